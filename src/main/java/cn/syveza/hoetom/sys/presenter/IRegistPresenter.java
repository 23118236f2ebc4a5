/*
 * Declares a single registration call that takes one request object instead of separate fields.
 */
package cn.syveza.hoetom.sys.presenter;

import cn.syveza.hoetom.sys.vo.RegisterRequest;

/**
 * 注册
 */
public interface IRegistPresenter {

    void regist(RegisterRequest request);

}
