/*
 * Callback telling a screen that an update succeeded; it carries no data.
 */
package cn.syveza.hoetom.manual.view;

public interface IMineKifuUpdateView {

    void updateKifuSuccess();
}
