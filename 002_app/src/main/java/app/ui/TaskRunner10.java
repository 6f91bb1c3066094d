/*
 * Bundles many small deferred tasks into one Function0: the constructor stores a task selector and
 * three untyped slots, and invoke switches on the selector, casts the slots to the types that case
 * expects and runs it. Cases include committing a precached etag under a store lock, closing a
 * stream and forwarding a result, converting a gallery item, passing event data to callbacks,
 * finishing playback progress, building item-row text, making per-item strings for a media tray,
 * writing bug reports to files inside trace sections, timing scoped object creation and logging a
 * product upsell event. Any throwable a case raises is rethrown as itself through sneakyThrow, so
 * checked exceptions such as IOException leave invoke undeclared.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedLegacyPagingFlow;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The meaning of input, extra and owner differs per taskType; a caller must pass objects of the
 * types the chosen case casts to, or invoke throws ClassCastException.
 */
public final class TaskRunner10 extends LambdaBase implements Function0 {
    /**
     * Selects the case invoke runs; a value outside 0 to 16 makes invoke return null.
     */
    public final int taskType;
    public final Object extra;
    public final Object input;
    /**
     * Some cases, such as 7 and 8, check owner for null and skip its part; the others cast and use
     * it directly.
     */
    public final Object owner;

