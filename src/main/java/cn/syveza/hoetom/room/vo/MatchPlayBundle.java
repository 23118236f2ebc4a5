/*
 * Gathers the data for one game inside a match lesson: room, lesson and enrollment ids, the group
 * id, teacher and player profile data, clock settings, three ChessTimeUtils timers and the result
 * fields. It is a plain mutable holder with no synchronization. If one instance is shared between
 * threads, callers must guard access themselves. The result fields repeat those of MatchPlayVo and
 * use the same codes.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;

import java.io.Serializable;

/**
 * 棋盘
 */
public class MatchPlayBundle implements Serializable {

    /**
     * Kept fixed so a bundle written before a compatible field change can still be read back.
     * Changing it makes earlier serialized bundles fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4342859094390129167L;

    /**
     * 课程的房间id
     */
    private Long roomId;

    /**
     * 课程 id
     */
    private Long lessonId;

    /**
     * 课程报名 id
     */
    private Long lessonEnrollId;

    /**
     * 对局id
     */
    private String groupId;

    /**
     * 老师user
     */
    private Long teacherId;

    /**
     * 老师昵称
     */
    private String teacherName;

    /**
     * 老师头像
     */
    private String teacherHeader;

    /**
     * 老师段位
     */
    private Integer teacherDan;

    /**
     * 老师环信id
     */
    private String teacherHxName;

    /**
     * 黑棋user
     */
    private Long blackUser;

    /**
     * 黑生用户名称
     */
    private String blackUserName;

    /**
     * 黑生用户头像
     */
    private String blackUserHeader;

    /**
     * 黑生段位
     */
    private Integer blackUserDan;
    /**
     * 黑生环信id
     */
    private String blackUserHxName;

    /**
     * 白生user
     */
    private Long whiteUser;


    /**
     * 白生用户名称
     */
    private String whiteUserName;

    /**
     * 白生用户头像
     */
    private String whiteUserHeader;

    /**
     * 白生段位
     */
    private Integer whiteUserDan;
    /**
     * 白生环信id
     */
    private String whiteUserHxName;

    /**
     * 整局用时的长度 分钟计算
     */
    private Integer gameLength;

    /**
     * 第几步秒读
     */
    private Integer gameSecondsNumber;

    /**
     * 对局内 秒读时长
     */
    private Integer gameSecondsLength;

    /**
     * 深度 饶子数量
     */
    private Integer gameLetNumber;

    /**
     * 课程名称
     */
    private String lessonName;

    /**
     *  课程开始时间
     */
    private Long lessonTime;


    /**
     * 代表游戏时 所有等00:00:00 的那一端
     */
    private ChessTimeUtils gameLengthUtils;

    /**
     * 代表时其他,这个一般都是秒读等，
     */
    private ChessTimeUtils gameSecondsLengthUtils;

    /**
     * 其他情况 比如上两个中间时间一段段初始化还没有 上些等时间 100000
     */
    private ChessTimeUtils otherUtils;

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
     * The three ids are boxed Long values that stay null until set. Nothing ties them together or
     * checks that the lesson belongs to the room.
     */
    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getLessonId() {
        return lessonId;
    }

    public void setLessonId(Long lessonId) {
        this.lessonId = lessonId;
    }

    public Long getLessonEnrollId() {
        return lessonEnrollId;
    }

    public void setLessonEnrollId(Long lessonEnrollId) {
        this.lessonEnrollId = lessonEnrollId;
    }

    /**
     * Unlike the other ids, this one is a String, so it is stored and compared as text.
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherHeader() {
        return teacherHeader;
    }

    public void setTeacherHeader(String teacherHeader) {
        this.teacherHeader = teacherHeader;
    }

    public Integer getTeacherDan() {
        return teacherDan;
    }

    public void setTeacherDan(Integer teacherDan) {
        this.teacherDan = teacherDan;
    }

    /**
     * Each participant has both a numeric user id and a separate HxName string. Setting one does
     * not fill the other.
     */
    public String getTeacherHxName() {
        return teacherHxName;
    }

    public void setTeacherHxName(String teacherHxName) {
        this.teacherHxName = teacherHxName;
    }

    /**
     * Black and white are stored as user ids only. Nothing stops both sides being the same user,
     * or either being null.
     */
    public Long getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(Long blackUser) {
        this.blackUser = blackUser;
    }

    public String getBlackUserName() {
        return blackUserName;
    }

    public void setBlackUserName(String blackUserName) {
        this.blackUserName = blackUserName;
    }

    public String getBlackUserHeader() {
        return blackUserHeader;
    }

