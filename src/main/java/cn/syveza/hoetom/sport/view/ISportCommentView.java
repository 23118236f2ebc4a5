package cn.syveza.hoetom.sport.view;

import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentPageVo;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;

/**
 * 专业评论
 */
public interface ISportCommentView {
	/**
	 * 评论成功
	 * @param comment
	 */
	void saveCommentSuccess(ProfessionalSportCommentVo comment);

	/**
	 * 分页成功
	 * @param page
	 */
	void commentPageSuccess(ProfessionalSportCommentPageVo page);

	/**
	 * 上传成功
	 * @param url
	 */
	void uploadSuccess(String url);

	/**
	 * 播放录音
	 * @param item
	 * @param filePath
	 */
	void playAudio(ProfessionalSportCommentVo item, String filePath);

	/**
	 * 列表分页结束
	 */
	void onFinishListPage();
}
