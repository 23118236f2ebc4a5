package cn.syveza.hoetom.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The phone rule the sign-up, login, quick-login, forgot-password and bind screens apply before
 * they ask for an SMS code: an 11-digit mainland mobile number.
 */
public class RegUtilTest {

    @Test
    public void acceptsOnlyElevenDigitMobileNumbers() {
        assertTrue(RegUtil.verityPhoneNumber("13800138000"));
        assertTrue(RegUtil.verityPhoneNumber("19912345678"));

        assertFalse(RegUtil.verityPhoneNumber("1380013800"));   // 10 digits
        assertFalse(RegUtil.verityPhoneNumber("138001380001")); // 12 digits
        assertFalse(RegUtil.verityPhoneNumber("12800138000"));  // no mobile prefix 12
        assertFalse(RegUtil.verityPhoneNumber("23800138000"));  // not starting with 1
        assertFalse(RegUtil.verityPhoneNumber("138 0013 800"));
        assertFalse(RegUtil.verityPhoneNumber("1380013800a"));
        assertFalse(RegUtil.verityPhoneNumber(""));
    }
}
