/*
 * Models the type-202 group message sent when a teacher closes a match, carrying the room id, room
 * name and a cancel reason. It extends BaseGroup, so it also carries the inherited groupId.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：202 ;  messageBody:老师关闭对弈比赛
 * 特有字段  roomId , roomName, cancelReason
 * 附带信息  groupId
 */
public class MsgType202 extends BaseGroup{

	private Long roomId;
	private String roomName;
	private String cancelReason;
	
	public MsgType202(){
		super();
		
	}
	
	/**
	 * groupId is the first argument and is stored in the inherited field; the header is set to
	 * type 202 and the fixed body.
	 */
	public MsgType202(String groupId, Long roomId, String roomName, String cancelReason) {
		super();
		this.messageType = 202;
		this.messageBody = "老师关闭对弈比赛";
		this.groupId = groupId;
		this.roomId = roomId;
		this.roomName = roomName;
		this.cancelReason = cancelReason;
	}

	/**
	 * Copies groupId and the three room fields from a temporary instance that fastjson parses from
	 * the JSON.
	 */
	public MsgType202(String mess){
		MsgType202 out = JSONObject.parseObject(mess, MsgType202.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.roomName = out.getRoomName();
		this.cancelReason = out.getCancelReason();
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
	public String getCancelReason() {
		return cancelReason;
	}
	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}
	
}
