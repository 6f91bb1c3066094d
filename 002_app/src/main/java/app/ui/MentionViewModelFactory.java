/*
 * Builds an IgMentionViewModel for a mention given by username and/or userId, plus an optional
 * mediaId. It derives, in order, whether the advertiser flow applies, the media owner, canMention
 * and ownerMatchesVerified. It then resolves the mentioned user along one of several paths:
 * writing a loaded preview into the state flow, selecting a cached or owner user directly,
 * launching a lookup coroutine, or showing no user. The state flow starts as Refresh with no
 * message and not loading, and later writes replace only its content. Finally the view model is
 * subscribed to MentionEvent values on the session event bus.
 */
package app.ui;

import com.dalnera.barcelona.mention.ui.IgMentionViewModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class MentionViewModelFactory extends BaseViewModelFactory {
    public AdvertiserMentionFlow advertiserMentionFlow;
    public UserSession userSession;
    public AnalyticsModule module;
    public String mentionSource;
    public String mediaId;
    public String username;
    public String userId;

    @Override
    public final _0ha create() {
        String userId = this.userId;
        String username = this.username;
        String mediaId = this.mediaId;
        String mentionSource = this.mentionSource;

        UserSession session = this.userSession;
        AnalyticsModule module = this.module;
        AdvertiserMentionFlow flow = this.advertiserMentionFlow;

        MentionRepository repository = new MentionRepository(session);

        IgMentionViewModel viewModel = new IgMentionViewModel();
        viewModel.userId = userId;
        viewModel.username = username;
        viewModel.mediaId = mediaId;
        viewModel.mentionSource = mentionSource;
        viewModel.userSession = session;
        viewModel.module = module;
        viewModel.repository = repository;
        viewModel.advertiserMentionFlow = flow;

        Refresh refresh = Refresh.INSTANCE;
        // wrapper is both stored as mutableUiState and wrapped for uiState, so later writes
        // through wrapper go to the same flow the view model holds.
        AsG wrapper = ObjectHelpers.newMutableStateFlow(new MentionUiState(refresh, null, false));
        viewModel.mutableUiState = wrapper;
        viewModel.uiState = ObjectHelpers.newCoroutineHolder(wrapper);

        boolean isAdvertiserFlow;
        // Without an AdvertiserMentionFlow the advertiser flow is off, and no owner lookup
        // follows.
        if (flow != null) {
            isAdvertiserFlow = flow.isEligible(session, username, mediaId);
        } else {
            isAdvertiserFlow = false;
        }
        viewModel.isAdvertiserFlow = isAdvertiserFlow;

        MediaModel4 mediaModel4;
        LinkedAccount mediaOwner;
        // The owner is looked up only in the advertiser flow with a known mediaId; media that is
        // not found leaves it null.
        if (isAdvertiserFlow && mediaId != null && (mediaModel4 = CollectionUtils4.getMedia(session, mediaId)) != null) {
            mediaOwner = mediaModel4.data.owner;
        } else {
            mediaOwner = null;
        }
        viewModel.mediaOwner = mediaOwner;

        boolean linkedUserValid;
        // String.equals(null) is false, so a null mediaOwner makes linkedUserValid false even when
        // the username is usable.
        if (username != null && !_1H9.A0z(username)) {
            linkedUserValid = username.equals(mediaOwner != null ? mediaOwner.getUsername() : null);
        } else {
            linkedUserValid = false;
        }

        // A null owner still lets canMention be true, so the owner check matters only when an
        // owner was found. Example: username "a" with owner "b" gives false, while no owner gives
        // true.
        boolean namesMatch = isAdvertiserFlow && username != null && !_1H9.A0z(username)
                && mediaId != null && !_1H9.A0z(mediaId)
                && (mediaOwner == null || linkedUserValid);
        viewModel.canMention = namesMatch;

        boolean allDerivable = false;
        // Computed whatever the advertiser flow. The media is fetched again, and the username is
        // compared with the owner's when usable, otherwise the userId with the owner's id. The
        // owner must also pass booleanEquals on isVerified with true.
        if (mediaId != null) {
            MediaModel4 modelById = CollectionUtils4.getMedia(session, mediaId);
            if (modelById != null) {
                LinkedAccount user = modelById.data.owner;
                if (user != null) {
                    boolean nameMatches;
                    if (username != null && !_1H9.A0z(username)) {
                        nameMatches = username.equals(user.getUsername());
                    } else if (userId != null && !_1H9.A0z(userId)) {
                        nameMatches = userId.equals(user.fields.id);
                    } else {
                        nameMatches = false;
                    }
                    if (nameMatches && CollectionUtils4.booleanEquals(user.fields.isVerified, true)) {
                        allDerivable = true;
                    }
                }
            }
        }
        viewModel.ownerMatchesVerified = allDerivable;

        mention:
        {
            // On the non-advertiser path, a media preview is built straight from the arguments;
            // without one, the user is resolved by username first and then by userId.
            if (!isAdvertiserFlow) {
                if (viewModel.hasMediaPreview()) {
                    MediaModel4 modelByUid = CollectionUtils4.getMedia(session, mediaId);
                    // Nulls become empty strings, so fromFields always receives strings.
                    if (username == null) {
                        username = "";
                    }
                    if (userId == null) {
                        userId = "";
                    }

                    LinkedAccount owner;
                    ImageUrl imageUrl;
                    if (modelByUid != null && (owner = modelByUid.data.owner) != null) {
                        imageUrl = owner.fields.profilePicUrl;
                    } else {
                        imageUrl = null;
                    }

                    ItemState itemState = MentionPreviews.fromFields(imageUrl, username, userId);
                    MentionLoaded loaded = new MentionLoaded(itemState);

                    // Atomically replace the content while keeping the other state fields
                    Object oldValue;
                    boolean loading;
                    Integer message;
                    // Compare-and-set loop: it reads the current state, builds a copy with the new
                    // content but the same isLoading and messageRes, and retries while wrapper.ANV
                    // rejects the snapshot because the state changed in between.
                    do {
                        Object currentValue;
                        oldValue = currentValue = wrapper.getValue();
                        MentionUiState value = (MentionUiState) currentValue;
                        loading = value.isLoading;
                        message = value.messageRes;
                    } while (!wrapper.ANV(oldValue, new MentionUiState(loaded, message, loading)));
                } else {
                    Object ref;
                    if (username != null) {
                        ref = new UsernameKey(username);
                    } else {
                        if (userId == null) {
                            // With neither key present no user can be resolved, so creation fails
                            // with the exception built by newIllegalState.
                            throw CollectionUtils4.newIllegalState(StringPool.get(1502));
                        }
                        ref = new UserIdKey(userId);
                    }

                    if (ref instanceof UsernameKey) {
                        // Only a cache hit updates the state here; on a miss the username path
                        // launches nothing.
                        LinkedAccount user = UserCache.forSession(session).getByKey(((UsernameKey) ref).username);
                        if (user != null) {
                            ItemState itemState = MentionPreviews.fromUser(user);
                            Object snapshot;
                            MentionLoaded loaded;
                            boolean loading;
                            Integer message;
                            do {
                                Object currentValue;
                                snapshot = currentValue = wrapper.getValue();
                                MentionUiState existing = (MentionUiState) currentValue;
                                loaded = new MentionLoaded(itemState);
                                loading = existing.isLoading;
                                message = existing.messageRes;
                            } while (!wrapper.ANV(snapshot, new MentionUiState(loaded, message, loading)));
                        }
                    } else {
                        if (!(ref instanceof UserIdKey)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        // A userId needs a lookup, so coroutine 27 is launched in the view model's
                        // scope with the key.
                        _0rn scope = _0of.A00(viewModel);
                        CollectionUtils4.launch(new CoroutineUtil(ref, viewModel, null, 27), scope);
                    }
                }
            } else {
                // Advertiser path: when the media owner's username matched, the owner is selected
                // at once if its id is usable and its accountType equals tabType.
                if (linkedUserValid && mediaOwner != null) {
                    GarvoriaUserParser accountData = mediaOwner.fields;
                    String mentionName = accountData.id;
                    if (mentionName != null && !_1H9.A0z(mentionName)) {
                        Number accountType = accountData.accountType;
                        // tabType is 7 when ACCOUNT_TYPE_SETTING is 7, and 8 for any other value.
                        int tabType = IntegerPool.ACCOUNT_TYPE_SETTING.intValue() != 7 ? 8 : 7;
                        if (accountType != null && accountType.intValue() == tabType) {
                            IgMentionViewModel.selectUser(mediaOwner.reinterpret(-2093104512, "threads-android"), viewModel, null, null, mediaOwner);
                            // Leaving the labeled block skips every other resolution path and goes
                            // straight to the event subscription.
                            break mention;
                        }
                    }
                }

                Object ref;
                if (username != null) {
                    ref = new UsernameKey(username);
                } else if (userId != null) {
                    ref = new UserIdKey(userId);
                } else {
                    ref = null;
                }

                if (ref instanceof UsernameKey) {
                    UserCache cache = UserCache.forSession(session);
                    UsernameKey key = (UsernameKey) ref;
                    LinkedAccount user = cache.getByKey(key.username);
                    if (user != null) {
                        GarvoriaUserParser accountData = user.fields;
                        String mentionName = accountData.id;
                        // When canMention is true, a cached user is accepted only if accountType
                        // and isVerified are both present; otherwise a usable id is enough.
                        if (mentionName != null && !_1H9.A0z(mentionName)
                                && (!namesMatch || accountData.accountType != null && accountData.isVerified != null)) {
                            IgMentionViewModel.selectUser(user.reinterpret(-2093104512, "threads-android"), viewModel, null, null, user);
                            break mention;
                        }
                    }
                    // Reached on a cache miss or when the cached user is rejected; coroutine 28
                    // then fetches the user by username.
                    _0rn scope = _0of.A00(viewModel);
                    CollectionUtils4.launch(new CoroutineUtil(key, viewModel, null, 28), scope);
                } else {
                    // In the advertiser flow, a userId alone or no key at all ends in showNoUser
                    // rather than a lookup.
                    if (!(ref instanceof UserIdKey) && ref != null) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    IgMentionViewModel.showNoUser(viewModel);
                }
            }
        }

        // Runs on every path that does not throw, including after break mention, so each returned
        // view model handles MentionEvent values.
        EventFlow events = EventFlows.forType(SessionEventBus.getInstance(viewModel.userSession), MentionEvent.class);
        FlowCollectors.collectIn(viewModel, new MentionEventHandler(viewModel, null, 4), events);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
