/*
 * Presenter contract: list teachers related to one information entry by id.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationPublishTeacherPresenter {
    void listTeacher(Long informationId);
}
