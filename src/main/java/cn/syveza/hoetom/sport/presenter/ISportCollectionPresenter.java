/*
 * Contract for saving a record, given by sportId, under a parentId.
 */
package cn.syveza.hoetom.sport.presenter;

public interface ISportCollectionPresenter {

    void saveCollection(Long sportId, Long parentId);
}
