/*
 * Callback signalled once a course has been created or edited.
 */
package cn.syveza.hoetom.course.view;

/**
 * 创建，编辑
 */
public interface ICourseEditView {
    void editSuccess();
}
