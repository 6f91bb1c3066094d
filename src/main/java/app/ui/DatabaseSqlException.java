/*
 * Android SQLException that only forwards its message to the superclass.
 */
package app.ui;

import android.database.SQLException;

public final class DatabaseSqlException extends SQLException {
   public DatabaseSqlException(String message) {
      super(message);
   }
}
