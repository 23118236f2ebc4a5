/*
 * Stand-in for the MobSDK start-up of the ShareSDK share and sign-in service (not rebuilt here):
 * there is no service to connect to, so starting does nothing.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
