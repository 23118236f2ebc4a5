/*
 * Models the type-207 group message for a student's move in a match. It carries the room, lesson,
 * enrollment and student ids, the steps string, rzCount, and per-colour time and counter values (B
 * for black, W for white). The groupId inherited from BaseGroup sets the group it goes to. The
 * full constructor stamps the header and stores the eleven values, and the String constructor
 * copies them out of parsed JSON.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：207 ;  messageBody:学生对弈落子
 * 特有字段  roomId ,studentId, lessonId, lessonEnrollId,
 *              steps,rzCount,gameLengthB,gameLengthW,gameSecondsNumberB,gameSecondsNumberW
 * 附带信息  groupId
 */
public class MsgType207 extends BaseGroup{

	/**
	 * 房间ID
	 */
	private Long roomId;
	/**
	 * 对弈ID
	 */
	private Long lessonId;
	/**
	 * 报名ID
	 */
	private Long lessonEnrollId;
	/**
	 * 学生ID
	 */
	private Long studentId;
	/**
	 * 走子步骤
	 */
	private String steps;
	/**
	 * rzCount is stored and passed through unchanged; nothing in this class reads or checks its
	 * value.
	 */
	private Integer rzCount;
	/**
	 * 黑棋时长
	 */
	private Integer gameLengthB;
	/**
	 * 白棋时长
	 */
	private Integer gameLengthW;
	/**
	 * 黑棋读秒次数
	 */
	private Integer gameSecondsNumberB;
	/**
	 * 白棋读秒次数
	 */
	private Integer gameSecondsNumberW;
	
	public MsgType207() {
		super();
	}
	
	/**
	 * Takes eleven arguments. After steps, the six Integer parameters run rzCount, gameLengthB,
	 * gameLengthW, gameSecondsNumberB, gameSecondsNumberW, each black value before its white one.
	 * The compiler cannot catch a swapped pair, so callers must keep this order. The header is set
	 * to type 207 and the fixed body.
	 */
	public MsgType207(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Long studentId,
						  String steps, Integer rzCount,Integer gameLengthB,Integer gameLengthW,
						  Integer gameSecondsNumberB,Integer gameSecondsNumberW) {
		super();
		this.messageType = 207;
		this.messageBody = "学生对弈落子";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.studentId = studentId;
		this.steps = steps;
		this.rzCount = rzCount;
		this.gameLengthB = gameLengthB;
		this.gameLengthW = gameLengthW;
		this.gameSecondsNumberB = gameSecondsNumberB;
		this.gameSecondsNumberW = gameSecondsNumberW;
	}
	
	/**
	 * fastjson parses the JSON into a temporary instance, then groupId and the ten type-specific
	 * fields are copied across one by one.
	 */
	public MsgType207(String mess){
		MsgType207 out = JSONObject.parseObject(mess, MsgType207.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.studentId = out.getStudentId();
		this.steps = out.getSteps();
		this.rzCount = out.getRzCount();
		this.gameLengthB = out.getGameLengthB();
		this.gameLengthW = out.getGameLengthW();
		this.gameSecondsNumberB = out.getGameSecondsNumberB();
		this.gameSecondsNumberW = out.getGameSecondsNumberW();
	}

	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getLessonId() {
		return lessonId;
	}

	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}

	public Long getLessonEnrollId() {
		return lessonEnrollId;
	}

	public void setLessonEnrollId(Long lessonEnrollId) {
		this.lessonEnrollId = lessonEnrollId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	/**
	 * steps is kept as one opaque String, and this class neither parses nor checks its content.
	 */
	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	public Integer getRzCount() {
		return rzCount;
	}

	public void setRzCount(Integer rzCount) {
		this.rzCount = rzCount;
	}

	public Integer getGameLengthB() {
		return gameLengthB;
	}

	public void setGameLengthB(Integer gameLengthB) {
		this.gameLengthB = gameLengthB;
	}

	public Integer getGameLengthW() {
		return gameLengthW;
	}

	public void setGameLengthW(Integer gameLengthW) {
		this.gameLengthW = gameLengthW;
	}

	public Integer getGameSecondsNumberB() {
		return gameSecondsNumberB;
	}

	public void setGameSecondsNumberB(Integer gameSecondsNumberB) {
		this.gameSecondsNumberB = gameSecondsNumberB;
	}

	public Integer getGameSecondsNumberW() {
		return gameSecondsNumberW;
	}

	public void setGameSecondsNumberW(Integer gameSecondsNumberW) {
		this.gameSecondsNumberW = gameSecondsNumberW;
	}
	
	
}
