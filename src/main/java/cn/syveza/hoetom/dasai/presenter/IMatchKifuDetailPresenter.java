/*
 * Contract for asking for one game record by its id.
 */
package cn.syveza.hoetom.dasai.presenter;

public interface IMatchKifuDetailPresenter {
    void detail(Long id);
}
