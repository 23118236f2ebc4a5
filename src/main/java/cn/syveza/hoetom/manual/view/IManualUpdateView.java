package cn.syveza.hoetom.manual.view;

/**
 * 修改棋谱
 */
public interface IManualUpdateView {

    /**
     * 保存成功
     */
    void updateSuccess();
}
