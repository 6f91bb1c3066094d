/*
 * A ResultFactory whose create ignores the CallResult and always returns null.
 */
package app.ui;

public final class NullResultFactory implements ResultFactory {
    public NullResultFactory() {}

    @Override
    public final Object create(CallResult result) {
        return null;
    }

    public NullResultFactory(int ignored) {}
}
