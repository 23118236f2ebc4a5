/*
 * Carries a type-31 chat-room message with the same fields as MsgTypeThirty: a game ID and name, a
 * student-game ID and a game bidding status. The five-argument constructor builds an outgoing
 * message with type 31 and its own fixed body text. The JSON constructor parses a payload into a
 * temporary fastjson instance, copies chatId and the four payload fields, and records the caller's
 * filter flag.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 31:老师结束复盘
 */
public class MsgTypeThirtyOne extends BaseChatRoom {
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

	public MsgTypeThirtyOne() {}

	/**
	 * Differs from the MsgTypeThirty constructor only in the type code and the body text.
	 */
	public MsgTypeThirtyOne(String chatId, Long gameId, String gameName, Long gameStudentId, Integer gameBiddingStatus) {
		this.messageType = 31;
		this.messageBody = "\u8001\u5e08\u7ed3\u675f\u590d\u76d8";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameName = gameName;
		this.gameStudentId = gameStudentId;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeThirtyOne(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// Copies chatId and the four payload fields from a separate parsed instance. Absent keys
		// become null, and the type and body are left untouched.
		MsgTypeThirtyOne msgType = JSONObject.parseObject(messageJson, MsgTypeThirtyOne.class);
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
	 * No serialize=false mark, so the flag appears in fastjson output.
	 */
	public boolean isFilterMsg() {
		return filterMsg;
	}

	public void setFilterMsg(boolean filterMsg) {
		this.filterMsg = filterMsg;
	}
}
