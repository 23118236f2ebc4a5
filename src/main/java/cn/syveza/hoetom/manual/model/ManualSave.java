/*
 * Holds the values of one game record as a Serializable object: parent link, name, player names
 * and ranks, result, move count, rzCount, type, sgf text, mark, parent name and board size. The
 * seven-argument constructor sets parentId, name, rzCount, type, sgf, mark and boardSize, and
 * every other field stays null until its setter runs. The accessors only read and write fields,
 * with no checks.
 */
package cn.syveza.hoetom.manual.model;

import java.io.Serializable;
import java.util.Date;

public class ManualSave implements Serializable{
	/**
	 * Fixed at 1, so serialized forms count as compatible until this number is changed by hand.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long parentId;	// 父类id
	private String name;
	
	/* 对局信息 */
	private String blackUser;
	private String whiteUser;
	private String blackDan;
	private String whiteDan;
	private String result;
	private String tieNumber;
	private String sportTime;
	/**
	 * Unlike Manual, which keeps createTime as a Long, this is a Date, so copying a value across
	 * needs a conversion.
	 */
	private Date createTime;
	private Integer handNumber;	// 对局步数
    private Integer rzCount;  //   认证数量
	private Integer type;
	private String sgf;
	private String mark;
    private String parentName;
    private Integer boardSize;
    
	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public ManualSave() {
		
	}
	
	/**
	 * id, createTime, the player fields, result, tieNumber, sportTime, handNumber and parentName
	 * are not set here and stay null.
	 */
	public ManualSave(Long parentId, String name, Integer rzCount, Integer type, String sgf, String mark, Integer boardSize) {
		this.parentId = parentId;
		this.name = name;
		this.rzCount = rzCount;
		this.type = type;
		this.sgf = sgf;
		this.mark = mark;
		this.boardSize = boardSize;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getHandNumber() {
		return handNumber;
	}

	public void setHandNumber(Integer handNumber) {
		this.handNumber = handNumber;
	}

	public Integer getRzCount() {
		return rzCount;
	}

	public void setRzCount(Integer rzCount) {
		this.rzCount = rzCount;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getSgf() {
		return sgf;
	}

	public void setSgf(String sgf) {
		this.sgf = sgf;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getBoardSize() {
        return boardSize;
    }

    public void setBoardSize(Integer boardSize) {
        this.boardSize = boardSize;
    }
}
