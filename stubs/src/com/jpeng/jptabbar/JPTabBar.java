/*
 * Stand-in for the JPTabBar library (not served here): a bottom tab bar (usable from XML layouts)
 * built from the fields of its activity marked @Titles, @NorIcons and @SeleIcons (entry i of each
 * is tab i), with a middle view ("+") between the two halves of the tabs. Tapping a tab selects
 * it, shows the page of the same index in the container ViewPager and tells the
 * OnTabSelectListener; turning the page selects the tab. A tab can carry a dot badge.
 */
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;

    private String[] titles = new String[0];
    private int[] norIcons = new int[0];
    private int[] seleIcons = new int[0];

    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final List<View> badges = new ArrayList<>();
    private TextView middleView;

    private ViewPager container;
    private OnTabSelectListener tabListener;
    private BadgeDismissListener dismissListener;
    private int selected = 0;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        readArrays(findActivity(context));
        buildTabs();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void readArrays(Activity activity) {
        if (activity == null) {
            return;
        }
        for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    if (field.isAnnotationPresent(Titles.class)) {
                        field.setAccessible(true);
                        titles = (String[]) field.get(activity);
                    } else if (field.isAnnotationPresent(NorIcons.class)) {
                        field.setAccessible(true);
                        norIcons = (int[]) field.get(activity);
                    } else if (field.isAnnotationPresent(SeleIcons.class)) {
                        field.setAccessible(true);
                        seleIcons = (int[]) field.get(activity);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read tab field " + field.getName(), e);
                }
            }
        }
    }

    private void buildTabs() {
        int count = titles.length;
        for (int i = 0; i < count; i++) {
            if (i == count / 2) {
                addMiddleView();
            }
            addTab(i);
        }
        if (middleView == null) {
            addMiddleView();
        }
        showSelected();
    }

    private void addTab(final int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, dp(4), 0, dp(4));

        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(26), dp(26)));
        View badge = new View(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        badge.setBackground(dot);
        badge.setVisibility(GONE);
        badge.setOnClickListener(v -> dismissBadge(index));
        badge.setClickable(false);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(dp(9), dp(9), Gravity.TOP | Gravity.END));
        tab.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView label = new TextView(getContext());
        label.setText(titles[index]);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setGravity(Gravity.CENTER);
        tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tab.setOnClickListener(v -> {
            if (tabListener != null && tabListener.onInterruptSelect(index)) {
                return;
            }
            setSelectTab(index);
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        icons.add(icon);
        labels.add(label);
        badges.add(badge);
    }

    private void addMiddleView() {
        middleView = new TextView(getContext());
        middleView.setText("+");
        middleView.setTextColor(0xFFFFFFFF);
        middleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        middleView.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLOR_SELECTED);
        middleView.setBackground(circle);
        FrameLayout holder = new FrameLayout(getContext());
        holder.addView(middleView, new FrameLayout.LayoutParams(dp(42), dp(42), Gravity.CENTER));
        addView(holder, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void setSelectTab(int index) {
        boolean changed = index != selected;
        selected = index;
        showSelected();
        if (container != null && container.getCurrentItem() != index) {
            container.setCurrentItem(index, false);
        }
        if (changed && tabListener != null) {
            tabListener.onTabSelect(index);
        }
    }

    private void showSelected() {
        for (int i = 0; i < icons.size(); i++) {
            boolean isSelected = i == selected;
            int[] source = isSelected ? seleIcons : norIcons;
            if (i < source.length) {
                icons.get(i).setImageResource(source[i]);
            }
            labels.get(i).setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void dismissBadge(int position) {
        hideBadge(position);
        if (dismissListener != null) {
            dismissListener.onDismiss(position);
        }
    }

    /**
     * Pages the container with the tabs: the page of a tab's index shows when it is selected.
     */
    public void setContainer(ViewPager container) {
        this.container = container;
        container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    setSelectTab(position);
                }
            }
        });
        container.setCurrentItem(selected, false);
    }

    public void setTabListener(OnTabSelectListener tabListener) {
        this.tabListener = tabListener;
    }

    public void setDismissListener(BadgeDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The view between the two halves of the tabs.
     */
    public View getMiddleView() {
        return middleView;
    }

    /**
     * Shows a dot on the tab at position; with dismissible, tapping the dot hides it and tells
     * the BadgeDismissListener, otherwise a tap on it selects the tab.
     */
    public void showCircleBadge(int position, boolean dismissible) {
        View badge = badges.get(position);
        badge.setClickable(dismissible);
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        badges.get(position).setVisibility(GONE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
