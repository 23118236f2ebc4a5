package cn.syveza.hoetom.sport.view;

import cn.syveza.hoetom.sport.vo.ProfessionalSportOnePageVo;

/**
 * 运动
 */
public interface ISportOneView {

	/**
	 * 分页成功
	 * @param page
	 */
	void listPage(ProfessionalSportOnePageVo page);

	/**
	 * 列表分页结束
	 */
	void onFinishListPage();
}
