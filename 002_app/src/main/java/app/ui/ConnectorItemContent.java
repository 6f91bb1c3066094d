/*
 * Renders one connector row from a selected flag and a FlagsState2 that wraps a catalog item. The
 * item's nullable strings are normalised, then the row's match flags are worked out by comparing
 * the selected flag with the item's enabled and visible values and with the toggles in
 * viewState.dieSpec. Ten click actions and two actions from connectorActions are cached in
 * remembered slots, each keyed on its callback plus either the item id or the item name.
 * Everything is then passed to MembersRowKt.rowSpacing. The remembered slots are read in a fixed
 * order on every pass.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Function1 callbacks each receive a key string through their remembered wrappers. onClose
 * goes to the row unwrapped.
 */
public final class ConnectorItemContent extends LambdaBase implements QuadFunction {
    public final LayoutParams2 viewState;
    public final UserSession userSession;
    public final Function1 onConnectClick;
    public final Function1 onDisconnectClick;
    public final Function1 onManageClick;
    public final Function1 onRemoveClick;
    public final Function1 onReportClick;
    public final Function1 onBlockClick;
    public final Function1 onSettingsClick;
    public final Function1 onShareClick;
    public final Function1 onHelpClick;
    /**
     * Used twice: once wrapped in an ActionTask5 with code 69, and once through
     * rememberActionCallback with code 70. Both are keyed on the item name.
     */
    public final SuspendFunction2 connectorActions;
    public final Function0 onClose;

