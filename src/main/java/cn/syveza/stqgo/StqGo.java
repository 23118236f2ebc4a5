package cn.syveza.stqgo;

/**
 * 棋子的编号定义为：
 * B黑棋对应的编号为1
 * AB标记黑子对应的编号为2
 * W白棋对应的编号为-1
 * AW标记白子对应的编号为-2
 *
 */
public class StqGo {
	
	/**
	 * Each white code is the negation of its black one, so -player always gives the opposing code;
	 * Game relies on this for the opponent.
	 */
	public final static int B = 1;
	public final static int AB = 2;
	public final static int W = -1;
	public final static int AW = -2;
	
}
