/*
 * Implements one Function1 whose behaviour is picked by caseId. Each of the 33 cases, 0 to 32,
 * casts the four Object slots and reads the boolean flag set by the constructor, then acts on the
 * single argument passed to invoke. Many cases fill a lazy list or grid scope with keyed headers
 * and item blocks. Others react to visibility or focus changes, merge fetched link-attachment
 * drafts into a composer overlay, classify failures into an error report, or turn paged search
 * results into a ThreadState for a callback. State carries between calls only through the captured
 * objects, such as the LoadStats counters that cases 27 and 28 both update.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.Summary;
import com.facebook.tigon.iface.TigonErrorCode;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.TextAppTagDict;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One instance serves a single case: the case id and the five captured values are fixed at
 * construction, and invoke re-reads them on every call.
 */
public final class ComposeContentLambda11 extends LambdaBase implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 32 reaches the default branch, which
     * returns null.
     */
    public final int caseId;
    /**
     * Per-case switch. Case 11 treats it as a leading extra list slot, case 31 as forcing the name
     * to forced, and cases 23 and 24 skip their whole computation when it is false.
     */
    public final boolean flag;
    /**
     * Untyped captured slot, like second, first and third. Each case casts it to its own type, so
     * an object of the wrong type for the chosen case id fails with ClassCastException only when
     * invoke runs.
     */
    public final Object fourth;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Parameters map obj to first, obj2 to second, obj3 to third and obj4 to fourth, which is not
     * the order in which the fields are declared or assigned.
     */
    public ComposeContentLambda11(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        super(1);
        this.caseId = i;
        this.flag = z;
        this.fourth = obj4;
        this.second = obj2;
        this.first = obj;
        this.third = obj3;
    }

    /**
     * Reads one string field from the wrapper's GraphQL data by a fixed field id. Case 28 uses it
     * to pick a paging cursor from the entity and account models.
     */
    public static String readStringField(PluginDataWrapper wrapper) {
        return wrapper.innerData.getString(1582405670);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Only forwards the captured objects to ContentHost.open. The invoke argument is
                // ignored.
                ContentHost host = (ContentHost) this.fourth;
                ContentTarget target = (ContentTarget) this.second;
                boolean z = this.flag;
                ContentHost.open(target, host, (Function0) this.third, (Function1) this.first, z);
                return Unit.INSTANCE;
            }
            case 1: {
                // Registers six slots in a fixed order: the target, first twice under FirstSlot
                // and SecondSlot, third, an empty slot, and the flag with false as its second
                // argument. It then adds the composable and a closing content entry.
                SlotBuilder builder = (SlotBuilder) obj;
                Object[] args = new Object[2];
                Target target = (Target) this.second;
                builder.addSlot(target, null, TargetSlot.INSTANCE);
                Object firstValue = this.first;
                builder.addSlot(firstValue, null, FirstSlot.INSTANCE);
                builder.addSlot(firstValue, null, SecondSlot.INSTANCE);
                builder.addSlot(this.third, null, ThirdSlot.INSTANCE);
                builder.addSlot(null, null, EmptySlot.INSTANCE);
                Boolean flagValue = this.flag;
                builder.addSlot(flagValue, false, FlagSlot.INSTANCE);
                SlotContent content = (SlotContent) this.fourth;
                // args lists the same two objects the SlotContentLambda captures, content first
                // and target second, and is passed alongside it to addComposable.
                args[0] = content;
                args[1] = target;
                builder.addComposable(new SlotContentLambda(4, target, content), args);
                Object[] contentArgs = new Object[1];
                contentArgs[0] = Unit.INSTANCE;
                // The content entry built from ContentType.create(23) takes Unit as its single
                // argument.
                builder.addContent(ContentType.create(23), contentArgs);
                return Unit.INSTANCE;
            }
            case 2: {
                // Builds the collaborator picker. The section header, the selected collaborators
                // and the divider appear only when the selection is non-empty. Search results
                // always follow, and a loading spinner is appended last when flag is set.
                ListContentScope scope = ScopeHelpers.asListScope(obj);
                SubListableList selected = (SubListableList) this.second;
                if (!selected.isEmpty()) {
                    scope.header("collaborator_picker_section_header", "collaborator_picker_section_header",
                            "collaborator_picker_section_header", CollaboratorPickerParts.SECTION_HEADER);
                    SwitchFunction12 selectedKey = new SwitchFunction12(33);
                    Function1 onSelect = (Function1) this.first;
                    // Selected rows render with PickerItemContent built from the onSelect callback
                    // in first. Result rows use a different constructor form with third, so the
                    // two sections wire their items to different captured objects.
                    ComposableBlock selectedContent = ComposableBlocks.wrap(new PickerItemContent(onSelect, selected, 2), -1679098694);
                    scope.items("collaborator_picker_selected", selectedKey, ContentTypes.forId(279), selectedContent, selected);
                    scope.header("collaborator_picker_section_divider", "collaborator_picker_section_divider",
                            "collaborator_picker_section_divider", CollaboratorPickerParts.DIVIDER);
                }
                SubListableList results = (SubListableList) this.fourth;
                KeyFunction resultKey = KeyFunction.of(73);
                Object thirdValue = this.third;
                ComposableBlock resultContent = ComposableBlocks.wrap(new PickerItemContent(3, thirdValue, results), 1698439999);
                scope.items("collaborator_picker_search_results", resultKey, ContentTypes.forId(279), resultContent, results);
                // The spinner header is added after the results, so it is the last entry in the
                // scope.
                if (this.flag) {
                    String key = "collaborator_picker_loading_spinner";
                    scope.header(key, key, key, CollaboratorPickerParts.LOADING_SPINNER);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ListContentScope scope = (ListContentScope) obj;
                // Lists drafts with key function SwitchFunction12(34). A tail_loading header is
                // appended only while the holder's current DraftsState reports loadingMore.
                StateHolder31 stateHolder = (StateHolder31) this.second;
                SubListableList drafts = ((DraftsState) stateHolder.getValue()).drafts;
                SwitchFunction12 draftKey = new SwitchFunction12(34);
                ComposeUtils3.addItems(scope, "drafts", draftKey,
                        ComposableBlocks.wrap(new ListItemContent(0, this.first, this.fourth, this.third, this.flag), -1940093263), drafts);
                if (((DraftsState) stateHolder.getValue()).loadingMore) {
                    String key = "tail_loading";
                    scope.header(key, key, key, DraftsParts.TAIL_LOADING);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Receives freshly fetched TagDraft link attachments for the thread in third. The
                // list is applied only if the store's current request key for that thread id is
                // the very object in first, compared by reference, so a reply to an older request
                // is dropped. Nothing happens either when the overlay has no snapshot.
                List list = (List) obj;
                DraftStore3 draftStore3 = (DraftStore3) this.fourth;
                Map map = draftStore3.requestKeys;
                ThreadItem2 threadItem = (ThreadItem2) this.third;
                String threadId = threadItem.id;
                if (map.get(threadId) == this.first) {
                    OverlayController overlayController = (OverlayController) this.second;
                    ThreadItem2 snapshot = overlayController.getSnapshot();
                    if (snapshot != null) {
                        List attachments = snapshot.attachments;
                        // Collects the keys of attachments already dismissed in the snapshot so
                        // the new list can carry that state forward. For example, if the
                        // snapshot's a.com draft is dismissed and the fetched list holds a.com and
                        // b.com, merged holds a dismissed copy of a.com followed by b.com.
                        ArrayList dismissed = CollectionUtils4.newArrayList();
                        for (Object item : attachments) {
                            if (((TagDraft) item).dismissed) {
                                dismissed.add(item);
                            }
                        }
                        AbstractCollection dismissedKeys = Lists.withCapacityOf(dismissed);
                        Iterator it = dismissed.iterator();
                        while (it.hasNext()) {
                            dismissedKeys.add(((TagDraft) it.next()).key);
                        }
                        Set dismissedKeySet = ListUtils4.toSet(dismissedKeys);
                        // merged keeps the fetched order and size. Only entries whose key was
                        // dismissed are replaced, with TagDraft.copyDismissed.
                        ArrayList merged = Lists.withCapacityOf(list);
                        for (TagDraft tagDraft : (List<TagDraft>) list) {
                            String key = tagDraft.key;
                            // Keep the dismissed state of attachments the user already dismissed
                            if (dismissedKeySet.contains(key)) {
                                tagDraft = TagDraft.copyDismissed(tagDraft, key);
                            }
                            merged.add(tagDraft);
                        }
                        // The full preview is rebuilt only when the overlay is inactive and the
                        // latest snapshot has no locked attachment. Otherwise control falls
                        // through to the ThreadTransformFunction callback below, and markHandled
                        // is not called.
                        if (!overlayController.isActive()) {
                            ThreadItem2 current = overlayController.getSnapshot();
                            if (current == null || current.lockedAttachment == null) {
                                // The first non-dismissed draft drives every preview below. When
                                // the list is empty or every draft is dismissed, tagDraft is null
                                // and each preview stays null.
                                ArrayList visible = CollectionUtils4.newArrayList();
                                Iterator it2 = merged.iterator();
                                while (it2.hasNext()) {
                                    Object item = it2.next();
                                    if (!((TagDraft) item).dismissed) {
                                        visible.add(item);
                                    }
                                }
                                TagDraft tagDraft = (TagDraft) ListUtils4.firstOrNull(visible);
                                // True only when a draft exists, the snapshot has a link URL or
                                // link text, a thread path can be built, and that path equals the
                                // draft's key. It is passed to DraftCallback and blocks
                                // hasPodcast.
                                boolean matchesPath = tagDraft != null
                                        && (snapshot.linkUrl != null || snapshot.linkText != null)
                                        && ThreadPathBuilder.hasPath(snapshot)
                                        && Preconditions.areEqual(ThreadPathBuilder.buildPath(snapshot), tagDraft.key);
                                MediaModel4 media = null;
                                Attachment attachment = null;
                                // An attachment is built from the draft's media only when the
                                // media source or its deliverable is missing, or when
                                // unboxBoolChecked, given the deliverable's isReady value and
                                // true, returns false.
                                if (tagDraft != null) {
                                    media = tagDraft.media;
                                    if (media != null) {
                                        MediaSource mediaSource = media.info.mediaSource;
                                        Deliverable deliverable;
                                        if (mediaSource == null || (deliverable = mediaSource.getDeliverable()) == null
                                                || !CollectionUtils4.unboxBoolChecked(deliverable.isReady(), true)) {
                                            attachment = AttachmentFactory.buildAttachment(draftStore3.session, media);
                                        }
                                    }
                                }
                                SubListableList suggestions;
                                // Suggestions are built only for threads without media items. The
                                // draft's primaryMedia is preferred and marked primary. Otherwise
                                // fallbackMedia is used with primary false. With no draft,
                                // buildSuggestions receives a null media and a null key.
                                if (threadItem.mediaItems.isEmpty()) {
                                    MediaModel4 suggestionMedia;
                                    boolean primary;
                                    String suggestionKey;
                                    if (tagDraft != null && tagDraft.primaryMedia != null) {
                                        suggestionMedia = tagDraft.primaryMedia;
                                        primary = true;
                                        suggestionKey = tagDraft.key;
                                    } else {
                                        suggestionMedia = tagDraft != null ? tagDraft.fallbackMedia : null;
                                        primary = false;
                                        suggestionKey = tagDraft != null ? tagDraft.key : null;
                                    }
                                    suggestions = DraftStore3.buildSuggestions(draftStore3, suggestionMedia, suggestionKey, primary);
                                } else {
                                    suggestions = ChartDataEmptyState.EMPTY;
                                }
                                UserSession session = draftStore3.session;
                                FooterSpec footerSpec = null;
                                // A mobile config boolean chooses between two footer builders.
                                // When it is on, a footer needs a draft label and combines the
                                // tag, topic and label. When it is off, the footer comes from the
                                // draft's discussion topic alone. Either way footerSpec stays null
                                // without a draft.
                                if (CollectionUtils4.getBooleanParam(MobileConfigProvider.get(session, false),
                                        36320760306481073L)) {
                                    if (tagDraft != null && tagDraft.label != null) {
                                        String label = tagDraft.label;
                                        String key = tagDraft.key;
                                        PandoTree topicTree = tagDraft.discussionTopic;
                                        TopicData topicData;
                                        if (topicTree != null) {
                                            // The topic tree is read as GraphQL data with a fixed
                                            // type id and the itas-android tag before conversion.
                                            // An absent tree gives null topic data but still lets
                                            // the footer be built from the label and key.
                                            GraphQLData topicGraph = topicTree.asTree(352669164, "itas-android");
                                            topicData = FooterSpecs.topicData(new TopicModel(topicGraph));
                                        } else {
                                            topicData = null;
                                        }
                                        TextAppTagDict tagDict = tagDraft.tagDict;
                                        TagModel tagModel = tagDict != null ? TagModels.wrap(TagDicts.convert(tagDict)) : null;
                                        footerSpec = new FooterSpec(tagModel, topicData, label, key);
                                    }
                                } else if (tagDraft != null) {
                                    TextAppSearchDiscussionTopic topic = tagDraft.discussionTopic;
                                    if (topic != null) {
                                        footerSpec = FooterSpecs.fromTopic(topic);
                                    }
                                }
                                InterestFooter interestFooter = null;
                                if (tagDraft != null) {
                                    TextAppFollowedInterestFeed feed = tagDraft.followedInterestFeed;
                                    if (feed != null) {
                                        // The interest footer is dropped again when
                                        // unboxBoolChecked on its visible value returns false. A
                                        // dropped footer counts as no footer in hasPreview below.
                                        interestFooter = InterestFooter.of(InterestFeeds.convert(feed));
                                        if (!CollectionUtils4.unboxBoolChecked(interestFooter.visible, true)) {
                                            interestFooter = null;
                                        }
                                    }
                                }
                                PodcastEpisodePreviewModel podcastEpisodePreviewModel = null;
                                if (tagDraft != null && tagDraft.podcastEpisode != null) {
                                    podcastEpisodePreviewModel = PodcastEpisodePreviewModel.fromData(PodcastEpisodeMapper.map(tagDraft.podcastEpisode));
                                }
                                PodcastShowPreviewModel podcastShowPreviewModel = null;
                                if (tagDraft != null && tagDraft.podcastShow != null) {
                                    podcastShowPreviewModel = ModelConverters.toShowPreview(tagDraft.podcastShow);
                                }
                                LinkPreview linkPreview = tagDraft != null ? tagDraft.linkPreview : null;
                                LiveChatAttachmentModel liveChatModel = null;
                                if (tagDraft != null && tagDraft.liveChat != null) {
                                    liveChatModel = LiveChatModels.from(tagDraft.liveChat, session);
                                }
                                GlimmerAttachmentModel glimmerAttachmentModel = null;
                                boolean glimmerEnabled = false;
                                // A glimmer attachment is kept only when the snapshot has no media
                                // items, and glimmerEnabled then comes from a mobile config param.
                                // When the model is dropped, glimmerEnabled stays false.
                                if (tagDraft != null) {
                                    glimmerAttachmentModel = tagDraft.glimmerAttachment;
                                    if (glimmerAttachmentModel != null && snapshot.mediaItems.isEmpty()) {
                                        MobileConfig config = CollectionUtils4.getMobileConfig(session, false);
                                        glimmerEnabled = CollectionUtils4.getBooleanParam(config, 36330784759508248L);
                                    } else {
                                        glimmerAttachmentModel = null;
                                    }
                                }
                                // Hands every computed preview, the merged list, the suggestions,
                                // matchesPath and glimmerEnabled to the overlay in one callback.
                                // The steps after it only add a second callback, listeners and
                                // show or hide calls.
                                overlayController.setCallback(new DraftCallback(threadItem, draftStore3, tagDraft, glimmerAttachmentModel,
                                        linkPreview, liveChatModel, podcastEpisodePreviewModel, podcastShowPreviewModel, attachment,
                                        footerSpec, interestFooter, merged, suggestions, matchesPath, glimmerEnabled));
                                boolean hasPreview;
                                // hasPreview is true when an attachment, an interest footer, a
                                // non-empty suggestion list or a footer exists. With none of them
                                // it takes the value of glimmerEnabled.
                                if (attachment == null && interestFooter == null && suggestions.isEmpty() && footerSpec == null) {
                                    hasPreview = glimmerEnabled;
                                } else {
                                    hasPreview = true;
                                }
                                // A podcast preview counts only when the snapshot has a path and
                                // that path differs from the draft key. For example, a podcast
                                // draft whose key equals the built path gives matchesPath true and
                                // hasPodcast false.
                                boolean hasPodcast = (podcastEpisodePreviewModel != null || podcastShowPreviewModel != null)
                                        && ThreadPathBuilder.hasPath(snapshot) && !matchesPath;
                                // When flag is false and the first visible draft yields some
                                // preview, a SwitchLambda30 callback carrying that draft and
                                // hasPreview is set after DraftCallback.
                                if (!this.flag && (hasPreview || hasPodcast) && tagDraft != null) {
                                    overlayController.setCallback(new SwitchLambda30(7, tagDraft, hasPreview));
                                }
                                // Sensitive or graphic media calls show. Playable media calls hide
                                // afterwards, so a playable sensitive item gets both calls in that
                                // order.
                                if (media != null) {
                                    MediaInfo info = media.info;
                                    Boolean sensitive = info.sensitive;
                                    Boolean trueValue = true;
                                    if (trueValue.equals(sensitive) || trueValue.equals(info.graphic)) {
                                        overlayController.show();
                                    }
                                    if (PlaybackPolicy.isPlayable(MediaTypes.of(media))) {
                                        overlayController.hide();
                                    }
                                }
                                // Each of the three scans stops at the first visible draft of its
                                // kind, so each listener is set at most once. The kinds are: a
                                // default link with the default disallowed reason, a quote without
                                // media, and a discussion topic without topic data.
                                for (TagDraft item : (ArrayList<TagDraft>) visible) {
                                    if (item.type == LinkType2.DEFAULT
                                            && item.disallowedReason == LinkAttachmentDisallowedReason.DEFAULT) {
                                        overlayController.setListener(SwitchLambda7.INSTANCE);
                                        break;
                                    }
                                }
                                for (TagDraft item : (ArrayList<TagDraft>) visible) {
                                    if (item.type == LinkType2.QUOTE && item.media == null) {
                                        overlayController.setListener(SwitchLambda6.INSTANCE);
                                        break;
                                    }
                                }
                                for (TagDraft item : (ArrayList<TagDraft>) visible) {
                                    if (item.type == LinkType2.DISCUSSION_TOPIC && item.discussionTopic == null) {
                                        overlayController.setListener(SwitchLambda22.INSTANCE);
                                        break;
                                    }
                                }
                                // The thread id is marked handled only on this full-rebuild path.
                                // The early exits above leave it unmarked.
                                draftStore3.markHandled(threadId);
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when the overlay is active or the snapshot holds a locked
                        // attachment. The overlay then gets only this fixed transform callback.
                        overlayController.setCallback(new ThreadTransformFunction(31));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NamedItem4 namedItem4 = (NamedItem4) obj;
                // The target lazy index is the item's position in second, plus one when flag is
                // set. For example, position 2 with flag true looks for lazy index 3.
                int indexOf = ((List) this.second).indexOf(namedItem4) + (this.flag ? 1 : 0);
                MutableState mutableState = (MutableState) this.first;
                LazyListState lazyListState = (LazyListState) this.fourth;
                PixelDensity density = (PixelDensity) this.third;
                long zero = ActionButton4.ZERO;
                // Only the items returned by getLazyItems for the list state are searched. When
                // none has the target index, found stays null and a null ScrollTarget is stored.
                Iterator it = ActionStateHelper.getLazyItems(lazyListState).iterator();
                Object found = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (UiHelpers.indexOf(next) == indexOf) {
                        found = next;
                        break;
                    }
                }
                ScrollTarget scrollTarget = null;
                LazyItemInfo2 itemInfo = (LazyItemInfo2) found;
                if (itemInfo != null) {
                    // Offset from the viewport start: with startOffset 50 and item offset 300 the
                    // result is 250. OffsetMath.compute turns it into the first component, using
                    // the density and the zero origin's first part. It is packed with the origin's
                    // second part converted to pixels.
                    int offset = -UiHelpers.layoutInfo(lazyListState).startOffset + ((PositionedItem) itemInfo).offset;
                    ItemContent content = namedItem4.content;
                    long origin = ActionButton4.ZERO;
                    long packed = ApiParamsBuilder.pack(OffsetMath.compute(density, CollectionUtils4.unpackFirst(origin), offset),
                            density.toPixels(PackedValues.second(origin)));
                    scrollTarget = new ScrollTarget();
                    scrollTarget.content = content;
                    scrollTarget.offset = packed;
                }
                // Written on every call, so a target that is not laid out clears any previous
                // target to null.
                mutableState.setValue(scrollTarget);
                return Unit.INSTANCE;
            }
            case 6: {
                // Optionally consumes second. It then passes a copy of first's value to the fourth
                // callback and returns a DeferredAction wrapping third instead of Unit.
                if (this.flag) {
                    CollectionUtils4.consume(this.second);
                }
                ((Function1) this.fourth).invoke(CollectionUtils4.copyValue(this.first));
                Function0 function0 = (Function0) this.third;
                return new DeferredAction(function0);
            }
            case 7: {
                FeedTabType feedTabType = (FeedTabType) obj;
                ((MainFeedViewModel) this.fourth).selectTab(feedTabType);
                if (this.flag && feedTabType.equals(ActionTokenA.DEFAULT)) {
                    SourceInfo sourceInfo = (SourceInfo) this.second;
                    SourceItemState sourceItemState;
                    // itemState is read once under the source's lock, and the condition below uses
                    // only that read.
                    synchronized (sourceInfo.lock) {
                        sourceItemState = sourceInfo.itemState;
                    }
                    // first's value is consumed unless the item state exists, is ready, and the
                    // mobile config param is on. Any one failing, such as a null state, leads to
                    // consumption.
                    if (sourceItemState == null || !sourceItemState.ready || !CollectionUtils4.getBooleanParam(
                            CollectionUtils4.getConfigFromSession(((ScrollAwayBinder) this.third).session), 36328688816382417L)) {
                        Object value = CollectionUtils4.copyValue(this.first);
                        CollectionUtils4.consume(value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (this.flag) {
                    // Marks the interstitial seen only with flag. It then logs the view and a
                    // bundle-list impression, whose bundle type is resolved from the logger's
                    // module name. Finally it dismisses the progress controller and returns a
                    // DeferredAction built from FunctionFactory.create(472).
                    ApiParamsBuilder.markGraphImportInterstitialSeen(this.third);
                }
                ProgressController progressController = (ProgressController) this.fourth;
                progressController.logView("nux_suggested_ig_follows_view", null);
                SuggestedBundleLogger suggestedBundleLogger = SuggestedBundleLogger.INSTANCE;
                SessionContext6 sessionContext6 = (SessionContext6) this.second;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.first;
                suggestedBundleLogger.logBundleListImpression(
                        SuggestedBundleLogger.resolveBundleType(null, analyticsLogger10.getModuleName()), analyticsLogger10,
                        sessionContext6, null, null);
                progressController.dismiss();
                Function0 function0 = FunctionFactory.create(472);
                return new DeferredAction(function0);
            }
            case 9: {
                ListContentScope scope = (ListContentScope) obj;
                boolean z = this.flag;
                Object fourthValue = this.fourth;
                StateHolder31 stateHolder = (StateHolder31) this.second;
                // The header, the enriched items and the end_of_content footer all capture fourth,
                // and the header and items also capture flag and the state holder.
                scope.header("header", "header", "header",
                        ComposableBlocks.wrap(new HeaderContent(fourthValue, stateHolder, 4, z), 1965460720));
                SubListableList items = ((GraphState) stateHolder.getValue()).items;
                SwitchLambda16 itemKey = new SwitchLambda16(7);
                ComposeUtils3.addKeyedItems(scope, "ig_graph_enriched", itemKey,
                        ComposableBlocks.wrap(new EnrichedItemContent(0, this.first, stateHolder, fourthValue, z), -552438628), items);
                StateHolder31 loadState = (StateHolder31) this.third;
                // The footer is added only when the load state in third reports hasMore false.
                if (!((LoadInfo) loadState.getValue()).hasMore) {
                    String key = "end_of_content";
                    scope.header(key, key, key, ComposableBlocks.wrap(new EndOfContent(18, loadState, fourthValue), 457270795));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                GridListScope gridScope = (GridListScope) obj;
                List entries = (List) this.fourth;
                for (RowEntry entry : (List<RowEntry>) entries) {
                    String id = entry.model.getId();
                    // Entries whose model has a null id are skipped, because the id is passed as
                    // all three string arguments of item.
                    if (id != null) {
                        gridScope.item(id, id, id, null,
                                ComposableBlocks.wrap(new RowContent(10, this.second, this.third, entry, this.first), -1759517394));
                    }
                }
                // The loading spinner is added after all rows, and only when flag is set.
                if (this.flag) {
                    gridScope.item("loading_spinner", "loading_spinner", "loading_spinner", null, LoadingSpinnerContent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // With flag set, index 0 is a leading extra slot: it consumes second and activates
                // the animation. Other indexes are shifted down by one, so index 3 selects list
                // item 2; without flag, index 3 selects item 3.
                int index = CollectionUtils4.unboxInt(obj);
                boolean z = this.flag;
                if (z && index == 0) {
                    CollectionUtils4.consume(this.second);
                    ((AnimationState4) this.fourth).setActive(true);
                    return Unit.INSTANCE;
                }
                Function1 function1 = (Function1) this.third;
                function1.invoke(ListUtils4.getItem((List) this.first, z ? index - 1 : index));
                return Unit.INSTANCE;
            }
            case 12: {
                ListContentScope scope = ScopeHelpers.asListScope(obj);
                SubListableList raisedHands = (SubListableList) this.fourth;
                IntFieldArg itemKey = new IntFieldArg(19);
                ContentTypeKey contentType = ScopeHelpers.contentTypeFor(167);
                // Raised-hand rows are listed under slide_raised_hands with content type 167. The
                // spinner header is added last, and only when flag is set.
                scope.typedItems("slide_raised_hands", itemKey, contentType,
                        ComposableBlocks.wrap(new RaisedHandContent(5, this.third, this.first, this.second), 1095385125), raisedHands);
                if (this.flag) {
                    String key = "loading_spinner";
                    scope.header(key, key, key, SpinnerContent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ViewabilityPolicy viewabilityPolicy = (ViewabilityPolicy) obj;
                // The visibility state is written on every call. The steps below run each time the
                // view is reported fully visible, with no guard against repeats.
                CollectionUtils4.setStateBoolean((MutableState) this.second, viewabilityPolicy.isFullyVisible());
                if (viewabilityPolicy.isFullyVisible()) {
                    // fourth is consumed only when flag is false. The launch on the scope with 34
                    // happens either way.
                    if (!this.flag) {
                        CollectionUtils4.consume(this.fourth);
                    }
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.third;
                    ComposeHelpers.launchWith(this.first, scopeHolder, 34);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ListContentScope scope = ScopeHelpers.asListScope(obj);
                FoldersState foldersState = (FoldersState) this.second;
                // An error replaces the whole folder list with one error header and returns before
                // any folder is added.
                if (foldersState.error != null) {
                    scope.header("error", "error", "error", ErrorContent.INSTANCE);
                    return Unit.INSTANCE;
                }
                ChannelRepository folders = foldersState.folders;
                IntFieldArg itemKey = new IntFieldArg(23);
                ContentTypeKey contentType = ScopeHelpers.contentTypeFor(295);
                scope.typedItems("folders", itemKey, contentType, ComposableBlocks.wrapTracked(
                        new SectionLambda2(1, foldersState, this.first, this.fourth, this.third, this.flag), -1482927279, true), folders);
                return Unit.INSTANCE;
            }
            case 15: {
                ListContentScope scope = ScopeHelpers.asListScope(obj);
                scope.header("title", "title", "title", ListSections.TITLE);
                StateHolder31 stateHolder = (StateHolder31) this.second;
                // The title header is always first and footer_space always last. In between, the
                // state's enabled flag shows only a placeholder keyed from the string table;
                // otherwise the values are listed.
                if (((ValueWithFlags) stateHolder.getValue()).enabled) {
                    Function3 function3 = ListSections.PLACEHOLDER;
                    String key = StringTable4.lookupString(379);
                    scope.header(key, key, key, function3);
                } else {
                    SubListableList values = ((ValueWithFlags) stateHolder.getValue()).value;
                    TagSwitchFunction itemKey = new TagSwitchFunction(83);
                    ContentTypeFunction contentType = ContentTypes.forId(235);
                    ComposableBlock content = ComposableBlocks.wrap(
                            new EnrichedItemContent(2, this.first, this.third, this.fourth, this.flag), -2084119144);
                    scope.items(StringTable.getString(119), itemKey, contentType, content, values);
                }
                String footerKey = "footer_space";
                scope.header(footerKey, footerKey, footerKey, ListSections.FOOTER_SPACE);
                return Unit.INSTANCE;
            }
            case 16: {
                ViewabilityPolicy viewabilityPolicy = (ViewabilityPolicy) obj;
                MutableState mutableState = (MutableState) this.second;
                WidthValue minWidth = ValueLabelInputKt.DefaultMinWidth;
                // Compares the previous visibility stored in second with the new one. Going from
                // hidden to fully visible fires FOCUS_GAINED, going from visible to not fully
                // visible fires FOCUS_LOST, and an unchanged state fires nothing.
                boolean wasVisible = StateReads.readBoolean(mutableState);
                CollectionUtils4.setStateBoolean(mutableState, viewabilityPolicy.isFullyVisible());
                boolean visible = viewabilityPolicy.isFullyVisible();
                if (!wasVisible) {
                    if (visible) {
                        Function1 function1 = (Function1) this.third;
                        function1.invoke(InputState.FOCUS_GAINED);
                        // IME_SHOWN follows FOCUS_GAINED only when flag is set, the state machine
                        // has not reported yet, and fourth reads as true.
                        if (this.flag && !((StateMachine) this.first).reported && ComposeHelpers.isTrueFlag(this.fourth)) {
                            function1.invoke(InputState.IME_SHOWN);
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (!visible) {
                    ((Function1) this.third).invoke(InputState.FOCUS_LOST);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ObjectHolder3 objectHolder3 = (ObjectHolder3) obj;
                // Returns a Boolean, not Unit. The result is true unless flag is set, a matching
                // suggestion exists, and the holder's value is none of LOADING, PENDING, FAILED,
                // idle or hidden. A match with any other value returns false, while a match during
                // LOADING returns true.
                boolean result = true;
                if (this.flag) {
                    Function0 firstSource = (Function0) this.third;
                    Function0 secondSource = (Function0) this.first;
                    if (SuggestionMatcher.findMatchingSuggestion((SuggestionSource) this.fourth, firstSource, secondSource,
                            (SubListableList) this.second) != null) {
                        Object value = objectHolder3.value;
                        if (!Preconditions.areEqual(value, SuggestionStatus.LOADING)
                                && !Preconditions.areEqual(value, SuggestionStatus.PENDING)
                                && !Preconditions.areEqual(value, SuggestionStatus.FAILED)
                                && !Preconditions.areEqual(value, IdleState.INSTANCE)
                                && !Preconditions.areEqual(value, HiddenState.INSTANCE)) {
                            result = false;
                        }
                    }
                }
                return result;
            }
            case 18: {
                // Consumes second only when flag is set, the IME state is not WAIT_FOR_IME, third
                // reads true, and the animation is ready but not running. CallbackResult.of(15) is
                // returned in every case.
                if (this.flag && StateValues.getStateValue(this.first) != ImeState.WAIT_FOR_IME
                        && ComposeUtils3.getBooleanState(this.third)) {
                    AnimationState4 animationState4 = (AnimationState4) this.fourth;
                    if (animationState4.isReady() && !ActionStateHelper.isRunning(animationState4)) {
                        CollectionUtils4.consume(this.second);
                    }
                }
                return CallbackResult.of(15);
            }
            case 19: {
                // A true argument starts work only when flag is false, setting fourth true and
                // launching on the scope. A false argument consumes second whatever the flag.
                if (CollectionUtils4.unboxBoolean(obj)) {
                    if (!this.flag) {
                        ComposeUtils3.setStateTrue(this.fourth);
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.third;
                        CoroutineLaunchers.launch(this.first, scopeHolder, 20);
                    }
                    return Unit.INSTANCE;
                }
                CollectionUtils4.consume(this.second);
                return Unit.INSTANCE;
            }
            case 20: {
                GridListScope gridScope = (GridListScope) obj;
                MutableState mutableState = (MutableState) this.fourth;
                // Non-empty search results replace the category view entirely. The results are
                // copied into an immutable list before being handed to the grid.
                if (!StateListHelpers.readList(mutableState).isEmpty()) {
                    SubListableList results = ImmutableListFactory.copyOf((Iterable) mutableState.getValue());
                    EmojiKey emojiKey = new EmojiKey(8);
                    ConfigRouter configRouter = new ConfigRouter(171);
                    gridScope.itemsWithKeys("search_emoji", emojiKey, configRouter, null,
                            ComposableBlocks.wrap(new EmojiContent(this.second, this.third, 2, this.flag), 2117000842), results);
                    return Unit.INSTANCE;
                }
                SnapshotStateList categories = (SnapshotStateList) this.first;
                boolean z = this.flag;
                Object secondValue = this.second;
                Object thirdValue = this.third;
                // size is read once before the loop. Each category adds one header, keyed header_
                // plus its name, and then its copied emoji list.
                int size = categories.size();
                for (int i = 0; i < size; i++) {
                    AudioState2 category = (AudioState2) categories.get(i);
                    gridScope.item("category_header", StateReads.concat("header_", category.name), "header",
                            new CarouselActionFunction(40), ComposableBlocks.wrap(new ComposeContentRenderer(category, 20), 432597774));
                    SubListableList emojis = ImmutableListFactory.copyOf(category.emojis);
                    gridScope.itemsWithKeys("emoji", new CategoryEmojiKey(category, 19), new ConfigRouter(172), null,
                            ComposableBlocks.wrap(new EmojiContent(secondValue, thirdValue, 3, z), 161689970), emojis);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                GridListScope gridScope = (GridListScope) obj;
                MediaAlbumsModel mediaAlbumsModel = (MediaAlbumsModel) this.third;
                // The grid gets one cell per album, counted when the lambda runs. The shared
                // SectionLambda2 content receives the album model and flag.
                int size = mediaAlbumsModel.albums.size();
                TagSwitchFunction itemKey = new TagSwitchFunction(103);
                gridScope.grid(itemKey, "media_albums_grid", itemKey, ComposableBlocks.wrap(
                        new SectionLambda2(2, this.second, this.first, this.fourth, mediaAlbumsModel, this.flag), 898358243), size);
                return Unit.INSTANCE;
            }
            case 22: {
                ListContentScope scope = ScopeHelpers.asListScope(obj);
                // Lists the provider's filtered items. Rows use the same ListItemContent class as
                // case 3, selected by its first argument 4.
                ChannelRepository filteredItems = ((MediaProvider) this.third).filteredItems();
                ItemKeyFunction itemKey = new ItemKeyFunction(92);
                ComposeUtils3.addItems(scope, "filtered_items", itemKey, ComposableBlocks.wrap(
                        new ListItemContent(4, this.first, this.fourth, this.second, this.flag), 699470238), filteredItems);
                return Unit.INSTANCE;
            }
            case 23: {
                // Runs only when flag is set, third is the UPSELL_ELIGIBLE role, and the state is
                // still null. The state is set true only when the insights exist, carry that role
                // and upsell data, and the mobile config param is on; otherwise it is set false.
                if (this.flag) {
                    Object role = this.third;
                    AccountRole accountRole = AccountRole.UPSELL_ELIGIBLE;
                    if (role == accountRole) {
                        MutableState mutableState = (MutableState) this.first;
                        if (mutableState.getValue() == null) {
                            SessionContext6 sessionContext6 = (SessionContext6) this.fourth;
                            InsightsData insightsData = (InsightsData) this.second;
                            CollectionUtils4.setStateBoolean(mutableState,
                                    insightsData != null && insightsData.role == accountRole && insightsData.upsellData != null
                                            ? ComposeUtils3.isMobileConfigEnabled(MobileConfigProvider.get(sessionContext6, false),
                                                    36331970170483041L)
                                            : false);
                        }
                    }
                }
                return CallbackResult.of(33);
            }
            case 24: {
                // Follows case 23 for CHOOSER_OWNER, but with no upsell-data requirement. It also
                // checks for a null state before checking the role.
                if (this.flag) {
                    MutableState mutableState = (MutableState) this.first;
                    if (mutableState.getValue() == null) {
                        Object role = this.third;
                        AccountRole accountRole = AccountRole.CHOOSER_OWNER;
                        if (role == accountRole) {
                            SessionContext6 sessionContext6 = (SessionContext6) this.fourth;
                            InsightsData insightsData = (InsightsData) this.second;
                            CollectionUtils4.setStateBoolean(mutableState,
                                    insightsData != null && insightsData.role == accountRole
                                            ? ComposeUtils3.isMobileConfigEnabled(MobileConfigProvider.get(sessionContext6, false),
                                                    36331965875515744L)
                                            : false);
                        }
                    }
                }
                return CallbackResult.of(34);
            }
            case 25: {
                // stop runs only when flag is set and the holder is disabled. clearState, detach,
                // disabling the holder and presenting the menu with false happen on every call, in
                // that order.
                if (this.flag && !((FlagHolder7) this.fourth).enabled) {
                    ((ChartTouchListener) this.second).stop();
                }
                ChartTouchListener chartTouchListener = (ChartTouchListener) this.second;
                chartTouchListener.clearState();
                chartTouchListener.detach();
                ((FlagHolder7) this.fourth).enabled = false;
                ((Presenter) this.first).present((MenuEnum) this.third, false);
                return CallbackResult.of(41);
            }
            case 26: {
                long value = ((OffsetValue) obj).value;
                // With flag, first takes the value in fourth and third stores the offset's long
                // value. The sink receives CODE_DEFAULT on every call.
                if (this.flag) {
                    ((MutableState) this.first).setValue(this.fourth);
                    SessionProvider5.setLong((MutableState) this.third, value);
                }
                ((ValueSink) this.second).accept(Constants2.CODE_DEFAULT);
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable th = (Throwable) obj;
                Long startTime = (Long) this.fourth;
                String serverCode = null;
                String serverSubcode = null;
                // A TigonException gets CODE_CANCELLED for the cancel error code and CODE_DEFAULT
                // otherwise. A ServerError gets CODE_ALT when its message matches the looked-up
                // string, else CODE_ALT_C. A CancellationException gets CODE_CANCELLED, and any
                // other throwable CODE_UNKNOWN.
                boolean isTigon = th instanceof TigonException;
                Integer category;
                if (isTigon) {
                    if (((TigonException) th).errorCode != (short) TigonErrorCode.CANCEL.code) {
                        category = Constants2.CODE_DEFAULT;
                    } else {
                        category = Constants2.CODE_CANCELLED;
                    }
                } else if (th instanceof ServerError) {
                    String message = th.getMessage();
                    if (message != null && StringChecks.matches(message, StringTable.getString(1702), false)) {
                        category = Constants2.CODE_ALT;
                    } else {
                        category = Constants2.CODE_ALT_C;
                    }
                } else if (!(th instanceof CancellationException)) {
                    category = Constants2.CODE_UNKNOWN;
                } else {
                    category = Constants2.CODE_CANCELLED;
                }
                Integer tigonCode;
                // The raw error code is kept only for a TigonException and is null for every other
                // throwable.
                if (isTigon) {
                    tigonCode = Integer.valueOf(((TigonException) th).errorCode);
                } else {
                    tigonCode = null;
                }
                Boolean known = null;
                ErrorReport report;
                // Everything derived from the message is computed inside the try. If any step
                // throws, the fallback report keeps only the category and the error code, and
                // nulls every other field, including startTime and the throwable.
                try {
                    String message;
                    boolean parsed;
                    PatternMatch match;
                    // Server codes are parsed only from a TigonException or ServerError whose
                    // message matches ERROR_PATTERN. The first group becomes the code and group 2
                    // the subcode, and a subcode outside KNOWN_CODES is reported as other.
                    if ((isTigon || th instanceof ServerError) && (message = th.getMessage()) != null
                            && (match = SerpHelper.ERROR_PATTERN.find(message, 0)) != null) {
                        serverCode = (String) CollectionUtils4.getFirst(match.groups());
                        serverSubcode = CommonHelpers.groupAt(match, 2);
                        if (!SerpHelper.KNOWN_CODES.includes(serverSubcode)) {
                            serverSubcode = "other";
                        }
                        parsed = true;
                    } else {
                        parsed = false;
                    }
                    String description = ErrorDescriptions.describe(th);
                    Integer statusCode;
                    if (th instanceof ServerError) {
                        int code = ((ServerError) th).statusCode;
                        statusCode = code;
                        // A status code of 0 is reported as null rather than 0.
                        if (code == 0) {
                            statusCode = null;
                        }
                    } else {
                        statusCode = null;
                    }
                    String reportedCode = null;
                    String reportedSubcode = null;
                    // Unparsed messages leave code, subcode and known null. Parsed ones set known
                    // by comparing the subcode with a string-table entry.
                    if (parsed) {
                        reportedCode = serverCode;
                        reportedSubcode = serverSubcode;
                        known = StringTable.getString(1819).equals(serverSubcode);
                    }
                    report = new ErrorReport();
                    report.category = category;
                    report.tigonCode = tigonCode;
                    report.description = description;
                    report.statusCode = statusCode;
                    report.serverCode = reportedCode;
                    report.serverSubcode = reportedSubcode;
                    report.known = known;
                    report.startTime = startTime;
                    report.throwable = th;
                } catch (Throwable ignored) {
                    report = new ErrorReport();
                    report.category = category;
                    report.tigonCode = tigonCode;
                    report.description = null;
                    report.statusCode = null;
                    report.serverCode = null;
                    report.serverSubcode = null;
                    report.known = null;
                    report.startTime = null;
                    report.throwable = null;
                }
                // With flag, the result is logged at most once per LoadStats. finished is set
                // before logging, and case 28 checks the same flag. Cancelled failures are logged
                // under CODE_ALT_C and all others under CODE_ALT.
                if (this.flag) {
                    LoadStats loadStats = (LoadStats) this.second;
                    if (!loadStats.finished) {
                        loadStats.finished = true;
                        MetricsLogger metricsLogger = MetricsHolder.INSTANCE;
                        String sectionId = ((SearchSectionConfig) this.third).sectionId;
                        int count = loadStats.count;
                        boolean plannerComplete = loadStats.plannerComplete;
                        Integer reportCategory = report.category;
                        metricsLogger.logResult(reportCategory == Constants2.CODE_CANCELLED ? Constants2.CODE_ALT_C : Constants2.CODE_ALT,
                                reportCategory, report.tigonCode, sectionId, count, plannerComplete);
                    }
                }
                // The report reaches first on every path, whether or not metrics were logged.
                StateValues.invokeWith(this.first, report);
                return Unit.INSTANCE;
            }
            case 28: {
                QueryResult queryResult = (QueryResult) obj;
                // Turns a query result into a ThreadState. When pageInfo is present, units come
                // from its connection edges and go straight to the callback in first. Otherwise
                // they come from the section page, metrics may be recorded, and delivery goes
                // through MultiCaseFunction1.
                PagedResult pagedResult = (PagedResult) queryResult.getResult();
                ImmutableList units = null;
                String pageId = null;
                PageInfo pageInfo = pagedResult != null ? pagedResult.pageInfo() : null;
                int totalCount = 0;
                if (pageInfo != null) {
                    ArrayList gridUnits;
                    String queryIds;
                    List entities;
                    List accounts;
                    boolean hasNextPage;
                    PageInfo info;
                    EdgeConnection connection;
                    AbstractCollection edges;
                    // Missing connection edges leave gridUnits and queryIds null and both model
                    // lists empty.
                    if (pagedResult != null && (info = pagedResult.pageInfo()) != null && (connection = info.connection()) != null
                            && (edges = connection.list) != null) {
                        ArrayList allUnits = CollectionUtils4.newArrayList();
                        Iterator it = edges.iterator();
                        while (it.hasNext()) {
                            PluginDataWrapper edge = StateValues.nextModel(it);
                            GraphQLData innerData = edge.innerData;
                            Class edgeClass = edge.getClass();
                            // Node models are cached on the edge; the sentinel marks a cached null
                            Object node = innerData.getCachedModel(3386882, edgeClass);
                            GridItemModel gridItem = null;
                            if (node != null) {
                                if (node == NullSentinel.INSTANCE) {
                                    node = null;
                                }
                            } else {
                                // On a cache miss the node tree is wrapped in a GridItemModel. The
                                // result is passed to cacheModel even when it is null.
                                GraphQLData nodeData = innerData.getTree(3386882);
                                if (nodeData != null) {
                                    gridItem = new GridItemModel(nodeData);
                                }
                                node = gridItem;
                                innerData.cacheModel(edgeClass, gridItem, 3386882);
                            }
                            PluginDataWrapper nodeModel = (PluginDataWrapper) node;
                            if (nodeModel != null) {
                                GraphQLData unitData = nodeModel.innerData.getRequiredTree(273443705);
                                allUnits.add(new SerpGridUnit(unitData));
                            }
                        }
                        // Units carrying the tree read with id 313178732, the one the section-page
                        // branch calls promotion, are excluded from the grid.
                        gridUnits = CollectionUtils4.newArrayList();
                        Iterator it1 = allUnits.iterator();
                        while (it1.hasNext()) {
                            Object unit = it1.next();
                            if (((PluginDataWrapper) unit).innerData.getTreeWithFallback(StringTable.getString(993), null,
                                    StringTable.getString(594), null, 313178732) == null) {
                                gridUnits.add(unit);
                            }
                        }
                        ArrayList links = CollectionUtils4.newArrayList();
                        Iterator it2 = gridUnits.iterator();
                        while (it2.hasNext()) {
                            UrlWrapper link = ((SerpGridUnit) it2.next()).link();
                            if (link != null) {
                                links.add(link.value());
                            }
                        }
                        // queryIds joins the link values of the remaining units in order. Units
                        // without a link add nothing.
                        queryIds = SerpHelper.joinQuery(links);
                        // Entities and accounts come from grid units of section type ENTITIES and
                        // ACCOUNTS_HCM. Units whose named tree is missing are skipped, and
                        // accounts are also skipped when their fallback tree is missing.
                        ArrayList entityUnits = CollectionUtils4.newArrayList();
                        Iterator it3 = gridUnits.iterator();
                        while (it3.hasNext()) {
                            Object unit = it3.next();
                            if (((SerpGridUnit) unit).sectionType() == SerpSectionType.ENTITIES) {
                                entityUnits.add(unit);
                            }
                        }
                        ArrayList entityModels = CollectionUtils4.newArrayList();
                        entities = entityModels;
                        Iterator it4 = entityUnits.iterator();
                        while (it4.hasNext()) {
                            GraphQLData entityData = StateValues.nextModel(it4).innerData
                                    .getNamedTree(585928834, StringTable.getString(1879));
                            if (entityData != null) {
                                GraphQLData entityTree = entityData.getRequiredTree(-1469048614);
                                entityModels.add(new EntityModel(entityTree));
                            }
                        }
                        ArrayList accountUnits = CollectionUtils4.newArrayList();
                        Iterator it5 = gridUnits.iterator();
                        while (it5.hasNext()) {
                            Object unit = it5.next();
                            if (((SerpGridUnit) unit).sectionType() == SerpSectionType.ACCOUNTS_HCM) {
                                accountUnits.add(unit);
                            }
                        }
                        ArrayList accountModels = CollectionUtils4.newArrayList();
                        accounts = accountModels;
                        Iterator it6 = accountUnits.iterator();
                        while (it6.hasNext()) {
                            GraphQLData accountData = StateValues.nextModel(it6).innerData
                                    .getNamedTree(1920183283, StringTable.getString(1878));
                            if (accountData != null) {
                                GraphQLData accountTree = accountData.getTreeWithFallback(null, null, null,
                                        StringTable.getString(1823), 766305367);
                                AccountModel accountModel;
                                if (accountTree != null) {
                                    accountModel = new AccountModel(accountTree);
                                } else {
                                    accountModel = null;
                                }
                                if (accountModel != null) {
                                    accountModels.add(accountModel);
                                }
                            }
                        }
                    } else {
                        gridUnits = null;
                        queryIds = null;
                        entities = EmptyLists.INSTANCE;
                        accounts = entities;
                    }
                    // hasNextPage is false unless the connection exists and reports hasNextPage.
                    if (pagedResult == null) {
                        hasNextPage = false;
                    } else {
                        PageInfo currentInfo = pagedResult.pageInfo();
                        if (currentInfo != null) {
                            EdgeConnection currentConnection = currentInfo.connection();
                            hasNextPage = currentConnection != null && currentConnection.hasNextPage;
                        } else {
                            hasNextPage = false;
                        }
                    }
                    // Steps backward with previous through the iterator ViewUtils returns, keeping
                    // the first model found with the string field. The entity cursor is preferred,
                    // and the account cursor is used only when no entity yields one.
                    String entityCursor = null;
                    ListIterator entityIterator = ViewUtils.listIterator(entities);
                    while (entityIterator.hasPrevious()) {
                        PluginDataWrapper candidate = (PluginDataWrapper) entityIterator.previous();
                        if (readStringField(candidate) != null) {
                            entityCursor = readStringField(candidate);
                            break;
                        }
                    }
                    String accountCursor = null;
                    ListIterator accountIterator = ViewUtils.listIterator(accounts);
                    while (accountIterator.hasPrevious()) {
                        PluginDataWrapper candidate = (PluginDataWrapper) accountIterator.previous();
                        if (readStringField(candidate) != null) {
                            accountCursor = readStringField(candidate);
                            break;
                        }
                    }
                    ResultCallback resultCallback = (ResultCallback) this.first;
                    ThreadState threadState = new ThreadState(0);
                    threadState.cursor = entityCursor == null ? accountCursor : entityCursor;
                    // With no edges, items is the shared empty list and not null, and the
                    // connection below is the raw one from pageInfo.
                    threadState.items = gridUnits == null ? EmptyLists.INSTANCE : gridUnits;
                    EdgeConnection stateConnection;
                    PageInfo stateInfo;
                    if (pagedResult != null && (stateInfo = pagedResult.pageInfo()) != null) {
                        stateConnection = stateInfo.connection();
                    } else {
                        stateConnection = null;
                    }
                    ((ThreadStateBase) threadState).connection = stateConnection;
                    PagingInfo pagingInfo = new PagingInfo();
                    pagingInfo.hasNext = hasNextPage;
                    pagingInfo.queryIds = queryIds;
                    pagingInfo.hasNextText = String.valueOf(hasNextPage);
                    threadState.paging = pagingInfo;
                    Summary summary = queryResult.getSummary();
                    threadState.complete = !CollectionUtils4.asBoolean(summary.isFinal() ? 1 : 0);
                    threadState.hasMore = hasNextPage;
                    if (pagedResult != null) {
                        PluginDataWrapper page = pagedResult.pageInfo();
                        if (page != null) {
                            pageId = page.innerData.getString(2036780306);
                        }
                    }
                    threadState.pageId = pageId;
                    int unitCount = ComposeHelpers.sizeOf(gridUnits);
                    // deliver is true when any grid unit exists or the summary is final. For
                    // example, an empty non-final page is passed with false.
                    boolean deliver = unitCount > 0 || summary.isFinal();
                    UiHelpers.deliver(threadState, resultCallback, deliver);
                    return Unit.INSTANCE;
                }
                Summary summary = queryResult.getSummary();
                // loading is the negation of asBoolean on the summary's final flag. It feeds both
                // the skip rule and the deliver flag below.
                boolean loading = !CollectionUtils4.asBoolean(summary.isFinal() ? 1 : 0);
                if (pagedResult != null) {
                    SectionPage sectionPage = pagedResult.sectionPage();
                    if (sectionPage != null) {
                        units = sectionPage.units();
                    }
                }
                int activeCount = 0;
                // Counts units that are not placeholders. The pre-increment guard throws if the
                // int counter ever wraps negative.
                if (units != null && (!(units instanceof Collection) || !units.isEmpty())) {
                    Iterator it = units.iterator();
                    while (it.hasNext()) {
                        if (!SerpHelper.isPlaceholder((SerpEdge) it.next()) && ++activeCount < 0) {
                            CountOverflow.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                // With flag, each call bumps the response count. For each unit carrying the
                // promotion tree, it records the server checkpoint the unit reports.
                if (this.flag) {
                    LoadStats loadStats = (LoadStats) this.second;
                    String sectionId = ((SearchSectionConfig) this.third).sectionId;
                    long currentTimeMillis = System.currentTimeMillis();
                    loadStats.count++;
                    if (units != null) {
                        Iterator it = units.iterator();
                        while (it.hasNext()) {
                            PluginDataWrapper node = ((SerpEdge) it.next()).node();
                            if (node != null) {
                                GraphQLData unitData = node.innerData.getRequiredTree(273443705);
                                PandoFields promotion = new SerpGridUnit(unitData).innerData
                                        .getTreeWithFallback(StringTable.getString(993), null, StringTable.getString(594), null, 313178732);
                                if (promotion != null) {
                                    ServerCheckpoint serverCheckpoint = (ServerCheckpoint) promotion.getEnum(
                                            ServerCheckpoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 109757182);
                                    Checkpoint checkpoint;
                                    if (serverCheckpoint != null) {
                                        // Ordinals 1 to 4 map to PLANNER_COMPLETE, POST_CONFIG,
                                        // POST_FIRST_PLANNER_BATCH and PRE_CONFIG. Any other
                                        // ordinal, or a null enum, becomes UNKNOWN.
                                        int ordinal = serverCheckpoint.ordinal();
                                        if (ordinal == 1) {
                                            checkpoint = Checkpoint.PLANNER_COMPLETE;
                                        } else if (ordinal == 2) {
                                            checkpoint = Checkpoint.POST_CONFIG;
                                        } else if (ordinal == 3) {
                                            checkpoint = Checkpoint.POST_FIRST_PLANNER_BATCH;
                                        } else if (ordinal == 4) {
                                            checkpoint = Checkpoint.PRE_CONFIG;
                                        } else {
                                            checkpoint = Checkpoint.UNKNOWN;
                                        }
                                    } else {
                                        checkpoint = Checkpoint.UNKNOWN;
                                    }
                                    // Each checkpoint is marked only the first time it arrives
                                    if (loadStats.seenCheckpoints.add(checkpoint)) {
                                        // plannerComplete latches: once true it stays true, and it
                                        // is reported in the single result log here or in case 27.
                                        loadStats.plannerComplete = loadStats.plannerComplete || checkpoint == Checkpoint.PLANNER_COMPLETE;
                                        MetricsLogger metricsLogger = MetricsHolder.INSTANCE;
                                        Number serverEmitMs;
                                        if (promotion.hasFieldValue(833573014)) {
                                            serverEmitMs = promotion.getNumber(833573014);
                                        } else {
                                            serverEmitMs = null;
                                        }
                                        PerfLogger perfLogger = PerfLoggers.get();
                                        // Perf marker calls use the section id's hash as instance
                                        // key and run only while that marker is on. The server
                                        // emit time is annotated only when its field has a value;
                                        // the client receive time is annotated always.
                                        int hashCode = Strings.nonNull(sectionId, 0).hashCode();
                                        if (perfLogger.isMarkerOn(604516568, hashCode)) {
                                            perfLogger.markerPoint(604516568, hashCode, checkpoint.pointName);
                                            if (serverEmitMs != null) {
                                                long longValue = serverEmitMs.longValue();
                                                perfLogger.markerAnnotate(604516568, hashCode,
                                                        Strings.concat(checkpoint.annotationPrefix, "_server_emit_ms"), longValue);
                                            }
                                            perfLogger.markerAnnotate(604516568, hashCode,
                                                    Strings.concat(checkpoint.annotationPrefix, "_client_receive_ms"), currentTimeMillis);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When loading is true and nothing was logged yet, a CODE_DEFAULT result is
                    // logged once and finished is set. This also stops case 27 from logging for
                    // this LoadStats.
                    if (loading && !loadStats.finished) {
                        loadStats.finished = true;
                        MetricsLogger metricsLogger = MetricsHolder.INSTANCE;
                        int count = loadStats.count;
                        boolean plannerComplete = loadStats.plannerComplete;
                        metricsLogger.logResult(Constants2.CODE_DEFAULT, null, null, sectionId, count, plannerComplete);
                    }
                    // totalCount includes placeholders, while activeCount does not.
                    if (units != null) {
                        totalCount = units.size();
                    }
                    // Skip updates that bring no new visible results
                    if (!loading && (activeCount == 0 && totalCount > 0
                            || activeCount == loadStats.lastFilteredCount && totalCount > loadStats.lastTotal)) {
                        // The update is dropped when not loading and either every unit is a
                        // placeholder (for example 0 active of 4) or only placeholders were added
                        // (5 active of 8 last time, 5 of 10 now). lastTotal still advances, so the
                        // next comparison uses the new total.
                        loadStats.lastTotal = totalCount;
                        return Unit.INSTANCE;
                    }
                    // Otherwise both counters are recorded and the update goes on to delivery.
                    loadStats.lastFilteredCount = activeCount;
                    loadStats.lastTotal = totalCount;
                }
                // deliver is true when a non-placeholder unit exists or loading is true. It is
                // captured with first in the MultiCaseFunction1 that receives the finished state.
                boolean deliver = activeCount > 0 || loading;
                MultiCaseFunction1 multiCaseFunction1 = new MultiCaseFunction1(21, this.first, deliver);
                String sectionPageId = null;
                ArrayList activeEdges;
                List gridUnits;
                String queryIds;
                List entities;
                List accounts;
                SectionPage sectionPage;
                // Rebuilds units from the section page's non-placeholder edges, like the
                // connection branch but without the node cache or the promotion filter.
                if (pagedResult != null && (sectionPage = pagedResult.sectionPage()) != null) {
                    AbstractCollection edges = sectionPage.units();
                    activeEdges = CollectionUtils4.newArrayList();
                    for (Object edge : edges) {
                        if (!SerpHelper.isPlaceholder((SerpEdge) edge)) {
                            activeEdges.add(edge);
                        }
                    }
                    ArrayList unitList = CollectionUtils4.newArrayList();
                    gridUnits = unitList;
                    Iterator it = activeEdges.iterator();
                    while (it.hasNext()) {
                        PluginDataWrapper node = ((SerpEdge) it.next()).node();
                        if (node != null) {
                            GraphQLData unitData = node.innerData.getRequiredTree(273443705);
                            unitList.add(new SerpGridUnit(unitData));
                        }
                    }
                    ArrayList links = CollectionUtils4.newArrayList();
                    for (SerpGridUnit unit : (List<SerpGridUnit>) gridUnits) {
                        UrlWrapper link = unit.link();
                        if (link != null) {
                            links.add(link.value());
                        }
                    }
                    queryIds = SerpHelper.joinQuery(links);
                    ArrayList entityUnits = CollectionUtils4.newArrayList();
                    for (Object unit : gridUnits) {
                        if (((SerpGridUnit) unit).sectionType() == SerpSectionType.ENTITIES) {
                            entityUnits.add(unit);
                        }
                    }
                    ArrayList entityModels = CollectionUtils4.newArrayList();
                    entities = entityModels;
                    Iterator it1 = entityUnits.iterator();
                    while (it1.hasNext()) {
                        GraphQLData entityData = StateValues.nextModel(it1).innerData.getNamedTree(585928834, StringTable.getString(1879));
                        if (entityData != null) {
                            GraphQLData entityTree = entityData.getRequiredTree(-1469048614);
                            entityModels.add(new EntityModel(entityTree));
                        }
                    }
                    ArrayList accountUnits = CollectionUtils4.newArrayList();
                    for (Object unit : gridUnits) {
                        if (((SerpGridUnit) unit).sectionType() == SerpSectionType.ACCOUNTS_HCM) {
                            accountUnits.add(unit);
                        }
                    }
                    ArrayList accountModels = CollectionUtils4.newArrayList();
                    accounts = accountModels;
                    Iterator it2 = accountUnits.iterator();
                    while (it2.hasNext()) {
                        GraphQLData accountData = StateValues.nextModel(it2).innerData.getNamedTree(1920183283, StringTable.getString(1878));
                        if (accountData != null) {
                            GraphQLData accountTree = accountData.getTreeWithFallback(null, null, null, StringTable.getString(1823), 766305367);
                            AccountModel accountModel;
                            if (accountTree != null) {
                                accountModel = new AccountModel(accountTree);
                            } else {
                                accountModel = null;
                            }
                            if (accountModel != null) {
                                accountModels.add(accountModel);
                            }
                        }
                    }
                } else {
                    activeEdges = null;
                    gridUnits = null;
                    queryIds = null;
                    entities = EmptyLists.INSTANCE;
                    accounts = entities;
                }
                boolean complete = false;
                boolean hasHeader = false;
                // hasHeader starts as the header model's boolean field, and title is read from the
                // same model below.
                if (pagedResult != null) {
                    SectionPage page = pagedResult.sectionPage();
                    if (page != null) {
                        HeaderSection headerSection = page.header();
                        if (headerSection != null) {
                            PluginDataWrapper headerModel = headerSection.model();
                            if (headerModel != null) {
                                hasHeader = headerModel.innerData.getBoolean(-1575811850);
                            }
                        }
                    }
                }
                String title = null;
                if (pagedResult != null) {
                    SectionPage page = pagedResult.sectionPage();
                    if (page != null) {
                        HeaderSection headerSection = page.header();
                        if (headerSection != null) {
                            HeaderModel headerModel = headerSection.model();
                            if (headerModel != null) {
                                title = ModelConverters.readTitle(headerModel);
                            }
                        }
                    }
                }
                boolean headerPresent = false;
                if (pagedResult != null) {
                    SectionPage page = pagedResult.sectionPage();
                    if (page != null) {
                        HeaderSection headerSection = page.header();
                        if (headerSection != null && headerSection.model() != null) {
                            headerPresent = true;
                        }
                    }
                }
                // Without a header section, the first edge's title stands in for it
                if (!headerPresent && activeEdges != null) {
                    // Only a non-empty string counts. An empty or missing edge title leaves title
                    // and hasHeader as set above.
                    PluginDataWrapper firstEdge = (PluginDataWrapper) ListUtils4.firstOrNull(activeEdges);
                    if (firstEdge != null) {
                        String edgeTitle = firstEdge.innerData.getString(-1349119146);
                        if (edgeTitle != null && edgeTitle.length() > 0) {
                            title = edgeTitle;
                            hasHeader = true;
                        }
                    }
                }
                String entityCursor = null;
                ListIterator entityIterator = ViewUtils.listIterator(entities);
                while (entityIterator.hasPrevious()) {
                    PluginDataWrapper candidate = (PluginDataWrapper) entityIterator.previous();
                    if (readStringField(candidate) != null) {
                        entityCursor = readStringField(candidate);
                        break;
                    }
                }
                String accountCursor = null;
                ListIterator accountIterator = ViewUtils.listIterator(accounts);
                while (accountIterator.hasPrevious()) {
                    PluginDataWrapper candidate = (PluginDataWrapper) accountIterator.previous();
                    if (readStringField(candidate) != null) {
                        accountCursor = readStringField(candidate);
                        break;
                    }
                }
                ThreadState threadState = new ThreadState(0);
                threadState.cursor = entityCursor == null ? accountCursor : entityCursor;
                threadState.items = gridUnits == null ? EmptyLists.INSTANCE : gridUnits;
                ((ThreadStateBase) threadState).connection = null;
                PagingInfo pagingInfo = new PagingInfo();
                // In this branch hasNext and hasMore both mirror hasHeader rather than a page
                // flag, and connection is left null.
                pagingInfo.hasNext = hasHeader;
                pagingInfo.queryIds = queryIds;
                pagingInfo.hasNextText = String.valueOf(hasHeader);
                pagingInfo.header = title;
                threadState.paging = pagingInfo;
                // Works out to the summary's final flag: a non-final summary gives false, and a
                // final one gives true, because complete is never set.
                threadState.complete = !(!summary.isFinal() ? true : complete);
                threadState.hasMore = hasHeader;
                threadState.title = title;
                if (pagedResult != null) {
                    PluginDataWrapper page = pagedResult.sectionPage();
                    if (page != null) {
                        sectionPageId = page.innerData.getString(2036780306);
                    }
                }
                threadState.pageId = sectionPageId;
                // The state goes through MultiCaseFunction1 with the deliver flag computed above,
                // not straight to the callback.
                multiCaseFunction1.invoke(threadState);
                return Unit.INSTANCE;
            }
            case 29: {
                SectionContext sectionContext = (SectionContext) obj;
                // Appends a shimmer placeholder node for the item to the section entries. With
                // flag, it also appends a column container holding a second sized node.
                RenderContext renderContext = sectionContext.context;
                NodeBuilder builderFor = ViewNode.builderFor(renderContext);
                ItemUiState itemUiState = (ItemUiState) this.fourth;
                String title = itemUiState.title;
                // A null title becomes an empty label on the first node. The second node below
                // uses the title as is, null included.
                String label = title == null ? "" : title;
                builderFor.node.label = label;
                Target target = (Target) this.first;
                builderFor.setTarget(target);
                String name = StringTable3.getString(702);
                builderFor.setName(name);
                EmptyModifier emptyModifier = Modifier2.DEFAULT;
                // The first node is 96 dp wide and 128 dp tall. It is styled with toDpBits(12.0),
                // the item index and the 0.6 value passed as alphaBits.
                Modifier2 sized = ModifierFactory3.height(ModifierFactory3.width(emptyModifier, SpacingFactory.dp(96)), SpacingFactory.dp(128));
                long alphaBits = Double.doubleToRawLongBits(0.6000000238418579);
                int index = itemUiState.index;
                Modifier2 styled = ShapeModifiers.styled(sized, CommonHelpers.toDpBits(12.0), index, alphaBits);
                int shimmerColor = ThemeColors.resolve(sectionContext.context.androidContext, R.attr.igds_color_loading_shimmer_dark);
                Shimmer shimmer = (Shimmer) this.third;
                // checkNotNull makes a null shimmer fail here rather than inside the modifiers.
                Preconditions.checkNotNull(shimmer);
                Modifier2 background;
                // A plain shimmer gets a solid background in the resolved loading colour. An
                // AnimatedShimmer carries that colour in a ShimmerSpec instead. Both then get
                // another ShimmerModifier before Interactions.wrap adds the item actions.
                if (!(shimmer instanceof AnimatedShimmer)) {
                    background = Backgrounds.withColor(styled, shimmerColor).then(new ShimmerModifier(shimmer));
                } else {
                    AnimatedShimmer animatedShimmer = (AnimatedShimmer) shimmer;
                    ShimmerSpec shimmerSpec = new ShimmerSpec();
                    shimmerSpec.color = shimmerColor;
                    shimmerSpec.shimmer = animatedShimmer;
                    background = styled.then(new AnimatedShimmerModifier(shimmerSpec));
                }
                ModifierAttach.attach(builderFor, Interactions.wrap(background.then(new ShimmerModifier(shimmer)),
                        ItemActions.create(itemUiState, 190), 0.0F));
                builderFor.build();
                ViewNode viewNode = builderFor.node;
                Preconditions.checkState(viewNode);
                // position is the entry count before adding, so with 3 entries the node gets
                // position 3.
                int size = sectionContext.entries.size();
                List entries = sectionContext.entries;
                ListEntry listEntry = new ListEntry();
                listEntry.content = viewNode;
                listEntry.position = size;
                entries.add(listEntry);
                if (this.flag) {
                    Modifier2 containerModifier = (Modifier2) this.second;
                    ArrayList children = CollectionUtils4.newArrayList();
                    NodeBuilder builderFor2 = ViewNode.builderFor(renderContext);
                    builderFor2.node.label = title;
                    builderFor2.setTarget(target);
                    builderFor2.setName(name);
                    ModifierAttach.attach(builderFor2, ModifierFactory3.height(
                            ModifierFactory3.width(emptyModifier, Double.doubleToRawLongBits(134.39999389648438)),
                            Double.doubleToRawLongBits(179.1999969482422)));
                    builderFor2.build();
                    ViewNode viewNode2 = builderFor2.node;
                    if (viewNode2 != null) {
                        children.add(viewNode2);
                    }
                    FlexColumnContainer flexColumnContainer = new FlexColumnContainer(containerModifier, null, null, null, null, children, false);
                    List entries2 = sectionContext.entries;
                    ListEntry listEntry2 = new ListEntry();
                    listEntry2.content = flexColumnContainer;
                    // The container entry is added with position -1 rather than its index.
                    listEntry2.position = -1;
                    entries2.add(listEntry2);
                }
                return Unit.INSTANCE;
            }
            case 30: {
                ActionData actionData = (ActionData) obj;
                ChannelHolder channelHolder = (ChannelHolder) this.fourth;
                // Synchronous dispatch to the tracking handler needs a channel holder, a key other
                // than n/a, and an interaction that is not a seen-state type. Its exceptions are
                // logged and not rethrown, so delivery below still runs.
                if (channelHolder != null) {
                    ConcurrentHashMap.KeySetView sessions = SignalSessionRegistry.activeSessions;
                    if (!"n/a".equals(actionData.key.getKey())) {
                        TrackingHandler trackingHandler = TrackingHandler.INSTANCE;
                        InteractionType3 interactionType3 = actionData.envelope.interactionType;
                        if (interactionType3 != InteractionType3.SEEN_STATE && !SeenStatePolicy.isSeenType(interactionType3)) {
                            try {
                                trackingHandler.dispatch(actionData, channelHolder);
                            } catch (Exception e) {
                                SignalLogger.logError("V1 handler sync dispatch failed", e);
                            }
                        }
                    }
                }
                BlockingHelper blockingHelper = (BlockingHelper) this.second;
                ConcurrentHashMap.KeySetView sessions = SignalSessionRegistry.activeSessions;
                // An unstamped action is rebuilt with the helper's timestamp while its pending
                // flag is true. The key, envelope, payload and sequence are kept.
                if (!actionData.stamped && CollectionUtils4.isTrue(blockingHelper.pendingFlag)) {
                    Long timestamp = blockingHelper.getTimestamp();
                    SignalEnvelope envelope = actionData.envelope;
                    actionData = ActionData.create(actionData.key, envelope, actionData.payload, timestamp, actionData.sequence);
                }
                PendingQueue pendingQueue = (PendingQueue) this.third;
                // pending is checked once without the lock and again under it. The action is
                // queued only if the queue is still pending once the lock is held; otherwise
                // delivery falls through.
                if (pendingQueue.pending) {
                    AbstractCollection items = pendingQueue.items;
                    synchronized (items) {
                        if (pendingQueue.pending) {
                            items.add(actionData);
                            return Unit.INSTANCE;
                        }
                    }
                }
                ResultCallback resultCallback = (ResultCallback) this.first;
                // With a callback, the helper dispatches directly with flag. Without one, a
                // MediaResultCallback wrapping the action is posted instead.
                if (resultCallback != null) {
                    blockingHelper.dispatch(actionData, resultCallback, this.flag);
                    return Unit.INSTANCE;
                }
                boolean z = this.flag;
                blockingHelper.post(new MediaResultCallback(actionData, blockingHelper, 56, z));
                return Unit.INSTANCE;
            }
            case 31: {
                StringLongPair stringLongPair = (StringLongPair) obj;
                ValueHolder30 valueHolder30 = (ValueHolder30) this.third;
                boolean z = this.flag;
                // flag forces the recorded name to forced. The timestamp is stored either way.
                valueHolder30.value = z ? "forced" : stringLongPair.name;
                ((ValueHolder30) this.second).value = stringLongPair.timestamp;
                // Without flag, a name of none stops here, so no trigger fires and the start time
                // is not reset.
                if (!z && "none".equals(stringLongPair.name)) {
                    return Unit.INSTANCE;
                }
                HatchNoiseNetworkClient.trigger((HatchNoiseNetworkClient) this.fourth, Constants2.CODE_ALT);
                ValueHolder30 startHolder = (ValueHolder30) this.first;
                NoiseMode noiseMode = NoiseMode.IDLE;
                // The start time uses System.nanoTime, a monotonic clock that suits measuring
                // elapsed time but not wall-clock time.
                startHolder.value = System.nanoTime();
                return Unit.INSTANCE;
            }
            case 32: {
                ListenerRegistry5 listenerRegistry5 = (ListenerRegistry5) obj;
                // Registers a RegistryContent that captures all four slots and flag. It receives
                // them in the order first, third, fourth, second.
                StateListHelpers.register(listenerRegistry5,
                        new RegistryContent(15, this.first, this.third, this.fourth, this.second, this.flag), 2092792309);
                return Unit.INSTANCE;
            }
            // Any case id outside 0 to 32 yields null instead of Unit.
            default:
                return null;
        }
    }
}
