/*
 * TextEventListener whose cancel, change and submit handlers do nothing, for callers that need a
 * listener but no reaction.
 */
package app.ui;

public final class NoOpEventListener3 implements TextEventListener {
    public NoOpEventListener3() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onChanged(String str) {
    }

    @Override
    public final void onSubmitted(String str) {
    }
}
