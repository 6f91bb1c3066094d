/*
 * Bundles many zero-argument callbacks into one Function0 that switches on the kind fixed at
 * construction and casts the stored target to the type that kind expects. The larger branches pick
 * which visible draft in a lazy list to prefetch, tear down registered draft owners once, and
 * validate a fragment Bundle into media-insights carousel arguments. Another builds a
 * DraftViewState from project arguments, taking either a query path or an id path. Smaller
 * branches release a view model, check an experiment, or wrap the target in a new collector,
 * provider or observer. Every branch reads its inputs when invoke runs, so results reflect the
 * target's state at that moment.
 */
package app.ui;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkSwitch extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 11 have their own branches; any other value
     * reaches the LazyListState default.
     */
    public final int kind;
    /**
     * Receiver whose required type depends on kind. A wrong pairing fails with ClassCastException
     * on the first invoke.
     */
    public final Object target;

    @NeverInline
    public ThunkSwitch(Object t, int kind) {
        super(0);
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SortInput request = (SortInput) this.target;
                // Pulls a fresh layout snapshot and draft list from the request's providers on
                // each call, so the prefetch choice follows the current scroll position.
                LayoutSnapshot viewport = (LayoutSnapshot) request.snapshotProvider.invoke();
                DraftSink sink = request.sink;
                int visibleStart = ((ListLayoutSnapshot) viewport).viewportStart;
                int visibleEnd = ((ListLayoutSnapshot) viewport).viewportEnd;
                List<VisibleItemInfo> visibleItems = ((ListLayoutSnapshot) viewport).visibleItems;
                int firstItem = ((ListLayoutSnapshot) viewport).anchorIndex;
                List<Object> drafts = (List) request.itemsProvider.invoke();
                ListItemRemover keyExtractor = new ListItemRemover(3);
                RuntimeChecks.requireInitialized(drafts);
                // height is the viewport length, the same measure as item start and size. It caps
                // the denominator of each visibility fraction below.
                int height = visibleEnd - visibleStart;
                // offset is the anchor index passed through coerceIndex with the draft count and
                // 0. It is used only as the starting hint for findBaseIndex.
                int offset = CoreUtils.coerceIndex(firstItem, drafts.size(), 0);

                // entries receives one child entry per matched draft through addChildEntry, then
                // is sorted and walked.
                ArrayList entries = CollectionUtils4.newArrayList(visibleItems);
                // baseIndex turns list indices into draft indices. -1 means not yet resolved. It
                // is set from the first overlapping item for which findBaseIndex returns a value
                // and is reused for every later item.
                int baseIndex = -1;

                for (VisibleItemInfo visibleItem : visibleItems) {
                    LazyItemInfo item = (LazyItemInfo) visibleItem;

                    int itemStart = item.start;
                    int itemSize = item.size;
                    int itemEnd = itemStart + itemSize;

                    // overlap = min(visibleEnd, itemEnd) - max(visibleStart, itemStart)
                    int overlapEnd = visibleEnd < itemEnd ? visibleEnd : itemEnd;
                    int overlapStart = visibleStart > itemStart ? visibleStart : itemStart;
                    int overlap = overlapEnd - overlapStart;
                    // Example: viewport 100..500 and an item starting at 450 with size 100 gives
                    // min(500,550)-max(100,450)=50 visible. An item ending at or before the
                    // viewport start gives 0 or less and is skipped.
                    if (overlap <= 0) continue;

                    if (baseIndex == -1) {
                        Number base = MatchLocator.findBaseIndex(item, drafts, keyExtractor, offset);
                        if (base == null) continue;
                        baseIndex = base.intValue();
                    }

                    // An index outside the draft list makes getOrNull return null, and the item is
                    // skipped.
                    int localIndex = item.itemIndex - baseIndex;
                    Object draft = ListUtils4.getOrNull(drafts, localIndex);
                    if (draft == null) continue;

                    Object extractedKey = keyExtractor.invoke(draft);
                    Object expectedKey = item.key;
                    // The item counts only when its key equals the key the extractor derives from
                    // the draft at that index. This keeps a list item from being paired with an
                    // unrelated draft.
                    if (RuntimeChecks.areEqual(extractedKey, expectedKey)) {
                        float visibleFraction = (float) overlap;
                        // Divides the visible overlap by the smaller of item size and viewport
                        // height, floored at 1 so a zero size cannot divide by zero. 50 visible of
                        // a 100-size item in a 400 viewport gives 0.5; a 600-size item filling
                        // that whole viewport gives 400/400 = 1.0.
                        int denom = itemSize < height ? itemSize : height;
                        if (denom < 1) denom = 1;
                        ComposeUtils.addChildEntry(draft, CoreUtils.divideFloats(visibleFraction, denom), entries);
                    }
                }

                // Sorting is skipped for zero or one entry. The order comes from SortComparator2
                // built with 20.
                if (entries.size() > 1) {
                    AbstractCollectionUtils.sortInPlace(entries, new SortComparator2(20));
                }

                // The prefetch search below walks mutableEntries, which is built by copyOf from
                // entries and then fed each entry through consumeNext.
                ArrayList mutableEntries = ListFactory2.copyOf(entries);
                Iterator entryIter = entries.iterator();
                while (entryIter.hasNext()) {
                    IteratorHelpers.consumeNext(mutableEntries, entryIter);
                }

                VideoWarmer writer = sink.writer;
                int listSize = mutableEntries.size();
                // Maps an index in mutableEntries to a PrefetchTarget, or to null when that entry
                // yields none, using the sink.
                Function1 getNextFromPair = new GalleryStateLambda(
                    5,
                    mutableEntries,
                    sink
                );

                // Direction depends on whether SECOND_VARIANT is non-zero. Forward starts at index
                // 0 and moves up; otherwise the first step reaches -1, so found is null at once.
                boolean isForward = Constants2.SECOND_VARIANT.intValue() != 0;
                int currentIndex = -1;
                PrefetchTarget found;

                // Step through the entries until one yields a target or the list ends
                do {
                    currentIndex += isForward ? 1 : -1;
                    // Running off either end of the list leaves found null, and that null is still
                    // handed to the writer.
                    if (currentIndex < 0 || currentIndex >= listSize) {
                        found = null;
                        break;
                    }
                    found = (PrefetchTarget) getNextFromPair.invoke(Integer.valueOf(currentIndex));
                } while (found == null);
                // Writes exactly one value per call: the first non-null target in walk order, or
                // null when there is none.
                writer.write(found);

                return Unit.INSTANCE;
            }

            case 1: {
                TeardownState teardownSelf = (TeardownState) this.target;
                // The finished flag makes teardown run only once; later calls return without
                // touching owners.
                if (!teardownSelf.finished) {
                    teardownSelf.finished = true;
                    Iterator registrationIter = InteropHelpers.iteratorOf(teardownSelf.owners);
                    while (registrationIter.hasNext()) {
                        ListenerRegistration registration = (ListenerRegistration) registrationIter.next();
                        SceneStoreImpl listener = registration.registration;
                        // Each registration is removed from owners and its reference cleared
                        // before its view model is released, so owners no longer reaches a
                        // released listener.
                        teardownSelf.owners.remove(registration);
                        registration.registration = null;
                        if (listener != null) {
                            try {
                                // An Exception thrown by release is logged as a warning and the
                                // loop goes on, so one failing consumer does not stop the rest
                                // from being released.
                                listener.viewModel.release();
                            } catch (Exception e) {
                                Logger9.logWarning("ClipsCreationDraftOwner", "final_teardown reason=consumer_threw");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2:
                ((ClipsCreationDraftViewModel) this.target).release();
                return Unit.INSTANCE;

            case 3:
                // Kinds 3 to 8 return a new wrapper around the target on every call, never a
                // cached one. The numbers passed to the constructors are used as they stand.
                return new DispatchingFlowCollector(this.target, 60);

            case 4:
                return new ProviderLambda(this.target, 0);

            case 5:
                return new DispatchingFlowCollector(this.target, 61);

            case 6:
                return new SwitchObserver(this.target, 7);

            case 7:
                return new DispatchingFlowCollector(this.target, 63);

            case 8:
                return new DispatchingFlowCollector(this.target, 64);

            case 9: {
                // Every required key must be present. A missing Bundle or key returns null rather
                // than throwing.
                Bundle args = ((Fragment) this.target).mArguments;
                if (args == null) {
                    return null;
                } else {
                    ArrayList<String> mediaIds = args.getStringArrayList("media_insights_carousel_media_ids");
                    if (mediaIds == null) {
                        return null;
                    } else {
                        ArrayList<String> mediaUrls = args.getStringArrayList("media_insights_carousel_media_urls");
                        if (mediaUrls == null) {
                            return null;
                        } else {
                            ArrayList<String> mediaTypes = args.getStringArrayList("media_insights_carousel_media_types");
                            if (mediaTypes == null) {
                                return null;
                            } else {
                                ArrayList<String> iconNames = args.getStringArrayList("media_insights_carousel_icon_names");
                                if (iconNames == null) {
                                    return null;
                                } else {
                                    boolean[] promoted = args.getBooleanArray("media_insights_carousel_promoted");
                                    if (promoted == null) {
                                        return null;
                                    } else {
                                        int[] renderingModes = args.getIntArray("media_insights_carousel_rendering_modes");
                                        if (renderingModes == null) {
                                            return null;
                                        } else {
                                            String selectedId = args.getString("media_insights_carousel_selected_media_id");
                                            if (selectedId == null) {
                                                return null;
                                            } else {
                                                String caller = args.getString("media_insights_carousel_caller");
                                                if (caller == null) {
                                                    return null;
                                                } else {
                                                    int mediaCount = mediaIds.size();
                                                    // Accepts 1 to 50 media ids. An empty list or 51 and
                                                    // more return null.
                                                    if (mediaCount >= 1 && mediaCount < 51) {
                                                        // Build list of sizes
                                                        Integer[] sizes = new Integer[5];
                                                        // All five parallel arrays must have exactly
                                                        // mediaCount elements. For example, 3 ids with 2
                                                        // urls fail here and return null.
                                                        sizes[0] = InteropHelpers.sizeOf(mediaUrls);
                                                        sizes[1] = InteropHelpers.sizeOf(mediaTypes);
                                                        sizes[2] = InteropHelpers.sizeOf(iconNames);
                                                        sizes[3] = promoted.length;
                                                        sizes[4] = renderingModes.length;

                                                        List<Integer> sizeList = Arrays.asList(sizes);
                                                        boolean allMatch = true;
                                                        if (sizeList instanceof Collection && sizeList.isEmpty()) {
                                                            // allMatch stays true
                                                        } else {
                                                            for (int sz : sizeList) {
                                                                if (sz != mediaCount) {
                                                                    allMatch = false;
                                                                    break;
                                                                }
                                                            }
                                                        }

                                                        if (!allMatch) {
                                                            return null;
                                                        } else {
                                                            int i;
                                                            // Validate rendering modes
                                                            boolean modesValid = true;
                                                            for (i = 0; i < renderingModes.length; i++) {
                                                                int mode = renderingModes[i];
                                                                // Each rendering mode must be 0, 1 or 2; any other
                                                                // value rejects the whole Bundle.
                                                                if (mode < 0 || mode >= 3) {
                                                                    modesValid = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (!modesValid) {
                                                                return null;
                                                            }

                                                            // Build entries
                                                            ArrayList<HatchPayloadHolder> entries = ImageUrlFactory.newArrayListWithCapacity(mediaCount);
                                                            for (i = 0; i < mediaCount; i++) {
                                                                Iterable iconNamesIter = SortOrder.ALL;
                                                                SortOrder matchedOrder = null;
                                                                // Each icon name must equal the name() of a
                                                                // SortOrder in SortOrder.ALL, compared
                                                                // case-sensitively. An unknown name rejects the
                                                                // whole carousel.
                                                                for (Object orderObj : iconNamesIter) {
                                                                    SortOrder so = (SortOrder) orderObj;
                                                                    if (so.name().equals(iconNames.get(i))) {
                                                                        matchedOrder = so;
                                                                        break;
                                                                    }
                                                                }
                                                                if (matchedOrder == null) {
                                                                    return null;
                                                                }

                                                                String idVal = mediaIds.get(i);
                                                                // Each id, url and type string is passed through
                                                                // requireNonNullString before it is stored.
                                                                RuntimeChecks.requireNonNullString(idVal);
                                                                String urlVal = mediaUrls.get(i);
                                                                RuntimeChecks.requireNonNullString(urlVal);
                                                                String typeVal = mediaTypes.get(i);
                                                                RuntimeChecks.requireNonNullString(typeVal);
                                                                boolean promo = promoted[i];
                                                                int modeVal = renderingModes[i];

                                                                Integer renderMode = null;
                                                                // Mode 1 maps to FIRST_VARIANT, 2 to SECOND_VARIANT
                                                                // and 0 to null. A null mode is allowed for ordinary
                                                                // entries but not for the selected one.
                                                                if (modeVal != 1) {
                                                                    if (modeVal != 2) {
                                                                        renderMode = null;
                                                                    } else {
                                                                        renderMode = Constants2.SECOND_VARIANT;
                                                                    }
                                                                } else {
                                                                    renderMode = Constants2.FIRST_VARIANT;
                                                                }

                                                                HatchPayloadHolder entry = new HatchPayloadHolder();
                                                                entry.mediaId = idVal;
                                                                entry.mediaUrl = urlVal;
                                                                entry.mediaType = typeVal;
                                                                entry.sortOrder = matchedOrder;
                                                                entry.promoted = promo;
                                                                entry.renderingMode = renderMode;
                                                                entries.add(entry);
                                                            }

                                                            // Find selected entry
                                                            Iterator entryIter = entries.iterator();
                                                            // The selected id must equal some entry's media id,
                                                            // and the first equal entry wins. If none matches,
                                                            // or that entry has mode 0, the result is null.
                                                            HatchPayloadHolder selectedEntry = null;
                                                            while (true) {
                                                                if (!entryIter.hasNext()) {
                                                                    break;
                                                                } else {
                                                                    Object entryObj = entryIter.next();
                                                                    HatchPayloadHolder entry4 = (HatchPayloadHolder) entryObj;
                                                                    String mid = entry4.mediaId;
                                                                    if (!selectedId.equals(mid)) {
                                                                        continue;
                                                                    } else {
                                                                        selectedEntry = (HatchPayloadHolder) entryObj;
                                                                        break;
                                                                    }
                                                                }
                                                            }

                                                            if (selectedEntry == null || selectedEntry.renderingMode == null) {
                                                                return null;
                                                            } else {
                                                                // Origin and tab-root flag are optional. Origin may
                                                                // be null, and getBoolean yields false for a missing
                                                                // key.
                                                                String origin = args.getString("media_insights_carousel_origin");
                                                                boolean isTabRoot = args.getBoolean("media_insights_carousel_is_tab_root");
                                                                MediaInsightsArgs result = new MediaInsightsArgs();

                                                                // The entries list is stored as is, so its order
                                                                // matches the Bundle's arrays.
                                                                result.imageIdArgsList = entries;
                                                                result.initialMediaId = selectedId;
                                                                result.carouselName = caller;
                                                                result.srcView = origin;
                                                                result.isTabRoot = isTabRoot;

                                                                // Reject arguments whose estimated size exceeds 65536
                                                                if (ParcelSizeEstimator.estimate(result) > 65536) {
                                                                    return null;
                                                                }
                                                                return result;
                                                            }
                                                        }
                                                    } else {
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            case 10: {
                DraftViewState state = (DraftViewState) this.target;
                // Returns the boxed result of the experiment check for the state's session; the
                // long constant is passed unchanged.
                return CollectionUtils4.isExperimentEnabled(
                    CollectionUtils4.sessionOf(state.userSession),
                    36324977968762307L
                );
            }

            case 11: {
                ProjectsFragment arg = (ProjectsFragment) this.target;

                // Extract "project_query"
                Bundle projectQueryBundle = arg.mArguments;
                // Whether project_query is present chooses between the query path and the id path
                // below. A missing Bundle counts as absent.
                String projectQuery = projectQueryBundle != null
                    ? projectQueryBundle.getString("project_query")
                    : null;

                DraftViewState result;
                String stateTitle;
                boolean isStreaming;

                if (projectQuery != null) {
                    // Query-based project: read project_query, chapter data and the other request fields
                    Bundle titlesBundle = arg.mArguments;
                    ArrayList rawTitles = titlesBundle != null
                        ? titlesBundle.getStringArrayList("chapter_data_titles")
                        : null;

                    Bundle descsBundle = arg.mArguments;
                    ArrayList rawDescs = descsBundle != null
                        ? descsBundle.getStringArrayList("chapter_data_descriptions")
                        : null;

                    ArrayList<ChapterEntry> chapterData = null;
                    // Chapters are built only when both lists exist, pairing titles and
                    // descriptions by position. The shorter list sets the count, so 3 titles and 2
                    // descriptions give 2 chapters.
                    if (rawTitles != null && rawDescs != null) {
                        Iterator titleIt = rawTitles.iterator();
                        Iterator descIt = rawDescs.iterator();
                        chapterData = SharedHelpers2.newListWithMinCapacity(rawTitles, rawDescs);

                        while (titleIt.hasNext() && descIt.hasNext()) {
                            Object rawTitle = titleIt.next();
                            String desc = CollectionUtils4.nextString(descIt);
                            String title = (String) rawTitle;
                            // Checks both strings of a pair with checkNotNullString before the
                            // pair becomes a chapter.
                            RuntimeChecks.checkNotNullString(title);
                            RuntimeChecks.checkNotNullString(desc);
                            ChapterEntry chapter = new ChapterEntry();
                            chapter.title = title;
                            chapter.description = desc;
                            chapterData.add(chapter);
                        }
                    }

                    Bundle cdBundle = arg.mArguments;
                    String projectTitle = cdBundle != null
                        ? cdBundle.getString("project_title")
                        : null;

                    Bundle cd2Bundle = arg.mArguments;
                    String suggestedTopic = cd2Bundle != null
                        ? cd2Bundle.getString("suggested_topic")
                        : null;

                    Bundle firstExtraBundle = arg.mArguments;
                    String firstExtra = firstExtraBundle != null
                        ? firstExtraBundle.getString(SharedStrings.get(1455))
                        : null;

                    Bundle secondExtraBundle = arg.mArguments;
                    String secondExtra = secondExtraBundle != null
                        ? secondExtraBundle.getString(LocalStrings.get(13))
                        : null;

                    Bundle thirdExtraBundle = arg.mArguments;
                    String thirdExtra = thirdExtraBundle != null
                        ? thirdExtraBundle.getString(SharedStrings.get(519))
                        : null;

                    TailoredContext tailoredContext = null;
                    Bundle pd6Bundle = arg.mArguments;
                    String tailoredStr = pd6Bundle != null
                        ? pd6Bundle.getString("tailored_chapter_context")
                        : null;
                    // tailored_chapter_context, when present, is wrapped in a TailoredContext;
                    // otherwise the request carries null.
                    if (tailoredStr != null) {
                        tailoredContext = new TailoredContext();
                        tailoredContext.context = tailoredStr;
                    }

                    // All query-path fields go into one ProjectRequest. Any of them except
                    // projectQuery may be null.
                    ProjectRequest pathBasedRequest = new ProjectRequest(
                        tailoredContext,
                        projectQuery,
                        projectTitle,
                        suggestedTopic,
                        firstExtra,
                        secondExtra,
                        thirdExtra,
                        chapterData
                    );

                    UserSession session5 = ObjectHelpers.getUserSession(arg.userSessionLazy);
                    // The query path leaves isStreaming false and the state's own title null; its
                    // project title lives only inside the request.
                    isStreaming = false;
                    RuntimeChecks.checkIndex(session5, 0);
                    stateTitle = null;

                    result = new DraftViewState();
                    result.userSession = session5;
                    // projectId is the empty string on this path, because the project data travels
                    // in projectRequest instead.
                    result.projectId = "";
                    result.projectRequest = pathBasedRequest;
                } else {
                    // Id-based project: read project_id or default, project_title, is_streaming_creation
                    UserSession session5 = ObjectHelpers.getUserSession(arg.userSessionLazy);

                    // project_id, when present, replaces this built-in default.
                    String projectId = "30002450962225";
                    Bundle pidBundle = arg.mArguments;
                    if (pidBundle != null) {
                        String pidStr = pidBundle.getString("project_id");
                        if (pidStr != null) {
                            projectId = pidStr;
                        }
                    }

                    Bundle pt2Bundle = arg.mArguments;
                    stateTitle = pt2Bundle != null
                        ? pt2Bundle.getString("project_title")
                        : null;

                    Bundle istBundle = arg.mArguments;
                    // is_streaming_creation is false when the Bundle or key is missing.
                    isStreaming = istBundle != null
                        ? istBundle.getBoolean("is_streaming_creation")
                        : false;

                    RuntimeChecks.requireNonNull(session5);
                    result = new DraftViewState();
                    result.userSession = session5;
                    result.projectId = projectId;
                    result.projectRequest = null;
                }
                // Both paths share these last assignments; the query path passes null and false
                // here.
                result.projectTitle = stateTitle;
                result.isStreaming = isStreaming;
                return result;
            }

            default: {
                // Any kind outside 0 to 11, including negative values, expects a LazyListState.
                LazyListState listState = (LazyListState) this.target;
                List items = ActionStateHelper.getLazyItems(listState);
                Collection keys = ListFactory2.copyOf(items);

                Iterator itemIter = items.iterator();
                while (itemIter.hasNext()) {
                    // Appends each lazy item's key in list order. The collection is then returned
                    // as an immutable list.
                    keys.add(ItemIterators.nextItem(itemIter).key);
                }

                return ListUtils4.toImmutableList(keys);
            }
        }
    }
}
