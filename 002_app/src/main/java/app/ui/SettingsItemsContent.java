/*
 * Renders the body of a post action menu as a compose function of (composer, changed). A padded
 * box holds a column, the column holds one sub-column per group read from menuState, each
 * sub-column holds one row per menu item with dividers between them, and the banner queue is
 * rendered after the column. The constructor stores all inputs in final fields, and invoke is the
 * only code that reads them. Click handlers and tracking effects are built from those inputs
 * lazily and cached in composer slots, and are rebuilt when the inputs they depend on report a
 * change. Each item type is matched in a fixed instanceof and equality chain whose branch opens
 * its own keyed replace group, so every start call has to stay paired with its end call inside
 * that branch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable body of the post action menu: lays out the item groups held by the menu state and
 * renders one row per menu item.
 */
public final class SettingsItemsContent extends ArityLambda implements TwoArgFunction {
    /**
     * Applied to the outer box underneath the content padding and the space4 padding added in
     * invoke, so anything set here affects the whole menu, not individual rows.
     */
    public final UiModifier modifier;
    /**
     * Handed to ListComposables.renderItems after the item column has been closed, so what it
     * renders belongs to the outer box next to the column rather than to any group.
     */
    public final BannerQueue bannerQueue;
    /**
     * Source of the menu layout. Its state supplies the list of item groups, isCompact for follow
     * toggles, isCollapsed for the reply-control row and replyAudience for the replies row. It is
     * also captured by the follow-toggle, reply-control and replies click handlers.
     */
    public final MenuStateHolder menuState;
    /**
     * Captured by nearly every click handler and tracking effect in invoke and included in almost
     * every change check, so a change reported for it rebuilds most cached handlers. Its uiState
     * also supplies the text of the AdPrismItem row.
     */
    public final AdsLaunchState actions;
    /**
     * Read only by the toggle row, where it is paired with actions to build that row's click
     * handler; a change in either value rebuilds the handler.
     */
    public final BcnMetaAIConsentGate consentGate;
    public final Function1 onGlobeClick;
    /**
     * Captured by most handlers and included in their change checks, so a different id rebuilds
     * those handlers on the next composition instead of keeping callbacks bound to the previous
     * id.
     */
    public final String mediaId;
    public final Function1 onFollowToggled;
    public final String userId;
    /**
     * Used by handlers that are built with a context argument, such as block, follow status,
     * favorite, report and settings rows. Other rows, such as gavel, user profile and the note
     * rows, take activity instead.
     */
    public final Context context;
    /**
     * Read only by the link row, where it is captured together with mediaId and actions and is
     * part of that handler's change check.
     */
    public final String permalink;
    public final MediaModel media;
    /**
     * Captured by the link and share tracking effects and by the share, debug-ads, community-notes
     * and note handlers, and included in their change checks.
     */
    public final UserSession session;
    public final ActionBarConfigurable actionBar;
    public final TwoArgFunction shareHandler;
    /**
     * Read only by the restrict-user row, where it is one of four values in that handler's change
     * check.
     */
    public final LoaderManager loaderManager;
    public final Activity activity;
    public final ReplyControlHandler replyHandler;
    /**
     * Attached directly to the TiltedStarItem row through LambdaFactory.clickable with no
     * remembered slot and no change check, so that row uses the current field value on every
     * composition.
     */
    public final Function0 onFavoritesClick;
    public final Function0 onHideActivityClick;
    /**
     * Captured by the DearAlgoItem and DebugAdsItem handlers. The debug-ads check tests it with
     * changedInstance, while the DearAlgo check passes it to changedPair.
     */
    public final Function0 onClose;
    public final Function0 onDearAlgoClick;
    public final Function1 extraCallback;
    public final Function1 onHashtagClick;
    public final Function1 onInsightsClick;
    public final Function1 onPostActivityClick;
    public final Function3 onDebugAds;
    public final Function1 onPostInfoClick;
    public final Function1 onInfoClick;
    /**
     * Read only by the CommunityNotesItem row, where it is captured by the handler and included in
     * that handler's change check.
     */
    public final String sourceTag;
    /**
     * Shared by the follow-toggle and delete handlers, which receive the holder itself, so both
     * can write to the same state.
     */
    public final MutableState dismissState;
    /**
     * Read only by the delete handler. Because that handler is created only when its slot is
     * empty, it keeps the holder it received on first composition.
     */
    public final MutableState deleteDialogState;
    /**
     * Read only by the RepliesItem handler, which also captures menuState, replyHandler and
     * mediaId.
     */
    public final MutableState replySettingsState;

    /**
     * Copies every argument into the final field of the same name without any checks. The long
     * parameter list is the full set of values that invoke and the handlers it builds can read.
     */
    public SettingsItemsContent(Activity activity, Context context, MutableState dismissState,
            MutableState deleteDialogState, MutableState replySettingsState, MenuStateHolder menuState,
            UiModifier modifier, LoaderManager loaderManager, BannerQueue bannerQueue, AdsLaunchState actions,
            BcnMetaAIConsentGate consentGate, UserSession session, MediaModel media,
            ActionBarConfigurable actionBar, String mediaId, String userId, String permalink, String sourceTag,
            Function0 onFavoritesClick, Function0 onHideActivityClick, Function0 onClose,
            Function0 onDearAlgoClick, Function1 onGlobeClick, Function1 onFollowToggled,
            Function1 extraCallback, Function1 onHashtagClick, Function1 onInsightsClick,
            Function1 onPostActivityClick, Function1 onPostInfoClick, Function1 onInfoClick,
            TwoArgFunction shareHandler, Function3 onDebugAds, ReplyControlHandler replyHandler) {
        // An arity of 2 matches invoke, which takes the composer and the boxed changed flags.
        super(2);
        this.modifier = modifier;
        this.bannerQueue = bannerQueue;
        this.menuState = menuState;
        this.actions = actions;
        this.consentGate = consentGate;
        this.onGlobeClick = onGlobeClick;
        this.mediaId = mediaId;
        this.onFollowToggled = onFollowToggled;
        this.userId = userId;
        this.context = context;
        this.permalink = permalink;
        this.media = media;
        this.session = session;
        this.actionBar = actionBar;
        this.shareHandler = shareHandler;
        this.loaderManager = loaderManager;
        this.activity = activity;
        this.replyHandler = replyHandler;
        this.onFavoritesClick = onFavoritesClick;
        this.onHideActivityClick = onHideActivityClick;
        this.onClose = onClose;
        this.onDearAlgoClick = onDearAlgoClick;
        this.extraCallback = extraCallback;
        this.onHashtagClick = onHashtagClick;
        this.onInsightsClick = onInsightsClick;
        this.onPostActivityClick = onPostActivityClick;
        this.onDebugAds = onDebugAds;
        this.onPostInfoClick = onPostInfoClick;
        this.onInfoClick = onInfoClick;
        this.sourceTag = sourceTag;
        this.dismissState = dismissState;
        this.deleteDialogState = deleteDialogState;
        this.replySettingsState = replySettingsState;
    }

    /** Outline-style icon for the given drawable resource. */
    public static AvatarData outlineIcon(UiComposer composer, int iconRes) {
        // The style value 2 and the false flag match the direct PagerTextFields.icon calls that
        // many rows below make instead of calling this helper. Destructive rows pass 0 and true
        // instead.
        return PagerTextFields.icon(composer, iconRes, 2, false);
    }

