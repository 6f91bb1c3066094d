/*
 * Handles emitted values in one of two modes chosen by kind, casting its Object-typed fields to
 * different types in each mode. With a nonzero kind it reacts to ChatEvents: cancel runs the
 * sheet's dismiss callback, the open-route event launches route, and text changes, scrolls and
 * queries publish a new ImportConfig into uiState and mark the scope dirty. With kind zero it
 * ignores the emitted value and tries to pass the current query to the conversation screen through
 * the session registry, otherwise disabling the draft holder and launching route.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import X._2cf;

public final class ChatEventHandler implements Emitter {
    /**
     * Zero selects the session hand-off in emit; any other value selects ChatEvent handling, and
     * the casts applied to the fields below depend on this choice.
     */
    public final int kind;
    public final Object callbackHolder;
    /**
     * In ChatEvent mode this is the Context for launchUrl; in kind-zero mode it is cast to
     * SessionRegistry2, while callbackHolder supplies the Context instead.
     */
    public final Object context;
    public final Object draftState;
    public final Object navigator;
    public final Object queryState;
    public final String route;
    public final Object scope;
    public final Object searchState;
    public final Object uiState;

    public ChatEventHandler(Object context, Object scope, Object queryState, Object uiState, Object searchState, Object draftState, Object navigator, Object callbackHolder, String route, int kind) {
        this.kind = kind;
        this.callbackHolder = callbackHolder;
        this.queryState = queryState;
        this.navigator = navigator;
        this.context = context;
        this.route = route;
        this.uiState = uiState;
        this.scope = scope;
        this.searchState = searchState;
        this.draftState = draftState;
    }

    @Override
    public final Object emit(Object obj, _2cf continuation) {
        ActionDispatcher7 actionDispatcher7;
        Object target;
        if (this.kind != 0) {
            ChatEvent chatEvent = (ChatEvent) obj;
            // Cancel invokes the sheet holder's dismiss callback; a ChatEventDismiss falls through
            // every branch and does nothing.
            if (Preconditions.areEqual(chatEvent, ChatEventCancel.INSTANCE)) {
                ((ChatSheetHolder) this.callbackHolder).dismissCallback.invoke();
            } else if (!(chatEvent instanceof ChatEventDismiss)) {
                MutableState mutableState;
                ImportConfig importConfig;
                if (chatEvent instanceof ChatEventTextChanged) {
                    // Text changes store the raw text in queryState and publish an ImportConfig of
                    // type CONST_NONE that carries the same text.
                    MutableState queryValue = (MutableState) this.queryState;
                    String text = ((ChatEventTextChanged) chatEvent).text;
                    queryValue.setValue(text);
                    mutableState = (MutableState) this.uiState;
                    Integer type = Constants2.CONST_NONE;
                    importConfig = new ImportConfig();
                    importConfig.type = type;
                    importConfig.text = text;
                    // This volatile write sits after the ImportConfig fields are filled and before
                    // the object is stored in uiState, so those field writes precede publication
                    // in memory order.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mutableState.setValue(importConfig);
                    ComposerHelpers.markDirty((FlowSource3) this.scope);
                } else if (Preconditions.areEqual(chatEvent, ChatEventOpenRoute.INSTANCE)) {
                    actionDispatcher7 = (ActionDispatcher7) this.navigator;
                    target = this.context;
                    actionDispatcher7.launchUrl((Context) target, this.route);
                } else {
                    Integer type;
                    if (chatEvent instanceof ChatEventScroll) {
                        mutableState = (MutableState) this.uiState;
                        // Direction UP maps to CONST_UP and every other direction to CONST_DOWN;
                        // the config is then published with null text.
                        type = ((ChatEventScroll) chatEvent).direction == ScrollDirection.UP ? Constants2.CONST_UP : Constants2.CONST_DOWN;
                    } else {
                        if (!(chatEvent instanceof ChatEventQuery)) {
                            throw CollectionUtils4.newException();
                        }
                        String str = ((ChatEventQuery) chatEvent).query;
                        // A null query skips the state updates below but still publishes a
                        // CONST_SEARCH config.
                        if (str != null) {
                            MutableState mutableState2 = (MutableState) this.queryState;
                            MutableState mutableState3 = (MutableState) this.searchState;
                            MutableState mutableState4 = (MutableState) this.draftState;
                            ComposeHelpers2.clearStateIfEqual(mutableState2, mutableState2.getValue(), str);
                            ComposeHelpers2.clearStateIfEqual(mutableState3, mutableState3.getValue(), str);
                            // The map is read here and read again for the lookup below; nothing
                            // sets draftState in between, so both reads see the same map. If
                            // HashUtils3.sizeOf returns 2 for the stored value, the query's entry
                            // becomes 3.
                            Map map = (Map) mutableState4.getValue();
                            // Increments the stored count for this query
                            mutableState4.setValue(ImmutableListFactory.immutableCopy(ComposeHelpers2.putMapEntry(str,
                                    IntBoxing.box(HashUtils3.sizeOf(ComposeModifierHelpers.mapGetNumber(str, (Map) mutableState4.getValue())) + 1), map)));
                        }
                        mutableState = (MutableState) this.uiState;
                        type = Constants2.CONST_SEARCH;
                    }
                    importConfig = new ImportConfig();
                    importConfig.type = type;
                    importConfig.text = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mutableState.setValue(importConfig);
                    ComposerHelpers.markDirty((FlowSource3) this.scope);
                }
            }
        } else {
            String str2 = (String) CollectionUtils4.unwrapValue(this.queryState);
            if (str2 != null) {
                SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.context;
                NavigationController navigationController = (NavigationController) this.searchState;
                Object obj2 = this.scope;
                String str3 = (String) CollectionUtils4.unwrapValue(this.uiState);
                ComposeLambdaFactory.bindSession(0, sessionRegistry2, navigationController, obj2);
                // The hand-off proceeds only when the controller's current route equals the scope
                // object and the controller is on the conversation screen key.
                if (Preconditions.areEqual(navigationController.getRoute(), obj2) && navigationController.isRoute(HatchConversationScreenKey.INSTANCE)) {
                    ChatMessageData chatMessageData = new ChatMessageData(null, null, str2, null, null, str3, null, null, null, 245758, false);
                    ConversationAction conversationAction = new ConversationAction(chatMessageData);
                    // Only a successful tryRegister leads to register, popping the back stack and
                    // navigating with a new SwitchLambdaFunction, after which emit returns early.
                    if (sessionRegistry2.tryRegister(conversationAction)) {
                        sessionRegistry2.register(conversationAction);
                        navigationController.popBack();
                        navigationController.navigateTo(new SwitchLambdaFunction(obj2, 127));
                        return Unit.INSTANCE;
                    }
                }
            }
            ((DraftHolder) this.draftState).enabled = false;
            actionDispatcher7 = (ActionDispatcher7) this.navigator;
            target = this.callbackHolder;
            actionDispatcher7.launchUrl((Context) target, this.route);
        }
        return Unit.INSTANCE;
    }
}
