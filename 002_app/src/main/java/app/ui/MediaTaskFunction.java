/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the constructor stores a
 * captured object and a case index, and invoke switches on that index, casts the captured object
 * and the argument to the types that branch expects, and runs it. Branches record tracked actions
 * per URL, read a browser tab's state, register a subscription, queue or close resources, build
 * request and cleanup objects, write bitmaps or a placeholder to streams, parse stored records,
 * download bytes over HTTP, refresh task lists and show a failure toast. Branches that only have
 * side effects return Unit; the others return what they build or read. Any throwable, checked or
 * not, leaves invoke unwrapped.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.browser.lite.extensions.autofill.base.model.ActionTrackingModel;
import com.facebook.rsys.state.gen.State;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaTaskFunction extends LambdaBase implements Function1 {
    /**
     * Selects which branch of invoke runs; indices without a case of their own, such as 26 and 27,
     * reach the default branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts this to its own expected type, so pairing an index with the wrong kind of
     * object fails with a ClassCastException inside invoke.
     */
    public final Object capturedValue;

    public MediaTaskFunction(final Object capturedValue, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The whole switch sits in this try so that checked exceptions from streams and close
        // calls can be rethrown unwrapped by the catch at the end.
        try {
            int i = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.capturedValue;
            switch (i) {
                case 0:
                    ComposerState9 composerState9 = (ComposerState9) obj;
                    Preconditions.requireNonNull(composerState9);
                    ActionTrackingModel actionTrackingModel = composerState9.trackingModel;
                    String url = composerState9.requestInfo.url;
                    // The captured action is merged into the full list before any URL handling, so
                    // it is recorded even when the request has no URL.
                    actionTrackingModel.trackedActions = ListUtils4.mergeItems(obj2, actionTrackingModel.trackedActions);
                    // With a URL, the action is also filed under that exact URL and, when it
                    // parses, under the parsed form as well, so one action can sit in up to three
                    // collections.
                    if (url != null) {
                        Map map = actionTrackingModel.actionsByUrl;
                        Object obj3 = map.get(url);
                        // Get-or-create: the first action for a URL puts a new empty list in the
                        // map, and later actions append to that same list.
                        if (obj3 == null) {
                            obj3 = CollectionUtils4.newEmptyList();
                            map.put(url, obj3);
                        }
                        MathUtil.addToList(obj3, obj2);
                        String parsedUrl = UriUtils.parseUri(url);
                        // A URL that does not parse is still kept under its raw key; only the
                        // parsed-key index skips it.
                        if (parsedUrl != null) {
                            Map map2 = actionTrackingModel.actionsByParsedUrl;
                            Object obj4 = map2.get(parsedUrl);
                            if (obj4 == null) {
                                obj4 = CollectionUtils4.newEmptyList();
                                map2.put(parsedUrl, obj4);
                            }
                            MathUtil.addToList(obj4, obj2);
                        }
                    }
                    return unit;
                case 1:
                    WebViewRef webViewRef = (WebViewRef) obj;
                    Preconditions.requireNonNull(webViewRef);
                    BrowserFragmentState browserFragmentState = ((BrowserContext) obj2).fragmentState;
                    CacheKey cacheKey = webViewRef.cacheKey;
                    Preconditions.requireNonNull(cacheKey);
                    // Tab state is looked up by the web view's cache key, which is required to be
                    // non-null.
                    BrowserTabState browserTabState = (BrowserTabState) browserFragmentState.tabStates.get(cacheKey);
                    // No tab is registered for this key, so there is nothing to read and null is
                    // returned.
                    if (browserTabState == null) {
                        return null;
                    }
                    StateFlow2 stateFlow2 = browserTabState.stateFlow;
                    // A tab without a state flow also yields null; otherwise the flow's current
                    // value is returned.
                    if (stateFlow2 == null) {
                        return null;
                    }
                    return stateFlow2.getValue();
                case 2:
                case 3:
                    ((StringConsumer) obj2).accept(CollectionUtils4.asString(obj));
                    return unit;
                case 4:
                    ActionSubscriber actionSubscriber = (ActionSubscriber) obj;
                    Preconditions.requireNonNull(actionSubscriber);
                    SubscriptionSentinel subscriptionSentinel = SubscriptionSentinel.INSTANCE;
                    // The subscriber built below wraps this function and is stored under the
                    // sentinel key.
                    DispatchLambda30 dispatchLambda30 = new DispatchLambda30(obj2, 3);
                    // The trace section opened here is closed on both the normal path and the
                    // failing path below, each with its own end marker.
                    Tracer3.begin("SubscriptionInitializerV3.selectProperty", -1611941314);
                    try {
                        GranularSubscriber granularSubscriber = new GranularSubscriber(dispatchLambda30);
                        MutableIntHolder mutableIntHolder = actionSubscriber.typeMap;
                        Object obj5 = mutableIntHolder.get(State.class);
                        // Get-or-create the list of entries registered for State.class, then
                        // append the sentinel to it.
                        if (obj5 == null) {
                            obj5 = CollectionUtils4.newEmptyList();
                            mutableIntHolder.put(State.class, obj5);
                        }
                        List asMutableList = (List) obj5;
                        ListChecks.verifyIndex(subscriptionSentinel, 1);
                        asMutableList.add(subscriptionSentinel);
                        // Maps the sentinel to the new subscriber, so the entry just added to the
                        // State.class list resolves to this subscriber.
                        MutableIntHolder mutableIntHolder2 = actionSubscriber.subscriptionMap;
                        ListChecks.verifyIndex(subscriptionSentinel, 1);
                        mutableIntHolder2.put(subscriptionSentinel, granularSubscriber);
                    } catch (Throwable th) {
                        // Ends the trace before rethrowing so a failed registration does not leave
                        // the section open.
                        Tracer3.end(-485451469);
                        throw th;
                    }
                    Tracer3.end(-1249474922);
                    return unit;
                case 5:
                    Closeable closeable = (Closeable) obj;
                    Preconditions.requireNonNull(closeable);
                    PreloadClaim preloadClaim = (PreloadClaim) obj2;
                    List list = preloadClaim.pending;
                    // Holding the list's monitor makes the released check and the add one step for
                    // any code that synchronizes on the same list; once the claim is released,
                    // each new resource is closed here instead of being queued.
                    synchronized (list) {
                        if (preloadClaim.released) {
                            closeable.close();
                        } else {
                            list.add(closeable);
                        }
                    }
                    return unit;
                case 6:
                    MusicTrackModel musicTrackModel = (MusicTrackModel) obj;
                    Preconditions.checkIndex(musicTrackModel, 0);
                    return MusicTrackModel.from((MusicCardStyle) obj2, musicTrackModel);
                case 7:
                case 12:
                    // Indices 7 and 12 share this branch: the argument, read as a string, is
                    // turned into a URL using the captured session's context.
                    return UrlHelper.build(SessionContext6.forSession((UserSession) obj2), CollectionUtils4.asString(obj));
                case 8:
                    Preconditions.requireNonNull(obj);
                    // Indices 8 and 9 differ only in the first constructor argument, 1 or 2; each
                    // invocation calls acquireRegistration once on the captured controller.
                    return new ClipsCleanupRunnable(1, obj, ((HatchLoginController) obj2).acquireRegistration());
                case 9:
                    Preconditions.requireNonNull(obj);
                    return new ClipsCleanupRunnable(2, obj, ((HatchLoginController) obj2).acquireRegistration());
                case 10:
                    Preconditions.requireNonNull(obj);
                    // Indices 10 and 11 follow the same pattern, taking one handle from the
                    // captured prefs helper per invocation.
                    return new ClipsCloseTask(1, obj, ((PrefsHelper) obj2).obtainHandle());
                case 11:
                    Preconditions.requireNonNull(obj);
                    return new ClipsCloseTask(2, obj, ((PrefsHelper) obj2).obtainHandle());
                case 13:
                    OutputStream outputStream = (OutputStream) obj;
                    Preconditions.requireNonNull(outputStream);
                    // The compression result is returned as is; index 24 instead throws when it is
                    // false.
                    return InteropUtils.compressBitmapToPng((Bitmap) obj2, outputStream);
                case 14:
                    OutputStream outputStream2 = (OutputStream) obj;
                    Preconditions.requireNonNull(outputStream2);
                    // Copies a raw placeholder resource into the given stream.
                    InputStream openRawResource = ((Context) obj2).getResources().openRawResource(R.raw.threads_seaglass_missing_media_placeholder);
                    try {
                        // On any failure the resource is closed with that failure as the primary
                        // error, so an exception from close cannot hide it.
                        Preconditions.requireNonNullCloseable(openRawResource);
                        StreamCopier.copy(openRawResource, outputStream2);
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } finally {
                            CloseSuppressor.closeSuppressed(openRawResource, th5);
                        }
                    }
                    // Closed here only after a successful copy; the failure path has already
                    // closed it.
                    openRawResource.close();
                    return unit;
                case 15:
                case 16:
                    byte[] bytes = (byte[]) obj;
                    Preconditions.requireNonNull(bytes);
                    InboxRepository2 dMSQLiteTable = (InboxRepository2) obj2;
                    // Indices 15 and 16 share this branch; both parse the bytes through the
                    // captured table inside a trace section that is ended on success and on
                    // failure.
                    Tracer3.begin("DirectMessageSQLiteTable.parseMessage", -548053241);
                    ThreadMessage threadMessage;
                    try {
                        threadMessage = (ThreadMessage) dMSQLiteTable.parseRecord(bytes);
                    } catch (Throwable th2) {
                        Tracer3.end(-1329973729);
                        throw th2;
                    }
                    Tracer3.end(427719386);
                    return threadMessage;
                case 17:
                    byte[] bArr = (byte[]) obj;
                    Preconditions.requireNonNull(bArr);
                    InboxRepository2 directThreadSQLiteTable = (InboxRepository2) obj2;
                    Tracer3.begin("DirectThreadSQLiteTable.parseThreadModel", 1257739925);
                    DirectThread directThread;
                    try {
                        // Same traced parse as the message branch, producing a thread model.
                        directThread = (DirectThread) directThreadSQLiteTable.parseRecord(bArr);
                    } catch (Throwable th3) {
                        Tracer3.end(1220303724);
                        throw th3;
                    }
                    Tracer3.end(-1251975558);
                    return directThread;
                case 18:
                    String str = (String) obj;
                    Preconditions.checkIndex(str, 0);
                    SessionContext6 sessionContext6 = (SessionContext6) obj2;
                    // Request settings: service type Other, an off-screen prefetch trigger and a
                    // 10000 ms (10 second) timeout.
                    BindingFactory bindingFactory = new BindingFactory();
                    bindingFactory.serviceType = ServiceType2.Other;
                    bindingFactory.trigger = PrefetchTrigger.OffScreen;
                    bindingFactory.timeoutMs = 10000L;
                    ImageConfig2 imageConfig2 = bindingFactory.build();
                    // The response is Closeable and is closed on every exit from the read below,
                    // whether it ends normally or by exception.
                    Closeable execute = NetworkClient.instance().execute(imageConfig2, UrlFactory.URL_BUILDER.build(str), sessionContext6);
                    byte[] downloaded;
                    try {
                        HttpResponse3 httpResponse3 = (HttpResponse3) execute;
                        int statusCode = httpResponse3.statusCode;
                        // Any status other than 200 fails before the body is read; for example, a
                        // 404 gives an IOException whose message is built from "HTTP " and 404.
                        if (statusCode != 200) {
                            throw ObjectHelpers.newIOException(StringUtils.format("HTTP ", statusCode));
                        }
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The body is read in 16384-byte chunks into a growing buffer.
                        byte[] bArr2 = new byte[16384];
                        InputStream inputStream = httpResponse3.body;
                        // Counts consecutive empty reads; too many of them means the download stalled.
                        int i2 = 0;
                        while (true) {
                            int read = inputStream.read(bArr2);
                            // A negative count means end of stream and ends the loop normally.
                            if (read < 0) {
                                break;
                            } else if (read != 0) {
                                // Any byte read resets the stall counter, so only an unbroken run
                                // of empty reads counts toward the limit.
                                i2 = 0;
                                byteArrayOutputStream.write(bArr2, 0, read);
                                // The limit is checked after each write, so the buffer can hold up
                                // to 8388608 + 16384 bytes before this throws; a body of exactly
                                // 8388608 bytes is accepted.
                                if (byteArrayOutputStream.size() > 8388608) {
                                    throw ObjectHelpers.newIOException("Download over 8388608 bytes");
                                }
                            } else {
                                i2++;
                                // The 1001st empty read in a row fails the download; 1000 are
                                // tolerated.
                                if (i2 > 1000) {
                                    throw ObjectHelpers.newIOException("Download stalled");
                                }
                            }
                        }
                        downloaded = byteArrayOutputStream.toByteArray();
                        Preconditions.requireNonNullBytes(downloaded);
                    } catch (Throwable th4) {
                        try {
                            throw th4;
                        } finally {
                            CloseSuppressor.closeSuppressed(execute, th4);
                        }
                    }
                    // Closed after the loop succeeds; the catch above closes it on failure.
                    execute.close();
                    return downloaded;
                case 19:
                    MediaTaskRunner mediaTaskRunner = (MediaTaskRunner) obj2;
                    // Stores the new filter, then resubmits the list that getItems builds after
                    // the change.
                    mediaTaskRunner.filter = (FilterState) obj;
                    mediaTaskRunner.submit(MediaTaskRunner.getItems(mediaTaskRunner));
                    return unit;
                case 20:
                    MediaTaskRunner mediaTaskRunner2 = (MediaTaskRunner) obj2;
                    // Clears the filter and resubmits, the same flow as index 19 but with null.
                    mediaTaskRunner2.filter = null;
                    mediaTaskRunner2.submit(MediaTaskRunner.getItems(mediaTaskRunner2));
                    return unit;
                case 21:
                    Preconditions.checkIndex(obj, 0);
                    TaskRunner taskRunner = (TaskRunner) obj2;
                    // The new item goes to the front, then the whole list is resubmitted.
                    taskRunner.items.add(0, obj);
                    taskRunner.submit(taskRunner.items);
                    return unit;
                case 22:
                    Preconditions.requireNonNull(obj);
                    TaskRunner dataTracker3 = (TaskRunner) obj2;
                    // List.remove(Object) drops only the first equal element; an absent item
                    // leaves the list unchanged, but it is still resubmitted.
                    dataTracker3.items.remove(obj);
                    dataTracker3.submit(dataTracker3.items);
                    return unit;
                case 23:
                    ArrayList arrayList;
                    TagSource tagSource = (TagSource) obj2;
                    // Nothing happens when there is no tag source or it has no people tags;
                    // otherwise the first element equal to the argument is removed from that list
                    // in place.
                    if (!(tagSource == null || (arrayList = PeopleTagExtractor.getPeopleTags(tagSource)) == null)) {
                        ListChecks.toMutable(arrayList).remove(obj);
                    }
                    return unit;
                case 24:
                    OutputStream outputStream3 = (OutputStream) obj;
                    Preconditions.requireNonNull(outputStream3);
                    // Unlike index 13, a false compression result is treated as an error here.
                    if (InteropUtils.compressBitmapToPng((Bitmap) obj2, outputStream3)) {
                        return unit;
                    }
                    throw ViewUtils.newException();
                case 25:
                    // Unregisters the captured object from the shared static listener list; the
                    // argument is ignored.
                    ListChecks.toMutable(NetworkMonitor2.listeners).remove(obj2);
                    return unit;
                case 28:
                    String asString = CollectionUtils4.asString(obj);
                    SettingsModel settingsModel = (SettingsModel) obj2;
                    // Reads the current selection; when there is none, the branch does nothing.
                    SelectionState selectionState = ((SelectionSource) settingsModel.viewModel.selectionFlow.getValue()).currentSelection();
                    if (selectionState != null) {
                        MailboxHolder mailboxHolder2;
                        Map map3;
                        SelectionHeader selectionHeader = selectionState.header;
                        // A selection with a header only removes the block task keyed "mmc_" plus
                        // the header's code (code 42 gives "mmc_42"); the mailbox is not touched.
                        if (selectionHeader != null) {
                            String taskKey = StringUtils.concat("mmc_", selectionHeader.code);
                            StoryBlockManager.getInstance(settingsModel.hostContext).removeTask(taskKey);
                        } else {
                            mailboxHolder2 = settingsModel.mailbox;
                            map3 = (Map) mailboxHolder2.stateFlow.getValue();
                            String str2 = selectionState.selectedId;
                            Preconditions.requireNonNull(str2);
                            Preconditions.requireNonNullMap(map3);
                            TrackEntry selectedEntry = (TrackEntry) map3.get(str2);
                            // The update runs only when the selected entry's label equals the
                            // argument and the entry is enabled; a missing entry makes the label
                            // null, which never equals the argument.
                            if (asString.equals(selectedEntry != null ? selectedEntry.label : null)) {
                                TrackEntry trackEntry = (TrackEntry) map3.get(selectionState.selectedId);
                                if (trackEntry != null && trackEntry.enabled) {
                                    // Index 27 has no case of its own, so the function passed here
                                    // runs the default branch on the same settings model.
                                    mailboxHolder2.update(str2, new MediaTaskFunction(settingsModel, 27));
                                }
                            }
                        }
                    }
                    return unit;
                case 29:
                    File file = (File) obj;
                    Preconditions.requireNonNull(file);
                    FileOutputStream newFileOutputStream = ObjectHelpers.newFileOutputStream(file);
                    Boolean valueOf;
                    try {
                        // Writes JPEG at quality 95 and returns the Boolean from compress; a false
                        // result is returned, not thrown.
                        valueOf = Boolean.valueOf(((Bitmap) obj2).compress(Bitmap.CompressFormat.JPEG, 95, newFileOutputStream));
                    } catch (Throwable th6) {
                        try {
                            throw th6;
                        } finally {
                            // The file stream is closed with the failure attached, and it is
                            // closed normally after a successful write.
                            CloseSuppressor.closeSuppressed(newFileOutputStream, th6);
                        }
                    }
                    newFileOutputStream.close();
                    return valueOf;
                default:
                    // Reached by any index without a case, including 26 and 27; shows a failure
                    // toast on the captured model's context and ignores the argument.
                    Context context = ((SettingsModel) obj2).context;
                    Preconditions.checkIndex(context, 0);
                    TraceMarker.mark("android_purge_26_q4_MetaGalleryToasts_showMediaFetchFailToast");
                    ToastUtils.show(context, "gallery_meta_gallery_failed_to_fetch_media", 2131961639, 0);
                    return unit;
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, yet an IOException from a download or a close
            // call leaves it unchanged through this rethrow.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates; the
        // RuntimeException return type lets callers write throw, which ends the branch for the
        // compiler.
        throw (T) thrown;
    }
}
