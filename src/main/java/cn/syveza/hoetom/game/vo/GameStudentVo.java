/*
 * Game participant record extended with the student's display data (nickname, header, Hx name,
 * dan), a showRead flag, three ChessTimeUtils timer slots and a guest count. Every accessor passes
 * its field straight through, so the timers are only references held for callers. Nothing in this
 * class creates, starts or stops them.
 */
package cn.syveza.hoetom.game.vo;

import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;
import cn.syveza.hoetom.game.model.GameStudent;

/**
 *  description: 选手+选手棋段
 *
 */
@SuppressWarnings("WeakerAccess")
public class GameStudentVo extends GameStudent {


    private String studentNickName;
    private String studentHeader;
    private String studentHxName;
    private Integer studentDan;
    /**
     * Primitive boolean, so it reads false until setShowRead(true) is called.
     */
    private boolean showRead;
    /**
     * The three timer fields start null, so each getter returns null until a caller has set a
     * ChessTimeUtils instance through the matching setter.
     */
    private ChessTimeUtils mChessTimeUtils;
    private ChessTimeUtils mChessSecondUtils;
    private ChessTimeUtils stopTimer;
    /**
     * Initialised to 0, so getGuestCount returns 0 rather than null before any set; passing null
     * to setGuestCount still makes it null.
     */
    private Integer guestCount = 0;

    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public String getStudentHeader() {
        return studentHeader;
    }

    public void setStudentHeader(String studentHeader) {
        this.studentHeader = studentHeader;
    }

    public String getStudentHxName() {
        return studentHxName;
    }

    public void setStudentHxName(String studentHxName) {
        this.studentHxName = studentHxName;
    }

    public Integer getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(Integer studentDan) {
        this.studentDan = studentDan;
    }

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public ChessTimeUtils getmChessTimeUtils() {
        return mChessTimeUtils;
    }

    public void setmChessTimeUtils(ChessTimeUtils mChessTimeUtils) {
        this.mChessTimeUtils = mChessTimeUtils;
    }

    public ChessTimeUtils getmChessSecondUtils() {
        return mChessSecondUtils;
    }

    public void setmChessSecondUtils(ChessTimeUtils mChessSecondUtils) {
        this.mChessSecondUtils = mChessSecondUtils;
    }

    public ChessTimeUtils getStopTimer() {
        return stopTimer;
    }

    public void setStopTimer(ChessTimeUtils stopTimer) {
        this.stopTimer = stopTimer;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(Integer guestCount) {
        this.guestCount = guestCount;
    }
}
