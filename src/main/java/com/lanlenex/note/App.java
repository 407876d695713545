/*
 * Keeps a static handle to the running Application, opens the Room database lazily, and registers
 * named navigation targets with Floo when the process starts. getInstance returns null until the
 * framework has called onCreate, so anything that reads it, including
 * DataBinderMapperImpl.getLayoutId, must run after startup. getDatabase is synchronized on the App
 * instance, so the first callers racing on different threads end up with one shared database
 * object.
 */
package com.lanlenex.note;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanlenex.note.database.AppDatabase;

import java.util.HashMap;

import me.drakeet.floo.Target;

public class App extends Application {
    /**
     * Set only in onCreate; it stays null before then.
     */
    private static App app = null;

    private AppDatabase database;

    public static App getInstance() {
        return app;
    }

    /** The app's database, opened on first use and kept for the app's life. */
    public synchronized AppDatabase getDatabase() {
        // The lock is held across the null check and the build, so only one thread can run the
        // build; every later call returns the stored instance.
        if (database == null) {
            // Restoring attaches the backup, which Android does on a connection without write-ahead
            // logging.
            database = Room.databaseBuilder(this, AppDatabase.class, AppDatabase.NAME)
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .build();
        }
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the routing setup below, so getInstance already works for code reached
        // from here.
        app = this;

        //region init Floo
        HashMap<String, Target> map = new HashMap<>(8);
        //首页
        map.put("home", new Target("mh://lanlenex.note/home"));
        // 添加记录
        map.put("add_record", new Target("mh://lanlenex.note/addRecord"));
        // 类别管理
        map.put("type_Manage", new Target("mh://lanlenex.note/typeManage"));
        // 类别排序
        map.put("type_sort", new Target("mh://lanlenex.note/typeSort"));
        // 添加类型
        map.put("add_type", new Target("mh://lanlenex.note/addType"));
        //统计
        map.put("statistics", new Target("mh://lanlenex.note/statistics"));
        //按类别统计
        map.put("type_records", new Target("mh://lanlenex.note/typeRecords"));
        //设置
        map.put("setting", new Target("mh://lanlenex.note/setting"));
        //开源许可
        map.put("open_source", new Target("mh://lanlenex.note/openSource"));
        //关于
        map.put("about", new Target("mh://lanlenex.note/about"));

        me.drakeet.floo.Configuration config = me.drakeet.floo.Floo.configuration();

        config.setDebugEnabled(false);

        // The request chain and the target chain get the same two kinds of interceptor, in the
        // same order: the one built from a string resource first, then a named one.
        config.addRequestInterceptor(new PassThroughInterceptor(getString(2131624040)));
        config.addRequestInterceptor(new NamedLoggingInterceptor("Request"));


        config.addTargetInterceptor(new PassThroughInterceptor(getString(2131624040)));
        config.addTargetInterceptor(new NamedLoggingInterceptor("Target"));

        config.addTargetNotFoundHandler(new DefaultLoggingInterceptor());

        // Runs after all configuration calls above, with the full map of ten targets.
        me.drakeet.floo.Floo.apply(map);
//endregion

    }
}
