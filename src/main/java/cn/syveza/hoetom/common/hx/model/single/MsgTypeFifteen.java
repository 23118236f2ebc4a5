/*
 * Message of type 15, built on BaseChat, that tells a chosen student a teacher has created a game
 * for them. It carries the game id and name plus the teacher's id and nickname. One constructor
 * sets the type and body for sending, and the other copies the four fields back from JSON.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师指定学生，创建棋局成功后向学生发布消息
 */
public class MsgTypeFifteen extends BaseChat {

	private Long gameId;

	private String gameName;

	private Long teacherId;

	private String teacherNickName;


	/**
	 * Fixes type 15 and its body text; the four arguments are stored unchecked.
	 */
	public MsgTypeFifteen(Long gameId, String gameName, Long teacherId, String teacherNickName) {
		this.messageType = 15;
		this.messageBody = "老师指定学生，创建棋局成功后向学生发布消息";
		this.gameId = gameId;
		this.gameName = gameName;
		this.teacherId = teacherId;
		this.teacherNickName = teacherNickName;
	}

	/**
	 * Copies only the four payload fields from the parsed instance, leaving messageType and
	 * messageBody unset.
	 */
	public MsgTypeFifteen(String messageBody) {
		MsgTypeFifteen msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeFifteen.class);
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
