/*
 * Callback contract a view implements to learn that an apply request succeeded.
 */
package cn.syveza.hoetom.information.view;

public interface IInformationApplyView {
    void applySuccess();
}
