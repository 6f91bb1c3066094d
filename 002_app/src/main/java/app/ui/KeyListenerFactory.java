/*
 * Creates a volume key listener from an ad data source and a mute controller and attaches it to a
 * host activity's key event dispatcher. invoke takes the host from the stored field or, when that
 * is null, from the context if it is a HostActivity. Without a host it returns a failure result
 * and registers nothing. On success the listener, already registered, is returned inside a success
 * result.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class KeyListenerFactory extends LambdaBase implements Function1 {
    public final HostActivity host;
    public final Context context;
    public final AdDataSource stateProvider;
    public final PlaybackMuteController playbackController;

    public KeyListenerFactory(Context context, AdDataSource adDataSource, HostActivity hostActivity, PlaybackMuteController muteController) {
        super(1);
        this.host = hostActivity;
        this.context = context;
        this.stateProvider = adDataSource;
        this.playbackController = muteController;
    }

    @Override
    public final Object invoke(Object obj) {
        HostActivity host = this.host;
        if (host == null) {
            Context context = this.context;
            // The context fallback lets a factory built with a null host still work when its
            // context is the activity itself.
            if (!(context instanceof HostActivity) || (host = (HostActivity) context) == null) {
                return new ResultFailure(1);
            }
        }
        AdDataSource stateProvider = this.stateProvider;
        PlaybackMuteController playbackController = this.playbackController;
        VolumeKeyListener volumeKeyListener = new VolumeKeyListener(stateProvider, playbackController);
        // Registration happens before returning, so the caller never receives a detached listener.
        host.getKeyEventDispatcher().addKeyEventHandler(volumeKeyListener);
        return new ResultSuccess(volumeKeyListener, 1);
    }
}
