/*
 * Keeps one static LocalKey, created by LocalKeyFactory when loaded.
 */
package app.ui;

public abstract class ProjectsTraceKeys {
    public static final LocalKey traceKey = LocalKeyFactory.create(530);
}
