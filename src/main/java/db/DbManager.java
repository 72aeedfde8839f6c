package db;

import android.content.Context;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import org.greenrobot.greendao.database.Database;

import dao.DaoMaster;
import dao.DaoSession;

/**
 * Holds the one greenDAO session of the customer-service chat database ("chat_record.db"),
 * opened on first use with the application context.
 */
public final class DbManager {

    public static final String DB_NAME = "chat_record.db";
    private static volatile DbManager instance;

    public final DaoSession daoSession;

    private DbManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(BaseApplication.appContext);
                }
            }
        }
        return instance;
    }

    /** Stores one chat message; the record's id is set to the new row id. */
    public long insertChatRecord(ChatRecord record) {
        return daoSession.chatRecordDao.insert(record);
    }
}
