/*
 * ImageLoader2 is an emitter whose kind field selects one of six collectors that share the source,
 * target and key fields. Kind 0 records a plugin marker on an SDK object, kind 1 emits an
 * overridable per-key count, and kind 2 emits a per-key set entry or a default. Kind 3 invokes a
 * callback for enabled items, kind 4 loads a pin image through loadImage, and any other kind
 * filters JSON events by name before mapping and forwarding them. The suspending branches store a
 * label in their continuation before calling downstream, so a resumed call skips the finished
 * steps.
 */
package app.ui;

import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.meta.maps.display.Image;
import com.meta.maps.display.ImageProvider$ImageCallback;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

// One class for several collectors; kind picks which one this instance is.
public final class ImageLoader2 implements Emitter {
    public final int kind;
    public final Object target;
    public final String key;

    @NeverInline
    public ImageLoader2(Object source, Object target, String key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.source = source;
    }

    /**
     * Skips requests that are not ImageRequest or whose revision is already stored for the key.
     * Otherwise it launches a fetch on the main context, then stores the image and its revision
     * and notifies the callbacks for the key. Failures other than cancellation are logged and end
     * with Unit.
     */
    public final Object loadImage(ImageRequestBase imageRequestBase, SuspendContinuation continuation) {
        ImageRequestBase request = imageRequestBase;
        SuspendCallDispatcher suspendCallDispatcher;
        // A dispatcher of kind 33 with the high bit set is reused after clearing the bit; any
        // other one is replaced by a new dispatcher.
        if (continuation instanceof SuspendCallDispatcher && ((SuspendCallDispatcher) continuation).dispatchKind == 33) {
            suspendCallDispatcher = (SuspendCallDispatcher) continuation;
            int flags = suspendCallDispatcher.resultFlags;
            if ((flags & Integer.MIN_VALUE) != 0) {
                suspendCallDispatcher.resultFlags = flags - Integer.MIN_VALUE;
            } else {
                suspendCallDispatcher = SuspendCallDispatcher.create(this, continuation, 33);
            }
        } else {
            suspendCallDispatcher = SuspendCallDispatcher.create(this, continuation, 33);
        }
        Object result = suspendCallDispatcher.secondRef;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i = suspendCallDispatcher.resultFlags;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist.
                throw CollectionUtils4.createIllegalStateException();
            }
            // Label 1: the fetch has finished, and the request saved in firstRef is restored. A
            // failed fetch is logged with the key rather than thrown, but cancellation still
            // propagates.
            request = (ImageRequestBase) suspendCallDispatcher.firstRef;
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                String message = Messages.formatMessage(StringConstants.lookupString(268), this.key);
                Logger9.logException(StringConstants.lookupString(253), message, e);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            if (!(imageRequestBase instanceof ImageRequest)) {
                return Unit.INSTANCE;
            }
            PinImageProvider pinImageProvider = (PinImageProvider) this.target;
            // Example: if sources holds revision 7 for this key and the request carries 7, the
            // image is current and nothing is fetched.
            if (pinImageProvider.sources.get(this.key) == ((ImageRequest) imageRequestBase).revision) {
                return Unit.INSTANCE;
            }
            try {
                DispatchContext dispatchContext = NoOpFeedState.mainContext;
                FetchImageAction fetchImageAction = new FetchImageAction((FlagRecord2) this.source, imageRequestBase, pinImageProvider, null, 6);
                // The request is saved before launching, because a resumed call reads it back from
                // firstRef.
                suspendCallDispatcher.firstRef = imageRequestBase;
                suspendCallDispatcher.resultFlags = 1;
                result = CoroutineLauncher.launch(suspendCallDispatcher, dispatchContext, fetchImageAction);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                String message = Messages.formatMessage(StringConstants.lookupString(268), this.key);
                Logger9.logException(StringConstants.lookupString(253), message, e);
                return Unit.INSTANCE;
            }
        }
        Image image;
        try {
            // A result that is not an Image is logged like a fetch failure instead of escaping.
            image = (Image) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            String message = Messages.formatMessage(StringConstants.lookupString(268), this.key);
            Logger9.logException(StringConstants.lookupString(253), message, e);
            return Unit.INSTANCE;
        }
        PinImageProvider pinImageProvider = (PinImageProvider) this.target;
        AbstractMap images = pinImageProvider.images;
        String key = this.key;
        images.put(key, image);
        // Recording the revision makes a later request with the same revision stop at the check
        // above.
        pinImageProvider.sources.put(key, ((ImageRequest) request).revision);
        // The callback set is null when no callback was registered for the key, and then no one is
        // notified.
        Set callbacks = (Set) pinImageProvider.callbacks.get(key);
        if (callbacks != null) {
            for (ImageProvider$ImageCallback callback : (Set<ImageProvider$ImageCallback>) callbacks) {
                callback.apply(image);
            }
        }
        return Unit.INSTANCE;
    }

    public final Object source;

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        int i = this.kind;
        if (i != 0) {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Kind 3: the callback gets the key only for a true value, and only while
                        // the current item is enabled and not dismissed.
                        if (CollectionUtils4.asBoolean(obj)) {
                            StateHolder31 stateHolder31 = (StateHolder31) this.source;
                            if (((TrackItem) stateHolder31.getValue()).enabled && !((TrackItem) stateHolder31.getValue()).dismissed) {
                                ((Function1) this.target).invoke(this.key);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    if (i == 4) {
                        return loadImage((ImageRequestBase) obj, continuation);
                    }
                    EmitContinuation emitContinuation;
                    // A continuation of kind 56 with the high bit set is reused after clearing the
                    // bit; any other one is wrapped anew.
                    if (continuation instanceof EmitContinuation && ((EmitContinuation) continuation).kind == 56) {
                        emitContinuation = (EmitContinuation) continuation;
                        int flags = emitContinuation.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            emitContinuation.label = flags - Integer.MIN_VALUE;
                        } else {
                            emitContinuation = EmitContinuation.create(this, continuation, 56);
                        }
                    } else {
                        emitContinuation = EmitContinuation.create(this, continuation, 56);
                    }
                    Object result = emitContinuation.result;
                    int label = emitContinuation.label;
                    // Label 1 means the downstream emit has already finished, so the resumed call
                    // only checks the result.
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.createIllegalStateException();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    Emitter downstream = (Emitter) this.target;
                    JsonObject jsonObject = (JsonObject) obj;
                    // The name comes from "event", or from "method" when "event" is empty.
                    String name = JsonFieldUtils.getStringField("event", "", jsonObject);
                    if (name.length() <= 0) {
                        name = JsonFieldUtils.getStringField("method", "", jsonObject);
                        if (name.length() <= 0) {
                            name = null;
                        }
                    }
                    // Example: {"event":"","method":"x"} yields the name "x" and matches key "x".
                    // If both fields are empty, the name is null and cannot equal a non-null key.
                    if (!Checks.areEqual(name, this.key)) {
                        return Unit.INSTANCE;
                    }
                    // A mapper that returns null drops the event without emitting anything.
                    Object mapped = ((Function1) this.source).invoke(jsonObject);
                    if (mapped == null) {
                        return Unit.INSTANCE;
                    }
                    // The label is set before emitting, so if downstream suspends, the resumed
                    // call returns at once.
                    emitContinuation.label = 1;
                    if (downstream.emit(mapped, emitContinuation) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                CollectorContinuation collectorContinuation;
                if (continuation instanceof CollectorContinuation && ((CollectorContinuation) continuation).kind == 37
                        && (((CollectorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    collectorContinuation = (CollectorContinuation) continuation;
                    collectorContinuation.label -= Integer.MIN_VALUE;
                } else {
                    collectorContinuation = new CollectorContinuation(this, continuation, 37);
                }
                Object result = collectorContinuation.result;
                int label = collectorContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Emitter downstream = (Emitter) this.target;
                // Kind 2: the map's entry for the key is forwarded when it is a Set; a missing
                // entry or a value of any other type is replaced by the default held in source.
                Object entry = ((Map) obj).get(this.key);
                if (!(entry instanceof Set) || entry == null) {
                    entry = this.source;
                }
                collectorContinuation.label = 1;
                if (downstream.emit(entry, collectorContinuation) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            CollectorContinuation collectorContinuation;
            if (continuation instanceof CollectorContinuation && ((CollectorContinuation) continuation).kind == 32
                    && (((CollectorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                collectorContinuation = (CollectorContinuation) continuation;
                collectorContinuation.label -= Integer.MIN_VALUE;
            } else {
                collectorContinuation = new CollectorContinuation(this, continuation, 32);
            }
            Object result = collectorContinuation.result;
            int label = collectorContinuation.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils4.createIllegalStateException();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) this.target;
            Map map = (Map) obj;
            Map overrides = ((CountOverrides) this.source).values;
            String key = this.key;
            // An override wins over the value in the incoming map.
            int count;
            // Example: with overrides {k: 5}, the count is 5 whatever the map holds. Without an
            // override, {k: 3} gives 3, while a value that is not an Integer or is missing gives
            // 0.
            if (!overrides.containsKey(key)) {
                Object stored = map.get(key);
                count = stored instanceof Integer ? ((Number) stored).intValue() : 0;
            } else {
                Object override = overrides.get(key);
                // An override key that maps to null fails this check instead of defaulting to 0.
                Checks.checkNotNull(override, StringTable.get(1));
                count = ((Number) override).intValue();
            }
            Object boxed = Boxing.boxInt(count);
            // The label is set before emitting, so a resumed call returns without emitting the
            // count again.
            collectorContinuation.label = 1;
            if (downstream.emit(boxed, collectorContinuation) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } else {
            // Kind 0: the operation for the key is paused first. Conversation end is reported only
            // when the marker is active and not blocked, and then the marker is stored in the
            // holder and the state is published.
            PluginMarker pluginMarker = (PluginMarker) obj;
            ARCTextAiSdk aRCTextAiSdk = (ARCTextAiSdk) this.target;
            EventReporter2 eventReporter2 = aRCTextAiSdk.eventReporter;
            String key = this.key;
            eventReporter2.pauseOperation(key);
            AISDKEventSink aISDKEventSink = aRCTextAiSdk.eventSink;
            if (aISDKEventSink.stateOf(pluginMarker) == Constants2.ACTIVE_STATE && !aISDKEventSink.isBlocked(pluginMarker)) {
                eventReporter2.onConversationEnd(key);
            }
            ((ValueHolder30) this.source).value = pluginMarker;
            ARCTextAiSdk.publishState(aRCTextAiSdk, pluginMarker, key);
            return Unit.INSTANCE;
        }
    }
}
