/*
 * Receives the list of SysRechargeSet entries returned by one request.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.model.SysRechargeSet;

import java.util.List;

public interface IRechargeSetView {

    void listAll(List<SysRechargeSet> sysRechargeSetList);
}
