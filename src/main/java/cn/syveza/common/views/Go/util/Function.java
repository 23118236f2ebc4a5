package cn.syveza.common.views.Go.util;

/**
 * What the board tells the play screen.
 */
public interface Function {

    Object apply(Object... args);

    /**
     * A stone was placed: x, y, its step number (moves on the board, handicap stones included),
     * the board's rzc and the stone's colour (1 black, 2 white), each an Integer.
     */
    Object chess(Object... args);

    /**
     * A temporary stone was shown for a two-step move: its x and y, as Integers.
     */
    Object putTwoLazi(Object... args);
}
