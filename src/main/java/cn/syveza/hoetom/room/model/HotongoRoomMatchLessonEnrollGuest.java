/*
 * Holds one guest attached to a match or lesson enrollment, linked by lessonEnrollId. It keeps the
 * guest's id, name, avatar, level and Hx name as boxed, serializable fields.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 大赛课程中存在的游客
 */

public class HotongoRoomMatchLessonEnrollGuest implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The record's own key, separate from guestId; nothing here stops one guestId from appearing
	 * under several ids.
	 */
	private Long id;//主键编号
	private Long lessonEnrollId;//大赛或课程报名编号
	private Long guestId;//游客编号
	private String guestName;//游客名称
	private String guestHeader;//游客头像
	/**
	 * Only the numeric level is kept; unlike the match players, guests have no stored level name.
	 */
	private Integer guestDan;//游客段位
	private String guestHxName;//环信名称

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLessonEnrollId() {
		return lessonEnrollId;
	}

	public void setLessonEnrollId(Long lessonEnrollId) {
		this.lessonEnrollId = lessonEnrollId;
	}

	public Long getGuestId() {
		return guestId;
	}

	public void setGuestId(Long guestId) {
		this.guestId = guestId;
	}

	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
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

	public String getGuestHxName() {
		return guestHxName;
	}

	public void setGuestHxName(String guestHxName) {
		this.guestHxName = guestHxName;
	}
}
