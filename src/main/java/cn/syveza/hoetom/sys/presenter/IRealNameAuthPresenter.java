/*
 * Declares saving identity details with front and back card images, and looking them up again by
 * user id.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IRealNameAuthPresenter {

    /**
     * 保存认证信息
     */
    void saveAuth(Long id,Long userId,String realName,String idCard,String idCardFront,String idCardBack);

    /**
     * 查询认证信息
     */
    void findAuth(Long userId);

}
