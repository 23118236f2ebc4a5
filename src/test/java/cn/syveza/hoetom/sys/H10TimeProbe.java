package cn.syveza.hoetom.sys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;

@RunWith(RobolectricTestRunner.class)
public class H10TimeProbe {
    @Test
    public void probe() {
        long t0 = System.currentTimeMillis();
        AppLauncher.newProcess();
        Screens.serverUp();
        long t1 = System.currentTimeMillis();
        String phone = Accounts.signUp(2);
        long t2 = System.currentTimeMillis();
        Accounts.logIn(phone, Accounts.PASSWORD);
        long t3 = System.currentTimeMillis();
        Screens.launchToMe();
        long t4 = System.currentTimeMillis();
        Screens.show(cn.syveza.hoetom.sys.activity.LoginActivity.class);
        long t5 = System.currentTimeMillis();
        System.out.println("TIMES server " + (t1 - t0) + " signUp " + (t2 - t1) + " logIn " + (t3 - t2) + " launch " + (t4 - t3) + " show " + (t5 - t4));
    }
}
