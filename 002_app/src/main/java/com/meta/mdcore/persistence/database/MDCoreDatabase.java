/*
 * Abstract Room database whose single abstract accessor hands out the MDCore data-access object.
 */
package com.meta.mdcore.persistence.database;

import X.RoomDatabase;

public abstract class MDCoreDatabase extends RoomDatabase {
    public MDCoreDatabase() {
    }

    public abstract MDCoreDao getMdCoreDao();

    public MDCoreDatabase(int i) {
    }
}
