/*
 * Concrete ContactDatabase that describes its schema to BaseDatabase through its overrides. It
 * supplies an invalidation tracker over the single contacts table and an open delegate built
 * around this instance. It declares no auto-migrations and no migration specs, and registers
 * ContactDao with an empty converter list.
 */
package com.meta.mdcore.contact.persistence.database;

import X.ContactDao;
import X.DatabaseOpenDelegate;
import X.DatabaseOpenDelegateImpl;
import X.TableInvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDatabase_Impl extends ContactDatabase {
    // DAO slot declared volatile, so a reference written by one thread is visible to readers on
    // others.
    public volatile ContactDao _contactDao;

    public ContactDatabase_Impl() {
        super(0);
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so the tracker is given only the one real
        // table name.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        String[] _tables = new String[]{"contacts"};
        return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables,
                _tables);
    }

    @Override
    public final DatabaseOpenDelegate createOpenHelper() {
        return new DatabaseOpenDelegateImpl(this);
    }

    @Override
    public final List getAutoMigrations() {
        // A new empty list is built on each call, so callers never share one instance.
        return new ArrayList<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap =
                new HashMap<>();
        // ContactDao needs no type converters, hence the empty list.
        _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
