/*
 * Stand-in for the app's server (part of the plain server stand-in started by StubServer): what
 * the class loaders of one JVM (several Robolectric sandboxes, the start command) may ask of the
 * running server through its platform MBean.
 */
package cn.syveza.stubserver;

public interface StubServerControl {

    /** The sms code last sent to the phone number and not used yet, or null. */
    String smsCode(String phoneNumber);

    void shutdown();
}
