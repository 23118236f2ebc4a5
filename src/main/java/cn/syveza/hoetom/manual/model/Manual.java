/*
 * Holds one game record together with what BoardStep supplies: its parent link and name, player
 * names and ranks, result, move count, the sgf text, type, the last-change mark, the local update
 * time, a file path and the board size. Every field is a boxed type, so any of them can be null
 * when it was never set. The getters and setters only read and write the fields and check nothing.
 */
package cn.syveza.hoetom.manual.model;

import cn.syveza.hoetom.course.model.BoardStep;

public class Manual extends BoardStep{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until an id is assigned, so null can mark a record that has none yet.
	 */
	private Long id;
	private Long parentId;	// 父类id
	/**
	 * A plain string; no length or format is checked.
	 */
	private String name;
	
	/* 对局信息 */
	private String blackUser;
	private String whiteUser;
	private String blackDan;
	private String whiteDan;
	/**
	 * Result, tie number and sportTime are kept as free text and are not parsed here.
	 */
	private String result;
	private String tieNumber;
	private String sportTime;
	/**
	 * A Long here, while ManualSave holds a Date, so copying between the two needs a conversion in
	 * one direction or the other.
	 */
	private Long createTime;
	private Integer handNumber;	// 对局步数
	private String sgf;
	private Integer type;
	
	/**
	 * Kept as its own copy; nothing here keeps it in step with parentId.
	 */
	private String parentName;
	
	/* 数据库最后修改标识 */
	private String mark;
	
	/* 本地棋谱主数据库更新时间 */
	private Long localTime;
	
	/* sd卡绝对路径*/
	private String absolutePath;
	
	/* 棋盘尺寸 */
	private Integer boardSize;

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

	public String getSgf() {
		return sgf;
	}

	public void setSgf(String sgf) {
		this.sgf = sgf;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public Long getLocalTime() {
		return localTime;
	}

	public void setLocalTime(Long localTime) {
		this.localTime = localTime;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}

	public Integer getBoardSize() {
		return boardSize;
	}

	public void setBoardSize(Integer boardSize) {
		this.boardSize = boardSize;
	}

}
