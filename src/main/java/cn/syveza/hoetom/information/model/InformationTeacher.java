/*
 * Serializable wrapper around a single teacher id for a request booking; the boxed Long reads back
 * null until setTeacherId is called.
 */
package cn.syveza.hoetom.information.model;

import java.io.Serializable;

/**
 * 资讯预约老师
 */
public class InformationTeacher implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long teacherId;//老师id

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }
}
