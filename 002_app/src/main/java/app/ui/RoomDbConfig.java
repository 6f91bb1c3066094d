/*
 * Supplies fixed answers to the RoomDbCallbacks contract: two constant identity hashes, the
 * database name and version 3. onCreate closes the database it receives, and onOpen only checks
 * its database argument. Both constructors do nothing, and the int one ignores its value.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RoomDbConfig implements RoomDbCallbacks {
   public RoomDbConfig() {
   }

   public RoomDbConfig(int ignored) {
   }

   public final int identityHash() {
      return 1809011763;
   }

   public final int legacyIdentityHash() {
      return 1567390029;
   }

   public final void onCreate(RoomDatabase database) {
      Preconditions.checkIndex(database, 0);
      database.close();
   }

   public final void onOpen(RoomDatabase database, UserSession session) {
      Preconditions.checkIndex(database, 1);
   }

   public final String databaseName() {
      return "dcp_examples_room_db";
   }

   public final int version() {
      return 3;
   }
}
