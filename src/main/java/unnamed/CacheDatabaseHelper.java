/*
 * Caches JSON strings in a local SQLite database named "RationCard" that holds three tables of the
 * same shape: Recommended_rec, DATA and Ad, each with an id, a date string and a payload string.
 * Each table has an insert, a read-all and an update-by-id method. The read methods build model
 * objects by column position, so they depend on the column order declared in onCreate. The schema
 * is created on first open and is dropped and rebuilt on any version change, so cached rows never
 * survive an upgrade.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.DranoTor.RationCardAllStates.model.RecomendedAppModel;

import java.util.ArrayList;
import java.util.List;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

    public CacheDatabaseHelper(Context context) {
        // Schema version 1; opening with a higher number runs onUpgrade, which wipes all three
        // tables.
        super(context, "RationCard", null, 1);
    }

    /**
     * Adds a new row and lets SQLite assign its id, because id is INTEGER PRIMARY KEY and is not
     * put here; the Boolean result is null on every path, so it tells the caller nothing.
     */
    public Boolean insertRecommended(String date, String jsonString) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);
        db.insert("Recommended_rec", null, values);
        db.close();
        return null;
    }

    /**
     * Returns every Recommended_rec row in query order, or an empty list for an empty table; if
     * building a model throws partway, the exception is printed and the rows read so far are
     * returned.
     */
    public List<RecomendedAppModel> getRecommendedList() {
        List<RecomendedAppModel> modelList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Recommended_rec";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        try {
            if (c.moveToFirst()) {
                do {
                    RecomendedAppModel model = new RecomendedAppModel();
                    // Columns are read by index, 0 as id, 1 as current_date and 2 as show_data,
                    // following the CREATE TABLE order; the id text is parsed back to an int.
                    model.setId(Integer.parseInt(c.getString(0)));
                    model.setCur_date(c.getString(1));
                    model.setData(c.getString(2));
                    modelList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The database and the cursor are both closed on every path, including after a caught
            // exception.
            db.close();
            c.close();
        }
        // return model list
        return modelList;
    }

    /**
     * The id is concatenated into the WHERE clause; an id with no row changes nothing and inserts
     * nothing, so a row must already exist.
     */
    public void updateRecommended(int id, String date, String jsonString) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);

        db.update("Recommended_rec", values, "id" + "=" + id, null);
    }

    public Boolean insertData(String date, String jsonString) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);
        // Same row shape as insertRecommended, in the DATA table that HomeFragment uses as its
        // response cache.
        db.insert("DATA", null, values);
        db.close();
        return null;
    }

    /**
     * Reads DATA rows into AppInfo objects by column position, with the same partial-list behavior
     * on error as getRecommendedList.
     */
    public List<AppInfo> getDataList() {
        List<AppInfo> modelList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM DATA";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        try {
            if (c.moveToFirst()) {
                do {
                    AppInfo model = new AppInfo();
                    model.setId(Integer.parseInt(c.getString(0)));
                    model.setDate(c.getString(1));
                    model.setData(c.getString(2));
                    modelList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
            c.close();
        }
        // return model list
        return modelList;
    }

    public void updateData(int id, String date, String jsonString) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);

        db.update("DATA", values, "id" + "=" + id, null);
    }

    public Boolean insertAd(String date, String jsonString) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);
        // Ad rows follow the same id, date and payload layout as the other two tables.
        db.insert("Ad", null, values);
        db.close();
        return null;
    }

    public List<CategoryItem> getAdList() {
        List<CategoryItem> modelList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Ad";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        try {
            if (c.moveToFirst()) {
                do {
                    CategoryItem model = new CategoryItem();
                    model.setId(Integer.parseInt(c.getString(0)));
                    model.setDate(c.getString(1));
                    model.setData(c.getString(2));
                    modelList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
            c.close();
        }
        // return model list
        return modelList;
    }

    public void updateAd(int id, String date, String jsonString) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("current_date", date);
        values.put("show_data", jsonString);

        db.update("Ad", values, "id" + "=" + id, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three tables share one layout; because id is INTEGER PRIMARY KEY it aliases the
        // rowid, which is how the insert methods get ids without supplying them.
        db.execSQL("Create table Recommended_rec(id INTEGER PRIMARY KEY, current_date TEXT,show_data TEXT)");
        db.execSQL("Create table Ad(id INTEGER PRIMARY KEY, current_date TEXT,show_data TEXT)");
        db.execSQL("Create table DATA(id INTEGER PRIMARY KEY, current_date TEXT,show_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets each drop run even when a table was never created, before onCreate
        // rebuilds all three empty.
        db.execSQL("DROP TABLE IF EXISTS Recommended_rec");
        db.execSQL("DROP TABLE IF EXISTS Ad");
        db.execSQL("DROP TABLE IF EXISTS DATA");
        onCreate(db);
    }
}
