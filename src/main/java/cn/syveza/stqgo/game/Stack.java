/*
 * Pairs a board Position with a fastjson JSONObject for capture counts; either constructor or the
 * setters fill them.
 */
package cn.syveza.stqgo.game;

import com.alibaba.fastjson.JSONObject;

/**
 * 这里是堆栈的数据结构
 * 
 * */
public class Stack {
	
	private Position position;//当前棋盘的局面
	/**
	 * Starts as an empty object for the no-argument constructor; the two-argument constructor
	 * replaces it with whatever is passed, including null.
	 */
	private JSONObject capCount = new JSONObject();//被提子手数

	public Stack(Position position, JSONObject capCount) {
		this.position = position;
		this.capCount = capCount;
	}
	
	public Stack() {}

	public Position getPosition() {return position;}
	public void setPosition(Position position) {this.position = position;}
	public JSONObject getCapCount() {return capCount;}
	public void setCapCount(JSONObject capCount) {this.capCount = capCount;}
	
	
}
