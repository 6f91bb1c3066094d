/*
 * Builds the view model behind the founding-member sheet for one topic in a session. It takes a
 * repository shared per session, an optional profile picture URL (set only when the experiment
 * check is on), and sheet, share and switching actions. It then looks up the topic's badge in the
 * trend store. The badge picks the member kind and the first membership state: no badge, not a
 * founder, or a FounderMembership. That state seeds the state holder, and the coroutine holder
 * wraps the same holder.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.topics.discovery.foundingmember.data.FoundingMemberRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import redex.$StoreFenceHelper;

public final class FoundingMemberSheetViewModelFactory implements PrewarmTask2 {
    public UserSession session;
    public String topicId;

    @Override
    public final BaseViewModel create(Class modelClass) {
        UserSession userSession = this.session;
        // The session and the topic id (checked below) are validated before use, so an unset field
        // fails here rather than deeper in the build.
        Preconditions.checkIndex(userSession, 0);
        // getOrCreate gets the FoundingMemberRepository for this session, and the supplier is used
        // to build one when none is registered yet.
        Object repository = CollectionUtils4.getOrCreate(userSession, FoundingMemberRepository.class, new CaseDispatchSupplier(userSession, 35));
        EventBus4 eventBus = EventBus4.of(userSession);
        String topic = this.topicId;
        TrendStore trendStore = TrendStore.of(userSession);
        ExperimentHelper experimentHelper = ExperimentHelper.of(userSession);
        ProfilePicImageUrl url;
        // The profile picture URL comes from the linked account only when the experiment is
        // enabled. Otherwise it stays null, both on the badge and on any FounderMembership.
        if(experimentHelper.isEnabled()) {
            url = ImageUrlFactory2.urlFor(experimentHelper.getLinkedAccount());
        }
        else {
            url = null;
        }

        SheetAction sheetAction = new SheetAction(repository, null, 48, 42);
        ShareLambdaB shareLambda = new ShareLambdaB(repository, 34);
        SwitchingLambda switchingLambda = new SwitchingLambda(eventBus, 11);
        CommunityFounderSheetConfig sheetConfig = CommunityFounderSheetConfig.instance;
        ComposerLogger composerLogger = ObjectHelpers.newSessionKey("ig_text_community_founder_sheet");
        FounderSheetBuilder founderSheetBuilder = new FounderSheetBuilder();
        founderSheetBuilder.session = userSession;
        founderSheetBuilder.logger = composerLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Preconditions.checkIndex(topic, 0);
        Preconditions.requireNonNullValue(trendStore);
        FoundingMemberBadge foundingMemberBadge = new FoundingMemberBadge();
        foundingMemberBadge.topic = topic;
        foundingMemberBadge.store = trendStore;
        foundingMemberBadge.url = url;
        foundingMemberBadge.sheetAction = sheetAction;
        foundingMemberBadge.shareLambda = shareLambda;
        foundingMemberBadge.switching = switchingLambda;
        foundingMemberBadge.builder = founderSheetBuilder;
        CommunityBadge2 communityBadge = (CommunityBadge2)SharedHelpers2.lookupInMap(trendStore, topic);
        foundingMemberBadge.topicBadge = communityBadge;
        TopicCommunityBadge topicCommunityBadge;
        Integer level;
        // The level is read only when both the community badge and its inner badge exist. In any
        // other case it stays null, which picks the plain FOUNDING_MEMBER kind.
        if(communityBadge != null && (topicCommunityBadge = communityBadge.badge) != null) {
            level = topicCommunityBadge.level;
        }
        else {
            level = null;
        }

        // The flair kind is chosen only when level is Constants2.FLAIR under reference comparison.
        foundingMemberBadge.memberKind = level == Constants2.FLAIR ? BadgeType2.FOUNDING_MEMBER_WITH_FLAIR : BadgeType2.FOUNDING_MEMBER;
        Object membershipState;
        if(communityBadge == null) {
            membershipState = NoTopicBadge.INSTANCE;
        }
        else {
            boolean verified = communityBadge.verified;
            String label = communityBadge.label;
            String displayName = communityBadge.displayName;
            String handle = communityBadge.handle;
            boolean pinned = communityBadge.pinned;
            String imageUrl = communityBadge.imageUrl;
            // A badge counts as a founder only when it is verified and has a non-null, non-blank
            // handle. For example, a verified badge with handle "  " becomes NotAFounder.
            if(!verified || handle == null || StringUtils2.isBlank(handle)) {
                membershipState = NotAFounder.INSTANCE;
            }
            else {
                FounderMembership founderMembership = new FounderMembership();
                founderMembership.label = label;
                founderMembership.displayName = displayName;
                founderMembership.handle = handle;
                founderMembership.pinned = pinned;
                founderMembership.url = url;
                founderMembership.imageUrl = imageUrl;
                founderMembership.dismissed = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                membershipState = founderMembership;
            }
        }

        // The state holder is assigned first and then wrapped, so the coroutine holder observes
        // the same initial membership state.
        foundingMemberBadge.holder = ObjectHelpers.newCoroutineHolder(foundingMemberBadge.stateHolder = StateFactory6.of(membershipState));
        // Default initialisation runs only when the topic had no badge in the trend store, which
        // matches the NoTopicBadge state set above.
        if(communityBadge == null) {
            FoundingMemberBadge.initDefault(foundingMemberBadge);
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return foundingMemberBadge;
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, Class modelClass) {
        return CreationExtrasFactory.create(this, modelClass);
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, ClassKey2 classKey) {
        return CreationExtrasFactory.createWithContext(this, requestContext, classKey);
    }
}
