/*
 * Adds one game-student's timing and move data to the move lists inherited from GameBoardStep.
 * Clock values come in B and W pairs, one per colour. The steps string here is a separate field
 * from the inherited stepList, and nothing in this class keeps the two in step. A caller must pass
 * the string through stepsStrToList, or set it from stepsListToStr, to bring them together.
 */
package cn.syveza.hoetom.game.model;

public class GameStep extends GameBoardStep {

    /**
     * Because the parent is Serializable, its lists, counters and flags are written along with
     * these fields.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long gameStudentId;

    /**
     * Lengths and second-lengths are Long here and read-second counts are Integer; this class
     * fixes no unit for them.
     */
    private Long gameLengthB;

    private Long gameLengthW;

    private Integer gameSecondsNumberB;

    private Integer gameSecondsNumberW;

    private Long gameSecondsLengthB;

    private Long gameSecondsLengthW;

    private Long systemTimeB;

    private Long systemTimeW;

    private String steps;

    /**
     * Stored on its own; it is not derived from the steps string or from the list size.
     */
    private Integer stepCount;

    /**
     * An Integer code with no set of allowed values checked here.
     */
    private Integer bw;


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

    public Long getGameLengthB() {
        return gameLengthB;
    }

    public void setGameLengthB(Long gameLengthB) {
        this.gameLengthB = gameLengthB;
    }

    public Long getGameLengthW() {
        return gameLengthW;
    }

    public void setGameLengthW(Long gameLengthW) {
        this.gameLengthW = gameLengthW;
    }

    public Integer getGameSecondsNumberB() {
        return gameSecondsNumberB;
    }

    public void setGameSecondsNumberB(Integer gameSecondsNumberB) {
        this.gameSecondsNumberB = gameSecondsNumberB;
    }

    public Integer getGameSecondsNumberW() {
        return gameSecondsNumberW;
    }

    public void setGameSecondsNumberW(Integer gameSecondsNumberW) {
        this.gameSecondsNumberW = gameSecondsNumberW;
    }

    public Long getGameSecondsLengthB() {
        return gameSecondsLengthB;
    }

    public void setGameSecondsLengthB(Long gameSecondsLengthB) {
        this.gameSecondsLengthB = gameSecondsLengthB;
    }

    public Long getGameSecondsLengthW() {
        return gameSecondsLengthW;
    }

    public void setGameSecondsLengthW(Long gameSecondsLengthW) {
        this.gameSecondsLengthW = gameSecondsLengthW;
    }

    public Long getSystemTimeB() {
        return systemTimeB;
    }

    public void setSystemTimeB(Long systemTimeB) {
        this.systemTimeB = systemTimeB;
    }

    public Long getSystemTimeW() {
        return systemTimeW;
    }

    public void setSystemTimeW(Long systemTimeW) {
        this.systemTimeW = systemTimeW;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    public Integer getBw() {
        return bw;
    }

    public void setBw(Integer bw) {
        this.bw = bw;
    }
}
