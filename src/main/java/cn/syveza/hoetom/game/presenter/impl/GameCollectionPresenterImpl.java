/*
 * Stores a context and a collection view; its interface declares no methods, so this class sends
 * no requests.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.game.presenter.IGameCollectionPresenter;
import cn.syveza.hoetom.game.view.IGameCollectionView;

public class GameCollectionPresenterImpl implements IGameCollectionPresenter {

    private Context mContext;
    private IGameCollectionView collectionView;

    public GameCollectionPresenterImpl(Context mContext, IGameCollectionView collectionView) {
        this.mContext = mContext;
        this.collectionView = collectionView;
    }
}
