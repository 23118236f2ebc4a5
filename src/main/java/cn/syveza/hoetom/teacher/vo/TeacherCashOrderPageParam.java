package cn.syveza.hoetom.teacher.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.teacher.model.TeacherCashOrder;

/**
 * 老师订单分页参数
 */
public class TeacherCashOrderPageParam extends Page<TeacherCashOrder> {

}
