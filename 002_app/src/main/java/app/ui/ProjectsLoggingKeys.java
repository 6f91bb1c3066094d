/*
 * Exposes one static LocalKey built by LocalKeyFactory at class load.
 */
package app.ui;

public abstract class ProjectsLoggingKeys {
    public static final LocalKey loggingKey = LocalKeyFactory.create(527);
}
