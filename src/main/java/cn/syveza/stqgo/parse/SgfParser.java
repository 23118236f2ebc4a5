/*
 * Turns SGF text into a Kifu tree. REG_SGF splits the text into "(", ")" and node tokens. The
 * first node token fills the Kifu root, and each later one becomes a new child of the node before
 * it. Each node token is cut by REG_NODE into property groups, and REG_IDENT and REG_PROP take
 * each group's name and bracketed values. The brackets are then stripped, and listed properties
 * are routed to KNode methods while all others are stored as plain values.
 */
package cn.syveza.stqgo.parse;

import cn.syveza.stqgo.kifu.Kifu;
import cn.syveza.stqgo.model.KNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * sgf文件解析类
 */
public class SgfParser {

    // sgf的匹配字符串
    public static final String REG_SGF = "\\(|\\)|(;(\\s*[A-Z]+(\\s*((\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))))+)*)";

    // 节点的匹配字符串
    public static final String REG_NODE = "[A-Z]+(\\s*((\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))))+";

    /**
     * A property name is the leading run of capital letters, so "AB[dd][pp]" yields "AB".
     */
    public static final String REG_IDENT = "[A-Z]+";

    /**
     * One value is either "[]" or the shortest text up to a "]" not preceded by a backslash, so
     * "[a\]b]" stays one value. The (.|\s) part lets a value span lines.
     */
    public static final String REG_PROP = "(\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))";

    // 文件解析时要特殊处理的属性
    public static final List<String> properties = new ArrayList<>();
    /**
     * Listed properties found here are sent to KNode.addSetUp rather than to the property map.
     */
    public static final List<String> SETUP_PROP = new ArrayList<>(); // 设置步骤处理的属性
    // 标记点中需要特殊处理的属性
    public static final List<String> MARKUP_PROP = new ArrayList<>();

    static {
        properties.add("B");
        properties.add("W");
        properties.add("AB");
        properties.add("AW");
        properties.add("AE");
        properties.add("PL");
        properties.add("C");
        properties.add("LB");
        properties.add("CR");
        properties.add("SQ");
        properties.add("TR");
        properties.add("SL");
        properties.add("MA");
        properties.add("SZ");
        properties.add("TM");

        SETUP_PROP.add("AB");
        SETUP_PROP.add("AW");
        SETUP_PROP.add("AE");

        MARKUP_PROP.add("LB");
        MARKUP_PROP.add("CR");
        MARKUP_PROP.add("SQ"); // 方框
        MARKUP_PROP.add("TR"); // 三角形
        MARKUP_PROP.add("SL"); // 选择框
        MARKUP_PROP.add("MA"); // x号标志
        MARKUP_PROP.add("KM"); // 贴目
        MARKUP_PROP.add("DT"); // 日期
        MARKUP_PROP.add("RE"); // 结果
        MARKUP_PROP.add("RE"); // 结果
    }

