/*
 * Guards a SqlStatement2 so it is used only on the thread that built it, and only while its pooled
 * connection's flag is clear. The constructor records the creating thread's id. Every other method
 * then checks the connection flag first and the thread second, forwarding to the delegate only
 * when both checks pass. Otherwise it raises an error through SqliteErrors with a message naming
 * the failed check. getBoolean goes through getLong and so gets the same checks.
 */
package app.ui;

import androidx.room.coroutines.PooledConnectionImpl;

public final class ThreadCheckedStatement implements SqlStatement2 {
    /**
     * Read on each call; when its flag is set, every call fails with the recycled message,
     * whichever thread makes it.
     */
    public final PooledConnectionImpl connection;
    public final SqlStatement2 delegate;
    /**
     * Id of the thread that ran the constructor, fixed for the statement's life, so a statement
     * handed to another thread cannot be used there.
     */
    public final long ownerThreadId;

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        // The array is null-checked before the other checks, so a null array fails even on a
        // recycled statement or on the wrong thread.
        String str;
        Preconditions.requireNonNullValue(bArr);
        // The flag is tested before the thread, so a recycled statement reports recycled even when
        // called from another thread.
        if (!this.connection.A04) {
            // Example: for a statement built on thread 12, a call from thread 12 is forwarded,
            // while a call from thread 15 fails with the different-thread message.
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.bindBlob(i, bArr);
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        // The throw after throwError means the method never returns normally on this path,
        // whatever throwError does.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void bindDouble(int i, double d) {
        String str;
        // Same check order as bindBlob; a double has no null to reject, so only the flag and the
        // thread are tested.
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.bindDouble(i, d);
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void bindLong(int i, long j) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.bindLong(i, j);
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void bindNull(int i) {
        String str;
        // Binding SQL NULL is its own call; only bindBlob and bindText reject a null argument.
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.bindNull(i);
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void bindText(int i, String str) {
        String str2;
        // A null string is rejected before the guard, as in bindBlob; NULL values go through
        // bindNull instead.
        Preconditions.requireNonNullValue(str);
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.bindText(i, str);
                return;
            }
            str2 = "Attempted to use statement on a different thread";
        } else {
            str2 = "Statement is recycled";
        }
        SqliteErrors.throwError(str2);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void clearBindings() {
        String str;
        // Clearing bindings is guarded like the binds themselves, so it also fails on a recycled
        // statement.
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.clearBindings();
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean getBoolean() {
        // Always reads column 0 and maps any nonzero long to true, so 1 and -1 both give true and
        // only 0 gives false.
        if (getLong(0) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final String getText(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getText(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean step() {
        String str;
        // A step from another thread fails before the delegate is called, so the delegate does not
        // advance.
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.step();
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void close() {
        String str;
        // Close is guarded too: a close from another thread, or one made after the flag is set,
        // throws and never reaches the delegate.
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.close();
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final byte[] getBlob(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getBlob(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final int getColumnCount() {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getColumnCount();
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final String getColumnName(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getColumnName(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final double getDouble(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getDouble(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final long getLong(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.getLong(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean isNull(int i) {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                return this.delegate.isNull(i);
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void reset() {
        String str;
        if (!this.connection.A04) {
            if (this.ownerThreadId == currentThreadId()) {
                this.delegate.reset();
                return;
            }
            str = "Attempted to use statement on a different thread";
        } else {
            str = "Statement is recycled";
        }
        SqliteErrors.throwError(str);
        throw ExceptionFactory.createAndThrow();
    }

    public static long currentThreadId() {
        // The same helper sets ownerThreadId, so both sides of the comparison come from
        // Thread.getId of the calling thread.
        return Thread.currentThread().getId();
    }

    public ThreadCheckedStatement(PooledConnectionImpl pooledConnectionImpl, SqlStatement2 sqlStatement2) {
        // Only the statement is null-checked; the connection is stored as given and is first read
        // on the first call.
        Preconditions.requireNonNullValue(sqlStatement2);
        this.connection = pooledConnectionImpl;
        this.delegate = sqlStatement2;
        this.ownerThreadId = currentThreadId();
    }
}
