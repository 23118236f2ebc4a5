package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGo;

/**
 * Match play actions keyed by lesson id, all void. studentInOrLeave takes an int user id, unlike
 * the Long ids elsewhere. saveLessonEnrollGo accepts a boxed, nullable count.
 */
public interface IMatchPlayPresenter {
    /**
     * 学生进入或离开
     *
     * @param lessonId
     * @param isIn
     * @param userId
     */
    void studentInOrLeave(Long lessonId, boolean isIn, int userId);

    /**
     * 开始对局
     *
     * @param lessonId
     */
    void startPlay(Long lessonId);

    /**
     * 老师进入点目点击
     *
     * @param lessonId
     * @param color
     */
    void startDianmu(Long lessonId, String color);

    /**
     * 结束对局
     *
     * @param roomId
     * @param lessonId
     * @param rootSgf
     * @param result
     */
    void endPlay(Long roomId, Long lessonId, String rootSgf, int result);

    /**
     * 保存对局记录
     *
     * @param step
     * @param count
     */
    void saveLessonEnrollGo(HotongoRoomMatchLessonEnrollGo step, Integer count);
}
