/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): the account
 * a Platform was authorised with. No account exists here, so every value is null.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    public String get(String key) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
