package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Group message with messageType 210 and body 申请点目的消息 (counting requested). It carries
 * roomId, lessonId, lessonEnrollId and fromUserId, plus groupId.
 */
public class MsgType210 extends BaseGroup{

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
	
	public MsgType210() {
		super();
	}
	
	public MsgType210(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Long fromUserId) {
		super();
		this.messageType = 210;
		this.messageBody = "申请点目的消息";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.fromUserId = fromUserId;
	}

	/**
	 * Copies groupId and the four fields from the parsed JSON. messageType and messageBody are
	 * not copied, and null or empty input throws NullPointerException.
	 */
	public MsgType210(String mess){
		MsgType210 out = JSONObject.parseObject(mess, MsgType210.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.fromUserId = out.getFromUserId();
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

}
