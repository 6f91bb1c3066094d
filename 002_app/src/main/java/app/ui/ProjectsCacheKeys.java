/*
 * Holds one static LocalKey, made by LocalKeyFactory when the class loads.
 */
package app.ui;

public abstract class ProjectsCacheKeys {
    public static final LocalKey cacheKey = LocalKeyFactory.create(529);
}
