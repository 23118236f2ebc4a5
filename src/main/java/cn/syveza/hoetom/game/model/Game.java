/*
 * Holds one game's settings and state as boxed fields, each left null until set, with a getter and
 * setter per field. toJson turns the object into a fastjson JSONObject by writing it to text and
 * parsing that text back. The result is therefore a separate map holding the values the getters
 * returned at the moment of the call.
 */
package cn.syveza.hoetom.game.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 课程实体类
 *
 */
public class Game implements  Serializable {

    /**
     * A fixed version id keeps serialized copies readable after fields are added, as long as the
     * change stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long teacherId;  //老师Id

    private String gameName;   //课程名称

    /**
     * Times here are Long values, while lengths and counts are Integer; this class fixes no unit
     * for either.
     */
    private Long gameTime;  //上课时间

    private Integer gameType;    //课程类别

    private Integer gameNumber;    //学生数量

    /**
     * Status, type, top and show flags are bare Integer codes; no set of allowed values is checked
     * here.
     */
    private Integer gameStatus;      //课程状态

    private Integer gameCost;       //课程费用

    private Integer gameTop;        //课程是否置顶

    private Integer gameShow;        //课程是否展示

    private Long createTime;     //创建时间

    /**
     * Integer here, while GameStudent and GameStep keep their lengths as Long, so copying values
     * between them needs a conversion.
     */
    private Integer gameLength;      //单次课程时长

    private Integer gameSecondsNumber;   //读秒次数

    private Integer gameSecondsLength;   //读秒时长

    private Integer gameLetNumber;   //让子棋

    /**
     * Cancel time, cancel reason and bidding status are three separate fields, and nothing here
     * ties them together.
     */
    private Long gameCancelTime;     //流课时间

    private String gameCancelReason;     //流课原因

    private Integer gameBiddingStatus;   //流课成功标识

    private String hxChatId;  //环信

    /**
     * Kept as plain text and copied into toJson output like every other field.
     */
    private String gamePassword;  //多人对弈密码

    /**
     * Student ids kept together as one string; this class defines no separator and does no
     * parsing.
     */
    private String studentIdStr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public Long getGameTime() {
        return gameTime;
    }

    public void setGameTime(Long gameTime) {
        this.gameTime = gameTime;
    }

    public Integer getGameType() {
        return gameType;
    }

    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    public Integer getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(Integer gameNumber) {
        this.gameNumber = gameNumber;
    }

    public Integer getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(Integer gameStatus) {
        this.gameStatus = gameStatus;
    }

    public Integer getGameCost() {
        return gameCost;
    }

    public void setGameCost(Integer gameCost) {
        this.gameCost = gameCost;
    }

    public Integer getGameTop() {
        return gameTop;
    }

    public void setGameTop(Integer gameTop) {
        this.gameTop = gameTop;
    }

    public Integer getGameShow() {
        return gameShow;
    }

    public void setGameShow(Integer gameShow) {
        this.gameShow = gameShow;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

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

    public Integer getGameLetNumber() {
        return gameLetNumber;
    }

    public void setGameLetNumber(Integer gameLetNumber) {
        this.gameLetNumber = gameLetNumber;
    }

    public Long getGameCancelTime() {
        return gameCancelTime;
    }

    public void setGameCancelTime(Long gameCancelTime) {
        this.gameCancelTime = gameCancelTime;
    }

    public String getGameCancelReason() {
        return gameCancelReason;
    }

    public void setGameCancelReason(String gameCancelReason) {
        this.gameCancelReason = gameCancelReason;
    }

    public Integer getGameBiddingStatus() {
        return gameBiddingStatus;
    }

    public void setGameBiddingStatus(Integer gameBiddingStatus) {
        this.gameBiddingStatus = gameBiddingStatus;
    }

    public String getHxChatId() {
        return hxChatId;
    }

    public void setHxChatId(String hxChatId) {
        this.hxChatId = hxChatId;
    }

    public String getGamePassword() {
        return gamePassword;
    }

    public void setGamePassword(String gamePassword) {
        this.gamePassword = gamePassword;
    }

    public String getStudentIdStr() {
        return studentIdStr;
    }

    public void setStudentIdStr(String studentIdStr) {
        this.studentIdStr = studentIdStr;
    }

    /**
     * The round trip through a JSON string yields a mutable map detached from this object.
     * fastjson's default writer drops null fields, so their keys are absent from the map.
     */
    public JSONObject toJson (){
        String jsonStr = JSONObject.toJSONString(this);
        return JSONObject.parseObject(jsonStr);
    }
}
