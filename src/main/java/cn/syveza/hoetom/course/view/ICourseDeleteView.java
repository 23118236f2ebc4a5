/*
 * Callback for course deletion, reporting success or failure with a result code.
 */
package cn.syveza.hoetom.course.view;

/**
 * 删除
 */
public interface ICourseDeleteView {
    void deleteSuccess();

    void deleteFail(Integer resultCode);
}
