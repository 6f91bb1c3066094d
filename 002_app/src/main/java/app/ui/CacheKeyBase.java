/*
 * Abstract subclass of KeyBase that adds no members of its own. TimedCacheKey extends it.
 */
package app.ui;

public abstract class CacheKeyBase extends KeyBase {
}
