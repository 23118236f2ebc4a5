/*
 * Stores one board as a row-major int array, the colour of the side that last moved or passed, and
 * the two capture counts. Game reads and writes points with get and set, and copies a board with
 * clone before trying a move on it. It compares whole arrays to detect repetition, and compare
 * lists point differences from this board to another.
 */
package cn.syveza.stqgo.game;

import cn.syveza.stqgo.model.AddAndRemove;
import cn.syveza.stqgo.model.CapCount;
import cn.syveza.stqgo.model.DrawObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 局面
 * 
 * */
public class Position {
	
	private int size;//棋盘大小
	/**
	 * Game sets it to the player who moved or passed; it stays 0 until then.
	 */
	private int color;//颜色
	/**
	 * A point (i, j) sits at index i*size + j: with size 19, (2,3) is slot 41.
	 */
	private int[] schema;//设置棋盘里的黑白子来表示不同颜色，0为空子
	private CapCount capCount;//棋子数
	
	public Position(int size) {
		this.size = size;
		this.schema = new int[size * size];
		for (int i=0; i< this.size * this.size; i++) {
			schema[i] = 0;
        }
		this.capCount = new CapCount(0, 0);
	}
	
	/**
	 * 获取棋盘上，某一个点的棋子情况
	 * */
	public int get(int i, int j){
		// Off-board reads return -1000 instead of throwing.
		if(i < 0 || j < 0 || i >= this.size || j >= this.size)
			return -1000;
		return this.schema[i*this.size + j];
	}
	
	/**
	 * 设置棋盘上，某一个点的棋子，当然也包括步样的标记B/W、AB/AW
	 * */
	public Position set(int i, int j, int player) {
		// There is no bounds check: j >= size lands in the next row, and an index past the array
		// throws.
		this.schema[i*this.size + j] = player;
		return this;
	}
	
	/**
	 * 清楚棋盘上所有的子
	 * */
	public Position clear() {
		for (int i=0; i< this.size * this.size; i++) {
			this.schema[i] = 0;
        }
		return this;
	}
	
	/**
	 * 克隆对象
	 * */
	@Override
	public Position clone() {
		Position vfPosition = new  Position(this.size);
		vfPosition.schema = new int[this.size * this.size];
		// A new array and a new CapCount mean changes made to the copy, as play makes, leave this
		// board as it was.
		System.arraycopy(this.schema, 0, vfPosition.schema, 0, this.schema.length);
		vfPosition.setCapCount(new CapCount(this.capCount.getBlack(), this.capCount.getWhite()));
		vfPosition.color = this.color;
		return vfPosition;
	}
	
	/**
	 * 比较
	 * */
	public AddAndRemove compare(Position target) {
		List<DrawObject> add = new ArrayList<DrawObject>();
		List<DrawObject> remove = new ArrayList<DrawObject>();
		for (int i=0; i<this.size * this.size; i++) {
			// A point occupied here but empty in target goes to the second list without a colour.
			// Every other difference goes to the first list with target's value.
			if(this.schema[i] != 0 && target.schema[i] == 0) {//本地不为空,目标为空
				// i / size is already integer division, so floor changes nothing: with size 19, i
				// = 41 gives (2, 3).
				int x = Double.valueOf(Math.floor(i/this.size)).intValue();
				int y = i % this.size;
				remove.add(new DrawObject(x, y));
        	} else if (this.schema[i] != target.schema[i]) {//赋值
        		int x = (int) Math.floor(i/this.size);
        		int y = i % this.size;
        		int player = target.schema[i];
        		add.add(new DrawObject(x, y, player));
        	}
        }
		return new AddAndRemove(add, remove);
	}
	
	/**
	 * 黑方吃子
	 * @param blackCapCount 吃掉的黑方棋子手数
	 * */
	public void setBlackCapCount(int blackCapCount) {
		// Adds to the stored count instead of replacing it: black at 3 plus 2 gives 5.
		int blackCount = this.capCount.getBlack();
		blackCount += blackCapCount;
		this.capCount.setBlack(blackCount);
	}
	
	/**
	 * 白方吃子
	 * @param whiteCount 吃掉的白方棋子
	 * */
	public void setWhiteCapCount(int whiteCount) {
		// Adds to white's stored count, in the same way as for black.
		int white = this.capCount.getWhite();
		white += whiteCount;
		this.capCount.setWhite(white);
	}
	
	/**
	 * 设置双方的提手数量，这里的提手数量为原本已经存在的
	 * @param blackCapCount 黑方原本的提子数量
	 * @param whiteCapCount 白方原本的提子数量
	 * */
	public void setCapCount(int blackCapCount, int whiteCapCount) {
		// Overwrites both counts, unlike the two adding setters above.
		this.capCount.setBlack(blackCapCount);
		this.capCount.setWhite(whiteCapCount);
	}
	
	public int getSize() {return size;}
	public void setSize(int size) {this.size = size;}
	public int[] getSchema() {return schema;}
	public void setSchema(int[] schema) {this.schema = schema;}
	public int getC() {return color;}
	public void setC(int color) {this.color = color;}
	public CapCount getCapCount() {return capCount;}
	public void setCapCount(CapCount capCount) {this.capCount = capCount;}
}
