/*
 * Requests one page of the video list.
 */
package cn.syveza.hoetom.video.presenter;

public interface IVideoPresenter {

    void listPage(Integer current, Integer size, Long userId);
}
