/*
 * Extends InformationTeacher with four teacher display fields: teacherNickName, teacherHeader,
 * teacherDan and teacherHxName. They are plain get/set properties with no logic, defaults or
 * validation, so any field never set reads back as null. teacherDan is a boxed Integer, so a
 * caller that unboxes it must first check for null.
 */
package cn.syveza.hoetom.information.vo;

import cn.syveza.hoetom.information.model.InformationTeacher;

public class InformationTeacherVo extends InformationTeacher {
    private String teacherNickName;
    private String teacherHeader;
    private Integer teacherDan;

    private String teacherHxName;
    public String getTeacherNickName() {
        return teacherNickName;
    }

    public void setTeacherNickName(String teacherNickName) {
        this.teacherNickName = teacherNickName;
    }

    public String getTeacherHeader() {
        return teacherHeader;
    }

    public void setTeacherHeader(String teacherHeader) {
        this.teacherHeader = teacherHeader;
    }

    public Integer getTeacherDan() {
        return teacherDan;
    }

    public void setTeacherDan(Integer teacherDan) {
        this.teacherDan = teacherDan;
    }

    public String getTeacherHxName() {
        return teacherHxName;
    }

    public void setTeacherHxName(String teacherHxName) {
        this.teacherHxName = teacherHxName;
    }
}
