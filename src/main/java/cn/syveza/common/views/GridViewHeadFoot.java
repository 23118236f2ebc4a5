package cn.syveza.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the height of all its rows and does not scroll itself, so it can sit
 * between a header and a footer inside a ScrollView.
 */
public class GridViewHeadFoot extends GridView {

    public GridViewHeadFoot(Context context) {
        super(context);
    }

    public GridViewHeadFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewHeadFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
