/*
 * A serializable class that holds no data beyond its fixed serialVersionUID.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 大赛/线下课程中-家长的学生实体类
 */

public class EnrollParent implements Serializable {
	private static final long serialVersionUID = 1L;



}
