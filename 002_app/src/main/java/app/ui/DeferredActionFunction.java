/*
 * A one-argument function whose behaviour is picked by actionType, with four untyped fields that
 * each branch casts to different types. Type 2 takes a Boolean and reports a vote tap through
 * SerpRouter.sendVote. Every other type fills in the NavigationEventBuilder it receives and
 * returns that same builder.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredActionFunction extends LambdaBase implements Function1 {
    public final int actionType;
    public final String analyticsKey;
    public final Object context;
    public final Object state;
    public final Object action;
    public final Object session;

    /**
     * The parameter order differs from the field order: the third argument is stored in session
     * and the fourth in action, so callers must pass them that way.
     */
    public DeferredActionFunction(Object obj, Object obj2, Object obj3, Object obj4, String str, int i) {
        super(1);
        this.actionType = i;
        this.analyticsKey = str;
        this.context = obj;
        this.state = obj2;
        this.action = obj4;
        this.session = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 2:
                Boolean bool = (Boolean) obj;
                PostActionHandler postActionHandler = (PostActionHandler) this.session;
                UserSession userSession = postActionHandler.userSession;
                ActionBarConfigurable actionBarConfigurable = postActionHandler.analyticsModule;
                CommunityVoteEvent communityVoteEvent = CommunityVoteEvent.VOTE_TAP;
                LoggerKey loggerKey = (LoggerKey) this.context;
                VotingModel votingModel = (VotingModel) this.state;
                String str = votingModel.votingId;
                String str2 = votingModel.votingLabel;
                // The long parsed from analyticsKey is sent only when action is
                // POST_VOTE_SHARE_ATTACHMENT; for any other action that argument is null.
                SerpRouter.sendVote(communityVoteEvent, loggerKey, actionBarConfigurable, userSession, bool, null, this.action == OverflowReason.POST_VOTE_SHARE_ATTACHMENT ? InteropHelpers.parseLongKey(this.analyticsKey) : null, str, str2, null, null);
                return Unit.INSTANCE;
            // Every actionType other than 2 lands here, so the fields must then hold a
            // ProductType2, a payload, a Map and a PurchaseEventLogger, or the casts throw
            // ClassCastException.
            default:
                NavigationEventBuilder navigationEventBuilder = (NavigationEventBuilder) obj;
                navigationEventBuilder.setLabel(this.analyticsKey);
                navigationEventBuilder.setProductType((ProductType2) this.context, "product_type");
                CoreUtils.setPayload(navigationEventBuilder, this.state);
                Map map = (Map) this.action;
                PurchaseEventLogger purchaseEventLogger = (PurchaseEventLogger) this.session;
                BooleanUtils.applyPayload(navigationEventBuilder, purchaseEventLogger, map);
                return navigationEventBuilder;
        }
    }
}
