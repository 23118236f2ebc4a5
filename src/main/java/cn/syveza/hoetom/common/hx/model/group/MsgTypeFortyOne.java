/*
 * Builds the group message of type 41, whose body says a student booked a live session. It carries
 * the live id and the student's id, name, header, studentHxName and rank text. The field
 * constructor fixes the type code and body. The JSON constructor parses the text into a separate
 * instance and copies the group id and these six fields, leaving messageType and messageBody to
 * the superclass constructor.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 学生预约直播的消息提醒
 */
public class MsgTypeFortyOne extends BaseGroup {

    private Long liveId;
    private Long studentId;

    private String studentName;
    private String studentHeader;
    private String studentHxName;
    /**
     * The rank is held as a String in this message, while the enter-or-leave message of type 45
     * holds it as an Integer.
     */
    private String studentDan;

    public MsgTypeFortyOne() {
    }

    public MsgTypeFortyOne(String groupId, Long liveId, Long studentId, String studentName, String studentHeader, String studentHxName, String studentDan) {
        super();
        this.messageType = 41;
        this.messageBody = "学生预约直播的消息";
        this.groupId = groupId;

        this.liveId = liveId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentHeader = studentHeader;
        this.studentHxName = studentHxName;
        this.studentDan = studentDan;
    }

    /**
     * Each field is copied by getter. A field added to the class must also be listed here, or it
     * is lost when the message is rebuilt from JSON.
     */
    public MsgTypeFortyOne(String jsonObject){
        super();
        MsgTypeFortyOne msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyOne.class);
        this.groupId = msgType.getGroupId();

        this.liveId = msgType.getLiveId();
        this.studentId = msgType.getStudentId();
        this.studentName = msgType.getStudentName();
        this.studentHeader = msgType.getStudentHeader();
        this.studentHxName = msgType.getStudentHxName();
        this.studentDan = msgType.getStudentDan();


    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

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

    public String getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(String studentDan) {
        this.studentDan = studentDan;
    }
}
