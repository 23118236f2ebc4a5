package cn.syveza.stqgo.model;

/**
 * The stones each side has lost to captures in a position.
 */
public class CapCount {

    private int black;

    private int white;

    public CapCount(int black, int white) {
        this.black = black;
        this.white = white;
    }

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public int getWhite() {
        return white;
    }

    public void setWhite(int white) {
        this.white = white;
    }
}
