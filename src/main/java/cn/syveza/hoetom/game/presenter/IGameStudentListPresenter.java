/*
 * Contract for a paged list request filtered by a user role and an id string.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameStudentListPresenter {

    void listPageByUserRole(Integer page, Integer pageSize, int userRole, String id);

}
