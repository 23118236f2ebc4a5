package cn.syveza.hoetom.common.hx.yykt.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

/**
 * A group message of a Yykt lesson. YyktGroupMessageReceive passes on only messages whose yyktId
 * and lessonId match its own.
 */
public class YyktGroup extends BaseGroup {

    protected Long yyktId;

    protected Long lessonId;

    public Long getYyktId() {
        return yyktId;
    }

    public void setYyktId(Long yyktId) {
        this.yyktId = yyktId;
    }

    public Long getLessonId() {
        return lessonId;
    }

    public void setLessonId(Long lessonId) {
        this.lessonId = lessonId;
    }
}
