/*
 * Holds the default experiment parameter, built once from a fixed key.
 */
package app.ui;

public abstract class FeedKeys {
    public static final ExperimentParam DEFAULT_KEY = new ExperimentParam(2342160363610448302L);
}
