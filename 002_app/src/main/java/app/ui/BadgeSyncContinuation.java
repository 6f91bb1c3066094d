/*
 * Runs one of four non-suspending bodies, picked by the case number given at construction, using
 * three captured objects. Cases 0 to 2 do the same job for three kinds of slide state: they read
 * the state's target media. If there is none, they hand off to the holder's handleNoTarget;
 * otherwise they fall through to one shared SlideMediaUploader.uploadSlideMedia call built from
 * the holder's session and the event sink. The default case lists badge subscriptions from the
 * source and passes them to the sink as a callback. No body suspends, so invokeSuspend always
 * returns Unit and keeps no label.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.notifications.badging.impl.BadgeSubscriptionRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeSyncContinuation extends SuspendLambda2 implements SuspendBlock2 {
    // Selects which of the merged coroutine bodies runs.
    public final int one;
    /**
     * Its type depends on the case: ItemHolder3, ListHolder3 or PageHolder3 for cases 0 to 2. In
     * the default case it is passed untouched into Callback9.
     */
    public final Object host;
    /**
     * Expected as ItemSlideState, ListSlideState or PageSlideState for cases 0 to 2, and as
     * ValueHolder29 for the default case. A mismatch with the case number fails at the cast.
     */
    public final Object source;
    /**
     * Cast to EventSink2 in cases 0 to 2 but invoked as a Function1 in the default case, so the
     * constructor's caller must supply the type that fits the chosen case.
     */
    public final Object sink;

    public BadgeSyncContinuation(final Object source, final Object host, final Object sink, final Continuation continuation, final int one) {
        this.one = one;
        this.host = host;
        this.source = source;
        this.sink = sink;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Values other than 0 to 2 become 3, which selects the default body.
        switch (this.one) {
            case 0: {
                return new BadgeSyncContinuation(this.source, this.host, this.sink, continuation, 0);
            }
            case 1: {
                return new BadgeSyncContinuation(this.source, this.host, this.sink, continuation, 1);
            }
            case 2: {
                return new BadgeSyncContinuation(this.source, this.host, this.sink, continuation, 2);
            }
            default: {
                return new BadgeSyncContinuation(this.source, this.host, this.sink, continuation, 3);
            }
        }
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        return ((BadgeSyncContinuation) CollectionUtils4.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SlideState slideState;
        SlideMedia target;
        Object slideHolder;
        UserSession session;
        EventSink2 eventSink;
        int lambdaIndex;
        // The locals set in cases 0 to 2 exist only to feed the shared upload call after the
        // switch. The default case returns before reaching it.
        switch (this.one) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final ItemSlideState itemSlideState = (ItemSlideState) this.source;
                slideState = itemSlideState;
                target = itemSlideState.target;
                final ItemHolder3 itemHolder = (ItemHolder3) this.host;
                slideHolder = itemHolder;
                // A null target ends the body after handleNoTarget, and no upload is started.
                if (target == null) {
                    ItemHolder3.handleNoTarget(itemSlideState, itemHolder, (EventSink2) this.sink);
                    return Unit.INSTANCE;
                }
                session = itemHolder.session;
                eventSink = (EventSink2) this.sink;
                // The value differs per case (18, 19, 20) and is only passed to SwitchLambda15
                // together with the sink, holder and slide state.
                lambdaIndex = 18;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                final ListSlideState listSlideState = (ListSlideState) this.source;
                slideState = listSlideState;
                target = listSlideState.target;
                final ListHolder3 listHolder = (ListHolder3) this.host;
                slideHolder = listHolder;
                if (target == null) {
                    ListHolder3.handleNoTarget(listSlideState, listHolder, (EventSink2) this.sink);
                    return Unit.INSTANCE;
                }
                session = listHolder.session;
                eventSink = (EventSink2) this.sink;
                lambdaIndex = 19;
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                final PageSlideState pageSlideState = (PageSlideState) this.source;
                slideState = pageSlideState;
                target = pageSlideState.target;
                final PageHolder3 pageHolder = (PageHolder3) this.host;
                slideHolder = pageHolder;
                if (target == null) {
                    PageHolder3.handleNoTarget(pageSlideState, pageHolder, (EventSink2) this.sink);
                    return Unit.INSTANCE;
                }
                session = pageHolder.session;
                eventSink = (EventSink2) this.sink;
                lambdaIndex = 20;
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                final Object badgeOwner = this.host;
                // The subscription list and the host are wrapped in Callback9 with tag 84, and
                // that wrapper is delivered through the sink.
                final List subscriptions = BadgeSubscriptionRepository.listSubscriptions((ValueHolder29) this.source);
                ((Function1) this.sink).invoke(new Callback9(84, subscriptions, badgeOwner));
                return Unit.INSTANCE;
            }
        }
        // Whatever uploadSlideMedia returns is ignored, and this body never reports suspension.
        SlideMediaUploader.uploadSlideMedia(target, session, null, eventSink, new SwitchLambda15(lambdaIndex, eventSink, slideHolder, slideState));
        return Unit.INSTANCE;
    }
}
