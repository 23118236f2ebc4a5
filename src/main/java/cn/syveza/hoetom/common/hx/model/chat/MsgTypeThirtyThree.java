/*
 * Carries a type-33 chat-room comment message with game and student-game IDs, the commenting
 * user's ID, content, a comment type, an audio path, a creation time, the user's nickname, header,
 * Hx name and dan, and a game bidding status. The thirteen-argument constructor builds an outgoing
 * message with type 33 and fixed body text. The JSON constructor parses a payload with fastjson
 * into a temporary instance, copies chatId and all twelve payload fields, and takes the filter
 * flag from its argument.
 */
package cn.syveza.hoetom.common.hx.model.chat;

import cn.syveza.hoetom.common.hx.model.BaseChatRoom;

import com.alibaba.fastjson.JSONObject;

/**
 * 33:指导棋评论消息
 */
public class MsgTypeThirtyThree extends BaseChatRoom{

	/**
	 * 是否过滤掉消息
	 */
	private boolean filterMsg = false;

    /**
     * 对局ID
     */
    private Long gameId;
    
    /**
     * 直播课学生棋局ID
     */
    private Long gameStudentId;
    
    /**
     * 用户ID
     */
    private Long userId;
    
    /**
     * 评论内容
     */
    private String content;
    
    /**
     * 评论类型
     */
    private Integer type;
    
    /**
     * 语音文件路径
     */
    private String audioPath;
    
    /**
     * 评论创建时间
     */
    private Long createTime;
    
    /**
     * 用户昵称
     */
    private String userNickName;
    
    /**
     * 用户头像
     */
    private String userHeader;
    
    /**
     * 用户环信ID
     */
    private String userHxName;
    
    /**
     * 用户段位
     */
    private Integer userDan;

	/**
	 * 对局状态
	 */
	private Integer gameBiddingStatus;


	/**
	 * Blank instance used by fastjson for the temporary object in the JSON constructor.
	 */
	public MsgTypeThirtyThree() {
	}

	/**
	 * Argument order matters: the three Long IDs come first, then content, type, audioPath,
	 * createTime, the user fields and the bidding status. Swapping two Long or two String
	 * arguments still compiles but stores values in the wrong fields.
	 */
	public MsgTypeThirtyThree(String chatId, Long gameId, Long gameStudentId, Long userId, String content, Integer type, String audioPath, Long createTime, String userNickName, String userHeader, String userHxName, Integer userDan, Integer gameBiddingStatus) {
		this.messageType = 33;
		this.messageBody = "\u6307\u5bfc\u68cb\u8bc4\u8bba\u6d88\u606f";
		this.chatId = chatId;
		this.gameId = gameId;
		this.gameStudentId = gameStudentId;
		this.userId = userId;
		this.content = content;
		this.type = type;
		this.audioPath = audioPath;
		this.createTime = createTime;
		this.userNickName = userNickName;
		this.userHeader = userHeader;
		this.userHxName = userHxName;
		this.userDan = userDan;
		this.gameBiddingStatus = gameBiddingStatus;
	}

	/**
	 * The filter flag comes from this argument, never from the payload.
	 */
	public MsgTypeThirtyThree(String messageJson, boolean filterMsg) {
		this.filterMsg = filterMsg;

		// The parsed instance goes through the no-argument constructor, so this constructor does
		// not recurse. Its thirteen values are copied one by one, and messageType and messageBody
		// are not set here.
		MsgTypeThirtyThree msgType = JSONObject.parseObject(messageJson, MsgTypeThirtyThree.class);
		this.chatId = msgType.getChatId();
		this.gameId = msgType.getGameId();
		this.gameStudentId = msgType.getGameStudentId();
		this.userId = msgType.getUserId();
		this.content = msgType.getContent();
		// type is the comment's own type field, separate from the inherited messageType, which
		// this constructor leaves alone.
		this.type = msgType.getType();
		this.audioPath = msgType.getAudioPath();
		// createTime is copied as a raw Long; the class applies no unit or conversion.
		this.createTime = msgType.getCreateTime();
		this.userNickName = msgType.getUserNickName();
		this.userHeader = msgType.getUserHeader();
		this.userHxName = msgType.getUserHxName();
		this.userDan = msgType.getUserDan();
		this.gameBiddingStatus = msgType.getGameBiddingStatus();
	}

	/**
	 * This getter has no serialize=false mark, so fastjson writes filterMsg into the output JSON.
	 */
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


	public Long getUserId() {
		return userId;
	}


	public void setUserId(Long userId) {
		this.userId = userId;
	}


	public String getContent() {
		return content;
	}


	public void setContent(String content) {
		this.content = content;
	}


	/**
	 * Maps to the JSON key type, which is separate from the inherited messageType.
	 */
	public Integer getType() {
		return type;
	}


	public void setType(Integer type) {
		this.type = type;
	}


	public String getAudioPath() {
		return audioPath;
	}


	public void setAudioPath(String audioPath) {
		this.audioPath = audioPath;
	}


	/**
	 * Because the field is a boxed Long, a payload without createTime yields null rather than
	 * zero.
	 */
	public Long getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}


	public String getUserNickName() {
		return userNickName;
	}


	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}


	public String getUserHeader() {
		return userHeader;
	}


	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}


	/**
	 * Named userHxName here, while MsgType34 uses the key guestrHxName for its guest, so the two
	 * payloads do not share this key.
	 */
	public String getUserHxName() {
		return userHxName;
	}


	public void setUserHxName(String userHxName) {
		this.userHxName = userHxName;
	}


	public Integer getUserDan() {
		return userDan;
	}


	public void setUserDan(Integer userDan) {
		this.userDan = userDan;
	}
}
