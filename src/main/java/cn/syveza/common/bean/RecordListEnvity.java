/*
 * Gathers the data of one record keyed by chessId. It holds the record's name, room, owner and Hx
 * group; its user's name, nickname, header and HxName; timing, cost and reservation counts;
 * teacher id, nickname, HxName and header; and a list of SmallGameEntry items. The bean holds
 * state only: the all-argument constructor or the setters fill it, and the getters hand the values
 * back unchanged. Most fields are Strings. msgId and currentDateTime are Longs, and four fields
 * are Integers with defaults. toString prints nearly every field as name and value pairs.
 */
package cn.syveza.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Uses default serialization. smallGames is declared as a List of SmallGameEntry, so serializing
 * an instance also needs the actual list and its elements to be serializable at run time.
 */
public class RecordListEnvity implements Serializable {
    private String chessId;
    private String chessName;
    private String roomId;
    private String phoneNumber;
    private String chessOwnder;
    private String userHxName;
    /**
     * countDown, countNumber, reservationNumber, alreadyReservationNumber, guideCost and
     * clickNumber hold numbers as text. Nothing here parses them, and string comparison orders
     * "10" before "9", so code that computes with them must convert them first.
     */
    private String countDown;
    private String countNumber;
    private String chessType;
    private String userName;
    private String userNickName;
    private String userHeader;
    private String userId;
    private String guideLength;
    private String guideModel;
    /**
     * Nothing here keeps alreadyReservationNumber at or below reservationNumber; each is set on
     * its own.
     */
    private String reservationNumber;
    private String alreadyReservationNumber;
    private String guideCost;
    private String guideCostType;
    /**
     * startDate, startTime and startDateTime are three independent strings; setting one does not
     * update the others, so a caller changing the start must keep all three consistent.
     */
    private String startDate;
    private String startTime;
    private String startDateTime;
    private String createTime;
    /**
     * chessStatus, hasReservation and letSomeChess have no allowed set of values here; any string,
     * null included, is stored.
     */
    private String chessStatus;
    private String clickNumber;
    private String hxGroupid;
    private String levelName;
    private String guideLengthName;
    private String roomName;
    private String hasReservation;
    private String letSomeChess;
    /**
     * teacherId and the three teacherUser fields are separate from userId and the user fields; the
     * bean does not check whether they match or differ.
     */
    private String teacherId;
    private String reservationRange;
    private String closeChessComment;
    private String teacherUserNickName;
    private String teacherUserHxName;
    private String teacherUserHeader;
    /**
     * msgId and currentDateTime are boxed Longs that start null, so unboxing either into a long
     * before it is set throws NullPointerException.
     */
    private Long msgId;
    private Long currentDateTime;
    /**
     * Holds the list reference it is given, not a copy, so changes later made through that list by
     * any holder show up here and in toString.
     */
    private List<SmallGameEntry>smallGames;
    /**
     * The defaults 0, 0, 0 and 2 come from these initializers; they remain only in instances built
     * with the no-arg constructor whose setters were not called for these fields.
     */
    private  Integer selectedTeacher=0;
    private  Integer uCertificateStatus=0;
    private  Integer teacherCertificateStatus=0;
    private  Integer reservationStatus=2;
    /**
     * top, gameShow, cancelReason and detailRangeLevelName are plain strings with no checks.
     * detailRangeLevelName is the only field the all-argument constructor does not take, so only
     * its setter can assign it.
     */
    private String top;
    private String gameShow;
    private String cancelReason;
    private String detailRangeLevelName;
    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getGameShow() {
        return gameShow;
    }

