/*
 * Carries a type-19 chat-room message with a game ID and name, a user ID, a status code and a game
 * bidding status. The six-argument constructor builds an outgoing message with type 19 and fixed
 * body text. The JSON constructor parses a payload into a temporary fastjson instance, copies
 * chatId and the five payload fields, and takes filterMsg from its argument.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 19:学生和老师进入或退出房间
 */
public class MsgTypeNineteen extends BaseChatRoom {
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
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 进入或退出状态
	 */
	private Integer status;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;

	public MsgTypeNineteen() {
	}

	/**
	 * status and gameBiddingStatus are stored as given; this class does not check their values.
	 */
	public MsgTypeNineteen(String chatId, Long gameId, String gameName, Long userId, Integer status, Integer gameBiddingStatus) {
		this.messageType = 19;
		this.messageBody = "\u5b66\u751f\u548c\u8001\u5e08\u8fdb\u5165\u6216\u9000\u51fa\u623f\u95f4";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameName = gameName;
		this.userId = userId;
		this.status = status;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	public MsgTypeNineteen(String messageJson, boolean filterMsg) {
		// filterMsg is assigned here and again after parsing. Both writes use the same argument,
		// so the field ends with that value.
		this.filterMsg = filterMsg;

		// messageType and messageBody are not copied, so they keep whatever the base class gives
		// them.
		MsgTypeNineteen msgType = JSONObject.parseObject(messageJson, MsgTypeNineteen.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameName = msgType.getGameName();
		this.userId = msgType.getUserId();
		this.status = msgType.getStatus();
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

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public boolean isFilterMsg() {
		return filterMsg;
	}

	public void setFilterMsg(boolean filterMsg) {
		this.filterMsg = filterMsg;
	}

	/**
	 * The getter name fixes the JSON key gameBiddingStatus, which the sibling message classes use
	 * too.
	 */
	public Integer getGameBiddingStatus() {
		return gameBiddingStatus;
	}

	public void setGameBiddingStatus(Integer gameBiddingStatus) {
		this.gameBiddingStatus = gameBiddingStatus;
	}
}
