/*
 * Holds one static set, KEYS, created by CollectionFactory when the class initializes.
 */
package app.ui;

import java.util.Set;

public abstract class ClipsConstants {
    public static final Set KEYS = CollectionFactory.newSet();
}
