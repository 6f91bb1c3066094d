/*
 * Mutable box whose single field can point at an ImmutableSet.
 */
package app.ui;

import com.google.common.collect.ImmutableSet;

public final class ImmutableSetHolder {
    public ImmutableSet values;
}
