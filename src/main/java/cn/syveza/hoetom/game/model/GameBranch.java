/*
 * Carries one stored branch of moves for a game-student record: its steps string, count, node and
 * creation time, plus a selected flag. selected starts false and is left out of toString, which
 * prints the other fields.
 */
package cn.syveza.hoetom.game.model;

import java.io.Serializable;

public class GameBranch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long gameStudentId;

    /**
     * Kept as a single string; this class neither parses nor checks it.
     */
    private String branchSteps;

    private Integer branchCount;

    private Integer branchNode;

    private Long createTime;

    /**
     * A primitive flag rather than a boxed one, so it is never null.
     */
    private boolean selected = false;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGameStudentId() {
        return gameStudentId;
    }

    public void setGameStudentId(Long gameStudentId) {
        this.gameStudentId = gameStudentId;
    }

    public String getBranchSteps() {
        return branchSteps;
    }

    public void setBranchSteps(String branchSteps) {
        this.branchSteps = branchSteps;
    }

    public Integer getBranchCount() {
        return branchCount;
    }

    public void setBranchCount(Integer branchCount) {
        this.branchCount = branchCount;
    }

    public Integer getBranchNode() {
        return branchNode;
    }

    public void setBranchNode(Integer branchNode) {
        this.branchNode = branchNode;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "GameBranch{" +
                "id=" + id +
                ", gameStudentId=" + gameStudentId +
                ", branchSteps=" + branchSteps +
                ", branchCount=" + branchCount +
                ", branchNode=" + branchNode +
                ", createTime=" + createTime +
                '}';
    }
}
