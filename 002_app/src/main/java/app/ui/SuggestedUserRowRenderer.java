/*
 * Renders one row of a suggested-users list through a composer, called as a five-argument lambda
 * that unpacks the transformer, index, composer and change flags. The constructor only captures
 * the screen's states, callbacks, key sets and list. renderItem reads the item at the index and
 * picks either a prefetch modifier or the default. It provides search history and a permalink
 * share target as locals and hands everything to a NuxScreenContent lambda. Afterwards it may
 * record the item's title on the shared comments delegate.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuggestedUserRowRenderer extends LambdaBase implements ColorPalette3 {
    /**
     * Row indices inside this range never update commentsDelegate.moduleId.
     */
    public final IntRange3 deltaSource;
    public final boolean isEditable;
    public final PlayerState6 displayOptions;
    public final SubListableList items;
    public final LayoutState4 layout;
    public final SearchHistoryState searchHistory;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState expandedState;
    public final MutableState dismissedState;
    public final MutableState pendingState;
    public final Modifier3 modifier;
    public final ComposerState6 feedState;
    public final FooterAction footerAction;
    public final ActionHandler15 messageSender;
    public final ShareEventHandler shareController;
    public final CommentsActionDelegate commentsDelegate;
    public final PermalinkModel permalink;
    public final BadgeStorage bannerState;
    public final ActiveSession conversation;
    public final UserSession userSession;
    public final ActionBarConfigurable adClickContext;
    public final Function0 onRetry;
    public final Function0 onSecondaryClick;
    public final Function1 onResult;
    public final SuspendFunction2 loadFunction;
    public final Function1 onSecondaryAction;
    public final String sourceTag;
    public final String titleText;
    public final String subtitleText;
    public final Function0 onExit;
    public final Function3 itemContent;
    public final boolean isReturning;
    public final boolean isInteractive;
    public final boolean isFirstRun;
    public final Function0 onPrimaryClick;
    /**
     * Items whose resolved key is in this set are marked not eligible when the prefetch modifier
     * is built.
     */
    public final java.util.Set excludedKeys;
    public final java.util.Set pinnedKeys;
    public final java.util.Set visibleKeys;
    public final PanelModel pageState;
    public final Function0 onContinue;
    public final Function1 onPrimaryAction;
    public final Function1 onDismiss;
    public final SuspendFunction2 onBind;
    /**
     * When false, every item gets the default modifier.
     */
    public final boolean showHeader;
    /**
     * Items before this index always get the default modifier.
     */
    public final int startIndex;
    public final String moduleName;

    public SuggestedUserRowRenderer(MutableState loadingState, MutableState errorState, MutableState expandedState, MutableState dismissedState, MutableState pendingState, Modifier3 modifier, PanelModel pageState, FooterAction footerAction, ActionHandler15 actionHandler15, SearchHistoryState searchHistoryState, ComposerState6 composerState6, PlayerState6 playerState6, ShareEventHandler shareEventHandler, CommentsActionDelegate commentsActionDelegate, LayoutState4 layoutState4, PermalinkModel permalinkModel, BadgeStorage badgeStorage, ActiveSession activeSession, UserSession userSession, ActionBarConfigurable actionBarConfigurable, String moduleName, String sourceTag, String titleText, String subtitleText, java.util.Set excludedKeys, java.util.Set pinnedKeys, java.util.Set visibleKeys, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onRetry, Function0 onExit, Function0 onContinue, Function1 onResult, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onDismiss, SuspendFunction2 loadFunction, SuspendFunction2 onBind, Function3 itemContent, IntRange3 deltaSource, SubListableList items, int startIndex, boolean showHeader, boolean isEditable, boolean isReturning, boolean isInteractive, boolean isFirstRun) {
        // Passes 5 to LambdaBase, the same number of arguments invoke takes.
        super(5);
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.expandedState = expandedState;
        this.dismissedState = dismissedState;
        this.pendingState = pendingState;
        this.modifier = modifier;
        this.pageState = pageState;
        this.footerAction = footerAction;
        this.messageSender = actionHandler15;
        this.searchHistory = searchHistoryState;
        this.feedState = composerState6;
        this.displayOptions = playerState6;
        this.shareController = shareEventHandler;
        this.commentsDelegate = commentsActionDelegate;
        this.layout = layoutState4;
        this.permalink = permalinkModel;
        this.bannerState = badgeStorage;
        this.conversation = activeSession;
        this.userSession = userSession;
        this.adClickContext = actionBarConfigurable;
        this.moduleName = moduleName;
        this.sourceTag = sourceTag;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.excludedKeys = excludedKeys;
        this.pinnedKeys = pinnedKeys;
        this.visibleKeys = visibleKeys;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRetry = onRetry;
        this.onExit = onExit;
        this.onContinue = onContinue;
        this.onResult = onResult;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.loadFunction = loadFunction;
        this.onBind = onBind;
        this.itemContent = itemContent;
        this.deltaSource = deltaSource;
        this.items = items;
        this.startIndex = startIndex;
        this.showHeader = showHeader;
        this.isEditable = isEditable;
        this.isReturning = isReturning;
        this.isInteractive = isInteractive;
        this.isFirstRun = isFirstRun;
    }

    public final void renderItem(MatrixTransformer transformer, ComposerHandle composer, int i, int i2) {
        Preconditions.checkIndex(transformer, 0);
        // Merge the caller's change flags with this call's own change checks
        int flags;
        // Bits 2 and 4 describe the transformer. When the caller sets neither, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is merged in.
        if ((i2 & 6) == 0) {
            flags = (composer.changed(transformer) ? 4 : 2) | i2;
        } else {
            flags = i2;
        }
        // Bits 128 and 256 do the same for the index i.
        if ((i2 & 384) == 0) {
            flags |= composer.changedInt(i) ? 256 : 128;
        }
        // The second argument is false only when flags & 1155 is exactly 1154: both inputs
        // unchanged (2 and 128), bit 1024 set and bit 1 clear. For example, i2 = 1154 gives false,
        // while i2 = 0 with no changes gives flags 130 and true.
        if (composer.shouldExecute(flags & 1, (flags & 1155) != 1154)) {
            // Trace begin and end each check isTracing separately and use their own keys.
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-1410216427);
            }
            SubListableList items = this.items;
            ListItem9 item = (ListItem9) items.get(i);
            String title = item.getTitle();
            IntRange3 deltaSource = this.deltaSource;
            int startIndex = this.startIndex;
            Modifier3 itemModifier;
            // The prefetch modifier needs a non-NONE item state, an index at or past startIndex,
            // and showHeader set. The item is re-read from the list for the state check.
            if (ItemStateResolver.stateOf((ListItem9) items.get(i)) != Constants2.NONE && i >= startIndex && this.showHeader) {
                // Both branches open and close a replace group with its own key, so the composer
                // can tell which branch ran from one composition to the next.
                composer.startReplaceGroup(-1574916769);
                ModifierCompanion companion = Modifier3.DEFAULT;
                String key = ItemKeyResolver.resolve(item);
                boolean notExcluded;
                // Topic headers are never passed as eligible. Other items are eligible unless
                // their resolved key is in excludedKeys.
                if (!(item instanceof TopicHeaderModel)) {
                    notExcluded = !this.excludedKeys.contains(ItemKeyResolver.resolve(item));
                } else {
                    notExcluded = false;
                }
                itemModifier = ThreadsStateHelper.applyPrefetch(composer, companion, this.pageState, key, notExcluded);
                ComposerCore.endGroup((ComposerCore) composer, false);
            } else {
                composer.startReplaceGroup(-1574441384);
                ComposerCore.endGroup((ComposerCore) composer, false);
                itemModifier = Modifier3.DEFAULT;
            }
            // The content sees the renderer's search history and a PERMALINK share target through
            // these provided locals.
            ProvidedEntry[] values = {SearchHistoryLocal.instance.provides(this.searchHistory), LocalsProvider.instance.provides(ShareTarget.PERMALINK)};
            // The content lambda receives every captured field plus the chosen modifier, the item,
            // its index and the transformer. New per-row data must be threaded through here.
            LocalValuesProvider.provide(composer, ComposableLambdaFactory.composableLambda(composer, new NuxScreenContent(transformer, this.loadingState, this.errorState, this.expandedState, this.dismissedState, this.pendingState, this.modifier, itemModifier, this.footerAction, item, this.messageSender, this.feedState, this.displayOptions, this.shareController, this.commentsDelegate, this.layout, this.permalink, this.bannerState, this.conversation, this.userSession, this.adClickContext, this.moduleName, this.sourceTag, this.titleText, this.subtitleText, this.pinnedKeys, this.visibleKeys, this.onPrimaryClick, this.onSecondaryClick, this.onRetry, this.onExit, this.onContinue, this.onResult, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, this.loadFunction, this.onBind, this.itemContent, deltaSource, items, i, this.isEditable, this.isReturning, this.isInteractive, this.isFirstRun), -1435055076), values, 48);
            // Remember the title of an actionable item unless its index is inside the range
            if ((deltaSource == null || !deltaSource.contains(i)) && item.isActionable()) {
                // This runs on every executed pass, so the last qualifying row rendered leaves its
                // title here.
                this.commentsDelegate.moduleId = title;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(-568189739);
            }
        } else {
            // When execution is skipped, none of the body runs, including the moduleId update.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        ((Number) object2).intValue();
        // The second argument is unboxed but not used. The third argument is the index, the fourth
        // the composer and the fifth the change flags.
        renderItem((MatrixTransformer) object, (ComposerHandle) object4, ((Number) object3).intValue(), ((Number) object5).intValue());
        return Unit.INSTANCE;
    }
}
