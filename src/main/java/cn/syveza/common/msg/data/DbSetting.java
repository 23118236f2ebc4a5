/*
 * Holds a database name, preset to the same name DbMaster falls back to.
 */
package cn.syveza.common.msg.data;

/**
 * 数据库配置类
 */
public final class DbSetting {

    private String mDbName = "hoetom-db";

    public String getDbName() {
        return mDbName;
    }

    public void setDbName(String pDbName) {
        mDbName = pDbName;
    }

}
