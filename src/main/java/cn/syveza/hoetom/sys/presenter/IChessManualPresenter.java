/*
 * Declares one paged query for a user's records, with an optional source-type filter.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IChessManualPresenter {

    void listPageByUserId(int current,int size,Long userId,Integer soureType);

}
