/*
 * Declares no methods, so implementing it only marks a class with this type.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysVideoSavePresenter {
}
