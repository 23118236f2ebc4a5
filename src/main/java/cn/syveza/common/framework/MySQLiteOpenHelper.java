package cn.syveza.common.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.anye.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the message database (DbMaster, HotemGoApplicationLike). Unlike greenDAO's development
 * helper it keeps the stored messages on a schema upgrade: tables that do not exist yet are
 * created and the others are left as they are.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
