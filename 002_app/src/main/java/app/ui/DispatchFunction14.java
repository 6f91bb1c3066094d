/*
 * Implements one Function1 whose behaviour is picked by the type code fixed at construction, with
 * target holding whatever that branch needs: a state holder, a view model, a callback, a
 * repository or a function. Each branch does one of three things: it maps the argument to a new
 * value and returns it, it updates a StateStore through a read-then-accept retry loop, or it hands
 * a value on to target through BundleUtils2.invokeFunction1. Types 0, 3 and 6 leave their value in
 * result and break to the shared tail, which forwards it only when non-null. Any type without its
 * own case, 13 and 14 included, reaches the default branch.
 */
package app.ui;

import com.facebook.browser.lite.ipc.IABExtensionEventHandlerCallback;
import com.facebook.browser.lite.ipc.IABExtensionEventHandlerPayload;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.basel.gallery.data.GalleryPickerResult;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class DispatchFunction14 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. A value with no case of its own falls to the default branch,
     * which expects a List of PayloadItem and an IABExtensionEventHandlerCallback target.
     */
    public final int type;
    /**
     * The captured object, whose expected class depends on type. A mismatch surfaces as a
     * ClassCastException at the first cast in the chosen branch.
     */
    public final Object target;

    /**
     * Stores the function as target. Target is called as a function by type 4 and by the shared
     * tail after types 0, 3 and 6.
     */
    public DispatchFunction14(Function1 func, int type) {
        super(1);
        this.type = type;
        this.target = func;
    }

    /**
     * Sets the same two fields as the Function1 constructor but accepts any target, as the
     * branches that cast target to a view model, repository or callback require.
     */
    @NeverInline
    public DispatchFunction14(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Branches that act only by side effect return Unit. Types 5, 9, 10, 11, 12 and 15 return a
     * computed value instead.
     */
    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.type) {
            case 0: {
                // Collects the medium of each picked item and skips items that have none, keeping
                // picker order. Example: media [m1, null, m2] give [m1, m2], which the tail passes
                // to target.
                GalleryPickerResult pickerResult = (GalleryPickerResult) arg;
                Preconditions.requireNonNull(pickerResult);
                List list = pickerResult.items;
                ArrayList acc = ComposerUtils.newArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Medium medium = ((GalleryItem) next).medium;
                    if (medium != null) {
                        acc.add(medium);
                    }
                }
                result = ListUtils5.copyOf(acc);
                break;
            }
            case 1: {
                EntryState entryState = (EntryState) arg;
                Preconditions.checkIndex(entryState, 0);
                StateStore flow = ((StateHolder) this.target).state;
                Object oldValue;
                ItemList2 plus;
                // This is an optimistic update. It reads the current list, builds a replacement
                // and starts again from a fresh read whenever accept returns false. The whole
                // build may therefore run several times and must not have side effects.
                do {
                    oldValue = flow.getValue();
                    List oldList = (List) oldValue;
                    Preconditions.checkIndex(oldList, 0);
                    // A reset entry discards every old section and leaves only the section built
                    // from this entry.
                    if (entryState.reset) {
                        plus = ImmutableList2.of(new ChatSection[]{SectionFactory.create(entryState)});
                    } else {
                        // An empty list yields null here, which routes to the else branch and a
                        // freshly built section.
                        ChatSection first = oldList.isEmpty() ? null : (ChatSection) oldList.get(0);
                        ChatSection newSection;
                        // Only the first section is compared; on a matching id it is dropped and
                        // rebuilt with the same id, label, extra and note, and with this entry's
                        // items before its old ones. Example: new [c] and old [a, b] give [c, a,
                        // b].
                        if (first != null && Preconditions.areEqual(first.id, entryState.sectionId)) {
                            oldList = oldList.subList(1, oldList.size());
                            ItemList2 merged = ImmutableList2.copyOf(ListUtils5.plus(entryState.items, first.items));
                            String id = first.id;
                            String label = first.label;
                            ItemList2 extra = first.extra;
                            String note = first.note;
                            Preconditions.checkIndex(id, 0);
                            Preconditions.checkNotNull(extra);
                            Preconditions.checkNotNullValue(merged);
                            newSection = new ChatSection();
                            newSection.id = id;
                            newSection.label = label;
                            newSection.extra = extra;
                            newSection.note = note;
                            newSection.items = merged;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            newSection = SectionFactory.create(entryState);
                        }
                        // Puts the new or merged section in front of the remaining sections. A
                        // first section with a different id stays in place behind it. Example:
                        // entry id x over old [a, b] gives [x, a, b].
                        plus = ImmutableList2.copyOf(ListUtils5.prepend(newSection, oldList));
                    }
                } while (!flow.accept(oldValue, plus));
                return Unit.INSTANCE;
            }
            case 2: {
                // filterState may be null. It then contributes no attachments, a null query and a
                // false clear flag.
                ChatFilterState filterState = (ChatFilterState) arg;
                StateStore flow2 = ((MainFeedViewModel) this.target).chatUiState;
                Object oldValue2;
                ChatUiState uiState;
                boolean shouldShowClear;
                String query;
                ItemList2 finalAttachments;
                do {
                    oldValue2 = flow2.getValue();
                    uiState = (ChatUiState) oldValue2;
                    ItemList2 attachments = uiState.attachments;
                    Preconditions.checkIndex(attachments, 0);
                    // The filter's attachments come first, so on a shared id the filter's copy is
                    // kept and the current state's copy is dropped. Example: filter [A1] and state
                    // [A2, B], with A1 and A2 sharing an id, give [A1, B].
                    Collection combined = ListUtils5.plus(
                            filterState != null ? filterState.attachments : EmptyListHolder.EMPTY, attachments);
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    for (Object element : combined) {
                        if (seen.add(((LiveChatAttachmentModel) element).id)) {
                            unique.add(element);
                        }
                    }
                    finalAttachments = ImmutableList2.copyOf(unique);
                    if (filterState != null) {
                        query = filterState.query;
                        shouldShowClear = filterState.showFilter;
                    } else {
                        query = null;
                        shouldShowClear = false;
                    }
                    Preconditions.checkIndex(finalAttachments, 0);
                } while (!flow2.accept(oldValue2, ChatUiState.copy(uiState, query, finalAttachments, shouldShowClear)));
                return Unit.INSTANCE;
            }
            case 3: {
                ResultEnvelope envelope = (ResultEnvelope) arg;
                Preconditions.requireNonNull(envelope);
                result = envelope.source;
                // Only a TextSource is forwarded to target at the shared tail. Any other source
                // ends the call with no effect.
                if (!(result instanceof TextSource)) {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 4: {
                ResultEnvelope recEnvelope = (ResultEnvelope) arg;
                Preconditions.requireNonNull(recEnvelope);
                Object recSource = recEnvelope.source;
                // Only a RecommendationItem is acted on. It is mapped through
                // RecommendationMapper.map and passed to target here rather than through the
                // shared tail.
                if (!(recSource instanceof RecommendationItem)) {
                    return Unit.INSTANCE;
                }
                BundleUtils2.invokeFunction1(this.target, RecommendationMapper.map((RecommendationItem) recSource));
                return Unit.INSTANCE;
            }
            case 5: {
                ReloadRequest request = (ReloadRequest) arg;
                Preconditions.checkIndex(request, 0);
                List recommendations;
                // A non-OK status replaces all items with the empty list, so the tag loop below
                // then returns an empty result.
                if (request.status != IntConstants.STATUS_OK) {
                    recommendations = ChartDataEmptyState.EMPTY;
                } else {
                    List passedItems = request.items;
                    ArrayList passedRecs = ComposerUtils.newArrayList();
                    // Keeps only RecommendationItem entries, in their original order, and ignores
                    // entries of any other class.
                    for (Object rec : passedItems) {
                        if (rec instanceof RecommendationItem) {
                            passedRecs.add(rec);
                        }
                    }

                    // Deduplicate by item id
                    HashSet seen = BundleUtils2.newHashSet();
                    ArrayList dedupedRecs = ComposerUtils.newArrayList();
                    Iterator uniqueIt = passedRecs.iterator();
                    while (uniqueIt.hasNext()) {
                        Object rec = uniqueIt.next();
                        // The first occurrence of each id wins. Example: items with ids [1, 2, 1]
                        // keep the first two.
                        if (seen.add(((RecommendationItem) rec).id)) {
                            dedupedRecs.add(rec);
                        }
                    }

                    ArrayList mapped = ListFactory5.createCopy(dedupedRecs);
                    for (RecommendationItem item : (ArrayList<RecommendationItem>) dedupedRecs) {
                        mapped.add(RecommendationMapper.map(item));
                    }

                    recommendations = ImmutableList2.copyOf(mapped);
                }

                // Resolve tags for each mapped row
                TagContext tagContext = (TagContext) this.target;
                ArrayList resolved = ListFactory5.createCopy(recommendations);
                // A row is copied only when TagResolver returns a different list object from the
                // row's own tags. The reference comparison means that an equal but new list still
                // triggers copyWith.
                for (RecommendationRow row : (List<RecommendationRow>) recommendations) {
                    ItemList2 originalTags = row.tags;
                    ItemList2 finalTags = TagResolver.resolve(tagContext.tags, row.id, originalTags);
                    if (finalTags != originalTags) {
                        row = RecommendationRow.copyWith(row, null, null, finalTags, 12287, false);
                    }
                    resolved.add(row);
                }

                return ImmutableList2.copyOf(resolved);
            }
            case 6: {
                ResultEnvelope mediaEnvelope = (ResultEnvelope) arg;
                Preconditions.requireNonNull(mediaEnvelope);
                result = mediaEnvelope.source;
                // Only a MediaSource is forwarded to target at the shared tail. Any other source
                // ends the call with no effect.
                if (!(result instanceof MediaSource)) {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 7:
            case 8: {
                // Both types apply the given function to the thread state. Each failed accept
                // leads to a new read and a new call, so the function may run more than once and
                // must not rely on being called once.
                Function1 func = (Function1) arg;
                Preconditions.requireNonNull(func);
                StateStore flow3 = ((ThreadViewModel) this.target).threadState;
                Object oldValue3;
                do {
                    oldValue3 = flow3.getValue();
                } while (!flow3.accept(oldValue3, func.invoke(oldValue3)));
                return Unit.INSTANCE;
            }
            case 9: {
                SerpLiveChatState state = (SerpLiveChatState) arg;
                Object obj = state;
                Preconditions.checkIndex(obj, 0);
                Integer mode = state.mode;
                // Only a mode of STATUS_NONE rebuilds the state. Any other mode returns the
                // argument unchanged.
                if (mode == IntConstants.STATUS_NONE) {
                    ChatFilterState filterState = (ChatFilterState) this.target;
                    ItemList2 attachments = state.attachments;

                    // Combine the filter's attachments with the state's attachments
                    Collection combined = ListUtils5.plus(
                            filterState != null ? filterState.attachments : EmptyListHolder.EMPTY, attachments);

                    // Deduplicate by attachment id
                    HashSet seen = BundleUtils2.newHashSet();
                    ArrayList unique = ComposerUtils.newArrayList();
                    for (Object attachment : combined) {
                        // As in type 2, the filter's attachments come first, so on a shared id the
                        // filter's copy is kept.
                        if (seen.add(((LiveChatAttachmentModel) attachment).id)) {
                            unique.add(attachment);
                        }
                    }

                    ItemList2 finalAttachments = ImmutableList2.copyOf(unique);

                    // Extract fields from filterState
                    String query = null;
                    boolean showFilter = false;
                    if (filterState != null) {
                        query = filterState.query;
                        showFilter = filterState.showFilter;
                    }

                    // The rebuilt state keeps mode, expanded and visible from the input. It takes
                    // query and showFilter from the filter and passes false as the fifth argument.
                    return SerpLiveChatState.create(mode, query, finalAttachments, showFilter, false, state.expanded, state.visible);
                }
                return obj;
            }
            case 10: {
                SerpLiveChatState chatState = (SerpLiveChatState) arg;
                Preconditions.checkIndex(chatState, 0);

                // Unlike type 9, this branch ignores the state's attachments and flags. It takes
                // attachments, query and showFilter only from target, keeps only mode from the
                // input, and passes false, false, true as the last three arguments.
                ChatFilterState filterState = (ChatFilterState) this.target;
                String query = null;
                boolean showFilter = false;
                ItemList2 attachments;

                // Extract attachments and filter values
                if (filterState != null) {
                    ItemList2 temp = ImmutableList2.copyOf(filterState.attachments);
                    attachments = (temp != null) ? temp : ChartDataEmptyState.EMPTY;  // Use default if null
                    query = filterState.query;
                    showFilter = filterState.showFilter;
                } else {
                    attachments = ChartDataEmptyState.EMPTY;
                }

                return SerpLiveChatState.create(chatState.mode, query, attachments, showFilter, false, false, true);
            }
            case 11: {
                MutationContext context = (MutationContext) arg;
                Preconditions.requireNonNull(context);
                // Delegates to the context, passing the context's own key and the captured
                // Function0. Whatever apply returns is returned unchanged.
                return context.apply(context.key, (Function0) this.target);
            }
            case 12: {
                MutationContext ctx = (MutationContext) arg;
                Preconditions.checkIndex(ctx, 0);
                // Builds a store from the captured session and this context, with STATUS_OK and a
                // one-element list holding EmptyResult.EMPTY.
                return ClipsAudioStore.create(((ClipsSession) this.target).session, ctx, IntConstants.STATUS_OK, ListFactory4.listOf(new StoreResult[]{EmptyResult.EMPTY}));
            }
            case 15: {
                JsonObject json = (JsonObject) arg;
                Preconditions.checkIndex(json, 0);

                // Step 1: Parse featured connectors (top-level)
                ArrayList featuredConnectors = JsonParsingHelper.parseUniqueItems("featured", json);

                // Step 2: Parse categories and their connectors
                List jsonCategoryList = JsonParsingHelper.getJsonObjectList("categories", json);
                ArrayList categorySections = ComposerUtils.newArrayList();

                Iterator categoryIt = jsonCategoryList.iterator();
                while (categoryIt.hasNext()) {
                    JsonObject categoryJson = (JsonObject) categoryIt.next();
                    ConnectorHeader header = JsonParsingHelper.parseIdAndTitle(categoryJson);
                    // A category for which parseIdAndTitle returns null is skipped together with
                    // its connectors.
                    if (header != null) {
                        // Each category's connectors are read under the connectors key with the
                        // same parser used for the featured list.
                        ArrayList connectorsInCategory = JsonParsingHelper.parseUniqueItems("connectors", categoryJson);
                        ConnectorSection section = new ConnectorSection();
                        section.header = header;
                        section.connectors = connectorsInCategory;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        categorySections.add(section);
                    }
                }

                // Step 3: Keep the first section for each category id
                ArrayList uniqueSections = ComposerUtils.newArrayList();
                HashSet sectionIds = BundleUtils2.newHashSet();
                Iterator sectionIt = categorySections.iterator();
                while (sectionIt.hasNext()) {
                    Object section = sectionIt.next();
                    // Example: categories with ids [x, y, x] keep the first x section and the y
                    // section. The later x section's connectors are left out of the output and out
                    // of both repository updates.
                    if (sectionIds.add(((ConnectorSection) section).header.id)) {
                        uniqueSections.add(section);
                    }
                }

                // Step 4: Parse custom count
                JsonPrimitive rawCustomCount = null;
                Object customCountElement = json.get("custom_count");
                // A missing key or a non-primitive value leaves the count at 0, as does a
                // parseNumber result of null.
                if (customCountElement instanceof JsonPrimitive) {
                    rawCustomCount = (JsonPrimitive) customCountElement;
                }
                int customCount = 0;
                if (rawCustomCount != null) {
                    Number parsedNumber = SubscriptionTopic.parseNumber(rawCustomCount);
                    if (parsedNumber != null) {
                        // Negative counts are clamped. Example: -3 gives 0 and 5 gives 5.
                        customCount = parsedNumber.intValue() < 0
                                ? 0
                                : parsedNumber.intValue(); // ensure non-negative
                    }
                }

                // Step 5: Set up the holder
                CatalogCountHolder output = new CatalogCountHolder();
                output.featured = featuredConnectors;
                output.connectors = uniqueSections;
                output.customCount = customCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Step 6: Final catalog update
                HatchConnectorCatalogRepository repository = ((HatchConnectorCatalogRepository) this.target);

                HatchConnectorRepository connectorRepo = repository.connectorRepository;

                // Flattens the kept sections' connectors in section order. The featured connectors
                // are then appended after them in the single list given to updateConnectors.
                ArrayList allConnectors = ComposerUtils.newArrayList();
                Iterator sectionConnIt = uniqueSections.iterator();
                while (sectionConnIt.hasNext()) {
                    ActivityTeardown.addAllFrom(
                            ((ConnectorSection) sectionConnIt.next()).connectors,
                            allConnectors
                    );
                }

                connectorRepo.updateConnectors(ListUtils5.plus(allConnectors, featuredConnectors));

                // Update catalog sections
                Iterator catSectionIt = uniqueSections.iterator();
                // Each kept category is written to the catalog as the ordered ids of its own
                // connectors. The featured connectors appear in no category write.
                while (catSectionIt.hasNext()) {
                    ConnectorSection section = (ConnectorSection) catSectionIt.next();
                    String catId = section.header.id;
                    List connectorsList = section.connectors;

                    int capacity = CollectionUtil.size(connectorsList);
                    ArrayList connectorIds = new ArrayList(capacity);
                    Iterator connectorIt = ((List<ConnectorRequest>) connectorsList).iterator();
                    while (connectorIt.hasNext()) {
                        ConnectorRequest req = (ConnectorRequest) connectorIt.next();
                        connectorIds.add(req.id);
                    }

                    HatchConnectorCatalogRepository.updateCatalog(
                            repository,
                            catId,
                            ListUtils5.toImmutableList(connectorIds),
                            false,
                            false,
                            false
                    );
                }

                // The holder is returned only after both repository updates have been issued.
                return output;
            }
            default: {
                // Builds a new payload from each PayloadItem, copying type, name and data. The
                // resulting list is then delivered in a single onEvents call.
                List list2 = (List) arg;
                Preconditions.requireNonNull(list2);
                IABExtensionEventHandlerCallback callback = (IABExtensionEventHandlerCallback) this.target;
                ArrayList acc2 = ListFactory5.createCopy(list2);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    PayloadItem item2 = (PayloadItem) it2.next();
                    IABExtensionEventHandlerPayload payload = new IABExtensionEventHandlerPayload(0);
                    payload.type = item2.type;
                    payload.name = item2.name;
                    payload.data = item2.data;
                    acc2.add(payload);
                }
                callback.onEvents(acc2);
                return Unit.INSTANCE;
            }
        }
        // This is the shared tail for types 0, 3 and 6, and it skips forwarding when result is
        // null.
        if (result != null) {
            BundleUtils2.invokeFunction1(this.target, result);
        }
        return Unit.INSTANCE;
    }
}
