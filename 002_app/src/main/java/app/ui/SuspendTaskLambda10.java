/*
 * Holds ten coroutine bodies, 0 through 9, in one class, selected by `variant`. They watch
 * structured data changes, collect a state flow, load posters under a lock, launch a list task,
 * launch the bug reporter, render and save a bitmap, read a file preview, load a media uri and run
 * a task on it, and perform two dispatch-on-result actions. A constructor fixes the variant and
 * stores its inputs in `captured`, `text` and the L$ slots. `invoke` goes through `create` to get
 * a copy bound to the caller's continuation, then starts `invokeSuspend` with Unit. Each body
 * keeps its resume point in `label` and the values it needs after a suspension in the L$ slots, so
 * it can be re-entered with the result of the awaited call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.dalnera.barcelona.feed.mediaviewer.ui.MediaViewerEntityPosters;
import com.dalnera.bugreporter.LaunchBugReporterCoroutineKt;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SuspendTaskLambda10 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses which body create and invokeSuspend run. Each constructor sets it once, and any
     * value not matched from 0 to 8 takes the default body.
     */
    public final int variant;
    /**
     * The L$ slots hold constructor inputs and, for some variants, values saved before a
     * suspension. Which input sits in which slot differs per variant, as the constructors show.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Resume point of the state machine: 0 on first entry, then the number set just before each
     * suspending call. Variant 3 instead stores a list index here and never suspends.
     */
    public int label;
    public final Object captured;
    public final String text;

    @NeverInline
    public SuspendTaskLambda10(Context context, HatchChatClient hatchChatClient, String str, Continuation continuation, ValueHolder30 valueHolder30) {
        super(2, continuation);
        this.variant = 5;
        this.captured = hatchChatClient;
        this.L$0 = context;
        this.text = str;
        this.L$1 = valueHolder30;
    }

    @NeverInline
    public SuspendTaskLambda10(UserSession userSession, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.captured = userSession;
        this.text = str;
    }

    @NeverInline
    public SuspendTaskLambda10(MutableState mutableState, HatchChatViewModel hatchChatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.captured = hatchChatViewModel;
        this.text = str;
        this.L$0 = mutableState;
    }

    @NeverInline
    public SuspendTaskLambda10(Object obj, Object obj2, Object obj3, Object obj4, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.L$1 = obj4;
        this.captured = obj3;
        this.L$2 = obj2;
        this.L$0 = obj;
        this.text = str;
    }

    @NeverInline
    public SuspendTaskLambda10(StructuredDataTarget structuredDataTarget, OnStructuredDataChangeHandler onStructuredDataChangeHandler, String str, Set set, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.L$2 = onStructuredDataChangeHandler;
        this.text = str;
        this.L$0 = set;
        this.captured = structuredDataTarget;
    }

    /**
     * For variant 3, the int goes into label as a plain index, not as a resume point.
     */
    public SuspendTaskLambda10(LazyListState lazyListState, StateHolder31 stateHolder31, RecommendedUsersViewModel recommendedUsersViewModel, String str, Continuation continuation, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(2, continuation);
        this.variant = 3;
        this.text = str;
        this.L$2 = recommendedUsersViewModel;
        this.L$1 = coroutineScopeHolder;
        this.captured = stateHolder31;
        this.L$0 = lazyListState;
        this.label = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendTaskLambda10((StructuredDataTarget) this.captured, (OnStructuredDataChangeHandler) this.L$2, this.text, (Set) this.L$0, continuation);
            case 1:
                return new SuspendTaskLambda10(this.L$0, this.L$2, this.captured, this.L$1, this.text, continuation, 1);
            case 2:
                return new SuspendTaskLambda10((UserSession) this.captured, this.text, continuation);
            case 3:
                return new SuspendTaskLambda10((LazyListState) this.L$0, (StateHolder31) this.captured, (RecommendedUsersViewModel) this.L$2, this.text, continuation, (CoroutineScopeHolder) this.L$1, this.label);
            case 4:
                return new SuspendTaskLambda10(this.L$0, this.L$2, this.captured, this.L$1, this.text, continuation, 4);
            case 5:
                return new SuspendTaskLambda10((Context) this.L$0, (HatchChatClient) this.captured, this.text, continuation, (ValueHolder30) this.L$1);
            case 6:
                return new SuspendTaskLambda10((MutableState) this.L$0, (HatchChatViewModel) this.captured, this.text, continuation);
            case 7:
                return new SuspendTaskLambda10(this.L$0, this.L$2, this.captured, this.L$1, this.text, continuation, 7);
            case 8:
                return new SuspendTaskLambda10(this.L$0, this.L$2, this.captured, this.L$1, this.text, continuation, 8);
            default:
                return new SuspendTaskLambda10(this.L$0, this.L$2, this.captured, this.L$1, this.text, continuation, 9);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of createContinuation is cast to this class and started with Unit as its
        // first resume value.
        return ((SuspendTaskLambda10) CollectionUtils4.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueHolder30 valueHolder30;
                Throwable error = null;
                // On resume only the holder saved in L$1 is needed. A failed collect surfaces here
                // through throwOnFailure and is kept until after the cleanup.
                if (this.label != 0) {
                    valueHolder30 = (ValueHolder30) this.L$1;
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        error = th;
                    }
                } else {
                    // A new holder goes to the collector, and its value is read after collection
                    // as the subscription key to cancel.
                    valueHolder30 = StringResolver2.newHolder(obj);
                    try {
                        OnStructuredDataChangeHandler onStructuredDataChangeHandler = (OnStructuredDataChangeHandler) this.L$2;
                        StructuredDataStream dataStream = onStructuredDataChangeHandler.dataStream;
                        ComposerEffectContinuation effect = new ComposerEffectContinuation(17, null);
                        // The handler's data stream is wrapped in a transforming flow. Each
                        // element goes to a collector that gets the target, handler, set, holder
                        // and text.
                        TransformingFlow flow = new TransformingFlow(effect, dataStream, 7);
                        DataChangeCollector collector = new DataChangeCollector((StructuredDataTarget) this.captured, onStructuredDataChangeHandler, (Set) this.L$0, valueHolder30, this.text, 0);
                        // Saved before collecting so the cleanup still finds the holder when the
                        // coroutine resumes.
                        this.L$1 = valueHolder30;
                        this.label = 1;
                        // If collection suspends, the cleanup is deferred until resume; it runs
                        // only once collection ends, normally or by failure.
                        if (flow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                // Release the subscription and the pending key whether collecting finished or failed
                String str = (String) valueHolder30.value;
                if (str != null) {
                    ((OnStructuredDataChangeHandler) this.L$2).subscriptions.cancel(str);
                }
                ((OnStructuredDataChangeHandler) this.L$2).pendingKeys.remove(this.text);
                if (error != null) {
                    // rethrow lets any Throwable, checked or not, propagate unchanged and
                    // unwrapped.
                    throw rethrow(error);
                }
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 means the collection already finished, so only a failure needs to be
                // surfaced.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                String str = this.text;
                StateHolder31 stateHolder31 = (StateHolder31) this.L$2;
                // The state holder and text are turned into an observed flow. Its values go to a
                // collector built from captured, L$1 and L$0.
                ObservedFlow flow = StateHelpers.asFlow(new StateLambda(stateHolder31, str, 14));
                FlowCollectorLambda collector = new FlowCollectorLambda(3, this.captured, this.L$1, this.L$0);
                this.label = 1;
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // States: 0 acquires the lock, 1 resumes once the lock is held, and 2 resumes with
                // the loaded posters.
                int state = this.label;
                Object key;
                Closeable2 closeable2;
                // Posters are loaded while holding the shared lock
                locked: {
                    UserSession userSession;
                    String str;
                    if (state != 0) {
                        if (state != 1) {
                            // In state 2 only the lock and key are left, and a failure here still
                            // releases the lock.
                            key = this.L$1;
                            closeable2 = (Closeable2) this.L$0;
                            try {
                                ResultUtils.throwOnFailure(obj);
                                break locked;
                            } catch (Throwable th) {
                                closeable2.unlock();
                                throw th;
                            }
                        }
                        // In state 1 the lock is held, so the session and key saved in L$1 and L$2
                        // are restored before loading.
                        str = (String) this.L$2;
                        key = str;
                        userSession = (UserSession) this.L$1;
                        closeable2 = (Closeable2) this.L$0;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        closeable2 = MediaViewerEntityPosters.lock;
                        userSession = (UserSession) this.captured;
                        str = this.text;
                        key = str;
                        // Saved before lock() may suspend so that state 1 can restore them.
                        this.L$0 = closeable2;
                        this.L$1 = userSession;
                        this.L$2 = key;
                        this.label = 1;
                        if (closeable2.lock(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        MediaViewerEntityPosters mediaViewerEntityPosters = MediaViewerEntityPosters.INSTANCE;
                        // The session is not needed after loading, so L$2 is cleared and only the
                        // lock and key stay for state 2.
                        this.L$0 = closeable2;
                        this.L$1 = key;
                        this.L$2 = null;
                        this.label = 2;
                        obj = MediaViewerEntityPosters.loadPosters(mediaViewerEntityPosters, userSession, str, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        closeable2.unlock();
                        throw th;
                    }
                }
                ValuePair pair;
                try {
                    ItemList2 itemList2 = (ItemList2) obj;
                    // Example: a non-null list L gives the pair (key, L), where key is the text; a
                    // null result returns null.
                    pair = itemList2 != null ? CollectionUtils4.pairOf(key, itemList2) : null;
                } catch (Throwable th) {
                    closeable2.unlock();
                    throw th;
                }
                closeable2.unlock();
                return pair;
            }
            case 3: {
                // This body never suspends. It acts only when the state holder passes isSet and
                // the text is null or blank.
                CollectionUtils4.checkResult(obj);
                if (HashUtils3.isSet((StateHolder31) this.captured)) {
                    String str = this.text;
                    if (str == null || StringUtils2.isBlank(str)) {
                        // Turns the view model's refresh state off. It then launches a list task
                        // on the scope holder from L$1, using the list state and the index kept in
                        // label.
                        ViewUtils.setBoolean(((RecommendedUsersViewModel) this.L$2).refreshState, false);
                        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.L$1;
                        LazyListState lazyListState = (LazyListState) this.L$0;
                        int index = this.label;
                        CollectionUtils4.launchIn(new SuspendTask14(lazyListState, null, index, 15), coroutineScopeHolder);
                    }
                }
                break;
            }
            case 4:
                // The list in L$1 and the size of the list in L$0 go to the launcher. Its result
                // is returned as is, including COROUTINE_SUSPENDED, and on resume the awaited
                // value is returned.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    int size = ((List) this.L$0).size();
                    List list = (List) this.L$1;
                    String str = this.text;
                    ReporterHost reporterHost = (ReporterHost) this.L$2;
                    ReportConfig reportConfig = (ReportConfig) this.captured;
                    this.label = 1;
                    return LaunchBugReporterCoroutineKt.launchBugReporter(reporterHost, reportConfig, str, list, this, size);
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // States: 0 renders the bitmap, 1 resumes with it, and 2 resumes with the saved
                // uri while the bitmap sits in L$2.
                int state = this.label;
                Bitmap bitmap;
                if (state != 0 && state != 1) {
                    // In state 2 a failed save still recycles the bitmap before the error
                    // propagates.
                    bitmap = (Bitmap) this.L$2;
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        bitmap.recycle();
                        throw th;
                    }
                } else {
                    if (state != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        BitmapTask bitmapTask = new BitmapTask((Context) this.L$0, (HatchChatClient) this.captured, this.text, null, 57);
                        this.label = 1;
                        // The bitmap task runs through runWithTimeout with a limit of 1000; the
                        // context, chat client and text are its inputs.
                        obj = BadgeLoader.runWithTimeout(this, bitmapTask, 1000L);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    bitmap = (Bitmap) obj;
                    // A null bitmap ends the body with null, and there is nothing to recycle.
                    if (bitmap == null) {
                        return null;
                    }
                    // Encode the bitmap as PNG and save the bytes; the bitmap is recycled on any failure
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        byte[] bytes;
                        try {
                            // Encodes as PNG at quality 100. If compress returns false, the
                            // exception closes the stream and the outer catch recycles the bitmap.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw ObjectHelpers.newException("Failed to encode product share thumbnail");
                            }
                            bytes = stream.toByteArray();
                        } catch (Throwable th) {
                            CloseUtils.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        // The bytes are saved on the chat session's dispatcher together with the
                        // holder from L$1 and the context.
                        Dispatcher7 chatSession = ObjectHelpers.getChatSession((HatchChatClient) this.captured);
                        SaveBytesTask saveBytesTask = new SaveBytesTask(bytes, (ValueHolder30) this.L$1, (Context) this.L$0, null, 24);
                        // Kept so that state 2 can recycle the bitmap once the save returns.
                        this.L$2 = bitmap;
                        this.label = 2;
                        obj = CoroutineLauncher.runOn(this, chatSession, saveBytesTask);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        bitmap.recycle();
                        throw rethrow(th);
                    }
                }
                // Whether the save finishes at once or after a resume, the uri is returned and the
                // bitmap recycled.
                try {
                    return (Uri) obj;
                } finally {
                    bitmap.recycle();
                }
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // This value is written to the state on any ordinary failure or when the response
                // has no usable text.
                String preview = "";
                MutableState mutableState;
                // Any failure other than cancellation leaves the preview empty
                done: {
                    MutableState mutableState2;
                    failed: {
                        if (state != 0) {
                            // In state 1, L$1 and L$2 both hold the target state that was saved
                            // before the request.
                            mutableState = (MutableState) this.L$2;
                            mutableState2 = (MutableState) this.L$1;
                            try {
                                ResultUtils.throwOnFailure(obj);
                            } catch (CancellationException e) {
                                // Cancellation is rethrown at each stage so the coroutine still
                                // cancels. Every other exception falls through to an empty
                                // preview.
                                throw e;
                            } catch (Exception e) {
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            mutableState2 = (MutableState) this.L$0;
                            try {
                                HatchNoiseNetworkClient networkClient = ((HatchChatViewModel) this.captured).services.networkClient;
                                Endpoints.check("fs/read");
                                HttpMethod httpMethod = HttpMethod.POST;
                                String path = this.text;
                                // Example: for path "a.txt" the body is
                                // {"path":"a.txt","offset":0,"len":65536}, sent as POST.
                                JsonBuilder jsonBuilder = new JsonBuilder();
                                JsonBuilders.put("path", JsonValues.of(path), jsonBuilder);
                                JsonBuilders.putNumber(ObjectHelpers.boxInt(0), "offset", jsonBuilder);
                                JsonBuilders.putNumber(ObjectHelpers.boxInt(65536), "len", jsonBuilder);
                                JsonObject body = jsonBuilder.build();
                                JsonElementWrapper jsonElementWrapper = new JsonElementWrapper(body);
                                NetworkRequest2 networkRequest2 = new NetworkRequest2(httpMethod, jsonElementWrapper, "fs/read", null, null, null, null, 8108, 0L, 131072L, 0L, false, false, false);
                                this.L$1 = mutableState2;
                                this.L$2 = mutableState2;
                                this.label = 1;
                                obj = networkClient.send(networkRequest2, this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                mutableState = mutableState2;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            NetworkResponse networkResponse = (NetworkResponse) obj;
                            // A bad status throws here and leaves the preview empty.
                            networkResponse.checkStatus();
                            JsonElement element = CacheKeyHolder.cacheLoader.parse(networkResponse.body());
                            JsonElement resultElement = null;
                            // A body that is not an object, or whose result is not an object,
                            // yields empty content.
                            if (element instanceof JsonObject) {
                                resultElement = (JsonElement) ((JsonObject) element).get("result");
                            }
                            String content;
                            if (resultElement instanceof JsonObject) {
                                JsonObject resultObject = (JsonObject) resultElement;
                                JsonElement textElement = (JsonElement) resultObject.get("text");
                                // Example: {"result":{"text":"hi"}} gives content "hi". If text is
                                // missing or has no content, the other field is decoded instead,
                                // and if that is also absent the content is empty.
                                if (textElement == null || (content = JsonElements.contentOrNull(JsonElements.toPrimitive(textElement))) == null) {
                                    // Fall back to a base64 encoded field
                                    JsonElement fallbackElement = (JsonElement) resultObject.get(StringTable4.lookupString(121));
                                    String encoded;
                                    if (fallbackElement != null && (encoded = JsonElements.contentOrNull(JsonElements.toPrimitive(fallbackElement))) != null) {
                                        // Flag 0 is Base64.DEFAULT, and the decoded bytes become
                                        // text in the shared charset.
                                        byte[] decoded = Base64.decode(encoded, 0);
                                        Preconditions.checkNotNullValue(decoded);
                                        Charset charset = TextCharsets.CHARSET;
                                        content = new String(decoded, charset);
                                    } else {
                                        content = "";
                                    }
                                }
                            } else {
                                content = "";
                            }
                            // The raw content goes through toPreview before it is stored.
                            preview = HatchFilePreviewCacheKt.toPreview(content);
                            break done;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // The preview stays empty
                        }
                    }
                    mutableState = mutableState2;
                }
                // The state is written on success and on ordinary failure, but not on
                // cancellation.
                mutableState.setValue(preview);
                break;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // States: 0 loads the uri, 1 resumes with it, and 2 and 3 resume with the final
                // result, which is returned as is.
                if (state != 0) {
                    if (state != 1) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HatchMediaStore hatchMediaStore = (HatchMediaStore) this.L$1;
                    String str = this.text;
                    SuspendFunction2 wrapper = (SuspendFunction2) this.L$2;
                    this.label = 1;
                    obj = hatchMediaStore.loadUri(str, null, this, wrapper);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Uri uri = (Uri) obj;
                // The follow-up task gets L$0, the uri, captured and the media store from L$1.
                SuspendingTask2 suspendingTask2 = new SuspendingTask2(this.L$0, uri, this.captured, this.L$1, null, 5);
                SuspendFunction2 wrapper = (SuspendFunction2) this.L$2;
                Object result;
                // Non-file uris go through the wrapper when one is given
                if (wrapper != null && !"file".equals(uri.getScheme())) {
                    // A uri with a null scheme also takes this branch, since equals is called on
                    // the literal.
                    this.label = 2;
                    result = wrapper.invoke(suspendingTask2, this);
                } else {
                    this.label = 3;
                    result = suspendingTask2.invoke(this);
                }
                // Labels 2 and 3 differ only in which call is awaited, and both return the awaited
                // value on resume.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ContentRef3 contentRef3 = (ContentRef3) this.L$0;
                    this.label = 1;
                    // Runs the content ref and waits for its result, which is then read as a
                    // boolean.
                    obj = ObjectHelpers.invokeWith(contentRef3, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // True runs the callback in L$1, and false dispatches the context and text
                // instead.
                if (CollectionUtils4.toBoolean(obj)) {
                    CollectionUtils4.invokeCallback(this.L$1);
                    break;
                }
                ActionDispatcher7 actionDispatcher7 = (ActionDispatcher7) this.L$2;
                Context context = (Context) this.captured;
                String str = this.text;
                actionDispatcher7.dispatch(context, str);
                break;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                if (this.label != 0) {
                    // On resume obj is not passed to throwOnFailure. It goes through resultValue,
                    // so a failed fetch is checked below instead of thrown.
                    result = CollectionUtils4.resultValue(obj, obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.L$1;
                    // The fetch uses the id of the space state held in captured.
                    String id = ((SpaceState) this.captured).id;
                    this.label = 1;
                    result = hatchLibraryRepository.fetch(id, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ActionDispatcher7 actionDispatcher7 = (ActionDispatcher7) this.L$2;
                Context context = (Context) this.L$0;
                String str = this.text;
                // Only a failed fetch dispatches the context and text; a successful one ends with
                // Unit.
                if (Result4.exceptionOrNull(result) != null) {
                    actionDispatcher7.dispatch(context, str);
                }
                break;
            }
        }
        // Every variant that breaks out of the switch ends with Unit.
        return Unit.INSTANCE;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that call sites can write throw rethrow(e). It
        // never returns, because the cast to the type parameter has no runtime check and the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
