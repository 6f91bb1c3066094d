/*
 * Forwards an impression's state and index to an optional composable listener through
 * ComposeUtils; while listener is null, impressions are dropped.
 */
package app.ui;

public final class ImpressionListenerHolder implements ImpressionListener {
    public ComposableContent listener = null;

    public ImpressionListenerHolder() {}

    public ImpressionListenerHolder(int i) {}

    @Override
    public void onImpression(NameState state, int index) {
        ComposableContent callback = listener;
        if (callback != null) {
            ComposeUtils.dispatchImpression(state, callback, index);
        }
    }
}
