/*
 * Models the type-25 chat-room message requesting a point count, carrying the game id, the
 * student, the requesting user and the game status. Outgoing messages come from the five-argument
 * constructor, which also stamps the type code 25 and a fixed body text. Incoming JSON is parsed
 * by fastjson into a temporary instance, whose chat id and four game fields the string constructor
 * then copies over.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 申请点目消息 25
 * </p>
 *
 **/
public class MsgTypeTwentyFive extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 25
  private Long gameId;
  private Long gameStudentId;
  private Long fromUserId;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Required so fastjson can create the temporary object the JSON constructor parses into.
   */
  public MsgTypeTwentyFive() {}

  /**
   * Stores the arguments unchecked; only this constructor sets messageType and messageBody.
   */
  public MsgTypeTwentyFive(String chatId, Long gameId, Long gameStudentId, Long fromUserId,
      Integer gameBiddingStatus) {
    this.messageType = 25;
    this.messageBody = "申请点目消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.fromUserId = fromUserId;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentyFive(String json, boolean filterMsg) {
    // The filter flag comes from the caller; a filterMsg key in the JSON is not carried over.
    this.filterMsg = filterMsg;
    MsgTypeTwentyFive msgTypeTwentyFive = JSONObject.parseObject(json, MsgTypeTwentyFive.class);
    this.chatId = msgTypeTwentyFive.getChatId();
    this.gameId = msgTypeTwentyFive.getGameId();
    // Reads the private field directly, which Java allows within the same class; it holds the same
    // value getGameStudentId() returns.
    this.gameStudentId = msgTypeTwentyFive.gameStudentId;
    this.fromUserId = msgTypeTwentyFive.getFromUserId();
    this.gameBiddingStatus = msgTypeTwentyFive.getGameBiddingStatus();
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
