package cn.syveza.common.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.syveza.common.utils.ToastUtil;

/**
 * An EditText that refuses emoji: typed or pasted text containing an emoji is not inserted and a
 * toast says so. Filters set in the layout (e.g. maxLength) are kept.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter();
    }

    private void initFilter() {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (containsEmoji(source, start, end)) {
                    ToastUtil.getInstance(getContext()).shortToast("不支持输入Emoji表情符号");
                    return "";
                }
                return null;
            }
        };
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = emojiFilter;
        setFilters(newFilters);
    }

    private static boolean containsEmoji(CharSequence source, int start, int end) {
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The emoji planes (faces, pictographs, flags, U+1F000 to U+1FAFF), the miscellaneous
     * symbols and dingbats blocks, the variation selector and the keycap mark.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F
                || codePoint == 0x20E3;
    }
}
