/*
 * ActionLambda9 is a one-argument function that packs many unrelated UI callbacks into one class:
 * the int `type` fixed at construction picks one branch of `invoke`, and that branch casts the
 * four captured Object fields and the call argument to the types it needs. Branches build Compose
 * list sections, record impressions and seen items with set-based dedupe, hit-test a point against
 * stored bounds, launch shares, send a direct message, and assemble clips info for logging. No
 * state is shared between instances; each branch reads only its own captured objects, caches on
 * model trees, and mutable states or sets passed in by the caller.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.VideoVersionIntf;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestCollectionID;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Each field has no fixed meaning; what `first` to `fourth` hold depends entirely on `type`, and a
 * mismatch only shows up as a ClassCastException when `invoke` runs.
 */
public final class ActionLambda9 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 19 select a named case in `invoke`; any other value runs the default branch.
     */
    public final int type;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Stores all four objects exactly as given, so the caller must order them to match the casts
     * of the chosen case.
     */
    public ActionLambda9(int i, Object first, Object second, Object third, Object fourth) {
        super(1);
        this.type = i;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Both branches store the arguments in the same fields: eventLogger in `first`, actionHolder
     * in `second`, profileHolder in `third`, mediaModel4 in `fourth`. The default branch reads
     * `fourth` as MediaModel4 and `third` as ProfileHolder2, which fits this layout.
     */
    public ActionLambda9(MediaModel4 mediaModel4, ActionHolder2 actionHolder, EventLogger7 eventLogger, ProfileHolder2 profileHolder, int i) {
        super(1);
        this.type = i;
        if (i != 18) {
            this.first = eventLogger;
            this.fourth = mediaModel4;
            this.second = actionHolder;
            this.third = profileHolder;
            return;
        }
        this.third = profileHolder;
        this.fourth = mediaModel4;
        this.first = eventLogger;
        this.second = actionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        ShareArgs shareArgs;
        Function0 unitResult;
        switch (this.type) {
            case 0:
                InstallUserInfo installUserInfo = (InstallUserInfo) obj;
                Preconditions.requireNonNull(installUserInfo);
                Activity activity = (Activity) this.first;
                UserSession installSession = (UserSession) this.second;
                // The same activity is passed as both leading arguments; the returned flag decides
                // whether a pending callback is kept below.
                boolean shown = BarcelonaCustomInstallActivity.maybeShowInstallPrompt(activity, activity, (InstallConfig) this.third, installSession, null, true);
                Boolean shownResult = shown;
                Function1 onResult = (Function1) this.fourth;
                ValueCallback valueCallback;
                // A callback is built only when the prompt was shown, pairing the incoming user
                // info with the result function from `fourth`.
                if (shown) {
                    valueCallback = new ValueCallback();
                    valueCallback.userInfo = installUserInfo;
                    valueCallback.onResult = onResult;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    valueCallback = null;
                }
                // This overwrites the static slot on every call, so a prompt that is not shown
                // clears any earlier pending callback to null.
                InstallCallbackHolder.pending = valueCallback;
                return shownResult;
            case 1:
                // Adds one lazy section keyed "quest_filter_chips_items" whose items come from the
                // list in `first`; each item is rendered by a lambda that captures `third`,
                // `fourth` and `second` in that order.
                Frame2 asCheckedValue = ComposeUtils2.asCheckedValue(obj);
                SubListableList subListableList = (SubListableList) this.first;
                TagSwitchFunction tagSwitchFunction = new TagSwitchFunction(24);
                BadgeContent create3 = ComposableLambdaFactory.create(new HatchComposeLambda2(2, this.third, this.fourth, this.second), -1822054701);
                ComposeUtils3.addSection(asCheckedValue, "quest_filter_chips_items", tagSwitchFunction, create3, subListableList);
                return Unit.INSTANCE;
            case 2:
                Preconditions.requireNonNull(obj);
                QuestState2 questState2 = (QuestState2) this.first;
                // The callback fires only for an active state and a V2 quest model; in every other
                // combination nothing is invoked, yet the same EffectResult is still returned.
                if (questState2.active) {
                    AvatarQuestModel avatarQuestModel = (AvatarQuestModel) this.second;
                    if (avatarQuestModel instanceof AvatarQuestModelV2) {
                        AvatarQuestModelV2 avatarQuestModelV2 = (AvatarQuestModelV2) avatarQuestModel;
                        QuadFunction quadFunction = (QuadFunction) this.fourth;
                        QuestCollectionHolder questCollectionHolder = (QuestCollectionHolder) this.third;
                        QuestID questID = new QuestID(avatarQuestModelV2.questId);
                        int i = avatarQuestModelV2.collectionId;
                        // The collection id is copied from the V2 model into a new
                        // QuestCollectionID before the four-argument callback receives it with the
                        // collection and source.
                        QuestCollectionID questCollectionID = new QuestCollectionID();
                        questCollectionID.value = i;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        quadFunction.invoke(questID, questCollectionID, questCollectionHolder.collection, questState2.source);
                    }
                }
                return new EffectResult(LayoutInflaterUtils.unitResult(12));
            case 3:
                LinkedAccount linkedAccount = (LinkedAccount) obj;
                Preconditions.requireNonNull(linkedAccount);
                // Returns false only for an untracked item whose key is new to `seenKeys`. A
                // tracked item, or an untracked one whose key was already seen, returns true and
                // bumps a counter. Example: two untracked items both keyed "a" give false first,
                // then true with the duplicate counter going from 0 to 1.
                ModelBase4 map = FeedItemMapper.map(linkedAccount);
                Function1 trackFilter = (Function1) this.fourth;
                Set seenKeys = (Set) this.second;
                Map map2 = (Map) this.first;
                boolean isTracked = HashUtils3.isTracked(map, trackFilter);
                if (!isTracked) {
                    TreeNode4 itemTree = map.tree;
                    String itemKey = itemTree.getOptionalString(356255459);
                    // When the tree has no key string, a fallback key derived from the tree is
                    // used, so null never reaches the set.
                    if (seenKeys.add(itemKey == null ? TreeNodeKeys.fallbackKey(itemTree) : itemKey)) {
                        return false;
                    }
                }
                // Tracked items and duplicate items are counted under two different looked-up
                // keys.
                String lookup = StringTable.lookup(isTracked ? 3028 : 3141);
                // The counter map is optional; when it is null the item is still reported as true
                // but nothing is counted.
                if (map2 != null) {
                    // A missing count is read as 0, so the first hit for a key stores 1.
                    ModifierChain2.putIntInMap(lookup, map2, CoreUtils.intOrDefault(ModifierChain2.mapGetNumber(lookup, map2), 0) + 1);
                }
                return true;
            case 4:
                // The packed offset holds x in its high 32 bits and y in its low 32 bits; both are
                // converted to display pixels and added to the bounds' left and top to get an
                // absolute point.
                long j = ((OffsetValue) obj).packedValue;
                StateHolder31 boundsHolder = (StateHolder31) this.third;
                float padding = DiscoveryViewerComponents.defaultPadding;
                Bounds6 bounds6 = (Bounds6) boundsHolder.getValue();
                boolean disabled = ComposeUtils3.getBooleanFlow(this.second);
                MutableState mutableState = (MutableState) this.fourth;
                Object obj2 = null;
                // When the flow reports disabled or no bounds are known yet, the state is set to
                // null and false is returned.
                if (!disabled && bounds6 != null) {
                    // Example: with bounds left 100 and top 200, and offsets that convert to 30
                    // and 60 pixels, the point is (130, 260).
                    long packInts = CoreUtils.packInts(bounds6.left + BottomSheetHeight.toDisplayPixels(CollectionUtils4.getHigh(j)), bounds6.top + BottomSheetHeight.toDisplayPixels(CollectionUtils4.getLowMasked(j, 4294967295L)));
                    Iterator entryIterator = CollectionUtils4.entryIterator((Map) this.first);
                    // Finds the entry whose bounds contain the offset point.
                    while (true) {
                        // Running out of entries leaves null, meaning no region contains the
                        // point.
                        if (!entryIterator.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = entryIterator.next();
                        Bounds6 bounds62 = (Bounds6) ((Map.Entry) obj2).getValue();
                        int high = (int) (packInts >> 32);
                        // Left is inclusive and right exclusive, so for the point (130, 260) a
                        // region with right 130 is skipped but one spanning 120 to 140 passes.
                        if (high < bounds62.left || high >= bounds62.right) {
                            continue;
                        }
                        int lowInt = LongValue2.getLowInt(packInts);
                        // Top is inclusive and bottom exclusive, matching the horizontal test; the
                        // first entry that passes both tests wins, in the map's iteration order.
                        if (lowInt >= bounds62.top && lowInt < bounds62.bottom) {
                            break;
                        }
                    }
                    Map.Entry entry = (Map.Entry) obj2;
                    if (entry != null) {
                        // The state stores the matched entry's key, not its bounds.
                        obj2 = entry.getKey();
                    }
                }
                mutableState.setValue(obj2);
                // Reports whether the point hit any region by reading back the value just written.
                return Boolean.valueOf(mutableState.getValue() != null);
            case 5:
                // Calls the four-argument function with the pager values in the order `fourth`,
                // `second`, the incoming page, then `first`.
                int page = CollectionUtils4.asInt(obj);
                int fourthPage = ((PagerState) this.fourth).A07();
                int secondPage = ((PagerState) this.second).A07();
                int firstPage = ((PagerState) this.first).A07();
                return ((QuadFunction) this.third).invoke(fourthPage, secondPage, page, firstPage);
            case 6:
                Preconditions.requireNonNull(obj);
                Set postSet = (Set) this.fourth;
                String str3 = ((PostItemModel) this.second).postId;
                // `add` returns false for a post id already in the set, so each post is logged as
                // seen at most once per set.
                if (postSet.add(str3)) {
                    AnalyticsLogger7.logSeen((AnalyticsLogger10) this.first, (UserSession) this.third, "POST_ROW", str3, "TOP_CONTENT_LIST");
                }
                return new EffectResult(LayoutInflaterUtils.unitResult(540));
            case 7:
                Preconditions.requireNonNull(obj);
                Set insightsSet = (Set) this.fourth;
                MutableState mutableState2 = (MutableState) this.second;
                // Dedupes on the state's current value, so the insight is logged again only after
                // the value changes to one not yet seen.
                if (insightsSet.add(mutableState2.getValue())) {
                    AnalyticsLogger7.logSeen((AnalyticsLogger10) this.first, (UserSession) this.third, "POST_INSIGHTS", ModifierChain2.getStringState(mutableState2), null);
                }
                return new EffectResult(LayoutInflaterUtils.unitResult(543));
            case 8:
                CardState cardState = (CardState) obj;
                ListIndexFinder listIndexFinder = (ListIndexFinder) this.third;
                List list = (List) this.fourth;
                // A null card skips the click logging, but the impression for `second` below is
                // still logged.
                if (cardState != null) {
                    String str4 = cardState.name;
                    // Click logging runs only when the card name is found in the list; it posts
                    // the feed ranking, then logs a hashtag click and an interaction event with
                    // the session's click context.
                    if (ListIndexFinder.indexOf(str4, list) >= 0) {
                        SearchSession searchSession = listIndexFinder.searchSession;
                        String str5 = cardState.details.key;
                        UserSession userSession = searchSession.userSession;
                        ActionBarConfigurable actionBarConfigurable = searchSession.clickContext;
                        FeedPostHelper.postFeedFromRanking(MediaDestination.MEDIA_GENERIC, userSession, actionBarConfigurable, str4);
                        HashtagTracker.instance.logHashtagClick(actionBarConfigurable, userSession, str4, str5);
                        CoreUtils.logEvent(userSession, actionBarConfigurable, InteractionType3.HASHTAG_CLICK, str4);
                    }
                }
                EventLogger9 eventLogger9 = (EventLogger9) this.first;
                CommunityCardEntry communityCardEntry = (CommunityCardEntry) this.second;
                eventLogger9.logImpression(communityCardEntry.key, communityCardEntry.value);
                return Unit.INSTANCE;
            case 9:
                CardState cardState2 = (CardState) obj;
                // The card is checked first; selection changes only when its name is found in the
                // list, while the message dispatch below always runs.
                Preconditions.checkIndex(cardState2, 0);
                ListIndexFinder listIndexFinder2 = (ListIndexFinder) this.third;
                List list2 = (List) this.fourth;
                String str6 = cardState2.name;
                int indexOf = ListIndexFinder.indexOf(str6, list2);
                if (indexOf >= 0) {
                    // The found index is passed with the name so the selection can point at that
                    // position.
                    listIndexFinder2.selection.updateSelection(null, str6, indexOf, false);
                }
                ((ActionHandler15) this.second).dispatchMessage(str6, null, ModifierChain2.getModuleName2(this.first), null, null, null, null, null, false, false, false, false, false, false);
                return Unit.INSTANCE;
            case 10:
                Frame2 asCheckedValue2 = ComposeUtils2.asCheckedValue(obj);
                // Adds one header and one item section per map entry, in the map's iteration
                // order.
                Map map3 = (Map) CollectionUtils4.unwrap(this.first);
                MutableState mutableState3 = (MutableState) this.fourth;
                Object obj3 = this.third;
                Object obj4 = this.second;
                Iterator entryIterator2 = CollectionUtils4.entryIterator(map3);
                while (entryIterator2.hasNext()) {
                    Map.Entry sectionEntry = CollectionUtils4.nextEntry(entryIterator2);
                    String entryStringKey = ObjectHelpers.getEntryStringKey(sectionEntry);
                    Iterable iterable = (Iterable) sectionEntry.getValue();
                    // The header key combines the current int state with "header_" and the entry
                    // key, so headers change identity when that state changes.
                    String join = StringUtils.join(ComposeHelpers2.readIntState(mutableState3), "header_", entryStringKey, "_");
                    CoreUtils.logWithHash(asCheckedValue2, new ComposeLambda22(entryStringKey, 5), join, 901954524);
                    // Each entry's items are copied into an immutable list before they are added
                    // as a section.
                    SubListableList list3 = ImmutableListFactory.toImmutableList(iterable);
                    MediaLookupFunction mediaLookupFunction = new MediaLookupFunction(mutableState3, 14);
                    BadgeContent create4 = ComposableLambdaFactory.create(new SectionItemLambda(10, obj4, obj3), 931156984);
                    ComposeUtils3.addSection(asCheckedValue2, StringTable.lookup(1406), mediaLookupFunction, create4, list3);
                }
                return Unit.INSTANCE;
            case 11:
                Preconditions.requireNonNull(obj);
                ToggleItemA toggleItemA = (ToggleItemA) this.third;
                // The toggle item is marked consumed before the id check, so it is consumed even
                // when the id was seen before.
                toggleItemA.consumed = true;
                FilterSection filterSection = (FilterSection) CollectionUtils4.unwrap(this.first);
                Set set = (Set) this.fourth;
                String str7 = filterSection.id;
                // The state callback runs only the first time this section id enters the set.
                if (set.add(str7)) {
                    ComposeHelpers2.invokeStateCallback((StateHolder31) this.second, str7);
                }
                // The returned effect wraps a thunk over the same toggle item.
                unitResult = new ThunkFunction(toggleItemA, 35);
                return new EffectResult(unitResult);
            case 12:
                Preconditions.requireNonNull(obj);
                ToggleItemB toggleItemB = (ToggleItemB) this.third;
                // Same flow as the previous case, but for the second toggle type and a different
                // thunk tag.
                toggleItemB.consumed = true;
                FilterSection filterSection2 = (FilterSection) CollectionUtils4.unwrap(this.first);
                Set set2 = (Set) this.fourth;
                String str8 = filterSection2.id;
                if (set2.add(str8)) {
                    ComposeHelpers2.invokeStateCallback((StateHolder31) this.second, str8);
                }
                unitResult = new ThunkFunction(toggleItemB, 36);
                return new EffectResult(unitResult);
            case 13:
                // Sends the incoming text as a direct message to the user whose id string comes
                // from the composer callback in `fourth`.
                String asString = CollectionUtils4.asString(obj);
                Context context = (Context) this.first;
                UserSession userSession2 = (UserSession) this.second;
                ComposerCallback composerCallback = (ComposerCallback) this.fourth;
                String readStringValue = TreeNode4.readStringValue(composerCallback);
                ModelBase4 contentItem = composerCallback.getContentItem();
                List singletonList;
                // When a content item exists, its image URL and size become a one-element list;
                // otherwise the request carries null images.
                if (contentItem != null) {
                    TreeNode4 contentTree = contentItem.tree;
                    String imageUrl = contentTree.getString(116079);
                    int width = contentTree.getIntValue(113126854);
                    int height = contentTree.getIntValue(-1221029593);
                    singletonList = Collections.singletonList(new ExtendedImageUrl(imageUrl, width, height));
                } else {
                    singletonList = null;
                }
                Preconditions.requireNonNull(context);
                // The recipient id string must be non-empty; it is also parsed as a long below, so
                // a non-numeric value throws NumberFormatException.
                Preconditions.checkNotEmpty(readStringValue);
                DirectThreadKey directThreadKey = new DirectThreadKey(null, Collections.singletonList(readStringValue));
                // The thread key is registered with the session's store before the request that
                // uses it is built and enqueued.
                DirectThreadStoreHelper.getThreadStore(userSession2).register(directThreadKey);
                RequestContext2 createContext = ContextProvider2.createContext();
                String string = context.getString(2131960612);
                DirectThreadService forSession = DirectThreadService.provider.getForSession(userSession2);
                long recipientId = Long.parseLong(readStringValue);
                System.currentTimeMillis();
                ThreadRequest threadRequest = new ThreadRequest(createContext, directThreadKey);
                // The empty text and title are defaults that are overwritten a few lines down with
                // the message and the resource title.
                threadRequest.text = "";
                threadRequest.title = "";
                threadRequest.contentType = ContentType2.DIRECT;
                threadRequest.recipientId = recipientId;
                threadRequest.text = asString;
                threadRequest.imageUrls = singletonList;
                threadRequest.title = string;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns whatever the service reports for the enqueue attempt.
                return Boolean.valueOf(forSession.enqueue(threadRequest));
            case 14:
                Frame2 asCheckedValue3 = ComposeUtils2.asCheckedValue(obj);
                // Header and refresh items are always added first, so they appear even when there
                // are no entries.
                asCheckedValue3.addItem("header", "header", "header", HeaderRenderers.header);
                asCheckedValue3.addItem("refresh", "refresh", "refresh", ComposableLambdaFactory.create(new RefreshLambda2(this.fourth, 7), -980189343));
                List list4 = (List) this.first;
                // An empty list adds only a single empty-state item and returns early, without the
                // "debug_qp" section.
                if (list4.isEmpty()) {
                    Function3 function3 = HeaderRenderers.emptyState;
                    String lookupString = StringTable4.lookupString(60);
                    asCheckedValue3.addItem(lookupString, lookupString, lookupString, function3);
                    return Unit.INSTANCE;
                }
                SubListableList immutableList = ImmutableListFactory.toImmutableList(list4);
                UnifiedMapper unifiedMapper = new UnifiedMapper(51);
                BadgeContent create5 = ComposableLambdaFactory.create(new DispatchingComposableLambda(34, this.second, this.third), -383538902);
                ComposeUtils3.addSection(asCheckedValue3, "debug_qp", unifiedMapper, create5, immutableList);
                return Unit.INSTANCE;
            case 15:
                // Builds an analytics event with a "continue" step and attaches `third` to it; the
                // branch returns Unit whatever the lookup finds.
                AnalyticsEvent3 create6 = AnalyticsFactory.create(ScriptTarget.DEFAULT);
                EventBuilderUtils.addStep(create6, "continue");
                AnalyticsEvent3.attach(create6, this.third);
                Iterator serviceIterator = ServiceLookup.iterate(ServiceType.class, (ServiceLookup) this.first);
                // Walks the lookup until an entry matches ServiceType.
                while (serviceIterator.hasNext() && !UiHelpers.isAssignableEntry(ServiceType.class, serviceIterator)) {
                }
                return Unit.INSTANCE;
            case 16:
                shareArgs = (ShareArgs) obj;
                // This case and the next differ only in which playback state type supplies the
                // source id passed to the share launcher.
                Preconditions.requireNonNull(shareArgs);
                str = ((PlaybackItemState) this.second).sourceId;
                ShareLauncher3.launch((FragmentActivity) this.fourth, (AnalyticsLogger10) this.first, (UserSession) this.third, shareArgs, str);
                return Unit.INSTANCE;
            case 17:
                shareArgs = (ShareArgs) obj;
                Preconditions.requireNonNull(shareArgs);
                str = ((PlayerOverlayState) this.second).sourceId;
                ShareLauncher3.launch((FragmentActivity) this.fourth, (AnalyticsLogger10) this.first, (UserSession) this.third, shareArgs, str);
                return Unit.INSTANCE;
            case 18:
                // Builds clips info from one of two sources, then adds a caption and logs the
                // result with the media.
                ModelBase4 model = (ModelBase4) this.third;
                TreeNode4 modelTree = model.tree;
                MediaModel4 media;
                ClipsInfo clipsInfo;
                // When the feature is present, the default clips info is rebuilt with the media's
                // original sound data.
                if (ActionBarBinder.hasFeature(modelTree, new DispatchFunction12(258), -1953011354)) {
                    ClipsInfo defaultInfo = ClipsInfoSource.getDefault();
                    ClipsInfoBuilder soundBuilder = new DefaultClipsInfoBuilder(defaultInfo);
                    media = (MediaModel4) this.fourth;
                    soundBuilder.setSoundData(MediaUtils.getOriginalSoundData(media));
                    clipsInfo = soundBuilder.build();
                } else {
                    media = (MediaModel4) this.fourth;
                    ItemSectionRecord itemSectionRecord = media.record;
                    ClipsInfoSource clipsInfoSource = itemSectionRecord.clipsSource;
                    MusicInfo musicInfo = null;
                    // The clips source takes priority even if it returns no music info; music
                    // metadata is consulted only when the clips source itself is null.
                    if (clipsInfoSource != null) {
                        musicInfo = clipsInfoSource.getMusicInfo();
                    } else {
                        MusicMetadata musicMetadata = itemSectionRecord.musicMetadata;
                        if (musicMetadata != null) {
                            musicInfo = musicMetadata.getMusicInfo();
                        }
                    }
                    clipsInfo = MusicInfoMapper.fromMusicInfo(musicInfo);
                }
                ClipsInfoBuilder clipsInfoBuilder2 = new ClipsInfoBuilder(clipsInfo);
                Class modelClass = model.getClass();
                // Reads the cached child tree, creating and caching it on first access.
                Object cachedCaption = modelTree.getCachedTree(-343458613, modelClass);
                CaptionNode captionNode = null;
                if (cachedCaption != null) {
                    // The ABSENT marker records a child already known to be missing, so it becomes
                    // null without reading the tree again.
                    if (cachedCaption == CacheMarker.ABSENT) {
                        cachedCaption = null;
                    }
                } else {
                    TreeNode4 captionTree = modelTree.getTree(-343458613);
                    if (captionTree != null) {
                        captionNode = new CaptionNode(null, captionTree);
                    }
                    cachedCaption = captionNode;
                    // The lookup result is stored whether or not a child tree was found, so the
                    // next call takes the cached path.
                    modelTree.putCachedTree(modelClass, captionNode, -343458613);
                }
                ModelBase4 model2 = (ModelBase4) cachedCaption;
                // The caption stays null when there is no caption child or it has no string.
                clipsInfoBuilder2.caption = model2 != null ? model2.tree.getOptionalString(1214203287) : null;
                ClipsInfo builtInfo = clipsInfoBuilder2.build();
                ((EventLogger7) this.first).log(builtInfo, media);
                return Unit.INSTANCE;
            case 19:
                View view = (View) obj;
                // Binds the view using the session, actions, module name and the link string read
                // from the model's cached child tree.
                Preconditions.requireNonNull(view);
                UserSession userSession3 = (UserSession) this.third;
                ViewActions viewActions = (ViewActions) this.first;
                String moduleName2 = ModifierChain2.getModuleName2(this.fourth);
                ModelBase4 model3 = (ModelBase4) this.second;
                TreeNode4 model3Tree = model3.tree;
                Class model3Class = model3.getClass();
                // Reads the cached child tree, creating and caching it on first access.
                Object cachedLink = model3Tree.getCachedTree(3599307, model3Class);
                LinkNode linkNode = null;
                if (cachedLink != null) {
                    // As in the caption lookup, a cached absence marker becomes null here.
                    if (cachedLink == CacheMarker.ABSENT) {
                        cachedLink = null;
                    }
                } else {
                    TreeNode4 linkTree = model3Tree.getTree(3599307);
                    if (linkTree != null) {
                        linkNode = new LinkNode(null, linkTree);
                    }
                    cachedLink = linkNode;
                    model3Tree.putCachedTree(model3Class, linkNode, 3599307);
                }
                ModelBase4 model4 = (ModelBase4) cachedLink;
                // A missing link child passes null as the last argument.
                FragmentHolder2.bind(view, userSession3, viewActions, moduleName2, model4 != null ? model4.tree.getOptionalString(-1058204444) : null);
                return Unit.INSTANCE;
            default:
                // Used for every type without its own case, reading the layout stored by the typed
                // constructor.
                MediaModel4 mediaModel43 = (MediaModel4) this.fourth;
                mediaModel43.addTag(-596709341, "itas-android");
                ProfileHolder2 profileHolder = (ProfileHolder2) this.third;
                // The profile field read and, when present, the profile's optional string are both
                // handed to the value sink.
                ValueSink.consume(ProfileFields.read(profileHolder.data, 599));
                ModelBase4 model5 = profileHolder.getProfile();
                if (model5 != null) {
                    String profileValue = model5.tree.getOptionalString(679047822);
                    if (profileValue != null) {
                        ValueSink.consume(profileValue);
                    }
                }
                List list6 = mediaModel43.record.videoVersions;
                // The first video version's URL is read only when the version list and its first
                // element both exist.
                if (list6 != null) {
                    VideoVersionIntf videoVersion = (VideoVersionIntf) ListUtils4.firstOrNull(list6);
                    if (videoVersion != null) {
                        videoVersion.getUrl();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
