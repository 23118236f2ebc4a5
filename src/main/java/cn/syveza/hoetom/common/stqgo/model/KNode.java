package cn.syveza.hoetom.common.stqgo.model;

/**
 * One point a record names: a move or setup stone with its colour c (StqGo.B or StqGo.W; 0 for
 * an AE point), a mark of a type (LB, CR, SQ, TR, SL, MA...) with the text of a label, or a pass.
 */
public class KNode {

    private int x;

    private int y;

    private int c;

    private String type;

    private String text;

    private boolean pass;

    public KNode() {
    }

    public KNode(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public KNode(int x, int y, String type) {
        this(x, y);
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
