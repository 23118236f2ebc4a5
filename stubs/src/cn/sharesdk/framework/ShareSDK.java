/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): hands out
 * the sign-in platform of a name (Wechat.NAME, QQ.NAME), one per name.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
