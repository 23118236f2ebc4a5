/*
 * Extends Information with student display fields (studentNickName, studentDan, studentHeader) and
 * a teacherNumber value. All four are plain get/set properties with no logic or validation, so any
 * field never set returns null. studentDan and teacherNumber are boxed Integers, so a caller that
 * unboxes them must first check for null.
 */
package cn.syveza.hoetom.information.vo;

import cn.syveza.hoetom.information.model.Information;

public class InformationVo extends Information {
    private String studentNickName;
    private Integer studentDan;
    private String studentHeader;
    private Integer teacherNumber;

    public Integer getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(Integer studentDan) {
        this.studentDan = studentDan;
    }

    public String getStudentHeader() {
        return studentHeader;
    }

    public void setStudentHeader(String studentHeader) {
        this.studentHeader = studentHeader;
    }

    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public Integer getTeacherNumber() {
        return teacherNumber;
    }

    public void setTeacherNumber(Integer teacherNumber) {
        this.teacherNumber = teacherNumber;
    }
}
