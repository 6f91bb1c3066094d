/*
 * Property reference for Stabilization.isEnabled, with its signature string taken from
 * StringTable. get returns the field exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsEnabledProperty extends PropertyReference1Impl {
    public static final IsEnabledProperty INSTANCE = new IsEnabledProperty();

    public IsEnabledProperty() {
        super(Stabilization.class, "isEnabled", StringTable.get(2268), 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Stabilization) obj).isEnabled;
    }
}
