/*
 * Draws a square Go board from a Board model and turns taps into board actions. onSizeChanged and
 * setSize compute tileSize and the two offsets, which x2Screen/y2Screen and
 * x2Coordinate/y2Coordinate then share to map grid indices to pixels and back. onDraw paints the
 * grid and its labels, then star points, then each stone with its mark or move number. Every
 * drawing step shares one Paint and resets its color, size or style before use. On ACTION_UP a tap
 * either places a stone, moves a temporary stone held at yellowCoordinate (value 4 on the board)
 * until ok() commits it, or adds a mark, depending on board.touchModel.
 */
package cn.syveza.common.views.Go;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.syveza.common.views.Go.util.Coordinate;
import cn.syveza.common.views.Go.util.Utils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class MaitchTileView extends View {
    private Context mContext;
    private Paint paint;
    /**
     * Pixel position of grid index 0; the 0.5 defaults and tileSize 1 only hold until
     * calculateTileSizeAndXOrYOffset runs.
     */
    private double xOffset, yOffset;
    private double tileSize;

    /**
     * Column labels drawn above the grid, indexed by x; the list skips the letter I, so 19 letters
     * cover 19 lines.
     */
    private static final String[] yChar = {"A", "B", "C", "D", "E", "F", "G", "H",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};

    /**
     * Row labels drawn left of the grid, indexed by y; with 19 entries, drawLineGrid needs
     * board.getSize() of at most 19.
     */
    private static final String[] xChar = {"1", "2", "3", "4", "5", "6", "7", "8",
            "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19"};
    private Board board;
    private SoundPool soundpool;
    int mp3ID;
    private Bitmap mBitmapPrice;
    private Rect mPriceRect;
    private Paint mBitPaint;
    private int drawableId;
    /**
     * Grid point of the temporary stone, which is stored as value 4 in two-step placement; null
     * when none is pending. ok() commits it and put() clears it.
     */
    private Coordinate yellowCoordinate = null;
    /**
     * Thresholds that shrink the font for two- and three-digit step numbers in drawSignFont;
     * criticalTen also picks the two-digit shift for row labels in drawHText.
     */
    private int criticalTen = 10;
    private int criticalHundred = 100;
    /**
     * Last size from onSizeChanged; the shorter side sets the grid and the longer side sets the
     * centering offset.
     */
    private int boardWidth, boardHeight;
    /**
     * Used only to build the first Board; setSize changes the board but not this field.
     */
    private int size = 19;
    public MaitchTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        xOffset = 0.5;
        yOffset = 0.5;
        tileSize = 1;
        board = new Board(size);
        soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        // mp3ID is the sample id used by every play call in this class; onAttachedToWindow reloads
        // it if the pool was released.
        mp3ID = soundpool.load(mContext, R.raw.lozi, 1);
    }

    public Board getBoard() {
        return board;
    }

    /**
     * Only redraws; tileSize and the offsets are recomputed by setSize or onSizeChanged, not here.
     */
    public void setBoard(Board board) {
        this.board = board;
        invalidate();
    }

    /**
     * Resizes the current board, then recomputes spacing from the last stored view size so the new
     * line count fills the shorter side.
     */
    public void setSize(int size){
        board.setSize(size);
        calculateTileSizeAndXOrYOffset();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Later layers cover earlier ones, so stones and their marks end up over both lines and
        // star points.
        super.onDraw(canvas);
        // 先画线
        drawLineGrid(canvas);
        // 再画星
        drawStar(canvas);
        // 再画子
        drawPiece(canvas);
    }

    /**
     * Called by drawPiece for every grid point. A mark from board.marks wins: text size is 20 on a
     * stone and 35 on an empty point, and a "mark_N" string becomes shape N. Only an unmarked
     * stone gets its move number, after which the last-move highlight is drawn again, once per
     * such stone.
     */
    private void drawMark(Canvas canvas, int x, int y, int value) {
        String markStr = getSelectMark(x, y);
        if (StrUtil.isNotEmpty(markStr)) {
            if (value != 0) {
                paint.setTextSize(20);
            } else {
                paint.setTextSize(35);
            }
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(Color.RED);
            // substring(5) strips the five-character "mark_" prefix, so "mark_4" gives 4, the X
            // shape.
            if (markStr.startsWith("mark_")) {
                //画图片
                drawPicSign(canvas, Integer.valueOf(markStr.substring(5)), x, y, value);
            } else {
                drawText(canvas, markStr, x, y, value);
            }
        }
        if (value != 0 && StrUtil.isEmpty(markStr)) {
            drawSign(canvas, x, y, value, false);
            // 画最后一步的标记
            drawLastStepSign(canvas);
        }
    }

    /**
     * 画图形的标记
     */
    private void drawPicSign(Canvas canvas, int markInt, int x, int y, int blackOrWhite) {
        // The shape takes a color that contrasts with the stone: white on value 1, black on other
        // stone values and on empty points.
        if (blackOrWhite != 0) {
            paint.setColor(blackOrWhite == 1 ? Color.WHITE : Color.BLACK);
        } else {
            paint.setColor(Color.BLACK);// 确定颜色、
        }
        // 3 draws a ring (outer radius 12, inner radius 7), 4 an X of two 14-pixel diagonals, 5 a
        // 20-pixel square, and any other number a triangle with its apex 10 pixels above the
        // point; these sizes are fixed pixels and do not scale with tileSize.
        if (markInt == 3) {
            float xPoint = x2Screen(x);// x轴
            float yPoint = y2Screen(y);// y轴
            if (blackOrWhite != 0) {
                paint.setColor(blackOrWhite == 1 ? Color.WHITE : Color.BLACK);
            } else {
                paint.setColor(Color.BLACK);// 确定颜色、
            }
            paint.setStyle(Paint.Style.FILL);// 设置是实心
            canvas.drawCircle(xPoint, yPoint, 12, paint);
            paint.setColor(Color.parseColor("#d8ab63"));
            paint.setStyle(Paint.Style.FILL);// 设置是实心
            canvas.drawCircle(xPoint, yPoint, 7, paint);
        } else if (markInt == 4) {
            float xPoint = x2Screen(x);// x轴
            float yPoint = y2Screen(y);// y轴
            // Stroke width 3 stays on the shared paint until drawLineGrid sets 2 again on the next
            // frame.
            paint.setStrokeWidth(3);
            float ystart = yPoint - 7;
            float yend = yPoint + 7;
            canvas.drawLine(xPoint - 7, ystart, xPoint + 7, yend, paint);
            canvas.drawLine(xPoint - 7, yend, xPoint + 7, ystart, paint);
        } else if (markInt == 5) {
            int left = (int) (x2Screen(x) - 10);
            int top = (int) (y2Screen(y) - 10);
            int right = (int) (x2Screen(x) + 10);
            int bottom = (int) (y2Screen(y) + 10);
            mPriceRect = new Rect(left, top, right, bottom);
            canvas.drawRect(left, top, right, bottom, paint);
        } else {
            // The triangle has its apex above the point and its base 10 pixels below, 20 pixels
            // wide.
            Path path = new Path();
            path.moveTo(x2Screen(x), y2Screen(y) - 10);// 此点为多边形的起点
            path.lineTo(x2Screen(x) + 10, y2Screen(y) + 10);
            path.lineTo(x2Screen(x) - 10, y2Screen(y) + 10);
            path.close(); // 使这些点构成封闭的多边形
            if (blackOrWhite != 0) {
                paint.setColor(blackOrWhite == 1 ? Color.WHITE : Color.BLACK);
            } else {
                paint.setColor(Color.BLACK);// 确定颜色、
            }
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 有标记的话，标记字符串为非空，无则为空
     */
    private String getSelectMark(int x, int y) {
        // Linear scan in which the first entry matching x and y wins, so a duplicate position
        // returns the earliest string; null when marks is null, empty or has no match.
        JSONArray marks = board.marks;
        if (marks != null && marks.size() > 0) {
            for (int i = 0; i < marks.size(); i++) {
                JSONObject jsonObject = marks.getJSONObject(i);
                int xnow = jsonObject.getInteger("x");
                int ynow = jsonObject.getInteger("y");
                if (xnow == x && ynow == y) {
                    return jsonObject.getString("markStr");
                }
            }
        }
        return null;
    }

    /**
     * 画子
     */
    private void drawPiece(Canvas canvas) {
        // 初始化Paint对象
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 优化效果
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);

        // i is the column and j the row, matching x2Screen(i) and y2Screen(j).
        for (int i = 0; i < board.getSize(); i++) {
            for (int j = 0; j < board.getSize(); j++) {
                int value = board.getValue(i, j);
                if (value != 0) {
                    showBlackOrWhite(value);
                    drawBlackOrWhite(value, i, j, canvas);
                }
                // Runs for empty points too, so marks can sit on bare intersections.
                drawMark(canvas, i, j, value);
            }
        }
    }

    /**
     * Value 1 selects view_blackprice, and 2 or any other value except 4 selects view_withprice.
     * Value 4 is the temporary stone, drawn as a circle, so for it only the paint color is set
     * from board.expBw.
     */
    private void showBlackOrWhite(int value) {
        // 确定是黑是白
        if (value == 1) {
            drawableId = R.mipmap.view_blackprice;
        } else if (value == 2) {
            drawableId = R.mipmap.view_withprice;
        } else if (value == 4) {
            if (board.expBw == 1) {
                paint.setColor(Color.BLACK);// 确定颜色
            } else {
                paint.setColor(Color.WHITE);
            }
        } else {
            drawableId = R.mipmap.view_withprice;
        }
    }

    private void drawBlackOrWhite(int value, int i, int j, Canvas canvas) {
        // Stones fill a square of side tileSize centered on the intersection, so neighbouring
        // stones touch.
        float radius = (float) (this.tileSize / 2);
        if (value == 4) {// 临时落子的地方是空的
            // Alpha 110 of 255 makes the temporary stone translucent; later setColor calls restore
            // full opacity because they set the alpha byte too.
            paint.setAlpha(110);// 设置透明度
            canvas.drawCircle(x2Screen(i), y2Screen(j), radius, paint);
        } else {// 非空的话就显示黑白图
            mBitmapPrice = ((BitmapDrawable) mContext.getResources().getDrawable(drawableId)).getBitmap();
            int left = (int) (x2Screen(i) - radius);
            int top = (int) (y2Screen(j) - radius);
            int right = (int) (x2Screen(i) + radius);
            int bottom = (int) (y2Screen(j) + radius);
            mPriceRect = new Rect(left, top, right, bottom);
            canvas.drawBitmap(mBitmapPrice, null, mPriceRect, mBitPaint);
        }
    }

    /**
     * @param isLastStepLs 是否是最后一步？
     */
    private void drawSign(Canvas canvas, int x, int y, int bw, boolean isLastStepLs) {
        // Nothing is drawn unless board.isShowSign. Color, font size and text are chosen in that
        // order on the shared paint, and text that is null, empty or "0" is skipped.
        if (board.isShowSign) {
            String text;
            int stepCount = board.getStepCountOne(x, y);
            drawSignColor(bw, isLastStepLs);
            drawSignFont(stepCount);
            text = drawSignData(stepCount);
            if (text != null && !"".equals(text) && !"0".equals(text)) {
                drawText(canvas, text, x, y, bw);
            }
        }
    }

    private void drawSignColor(int bw, boolean isLastStepLs) {
        // 确定要显示标记的字符的颜色
        if (isLastStepLs) {// 最后一步
            paint.setColor(Color.RED);
        } else {
            if (bw == 1) {// 黑
                paint.setColor(Color.WHITE);
            } else {// 白
                paint.setColor(Color.BLACK);
            }
        }
    }

    /**
     * Picked from the raw count, not the number shown, so step 105 displayed as 5 still uses size
     * 15; counts 10 to 99 use 17 and smaller counts use 20.
     */
    private void drawSignFont(int stepCount) {
        // 确定要显示标记的字符的字号大小
        if (stepCount >= criticalHundred) {
            paint.setTextSize(15);
        } else if (stepCount >= criticalTen && stepCount < criticalHundred) {
            paint.setTextSize(17);
        } else {
            paint.setTextSize(20);
        }
    }

    /**
     * Picks the displayed number, or null to hide it. In a room, or when rzc > 1, moves at or
     * before rzc show nothing; otherwise the raw count applies. When b holds, replayNode becomes
     * the base instead. For example, with no room, rzc 0, no branch and replayNode 30, step 35
     * shows "5" and step 20 shows nothing. In a room with rzc 10 and b false, step 12 shows "2".
     */
    private String drawSignData(int stepCount) {
        // 确定要显示标记的数字
        String text = null;
        // b is true while replaying past a node or on a branch.
        boolean b = board.replayNode > 0 || board.isBranch ? true : false;
        if (board.isRoom) {
            if (stepCount > board.rzc) {
                if (b == false) {
                    text = String.valueOf(stepCount - board.rzc);
                } else {
                    if (stepCount > board.replayNode) {
                        text = String.valueOf(stepCount - board.replayNode);
                    }
                }
            }
        } else {
            if (board.rzc > 1) {
                if (stepCount > board.rzc) {
                    if (b == false) {
                        text = String.valueOf(stepCount - board.rzc);
                    } else {
                        if (stepCount > board.replayNode) {
                            text = String.valueOf(stepCount - board.replayNode);
                        }
                    }
                }
            } else {
                if (b == false) {
                    text = String.valueOf(stepCount);
                } else {
                    if (stepCount > board.replayNode) {
                        text = String.valueOf(stepCount - board.replayNode);
                    }
                }
            }
        }
        return text;
    }

    /**
     * Bounds buffer reused by every drawText call rather than allocated per label.
     */
    Rect textR = new Rect();

    /**
     * 绘制文字图形(标记)
     *
     * @param text   文字
     */
    private void drawText(Canvas canvas, String text, int x, int y, int bw) {
        // Routes a "mark_" text to a shape, as drawMark does.
        if (StrUtil.isNotEmpty(text) && text.startsWith("mark_")) {
            //画图片
            drawPicSign(canvas, Integer.valueOf(text.substring(5)), x, y, bw);
        } else {
            paint.getTextBounds(text, 0, text.length(), textR);
            // Centers the glyphs on the point. drawText takes a baseline, and the bounds sit above
            // it with a negative centerY, so subtracting it lowers the baseline: bounds from -14
            // to 0 give centerY -7 and a baseline 7 pixels below the point.
            float textX = x2Screen(x) - textR.centerX();
            float textY = y2Screen(y) - textR.centerY();
            canvas.drawText(text, 0, text.length(), textX, textY, paint);
        }
    }

    /**
     * 画最后一步的标记
     */
    private void drawLastStepSign(Canvas canvas) {
        // With numbers shown, the last move is renumbered in red over its normal number; without
        // numbers, a 6-pixel red square marks it.
        Coordinate lastPosition = board.getLastPosition();
        if (lastPosition != null) {
            if (board.isShowSign) {
                drawSign(canvas, lastPosition.x, lastPosition.y, board.getLastStepBw(), true);
            } else {
                paint.setColor(Color.RED);
                canvas.drawRect(x2Screen(lastPosition.x) - 3, y2Screen(lastPosition.y) - 3,
                        x2Screen(lastPosition.x) + 3, y2Screen(lastPosition.y) + 3, paint);
            }
        }
    }

    /**
     * 画星
     */
    private void drawStar(Canvas canvas) {// 画星
        // Null entries from Utils.createStar are skipped; the dots use a fixed radius of 5 pixels.
        Coordinate[] stars = Utils.createStar(board.getSize());
        if (stars != null && stars.length > 0) {
            paint.setColor(Color.parseColor("#222129"));
            for (Coordinate coordinate : stars) {
                if (coordinate != null) {
                    canvas.drawCircle(x2Screen(coordinate.x), y2Screen(coordinate.y), 5, paint);
                }
            }
        }
    }

    /**
     * 画线
     */
    private void drawLineGrid(Canvas canvas) {
        paint.setColor(Color.parseColor("#926234"));// 画笔颜色
        paint.setStrokeWidth(2);// 画笔笔头大小
        // Lines run only between the first and last intersections, so half a tile of margin stays
        // bare on each side.
        for (int i = 0; i < board.getSize(); i++) {
            drawVLine(canvas, i);
            drawHLine(canvas, i);
        }
        // 画坐标
        paint.setColor(Color.BLACK);
        paint.setTextSize(13);
        for (int i = 0; i < board.getSize(); i++) {
            drawVText(canvas, i);
            drawHText(canvas, i);
        }
    }

    /**
     * 画竖线
     *
     * @param x      i
     */
    private void drawVLine(Canvas canvas, int x) {
        // Vertical line through column x from row 0 to the last row.
        canvas.drawLine(x2Screen(x), y2Screen(0),
                x2Screen(x), y2Screen(board.getSize() - 1), paint);
    }

    /**
     * 画横线
     *
     * @param y i
     */
    private void drawHLine(Canvas canvas, int y) {
        canvas.drawLine(x2Screen(0), y2Screen(y),
                x2Screen(board.getSize() - 1), y2Screen(y), paint);
    }

    /**
     * The column letter is drawn 10 pixels above the first row, with its left edge at the column's
     * x rather than centered.
     */
    private void drawVText(Canvas canvas, int x) {
        float xOffset = y2Screen(0) - 10;
        float yOffset = y2Screen(18);
        canvas.drawText(yChar[x], x2Screen(x), xOffset, paint);
    }

    /**
     * Row numbers sit left of column 0, 18 pixels out for rows 10 and up and 20 pixels out for
     * single digits. Row 0's baseline drops 8 pixels, below the letter line drawn 10 pixels above
     * the grid.
     */
    private void drawHText(Canvas canvas, int y) {
        float xOffset = 0;
        float ox = x2Screen(0);
        float oxl = x2Screen(18);
        if (y >= criticalTen) {//两位数
            xOffset = ox - 18;
        } else {
            xOffset = ox - 20;
        }
        if (y == 0) {
            canvas.drawText(xChar[y], xOffset, y2Screen(y) + 8, paint);
        } else {
            canvas.drawText(xChar[y], xOffset, y2Screen(y), paint);
        }
    }

    /**
     * Grid index to pixel: with tileSize 40 and xOffset 20, index 3 maps to 140.
     */
    private float x2Screen(int i) {// 把棋盘坐标换算成实际的坐标
        return (float) (i * this.tileSize + xOffset);
    }

    private float y2Screen(int i) {
        return (float) (i * this.tileSize + yOffset);
    }

    /**
     * Pixel to nearest index by rounding: with the values above, x 155 gives 135/40 = 3.375, which
     * rounds to 3. No clamping is done here, so taps in the margin can give -1 or the board size.
     */
    private int x2Coordinate(float x) {// 把实际坐标转换成棋盘坐标
        return (int) Math.round((x - xOffset) / tileSize);
    }

    private int y2Coordinate(float y) {
        return (int) Math.round((y - yOffset) / tileSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both sides are stored for the recomputation, and super receives min as the height.
        boardWidth = w;
        boardHeight = h;
        int min = Math.min(boardWidth, boardHeight);
        calculateTileSizeAndXOrYOffset();
        super.onSizeChanged(w, min, oldw, oldh);
    }

    /**
     * 计算tileSize、xOffset、yOffset(一个格子的长度，左边距、上边距)
     */
    private void calculateTileSizeAndXOrYOffset() {
        // The shorter side is split into getSize() tiles with half a tile of margin, and the spare
        // length of the longer side is split evenly. For example, 800x1000 with 19 lines gives
        // tileSize about 42.1, xOffset 21.05 and yOffset 121.05.
        int w = Math.min(boardWidth, boardHeight);
        int tmp = Math.max(boardWidth, boardHeight);
        int offset = (tmp - w) / 2;
        tileSize = ((double) w) / board.getSize();// 取边长
        // A square view takes this branch with offset 0.
        if (boardWidth >= boardHeight) { // 横屏
            xOffset = tileSize / 2 + offset;
            yOffset = tileSize / 2;
        } else {
            xOffset = tileSize / 2;
            yOffset = tileSize / 2 + offset;
        }
    }

    /**
     * 落子
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift acts; returning true for the other actions keeps the gesture's
        // later events coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x1 = event.getX();
            float y1 = event.getY();
            int x = x2Coordinate(x1);
            int y = y2Coordinate(y1);
            // touchModel 1 clears marks and places stones, 2 adds letters, and any other value is
            // used as a shape number.
            if (board.touchModel == 1) {// 落子模式
                board.clearMark();
                return onTouchEventLazi(x, y);
            } else {
                return onTouchEventMark(x, y);
            }
        }
        return true;
    }

    /**
     * 标记模式
     */
    private boolean onTouchEventMark(int x, int y) {
        //触屏
        if (board.touchModel == 2) {//ABC
            // The letter comes from board.mAbc, indexed by the number of marks already in
            // board.abmarks; at 52 the tap adds nothing but still redraws.
            int count = board.abmarks.size();
            if (count < 52) {
                board.putMark(x, y, board.mAbc[count], true);
            }
        } else {
            //表情标记
            board.putMark(x, y, "mark_" + board.touchModel, true);
        }
        invalidate();
        return true;
    }

    /**
     * 落子模式
     */
    private boolean onTouchEventLazi(int x, int y) {
        // twoLazi is true for one-tap placement; sound plays only when the key_lazi_sound setting
        // is set, since playback checks !lozi_sound.
        boolean twoLazi = !SettingSharedPreferenceUtil.getSetting(mContext, "key_two_lazi");
        boolean lozi_sound = !SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound");
        int currentValue = board.getValue(x, y);
        // Taps are ignored while board.expBw differs from board.bw, except that in two-step mode a
        // tap on the temporary stone itself passes.
        if (twoLazi) {// 一次落子
            if (board.expBw != board.bw) {
                return true;
            }
        } else {
            if (currentValue != 4 && board.expBw != board.bw) {
                return true;
            }
        }
        // Direct placement in one-tap mode, try mode or a room. An empty point is put, posted,
        // redrawn and sounded, and an occupied point goes to putBOWLazi when isLaziBOrW is set. A
        // failed put, or isLaziBOrW unset, falls through to the temporary-stone logic below.
        if (twoLazi || board.isTry || board.isRoom) {
            if (currentValue == 0) {// 这一点原来为空
                yellowCoordinate = null;
                if (board.put(x, y, board.expBw, true)) {
                    board.postChessEnvet();
                    invalidate();
                    if (!lozi_sound && soundpool != null) {
                        soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                    }
                    return true;
                }
            } else {
                if (board.isLaziBOrW) {
                    invalidate();
                    board.putBOWLazi(x, y);// 在这里监听落子黑白子
                    return true;
                }
            }
        }
        // 现在的黄色
        Coordinate currentCoordinate = new Coordinate(x, y);
        // The first tap on an empty point creates the temporary stone and later taps on other
        // empty points move it; tapping it again or tapping a stone changes nothing.
        if (yellowCoordinate != null) {
            if (currentCoordinate.equals(yellowCoordinate)) {// 在原来的黄色点再点一下不做处理
                return true;
            } else {
                if (currentValue == 0) {// 这一点原来为空，那就不落而然是换个位置显示临时棋子
                    board.setValue(yellowCoordinate, 0);
                    yellowCoordinate = currentCoordinate;
                    board.setValue(yellowCoordinate, 4);// 显示临时棋子
                    invalidate();
                    if (!lozi_sound && soundpool != null) {
                        soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                    }
                    board.putTwoLazi(x, y);// 落或者是挪子
                }
                return true;
            }
        }
        // The !twoLazi guard keeps one-tap mode from creating a temporary stone, even after a
        // failed put.
        if (!twoLazi && currentValue == 0) {// 没有黄色点
            yellowCoordinate = currentCoordinate;// 换个地方显示临时棋子
            board.setValue(yellowCoordinate, 4);// 显示临时棋子
            invalidate();
            if (!lozi_sound && soundpool != null) {
                soundpool.play(mp3ID, 1, 1, 0, 0, 1);
            }
            board.putTwoLazi(x, y);// 落或者是挪子
        }
        return true;
    }

    /**
     * 只落子
     */
    public boolean put(int x, int y, boolean islocal) {
        // Cleared before the put, so the pending temporary stone is dropped even if the put fails;
        // islocal true suppresses the sound, which makes ok() confirm silently.
        yellowCoordinate = null;
        if (board.put(x, y, board.expBw, true)) {
            board.postChessEnvet();
            invalidate();
            if (!islocal && soundpool != null) {
                soundpool.play(mp3ID, 1, 1, 0, 0, 1);
            }
            return true;
        }
        return false;
    }

    /**
     * 确认临时棋子落子
     */
    public boolean ok() {
        if (yellowCoordinate != null) {// 有黄点的情况下点OK确认落子
            return put(yellowCoordinate.x, yellowCoordinate.y, true);
        }
        return false;
    }

    /**
     * 上下左右移动临时棋子
     */
    public void putUpOrDownOrLeftOrRight(int x, int y) {
        // Moves the temporary stone only if one exists and the target is empty. Sound here follows
        // key_lazi_sound.
        int currentValue = board.getValue(x, y);
        boolean lozi_sound = !SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound");
        Coordinate currentCoordinate = new Coordinate(x, y);
        if (yellowCoordinate != null) {
            if (!currentCoordinate.equals(yellowCoordinate)) {// 原来的黄色点不移动
                if (currentValue == 0) {// 这一点原来为空，那就不落而然是换个位置显示临时棋子
                    board.setValue(yellowCoordinate, 0);
                    yellowCoordinate = currentCoordinate;
                    board.setValue(yellowCoordinate, 4);// 显示临时棋子
                    invalidate();
                    if (!lozi_sound && soundpool != null) {
                        soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                    }
                    // Reports the new position the same way a tap does.
                    board.putTwoLazi(x, y);// 落或者是挪子
                }
            }
        }
    }

    public void chess(int x, int y) {
        // Uses the three-argument board.put without a color, and unlike put() it neither clears
        // yellowCoordinate, posts an event nor plays sound.
        if (board.put(x, y, true)) {
            invalidate();
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the pool that onDetachedFromWindow released, so a reattached view has sound
        // again.
        if (soundpool == null) {
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            mp3ID = soundpool.load(mContext, R.raw.lozi, 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (soundpool != null) {
            soundpool.release();
            soundpool = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec for both dimensions, so the view's height follows its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
