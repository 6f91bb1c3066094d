/*
 * Runs one of six coroutine bodies, picked by kind, as a two-argument Kotlin suspend lambda.
 * create copies the captured values into a new instance. invoke starts that instance with Unit.
 * invokeSuspend then resumes it at each suspension point. The label field records which point was
 * reached, and the locals that must outlive a suspension are stored in the spill fields and read
 * back on resume. The bodies load NPU capabilities under a shared lock, resolve meme media against
 * a cache and a fetcher, insert a picked GIF into a blog document, await two parallel loads into
 * holders, collect a flow, or set each cookie on a CookieManager after checking its domain against
 * the URL host.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.compose.runtime.MutableState;

import com.facebook.media.npu.capability.NpuCapabilityStore;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.meme.destination.MemeEditorBindingKt$RepositoryMemeMediaFetcher$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.net.HttpCookie;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@link #kind} selects the body that runs:
 * 0 loads NPU capabilities, 1 resolves meme media, 2 inserts a picked GIF into a blog,
 * 3 awaits two parallel thread loads, 4 collects a flow, anything else writes cookies.
 */
public final class SuspendBlogMediaContinuation extends SuspendLambda implements Function2 {
    /**
     * Mutable slots that hold captured inputs for some kinds and, for the others, locals saved
     * across a suspension; which slot means what depends on kind.
     */
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    /**
     * Captured inputs only; no body writes them after construction.
     */
    public final Object spill6;
    public final Object spill7;
    public final Object spill8;
    /**
     * The single string input: the host URL in the cookie body, the capability name in kind 0, the
     * fetch key in kind 1, the blog id in reports for kind 2, and the load key in kind 3.
     */
    public final String url;
    /**
     * Resume point of the running body; 0 means not yet suspended, and each body assigns it just
     * before a call that may return COROUTINE_SUSPENDED.
     */
    public int label;
    /**
     * Selects the body in create and invokeSuspend; values 0 to 4 have their own branch and every
     * other value runs the cookie body.
     */
    public final int kind;

    /**
     * General constructor used by kinds 2 and 4; its parameter order differs from the field order,
     * so create must pass the values in this order to keep each one in its slot.
     */
    public SuspendBlogMediaContinuation(Object spill8, Object spill7, Object spill1, Object spill5,
            Object spill2, Object spill3, Object spill6, Object spill4,
            String url, Continuation continuation, int kind) {
        // Arity 2 matches the Function2 contract that invoke fulfils.
        super(2, continuation);
        this.kind = kind;
        this.spill3 = spill3;
        this.spill6 = spill6;
        this.spill4 = spill4;
        this.spill2 = spill2;
        this.spill5 = spill5;
        this.spill8 = spill8;
        this.url = url;
        this.spill7 = spill7;
        this.spill1 = spill1;
    }

    /**
     * Kind 1 constructor; spill4 and spill5 stay null until the body saves the original media and
     * session before its second fetch.
     */
    public SuspendBlogMediaContinuation(MutableState mediaState, MutableState errorState, MemeMediaCache cache,
            MemeEditorBindingKt$RepositoryMemeMediaFetcher$1 fetcher, MemeMedia media,
            UserSession session, String url, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.spill7 = media;
        this.spill1 = fetcher;
        this.spill3 = session;
        this.url = url;
        this.spill2 = cache;
        this.spill6 = mediaState;
        this.spill8 = errorState;
    }

    /**
     * Constructor for kind 0 and the cookie body; spill1 to spill5 start null and serve only as
     * scratch storage across suspensions.
     */
    public SuspendBlogMediaContinuation(Object spill6, Object spill8, Object spill7, String url,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.spill6 = spill6;
        this.url = url;
        this.spill8 = spill8;
        this.spill7 = spill7;
    }

