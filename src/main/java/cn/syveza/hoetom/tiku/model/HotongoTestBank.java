package cn.syveza.hoetom.tiku.model;

import java.io.Serializable;

/**
 * 题库题目
 * The position and its answer are both move strings in the "(;B[pd];W[dp])" form.
 */
public class HotongoTestBank implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sgf;//题目局面
    private String answer;//答案

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
