/*
 * A stateless key: all instances are equal, so hashCode returns one constant and toString returns
 * the class name.
 */
package app.ui;

public final class LaunchScreenshotTaker extends KeyBase {
    public static final LaunchScreenshotTaker INSTANCE = new LaunchScreenshotTaker(0);

    public LaunchScreenshotTaker() {}

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LaunchScreenshotTaker;
    }

    @Override
    public final int hashCode() {
        return 1228421429;
    }

    @Override
    public final String toString() {
        return "LaunchScreenshotTaker";
    }

    /**
     * The int argument only selects this constructor for INSTANCE and is not stored.
     */
    public LaunchScreenshotTaker(int ignored) {}
}