    /**
     * The parameters come in the order input, extra, owner, unlike the field order; each is stored
     * in the field of the same name.
     */
    @NeverInline
    public TaskRunner10(int taskType, Object input, Object extra, Object owner) {
        super(0);
        this.taskType = taskType;
        this.extra = extra;
        this.input = input;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            // Each case returns its own value, so there is no fall-through between cases.
            switch (taskType) {
                // Commits only when the committer is enabled, the state is loaded and has an
                // entry; any other combination invalidates the store and returns FAILED.
                case 0: {
                    PrecacheCommitter committer = (PrecacheCommitter) owner;
                    if (committer.isEnabled()) {
                        PrecacheState precacheState = (PrecacheState) input;
                        if (precacheState.loaded) {
                            PrecacheEntry entry = precacheState.entry;
                            if (entry != null) {
                                ContextWrapper2 store = committer.itpStore;
                                Context context = committer.context;
                                String expectedEtag = ((PrecacheRequest) extra).etag;
                                // The time, etag and label checks all run under the store's lock
                                // so they see one consistent state; the finally releases it on
                                // every return path, including the early returns.
                                ReentrantLock reentrantLock = store.lock;
                                reentrantLock.lock();
                                try {
                                    // The entry only counts when it was stamped with the store's
                                    // current time.
                                    if (entry.timeMs == store.currentTimeMs) {
                                        String value = entry.value;
                                        String label = entry.label;
                                        // the entry value must be the weak etag form of its label
                                        if (StringUtils.wrap("W/\"", label, "\"").equals(value)) {
                                            ServiceContext2 prefs = store.prefs;
                                            // The stored etag is read as null when its key is
                                            // absent, so an absent key cannot equal the non-null
                                            // value checked above; the stored label must also
                                            // match.
                                            if (Preconditions.areEqual(!FeatureFlags9.contains(prefs, "fbevents_precache/etag") ? null
                                                    : FeatureFlags9.getString(prefs, "fbevents_precache/etag", ""), value)
                                                    && Preconditions.areEqual(ContextWrapper2.getStoredLabel(store), label)) {
                                                // Stored state matches but the request carries a
                                                // different etag: the store is reset and the commit
                                                // fails. An equal etag instead records the clock
                                                // time under a pooled key and reports UNCHANGED.
                                                if (!Preconditions.areEqual(expectedEtag, entry.value)) {
                                                    ContextWrapper2.reset(context, store);
                                                    return CommitResult.FAILED;
                                                }
                                                long now = store.clock.now();
                                                FeatureFlags9.putLong(prefs, StringPool.get(279), now);
                                                return CommitResult.UNCHANGED;
                                            }
                                        }
                                    }
                                    // With a matching time, reaching here means the format, stored
                                    // etag or stored label check failed, so the store is reset; an
                                    // entry with another time fails without a reset.
                                    if (entry.timeMs == store.currentTimeMs) {
                                        ContextWrapper2.reset(context, store);
                                    }
                                    return CommitResult.FAILED;
                                } finally {
                                    reentrantLock.unlock();
                                }
                            }
                        }
                    }
                    // Reached when the committer is disabled, the state is not loaded or it has no
                    // entry.
                    committer.itpStore.invalidate(committer.context);
                    return CommitResult.FAILED;
                }
                // Closes the output stream first, ignoring an IOException from close, then hands
                // input to the owner's completion callback, which runs even when close failed.
                case 1: {
                    try {
                        ((OutputStream) extra).close();
                    } catch (IOException ignored) {
                    }
                    PendingOutput pendingOutput = (PendingOutput) owner;
                    int counter = PendingOutput.counter;
                    pendingOutput.onComplete.invoke(input);
                    return Unit.INSTANCE;
                }
                // Converts the single input with the selection's context, session, config and
                // options and returns the first result's content; extra is the fallback when
                // nothing converts or the content is null.
                case 2: {
                    List singletonList = Collections.singletonList(input);
                    GallerySelection selection = (GallerySelection) owner;
                    GalleryItem galleryItem = (GalleryItem) ListUtils4.firstOrNull(GalleryItemConverter.convert(selection.context, selection.session, singletonList, selection.config, selection.options));
                    if (galleryItem != null) {
                        Object content = galleryItem.content;
                        if (content != null) {
                            return content;
                        }
                    }
                    return extra;
                }
                // Passes the contributor's key and value plus the owner's index to the
                // three-argument callback.
                case 3: {
                    Function3 function3 = (Function3) extra;
                    ContributorInfo contributorInfo = (ContributorInfo) input;
                    function3.invoke(contributorInfo.key, contributorInfo.value, ((TypedIndexKey) owner).index);
                    return Unit.INSTANCE;
                }
                // Delivers the page items and cursor, with 0L as the middle argument, only while
                // the paging flow is active and a callback was supplied; otherwise nothing
                // happens.
                case 4:
                    if (ForYouFeedLegacyPagingFlow.isActive((ForYouFeedLegacyPagingFlow) owner)) {
                        Function3 function3 = (Function3) extra;
                        if (function3 != null) {
                            FeedPageEvent event = (FeedPageEvent) input;
                            function3.invoke(event.items, 0L, event.cursor);
                        }
                    }
                    return Unit.INSTANCE;
                // When Preconditions.isTrue rejects the value stored for this instance key, the
                // marker for that key gets a cancel reason, is ended and its map entry removed;
                // the input action runs either way.
                case 5: {
                    ChipFallbackMarkerLogger chipFallbackMarkerLogger = (ChipFallbackMarkerLogger) extra;
                    int instanceKey = ((TextInputViewModel) owner).instanceKey;
                    Map map = chipFallbackMarkerLogger.extras;
                    Integer key = instanceKey;
                    if (!Preconditions.isTrue(map.get(key))) {
                        MarkerLogger4 markerLogger4 = chipFallbackMarkerLogger.markers;
                        markerLogger4.markerAnnotate(650649967, instanceKey, "cancel_reason", "see_all");
                        markerLogger4.markerEnd(650649967, instanceKey, (short) 4);
                        map.remove(key);
                    }
                    ((Function0) input).invoke();
                    return Unit.INSTANCE;
                }
                // Asks the input function for a Long by passing true, then loads with it, the
                // owner callback and an elapsed-realtime timestamp read just before the call.
                case 6: {
                    TimedLoader timedLoader = (TimedLoader) extra;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    return timedLoader.load((Long) ((Function1) input).invoke(true), (Function0) owner, elapsedRealtime);
                }
                // The tracker's isPlaying flag makes completion happen once: START is sent first
                // only if isPaused is still false, then progress is reported with 1.0f, then
                // COMPLETE with 100. Example: a fresh tracker at progress 0.5 gets START, the
                // progress report and COMPLETE; a second call sends none of them.
                case 7: {
                    ProgressTracker2 progressTracker2 = (ProgressTracker2) owner;
                    if (progressTracker2 != null) {
                        float f = ((PlaybackSource) input).getProgress().value;
                        if (!progressTracker2.isPlaying) {
                            if (!progressTracker2.isPaused) {
                                progressTracker2.onProgress.invoke(PlaybackEvent.START, null, ProgressConverters.toSeconds(f));
                                progressTracker2.isPaused = true;
                            }
                            ProgressTracker2.reportProgress(progressTracker2, 1.0f, f);
                            progressTracker2.onProgress.invoke(PlaybackEvent.COMPLETE, 100L, ProgressConverters.toSeconds(f));
                            progressTracker2.isPlaying = true;
                        }
                    }
                    MutableState mutableState = (MutableState) extra;
                    ProgressStyle style = ProgressDefaults.DEFAULT;
                    // The state is set to true whether or not a tracker was given.
                    mutableState.setValue(true);
                    return Unit.INSTANCE;
                }
                // Runs only when the entry has no summary and its metadata list has a first
                // element; otherwise it returns without touching the session or content.
                case 8: {
                    ItemEntry3 itemEntry3 = (ItemEntry3) extra;
                    if (itemEntry3.summary == null) {
                        MetadataList metadata = itemEntry3.metadata;
                        ItemMetadata firstMetadata = (ItemMetadata) ListUtils4.firstOrNull(metadata);
                        if (firstMetadata != null) {
                            String hint = itemEntry3.hint;
                            String text = firstMetadata.text;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ItemMetadata currentMetadata = (ItemMetadata) ListUtils4.firstOrNull(metadata);
                            String description = itemEntry3.description;
                            LabeledValue labeledValue = null;
                            // An empty description or label is turned into null, so the choice
                            // below treats it as missing.
                            if (description == null || description.length() <= 0) {
                                description = null;
                            }
                            String label;
                            if (currentMetadata == null || (label = currentMetadata.label) == null || label.length() <= 0) {
                                label = null;
                            }
                            // A hint together with a description wins over the metadata label;
                            // with neither, labeledValue stays null. Example: hint h and
                            // description d give (d, h); no hint but label L gives (L, that
                            // metadata's value).
                            if (hint != null && description != null) {
                                labeledValue = new LabeledValue(description, hint);
                            } else if (label != null) {
                                labeledValue = new LabeledValue(label, currentMetadata.value);
                            }
                            ((ChatSession2) input).setIntValue(0);
                            AnimatedContent2 animatedContent2 = (AnimatedContent2) owner;
                            if (animatedContent2 != null) {
                                String name = itemEntry3.name;
                                // The plain text is passed as empty whenever a labeled value
                                // exists, otherwise the first metadata's text is shown.
                                String shownText = labeledValue != null ? "" : text;
                                ActionInfo action = itemEntry3.action;
                                animatedContent2.invoke(name, shownText, action.getMessage(), action.getCode(), labeledValue);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Looks up the item at the position from RecyclerView.A02, where -1 means none, in
                // the buffer's items.
                case 9: {
                    View view = (View) extra;
                    View itemView = (View) input;
                    ItemBuffer itemBuffer = (ItemBuffer) owner;
                    int position = RecyclerView.A02(itemView);
                    if (position != -1) {
                        ReceiverItem receiverItem = (ReceiverItem) ListUtils4.getOrNull(Collections.unmodifiableList(itemBuffer.items), position);
                        if (receiverItem != null) {
                            Medium medium = ((MediaReceiverItem) receiverItem).entry.medium;
                            if (medium != null) {
                                // Picks one of two string resources by whether the medium is a
                                // video and formats it with the one-based position; example:
                                // position 2 formats with 3. Null is returned for no position, no
                                // item or no medium.
                                return view.getContext().getString(medium.isVideo() ? 2131961669 : 2131961667, Integer.valueOf(position + 1));
                            }
                        }
                    }
                    return null;
                }
                // Builds an identifier from the position, the selected-item prefix, a separator
                // and the item's key; null when the position, item or key is missing.
                case 10: {
                    View itemView = (View) input;
                    ItemBuffer itemBuffer = (ItemBuffer) owner;
                    int position = RecyclerView.A02(itemView);
                    if (position != -1) {
                        ReceiverItem receiverItem = (ReceiverItem) ListUtils4.getOrNull(Collections.unmodifiableList(itemBuffer.items), position);
                        if (receiverItem != null) {
                            String key = ((MediaReceiverItem) receiverItem).entry.key;
                            if (key != null) {
                                return StringUtils.joinIndexed(position, "gallery_selected_media_tray_item_", "_", key);
                            }
                        }
                    }
                    return null;
                }
                // Same lookup as the previous case but with the remove prefix, so for one item the
                // two identifiers differ only in their prefix.
                case 11: {
                    View itemView = (View) input;
                    ItemBuffer itemBuffer = (ItemBuffer) owner;
                    int position = RecyclerView.A02(itemView);
                    if (position != -1) {
                        ReceiverItem receiverItem = (ReceiverItem) ListUtils4.getOrNull(Collections.unmodifiableList(itemBuffer.items), position);
                        if (receiverItem != null) {
                            String key = ((MediaReceiverItem) receiverItem).entry.key;
                            if (key != null) {
                                return StringUtils.joinIndexed(position, "gallery_selected_media_tray_remove_", "_", key);
                            }
                        }
                    }
                    return null;
                }
                // Copies the report through a builder and writes the built report to a new stream
                // on the given file.
                case 12: {
                    BugReportWriter bugReportWriter = (BugReportWriter) owner;
                    BugReportBuilder bugReportBuilder = new BugReportBuilder();
                    bugReportBuilder.from((BugReport) input);
                    bugReportWriter.writeTo(bugReportBuilder.build(), new FileOutputStream((File) extra));
                    return Unit.INSTANCE;
                }
                // Collects the bundle's attachments into the file inside a trace section named
                // after the handler; the section is ended on both the success and the throw path,
                // each with its own marker.
                case 13: {
                    UploadHandler uploadHandler = (UploadHandler) owner;
                    ReportBundle reportBundle = (ReportBundle) input;
                    File file = (File) extra;
                    boolean tracingEnabled = TraceFlags.enabled;
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection(StringUtils.join("FileMapProvider:", uploadHandler.getName()), 1014759259);
                    }
                    Object result;
                    try {
                        result = uploadHandler.collectFiles(reportBundle.attachments, file);
                    } catch (Throwable th) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-1310705257);
                        }
                        throw th;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(1546922140);
                    }
                    return result;
                }
                // Writes the bundle's report to the file inside a trace section named after the
                // writer's MIME type, returning Unit.
                case 14: {
                    BugReportWriter bugReportWriter = (BugReportWriter) owner;
                    File file = (File) extra;
                    ReportBundle reportBundle = (ReportBundle) input;
                    boolean tracingEnabled = TraceFlags.enabled;
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection(StringUtils.join("MetadataTransformer:", bugReportWriter.getMimeType()), 284314998);
                    }
                    try {
                        OutputStream stream = new FileOutputStream(file);
                        try {
                            BugReportBuilder bugReportBuilder = new BugReportBuilder();
                            bugReportBuilder.from(reportBundle.report);
                            bugReportWriter.writeTo(bugReportBuilder.build(), stream);
                        } catch (Throwable th) {
                            CloseSuppressor.closeWithCause(stream, th);
                            throw th;
                        }
                        stream.close();
                    } catch (Throwable th) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(571222000);
                        }
                        throw th;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-840309203);
                    }
                    return Unit.INSTANCE;
                }
                // Creates a scoped object through the factory; it is timed only when a timing
                // listener is set and shouldTrack is either null or returns true.
                case 15: {
                    Function0 shouldTrack = SessionContext6.shouldTrack;
                    ScopeTimingListener timingListener = SessionContext6.timingListener;
                    if (timingListener != null && (shouldTrack == null || ((Boolean) shouldTrack.invoke()).booleanValue())) {
                        long startTime = SystemClock.elapsedRealtime();
                        Class cls = (Class) input;
                        Function0 factory = (Function0) extra;
                        boolean tracingEnabled = TraceFlags.enabled;
                        if (Systrace.A0F()) {
                            SystraceTracer.beginSection(StringUtils.wrap("getScopedClass(", cls.getSimpleName(), ")"), 247868001);
                        }
                        Object instance;
                        try {
                            instance = factory.invoke();
                        } catch (Throwable th) {
                            if (Systrace.A0F()) {
                                SystraceTracer.endSection(1404461987);
                            }
                            throw th;
                        }
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(460169863);
                        }
                        // The end time is taken after the trace section closes, so the reported
                        // span includes the tracing calls; the listener gets the owner, the class
                        // name and both times.
                        long endTime = SystemClock.elapsedRealtime();
                        timingListener.invoke(owner, cls.getName(), startTime, endTime);
                        return instance;
                    }
                    // Untimed path: the same creation, but the trace section is guarded by
                    // Systrace.A0G(1L) instead of A0F.
                    Class cls = (Class) input;
                    Function0 factory = (Function0) extra;
                    boolean tracingEnabled = TraceFlags.enabled;
                    if (Systrace.A0G(1L)) {
                        SystraceTracer.beginSection(StringUtils.wrap("getScopedClass(", cls.getSimpleName(), ")"), -1854576604);
                    }
                    Object instance;
                    try {
                        instance = factory.invoke();
                    } catch (Throwable th) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(677788304);
                        }
                        throw th;
                    }
                    if (Systrace.A0G(1L)) {
                        SystraceTracer.endSection(579593998);
                    }
                    return instance;
                }
                // Logs an upsell event only when the input gate returns true, the product id is
                // non-empty, the holder is eligible, the id is not yet in the config's seen set
                // and shouldLog accepts the map.
                case 16: {
                    TabHolder tabHolder = (TabHolder) owner;
                    Map map = (Map) extra;
                    if (((Boolean) ((Function0) input).invoke()).booleanValue()) {
                        String productId = (String) map.get("product_id");
                        if (productId != null && productId.length() != 0 && TabHolder.isEligible(tabHolder)
                                && !((TabConfig) tabHolder.configProvider.invoke()).seenProductIds.contains(productId)) {
                            Function1 shouldLog = tabHolder.shouldLog;
                            if (shouldLog != null && ((Boolean) shouldLog.invoke(map)).booleanValue()) {
                                ((TabConfig) tabHolder.configProvider.invoke()).seenProductIds.add(productId);
                                String flagValue = (String) map.get(KeyPool.get(63));
                                // A missing flag entry gives null; otherwise the string is parsed
                                // to a Boolean, or null if it does not parse.
                                Boolean flag = flagValue != null ? StringUtils2.toBooleanOrNull(flagValue) : null;
                                String entryPoint = tabHolder.entryPoint;
                                Preconditions.checkNotNull(entryPoint);
                                // The pooled entry point and feed_edit map to the FEED surface;
                                // any other entry point maps to GENERAL, and a null entry point
                                // fails the check above.
                                Integer surface = !entryPoint.equals(StringPool.get(1177)) && !entryPoint.equals("feed_edit")
                                        ? Constants2.GENERAL : Constants2.FEED;
                                Function1 logger = tabHolder.logger;
                                Integer status = Constants2.DEFAULT;
                                String sessionId = tabHolder.sessionId;
                                UpsellEvent upsellEvent = new UpsellEvent();
                                upsellEvent.eventName = "first_product_interaction_upsell";
                                upsellEvent.targetType = "product";
                                upsellEvent.targetId = productId;
                                upsellEvent.action = "select";
                                upsellEvent.flag = flag;
                                upsellEvent.source = "caption_url_detection";
                                upsellEvent.status = status;
                                upsellEvent.surface = surface;
                                upsellEvent.extra = "";
                                upsellEvent.sessionId = sessionId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                logger.invoke(upsellEvent);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Any other taskType does nothing and returns null.
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike are rethrown as themselves, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...), and the method never returns
        // normally.
        throw (T) thrown;
    }
}
