/*
 * Abstract BaseDatabase subclass whose two constructors add no work.
 */
package com.meta.mdcore.dmm.database;

import X.BaseDatabase;

public abstract class DMMDatabase extends BaseDatabase {
    public DMMDatabase(int i) {
    }

    public DMMDatabase() {
    }
}
