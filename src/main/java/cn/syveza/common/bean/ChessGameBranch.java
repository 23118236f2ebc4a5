/*
 * Carries one branch of a game replay: its id, the owning small game id, a branch key, a node
 * number, a numeric creation time, the replay steps as text, a branch count and a selection flag.
 * All fields are wrapper types, so null can mark a value that has not been set.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

public class ChessGameBranch implements Serializable {

    /**
     * Fixed at 1 so that serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long smallGameId;
    private String replayBranchKey;
    private Integer replayNode;
    private Long createTime;
    private String replaySteps;
    /**
     * Starts as FALSE, so a new branch reads as unselected. setSelected(null) is still accepted;
     * isSelected then returns null, which throws when unboxed into a boolean.
     */
    private Boolean selected = Boolean.FALSE;
    private Integer branchCount;    //分支数量

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSmallGameId() {
        return smallGameId;
    }

    public void setSmallGameId(Long smallGameId) {
        this.smallGameId = smallGameId;
    }

    public String getReplayBranchKey() {
        return replayBranchKey;
    }

    public void setReplayBranchKey(String replayBranchKey) {
        this.replayBranchKey = replayBranchKey;
    }

    public Integer getReplayNode() {
        return replayNode;
    }

    public void setReplayNode(Integer replayNode) {
        this.replayNode = replayNode;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getReplaySteps() {
        return replaySteps;
    }

    public void setReplaySteps(String replaySteps) {
        this.replaySteps = replaySteps;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getBranchCount() {
        return branchCount;
    }

    public void setBranchCount(Integer branchCount) {
        this.branchCount = branchCount;
    }
}
