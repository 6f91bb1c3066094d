/*
 * Composes an optional labeled action for the send state inside a traced group. It remembers a
 * boolean state, keyed to the Android context, that starts as true. It renders a board frame with
 * a remembered callback built from that context and state. An action is returned when the state
 * reads false or the enabled field is set, and its label depends on the state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionBannerComposer implements ChatSendState {
    public UserSession session;
    public String label;
    public boolean enabled;

    @Override
    public final LabeledAction composeAction(ComposerHandle composer) {
        if (ImageUrlFactory.startGroupTraced(composer, -395001984)) {
            ComposerTracing.start(-816419880);
        }
        Object context = ComposeHelpers2.getLocalAndroidContext(composer);
        boolean contextChanged = composer.changed(context);
        Object objRememberedValue = composer.rememberedValue();
        LabeledAction action = null;
        // A new boolean state that starts as true is created when the context changes or nothing
        // has been remembered yet. Otherwise the remembered state is reused.
        MutableState mutableStateRememberBooleanState = (MutableState) (contextChanged || objRememberedValue == RememberSentinel.EMPTY ? MapUtils.rememberBooleanState(composer, true) : objRememberedValue);
        boolean stateChanged = CollectionUtils4.changedStateAndKey(composer, mutableStateRememberBooleanState, context);
        Object objRememberedValue2 = composer.rememberedValue();
        if (stateChanged || objRememberedValue2 == RememberSentinel.EMPTY) {
            // The frame callback is rebuilt when the state object or the context changes, so it
            // always holds the current pair.
            objRememberedValue2 = new ViewModelActionLambda(14, context, mutableStateRememberBooleanState);
            composer.updateRememberedValue(objRememberedValue2);
        }
        BoardFrame.render(composer, null, context, (Function1) objRememberedValue2, 0, 2);
        int i;
        // When the state reads true and enabled is false, the result is null. For example, a state
        // of false gives an action labeled with resource 2131963237.
        if (!HashUtils3.readBoolean(mutableStateRememberBooleanState) || this.enabled) {
            String string = StringResources3.getString(composer, HashUtils3.readBoolean(mutableStateRememberBooleanState) ? 2131963238 : 2131963237);
            boolean changed = ChangeChecks.changedKeyAndInstance(composer, context, this);
            Object objRememberedValue3 = composer.rememberedValue();
            // The click handler is rebuilt only when the context or this instance changes.
            Function0 function0Create = (Function0) (changed || objRememberedValue3 == RememberSentinel.EMPTY ? LambdaFactory.create(composer, context, this, 52) : objRememberedValue3);
            action = new LabeledAction(string, function0Create);
            if (ComposerTracing.isTracingActive()) {
                i = -914767937;
                ComposerTracing.end(i);
            }
        } else {
            if (ComposerTracing.isTracingActive()) {
                i = 1358174070;
                ComposerTracing.end(i);
            }
        }
        // Both branches close the group the same way, whether or not an action was built.
        ImageUrlFactory.endGroupWithFlag(composer, false);
        return action;
    }
}
