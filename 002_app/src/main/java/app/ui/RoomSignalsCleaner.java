/*
 * Clears the stored Room signals data for a user session as soon as the session is ready, using
 * the database's own config. INSTANCE is a shared listener that holds no state.
 */
package app.ui;

import com.facebook.odin.signals.persistence.roomimpl.ig4a.RoomSignalsDatabase;
import com.dalnera.common.session.UserSession;

public final class RoomSignalsCleaner implements SessionListener3 {
   public static final RoomSignalsCleaner INSTANCE = new RoomSignalsCleaner(0);

   public RoomSignalsCleaner() {
   }

   @Override
   public final void onSessionReady(UserSession session) {
      RoomSignalsStore.clear(session, RoomSignalsDatabase.DATABASE_CONFIG);
   }

   public RoomSignalsCleaner(int variant) {
   }
}
