/*
 * InstanceProvider with empty constructors; INSTANCE gives one shared instance.
 */
package app.ui;

public final class NoOpProvider implements InstanceProvider {
    public static final NoOpProvider INSTANCE = new NoOpProvider(0);

    public NoOpProvider() {
    }

    public NoOpProvider(int i) {
    }
}
