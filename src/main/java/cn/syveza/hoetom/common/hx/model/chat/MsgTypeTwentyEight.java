/*
 * Models the type-28 chat-room message announcing that a game has ended, carrying the game, the
 * student, the sending user, the winner's id, the win points as text, the end type and the game
 * status. The eight-argument constructor builds an outgoing message and stamps the type code 28
 * and its fixed body text. The JSON constructor rebuilds a received message: fastjson parses the
 * text into a temporary instance, and the constructor then copies the chat id and all seven game
 * fields into this one, taking the filter flag from its argument.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 棋局结束消息 28
 * </p>
 *
 **/
public class MsgTypeTwentyEight extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 28
  private Long gameId;
  private Long gameStudentId;
  private Long fromUserId;
  private Long gameWinId;
  /**
   * Kept as a String, so the text the sender supplied is passed through without parsing or
   * checking.
   */
  private String gameWinPoint;
  /**
   * A boxed Integer like the other numeric fields, so a key missing from the JSON leaves it null
   * rather than 0.
   */
  private Integer gameResultType;// 结束类型
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Needed by fastjson to build the temporary object in the JSON constructor.
   */
  public MsgTypeTwentyEight() {}

  /**
   * Arguments are stored as given, with no null checks; only this constructor sets messageType and
   * messageBody.
   */
  public MsgTypeTwentyEight(String chatId, Long gameId, Long gameStudentId, Long fromUserId,
      Long gameWinId, String gameWinPoint, Integer gameResultType, Integer gameBiddingStatus) {
    this.messageType = 28;
    this.messageBody = "棋局结束消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.fromUserId = fromUserId;
    this.gameWinId = gameWinId;
    this.gameWinPoint = gameWinPoint;
    this.gameResultType = gameResultType;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentyEight(String json, boolean filterMsg) {
    // filterMsg is taken from the argument, never from the JSON, so the caller decides filtering
    // for each received message.
    this.filterMsg = filterMsg;
    // fastjson maps each JSON key to the matching setter, so "gameWinId" goes to setGameWinId and
    // "gameResultType" goes to setGameResultType.
    MsgTypeTwentyEight msgTypeTwentyEight = JSONObject.parseObject(json, MsgTypeTwentyEight.class);
    this.chatId = msgTypeTwentyEight.getChatId();
    this.gameId = msgTypeTwentyEight.getGameId();
    this.gameStudentId = msgTypeTwentyEight.getGameStudentId();
    this.fromUserId = msgTypeTwentyEight.getFromUserId();
    this.gameWinId = msgTypeTwentyEight.getGameWinId();
    this.gameWinPoint = msgTypeTwentyEight.getGameWinPoint();
    this.gameResultType = msgTypeTwentyEight.getGameResultType();
    this.gameBiddingStatus = msgTypeTwentyEight.getGameBiddingStatus();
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

  public Long getGameStudentId() {
    return gameStudentId;
  }

  public void setGameStudentId(Long gameStudentId) {
    this.gameStudentId = gameStudentId;
  }

  public Long getFromUserId() {
    return fromUserId;
  }

  public void setFromUserId(Long fromUserId) {
    this.fromUserId = fromUserId;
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


}
