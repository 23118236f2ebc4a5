/*
 * Renders a DefaultBoardModel onto a Canvas and turns pixel positions into board points. onDraw
 * paints in layers: the background, grid lines through the cell centres, star points from
 * Utils.createStar, the stones, a red dot on the last move, and then the current node's marks on
 * top. The pointer methods take view pixels, which column and row divide by grid. Only points
 * inside the board reach the IGridListener. The model is read at every draw, so its changes show
 * on the next draw.
 */
package cn.syveza.hoetom.common.handsgo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import cn.syveza.common.views.Go.util.Coordinate;
import cn.syveza.common.views.Go.util.Utils;
import cn.syveza.hoetom.common.stqgo.model.KNode;

/**
 * Draws a DefaultBoardModel: point (x, y) is the centre of a square cell of grid pixels, the
 * cells starting offsetX and offsetY pixels from the view's corner. Touches handed in through
 * the pointer methods reach the IGridListener as points of the board.
 */
public class GoBoard extends View {

    private DefaultBoardModel model;
    /**
     * Cell width and height in pixels; the stone radius and the mark sizes are fractions of it.
     */
    private int grid;
    private int offsetX;
    private int offsetY;
    private IGridListener gridListener;
    /**
     * One Paint is reused for every shape, so each drawing step sets its style, colour and width
     * before it draws.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect textBounds = new Rect();

    public GoBoard(Context context, DefaultBoardModel model, int grid, int offsetX, int offsetY) {
        super(context);
        this.model = model;
        this.grid = grid;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setGridListener(IGridListener gridListener) {
        this.gridListener = gridListener;
    }

    public void pointerPressed(int x, int y) {
        if (gridListener != null && onBoard(x, y)) {
            gridListener.touchPressed(column(x), row(y));
        }
    }

    public void pointerReleased(int x, int y) {
        if (gridListener != null && onBoard(x, y)) {
            gridListener.touchReleased(column(x), row(y));
        }
    }

    public void pointerMoved(int x, int y) {
        if (gridListener != null && onBoard(x, y)) {
            gridListener.touchMoved(column(x), row(y));
        }
    }

    /**
     * Pixels left of the board give -1 rather than rounding toward 0 in integer division. With
     * offsetX 10 and grid 30: x 5 gives -1, x 10 gives 0, x 69 gives 1 and x 70 gives 2.
     */
    private int column(int x) {
        return x < offsetX ? -1 : (x - offsetX) / grid;
    }

    private int row(int y) {
        return y < offsetY ? -1 : (y - offsetY) / grid;
    }

    /**
     * Both indices must lie in 0..size-1, so a touch past the last cell, such as column 19 on a 19
     * board, is dropped.
     */
    private boolean onBoard(int x, int y) {
        int size = model.getSize();
        int column = column(x);
        int row = row(y);
        return column >= 0 && column < size && row >= 0 && row < size;
    }

    /**
     * Centre of column x: with offsetX 10 and grid 30, x 2 gives 10 + 2*30 + 15 = 85.
     */
    private float centreX(int x) {
        return offsetX + x * grid + grid / 2f;
    }

    private float centreY(int y) {
        return offsetY + y * grid + grid / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = model.getSize();
        canvas.drawColor(Color.parseColor("#d8ab63"));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#926234"));
        // Lines run from the first to the last cell centre, so the grid ends half a cell inside
        // the board's edge.
        for (int i = 0; i < size; i++) {
            canvas.drawLine(centreX(0), centreY(i), centreX(size - 1), centreY(i), paint);
            canvas.drawLine(centreX(i), centreY(0), centreX(i), centreY(size - 1), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#222129"));
        // createStar leaves unused slots null, hence the check.
        for (Coordinate c : Utils.createStar(size)) {
            if (c != null) {
                // Star points are at least 3 pixels wide so they stay visible on small grids.
                canvas.drawCircle(centreX(c.x), centreY(c.y), Math.max(3, grid / 10f), paint);
            }
        }

        // The radius is one pixel under half a cell so neighbouring stones don't touch.
        float radius = grid / 2f - 1;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                int stone = model.getStone(x, y);
                if (stone == DefaultBoardModel.EMPTY) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(stone == DefaultBoardModel.BLACK ? Color.BLACK : Color.WHITE);
                canvas.drawCircle(centreX(x), centreY(y), radius, paint);
                // White stones get a dark grey rim to stand out from the light background.
                if (stone == DefaultBoardModel.WHITE) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawCircle(centreX(x), centreY(y), radius, paint);
                }
            }
        }

        KNode last = model.getLastMove();
        if (last != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(centreX(last.getX()), centreY(last.getY()), grid / 8f, paint);
        }

        // Marks are drawn last so they sit on top of the stones.
        for (KNode mark : model.getMarkup()) {
            drawMark(canvas, mark);
        }
    }

    /**
     * MA a cross, CR a circle, TR a triangle, SQ and SL a square, LB its text; in white on black
     * stones, black elsewhere.
     */
    private void drawMark(Canvas canvas, KNode mark) {
        float cx = centreX(mark.getX());
        float cy = centreY(mark.getY());
        // Marks span half a cell, because r is a quarter of grid.
        float r = grid / 4f;
        paint.setColor(model.getStone(mark.getX(), mark.getY()) == DefaultBoardModel.BLACK ? Color.WHITE : Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        String type = mark.getType();
        if ("MA".equals(type)) {
            canvas.drawLine(cx - r, cy - r, cx + r, cy + r, paint);
            canvas.drawLine(cx - r, cy + r, cx + r, cy - r, paint);
        } else if ("CR".equals(type)) {
            canvas.drawCircle(cx, cy, r, paint);
        } else if ("TR".equals(type)) {
            Path path = new Path();
            path.moveTo(cx, cy - r);
            path.lineTo(cx + r, cy + r);
            path.lineTo(cx - r, cy + r);
            path.close();
            canvas.drawPath(path, paint);
        } else if ("SQ".equals(type) || "SL".equals(type)) {
            canvas.drawRect(cx - r, cy - r, cx + r, cy + r, paint);
        } else if ("LB".equals(type) && mark.getText() != null) {
            String text = mark.getText();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(grid / 2f);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Subtracting the text bounds' centre places the label's visual centre on the point
            // rather than its baseline.
            canvas.drawText(text, cx - textBounds.centerX(), cy - textBounds.centerY(), paint);
        }
    }
}
