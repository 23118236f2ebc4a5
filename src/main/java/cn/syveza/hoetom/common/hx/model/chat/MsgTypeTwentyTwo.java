/*
 * Carries one in-game message of type 22 within a chat, with a fixed body text plus the game,
 * student, steps, try flag, counters, two game lengths and a bidding status. The field constructor
 * sets the type code and body and stores each argument as given. The JSON constructor takes its
 * filter flag from its own argument. It then parses the text into a separate instance of this
 * class and copies the chat id and every game field from it.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

public class MsgTypeTwentyTwo extends BaseChatRoom {

  private Long gameId;
  private Long gameStudentId;
  private Long studentId;
  private String steps;
  /**
   * A primitive boolean, so it is false whenever it is not set, while the boxed fields beside it
   * stay null.
   */
  private boolean tryStatus;
  private Integer rzCount;
  private Integer upOrDownCount;
  private Integer tryNode;

  private Long gameLengthB;
  private Long gameLengthW;

  private Integer gameBiddingStatus;


  /**
   * Sets no fields, so the game fields stay null and the type code and body are whatever the
   * superclass constructor leaves.
   */
  public MsgTypeTwentyTwo() {
  }

  /**
   * 落子消息（22状态）
   */
  public MsgTypeTwentyTwo(String chatId, Long gameId, Long gameStudentId, Long studentId, String steps, boolean tryStatus, Integer rzCount,
                          Integer upOrDownCount, Integer tryNode,Long gameLengthB,Long gameLengthW,Integer gameBiddingStatus) {
    super();
    // The fixed type code 22; the JSON constructor below does not set it.
    this.messageType = 22;
    this.messageBody = "落子消息";
    this.chatId = chatId;
    this.gameId = gameId;
    this.gameStudentId = gameStudentId;
    this.studentId = studentId;
    this.steps = steps;
    this.tryStatus = tryStatus;
    this.rzCount = rzCount;
    this.upOrDownCount = upOrDownCount;
    this.tryNode = tryNode;
    this.gameLengthB = gameLengthB;
    this.gameLengthW = gameLengthW;
    this.gameBiddingStatus=gameBiddingStatus;
  }

  /**
   * The flag is not game data. The JSON constructor takes it from its second argument, so any
   * value in the parsed text never reaches this instance. The field constructor leaves it false.
   */
  private boolean filterMsg = false;

  public boolean isFilterMsg() {
    return this.filterMsg;
  }

  public void setFilterMsg(boolean filterMsg) {
    this.filterMsg = filterMsg;
  }

  /**
   * The constructor parses the text into a separate instance, then copies the chat id and each
   * game field across one by one. messageType and messageBody are not copied and keep what the
   * superclass constructor gives them. A field added to this class must also be added to this copy
   * list, or it is dropped when a message is rebuilt from JSON.
   */
  public MsgTypeTwentyTwo(String jsonObject, boolean filterMsg) {
    super();
    this.filterMsg = filterMsg;
    MsgTypeTwentyTwo msgType = JSONObject.parseObject(jsonObject, MsgTypeTwentyTwo.class);
    this.chatId = msgType.getChatId();

    this.gameId = msgType.getGameId();
    // The field is read directly; private access is allowed because the parsed object is an
    // instance of this same class.
    this.gameStudentId = msgType.gameStudentId;
    this.studentId = msgType.getStudentId();
    this.steps = msgType.getSteps();
    // A tryStatus missing from the text arrives here as false, not null.
    this.tryStatus = msgType.isTryStatus();
    this.rzCount = msgType.getRzCount();
    this.upOrDownCount = msgType.getUpOrDownCount();
    this.tryNode = msgType.getTryNode();

    this.gameLengthB = msgType.getGameLengthB();
    this.gameLengthW = msgType.getGameLengthW();
    this.gameBiddingStatus=msgType.getGameBiddingStatus();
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

  public Long getStudentId() {
    return studentId;
  }

  public void setStudentId(Long studentId) {
    this.studentId = studentId;
  }

  public String getSteps() {
    return steps;
  }

  public void setSteps(String steps) {
    this.steps = steps;
  }

  public boolean isTryStatus() {
    return tryStatus;
  }

  public void setTryStatus(boolean tryStatus) {
    this.tryStatus = tryStatus;
  }

  public Integer getRzCount() {
    return rzCount;
  }

  public void setRzCount(Integer rzCount) {
    this.rzCount = rzCount;
  }

  public Integer getUpOrDownCount() {
    return upOrDownCount;
  }

  public void setUpOrDownCount(Integer upOrDownCount) {
    this.upOrDownCount = upOrDownCount;
  }

  public Integer getTryNode() {
    return tryNode;
  }

  public void setTryNode(Integer tryNode) {
    this.tryNode = tryNode;
  }

  public Long getGameLengthB() {
    return gameLengthB;
  }

  public void setGameLengthB(Long gameLengthB) {
    this.gameLengthB = gameLengthB;
  }

  public Long getGameLengthW() {
    return gameLengthW;
  }

  public void setGameLengthW(Long gameLengthW) {
    this.gameLengthW = gameLengthW;
  }
}
