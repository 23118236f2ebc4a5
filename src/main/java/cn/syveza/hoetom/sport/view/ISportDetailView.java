package cn.syveza.hoetom.sport.view;

import cn.syveza.hoetom.sport.model.ProfessionalSport;

/**
 * 运动
 */
public interface ISportDetailView {
	/**
	 * 信息
	 * @param sport
	 */
	void detail(ProfessionalSport sport);

}
