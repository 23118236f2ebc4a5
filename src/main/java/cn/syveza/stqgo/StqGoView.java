/*
 * Custom View that decodes the black and white stone bitmaps once, in its constructor, and keeps
 * them in protected fields that subclasses and classes in the same package can read. Its onDraw
 * only calls View's own drawing.
 */
package cn.syveza.stqgo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import cn.syveza.hoetom.R;

public class StqGoView extends View{
	
	protected Bitmap blackCubic = null;
    protected Bitmap whiteCubic = null;
	
	public StqGoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		//初始化方块的图片
		blackCubic = BitmapFactory.decodeResource(getResources(), R.mipmap.view_blackprice);
		whiteCubic = BitmapFactory.decodeResource(getResources(), R.mipmap.view_withprice);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
}
