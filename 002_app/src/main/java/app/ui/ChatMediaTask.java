/*
 * Runs one of six coroutine bodies, picked by classId, that load media or chat data and then
 * publish it to Compose state or return it. Case 0 collects an item flow into a retry collector.
 * Case 1 fills a story video request and returns the preparer's result, or null on failure. Case 2
 * starts an avatar task on a limited dispatcher, builds entries while it runs, then pairs the two.
 * Cases 3 to 5 each load one asset, poster or URI into a MutableState and raise flags on finish or
 * error. create copies the captured fields into a fresh instance for each run; label and pending
 * carry state across one suspension point.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import redex.$StoreFenceHelper;

import X._2bp;
import X._3xP;

public final class ChatMediaTask extends SuspendLambda implements Function2 {
    /**
     * 0 on the first entry to invokeSuspend and 1 after the body has suspended once; every body
     * has exactly one suspension point.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int classId;
    public final Object owner;
    public final boolean flag;
    public final Object resource;
    public final String key;
    public final Object target;
    /**
     * Holds the value a body needs again after resuming, such as the target MutableState or the
     * built entries, because locals are lost when the body returns COROUTINE_SUSPENDED.
     */
    public Object pending;
    /**
     * In case 2 this is the CoroutineScope receiver passed to create, and it is cleared before
     * suspending; the other cases keep their own captured object here.
     */
    public Object subject;

    /**
     * Used by create for classId 3, 4 and any other value, which it maps to 5; pending starts null
     * here.
     */
    public ChatMediaTask(Object subject, Object owner, Object target, Object resource, String key, Continuation continuation, int classId, boolean flag) {
        super(2, continuation);
        this.classId = classId;
        this.flag = flag;
        this.resource = resource;
        this.key = key;
        this.subject = subject;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Always builds a case 2 body. The list passed as items is stored in resource and given to
     * buildEntries, while the list passed as entries is stored in target and handed to the async
     * task.
     */
    public ChatMediaTask(AvatarSession avatarSession, String key, List items, List entries, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.classId = 2;
        this.owner = avatarSession;
        this.flag = flag;
        this.resource = items;
        this.key = key;
        this.target = entries;
    }

    public ChatMediaTask(Object target, Object pending, Object subject, Object owner, Object resource, String key, Continuation continuation, int classId, boolean flag) {
        super(2, continuation);
        this.classId = classId;
        this.pending = pending;
        this.target = target;
        this.owner = owner;
        this.subject = subject;
        this.flag = flag;
        this.resource = resource;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ChatMediaTask(this.target, this.pending, this.subject, this.owner, this.resource, this.key, continuation, 0, this.flag);
            case 1:
                return new ChatMediaTask(this.target, this.pending, this.subject, this.owner, this.resource, this.key, continuation, 1, this.flag);
            case 2: {
                ChatMediaTask chatMediaTask = new ChatMediaTask((AvatarSession) this.owner, this.key, (List) this.resource, (List) this.target, continuation, this.flag);
                chatMediaTask.subject = obj;
                return chatMediaTask;
            }
            case 3:
                return new ChatMediaTask(this.subject, this.owner, this.target, this.resource, this.key, continuation, 3, this.flag);
            case 4:
                return new ChatMediaTask(this.subject, this.owner, this.target, this.resource, this.key, continuation, 4, this.flag);
            default:
                return new ChatMediaTask(this.subject, this.owner, this.target, this.resource, this.key, continuation, 5, this.flag);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChatMediaTask) CommonCalls.createLambda(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    boolean enabled = this.flag;
                    Object ownerValue = this.owner;
                    ItemSource itemSource = (ItemSource) this.target;
                    Object pendingValue = this.pending;
                    Object resourceValue = this.resource;
                    // The handler and start action share the same itemSource, so the collector
                    // below sees items from the source that this flow started.
                    MediaItemHandler mediaItemHandler = StateHandlerFactory.selectMachine(new FileInfoHandler(11, itemSource, ownerValue, resourceValue, pendingValue, enabled));
                    ItemHost itemHost = (ItemHost) this.subject;
                    ItemStartAction startAction = new ItemStartAction(itemHost, itemSource, null);
                    ItemFlow itemFlow = new ItemFlow(6, mediaItemHandler, startAction);
                    String str = this.key;
                    RetryFlow retryFlow = new RetryFlow(itemHost, itemSource, str, 24);
                    this.label = 1;
                    // The body ends with Unit whether collect finishes at once or after a resume;
                    // the collected values are consumed by the RetryFlow, not returned.
                    if (itemFlow.collect(retryFlow, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Function2 videoPreparer = ((ThreadsStoryVideoHandoffPreparer) this.pending).videoPreparer;
                        Context context = (Context) this.target;
                        AppSession appSession = (AppSession) this.owner;
                        VideoSettings videoSettings = (VideoSettings) this.subject;
                        boolean enabled = this.flag;
                        File file = (File) this.resource;
                        String name = this.key;
                        StoryVideoRequest request = new StoryVideoRequest();
                        request.context = context;
                        request.session = appSession;
                        request.settings = videoSettings;
                        request.enabled = enabled;
                        request.outputFile = file;
                        request.name = name;
                        // The volatile write comes after every request field is set and before the
                        // request is handed to the preparer, which orders those plain writes ahead
                        // of it under the Java memory model.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        obj = videoPreparer.invoke(request, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The preparer's value is returned as this coroutine's result.
                    return (StoryVideoResult) obj;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception | OutOfMemoryError e) {
                    return null;
                }
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object entries;
                if (this.label != 0) {
                    entries = this.pending;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    AvatarSession avatarSession = (AvatarSession) this.owner;
                    int parallelism;
                    // The flag picks parallel or serial work. With the flag set and maxConcurrency
                    // at 3, the dispatcher allows 3 at once, and a null value falls back to 5;
                    // without the flag it allows 1.
                    if (this.flag) {
                        Number value = (Number) avatarSession.state.maxConcurrency.getValue();
                        parallelism = value != null ? value.intValue() : 5;
                    } else {
                        parallelism = 1;
                    }
                    _2bp context = DispatcherProvider.INSTANCE.limited(988755227, parallelism);
                    Object items = this.target;
                    String str = this.key;
                    // The task starts before buildEntries runs, so the async work and the entry
                    // building overlap in time.
                    Deferred deferred = AsyncHelpers.start(context, new AvatarSessionTask(avatarSession, items, str, null, 8), coroutineScope);
                    entries = AvatarSession.buildEntries(avatarSession, str, (List) this.resource);
                    // The scope is not needed after the await, so it is dropped while suspended;
                    // the entries are kept in pending for the resume path.
                    this.subject = null;
                    this.pending = entries;
                    this.label = 1;
                    obj = deferred.await(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The result pairs the synchronously built entries, first, with the awaited async
                // result, second.
                return CommonCalls.pairOf(entries, obj);
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MutableState mutableState;
                if (this.label != 0) {
                    mutableState = (MutableState) this.pending;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    String str = this.key;
                    // A null or blank key ends the body with no load and no state change.
                    if (str == null || TextChecks.isBlank(str)) {
                        return Unit.INSTANCE;
                    }
                    mutableState = (MutableState) this.target;
                    // The asset loads only when the target state is not already true, the owner
                    // state holds a value, the flag is set and the resource state holds an
                    // ArtifactSource; if any check fails, the body returns.
                    if (StateChecks.isTrue(mutableState) || CommonCalls.stateValue(this.owner) == null || !this.flag || !(CommonCalls.stateValue(this.resource) instanceof ArtifactSource)) {
                        return Unit.INSTANCE;
                    }
                    GameHubViewModel gameHubViewModel = (GameHubViewModel) this.subject;
                    this.pending = mutableState;
                    this.label = 1;
                    obj = gameHubViewModel.loadAsset(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Whatever loadAsset returns, null included, replaces the target state's value.
                mutableState.setValue(obj);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MutableState mutableState;
                if (this.label != 0) {
                    mutableState = (MutableState) this.pending;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    String str = this.key;
                    // With no key there is nothing to fetch, but the loaded flag is still raised
                    // so waiting UI does not stay pending.
                    if (str == null) {
                        MutableState loadedState = (MutableState) this.resource;
                        DefaultLayout defaultLayout = AgentAvatarViews.posterImageRequest;
                        CommonCalls.setBoolean(loadedState, true);
                        return Unit.INSTANCE;
                    }
                    mutableState = (MutableState) this.target;
                    DefaultLayout defaultLayout = AgentAvatarViews.posterImageRequest;
                    // An existing poster or a set flag skips the fetch; the loaded flag is raised
                    // on this path as on every path that completes.
                    if (mutableState.getValue() != null || this.flag) {
                        MutableState loadedState = (MutableState) this.resource;
                        DefaultLayout defaultLayout2 = AgentAvatarViews.posterImageRequest;
                        CommonCalls.setBoolean(loadedState, true);
                        return Unit.INSTANCE;
                    }
                    HatchAvatarClipPosters posters = (HatchAvatarClipPosters) this.subject;
                    HatchMediaStore mediaStore = ((HatchChatViewModel) this.owner).chatState.mediaStore;
                    this.pending = mutableState;
                    this.label = 1;
                    obj = posters.loadPoster(mediaStore, str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap stores null, clearing the poster rather than keeping a stale one.
                _3xP poster = bitmap != null ? new _3xP(bitmap) : null;
                DefaultLayout defaultLayout3 = AgentAvatarViews.posterImageRequest;
                mutableState.setValue(poster);
                MutableState loadedState = (MutableState) this.resource;
                DefaultLayout defaultLayout4 = AgentAvatarViews.posterImageRequest;
                // The loaded flag is set only after the poster state is written, so a reader that
                // sees it set also sees the new poster value.
                CommonCalls.setBoolean(loadedState, true);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MutableState mutableState;
                try {
                    if (this.label != 0) {
                        mutableState = (MutableState) this.pending;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // A set flag skips resolving altogether and leaves every state untouched.
                        if (this.flag) {
                            return Unit.INSTANCE;
                        }
                        mutableState = (MutableState) this.subject;
                        HatchMediaStore mediaStore = (HatchMediaStore) this.resource;
                        String str = this.key;
                        this.pending = mutableState;
                        this.label = 1;
                        obj = mediaStore.resolveUri(str, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    mutableState.setValue((Uri) obj);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    MutableState errorState = (MutableState) this.owner;
                    // Only an HttpStatusException can count as not found. A 404 status gives
                    // notFound true, while a 500, a null status or any other exception type leaves
                    // it false.
                    HttpStatusException httpError = e instanceof HttpStatusException ? (HttpStatusException) e : null;
                    boolean notFound = false;
                    if (httpError != null) {
                        Number statusCode = httpError.statusCode;
                        if (statusCode != null && statusCode.intValue() == 404) {
                            notFound = true;
                        }
                    }
                    // The error state is set to true for every failure except a 404, which sets it
                    // to false. The target state is set true in both cases, marking that the
                    // attempt has ended.
                    CommonCalls.setBoolean(errorState, !notFound);
                    StateUpdates.setBoolean(this.target, true);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
