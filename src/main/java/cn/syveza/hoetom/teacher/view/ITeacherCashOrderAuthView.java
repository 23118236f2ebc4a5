package cn.syveza.hoetom.teacher.view;

/**
 * Callback for binding an Alipay account; receives a string on success.
 */
public interface ITeacherCashOrderAuthView {

    /**
     * 成功绑定
     *
     * @param str 字符串
     */
    void successBindAlipay(String str);

}