    public void setBlackUserHeader(String blackUserHeader) {
        this.blackUserHeader = blackUserHeader;
    }

    public Integer getBlackUserDan() {
        return blackUserDan;
    }

    public void setBlackUserDan(Integer blackUserDan) {
        this.blackUserDan = blackUserDan;
    }

    public String getBlackUserHxName() {
        return blackUserHxName;
    }

    public void setBlackUserHxName(String blackUserHxName) {
        this.blackUserHxName = blackUserHxName;
    }

    public Long getWhiteUser() {
        return whiteUser;
    }

    public void setWhiteUser(Long whiteUser) {
        this.whiteUser = whiteUser;
    }

    public String getWhiteUserName() {
        return whiteUserName;
    }

    public void setWhiteUserName(String whiteUserName) {
        this.whiteUserName = whiteUserName;
    }

    public String getWhiteUserHeader() {
        return whiteUserHeader;
    }

    public void setWhiteUserHeader(String whiteUserHeader) {
        this.whiteUserHeader = whiteUserHeader;
    }

    public Integer getWhiteUserDan() {
        return whiteUserDan;
    }

    public void setWhiteUserDan(Integer whiteUserDan) {
        this.whiteUserDan = whiteUserDan;
    }

    public String getWhiteUserHxName() {
        return whiteUserHxName;
    }

    public void setWhiteUserHxName(String whiteUserHxName) {
        this.whiteUserHxName = whiteUserHxName;
    }

    /**
     * Stored as given; the minutes unit noted on the field is neither converted nor checked here.
     * The same holds for the byo-yomi count and length below.
     */
    public Integer getGameLength() {
        return gameLength;
    }

    public void setGameLength(Integer gameLength) {
        this.gameLength = gameLength;
    }

    public Integer getGameSecondsNumber() {
        return gameSecondsNumber;
    }

    public void setGameSecondsNumber(Integer gameSecondsNumber) {
        this.gameSecondsNumber = gameSecondsNumber;
    }

    public Integer getGameSecondsLength() {
        return gameSecondsLength;
    }

    public void setGameSecondsLength(Integer gameSecondsLength) {
        this.gameSecondsLength = gameSecondsLength;
    }

    /**
     * Null means unset, and any integer is accepted, including zero or a negative.
     */
    public Integer getGameLetNumber() {
        return gameLetNumber;
    }

    public void setGameLetNumber(Integer gameLetNumber) {
        this.gameLetNumber = gameLetNumber;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    /**
     * A boxed Long with no unit enforced here; it stays null until set.
     */
    public Long getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(Long lessonTime) {
        this.lessonTime = lessonTime;
    }

    /**
     * gameStatus and gameResultType are independent fields, and setting one never updates the
     * other. Code that ends a game must set both if both are read.
     */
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

    /**
     * Held as text, so a point value such as a half-point score keeps whatever format the caller
     * wrote.
     */
    public String getGameWinPoint() {
        return gameWinPoint;
    }

    public void setGameWinPoint(String gameWinPoint) {
        this.gameWinPoint = gameWinPoint;
    }

    /**
     * Per its comment, positive codes give the winner and negative codes the way the game ended.
     * Nothing here checks that the value is one of those codes.
     */
    public Integer getGameResultType() {
        return gameResultType;
    }

    public void setGameResultType(Integer gameResultType) {
        this.gameResultType = gameResultType;
    }

    /**
     * Returns the live timer object, not a copy, so calls on it change the state this bundle
     * holds.
     */
    public ChessTimeUtils getGameLengthUtils() {
        return gameLengthUtils;
    }

    /**
     * Because of these timer fields, Java serialization of the bundle requires ChessTimeUtils to
     * be Serializable whenever a timer is set. Otherwise writing the bundle throws
     * NotSerializableException.
     */
    public void setGameLengthUtils(ChessTimeUtils gameLengthUtils) {
        this.gameLengthUtils = gameLengthUtils;
    }

    public ChessTimeUtils getGameSecondsLengthUtils() {
        return gameSecondsLengthUtils;
    }

    public void setGameSecondsLengthUtils(ChessTimeUtils gameSecondsLengthUtils) {
        this.gameSecondsLengthUtils = gameSecondsLengthUtils;
    }

    /**
     * Independent of the other two timers; any of the three may be null while the others are set.
     */
    public ChessTimeUtils getOtherUtils() {
        return otherUtils;
    }

    public void setOtherUtils(ChessTimeUtils otherUtils) {
        this.otherUtils = otherUtils;
    }
}
