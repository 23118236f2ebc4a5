/*
 * Draws a Go board from a Board model and turns taps on it into stones or marks. It draws the
 * grid, the coordinate labels, the star points and then each point's stone, mark or move number,
 * in that order. Tile size and offsets come from the view's size and the board's line count.
 * x2Screen/y2Screen and x2Coordinate/y2Coordinate use them to convert between grid indexes and
 * pixels. On a released touch, touchModel 1 places a stone and plays a sound from a SoundPool. Any
 * other touchModel adds a mark. The SoundPool is released on detach and rebuilt on re-attach.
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

public class CourseTileView extends View {

    /**
     * Each draw helper sets the colour, size and stroke it needs on the single shared paint,
     * because the paint keeps whatever the previous step left on it.
     */
    private Context mContext;
    private Paint paint;

    /**
     * Column letters, with no "I"; both label arrays have 19 entries, so labels only exist for
     * boards of up to 19 lines.
     */
    private static final String[] yChar = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};
    private static final String[] xChar = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19"};
    /**
     * Point of the provisional stone, which is stored on the board as value 4; null when there is
     * none.
     */
    private Coordinate yellowCoordinate = null;
    private SoundPool soundpool;
    int mp3ID;
    /**
     * Stops a second release and tells onAttachedToWindow to rebuild the pool.
     */
    private boolean soundpoolReleased = false;

    /**
     * Pixel position of intersection (0,0); the half-tile margin lets edge stones fit inside the
     * view.
     */
    private double xOffset;
    private double yOffset;
    private double tileSize;
    /**
     * Thresholds shared by drawSignFont and drawHText for choosing sizes and offsets by digit
     * count.
     */
    private int criticalTen = 10;
    private int criticalHundred = 100;
    private int size = 19;
    /**
     * Reused for every text measurement so that drawing text allocates no new Rect.
     */
    Rect textR = new Rect();

    private Board board;

    public Board getBoard() {
        return board;
    }

    /**
     * Tile size and offsets are recomputed only in setSize and onSizeChanged, so a board of
     * another size passed here is drawn with the current geometry until one of those runs.
     */
    public void setBoard(Board board) {
        this.board = board;
        invalidate();
    }

    /**
     * The board's size must change first, because calculateTileSizeAndXOrYOffset divides the
     * shorter view side by board.getSize().
     */
    public void setSize(int size) {
        this.board.setSize(size);
        calculateTileSizeAndXOrYOffset();
        invalidate();
    }

    public CourseTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Placeholder geometry, replaced once onSizeChanged reports the real size.
        this.xOffset = 0.5;
        this.yOffset = 0.5;
        this.tileSize = 1;

        this.board = new Board(size);
        // A pool with one stream, so a new placement sound takes the place of one still playing;
        // load runs asynchronously and returns the id used by play.
        soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        mp3ID = soundpool.load(context, R.raw.lozi, 1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor builds the first pool, so a pool is rebuilt here only after
        // onDetachedFromWindow has released one.
        if (soundpoolReleased) {
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            mp3ID = soundpool.load(mContext, R.raw.lozi, 1);
            soundpoolReleased = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!soundpoolReleased) {
            soundpool.release();
            soundpoolReleased = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later layers paint over earlier ones, so stones cover the lines and star points beneath
        // them.
        drawLineGrid(canvas);
        drawStar(canvas);
        drawPiece(canvas);
    }

    private Paint mBitPaint;
    private Bitmap mBitmapPrice;
    private Rect mPriceRect;

    /**
     * bw is the point's board value, so text is drawn at size 20 on a stone and at 35 on an empty
     * point; "mark_" strings name a drawn shape by the number after the prefix.
     */
    private void drawMark(Canvas canvas, int x, int y, int bw) {
        String markStr = getSelectMark(x, y);
        if (StrUtil.isNotEmpty(markStr)) {
            if (bw != 0) {
                paint.setTextSize(20);
            } else {
                paint.setTextSize(35);
            }
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(Color.RED);
            if (markStr.startsWith("mark_")) {
                drawPicSign(canvas, Integer.valueOf(markStr.substring(5)), x, y, bw);
            } else {
                drawText(canvas, markStr, x, y, bw);
            }
        }
        // A stone without a mark gets its move number, and the last move's sign is redrawn after
        // it.
        if (bw != 0 && StrUtil.isEmpty(markStr)) {
            drawSign(canvas, x, y, bw, false);
            drawLastStepSign(canvas);
        }
    }

    /**
     * On a value-1 stone the shape is drawn in white, on other values in black, so it stays
     * visible against the stone.
     */
    private void drawPicSign(Canvas canvas, int mark, int x, int y, int bw) {
        int color = Color.WHITE;
        if (bw != 0) {
            this.paint.setColor(bw == 1 ? Color.WHITE : Color.BLACK);
        } else {
            this.paint.setColor(Color.BLACK);
        }
        float radius = 7;
        float cx0 = x2Screen(x);
        float cy0 = y2Screen(y);

        if (mark == 3) {//空心圆 黑/白
            if (bw != 0) {
                this.paint.setColor(bw == 1 ? color : Color.BLACK);
            } else {
                this.paint.setColor(Color.BLACK);
            }
            this.paint.setStyle(Paint.Style.FILL);
            // A filled circle of radius 12, overlaid by a radius-7 circle in the board colour,
            // leaves a 5-pixel ring.
            canvas.drawCircle(cx0, cy0, 12, this.paint);
            radius = 7;
            this.paint.setColor(Color.parseColor("#d8ab63"));
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx0, cy0, radius, this.paint);
        } else if (mark == 4) {//交叉
            // This stroke width stays on the paint until drawLineGrid sets it back to 2 on the
            // next frame.
            this.paint.setStrokeWidth(3);
            float y0 = cy0 - radius;
            float y1 = cy0 + radius;
            float x0 = cx0 - radius;
            float x1 = cx0 + radius;
            canvas.drawLine(x0, y0, x1, y1, this.paint);
            canvas.drawLine(x0, y1, x1, y0, this.paint);
        } else if (mark == 5) { //正方形
            // A filled 20-by-20 pixel square, ten pixels out from the intersection on each side.
            float f = 10;
            int left = (int) (x2Screen(x) - f);
            int top = (int) (y2Screen(y) - f);
            int right = (int) (x2Screen(x) + f);
            int bottom = (int) (y2Screen(y) + f);
            this.mPriceRect = new Rect(left, top, right, bottom);
            canvas.drawRect(left, top, right, bottom, this.paint);
        } else {
            float f = 10;
            Path path = new Path();
            // Triangle with its apex ten pixels above the point and its base ten pixels below it.
            path.moveTo(x2Screen(x), y2Screen(y) - f);
            path.lineTo(x2Screen(x) + f, y2Screen(y) + f);
            path.lineTo(x2Screen(x) - f, y2Screen(y) + f);
            path.close();
            if (bw != 0) {
                this.paint.setColor(bw == 1 ? Color.WHITE : Color.BLACK);
            } else {
                this.paint.setColor(Color.BLACK);
            }
            canvas.drawPath(path, this.paint);
        }
    }

    /**
     * Linear search of board.marks that returns the markStr of the first entry whose x and y
     * match, or null when none matches.
     */
    private String getSelectMark(int x, int y) {
        JSONArray list = board.marks;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = list.getJSONObject(i);
                int px = obj.getInteger("x");
                int py = obj.getInteger("y");
                if (px == x && py == y) {
                    return obj.getString("markStr");
                }
            }
        }
        return null;
    }

    /**
     * Columns form the outer loop and rows the inner loop; drawMark runs for every point, so marks
     * on empty points are also drawn.
     */
    private void drawPiece(Canvas canvas) {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);// 过滤一些
        mBitPaint.setDither(true);// 防抖动
        for (int x = 0; x < board.getSize(); x++) {
            for (int y = 0; y < board.getSize(); y++) {
                int value = board.getValue(x, y);
                if (value != 0) {
                    showBlackOrWhite(value);
                    drawBlackOrWhite(value, x, y, canvas);
                }
                drawMark(canvas, x, y, value);
            }
        }
    }

    /**
     * Set by showBlackOrWhite and read by drawBlackOrWhite, so the first must run before the
     * second for each stone.
     */
    private int drawableId;

    /**
     * Value 1 picks the black bitmap, while 2 and any value other than 4 pick the white one; value
     * 4 instead sets the paint to black when expBw is 1 and to white otherwise, and leaves
     * drawableId unchanged.
     */
    private void showBlackOrWhite(int value) {
        if (value == 1) {
            drawableId = R.mipmap.view_blackprice;
        } else if (value == 2) {
            drawableId = R.mipmap.view_withprice;
        } else {
            if (value == 4) {
                if (board.expBw == 1) {
                    paint.setColor(Color.BLACK);
                } else {
                    paint.setColor(Color.WHITE);
                }
            } else {
                drawableId = R.mipmap.view_withprice;
            }
        }
    }

    /**
     * Each stone fills a square one tile wide centred on its intersection; value 4 is drawn as a
     * plain circle in the colour chosen by showBlackOrWhite.
     */
    private void drawBlackOrWhite(int value, int x, int y, Canvas canvas) {
        float f = (float) (tileSize / 2);
        if (value == 4) {
            canvas.drawCircle(x2Screen(x), y2Screen(y), f, paint);
        } else {
            mBitmapPrice = ((BitmapDrawable) mContext.getResources().getDrawable(drawableId)).getBitmap();
            int left = (int) (x2Screen(x) - f);
            int top = (int) (y2Screen(y) - f);
            int right = (int) (x2Screen(x) + f);
            int bottom = (int) (y2Screen(y) + f);
            mPriceRect = new Rect(left, top, right, bottom);
            canvas.drawBitmap(mBitmapPrice, null, mPriceRect, mBitPaint);
        }
    }

    /**
     * Only draws when board.isShowSign is set; the colour, font size and text are chosen in that
     * order before drawing.
     */
    private void drawSign(Canvas canvas, int x, int y, int bw, boolean isLast) {
        if (board.isShowSign) {
            int stepCount = board.getStepCountOne(x, y);
            drawSignColor(bw, isLast);
            drawSignFont(stepCount);
            String showStep = drawSignData(stepCount);
            // drawSignData returns null when a number should be hidden, and "" or "0" are skipped
            // as well.
            if (showStep != null && !"".equals(showStep) && !"0".equals(showStep)) {
                drawText(canvas, showStep, x, y, bw);
            }
        }
    }

    /**
     * The last move is numbered in red; otherwise a value-1 stone gets white digits and any other
     * value black ones.
     */
    private void drawSignColor(int bw, boolean isLastStep) {
        if (isLastStep) {
            paint.setColor(Color.RED);
        } else {
            if (bw == 1) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
        }
    }

    /**
     * Three-digit counts get size 15, two-digit ones 17 and counts below 10 size 20.
     */
    private void drawSignFont(int stepCount) {
        if (stepCount >= criticalHundred) {
            paint.setTextSize(15);
        } else if (stepCount >= criticalTen && stepCount < criticalHundred) {
            paint.setTextSize(17);
        } else {
            paint.setTextSize(20);
        }
    }

    /**
     * Turns the board's move count into the number shown. For example, in a room with rzc 3 and no
     * replay or branch, move 5 shows "2"; with replayNode 4, move 5 shows "1" and move 4 shows
     * nothing.
     */
    private String drawSignData(int stepCount) {
        boolean dd = false;

        // dd marks replay or branch mode, in which numbering counts from replayNode instead of
        // rzc.
        if (board.replayNode > 0) {
            dd = true;
        } else {
            if (board.isBranch) {
                dd = true;
            }
        }

        String stepStr = null;
        if (board.isRoom) {
            if (stepCount > board.rzc) {
                if (!dd) {
                    stepStr = String.valueOf(stepCount - board.rzc);
                } else {
                    if (stepCount > board.replayNode) {
                        stepStr = String.valueOf(stepCount - board.replayNode);
                    }
                }
            }
        } else {
            // Outside a room, an rzc of 0 or 1 shows the raw count unless replay or branch mode
            // applies.
            if (board.rzc > 1) {
                if (stepCount > board.rzc) {
                    if (!dd) {
                        stepStr = String.valueOf(stepCount - board.rzc);
                    } else {
                        if (stepCount > board.replayNode) {
                            stepStr = String.valueOf(stepCount - board.replayNode);
                        }
                    }
                }
            } else {
                if (!dd) {
                    stepStr = String.valueOf(stepCount);
                } else {
                    if (stepCount > board.replayNode) {
                        stepStr = String.valueOf(stepCount - board.replayNode);
                    }
                }
            }
        }
        return stepStr;
    }

    /**
     * A string that starts with "mark_" is sent to drawPicSign, so marks reached through this path
     * are drawn as shapes too.
     */
    private void drawText(Canvas canvas, String s, int x, int y, int bw) {
        if (StrUtil.isNotEmpty(s) && s.startsWith("mark_")) {
            drawPicSign(canvas, Integer.valueOf(s.substring(5)), x, y, bw);
        } else {
            paint.getTextBounds(s, 0, s.length(), textR);
            // Subtracting the centre of the text bounds places the text's visual centre on the
            // intersection instead of its baseline origin.
            float textX = x2Screen(x) - textR.centerX();
            float textY = y2Screen(y) - textR.centerY();
            canvas.drawText(s, 0, s.length(), textX, textY, paint);
        }
    }

    /**
     * With move numbers shown, the last move's number is redrawn in red; otherwise a 6-by-6 red
     * square marks it.
     */
    private void drawLastStepSign(Canvas canvas) {
        Coordinate c = board.getLastPosition();
        if (c != null) {
            if (board.isShowSign) {
                drawSign(canvas, c.x, c.y, board.getLastStepBw(), true);
            } else {
                paint.setColor(Color.RED);
                canvas.drawRect(x2Screen(c.x) - 3, y2Screen(c.y) - 3, x2Screen(c.x) + 3, y2Screen(c.y) + 3, paint);
            }
        }
    }

    /**
     * Each star point is a dot of radius 5; null entries in the array from Utils.createStar are
     * skipped.
     */
    private void drawStar(Canvas canvas) {
        Coordinate[] stars = Utils.createStar(board.getSize());
        if (stars != null && stars.length > 0) {
            paint.setColor(Color.parseColor("#222129"));
            for (Coordinate c : stars) {
                if (c != null) {
                    canvas.drawCircle(x2Screen(c.x), y2Screen(c.y), 5, paint);
                }
            }
        }
    }

    /**
     * All lines are drawn before any labels, and the labels use text size 13 in black.
     */
    private void drawLineGrid(Canvas canvas) {
        paint.setColor(Color.parseColor("#926234"));
        paint.setStrokeWidth(2);

        for (int i = 0; i < board.getSize(); i++) {
            drawVLine(canvas, i);
            drawHLine(canvas, i);
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(13);
        for (int i = 0; i < board.getSize(); i++) {
            drawVText(canvas, i);
            drawHText(canvas, i);
        }
    }

    private void drawVLine(Canvas canvas, int x) {
        // Lines run from the first intersection to the last one, not to the view's edges.
        canvas.drawLine(x2Screen(x), y2Screen(0), x2Screen(x), y2Screen(board.getSize() - 1), paint);
    }

    private void drawHLine(Canvas canvas, int y) {
        canvas.drawLine(x2Screen(0), y2Screen(y), x2Screen(board.getSize() - 1), y2Screen(y), paint);
    }

    /**
     * yChar is indexed by column, and each letter is drawn ten pixels above the top line.
     */
    private void drawVText(Canvas canvas, int x) {
        float offsetY = 10;
        float y0 = y2Screen(0) - offsetY;
        float ys = y2Screen(18);
        canvas.drawText(yChar[x], x2Screen(x), y0, paint);
    }

    /**
     * Row numbers sit 20 pixels left of the first column, or 18 pixels for rows 10 and up; row 0
     * is moved down 8 pixels.
     */
    private void drawHText(Canvas canvas, int y) {
        float x0;
        float xs;
        if (y >= criticalTen) {
            x0 = x2Screen(0) - 18;
            xs = x2Screen(18);
        } else {
            x0 = x2Screen(0) - 20;
            xs = x2Screen(18);
        }
        if (y == 0) {
            canvas.drawText(xChar[y], x0, y2Screen(y) + 8, paint);
        } else {
            canvas.drawText(xChar[y], x0, y2Screen(y), paint);
        }
    }

    /**
     * For example, with tileSize 20 and xOffset 10, column 3 maps to 70 pixels.
     */
    private float x2Screen(int x) {
        return (float) (x * tileSize + xOffset);
    }

    private float y2Screen(int y) {
        return (float) (y * tileSize + yOffset);
    }

    /**
     * Rounds to the nearest intersection: with tileSize 20 and xOffset 10, a tap at 100 gives 4.5,
     * which rounds to 5.
     */
    private int x2Coordinate(float eventX) {
        return (int) Math.round((eventX - xOffset) / tileSize);
    }

    private int y2Coordinate(float eventY) {
        return (int) Math.round((eventY - yOffset) / tileSize);
    }

    private int boardWidth;
    private int boardHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The stored width and height are what calculateTileSizeAndXOrYOffset reads.
        boardWidth = w;
        boardHeight = h;
        int newLength = Math.min(boardWidth, boardHeight);
        calculateTileSizeAndXOrYOffset();
        super.onSizeChanged(w, newLength, oldw, oldh);
    }

    /**
     * Fits the board into the shorter side and centres it in the longer one. For example, at
     * 400x300 with 19 lines, tileSize is about 15.79, poor is 50, xOffset is about 57.89 and
     * yOffset about 7.89.
     */
    private void calculateTileSizeAndXOrYOffset() {
        int min = Math.min(boardWidth, boardHeight);
        int max = Math.max(boardWidth, boardHeight);
        int poor = (max - min) / 2;
        tileSize = (double) min / board.getSize();
        if (boardWidth >= boardHeight) {
            xOffset = tileSize / 2 + poor;
            yOffset = tileSize / 2;
        } else {
            xOffset = tileSize / 2;
            yOffset = tileSize / 2 + poor;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting acts; returning true for the other actions keeps the rest of the
        // gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float eventX = event.getX();
            float eventY = event.getY();
            int x = x2Coordinate(eventX);
            int y = y2Coordinate(eventY);
            if (board.touchModel == 1) {
                // Placing a stone clears all current marks first.
                board.clearMark();
                return onTouchEventLazi(x, y);
            } else {
                return onTouchEventMark(x, y);
            }
        }
        return true;
    }

    /**
     * In model 2 each tap adds the next entry of mAbc, chosen by how many letter marks exist, so
     * with 3 placed it uses mAbc[3]; at 52, taps add nothing but still redraw. Other models store
     * "mark_" plus the model number, which drawPicSign draws as a ring (3), cross (4), square (5)
     * or triangle.
     */
    private boolean onTouchEventMark(int x, int y) {
        if (this.board.touchModel == 2) {
            int size = this.board.abmarks.size();
            if (size < 52) {
                this.board.putMark(x, y, this.board.mAbc[size], true);
            }
        } else {
            this.board.putMark(x, y, "mark_" + this.board.touchModel, true);
        }
        invalidate();
        return true;
    }

    private boolean onTouchEventLazi(int x, int y) {
        boolean laziSound = SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound");
        int value = this.board.getValue(x, y);
        // Taps are ignored unless the colour to play equals board.bw.
        if (this.board.expBw != this.board.bw) {
            return true;
        }
        if (value == 0) {//空位置
            this.yellowCoordinate = null;
            // The board decides if the move is legal; only a successful move is announced, redrawn
            // and played as a sound, and the sound plays only if key_lazi_sound is on.
            if (this.board.put(x, y, this.board.expBw, true)) {
                this.board.postChessEnvet();
                invalidate();
                if (laziSound) {
                    soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                }
                return true;
            }
        } else if (this.board.isLaziBOrW) {
            invalidate();
            this.board.putBOWLazi(x, y);
            return true;
        }
        // 第二枚（黄色）棋子放置位置
        Coordinate now = new Coordinate(x, y);
        if (this.yellowCoordinate != null) {
            if (now.equals(this.yellowCoordinate)) {
                return true;
            }
            if (value == 0) {
                this.board.setValue(this.yellowCoordinate, 0);
                this.yellowCoordinate = now;
                this.board.setValue(now, 4);
                invalidate();
                if (laziSound) {
                    soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                }
                this.board.putTwoLazi(x, y);
            }
        }
        return true;
    }

    /**
     * Places a stone of the expected colour for callers outside touch handling; b set to true
     * silences the sound, and this path does not read key_lazi_sound. Returns false when the board
     * refuses the move.
     */
    public boolean put(int x, int y, boolean b) {
        this.yellowCoordinate = null;
        if (this.board.put(x, y, this.board.expBw, true)) {
            this.board.postChessEnvet();
            invalidate();
            if (!b) soundpool.play(mp3ID, 1, 1, 0, 0, 1);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Commits the provisional stone through put without sound; returns false when no provisional
     * point is held.
     */
    public boolean ok() {
        if (this.yellowCoordinate != null) {
            return put(this.yellowCoordinate.x, this.yellowCoordinate.y, true);
        }
        return false;
    }

    /**
     * This nudges an existing yellow marker to another empty point. It does nothing when there is
     * no marker, the point is the same, or the point is occupied. Its sound follows
     * "key_lazi_sound".
     */
    public void putUpOrDownOrLeftOrRight(int newX, int newY) {
        int value = board.getValue(newX, newY);
        boolean laziSound = SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound");
        Coordinate now = new Coordinate(newX, newY);
        if (this.yellowCoordinate != null) {
            if (now.equals(this.yellowCoordinate)) {
                return;
            }
            if (value == 0) {
                // The old point is cleared before the new one gets value 4, so only one
                // provisional stone is on the board at a time.
                board.setValue(this.yellowCoordinate, 0);
                this.yellowCoordinate = now;
                board.setValue(now, 4);
                invalidate();
                if (laziSound) {
                    soundpool.play(mp3ID, 1, 1, 0, 0, 1);
                }
                board.putTwoLazi(newX, newY);
            }
        }
    }

    /**
     * Uses the board's three-argument put, without a colour, and redraws only when it succeeds; no
     * sound is played.
     */
    public void chess(int x, int y) {
        if (this.board.put(x, y, true)) {
            invalidate();
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the view is measured as a square sized
        // by its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
