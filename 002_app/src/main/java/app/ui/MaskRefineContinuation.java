/*
 * One resumable coroutine object carries four separate suspending tasks, picked by selector:
 * refining a sticker mask around tapped points, applying loaded follow statuses, animating a
 * sticker to a new offset, and running a resnapshot after an optional cooldown. Each task is a
 * state machine driven by label. It sets the next label before any call that may suspend, and
 * returns the suspended marker when that call does. On resumption, invokeSuspend re-enters the
 * same task, checks the incoming result and continues from the matching step. The shared fields
 * owner, firstArg, secondArg, key, payload and value mean something different in each task.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.MediaHighlightDataSource;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaskRefineContinuation extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Resume point inside the current task, where 0 means not yet started.
     */
    public int label;
    /**
     * Values 0 to 2 pick the first three tasks, and any other value picks the resnapshot task.
     */
    public final int selector;
    public final Object owner;
    public final long value;
    public final Object firstArg;
    public final Object secondArg;
    public final String key;
    public final Object payload;

    public MaskRefineContinuation(Object payload, Object owner, Object firstArg, Object secondArg, String key, CoroutineContinuation completion, int selector, long value) {
        // Arity 2 matches the two-argument invoke below.
        super(2, completion);
        this.selector = selector;
        this.owner = owner;
        this.value = value;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final CoroutineContinuation create(Object argument, CoroutineContinuation completion) {
        int next;
        // Keeps selector values 0 to 2 and maps every other value to 3. Since invokeSuspend also
        // sends every value above 2 to the resnapshot task, the copy runs the same task body with
        // the same captured fields.
        switch (selector) {
            case 0:
                next = 0;
                break;
            case 1:
                next = 1;
                break;
            case 2:
                next = 2;
                break;
            default:
                next = 3;
                break;
        }
        return new MaskRefineContinuation(payload, owner, firstArg, secondArg, key, completion, next, value);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Builds a continuation through the helper, casts it back to this class and starts it with
        // Unit as the initial result.
        return ((MaskRefineContinuation) CollectionUtils4.createContinuation(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Several coroutine bodies share this class; the selector picks which one runs.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (selector) {
            case 0:
                return requestRefinedMask(result);
            case 1:
                return hydrateFollowStatuses(result);
            case 2:
                return moveSticker(result);
            default:
                return resnapshot(result);
        }
    }

    /**
     * Mask refinement. owner is the data source, firstArg and secondArg are the point lists, value
     * is the packed tap offset, key must be non-blank and payload is the bitmap. Label 0 validates
     * the input and may call the local refiner, label 1 resumes after that refiner, and label 2
     * resumes after the timed server request. Invalid input and every logged failure return null.
     */
    private Object requestRefinedMask(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        Object outcome = result;
        // Any label other than 0 and 1 means the server request started at label 2 has resumed. A
        // failure carried in the result is logged exactly as a thrown one would be, and
        // cancellation still propagates.
        if (label != 0 && label != 1) {
            // Resumed after the server request.
            try {
                ResultChecks.throwOnFailure(result);
            } catch (RequestTimeoutException e) {
                DebugLog.logError("MediaHighlightDataSource", "Sticker refine request timed out", e);
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                DebugLog.logError("MediaHighlightDataSource", "Sticker refine request failed", e);
                return null;
            }
            return decodeMask(outcome);
        }
        MediaHighlightDataSource source;
        boolean askedLocally;
        if (label == 1) {
            ResultChecks.throwOnFailure(result);
            askedLocally = true;
        } else {
            ResultChecks.throwOnFailure(result);
            source = (MediaHighlightDataSource) owner;
            List points = (List) firstArg;
            List extraPoints = (List) secondArg;
            boolean valid = false;
            // A blank key leaves valid false, so the method returns null before doing any work.
            if (!TextChecks.isBlank(key)) {
                valid = true;
                // Every point, the tapped one included, has to lie inside the unit square.
                ArrayList allPoints = CollectionMerge.merged(extraPoints, ListAppend.withElement(points, OffsetBoxing.box(value)));
                Iterator iterator = allPoints.iterator();
                while (iterator.hasNext()) {
                    long packed = ((PackedOffset) iterator.next()).packedValue;
                    // Both coordinates must be finite and lie between 0 and 1. For example, a
                    // point at x 0.4 and y 1.2 fails, and the whole request returns null.
                    if (!inUnitRange(HashUtils3.xOf(packed)) || !inUnitRange(HashUtils3.yOf(packed))) {
                        valid = false;
                        break;
                    }
                }
            }
            if (!valid) {
                return null;
            }
            // When the source cannot refine locally, askedLocally stays false and control falls
            // through to the server path.
            askedLocally = MediaHighlightDataSource.canRefineLocally(source);
            if (askedLocally) {
                StickerMaskRefiner refiner = source.maskRefiner;
                Bitmap bitmap = (Bitmap) payload;
                // Set before the call, so that if the refiner suspends, the resumption takes the
                // label 1 branch.
                label = 1;
                outcome = refiner.refineMask(bitmap, key, points, extraPoints, this, value);
                if (outcome == suspended) {
                    return suspended;
                }
            }
        }
        // A non-null local result is returned as is. A null local result falls back to the server,
        // unless the refiner settings disable the fallback, in which case null is returned.
        if (askedLocally) {
            if (outcome != null) {
                return outcome;
            }
            if (CommonUtils.isTrue(((MediaHighlightDataSource) owner).maskRefiner.settings.fallbackDisabled)) {
                return outcome;
            }
        }
        source = (MediaHighlightDataSource) owner;
        String encoded;
        try {
            Bitmap bitmap = (Bitmap) payload;
            Preconditions.requireNonNull(bitmap);
            // The bitmap is prepared and compressed into a JPEG Base64 string. Running out of
            // memory, or an argument or state error during encoding, is logged and yields null.
            Bitmap prepared = BitmapEncoding.prepare(bitmap);
            encoded = BitmapEncoding.toBase64(Bitmap.CompressFormat.JPEG, prepared);
        } catch (OutOfMemoryError e) {
            DebugLog.logError("MediaHighlightDataSource", "Sticker refine encode ran out of memory", e);
            return null;
        } catch (IllegalArgumentException | IllegalStateException e) {
            DebugLog.logError("MediaHighlightDataSource", "Sticker refine encode failed", e);
            return null;
        }
        try {
            List points = (List) firstArg;
            List extraPoints = (List) secondArg;
            MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1 request = new MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1(source,
                    encoded, key, points, extraPoints, null, value);
            label = 2;
            // The server call is bounded to 20000 ms. Label 2 is set first, so a suspended call
            // resumes into the decode branch at the top of the method.
            outcome = TimeoutRunner.runWithTimeout(this, request, 20000L);
            if (outcome == suspended) {
                return suspended;
            }
        } catch (RequestTimeoutException e) {
            DebugLog.logError("MediaHighlightDataSource", "Sticker refine request timed out", e);
            return null;
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine can still be cancelled; any other
            // exception becomes a logged null.
            throw e;
        } catch (Exception e) {
            DebugLog.logError("MediaHighlightDataSource", "Sticker refine request failed", e);
            return null;
        }
        return decodeMask(outcome);
    }

    /**
     * The finite check rejects NaN and both infinities, because neither passes the comparison with
     * Float.MAX_VALUE. The range check then accepts only 0 through 1 inclusive.
     */
    private static boolean inUnitRange(float coordinate) {
        return Math.abs(coordinate) <= Float.MAX_VALUE && 0.0F <= coordinate && coordinate <= 1.0F;
    }

    /**
     * Turns the server outcome into a Bitmap. A non-String outcome, a null or blank string, or
     * invalid Base64 gives null, and BitmapFactory itself returns null when the bytes are not an
     * image.
     */
    private static Object decodeMask(Object outcome) {
        String mask;
        try {
            mask = (String) outcome;
        } catch (Exception e) {
            DebugLog.logError("MediaHighlightDataSource", "Sticker refine request failed", e);
            return null;
        }
        if (mask != null && !TextChecks.isBlank(mask)) {
            try {
                // Flag 0 is Base64.DEFAULT.
                byte[] bytes = Base64.decode(mask, 0);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                DebugLog.logError("StickerMaskEditor", "Failed to decode sticker mask", e);
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                DebugLog.logError("MediaHighlightDataSource", "Failed to decode sticker refine mask", e);
                return null;
            } catch (OutOfMemoryError e) {
                DebugLog.logError("MediaHighlightDataSource", "Sticker refine mask decode ran out of memory", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Loads follow data for the user ids in payload through the controller's loader. If the
     * request identified by key and value is still active, it copies each user's follow flag into
     * followStatuses. A LoadFailure or an exception removes the pending request in secondArg.
     * finishRequest runs on every exit that does not suspend.
     */
    private Object hydrateFollowStatuses(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        Object outcome = result;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
        }
        FollowUpsellController controller = (FollowUpsellController) owner;
        try {
            boolean failed = false;
            boolean finished = false;
            try {
                if (label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    FollowStatusLoader loader = controller.followLoader;
                    List userIds = (List) payload;
                    label = 1;
                    // Label 1 is set first, so a suspended load resumes here with the load result
                    // in outcome.
                    outcome = loader.load(userIds, this, false);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                LoadResult loadResult = (LoadResult) outcome;
                // A LoadFailure result does not throw. It is only flagged here, and the code below
                // drops the pending request without applying any statuses.
                failed = loadResult instanceof LoadFailure;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                controller.pendingRequests.remove((PendingRequest) secondArg);
                CommonUtils.reportSoftError(ReportCategory.DEFAULT, ReportLevel.WARN,
                        "PostChatFollowUpsellUseCase: follow status hydration failed", e);
                finished = true;
            }
            if (!finished) {
                if (failed) {
                    controller.pendingRequests.remove((PendingRequest) secondArg);
                } else if (FollowUpsellController.isActiveRequest(controller, key, value)) {
                    HydrationRequest request = (HydrationRequest) firstArg;
                    Iterator iterator = ((Iterable) request.targets.userIds).iterator();
                    while (iterator.hasNext()) {
                        String userId = CollectionUtils4.nextString(iterator);
                        Long known = (Long) controller.knownVersions.get(userId);
                        // A user with no known version counts as version 0. A user with no
                        // recorded version is skipped. For example, known 3 against expected 3
                        // applies the status, while known 4 against expected 3 skips it.
                        long knownVersion = known != null ? known.longValue() : 0L;
                        Long expected = (Long) request.versions.get(userId);
                        if (expected != null && knownVersion == expected.longValue()) {
                            UserEntry entry = FollowUpsellController.findUser(controller, userId);
                            if (entry != null) {
                                RelationshipInfoDict relationship = entry.user.relationshipInfo;
                                if (relationship != null) {
                                    Boolean following = relationship.getFollowStatus();
                                    // A null follow status leaves any existing entry for that user
                                    // unchanged.
                                    if (following != null) {
                                        controller.followStatuses.put(userId, following);
                                    }
                                }
                            }
                        }
                    }
                    FollowUpsellController.onHydrated(controller, key, value);
                }
            }
        } catch (Throwable e) {
            // Finishing here as well means any thrown error, cancellation included, still releases
            // the request before it is rethrown unchanged.
            FollowUpsellController.finishRequest((HydrationRequest) firstArg, (FollowUpsellController) owner);
            throw sneakyRethrow(e);
        }
        FollowUpsellController.finishRequest((HydrationRequest) firstArg, controller);
        return Unit.INSTANCE;
    }

    /**
     * Animates a sticker to the packed offset in value. The sticker is found in the payload
     * collection by the owner id from firstArg and the sticker id in key. The animation starts
     * from that sticker's stored position if it has one, otherwise from the animator's current
     * value. It uses the motion spec of the owner item, and label 1 is the resumption after the
     * animation.
     */
    private Object moveSticker(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            StickerCollection collection = (StickerCollection) payload;
            String ownerId = ((StickerItem) firstArg).ownerId;
            String stickerId = key;
            Iterator iterator = ((Iterable) collection.stickers.getValue()).iterator();
            StickerItem match = null;
            while (iterator.hasNext()) {
                StickerItem item = (StickerItem) iterator.next();
                // ownerId must be non-null because equals is called on it, and the first matching
                // sticker wins.
                if (ownerId.equals(item.ownerId) && stickerId.equals(item.stickerId)) {
                    match = item;
                    break;
                }
            }
            PackedOffset position;
            long start;
            if (match != null && (position = match.position) != null) {
                long packed = position.packedValue;
                // The stored position is split into its upper part and its lower 32 bits, then
                // packed again to form the start offset.
                start = OffsetPacking.pack(CollectionUtils4.upperPart(packed), CollectionUtils4.maskedPart(packed, 4294967295L));
            } else {
                start = ((PackedOffset) ((OffsetAnimator) secondArg).currentValue()).packedValue;
            }
            OffsetAnimator animator = (OffsetAnimator) secondArg;
            PackedOffset requested = OffsetBoxing.box(value);
            MotionSpec spec = ((StickerItem) owner).motionSpec;
            PackedOffset current = OffsetBoxing.box(start);
            label = 1;
            if (animator.animateTo(spec, requested, current, this) == suspended) {
                return suspended;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a resnapshot for the handler in owner. When value is positive, it first logs that a
     * cooldown is active and sleeps that many milliseconds; zero or a negative value runs at once.
     * It then calls performResnapshot with firstArg, key, the callback in secondArg and the bytes
     * in payload.
     */
    private Object resnapshot(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (label != 0) {
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            long delayMs = value;
            if (delayMs > 0L) {
                MDCoreResnapshotHandler handler = (MDCoreResnapshotHandler) owner;
                handler.environment.getLogger()
                        .i(StringTable.get(1762),
                        Strings2.join("Cooldown active: scheduling resnapshot in ", "ms for syncGroupId=", handler.syncGroupId,
                        delayMs));
                label = 1;
                if (CoroutineDelay.sleep(this, delayMs) == suspended) {
                    return suspended;
                }
            }
        }
        MDCoreResnapshotHandler handler = (MDCoreResnapshotHandler) owner;
        // This runs only after the wait, so the scheduled flag stays set for the whole cooldown
        // and is cleared just before the resnapshot is performed.
        handler.resnapshotScheduled.set(false);
        Function1 callback = (Function1) secondArg;
        MDCoreResnapshotHandler.performResnapshot(handler, (Integer) firstArg, key, callback, (byte[]) payload);
        return Unit.INSTANCE;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The RuntimeException
     * return type only lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
