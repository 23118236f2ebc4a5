package cn.syveza.hoetom.common.handsgo.model;

/**
 * What a record tells of its game.
 */
public class MatchInfo {

    /** 棋盘尺寸 */
    private int boardSize = 19;

    public int getBoardSize() {
        return boardSize;
    }

    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
    }
}
