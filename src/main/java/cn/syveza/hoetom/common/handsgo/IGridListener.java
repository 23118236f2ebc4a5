package cn.syveza.hoetom.common.handsgo;

/**
 * Touches on a GoBoard, as the column x and row y of the point touched (from 0).
 */
public interface IGridListener {

    void touchPressed(int x, int y);

    void touchReleased(int x, int y);

    void touchMoved(int x, int y);
}
