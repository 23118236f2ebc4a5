package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 109:学生请求加入音频会议消息
 */
public class MsgTypeYykt109 extends YyktGroup {

    /**
     * 学生id
     */
    private Long studentId;

    /**
     * 请求状态: 2 asks the teacher for an invite to the conference.
     */
    private Integer status;

    /**
     * 附带标记
     */
    private Integer flag;

    /**
     * Fastjson's parseObject needs this no-argument constructor to create the instance and fill it
     * through setters.
     */
    public MsgTypeYykt109() {
    }

    public MsgTypeYykt109(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Long studentId,
                          Integer status,
                          Integer flag) {
        // The type and body are fixed here. The receiver dispatches type 109 to
        // receiveMsgTypeYykt109.
        this.messageType = 109;
        this.messageBody = "109:学生请求加入音频会议消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.studentId = studentId;
        this.status = status;
        this.flag = flag;
    }

    /**
     * Parses data into a temporary instance and copies the ids, studentId, status and flag.
     * messageType and messageBody are not set here.
     */
    public MsgTypeYykt109(String data) {
        MsgTypeYykt109 msgTypeYykt109 = JSONObject.parseObject(data, MsgTypeYykt109.class);
        this.groupId = msgTypeYykt109.getGroupId();
        this.yyktId = msgTypeYykt109.getYyktId();
        this.lessonId = msgTypeYykt109.getLessonId();
        this.studentId = msgTypeYykt109.getStudentId();
        this.status = msgTypeYykt109.getStatus();
        this.flag = msgTypeYykt109.getFlag();
    }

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

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
