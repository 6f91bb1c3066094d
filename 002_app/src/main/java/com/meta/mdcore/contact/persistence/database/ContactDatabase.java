/*
 * Abstract BaseDatabase subclass whose two constructors add no work.
 */
package com.meta.mdcore.contact.persistence.database;

import X.BaseDatabase;

public abstract class ContactDatabase extends BaseDatabase {
    public ContactDatabase(int i) {
    }

    public ContactDatabase() {
    }
}
