/*
 * A one-argument callback whose type field picks what it does, using the captured this$0, arg$2
 * and the long maxHashLength. The cases post a catalog task to a handler, fill a log map about
 * invalid size constraints, filter or split a thread item's list, append an annotated keyword,
 * forward a prediction, record recent-item sync times, and place two measured children. Types 3, 5
 * and any type without its own case run the default spoiler-splitting branch. Cases 2, 4 and the
 * default return a new ThreadItem2, and every other case returns Unit.INSTANCE.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.igsignals.core.IgSignalsModelPrediction;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda19 extends LambdaBase implements Function1 {
    /**
     * Packed long whose meaning depends on the case: case 1 logs it as the new constraints, cases
     * 2 and 4 hand it to the filter, case 10 reads placement bounds from it, and the default case
     * uses it as the range to cut out of each spoiler.
     */
    public final long maxHashLength;
    /**
     * Owner object that each case casts to its own type, such as a data handler, a view model, a
     * session, a sync state or a measured child; arg$2 is the second captured object.
     */
    public final Object this$0;
    public final int type;
    public final Object arg$2;

    public DispatchLambda19(final int type, final long maxHashLength, final Object this$0, final Object arg$2) {
        super(1);
        this.type = type;
        this.this$0 = this$0;
        this.arg$2 = arg$2;
        this.maxHashLength = maxHashLength;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            case 0: {
                final CatalogStructuredDataHandler dataHandler = (CatalogStructuredDataHandler)this.this$0;
                final List entries = CatalogStructuredDataHandler.ENTRIES;
                final Handler mainHandler = dataHandler.handler;
                // The task is posted to the handler, not run here, so it runs later on that
                // handler's thread. The invoke argument is ignored in this case.
                mainHandler.post(new CatalogPostTask(dataHandler, this.arg$2, this.maxHashLength));
                return Unit.INSTANCE;
            }
            case 1: {
                // The caller supplies the map. A null map fails in requireNonNull before any put,
                // so no partial entries are written.
                final Map map = (Map)o;
                Preconditions.requireNonNull(map);
                map.put("event", "InvalidSizeConstraints");
                map.put("originalConstraints", String.valueOf(((ConstraintsWrapper)this.this$0).constraints));
                // The stored constraints are logged with String.valueOf, while the packed long is
                // turned into text by SizeFormatter.
                map.put("newConstraints", SizeFormatter.format(this.maxHashLength));
                map.put("component", ((ComponentDescriptor)this.arg$2).getComponentName());
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 and 4 differ only in the view model type. The incoming item keeps its
                // other data but gets arg$2's items, filtered by the view model's threadFilter
                // using arg$2's nested name and maxHashLength.
                final ThreadItem2 threadItem2 = CollectionUtils.castChecked(o);
                final ThreadFilter threadFilter = ((EditThreadViewModel)this.this$0).threadFilter;
                final ThreadItem2 threadItem3 = (ThreadItem2)this.arg$2;
                return ThreadItem2.withItems(threadItem2, threadFilter.filterThreads(CollectionUtils.getNestedName(threadItem3), threadItem3.items, this.maxHashLength));
            }
            case 4: {
                final ThreadItem2 threadItem4 = CollectionUtils.castChecked(o);
                final ThreadFilter threadFilter2 = ((NewThreadViewModel)this.this$0).threadFilter;
                final ThreadItem2 threadItem5 = (ThreadItem2)this.arg$2;
                return ThreadItem2.withItems(threadItem4, threadFilter2.filterThreads(CollectionUtils.getNestedName(threadItem5), threadItem5.items, this.maxHashLength));
            }
            case 6: {
                final AnnotatedBuilder annotatedBuilder = (AnnotatedBuilder)o;
                Preconditions.requireNonNull(annotatedBuilder);
                final SuggestedKeyword suggestedKeyword = (SuggestedKeyword)this.arg$2;
                // A null keyword appends nothing, and the case still returns Unit.
                if (suggestedKeyword != null) {
                    if (suggestedKeyword.thumbnail != null) {
                        // A keyword with a thumbnail gets one extra entry added ahead of its text.
                        ResourceAdder.add(annotatedBuilder, StringLookup3.lookupString(217), "\ufffd");
                    }
                    final long maxHashLength2 = this.maxHashLength;
                    final TextStyle4 titleStyleDefault = TextStyle4.titleStyleDefault;
                    final long default1 = ColorPalette5.DEFAULT;
                    final long secondary = ColorValue3.SECONDARY;
                    // pushAnnotation returns the index that pop needs later. Because pop sits in
                    // the finally block, the annotation is closed on every exit from the try, so
                    // text appended afterwards is not covered by this style.
                    final int pushAnnotation = annotatedBuilder.pushAnnotation(new AnnotationHelper(new FailureAction(4, suggestedKeyword, this.this$0), new TextStyleHolder(new TextSpanStyle(null, null, null, null, titleStyleDefault, null, null, null, null, null, maxHashLength2, default1, default1, secondary), null, null, null), "community_graduation_failure_duplicate"));
                    try {
                        annotatedBuilder.append(suggestedKeyword.text);
                        return Unit.INSTANCE;
                    }
                    finally {
                        annotatedBuilder.pop(pushAnnotation);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final IgSignalsModelPrediction igSignalsModelPrediction = (IgSignalsModelPrediction)o;
                Preconditions.requireNonNull(igSignalsModelPrediction);
                // The prediction is handed on together with both captured objects and the packed
                // long. A null prediction stops in requireNonNull first.
                PredictionDispatcher.dispatchPrediction(igSignalsModelPrediction, (PredictionCallbackHolder)this.arg$2, (PredictionDispatcher)this.this$0, this.maxHashLength);
                return Unit.INSTANCE;
            }
            case 8: {
                final ParsedResult parsedResult = (ParsedResult)o;
                // A null parse result skips the sync check and writes nothing.
                if (parsedResult == null) {
                    return Unit.INSTANCE;
                }
                final UserSession session = (UserSession)this.this$0;
                // The final argument to shouldSync is true here and false in case 9. The stored
                // timestamp is wall-clock time from System.currentTimeMillis.
                if (RecentItemsSync.shouldSync(session, (ItemSource)this.arg$2, parsedResult, this.maxHashLength, true)) {
                    final AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(session);
                    final long currentTimeMillis = System.currentTimeMillis();
                    Preconditions.requireNonNull(prefs);
                    final PrefsEditor editor = prefs.store.edit();
                    editor.putLong("recent_items_last_sycned_timestamp_ms", currentTimeMillis);
                    editor.apply();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ParsedResult parsedResult2 = (ParsedResult)o;
                final ThreadSyncState threadSyncState = (ThreadSyncState)this.this$0;
                final ItemSource itemSource = (ItemSource)this.arg$2;
                final long maxHashLength3 = this.maxHashLength;
                // Like case 8, but the session comes from the sync state. After a write,
                // lastSyncMs also gets elapsedRealtime, a monotonic clock that changes to the wall
                // clock do not affect.
                if (parsedResult2 != null) {
                    final UserSession session = threadSyncState.session;
                    if (RecentItemsSync.shouldSync(session, itemSource, parsedResult2, maxHashLength3, false)) {
                        final AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(session);
                        final long currentTimeMillis = System.currentTimeMillis();
                        Preconditions.requireNonNull(prefs);
                        final PrefsEditor editor = prefs.store.edit();
                        editor.putLong("recent_items_last_sycned_timestamp_ms", currentTimeMillis);
                        editor.apply();
                        threadSyncState.lastSyncMs = SystemClock.elapsedRealtime();
                    }
                }
                // This is reached for a null result, a declined sync and a completed write alike,
                // so the flag never stays set after this callback.
                threadSyncState.syncing = false;
                return Unit.INSTANCE;
            }
            case 10: {
                final DrawScope4 drawScope4 = (DrawScope4)o;
                Preconditions.checkIndex(drawScope4, 0);
                // The first child goes at the origin.
                drawScope4.place((MeasuredChild)this.this$0, 0, 0);
                final MeasuredChild child = (MeasuredChild)this.arg$2;
                final long maxHashLength4 = this.maxHashLength;
                // The second child is centred horizontally and pushed to the bottom edge. With
                // Constraints.A01 at 300, width 100, Constraints.A00 at 200 and height 50, it
                // lands at (100, 150). Integer division drops the half pixel when the horizontal
                // difference is odd.
                drawScope4.place(child, (Constraints.A01(maxHashLength4) - child.width) / 2, Constraints.A00(maxHashLength4) - child.height);
                return Unit.INSTANCE;
            }
            default: {
                // The default case, also reached for types 3 and 5, rebuilds arg$2's item list so
                // that each spoiler loses the part covered by the range in maxHashLength.
                final ThreadItem2 threadItem6 = CollectionUtils.castChecked(o);
                final ThreadItem2 source = (ThreadItem2)this.arg$2;
                final List items = source.items;
                final String nestedName = CollectionUtils.getNestedName(source);
                final long maxHashLength = this.maxHashLength;
                Preconditions.requireNonNull(items);
                // Both the item list and the nested name must be present before the loop.
                Preconditions.requireNonNullValue(nestedName);
                final AbstractCollection collection = ComposerUtils.createCollection();
                for (SpoilerRange spoilerRange : (List<SpoilerRange>)items) {
                    final NoTimeout range = spoilerRange.getRange(nestedName);
                    // Items with no range for this nested name are left out of the result
                    // entirely.
                    if (range != null) {
                        final long packed = range.packed;
                        // An overlapping spoiler is replaced by up to two pieces. One is derived
                        // from the spoiler start and the cut start, the other from the cut end and
                        // the spoiler end. Spoilers that do not overlap are kept unchanged.
                        if (NoTimeout.overlaps(packed, maxHashLength)) {
                            final long intersect = TextRangeFactory.intersect(NoTimeout.startOf(packed), NoTimeout.startOf(maxHashLength));
                            final long intersect2 = TextRangeFactory.intersect(NoTimeout.endOf(maxHashLength), NoTimeout.endOf(packed));
                            // A piece is kept only if its end minus its start is positive. If the
                            // pieces span those offsets, a spoiler 2..10 cut by 5..7 yields 2..5
                            // and 7..10, and a cut beginning at 2 leaves no leading piece.
                            if (NoTimeout.endOf(intersect) - NoTimeout.startOf(intersect) > 0) {
                                final SpoilerRange spoiler = SpoilerFactory.createSpoiler(nestedName, intersect);
                                // createSpoiler may return null, and a null result adds nothing.
                                if (spoiler != null) {
                                    collection.add(spoiler);
                                }
                            }
                            if (NoTimeout.endOf(intersect2) - NoTimeout.startOf(intersect2) <= 0) {
                                continue;
                            }
                            final SpoilerRange spoiler2 = SpoilerFactory.createSpoiler(nestedName, intersect2);
                            if (spoiler2 == null) {
                                continue;
                            }
                            collection.add(spoiler2);
                        }
                        else {
                            collection.add(spoilerRange);
                        }
                    }
                }
                // The collected pieces are copied into an immutable list, which becomes the items
                // of the incoming item.
                return ThreadItem2.withItems(threadItem6, ImmutableListFactory.copyOf(collection));
            }
        }
    }
}