    public ConnectorItemContent(LayoutParams2 viewState, UserSession userSession, Function0 onClose, Function1 onConnect, Function1 onDisconnect, Function1 onManage, Function1 onRemove, Function1 onReport, Function1 onBlock, Function1 onSettings, Function1 onShare, Function1 onHelp, SuspendFunction2 connectorActions) {
        super(4);
        this.viewState = viewState;
        this.userSession = userSession;
        this.onConnectClick = onConnect;
        this.onDisconnectClick = onDisconnect;
        this.onManageClick = onManage;
        this.onRemoveClick = onRemove;
        this.onReportClick = onReport;
        this.onBlockClick = onBlock;
        this.onSettingsClick = onSettings;
        this.onShareClick = onShare;
        this.onHelpClick = onHelp;
        this.connectorActions = connectorActions;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object selectedArg, Object stateArg, Object composerArg, Object changedArg) {
        // Only the second argument is checked for change, using mask 48. The selected flag is not
        // folded into changed.
        FlagsState2 flagsState2 = (FlagsState2) stateArg;
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        boolean selected = CollectionUtils4.toBooleanChecked(selectedArg, flagsState2);
        if ((changed & 48) == 0) {
            changed |= InstanceFlags.instanceFlagHigh(composer, flagsState2);
        }
        // DirtyFlags.isDirtySecond sees only the state argument's bits, so a pass where only
        // selected differs relies on those bits to rerun.
        if (CollectionUtils4.shouldRecompose(composer, changed, DirtyFlags.isDirtySecond(changed))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(257666479);
            }
            HatchConnectorCatalogItem hatchConnectorCatalogItem = flagsState2.source;
            String id = hatchConnectorCatalogItem.getId();
            String description = "";
            // A null id or name becomes "", so the equality checks and callbacks below never
            // receive null.
            if (id == null) {
                id = "";
            }
            String name = hatchConnectorCatalogItem.getName();
            if (name == null) {
                name = "";
            }
            LayoutParams2 layoutParams2 = this.viewState;
            // Host membership is looked up by name, not by id.
            boolean isChatHost = layoutParams2.chatHostIds.contains(name);
            String title = hatchConnectorCatalogItem.getTitle();
            String rawDescription = hatchConnectorCatalogItem.getDescription();
            if (rawDescription != null) {
                description = rawDescription;
            }
            String subtitle = hatchConnectorCatalogItem.getSubtitle();
            Boolean enabledValue = hatchConnectorCatalogItem.getIsEnabled();
            // Boxing selected lets equals run against the item's Boolean values. A null
            // getIsEnabled or getIsVisible compares as false.
            Boolean selectedValue = selected;
            boolean enabledMatches = selectedValue.equals(enabledValue);
            boolean flagThree = flagsState2.flagThree;
            boolean visibleMatches = selectedValue.equals(hatchConnectorCatalogItem.getIsVisible());
            boolean flagTwo = flagsState2.flagTwo;
            boolean flagFour = flagsState2.flagFour;
            UserSession session = this.userSession;
            // isSelf is true when the item id equals the session's userId. The same comparison is
            // passed into validateName.
            boolean isSelf = id.equals(session.userId);
            boolean flagOne = flagsState2.flagOne;
            ToggleSpec die = layoutParams2.dieSpec;
            // With no dieSpec, primaryMatches, secondaryMatches and selfMatches are all false.
            // selfMatches also needs isSelf.
            boolean primaryMatches = die != null && die.primaryToggle == selected;
            boolean secondaryMatches = die != null && die.secondaryToggle == selected;
            boolean enabled = layoutParams2.enabled;
            // The role is the literal "CHAT_HOST" for a host name, otherwise null.
            String role = isChatHost ? "CHAT_HOST" : null;
            boolean selfMatches = isSelf && die != null && die.selfToggle == selected;
            // The status is looked up by name and turned into a SubListableList before the row is
            // drawn.
            SubListableList subListableList = ConnectorStatusLists.forStatus(composer, (ItemStatus) layoutParams2.statusById.get(name));
            int iValidateName = layoutParams2.validateName(name, id.equals(session.userId));
            Function1 connectClick = this.onConnectClick;
            // The connect, disconnect, remove, report and block actions are keyed on id. The
            // manage, settings, share, help and both connectorActions entries are keyed on name.
            // An action is rebuilt when its callback or its key changes.
            boolean connectChanged = CollectionUtils4.changedEither(composer, connectClick, id);
            Object connectRemembered = composer.rememberedValue();
            Function0 connectAction = (Function0) (connectChanged || connectRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, id, connectClick, 68) : connectRemembered);
            Function1 disconnectClick = this.onDisconnectClick;
            boolean disconnectChanged = CollectionUtils4.changedEither(composer, disconnectClick, id);
            Object disconnectRemembered = composer.rememberedValue();
            Function0 disconnectAction = (Function0) (disconnectChanged || disconnectRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, id, disconnectClick, 71) : disconnectRemembered);
            Function1 manageClick = this.onManageClick;
            boolean manageChanged = CollectionUtils4.changedEither(composer, manageClick, name);
            Object manageRemembered = composer.rememberedValue();
            Function0 manageAction = (Function0) (manageChanged || manageRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, name, manageClick, 72) : manageRemembered);
            Function1 removeClick = this.onRemoveClick;
            boolean removeChanged = CollectionUtils4.changedEither(composer, removeClick, id);
            Object removeRemembered = composer.rememberedValue();
            Function0 removeAction = (Function0) (removeChanged || removeRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, id, removeClick, 73) : removeRemembered);
            Function1 reportClick = this.onReportClick;
            boolean reportChanged = CollectionUtils4.changedEither(composer, reportClick, id);
            Object reportRemembered = composer.rememberedValue();
            Function0 reportAction = (Function0) (reportChanged || reportRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, id, reportClick, 74) : reportRemembered);
            Function1 blockClick = this.onBlockClick;
            boolean blockChanged = CollectionUtils4.changedEither(composer, blockClick, id);
            Object blockRemembered = composer.rememberedValue();
            Function0 blockAction = (Function0) (blockChanged || blockRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, id, blockClick, 75) : blockRemembered);
            Function1 settingsClick = this.onSettingsClick;
            boolean settingsChanged = CollectionUtils4.changedEither(composer, settingsClick, name);
            Object settingsRemembered = composer.rememberedValue();
            // Settings is the only action built through ComposerHelpers.rememberCallback rather
            // than SessionProvider5.rememberAction.
            Function0 settingsAction = (Function0) (settingsChanged || settingsRemembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, name, settingsClick, 76) : settingsRemembered);
            Function1 shareClick = this.onShareClick;
            boolean shareChanged = CollectionUtils4.changedEither(composer, shareClick, name);
            Object shareRemembered = composer.rememberedValue();
            Function0 shareAction = (Function0) (shareChanged || shareRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, name, shareClick, 77) : shareRemembered);
            Function1 helpClick = this.onHelpClick;
            boolean helpChanged = CollectionUtils4.changedEither(composer, helpClick, name);
            Object helpRemembered = composer.rememberedValue();
            Function0 helpAction = (Function0) (helpChanged || helpRemembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberAction(composer, name, helpClick, 78) : helpRemembered);
            SuspendFunction2 suspendFunction2 = this.connectorActions;
            boolean primaryChanged = CollectionUtils4.changedEither(composer, suspendFunction2, name);
            Object primaryRemembered = composer.rememberedValue();
            // The first connectorActions slot is filled here with an ActionTask5 and stored
            // explicitly. The second is read just below with the same change test against its own
            // slot.
            if (primaryChanged || primaryRemembered == EmptyMarker19.EMPTY) {
                primaryRemembered = new ActionTask5(name, suspendFunction2, 69);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 primaryAction = (Function0) primaryRemembered;
            boolean secondaryChanged = CollectionUtils4.changedEither(composer, suspendFunction2, name);
            Object secondaryRemembered = composer.rememberedValue();
            // Keys 68 to 78 are matched by the action-building calls above, while 69 and 70 go to
            // the two connectorActions wrappers. The trailing booleans must stay in the order
            // rowSpacing expects, since several carry the same value (selected appears twice).
            MembersRowKt.rowSpacing(composer, null, title, description, subtitle, role, connectAction, disconnectAction, manageAction, removeAction, reportAction, blockAction, settingsAction, shareAction, helpAction, primaryAction, (Function0) (secondaryChanged || secondaryRemembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberActionCallback(composer, suspendFunction2, name, 70) : secondaryRemembered), null, null, null, this.onClose, subListableList, iValidateName, 0, 0, 24582, 0, 11010080, 55, flagOne, enabledMatches, visibleMatches, flagThree, flagTwo, isSelf, false, selected, false, flagFour, false, selected, primaryMatches, secondaryMatches, enabled, false, false, selfMatches);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-834901478);
            }
        } else {
            // This is the skip path when the state argument's bits allow it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
