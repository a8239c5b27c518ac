// Part of the small replacement of the B4A runtime in stubs/, written from this app's callers.
// A database file over Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	/** Runs a statement whose "?" take the given values in order. */
	public void ExecNonQuery2(String statement, Object[] args) {
		db.execSQL(statement, args);
	}

	/** The rows of a query, read at the current position. */
	public static class CursorWrapper {
		private Cursor cursor;

		/** Takes the rows of a new query; those of the last one are closed. */
		public void setObject(Cursor cursor) {
			if (this.cursor != null)
				this.cursor.close();
			this.cursor = cursor;
		}

		public int getRowCount() {
			return cursor.getCount();
		}

		public void setPosition(int position) {
			cursor.moveToPosition(position);
		}

		public int GetInt(String column) {
			return cursor.getInt(cursor.getColumnIndexOrThrow(column));
		}
	}
}
