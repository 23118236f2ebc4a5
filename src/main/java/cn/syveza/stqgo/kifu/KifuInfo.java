/*
 * A serializable class with ten private string fields named after SGF root properties, a
 * no-argument constructor and an addInfo method, both with empty bodies.
 */
package cn.syveza.stqgo.kifu;

import java.io.Serializable;

public class KifuInfo implements Serializable {

    private String info_ap;
    private String info_ff;

    private String info_GM;

    private String info_CA;
    private String info_PB;
    private String info_PW;
    private String info_BR;
    private String info_WR;
    private String info_BT;
    private String info_WT;

    public KifuInfo() {

    }

    public void addInfo(String k, String v) {
    }
}
