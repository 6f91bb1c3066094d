/*
 * Runs one of several no-argument actions, chosen by kind, each pairing a stored receiver with a
 * stored argument. Kinds 0 to 3 hand the argument to an ActionSet2 read from a story preview
 * destination's dependencies. Kinds 6 to 8 and every unlisted kind pass it to a
 * CommunityController's handle. Kind 9 schedules through ReminderLogger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchSwitchTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    @Override

    public final Object invoke() {
        ActionSet2 actionSet;
        CommunityController target;
        switch (kind) {
            case 0:
            case 1:
                actionSet = ((FbStoryPreviewDestination) receiver).dependencies;
                ActionSet2.apply(actionSet, argument);
                break;
            case 2:
            case 3:
                actionSet = ((IgTextShareStoryPreviewDestination) receiver).dependencies;
                ActionSet2.apply(actionSet, argument);
                break;
            case 6:
                target = ((HolderVG) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 7:
                target = ((HolderTL) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 8:
                target = ((HolderTK) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 9:
                // This is the only branch that returns the callee's result rather than
                // Unit.INSTANCE.
                return ReminderLogger.schedule((UserSession) receiver, (Clock) argument);
            // Kinds 4 and 5, negative kinds and any kind above 9 land here, so their receiver must
            // be a HolderUr.
            default:
                target = ((HolderUr) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The first Object is stored as argument and the second as receiver. Callers must pass them in
     * that order.
     */
    public DispatchSwitchTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj2;
        this.argument = obj;
    }
}
