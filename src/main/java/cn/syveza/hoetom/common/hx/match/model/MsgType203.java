/*
 * Models the type-203 group message that reminds members a match is starting, carrying room and
 * lesson identifiers, the lesson name and lessonTime. It extends BaseGroup, so groupId sets the
 * target group. The constructors either set everything directly or copy it out of parsed JSON.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：203 ;  messageBody:对弈开始提醒消息
 * 特有字段  roomId , roomName, lessonId,lessonName,lessonTime
 * 附带信息  groupId
 */
public class MsgType203 extends BaseGroup{
	
	private Long roomId;
	private String roomName;
	private Long lessonId;
	private String lessonName;
	private Long lessonTime;
	
	public MsgType203(){
		super();
	}
	
	/**
	 * Sets the type-203 header, then stores groupId and the five room and lesson arguments.
	 * lessonTime is kept as a Long exactly as passed, with no conversion.
	 */
	public MsgType203(String groupId, Long roomId, String roomName, Long lessonId, String lessonName, Long lessonTime) {
		super();
		this.messageType = 203;
		this.messageBody = "对弈开始提醒消息";
		this.groupId = groupId;
		this.roomId = roomId;
		this.roomName = roomName;
		this.lessonId = lessonId;
		this.lessonName = lessonName;
		this.lessonTime = lessonTime;
	}

	/**
	 * fastjson parses the JSON into a temporary instance through the no-arg constructor and
	 * setters; groupId and the five room and lesson fields are copied from it.
	 */
	public MsgType203(String mess){
		MsgType203 out = JSONObject.parseObject(mess, MsgType203.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.roomName = out.getRoomName();
		this.lessonId = out.getLessonId();
		this.lessonName = out.getLessonName();
		this.lessonTime = out.getLessonTime();
	}
	
	public Long getRoomId() {
		return roomId;
	}
	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}
	public String getRoomName() {
		return roomName;
	}
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
	public Long getLessonId() {
		return lessonId;
	}
	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}
	public String getLessonName() {
		return lessonName;
	}
	public void setLessonName(String lessonName) {
		this.lessonName = lessonName;
	}
	public Long getLessonTime() {
		return lessonTime;
	}
	public void setLessonTime(Long lessonTime) {
		this.lessonTime = lessonTime;
	}
	
	
}
