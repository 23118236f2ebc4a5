/*
 * Models the type-21 chat-room message in which the teacher starts a game, carrying the game id,
 * game name and game status. There is no student or sender field. Outgoing messages come from the
 * four-argument constructor, which stamps the type code 21 and a fixed body text. Received JSON is
 * parsed by fastjson into a temporary instance, whose chat id and three game fields are copied in.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 老师开始棋局 21
 * </p>
 *
 **/
public class MsgTypeTwentyOne extends BaseChatRoom {


  // 是否过滤发送过来的消息 true 需要
  private boolean filterMsg = false;


  // MsgType类型 21
  private Long gameId;

  private String gameName;
  private Integer gameBiddingStatus;// 棋局状态

  /**
   * Required so fastjson can create the temporary object the JSON constructor parses into.
   */
  public MsgTypeTwentyOne() {}

  /**
   * Stores the arguments unchecked; only this constructor sets messageType and messageBody.
   */
  public MsgTypeTwentyOne(String chatId, Long gameId, String gameName,
      Integer gameBiddingStatus) {
    this.messageType = 21;
    this.messageBody = "老师开始棋局";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameName = gameName;
    this.gameBiddingStatus = gameBiddingStatus;
  }

  public MsgTypeTwentyOne(String json, boolean filterMsg) {
    // The filter flag comes from the caller, not from the JSON.
    this.filterMsg = filterMsg;
    // fastjson fills the temporary object through its setters by key name; absent keys leave the
    // boxed fields null.
    MsgTypeTwentyOne msgTypeTwentyOne = JSONObject.parseObject(json, MsgTypeTwentyOne.class);
    this.chatId = msgTypeTwentyOne.getChatId();
    this.gameId = msgTypeTwentyOne.getGameId();
    this.gameName = msgTypeTwentyOne.getGameName();
    this.gameBiddingStatus = msgTypeTwentyOne.getGameBiddingStatus();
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

}
