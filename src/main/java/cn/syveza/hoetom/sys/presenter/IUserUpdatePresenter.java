/*
 * Declares one update call that takes the user fields bundled in a single request object.
 */
package cn.syveza.hoetom.sys.presenter;

import cn.syveza.hoetom.sys.vo.UserRequest;

public interface IUserUpdatePresenter {

    /**
     * 更新信息
     */
    void updateUser(UserRequest user);

}
