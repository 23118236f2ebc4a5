/*
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
package cn.syveza.common.msg.exception;

/**
 * 数据库打开异常
 *
 */
public class OpenDbException extends Exception {

	public OpenDbException() {
		super();
	}
}
