/*
 * Reads a required string column from a database cursor. It throws a coded exception with the
 * missing-value code when the column index is -1, when the row holds null, or when the cursor
 * returns a null string.
 */
package app.ui;

import android.database.Cursor;

public abstract class CursorColumns {
    public static String getRequiredString(Cursor cursor, String columnName) throws CodedException2 {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            String string = cursor.getString(columnIndex);
            if (string != null) {
                return string;
            }
        }
        Integer num = Constants2.MISSING_VALUE;
        throw new CodedException2(StringUtils.concat("Required column ", columnName, " is absent or null in cursor"), num);
    }
}
