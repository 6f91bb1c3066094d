/*
 * Composes a grid picker of animated media items and turns raw items into display records for it.
 * createItemModel merges one item with the cached info for its media into a record, and
 * createMediaKey supplies the linked account's username for that record. renderPicker calls both
 * for every item and keeps the resulting list in a composer slot, rebuilding it only when the
 * session, resources, count style or item list change. When a query and a request key are both
 * present, renderPicker also builds a paging controller whose remembered triggers are attached to
 * scrolling. submitTopContent is separate: it forwards a card's media ids to a results screen.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Only static helpers; the class declares no fields, so nothing is shared between calls except
 * through the composer passed in.
 */
public abstract class AnimatedMediaItemUi {
    /**
     * Builds one display record: the explicit count wins over the item's own count, and the count
     * is dropped when either the item or the media hides it. Example: count null, item.count 7,
     * nothing hidden gives countText from CountFormatter for 7, while count -3 is clamped to 0 and
     * yields countText null. active null gives active false.
     */
    public static final ItemResult createItemModel(Resources resources, MediaItem2 item, Boolean active,
            Boolean countHidden, Integer count, String username, int countStyle) {
        NullChecks.checkParameter(resources, 1);
        boolean hidden = item.isCountHidden;
        // Comparing through Boolean.equals lets a null active or countHidden read as false instead
        // of failing on unboxing.
        Boolean trueValue = true;
        String countText = null;
        Number shownCount;
        // The count is only shown when neither the item nor the media hides it; negatives become zero.
        if (!hidden && !trueValue.equals(countHidden)) {
            // The assignment inside the condition falls back to the item's count only when the
            // caller passed none; both null leaves no count at all.
            if (count == null && (count = item.count) == null) {
                shownCount = null;
            } else {
                int value = count.intValue();
                shownCount = value < 0 ? 0 : value;
            }
        } else {
            shownCount = null;
        }
        String mediaId = item.mediaId;
        ImageUrl imageUrl = item.imageUrl;
        String text = item.text;
        if (shownCount != null) {
            int value = shownCount.intValue();
            // A zero count, including a clamped negative one, produces no text, so countText is
            // null both when the count is hidden and when it is zero.
            if (value > 0) {
                countText = CountFormatter.format(resources, value, countStyle, true);
            }
        }
        boolean isActive = trueValue.equals(active);
        boolean flagged = CommonHelpers.flagOf(active);
        NullChecks.requireNonNullValue(mediaId);
        NullChecks.requireNonNull(text);
        ItemResult result = new ItemResult();
        result.mediaId = mediaId;
        result.imageUrl = imageUrl;
        result.text = text;
        result.countText = countText;
        result.active = isActive;
        result.flagged = flagged;
        // The username is whatever the caller supplies; renderPicker passes the second element of
        // createMediaKey's pair, or null when there is no key.
        result.username = username;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Returns a pair of account id and username only when the model, its linked account and both
     * strings are present and non-blank; any missing piece yields null. It reads model.info
     * without a check, so a non-null model must carry info.
     */
    public static final Pair2 createMediaKey(MediaModel4 model) {
        Pair2 key = null;
        if (model != null) {
            LinkedAccount account = model.info.linkedAccount;
            if (account != null) {
                String id = account.getId();
                String username = account.details.username;
                if (!StringUtils2.isNullOrBlank(id) && username != null && !StringUtils2.isNullOrBlank(username)) {
                    key = CommonHelpers.pairOf(id, username);
                }
            }
        }
        return key;
    }

    /**
     * Composes the picker. Bits of defaults mark parameters the caller left out: 2 modifier, 4
     * query, 8 request key, 0x10 initial index, 0x20 hint, 0x40 expanded, 0x200 item content,
     * 0x400 onEvent. Left-out values become an empty modifier, empty query and hint, index -1,
     * expanded true, a remembered content lambda, and helper-chosen key and onEvent. The restart
     * block at the end re-invokes this method with the resolved values and the original flag
     * words.
     */
    public static final void renderPicker(UiComposer composer, UiModifier modifier, String query, String requestKey,
            String hint, Function0 onDismiss, Function1 onEvent, ItemAction itemAction, Function3 itemContent,
            ItemList items, int initialIndex, int changed, int changed1, int defaults, boolean expanded) {
        // These copies hold the values after defaults are applied; the restart block receives them
        // so a restart reuses what was resolved here.
        UiModifier currentModifier = modifier;
        String currentQuery = query;
        String currentHint = hint;
        Function1 currentOnEvent = onEvent;
        String currentKey = requestKey;
        Object currentContent = itemContent;
        NullChecks.requireNonNullArgument(itemAction);
        NullChecks.requireNonNullFunction(onDismiss);
        // Every path below must reach endRestartGroup at the end, including the skip branch, so
        // this group stays balanced.
        composer.startRestartGroup(-1774558217);
        // Change flags for each parameter, three bits per slot.
        int flags;
        // Each parameter owns a three-bit slot in changed, and slot n has mask 6 << 3n; items uses
        // slot 0 (mask 6), and query uses slot 2, 6 << 6 = 0x180. A slot the caller left at zero
        // is filled from the composer.
        if ((changed & 6) == 0) {
            flags = ChangeFlags.objectFlag(composer, items) | changed;
        } else {
            flags = changed;
        }
        // A defaulted parameter gets its whole slot mask set, here 0x30 for the modifier; masked
        // by the skip pattern below this leaves 0x10, which matches it, so a defaulted parameter
        // never forces recomposition.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= ChangeFlags.modifierFlag(composer, modifier);
        }
        int queryDefault = defaults & 4;
        if (queryDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ParamFlags.slot2Flag(composer, query);
        }
        int keyDefault = defaults & 8;
        if (keyDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ParamFlags.slot3Flag(composer, requestKey);
        }
        int indexDefault = defaults & 0x10;
        if (indexDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= StateFlags.intSlot4Flag(composer, initialIndex);
        }
        int hintDefault = defaults & 0x20;
        // 196608 is 0x30000, the full mask of slot 5, used for the hint when it is defaulted; the
        // same shape gives 1572864 for slot 6 and 805306368 for slot 9.
        int hintFlag = 196608;
        if (hintDefault == 0) {
            if ((changed & 0x30000) == 0) {
                hintFlag = ParamFlags.slot5Flag(composer, hint);
                flags |= hintFlag;
            }
        } else {
            flags |= hintFlag;
        }
        int expandedDefault = defaults & 0x40;
        int expandedFlag = 1572864;
        if (expandedDefault == 0) {
            if ((changed & 0x180000) == 0) {
                expandedFlag = StateFlags.boolSlot6Flag(composer, expanded);
                flags |= expandedFlag;
            }
        } else {
            flags |= expandedFlag;
        }
        // itemAction and onDismiss (slots 7 and 8) have no default bit, so only the caller's slot
        // or a computed flag applies to them.
        if ((changed & 0xc00000) == 0) {
            flags |= ParamFlags.slot7Flag(composer, itemAction);
        }
        if ((changed & 0x6000000) == 0) {
            flags |= ParamFlags.slot8Flag(composer, onDismiss);
        }
        int contentDefault = defaults & 0x200;
        int contentFlag = 805306368;
        if (contentDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                contentFlag = ParamFlags.slot9Flag(composer, itemContent);
                flags |= contentFlag;
            }
        } else {
            flags |= contentFlag;
        }
        // onEvent does not fit in the first word and lives in slot 0 (mask 6) of changed1.
        int onEventDefault = defaults & 0x400;
        int flags1;
        if (onEventDefault != 0) {
            flags1 = changed1 | 6;
        } else {
            onEventDefault = 0;
            if ((changed1 & 6) == 0) {
                flags1 = changed1 | ChangeFlags.lambdaFlag(composer, onEvent);
            } else {
                flags1 = changed1;
            }
        }
        boolean falseValue = false;
        boolean shouldRun;
        // 0x12492493 picks bit 0 and the low bit of each of the ten slots; equality with 306783378
        // means bit 0 is clear and all ten low bits are set. Only then, and only if changed1's low
        // two bits equal 2, may the body be skipped.
        if ((flags & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((flags1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CommonHelpers.shouldCompose(composer, flags, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (queryDefault != 0) {
                currentQuery = "";
            }
            currentKey = GroupHelpers.defaultText(requestKey, keyDefault);
            if (indexDefault != 0) {
                initialIndex = -1;
            }
            if (hintDefault != 0) {
                currentHint = "";
            }
            if (expandedDefault != 0) {
                expanded = true;
            }
            if (contentDefault != 0) {
                // The default content comes from the next composer slot, and is created only when
                // that slot is still empty.
                currentContent = composer.rememberedValue();
                if (currentContent == ComposeEmpty.VALUE) {
                    currentContent = RememberHelpers.rememberContent(composer, 36);
                }
            }
            currentOnEvent = LambdaHelpers.defaultFunction(onEvent, onEventDefault);
            if (Tracing.isEnabled()) {
                Tracing.begin(-518313964);
            }
            // Session and resources come from composition locals, and the count style is derived
            // from the session, so all three are inputs to the remembered models below.
            UserSession session = SessionLocals.currentSession(composer);
            CompositionKey resourcesKey = AndroidCompositionLocals_androidKt.A04;
            ComposerState composerState = (ComposerState) composer;
            Resources resources = (Resources) Locals.read(resourcesKey, composerState);
            int countStyle = CountStyles.forSession(session);
            // The items slot of the flag word, used to tell whether the item list itself changed.
            int itemsFlags = flags & 0xe;
            boolean modelsChanged = GroupHelpers.changedInt(composer, countStyle,
                    ChangeFlags.anyChanged(composer, session, resources, StateFlags.isChanged(itemsFlags)));
            // Composer slots are read in call order, so these rememberedValue calls must keep
            // their sequence across compositions or each would read another value's slot.
            Object models = composer.rememberedValue();
            if (modelsChanged || models == ComposeEmpty.VALUE) {
                MediaCache cache = MediaCache.getInstance(session);
                AbstractCollection collection = ListFactory2.newList(items);
                // Each item looks up its media in the session cache by mediaId; on a miss active,
                // count and countHidden are null, so createItemModel falls back to the item's own
                // count and the username is null.
                for (MediaItem2 item : (Iterable<MediaItem2>) items) {
                    MediaModel4 model = (MediaModel4) cache.get(item.mediaId, ClassKeys.of(MediaModel4.class));
                    Boolean active;
                    Integer count;
                    Boolean countHidden;
                    if (model != null) {
                        MediaInfo info = model.info;
                        active = info.active;
                        count = info.count;
                        countHidden = info.countHidden;
                    } else {
                        active = null;
                        count = null;
                        countHidden = null;
                    }
                    Pair2 key = createMediaKey(model);
                    collection.add(createItemModel(resources, item, active, countHidden, count,
                            key != null ? (String) key.second : null, countStyle));
                }
                models = LambdaHelpers.rememberList(composer, collection);
            }
            // The loader uses the same invalidation inputs as the models, so both are replaced
            // together when the session, resources, count style or items change.
            boolean loaderChanged = GroupHelpers.changedInt(composer, countStyle,
                    ChangeFlags.anyChanged(composer, session, resources, StateFlags.isChanged(itemsFlags)));
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == ComposeEmpty.VALUE) {
                NullChecks.requireNonNull(resources);
                // The loader is built from the raw items and count style and wrapped as a stream;
                // collect below receives the remembered models together with it.
                ItemModelLoader modelLoader = new ItemModelLoader(resources, session, null, items, countStyle);
                loader = new LoaderStream(modelLoader);
                composerState.updateValue(loader);
            }
            CollectedState collected = StateCollectors.collect(composer, models, (ValueStream) loader, 0);
            String defaultText = TextHelpers.stringFor(composer, TextKeys.VALUE);
            Object controller;
            // Paging is set up only for a non-blank query with a request key; otherwise the group
            // is skipped and controller stays null, so the grid is rendered without a pager.
            if (!StringUtils2.isNullOrBlank(currentQuery) && currentKey != null) {
                composer.startReplaceGroup(890300387);
                Object host = Locals.read(HostLocals.CURRENT, composerState);
                MutableState expandedState = LambdaHelpers.mutableStateOf(composer, expanded);
                boolean hostChanged = composer.changed(host);
                Object toggle = composer.rememberedValue();
                if (hostChanged || toggle == ComposeEmpty.VALUE) {
                    // The toggle is rebuilt when the host changes, so it always captures the
                    // current host together with the expanded state.
                    toggle = new ToggleAction(59, expandedState, host);
                    composer.updateRememberedValue(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                // groupFlags repacks the outer flag word so the query, key and hint slots can be
                // tested at the positions used below.
                int shifted = flags >> 3;
                int groupFlags = LambdaHelpers.shiftFlags(shifted, flags >> 6 & 0xe) | shifted & 0xe000;
                int textFlag = GroupOps.textFlagIndex(defaultText, currentHint, 1);
                NullChecks.requireNonNullLambda(onToggle);
                if (Tracing.isEnabled()) {
                    Tracing.begin(809326104);
                }
                // Holds the selected index, starting from initialIndex, which is -1 when
                // defaulted.
                MutableState indexState = IntStates.create(composer, initialIndex);
                boolean sessionChanged = composer.changed(session);
                boolean queryChanged;
                // The query counts as changed either when its slot test leaves it open and the
                // composer reports a new value, or when its slot bits equal textFlag; the hint and
                // key below follow the same two-step test with their own masks.
                if ((groupFlags & 0xe ^ 6) <= textFlag || !composer.changed(currentQuery)) {
                    queryChanged = false;
                    if ((groupFlags & 6) == textFlag) {
                        queryChanged = true;
                    }
                } else {
                    queryChanged = true;
                }
                boolean changedSoFar = sessionChanged | queryChanged;
                boolean hintChanged;
                if ((0xe000 & groupFlags ^ 0x6000) <= 16384 || !composer.changed(currentHint)) {
                    hintChanged = false;
                    if ((groupFlags & 0x6000) == 16384) {
                        hintChanged = true;
                    }
                } else {
                    hintChanged = true;
                }
                boolean textChanged = hintChanged | changedSoFar | ParamFlags.changedText(composer, defaultText);
                boolean keyChanged;
                if ((groupFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(currentKey)) {
                    keyChanged = false;
                    if ((groupFlags & 0x180) == 256) {
                        keyChanged = true;
                    }
                } else {
                    keyChanged = true;
                }
                // The controller is rebuilt when the session, query, hint, default text, key or
                // toggle changed, or when its slot is still empty.
                boolean controllerInvalid = textChanged | keyChanged | TextHelpers.changedLambda(composer, onToggle);
                controller = composer.rememberedValue();
                // A fresh controller gets a feed request for the key with a page size of 60, a
                // loader and callback over that request, the toggle and index callbacks, new state
                // and INITIAL status.
                if (controllerInvalid || controller == ComposeEmpty.VALUE) {
                    IndexCallback onIndex = new IndexCallback(indexState, 16);
                    QueryInfo queryInfo = new QueryInfo(defaultText, currentQuery);
                    SessionLogger logger = SessionLoggers.forSession(session);
                    RequestConfig config = new RequestConfig(0);
                    config.key = currentKey;
                    RequestKey keyHolder = new RequestKey(currentKey);
                    DefaultRequestSource source = DefaultRequestSource.INSTANCE;
                    Context context = AppContexts.get();
                    PageSize pageSize = new PageSize(60);
                    FeedRequest request = new FeedRequest(context, null, null, source, null, session, queryInfo, null,
                            keyHolder, config, null, null, logger, pageSize, null, null, null, null, true);
                    RequestLoader requestLoader = new RequestLoader(request, 3);
                    RequestCallback requestCallback = new RequestCallback(request, 44);
                    PagingController pager = new PagingController();
                    controller = pager;
                    pager.loader = requestLoader;
                    pager.callback = requestCallback;
                    pager.onToggle = onToggle;
                    pager.onIndex = onIndex;
                    pager.state = CommonHelpers.createState();
                    pager.status = LoadStatus.INITIAL;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerState.updateValue(controller);
                }
                // The disposable effect is keyed on the controller instance, so replacing the
                // controller re-runs the effect for the new one.
                boolean controllerChanged = composer.changedInstance(controller);
                Object effect = composer.rememberedValue();
                GroupHelpers.disposableEffect(composer, controllerChanged || effect == ComposeEmpty.VALUE
                        ? EffectHelpers.rememberEffect(composer, controller, 50) : effect, controller);
                composer.startMovableGroup(-66584937, controller);
                boolean loadMoreChanged = composer.changedInstance(controller);
                Object loadMore = composer.rememberedValue();
                // Both scroll triggers come from the same controller and are recreated only when
                // the controller instance changes.
                Function0 onLoadMore = (Function0) (ComposeLambda) (loadMoreChanged || loadMore == ComposeEmpty.VALUE
                        ? EffectHelpers.rememberTrigger(composer, controller, 45) : loadMore);
                boolean reachedChanged = composer.changedInstance(controller);
                Object reached = composer.rememberedValue();
                ScrollTrigger.attach(composer, onLoadMore, (Function0) (ComposeLambda) (reachedChanged
                        || reached == ComposeEmpty.VALUE ? EffectHelpers.rememberTrigger(composer, controller, 46)
                                : reached), 3078, 0,
                        200L, true);
                if (TraceHelpers.isTracing(composerState)) {
                    Tracing.end(750108982);
                }
                ComposerState.endGroup(composerState, false);
            } else {
                // The skip branch also consumes a group, so the composer's group structure matches
                // whichever branch ran last time.
                composerState = GroupOps.skipGroup(composer, 890868245, false);
                controller = null;
            }
            int spanCount;
            // A non-empty list takes its span count from a remembered helper; an empty list uses
            // one column and an empty replace group so both branches open and close one group.
            if (!items.isEmpty()) {
                Object span = GroupHelpers.startGroupAndRemember(composer, 890953836);
                spanCount = CommonHelpers.toInt(SpanCounts.remember(composer,
                        (Function1) (span == ComposeEmpty.VALUE ? LambdaHelpers.rememberSpan(composer, 66) : span)));
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(891051672);
                ComposerState.endGroup(composerState, false);
                spanCount = 1;
            }
            // Keying the movable group by the controller lets the grid's slots move with the
            // controller instead of being reused for a different one.
            composer.startMovableGroup(-248349431, controller);
            ItemList loadedItems = CollectedItems.of(collected);
            ContentLambda content = new ContentLambda(controller, 7);
            // The click handler is rebuilt when the session instance changes or the itemAction
            // slot reports a change.
            boolean actionChanged = composer.changedInstance(session) | ParamFlags.slot7Changed(flags);
            Object clickHandler = composer.rememberedValue();
            if (actionChanged || clickHandler == ComposeEmpty.VALUE) {
                clickHandler = new SessionAction(4, itemAction, session);
                composer.updateRememberedValue(clickHandler);
            }
            Function1 onItemClick = (Function1) clickHandler;
            // The content handler is rebuilt on a new session instance or when itemContent's slot
            // bits under 0x70000000 read exactly 536870912 (0x20000000).
            boolean contentChanged = composer.changedInstance(session)
                    | ((flags & 0x70000000) == 536870912 ? true : falseValue);
            Object contentHandler = composer.rememberedValue();
            if (contentChanged || contentHandler == ComposeEmpty.VALUE) {
                contentHandler = new SessionAction(5, currentContent, session);
                composer.updateRememberedValue(contentHandler);
            }
            // The flag word passed on is rebuilt from changed1 and from shifted parts of flags to
            // match the grid's own parameter order.
            PickerGrid.render(composer, currentModifier, onDismiss, onItemClick, (Function1) contentHandler,
                    currentOnEvent, content, loadedItems, spanCount,
                    LambdaHelpers.combineFlags(flags1 << 21, GroupHelpers.mergeFlags(flags >> 9, flags & 0x70)), 0);
            if (TraceHelpers.isTracing(composerState)) {
                Tracing.end(1493606748);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed; otherwise the block captures the resolved
        // values and the original changed, changed1 and defaults.
        if (scope != null) {
            scope.block = new PickerRestart(itemAction, onDismiss, currentModifier, items, currentContent,
                    currentOnEvent, currentQuery, currentKey, currentHint, initialIndex, changed, changed1, defaults, 0,
                    expanded);
        }
    }

    /**
     * Handles only card sources with a non-blank query: it collects the card's media ids in list
     * order, opens the "top" results for the query and entry point, and returns true; every other
     * case returns false without opening anything.
     */
    public static final boolean submitTopContent(DataSource12 source, ActionHandler15 handler, String query,
            String entryPoint) {
        NullChecks.requireNonNull(source);
        if (source instanceof CardModel) {
            CardModel card = (CardModel) source;
            if (card != null && !StringUtils2.isNullOrBlank(query)) {
                List list = card.items;
                ArrayList mediaIds = ListFactory2.newList(list);
                for (MediaItem2 item : (List<MediaItem2>) list) {
                    mediaIds.add(item.mediaId);
                }
                handler.openResults(query, "top", entryPoint, null, null, null, null, mediaIds, false, false, false,
                        false, false, true);
                return true;
            }
        }
        return false;
    }
}
