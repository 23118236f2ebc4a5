/*
 * Builds the group message of type 103 that gives a course and section a new board size. The field
 * constructor replaces a missing or non-positive size with 19. The JSON constructor and the setter
 * store the size exactly as given.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 更改棋盘大小的消息
 */
public class MsgType103 extends BaseGroup {

    private Long courseId;
    private Long sectionId;
    private Integer boardSize;

    public MsgType103() {
    }

    public MsgType103(String groupId, Long courseId,Long sectionId, Integer boardSize) {
        super();
        this.groupId = groupId;
        this.messageType = 103;
        this.messageBody = "更改棋盘大小的消息";

        this.courseId = courseId;
        this.sectionId = sectionId;
        // Null, zero and negative sizes fall back to 19: 0 or -5 become 19, while 13 stays 13.
        if(boardSize == null || boardSize<=0){
            this.boardSize = 19;
        } else {
            this.boardSize = boardSize;
        }

    }

    /**
     * Copies the size without the fallback, so a missing or zero size in the text stays null or
     * zero instead of becoming 19.
     */
    public MsgType103(String jsonObject){
        super();
        MsgType103 msgType = JSONObject.parseObject(jsonObject, MsgType103.class);
        this.groupId = msgType.getGroupId();
        this.courseId = msgType.getCourseId();
        this.sectionId = msgType.getSectionId();
        this.boardSize = msgType.getBoardSize();
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getBoardSize() {
        return boardSize;
    }

    public void setBoardSize(Integer boardSize) {
        this.boardSize = boardSize;
    }
}
