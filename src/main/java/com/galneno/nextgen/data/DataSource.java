/*
 * Stores BaseModel objects in a local SQLite database through ORMLite, with one table and one DAO
 * per class returned by getAllClasses. initialize must run first: it builds the inner open helper,
 * wraps it in a connection source, creates any missing tables and fills the class-to-DAO map that
 * every load, save and delete reads. Saves run in a transaction that brackets the write with the
 * model's onSaveToDatabase and postSaveToDatabase hooks, and a save requested on the main thread
 * is handed to an AsyncTask. Subclasses supply the class list and an upgrade hook that runs after
 * missing tables and DAOs are rebuilt.
 */
package com.galneno.nextgen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galneno.nextgen.data.model.BaseModel;
import com.galneno.nextgen.util.RosettaLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class DataSource {
    /**
     * In this class it is read only by doSaveToDatabase, to open transactions.
     */
    protected ConnectionSource mConnectionSource;
    protected DatabaseOpenHelper mDatabaseOpenHelper;

    /**
     * Order matters: the connection source wraps the helper, and createDaos must run before any
     * getModelDao call because lookups read the map it builds. createDatabases may also run from
     * onCreate when the database is first opened; both passes are harmless because existing tables
     * are skipped.
     */
    public void initialize(Context context, String databaseName, int databaseVersion) {
        mDatabaseOpenHelper = new DatabaseOpenHelper(context, databaseName, databaseVersion);
        mConnectionSource = new AndroidConnectionSource(mDatabaseOpenHelper);
        mDatabaseOpenHelper.createDatabases();
        mDatabaseOpenHelper.createDaos();
    }

    /**
     * Passing true saves synchronously on the calling thread; false lets saveToDatabase move a
     * main-thread save onto an AsyncTask.
     */
    public void updateChildModel(BaseModel child, boolean doNotRequestSync) {
        saveToDatabase(child, doNotRequestSync);
    }

    public void loadChildModel(BaseModel child) {
        try {
            // Reloads the child's fields from its row, matched by id, through the DAO for its
            // exact runtime class; an SQL failure is logged and not rethrown.
            mDatabaseOpenHelper.getModelDao(child.getClass()).refresh(child);
        } catch (SQLException e) {
            RosettaLog.e("Error refreshing child " + child);
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row of cls whose column fieldName equals fieldValue. SQL errors are printed
     * and swallowed, so callers cannot tell a failed delete from one that matched nothing.
     */
    public void deleteChildren(String fieldName, String fieldValue, Class<? extends BaseModel> cls) {
        DeleteBuilder<BaseModel, String> db = mDatabaseOpenHelper.getModelDao(cls).deleteBuilder();
        try {
            db.where().eq(fieldName, fieldValue);
            mDatabaseOpenHelper.getModelDao(cls).delete(db.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onUpgrade has created missing tables and rebuilt DAOs; createTableIfNotExists
     * leaves existing tables as they are, so changes to them belong here.
     */
    protected abstract void onUpgrade(SQLiteDatabase db, ConnectionSource cs, int oldVersion, int newVersion);

    /**
     * Read afresh by both createDatabases and createDaos, so the same list decides which tables
     * exist and which classes have a DAO; a class left out gets no table and getModelDao returns
     * null for it.
     */
    protected abstract List<Class<? extends BaseModel>> getAllClasses();

    /**
     * Open helper that also owns the class-to-DAO map; its table and DAO creation read
     * getAllClasses from the enclosing DataSource.
     */
    private class DatabaseOpenHelper extends OrmLiteSqliteOpenHelper {
        private final String databaseName;
        private final int databaseVersion;

        public DatabaseOpenHelper(Context context, String databaseName, int databaseVersion) {
            super(context, databaseName, null, databaseVersion);
            this.databaseName = databaseName;
            this.databaseVersion = databaseVersion;
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            // Runs when the database file is first created; tables made here are skipped later by
            // the createDatabases call in initialize.
            RosettaLog.i("Creating database version " + databaseVersion);
            createDatabases();
        }

        public void createDatabases() {
            RosettaLog.d("createDatabases");

            for (Class<? extends BaseModel> entry : getAllClasses()) {
                try {
                    // Failures are logged per class and the loop continues, so one bad class does
                    // not stop tables for the rest.
                    TableUtils.createTableIfNotExists(connectionSource, entry);
                } catch (SQLException e) {
                    RosettaLog.e("Could not create database!" + e);
                    e.printStackTrace();
                } catch (Exception e) {
                    RosettaLog.e("Could not create database!" + e);
                    e.printStackTrace();
                }
            }

            RosettaLog.d("createDatabases done");
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            RosettaLog.i("Upgrading database from version " + oldVersion + " to " + newVersion);

            createDatabases();
            createDaos();

            // Delegates last, so the subclass hook can already use DAOs for every class, including
            // tables new in this version.
            DataSource.this.onUpgrade(database, connectionSource, oldVersion, newVersion);
        }

        @Override
        public void close() {
            super.close();
            // With the map dropped, getModelDao throws NullPointerException after close until
            // createDaos runs again.
            mDaos = null;
        }

        public void createDaos() {
            RosettaLog.d("createDaos");
            try {
                mDaos = new HashMap<>();


                for (Class<? extends BaseModel> entry : getAllClasses()) {
                    // getDao returns a DAO typed to the concrete class; the raw cast lets every
                    // DAO share one map value type. Keys are exact classes, so a lookup with a
                    // subclass not in the list finds nothing.
                    mDaos.put(entry, (Dao<BaseModel, String>) (Dao) getDao(entry));
                }
            } catch (SQLException e) {
                RosettaLog.e("DatabaseOpenHelper Could not access database! " + e);
                e.printStackTrace();
            }

            RosettaLog.d("createDaos done");
        }

        public void wipe(Context context) {
            context.deleteDatabase(databaseName);
        }

        public Dao<BaseModel, String> getModelDao(Class<? extends BaseModel> modelClass) {
            return mDaos.get(modelClass);
        }

        private HashMap<Class<? extends BaseModel>, Dao<BaseModel, String>> mDaos;
    }

    /**
     * Exposes the helper's map to subclasses, with the same null result for classes outside
     * getAllClasses.
     */
    protected Dao<BaseModel, String> getModelDao(Class<? extends BaseModel> modelClass) {
        return mDatabaseOpenHelper.getModelDao(modelClass);
    }


    protected void doSaveToDatabase(final BaseModel model) {
        try {
            // onSaveToDatabase, the write and postSaveToDatabase share one transaction. Exceptions
            // from the inner block are logged and rethrown, so the transaction rolls back
            // whatever onSaveToDatabase wrote.
            TransactionManager.callInTransaction(mConnectionSource, new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    model.onSaveToDatabase(DataSource.this);
                    try {
                        if (model instanceof BaseModel.GeneratedIdModel) {
                            BaseModel.GeneratedIdModel generatedIdModel = (BaseModel.GeneratedIdModel) model;

                            // A generated-id model with a positive id counts as already stored and
                            // is updated in place. Only ids of 0 or less are inserted.
                            if (generatedIdModel.getGeneratedId() <= 0) {
                                mDatabaseOpenHelper.getModelDao(model.getClass()).create(model);
                            } else {
                                mDatabaseOpenHelper.getModelDao(model.getClass()).update(model);
                            }
                        } else {
                            mDatabaseOpenHelper.getModelDao(model.getClass()).createOrUpdate(model);
                        }
                        // Runs only after a successful write; if it throws, the write itself rolls
                        // back with the transaction.
                        model.postSaveToDatabase(DataSource.this);
                    } catch (SQLException e) {
                        RosettaLog.e("Could not save model " + model.getClass() + "\n" + e);
                        e.printStackTrace();
                        throw e;
                    } catch (Exception e){
                        RosettaLog.e("Could not save model " + model.getClass() + "\n" + e);
                        e.printStackTrace();
                        throw e;
                    }

                    return null;
                }
            });
        } catch (SQLException e) {
            // A failed transaction ends here: it is printed and not rethrown, so callers of
            // saveToDatabase get no error signal.
            e.printStackTrace();
        }
    }

    protected void saveToDatabase(BaseModel model) {
        saveToDatabase(model, false);
    }

    protected void saveToDatabase(BaseModel model, boolean doNotRequestSync) {
        // Looper.myLooper() is null on threads without a looper, which also differs from the main
        // looper, so those threads save inline too.
        if (doNotRequestSync || (Looper.getMainLooper() != Looper.myLooper())) {
            doSaveToDatabase(model);
        } else {
            // on the UI thread, save on a background thread instead
            new SaveToDatabaseTask().execute(model);
        }
    }

    /**
     * Saves only params[0]; extra models passed to execute are ignored. The save happens after
     * saveToDatabase has returned, so a main-thread caller cannot assume the row exists yet.
     */
    protected class SaveToDatabaseTask extends AsyncTask<BaseModel, Void, String> {
        @Override
        protected String doInBackground(BaseModel... params) {
            BaseModel model = params[0];

            doSaveToDatabase(model);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }
}
