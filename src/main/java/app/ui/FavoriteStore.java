/*
 * Reads and writes the FavoriteDB table through the FavoriteDbHelper base: checking, inserting and
 * deleting rows by ItemID and listing all stored ids. Each method gets the writable database
 * itself, so callers need nothing beyond constructing the store with a Context.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

public final class FavoriteStore extends FavoriteDbHelper {

    public FavoriteStore(Context context) {
        super(context);
    }

    public final boolean isFavorite(int itemid) {
        String query = "SELECT * FROM  FavoriteDB  WHERE ItemID =" + itemid;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);
        // Any matching row counts, so duplicate rows for one id still give true.
        int count = c.getCount();
        c.close();
        return count > 0;
    }

    public final boolean addFavorite(FavoriteItem fav) {

        ContentValues newval = new ContentValues();
        newval.put("ItemID", fav.itemId);
        SQLiteDatabase db = this.getWritableDatabase();
        long rows = db.insert("FavoriteDB", null, newval);
        db.close();
        // insert() returns the new row id, or -1 on failure, so only a positive value means the
        // row was added.
        return rows > 0;

    }

    public final boolean removeFavorite(int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The where clause matches every row with this id, so duplicates are all deleted by one
        // call.
        int result = db.delete("FavoriteDB", "ItemID ='" + itemid + "'", null);
        db.close();
        // delete() returns the number of rows removed; zero means the id was not stored.
        return result > 0;
    }

    public final ArrayList<Integer> getFavoriteIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        String query = "SELECT  * FROM FavoriteDB";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Reads the second column of each row; because the list is re-sorted after each
                // add, the result comes back in ascending order.
                ids.add(cursor.getInt(1));
                Collections.sort(ids);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }
}
