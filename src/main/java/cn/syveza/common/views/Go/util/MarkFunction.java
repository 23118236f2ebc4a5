package cn.syveza.common.views.Go.util;

/**
 * Told when a mark was put on the board; the marks are read back with Board.getMarks().
 */
public interface MarkFunction {

    Object putMark();
}
