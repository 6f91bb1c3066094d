/*
 * Creates a SelectionController2 for the session with its three toggles off and no selected items.
 * An event sink is combined into its loader on the default coroutine context.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class TextSuggestionViewModelFactory extends ModelFactoryBase {
    public final UserSession userSession;

    public TextSuggestionViewModelFactory(UserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public final BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        SelectionController2 controller = new SelectionController2();
        controller.userSession = session;
        Boolean falseValue = Boolean.FALSE;
        controller.primaryToggle = ObjectHelpers.newWrapper(falseValue);
        controller.secondaryToggle = ObjectHelpers.newWrapper(falseValue);
        // sessionStore is built from the secondary toggle holder itself, not from a new value.
        controller.sessionStore = StringResolver2.wrapMutable(controller.secondaryToggle);
        controller.lockToggle = ObjectHelpers.newWrapper(falseValue);
        controller.selectedItems = EmptySet2.INSTANCE;
        // The sink is kept in a local because the loader on the next line is built over it.
        EventFlow eventSink = (EventFlow) (controller.eventSink = SharedFlows.create(Constants2.DEFAULT, 0, 0));
        controller.loader = FlowStateUtils.combine(CoroutineContexts.DEFAULT, new TaggedFlow(eventSink, 45));
        // pendingSyncVersion starts at Integer.MIN_VALUE, the lowest int, rather than at zero.
        controller.pendingSyncVersion = Integer.MIN_VALUE;
        return controller;
    }
}
