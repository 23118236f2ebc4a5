/*
 * Holds one voice lesson of a room: its name, time, order, type, live id, video address and
 * status, all as boxed, serializable fields with getters and setters.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 语音课实体类
 */

public class HotongoRoomYyktLesson implements Serializable {
	/**
	 * Shares id, roomId, lessonName, lessonTime, sort, lessonType and lessonAddress with
	 * HotongoRoomLesson but does not extend it, so a change to one class is not carried to the
	 * other.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;//主键编号
	private Long roomId;//房间编号
	private String lessonName;//课程名称
	private Long lessonTime;//课程时间
	private Integer sort;//课程排序
	private Integer lessonType;//课程类型
	private String lessonAddress;//课程语音直播id
	private Long createTime;//课程创建时间
	/**
	 * videoUrl and lessonAddress are independent, so either may be set while the other is null.
	 */
	private String videoUrl;//课程视频地址
	/**
	 * Stored as given; nothing in this class checks or changes it.
	 */
	private Integer lessonStatus;//课程状态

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

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public Integer getLessonStatus() {
		return lessonStatus;
	}

	public void setLessonStatus(Integer lessonStatus) {
		this.lessonStatus = lessonStatus;
	}
}
