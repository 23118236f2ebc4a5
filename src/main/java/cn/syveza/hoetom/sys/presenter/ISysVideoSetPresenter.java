/*
 * Declares one detail call with no parameters and no return value.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysVideoSetPresenter {

    void detail();

}
