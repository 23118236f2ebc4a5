/*
 * Parses SGF text into a StqKifu using regular expressions. parse splits the text into '(' and ')'
 * tokens and ';'-led node tokens, chains each node under the previous one, and splits each node
 * into properties and their bracketed values. Listed properties go to the node's typed add
 * methods; others are stored either on the node or in the kifu's info map, depending on whether
 * the node has a parent. getAllSteps then flattens a tree into one list of moves, markup and setup
 * stones in depth-first order.
 */
package cn.syveza.hoetom.common.stqgo.parse;

import cn.syveza.hoetom.common.stqgo.model.KNode;
import cn.syveza.hoetom.common.stqgo.model.StqKNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StqSgfParser {

    /**
     * Matches one property: an upper-case identifier followed by one or more values, each either
     * "[]" or text that ends at a ']' preceded by a character other than a backslash, so an
     * escaped "\]" stays inside the value.
     */
    public static final String REG_NODE = "[A-Z]+(\\s*((\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))))+";
    /**
     * The value part alone, used to pull each bracketed value out of one matched property;
     * AB[cr][dr] yields "[cr]" and "[dr]".
     */
    public static final String REG_PROP = "(\\[\\])|(\\[(.|\\s)*?([^\\\\]\\]))";
    /**
     * Applied to a matched property such as "AB[cr]", its first match is the identifier "AB".
     */
    public static final String REG_IDENT = "[A-Z]+";
    /**
     * Tokenises the whole text into "(", ")" and node tokens, each node being ';' plus its
     * properties; text that matches none of these, such as whitespace, is skipped by find.
     */
    public static final String REG_SGF = "\\(|\\)|(;(\\s*" + StqSgfParser.REG_NODE + ")*)";
    /**
     * Identifiers in this list are passed to addProperties; every other identifier is stored as a
     * raw property.
     */
    public static final List<String> properties = new ArrayList<>();
    public static final List<String> SETUP_PROP = new ArrayList<>();
    public static final List<String> MARKUP_PROP = new ArrayList<>();

    static {
    	StqSgfParser.properties.add("B");// move properties
        StqSgfParser.properties.add("W");
        StqSgfParser.properties.add("AB");// setup properties(add black stones)
        StqSgfParser.properties.add("AW");// setup properties(add white stones)
        StqSgfParser.properties.add("AE");// setup properties(add empty stones)
        StqSgfParser.properties.add("PL");// side to move

        StqSgfParser.properties.add("C");// node annotation properties

        StqSgfParser.properties.add("LB");// markup properties
        StqSgfParser.properties.add("CR");
        StqSgfParser.properties.add("SQ");
        StqSgfParser.properties.add("TR");
        StqSgfParser.properties.add("SL");

        StqSgfParser.properties.add("MA");
        StqSgfParser.properties.add("SZ");
        StqSgfParser.properties.add("TM");


        StqSgfParser.SETUP_PROP.add("AB");//添加布置属性
        StqSgfParser.SETUP_PROP.add("AW");
        StqSgfParser.SETUP_PROP.add("AE");

        StqSgfParser.MARKUP_PROP.add("LB");// markup properties
        StqSgfParser.MARKUP_PROP.add("CR");
        StqSgfParser.MARKUP_PROP.add("SQ");
        StqSgfParser.MARKUP_PROP.add("TR");
        StqSgfParser.MARKUP_PROP.add("SL");// selection
        StqSgfParser.MARKUP_PROP.add("MA");// mark

        StqSgfParser.MARKUP_PROP.add("KM");// komi
        StqSgfParser.MARKUP_PROP.add("DT");// date
        StqSgfParser.MARKUP_PROP.add("RE");// result
        StqSgfParser.MARKUP_PROP.add("RE");// result
    }

    /**
     * SGF解析
     *
     * @param sgf SGF文本
     * @return StqKifu，输入为空时返回null
     */
    public static StqKifu parse(String sgf) {
        // Null or empty input yields null rather than an empty kifu.
        if (null == sgf || "".equals(sgf)) return null;
        StqKifu result = new StqKifu();
        LinkedList<StqKNode> stack= new LinkedList<>();
        // The node currently being filled; it is null until the first ';' token, which becomes the
        // root.
        StqKNode cache = null;
        List<String> regStr = getRegStr(sgf, REG_SGF);
        if (regStr != null && regStr.size() > 0) {
            for (String token : regStr) {
                if (null == token || "".equals(token)) continue;
                if ("(".equals(token)) {//遇到(，将当前节点入栈
                    stack.push(cache);
                } else if (")".equals(token)) {//遇到)，出栈
                   // An unmatched ')' makes pop throw NoSuchElementException; the popped value is
                   // not used.
                   stack.pop();
                } else {//子节点处理
                	// The root is not counted, so a root followed by five nodes ends with a
                	// nodeCount of 5.
                	if (null != cache) result.addNodeCount(1);
                    // Each node after the root becomes a child of the previous node, so a plain
                    // sequence of nodes forms a chain.
                    cache = null == cache ? result.getRoot() : cache.addChildren(new StqKNode());
                    // Splits the node token into property strings such as "AB[cr][dr]".
                    List<String> reg = getRegStr(token,REG_NODE);//将节点拆分为各个属性

                    if (reg != null && reg.size() > 0) {
                        // Counts properties, not values: AB[cr][dr] adds 1.
                        result.addPropertyCount(reg.size());//按属性个数累加
                        for (String align : reg) {
                            if (null == align || "".equals(align)) continue;
                            String prop = getRegStr(align,REG_IDENT).get(0);//属性名
                            List<String> ident = getRegStr(align, REG_PROP);//属性值
                            if (ident != null && ident.size() > 0) {
                                // Strips the brackets, so "[cr]" becomes "cr" and "[]" becomes an
                                // empty string.
                                ident = formatValue(ident);//属性值去掉首尾的[]
                                // An unknown property with one value keeps it as a string on the
                                // node, but a multi-valued one stores null there; the info map
                                // instead receives the whole value list.
                                if (properties.contains(prop)) {
                                	//parse 已知属性
                                    addProperties(result, prop, ident, cache);
                                } else {
                                //parse 其他属性
                                	
                                    String obj = ident.size() <= 1 ? ident.get(0) : null;
                                    /**
                                     * 1、如果设置了cache的parent属性，说明是对子节点的设置
                                     * 2、如果没有设置父节点，那么说明是对SgfK的info赋值
                                     */
                                    if (null != cache.getParent()) cache.addProperties(prop, obj);//子节点属性赋值
                                    else result.addInfo(prop, ident);//主节点属性赋值
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /*
     * 获取解析结果中的所有步骤节点
     * @return List<KNode>
     */
    public static List<KNode> getAllSteps(StqKNode node) {
        List<KNode> steps = new ArrayList<>();

        //add root markup and setup steps
        List<KNode> markup = node.getMarkup();
        if(null != markup && markup.size() > 0) steps.addAll(markup);
        List<KNode> setup = node.getSetup();
        if(null != setup && setup.size() > 0) steps.addAll(setup);

        //recursive parse Move steps
        List<StqKNode> children = node.getChildren();
        // Root markup and setup come first, followed by every descendant.
        if(null != children && children.size() > 0) addBWToSteps(children, steps);
        return steps;
    }

    /**
     * recursively collect the move, markup and setup of every child node
     * @param children the children node of root node or other node
     * @param steps the output step
     */
    private static void addBWToSteps(List<StqKNode> children, List<KNode> steps){
        for(StqKNode child : children){
            // The move is added even when it is null, so a node without B or W leaves a null entry
            // in the list.
            steps.add(child.getMove());

            List<KNode> markup = child.getMarkup();
            if(null != markup && markup.size() > 0) steps.addAll(markup);

            List<KNode> setup = child.getSetup();
            if(null != setup && setup.size() > 0) steps.addAll(setup);

            // Recursing before moving on to the next sibling gives a depth-first pre-order; a very
            // long move chain means deep recursion and can overflow the stack.
            addBWToSteps(child.getChildren(), steps);
        }
    }

    /**
     * 初始化节点
     *
     * @param sgf  SgfK
     * @param prop 属性key
     * @param ident 属性value
     * @param cache 当前节点
     */
    private static void addProperties(StqKifu sgf, String prop, List<String> ident, StqKNode cache) {
        prop = prop.toUpperCase();
        // The kifu's size is passed along so that addMove can decide whether "tt" is a pass.
        if ("B".equals(prop) || "W".equals(prop)) {//outputKNode parse
        	cache.addMove(sgf.getSize(), prop, ident);
        } 
        else if ("PL".equals(prop)) {//outputKNode Turn
            cache.addTurn(ident);
        } else if ("C".equals(prop)) {//outputKNode Comment
            cache.addComment(ident);
        } else if(SETUP_PROP.contains(prop)){//outputKNode up
        	 // AE reaches addSetUp as well, and is stored there as a point with no colour.
        	 cache.addSetUp(prop, ident);
        }
        else if (MARKUP_PROP.contains(prop)) {//outputKNode markup
            cache.addMarkUp(prop, ident);
        }
    }


    /**
     * parse ident
     *
     * @return List<String>
     */
    private static List<String> formatValue(List<String> ident) {
        List<String> result = new ArrayList<>();
        for (String v : ident)
            result.add(v.substring(1,v.length()-1).replace("\\\\(?!\\\\",""));
        return result;
    }

    /**
     * 获取正则结果
     *
     * @return List<String>
     */
    public static List<String> getRegStr(String pattern, String reg) {
        List<String> result = new ArrayList<>();
        // Compiles the pattern on every call and collects all non-overlapping matches in order;
        // with no match the result is an empty list, never null.
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(pattern);
        while (m.find()) result.add(m.group());
        return result;
    }


    public static void main(String[] args) {
        // Parses a sample record with nested parentheses and repeated SZ and AB properties, and
        // discards the result.
        StqSgfParser.parse("((;B[ef]W[cs]);SZ[17]C[dddddd]CA[gb2312]VW[aa:tt]AB[cr][dr][cq][cp][pd][bo][fq][ci][cf][lo][qf][pk][qp][qo][op][pn][kq]AW[cd][jc][ck][cn][bn][do][dp][dq][eq][er][fp][on][pm][qm][qk][qj][dc][qn]LB[ei:A][ef:B][oc:C]AP[MultiGo:4.4.4]SZ[19]AB[co]MULTIGOGM[1])");
    }
}
