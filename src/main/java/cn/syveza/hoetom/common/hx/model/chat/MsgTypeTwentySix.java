/*
 * Models the type-26 chat-room message refusing a point count, carrying the game id, the student,
 * the refusing user and the game status. The five-argument constructor builds an outgoing message
 * and stamps the type code 26 and its fixed body text. The string constructor rebuilds a received
 * message: fastjson parses a temporary instance, and the constructor copies its chat id and four
 * game fields.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 拒绝点目消息 26
 * </p>
 *
 **/
public class MsgTypeTwentySix extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 26
  private Long gameId;
  private Long gameStudentId;
  private Long fromUserId;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Required so fastjson can create the temporary object the JSON constructor parses into.
   */
  public MsgTypeTwentySix() {}

  /**
   * Stores the arguments unchecked; only this constructor sets messageType and messageBody.
   */
  public MsgTypeTwentySix(String chatId, Long gameId, Long gameStudentId, Long fromUserId,
      Integer gameBiddingStatus) {
    this.messageType = 26;
    this.messageBody = "拒绝点目消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.fromUserId = fromUserId;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentySix(String json, boolean filterMsg) {
    // The filter flag comes from the caller; a filterMsg key in the JSON is not carried over.
    this.filterMsg = filterMsg;
    MsgTypeTwentySix msgTypeTwentySix = JSONObject.parseObject(json, MsgTypeTwentySix.class);
    this.chatId = msgTypeTwentySix.getChatId();
    this.gameId = msgTypeTwentySix.getGameId();
    // Reads the private field directly, which Java allows within the same class; it holds the same
    // value getGameStudentId() returns.
    this.gameStudentId = msgTypeTwentySix.gameStudentId;
    this.fromUserId = msgTypeTwentySix.getFromUserId();
    this.gameBiddingStatus = msgTypeTwentySix.getGameBiddingStatus();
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

}
