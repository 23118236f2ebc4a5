package cn.syveza.common.framework;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CmdRult {

    @Id(autoincrement = true)
    private Long id;
    private int attribute;
    private int ChessType;
    private String record;
    private String gameid;
    private String suidsuid;
    private long msgTime;
    private boolean isRade;
    private long userId;

    public CmdRult() {
    }

    @Generated(hash = 873074886)
    public CmdRult(Long id, int attribute, int ChessType, String record, String gameid, String suidsuid, long msgTime, boolean isRade, long userId) {
        this.id = id;
        this.attribute = attribute;
        this.ChessType = ChessType;
        this.record = record;
        this.gameid = gameid;
        this.suidsuid = suidsuid;
        this.msgTime = msgTime;
        this.isRade = isRade;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getChessType() {
        return ChessType;
    }

    public void setChessType(int chessType) {
        ChessType = chessType;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getSuidsuid() {
        return suidsuid;
    }

    public void setSuidsuid(String suidsuid) {
        this.suidsuid = suidsuid;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isRade() {
        return isRade;
    }

    public void setRade(boolean rade) {
        isRade = rade;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CmdRult{" +
                "id=" + id +
                ", attribute=" + attribute +
                ", ChessType=" + ChessType +
                ", record='" + record + '\'' +
                ", gameid='" + gameid + '\'' +
                ", suidsuid='" + suidsuid + '\'' +
                ", msgTime=" + msgTime +
                ", isRade=" + isRade +
                '}';
    }

    public boolean getIsRade() {
        return this.isRade;
    }

    public void setIsRade(boolean isRade) {
        this.isRade = isRade;
    }
}
