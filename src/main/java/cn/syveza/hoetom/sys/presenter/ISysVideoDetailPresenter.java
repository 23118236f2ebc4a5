/*
 * Declares one lookup of a single record by its id, with no direct return value.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysVideoDetailPresenter {

    void detail(Long id);

}
