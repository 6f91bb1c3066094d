/*
 * Holds one shared SingleThreadExecutorFactory created with argument 0.
 */
package app.ui;

public abstract class CommunityConstants {

    public static final SingleThreadExecutorFactory DEFAULT = new SingleThreadExecutorFactory(0);
}
