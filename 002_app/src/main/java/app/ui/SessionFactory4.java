/*
 * Contract creating a Session5 from cache, config and evaluator, plus an activity check.
 */
package app.ui;

public interface SessionFactory4 {
    Session5 createSession(ImageCache imageCache, SessionConfig sessionConfig, DoubleEvaluator doubleEvaluator, boolean z);

    boolean isActive();
}
