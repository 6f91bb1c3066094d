/*
 * When run, publishes the held source into the static CurrentHolder.current, replacing any
 * previous value.
 */
package app.ui;

public final class StaticHolderSetter implements Runnable {
    public final Source source;

    public StaticHolderSetter(Source source) {
        this.source = source;
    }

    @Override
    public final void run() {
        CurrentHolder.current = this.source;
    }
}