    /**
     * Runs the menu body only when the change flags or the composer say it cannot be skipped;
     * otherwise it jumps to the end of its group and reuses the earlier output. In both cases it
     * returns Unit.INSTANCE. The body first builds the box and the outer column, then builds a
     * sub-column for each group and a row plus an optional divider for each item, then closes the
     * open groups, renders the banners and ends the trace.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast assumes the runtime always passes a UiComposer; any other argument fails with
        // ClassCastException before anything is composed.
        UiComposer composer = (UiComposer) composerArg;
        // The caller passes the change flags as a boxed Integer; unboxInt turns them into a
        // primitive so their bits can be masked.
        int changed = ComposeChecks.unboxInt(changedArg);
        // Only the low two bits of changed are tested. For example, changed = 6 gives 6 & 3 = 2,
        // and ChangedBits.isDirty(2) together with the composer state decides whether the body
        // runs or skipToGroupEnd is taken.
        if (ComposeChecks.shouldCompose(composer, changed, ChangedBits.isDirty(changed & 3))) {
            // Tracing is optional: beginTrace runs only while tracing is active, and the matching
            // end at the bottom is guarded by its own shouldEndTrace check, so the begin and end
            // keys stay paired.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(2017403769);
            }
            // Padding is layered in two steps: first the content padding from UiHelpers, then the
            // space4 spacing token. The same space4 value is reused for the pending-reply row, the
            // divider inset, the reply-control chevron and section headers, so changing it moves
            // all of them together.
            UiModifier paddedModifier = UiHelpers.applyContentPadding(composer, this.modifier);
            float space4 = TdsSpacing.space4;
            UiModifier contentModifier = PaddingModifiers.withPadding(paddedModifier, space4);
            Alignment alignment = AlignmentConstants.contentAlignment;
            // Each field is copied into a local once per composition. The handlers created below
            // capture these locals, so every branch of this pass sees the same values.
            BannerQueue bannerQueue = this.bannerQueue;
            MenuStateHolder menuState = this.menuState;
            AdsLaunchState actions = this.actions;
            BcnMetaAIConsentGate consentGate = this.consentGate;
            Function1 onGlobeClick = this.onGlobeClick;
            String mediaId = this.mediaId;
            Function1 onFollowToggled = this.onFollowToggled;
            String userId = this.userId;
            Context context = this.context;
            String permalink = this.permalink;
            MediaModel media = this.media;
            UserSession session = this.session;
            ActionBarConfigurable actionBar = this.actionBar;
            TwoArgFunction shareHandler = this.shareHandler;
            LoaderManager loaderManager = this.loaderManager;
            Activity activity = this.activity;
            ReplyControlHandler replyHandler = this.replyHandler;
            Function0 onFavoritesClick = this.onFavoritesClick;
            Function0 onHideActivityClick = this.onHideActivityClick;
            Function0 onClose = this.onClose;
            Function0 onDearAlgoClick = this.onDearAlgoClick;
            Function1 onHashtagClick = this.onHashtagClick;
            Function1 onInsightsClick = this.onInsightsClick;
            Function1 onPostActivityClick = this.onPostActivityClick;
            Function3 onDebugAds = this.onDebugAds;
            Function1 onPostInfoClick = this.onPostInfoClick;
            Function1 onInfoClick = this.onInfoClick;
            String sourceTag = this.sourceTag;
            MutableState dismissState = this.dismissState;
            MutableState deleteDialogState = this.deleteDialogState;
            MutableState replySettingsState = this.replySettingsState;
            // The outer box measures with the fixed content alignment; the false argument is
            // passed straight to BoxLayout.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
            // The hash of the current composite key is taken before the node starts. It is later
            // handed to the locals setter so the new node records which composition position it
            // belongs to.
            int boxKeyHash = ComposeShortcuts.keyHashOf(ComposeNodes.currentKey(composer));
            // ComposerCore is the concrete composer type. Its currentLocals, updateValue and
            // endGroup calls are used throughout the body, so the cast has to succeed for any of
            // that to work.
            ComposerCore core = (ComposerCore) composer;
            LocalsMap boxLocals = ComposerCore.currentLocals(core);
            UiModifier boxModifier = ModifierChain.resolveModifier(composer, contentModifier);
            Function0 nodeFactory = NodeSetters.nodeFactory;
            // A layout node can be inserted only through an applier. Without one, invalidApplier
            // reports the bad state and the created failure is thrown, so no half-built node is
            // left in the tree.
            if (core.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            // Node setup always follows the same order: start the node, set its measure policy,
            // set its locals, record the key hash, run the init callback and then set the
            // modifier. The group columns, the reply-control row and the pending-reply row repeat
            // this order with the setters captured here.
            NodeInserter.startNode(composer, core, nodeFactory);
            TwoArgFunction setPolicy = NodeSetters.setPolicy;
            // setLayoutPolicy returns the setter that is used next for locals, and setLocals
            // returns the key-hash setter. Later nodes reuse these returned setters, so this chain
            // must run once before any other node is built.
            TwoArgFunction setLocals = ComposeShortcuts.setLayoutPolicy(composer, boxPolicy, setPolicy);
            TwoArgFunction setKeyHash = ComposeChanges.setLocals(composer, boxLocals, setLocals, boxKeyHash);
            Function1 onNodeInit = NodeSetters.onNodeInit;
            NodeUpdater.init(composer, onNodeInit);
            TwoArgFunction setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The SelectionHolder is created only when this slot is read as EMPTY, which is the
            // first composition, and it is stored with core.updateValue. Later compositions get
            // the same instance back, and it is shared by the column modifier and the gavel row.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            if (remembered == empty) {
                remembered = new SelectionHolder();
                core.updateValue(remembered);
            }
            SelectionHolder selectionHolder = (SelectionHolder) remembered;
            // none is the empty base modifier used for group spacing, dividers and the
            // reply-control row, as opposed to SheetModifiers.scaleLarge, which most item rows
            // start from.
            UiModifier none = UiModifier.NONE;
            UiModifier heldModifier = StateModifiers.withHolder(none, selectionHolder);
            // createBackground(composer, 0, 1) builds a background that is applied around
            // heldModifier, so the outer column carries both the selection holder and that
            // background.
            UiModifier columnModifier = BackgroundModifiers.applyBackground(
                    BackgroundModifiers.createBackground(composer, 0, 1), heldModifier, true);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment columnAlignment = AlignmentConstants.columnAlignment;
            // Top arrangement with column alignment. The same pair is rebuilt for every group
            // column, so groups stack from the top and align like the outer column.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, composer, columnAlignment, 0);
            int columnKeyHash = ComposeNodeHelpers.keyHash(composer);
            LocalsMap columnLocals = ComposerCore.currentLocals(core);
            UiModifier resolvedColumnModifier = ModifierChain.resolveModifier(composer, columnModifier);
            NodeInserter.startNode(composer, core, nodeFactory);
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // The outer column gets its policy, locals and key hash here, but its modifier setter
            // is passed into the readAfterModifier call below together with the resolved column
            // modifier.
            ComposeNodeHelpers.updateKeyHash(composer, onNodeInit, setKeyHash, columnKeyHash);
            // The entry count of the state returned here becomes groupCount, which is used only in
            // the spacing test for each group; the loop itself is bounded by groupTotal from the
            // separate read that follows. If entries is empty, groupCount is 0 and no group gets
            // spacing.
            int groupCount = ((ThreadInfoState) MenuHelpers.readAfterModifier(composer, menuState,
                    resolvedColumnModifier, setModifier)).entries.size();
            // The group list is read through readState with its own key. After the loop, one more
            // group is closed than the loop opens, and that extra close pairs with this keyed
            // read, so the read and that close have to stay together.
            List groups = ((ThreadInfoState) MenuHelpers.readState(composer, menuState, 601369444)).entries;
            int groupTotal = groups.size();
            // For each group, the loop computes the group modifier, builds a sub-column node and
            // then composes every item of that group. If groupTotal is 0, the outer column stays
            // empty.
            for (int groupIndex = 0; groupIndex < groupTotal; groupIndex++) {
                // Each entry of groups must be a List and each element in it a MenuItem; any other
                // type fails at these casts with ClassCastException.
                List group = (List) groups.get(groupIndex);
                // A group whose first element is a TextItem is treated as a section header group;
                // it gets neither the trailing space3 spacing nor the row spacing applied to
                // ordinary groups.
                boolean startsWithText = ListHelpers.firstElement(group) instanceof TextItem;
                // This replace group wraps only the modifier computation, because rowSpacing is a
                // composable call that is made or skipped depending on the group's contents. The
                // group is closed before the sub-column node starts.
                composer.startReplaceGroup(601322477);
                UiModifier groupModifier = none;
                // Every group except the last one and except text-led groups gets space3 spacing.
                // For example, with three ordinary groups, indexes 0 and 1 get the spacing and
                // index 2, which equals groupCount - 1, does not.
                if (groupIndex < groupCount - 1 && !startsWithText) {
                    groupModifier = PaddingModifiers.withSpacing(none, TdsSpacing.space3);
                }
                // Row spacing is chained after the optional space3 spacing with then. An ordinary
                // first group ends up with spacing then row spacing, a group led by
                // PendingReplyInfo keeps only the spacing, and a text-led group keeps none.
                if (!(ListHelpers.firstElement(group) instanceof PendingReplyInfo) && !startsWithText) {
                    groupModifier = groupModifier.then(PagerTextFields.rowSpacing(composer, none));
                }
                ComposerCore.endGroup(core, false);
                // Each group is a separate column node with the same arrangement and alignment as
                // the outer column. Unlike the outer column, its resolved modifier is set directly
                // as the last step.
                LayoutPolicy groupPolicy = ColumnLayout.measurePolicy(top, composer, columnAlignment, 0);
                int groupKeyHash = ComposeNodeHelpers.keyHash(composer);
                LocalsMap groupLocals = ComposerCore.currentLocals(core);
                UiModifier resolvedGroupModifier = ModifierChain.resolveModifier(composer, groupModifier);
                NodeInserter.startNode(composer, core, nodeFactory);
                NodeUpdater.set(composer, groupPolicy, setPolicy);
                NodeUpdater.set(composer, groupLocals, setLocals);
                ComposeNodeHelpers.updateKeyHash(composer, onNodeInit, setKeyHash, groupKeyHash);
                NodeUpdater.set(composer, resolvedGroupModifier, setModifier);
                // This replace group holds every item of the group. It is closed after the item
                // loop, and then the group's column node is closed.
                composer.startReplaceGroup(1187232502);
                int itemCount = group.size();
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    // The items are tested in a fixed order of instanceof and equality checks. A
                    // type not matched by any branch reaches the final else and throws, so every
                    // new MenuItem type needs its own branch.
                    MenuItem item = (MenuItem) group.get(itemIndex);
                    boolean isToggle = item instanceof ToggleItem;
                    String subtitle = null;
                    // One row per item type; click handlers are remembered and rebuilt when their inputs change.
                    if (isToggle) {
                        // The click handler depends on consentGate and actions. The
                        // changedTwoObjects check runs before the slot is read, so the slot order
                        // is the same on every composition whichever way the check turns out.
                        composer.startReplaceGroup(-472108449);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoObjects(composer, actions, consentGate);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ErrorRunnable(3, consentGate, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        // A second slot holds the tracking callback made by rememberAction, which
                        // is rebuilt only when actions changes. withClick chains that callback
                        // onto the click modifier, so the row carries both the click handler and
                        // the tracking callback.
                        boolean changedActions = composer.changed(actions);
                        Object effect = composer.rememberedValue();
                        if (changedActions || effect == empty) {
                            effect = LambdaFactory.rememberAction(composer, actions, 9);
                        }
                        UiModifier trackedModifier = ModifierChainHelper.withClick(clickModifier, (Function1) effect);
                        // Only an enabled toggle gets a subtitle; a disabled one passes null. The
                        // two branches open different group keys, so flipping isEnabled replaces
                        // the string-lookup slot instead of reading a mismatched one.
                        if (((ToggleItem) item).isEnabled) {
                            composer.startReplaceGroup(-470417213);
                            subtitle = StringResources.getString(composer, 2131955421);
                        } else {
                            composer.startReplaceGroup(-470227710);
                        }
                        ComposerCore.endGroup(core, false);
                        // The item is wrapped in a ToggleRendererLambda and registered through
                        // ComposableLambdas.remember under a fixed key before it is handed to
                        // checkableRow. The trailing 0.0F, 6, 32444 and false values are passed
                        // through unchanged.
                        PagerTextFields.checkableRow(composer, trackedModifier,
                                outlineIcon(composer, R.drawable.instagram_meta_ai_orbit_7_segment_outline_24), subtitle,
                                ComposableLambdas.remember(composer, new ToggleRendererLambda(item, 0), 373658061), 0.0F,
                                6, 32444, false);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof GlobeItem) {
                        // The globe row's handler is built by rememberCallback from mediaId and
                        // onGlobeClick and is rebuilt only when changedPair reports that one of
                        // the two changed.
                        composer.startReplaceGroup(-469839559);
                        String label = StringResources.getString(composer, 2131955476);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChecks.changedPair(composer, onGlobeClick, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = ComposeNodeHelpers.rememberCallback(composer, mediaId, onGlobeClick, 18);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_globe_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof FollowToggleItem) {
                        composer.startReplaceGroup(-469140292);
                        // The follow toggle row gets its item id, whether it is the last item of
                        // the group and the compact flag from menuState. For example, in a group
                        // of four items only index 3 has isLast set. These items also never get a
                        // divider after them.
                        long itemId = ((FollowToggleItem) item).itemId;
                        boolean isLast = ComposeChecks.isSameIndex(itemIndex, ComposeShortcuts.lastIndex(group));
                        boolean compact = StateReaders.read(menuState).isCompact;
                        BaseModifier base = SheetModifiers.scaleLarge;
                        // Java evaluates changedThree on menuState, actions and onFollowToggled
                        // before changedWith checks mediaId. Both checks have to run on every
                        // composition so the composer's stored comparison values stay aligned.
                        boolean changedClick = ComposeChecks.changedWith(composer, mediaId,
                                UiHelpers.changedThree(composer, menuState, actions, onFollowToggled));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // The handler captures onFollowToggled, dismissState, menuState,
                            // actions and mediaId. The other FollowToggleLambda constructions
                            // below pass different arguments, so each call has to be checked on
                            // its own when any of them is changed.
                            onClick = new FollowToggleLambda(onFollowToggled, dismissState, menuState, actions, mediaId, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        // ToggleRenderer.render receives the remembered handler cast to Function0,
                        // so whatever is stored in this slot must implement Function0.
                        ToggleRenderer.render(composer, base, (Function0) onClick, 24576, itemId, compact, isLast);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof BlockToggleItem) {
                        composer.startReplaceGroup(-468419449);
                        // isBlocked is read twice, once for the label and once for the icon, and
                        // both reads follow the same rule. When blocked is true, the row uses the
                        // second label resource and the unblock icon; when false, it uses the
                        // first label resource and the block icon.
                        BlockToggleItem blockToggleItem = (BlockToggleItem) item;
                        boolean blocked = blockToggleItem.isBlocked;
                        int labelRes = 2131955423;
                        if (blocked) {
                            labelRes = 2131955466;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The block handler depends on userId, actions and context.
                        // LambdaFactory.rememberClick receives the composer itself and creates the
                        // handler when the check fires or the slot is empty.
                        boolean changedClick = UiHelpers.changedTrio(composer, userId, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = LambdaFactory.rememberClick(composer, context, actions, userId, 6);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        // Destructive rows are drawn with tonedRow and RowTones.DESTRUCTIVE, and
                        // their icons are built with 0 and true instead of the outline settings.
                        Integer tone = RowTones.DESTRUCTIVE;
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        boolean blockedNow = blockToggleItem.isBlocked;
                        int iconRes = R.drawable.threads_icons_cotton_circle_block_outline_24;
                        if (blockedNow) {
                            iconRes = R.drawable.threads_icons_cotton_circle_unblock_outline_24;
                        }
                        PagerTextFields.tonedRow(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 0, true),
                                tone, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof DeleteItem) {
                        // The delete row has no change check at all: its handler is created once,
                        // when the slot is first EMPTY, and is then kept for the life of this
                        // composition position along with the two state holders it captured.
                        composer.startReplaceGroup(-466989667);
                        String label = StringResources.getString(composer, 2131955427);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new DeleteConfirmAction(deleteDialogState, dismissState, 55);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        Integer tone = RowTones.DESTRUCTIVE;
                        PagerTextFields.tonedRow(composer, clickModifier, ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.barcelona_delete_outline_20, 0, true), tone, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof FollowStatusItem) {
                        composer.startReplaceGroup(-466188379);
                        // Both the follow status and the pending flag come from the item on every
                        // composition. The handler depends on the item itself as well as actions
                        // and context, so a new item instance rebuilds it.
                        FollowStatusItem followStatusItem = (FollowStatusItem) item;
                        FollowStatus followStatus = followStatusItem.status;
                        boolean pending = followStatusItem.isPending;
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedThreeOf(composer, item, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new FollowStatusAction(2, context, item, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PostActionMenuComposables.FollowStatusButton(composer,
                                MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true), followStatus, 0, 0,
                                pending);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof EyeItem) {
                        // The eye row's handler captures mediaId and actions. The hide row builds
                        // the same ComposerSetterTarget class with a different trailing value, so
                        // the two handlers differ only in that value.
                        composer.startReplaceGroup(-465488740);
                        String label = StringResources.getString(composer, 2131955470);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoObjects(composer, actions, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ComposerSetterTarget(mediaId, actions, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_eye_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof LinkItem) {
                        // The link row uses two slots read in a fixed order. The first is the
                        // click handler, keyed on actions, mediaId and permalink. The second is
                        // the LinkTracking effect, keyed on media, session and actionBar, which
                        // withEffect attaches to the click modifier.
                        composer.startReplaceGroup(-464855720);
                        String label = StringResources.getString(composer, 2131955425);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedAnyOfThree(composer, actions, mediaId, permalink);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new BrowserActionCallback(mediaId, permalink, 7, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        boolean changedTracking = UiHelpers.changedAllThree(composer, media, session, actionBar);
                        Object effect = composer.rememberedValue();
                        if (changedTracking || effect == empty) {
                            effect = new LinkTracking(0, session, media, actionBar);
                            composer.updateRememberedValue(effect);
                        }
                        PagerTextFields.row(composer, ComposeShortcuts.withEffect(clickModifier, effect),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_link_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ShareItem) {
                        composer.startReplaceGroup(-463332597);
                        String label = StringResources.getString(composer, 2131955464);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // changedTwoInstances on media and session runs first as an argument, and
                        // anyChanged then adds actionBar, shareHandler and mediaId, so a change in
                        // any of the five rebuilds the share handler.
                        boolean changedClick = ExtraChanges.anyChanged(composer, actionBar, shareHandler, mediaId,
                                ComposerFlags.changedTwoInstances(composer, media, session));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new FollowToggleLambda(actionBar, media, shareHandler, session, mediaId, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        // The share row's tracking effect is kept in its own slot, separate from
                        // the click handler, and is rebuilt only when media, session or actionBar
                        // changes.
                        boolean changedTracking = UiHelpers.changedAllThree(composer, media, session, actionBar);
                        Object effect = composer.rememberedValue();
                        if (changedTracking || effect == empty) {
                            effect = new LinkTarget(2, media, actionBar, session);
                            composer.updateRememberedValue(effect);
                        }
                        PagerTextFields.row(composer, ComposeShortcuts.withEffect(clickModifier, effect),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_plane_horizontal_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof EmailItem) {
                        // The email row keys its handler only on actions. StateActions.remember
                        // receives the composer and builds the handler when needed, so no explicit
                        // updateRememberedValue appears here.
                        composer.startReplaceGroup(-460990361);
                        String label = StringResources.getString(composer, 2131964894);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = StateActions.remember(composer, actions, 7);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_envelope_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof HighlightItem) {
                        // Like several rows below, the highlight row builds its handler through
                        // DispatchActions.remember with actions and a row-specific number, and
                        // rebuilds it only when actions changes.
                        composer.startReplaceGroup(-460394231);
                        String label = StringResources.getString(composer, 2131955441);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = DispatchActions.remember(composer, actions, 7);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_highlighter_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof NotifyMeForThisProfileAction) {
                        composer.startReplaceGroup(-459752035);
                        String label = StringResources.getString(composer, 2131955446);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The notify handler is rebuilt when actions, context, userId or mediaId
                        // changes. The three-value check runs before the mediaId check because it
                        // is evaluated as an argument.
                        boolean changedClick = ComposeChecks.changedWith(composer, mediaId,
                                UiHelpers.changedAllThree(composer, actions, context, userId));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new InsightsItemAction(context, actions, userId, mediaId, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.barcelona_subscribe_outline_20), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof FavoriteItem) {
                        composer.startReplaceGroup(-458995077);
                        // Only the REMOVE state switches to the alternative label; any other
                        // state, including null, keeps the default label. The icon is the same in
                        // both cases.
                        FavoriteState favoriteState = ((FavoriteItem) item).state;
                        FavoriteState remove = FavoriteState.REMOVE;
                        int labelRes = 2131953430;
                        if (favoriteState == remove) {
                            labelRes = 2131953452;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedThreeOf(composer, actions, context, item);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextItemAction(3, context, item, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_tilted_star_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof RemoveFollowerItem) {
                        composer.startReplaceGroup(-457997001);
                        RemoveFollowerItem removeFollowerItem = (RemoveFollowerItem) item;
                        // isFollowing picks both the label and whether the user-x icon is the
                        // filled or the outline drawable. The chosen drawable is still passed
                        // through outlineIcon, so only the resource changes.
                        boolean following = removeFollowerItem.isFollowing;
                        int labelRes = 2131955444;
                        if (following) {
                            labelRes = 2131955471;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextStateAction(0, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        boolean followingNow = removeFollowerItem.isFollowing;
                        int iconRes = R.drawable.threads_icons_cotton_user_x_outline_24;
                        if (followingNow) {
                            iconRes = R.drawable.threads_icons_cotton_user_x_filled_24;
                        }
                        PagerTextFields.row(composer, clickModifier, style, outlineIcon(composer, iconRes), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof RestrictUserItem) {
                        composer.startReplaceGroup(-456943094);
                        boolean restricted = ((RestrictUserItem) item).isRestricted;
                        int labelRes = 2131955462;
                        if (restricted) {
                            labelRes = 2131955474;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The restrict handler has the widest change check of the context-based
                        // rows, covering actions, context, loaderManager and the item, and a
                        // RestrictUserTask is created whenever any of the four changes.
                        boolean changedClick = UiHelpers.changedFour(composer, actions, context, loaderManager, item);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new RestrictUserTask(0, context, loaderManager, item, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_user_disabled_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof RemoveRepostAction) {
                        // The repost, unpin and pin branches below each key their handler only on
                        // actions and differ in the helper and number used to build it, as well as
                        // in the label and the pin icon shown.
                        composer.startReplaceGroup(-455917180);
                        String label = StringResources.getString(composer, 2131955450);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = DispatchActions.remember(composer, actions, 8);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_pin_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnpinFromProfileAction) {
                        composer.startReplaceGroup(-455308929);
                        String label = StringResources.getString(composer, 2131955472);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = ThreadActionRunner.remember(composer, actions, 6);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_pin_disabled_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof PinToParentPostAction) {
                        composer.startReplaceGroup(-454607802);
                        String label = StringResources.getString(composer, 2131955449);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = DispatchActions.remember(composer, actions, 9);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_pin_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnpinFromParentPostAction) {
                        composer.startReplaceGroup(-453998404);
                        String label = StringResources.getString(composer, 2131955472);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = StateActions.remember(composer, actions, 8);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                outlineIcon(composer, R.drawable.threads_icons_cotton_pin_disabled_outline_24), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ReportAction) {
                        composer.startReplaceGroup(-453296843);
                        String label = StringResources.getString(composer, 2131955459);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextStateAction(1, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        Integer tone = RowTones.DESTRUCTIVE;
                        PagerTextFields.tonedRow(composer, clickModifier, ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_comment_exclamation_outline_24,
                                0, true), tone, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof GavelItem) {
                        composer.startReplaceGroup(-452527981);
                        // The gavel row is drawn by GavelIconFactory instead of PagerTextFields.
                        // It receives the shared SelectionHolder remembered at the top of invoke
                        // and a null modifier in place of scaleLarge.
                        GavelIconFactory gavelIconFactory = GavelIconFactory.INSTANCE;
                        GavelState gavelState = ((GavelItem) item).state;
                        // The gavel handler captures activity rather than context, and it is
                        // rebuilt when actions, the item or activity changes.
                        boolean changedClick = UiHelpers.changedThreeOf(composer, actions, item, activity);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextItemAction(4, activity, item, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        gavelIconFactory.render(composer, null, selectionHolder, gavelState, (Function0) onClick, 24576, 4);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ReplyControlAction) {
                        // The reply-control row is composed only while the menu state is not
                        // collapsed. The condition reads state through a keyed readState call,
                        // which matters for the group pairing further down.
                        if (!((ThreadInfoState) MenuHelpers.readState(composer, menuState, -452248423)).isCollapsed) {
                            composer.startReplaceGroup(-452201892);
                            ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                            boolean changedClick = ComposeChanges.changedThree(composer, replyHandler, mediaId, menuState);
                            Object onClick = composer.rememberedValue();
                            if (changedClick || onClick == empty) {
                                onClick = new ReplyControlClick(menuState, replyHandler, mediaId, 9);
                                composer.updateRememberedValue(onClick);
                            }
                            // Unlike most rows, this row starts from none rather than scaleLarge.
                            // It is built as an explicit row node in the same order as the other
                            // nodes: policy, locals, key hash and then modifier.
                            UiModifier clickModifier = MenuHelpers.clickableWithLabel(none, noRipple, onClick, null, true);
                            LayoutPolicy rowPolicy = ComposeUtils.rowPolicy(composer, 0);
                            int rowKeyHash = ComposeNodeHelpers.keyHash(composer);
                            LocalsMap rowLocals = ComposerCore.currentLocals(core);
                            UiModifier rowModifier = ModifierChain.resolveModifier(composer, clickModifier);
                            NodeInserter.startNode(composer, core, nodeFactory);
                            NodeUpdater.set(composer, rowPolicy, setPolicy);
                            NodeUpdater.set(composer, rowLocals, setLocals);
                            ComposeNodeHelpers.updateKeyHash(composer, onNodeInit, setKeyHash, rowKeyHash);
                            NodeUpdater.set(composer, rowModifier, setModifier);
                            RowItems rowItems = RowItems.INSTANCE;
                            String label = StringResources.getString(composer, 2131953743);
                            // The label uses rowItems.fill, so it takes the free width of the row
                            // and pushes the chevron to the end.
                            PagerTextFields.labelText(composer, rowItems.fill(none), ComposeShortcuts.primaryTextStyle(composer),
                                    label);
                            // The layout direction is read on every composition. The
                            // MirrorSemantics for the chevron is remembered against it, so
                            // switching between left-to-right and right-to-left rebuilds the
                            // semantics instead of keeping the old direction.
                            boolean isRtl = UiHelpers.isRtlLayout(composer);
                            IconPainter chevron = PainterResources.chevronPainter(composer);
                            // The chevron gets a space3 padding value followed by an all-round
                            // rounded padding of space4 before it is aligned with
                            // rowItemAlignment.
                            UiModifier iconModifier = SheetModifiers.padAllRounded(
                                    PaddingModifiers.withPaddingValues(none, 0.0F, 0.0F, TdsSpacing.space3, 0.0F), space4);
                            UiModifier alignedModifier = rowItems.align(AlignmentConstants.rowItemAlignment, iconModifier);
                            boolean changedRtl = composer.changed(isRtl);
                            Object semantics = composer.rememberedValue();
                            if (changedRtl || semantics == empty) {
                                semantics = new MirrorSemantics(isRtl, 18);
                                composer.updateRememberedValue(semantics);
                            }
                            IconImages.draw(composer, ComposeShortcuts.withSemantics(alignedModifier, semantics), chevron,
                                    ComposeShortcuts.iconTint(composer));
                            // Closes the reply-control row node; true marks the close as a node
                            // close rather than a plain group close.
                            ComposerCore.endGroup(core, true);
                        } else {
                            composer.startReplaceGroup(-450598944);
                        }
                        // Both closes here run in either branch, which closes one group more than
                        // either branch opens. That extra close pairs with the keyed readState in
                        // the condition, so the condition and the two closes have to be changed
                        // together.
                        ComposerCore.endGroup(core, false);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof RepliesItem) {
                        composer.startReplaceGroup(-450416261);
                        String label = StringResources.getString(composer, 2131953781);
                        // A null audience, or one whose ordinal is 0, selects the first value
                        // resource, and ordinal 1 selects the second. Any other ordinal throws
                        // noWhenBranchMatched, so a new ReplyAudience constant needs its own case
                        // here.
                        ReplyAudience audience = StateReaders.read(menuState).replyAudience;
                        int ordinal;
                        int valueRes;
                        if (audience != null && (ordinal = audience.ordinal()) != -1 && ordinal != 0) {
                            if (ordinal != 1) {
                                throw ComposeChecks.noWhenBranchMatched();
                            }
                            valueRes = 2131953707;
                        } else {
                            valueRes = 2131953706;
                        }
                        String value = StringResources.getString(composer, valueRes);
                        // The value text uses the secondary text color at the small text size,
                        // which sets it apart from the primary-style label on the same row.
                        TextAppearance valueStyle = TextAppearance.of(ComposeShortcuts.secondaryTextColor(composer),
                                TextSizes.small());
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChanges.changedThree(composer, menuState, replyHandler, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // The handler captures replySettingsState, menuState, replyHandler and
                            // mediaId, but only the last three are in its change check; the state
                            // holder is kept from whenever the handler was last built.
                            onClick = new SwitchableAction(replySettingsState, menuState, replyHandler, mediaId, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        // The audience is read again for the icon. REPLIES_UNDER_POST shows the
                        // comment icon, and every other value, including null, shows the envelope
                        // icon.
                        ReplyAudience currentAudience = StateReaders.read(menuState).replyAudience;
                        ReplyAudience underPost = ReplyAudience.REPLIES_UNDER_POST;
                        int iconRes = R.drawable.threads_icons_cotton_envelope_outline_24;
                        if (currentAudience == underPost) {
                            iconRes = R.drawable.threads_icons_cotton_comment_outline_24;
                        }
                        // detailRow takes many positional arguments. Only the modifier, the two
                        // text styles, the icon, the label and the value are set; the remaining
                        // nulls and numbers are passed through unchanged.
                        PagerTextFields.detailRow(composer, null, null, clickModifier, null, null, style, valueStyle,
                                PagerTextFields.icon(composer, iconRes, 2, false), null, null, label, null, value, 0.0F, 0, 0,
                                125682, 0L, false, false);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof TiltedStarItem) {
                        composer.startReplaceGroup(-447924233);
                        String label = StringResources.getString(composer, 2131953699);
                        // This row has no remembered handler; LambdaFactory.clickable wraps
                        // onFavoritesClick directly on every composition.
                        PagerTextFields.row(composer,
                                LambdaFactory.clickable(SheetModifiers.scaleLarge, null, onFavoritesClick, 0, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_tilted_star_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof GemItem) {
                        composer.startReplaceGroup(-447280239);
                        GemItem gemItem = (GemItem) item;
                        int labelRes;
                        // Each branch opens its own inner group, and no close follows before the
                        // string lookup. ComposeUtils.stringInGroup receives core and has to pair
                        // with that inner group, leaving only the item group to close at the end
                        // of this branch.
                        if (gemItem.isActive) {
                            composer.startReplaceGroup(-152973026);
                            labelRes = 2131955465;
                        } else {
                            composer.startReplaceGroup(-152970082);
                            labelRes = 2131955438;
                        }
                        String label = ComposeUtils.stringInGroup(composer, core, labelRes, false);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChecks.changedInstanceWith(composer, item,
                                UiHelpers.changedAllThree(composer, actions, context, mediaId));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ItemSwitchAction(context, actions, item, mediaId, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        // isActive picks both the label, above, and the icon: the gem outline when
                        // active, the disabled gem when not.
                        boolean active = gemItem.isActive;
                        int iconRes = R.drawable.threads_icons_cotton_gem_disabled_outline_24;
                        if (active) {
                            iconRes = R.drawable.threads_icons_cotton_gem_outline_24;
                        }
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof HeartItem) {
                        composer.startReplaceGroup(-446061040);
                        HeartItem heartItem = (HeartItem) item;
                        int labelRes;
                        // This branch uses the same inner-group and stringInGroup pattern as the
                        // gem row. isLiked picks the label and picks between the heart and
                        // disabled-heart icons.
                        if (heartItem.isLiked) {
                            composer.startReplaceGroup(-152933534);
                            labelRes = 2131955469;
                        } else {
                            composer.startReplaceGroup(-152930464);
                            labelRes = 2131955439;
                        }
                        String label = ComposeUtils.stringInGroup(composer, core, labelRes, false);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedThreeOf(composer, actions, context, item);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // ContextItemAction is also built for the favorite and gavel rows with
                            // different first arguments and sources of context; only this
                            // construction uses 5.
                            onClick = new ContextItemAction(5, context, item, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        boolean liked = heartItem.isLiked;
                        int iconRes = R.drawable.threads_icons_cotton_heart_disabled_outline_24;
                        if (liked) {
                            iconRes = R.drawable.threads_icons_cotton_heart_outline_24;
                        }
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof HideItem) {
                        composer.startReplaceGroup(-444979295);
                        String label = StringResources.getString(composer, 2131955440);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoObjects(composer, actions, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ComposerSetterTarget(mediaId, actions, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24, 2,
                                false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ResharePauseItem) {
                        // This row uses Clickables.clickable with null indication and label
                        // arguments instead of clickableWithLabel with noRipple, and it is drawn
                        // as a destructive toned row.
                        composer.startReplaceGroup(-444275068);
                        String label = StringResources.getString(composer, 2131956049);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = ThreadActionRunner.remember(composer, actions, 7);
                        }
                        UiModifier clickModifier = Clickables.clickable(base, null, null, (Function0) onClick, true);
                        Integer tone = RowTones.DESTRUCTIVE;
                        PagerTextFields.tonedRow(composer, clickModifier, ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_reshare_off_outline_24, 0, true), tone,
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof EyeOnItem) {
                        composer.startReplaceGroup(-443425606);
                        String label = StringResources.getString(composer, 2131954549);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedTriple(composer, actions, mediaId, media);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // The handler for this row is keyed on actions, mediaId and media, and
                            // is created through LambdaFactory.rememberClick with media as its
                            // first captured value.
                            onClick = LambdaFactory.rememberClick(composer, media, actions, mediaId, 4);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        AvatarData icon = PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_eye_outline_24, 2,
                                false);
                        PagerTextFields.row(composer, clickModifier, style, icon, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ActivityEyeItem) {
                        composer.startReplaceGroup(-442674321);
                        String label = StringResources.getString(composer, 2131955445);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // composer.changed(actions) is evaluated first as the last argument, then
                        // changedThreeWith adds mediaId, activity and onHideActivityClick; a
                        // change in any of them rebuilds this handler.
                        boolean changedClick = ComposeChanges.changedThreeWith(composer, mediaId, activity,
                                onHideActivityClick, composer.changed(actions));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ItemSwitchAction(activity, actions, onHideActivityClick, mediaId, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24, 2,
                                false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof DearAlgoItem) {
                        composer.startReplaceGroup(-441400221);
                        String label = StringResources.getString(composer, 2131955418);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The DearAlgo handler captures both onClose and onDearAlgoClick, and
                        // rebuilds only when changedPair reports a change in either of them.
                        boolean changedClick = ComposeChecks.changedPair(composer, onClose, onDearAlgoClick);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new DearAlgoClick(onClose, onDearAlgoClick, 52);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_dear_algo_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof SaveAction) {
                        composer.startReplaceGroup(-439800900);
                        String label = StringResources.getString(composer, 2131955463);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            // The save and unsave rows differ in the DispatchActions number, the
                            // label and the bookmark icon; both key their handler only on actions.
                            onClick = DispatchActions.remember(composer, actions, 10);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_bookmark_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnsaveAction) {
                        composer.startReplaceGroup(-439133935);
                        String label = StringResources.getString(composer, 2131955475);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = DispatchActions.remember(composer, actions, 11);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_bookmark_disabled_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof RemoveQuoteAction || item instanceof RemoveQuoteMediaAction) {
                        composer.startReplaceGroup(-438385657);
                        String label = StringResources.getString(composer, 2131955453);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, item, actions);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = LambdaFactory.rememberItemClick(composer, item, actions, 12);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.barcelona_quote_off_outline_20, 2, false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof TranslateAction) {
                        composer.startReplaceGroup(-437538272);
                        String label = StringResources.getString(composer, 2131956476);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            // TranslateClick is built for two rows from actions alone, once with 2
                            // here and once with 3 in the next branch; each is rebuilt only when
                            // actions changes.
                            onClick = new TranslateClick(actions, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_comment_hanzi_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof TranslateShowOriginalAction) {
                        composer.startReplaceGroup(-436736767);
                        String label = StringResources.getString(composer, 2131956222);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = new TranslateClick(actions, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.barcelona_translate_filled_20;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof HashtagItem) {
                        composer.startReplaceGroup(-436042615);
                        String label = StringResources.getString(composer, 2131956363);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The hashtag handler captures actions, the item and onHashtagClick, and a
                        // change in any of the three rebuilds it.
                        boolean changedClick = UiHelpers.changedTriple(composer, actions, onHashtagClick, item);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new HashtagClick(3, actions, item, onHashtagClick);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_hashtag_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ClockItem) {
                        composer.startReplaceGroup(-435356027);
                        String label = StringResources.getString(composer, 2131953299);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            // The clock and unarchive rows use further DispatchActions numbers,
                            // and the two unarchive-and-pin rows use StateActions numbers; in
                            // every case the only change key is actions.
                            onClick = DispatchActions.remember(composer, actions, 12);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_clock_arrow_ccw_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnarchiveAction) {
                        composer.startReplaceGroup(-434666680);
                        String label = StringResources.getString(composer, 2131956512);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = DispatchActions.remember(composer, actions, 13);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.barcelona_unarchive_outline_20;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnarchiveAndPinToProfileAction) {
                        composer.startReplaceGroup(-434056073);
                        String label = StringResources.getString(composer, 2131956511);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = StateActions.remember(composer, actions, 9);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_pin_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UnarchiveAndPinToParentPostAction) {
                        composer.startReplaceGroup(-433396269);
                        String label = StringResources.getString(composer, 2131956510);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedActions = composer.changed(actions);
                        Object onClick = composer.rememberedValue();
                        if (changedActions || onClick == empty) {
                            onClick = StateActions.remember(composer, actions, 10);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes = R.drawable.threads_icons_cotton_pin_outline_24;
                        PagerTextFields.row(composer, clickModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof InsightsItem) {
                        composer.startReplaceGroup(-432749857);
                        InsightsItem insightsItem = (InsightsItem) item;
                        String label;
                        // With showCount set, the label is a plural string picked by count, with
                        // the same count passed as the format argument, so the quantity rules of
                        // the locale choose the form for 1 versus 12. Otherwise a fixed string is
                        // used. Both paths open their own inner group.
                        if (insightsItem.showCount) {
                            composer.startReplaceGroup(-432694770);
                            int count = insightsItem.count;
                            label = PluralResources.getQuantityString(composer, ComposeUtils.pluralArgs(count),
                                    R.plurals.barcelona_post_view_count, count);
                        } else {
                            composer.startReplaceGroup(-432421753);
                            label = StringResources.getString(composer, 2131955679);
                        }
                        // Closes the inner group opened by whichever label branch ran, before the
                        // shared click setup for the row starts.
                        ComposerCore.endGroup(core, false);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedAnyOfThree(composer, actions, onInsightsClick, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = LambdaFactory.rememberClick(composer, onInsightsClick, actions, mediaId, 5);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        // The insights row has a second slot for a tracking callback from
                        // rememberAction, keyed only on actions and attached with withEffect after
                        // the click modifier.
                        boolean changedActions = composer.changed(actions);
                        Object effect = composer.rememberedValue();
                        if (changedActions || effect == empty) {
                            effect = LambdaFactory.rememberAction(composer, actions, 10);
                        }
                        PagerTextFields.row(composer, ComposeShortcuts.withEffect(clickModifier, effect),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.barcelona_insights_outline_24, 2, false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof PostActivityAction) {
                        composer.startReplaceGroup(-431222301);
                        String label = StringResources.getString(composer, 2131955452);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChecks.changedPair(composer, onPostActivityClick, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = ComposeNodeHelpers.rememberCallback(composer, mediaId, onPostActivityClick, 19);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        // The post-activity icon resource comes from
                        // PostActionMenuComposables.accentIcon, a composable lookup, instead of a
                        // fixed drawable.
                        AvatarData icon = PagerTextFields.icon(composer, PostActionMenuComposables.accentIcon(composer), 2,
                                false);
                        PagerTextFields.row(composer, clickModifier, style, icon, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof DebugAdsItem) {
                        composer.startReplaceGroup(-430652738);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // Four checks feed this condition: changedInstance on onClose runs first,
                        // then changedThreeWith on onDebugAds, session and mediaId, then
                        // changedInstanceWith on context.
                        boolean changedClick = ComposeChecks.changedInstanceWith(composer, context,
                                ComposeChanges.changedThreeWith(composer, onDebugAds, session, mediaId,
                                composer.changedInstance(onClose)));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ReleaseCallback(context, session, onClose, onDebugAds, mediaId, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        // The debug-ads and post-info rows use internalRow with literal English
                        // labels instead of string resources, and both pass the same trailing 6.
                        PagerTextFields.internalRow(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_dog_outline_24, 2, false),
                                "Internal: Debug Ads", 6);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof PostInfoItem) {
                        composer.startReplaceGroup(-430049478);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChecks.changedPair(composer, onPostInfoClick, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = ComposeNodeHelpers.rememberCallback(composer, mediaId, onPostInfoClick, 20);
                        }
                        PagerTextFields.internalRow(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_dog_outline_24, 2, false),
                                "Internal: Post Info", 6);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof InfoItem) {
                        composer.startReplaceGroup(-429485402);
                        String label = StringResources.getString(composer, 2131955426);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposeChecks.changedPair(composer, onInfoClick, mediaId);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = ComposeNodeHelpers.rememberCallback(composer, mediaId, onInfoClick, 21);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_dog_outline_24, 2, false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ThirdPartyItem) {
                        composer.startReplaceGroup(-428476073);
                        String label = ((ThirdPartyItem) item).label;
                        // A null label on the item falls back to a string resource; a non-null
                        // label is shown as given. The branches open different inner groups so the
                        // resource lookup slot exists only on the fallback path.
                        if (label == null) {
                            composer.startReplaceGroup(-152365827);
                            label = StringResources.getString(composer, 2131955419);
                        } else {
                            composer.startReplaceGroup(-152367501);
                        }
                        ComposerCore.endGroup(core, false);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextStateAction(2, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_third_party_gen_ai_pano_outline_24, 2,
                                false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof UserProfileItem) {
                        composer.startReplaceGroup(-427708265);
                        String label = StringResources.getString(composer, 2131955415);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, activity);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // User-profile and circle-info rows both build ContextTargetAction,
                            // one with activity and one with context, and both rebuild when
                            // actions or that context value changes.
                            onClick = new ContextTargetAction(0, activity, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_user_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof AdsItem) {
                        composer.startReplaceGroup(-427067712);
                        String label = StringResources.getString(composer, 2131955416);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new AdsClick(4, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_ads_outline_24, 2, false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof CircleInfoItem) {
                        composer.startReplaceGroup(-426464948);
                        String label = StringResources.getString(composer, 2131955477);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextTargetAction(1, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_circle_i_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof SettingsItem) {
                        composer.startReplaceGroup(-425769029);
                        String label = StringResources.getString(composer, 2131955442);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            // The settings and report-reply rows build their handlers through
                            // ContextDispatch.remember with context and actions and a row-specific
                            // number.
                            onClick = ContextDispatch.remember(composer, context, actions, 1);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_settings_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof AdPrismItem) {
                        composer.startReplaceGroup(-425032841);
                        // The label is read from actions.uiState on every composition, and null
                        // becomes an empty string, so the row is always given a non-null text.
                        String label = actions.uiState.get();
                        if (label == null) {
                            label = "";
                        }
                        BaseModifier base = SheetModifiers.scaleLarge;
                        boolean changedActions = composer.changed(actions);
                        // The state callback slot is read before the click handler slot; that
                        // order is fixed, so swapping the two blocks would hand each check the
                        // other's stored value.
                        Object effect = composer.rememberedValue();
                        if (changedActions || effect == empty) {
                            effect = LambdaFactory.rememberAction(composer, actions, 11);
                        }
                        UiModifier stateModifier = ComposeShortcuts.withStateCallback(base, effect);
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ContextStateAction(3, context, actions);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer,
                                MenuHelpers.clickableWithLabel(stateModifier, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_ad_prism_outline_24, 2, false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ExperimentItem) {
                        composer.startReplaceGroup(-424117628);
                        // The label depends on a session config flag read from the composer's
                        // current session; when enabled, the alternative label resource is used.
                        // The icon and handler are the same either way.
                        boolean flagEnabled = ComposeChecks.isEnabled(
                                ComposeChecks.configOf(SessionReaders.currentSession(composer), false), 36317938512438864L);
                        int labelRes = 2131955437;
                        if (flagEnabled) {
                            labelRes = 2131955445;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedTriple(composer, actions, mediaId, activity);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = LambdaFactory.rememberClick(composer, activity, actions, mediaId, 7);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24, 2,
                                false), label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof ReportReplyItem) {
                        composer.startReplaceGroup(-422558421);
                        String label = StringResources.getString(composer, 2131955460);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = ComposerFlags.changedTwoInstances(composer, actions, context);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = ContextDispatch.remember(composer, context, actions, 2);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        Integer tone = RowTones.DESTRUCTIVE;
                        PagerTextFields.tonedRow(composer, clickModifier, ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.threads_icons_cotton_comment_exclamation_outline_24,
                                0, true), tone, label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof CommunityNotesItem) {
                        composer.startReplaceGroup(-421676626);
                        String label = StringResources.getString(composer, 2131955417);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // The community-notes handler depends on six values: changedAllThree on
                        // actions, activity and mediaId runs first, and then changedThreeWith adds
                        // actionBar, session and sourceTag.
                        boolean changedClick = ComposeChanges.changedThreeWith(composer, actionBar, session, sourceTag,
                                UiHelpers.changedAllThree(composer, actions, activity, mediaId));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new CommunityNotesTarget(activity, actions, session, actionBar, mediaId, sourceTag, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_community_notes_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (Equality.areEqual(item, NoteItem.INSTANCE)) {
                        composer.startReplaceGroup(-420704900);
                        String label = StringResources.getString(composer, 2131955443);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedThreeAnd(composer, activity, session, mediaId,
                                ComposeChecks.changedInstancePair(composer, actionBar, actions));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new FollowToggleLambda(activity, actions, session, actionBar, mediaId, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        PagerTextFields.row(composer, MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, R.drawable.instagram_community_notes_outline_24, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (Equality.areEqual(item, DefaultItem.INSTANCE)) {
                        composer.startReplaceGroup(-419724556);
                        // One config flag drives both the label and the icon of this row: enabled
                        // gives the alternative label and the accent icon, disabled gives the
                        // default label and the notes outline icon.
                        boolean flagEnabled = ComposeChecks.isEnabled(
                                ComposeChecks.configOf(SessionReaders.currentSession(composer), false), 36319463226683749L);
                        int labelRes = 2131955461;
                        if (flagEnabled) {
                            labelRes = 2131955424;
                        }
                        String label = StringResources.getString(composer, labelRes);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        boolean changedClick = UiHelpers.changedThreeAnd(composer, activity, session, mediaId,
                                ComposerFlags.changedTwoObjects(composer, actions, actionBar));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new FollowToggleLambda(activity, actions, session, actionBar, mediaId, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        boolean changedActions = composer.changed(actions);
                        Object effect = composer.rememberedValue();
                        if (changedActions || effect == empty) {
                            // A MutableStateHolderLambda built from actions is attached as an
                            // effect after the click modifier and rebuilt only when actions
                            // changes; the alternate note row builds the same class with 2.
                            effect = new MutableStateHolderLambda(actions, 1);
                            composer.updateRememberedValue(effect);
                        }
                        UiModifier trackedModifier = ComposeShortcuts.withEffect(clickModifier, effect);
                        TextAppearance style = ComposeShortcuts.primaryTextStyle(composer);
                        int iconRes;
                        if (flagEnabled) {
                            // The icon choice is wrapped in keyed groups because only the enabled
                            // path calls the composable accentIcon; in the disabled path the group
                            // is opened and closed with nothing inside it.
                            composer.startReplaceGroup(-417889077);
                            iconRes = PostActionMenuComposables.accentIcon(composer);
                            ComposerCore.endGroup(core, false);
                        } else {
                            composer.startReplaceGroup(-417797937);
                            ComposerCore.endGroup(core, false);
                            iconRes = R.drawable.instagram_community_notes_outline_24;
                        }
                        PagerTextFields.row(composer, trackedModifier, style, PagerTextFields.icon(composer, iconRes, 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof PendingReplyInfo) {
                        composer.startReplaceGroup(-417501019);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        // The pending-reply block is a non-clickable row node padded by space4 in
                        // both directions, with space2 between children and the 48 value passed to
                        // spacedRowPolicy.
                        UiModifier paddedRow = PaddingModifiers.withPaddingXY(base, space4, space4);
                        LayoutPolicy rowPolicy = ComposeUtils.spacedRowPolicy(composer, AlignmentConstants.rowAlignment,
                                TdsSpacing.space2, 48);
                        int rowKeyHash = ComposeNodeHelpers.keyHash(composer);
                        LocalsMap rowLocals = ComposerCore.currentLocals(core);
                        UiModifier rowModifier = ModifierChain.resolveModifier(composer, paddedRow);
                        NodeInserter.startNode(composer, core, nodeFactory);
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        ComposeNodeHelpers.updateKeyHash(composer, onNodeInit, setKeyHash, rowKeyHash);
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        // Title and body are fixed string resources drawn with their own title and
                        // subtitle styles and colors; nothing from the item is shown.
                        String title = StringResources.getString(composer, 2131955448);
                        TextBlocks.text(composer, base, ComposeShortcuts.titleTextStyle(composer), title,
                                ComposeShortcuts.titleColor(composer));
                        String body = StringResources.getString(composer, 2131955447);
                        TextBlocks.text(composer, base, ComposeShortcuts.subtitleTextStyle(composer), body,
                                ComposeShortcuts.subtitleColor(composer));
                        // Closes the row node first, with true marking a node close, and then the
                        // item's replace group.
                        ComposerCore.endGroup(core, true);
                        ComposerCore.endGroup(core, false);
                    } else if (item instanceof TextItem) {
                        composer.startReplaceGroup(-416060852);
                        String text = ((TextItem) item).text;
                        // The section header shows the item's own text with space4 padding in one
                        // direction and space2_5 padding added on top; it has no click handler.
                        PostActionMenuComposables.SectionHeader(composer,
                                PaddingModifiers.withPaddingValues(
                                PaddingModifiers.withPaddingXY(SheetModifiers.scaleLarge, space4, 0.0F), 0.0F, 0.0F, 0.0F,
                                TdsSpacing.space2_5), text, 0, 0);
                        ComposerCore.endGroup(core, false);
                    } else if (Equality.areEqual(item, AlternateNoteItem.INSTANCE)) {
                        composer.startReplaceGroup(-415577314);
                        String label = StringResources.getString(composer, 2131955424);
                        BaseModifier base = SheetModifiers.scaleLarge;
                        ComposeSpacer noRipple = ComposeShortcuts.noRipple(0);
                        // composer.changed(actions) is evaluated first, then changedThreeWith adds
                        // actionBar, activity and mediaId, and finally changedInstanceWith adds
                        // session.
                        boolean changedClick = ComposeChecks.changedInstanceWith(composer, session,
                                ComposeChanges.changedThreeWith(composer, actionBar, activity, mediaId,
                                composer.changed(actions)));
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new FollowToggleLambda(activity, actions, session, actionBar, mediaId, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickModifier = MenuHelpers.clickableWithLabel(base, noRipple, onClick, null, true);
                        boolean changedActions = composer.changed(actions);
                        Object effect = composer.rememberedValue();
                        if (changedActions || effect == empty) {
                            effect = new MutableStateHolderLambda(actions, 2);
                            composer.updateRememberedValue(effect);
                        }
                        PagerTextFields.row(composer, ComposeShortcuts.withEffect(clickModifier, effect),
                                ComposeShortcuts.primaryTextStyle(composer),
                                PagerTextFields.icon(composer, PostActionMenuComposables.accentIcon(composer), 2, false),
                                label);
                        ComposerCore.endGroup(core, false);
                    } else {
                        // Any item that no branch matches ends composition by throwing the error
                        // created here, which is given the composer, core and a fixed key.
                        throw IllegalStateError.create(composer, core, -153723211, false);
                    }
                    // Divider between items, except after toggles and after the last item of a group.
                    if (!(item instanceof FollowToggleItem) && itemIndex != ComposeShortcuts.lastIndex(group)) {
                        composer.startReplaceGroup(-413994950);
                        // The divider is inset by space4 on one side through withPaddingValues,
                        // starting from the empty modifier.
                        LambdaFactory.divider(composer, PaddingModifiers.withPaddingValues(none, space4, 0.0F, 0.0F, 0.0F));
                    } else {
                        composer.startReplaceGroup(-413804672);
                    }
                    ComposerCore.endGroup(core, false);
                }
                // Closes the items group of this group and then the group's column node, in the
                // reverse of the order they were opened.
                ComposerCore.endGroup(core, false);
                ComposerCore.endGroup(core, true);
            }
            // The plain close pairs with the keyed group-list read before the loop, and the node
            // close ends the outer column; both have to run even when there are no groups.
            ComposerCore.endGroup(core, false);
            ComposerCore.endGroup(core, true);
            // Banners are composed after the column is closed, so they are placed as the next
            // child of the outer box.
            ListComposables.renderItems(composer, bannerQueue);
            if (ComposerTracing.shouldEndTrace(core, true)) {
                ComposerTracing.endTrace(662189513);
            }
        } else {
            // On a skipped pass nothing in the body runs; the composer reuses everything recorded
            // in this group, including the remembered handlers.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
