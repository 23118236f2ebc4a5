/*
 * Holds one game record as a plain bean that fastjson fills through its setters when the detail
 * response is parsed. It also carries whatever board-step state GameBoardStep holds. Every field
 * is a nullable wrapper or a String with a matching getter and setter. Any key missing from the
 * JSON leaves its field at its initial value.
 */
package cn.syveza.hoetom.sport.model;

import cn.syveza.hoetom.game.model.GameBoardStep;

/**
 * Extends GameBoardStep, so a parsed record can be passed to any code that accepts that type.
 */
public class ProfessionalSport extends GameBoardStep {

    /**
     * Version tag that Java serialization checks if this class is serialized through its
     * superclass.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long oneId;

    private Long twoId;

    private String name;

    private String blackUser;

    private String whiteUser;

    private String blackDan;

    private String whiteDan;

    private String result;

    private String tieNumber;

    /**
     * sportTime is kept as text, while createTime is a Long, so this class does no date parsing or
     * formatting.
     */
    private String sportTime;

    private String sgf;

    private Long createTime;

    private Integer handNumber;

    private Long oldId;

    /**
     * This is the only field with an initial value, so it stays 0 rather than null when a response
     * omits collectionStatus. Unboxing it is null-free unless setCollectionStatus(null) is called.
     */
    private Integer collectionStatus = 0;

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOneId() {
        return oneId;
    }

    public void setOneId(Long oneId) {
        this.oneId = oneId;
    }

    public Long getTwoId() {
        return twoId;
    }

    public void setTwoId(Long twoId) {
        this.twoId = twoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(String blackUser) {
        this.blackUser = blackUser;
    }

    public String getWhiteUser() {
        return whiteUser;
    }

    public void setWhiteUser(String whiteUser) {
        this.whiteUser = whiteUser;
    }

    public String getBlackDan() {
        return blackDan;
    }

    public void setBlackDan(String blackDan) {
        this.blackDan = blackDan;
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

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getHandNumber() {
        return handNumber;
    }

    public void setHandNumber(Integer handNumber) {
        this.handNumber = handNumber;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public Integer getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(Integer collectionStatus) {
        this.collectionStatus = collectionStatus;
    }
}
