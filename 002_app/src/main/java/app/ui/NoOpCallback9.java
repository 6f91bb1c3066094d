/*
 * An EventCallback that ignores its arguments and answers EventResult.DEFAULT to both single and
 * paired events. INSTANCE is one shared object.
 */
package app.ui;

public final class NoOpCallback9 implements EventCallback {
    public static final NoOpCallback9 INSTANCE = new NoOpCallback9(0);

    public NoOpCallback9() {
    }

    @Override
    public final EventResult onPairEvent(Object obj, Object obj2) {
        return EventResult.DEFAULT;
    }

    @Override
    public final EventResult onEvent(Object obj) {
        return EventResult.DEFAULT;
    }

    public NoOpCallback9(int i) {
    }
}
