/*
 * Packs many small coroutine bodies into one class, with an integer taskType, fixed at
 * construction, choosing which body runs. A caller invokes an instance with an argument and a
 * Continuation. invoke then builds a fresh instance of the same type: through create, which takes
 * the argument as the new payload, or by copying the captured payload. It then runs invokeSuspend
 * with Unit.INSTANCE, which checks the resumed result, casts payload to the type its branch
 * expects and returns a Boolean, a value, null or Unit. A few types skip the fresh instance and do
 * their work inside invoke itself. The bodies include rating an image as light, compare-and-set
 * updates of state flows, cancelling per-filter jobs, closing resources and showing a confirmation
 * dialog.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.LruCache;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerFirstPageStore;
import com.dalnera.barcelona.feed.ui.ReachabilityQpAppStartHold;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances act as templates: for most types invoke runs the body on a new copy. For types that
 * take their argument as payload, create writes the argument into the copy, so the template's own
 * payload is never overwritten by a call.
 */
public final class MultiTaskSuspendLambda extends SuspendLambda2 implements Function2 {
    /**
     * Read by all three switches and passed unchanged into every copy made by create or invoke, so
     * a copy always runs the same branch as its template.
     */
    public final int taskType;
    /**
     * Holds whatever each branch casts it to, so a payload of the wrong class fails with
     * ClassCastException at that cast. Only some branches (types 0, 3, 5, 10, 19, 29, 30, 43 and
     * 45) accept null; the rest dereference it directly.
     */
    public Object payload;

    /**
     * Leaves payload null; create fills it in right after construction for the types that take
     * their argument as payload.
     */
    public MultiTaskSuspendLambda(int taskType, Continuation continuation) {
        super(2, continuation);
        this.taskType = taskType;
    }

