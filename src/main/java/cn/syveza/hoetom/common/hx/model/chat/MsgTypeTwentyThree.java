/*
 * Models the type-23 chat-room message requesting a draw, carrying the game id, the student, the
 * requesting user and the game status. The five-argument constructor builds an outgoing message
 * and stamps the type code 23 and its fixed body text. The JSON constructor lets fastjson parse
 * the text into a temporary instance, then copies that instance's chat id and four game fields,
 * taking the filter flag from its argument.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 申请和棋消息 23
 * </p>
 *
 **/
public class MsgTypeTwentyThree extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 23
  private Long gameId;
  private Long gameStudentId;
  private Long fromUserId;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Required so fastjson can create the temporary object the JSON constructor parses into.
   */
  public MsgTypeTwentyThree() {}

  /**
   * Stores the arguments unchecked; only this constructor sets messageType and messageBody.
   */
  public MsgTypeTwentyThree(String chatId, Long gameId, Long gameStudentId, Long fromUserId,
      Integer gameBiddingStatus) {
    this.messageType = 23;
    this.messageBody = "申请和棋消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.fromUserId = fromUserId;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentyThree(String json, boolean filterMsg) {
    // The filter flag comes from the caller; a filterMsg key in the JSON is not carried over.
    this.filterMsg = filterMsg;
    MsgTypeTwentyThree msgTypeTwentyThree = JSONObject.parseObject(json, MsgTypeTwentyThree.class);
    this.chatId = msgTypeTwentyThree.getChatId();
    this.gameId = msgTypeTwentyThree.getGameId();
    // Reads the private field directly, which Java allows within the same class; it holds the same
    // value getGameStudentId() returns.
    this.gameStudentId = msgTypeTwentyThree.gameStudentId;
    this.fromUserId = msgTypeTwentyThree.getFromUserId();
    this.gameBiddingStatus = msgTypeTwentyThree.getGameBiddingStatus();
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
