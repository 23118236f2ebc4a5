/*
 * Message of type 13, built on BaseChat, sent to a teacher's followers when the teacher creates a
 * guidance game. It carries the game id and name and the teacher's id and nickname. The
 * four-argument constructor fixes type and body for sending, and the String constructor copies the
 * four fields back from JSON.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师创建指导棋，向关注者发消息
 */
public class MsgTypeThirteen extends BaseChat {

	private Long gameId;

	private String gameName;

	private Long teacherId;

	private String teacherNickName;


	/**
	 * Stores type 13 and the fixed body text, with the arguments kept as given.
	 */
	public MsgTypeThirteen(Long gameId, String gameName, Long teacherId, String teacherNickName) {
		this.messageType = 13;
		this.messageBody = "老师创建指导棋，向关注者发消息";
		this.gameId = gameId;
		this.gameName = gameName;
		this.teacherId = teacherId;
		this.teacherNickName = teacherNickName;
	}

	/**
	 * Leaves messageType and messageBody unset. If parsing yields null, the first getter call
	 * throws NullPointerException.
	 */
	public MsgTypeThirteen(String messageBody) {
		MsgTypeThirteen msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeThirteen.class);
		this.gameId = msgTypeFive.getGameId();
		this.gameName = msgTypeFive.getGameName();
		this.teacherId = msgTypeFive.getTeacherId();
		this.teacherNickName = msgTypeFive.getTeacherNickName();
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

	public Long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherNickName() {
		return teacherNickName;
	}

	public void setTeacherNickName(String teacherNickName) {
		this.teacherNickName = teacherNickName;
	}
}
