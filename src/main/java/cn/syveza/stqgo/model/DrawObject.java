package cn.syveza.stqgo.model;

import java.io.Serializable;

/**
 * A point of the board as a record names it: a move or a setup stone (colour c: 1 black, -1 white;
 * 2 and -2 for AB and AW), a mark of a type (TR, SQ, LB...) with the text of a label, or a pass.
 */
public class DrawObject implements Serializable {

    private int x;

    private int y;

    private int c;

    private String type;

    private String text;

    private boolean pass;

    public DrawObject(boolean pass) {
        this.pass = pass;
    }

    public DrawObject(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public DrawObject(int x, int y, int c) {
        this(x, y);
        this.c = c;
    }

    public DrawObject(int x, int y, String type) {
        this(x, y);
        this.type = type;
    }

    public DrawObject(int x, int y, String type, String text) {
        this(x, y, type);
        this.text = text;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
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

    public void setType(String type) {
        this.type = type;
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
}
