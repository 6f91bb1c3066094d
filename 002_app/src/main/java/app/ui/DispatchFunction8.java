/*
 * Runs one of seven behaviours chosen by caseIndex, with primary and secondary holding the values
 * each one casts. Cases 0 to 3 navigate through a SessionStateFactory to fixed destinations, some
 * only after checking state or the session, and return either Unit.INSTANCE or a ComposerHelpers
 * result. Case 4 looks up a live session lane for a key string, registers a callback for that key
 * in a map, and builds a provider from the lane's parts. Case 5 gathers tags for a media item from
 * several sources and, only when none are found, may add one centred ad tag that an eligibility
 * checker must allow. The default case returns true when the item was already shown and otherwise
 * asks the same checker.
 */
package app.ui;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.barcelonashare.BarcelonaTag;
import com.dalnera.model.barcelonashare.BarcelonaTag$BarcelonaTagModel;
import com.dalnera.model.sponsored.AdTag;
import com.dalnera.model.sponsored.AdTag$AdTagModel;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged lambda bodies; {@code caseIndex} selects which one runs.
 */
public final class DispatchFunction8 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 5 pick a matching case; any other value runs the default branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    public DispatchFunction8(int caseIndex, Object primary, Object secondary) {
        super(1);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object it) {
        switch (caseIndex) {
            case 0: {
                Preconditions.requireNonNull(it);
                SessionStateFactory factory = (SessionStateFactory) primary;
                factory.navigateTo(
                        Destination.loginRoute, OnboardingDestination.LOGIN_OTP,
                        NavigationMetadata.INSTANCE);
                // Navigation runs first; the argument is then handed to secondary, invoked as a
                // one-argument function.
                ObjectHelpers.invokeFunction1(secondary, it);
                return Unit.INSTANCE;
            }
            case 1: {
                Preconditions.requireNonNull(it);
                SessionStateFactory factory = (SessionStateFactory) primary;
                OnboardingStep step = (OnboardingStep) secondary;
                // The factory is null-checked after the cast, before navigate is called with the
                // onboarding step's destinations.
                Preconditions.requireNonNull(factory);
                factory.navigate(
                        step.destination,
                        InboxTab.ONBOARDING,
                        step.onboardingDestination,
                        AuthStage.ONBOARDING_POST_AUTH,
                        InboxStatus.ONBOARDING,
                        null,
                        NavigationMetadata.INSTANCE);
                return ComposerHelpers.resultOf(488);
            }
            case 2: {
                Preconditions.requireNonNull(it);
                MutableState openDialogs = (MutableState) primary;
                // Navigation happens only when the dialog state is not empty and the session is
                // the current one; the state is set to true before navigating.
                if (!HashUtils3.isStateEmpty(openDialogs)) {
                    UserSession session = (UserSession) secondary;
                    if (SessionGuard2.isCurrentSession(session)) {
                        InteropUtils.setStateTrue(openDialogs);
                        SessionStateFactory.createForRoute(session).navigate(
                                Destination.threadsSettingsRoute,
                                InboxTab.THREADS_SETTINGS,
                                null,
                                null,
                                InboxStatus.THREADS_SETTINGS,
                                null,
                                NavigationMetadata.INSTANCE);
                    }
                }
                return ComposerHelpers.resultOf(501);
            }
            case 3: {
                Preconditions.requireNonNull(it);
                // The state function in primary runs before the inbox navigation starts.
                ComposerFlags.invokeStateFunction(primary);
                SessionStateFactory factory = (SessionStateFactory) secondary;
                factory.navigate(
                        Destination.dmInboxRoute,
                        InboxTab.DM_INBOX,
                        null,
                        null,
                        InboxStatus.DM_INBOX,
                        null,
                        NavigationMetadata.INSTANCE);
                return ComposerHelpers.resultOf(1087);
            }
            case 4: {
                // The argument becomes the key used both for the map entry and for the media pool
                // lookup.
                String sessionKey = ComposerUtils.asKeyString(it);
                UserSession session = (UserSession) secondary;
                AbstractMap map = (AbstractMap) primary;
                SessionLane lane = SessionPrewarmer.findLiveLane(session, SessionPrewarmer.INSTANCE);
                // With no live lane, null is returned and the map is left unchanged.
                if (lane == null) {
                    return null;
                }
                LazyHolder childContainerFactory = LazyFactory.createLazy(
                        new CoroutineDispatcherHolder(session, 101));
                // The same DispatchAction5 goes into the map's callback and into the provider
                // built below, so both share one instance.
                DispatchAction5 oofSnapshotFutureFactory = new DispatchAction5(85, lane, childContainerFactory);
                // Map.put replaces any earlier entry under the same key, so repeated calls keep
                // only the newest callback.
                map.put(sessionKey,
                        new CallbackLambda(72, oofSnapshotFutureFactory, lane));
                StateFactory7 reelTrayProvider =
                        (StateFactory7) EventLogger10.resolve(AppContextProvider2.get(), 605);
                BlockingHelper feedDataSource = lane.mediaSession;
                SessionHandle userSessionAwareProvider = SessionHandles.get(session);
                DeliveryQueue deliveryQueue = lane.deliveryQueue;
                ModelBase reelMediaPool = ((SessionHolderT) ViewUtils.getHolder(session, 65588))
                        .get(IGQuantumSignalsSurface.SEARCH_GRID, sessionKey, null, null);
                SessionCache searchGridDataSource = SessionCacheProvider.getSessionCache(session);
                LaneTask canvasDataSourceProvider = new LaneTask(lane, 26);
                // The provider is assembled from the lane's delivery queue and media session, the
                // session handle and cache, and the factories created above.
                return reelTrayProvider.create(reelMediaPool, deliveryQueue, feedDataSource,
                        userSessionAwareProvider, searchGridDataSource, canvasDataSourceProvider,
                        oofSnapshotFutureFactory, new UnifiedMapper(59), ComposeUtils2.newCallback(87),
                        new ComposeLambda14(42));
            }
            case 5: {
                Preconditions.checkIndex(it, 0);
                MediaModel4 mediaModel = (MediaModel4) primary;
                UserSessionHolder sessionHolder = (UserSessionHolder) secondary;
                UserSession currentUserSession = sessionHolder.value;
                // A current session is required; every later lookup in this case depends on it.
                Preconditions.assertNotNull(currentUserSession);
                // The returned owner profile is not used.
                MediaUtils.getOwnerProfile(currentUserSession, mediaModel);
                AbstractCollection tags = ComposerUtils.newCollection();
                ArrayList peopleTags =
                        PeopleTagExtractor.getPeopleTags(new MediaSourceWrapper(mediaModel));
                // A null result is skipped here, and it is also the condition for adding the
                // centred tag further down.
                if (peopleTags != null) {
                    tags.addAll(peopleTags);
                }
                List prodTags;
                // Product tags come from the item lister when the flag is on for the root media;
                // otherwise from the metadata's CTA, or none when it has no CTA.
                if (ThreadFlags.isEnabled(
                        ThreadFlagReader.unwrap(MediaUtils.getRootMedia(currentUserSession, mediaModel)))) {
                    prodTags = MediaItemLister.listFor(mediaModel);
                } else {
                    CtaHolder cta = mediaModel.metadata.cta;
                    if (cta == null) {
                        prodTags = null;
                    } else {
                        prodTags = CtaItems.toList(cta);
                    }
                }
                if (prodTags != null) {
                    tags.addAll(prodTags);
                }
                MediaMetadata metadata = mediaModel.metadata;
                UserTagHolder holder = metadata.userTags;
                // Visible user tags are parsed twice from metadata.userTags; refresh runs only
                // when the second parse is non-empty, just before those tags are added.
                if (holder != null
                        && !UserTagParser.getVisibleTagsFromHolder(TagHolderUnwrapper.unwrap(holder)).isEmpty()) {
                    UserTagHolder holder2 = metadata.userTags;
                    if (holder2 != null) {
                        AbstractCollection visibleTags2 =
                                UserTagParser.getVisibleTagsFromHolder(TagHolderUnwrapper.unwrap(holder2));
                        if (!visibleTags2.isEmpty()) {
                            mediaModel.refresh();
                            tags.addAll(visibleTags2);
                        }
                    }
                }
                // The centred tag is added only when people tags were null (not merely empty), the
                // typed field is present and the gate is on.
                if (peopleTags == null
                        && ActionBarBinder.hasTypedField(
                                mediaModel.getGraphQLField(244276300, "itas-android"),
                                ConstantTable.lookup(375), -1901480907)
                        && ComposerUtils.isGateOn(
                                MobileConfigProvider.getExperiment(currentUserSession, false),
                                36321378781182518L)) {
                    BarcelonaTag$BarcelonaTagModel barcelonaModel = new BarcelonaTag$BarcelonaTagModel(0);
                    // Position (0.5, 0.5) is the centre in normalized coordinates.
                    PointF barcelonaCenterNormalized = new PointF(0.5f, 0.5f);
                    BarcelonaTag barcelonaTag = new BarcelonaTag();
                    barcelonaTag.model = barcelonaModel;
                    barcelonaTag.position = barcelonaCenterNormalized;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    tags.add(barcelonaTag);
                }
                // Any tag found so far ends the case; the ad tag path runs only for an empty
                // collection.
                if (!tags.isEmpty()) {
                    return tags;
                }
                CtdEligibilityChecker ctdEligibilityChecker = (CtdEligibilityChecker)
                        EventLogger10.resolve(AppContextProvider2.get(), 585);
                GraphQLData ctdTagGql =
                        mediaModel.getGraphQLField(1917746929, "itas-android");
                EmptyList2 ctdArgs = EmptyList2.instance;
                CanShowRequest ctdRequest = new CanShowRequest(
                        ObjectHelpers.newSequence("itas-android", ctdArgs, 1917746929),
                        ctdTagGql);
                // If the checker refuses, the empty collection is returned.
                if (!ctdEligibilityChecker.canShowCtd(
                        currentUserSession, ctdRequest)) {
                    return tags;
                }
                // The checker resolved above is released once eligibility has passed.
                EventLogger10.release(585);
                TreeNode cta2 = LayoutInflaterUtils.toTreeNode(
                        mediaModel.getGraphQLField(141428935, "itas-android"), 53303431);
                ItasTreeModel ctdTag = new ItasCtaModel(
                        ObjectHelpers.newSequence("itas-android", ctdArgs, 53303431), cta2);
                TreeNode ctdTagNode = ctdTag.node;
                Class ctdModelClass = ctdTag.getClass();
                // Child models are cached on the tree node; the sentinel marks a cached null.
                Object tagObj = ctdTagNode.getObjectOfType(-1422642818, ctdModelClass);
                if (tagObj != null) {
                    if (tagObj == NullSentinel.instance) {
                        tagObj = null;
                    }
                } else {
                    TreeNode tagNode = ctdTagNode.getNodeObject(-1422642818);
                    ItasPrimaryModel tagItem =
                            tagNode == null ? null : new ItasPrimaryModel(null, tagNode);
                    tagObj = tagItem;
                    ctdTagNode.storeValue(ctdModelClass, tagItem, -1422642818);
                }
                // The primary child model is preferred; if it is missing, the secondary model's
                // nested child is used, and a missing link returns the empty collection.
                ItasTreeModel tag = (ItasTreeModel) tagObj;
                if (tag == null) {
                    Object tagModel2 = ctdTagNode.getObjectOfType(283678192, ctdModelClass);
                    if (tagModel2 != null) {
                        if (tagModel2 == NullSentinel.instance) {
                            tagModel2 = null;
                        }
                    } else {
                        TreeNode tagNode2 = ctdTagNode.getNodeObject(283678192);
                        ItasSecondaryModel tagItem2 =
                                tagNode2 == null ? null : new ItasSecondaryModel(null, tagNode2);
                        tagModel2 = tagItem2;
                        ctdTagNode.storeValue(ctdModelClass, tagItem2, 283678192);
                    }
                    ItasTreeModel secondaryTag = (ItasTreeModel) tagModel2;
                    if (secondaryTag == null) {
                        return tags;
                    }
                    TreeNode tagNode3 = secondaryTag.node;
                    Class tagModel3 = secondaryTag.getClass();
                    Object tagModel4 = tagNode3.getObjectOfType(
                            -1422642818, tagModel3);
                    if (tagModel4 != null) {
                        if (tagModel4 == NullSentinel.instance) {
                            tagModel4 = null;
                        }
                    } else {
                        TreeNode tagNode4 = tagNode3.getNodeObject(-1422642818);
                        ItasNestedModel tagItem3 =
                                tagNode4 == null ? null : new ItasNestedModel(null, tagNode4);
                        tagModel4 = tagItem3;
                        tagNode3.storeValue(tagModel3, tagItem3, -1422642818);
                    }
                    tag = (ItasTreeModel) tagModel4;
                    if (tag == null) {
                        return tags;
                    }
                }
                TreeNode tagNode5 = tag.node;
                // Entity id, positions, CTA type and CTA text are all read from the chosen node
                // and packed into the tag payload.
                String entityId = tagNode5.getStringObject(92655287);
                ImmutableList positions = tagNode5.getModelList(747804969);
                String ctaType = tagNode5.getStringObject(-2060497896);
                String ctaText = tagNode5.getStringObject(110371416);
                TreeModel tagModel = new TagPayload(entityId, ctaType, ctaText, positions);
                PointF tagCenterNormalized = new PointF(0.5f, 0.5f);
                GraphQLData tagGraphqlData = tagModel.getGraphQLData(-2032666902, "itas-android");
                // The payload must produce data; a null result fails here instead of creating an
                // ad tag without a loader.
                Preconditions.requireNonNull(tagGraphqlData);
                SessionLoaderB sessionLoaderB = new SessionLoaderB(
                        ComposerUtils.createKey("itas-android", -2032666902),
                        tagGraphqlData);
                AdTag$AdTagModel adTagModel = new AdTag$AdTagModel();
                adTagModel.loader = sessionLoaderB;
                AdTag adTag = new AdTag();
                adTag.model = adTagModel;
                adTag.position = tagCenterNormalized;
                adTag.adId = "ad_id";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tags.add(adTag);
                // The returned collection holds exactly one ad tag.
                return tags;
            }
            default: {
                // An item already shown returns true without consulting the checker; otherwise the
                // result is whatever canShowCtd decides for the current session.
                boolean alreadyShown = ComposerUtils.unboxBoolean(it);
                boolean result = true;
                if (!alreadyShown) {
                    CtdEligibilityChecker ctdEligibilityChecker = (CtdEligibilityChecker)
                            EventLogger10.resolve(AppContextProvider2.get(), 585);
                    GraphQLData ctdTagGql =
                            ((MediaModel4) primary).getGraphQLField(1917746929, "itas-android");
                    CanShowRequest ctdRequest = new CanShowRequest(
                            ComposerUtils.createKey("itas-android", 1917746929), ctdTagGql);
                    if (!ctdEligibilityChecker.canShowCtd(
                            ((UserSessionHolder) secondary).value, ctdRequest)) {
                        result = false;
                    }
                }
                return result;
            }
        }
    }
}
