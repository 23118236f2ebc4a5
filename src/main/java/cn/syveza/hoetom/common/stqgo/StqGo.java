package cn.syveza.hoetom.common.stqgo;

/**
 * The two colors have opposite signs, so -B == W and -W == B.
 */
public class StqGo {
    /**
     * 黑方
     */
	public static final int B = 1; // BLACK
    /**
     * 白方
     */
	public static final int W = -1; // WHITE
}
