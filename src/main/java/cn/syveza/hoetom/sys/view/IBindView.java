/*
 * Single callback signalling that a binding request succeeded.
 */
package cn.syveza.hoetom.sys.view;

public interface IBindView {

    void bindSuccess();
}
