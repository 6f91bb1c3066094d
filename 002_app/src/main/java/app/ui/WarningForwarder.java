/*
 * Warning logger that sends each message as a WarningEvent to the owner's service event callback,
 * tagged with the request's identifier.
 */
package app.ui;

import com.facebook.video.heroplayer.service.ServiceEventCallbackImpl;

public final class WarningForwarder implements WarningLogger {
    public final PlaybackRequest2 callbackHolder;
    public final PlaybackOwner owner;

    public WarningForwarder(PlaybackRequest2 playbackRequest2, final PlaybackOwner playbackOwner) {
        this.callbackHolder = playbackRequest2;
        this.owner = playbackOwner;
    }

    @Override
    public final void logWarning(String str) {
        // The callback and the identifier are both read on every call, and the warning is dropped
        // if either is null.
        ServiceEventCallbackImpl serviceEventCallbackImpl = this.owner.serviceEventCallback;
        if (serviceEventCallbackImpl != null) {
            String str2 = this.callbackHolder.details.identifier;
            if (str2 != null) {
                serviceEventCallbackImpl.callback(new WarningEvent(str2, StringTable.get(824), StringTable3.lookupString(107), str));
            }
        }
    }
}
