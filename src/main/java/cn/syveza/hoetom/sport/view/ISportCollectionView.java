package cn.syveza.hoetom.sport.view;

/**
 * 专业信息收藏
 */
public interface ISportCollectionView {
	/**
	 * 保存成功
	 */
	void saveCollectionSuccess();
}
