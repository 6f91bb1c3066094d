/*
 * A single Function1 whose behaviour is fixed by the kind given to the constructor; invoke
 * switches on it and casts the five object arguments and the index to types that differ per case.
 * Kinds 0 to 5 in turn fill a menu with a header and optional notice and options items, emit the
 * keyed items of a feed list, place a centred item, log a premiere once per media id, build a node
 * of a composition hierarchy dump, and start a load task for a picked medium. Any other kind
 * reacts to a pager page change. Every case except kinds 3 and 4 returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.data.ContextCache;
import androidx.compose.ui.tooling.data.Group;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances hold no mutable state of their own, and each field means something different per kind,
 * so a caller must pass the arguments in the order its kind's case reads them.
 */
public final class AlgoFeedBuilder extends Lambda implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Used as a position by most kinds, as an item size by kind 2 and as a page number by the
     * default case.
     */
    public final int index;

    public AlgoFeedBuilder(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int index, int kind) {
        // Declares an arity of one to the Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // A kind outside 0 to 5 does not fail; it falls through to the pager branch in the default
        // case.
        switch (this.kind) {
            case 0: {
                MenuBuilder menu = (MenuBuilder) obj;
                Checks.requireArgument(menu);
                MenuState state = (MenuState) this.fourthArg;
                MediaItem media = state.media;
                List items = (List) this.thirdArg;
                int position = this.index;
                Function1 onClick = (Function1) this.secondArg;
                boolean enabled = ScopeUtils.isOn((Toggle) this.firstArg);
                Function1 onSecondary = (Function1) this.fifthArg;
                Integer selection = state.selection;
                // The long-click handler is forwarded only when the state enables long clicks;
                // otherwise the header receives null.
                Function1 onLongClick = state.longClickEnabled ? state.onLongClick : null;
                MenuDefaults defaults = MenuDefaults.INSTANCE;
                Checks.requireArgument(media);
                Checks.requireFunction(onClick);
                Checks.requireCallback(onSecondary);
                Checks.requireValue(selection);
                // The header is filled field by field after construction, so its fields are all
                // set before the fence and menu.add below.
                HeaderItem header = new HeaderItem();
                header.media = media;
                header.items = items;
                header.index = position;
                header.onClick = onClick;
                header.enabled = enabled;
                header.onSecondary = onSecondary;
                header.selection = selection;
                header.defaults = defaults;
                header.onLongClick = onLongClick;
                // Publishes the initialised item before it is handed on
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                menu.add(header);
                // Items are added in a fixed order: the header first, then the notice if the media
                // shows one, then the options item.
                if (MediaChecks.showsNotice(media)) {
                    Integer noticeType = Choices.FIRST;
                    menu.add(new NoticeItem(media, noticeType, 2131951633));
                }
                // The options item is added when any one of three holds: the media is restricted,
                // its settings are disabled, or the config check for the menu option returns
                // false.
                if (MediaChecks.isRestricted(media) || !media.details.settings.enabled || !FeatureConfig.isEnabled((FeatureConfig) media.config, ConfigKeys.MENU_OPTION, true)) {
                    menu.add(new OptionsItem(media));
                }
                break;
            }
            case 1: {
                FeedListScope list = ListScopes.asFeedListScope(obj);
                AlgoState state = (AlgoState) this.fourthArg;
                boolean empty = state.isEmpty();
                Object host = this.thirdArg;
                // An empty state yields only the empty-state item; otherwise the list gets, in
                // order, the new-request action, the header, the feed items, an optional separator
                // and the pinned items.
                if (empty) {
                    ComposableContent content = ComposableLambdas.create(new AlgoSectionContent(host, 5), 5727700);
                    list.item("your_algo_empty_state", KeyStrings.get(52), "your_algo_empty_state", content);
                } else {
                    list.item("your_algo_new_request_cta", "new_algo_request_cta", "your_algo_actions",
                            ComposableLambdas.create(new AlgoSectionContent(host, 6), 1509134777));
                    int position = this.index;
                    Object headerArg = this.fifthArg;
                    list.item("your_algo_header", "header", "header", ComposableLambdas.create(new AlgoHeaderContent(position, 0, state, headerArg), 1709653168));
                    ItemList feedItems = state.feedItems;
                    if (!feedItems.isEmpty()) {
                        KeyProvider keyProvider = new KeyProvider(37);
                        ContentTypes contentType = ContentTypes.of(202);
                        Object itemArg = this.secondArg;
                        Object ownerArg = this.firstArg;
                        list.items("feed_items", keyProvider, contentType, ComposableLambdas.create(new AlgoItemContent(5, ownerArg, itemArg), -1408808815), feedItems);
                        // The separator sits inside the feed-items branch, so it appears only when
                        // both the feed items and the pinned items are non-empty.
                        if (!state.pinnedItems.isEmpty()) {
                            list.item("your_algo_pinned_separator", "pinned_separator", "pinned_separator", SeparatorContent.INSTANCE);
                        }
                    }
                    ItemList pinnedItems = state.pinnedItems;
                    KeyProvider keyProvider = new KeyProvider(38);
                    ContentTypes contentType = ContentTypes.of(203);
                    Object itemArg = this.secondArg;
                    Object ownerArg = this.firstArg;
                    // Pinned items are emitted even when the list is empty, reusing the feed_items
                    // key but with their own key provider and content type.
                    list.items("feed_items", keyProvider, contentType, ComposableLambdas.create(new AlgoItemContent(6, ownerArg, itemArg), -934838977), pinnedItems);
                }
                break;
            }
            case 2: {
                PlacementArea placement = (PlacementArea) obj;
                Checks.requireArgument(placement);
                PlaceableItem placeable = (PlaceableItem) this.fifthArg;
                MeasureContext measureContext = (MeasureContext) this.fourthArg;
                int offsetX = AlignmentCalc.offset((AlignmentSpec) this.firstArg, measureContext, ((AlignmentHolder) this.secondArg).value);
                int itemSize = this.index;
                // The item is centred on the alignment offset horizontally and within the extent
                // from thirdArg vertically; e.g. offset 100, size 40 and extent 200 place it at
                // 80, 80, and integer division makes size 41 give x 80 as well.
                placement.place(placeable, offsetX - itemSize / 2, (ScopeCasts.toInt(this.thirdArg) - itemSize) / 2);
                break;
            }
            case 3: {
                Checks.requireArgument(obj);
                java.util.Set loggedIds = (java.util.Set) this.fifthArg;
                String mediaId = ((PremiereMedia) this.firstArg).id;
                // Set.add returns false for an id already present, so each media id is logged and
                // reported at most once for a given set.
                if (loggedIds.add(mediaId)) {
                    PremiereLogger logger = PremiereLogger.INSTANCE;
                    UserSession session = (UserSession) this.fourthArg;
                    AnalyticsModule module = (AnalyticsModule) this.thirdArg;
                    int position = this.index;
                    // The id is parsed to a long only for the logger; the listener still receives
                    // the string id.
                    long id = ValueUtils.parseLong(mediaId);
                    logger.log(PremiereEvent.TV_PREMIERE, module, session, position, id);
                    PremiereCallbacks.notifySeen(mediaId, (PremiereListener) this.secondArg, position);
                }
                // This kind returns the value of ResultStrings.get rather than Unit, whether or
                // not the id was new.
                return ResultStrings.get(439);
            }
            case 4: {
                Group group = (Group) obj;
                Checks.requireArgument(group);
                HierarchyDumper dumper = HierarchyDumper.INSTANCE;
                List children = (List) this.thirdArg;
                NodeLookup lookup = (NodeLookup) this.fourthArg;
                ContextCache cache = (ContextCache) this.firstArg;
                NodeMapper mapper = (NodeMapper) this.secondArg;
                int position = this.index;
                // The node built here is returned directly, so callers of this kind receive it
                // instead of Unit.
                return HierarchyDumper.buildNode(cache, group, mapper, lookup, dumper, this.fifthArg, children, position);
            }
            case 5: {
                Medium medium = (Medium) obj;
                Checks.requireParameter(medium, 0);
                Context context = (Context) this.firstArg;
                UserSession session = (UserSession) this.secondArg;
                MediumLoadTask loadTask = new MediumLoadTask(context, medium, session, false);
                MediumCallback callback = (MediumCallback) this.thirdArg;
                MediaPickerHost pickerHost = (MediaPickerHost) this.fourthArg;
                Integer requestCode = (Integer) this.fifthArg;
                int position = this.index;
                // The load task and the handler are given to TaskRunner together; the handler
                // carries the context, callback, picker host, request code and position.
                TaskRunner.run(new MediumResultHandler(context, callback, pickerHost, requestCode, position), loadTask);
                break;
            }
            default: {
                PagerState pagerState = (PagerState) this.fifthArg;
                int currentPage = pagerState.getCurrentPage();
                int page = this.index;
                // When the pager now shows this page it is flagged true and selected; otherwise,
                // if this page is the one last recorded in secondArg, it is flagged false and
                // deselected.
                if (currentPage == page) {
                    FlagStates.markTrue(this.thirdArg);
                    ((PageCallbacks) this.fourthArg).selectHandler.onSelected(obj);
                } else if (StateGetters.getInt((MutableState) this.secondArg) == page) {
                    FlagResets.markFalse(this.thirdArg);
                    ((PageCallbacks) this.fourthArg).onDeselected.invoke(obj, this.firstArg);
                }
                // The recorded page is updated on every call; e.g. for instances sharing this
                // state, a move from page 2 to 3 deselects the instance for page 2 and selects the
                // one for page 3.
                StateSetters.setInt((MutableState) this.secondArg, pagerState.getCurrentPage());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
