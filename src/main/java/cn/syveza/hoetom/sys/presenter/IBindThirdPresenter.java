/*
 * Declares paired calls that bind and unbind a third-party identity for a user, chosen by login
 * type.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IBindThirdPresenter {

    void bindThird(Long userId, String thirdId, int loginType);

    void unBindThird(Long userId, int loginType);

}
