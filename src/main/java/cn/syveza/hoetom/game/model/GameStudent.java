/*
 * Records one student's place in one game: the ids that link the two, the clock settings, the
 * black and white players, the result, and the payment and bidding state. Every field is boxed and
 * stays null until set. Each field has a plain getter and setter that do no checks.
 */
package cn.syveza.hoetom.game.model;

import java.io.Serializable;

public class GameStudent implements Serializable {

    /**
     * Fixed version id for serialized copies.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long studentId;  //学生Id

    private Long gameId;  //课程Id

    /**
     * Long here, while Game keeps its length fields as Integer, so copying from Game needs a
     * widening step.
     */
    private Long gameLength;    //时长

    private Integer gameSecondsNumber;  //读秒次数

    private Long gameSecondsLength; //读秒时长

    private Integer gameLetNumber;  //让子数

    /**
     * startTime and createTime are separate Long values, and no order is enforced between them.
     */
    private Long startTime;    //开课时间

    private Integer gameStatus; //课程状态

    /**
     * blackUser and whiteUser are separate Long ids; nothing here stops them from being equal or
     * null.
     */
    private Long blackUser;    //黑方

    private Long whiteUser;    //白方

    /**
     * The winner id is not checked against blackUser or whiteUser, and gameWinPoint beside it is
     * free text.
     */
    private Long gameWinId;     //胜方

    private String gameWinPoint;    //胜点

    /**
     * An Integer with no range check, so negative values and null both pass through.
     */
    private Integer biddingCost;    //卖出方 竞价值

    /**
     * Result type, status, pay and bidding state are bare Integer codes; no allowed values are
     * defined here.
     */
    private Integer gameResultType;   //对局结果

    private Long createTime;    //创建时间

    /**
     * payStatus and biddingStatus are set independently; setting one leaves the other unchanged.
     */
    private Integer payStatus;  //付款状态

    private Integer biddingStatus;  //买入方状态



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public Long getGameLength() {
        return gameLength;
    }

    public void setGameLength(Long gameLength) {
        this.gameLength = gameLength;
    }

    public Integer getGameSecondsNumber() {
        return gameSecondsNumber;
    }

    public void setGameSecondsNumber(Integer gameSecondsNumber) {
        this.gameSecondsNumber = gameSecondsNumber;
    }

    public Long getGameSecondsLength() {
        return gameSecondsLength;
    }

    public void setGameSecondsLength(Long gameSecondsLength) {
        this.gameSecondsLength = gameSecondsLength;
    }

    public Integer getGameLetNumber() {
        return gameLetNumber;
    }

    public void setGameLetNumber(Integer gameLetNumber) {
        this.gameLetNumber = gameLetNumber;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(Integer gameStatus) {
        this.gameStatus = gameStatus;
    }

    public Long getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(Long blackUser) {
        this.blackUser = blackUser;
    }

    public Long getWhiteUser() {
        return whiteUser;
    }

    public void setWhiteUser(Long whiteUser) {
        this.whiteUser = whiteUser;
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

    public Integer getBiddingCost() {
        return biddingCost;
    }

    public void setBiddingCost(Integer biddingCost) {
        this.biddingCost = biddingCost;
    }

    public Integer getGameResultType() {
        return gameResultType;
    }

    public void setGameResultType(Integer gameResultType) {
        this.gameResultType = gameResultType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(Integer biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

}
