/*
 * A no-argument callback with two behaviors chosen by kind, its untyped fields cast per branch. A
 * nonzero kind either releases the bottom sheet state while prop attribution is showing, or routes
 * a message click to the handler. Kind zero dismisses the activity if there is one, then either
 * shows attribution text through the host or, when a flag is set, passes the URL at the currently
 * selected index to the URL callback.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareAction3 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object arg;
    public final boolean propAttributionShowing;
    public final Object handler;
    public final String key;
    public final Object card;
    public final Object bottomSheetState;
    public final Object navigator;
    public final Object state;
    public final Object propAttributionState;

    public ShareAction3(Object arg, Object state, Object navigator, Object card, Object bottomSheetState,
            Object propAttributionState, Object handler, String key, int kind, boolean propAttributionShowing) {
        this.kind = kind;
        this.arg = arg;
        this.propAttributionShowing = propAttributionShowing;
        this.handler = handler;
        this.key = key;
        this.card = card;
        this.bottomSheetState = bottomSheetState;
        this.navigator = navigator;
        this.state = state;
        this.propAttributionState = propAttributionState;
        super(0);
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            // While attribution is showing, this branch only releases the bottom sheet state and
            // sends no click.
            if (propAttributionShowing) {
                ComposerUtils.release(bottomSheetState);
            } else {
                MessageTarget target = (MessageTarget) propAttributionState;
                UserSession session = (UserSession) state;
                ModuleInfo module = (ModuleInfo) arg;
                ActionHandler15 actionHandler = (ActionHandler15) handler;
                QuadFunction function = (QuadFunction) navigator;
                String s = key;
                Object o = card;
                MessageClickHandler.handle(actionHandler, target, module, session, s, function,
                        new DispatchFunctionAdapter(o, 4));
            }
        } else {
            Activity activity = (Activity) arg;
            // The activity may be null; it is then not dismissed and the rest of the branch still
            // runs.
            if (activity != null) {
                ActionBarUtils.dismissActivity(activity);
            }
            if (propAttributionShowing) {
                GarvoriaHost garvoriaHost = (GarvoriaHost) handler;
                String s = key;
                // The attribution entry is looked up by key with AttributionEntry.DEFAULT as
                // fallback, then formatted before being shown.
                garvoriaHost.invoke(s,
                        AttributionFormatter.format(
                                (AttributionEntry) ((PostState) card).entries.get(AttributionEntry.DEFAULT, s)),
                        DefaultStartAction.INSTANCE, DefaultEndAction.INSTANCE, ModifierChain2.readValue(bottomSheetState),
                        false);
            } else if (BooleanHelper.getBooleanFlow(navigator)) {
                // The index comes from an int state; when no URL exists at that index the callback
                // is not invoked.
                String s = ((PostState) card).getUrlAt(ActionStateHelper.readIntState((MutableState) state));
                if (s != null) {
                    ((UrlCallback) propAttributionState).invoke(key, s);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
