/*
 * Wraps a MessageInfo as a course message and reads the optional sectionId and courseId from
 * mJSONData, inherited from SimpleMessage, returning null when a key is absent.
 */
package cn.syveza.hoetom.message.model;

import cn.syveza.common.msg.SimpleMessage;
import cn.syveza.common.msg.data.entity.MessageInfo;

public class CourseMessage extends SimpleMessage {

    public CourseMessage(MessageInfo info) {
        super(info);
    }

    public Long getSectionId() {
        Long result = null;
        if (mJSONData.containsKey("sectionId")) {
            result = mJSONData.getLong("sectionId");
        }

        return result;
    }

    public Long getCourseId() {
        Long result = null;
        if (mJSONData.containsKey("courseId")) {
            result = mJSONData.getLong("courseId");
        }

        return result;
    }
}
