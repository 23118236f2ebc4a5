/*
 * Carries a type-18 chat-room message with a game ID, a game name and two bidding status codes.
 * The five-argument constructor builds an outgoing message with type 18 and fixed body text. The
 * JSON constructor parses a payload into a temporary instance, copies chatId and the four payload
 * fields, and takes filterMsg from its argument.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 18:老师关闭棋局
 */
public class MsgTypeEighteen extends BaseChatRoom {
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
	 * 状态
	 */
	private Integer biddingStatus;

	/**
	 * 对局表状态
	 */
	private Integer gameBiddingStatus;

	/**
	 * Blank instance used by fastjson for the temporary object in the JSON constructor.
	 */
	public MsgTypeEighteen() {
	}

	public MsgTypeEighteen(String chatId, Long gameId, String gameName, Integer biddingStatus, Integer gameBiddingStatus) {
		this.messageType = 18;
		this.messageBody = "\u8001\u5e08\u5173\u95ed\u68cb\u5c40";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameName = gameName;
		this.biddingStatus = biddingStatus;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeEighteen(String messageJson, boolean filterMsg) {
		// filterMsg is assigned between the copies, which changes nothing because no copied value
		// depends on it. messageType and messageBody are not taken from the payload.
		MsgTypeEighteen msgType = JSONObject.parseObject(messageJson, MsgTypeEighteen.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameName = msgType.getGameName();
		this.biddingStatus = msgType.getBiddingStatus();
		this.filterMsg = filterMsg;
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

	public Integer getBiddingStatus() {
		return biddingStatus;
	}

	public void setBiddingStatus(Integer biddingStatus) {
		this.biddingStatus = biddingStatus;
	}

	/**
	 * This getter has no serialize=false mark, unlike MsgType34, so fastjson writes filterMsg into
	 * the output JSON next to the payload fields.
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
