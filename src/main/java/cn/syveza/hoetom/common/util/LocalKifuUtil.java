/*
 * Scans external storage for files ending in ".sgf", either counting them or collecting them as
 * Manual entries sorted newest first by modification time. It also loads one such file into a
 * Manual by parsing its SGF text. The recursive helpers getCount and getList write into the static
 * count and list fields, which getLocalKifuCount and getLocalKifuList reset before each walk and
 * then return. Nothing is scanned unless external storage is mounted.
 */
package cn.syveza.hoetom.common.util;

import android.os.Environment;

import cn.syveza.hoetom.common.stqgo.util.StqSgfParserUtil;
import cn.syveza.hoetom.manual.model.Manual;
import cn.hutool.core.io.file.FileReader;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取本地棋谱数量和棋谱列表
 *
 */
public class LocalKifuUtil {
    private static  int count =0;
    private static List<Manual> list = null;

    public static int getLocalKifuCount() {
        count=0;
        // When storage is not mounted, the reset count of 0 is returned.
        String state = Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            File[] files = file.listFiles();
            getCount(files);
        }
        return count;
    }

    private static void getCount(File[] files) {
        // listFiles gives null for a directory that cannot be read, so such directories are
        // skipped.
        if (files != null) {// 先判断目录是否为空，否则会报空指针
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    File[] files1 = file1.listFiles();
                    getCount(files1);
                } else {
                    // The suffix check is case-sensitive, so a name ending in ".SGF" is not
                    // counted.
                    if (file1.getName().endsWith(".sgf")) {
                        count++;
                    }
                }
            }
        }
    }

    public static List<Manual> getLocalKifuList() {
        list = new ArrayList<>();
        String state = Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            File[] files = file.listFiles();
            getList(files);
        }

        // 按照文件修改时间倒序排序
        HeapSortUtil.heapSort(list);

        return list;
    }

    private static void getList(File[] files) {
        if (files != null) {// 先判断目录是否为空，否则会报空指针
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    File[] files1 = file1.listFiles();
                    getList(files1);
                } else {
                    if (file1.getName().endsWith(".sgf")) {
                        Manual manual = new Manual();
                        manual.setName(file1.getName());
                        manual.setAbsolutePath(file1.getAbsolutePath());
                        // Only name, path and modification time are filled; the file content is
                        // not read here.
                        manual.setLocalTime(file1.lastModified());
                        list.add(manual);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the file is missing or its text is empty. Otherwise the parsed fields are
     * copied into a new Manual with parentId 0 and the fixed name 本地棋谱.
     */
    public static Manual getLocalOneKifu(String absolutePath) {
        Manual manual = null;
        File file = new File(absolutePath);
        if (file.exists()) {
            FileReader fileReader = new FileReader(file);
            String sgfStr = fileReader.readString();
            if (StrUtil.isNotEmpty(sgfStr)) {
                // Keys of the parsed object are copied only when present, so absent keys leave the
                // Manual's fields at their defaults.
                JSONObject sgfObj = StqSgfParserUtil.dealSportSgf(sgfStr);
                manual = new Manual();
                manual.setParentId(0L);
                manual.setName("本地棋谱");
                if (sgfObj.containsKey("blackUser")) {
                    manual.setBlackUser(sgfObj.getString("blackUser"));
                }
                if (sgfObj.containsKey("whiteUser")) {
                    manual.setWhiteUser(sgfObj.getString("whiteUser"));
                }
                // Type 1 marks a file whose parsed data has neither blackUser nor whiteUser;
                // having either one gives type 0.
                if (!sgfObj.containsKey("blackUser") && !sgfObj.containsKey("whiteUser")) {
                    manual.setType(1);
                } else {
                    manual.setType(0);
                }
                if (sgfObj.containsKey("blackDan")) {
                    manual.setBlackDan(sgfObj.getString("blackDan"));
                }
                if (sgfObj.containsKey("whiteDan")) {
                    manual.setWhiteDan(sgfObj.getString("whiteDan"));
                }
                if (sgfObj.containsKey("result")) {
                    manual.setResult(sgfObj.getString("result"));
                }
                if (sgfObj.containsKey("tieNumber")) {
                    manual.setTieNumber(sgfObj.getString("tieNumber"));
                }
                if (sgfObj.containsKey("sportTime")) {
                    manual.setSportTime(sgfObj.getString("sportTime"));
                }
                if (sgfObj.containsKey("handNumber")) {
                    manual.setHandNumber(sgfObj.getInteger("handNumber"));
                }
                if (sgfObj.containsKey("sgf")) {
                    manual.setSgf(sgfObj.getString("sgf"));
                }
                manual.getBlackUser();
                manual.getWhiteUser();
                // localTime and absolutePath come from the file itself, as in getList.
                manual.setLocalTime(file.lastModified());
                manual.setAbsolutePath(file.getAbsolutePath());
            }
        }

        return manual;
    }


}
