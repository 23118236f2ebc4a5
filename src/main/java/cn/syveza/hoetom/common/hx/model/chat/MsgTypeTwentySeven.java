/*
 * Models the type-27 chat-room message refusing a point-count result, carrying the game, the
 * student, the refusing user, the disputed winner's id and win points, and the game status. The
 * seven-argument constructor builds an outgoing message and stamps the type code 27 and its fixed
 * body text. The JSON constructor has fastjson parse the text into a temporary instance, then
 * copies its chat id and six game fields into this one, with the filter flag supplied by the
 * caller.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 拒绝点目结果消息 27
 * </p>
 *
 **/
public class MsgTypeTwentySeven extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 27
  private Long gameId;
  private Long gameStudentId;
  private Long fromUserId;
  private Long gameWinId;
  /**
   * Kept as a String, so whatever text was sent passes through unparsed.
   */
  private String gameWinPoint;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Needed by fastjson to build the temporary object in the JSON constructor.
   */
  public MsgTypeTwentySeven() {}

  /**
   * Arguments are stored as given, with no null checks; only this constructor sets messageType and
   * messageBody.
   */
  public MsgTypeTwentySeven(String chatId, Long gameId, Long gameStudentId, Long fromUserId,
      Long gameWinId, String gameWinPoint, Integer gameBiddingStatus) {
    this.messageType = 27;
    this.messageBody = "拒绝点目结果消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.fromUserId = fromUserId;
    this.gameWinId = gameWinId;
    this.gameWinPoint = gameWinPoint;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentySeven(String json, boolean filterMsg) {
    // filterMsg is taken from the argument; a filterMsg key in the JSON is not copied.
    this.filterMsg = filterMsg;
    // fastjson maps each key to the matching setter, so "gameWinPoint" goes to setGameWinPoint,
    // and a missing key leaves that field null.
    MsgTypeTwentySeven msgTypeTwentySeven = JSONObject.parseObject(json, MsgTypeTwentySeven.class);
    this.chatId = msgTypeTwentySeven.getChatId();
    this.gameId = msgTypeTwentySeven.getGameId();
    this.gameStudentId = msgTypeTwentySeven.getGameStudentId();
    this.fromUserId = msgTypeTwentySeven.getFromUserId();
    this.gameWinId = msgTypeTwentySeven.getGameWinId();
    this.gameWinPoint = msgTypeTwentySeven.getGameWinPoint();
    this.gameBiddingStatus = msgTypeTwentySeven.getGameBiddingStatus();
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


}
