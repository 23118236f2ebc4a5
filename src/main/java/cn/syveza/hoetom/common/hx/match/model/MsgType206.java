/*
 * Models the type-206 group message that reports a guest (游客) entering or leaving a match. Besides
 * the room, lesson and enrollment ids and the inOrLeave flag, it carries the guest's id, name, HX
 * name, header and dan. Those guest fields come with the message itself and are not looked up
 * anywhere else. The groupId inherited from BaseGroup sets the group it goes to, and the
 * constructors fill the fields directly or from parsed JSON.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：206 ;  messageBody:游客进入或者退出比赛
 * 特有字段  roomId ,guestId, lessonId, lessonEnrollId,inOrLeave,
 *              guestName,guestHxName,guestHeader,guestDan
 * 附带信息  groupId
 */
public class MsgType206 extends BaseGroup{
	
	/**
	 * 房间ID
	 */
	private Long roomId;
	/**
	 * 游客ID
	 */
	private Long guestId;
	/**
	 * 对弈ID
	 */
	private Long lessonId;
	/**
	 * 报名ID
	 */
	private Long lessonEnrollId;
	/**
	 * 进入或退出
	 */
	private Integer inOrLeave;
	/**
	 * 游客姓名
	 */
	private String guestName;
	/**
	 * 游客在环信那边的用户名
	 */
	private String guestHxName;
	/**
	 * 游客头像
	 */
	private String guestHeader;
	/**
	 * 游客段位
	 */
	private Integer guestDan;
	
	public MsgType206() {
		super();
	}
	
	/**
	 * Parameter order differs from field order: guestId follows inOrLeave and comes before the
	 * name, HX name, header and dan. Callers must match this order, because several Long and
	 * String parameters sit next to each other and a swap would still compile. The header is set
	 * to type 206 and the fixed body.
	 */
	public MsgType206(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Integer inOrLeave,
			  Long guestId, String guestName, String guestHxName, String guestHeader, Integer guestDan) {
		super();
		this.messageType = 206;
		this.messageBody = "游客进入或者退出比赛";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.inOrLeave = inOrLeave;
		this.guestName = guestName;
		this.guestHxName = guestHxName;
		this.guestHeader = guestHeader;
		this.guestDan = guestDan;
		this.guestId = guestId;
	}

	/**
	 * fastjson builds a temporary instance through the no-arg constructor and setters, then
	 * groupId and all nine type-specific fields are copied from it.
	 */
	public MsgType206(String mess){
		MsgType206 out = JSONObject.parseObject(mess, MsgType206.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.inOrLeave = out.getInOrLeave();
		this.guestId = out.getGuestId();
		this.guestName = out.getGuestName();
		this.guestHxName = out.getGuestHxName();
		this.guestHeader = out.getGuestHeader();
		this.guestDan = out.getGuestDan();
	}
	
	/**
	 * These accessor names set the JSON keys fastjson writes and reads, so renaming one breaks
	 * compatibility with messages already in the old format.
	 */
	public Long getRoomId() {
		return roomId;
	}



	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}



	public Long getGuestId() {
		return guestId;
	}



	public void setGuestId(Long guestId) {
		this.guestId = guestId;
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

	public Integer getInOrLeave() {
		return inOrLeave;
	}

	public void setInOrLeave(Integer inOrLeave) {
		this.inOrLeave = inOrLeave;
	}

	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	public String getGuestHxName() {
		return guestHxName;
	}

	public void setGuestHxName(String guestHxName) {
		this.guestHxName = guestHxName;
	}

	public String getGuestHeader() {
		return guestHeader;
	}

	public void setGuestHeader(String guestHeader) {
		this.guestHeader = guestHeader;
	}

	public Integer getGuestDan() {
		return guestDan;
	}

	public void setGuestDan(Integer guestDan) {
		this.guestDan = guestDan;
	}
	
}
