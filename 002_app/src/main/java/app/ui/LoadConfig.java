/*
 * Resolver8 contract that also exposes a source, timestamp, scope and enabled flag.
 */
package app.ui;

public interface LoadConfig extends Resolver8 {

    CoroutineScopeHolder getSource();

    Long getTimestamp();

    SuspendFunction2 getScope();

    boolean isEnabled();
}
