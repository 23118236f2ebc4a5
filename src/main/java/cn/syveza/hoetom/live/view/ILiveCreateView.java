/*
 * Single callback reporting that a newly created live session was saved.
 */
package cn.syveza.hoetom.live.view;

/**
 * 创建直播 view
 */
public interface ILiveCreateView {

    void saveLiveSuccess();

}
