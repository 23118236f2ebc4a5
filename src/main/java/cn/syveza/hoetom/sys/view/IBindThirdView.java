/*
 * Reports that a third-party binding was added or removed.
 */
package cn.syveza.hoetom.sys.view;

public interface IBindThirdView {

    void bindThirdSuccess();

    void unBindThirdSuccess();
}
