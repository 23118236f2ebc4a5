package cn.syveza.hoetom.online.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.online.model.OnlineCourse;

/**
 * 在线课程分页查询视图模型
 */

public class OnlineCoursePageVo extends Page<OnlineCourse> {

}
