/*
 * Declares updating an existing manual's parent, name, SGF and rzCount.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IManualUpdatePresenter {

    void update(Long id, Long parentId, String name, String sgf, Integer rzCount);
}
