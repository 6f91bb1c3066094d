/*
 * Builds the visibility flags for a community template card and passes them, with the card's data
 * and callbacks, to ComposerToolbarUtils.compactPill. Callers go through invoke, which unpacks the
 * scope, composer and flag arguments and calls render. render reads the current ConfigSource and
 * the card's fields, and reads two booleans from remembered state. From these it derives a limit
 * and whether a selection is full, then combines them with the boolean fields into the flags. It
 * also remembers three callback objects, so each is rebuilt only when the content slot or the
 * config changes.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Works out which parts of a community template card are shown and hands them,
// together with the card's callbacks, to ComposerToolbarUtils.compactPill.
public final class CommunityCardComposable extends LambdaBase implements Function3 {
    /**
     * Attached items: their emptiness, size and element types feed the limit checks, several
     * visibility flags and the status badge test.
     */
    public final SubListableList attachedItems;
    public final boolean itemsHidden;
    public final boolean isPreview;
    public final boolean hasCustomLimit;
    /**
     * When non-null, its entries list replaces attachedItems in the limit check, and it is the
     * only thing that can mark the selection full.
     */
    public final SelectionState pendingSelection;
    /**
     * Used as the limit only when hasCustomLimit is true; otherwise the limit comes from config.
     */
    public final int customLimit;
    public final boolean isEmbedded;
    public final boolean isQuoted;
    public final UserSession userSession;
    public final boolean isCollapsed;
    public final boolean menuVisible;
    public final boolean allowWhenEmpty;
    public final boolean forceShow;
    public final boolean isMinimal;
    public final boolean isEditable;
    public final boolean selected;
    public final boolean allowAdding;
    public final boolean badgeEnabled;
    public final boolean captionEnabled;
    public final CommunityTemplateCardAttachment templateAttachment;
    public final boolean counterEnabled;
    public final boolean counterSuppressed;
    public final boolean quotePickerEnabled;
    public final CardHeader header;
    public final ItemStats itemStats;
    /**
     * Checked for null and for its locked flag before the status badge is considered.
     */
    public final SelectionState currentSelection;
    public final boolean statusEnabled;
    public final MusicTrackModel musicTrack;
    public final boolean highlightEnabled;
    /**
     * Wrapped in SlotContentLambda and SlotCallbackLambda, which are rebuilt only when this
     * instance changes.
     */
    public final Function3 contentSlot;
    public final ActionTarget2 itemFactory;
    public final boolean showDivider;
    public final int maxLines;
    public final ComposeScope layoutConfig;
    public final EditCallback cardState;
    public final Function1 onItemLongPress;
    /**
     * Passed unchanged to compactPill; unlike attachedItems it plays no part in the flags.
     */
    public final SubListableList items;
    public final Modifier3 modifier;
    public final Function0 onMenuClick;
    public final MenuConfig menuConfig;
    public final boolean menuEnabled;

    /**
     * Stores every argument in the matching field without checks; render later dereferences
     * attachedItems, header and itemStats on every run of its body, so those must not be null.
     */
    public CommunityCardComposable(Modifier3 modifier, MusicTrackModel musicTrack,
            CommunityTemplateCardAttachment templateAttachment, MenuConfig menuConfig, ComposeScope layoutConfig,
            SelectionState pendingSelection, SelectionState currentSelection, CardHeader header, ItemStats itemStats,
            EditCallback cardState, ActionTarget2 itemFactory, UserSession userSession, Function0 onMenuClick,
            Function1 onItemLongPress, Function3 contentSlot, SubListableList attachedItems, SubListableList items,
            int customLimit, int maxLines, boolean itemsHidden, boolean isPreview, boolean hasCustomLimit,
            boolean isEmbedded, boolean isQuoted, boolean isCollapsed, boolean menuVisible, boolean allowWhenEmpty,
            boolean forceShow, boolean isMinimal, boolean isEditable, boolean selected, boolean allowAdding,
            boolean badgeEnabled, boolean captionEnabled, boolean counterEnabled, boolean counterSuppressed,
            boolean quotePickerEnabled, boolean statusEnabled, boolean highlightEnabled, boolean showDivider,
            boolean menuEnabled) {
        // Passes 3 to LambdaBase, matching the three arguments that invoke takes.
        super(3);
        this.attachedItems = attachedItems;
        this.itemsHidden = itemsHidden;
        this.isPreview = isPreview;
        this.hasCustomLimit = hasCustomLimit;
        this.pendingSelection = pendingSelection;
        this.customLimit = customLimit;
        this.isEmbedded = isEmbedded;
        this.isQuoted = isQuoted;
        this.userSession = userSession;
        this.isCollapsed = isCollapsed;
        this.menuVisible = menuVisible;
        this.allowWhenEmpty = allowWhenEmpty;
        this.forceShow = forceShow;
        this.isMinimal = isMinimal;
        this.isEditable = isEditable;
        this.selected = selected;
        this.allowAdding = allowAdding;
        this.badgeEnabled = badgeEnabled;
        this.captionEnabled = captionEnabled;
        this.templateAttachment = templateAttachment;
        this.counterEnabled = counterEnabled;
        this.counterSuppressed = counterSuppressed;
        this.quotePickerEnabled = quotePickerEnabled;
        this.header = header;
        this.itemStats = itemStats;
        this.currentSelection = currentSelection;
        this.statusEnabled = statusEnabled;
        this.musicTrack = musicTrack;
        this.highlightEnabled = highlightEnabled;
        this.contentSlot = contentSlot;
        this.itemFactory = itemFactory;
        this.showDivider = showDivider;
        this.maxLines = maxLines;
        this.layoutConfig = layoutConfig;
        this.cardState = cardState;
        this.onItemLongPress = onItemLongPress;
        this.items = items;
        this.modifier = modifier;
        this.onMenuClick = onMenuClick;
        this.menuConfig = menuConfig;
        this.menuEnabled = menuEnabled;
    }

    public final void render(ComposeScope2 rc, UiComposer cc, int flags) {
        // Stays false unless the card is expanded, not minimal, not quoted and has no custom
        // limit.
        boolean showWidth = false;
        // The body runs only when shouldSkipComposition returns true for these flags; otherwise
        // the composer skips to the end of the group and no flags are computed.
        if (CollectionUtils4.shouldSkipComposition(cc, flags, CollectionUtils4.compositionFlags(flags & 0x11, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(304381033);
            }
            UiComposerImpl composerImpl = (UiComposerImpl) cc;
            // Config is read once and reused for the default limit, the two layout flags and the
            // hide callback.
            ConfigSource config = LocalReader.read(ConfigLocals.CURRENT, composerImpl);
            SubListableList attached = attachedItems;
            // Items count as visible only when the attached list is non-empty and not hidden; this
            // gates the first remembered state.
            boolean hasVisibleItems = !attached.isEmpty() && !itemsHidden;
            boolean preview = isPreview;

            // Remembered state: whether the attached items count against the limit.
            boolean pendingItemsShown;
            // The remembered flag is read only for a non-preview card with no custom limit, no
            // pending selection and visible items; in every other case it is false, and a
            // replaceable group with another key is started instead.
            if (!preview && !hasCustomLimit && pendingSelection == null && hasVisibleItems) {
                Object remembered = ComposeGroups.startGroupAndGetRemembered(cc, 599398987);
                pendingItemsShown = StateReaders.readBoolean(cc,
                        remembered == EmptyMarker19.EMPTY ? StateFactory.remember(cc, 54) : remembered);
                // Both branches turn skipping off on the composer before continuing.
                UiComposerImpl.setSkipping(composerImpl, false);
            } else {
                cc.startReplaceableGroup(599504170);
                UiComposerImpl.setSkipping(composerImpl, false);
                pendingItemsShown = false;
            }

            boolean customLimitSet = hasCustomLimit;
            int limit;
            if (customLimitSet) {
                limit = customLimit;
            } else {
                // With hasCustomLimit false the limit is the integer that config returns for this
                // key, and customLimit is ignored.
                limit = CollectionUtils4.getIntConfig(config, 36595066982238242L);
            }

            SelectionState selection = pendingSelection;
            boolean belowLimit;
            boolean selectionFull;
            // With neither a pending selection nor remembered pending items there is nothing to
            // count, so both limit flags stay false.
            if (selection == null && !pendingItemsShown) {
                belowLimit = false;
                selectionFull = false;
            } else {
                // Counts the pending selection's entries when present, else the attached items.
                // Example: no selection, pendingItemsShown true, 2 attached and limit 3 give
                // belowLimit true and selectionFull false; a selection of 3 entries with limit 3
                // gives belowLimit false and selectionFull true.
                List entries = selection == null ? attached : selection.entries;
                belowLimit = entries.size() < limit;
                // Only a real selection can be full; attached items at or over the limit leave
                // selectionFull false.
                selectionFull = selection != null && !belowLimit;
            }

            boolean embedded = isEmbedded;
            // Requires a standalone, unquoted, non-preview card plus a boolean from the
            // session-scoped config; the result is used only in isFocusable.
            boolean sessionFeatureEnabled = !embedded && !isQuoted && !preview
                    && CollectionUtils4.getBooleanConfig(CollectionUtils4.configFor(userSession, false), 36329942945982550L);

            boolean collapsed = isCollapsed;
            // Remembered state: whether the custom like is shown.
            boolean likeShown;
            // Like the pending flag, likeShown is read from remembered state only for an expanded,
            // non-embedded, non-preview card, and is false otherwise.
            if (!collapsed && !embedded && !preview) {
                Object remembered = ComposeGroups.startGroupAndGetRemembered(cc, 600761623);
                likeShown = StateReaders.readBoolean(cc,
                        remembered == EmptyMarker19.EMPTY ? StateFactory.remember(cc, 53) : remembered);
                UiComposerImpl.setSkipping(composerImpl, false);
            } else {
                cc.startReplaceableGroup(600916778);
                UiComposerImpl.setSkipping(composerImpl, false);
                likeShown = false;
            }

            ComposableBlock footerRenderer;
            // When the menu is visible, the footer is a composable lambda wrapping the menu click,
            // config and enabled flag; otherwise compactPill receives null.
            if (menuVisible) {
                cc.startReplaceableGroup(601140195);
                footerRenderer = ComposableLambdaFactory.composableLambda(cc,
                        new MenuSlotLambda(onMenuClick, menuConfig, 1, menuEnabled), 280160504);
                UiComposerImpl.setSkipping(composerImpl, false);
            } else {
                cc.startReplaceableGroup(603129155);
                UiComposerImpl.setSkipping(composerImpl, false);
                footerRenderer = null;
            }

            // && binds tighter than ||, so a collapsed card always shows the subtitle. Example: an
            // expanded card that is not full, with a custom limit set, allowWhenEmpty true, no
            // attached items and items not hidden, gives true; the same card with one attached
            // item gives false.
            boolean showSubtitle = collapsed || !selectionFull
                    && (!customLimitSet || allowWhenEmpty && attached.isEmpty()) && (!itemsHidden || forceShow);

            boolean showAvatar;
            // A custom limit always hides the avatar.
            if (!customLimitSet) {
                boolean hasSelection = CollectionUtils4.isNotNull(selection);
                // Example: an expanded card with no selection that is not minimal gives true
                // through the !isMinimal branch. A minimal card without forceShow must be
                // non-preview and below the limit, and must have either a selection or visible
                // items counted as pending.
                showAvatar = collapsed || (!hasSelection || belowLimit) && (!isMinimal || forceShow
                        || !preview && belowLimit && (hasSelection || hasVisibleItems && pendingItemsShown));
            } else {
                showAvatar = false;
            }

            if (!collapsed && !isMinimal && !isQuoted && !customLimitSet) {
                showWidth = true;
            }

            // Actions appear only on editable cards, and never when the card is full,
            // custom-limited or collapsed; a minimal card also needs a selection or attached
            // items.
            boolean showActions = !selectionFull && !customLimitSet && !collapsed && isEditable
                    && (CollectionUtils4.isNotNull(selection) || !isMinimal || !attached.isEmpty());
            boolean isSelected = !collapsed && selected;
            // Shares the subtitle's custom-limit and hidden-items conditions and adds that the
            // attached list is strictly under the limit. It is turned off when the session config
            // flag for this key is true. Example: limit 3 with 3 attached hides the icon.
            boolean showIcon = !collapsed && allowAdding
                    && (!customLimitSet || allowWhenEmpty && attached.isEmpty()) && (!itemsHidden || forceShow)
                    && !selectionFull && attached.size() < limit
                    && !CollectionUtils4.getBooleanConfig(CollectionUtils4.configFor(userSession, false), 36318801800932503L);
            boolean showBadgeItem = !collapsed && badgeEnabled && !preview;
            // The caption and the quote picker also depend on whether the template attachment is
            // present, via isFeatureEnabled with the matching TemplateFeature.
            boolean showCaption = !collapsed && captionEnabled
                    && ComposerToolbarUtils.isFeatureEnabled(TemplateFeature.Markup, CollectionUtils4.isNotNull(templateAttachment));
            boolean hasCounter = !collapsed && counterEnabled && !counterSuppressed && !customLimitSet;
            boolean hasShadow = !collapsed && quotePickerEnabled && !selectionFull && !customLimitSet
                    && ComposerToolbarUtils.isFeatureEnabled(TemplateFeature.QuotePicker, CollectionUtils4.isNotNull(templateAttachment));
            boolean isFocusable = !collapsed && sessionFeatureEnabled;
            // Unlike most flags, this one does not test collapsed directly, because likeShown is
            // already false for collapsed cards.
            boolean isTruncated = likeShown
                    && ComposerToolbarUtils.isFeatureEnabled(TemplateFeature.CustomLike, CollectionUtils4.isNotNull(templateAttachment));
            boolean isCollapsible = !collapsed && header.collapsible && !isMinimal;

            ImageUrl imageUrl = header.imageUrl;
            // The item count comes from the stats summary, not from either item list.
            int itemCount = itemStats.summary.count;
            SelectionState current = currentSelection;

            // The status badge is shown only when none of the attached items is an AttachmentItem.
            boolean showStatusBadge = false;
            // The scan runs only for an unlocked current selection on an editable, status-enabled
            // card with no music track and at least one attached item; otherwise the badge stays
            // hidden.
            if (current != null && !current.locked && isEditable && statusEnabled
                    && !CollectionUtils4.isNotNull(musicTrack) && !attached.isEmpty()) {
                boolean hasAttachmentItem = false;
                Iterator iterator = attached.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof AttachmentItem) {
                        hasAttachmentItem = true;
                        break;
                    }
                }
                showStatusBadge = !hasAttachmentItem;
            }

            boolean isHighlighted = !collapsed && highlightEnabled && !isMinimal;
            boolean isLinkPreview = !collapsed && CollectionUtils4.getBooleanConfig(config, 36318801800801429L);
            // The compact layout flag is the only config flag here that ignores collapsed.
            boolean isCompactLayout = CollectionUtils4.getBooleanConfig(config, 36318801800866966L);

            Function3 slot = contentSlot;
            // Each remembered callback follows the same pattern: build a new object when its input
            // changed or nothing is remembered yet, store it, and otherwise reuse the stored one.
            boolean slotChanged = cc.changedInstance(slot);
            Object contentRenderer = cc.rememberedValue();
            if (slotChanged || contentRenderer == EmptyMarker19.EMPTY) {
                contentRenderer = new SlotContentLambda(slot, 6);
                cc.updateRememberedValue(contentRenderer);
            }
            ComposableContent content = (ComposableContent) contentRenderer;

            boolean slotChangedForCallback = cc.changedInstance(slot);
            Object selectCallback = cc.rememberedValue();
            if (slotChangedForCallback || selectCallback == EmptyMarker19.EMPTY) {
                selectCallback = new SlotCallbackLambda(slot, 11);
                cc.updateRememberedValue(selectCallback);
            }
            Function1 onItemSelected = (Function1) selectCallback;

            boolean configChanged = cc.changed(config);
            Object hideCallback = cc.rememberedValue();
            // The hide callback depends only on config, so it is rebuilt when config changes.
            if (configChanged || hideCallback == EmptyMarker19.EMPTY) {
                hideCallback = new ConfigCallbackLambda(config, 53);
                cc.updateRememberedValue(hideCallback);
            }

            // The five zero arguments fill the int positions after itemCount; since most positions
            // are booleans of the same type, this list must match compactPill's argument order
            // exactly.
            ComposerToolbarUtils.compactPill(cc, modifier, layoutConfig, cardState, itemFactory, imageUrl,
                    (Function0) hideCallback, onItemSelected, onItemLongPress, content, footerRenderer, items,
                    maxLines, itemCount, 0, 0, 0, 0, 0, showSubtitle, showAvatar, showWidth, showActions, isSelected,
                    showIcon, showBadgeItem, showDivider, showCaption, hasCounter, hasShadow, isFocusable,
                    isTruncated, isCollapsible, isLinkPreview, isCompactLayout, showStatusBadge, isHighlighted);
            // Closes the trace section opened at the start of the body when tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1403756863);
            }
            return;
        }
        cc.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts the first two arguments and converts the third with asInt; a first or second
        // argument of another type throws ClassCastException.
        render((ComposeScope2) p1, (UiComposer) p2, CollectionUtils4.asInt(p3));
        return Unit.INSTANCE;
    }
}
