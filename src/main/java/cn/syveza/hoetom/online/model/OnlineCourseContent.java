package cn.syveza.hoetom.online.model;

import java.io.Serializable;

/**
 * 在线课程介绍
 * Parsed from the "courseContent" key of onlineCourse/detail; no screen reads its fields yet.
 */
public class OnlineCourseContent implements Serializable {

    private static final long serialVersionUID = 1L;
}
