/*
 * Carries a type-17 chat-room message with a game ID and name, a cancel reason and a game bidding
 * status. The five-argument constructor builds an outgoing message with type 17 and fixed body
 * text. The JSON constructor parses a payload into a temporary fastjson instance, copies chatId
 * and the four payload fields, and records the caller's filter flag.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 17:老师关闭棋局
 */
public class MsgTypeSeventeen extends BaseChatRoom {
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
	 * 老师关闭棋局的原因
	 */
	private String gameCancelReason;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;

	public MsgTypeSeventeen() {
	}

	/**
	 * gameCancelReason is a second free-text field next to gameName; it is stored unchanged, null
	 * included.
	 */
	public MsgTypeSeventeen(String chatId, Long gameId, String gameName, String gameCancelReason, Integer gameBiddingStatus) {
		this.messageType = 17;
		this.messageBody = "\u8001\u5e08\u5173\u95ed\u68cb\u5c40";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameName = gameName;
		this.gameCancelReason = gameCancelReason;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeSeventeen(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// Parsing builds a separate instance through the no-argument constructor. Its chatId, game
		// fields and cancel reason are copied, but not its type or body.
		MsgTypeSeventeen msgType = JSONObject.parseObject(messageJson, MsgTypeSeventeen.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameName = msgType.getGameName();
		this.gameCancelReason = msgType.getGameCancelReason();
		this.gameBiddingStatus = msgType.getGameBiddingStatus();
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

	public String getGameCancelReason() {
		return gameCancelReason;
	}

	public void setGameCancelReason(String gameCancelReason) {
		this.gameCancelReason = gameCancelReason;
	}

	/**
	 * With no serialize=false mark, fastjson includes this flag in the output JSON.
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
}
