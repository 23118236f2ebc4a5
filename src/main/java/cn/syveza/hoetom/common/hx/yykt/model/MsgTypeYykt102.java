/*
 * Type 102 payload describing one student: studentId, studentName, studentHeader, studentHxName,
 * studentDan and status, next to the shared group, yykt and lesson ids. The three constructors
 * serve different uses. fastjson uses the empty one to build instances. The one that takes field
 * values fills everything, including messageType 102 and the body text, before sending. The String
 * one rebuilds a received message from its JSON data.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 102:学生进入或者退出消息
 */
public class MsgTypeYykt102 extends YyktGroup {

    private Long studentId;

    private String studentName;

    private String studentHeader;

    private String studentHxName;

    private Integer status;

    // 显示段位
    private Integer studentDan;

    public MsgTypeYykt102() {
    }

    /**
     * The parameter order differs from the field order: studentDan comes before status, and both
     * are Integer, so passing them the wrong way round still compiles and sends swapped values.
     */
    public MsgTypeYykt102(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Long studentId,
                          String studentName,
                          String studentHeader,
                          String studentHxName,
                          Integer studentDan,
                          Integer status) {
        this.messageType = 102;
        this.messageBody = "102:学生进入或退出消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentHeader = studentHeader;
        this.studentHxName = studentHxName;
        this.studentDan = studentDan;
        this.status = status;
    }

    /**
     * Copies all six student fields and the three shared ids from the parsed JSON; any missing key
     * gives null, and messageType and messageBody stay unassigned.
     */
    public MsgTypeYykt102(String data) {
        MsgTypeYykt102 msgTypeYykt102 = JSONObject.parseObject(data, MsgTypeYykt102.class);
        this.groupId = msgTypeYykt102.getGroupId();
        this.yyktId = msgTypeYykt102.getYyktId();
        this.lessonId = msgTypeYykt102.getLessonId();
        this.studentId = msgTypeYykt102.getStudentId();
        this.studentName = msgTypeYykt102.getStudentName();
        this.studentHeader = msgTypeYykt102.getStudentHeader();
        this.studentHxName = msgTypeYykt102.getStudentHxName();
        this.studentDan = msgTypeYykt102.getStudentDan();
        this.status = msgTypeYykt102.getStatus();
    }

    /**
     * JSON keys come from these getter names, both when serialising and when parsing, so renaming
     * one changes the wire format; a receiver still expecting the old key would then read null.
     */
    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentHeader() {
        return studentHeader;
    }

    public void setStudentHeader(String studentHeader) {
        this.studentHeader = studentHeader;
    }

    public String getStudentHxName() {
        return studentHxName;
    }

    public void setStudentHxName(String studentHxName) {
        this.studentHxName = studentHxName;
    }

    public Integer getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(Integer studentDan) {
        this.studentDan = studentDan;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
