/*
 * Mutable holder pairing a view cache with a view tag holder.
 */
package app.ui;

public final class ViewCacheTagPair {
    public ViewCache first;
    public ViewTagHolder second;
}
