/*
 * Describes one game of a match lesson: the room and lesson it belongs to, the two players, the
 * time control and the result. Each player's id, name, avatar, level and level name sit in
 * parallel black and white fields, so code that reads one side must use the matching set. All
 * values are boxed and stay null until set, and the class is serializable with a fixed version id.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

public class HotongoRoomMatchLessonEnroll implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;//主键编号
	private Long roomId;//房间编号
	private Long lessonId;//课程编号
	/**
	 * blackUser and whiteUser hold user ids. The names, avatars and levels below are separate
	 * copies, and this class does not keep them in step with these ids.
	 */
	private Long blackUser;//黑方用户编号
	private Long whiteUser;//白方用户编号
	/**
	 * The time-control fields are independent numbers; nothing here converts them between units or
	 * checks them against each other.
	 */
	private Integer gameLength;//局时
	private Integer gameSecondsNumber;//读秒次数
	private Integer gameSecondsLength;//读秒时长 （秒）
	private Integer gameLetNumber;//让子数量
	private Integer gameStatus;//对局状态
	/**
	 * A plain id; nothing here checks that it equals blackUser or whiteUser.
	 */
	private Long gameWinId;//赢家编号
	/**
	 * The result is kept as text, not a number, so any arithmetic on it needs parsing first.
	 */
	private String gameWinPoint;//赢子结果
	private Integer gameResultType;//结果类型
	private String blackUserName;//黑方名称
	private String blackUserHeader;//黑方头像
	/**
	 * The level is held both as a number and as display text in blackUserDanName; setting one does
	 * not update the other.
	 */
	private Integer blackUserDan;//黑方等级
	private String blackUserDanName;//黑方等级名称
	/**
	 * The black player's Hx name; its white-side counterpart is whiteUserHxName.
	 */
	private String blackUserHxName;
	private String whiteUserName;//白方名称
	private String whiteUserHeader;//白方头像
	/**
	 * Same pairing as the black side: whiteUserDanName is separate text that is not derived from
	 * this number.
	 */
	private Integer whiteUserDan;//白方等级
	private String whiteUserDanName;//白方等级名称
	/**
	 * The white player's Hx name, matching blackUserHxName on the other side.
	 */
	private String whiteUserHxName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getLessonId() {
		return lessonId;
	}

	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}

	public Long getBlackUser() {
		return blackUser;
	}

	public void setBlackUser(Long blackUser) {
		this.blackUser = blackUser;
	}

	public Long getWhiteUser() {
		return whiteUser;
	}

	public void setWhiteUser(Long whiteUser) {
		this.whiteUser = whiteUser;
	}

	public Integer getGameLength() {
		return gameLength;
	}

	public void setGameLength(Integer gameLength) {
		this.gameLength = gameLength;
	}

	public Integer getGameSecondsNumber() {
		return gameSecondsNumber;
	}

	public void setGameSecondsNumber(Integer gameSecondsNumber) {
		this.gameSecondsNumber = gameSecondsNumber;
	}

	public Integer getGameSecondsLength() {
		return gameSecondsLength;
	}

	public void setGameSecondsLength(Integer gameSecondsLength) {
		this.gameSecondsLength = gameSecondsLength;
	}

	public Integer getGameLetNumber() {
		return gameLetNumber;
	}

	public void setGameLetNumber(Integer gameLetNumber) {
		this.gameLetNumber = gameLetNumber;
	}

	public Integer getGameStatus() {
		return gameStatus;
	}

	public void setGameStatus(Integer gameStatus) {
		this.gameStatus = gameStatus;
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

	public String getBlackUserName() {
		return blackUserName;
	}

	public void setBlackUserName(String blackUserName) {
		this.blackUserName = blackUserName;
	}

	public String getBlackUserHeader() {
		return blackUserHeader;
	}

	public void setBlackUserHeader(String blackUserHeader) {
		this.blackUserHeader = blackUserHeader;
	}

	public Integer getBlackUserDan() {
		return blackUserDan;
	}

	public void setBlackUserDan(Integer blackUserDan) {
		this.blackUserDan = blackUserDan;
	}

	public String getBlackUserDanName() {
		return blackUserDanName;
	}

	public void setBlackUserDanName(String blackUserDanName) {
		this.blackUserDanName = blackUserDanName;
	}

	public String getBlackUserHxName() {
		return blackUserHxName;
	}

	public void setBlackUserHxName(String blackUserHxName) {
		this.blackUserHxName = blackUserHxName;
	}

	public String getWhiteUserName() {
		return whiteUserName;
	}

	public void setWhiteUserName(String whiteUserName) {
		this.whiteUserName = whiteUserName;
	}

	public String getWhiteUserHeader() {
		return whiteUserHeader;
	}

	public void setWhiteUserHeader(String whiteUserHeader) {
		this.whiteUserHeader = whiteUserHeader;
	}

	public Integer getWhiteUserDan() {
		return whiteUserDan;
	}

	public void setWhiteUserDan(Integer whiteUserDan) {
		this.whiteUserDan = whiteUserDan;
	}

	public String getWhiteUserDanName() {
		return whiteUserDanName;
	}

	public void setWhiteUserDanName(String whiteUserDanName) {
		this.whiteUserDanName = whiteUserDanName;
	}

	public String getWhiteUserHxName() {
		return whiteUserHxName;
	}

	public void setWhiteUserHxName(String whiteUserHxName) {
		this.whiteUserHxName = whiteUserHxName;
	}

	/**
	 * Creates an empty instance with every field null, to be filled through the setters.
	 */
	public HotongoRoomMatchLessonEnroll() {
	}

}
