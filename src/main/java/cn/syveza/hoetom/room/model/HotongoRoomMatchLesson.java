/*
 * Serializable description of one match lesson or round in a room: name, time and order, plus an
 * operation code that tells a batch save whether to insert, update or delete that lesson. The
 * class stores the code but does not check it.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 赛事课程(轮次)
 * operationType tells the save request what became of the lesson: 1 added, 2 changed, 3 deleted.
 */
public class HotongoRoomMatchLesson implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键编号
    private Long roomId;//房间编号
    private String lessonName;//课程名称
    /**
     * Stored as a Long with no unit fixed by this class; only the code that fills it sets its
     * meaning.
     */
    private Long lessonTime;//课程时间
    /**
     * A wrapper type, so an unordered lesson reads as null rather than 0.
     */
    private Integer sort;//课程排序
    private Integer operationType;//操作类型 1新增 2修改 3删除

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public Long getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(Long lessonTime) {
        this.lessonTime = lessonTime;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Any Integer is accepted here, including values outside 1 to 3 and null.
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }
}
