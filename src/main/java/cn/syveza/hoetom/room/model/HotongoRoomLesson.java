/*
 * Holds one lesson of a room, linked to it only through roomId, as a serializable bean of boxed
 * fields with getters and setters.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 大赛课程和线下课程实体类
 */

public class HotongoRoomLesson implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;//主键编号
	/**
	 * Only the room's number is kept; no room object is held or looked up.
	 */
	private Long roomId;//房间编号
	private String lessonName;//课程名称
	private Long lessonTime;//课程时间
	/**
	 * Stored as given, and nothing in this class orders lessons by it. A null sort throws
	 * NullPointerException if unboxed to int for comparing.
	 */
	private Integer sort;//课程排序
	private Integer lessonType;//课程类型
	private String lessonAddress;//线上课程地址

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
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

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getLessonType() {
		return lessonType;
	}

	public void setLessonType(Integer lessonType) {
		this.lessonType = lessonType;
	}

	public String getLessonAddress() {
		return lessonAddress;
	}

	public void setLessonAddress(String lessonAddress) {
		this.lessonAddress = lessonAddress;
	}
}
