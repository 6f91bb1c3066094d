/*
 * Routes a two-argument callback to one of five actions, chosen by the kind given at construction,
 * and each action reads target as a different type. Kind 0 calls injectAutofillScript with the
 * target and the first argument, kind 1 pushes a stored timestamp into a sink, kind 2 records
 * whether two strings match, kind 3 hands an effect to a renderer, and any other kind stores a
 * wrapped filter model in a map.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.AbstractMap;
import java.util.function.BiConsumer;

public final class ActionDispatcher9 implements BiConsumer {
    /**
     * Picks the branch in accept; target must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                WebViewRef controller = (WebViewRef) arg1;
                Preconditions.requireNonNull(controller);
                Preconditions.requireNonNullValue(arg2);
                AutofillController.injectAutofillScript((AutofillController) this.target, controller);
                return;
            case 1:
                TimestampSink nativePlayer = (TimestampSink) arg2;
                Preconditions.requireNonNullValue(nativePlayer);
                // In this branch the timestamp comes from target, not from the arguments, and arg1
                // is ignored.
                Long valueOf = (Long) this.target;
                nativePlayer.setTimestamp(valueOf);
                return;
            case 2:
                String str = (String) arg1;
                String str2 = (String) arg2;
                // The annotated value is 1 when the strings match per sameValue and 0 otherwise,
                // so "a" and "a" give 1.
                boolean equals = CollectionUtils4.sameValue(str, str2);
                ((MarkerLogger4) this.target).markerAnnotate(623908296, equals ? 1 : 0, str, str2);
                return;
            case 3:
                PendingItem2 pendingItem = (PendingItem2) arg2;
                EffectSink videoRenderer = ((GraphRenderer) this.target).renderer;
                // With no renderer, the pending effect is dropped and nothing is reported.
                if (videoRenderer != null) {
                    String effectId = (String) pendingItem.key;
                    MediaEffect effect = (MediaEffect) pendingItem.effect;
                    String timecodeTrackName = (String) pendingItem.extra;
                    videoRenderer.apply(effect, effectId, timecodeTrackName);
                    return;
                }
                return;
            default:
                FilterModel input = (FilterModel) arg2;
                // The key and the model must both be non-null before the model is wrapped and
                // stored under that key.
                Preconditions.requireNonNull(arg1);
                Preconditions.requireNonNullValue(input);
                ((AbstractMap) this.target).put(arg1, new FilterWrapper(input));
                return;
        }
    }
}
