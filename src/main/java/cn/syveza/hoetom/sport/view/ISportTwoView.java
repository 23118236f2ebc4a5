package cn.syveza.hoetom.sport.view;

import cn.syveza.hoetom.sport.vo.ProfessionalSportTwoPageVo;

/**
 * 运动
 */
public interface ISportTwoView {

	/**
	 * 分页成功
	 * @param page
	 */
	void listPage(ProfessionalSportTwoPageVo page);

	/**
	 * 列表分页结束
	 */
	void onFinishListPage();
}
