/*
 * Stores named song lists in the SQLite file "playdb", one table per list, each row holding a song
 * and a path. A caller creates a Dbcon, then calls openWritable or openReadable before any other
 * method, because mDb is null until one of them runs. mDb is static, so the handle opened last is
 * shared by every instance. The helper's onCreate and onUpgrade do nothing, so tables exist only
 * after CreateTable has made them. Table names are wrapped in square brackets so that names
 * containing spaces are accepted as SQL identifiers.
 */
package com.lge.media.lgbluetoothremote;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Dbcon
{
    public static final String KEY_SONG = "song";
    public static final String KEY_PATH = "path";
    public static ContentValues insertInitialValues;
    public static final String DATABASE_NAME = "playdb";
    private final Context context;
    private DatabaseHelper mDbHelper;
    /**
     * A static handle shared by all Dbcon instances. Opening through any instance replaces it for
     * all of them.
     */
    public static SQLiteDatabase mDb;
    public static String TABLE_NAME;
    private static final int DATABASE_VERSION = 1;
    private static String DATABASE_CREATE;
    
    public Dbcon(Context con)
    {
        this.context = con;
        this.mDbHelper = new DatabaseHelper(con);
    }
    
    public Dbcon openWritable() throws SQLException {
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    
    public Dbcon openReadable() throws SQLException {
        mDb = mDbHelper.getReadableDatabase();
        return this;
    }
    
    public void close()
    {
        mDbHelper.close();
    }
    
    public long insertTitle(String table_name,String song, String path) throws SQLiteConstraintException
    {
        insertInitialValues = new ContentValues();
        insertInitialValues.put(KEY_SONG, song);
        insertInitialValues.put(KEY_PATH, path);
        // insertOrThrow raises an SQLException instead of returning -1 when the insert fails, for
        // example on a missing table or a null column. On success it returns the new row id.
        return mDb.insertOrThrow("[" + table_name + "]", null, insertInitialValues);
    }
    
    public Cursor fetchData(String table_name)
    {
        return mDb.query("[" + table_name + "]",new String[] {KEY_SONG, KEY_PATH}, null, null, null, null, null);
    }

    public Cursor tableData() {
        // Returns the name of every table in the database file, not only the tables made by
        // CreateTable.
        return mDb.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
    }
    
    public void dropTable(String table_name)
    {
        String str = "drop table ";
        str = str + "[" + table_name + "]";
        try
        {
            // Failures such as a missing table are logged and swallowed, so the caller gets no
            // signal that the drop failed.
            mDb.execSQL(str); //drop table
        }
        catch (SQLException e)
        {
            Log.e("dropTable()Error! : ", e.toString());
        }
    }
   
    
    
    public void song_delete(String table_name,String path)
    {
        // Deletes every row in the table whose path matches, so duplicate entries of one file are
        // removed together.
        mDb.delete("[" + table_name + "]", KEY_PATH + "=?", new String[] {String.valueOf(path)});
    }
    
    public void CreateTable(String Table)
    {
        // Both columns are NOT NULL and there is no key, so the same song and path can be stored
        // more than once. execSQL throws if the table already exists.
        DATABASE_CREATE = "CREATE TABLE [" + Table
                + "](song Text not null,path text not null)";
        mDb.execSQL(DATABASE_CREATE);
        
    }
    
    private static class DatabaseHelper extends SQLiteOpenHelper
    {
        public DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            
        }
    }
}
