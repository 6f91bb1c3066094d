/*
 * Keeps three separate LinkedHashSets; each ignores duplicates and iterates in first-insertion
 * order.
 */
package app.ui;

import java.util.LinkedHashSet;

/**
 * Holds three insertion-ordered sets.
 */
public final class IdSetHolder2 {
    public final java.util.Set recentIds = new LinkedHashSet();
    public final java.util.Set savedIds = new LinkedHashSet();
    public final java.util.Set blockedIds = new LinkedHashSet();
}
