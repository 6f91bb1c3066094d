/*
 * A stateless success result. All instances are equal, share one fixed hash and print as
 * "Success", so INSTANCE can stand in for any of them.
 */
package app.ui;

public final class SuccessResult7 extends ResultBase {
    public static final SuccessResult7 INSTANCE = new SuccessResult7(0);

    public SuccessResult7() {}

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessResult7;
    }

    @Override
    public final int hashCode() {
        return 709691218;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    public SuccessResult7(int marker) {}
}
