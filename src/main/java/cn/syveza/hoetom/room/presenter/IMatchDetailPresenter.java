/*
 * Loads a single detail record, looked up by its Long id.
 */
package cn.syveza.hoetom.room.presenter;

public interface IMatchDetailPresenter {
    void detail(Long id);
}
