package cn.syveza.common.views.Go;

/**
 * One move of a Board: the point, the colour (1 black, 2 white) and the stones it took off the
 * board, so that taking the move back gives the capture counts back too.
 */
public class PieceProcess {

    public final int x;
    public final int y;
    public final int bw;
    /**
     * Black and white stones this move removed.
     */
    int btc;
    int wtc;

    public PieceProcess(int x, int y, int bw) {
        this.x = x;
        this.y = y;
        this.bw = bw;
    }
}
