/*
 * Professional sport extended with a collection status that starts at 0 and its own sgf field. The
 * overridden accessors make every getSgf, setSgf, getCollectionStatus and setCollectionStatus call
 * on an instance use these two fields, even through a ProfessionalSport reference.
 */
package cn.syveza.hoetom.sport.vo;

import cn.syveza.hoetom.sport.model.ProfessionalSport;

/**
 * Professional Sport
 */
public class ProfessionalSportVo extends ProfessionalSport {
	/**
	 * 收藏状态
	 */
	private Integer collectionStatus = 0;

	@Override
	public String getSgf() {
		return sgf;
	}

	@Override
	public void setSgf(String sgf) {
		this.sgf = sgf;
	}

	private String sgf;

	@Override
	public Integer getCollectionStatus() {
		return collectionStatus;
	}

	@Override
	public void setCollectionStatus(Integer collectionStatus) {
		this.collectionStatus = collectionStatus;
	}
}
