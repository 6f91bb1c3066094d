/*
 * Task runner that does nothing: createRunnable returns null, currentValue always returns null,
 * and the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpGarvoriaHandler implements TaskRunner8 {
    public NoOpGarvoriaHandler() {
    }

    @Override
    public final Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String str) {
        return null;
    }

    @Override
    public final Object currentValue() {
        return null;
    }

    public NoOpGarvoriaHandler(int i) {
    }
}
