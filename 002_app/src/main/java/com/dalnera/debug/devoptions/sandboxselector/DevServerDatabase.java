/*
 * Abstract IgRoomDatabase subclass with a shared DevServerDatabaseCompanion; both constructors
 * call super(0), and the int one ignores its argument.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.DevServerDatabaseCompanion;

import com.dalnera.roomdb.IgRoomDatabase;

public abstract class DevServerDatabase extends IgRoomDatabase {
    public static final DevServerDatabaseCompanion Companion = new DevServerDatabaseCompanion(0);

    public DevServerDatabase() {
        super(0);
    }

    public DevServerDatabase(int i) {
        super(0);
    }
}
