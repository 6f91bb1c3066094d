/*
 * Turns a Cursor and an AccountType into an AccountInfo2; it may throw CodedException2 or
 * JSONException.
 */
package app.ui;

import android.database.Cursor;

import org.json.JSONException;

public interface RowReader {
    AccountInfo2 readRow(Cursor cursor, AccountType type) throws CodedException2, JSONException;
}
