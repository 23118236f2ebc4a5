/*
 * Extends MatchBoardStep with the live state of one enrolled game: time control and timestamps for
 * each side, the move record as one string with its count, the first move's color and the server's
 * current time. Black fields end in B and white fields end in W. Every value is boxed, so any of
 * them may be null.
 */
package cn.syveza.hoetom.room.model;

public class HotongoRoomMatchLessonEnrollGo extends MatchBoardStep {



	/**
	 * Links this state to an enrollment by id only.
	 */
	private Long lessonEnrollId;//大赛或课程报名编号
	private Integer gameLengthB;//黑方局时
	private Integer gameLengthW;//白方局时
	private Integer gameSecondsNumberB;//黑方读秒次数
	private Integer gameSecondsNumberW;//白方读秒次数
	private Integer gameSecondsLengthB;//黑方读秒时间
	private Integer gameSecondsLengthW;//白方读秒时间
	/**
	 * The two side times and serverTime are stored as received; nothing here computes remaining
	 * time from them.
	 */
	private Long systemTimeB;//黑方系统时间
	private Long systemTimeW;//白方系统时间
	/**
	 * steps and stepCount are set separately, so nothing here keeps the count equal to the number
	 * of moves in the string.
	 */
	private String steps;//棋盘步数字符串
	private Integer stepCount;//棋盘步数
	/**
	 * Kept as a bare Integer; this class maps no value of it to a color.
	 */
	private Integer bw;//第一手颜色
	private Long serverTime; //服务器当前时间

	/**
	 * Creates an empty instance with every field of this class null.
	 */
	public HotongoRoomMatchLessonEnrollGo() {
	}

	public Long getLessonEnrollId() {
		return lessonEnrollId;
	}

	public void setLessonEnrollId(Long lessonEnrollId) {
		this.lessonEnrollId = lessonEnrollId;
	}

	public Integer getGameLengthB() {
		return gameLengthB;
	}

	public void setGameLengthB(Integer gameLengthB) {
		this.gameLengthB = gameLengthB;
	}

	public Integer getGameLengthW() {
		return gameLengthW;
	}

	public void setGameLengthW(Integer gameLengthW) {
		this.gameLengthW = gameLengthW;
	}

	public Integer getGameSecondsNumberB() {
		return gameSecondsNumberB;
	}

	public void setGameSecondsNumberB(Integer gameSecondsNumberB) {
		this.gameSecondsNumberB = gameSecondsNumberB;
	}

	public Integer getGameSecondsNumberW() {
		return gameSecondsNumberW;
	}

	public void setGameSecondsNumberW(Integer gameSecondsNumberW) {
		this.gameSecondsNumberW = gameSecondsNumberW;
	}

	public Integer getGameSecondsLengthB() {
		return gameSecondsLengthB;
	}

	public void setGameSecondsLengthB(Integer gameSecondsLengthB) {
		this.gameSecondsLengthB = gameSecondsLengthB;
	}

	public Integer getGameSecondsLengthW() {
		return gameSecondsLengthW;
	}

	public void setGameSecondsLengthW(Integer gameSecondsLengthW) {
		this.gameSecondsLengthW = gameSecondsLengthW;
	}

	public Long getSystemTimeB() {
		return systemTimeB;
	}

	public void setSystemTimeB(Long systemTimeB) {
		this.systemTimeB = systemTimeB;
	}

	public Long getSystemTimeW() {
		return systemTimeW;
	}

	public void setSystemTimeW(Long systemTimeW) {
		this.systemTimeW = systemTimeW;
	}

	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	public Integer getStepCount() {
		return stepCount;
	}

	public void setStepCount(Integer stepCount) {
		this.stepCount = stepCount;
	}

	public Integer getBw() {
		return bw;
	}

	public void setBw(Integer bw) {
		this.bw = bw;
	}

	public Long getServerTime() {
		return serverTime;
	}

	public void setServerTime(Long serverTime) {
		this.serverTime = serverTime;
	}
}
