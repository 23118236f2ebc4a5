/*
 * Declares saving a certificate for a user under a record id, and finding it again by user id.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ITeacherAuthPresenter {

    /**
     * 保存认证信息
     */
    void saveAuth(Long id, Long userId,String teacherCert);

    /**
     * 查询认证信息
     */
    void findAuth(Long userId);





}
