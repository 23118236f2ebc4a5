/*
 * Group message of type 10 for exchanging move placements: a steps string, a chess mode, try-mode
 * flag and counters, and a mark string. The ten-argument constructor builds an outgoing message
 * with fixed type and body. The String constructor rebuilds one from received JSON, copying the
 * fields but not the type or body, and it treats an empty mark string as absent.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 用于落子信息交互
 */
public class MsgTypeTen extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private String steps;

	private Integer chessModel;

	/**
	 * This is a primitive boolean, so a JSON payload without this key yields false rather than
	 * null, unlike the wrapper fields around it.
	 */
	private boolean tryStatus;

	private Integer rzCount;

	private Integer upOrDownCount;

	private Integer tryNode;

	private String markStr;

	public MsgTypeTen() {
	}

	public MsgTypeTen(String groupId, Long courseId, Long sectionId, String steps, Integer chessModel, boolean tryStatus,
	                  Integer rzCount, Integer upOrDownCount,Integer tryNode, String markStr) {
		this.messageType = 10;
		this.messageBody = "落子的消息";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.steps = steps;
		this.chessModel = chessModel;
		this.tryStatus = tryStatus;
		this.rzCount = rzCount;
		this.upOrDownCount = upOrDownCount;
		this.tryNode = tryNode;
		this.markStr = markStr;
	}

	/**
	 * Copies from a temporarily parsed instance field by field. If parsing yields null, the first
	 * getter call throws NullPointerException.
	 */
	public MsgTypeTen(String messageBody) {
		MsgTypeTen msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeTen.class);
		this.groupId = msgTypeFive.getGroupId();
		this.courseId = msgTypeFive.getCourseId();
		this.sectionId = msgTypeFive.getSectionId();
		this.steps = msgTypeFive.getSteps();
		this.chessModel = msgTypeFive.getChessModel();
		this.tryStatus = msgTypeFive.isTryStatus();
		this.rzCount = msgTypeFive.getRzCount();
		this.upOrDownCount = msgTypeFive.getUpOrDownCount();
		this.tryNode = msgTypeFive.getTryNode();
		// StrUtil.isNotEmpty rejects both null and "", so a received empty markStr leaves this
		// field null. For example, {"markStr":""} gives getMarkStr() == null, while
		// {"markStr":"A"} gives "A".
		if (StrUtil.isNotEmpty(msgTypeFive.getMarkStr())){
			this.markStr = msgTypeFive.getMarkStr();
		}
	}

	public Long getCourseId() {
		return courseId;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}

	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	public Integer getChessModel() {
		return chessModel;
	}

	public void setChessModel(Integer chessModel) {
		this.chessModel = chessModel;
	}

	public boolean isTryStatus() {
		return tryStatus;
	}

	public void setTryStatus(boolean tryStatus) {
		this.tryStatus = tryStatus;
	}

	public Integer getRzCount() {
		return rzCount;
	}

	public void setRzCount(Integer rzCount) {
		this.rzCount = rzCount;
	}

	public Integer getUpOrDownCount() {
		return upOrDownCount;
	}

	public void setUpOrDownCount(Integer upOrDownCount) {
		this.upOrDownCount = upOrDownCount;
	}

	public Integer getTryNode() {
		return tryNode;
	}

	public void setTryNode(Integer tryNode) {
		this.tryNode = tryNode;
	}

	public String getMarkStr() {
		return markStr;
	}

	public void setMarkStr(String markStr) {
		this.markStr = markStr;
	}
}
