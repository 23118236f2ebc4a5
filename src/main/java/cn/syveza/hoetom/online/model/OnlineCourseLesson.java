package cn.syveza.hoetom.online.model;

import java.io.Serializable;

/**
 * 在线课程课时
 * Parsed from the "lessons" key of onlineCourse/detail; no screen reads its fields yet.
 */
public class OnlineCourseLesson implements Serializable {

    private static final long serialVersionUID = 1L;
}