    public void setGameShow(String gameShow) {
        this.gameShow = gameShow;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Leaves every String, Long and list field null and the Integer fields at their declared
     * defaults, for code that fills the bean through setters.
     */
    public RecordListEnvity() {
    }

    /**
     * Takes 47 positional parameters in field declaration order, skipping only
     * detailRangeLevelName. The order is 37 Strings, then msgId and currentDateTime, the
     * SmallGameEntry list, the four Integers, and last top, gameShow and cancelReason. Many
     * neighbouring parameters share a type, so two swapped arguments still compile. Any change to
     * this list means updating every caller at the same positions.
     */
    public RecordListEnvity(String chessId, String chessName, String roomId,
                            String phoneNumber, String chessOwnder, String userHxName,
                            String countDown, String countNumber, String chessType,
                            String userName, String userNickName, String userHeader,
                            String userId, String guideLength, String guideModel,
                            String reservationNumber, String alreadyReservationNumber,
                            String guideCost, String guideCostType, String startDate,
                            String startTime, String startDateTime, String createTime,
                            String chessStatus, String clickNumber, String hxGroupid,
                            String levelName, String guideLengthName, String roomName,
                            String hasReservation, String letSomeChess, String teacherId,
                            String reservationRange, String closeChessComment,
                            String teacherUserNickName, String teacherUserHxName,
                            String teacherUserHeader, Long msgId, Long currentDateTime,List<SmallGameEntry>gameEntry,Integer selectedTeacher,Integer uCertificateStatus,Integer teacherCertificateStatus,Integer reservationStatus
                             ,String top,String gameShow,String cancelReason) {
        // Each assignment takes the matching parameter's reference or boxed value directly, with
        // no trimming, defaulting or null check.
        this.chessId = chessId;
        this.chessName = chessName;
        this.roomId = roomId;
        this.phoneNumber = phoneNumber;
        this.chessOwnder = chessOwnder;
        this.userHxName = userHxName;
        this.countDown = countDown;
        this.countNumber = countNumber;
        this.chessType = chessType;
        this.userName = userName;
        this.userNickName = userNickName;
        this.userHeader = userHeader;
        this.userId = userId;
        this.guideLength = guideLength;
        this.guideModel = guideModel;
        this.reservationNumber = reservationNumber;
        this.alreadyReservationNumber = alreadyReservationNumber;
        this.guideCost = guideCost;
        this.guideCostType = guideCostType;
        this.startDate = startDate;
        this.startTime = startTime;
        this.startDateTime = startDateTime;
        this.createTime = createTime;
        this.chessStatus = chessStatus;
        this.clickNumber = clickNumber;
        this.hxGroupid = hxGroupid;
        this.levelName = levelName;
        this.guideLengthName = guideLengthName;
        this.roomName = roomName;
        this.hasReservation = hasReservation;
        this.letSomeChess = letSomeChess;
        this.teacherId = teacherId;
        this.reservationRange = reservationRange;
        this.closeChessComment = closeChessComment;
        this.teacherUserNickName = teacherUserNickName;
        this.teacherUserHxName = teacherUserHxName;
        this.teacherUserHeader = teacherUserHeader;
        this.msgId = msgId;
        this.currentDateTime = currentDateTime;
        // The parameter named gameEntry is stored into smallGames as the same list object, and a
        // null argument makes getSmallGames return null rather than an empty list.
        this.smallGames=gameEntry;
        // Each Integer argument replaces its field initializer. A null passed here therefore
        // overrides the 0 or 2 default, and unboxing that getter's result into an int later throws
        // NullPointerException.
        this.selectedTeacher=selectedTeacher;
        this.uCertificateStatus=uCertificateStatus;
        this.teacherCertificateStatus=teacherCertificateStatus;
        this.reservationStatus=reservationStatus;
        this.top=top;
        this.gameShow=gameShow;
        this.cancelReason=cancelReason;
    }

    public String getChessId() {
        return chessId;
    }

    public void setChessId(String chessId) {
        this.chessId = chessId;
    }

    public String getChessName() {
        return chessName;
    }

    public void setChessName(String chessName) {
        this.chessName = chessName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getChessOwnder() {
        return chessOwnder;
    }

    public void setChessOwnder(String chessOwnder) {
        this.chessOwnder = chessOwnder;
    }

    public String getUserHxName() {
        return userHxName;
    }

    public void setUserHxName(String userHxName) {
        this.userHxName = userHxName;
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

    public String getChessType() {
        return chessType;
    }

    public void setChessType(String chessType) {
        this.chessType = chessType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGuideLength() {
        return guideLength;
    }

    public void setGuideLength(String guideLength) {
        this.guideLength = guideLength;
    }

    public String getGuideModel() {
        return guideModel;
    }

    public void setGuideModel(String guideModel) {
        this.guideModel = guideModel;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getAlreadyReservationNumber() {
        return alreadyReservationNumber;
    }

    public void setAlreadyReservationNumber(String alreadyReservationNumber) {
        this.alreadyReservationNumber = alreadyReservationNumber;
    }

    public String getGuideCost() {
        return guideCost;
    }

    public void setGuideCost(String guideCost) {
        this.guideCost = guideCost;
    }

    public String getGuideCostType() {
        return guideCostType;
    }

    public void setGuideCostType(String guideCostType) {
        this.guideCostType = guideCostType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChessStatus() {
        return chessStatus;
    }

    public void setChessStatus(String chessStatus) {
        this.chessStatus = chessStatus;
    }

    public String getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(String clickNumber) {
        this.clickNumber = clickNumber;
    }

    public String getHxGroupid() {
        return hxGroupid;
    }

    public void setHxGroupid(String hxGroupid) {
        this.hxGroupid = hxGroupid;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getGuideLengthName() {
        return guideLengthName;
    }

    public void setGuideLengthName(String guideLengthName) {
        this.guideLengthName = guideLengthName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getHasReservation() {
        return hasReservation;
    }

    public void setHasReservation(String hasReservation) {
        this.hasReservation = hasReservation;
    }

    public String getLetSomeChess() {
        return letSomeChess;
    }

    public void setLetSomeChess(String letSomeChess) {
        this.letSomeChess = letSomeChess;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getReservationRange() {
        return reservationRange;
    }

    public void setReservationRange(String reservationRange) {
        this.reservationRange = reservationRange;
    }

    public String getCloseChessComment() {
        return closeChessComment;
    }

    public void setCloseChessComment(String closeChessComment) {
        this.closeChessComment = closeChessComment;
    }

    public String getTeacherUserNickName() {
        return teacherUserNickName;
    }

    public void setTeacherUserNickName(String teacherUserNickName) {
        this.teacherUserNickName = teacherUserNickName;
    }

    public String getTeacherUserHxName() {
        return teacherUserHxName;
    }

    public void setTeacherUserHxName(String teacherUserHxName) {
        this.teacherUserHxName = teacherUserHxName;
    }

    public String getTeacherUserHeader() {
        return teacherUserHeader;
    }

    public void setTeacherUserHeader(String teacherUserHeader) {
        this.teacherUserHeader = teacherUserHeader;
    }

    public Long getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(Long currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this bean's
     * contents.
     */
    public List<SmallGameEntry> getSmallGames() {
        return smallGames;
    }

    public void setSmallGames(List<SmallGameEntry> smallGames) {
        this.smallGames = smallGames;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Integer getSelectedTeacher() {
        return selectedTeacher;
    }

    /**
     * Accepts null, which replaces the default of 0.
     */
    public void setSelectedTeacher(Integer selectedTeacher) {
        this.selectedTeacher = selectedTeacher;
    }

    /**
     * These accessor names keep the field's lowercase u right after get and set, so anything that
     * finds accessors by method name sees getuCertificateStatus and setuCertificateStatus exactly.
     */
    public Integer getuCertificateStatus() {
        return uCertificateStatus;
    }

    public void setuCertificateStatus(Integer uCertificateStatus) {
        this.uCertificateStatus = uCertificateStatus;
    }

    public Integer getTeacherCertificateStatus() {
        return teacherCertificateStatus;
    }

    public void setTeacherCertificateStatus(Integer teacherCertificateStatus) {
        this.teacherCertificateStatus = teacherCertificateStatus;
    }

    public Integer getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(Integer reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    /**
     * Returns null unless setDetailRangeLevelName has been called, because neither constructor
     * assigns this field, and toString never includes it.
     */
    public String getDetailRangeLevelName() {
        return detailRangeLevelName;
    }

    public void setDetailRangeLevelName(String detailRangeLevelName) {
        this.detailRangeLevelName = detailRangeLevelName;
    }

    /**
     * Builds a one-line summary of every field except detailRangeLevelName. String fields appear
     * quoted as name='value', while the Longs, the Integers and the list appear unquoted, with the
     * list printed through its own toString. For example, chessId "12", a null chessName and msgId
     * 5 give RecordListEnvity{chessId='12', chessName='null', ... msgId=5, ...}, so a null String
     * and the text null print the same way.
     */
    @Override
    public String toString() {
        return "RecordListEnvity{" +
                "chessId='" + chessId + '\'' +
                ", chessName='" + chessName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", chessOwnder='" + chessOwnder + '\'' +
                ", userHxName='" + userHxName + '\'' +
                ", countDown='" + countDown + '\'' +
                ", countNumber='" + countNumber + '\'' +
                ", chessType='" + chessType + '\'' +
                ", userName='" + userName + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", userId='" + userId + '\'' +
                ", guideLength='" + guideLength + '\'' +
                ", guideModel='" + guideModel + '\'' +
                ", reservationNumber='" + reservationNumber + '\'' +
                ", alreadyReservationNumber='" + alreadyReservationNumber + '\'' +
                ", guideCost='" + guideCost + '\'' +
                ", guideCostType='" + guideCostType + '\'' +
                ", startDate='" + startDate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", startDateTime='" + startDateTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", chessStatus='" + chessStatus + '\'' +
                ", clickNumber='" + clickNumber + '\'' +
                ", hxGroupid='" + hxGroupid + '\'' +
                ", levelName='" + levelName + '\'' +
                ", guideLengthName='" + guideLengthName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", hasReservation='" + hasReservation + '\'' +
                ", letSomeChess='" + letSomeChess + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", reservationRange='" + reservationRange + '\'' +
                ", closeChessComment='" + closeChessComment + '\'' +
                ", teacherUserNickName='" + teacherUserNickName + '\'' +
                ", teacherUserHxName='" + teacherUserHxName + '\'' +
                ", teacherUserHeader='" + teacherUserHeader + '\'' +
                ", msgId=" + msgId +
                ", currentDateTime=" + currentDateTime +
                ", smallGames=" + smallGames +
                ", selectedTeacher=" + selectedTeacher +
                ", uCertificateStatus=" + uCertificateStatus +
                ", teacherCertificateStatus=" + teacherCertificateStatus +
                ", reservationStatus=" + reservationStatus +
                ", top='" + top + '\'' +
                ", gameShow='" + gameShow + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                '}';
    }
}
