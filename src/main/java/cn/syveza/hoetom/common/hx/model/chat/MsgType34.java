/*
 * Carries a type-34 chat-room message with game and student-game IDs, a user ID, a status code and
 * a guest's name, header, Hx name and dan. The nine-argument constructor builds an outgoing
 * message and stamps type 34 with its fixed body text. The JSON constructor parses a payload with
 * fastjson into a temporary instance, copies its fields onto this one and records the caller's
 * filter flag. The getters and setters set the JSON property names, so guestrHxName is read and
 * written under exactly that key.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 34:关注那种进入的消息
 */
public class MsgType34 extends BaseChatRoom {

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
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 观众昵称
	 */
	private String guestName;

	/**
	 * 观众头像
	 */
	private String guestHeader;

	/**
	 * 观众环信ID
	 */
	private String guestrHxName;

	/**
	 * 观众段位
	 */
	private Integer guestDan;

	/**
	 * Blank instance that fastjson uses when it builds the temporary object parsed in the JSON
	 * constructor.
	 */
	public MsgType34() {}

	public MsgType34(String chatId, Long gameId, Long gameStudentId, Long userId, Integer status, String guestName, String guestHeader, String guestrHxName, Integer guestDan) {
		this.chatId = chatId;
		// The type code and body are set here rather than taken as arguments, so this constructor
		// always produces type 34.
		this.messageType = 34;
		this.messageBody = "\u5173\u6ce8\u90a3\u79cd\u8fdb\u5165";
		this.gameId = gameId;
		this.gameStudentId = gameStudentId;
		this.userId = userId;
		this.status = status;
		this.guestName = guestName;
		this.guestHeader = guestHeader;
		this.guestrHxName = guestrHxName;
		this.guestDan = guestDan;
	}

	/**
	 * The filter flag comes only from this argument; the parsed copy's flag is never read.
	 */
	public MsgType34(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// Parsing goes through the no-argument constructor, not this one, so it does not recurse.
		// Only chatId and the eight payload fields are copied; messageType and messageBody are not
		// set here.
		MsgType34 msgType = JSONObject.parseObject(messageJson, MsgType34.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameStudentId = msgType.getGameStudentId();
		this.userId = msgType.getUserId();
		this.status = msgType.getStatus();
		this.guestName = msgType.getGuestName();
		this.guestHeader = msgType.getGuestHeader();
		this.guestrHxName = msgType.getGuestrHxName();
		this.guestDan = msgType.getGuestDan();
	}

	/**
	 * Keeps the filter flag out of fastjson output. With no setter, this constructor argument is
	 * the only way to set it to true.
	 */
	@JSONField(serialize = false)
	public boolean isFilterMsg() {
		return filterMsg;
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

	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	public String getGuestHeader() {
		return guestHeader;
	}

	public void setGuestHeader(String guestHeader) {
		this.guestHeader = guestHeader;
	}

	public String getGuestrHxName() {
		return guestrHxName;
	}

	public void setGuestrHxName(String guestrHxName) {
		this.guestrHxName = guestrHxName;
	}

	public Integer getGuestDan() {
		return guestDan;
	}

	public void setGuestDan(Integer guestDan) {
		this.guestDan = guestDan;
	}
}
