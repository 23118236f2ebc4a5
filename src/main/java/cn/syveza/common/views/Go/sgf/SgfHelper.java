package cn.syveza.common.views.Go.sgf;

import cn.syveza.common.views.Go.Board;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Puts the moves and marks the play screens store onto a Board. A move is stored as "B[pd]" or
 * "W[dp]": the colour, then the column and the row as letters from 'a'. Board.getSteps() gives
 * them back.
 */
public class SgfHelper {

    /**
     * Plays the moves in order, as recorded, so captures happen and the colour after the last
     * move is to play. Entries that are no move on this board (a pass, an empty entry, a point
     * off the board) are skipped.
     */
    public static void getCoordListByList(List<String> steps, Board board) {
        if (steps == null) {
            return;
        }
        for (String step : steps) {
            if (step == null) {
                continue;
            }
            step = step.trim();
            if (step.length() < 5 || step.charAt(1) != '[') {
                continue;
            }
            char colour = step.charAt(0);
            if (colour != 'B' && colour != 'W') {
                continue;
            }
            int x = step.charAt(2) - 'a';
            int y = step.charAt(3) - 'a';
            board.put(x, y, colour == 'B' ? 1 : 2, false);
        }
    }

    /**
     * Puts the marks of a JSON array as Board.getMarks() writes it ([{"x":3,"y":4,"markStr":"A"}])
     * onto the board, without telling the MarkFunction. Null or empty text puts none.
     */
    public static void putMarks(String markStr, Board board) {
        if (StrUtil.isEmpty(markStr)) {
            return;
        }
        JSONArray marks = JSON.parseArray(markStr);
        for (int i = 0; i < marks.size(); i++) {
            JSONObject mark = marks.getJSONObject(i);
            board.putMark(mark.getIntValue("x"), mark.getIntValue("y"), mark.getString("markStr"), false);
        }
    }
}
