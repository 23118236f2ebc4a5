package cn.syveza.hoetom.teacher.model;

import java.io.Serializable;

/**
 * 在线课程详情中的老师介绍
 * Parsed from the "teacherContent" key of onlineCourse/detail; no screen reads its fields yet.
 */
public class TeacherContent implements Serializable {

    private static final long serialVersionUID = 1L;
}
