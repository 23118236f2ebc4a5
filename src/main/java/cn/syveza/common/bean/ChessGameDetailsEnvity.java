/*
 * Describes one game session, with its player, timing, replay and result details, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor are
 * a matched pair: both handle the twenty-six fields in one fixed order. That order is also the
 * order of the full constructor's parameters, not the order of the field declarations. CREATOR
 * rebuilds instances from a parcel through the protected constructor. Almost every value is a
 * String; only resultType is an Integer, and it travels in the parcel as a plain int.
 */
package cn.syveza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Marked deprecated, so every use compiles with a warning; its behaviour is unaffected.
 */
@Deprecated
public class ChessGameDetailsEnvity implements Parcelable {
	private String id;               //游戏id
	private String chessName;         //棋局名称
	private String gameId;           //棋局id
	/**
	 * Held as text, so comparing it with ChessGameStatusEnum needs parsing or
	 * String.valueOf(value()). For example, "3" corresponds to CHESSEND, whose value() is 3.
	 */
	private String chessStatus;        //对弈状态：棋局状态(0：未开始1:对弈中,2:复盘中,3:待复盘，4：已关闭)
	private String startTime;        //对弈开始时间
	private String endTime;          //对弈结束时间
	private String replayStartTime;  //复盘开始时间
	private String replayEndTime;    //复盘结束时间
	private String guideLength;
	private String ruleStatus;
	private String phoneNumber;    //登录用户手机号
	private String userNickName;   //昵称
	private String userRealName;   //真实姓名
	private String userHeader;     //用户头像
	private String userHxName;     //用户环信名
	private String levelName;      //棋力等级
	private String userId;         //用户id
	private String letSomeChess;
	private String countDown;
	private String countNumber;
	private String chessType;
	private String reservationStatus; // 是否预约
	private String gameWin; // 胜负标记
	/**
	 * The only non-string field. It may be null in memory but cannot survive a parcel round trip
	 * as null, because writeToParcel sends 0 in its place.
	 */
	private Integer resultType;
	private String winPoint;
	private String createTime;

	public ChessGameDetailsEnvity() {
	}

