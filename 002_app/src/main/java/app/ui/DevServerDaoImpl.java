/*
 * Room-backed DAO whose insertServers runs a suspend lambda over the server list through a
 * database helper.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.debug.devoptions.sandboxselector.DevServerDao;

import java.util.List;

import kotlin.Unit;

public final class DevServerDaoImpl extends DevServerDao {
   public DaoHelper daoTransactionHelper;
   public RoomInsertBase database;

   @Override
   public final Object insertServers(List servers, SuspendContinuation continuation) {
      Object result = DBUtil__DBUtil_androidKt.A00(this.database, continuation, new DraftStoreSuspendLambda(this, servers, null, 3));
      // The suspension marker is passed back so the caller suspends; any other result means the
      // insert finished and Unit is returned.
      return result != SuspendMarkers.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   public DevServerDaoImpl() {
      super(0);
   }
}