    /**
     * Arguments come in a different order from the other constructor: payload first, taskType
     * last. Swapping them compiles only in part, so keep the order when adding calls.
     */
    public MultiTaskSuspendLambda(Object payload, Continuation continuation, int taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Two patterns appear. Argument-payload types (0 to 5, 10, 17, 19, 28, 30, 42 to 45, 49) store
     * obj in the new instance. Captured-payload types ignore obj and copy this.payload. Example: a
     * type 6 template holding image URL U, called as create(x, c), yields a type 6 instance still
     * holding U. A type 0 template yields one holding x.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.taskType) {
            case 0:
                // Argument-payload pattern: the payload is set after the constructor returns, on
                // the new object only.
                obj2 = new MultiTaskSuspendLambda(0, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 1:
                obj2 = new MultiTaskSuspendLambda(1, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 2:
                obj2 = new MultiTaskSuspendLambda(2, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 3:
                obj2 = new MultiTaskSuspendLambda(3, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 4:
                obj2 = new MultiTaskSuspendLambda(4, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 5:
                obj2 = new MultiTaskSuspendLambda(5, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 6:
                // Captured-payload pattern: obj is ignored, and the copy shares the same payload
                // reference as the template.
                return new MultiTaskSuspendLambda(this.payload, continuation, 6);
            case 7:
                return new MultiTaskSuspendLambda(this.payload, continuation, 7);
            case 8:
                return new MultiTaskSuspendLambda(this.payload, continuation, 8);
            case 9:
                return new MultiTaskSuspendLambda(this.payload, continuation, 9);
            case 10:
                obj2 = new MultiTaskSuspendLambda(10, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 11:
                return new MultiTaskSuspendLambda(this.payload, continuation, 11);
            case 12:
                return new MultiTaskSuspendLambda(this.payload, continuation, 12);
            case 13:
                return new MultiTaskSuspendLambda(this.payload, continuation, 13);
            case 14:
                return new MultiTaskSuspendLambda(this.payload, continuation, 14);
            case 15:
                return new MultiTaskSuspendLambda(this.payload, continuation, 15);
            case 16:
                return new MultiTaskSuspendLambda(this.payload, continuation, 16);
            case 17:
                obj2 = new MultiTaskSuspendLambda(17, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 18:
                return new MultiTaskSuspendLambda(this.payload, continuation, 18);
            case 19:
                obj2 = new MultiTaskSuspendLambda(19, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 20:
                return new MultiTaskSuspendLambda(this.payload, continuation, 20);
            case 21:
                return new MultiTaskSuspendLambda(this.payload, continuation, 21);
            case 22:
                return new MultiTaskSuspendLambda(this.payload, continuation, 22);
            case 23:
                return new MultiTaskSuspendLambda(this.payload, continuation, 23);
            case 24:
                return new MultiTaskSuspendLambda(this.payload, continuation, 24);
            case 25:
                return new MultiTaskSuspendLambda(this.payload, continuation, 25);
            case 26:
                return new MultiTaskSuspendLambda(this.payload, continuation, 26);
            case 27:
                return new MultiTaskSuspendLambda(this.payload, continuation, 27);
            case 28:
                obj2 = new MultiTaskSuspendLambda(28, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 29:
                return new MultiTaskSuspendLambda(this.payload, continuation, 29);
            case 30:
                obj2 = new MultiTaskSuspendLambda(30, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 31:
                return new MultiTaskSuspendLambda(this.payload, continuation, 31);
            case 32:
                return new MultiTaskSuspendLambda(this.payload, continuation, 32);
            case 33:
                return new MultiTaskSuspendLambda(this.payload, continuation, 33);
            case 34:
                return new MultiTaskSuspendLambda(this.payload, continuation, 34);
            case 35:
                return new MultiTaskSuspendLambda(this.payload, continuation, 35);
            case 36:
                return new MultiTaskSuspendLambda(this.payload, continuation, 36);
            case 37:
                return new MultiTaskSuspendLambda(this.payload, continuation, 37);
            case 38:
                return new MultiTaskSuspendLambda(this.payload, continuation, 38);
            case 39:
                return new MultiTaskSuspendLambda(this.payload, continuation, 39);
            case 40:
                return new MultiTaskSuspendLambda(this.payload, continuation, 40);
            case 41:
                return new MultiTaskSuspendLambda(this.payload, continuation, 41);
            case 42:
                obj2 = new MultiTaskSuspendLambda(42, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 43:
                obj2 = new MultiTaskSuspendLambda(43, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 44:
                obj2 = new MultiTaskSuspendLambda(44, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 45:
                obj2 = new MultiTaskSuspendLambda(45, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            case 46:
                return new MultiTaskSuspendLambda(this.payload, continuation, 46);
            case 47:
                return new MultiTaskSuspendLambda(this.payload, continuation, 47);
            case 48:
                return new MultiTaskSuspendLambda(this.payload, continuation, 48);
            case 49:
                obj2 = new MultiTaskSuspendLambda(49, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
            // Reached only by a taskType outside 0 to 49. It builds a type 49 instance with the
            // argument as payload, so the body later treats that argument as a List.
            default:
                obj2 = new MultiTaskSuspendLambda(49, continuation);
                ((MultiTaskSuspendLambda) obj2).payload = obj;
                return obj2;
        }
    }

    /**
     * The second argument is cast to Continuation, so anything else throws ClassCastException
     * before any body runs. Whatever invokeSuspend returns, including the suspension marker from
     * type 11, is passed back to the caller unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiTaskSuspendLambda MultiTaskSuspendLambda;
        switch (this.taskType) {
            case 0:
                // Goes through create so the argument becomes the payload of the fresh instance.
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                // Builds the copy inline with the captured payload, with the same effect as
                // calling create for this type.
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 6);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 7:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 7);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 8:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 8);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 9:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 9);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 11);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 12:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 12);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 13:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 13);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 14:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 14);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 15:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 15);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 16:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 16);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 18);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 20);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            // Type 21 runs on the receiver with no copy. The continuation is only asked for its
            // context, and the result is discarded; the null check lets a missing continuation
            // pass. The effect matches invokeSuspend's type 21 branch: run the Runnable and return
            // Unit.
            case 21: {
                Continuation continuation = (Continuation) obj2;
                Runnable runnable = (Runnable) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                runnable.run();
                return unit;
            }
            case 22:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 22);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 23:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 23);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            // Same direct pattern as type 21, draining the captured TaskQueue on the receiver
            // instead of on a copy.
            case 24: {
                Continuation continuation = (Continuation) obj2;
                TaskQueue taskQueue = (TaskQueue) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit2 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit2);
                TaskQueue.drain(taskQueue);
                return unit2;
            }
            case 25:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 25);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 26:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 26);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 27:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 27);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 29:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 29);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 30:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 31:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 31);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 32:
                ((Number) obj).intValue();
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 32);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 33:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 33);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 34:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 34);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            // Direct pattern again: closes the captured Closer without creating a copy.
            case 35: {
                Continuation continuation = (Continuation) obj2;
                Closer closer = (Closer) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit3 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit3);
                closer.close();
                return unit3;
            }
            case 36:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 36);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 37:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 37);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            // Direct pattern: dismisses the captured MediaItemAction and returns Unit.
            case 40: {
                Continuation continuation = (Continuation) obj2;
                MediaItemAction mediaItemAction = (MediaItemAction) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit5 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit5);
                mediaItemAction.dismiss();
                return unit5;
            }
            // Direct pattern, doing the same three steps as invokeSuspend's type 41 branch:
            // publish the placeholder, clear the selected ids, then relaunch the loader.
            case 41: {
                Continuation continuation = (Continuation) obj2;
                YourAlgoTopicsViewModel yourAlgoTopicsViewModel = (YourAlgoTopicsViewModel) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit4 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit4);
                yourAlgoTopicsViewModel.stateFlow.publish(Placeholder.instance);
                yourAlgoTopicsViewModel.selectedTopicIds = null;
                // Runs after the state reset, so the launched work starts from the placeholder
                // state with no selected ids.
                TaskBody.launch(yourAlgoTopicsViewModel, ScopeProvider2.scopeOf(yourAlgoTopicsViewModel), 17);
                return unit4;
            }
            case 42:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 43:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 44:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Type 45 returns the argument itself, not the payload. Since create would have stored
            // that same argument, the result matches invokeSuspend's type 45 branch: null becomes
            // the fallback text, and anything else is returned as is.
            case 45: {
                Continuation continuation = (Continuation) obj2;
                if (continuation != null) {
                    continuation.getContext();
                }
                ResultUtils.throwOnFailure(Unit.INSTANCE);
                if (obj == null) {
                    return "Error parsing data";
                }
                return obj;
            }
            case 46:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 46);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 47:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 47);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 48:
                MultiTaskSuspendLambda = new MultiTaskSuspendLambda(this.payload, (Continuation) obj2, 48);
                return MultiTaskSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 49:
                return ((MultiTaskSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Catches types 38 and 39, which have no case of their own here, plus any value
            // outside 0 to 49. All of them need a DailyContentRefresher payload, refreshed
            // directly on the receiver.
            default: {
                Continuation continuation = (Continuation) obj2;
                DailyContentRefresher dailyContentRefresher = (DailyContentRefresher) this.payload;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit6 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit6);
                dailyContentRefresher.refresh();
                return unit6;
            }
        }
    }

    /**
     * obj is the resumed result. Every branch passes it to throwOnFailure before touching the
     * payload, and invoke always supplies Unit.INSTANCE. Branches return directly, except types 7,
     * 8 and 9, which break and fall through to the final Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        switch (this.taskType) {
            // instanceof is false for null, so a null payload also yields true; only a
            // PendingMarker yields false.
            case 0: {
                Object state = this.payload;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!(state instanceof PendingMarker));
            }
            case 1:
                // Success is reduced to a success carrying VoidValue, dropping the original value.
                // An error is rewrapped around the same Throwable. Any other class, including
                // null, reaches the throw.
                ApiResponse apiResponse2 = (ApiResponse) this.payload;
                ResultUtils.throwOnFailure(obj);
                if (apiResponse2 instanceof ResponseSuccess) {
                    return new ResponseSuccess(VoidValue.instance);
                }
                if (!(apiResponse2 instanceof ErrorWrapper2)) {
                    throw CollectionUtils4.unexpectedState();
                }
                Throwable th = ((ErrorWrapper2) apiResponse2).error;
                return new ErrorWrapper2(th);
            case 2:
                // The response is read twice, once per field. A missing holder or missing data
                // gives 0 for the number and "" for the text, so the pair never holds null.
                BindingResult bindingResult = (BindingResult) this.payload;
                ResultUtils.throwOnFailure(obj);
                DataHolder dataHolder = (DataHolder) bindingResult.getResponse();
                PluginDataWrapper data = dataHolder == null ? null : dataHolder.getPayload();
                Integer numValueOf = Integer.valueOf(data == null ? 0 : data.innerData.getIntField(-1443718048));
                DataHolder dataHolder2 = (DataHolder) bindingResult.getResponse();
                PluginDataWrapper data2 = dataHolder2 == null ? null : dataHolder2.getPayload();
                String stringField = data2 != null ? data2.innerData.getStringField(-892481550) : null;
                if (stringField == null) {
                    stringField = "";
                }
                return CollectionUtils4.pair(numValueOf, stringField);
            case 3:
            case 5:
                // Types 3 and 5 share this body. A null Throwable or a null message both give the
                // fixed fallback text.
                Throwable th2 = (Throwable) this.payload;
                ResultUtils.throwOnFailure(obj);
                String message = th2 == null ? null : th2.getMessage();
                return message == null ? "Unexpected response" : message;
            case 6:
                ResultUtils.throwOnFailure(obj);
                // Tone results are cached per image key, so each URL is analysed at most once
                // while its entry stays in the cache.
                LruCache lruCache = DominantColorCache.cache;
                ImageUrl imageUrl = (ImageUrl) this.payload;
                BitmapLoader bitmapLoader = new BitmapLoader(imageUrl, 4);
                Preconditions.checkIndex(imageUrl, 0);
                LruCache lruCache2 = DominantColorCache.cache;
                String url = imageUrl.getUrl();
                String keyOrNull = StringUtils2.makeKey(url, url);
                // The key is built from the URL in both argument positions, and the same call is
                // repeated when storing, so lookup and store agree.
                Object colorTone = lruCache2.get(keyOrNull);
                if (colorTone == null) {
                    try {
                        Bitmap bitmap = (Bitmap) bitmapLoader.invoke();
                        // Returns null without caching when no bitmap loads or the bitmap is in
                        // hardware config, so a later call tries again.
                        if (bitmap == null || bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                            return null;
                        }
                        // Width is capped at 64 and height follows the aspect ratio, floored at 1.
                        // Example: a 1080x1920 bitmap scales to 64 wide and round(1920 * 64 /
                        // 1080) = round(113.78) = 114 high. A 100x1 strip gives round(0.64) = 1.
                        int iMin = Math.min(bitmap.getWidth(), 64);
                        int iRoundToInt = MathUtils.roundToInt((float) bitmap.getHeight() * iMin / bitmap.getWidth());
                        if (iRoundToInt < 1) {
                            iRoundToInt = 1;
                        }
                        BitmapGuard.guard(bitmap);
                        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, iMin, iRoundToInt, true);
                        Preconditions.checkNotNull(bitmapCreateScaledBitmap);
                        // Only the top 40% of the downscaled image is sampled.
                        int iRoundToInt2 = MathUtils.roundToInt(bitmapCreateScaledBitmap.getHeight() * 0.4f);
                        // With the 114-row example, round(114 * 0.4) = round(45.6) = 46 rows are
                        // read. The floor of 1 keeps a one-row image readable.
                        if (iRoundToInt2 < 1) {
                            iRoundToInt2 = 1;
                        }
                        // Buffer size is rows times the scaled width, for example 46 * 64 = 2944
                        // pixels, read starting at the top-left with stride equal to the width.
                        int[] iArr = new int[iRoundToInt2 * iMin];
                        bitmapCreateScaledBitmap.getPixels(iArr, 0, iMin, 0, 0, iMin, iRoundToInt2);
                        int length = iArr.length;
                        float f = 0.0f;
                        float f2 = 0.0f;
                        float f3 = 0.0f;
                        float f4 = 0.0f;
                        // Each channel is scaled to 0..1 and multiplied by its alpha, so fully
                        // transparent pixels add nothing. f2 sums the alpha alone and is the
                        // divisor below.
                        for (int i = 0; i < length; i++) {
                            int i2 = iArr[i];
                            float fAlpha = Color.alpha(i2) / 255.0f;
                            f += Color.red(i2) / 255.0f * fAlpha;
                            f3 += Color.green(i2) / 255.0f * fAlpha;
                            f4 += Color.blue(i2) / 255.0f * fAlpha;
                            f2 += fAlpha;
                        }
                        // Alpha-weighted average luminance decides whether the area counts as light.
                        if (f2 != 0.0f && ((f * 0.299f) + (f3 * 0.587f) + (f4 * 0.114f)) / f2 > 0.85f) {
                            colorTone = ColorTone.LIGHT;
                        } else {
                            colorTone = ColorTone.OTHER;
                        }
                    } catch (RuntimeException unused) {
                        return null;
                    }
                    // Only reached after a successful analysis, so the cache holds only LIGHT or
                    // OTHER, never null.
                    lruCache2.put(StringUtils2.makeKey(url, url), colorTone);
                    return colorTone;
                } else {
                    return colorTone;
                }
            case 7:
                ResultUtils.throwOnFailure(obj);
                // Types 7, 8 and 9 differ only in the filter (Liked, Saved, YourPosts). All reads
                // and writes of counts, pending and jobs happen under the store's lock.
                QuotePickerFirstPageStore quotePickerFirstPageStore = (QuotePickerFirstPageStore) this.payload;
                QuoteFilter quoteFilter = QuoteFilter.Liked;
                synchronized (quotePickerFirstPageStore.lock) {
                    Number number = (Integer) quotePickerFirstPageStore.counts.get(quoteFilter);
                    // A filter with no count yet starts at 0, so the first call stores 1.
                    quotePickerFirstPageStore.counts.put(quoteFilter, Integer.valueOf((number != null ? number.intValue() : 0) + 1));
                    quotePickerFirstPageStore.pending.remove(quoteFilter);
                    // The holder is removed before its job is cancelled, so a later lookup never
                    // finds a cancelled job. A missing holder or a holder with a null job is
                    // skipped.
                    JobHolder jobHolder = (JobHolder) quotePickerFirstPageStore.jobs.remove(quoteFilter);
                    if (jobHolder != null) {
                        Cancellable7 job = jobHolder.job;
                        if (job != null) {
                            job.cancel(null);
                            // Leaves the switch, as the break after the lock does; both paths end
                            // at the final return of Unit.
                            break;
                        }
                    }
                }
                break;
            case 8:
                ResultUtils.throwOnFailure(obj);
                QuotePickerFirstPageStore quotePickerFirstPageStore2 = (QuotePickerFirstPageStore) this.payload;
                QuoteFilter quoteFilter2 = QuoteFilter.Saved;
                synchronized (quotePickerFirstPageStore2.lock) {
                    Number number2 = (Integer) quotePickerFirstPageStore2.counts.get(quoteFilter2);
                    quotePickerFirstPageStore2.counts.put(quoteFilter2, Integer.valueOf((number2 != null ? number2.intValue() : 0) + 1));
                    quotePickerFirstPageStore2.pending.remove(quoteFilter2);
                    JobHolder jobHolder2 = (JobHolder) quotePickerFirstPageStore2.jobs.remove(quoteFilter2);
                    if (jobHolder2 != null) {
                        Cancellable7 job2 = jobHolder2.job;
                        if (job2 != null) {
                            job2.cancel(null);
                            break;
                        }
                    }
                }
                break;
            case 9:
                ResultUtils.throwOnFailure(obj);
                QuotePickerFirstPageStore quotePickerFirstPageStore3 = (QuotePickerFirstPageStore) this.payload;
                QuoteFilter quoteFilter3 = QuoteFilter.YourPosts;
                synchronized (quotePickerFirstPageStore3.lock) {
                    Number number3 = (Integer) quotePickerFirstPageStore3.counts.get(quoteFilter3);
                    quotePickerFirstPageStore3.counts.put(quoteFilter3, Integer.valueOf((number3 != null ? number3.intValue() : 0) + 1));
                    quotePickerFirstPageStore3.pending.remove(quoteFilter3);
                    JobHolder jobHolder3 = (JobHolder) quotePickerFirstPageStore3.jobs.remove(quoteFilter3);
                    if (jobHolder3 != null) {
                        Cancellable7 job3 = jobHolder3.job;
                        if (job3 != null) {
                            job3.cancel(null);
                            break;
                        }
                    }
                }
                break;
            case 10:
                ResultUtils.throwOnFailure(obj);
                Object obj2 = this.payload;
                // Compared by reference: true for any state other than Loading or Initial,
                // including null.
                return Boolean.valueOf(!((obj2 == LoadState7.Loading) || (obj2 == LoadState7.Initial)));
            case 11: {
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Polls every 100 ms until the hold is released.
                do {
                    // Returns Unit as soon as the hold's state is no longer set.
                    if (!StateChecks.isSet(((ReachabilityQpAppStartHold) this.payload).state)) {
                        return unit2;
                    }
                } while (DelayHelper.delay(this, 100L) != obj3);
                return obj3;
            }
            case 12: {
                ResultUtils.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = ((KeyHolder4) this.payload).state;
                Object value2;
                // Retries until the update is applied to an unchanged value.
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), ShareCountModel.copy((ShareCountModel) value2, null, 3071))) {
                }
                return unit2;
            }
            case 13:
            case 14:
                ResultUtils.throwOnFailure(obj);
                // Types 13 and 14 share this body. The function's return value is ignored and Unit
                // is returned.
                Function1 function1 = (Function1) this.payload;
                Object objNewInstance = ComposeUtils.newInstance();
                function1.invoke(objNewInstance);
                return unit2;
            case 15:
                ResultUtils.throwOnFailure(obj);
                ((Subscription) this.payload).resource.close();
                return unit2;
            case 16:
                ResultUtils.throwOnFailure(obj);
                DualCloseable dualCloseable = (DualCloseable) this.payload;
                // Release comes first. If it throws, the second resource is not closed.
                dualCloseable.first.release();
                dualCloseable.second.close();
                return unit2;
            case 17:
                ResultUtils.throwOnFailure(obj);
                // Compared by reference: true for any value other than Loading.
                return Boolean.valueOf(((FeedStyle) this.payload).value != LoadStatus.Loading);
            case 18:
                ResultUtils.throwOnFailure(obj);
                ConfigHolder33 configHolder33 = (ConfigHolder33) this.payload;
                MutableStateFlow mutableStateFlow3 = configHolder33.state;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    PrivacyState privacyState = (PrivacyState) value3;
                    // The status and the flag are recomputed on every pass, so a retry after a
                    // lost compare-and-set uses current config, not stale values.
                    PrivacyStatus privacyStatusResolve = PrivacyResolver.resolve(configHolder33.configSource.get());
                    BaseState baseState = privacyState.base;
                    boolean z2 = CollectionUtils4.isEqual(privacyStatusResolve, PrivacyStatus.PrivacyStatusPrivate);
                    PrivacySettings privacySettings = privacyState.extra;
                    boolean zComputeFlag = ConfigHolder33.computeFlag(configHolder33);
                    // base and extra are carried over from the value just read. Only the
                    // private/non-private flag and the computed flag change. Example: a resolved
                    // status equal to PrivacyStatusPrivate stores true for the privacy flag.
                    boolean z3 = mutableStateFlow3.compareAndSet(value3, PrivacyState.create(baseState, z2, privacySettings, zComputeFlag));
                    if (z3) {
                        return unit2;
                    }
                }
            case 19: {
                Object licenseState = this.payload;
                ResultUtils.throwOnFailure(obj);
                // true for any state not equal to the idle instance.
                return Boolean.valueOf(!Preconditions.areEqual(licenseState, IdleState2.instance));
            }
            case 20:
                ResultUtils.throwOnFailure(obj);
                // Returns the flow's value at this moment; later changes are not followed.
                return ((EmsIgluEffectCatalogLoader) this.payload).stateFlow.getValue();
            case 21:
                ResultUtils.throwOnFailure(obj);
                ((Runnable) this.payload).run();
                return unit2;
            case 22:
                ResultUtils.throwOnFailure(obj);
                // Each call posts a new event object whose payload is null, so every subscriber
                // receives a distinct instance.
                EventBus4 eventBus4 = ((BusHolder) this.payload).bus.eventBus;
                EventPayload eventPayload = new EventPayload();
                eventPayload.payload = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus4.post(eventPayload);
                return unit2;
            case 23:
                ResultUtils.throwOnFailure(obj);
                Object obj4 = this.payload;
                Preconditions.checkIndex(obj4, 0);
                // The pair's first element is an int read through the registry's key and its first
                // field descriptor; the second is the value read for fields[1].
                return CollectionUtils4.pair(Integer.valueOf(ViewHelpers2.getIntField(obj4, ExposureRegistry.key, ExposureRegistry.fields, 0)), ExposureRegistry.reader.readValue(obj4, ExposureRegistry.fields[1]));
            case 24:
                ResultUtils.throwOnFailure(obj);
                // Type 24 drains the captured TaskQueue and returns Unit.
                TaskQueue.drain((TaskQueue) this.payload);
                return unit2;
            case 25:
                ResultUtils.throwOnFailure(obj);
                InboxRequest inboxRequest = (InboxRequest) this.payload;
                InboxSession inboxSession = inboxRequest.session;
                String str = inboxRequest.threadId;
                RequestOptions requestOptions = inboxRequest.options;
                // The cursor falls back to "" when there are no options or the options carry no
                // cursor, so fetch never receives a null cursor. Example: options present with
                // cursor null gives fetch(threadId, false, "").
                String str2 = null;
                if (requestOptions != null) {
                    str2 = requestOptions.cursor;
                }
                if (str2 == null) {
                    str2 = "";
                }
                inboxSession.fetch(str, false, str2);
                return unit2;
            case 26:
            case 27:
                ResultUtils.throwOnFailure(obj);
                Function1 function12 = (Function1) this.payload;
                // Types 26 and 27 share this body. Each call passes a new value built from null
                // and two false flags, and ignores what the function returns.
                Object flaggedInteger = new FlaggedInteger(null, false, false);
                function12.invoke(flaggedInteger);
                return unit2;
            case 28:
                ResultUtils.throwOnFailure(obj);
                // Unlike type 1, success keeps its original value. An error is rewrapped; any
                // other class, including null, reaches the throw.
                ApiResponse apiResponse3 = (ApiResponse) this.payload;
                if (apiResponse3 instanceof ResponseSuccess) {
                    return new ResponseSuccess(((ResponseSuccess) apiResponse3).value);
                }
                if (!(apiResponse3 instanceof ErrorWrapper2)) {
                    throw CollectionUtils4.unexpectedState();
                }
                Throwable th3 = ((ErrorWrapper2) apiResponse3).error;
                return new ErrorWrapper2(th3);
            case 29:
                ResultUtils.throwOnFailure(obj);
                EditMenuCallback editMenuCallback = (EditMenuCallback) this.payload;
                // A null callback makes this branch return null instead of Unit, so callers can
                // see either result.
                if (editMenuCallback == null) {
                    unit = null;
                } else {
                    editMenuCallback.onAction();
                    unit = unit2;
                }
                return unit;
            case 30: {
                Object loadState = this.payload;
                ResultUtils.throwOnFailure(obj);
                // null payload also yields true, since instanceof is false for null.
                return Boolean.valueOf(!(loadState instanceof LoadingMarker));
            }
            case 31:
                ResultUtils.throwOnFailure(obj);
                // Returns null in two cases: no current cache instance, or no cached bitmap for
                // the URL. Otherwise the encoded bitmap is returned.
                DiskCacheKeys diskCacheKeys = DiskCacheKeys.current();
                if (diskCacheKeys != null) {
                    Bitmap bitmap2 = diskCacheKeys.getBitmap((ImageUrl) this.payload, "AlbumArt");
                    if (bitmap2 == null) {
                        return null;
                    }
                    return new BitmapEncoder(bitmap2).encode();
                }
                return null;
            case 32: {
                ResultUtils.throwOnFailure(obj);
                Fragment fragment = (Fragment) this.payload;
                // A fragment with no context returns Unit and shows nothing.
                Context context = fragment.getContext();
                if (context == null) {
                    return unit2;
                }
                EmptyList2 emptyList = EmptyList2.instance;
                String string = context.getString(R.string.clips_audio_management_library_ban_dialog_message);
                String string2 = context.getString(R.string.clips_audio_management_library_ban_dialog_ok);
                String string3 = context.getString(R.string.clips_audio_management_library_ban_dialog_title);
                // The confirm and cancel listeners are built from the same fragment with different
                // selectors, and a third listener is passed separately. The constructor's
                // arguments are positional, so each string and listener must stay in its slot.
                DialogClickListener dialogClickListenerCreate = DialogClickListener.create(fragment, 15);
                String string4 = context.getString(R.string.clips_audio_management_library_ban_dialog_cancel);
                DialogClickListener dialogClickListenerCreate2 = DialogClickListener.create(fragment, 16);
                FragmentClickListener fragmentClickListener = new FragmentClickListener(fragment, 2);
                new ConfirmDialogBuilder(context, fragmentClickListener, dialogClickListenerCreate, dialogClickListenerCreate2, null, null, null, null, null, string2, null, null,
                        null, string, string3, string4, null, emptyList, null, true, false, false).show();
                return unit2;
            }
            case 33:
                ResultUtils.throwOnFailure(obj);
                // Wraps the string read from the node. Going by the helper's name, a missing value
                // is read as empty text.
                return new Result4(TreeNode4.readStringOrEmpty(((ModelBase4) this.payload).node, 60358643));
            case 34:
                ResultUtils.throwOnFailure(obj);
                // Prefetch runs only when a cache instance exists; Unit is returned either way.
                DiskCacheKeys diskCacheKeys2 = DiskCacheKeys.current();
                if (diskCacheKeys2 != null) {
                    diskCacheKeys2.prefetch((ImageUrl) this.payload, "QuickSnapImagePrefetcher");
                    return unit2;
                }
                return unit2;
            case 35:
                ResultUtils.throwOnFailure(obj);
                ((Closer) this.payload).close();
                return unit2;
            case 36:
                ResultUtils.throwOnFailure(obj);
                ((ViewState) this.payload).controller.enabled = false;
                return unit2;
            case 37:
                ResultUtils.throwOnFailure(obj);
                SessionCheck sessionCheck = (SessionCheck) this.payload;
                // Inclusive comparison: count 3 against threshold 3 gives true, and count 2 gives
                // false.
                return Boolean.valueOf(SessionFeature.countFor(sessionCheck.session) >= sessionCheck.threshold);
            case 38:
            case 39:
                ResultUtils.throwOnFailure(obj);
                ((DailyContentRefresher) this.payload).refresh();
                return unit2;
            case 40:
                ResultUtils.throwOnFailure(obj);
                ((MediaItemAction) this.payload).dismiss();
                return unit2;
            case 41:
                ResultUtils.throwOnFailure(obj);
                YourAlgoTopicsViewModel yourAlgoTopicsViewModel2 = (YourAlgoTopicsViewModel) this.payload;
                // The placeholder is published before the ids are cleared and the loader
                // relaunched, matching the direct path in invoke.
                yourAlgoTopicsViewModel2.stateFlow.publish(Placeholder.instance);
                yourAlgoTopicsViewModel2.selectedTopicIds = null;
                TaskBody.launch(yourAlgoTopicsViewModel2, ScopeProvider2.scopeOf(yourAlgoTopicsViewModel2), 17);
                return unit2;
            case 43:
                ResultUtils.throwOnFailure(obj);
                Throwable th4 = (Throwable) this.payload;
                String message2 = th4 != null ? th4.getMessage() : null;
                // Like types 3 and 5, except the fallback text comes from the string table.
                return message2 != null ? message2 : StringTable.getString(2388);
            case 44:
                ResultUtils.throwOnFailure(obj);
                // Returns null when there is no response. Otherwise the nested GraphQL data is
                // wrapped and mapped to a model.
                PluginDataWrapper response = ((ResponseSource) this.payload).getResponse();
                if (response != null) {
                    GraphQLData graphQLData = response.innerData.getGraphQLData(-120526334);
                    return ModelMapper.map(new GraphQLWrapper(graphQLData));
                }
                return null;
            case 45:
                ResultUtils.throwOnFailure(obj);
                Object obj5 = this.payload;
                // A non-null payload is returned unchanged, whatever its class; null becomes the
                // fixed error text.
                if (obj5 != null) {
                    return obj5;
                }
                return "Error parsing data";
            case 46:
                ResultUtils.throwOnFailure(obj);
                CommentFilterViewModel commentFilterViewModel = (CommentFilterViewModel) this.payload;
                // The stored words are joined with ", " and no prefix or suffix. Example: ["a",
                // "b"] gives "a, b", passed through the mapping function and emitted inside a
                // ValueBox.
                commentFilterViewModel.keywordFlow.emit(new ValueBox(ListUtils4.joinWith(", ", "", "", commentFilterViewModel.wordsFilterStore.words, new SwitchFunction5(178))));
                return unit2;
            case 47:
                ResultUtils.throwOnFailure(obj);
                CommentFilterViewModel commentFilterViewModel2 = (CommentFilterViewModel) this.payload;
                List<String> words = commentFilterViewModel2.wordsFilterStore.words;
                // Starts from a copy, so the store's own list is iterated but never handed to the
                // flow. Each step works on the copy.
                ArrayList arrayListCopyList = ListFactory2.copyList(words);
                Iterator<String> it2 = words.iterator();
                while (it2.hasNext()) {
                    IteratorStepHelper.step(arrayListCopyList, it2);
                }
                commentFilterViewModel2.filterFlow.emit(arrayListCopyList);
                return unit2;
            case 48:
                ResultUtils.throwOnFailure(obj);
                CommentFilterViewModel commentFilterViewModel3 = (CommentFilterViewModel) this.payload;
                List<String> words2 = commentFilterViewModel3.wordsFilterStore.words;
                // Same body as type 47, emitting the stepped copy to the same filter flow.
                ArrayList arrayListCopyList2 = ListFactory2.copyList(words2);
                Iterator<String> it3 = words2.iterator();
                while (it3.hasNext()) {
                    IteratorStepHelper.step(arrayListCopyList2, it3);
                }
                commentFilterViewModel3.filterFlow.emit(arrayListCopyList2);
                return unit2;
            case 49:
                ResultUtils.throwOnFailure(obj);
                // true when the list has at least one element. A null payload throws
                // NullPointerException here.
                return Boolean.valueOf(!((List) this.payload).isEmpty());
            default:
                ResultUtils.throwOnFailure(obj);
                // Catches types 4 and 42, which have no case of their own, and any value outside 0
                // to 49. The payload must be a BindingResult, and its response is returned as is.
                return ((BindingResult) this.payload).getResponse();
        }
        // Reached only from types 7, 8 and 9 after their break.
        return unit2;
    }
}
