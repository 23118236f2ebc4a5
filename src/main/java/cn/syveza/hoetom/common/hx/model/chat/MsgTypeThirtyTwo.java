/*
 * Carries a type-32 chat-room message with a game ID, a student-game ID, a speaker status code and
 * a game bidding status. The five-argument constructor builds an outgoing message with type 32 and
 * fixed body text. The JSON constructor parses a payload with fastjson into a temporary instance,
 * copies chatId and the four payload fields, and records the caller's filter flag.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 32:发送连接语音的ping-pong消息
 */
public class MsgTypeThirtyTwo extends BaseChatRoom {
	/**
	 * 是否过滤掉消息
	 */
	private boolean filterMsg = false;

	/**
	 * 对局ID
	 */
	private Long gameId;

	/**
	 * 直播课学生棋局ID
	 */
	private Long gameStudentId;

	/**
	 * 发言人状态
	 */
	private Integer status;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;

	public MsgTypeThirtyTwo() {
	}

	/**
	 * status and gameBiddingStatus are stored as given; the class attaches no meaning to their
	 * values.
	 */
	public MsgTypeThirtyTwo(String chatId, Long gameId, Long gameStudentId, Integer status, Integer gameBiddingStatus) {
		this.messageType = 32;
		this.messageBody = "\u53d1\u9001\u8fde\u63a5\u8bed\u97f3\u7684ping-pong\u6d88\u606f";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameStudentId = gameStudentId;
		this.status = status;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeThirtyTwo(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// Copies chatId and the four payload fields from a separate parsed instance. Absent keys
		// give null fields, and the type and body are not copied.
		MsgTypeThirtyTwo msgType = JSONObject.parseObject(messageJson, MsgTypeThirtyTwo.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameStudentId = msgType.getGameStudentId();
		this.status = msgType.getStatus();
		this.gameBiddingStatus = msgType.getGameBiddingStatus();
	}

	/**
	 * No serialize=false mark, so fastjson includes the flag under the key filterMsg.
	 */
	public boolean isFilterMsg() {
		return filterMsg;
	}

	public void setFilterMsg(boolean filterMsg) {
		this.filterMsg = filterMsg;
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


	public Long getGameStudentId() {
		return gameStudentId;
	}


	public void setGameStudentId(Long gameStudentId) {
		this.gameStudentId = gameStudentId;
	}


	public Integer getStatus() {
		return status;
	}


	public void setStatus(Integer status) {
		this.status = status;
	}
}
