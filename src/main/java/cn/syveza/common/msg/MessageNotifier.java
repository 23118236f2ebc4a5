/*
 * Class with no fields or methods.
 */
package cn.syveza.common.msg;

public class MessageNotifier {
}
