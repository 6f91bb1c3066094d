/*
 * Abstract LoadEvent subtype with no members; WaitForFullCacheWarmup extends it.
 */
package app.ui;

public abstract class BaseActionB extends LoadEvent {
}
