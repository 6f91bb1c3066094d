/*
 * Resolver8 contract exposing a source, optional flag, timeout and scope.
 */
package app.ui;

public interface LoadSettings extends Resolver8 {

    CoroutineScopeHolder getSource();

    Boolean getFlag();

    Long getTimeout();

    SuspendFunction2 getScope();
}
