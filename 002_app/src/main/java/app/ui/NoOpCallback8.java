/*
 * BooleanListener that ignores every change; INSTANCE is the shared copy.
 */
package app.ui;

public final class NoOpCallback8 implements BooleanListener {
    public static final NoOpCallback8 INSTANCE = new NoOpCallback8();

    @Override
    public final void onChanged(boolean z) {
    }
}
