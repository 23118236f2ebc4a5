/*
 * Carries one room's data as boxed fields with plain getters and setters, and can be passed
 * through Java serialization.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 房间信息实体类
 */

public class HotongoRoom implements Serializable {
	/**
	 * A fixed UID lets serialized rooms still be read after fields are added or removed; changing
	 * it makes older serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a wrapper type, so a value that was never set reads back as null; unboxing
	 * such a getter result into int or long throws NullPointerException.
	 */
	private Long id;//主键编号
	private String roomName;//房间名称
	private Long teacherId;//老师编号
	private Integer roomPrice;//房间价格
	private String groupId;//组编号
	private Integer roomType;//房间类型
	private String picUrl;//房间封面
	private Integer roomStatus;//房间状态
	private Integer roomTop;//是否置顶
	private Long createTime;//房间创建时间
	/**
	 * A stored number, not counted from any list here; it changes only through setEnrollCount.
	 */
	private Integer enrollCount;//报名学生数量
	private String password; //房间密码
	/**
	 * Stored independently of enrollCount and the other counters; nothing in this class checks or
	 * links them.
	 */
	private Integer roomCount;//教室数量

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public Long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}

	public Integer getRoomPrice() {
		return roomPrice;
	}

	public void setRoomPrice(Integer roomPrice) {
		this.roomPrice = roomPrice;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public Integer getRoomType() {
		return roomType;
	}

	public void setRoomType(Integer roomType) {
		this.roomType = roomType;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Integer getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(Integer roomStatus) {
		this.roomStatus = roomStatus;
	}

	public Integer getRoomTop() {
		return roomTop;
	}

	public void setRoomTop(Integer roomTop) {
		this.roomTop = roomTop;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getEnrollCount() {
		return enrollCount;
	}

	public void setEnrollCount(Integer enrollCount) {
		this.enrollCount = enrollCount;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(Integer roomCount) {
		this.roomCount = roomCount;
	}
}
