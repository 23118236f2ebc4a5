package cn.syveza.hoetom.sport.view;

import cn.syveza.hoetom.sport.vo.ProfessionalSportPageVo;

/**
 * 运动
 */
public interface ISportView {

	/**
	 * 分页成功
	 * @param page
	 */
	void listPage(ProfessionalSportPageVo page);

	/**
	 * 列表分页结束
	 */
	void onFinishListPage();
}
