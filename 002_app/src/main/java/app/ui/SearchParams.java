/*
 * Holds a single config key wrapping a fixed long through MapFactory.
 */
package app.ui;

public abstract class SearchParams {
    public static final ConfigKey3 KEY = MapFactory.newLongWrapper(36329367420298589L);
}