    public static Kifu parse(String str) {
        // 构造用于存储对弈信息的对象
        Kifu kifu = new Kifu();

        // Null or empty input returns the newly constructed Kifu unchanged.
        if (str == null || "".equals(str)) {
            return kifu;
        }

        // 用于存储各子支父节点的栈
        LinkedList<KNode> nodeStack = new LinkedList<>();

        // 将文件字符串按照node为单位切割开
        // 步骤1 先在最初字符串中将树结构（子支）先提取出来
        List<String> sgf = getRegStr(str, REG_SGF);

        if (sgf == null || sgf.size() <= 0) {
            return kifu; // 考虑到内容不是sgf的情况
        }

        // 记录上一个父节点, root节点此处不做初始化时
        KNode parent = null;

        // 用于存储节点信息
        for (String k : sgf) {
            if (k == null || "".equals(k)) {
                continue;
            }
            // The "(" and ")" tokens only change nodeStack and create no node.
            if ("(".equals(k)) {
                nodeStack.push(parent); // 遇到（代表要放入栈中的字符了
                continue;
            }

            if (")".equals(k)) {
                nodeStack.pop();
                continue;
            }

            // 界面上添加节点总数量, 根节点不计
            if (parent != null) {
                kifu.addNodeCount(1);
            }

            // 包括没有属性的情况, 根节点除外
            if (parent != null) {
                // The first node token maps to the Kifu root instead of a new node, which is also
                // why the root is left out of the node count.
                parent = parent.addChildren(new KNode());
            } else {
                parent = kifu.getRoot();
            }

            // 步骤2 将子集元素放入节点总构造的节点（当前节点）
            List<String> nodeStr = getRegStr(k, REG_NODE);
            if (nodeStr == null || nodeStr.size() <= 0) {
                continue; // 考虑到内容不是sgf格式的情况
            }

            // 界面上添加属性节点数量
            kifu.addPropertyCount(nodeStr.size());

            for (String v : nodeStr) {
                if (v == null || "".equals(v)) {
                    continue;
                }
                // 步骤2.1 获取属性节点对象
                String prop = getRegStr(v, REG_IDENT).get(0);
                List<String> props = getRegStr(v, REG_PROP);

                if (props == null || props.size() <= 0) {
                    continue;
                }

                //2.2  对属性节点里面的值的格式进行处理，统一去掉[]
                List<String> formatValue = formatValue(props);
                // 2.3 某些属性中要对值进行特殊化处理

                if (properties.contains(prop)) {
                    addProperties(kifu, prop, formatValue, parent);
                } else {
                    // Unknown properties: on a non-root node only a single value is kept, and a
                    // list of several values is stored as null. On the root, all values go to the
                    // Kifu info, a single one as itself (HA is read and KEY[value] written so).
                    String v_ = formatValue.size() <= 1 ? formatValue.get(0) : null;
                    if (parent.getParent() != null) {
                        parent.addProperties(prop, v_);
                    } else {
                        kifu.addInfo(prop, v_ != null ? v_ : formatValue);
                    }
                }
            }
        }
        return kifu;
    }

    private static void addProperties(Kifu kifu,  String prop, List<String> values, KNode parent) {
        prop = prop.toUpperCase();
        if ("SZ".equals(prop)) {
            // Integer.valueOf throws NumberFormatException for a non-numeric SZ value.
            kifu.setSize(Integer.valueOf(values.get(0)));
        } else if ("B".equals(prop) || "W".equals(prop)) {
            // A move reads the size known so far. An SZ parsed before it decides whether "tt"
            // counts as a pass; otherwise whatever size the Kifu already had applies.
            parent.addMove(kifu.getSize(), prop, values);
        } else if ("PL".equals(prop)) {
            parent.addTurn(values);
        } else if ("C".equals(prop)) {
            parent.addComment(values);
        } else if (SETUP_PROP.contains(prop)) {
            parent.addSetUp(prop, values); // 针对开局布子进行添加
        } else if (MARKUP_PROP.contains(prop)) {
            parent.addMarkUp(prop, values);
        }
    }

    // 去掉属性值两端的[]
    private static List<String> formatValue(List<String> values) {
        List<String> result = new ArrayList<>(); // 存储处理之后的属性
        for (String p : values) {
            // Drops the first and last characters, so "[dd]" becomes "dd" and "[]" becomes an
            // empty string.
            String t = p.substring(1, p.length() - 1).replace("\\\\(?!\\\\", "");
            result.add(t);
        }
        return result;
    }

    // 根据正则表达式遍历字符串
    public static List<String> getRegStr(String content, String reg) {
        List<String> result = new ArrayList<>();
        // Compiles the pattern on every call and returns the matches in order. With no match the
        // list is empty, never null.
        Matcher matcher = Pattern.compile(reg).matcher(content);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static void main(String[] args) {
        String sgf = "(;AP[ht]PB[za]BT[cccc]BR[aa])";
        parse(sgf);
    }


}