	/**
	 * Parameters follow the parcel order rather than the field order. With twenty-five strings in
	 * a row, swapping two of them still compiles, so callers must match this list exactly.
	 */
	public ChessGameDetailsEnvity(String id, String chessName, String phoneNumber, String userNickName, String userRealName, String userHeader, String userHxName, String levelName, String gameId, String userId, String createTime, String gameWin, String chessStatus, String startTime, String endTime, String replayStartTime, String replayEndTime, String winPoint, String guideLength, String countDown, String countNumber, String letSomeChess, Integer resultType, String ruleStatus, String chessType, String reservationStatus) {
		this.id = id;
		this.chessName = chessName;
		this.phoneNumber = phoneNumber;
		this.userNickName = userNickName;
		this.userRealName = userRealName;
		this.userHeader = userHeader;
		this.userHxName = userHxName;
		this.levelName = levelName;
		this.gameId = gameId;
		this.userId = userId;
		this.createTime = createTime;
		this.gameWin = gameWin;
		this.chessStatus = chessStatus;
		this.startTime = startTime;
		this.endTime = endTime;
		this.replayStartTime = replayStartTime;
		this.replayEndTime = replayEndTime;
		this.winPoint = winPoint;
		this.guideLength = guideLength;
		this.countDown = countDown;
		this.countNumber = countNumber;
		this.letSomeChess = letSomeChess;
		this.resultType = resultType;
		this.ruleStatus = ruleStatus;
		this.chessType = chessType;
		this.reservationStatus = reservationStatus;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reading one out of turn shifts
	 * every later value into the wrong field, so a new field must be added to both methods at the
	 * same position. readString returns null for a string that was written as null.
	 */
	protected ChessGameDetailsEnvity(Parcel in) {
		id = in.readString();
		chessName = in.readString();
		phoneNumber = in.readString();
		userNickName = in.readString();
		userRealName = in.readString();
		userHeader = in.readString();
		userHxName = in.readString();
		levelName = in.readString();
		gameId = in.readString();
		userId = in.readString();
		createTime = in.readString();
		gameWin = in.readString();
		chessStatus = in.readString();
		startTime = in.readString();
		endTime = in.readString();
		replayStartTime = in.readString();
		replayEndTime = in.readString();
		winPoint = in.readString();
		guideLength = in.readString();
		countDown = in.readString();
		countNumber = in.readString();
		letSomeChess = in.readString();
		// readInt always yields a number, so a resultType that was null before parceling comes
		// back as Integer 0: null is written as 0 and read as 0.
		resultType = in.readInt();
		ruleStatus = in.readString();
		chessType = in.readString();
		reservationStatus = in.readString();
	}

	/**
	 * Android requires this field to unmarshal the type. createFromParcel delegates to the
	 * protected constructor, and newArray only allocates an array of the requested size filled
	 * with nulls.
	 */
	public static final Creator<ChessGameDetailsEnvity> CREATOR = new Creator<ChessGameDetailsEnvity>() {
		@Override
		public ChessGameDetailsEnvity createFromParcel(Parcel in) {
			return new ChessGameDetailsEnvity(in);
		}

		@Override
		public ChessGameDetailsEnvity[] newArray(int size) {
			return new ChessGameDetailsEnvity[size];
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getChessName() {
		return chessName;
	}

	public void setChessName(String chessName) {
		this.chessName = chessName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getUserHeader() {
		return userHeader;
	}

	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}

	public String getUserHxName() {
		return userHxName;
	}

	public void setUserHxName(String userHxName) {
		this.userHxName = userHxName;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getGameWin() {
		return gameWin;
	}

	public void setGameWin(String gameWin) {
		this.gameWin = gameWin;
	}

	public String getChessStatus() {
		return chessStatus;
	}

	public void setChessStatus(String chessStatus) {
		this.chessStatus = chessStatus;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getReplayStartTime() {
		return replayStartTime;
	}

	public void setReplayStartTime(String replayStartTime) {
		this.replayStartTime = replayStartTime;
	}

	public String getReplayEndTime() {
		return replayEndTime;
	}

	public void setReplayEndTime(String replayEndTime) {
		this.replayEndTime = replayEndTime;
	}

	public String getWinPoint() {
		return winPoint;
	}

	public void setWinPoint(String winPoint) {
		this.winPoint = winPoint;
	}

	public String getGuideLength() {
		return guideLength;
	}

	public void setGuideLength(String guideLength) {
		this.guideLength = guideLength;
	}

	public String getCountDown() {
		return countDown;
	}

	public void setCountDown(String countDown) {
		this.countDown = countDown;
	}

	public String getCountNumber() {
		return countNumber;
	}

	public void setCountNumber(String countNumber) {
		this.countNumber = countNumber;
	}

	public String getLetSomeChess() {
		return letSomeChess;
	}

	public void setLetSomeChess(String letSomeChess) {
		this.letSomeChess = letSomeChess;
	}

	public Integer getResultType() {
		return resultType;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}

	public String getRuleStatus() {
		return ruleStatus;
	}

	public void setRuleStatus(String ruleStatus) {
		this.ruleStatus = ruleStatus;
	}

	public String getChessType() {
		return chessType;
	}

	public void setChessType(String chessType) {
		this.chessType = chessType;
	}

	public String getReservationStatus() {
		return reservationStatus;
	}

	public void setReservationStatus(String reservationStatus) {
		this.reservationStatus = reservationStatus;
	}

	@Override
	public String toString() {
		// Lists every field except resultType, each in single quotes, in the same order as the
		// parcel.
		return "ChessGameDetailsEnvity{" +
				"id='" + id + '\'' +
				", chessName='" + chessName + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", userNickName='" + userNickName + '\'' +
				", userRealName='" + userRealName + '\'' +
				", userHeader='" + userHeader + '\'' +
				", userHxName='" + userHxName + '\'' +
				", levelName='" + levelName + '\'' +
				", gameId='" + gameId + '\'' +
				", userId='" + userId + '\'' +
				", createTime='" + createTime + '\'' +
				", gameWin='" + gameWin + '\'' +
				", chessStatus='" + chessStatus + '\'' +
				", startTime='" + startTime + '\'' +
				", endTime='" + endTime + '\'' +
				", replayStartTime='" + replayStartTime + '\'' +
				", replayEndTime='" + replayEndTime + '\'' +
				", winPoint='" + winPoint + '\'' +
				", guideLength='" + guideLength + '\'' +
				", countDown='" + countDown + '\'' +
				", countNumber='" + countNumber + '\'' +
				", letSomeChess='" + letSomeChess + '\'' +
				", ruleStatus='" + ruleStatus + '\'' +
				", chessType='" + chessType + '\'' +
				", reservationStatus='" + reservationStatus + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only strings and one int, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes fields in the order the Parcel constructor reads them. Keep the two lists aligned
		// whenever a field is added, removed or moved.
		dest.writeString(id);
		dest.writeString(chessName);
		dest.writeString(phoneNumber);
		dest.writeString(userNickName);
		dest.writeString(userRealName);
		dest.writeString(userHeader);
		dest.writeString(userHxName);
		dest.writeString(levelName);
		dest.writeString(gameId);
		dest.writeString(userId);
		dest.writeString(createTime);
		dest.writeString(gameWin);
		dest.writeString(chessStatus);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(replayStartTime);
		dest.writeString(replayEndTime);
		dest.writeString(winPoint);
		dest.writeString(guideLength);
		dest.writeString(countDown);
		dest.writeString(countNumber);
		dest.writeString(letSomeChess);
		// A null resultType is written as 0 because unboxing null would throw a
		// NullPointerException. A reader therefore cannot tell a real 0 from a missing value.
		dest.writeInt(resultType == null ? 0 : resultType);
		dest.writeString(ruleStatus);
		dest.writeString(chessType);
		dest.writeString(reservationStatus);
	}
}
