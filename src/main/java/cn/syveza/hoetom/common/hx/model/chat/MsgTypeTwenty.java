/*
 * Models the type-20 chat-room message, a student reminding the teacher to start a game, carrying
 * the chat id, game id, game name, student id and game status. Senders use the five-argument
 * constructor, which also stamps the type code and fixed body text. Receivers pass raw JSON and a
 * filter flag to the string constructor, which parses a temporary copy and lifts its fields over.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 学生提醒老师开始棋局 20
 * </p>
 *
 **/
public class MsgTypeTwenty extends BaseChatRoom {

  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 20
  private Long gameId;

  private String gameName;

  /**
   * Named studentId here, so the JSON key is studentId, unlike the gameStudentId key used by the
   * other game message types in this package.
   */
  private Long studentId;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Lets fastjson create the temporary instance that the JSON constructor parses into.
   */
  public MsgTypeTwenty() {}

  /**
   * Values are stored as given with no null checks; only this constructor sets messageType and
   * messageBody.
   */
  public MsgTypeTwenty(String chatId, Long gameId, String gameName, Long studentId,
                       Integer gameBiddingStatus) {
    this.messageType = 20;
    this.messageBody = "学生提醒老师开始棋局";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameName = gameName;
    this.studentId = studentId;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwenty(String json, boolean filterMsg) {
    // filterMsg always comes from this argument; a filterMsg key inside the JSON ends up only on
    // the discarded temporary object.
    this.filterMsg = filterMsg;
    // fastjson fills the temporary object through its setters by key name, so a key "gameName"
    // reaches setGameName, and keys absent from the JSON leave the boxed fields null.
    MsgTypeTwenty msgTypeTwenty = JSONObject.parseObject(json, MsgTypeTwenty.class);
    this.chatId = msgTypeTwenty.getChatId();
    this.gameId = msgTypeTwenty.getGameId();
    this.gameName = msgTypeTwenty.getGameName();
    this.studentId = msgTypeTwenty.getStudentId();
    this.gameBiddingStatus = msgTypeTwenty.getGameBiddingStatus();
  }

  public boolean isFilterMsg() {
    return filterMsg;
  }

  public void setFilterMsg(boolean filterMsg) {
    this.filterMsg = filterMsg;
  }

  public Integer getGameBiddingStatus() {
    return gameBiddingStatus;
  }

  public void setGameBiddingStatus(Integer gameBiddingStatus) {
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public Long getGameId() {
    return gameId;
  }

  public void setGameId(Long gameId) {
    this.gameId = gameId;
  }

  public String getGameName() {
    return gameName;
  }

  public void setGameName(String gameName) {
    this.gameName = gameName;
  }

  public Long getStudentId() {
    return studentId;
  }

  public void setStudentId(Long studentId) {
    this.studentId = studentId;
  }
}
