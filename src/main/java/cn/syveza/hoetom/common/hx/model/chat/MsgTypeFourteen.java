/*
 * Carries a type-14 chat-room message with a game ID, a student's ID, nickname, header and dan,
 * and a game bidding status. The seven-argument constructor builds an outgoing message with type
 * 14 and fixed body text. The JSON constructor parses a payload with fastjson into a temporary
 * instance, copies chatId and the six payload fields, and takes the filter flag from its own
 * argument rather than from the payload.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 14:学生预约
 */
public class MsgTypeFourteen extends BaseChatRoom {

	/**
	 * 是否过滤掉消息
	 */
	private boolean filterMsg = false;

	/**
	 * 对局ID
	 */
	private Long gameId;

	/**
	 * 学生ID
	 */
	private Long studentId;

	/**
	 * 学生昵称
	 */
	private String studentNickName;

	/**
	 * 学生头像
	 */
	private String studentHeader;

	/**
	 * 学生段位
	 */
	private Integer studentDan;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;

	public MsgTypeFourteen() {
	}

	/**
	 * Stamps type 14 and the fixed body text, then stores each argument unchanged; null arguments
	 * stay null.
	 */
	public MsgTypeFourteen(String chatId, Long gameId, Long studentId, String studentNickName, String studentHeader, Integer studentDan, Integer gameBiddingStatus) {
		this.messageType = 14;
		this.messageBody = "\u5b66\u751f\u9884\u7ea6";
		this.chatId = chatId;
		this.gameId = gameId;
		this.studentId = studentId;
		this.studentNickName = studentNickName;
		this.studentHeader = studentHeader;
		this.studentDan = studentDan;
		this.gameBiddingStatus = gameBiddingStatus;
	}


	public MsgTypeFourteen(String messageJson, boolean filterMsg) {
		// The parsed instance is dropped once its values are copied. A key missing from the
		// payload leaves the matching field null, because every copied field is boxed or a String
		// and starts as null in the blank instance.
		MsgTypeFourteen msgType = JSONObject.parseObject(messageJson, MsgTypeFourteen.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.studentId = msgType.getStudentId();
		this.studentNickName = msgType.getStudentNickName();
		this.studentHeader = msgType.getStudentHeader();
		this.studentDan = msgType.getStudentDan();
		this.filterMsg = filterMsg;
		this.gameBiddingStatus = msgType.getGameBiddingStatus();
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	public String getStudentNickName() {
		return studentNickName;
	}

	public void setStudentNickName(String studentNickName) {
		this.studentNickName = studentNickName;
	}

	public String getStudentHeader() {
		return studentHeader;
	}

	public void setStudentHeader(String studentHeader) {
		this.studentHeader = studentHeader;
	}

	public Integer getStudentDan() {
		return studentDan;
	}

	public void setStudentDan(Integer studentDan) {
		this.studentDan = studentDan;
	}

	/**
	 * This getter has no serialize=false mark, so fastjson serializes the flag as the key
	 * filterMsg alongside the payload fields.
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
