package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Group message with messageType 212 and body 拒绝点目获胜的结果 (counted result refused): the
 * fields of type 210 plus the refused winner and winning points.
 */
public class MsgType212 extends BaseGroup{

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
	 * 发起用户ID
	 */
	private Long fromUserId;
	/**
	 * 获胜用户ID
	 */
	private Long gameWinId;
	/**
	 * 获胜目数
	 */
	private String gameWinPoint;
	
	public MsgType212() {
		super();
	}
	
	public MsgType212(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Long fromUserId, Long gameWinId, String gameWinPoint) {
		super();
		this.messageType = 212;
		this.messageBody = "拒绝点目获胜的结果";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.fromUserId = fromUserId;
		this.gameWinId = gameWinId;
		this.gameWinPoint = gameWinPoint;
	}

	/**
	 * Copies groupId and the six fields from the parsed JSON. messageType and messageBody are
	 * not copied, and null or empty input throws NullPointerException.
	 */
	public MsgType212(String mess){
		MsgType212 out = JSONObject.parseObject(mess, MsgType212.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.fromUserId = out.getFromUserId();
		this.gameWinId = out.getGameWinId();
		this.gameWinPoint = out.getGameWinPoint();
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

	public Long getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(Long fromUserId) {
		this.fromUserId = fromUserId;
	}

	public Long getGameWinId() {
		return gameWinId;
	}

	public void setGameWinId(Long gameWinId) {
		this.gameWinId = gameWinId;
	}

	public String getGameWinPoint() {
		return gameWinPoint;
	}

	public void setGameWinPoint(String gameWinPoint) {
		this.gameWinPoint = gameWinPoint;
	}

}
