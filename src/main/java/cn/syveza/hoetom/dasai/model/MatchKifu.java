/*
 * Holds one game record with its black and white players, result, timing and SGF text, and is the
 * type the detail response is parsed into. Fastjson fills it through the public setters and reads
 * it through the getters, so each JSON key meant to land here must match a property name. It is
 * Serializable, so an instance can be written and read back as one value.
 */
package cn.syveza.hoetom.dasai.model;

import java.io.Serializable;

public class MatchKifu implements Serializable {
	/**
	 * A fixed UID lets serialized copies be read back after compatible field changes; changing
	 * this value makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

    private Long id;

	private Long oldId;

    /**
     * Uses the same name as the termId filter that the kifu list request can send.
     */
    private Long termId;

    private Long matchId;

    private String kifuName;

    /**
     * Black and white each have the same four properties (id, name, header, dan), so a change to
     * one side's set needs the same change on the other.
     */
    private Long blackId;

    private String blackName;

    private String blackHeader;

    private String blackDan;

    private Long whiteId;

    private String whiteName;

    private String whiteHeader;

    private String whiteDan;

    /**
     * Both result and tieNumber are plain strings; nothing in this class parses or checks their
     * format.
     */
    private String result;

    private String tieNumber;

    /**
     * gameTime is kept as a string while createTime is a Long, so the two times are not in the
     * same form and cannot be compared directly.
     */
    private String gameTime;

    private Long createTime;

    /**
     * Holds the full game text in SGF; it is the one field that toString leaves out.
     */
    private String sgf;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public Long getTermId() {
        return termId;
    }

    public void setTermId(Long termId) {
        this.termId = termId;
    }

    public Long getMatchId() {
        return matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public String getKifuName() {
        return kifuName;
    }

    public void setKifuName(String kifuName) {
        this.kifuName = kifuName;
    }

    public Long getBlackId() {
        return blackId;
    }

    public void setBlackId(Long blackId) {
        this.blackId = blackId;
    }

    public String getBlackName() {
        return blackName;
    }

    public void setBlackName(String blackName) {
        this.blackName = blackName;
    }

    public String getBlackHeader() {
        return blackHeader;
    }

    public void setBlackHeader(String blackHeader) {
        this.blackHeader = blackHeader;
    }

    public String getBlackDan() {
        return blackDan;
    }

    public void setBlackDan(String blackDan) {
        this.blackDan = blackDan;
    }

    public Long getWhiteId() {
        return whiteId;
    }

    public void setWhiteId(Long whiteId) {
        this.whiteId = whiteId;
    }

    public String getWhiteName() {
        return whiteName;
    }

    public void setWhiteName(String whiteName) {
        this.whiteName = whiteName;
    }

    public String getWhiteHeader() {
        return whiteHeader;
    }

    public void setWhiteHeader(String whiteHeader) {
        this.whiteHeader = whiteHeader;
    }

    public String getWhiteDan() {
        return whiteDan;
    }

    public void setWhiteDan(String whiteDan) {
        this.whiteDan = whiteDan;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTieNumber() {
        return tieNumber;
    }

    public void setTieNumber(String tieNumber) {
        this.tieNumber = tieNumber;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    /**
     * Prints every field except sgf; a null field prints as "null" because string concatenation
     * converts it rather than throwing.
     */
    @Override
    public String toString() {
        return "MatchKifu{" +
                "id=" + id +
                ", oldId=" + oldId +
                ", termId=" + termId +
                ", matchId=" + matchId +
                ", kifuName=" + kifuName +
                ", blackId=" + blackId +
                ", blackName=" + blackName +
                ", blackHeader=" + blackHeader +
                ", blackDan=" + blackDan +
                ", whiteId=" + whiteId +
                ", whiteName=" + whiteName +
                ", whiteHeader=" + whiteHeader +
                ", whiteDan=" + whiteDan +
                ", result=" + result +
                ", tieNumber=" + tieNumber +
                ", gameTime=" + gameTime +
                ", createTime=" + createTime +
                "}";
    }
}
