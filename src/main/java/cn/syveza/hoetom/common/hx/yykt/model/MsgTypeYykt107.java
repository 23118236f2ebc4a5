/*
 * Type 107 payload with the same two extra fields as type 106: a studentId and a status. The
 * constructor that takes field values sets messageType 107 and its body text for sending. The
 * String constructor fills the shared ids, studentId and status from the received JSON.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 107:老师让学生发言消息
 */
public class MsgTypeYykt107 extends YyktGroup {

    /**
     * 学生id
     */
    private Long studentId;

    /**
     * 学生状态
     */
    private Integer status;

    public MsgTypeYykt107() {
    }

    /**
     * yyktId and lessonId are both Long and sit next to each other, so swapping them compiles;
     * studentId and status differ in type.
     */
    public MsgTypeYykt107(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Long studentId,
                          Integer status) {
        this.messageType = 107;
        this.messageBody = "107:老师让学生发言消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.studentId = studentId;
        this.status = status;
    }

    public MsgTypeYykt107(String data) {
        MsgTypeYykt106 msgTypeYykt106 = JSONObject.parseObject(data, MsgTypeYykt106.class);
        this.groupId = msgTypeYykt106.getGroupId();
        this.yyktId = msgTypeYykt106.getYyktId();
        this.lessonId = msgTypeYykt106.getLessonId();
        this.studentId = msgTypeYykt106.getStudentId();
        this.status = msgTypeYykt106.getStatus();
    }

    /**
     * The getter names give the JSON keys studentId and status, which the String constructor reads
     * back.
     */
    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