    /**
     * Kind 3 constructor; the two holders receive the results of the two loads, firstResult in
     * spill1 and secondResult in spill6.
     */
    public SuspendBlogMediaContinuation(DirectThreadsParser parser, String url, List primaryItems,
            List secondaryItems, Continuation continuation, ValueHolder firstResult, ValueHolder secondResult) {
        super(2, continuation);
        this.kind = 3;
        this.spill1 = firstResult;
        this.spill6 = secondResult;
        this.spill3 = parser;
        this.spill8 = primaryItems;
        this.url = url;
        this.spill7 = secondaryItems;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Passes only the three captured objects and url, because the spill slots of a
                // running instance hold scratch state that must not leak into a new run.
                return new SuspendBlogMediaContinuation(
                        this.spill6,
                        this.spill8,
                        this.spill7,
                        this.url,
                        continuation,
                        0);
            }
            case 1: {
                return new SuspendBlogMediaContinuation(
                        (MutableState) this.spill6,
                        (MutableState) this.spill8,
                        (MemeMediaCache) this.spill2,
                        (MemeEditorBindingKt$RepositoryMemeMediaFetcher$1) this.spill1,
                        (MemeMedia) this.spill7,
                        (UserSession) this.spill3,
                        this.url,
                        continuation);
            }
            case 2: {
                // Passes all eight objects in the general constructor's parameter order, so each
                // value returns to the slot it came from.
                return new SuspendBlogMediaContinuation(
                        this.spill8, this.spill7, this.spill1, this.spill5, this.spill2,
                        this.spill3, this.spill6, this.spill4, this.url, continuation, 2);
            }
            case 3: {
                SuspendBlogMediaContinuation thisContinuation = new SuspendBlogMediaContinuation(
                        (DirectThreadsParser) this.spill3,
                        this.url,
                        (List) this.spill8,
                        (List) this.spill7,
                        continuation,
                        (ValueHolder) this.spill1,
                        (ValueHolder) this.spill6);
                // Stores the receiver in spill2, where case 3 of invokeSuspend reads it as the
                // scope for its async calls.
                thisContinuation.spill2 = obj;
                return thisContinuation;
            }
            case 4: {
                return new SuspendBlogMediaContinuation(
                        this.spill8, this.spill7, this.spill1, this.spill5, this.spill2,
                        this.spill3, this.spill6, this.spill4, this.url, continuation, 4);
            }
            default: {
                // Creates kind 5 explicitly, so any kind outside 0 to 4 still reaches the cookie
                // body.
                return new SuspendBlogMediaContinuation(
                        this.spill6,
                        this.spill8,
                        this.spill7,
                        this.url,
                        continuation,
                        5);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the body on the continuation returned by CoreUtils.createContinuation, passing
        // Unit as the resume value, so the throwOnFailure check at label 0 passes.
        return ((SuspendBlogMediaContinuation) CoreUtils.createContinuation(p2, p1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable, checked ones included, leaves through rethrowUndeclared without being
        // wrapped.
        try {
            Object value = result;
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // States: 0 takes the lock, 1 resumes once the lock is held, 2 resumes with
                    // the loaded capabilities.
                    int state = this.label;
                    SuspendLock lock;
                    loaded: {
                        CapabilityProvider provider;
                        DefaultCapabilityProvider defaultProvider;
                        String name;
                        Context context;
                        if (state != 0) {
                            // Past state 1 only the lock survives, since the other slots were
                            // cleared before the load; a failed load still releases the lock
                            // before rethrowing.
                            if (state != 1) {
                                lock = (SuspendLock) this.spill1;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break loaded;
                                } catch (Throwable e) {
                                    lock.unlock(null);
                                    throw e;
                                }
                            }
                            // Restores the locals saved before the lock suspended, so the load
                            // below sees the same inputs as a run that got the lock at once.
                            provider = (CapabilityProvider) this.spill5;
                            defaultProvider = (DefaultCapabilityProvider) this.spill4;
                            name = (String) this.spill3;
                            context = (Context) this.spill2;
                            lock = (SuspendLock) this.spill1;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // The lock is a static of NpuCapabilityStore, so every instance of
                            // this body waits on the same lock.
                            lock = NpuCapabilityStore.lock;
                            context = (Context) this.spill6;
                            name = this.url;
                            defaultProvider = (DefaultCapabilityProvider) this.spill8;
                            provider = (CapabilityProvider) this.spill7;
                            // Saved before lock() because a suspension drops all Java locals;
                            // state 1 reads them back.
                            this.spill1 = lock;
                            this.spill2 = context;
                            this.spill3 = name;
                            this.spill4 = defaultProvider;
                            this.spill5 = provider;
                            this.label = 1;
                            // lock() returns the suspended marker when another holder has it, and
                            // the body resumes at state 1 once it is granted.
                            if (lock.lock(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        // The lock is held from here on and released on every exit below.
                        try {
                            NpuCapabilityStore store = NpuCapabilityStore.INSTANCE;
                            Checks.checkNotNullValue(context);
                            Checks.checkNotNullValue(name);
                            // An explicit provider wins over the default; for example, when spill7
                            // is null the default provider from spill8 is used for both arguments.
                            CapabilityProvider selectedProvider = provider == null ? defaultProvider : provider;
                            // Clears every slot except the lock so the inputs are not kept alive
                            // during the load; only the lock is needed afterwards, to release it.
                            this.spill1 = lock;
                            this.spill2 = null;
                            this.spill3 = null;
                            this.spill4 = null;
                            this.spill5 = null;
                            this.label = 2;
                            // Returns the suspended marker while loading, and the body then
                            // resumes at state 2 with the capabilities as result.
                            value = NpuCapabilityStore.load(context, defaultProvider, store, selectedProvider, name, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            lock.unlock(null);
                            throw e;
                        }
                    }
                    // The cast runs inside a try so that even a ClassCastException releases the
                    // lock.
                    NpuCapabilities capabilities;
                    try {
                        capabilities = (NpuCapabilities) value;
                    } catch (Throwable e) {
                        lock.unlock(null);
                        throw e;
                    }
                    // Normal exit: the lock is released exactly once before the capabilities are
                    // returned.
                    lock.unlock(null);
                    return capabilities;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // States: 0 starts, 1 resumes after fetching media by url, 2 resumes after
                    // fetching by media id. The labelled blocks route failures: failed raises the
                    // error flag, fetchFailed still publishes the original, and finish publishes
                    // the pair.
                    int state = this.label;
                    MemeMedia chosen = null;
                    failed: {
                        Object original;
                        finish: {
                            fetchFailed: {
                                UserSession session;
                                fetched: {
                                    MemeMedia media;
                                    resolve: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                // State 2 restores the original media and session
                                                // saved before the second fetch; a failed second
                                                // fetch goes to fetchFailed, so the original is
                                                // still published, with no replacement.
                                                session = (UserSession) this.spill5;
                                                original = this.spill4;
                                                try {
                                                    ResultUtils.throwOnFailure(result);
                                                    break fetched;
                                                } catch (Exception e) {
                                                    break fetchFailed;
                                                }
                                            }
                                            // State 1: a failed first fetch raises the error flag
                                            // in spill8 and publishes nothing.
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (Exception e) {
                                                break failed;
                                            }
                                        } else {
                                            ResultUtils.throwOnFailure(result);
                                            // When the state in spill6 already has a value the
                                            // body ends at once, so a result published earlier is
                                            // not replaced.
                                            if (KotlinUtils.currentValue(this.spill6) != null) {
                                                return Unit.INSTANCE;
                                            }
                                            Object given = this.spill7;
                                            media = (MemeMedia) given;
                                            try {
                                                // Media supplied by the caller skips the first
                                                // fetch; otherwise the url is used as the fetch key.
                                                if (media != null) {
                                                    break resolve;
                                                }
                                                MemeEditorBindingKt$RepositoryMemeMediaFetcher$1 fetcher =
                                                        (MemeEditorBindingKt$RepositoryMemeMediaFetcher$1) this.spill1;
                                                UserSession fetchSession = (UserSession) this.spill3;
                                                String mediaKey = this.url;
                                                this.label = 1;
                                                value = fetcher.fetch(fetchSession, mediaKey, this);
                                                if (value == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                break failed;
                                            }
                                        }
                                        try {
                                            media = (MemeMedia) value;
                                        } catch (Exception e) {
                                            break failed;
                                        }
                                    }
                                    String mediaId;
                                    Object fetcherRef;
                                    try {
                                        original = media;
                                        // No media from either source raises the error flag
                                        // instead of publishing a pair.
                                        if (media == null) {
                                            StateWriters.setFlag(this.spill8, true);
                                            return Unit.INSTANCE;
                                        }
                                        // mediaId is read before the cache lookup and is used only
                                        // when no usable cached replacement exists.
                                        MemeMediaInfo info = media.getInfo();
                                        if (info != null) {
                                            mediaId = info.fields.getString(-1428436021);
                                        } else {
                                            mediaId = null;
                                        }
                                        MemeMediaCache cache = (MemeMediaCache) this.spill2;
                                        session = (UserSession) this.spill3;
                                        Checks.checkNotNull(session);
                                        MemeMediaInfo currentInfo = media.getInfo();
                                        String currentId;
                                        MemeMedia cached;
                                        // A cached entry counts only when the media has info, an
                                        // id, a cache hit for this session, and passes isUsable;
                                        // any missing link leaves cached null.
                                        if (currentInfo == null
                                                || (currentId = currentInfo.fields.getString(-1428436021)) == null
                                                || (cached = cache.get(session, currentId)) == null
                                                || !MemeAccess.isUsable(cached, session)) {
                                            cached = null;
                                        }
                                        if (cached != null) {
                                            chosen = cached;
                                            break finish;
                                        }
                                        // Fetches only when an id exists and the cache has no
                                        // entry for it. For example, a cached entry that failed
                                        // isUsable is not fetched again, and the original is
                                        // published with a null replacement.
                                        if (mediaId == null || cache.get(session, mediaId) != null) {
                                            break finish;
                                        }
                                        fetcherRef = this.spill1;
                                    } catch (Exception e) {
                                        break failed;
                                    }
                                    MemeEditorBindingKt$RepositoryMemeMediaFetcher$1 fetcher =
                                            (MemeEditorBindingKt$RepositoryMemeMediaFetcher$1) fetcherRef;
                                    try {
                                        // Saved for state 2, since the fetch may suspend and drop
                                        // the locals.
                                        this.spill4 = media;
                                        this.spill5 = session;
                                        this.label = 2;
                                        value = fetcher.fetch(session, mediaId, this);
                                        if (value == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        break fetchFailed;
                                    }
                                }
                                MemeMedia fetchedMedia;
                                boolean usable;
                                try {
                                    fetchedMedia = (MemeMedia) value;
                                    // A null fetch result publishes the original with no
                                    // replacement.
                                    if (fetchedMedia == null) {
                                        break finish;
                                    }
                                    usable = MemeAccess.isUsable(fetchedMedia, session);
                                } catch (Exception e) {
                                    break fetchFailed;
                                }
                                try {
                                    // Fetched media that fails isUsable is ignored, leaving chosen
                                    // null.
                                    if (usable) {
                                        chosen = fetchedMedia;
                                    }
                                    break finish;
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            try {
                                // fetchFailed path: runs afterStep, then falls into finish with
                                // chosen still null.
                                Failures.afterStep(this);
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            Failures.afterStep(this);
                            ((MutableState) this.spill6).setValue(CoreUtils.pairOf(original, chosen));
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            // handled by the error flag below
                        }
                    }
                    // Reached only through a break to failed or a caught publish failure; the
                    // error flag in spill8 is set and no pair is written.
                    Failures.afterStep(this);
                    StateWriters.setFlag(this.spill8, true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels 1 and 2 mark a resume after one of the two error reports; nothing
                    // remains to do but surface a failure.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    AnimatedMediaPickerResult pickerResult = (AnimatedMediaPickerResult) this.spill7;
                    // A null picker result ends the body before the anchor is read or cleared.
                    if (pickerResult == null) {
                        return Unit.INSTANCE;
                    }
                    MutableState anchorState = (MutableState) this.spill2;
                    List defaultItems = BlogDefaults.ITEMS;
                    // The anchor is read and then cleared before the insert, so it is used up even
                    // when the insert fails.
                    String anchorId = StateReaders.readString(anchorState);
                    String sectionId = null;
                    anchorState.setValue(null);
                    CoreUtils.invokeCallback(this.spill3);
                    Object outcome;
                    // Sticker results are never inserted and are reported with label 1 instead.
                    if (pickerResult.isSticker) {
                        ErrorReporter reporter = (ErrorReporter) this.spill4;
                        String blogId = this.url;
                        Integer code = Codes.FIRST;
                        this.label = 1;
                        outcome = reporter.report(Codes.SECOND, code, blogId, "BlogScreen.unexpected_sticker_result", this);
                    } else {
                        GifPickerLaunchContext launchContext = pickerResult.launchContext;
                        GifPickerLaunchContext$Host host;
                        if (launchContext instanceof GifPickerLaunchContext$Host) {
                            host = (GifPickerLaunchContext$Host) launchContext;
                        } else {
                            host = null;
                        }
                        // Skips GIFs that were already inserted.
                        String dedupeKey = GifResultMapper.dedupeKey(pickerResult);
                        // spill8 is the set of keys already inserted; a key is added only after a
                        // successful insert, so a failed attempt can be retried with the same GIF.
                        if (dedupeKey != null && CollectionUtils.contains(this.spill8, dedupeKey)) {
                            return Unit.INSTANCE;
                        }
                        MutableState documentState = (MutableState) this.spill1;
                        BlogDocument document = (BlogDocument) documentState.getValue();
                        String mediaId = pickerResult.mediaId;
                        String gifUrl = pickerResult.image.getUrl();
                        GifUrlImpl gifUrlInfo = pickerResult.gifUrl;
                        String alternateUrl = gifUrlInfo.alternateUrl;
                        // With no alternate URL the main image URL serves both roles.
                        if (alternateUrl == null) {
                            alternateUrl = gifUrl;
                        }
                        // Dimensions are truncated toward zero, for example 320.9 becomes 320.
                        int width = (int) gifUrlInfo.getWidth();
                        int height = (int) gifUrlInfo.getHeight();
                        String altText = pickerResult.altText;
                        // Alt text takes precedence over the picker description, which is the
                        // fallback only when altText is null.
                        String description = altText == null ? pickerResult.description : altText;
                        Checks.checkParameter(gifUrl, 1);
                        Checks.checkParameter(alternateUrl, 2);
                        GifBlockData data = new GifBlockData();
                        data.mediaId = mediaId;
                        data.url = gifUrl;
                        data.alternateUrl = alternateUrl;
                        data.width = width;
                        data.height = height;
                        data.altText = description;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        GifBlock block = new GifBlock();
                        block.data = data;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        insert: {
                            InsertResult insertResult;
                            // With no anchor the GIF needs a text block at the end of the
                            // document; any other last block, or an empty document, skips to the
                            // failure report.
                            if (anchorId == null) {
                                // Without an anchor the GIF goes after the last text block.
                                Object last = ListUtils.lastOrNull(document.blocks);
                                if (!(last instanceof TextBlock)) {
                                    break insert;
                                }
                                TextBlock textBlock = (TextBlock) last;
                                String blockId = textBlock.id;
                                int length = textBlock.text.length();
                                // Inserts after the text block at offset equal to its length,
                                // which places the GIF after all of that block's text.
                                insertResult = BlockInserter.INSTANCE.insertAfter(block, document, blockId,
                                        CoreUtils.noValue(), CoreUtils.noValue(), length);
                            } else {
                                insertResult = BlockInserter.INSTANCE.insertAt(block, document, anchorId);
                            }
                            // Success requires an InsertedResult with a non-null document; every
                            // other outcome reaches the gif_block_insert_failed report.
                            if (insertResult instanceof InsertedResult) {
                                BlogDocument updated = ((InsertedResult) insertResult).document;
                                if (updated != null) {
                                    documentState.setValue(updated);
                                    if (dedupeKey != null) {
                                        ((Set) this.spill8).add(dedupeKey);
                                    }
                                    GifPickerSelection selection = pickerResult.selection;
                                    String trackingToken;
                                    // The selection's tracking token takes precedence; the picker
                                    // result's own token is the fallback when there is no
                                    // selection.
                                    if (selection != null) {
                                        trackingToken = selection.trackingToken;
                                    } else {
                                        trackingToken = pickerResult.trackingToken;
                                    }
                                    // The select event is logged only for host launch contexts
                                    // that carry a tracking token; the insert stands either way.
                                    if (host != null && trackingToken != null) {
                                        GifHostType hostType = host.hostType;
                                        GifHostSession hostSession = host.session;
                                        GifEventType eventType = GifEventType.GIF_SELECT;
                                        // Without a selection, search is false and position,
                                        // query, kind and section stay null.
                                        boolean isSearch = selection != null ? selection.isSearch : false;
                                        Integer position;
                                        String searchQuery;
                                        if (selection != null) {
                                            position = selection.position;
                                            searchQuery = selection.searchQuery;
                                        } else {
                                            position = null;
                                            searchQuery = null;
                                        }
                                        GifMediaSource source = GifResultMapper.mediaSource(pickerResult);
                                        GifSelectionKind selectionKind;
                                        if (selection != null) {
                                            selectionKind = GifResultMapper.selectionKind(selection);
                                            sectionId = selection.sectionId;
                                        } else {
                                            selectionKind = null;
                                        }
                                        UserSession userSession = (UserSession) this.spill5;
                                        GifEventLogger.log(eventType, source, hostType, hostSession, selectionKind,
                                                (AnalyticsModule) this.spill6, userSession, position, trackingToken,
                                                mediaId, searchQuery, dedupeKey, sectionId, isSearch);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Label 2 marks the resume after this report, which ends the body.
                        ErrorReporter reporter = (ErrorReporter) this.spill4;
                        String blogId = this.url;
                        Integer code = Codes.FIRST;
                        this.label = 2;
                        outcome = reporter.report(Codes.SECOND, code, blogId, "BlogScreen.gif_block_insert_failed", this);
                    }
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The scope comes from the receiver that create stored in spill2.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.spill2;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ValueHolder valueHolder;
                    AsyncValue second;
                    // State 2 stores the second result in the holder saved in spill5; state 1
                    // restores the second job and stores the first result.
                    if (state != 0) {
                        valueHolder = (ValueHolder) this.spill5;
                        if (state != 1) {
                            ResultUtils.throwOnFailure(result);
                            valueHolder.value = value;
                            return Unit.INSTANCE;
                        }
                        second = (AsyncValue) this.spill4;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Both loads start in parallel and are awaited in order.
                        Object parser = this.spill3;
                        Object primaryItems = this.spill8;
                        String key = this.url;
                        FetchParams fetchBlock = new FetchParams(primaryItems, parser, key, null, 11);
                        DefaultContext context = DefaultContext.INSTANCE;
                        // Both loads are started before either is awaited, so they run at the same
                        // time while the results are still stored in order.
                        AsyncValueCoroutine first = CoroutineBuilders.async(context, fetchBlock, scope);
                        Object secondaryItems = this.spill7;
                        second = CoroutineBuilders.async(context,
                                new ConversationAction(secondaryItems, parser, key, null, 28), scope);
                        valueHolder = (ValueHolder) this.spill1;
                        // The scope is no longer needed once both jobs exist, so it is dropped
                        // before suspending.
                        this.spill2 = null;
                        this.spill4 = second;
                        this.spill5 = valueHolder;
                        this.label = 1;
                        value = first.await(this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // The first result goes to the spill1 holder and the second to the spill6
                    // holder, whichever load finishes first.
                    valueHolder.value = value;
                    valueHolder = (ValueHolder) this.spill6;
                    this.spill2 = null;
                    this.spill4 = null;
                    this.spill5 = valueHolder;
                    this.label = 2;
                    value = KotlinUtils.awaitValue(second, this);
                    if (value == suspended) {
                        return suspended;
                    }
                    valueHolder.value = value;
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    // collect suspends until the flow completes; each item goes to an
                    // ItemCollector built from every captured value, and on resume with label 1
                    // the body only checks for failure.
                    FlowSource source = (FlowSource) this.spill3;
                    ObservableFlow flow = source.flow;
                    ItemCollector collector = new ItemCollector(this.spill6, this.spill2, this.spill7, this.spill1,
                            this.spill4, source, this.spill5, this.spill8, this.url, 0);
                    this.label = 1;
                    Object outcome = flow.collect(collector, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Iterator cookieIterator;
                    String initialHost;
                    // Resume after a setCookie callback: the host is restored from spill1 and the
                    // iterator from spill2, so the loop continues with the next cookie, and a
                    // false callback result throws.
                    if (this.label != 0) {
                        cookieIterator = (Iterator) this.spill2;
                        initialHost = ResumeUtils.restoreString(this.spill1, result);
                        if (!CoreUtils.isTrue(value)) {
                            throw Failures.illegalState();
                        }
                        CoreUtils.invokeCallback(this.spill6);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        initialHost = Uri.parse(this.url).getHost();
                        if (initialHost == null) {
                            throw CoreUtils.newMissingValueException();
                        }
                        // The iterator is kept in spill2 across suspensions, so the cookies are
                        // set one at a time, in order.
                        cookieIterator = CollectionUtils.iteratorOf(this.spill8);
                    }
                    while (cookieIterator.hasNext()) {
                        HttpCookie cookie = (HttpCookie) cookieIterator.next();
                        CoreUtils.invokeCallback(this.spill6);
                        // A cookie domain must be the page host or one of its parent domains.
                        String domain = cookie.getDomain();
                        if (domain != null) {
                            // For example, domain .example.com becomes example.com, which is not
                            // equal to host a.example.com; the host ends with .example.com, so the
                            // check passes, while domain other.com would throw.
                            String bareDomain = StringUtils.removePrefix(".", domain);
                            if (bareDomain != null && !bareDomain.equals(initialHost)) {
                                String suffix = StringConcat.concat(".", bareDomain);
                                Checks.checkNotNull(initialHost);
                                if (!initialHost.endsWith(suffix)) {
                                    throw CoreUtils.newIllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        String name = cookie.getName();
                        String cookieValue = cookie.getValue();
                        String cookieDomain = cookie.getDomain();
                        // Each cookie is set with path /, Secure, HttpOnly, SameSite=Lax and a
                        // 600-second lifetime; the domain attribute is added only when the cookie
                        // has one, after a prefix taken from StringTable.
                        String header = StringConcat.concatAll(name, "=", cookieValue,
                                "; Path=/; Secure; HttpOnly; SameSite=Lax; Max-Age=600",
                                cookieDomain != null ? StringConcat.concat(StringTable.get(1605), cookieDomain) : "");
                        CookieManager manager = (CookieManager) this.spill7;
                        String target = this.url;
                        this.spill1 = initialHost;
                        this.spill2 = cookieIterator;
                        this.spill4 = header;
                        this.spill5 = manager;
                        this.spill3 = target;
                        this.label = 1;
                        // The callback resumes this continuation through pending; getResult
                        // returns the value directly when the callback already ran, and the
                        // suspended marker otherwise.
                        CancellableResult pending = ContinuationUtils.newCancellable(this);
                        manager.setCookie(target, header, new ResumingValueCallback(pending, 1));
                        Object stored = pending.getResult();
                        if (stored == suspended) {
                            return suspended;
                        }
                        // A false result means the cookie was not stored, and the body fails
                        // instead of moving on to the next cookie.
                        if (!CoreUtils.isTrue(stored)) {
                            throw Failures.illegalState();
                        }
                        CoreUtils.invokeCallback(this.spill6);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Lets the caught Throwable leave unwrapped; the throw keyword tells the compiler this
            // path does not return.
            throw rethrowUndeclared(th);
        }
    }

    /**
     * Casting to the type parameter T makes the compiler treat any Throwable, checked ones
     * included, as unchecked; the declared return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
