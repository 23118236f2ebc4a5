/*
 * Empty marker interface with no members, for view types.
 */
package cn.syveza.common.framework;

public interface BaseView {

}
