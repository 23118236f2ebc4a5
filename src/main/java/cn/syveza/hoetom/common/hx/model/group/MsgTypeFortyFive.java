/*
 * Builds the group message of type 45, whose body says a student entered or left the class. It
 * carries the live id, the student's id, name, header, studentHxName, rank value, a timestamp and
 * a status. The field constructor fixes the type code and body and stores every argument
 * unchecked, so null arguments stay null. The JSON constructor parses the text into a separate
 * instance and copies the group id and these eight fields. It leaves messageType and messageBody
 * to the superclass constructor.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

public class MsgTypeFortyFive extends BaseGroup {

    private Long liveId;
    private Long studentId;
    private String studentName;
    private String studentHeader;
    private String studentHxName;
    /**
     * The rank is an Integer here, so a missing value in the parsed text is null rather than zero.
     */
    private Integer studentDan;
    private Long createTime;
    /**
     * Stored as given with no range check; the shown code does not say which value means entering
     * and which means leaving.
     */
    private Integer status;

    public MsgTypeFortyFive() {
    }

    public MsgTypeFortyFive(String groupId, Long liveId, Long studentId, String studentName, String studentHeader, String studentHxName, Integer studentDan, Long createTime, Integer status) {
        super();
        this.messageType = 45;
        this.messageBody = "学生进入或者退出课堂";
        this.groupId = groupId;
        this.liveId = liveId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentHeader = studentHeader;
        this.studentHxName = studentHxName;
        this.studentDan = studentDan;
        this.createTime = createTime;
        this.status = status;
    }

    /**
     * Copies each field by getter from the parsed instance. A field added to this class must also
     * be added here, or it is lost when the message is rebuilt from JSON.
     */
    public MsgTypeFortyFive(String jsonObject){
        super();
        MsgTypeFortyFive msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyFive.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
        this.studentId = msgType.getStudentId();
        this.studentName = msgType.getStudentName();
        this.studentHeader = msgType.getStudentHeader();
        this.studentHxName = msgType.getStudentHxName();
        this.studentDan = msgType.getStudentDan();
        this.createTime = msgType.getCreateTime();
        this.status = msgType.getStatus();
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

    public Integer getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(Integer studentDan) {
        this.studentDan = studentDan;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
