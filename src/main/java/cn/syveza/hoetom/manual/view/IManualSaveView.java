package cn.syveza.hoetom.manual.view;

/**
 * Called after a Manual is saved, with the id of the saved record.
 */
public interface IManualSaveView {

    /**
     * 保存成功
     * @param manualId  棋谱id
     */
    void saveSuccess(Long manualId);
}
