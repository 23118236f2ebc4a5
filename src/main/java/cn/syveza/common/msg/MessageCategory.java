/*
 * Maps a numeric message type to one of four categories, using fixed lists filled once in the
 * static initializer. A type in no list, such as 0 or 100, yields null, so callers of getCategory
 * must handle a null result. The lists are only read after class initialization.
 */
package cn.syveza.common.msg;

import java.util.ArrayList;
import java.util.List;

public final class MessageCategory {
    public enum MessageCategoryEnum {COURSETYPES, GAMETYPES, LIVETYES, INFORMATIONTYPES}

    private static final List<Integer> courseTypes = new ArrayList<>();
    private static final List<Integer> gameTypes = new ArrayList<>();
    private static final List<Integer> liveTyes = new ArrayList<>();
    private static final List<Integer> informationTypes = new ArrayList<>();

    static {
        courseTypes.add(1);
        courseTypes.add(2);
        courseTypes.add(3);
        informationTypes.add(11);
        gameTypes.add(13);
        gameTypes.add(14);
        gameTypes.add(15);
        gameTypes.add(17);
        gameTypes.add(18);
        gameTypes.add(20);
        gameTypes.add(21);
        gameTypes.add(29);

        liveTyes.add(40);
        liveTyes.add(41);
        liveTyes.add(42);
    }

    // 0 COURSETYPES
    // 1 GAMETYPES
    // 2 LIVETYES
    // 3 INFORMATIONTYPES
    public static MessageCategoryEnum getCategory(int msgType) {
        // The lists share no value, so the order of these checks never changes the result.
        // Examples: 14 gives GAMETYPES, 11 gives INFORMATIONTYPES, 41 gives LIVETYES, and 12 gives
        // null.
        if (courseTypes.contains(msgType)) {
            return MessageCategoryEnum.COURSETYPES;
        }

        if (gameTypes.contains(msgType)) {
            return MessageCategoryEnum.GAMETYPES;
        }

        if (liveTyes.contains(msgType)) {
            return MessageCategoryEnum.LIVETYES;
        }

        if (informationTypes.contains(msgType)) {
            return MessageCategoryEnum.INFORMATIONTYPES;
        }
        return null;
    }
}
