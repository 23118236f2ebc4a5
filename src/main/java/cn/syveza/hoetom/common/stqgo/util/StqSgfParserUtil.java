/*
 * Parses SGF game records with StqSgfParser and rebuilds a compact SGF string. The string holds
 * only the root setup stones and the main line of moves, and is returned with game metadata in a
 * fastjson JSONObject. genderSgf decodes a stream as GBK and passes the text to dealHoetomSgf;
 * dealSportSgf does the same rebuild with richer metadata. Both use getBAndW, which follows the
 * first child of each node, and the abc table, which turns a 0-based coordinate into its SGF
 * letter. dealSgf filters raw SGF text by regex, and addVw computes a VW view window from the
 * extent of all moves.
 */
package cn.syveza.hoetom.common.stqgo.util;

import cn.syveza.hoetom.common.stqgo.model.KNode;
import cn.syveza.hoetom.common.stqgo.model.StqKNode;
import cn.syveza.hoetom.common.stqgo.parse.StqKifu;
import cn.syveza.hoetom.common.stqgo.parse.StqSgfParser;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StqSgfParserUtil {
    /**
     * 棋盘坐标字母 a-z
     */
    protected static final char[] abc = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    /**
     * Reads the whole stream as GBK through Hutool IoUtil. It returns null for null or empty text,
     * otherwise a JSONObject with sgfStr, sgfRz and possibly sgfName.
     */
    public static JSONObject genderSgf(InputStream inputStream) {
        String sgfStr = IoUtil.read(inputStream, "GBK");
        if (StrUtil.isNotEmpty(sgfStr)) {
            return dealHoetomSgf(sgfStr);
        }
        return null;
    }

    private static JSONObject dealHoetomSgf(String sgfStr) {
        JSONObject sgf = new JSONObject();
        StringBuilder sgfNames = new StringBuilder();
        StringBuilder sgfStrSb = new StringBuilder();
        StringBuilder pzu = new StringBuilder();
        // sc, info and the builders collect the title, setup stones and move text that are joined
        // into the output below.
        StqKifu kifu = StqSgfParser.parse(sgfStr);
        int sc = 0;
        Map<String, Object> info = kifu.getInfo();
        String eventName = null;
        if (info != null && info.size() > 0) {
            if (info.containsKey("EV")) {
                // Each info value is a list of property values; only the first element is used,
                // and it is cast to String.
                eventName = (String) ((ArrayList) info.get("EV")).get(0);
            }
            if (info.containsKey("PB")) {
                ArrayList pb = (ArrayList) info.get("PB");
                // sgfNames is still empty here, so a black name always gets "VS" appended; a white
                // name then goes after it unchanged, e.g. PB[A] PW[B] gives "AVSB".
                if (sgfNames.toString().contains("VS")) {
                    sgfNames.append((String) pb.get(0));
                } else {
                    sgfNames.append((String) pb.get(0) + "VS");
                }
            }
            if (info.containsKey("PW")) {
                ArrayList pw = (ArrayList) info.get("PW");
                if (sgfNames.toString().contains("VS")) {
                    sgfNames.append((String) pw.get(0));
                } else {
                    sgfNames.append((String) pw.get(0) + "VS");
                }
            }
        }
        // The event name is joined directly to the players, e.g. EV[Cup] with "AVSB" gives
        // "CupAVSB"; with neither EV nor a player, no sgfName key is written.
        if (eventName != null && sgfNames.length() > 0) {
            sgf.put("sgfName", (eventName + sgfNames.toString()));
        } else if (eventName != null && sgfNames.length() <= 0) {
            sgf.put("sgfName", eventName);
        } else if (eventName == null && sgfNames.length() > 0) {
            sgf.put("sgfName", sgfNames.toString());
        }
        List<KNode> setup = kifu.getRoot().getSetup();
        if (setup != null && setup.size() > 0) {
            // sc counts every list entry, including null entries that the loop skips.
            sc = setup.size();
            for (KNode node : setup) {
                if (node == null) {
                    continue;
                }
                pzu.append(";");
                // Colour 1 writes a black stone and any other value a white one; a stone at x=16,
                // y=0 with c=1 becomes ";B[qa]".
                pzu.append((node.getC() == 1 ? "B[" : "W["));
                pzu.append(abc[node.getX()]);
                pzu.append(abc[node.getY()]);
                pzu.append("]");
            }
        }
        sgf.put("sgfRz", sc);
        // Setup stones become plain move nodes placed before the main line, all wrapped in one
        // pair of parentheses.
        String s = getBAndW(kifu.getRoot(), "");
        sgfStrSb.append("(");
        if (pzu.length() > 0) {
            sgfStrSb.append(pzu.toString());
        }
        if (StrUtil.isNotEmpty(s)) {
            sgfStrSb.append(s);
        }
        sgfStrSb.append(")");
        sgf.put("sgfStr", sgfStrSb.toString());
        return sgf;
    }

    /**
     * 处理SGF文件 运动皇好土棋谱格式
     *
     * @param sgfStr
     * @return
     */
    public static JSONObject dealSportSgf(String sgfStr) {
        // Builds the same setup-plus-main-line string as dealHoetomSgf, but stores it under "sgf"
        // and maps header properties to separate keys.
        JSONObject sgf = new JSONObject();
        StringBuilder s = new StringBuilder();
        StringBuilder pzu = new StringBuilder();
        StqKifu kifu = StqSgfParser.parse(sgfStr);
        Map<String, Object> info = kifu.getInfo();
        if (info != null && info.size() > 0) {
            if (info.containsKey("EV")) {
                String ev = (String) ((ArrayList) info.get("EV")).get(0);
                if(StrUtil.isNotEmpty(ev)){
                	sgf.put("name", ev);
                }
            }
            if (info.containsKey("PB")) {
                sgf.put("blackUser", ((ArrayList) info.get("PB")).get(0));
            }
            if (info.containsKey("PW")) {
                sgf.put("whiteUser", ((ArrayList) info.get("PW")).get(0));
            }
            if (info.containsKey("BR")) {
                sgf.put("blackDan", ((ArrayList) info.get("BR")).get(0));
            }
            if (info.containsKey("WR")) {
                sgf.put("whiteDan", ((ArrayList) info.get("WR")).get(0));
            }
            if (info.containsKey("RE")) {
                String result = (String) ((ArrayList) info.get("RE")).get(0);
                // Resignations map to fixed text; any other value containing "B+" or "W+" keeps
                // everything after its first two characters, so "B+3.5" becomes "黑胜3.5目".
                if ("W+R".equals(result)) {
                    sgf.put("result", "白中盘胜");
                } else if ("B+R".equals(result)) {
                    sgf.put("result", "黑中盘胜");
                } else if (result.contains("B+")) {
                    sgf.put("result", "黑胜" + result.substring(2) + "目");
                } else if (result.contains("W+")) {
                    sgf.put("result", "白胜" + result.substring(2) + "目");
                } else {
                    sgf.put("result", result);
                }
            }
            if (info.containsKey("KM")) {
                sgf.put("tieNumber", ((ArrayList) info.get("KM")).get(0));
            }
            if (info.containsKey("DT")) {
                sgf.put("sportTime", ((ArrayList) info.get("DT")).get(0));
            }
        }
        List<KNode> setup = kifu.getRoot().getSetup();
        if (setup != null && setup.size() > 0) {
            for (KNode node : setup) {
                if (node == null) {
                    continue;
                }
                pzu.append(";");
                pzu.append((node.getC() == 1 ? "B[" : "W["));
                pzu.append(abc[node.getX()]);
                pzu.append(abc[node.getY()]);
                pzu.append("]");
            }
        }
        String blackAndWhite = getBAndW(kifu.getRoot(), "");
        if (StrUtil.isNotEmpty(blackAndWhite)) {
            // Each move from getBAndW is exactly six characters, ";B[xy]", so 12 characters give 2
            // moves; setup stones are not counted, and the key is absent when there are no moves.
            sgf.put("handNumber", blackAndWhite.length() / 6);
        }
        s.append("(");
        if (pzu.length() > 0) {
            s.append(pzu.toString());
        }
        if (StrUtil.isNotEmpty(blackAndWhite)) {
            s.append(blackAndWhite);
        }
        s.append(")");
        sgf.put("sgf", s.toString());
        return sgf;
    }

    /**
     * 按手顺拼接str
     *
     * @param node
     * @param str
     * @return
     */
    private static String getBAndW(StqKNode node, String str) {
        // Each call adds this node's move, if any, to str and passes the result down, so recursion
        // depth equals the length of the main line.
        StringBuilder s = new StringBuilder();
        KNode knode = node.getMove();
        if (knode != null) {
            s.append(";");
            s.append((knode.getC() == 1 ? "B[" : "W["));
            s.append(abc[knode.getX()]);
            s.append(abc[knode.getY()]);
            s.append("]");

            str += s.toString();
        }
        // Only child 0 is followed, so variations are dropped; a null child ends the walk and
        // returns the accumulated text.
        StqKNode child = node.getChild(0);
        if (child != null) {
            return getBAndW(child, str);
        }
        return str;
    }

    /**
     * 处理SGF文件
     *
     * @param sgfStr
     * @param addVw
     * @return String
     */
    private static String dealSgf(String sgfStr, boolean addVw) {
        // Moves are copied to both s and tempTrueSgf, and only tempTrueSgf decides validity at the
        // end.
        StringBuilder s = new StringBuilder();
        //正则匹配出所有的SGF元素
        List<String> allNodeStrList = StqSgfParser.getRegStr(sgfStr, "\\(|\\)|(;(\\s*[A-Z]+(\\s*((\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))))+)*)");
        StringBuilder tempTrueSgf = new StringBuilder();//临时存放 有效 手数
        for (String element : allNodeStrList) {
            if (StrUtil.isBlank(element)) {
                continue;
            }
            if ("(".equals(element)) {//处理括号
                s.append(element);
                continue;
            }
            if (")".equals(element)) {//处理括号
                // Every closing parenthesis is preceded by "TE[1]", so the property lands in the
                // last node of each branch.
                s.append("TE[1]");
                s.append(element);
                continue;
            }
            // The test is a substring match on the whole node text, so these names also match
            // inside property values.
            if (element.contains("AP") || element.contains("AB") || element.contains("AW") || element.contains("SZ")) {//包含这些属性的节点不能被忽略
                s.append(element);
                // VW is added after the first such node only if none appears in it or in the
                // output so far. addVw=true uses the fixed "VW[aa:tt]"; otherwise the window is
                // computed from a fresh parse of the whole text.
                if (!(element.contains("VW") || s.toString().contains("VW"))) {//VW只需出现一次
                    StqKifu kifu = StqSgfParser.parse(sgfStr);
                    if (addVw == true) {
                        s.append("VW[aa:tt]");
                    } else {
                        s.append(addVw(kifu));
                    }
                }
                continue;
            }
            // Move nodes are kept and collected; nodes of any other kind, such as comment-only
            // nodes, are dropped.
            if (element.startsWith(";B[") || element.startsWith(";W[")) {//有效手数 原样存放
                s.append(element);
                tempTrueSgf.append(element);
                continue;
            }
        }

        String ts = tempTrueSgf.toString();
        // The result is "NONE" when no move was found or when the first move is white.
        if (ts.contains(";B[") || ts.contains(";W[")) {//如果 有手数，则为有效SGF
            if (ts.startsWith(";W[")) {//白棋先行则无效
                return "NONE";
            }
            return s.toString();
        } else {
            return "NONE";
        }
    }

    /**
     * 添加VW字段
     *
     * @param root
     * @return
     */
    private static String addVw(StqKifu root) {
        // Takes the bounding box of all moves, pads it by one line on each side (clamped to
        // 0..25), then widens the shorter dimension to make it square.
        StringBuilder s = new StringBuilder();
        s.append("VW[");
        List<KNode> allSteps = StqSgfParser.getAllSteps(root.getRoot());
        int left = 19, top = 19, right = 0, bottom = 0;
        if (allSteps != null && allSteps.size() > 0) {
            for (KNode kn : allSteps) {
                if (kn == null) {
                    continue;
                }
                int x = kn.getX();
                int y = kn.getY();
                left = Math.min(x, left);//最左
                right = Math.max(x, right);//最右
                top = Math.min(y, top);//最上
                bottom = Math.max(y, bottom);//最下
            }
        }
        //给最左的左出1格
        if ((left = left - 1) < 0) {
            left = 0;
        }
        //给最右的又出1格
        if ((right = right + 1) > 25) {
            right = 25;
        }
        //给最上的上出1格
        if ((top = top - 1) < 0) {
            top = 0;
        }
        //给最下的下出1格
        if ((bottom = bottom + 1) > 25) {
            bottom = 25;
        }
        char cLeft = (char) (left + 97);
        char cRight = (char) (right + 97);
        char cTop = (char) (top + 97);
        char cBottom = (char) (bottom + 97);
        //宽
        int width = (right - left);
        //高
        int height = (bottom - top);
        //宽和高的差值 高减宽
        int difference = height - width;
        // When the box is taller, the left edge moves out by the difference, or the right edge if
        // the left would pass 'a'. When it is wider, the bottom moves down, or the top up if the
        // bottom would pass 'z'.
        if (difference > 0) {//宽差了
            int l = (left - difference) + 97;//在左边加
            if (l < 97) {//左边无法加，在右边加 a=97
                int r = right + difference;
                if (r > 25) {
                    cRight = 'z';//无法加，没办法了
                } else {
                    cRight = (char) (r + 97);
                }
            } else {
                cLeft = (char) l;
            }
        } else {//高 差了
            // Worked case: moves at (3,3) and (15,5) pad to left 2, right 16, top 2, bottom 6. The
            // difference is -10, so b=6+10+97 gives 'q' and the window is "VW[cc:qq]".
            int b = (bottom - difference) + 97;//往下加
            if (b > 122) {
                int t = top + difference;
                if (t < 0) {
                    cTop = 'a';//无法加，没办法了
                } else {
                    cTop = (char) (t + 97);
                }
            } else {
                cBottom = (char) b;
            }
        }
        // Letters are written as left and top, then right and bottom.
        s.append(cLeft).append(cTop).append(":").append(cRight).append(cBottom).append("]");
        return s.toString();
    }

    /**
     * Runs dealHoetomSgf on an inline sample record; the returned JSONObject is not printed.
     */
    public static void main(String[] args) {
        String str = "(;EV[四象会对局-第36局]PB[田村保寿 五段]PW[本因坊秀荣 八段]GM[1]AP[hotongo]CA[utf-8]HA[0]VW[am:th]SZ[19]AB[qa]AW[qb];B[ra];W[dd])";
        dealHoetomSgf(str);
        System.out.println("");
    }

}
