/*
 * Extends the HotongoRoomMatchLessonEnrollGo record with game-view data: the result fields, a
 * server timestamp, the online count and each side's pause value. The result fields carry the same
 * codes as in MatchPlayBundle.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGo;

public class MatchPlayVo extends HotongoRoomMatchLessonEnrollGo {


    /**
     * 1: 胜黑; 2: 胜白；3：中盘; 4: 超时 )
     */
    private Integer gameStatus;

    /**
     * 游戏中的 获胜id
     */
    private Long gameWinId;

    /**
     * 获胜者 整体游戏中所获的 点数
     */
    private String gameWinPoint;

    /**
     * 1: 胜黑; 2: 胜白；3：中盘;  4 双方弃局 [暂离：-1 投降 ：-2, 终局时间江都：-3 中盘结束：-4, 双方弃局：-5] 对对弈进行判断
     */
    private Integer gameResultType;

    /**
     * 当前系统时间
     */
    private Long serverTime = System.currentTimeMillis();

    /**
     * 在线的人数
     */
    private Integer guestCount;

    /**
     * 黑方暂停时间
     */
    private Integer blackStatus;

    /**
     * 白方暂停时间
     */
    private Integer whiteStatus;

    public Integer getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(Integer gameStatus) {
        this.gameStatus = gameStatus;
    }

    public Long getGameWinId() {
        return gameWinId;
    }

    public void setGameWinId(Long gameWinId) {
        this.gameWinId = gameWinId;
    }

    public String getGameWinPoint() {
        return gameWinPoint;
    }

    public void setGameWinPoint(String gameWinPoint) {
        this.gameWinPoint = gameWinPoint;
    }

    public Integer getGameResultType() {
        return gameResultType;
    }

    public void setGameResultType(Integer gameResultType) {
        this.gameResultType = gameResultType;
    }

    /**
     * Overrides the parent accessors and reads this class's own field, so any serverTime storage
     * in the parent is bypassed. The field is set from System.currentTimeMillis() when the object
     * is built. It therefore records construction time, not send time, unless setServerTime
     * replaces it.
     */
    @Override
    public Long getServerTime() {
        return serverTime;
    }

    @Override
    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(Integer guestCount) {
        this.guestCount = guestCount;
    }

    public Integer getBlackStatus() {
        return blackStatus;
    }

    /**
     * Despite the pause-time comment, the value is an Integer with no unit checked. Like
     * whiteStatus, it stays null until set.
     */
    public void setBlackStatus(Integer blackStatus) {
        this.blackStatus = blackStatus;
    }

    public Integer getWhiteStatus() {
        return whiteStatus;
    }

    public void setWhiteStatus(Integer whiteStatus) {
        this.whiteStatus = whiteStatus;
    }
}
