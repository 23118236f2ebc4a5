/*
 * Links one student to one live session and records when that student joined; all three values are
 * boxed Longs that stay null until a setter runs.
 */
package cn.syveza.hoetom.live.model;

import java.io.Serializable;

/**
 * 直播成员
 */
public class LiveMember implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable while the field set changes compatibly.
     */
    private static final long serialVersionUID = 1L;

    private Long liveId;//直播id
    private Long studentId;//学生id
    private Long createTime;//加入时间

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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
