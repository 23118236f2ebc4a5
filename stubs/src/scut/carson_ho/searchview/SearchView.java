/*
 * Stand-in for the SearchView library of carson_ho (not served here): a search box (usable from
 * XML layouts): a back button, a text field and a search button. The search button, or the
 * keyboard's search / enter key, hands the typed text to the SearchCallBack; the back button
 * calls the BackCallBack.
 */
package scut.carson_ho.searchview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {

    private final EditText editText;
    private SearchCallBack searchCallBack;
    private BackCallBack backCallBack;

    public SearchView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's SearchView, this stub passes attrs only to LinearLayout and reads none
     * of the library's own search-box attributes, such as textHintSearch, so hint, colours and
     * sizes stay fixed. It also keeps no search history, whereas the library saves each search in
     * a local database and lists past searches below the box.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(8), dp(6), dp(8), dp(6));

        TextView back = new TextView(context);
        back.setText("〈");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        back.setTextColor(0xFF333333);
        back.setPadding(dp(4), 0, dp(8), 0);
        back.setOnClickListener(v -> {
            if (backCallBack != null) {
                backCallBack.backAction();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setHint("请输入搜索内容");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setPadding(dp(10), dp(6), dp(10), dp(6));
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xFFF2F2F2);
        box.setCornerRadius(dp(16));
        editText.setBackground(box);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search();
                return true;
            }
            return false;
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchButton.setTextColor(0xFF333333);
        searchButton.setPadding(dp(10), 0, dp(4), 0);
        searchButton.setOnClickListener(v -> search());
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (searchCallBack != null) {
            searchCallBack.searchAction(editText.getText().toString());
        }
    }

    public void setOnClickSearch(SearchCallBack searchCallBack) {
        this.searchCallBack = searchCallBack;
    }

    public void setOnClickBack(BackCallBack backCallBack) {
        this.backCallBack = backCallBack;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
