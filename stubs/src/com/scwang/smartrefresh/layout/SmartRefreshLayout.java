/*
 * Stand-in for the SmartRefreshLayout library (not served here): a layout holding one content
 * view (usable from XML layouts). Pulling the content down while it is at its top starts a
 * refresh, pulling it up while it is at its bottom starts loading more; the content follows the
 * finger and springs back on release, and the listener is called when the pull went far enough.
 * A refresh or load lasts until finishRefresh/finishLoadMore; meanwhile no other pull starts.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows no header or footer view: only the content moves with the finger, and on release it
 * springs back at once, even when a refresh or load starts. The library instead keeps its header
 * or footer open until finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData = false;
    private int state = STATE_NONE;

    private final int touchSlop;
    /**
     * How far (in pixels) the content must have moved on release to start a refresh or a load.
     */
    private final int triggerDistance;
    private float downY;
    /**
     * 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise.
     */
    private int pullDirection = 0;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fixed at 60 dp in this stub, while the library starts a refresh or load when the pull
        // passes the header or footer height times a trigger rate.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
        }
    }

    private boolean canRefresh() {
        // Without a refresh listener no pull down starts here, while the library still lets the
        // header be pulled.
        return state == STATE_NONE && refreshListener != null;
    }

    private boolean canLoadMore() {
        return state == STATE_NONE && loadMoreListener != null && enableLoadMore && !noMoreData;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        loadMoreListener.onLoadMore(this);
    }

    /**
     * Only the first child is treated as the content, and only it is measured and laid out. The
     * library also accepts a header and a footer among up to three children in XML.
     */
    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Whether the content can still scroll that way (-1 up towards its top, 1 down towards its
     * bottom); while it can, the gesture belongs to the content.
     */
    private boolean contentCanScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    /**
     * Decides from a move of dy pixels whether a pull starts: 1 down, -1 up, 0 none.
     */
    private int pullFor(float dy) {
        if (Math.abs(dy) <= touchSlop) {
            return 0;
        }
        if (dy > 0 && canRefresh() && !contentCanScroll(-1)) {
            return 1;
        }
        if (dy < 0 && canLoadMore() && !contentCanScroll(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    pullDirection = pullFor(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (pullDirection == 0) {
                    pullDirection = pullFor(dy);
                }
                if (pullDirection == 1) {
                    setContentOffset(Math.max(0, dy) * DRAG_RATE);
                } else if (pullDirection == -1) {
                    setContentOffset(Math.min(0, dy) * DRAG_RATE);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float offset = Math.abs(ev.getY() - downY) * DRAG_RATE;
                int direction = pullDirection;
                pullDirection = 0;
                springBack();
                if (offset >= triggerDistance) {
                    if (direction == 1 && canRefresh()) {
                        startRefresh();
                    } else if (direction == -1 && canLoadMore()) {
                        startLoadMore();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                springBack();
                return true;
            default:
                return true;
        }
    }

    private void setContentOffset(float offset) {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void springBack() {
        View content = getContent();
        if (content != null && content.getTranslationY() != 0) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        if (content == null || content.getVisibility() == GONE) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
        int height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content == null || content.getVisibility() == GONE) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        View content = getContent();
        if (content != null) {
            content.animate().cancel();
            content.setTranslationY(0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
