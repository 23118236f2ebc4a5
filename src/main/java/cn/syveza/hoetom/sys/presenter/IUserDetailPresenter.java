/*
 * Declares one lookup of a user's details by id, with no return value.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IUserDetailPresenter {

    void detail(Long userId);

}
