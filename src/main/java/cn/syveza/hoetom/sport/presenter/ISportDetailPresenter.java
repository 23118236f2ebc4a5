/*
 * Contract for loading the full record for a single id.
 */
package cn.syveza.hoetom.sport.presenter;

public interface ISportDetailPresenter {

    void detail(Long id);
}
