/*
 * Holds a PackageManager with a Guava ImmutableSet and an ImmutableSetMultimap, which maps each
 * key to a set of values.
 */
package app.ui;

import android.content.pm.PackageManager;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

public final class PackageFilter {
    public PackageManager packageManager;
    public ImmutableSet allowedSet;
    public ImmutableSetMultimap allowedByKey;
}
