/*
 * Callback that a screen implements to learn that a cash order was saved.
 */
package cn.syveza.hoetom.teacher.view;

public interface ITeacherCashOrderSaveView {

    /**
     * 成功保存订单
     */
    void successSaveCashOrder();

}
