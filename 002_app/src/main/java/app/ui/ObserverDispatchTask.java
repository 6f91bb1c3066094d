/*
 * Routes a stored argument to a controller, chosen by kind, through a no-argument invoke. Kinds 0
 * to 12 take a PresenterHolder3 from the receiver, and kinds 13 to 27 take a CommunityController.
 * Both then call handle with the argument cast to ComposeScopeKey. Kind 2 instead launches a feed
 * refresh coroutine. Every kind from 0 to 27 returns Unit.INSTANCE, and any other kind returns
 * null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverDispatchTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The first Object is stored as argument and the second as receiver. Callers must pass them in
     * that order.
     */
    public ObserverDispatchTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj2;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        PresenterHolder3 presenterHolder3;
        CommunityController target;
        CoroutineScopeHolder coroutineScopeHolder;
        switch (kind) {
            // In each handle branch, the receiver's concrete holder type must match the kind
            // exactly, or the cast throws ClassCastException before handle runs.
            case 0:
                presenterHolder3 = ((HolderXL) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 1:
                presenterHolder3 = ((HolderXM) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            // Kind 2 is the only branch that does not call handle. It uses the same HolderXM
            // presenter as kind 1 and checks the scope with Preconditions.requireNonNull. It then
            // launches MainFeedRefreshContinuation on DispatcherProvider.dispatcher within that
            // scope.
            case 2:
                presenterHolder3 = ((HolderXM) receiver).target;
                coroutineScopeHolder = (CoroutineScopeHolder) argument;
                Preconditions.requireNonNull(coroutineScopeHolder);
                CoroutineLauncher.launch(DispatcherProvider.dispatcher, new MainFeedRefreshContinuation(presenterHolder3, null, 0), coroutineScopeHolder);
                break;
            case 3:
                presenterHolder3 = ((HolderXC) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            // Kinds 4 and 5 share one branch, as do 7 and 8, so each pair behaves identically.
            case 4:
            case 5:
                presenterHolder3 = ((HolderXD) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 6:
                presenterHolder3 = ((HolderXI) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 7:
            case 8:
                presenterHolder3 = ((SearchViewModelHolder) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 9:
                presenterHolder3 = ((HolderXP) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 10:
                presenterHolder3 = ((HolderXK) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            case 11:
                presenterHolder3 = ((HolderXX) receiver).target;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            // Kind 12 reads the presenter from host rather than target.
            case 12:
                presenterHolder3 = ((SnippetsComposerNuxKeyFactory) receiver).host;
                presenterHolder3.handle((ComposeScopeKey) argument);
                break;
            // From kind 13 on, the handler is a CommunityController rather than a
            // PresenterHolder3.
            case 13:
                target = ((HolderTB) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 14:
                target = ((HolderUE) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 15:
                target = ((HolderUC) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 16:
                target = ((HolderSR) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 17:
                target = ((HolderTl) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 18:
                target = ((HolderTO) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 19:
                target = ((HolderSV) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 20:
                target = ((HolderVC) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 21:
                target = ((Holder1kF) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            // Kind 22 reads the controller from the destination's session field.
            case 22:
                target = ((LiveChatInviteLinkDeepLinkDestination) receiver).session;
                target.handle((ComposeScopeKey) argument);
                break;
            case 23:
                target = ((HolderTQ) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 24:
                target = ((HolderTF) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 25:
                target = ((HolderTD) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 26:
                target = ((HolderTT) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            case 27:
                target = ((HolderTE) receiver).target;
                target.handle((ComposeScopeKey) argument);
                break;
            // A kind outside 0 to 27 returns null and never touches receiver or argument.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
