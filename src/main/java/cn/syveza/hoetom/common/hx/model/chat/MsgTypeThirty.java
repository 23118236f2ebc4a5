/*
 * Carries a type-30 chat-room message with a game ID and name, a student-game ID and a game
 * bidding status. The five-argument constructor builds an outgoing message with type 30 and fixed
 * body text. The JSON constructor parses a payload with fastjson into a temporary instance, copies
 * chatId and the four payload fields, and records the caller's filter flag.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 30:老师开始复盘
 */
public class MsgTypeThirty extends BaseChatRoom {
	/**
	 * 是否过滤掉消息
	 */
	private boolean filterMsg = false;

	/**
	 * 对局ID
	 */
	private Long gameId;

	/**
	 * 棋局名称
	 */
	private String gameName;

	/**
	 * 直播课学生棋局ID
	 */
	private Long gameStudentId;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;

	public MsgTypeThirty() {}

	/**
	 * Stamps type 30 and stores gameStudentId next to gameId unchanged; neither ID is checked.
	 */
	public MsgTypeThirty(String chatId, Long gameId, String gameName, Long gameStudentId, Integer gameBiddingStatus) {
		this.messageType = 30;
		this.messageBody = "\u8001\u5e08\u5f00\u59cb\u590d\u76d8";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameName = gameName;
		this.gameStudentId = gameStudentId;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeThirty(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// The temporary instance comes from the no-argument constructor. A key missing from the
		// payload leaves its field null, and messageType and messageBody are not copied.
		MsgTypeThirty msgType = JSONObject.parseObject(messageJson, MsgTypeThirty.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameName = msgType.getGameName();
		this.gameStudentId = msgType.getGameStudentId();
		this.gameBiddingStatus = msgType.getGameBiddingStatus();

	}

	public Integer getGameBiddingStatus() {
		return gameBiddingStatus;
	}

	public void setGameBiddingStatus(Integer gameBiddingStatus) {
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public Long getGameStudentId() {
		return gameStudentId;
	}

	public void setGameStudentId(Long gameStudentId) {
		this.gameStudentId = gameStudentId;
	}

	/**
	 * No serialize=false mark, so fastjson writes this flag with the other fields.
	 */
	public boolean isFilterMsg() {
		return filterMsg;
	}

	public void setFilterMsg(boolean filterMsg) {
		this.filterMsg = filterMsg;
	}
}
