/*
 * Builds Room ConnectionPoolImpl instances whose base settings are the same in both factories and
 * differ only in their pools. createPool puts one Pool into both pool fields, while createFilePool
 * gives each field its own Pool over a file-based factory.
 */
package app.ui;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.room.coroutines.Pool;

import redex.$StoreFenceHelper;

public abstract class RoomConnectionPools {
    public static final ConnectionPoolImpl createPool(DatabaseConfig databaseConfig, int i) {
        ConnectionPoolImpl connectionPoolImpl = new ConnectionPoolImpl();
        connectionPoolImpl.A02 = new ConnectionDispatcher(0);
        connectionPoolImpl.A06 = new ThreadLocal();
        connectionPoolImpl.A01 = DurationBuilder.of(30);
        connectionPoolImpl.A00 = 2;
        connectionPoolImpl.A05 = databaseConfig;
        TaskDispatcher3 taskDispatcher3 = new TaskDispatcher3(databaseConfig, 2);
        // The same Pool, built with 1 and i, goes into both A04 and A03, so both fields refer to
        // one object.
        Pool pool = new Pool(taskDispatcher3, 1, i);
        connectionPoolImpl.A04 = pool;
        connectionPoolImpl.A03 = pool;
        // Store fence so the fields set above are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return connectionPoolImpl;
    }

    public static final ConnectionPoolImpl createFilePool(DatabaseConfig databaseConfig, String str, int i, int i2) {
        ConnectionPoolImpl connectionPoolImpl = new ConnectionPoolImpl();
        connectionPoolImpl.A02 = new ConnectionDispatcher(0);
        connectionPoolImpl.A06 = new ThreadLocal();
        connectionPoolImpl.A01 = DurationBuilder.of(30);
        connectionPoolImpl.A00 = 2;
        connectionPoolImpl.A05 = databaseConfig;
        FileConnectionFactory fileConnectionFactory = new FileConnectionFactory(str, databaseConfig, 2);
        // A03 gets the caller's i as its second Pool argument while A04 gets a fixed 1; both get
        // i2, and the two factories differ only in their last argument, 2 versus 3.
        connectionPoolImpl.A03 = new Pool(fileConnectionFactory, i, i2);
        FileConnectionFactory fileConnectionFactory2 = new FileConnectionFactory(str, databaseConfig, 3);
        connectionPoolImpl.A04 = new Pool(fileConnectionFactory2, 1, i2);
        // Store fence so the fields set above are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return connectionPoolImpl;
    }
}
