/*
 * Wraps one of two two-argument targets as a BiCallback, chosen by $t: non-zero reports a failure
 * Throwable through ErrorReporter3, and zero passes a token string and playback tag metadata to
 * PlaybackTagListener.notifyTagsChanged along with the receiver.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class TagEventCallback extends FunctionReferenceBase implements BiCallback {
    public final int $t;

    @NeverInline
    public TagEventCallback(Object obj, int i) {
        // The owner class, method name and signature given to the base all follow i, alongside
        // arity 2 and the receiver.
        super(2, obj, i != 0 ? TeenWarningLabelReporter.class : PlaybackTagListener.class, i != 0 ? "reportFailure" : "onTagsChangedForToken", i != 0 ? "reportFailure(Lcom/dalnera/barcelona/teenwarninglabel/model/TeenWarningLabelEvent;Ljava/lang/Throwable;)V" : "onTagsChangedForToken(Ljava/lang/String;Lcom/facebook/analytics/structuredlogger/structs/TMediaPlaybackTagMetadataImpl;)V", 0);
        this.$t = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.$t != 0) {
            Throwable th = (Throwable) obj2;
            Preconditions.checkIndex(obj, 0);
            // This branch does not use the receiver; obj travels inside the ActionHandler5 that is
            // handed to the error report.
            ErrorReporter3.INSTANCE.reportError(IntConstants.FIRST, "TeenWarningLabelDailyRecord", th, new ActionHandler5(obj, 9));
        } else {
            String str = (String) obj;
            PlaybackTagMetadata metadata = (PlaybackTagMetadata) obj2;
            Preconditions.checkIndex(str, 0);
            PlaybackTagListener.notifyTagsChanged(metadata, (PlaybackTagListener) this.receiver, str, false);
        }
        return Unit.INSTANCE;
    }
}
