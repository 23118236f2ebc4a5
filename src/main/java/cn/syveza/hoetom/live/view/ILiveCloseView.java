/*
 * Single callback reporting that ending a live session succeeded.
 */
package cn.syveza.hoetom.live.view;

/**
 * 结束直播
 */
public interface ILiveCloseView {

    void closeLiveSuccess();
}
