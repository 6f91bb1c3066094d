/*
 * Runs a deferred send action built from a host, a search item, a thread id and a force flag. When
 * invoked it first has the host's permalink controller dispatch, then checks the session feature
 * gate for the item's label and picks one of two sender calls, or sends nothing at all.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryAction2 extends LambdaBase implements Function0 {
    public final NavigationHost2 owner;
    public final String threadId;
    public final SearchContext2 item;
    public final boolean forceSend;

    public DeliveryAction2(final NavigationHost2 owner, final SearchContext2 item, final String threadId, final boolean forceSend) {
        super(0);
        this.owner = owner;
        this.threadId = threadId;
        this.item = item;
        this.forceSend = forceSend;
    }

    @Override
    public final Object invoke() {
        final NavigationHost2 host = this.owner;
        final String threadId = this.threadId;
        final SearchContext2 ctx = this.item;
        final boolean forceSend = this.forceSend;
        final PermalinkController controller = host.permalinkController;
        controller.dispatchAction();
        final PermalinkModel model = ctx.model;
        final String itemId = model.label;
        final UserSession session = host.session;
        // This eligibility result is used twice: as the first half of the allowed check and as the
        // input to shouldShow in the fallback branch.
        final boolean enabled = SessionFeatureGate2.isEligible(session, itemId);
        
        // Eligible and allowed sessions take the plain reply path, where model.bio is passed
        // through as it is, possibly null.
        if (enabled && SessionFeatureGate2.isAllowed(session, itemId)) {
            host.onStart.invoke();
            final MessageSender2 sender = host.messageSender;
            final String replyTo = host.replyTo;
            sender.sendReply(replyTo != null ? replyTo : "", itemId, threadId, model.bio);
        } else if (SessionFeatureGate2.shouldShow(session, enabled) || forceSend) {
            host.onStart.invoke();
            final MessageSender2 sender = host.messageSender;
            sender.sendReplyWithFlag(host.replyTo == null ? "" : host.replyTo, itemId, threadId, model.bio == null ? "" : model.bio, false);
        }
        return Unit.INSTANCE;
    }
}
