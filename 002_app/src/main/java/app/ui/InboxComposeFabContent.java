/*
 * Composable body of the inbox compose button. Once the observed state reports ready it renders
 * the button with a remembered click action, and on the live chats tab it also passes a callback
 * that opens live chats. Next to the button it may show one popup tooltip, either the general one
 * when showTooltip is set or a group chats tooltip when the state enables it. When a footer
 * tooltip action is present it both anchors the button for that tooltip and renders the tooltip
 * itself. Callbacks are remembered in the composer and rebuilt only when their captured inputs
 * change.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxComposeFabContent extends LambdaBase implements BiCallable {
    public final LiveChatHubViewModel actions;
    public final Function0 onCompose;
    public final Function1 onSelected;
    public final boolean showBadge;
    public final boolean showTooltip;
    public final ObservableValue state;
    public final String tooltipText;
    public final FooterAction tooltip;

    public InboxComposeFabContent(ObservableValue state, FooterAction tooltip, LiveChatHubViewModel actions, String tooltipText, Function0 onCompose, Function1 onSelected, boolean showTooltip, boolean showBadge) {
        // Arity 2 matches invoke, which takes the composer and the packed changed flags.
        super(2);
        this.actions = actions;
        this.tooltip = tooltip;
        this.state = state;
        this.onSelected = onSelected;
        this.onCompose = onCompose;
        this.showTooltip = showTooltip;
        this.showBadge = showBadge;
        this.tooltipText = tooltipText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = ComposerUtils.unboxInt(obj2);
        // The low two bits of changed are compared with 2; when shouldCompose returns false the
        // body is skipped through skipToGroupEnd.
        if (ComposerUtils.shouldCompose(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
            if (ComposeTrace.isTracingActive()) {
                ComposeTrace.traceBegin(-1573870305);
            }
            ObservableValue state = this.state;
            // Nothing is drawn until the state is ready; the else branch only opens an empty
            // replace group.
            if (StateReaders.current(state).isReady()) {
                Function0 openLiveChats;
                ComposerState group;
                // The live chats callback exists only on that tab; every other tab passes null for
                // it to the button.
                if (((ChatFilterState) StateReaders.readValueInGroup(composer, state, -1584654409)).getTab() == InboxState.LIVE_CHATS) {
                    composer.startReplaceGroup(-1584248681);
                    LiveChatHubViewModel actions = this.actions;
                    boolean actionsChanged = composer.changed(actions);
                    Object remembered = composer.rememberedValue();
                    // The opener is rebuilt when actions changes or on first composition, when the
                    // slot still holds EmptySlot.VALUE.
                    if (actionsChanged || remembered == EmptySlot.VALUE) {
                        remembered = new LiveChatOpener(actions, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    openLiveChats = (Function0) remembered;
                    group = ComposerGroups.openGroup(composer, false);
                } else {
                    group = ComposerNodes.groupState(composer, -1583989986, false);
                    openLiveChats = null;
                }
                UiModifier modifier = UiModifier.INSTANCE;
                FooterAction tooltip = this.tooltip;
                String tooltipText = this.tooltipText;
                // With a footer tooltip, the button's modifier carries a TooltipAnchorModifier for
                // the INBOX_COMPOSE_BUTTON anchor, the same anchor used when the tooltip is
                // rendered further down.
                if (tooltip != null) {
                    QPTooltipAnchor anchor = QPTooltipAnchor.INBOX_COMPOSE_BUTTON;
                    NullChecks.checkNotNull(tooltip);
                    modifier = ModifierChains.append(modifier, new TooltipAnchorModifier(anchor, tooltip, tooltipText, 4));
                }
                LiveChatHubViewModel actions = this.actions;
                // The change checks are chained, each result feeding the next, so composeChanged
                // is true if actions, state, onSelected or onCompose changed.
                boolean actionsChanged = ComposerUtils.changedPair(composer, actions, state);
                Function1 onSelected = this.onSelected;
                boolean selectedChanged = ComposerUtils.changedWith(composer, onSelected, actionsChanged);
                Function0 onCompose = this.onCompose;
                boolean composeChanged = ComposerUtils.changedWith(composer, onCompose, selectedChanged);
                Object onClick = composer.rememberedValue();
                if (composeChanged || onClick == EmptySlot.VALUE) {
                    onClick = new ComposeClickAction(10, onCompose, state, onSelected, actions);
                    composer.updateRememberedValue(onClick);
                }
                // Both remembered callbacks go to the button: onClick always, openLiveChats only
                // on the live chats tab.
                ComposeButtonView.renderComposeButton(composer, modifier, (Function0) onClick, openLiveChats, 0, 0);
                // showTooltip takes precedence over the group chats tooltip, so at most one of the
                // two popups is composed.
                if (this.showTooltip) {
                    composer.startReplaceGroup(-1583337529);
                    String message = StringResources.getStringResource(composer, 2131969770);
                    boolean highlighted = StateReaders.current(state).tooltipHighlighted;
                    PopupAnchor2 popupAnchor = PopupAnchor2.UP_RIGHT;
                    boolean shownChanged = composer.changed(actions);
                    Object shown = composer.rememberedValue();
                    // The shown callback comes from the remembered slot unless actions changed or
                    // the slot is empty, in which case createCallback supplies a new one.
                    Function0 onShown = (Function0) (shownChanged || shown == EmptySlot.VALUE ? QueryLocalRecentSearchList.createCallback(composer, actions, 11) : shown);
                    boolean actionsChangedForDismiss = composer.changed(actions);
                    boolean showBadge = this.showBadge;
                    // The dismiss action is rebuilt when either actions or showBadge changes,
                    // since TooltipDismissAction captures both.
                    boolean dismissChanged = ComposerGroups.changedBoolean(composer, showBadge, actionsChangedForDismiss);
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged || dismiss == EmptySlot.VALUE) {
                        dismiss = new TooltipDismissAction(21, actions, showBadge);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    // This popup anchors UP_RIGHT, passes 2500L as a long argument and forwards
                    // the highlighted flag read from the state.
                    PopupTooltip.renderPopup(composer, null, popupAnchor, null, message, ConstantsTable.get(41), onShown, onDismiss, 805503408, 0, 464, 0L, 2500L,
                            true, false, highlighted);
                } else if (StateReaders.current(state).groupChatsTooltipEnabled) {
                    composer.startReplaceGroup(-1582286164);
                    String message = StringResources.getStringResource(composer, 2131969769);
                    PopupAnchor2 popupAnchor = PopupAnchor2.UP_RIGHT;
                    boolean shownChanged = composer.changed(actions);
                    Object shown = composer.rememberedValue();
                    Function0 onShown = (Function0) (shownChanged || shown == EmptySlot.VALUE ? QueryLocalRecentSearchList.createCallback(composer, actions, 12) : shown);
                    boolean actionsChangedForDismiss = composer.changed(actions);
                    boolean showBadge = this.showBadge;
                    boolean dismissChanged = ComposerGroups.changedBoolean(composer, showBadge, actionsChangedForDismiss);
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged || dismiss == EmptySlot.VALUE) {
                        dismiss = new TooltipDismissAction(22, actions, showBadge);
                        composer.updateRememberedValue(dismiss);
                    }
                    // Differs from the first popup in its message, the "create_group_chats" tag, a
                    // different int argument and a fixed false in place of the highlighted flag.
                    PopupTooltip.renderPopup(composer, null, popupAnchor, null, message, "create_group_chats", onShown, (Function0) dismiss, 805503408, 0, 2512,
                            0L, 2500L, true, false, false);
                } else {
                    // With neither tooltip, an empty replace group keeps the group structure the
                    // same as in the other branches.
                    composer.startReplaceGroup(-1581482148);
                }
                // endGroups runs twice in this block: here after the popup branch and again after
                // the footer tooltip branch.
                ComposerState.endGroups(group, false);
                // The two replace group keys differ by one, so the layouts with and without a
                // footer tooltip get separate groups.
                if (tooltip == null) {
                    composer.startReplaceGroup(-1581334713);
                } else {
                    composer.startReplaceGroup(-1581334712);
                    QPTooltipAnchor anchor = QPTooltipAnchor.INBOX_COMPOSE_BUTTON;
                    QpTooltipView.TooltipComposable(composer, AlignmentConstants.defaultAlignment, null, tooltip, anchor, tooltipText, 0.0F, 0.0F, 196656, 88);
                }
                ComposerState.endGroups(group, false);
            } else {
                // The state is not ready yet, so only an empty replace group is opened.
                composer.startReplaceGroup(-1580990116);
            }
            // The trace is closed only when endTrace reports that tracing is active.
            if (ComposerNodes.endTrace(composer, false)) {
                ComposeTrace.traceEnd(-1870042122);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
