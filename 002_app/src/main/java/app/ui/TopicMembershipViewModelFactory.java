/*
 * Builds the community champion view model for a topic. It finds the topic's content item, first
 * among the linked account's tag search results and otherwise by resolving the badge label through
 * a session service. It reads a content id and an optional sequence from a cached child node of
 * that item. If the trend store has no direct entry for the topic, it seeds the state from a scan
 * of all topics, or falls back to defaults. It then starts one continuation and, when nothing is
 * pending and no sequence is known, a second one.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.topics.discovery.foundingmember.data.FoundingMemberRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnection;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionEdge;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class TopicMembershipViewModelFactory implements PrewarmTask2 {
    public UserSession session;
    public String topicId;

    @Override
    public final BaseViewModel create(Class modelClass) {
        UserSession userSession = this.session;
        ExperimentHelper experimentHelper = ExperimentHelper.of(userSession);
        ProfilePicImageUrl url = null;
        LinkedAccount linkedAccount;
        // The linked account, and with it the profile picture URL and the tag search below, is
        // used only when the experiment is enabled.
        if(experimentHelper.isEnabled()) {
            linkedAccount = experimentHelper.getLinkedAccount();
        }
        else {
            linkedAccount = null;
        }

        String topic = this.topicId;
        FoundingMemberRepository repository = (FoundingMemberRepository)CollectionUtils4.getOrCreate(userSession, FoundingMemberRepository.class, new CaseDispatchSupplier(userSession, 35));
        TrendStore trendStore = TrendStore.of(userSession);
        if(linkedAccount != null) {
            url = ImageUrlFactory2.urlFor(linkedAccount);
        }

        // Look for the topic among the tags of the linked account.
        ContentItem contentItem = null;
        if(linkedAccount != null) {
            XDTTextAppTagSearchResultsConnection connection = linkedAccount.node.appTagSearchResults;
            if(connection != null) {
                List edges = connection.edges();
                if(edges != null) {
                    Iterator iterator = edges.iterator();
                    while(iterator.hasNext()) {
                        TextAppTagDict textAppTagDict = ((XDTTextAppTagSearchResultsConnectionEdge)iterator.next()).node();
                        // The first tag whose id equals topicId wins, and its data becomes a
                        // TaggedContentItem. Tags with a null node are skipped.
                        if(textAppTagDict != null && textAppTagDict.getId().equals(this.topicId)) {
                            GraphQLData graphQLData = textAppTagDict.getData(-1530896075, "itas-android");
                            contentItem = new TaggedContentItem(CollectionUtils4.configKeyOf(graphQLData, "itas-android", -1530896075), graphQLData);
                            break;
                        }
                    }
                }
            }
        }

        UserSession currentSession = this.session;
        CommunityBadge2 communityBadge = (CommunityBadge2)((Map)TrendStore.of(currentSession).topicsById.getValue()).get(this.topicId);
        String label;
        if(communityBadge != null) {
            label = communityBadge.label;
        }
        else {
            label = null;
        }

        ContentItem topicItem = null;
        // The label lookup is a fallback used only when the tag search found nothing and the
        // topic's badge has a label.
        if(contentItem == null && label != null) {
            contentItem = ((ItemResolver)ContextUtils.getService(currentSession, 16406)).resolve(label);
        }

        if(contentItem != null) {
            // Read the cached child node, building and caching it on a miss.
            TreeNode4 node = contentItem.node;
            Class itemClass = contentItem.getClass();
            Object cached = node.getObjectOfType(1144409897, itemClass);
            TopicContentItem created = null;
            if(cached != null) {
                // NullSentinel marks a lookup that was cached as empty, so it turns into null
                // without rebuilding.
                if(cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            }
            else {
                // On a cache miss the item is built from the child node, or stays null when there
                // is none, and is stored under the item's class so the next read hits the cache.
                TreeNode4 childNode = node.getNodeObject(1144409897);
                if(childNode != null) {
                    created = new TopicContentItem(null, childNode);
                }

                cached = created;
                node.storeValue(itemClass, created, 1144409897);
            }

            topicItem = (ContentItem)cached;
        }

        StringResolver2.prepare(topic, repository, trendStore);
        CommunityChampionViewModel viewModel = new CommunityChampionViewModel();
        viewModel.session = userSession;
        viewModel.topic = topic;
        viewModel.repository = repository;
        viewModel.store = trendStore;
        viewModel.url = url;
        viewModel.present = StringResolver2.isPresent(viewModel.stateHolder = StateFactory6.of(PresenceState.ABSENT));
        // With no topic item, both contentId and sequence stay null.
        viewModel.contentId = topicItem != null ? topicItem.node.getString(102727412) : null;
        Integer sequenceValue;
        Long sequence;
        if(topicItem != null && (sequenceValue = topicItem.node.getInt(-288020395)) != null) {
            // An Integer sequence is widened to Long. For example, 42 becomes 42L and hasSequence
            // becomes true.
            sequence = ModelHelpers.toLong(sequenceValue);
        }
        else {
            sequence = null;
        }

        viewModel.sequence = sequence;
        viewModel.hasSequence = CollectionUtils4.hasValue(sequence);
        // This scan runs only when the direct lookup by topic fails. It returns the first badge in
        // allTopics whose id equals the topic, and seeds the state from it.
        if(SharedHelpers2.lookupInMap(trendStore, topic) == null) {
            Iterator topics = ModelHelpers.valuesIterator((Map)trendStore.allTopics.getValue());
            Object match;
            while(true) {
                if(!topics.hasNext()) {
                    match = null;
                    break;
                }

                match = topics.next();
                if(((CommunityBadge2)match).id.equals(viewModel.topic)) {
                    break;
                }
            }

            CommunityBadge2 matchedBadge = (CommunityBadge2)match;
            if(matchedBadge != null) {
                viewModel.stateHolder.set(CommunityChampionViewModel.buildState(viewModel, matchedBadge));
            }
            else {
                CommunityChampionViewModel.initDefault(viewModel);
            }
        }

        MultiTaskContinuation3.launchContinuationAsync(viewModel, ScopeProvider2.scopeFor(viewModel), 23);
        // The second continuation starts only when nothing is pending and no sequence came from
        // the content item, and its slot is cleared before the job is stored.
        if(viewModel.pending == null && !viewModel.hasSequence) {
            viewModel.pendingJob = MultiTaskContinuation3.launchContinuation(viewModel, ComposeHelpers2.clearSlot(viewModel.pendingJob), ScopeProvider2.scopeFor(viewModel), 24);
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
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
