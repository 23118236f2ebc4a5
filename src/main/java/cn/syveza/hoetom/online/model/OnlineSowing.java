/*
 * Serializable data holder for one banner item: id, type, name, related id, image URL, sort order,
 * creation time and status. OnlineCourseListActivity reads only getSowingUrl from these items to
 * build its banner image list.
 */
package cn.syveza.hoetom.online.model;

import java.io.Serializable;

public class OnlineSowing implements Serializable {

	private static final long serialVersionUID = 1L;
	/** ID */
	private Long id;
	/** 广告类型 */
	private Integer sowingType;
	/** 广告名称 */
	private String sowingName;
	/** 关联ID */
	private Long relationId;
	/** 广告Url */
	private String sowingUrl;
	/** 排序 */
	private Integer sowingSort;
	/** 创建时间 */
	private Long createTime;
	/** 状态 */
	private Integer sowingStatus;
	
	 
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getSowingType() {
		return sowingType;
	}

	public void setSowingType(Integer sowingType) {
		this.sowingType = sowingType;
	}

	public String getSowingName() {
		return sowingName;
	}

	public void setSowingName(String sowingName) {
		this.sowingName = sowingName;
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	/**
	 * OnlineCourseListActivity.listSowing passes this value through UrlConstant.getImagePath to
	 * get the image path for the banner.
	 */
	public String getSowingUrl() {
		return sowingUrl;
	}

	public void setSowingUrl(String sowingUrl) {
		this.sowingUrl = sowingUrl;
	}

	/**
	 * This value is not applied when the banner is built. Images appear in the order the list
	 * arrives.
	 */
	public Integer getSowingSort() {
		return sowingSort;
	}

	public void setSowingSort(Integer sowingSort) {
		this.sowingSort = sowingSort;
	}

	/**
	 * Unlike OnlineCourse, where createTime is a Date, the time here is stored as a Long.
	 */
	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getSowingStatus() {
		return sowingStatus;
	}

	public void setSowingStatus(Integer sowingStatus) {
		this.sowingStatus = sowingStatus;
	}

}
