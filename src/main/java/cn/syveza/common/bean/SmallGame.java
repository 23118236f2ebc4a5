/*
 * Adds the opponent's profile fields to a game entry and turns its two players into a left and a
 * right side for display. The chessType, parsed as a number, chooses the layout. At 0 the left
 * side takes the opponent ("o") fields and the right side takes the entry's own user fields from
 * SmallGameEntry; any other value swaps them. Each left/right getter fills its field on first use
 * and then keeps it. Later changes to the source fields therefore show only after the matching
 * setter replaces or clears the stored value.
 */
package cn.syveza.common.bean;

import cn.syveza.common.utils.StringUtils;

public class SmallGame extends SmallGameEntry {
    private String chessOwner;
    private String oUserNickName;
    private String oUserHxName;
    private String oUserHeader;
    private String oUserLevel;
    private String oLevelName;
    private String userLevel;
    /**
     * Starts at 0 so getLeftCStatus and getRightCStatus have a non-null value to copy when no
     * status was set.
     */
    private Integer oCertificateStatus = 0;
    private String startDateTime;
    private String leftImageUrl;
    private String rightImageUrl;
    private String leftName;
    private String rightName;
    private String leftWin;
    private String rightWin;
    private Long msgId;
    private Integer leftCStatus;
    private Integer rightCStatus;

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getChessOwner() {
        return chessOwner;
    }

    public void setChessOwner(String chessOwner) {
        this.chessOwner = chessOwner;
    }

    public String getoUserNickName() {
        return oUserNickName;
    }

    public void setoUserNickName(String oUserNickName) {
        this.oUserNickName = oUserNickName;
    }

    public String getoUserHxName() {
        return oUserHxName;
    }

    public void setoUserHxName(String oUserHxName) {
        this.oUserHxName = oUserHxName;
    }

    public String getoUserHeader() {
        return oUserHeader;
    }

    public void setoUserHeader(String oUserHeader) {
        this.oUserHeader = oUserHeader;
    }

    public String getoUserLevel() {
        return oUserLevel;
    }

    public void setoUserLevel(String oUserLevel) {
        this.oUserLevel = oUserLevel;
    }

    public String getoLevelName() {
        return oLevelName;
    }

    public void setoLevelName(String oLevelName) {
        this.oLevelName = oLevelName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getoCertificateStatus() {
        return oCertificateStatus;
    }

    public void setoCertificateStatus(Integer oCertificateStatus) {
        this.oCertificateStatus = oCertificateStatus;
    }

    public String getLeftImageUrl() {
        // An empty value means not yet derived. The chosen header is stored, so the header fields
        // are consulted only on the first call.
        if (StringUtils.isEmpty(leftImageUrl))
            leftImageUrl = StringUtils.str2int(getChessType()) == 0 ? oUserHeader : getUserHeader();
        return leftImageUrl;
    }

    public void setLeftImageUrl(String leftImageUrl) {
        this.leftImageUrl = leftImageUrl;
    }

    public String getRightImageUrl() {
        if (StringUtils.isEmpty(rightImageUrl))
            rightImageUrl = StringUtils.str2int(getChessType()) == 0 ? getUserHeader() : oUserHeader;
        return rightImageUrl;
    }

    /**
     * Null marks the status as not yet derived. With chessType 0 the left side copies
     * oCertificateStatus, otherwise uCertificateStatus, and the result is kept from then on.
     */
    public Integer getLeftCStatus() {
        if (leftCStatus == null)
            leftCStatus = (StringUtils.str2int(getChessType()) == 0 ? oCertificateStatus : getuCertificateStatus());
        return leftCStatus;
    }

    public Integer getRightCStatus() {
        if (rightCStatus == null)
            rightCStatus = (StringUtils.str2int(getChessType()) == 0 ? getuCertificateStatus() : oCertificateStatus);
        return rightCStatus;
    }

    public void setRightImageUrl(String rightImageUrl) {
        this.rightImageUrl = rightImageUrl;
    }

    public String getLeftName() {
        if (StringUtils.isEmpty(leftName))
            leftName = StringUtils.str2int(getChessType()) == 0 ? oUserNickName : getUserNickName();
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getRightName() {
        if (StringUtils.isEmpty(rightName))
            rightName = StringUtils.str2int(getChessType()) == 0 ? getUserNickName() : oUserNickName;
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    /**
     * Returns the left side's result code: 0 when gameWin parses to 0, and -1 when gameWin matches
     * neither chessOwner nor userId. With chessType 0, a gameWin equal to chessOwner gives 1 and
     * one equal to userId gives 2; for other types those two codes swap. Example: chessType "0"
     * with gameWin equal to chessOwner gives 1 here and 2 from getRightWin. The code is cached as
     * a string, and "-1" is not empty, so a miss is not recomputed either.
     */
    public int getLeftWin() {
        if (StringUtils.isEmpty(leftWin)) {
            leftWin = "-1";
            if (StringUtils.str2int(getGameWin()) == 0) {
                leftWin = "0";
            } else if (StringUtils.str2int(getChessType()) == 0) {
                if (StringUtils.equals(getGameWin(), chessOwner))
                    leftWin = "1";
                else if (StringUtils.equals(getGameWin(), getUserId()))
                    leftWin = "2";
            } else {
                if (StringUtils.equals(getGameWin(), chessOwner))
                    leftWin = "2";
                else if (StringUtils.equals(getGameWin(), getUserId()))
                    leftWin = "1";
            }
        }
        // str2int turns the cached string back into the int code; a value stored through
        // setLeftWin is parsed the same way.
        return StringUtils.str2int(leftWin);
    }

    public void setLeftWin(String leftWin) {
        this.leftWin = leftWin;
    }

    /**
     * Mirror of getLeftWin: when gameWin matches chessOwner or userId it returns the opposite code
     * (1 and 2 swapped), while 0 and -1 are the same on both sides.
     */
    public int getRightWin() {
        if (StringUtils.isEmpty(rightWin)) {
            rightWin = "-1";
            if (StringUtils.str2int(getGameWin()) == 0) {
                rightWin = "0";
            } else if (StringUtils.str2int(getChessType()) == 0) {
                if (StringUtils.equals(getGameWin(), chessOwner))
                    rightWin = "2";
                else if (StringUtils.equals(getGameWin(), getUserId()))
                    rightWin = "1";
            } else {
                if (StringUtils.equals(getGameWin(), chessOwner))
                    rightWin = "1";
                else if (StringUtils.equals(getGameWin(), getUserId()))
                    rightWin = "2";
            }
        }
        return StringUtils.str2int(rightWin);
    }

    public void setRightWin(String rightWin) {
        this.rightWin = rightWin;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

}
