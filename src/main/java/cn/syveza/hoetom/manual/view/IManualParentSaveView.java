package cn.syveza.hoetom.manual.view;

/**
 * Result callbacks for saving a ManualParent; the failure path carries one Integer argument.
 */
public interface IManualParentSaveView {

    /**
     * 保存成功
     */
    void saveSuccess();

    /**
     * 保存失败
     * @param friend
     */
    void saveFail(Integer friend);
}
