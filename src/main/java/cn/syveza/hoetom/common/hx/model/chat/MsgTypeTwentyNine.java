/*
 * Models the type-29 chat-room message in which a student asks to review a game, carrying the game
 * id, game name, student and game status. The five-argument constructor builds an outgoing message
 * and stamps the type code 29 and its fixed body text. The JSON constructor hands the text to
 * fastjson, which builds a temporary instance, then copies that instance's chat id and four game
 * fields, taking the filter flag from the caller.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 学生请求复盘 29
 * </p>
 *
 **/
public class MsgTypeTwentyNine extends BaseChatRoom {

  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 29
  private Long gameId;
  private String gameName;
  private Long gameStudentId;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Required so fastjson can instantiate the class while parsing in the JSON constructor.
   */
  public MsgTypeTwentyNine() {}

  /**
   * Arguments are kept as given, with no null checks; only this constructor sets messageType and
   * messageBody.
   */
  public MsgTypeTwentyNine(String chatId, Long gameId, String gameName, Long gameStudentId,
      Integer gameBiddingStatus) {
    this.messageType = 29;
    this.messageBody = "学生请求复盘";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameName = gameName;
    this.gameStudentId = gameStudentId;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentyNine(String json, boolean filterMsg) {
    // Overrides any filterMsg present in the JSON; the parsed value stays on the discarded
    // temporary object.
    this.filterMsg = filterMsg;
    // Keys are matched to setters by name, and a missing key leaves the boxed field null.
    MsgTypeTwentyNine msgTypeTwenty = JSONObject.parseObject(json, MsgTypeTwentyNine.class);
    this.chatId = msgTypeTwenty.getChatId();
    this.gameId = msgTypeTwenty.getGameId();
    this.gameName = msgTypeTwenty.getGameName();
    this.gameStudentId = msgTypeTwenty.getGameStudentId();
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

  public Long getGameStudentId() {
    return gameStudentId;
  }

  public void setGameStudentId(Long gameStudentId) {
    this.gameStudentId = gameStudentId;
  }

}
