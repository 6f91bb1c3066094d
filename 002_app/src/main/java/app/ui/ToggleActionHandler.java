/*
 * Routes one boolean toggle callback to one of thirteen behaviours chosen by caseId, and casts
 * target to the type that branch needs. Depending on the branch, it writes a config flag or
 * preference, changes the visibility of list cells or stubs, logs analytics, launches background
 * tasks, or sends GraphQL mutations for likes visibility, ring award visibility, friend-map muting
 * and location muting. Branches that send requests first hide the switch cell (cases 2 and 3) or
 * apply the new privacy state locally (cases 4, 6 and 7), then return without waiting for a
 * response. Most paths return true. Case 1 always returns false, case 11 returns what the
 * fragment's own listener returns, and the default branch returns false when the fragment is not
 * added or when it shows the throttled-folder dialog.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.profile.edit.controller.editcontrollercustomlikevisibility.EditProfileCustomLikesVisibilityController;
import com.dalnera.profile.edit.controller.editcontrollerringawardvisibility.EditProfileRingAwardVisibilityController;
import com.dalnera.quicksnap.data.api.QuickSnapApi;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.Locale;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ToggleActionHandler implements ToggleListener {
    /**
     * The runtime type of target must match caseId. A mismatched pair fails with
     * ClassCastException when onToggle runs, not when the handler is built.
     */
    public final Object target;
    /**
     * Values 0 to 11 select a case. Any other value, including a negative one, falls to the
     * default branch, which expects a ThreadDetailFragment.
     */
    public final int caseId;

    public ToggleActionHandler(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final boolean onToggle(boolean enabled) {
        switch (caseId) {
            case 0: {
                // The flag is written on the shared AppConfig on every toggle. Only turning it on
                // also shows a toast, for which target must be a Context.
                AppConfig inst = AppConfig.sharedInstance.get();
                boolean nextVal = enabled;
                ConfigUtils.updateFlagOrTimestamp(inst, inst.flagValue,
                        AppConfig.FLAG_KEY, 135, nextVal);
                if (enabled) {
                    ToastUtils.show((Context) this.target,
                            "Toasts will now show on access of overwritten MC's. Restart app to take effect.",
                            null, 1, false);
                }
                return true;
            }

            case 1: {
                final BadgeState st = (BadgeState) this.target;
                // The tapped preference is written only while it still reads false, so later
                // toggles do no extra write.
                if (!((PreferenceStore) st.prefsLazy.getValue()).getBoolean("aigm_new_badge_tapped", false)) {
                    PrefsEditor pe = ((PreferenceStore) st.prefsLazy.getValue()).edit();
                    pe.putBoolean("aigm_new_badge_tapped", true);
                    pe.apply();
                }
                // badgeShown limits the cell hiding and task launch to the first toggle per
                // BadgeState. Later toggles skip them, and this case returns false on every path.
                if (!st.badgeShown) {
                    st.badgeShown = true;
                    IgdsListCell cell = st.badgeCell;
                    if (cell != null) {
                        ViewUtils.setVisible(cell, -125561040, false);
                    }
                    LifecycleTaskScope scope = MuteOperation.forOwner(st.owner);
                    CollectionUtils.launchTask(new SuspendTask12(st, null, 7, enabled), scope);
                }
                return false;
            }

            case 2: {
                final EditProfileCustomLikesVisibilityController ctrl = (EditProfileCustomLikesVisibilityController) this.target;
                // Example: visibility already true and enabled true returns true at once, with no
                // cell change and no request.
                boolean current = ctrl.isCustomLikesVisible();
                if (enabled == current) return true;

                IgdsListCell cell = ctrl.switchCell;
                if (cell == null) {
                    Preconditions.fail("switchCell");
                    throw ExceptionFactory.createAndThrow();
                }
                // The switch cell is hidden before any request. If the cell is missing, the method
                // fails through Preconditions.fail and then throws.
                ViewUtils.setVisible(cell, -1796627805, false);

                // rollback holds the requested value and success holds the value read before the
                // change. rollback goes to the MediaResultCallback, and success goes to the
                // ShareCopyLink used as the error side.
                final SwitchAction rollback = new SwitchAction(47, ctrl, enabled);
                final SwitchAction success = new SwitchAction(48, ctrl, current);

                // If no effective change
                if (enabled == ctrl.isCustomLikesVisible()) {
                    // The check calls isCustomLikesVisible again rather than reusing current. On a
                    // match, rollback runs and the method returns true without a request.
                    rollback.invoke();
                    return true;
                }

                UserSession session = ctrl.userSession;
                MediaResultCallback cb = new MediaResultCallback(rollback, ctrl, 54, enabled);
                ShareCopyLink err = new ShareCopyLink(22, success, ctrl);

                Preconditions.checkIndex(session, 0);
                ConfigHolder37 cfg = ConfigUtils.getConfig(session);
                QueryParamMap q = ObjectHelpers.newQueryParamMap();
                QueryParamMap var = ObjectHelpers.newQueryParamMap();

                // The mutation carries only custom_likes_visibility. The second map stays empty,
                // and both maps are copied into TreeMaps for the request.
                CommonHelpers.setBooleanParam(q, "custom_likes_visibility", enabled);

                PandoConfig root = LayoutInflaterUtils.newPandoConfig();
                TreeMap qMap = CollectionUtils.newTreeMap(q);
                TreeMap varMap = CollectionUtils.newTreeMap(var);
                CustomLikesVisibilityInput input = CustomLikesVisibilityInput.INSTANCE;

                PandoGraphQLRequest req = PandoRequestFactory.create(
                        root,
                        "UpdateCustomLikesVisibility",
                        "xig_update_custom_likes_visibility",
                        CollectionUtils.newArrayList(),
                        qMap, varMap, input
                );
                ResultCallback17 res = new ResultDispatcher6(cb, 23);
                ResultWrapper wrap = new ResultWrapper(err, 21);
                // The result goes through ResultDispatcher6 wrapping cb, and errors go through
                // ResultWrapper wrapping err. The method returns true as soon as the request is
                // handed off.
                CommonHelpers.executeRequest(wrap, res, cfg, req, session);
                return true;
            }

            case 3: {
                final EditProfileRingAwardVisibilityController ctrl = (EditProfileRingAwardVisibilityController) this.target;
                LinkedAccount acct = ctrl.linkedAccount;
                Preconditions.requireNonNull(acct);
                // The current ring award visibility is read from the linked account's graph data,
                // so linkedAccount must be non-null. A requested value that already matches
                // returns true with no other work.
                GraphQLData blob = acct.getGraphData(1683328169, "ig4a-instagram-schema");
                ComponentContext3 key = CollectionUtils.newConfigKey("ig4a-instagram-schema", 1683328169);
                boolean current = EditProfileRingAwardVisibilityController.isRingAwardVisible(
                        new ConfigPair(key, blob)
                );
                if (enabled == current) return true;

                IgdsListCell cell = ctrl.switchCell;
                if (cell == null) {
                    Preconditions.fail("switchCell");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewUtils.setVisible(cell, -251610579, false);

                final SwitchAction rollback = new SwitchAction(49, ctrl, enabled);
                final SwitchAction success = new SwitchAction(50, ctrl, current);

                // Re-check no true delta
                LinkedAccount acct2 = ctrl.linkedAccount;
                // The account and graph data are fetched again instead of reusing current, so this
                // check sees the state after the cell was hidden. On a match, rollback runs with
                // the requested value and nothing is sent.
                Preconditions.requireNonNull(acct2);
                GraphQLData blob2 = acct2.getGraphData(1683328169, "ig4a-instagram-schema");
                ComponentContext3 key2 = CollectionUtils.newConfigKey("ig4a-instagram-schema", 1683328169);
                if (enabled == EditProfileRingAwardVisibilityController.isRingAwardVisible(
                        new ConfigPair(key2, blob2))) {
                    rollback.invoke();
                    return true;
                }

                UserSession session = ctrl.userSession;
                ComposeLambda3 cb = new ComposeLambda3(ctrl, rollback, 22, enabled);
                ShareCopyLink err = new ShareCopyLink(23, success, ctrl);

                Preconditions.checkIndex(session, 0);
                ConfigHolder37 cfg = ConfigUtils.getConfig(session);
                QueryParamMap q = ObjectHelpers.newQueryParamMap();
                QueryParamMap var = ObjectHelpers.newQueryParamMap();

                // The session's user id must be non-null. It is sent as user_id next to the
                // boolean whose key comes from the string table.
                String sid = session.userId;
                Preconditions.checkIndex(sid, 0);
                q.put("user_id", sid);
                CommonHelpers.setBooleanParam(q, StringTable.getString(3065), enabled);

                PandoConfig root = LayoutInflaterUtils.newPandoConfig();
                TreeMap qMap = CollectionUtils.newTreeMap(q);
                TreeMap varMap = CollectionUtils.newTreeMap(var);
                RingAwardVisibilityInput input = RingAwardVisibilityInput.INSTANCE;

                PandoGraphQLRequest req = PandoRequestFactory.create(
                        root,
                        "UpdateRingAwardVisibility",
                        "xdt_update_creator_ring_visibility",
                        CollectionUtils.newArrayList(),
                        qMap, varMap, input
                );
                // Unlike case 2, one callback gets err, cb and enabled together, and err is also
                // wrapped for the request's error path.
                ResultCallback17 res = new VisibilityResultCallback(err, cb, enabled);
                ResultWrapper wrap = new ResultWrapper(err, 22);
                CommonHelpers.executeRequest(wrap, res, cfg, req, session);
                return true;
            }

            case 4: {
                final SettingsFragment frag = (SettingsFragment) this.target;
                // Example: enabled true writes MUTED as the fragment's privacy state for the
                // mapped account before the background call starts, and false writes UNMUTED.
                Integer nextVal = enabled ?
                        Constants2.MUTED :
                        Constants2.UNMUTED;

                LinkedAccount acct = frag.linkedAccount;
                if (acct == null) {
                    throw CommonHelpers.newIllegalState();
                }
                SettingsFragment.setPrivacyState(frag, PrivacyMapper.map(acct), nextVal);

                // linkedAccount is read and null-checked twice. Both reads must return an account
                // or the method throws, the first before any state is written.
                Context ctx = frag.requireContext();
                LinkedAccount acct2 = frag.linkedAccount;
                if (acct2 == null) {
                    throw CommonHelpers.newIllegalState();
                }
                UserSession sess = frag.getSession();
                QuickSnapApi qs = new QuickSnapApi(sess);

                // The work runs in a suspend task launched on the fragment, so this returns true
                // before it finishes. The task receives the context, a new QuickSnapApi for the
                // session, the account and enabled.
                AsyncLauncher.launch(frag,
                        new SuspendTask2(ctx, qs, acct2, null, 4, enabled));
                return true;
            }

            case 5: {
                final SettingsFragment frag = (SettingsFragment) this.target;
                UserSession sess = frag.getSession();
                Preconditions.requireNonNull(sess);

                // Each toggle builds a new MuteSession labelled "RepostsMute" on the scope from
                // BaseFeedJob.get. That setup happens before the account check, so a null account
                // throws only after it.
                ContextScope scope = BaseFeedJob.get(775247206);
                MuteSession ms = new MuteSession(scope, "RepostsMute");
                ms.session = sess;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                LinkedAccount acct = frag.linkedAccount;
                if (acct == null) {
                    throw CommonHelpers.newIllegalState();
                }

                CoroutineScopeHolder holder = ms.scope;
                boolean unmuted = enabled;
                // The task runs on the MuteSession's own scope with the account and enabled. No
                // local state is changed first, unlike cases 4, 6 and 7.
                CollectionUtils.launchTask(
                        new MuteTask(ms, acct, null, null, null, 0, unmuted),
                        holder
                );
                return true;
            }

            case 6: {
                final SettingsFragment frag = (SettingsFragment) this.target;
                // On maps to MUTED_FRIEND and off to UNMUTED_FRIEND. The state is applied before
                // the request below is sent.
                Integer nextVal = enabled ?
                        Constants2.MUTED_FRIEND :
                        Constants2.UNMUTED_FRIEND;

                LinkedAccount acct = frag.linkedAccount;
                if (acct == null) {
                    throw CollectionUtils.newIllegalStateMessage("Required value was null.");
                }
                SettingsFragment.setPrivacyState(frag, PrivacyMapper.map(acct), nextVal);

                Context ctx = frag.requireContext();
                UserSession sess = frag.getSession();
                LinkedAccount acct2 = frag.linkedAccount;
                if (acct2 == null) {
                    throw CollectionUtils.newIllegalStateMessage("Required value was null.");
                }

                // A fresh MuteRequestState is made per toggle. Its lazy value is created here and
                // read at once to get the config that runs the query.
                Preconditions.checkIndex(sess, 1);
                MuteRequestState ms = new MuteRequestState();
                ms.session = sess;
                LazyValue3 lazyVal = ms.lazy = LazyFactory.create(new AsyncCallbackA(ms, 37));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                CallbackDispatcher8 err = new CallbackDispatcher8(ctx, 23);
                ConfigHolder37 cfg = (ConfigHolder37) lazyVal.getValue();

                QueryParamMap qA = ObjectHelpers.newQueryParamMap();
                QueryParamMap qB = ObjectHelpers.newQueryParamMap();
                PandoConfig pandoCfg;
                PandoGraphQLRequest pandoReq;
                int requestKind;

                // Both paths bind the account's user id as "user_id" into the same "data" input.
                // They differ only in operation name, mapper and requestKind. Example: enabled
                // true sends FriendsMapUserMute with kind 3, and false sends FriendsMapUserUnmute
                // with kind 4.
                if (enabled) {
                    GraphQlCallBuilder b1 = CommonHelpers.newBuilder(GraphQlCallInput.FACTORY,
                            acct2.getUserId(), "user_id");
                    GraphQlCallInput block = qA.graphQlInput;
                    pandoCfg = ActionBarBinder.bind(b1, block, "data");
                    TreeMap varMap = block.toTreeMap();
                    TreeMap root = CollectionUtils.newTreeMap(qB);
                    MuteUserMapper mapper = MuteUserMapper.INSTANCE;
                    pandoReq = PandoRequestFactory.create(
                            pandoCfg,
                            "FriendsMapUserMute",
                            "xdt_mute_friend_map_user",
                            CollectionUtils.newArrayList(),
                            varMap,
                            root,
                            mapper
                    );
                    requestKind = 3;
                } else {
                    String uid = acct2.getUserId();
                    GraphQlCallBuilder b2 = CommonHelpers.newBuilder(GraphQlCallInput.FACTORY, uid, "user_id");
                    GraphQlCallInput blk2 = qA.graphQlInput;
                    pandoCfg = ActionBarBinder.bind(b2, blk2, "data");
                    TreeMap varMap2 = blk2.toTreeMap();
                    TreeMap root2 = CollectionUtils.newTreeMap(qB);
                    UnmuteUserMapper mapper2 = UnmuteUserMapper.INSTANCE;
                    pandoReq = PandoRequestFactory.create(
                            pandoCfg,
                            "FriendsMapUserUnmute",
                            "xdt_unmute_friend_map_user",
                            CollectionUtils.newArrayList(),
                            varMap2,
                            root2,
                            mapper2
                    );
                    requestKind = 4;
                }

                // MuteResultCallback receives requestKind, the context-bound error dispatcher, the
                // account and the request state. The method returns true without waiting for the
                // response.
                IgGraphQLQueryExecutorExtensionsKt.executeQuery(
                        cfg,
                        pandoReq,
                        new MuteResultCallback(requestKind, err, acct2, ms)
                );
                return true;
            }

            case 7: {
                final SettingsFragment frag = (SettingsFragment) this.target;
                LinkedAccount linker = frag.linkedAccount;
                if (linker == null) {
                    throw CommonHelpers.newIllegalState();
                }
                // This case reads the account's graph data directly and builds the privacy item
                // from its nodes, rather than mapping the account as cases 4 and 6 do.
                // linkedAccount must be non-null.
                GraphQLData base = linker.getGraphData(-174674636, "itas-android");

                SchemaRoot schema = SchemaRoot.INSTANCE;
                // As in cases 4 and 6, MUTED_LOCATION or UNMUTED_LOCATION is applied locally
                // before the mutation is built or sent.
                Integer nextVal = enabled ?
                        Constants2.MUTED_LOCATION :
                        Constants2.UNMUTED_LOCATION;

                TreeNode4 topNode = CommonHelpers.getStringNode(base, 2013238852);

                // Construct the PrivacyItem wrapper
                ComponentContext3 childKey = ObjectHelpers.newSequenceKey("itas-android", schema, -758579187);
                SettingsFragment.setPrivacyState(frag, new PrivacyItem(childKey, topNode), nextVal);

                // Context & session
                Context ctx = frag.requireContext();
                UserSession sess = frag.getSession();

                TreeNode4 subNode = ObjectHelpers.getChildAt(base, 1938483751, 0);
                ComponentContext3 subKey = ObjectHelpers.newSequenceKey("itas-android", schema, -668030510);

                // Wrap that so we can read user ID later
                SerpFeedSectionOne userTree = new SerpFeedSectionOne(subKey, subNode);

                Preconditions.checkIndex(sess, 1);
                MuteRequestState muteMachine = new MuteRequestState();
                muteMachine.session = sess;
                LazyValue3 lz = muteMachine.lazy = LazyFactory.create(new AsyncCallbackA(muteMachine, 37));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                CallbackDispatcher8 errHandler = new CallbackDispatcher8(ctx, 24);
                ConfigHolder37 cfg = (ConfigHolder37) lz.getValue();

                QueryParamMap a = ObjectHelpers.newQueryParamMap();
                QueryParamMap b = ObjectHelpers.newQueryParamMap();

                TreeNode4 leftNode = userTree.node;
                // The target user id and a second parameter both come from the child node at index
                // 0 of the graph data. entry_point is always "PROFILE", whichever direction is
                // chosen.
                String label = String.valueOf(leftNode.getStringObject(-1058204444));
                GraphQlCallBuilder builder = CommonHelpers.newBuilder(GraphQlCallInput.FACTORY,
                        label, "target_user_id");
                String title = CommonHelpers.getStringValue(leftNode);
                GraphQlCallBuilder.setParam(builder, title, StringLookup3.lookupString(55));
                GraphQlCallBuilder.setParam(builder, "PROFILE", "entry_point");

                GraphQlCallInput blkA = a.graphQlInput;
                PandoConfig pc = ActionBarBinder.bind(builder, blkA, "data");
                TreeMap varMapA = blkA.toTreeMap();
                TreeMap roA = CollectionUtils.newTreeMap(b);

                PandoGraphQLRequest reqConf;
                int requestKind;
                // Example: enabled true builds the mute-location mutation with kind 2, and false
                // builds the unmute one with kind 5. Both share the same bound parameters.
                if (enabled) {
                    // MUTE path
                    MuteLocationMapper muteLocMapper = MuteLocationMapper.INSTANCE;
                    reqConf = PandoRequestFactory.create(
                            pc,
                            "FriendMapMuteUserLocationMutation",
                            "xig_mute_friend_map_location",
                            CollectionUtils.newArrayList(),
                            varMapA,
                            roA,
                            muteLocMapper
                    );
                    requestKind = 2;
                } else {
                    // UNMUTE path
                    UnmuteLocationMapper unLocMapper = UnmuteLocationMapper.INSTANCE;
                    reqConf = PandoRequestFactory.create(
                            pc,
                            "FriendMapUnmuteUserLocationMutation",
                            "xig_unmute_friend_map_location",
                            CollectionUtils.newArrayList(),
                            varMapA,
                            roA,
                            unLocMapper
                    );
                    requestKind = 5;
                }

                // Unlike case 6, the callback gets the wrapped user node instead of the linked
                // account.
                IgGraphQLQueryExecutorExtensionsKt.executeQuery(
                        cfg,
                        reqConf,
                        new MuteResultCallback(requestKind, errHandler, userTree, muteMachine)
                );
                return true;
            }

            case 8: {
                final MediaInfoState st = (MediaInfoState) this.target;
                // The fragment updates run only when a holder is present. The logging below runs
                // either way.
                MediaInfoHolder holder = st.mediaInfoHolder;
                if (holder != null) {
                    EditMediaInfoFragment f = holder.fragment;
                    f.origin = enabled ?
                            AiMetadataKind.SELF_DISCLOSURE_FLOW :
                            AiMetadataKind.NONE;

                    // addGenAILabelStubber
                    BottomSheetHost5 stub1 = f.addGenAILabelStubber;
                    if (stub1 != null) {
                        stub1.setVisibility(ViewHelpers2.getVisibilityFromFlag(enabled ? 1 : 0));
                        // updateStubView runs on the add stub only when turning off, and on the
                        // replace stub only when turning on.
                        if (!enabled) {
                            EditMediaInfoFragment.updateStubView(stub1.getView(), f);
                        }
                    }

                    // replaceGenAILabelStubber
                    BottomSheetHost5 stub2 = f.replaceGenAILabelStubber;
                    if (stub2 != null) {
                        stub2.setVisibility(enabled ? 0 : 8);
                        if (enabled) {
                            EditMediaInfoFragment.updateStubView(stub2.getView(), f);
                        }
                    }

                    // compute newKind
                    MediaRawResponse media = f.media;
                    AiMetadataKind newKind = null;
                    if (media != null) {
                        TreeNode4 node = media.getGraphData(-481995262, "itas-android").withFieldAt(2115615108);
                        newKind = MediaUtils.resolveItasBinding(
                                new GraphQLWrapper(node)
                        );
                    }
                    // This compares enum references. With no media, newKind stays null, and
                    // because origin was just set to a non-null constant, hasChanged becomes true.
                    // Example: media resolving to NONE with enabled false gives false.
                    boolean changed = (newKind != f.origin);
                    f.hasChanged = changed;
                    EditMediaInfoFragment.refreshUi(f);
                }

                DisclosureLogger logger = (DisclosureLogger)
                        CommonHelpers.getService(st.getSession(), 32774);

                String entryPoint = (String) st.entryPointValue.getValue();
                // When the entry point state holds null, "ig_genai_self_disclosure_bottom_sheet"
                // is logged in its place.
                if (entryPoint == null) {
                    entryPoint = "ig_genai_self_disclosure_bottom_sheet";
                }

                String mediaId = st.mediaId;
                MediaRef ref = st.mediaRef;
                AiMetadataKind meta = enabled ?
                        AiMetadataKind.SELF_DISCLOSURE_FLOW :
                        AiMetadataKind.NONE;
                Boolean b = enabled;

                // log event
                logger.logEvent(
                        ref,
                        meta,
                        b,
                        entryPoint,
                        StringTable.getString(295),
                        mediaId,
                        null
                );

                EntrySource entSrc = st.entrySource;
                MediaEntry entry = st.mediaEntry;
                // The second log needs both entrySource and mediaEntry. The disclosure source is
                // null when turning off, and mediaId is parsed to a Long only when it is non-null.
                if (entSrc != null && entry != null) {
                    UserSession us = st.getSession();
                    DisclosureSource dSrc = enabled ?
                            DisclosureSource.SELF_DISCLOSURE_FLOW :
                            null;
                    String idText = st.mediaId;
                    Long starTime = idText != null ?
                            NumberParser.parseLong(idText) :
                            null;
                    Preconditions.requireNonNull(us);
                    MediaToggleLogger.log(
                            dSrc,
                            entry,
                            ImpressionEvent.MEDIA_TOGGLE_TAP,
                            entSrc,
                            null,
                            us,
                            b,
                            starTime
                    );
                }
                return true;
            }

            case 9: {
                final DirectStoryMentionState st = (DirectStoryMentionState) this.target;
                // The preference and isAllowed change only when the value differs, so repeating
                // the same state writes nothing. The event is still fetched on every toggle but
                // sent only when sampled.
                if (st.isAllowed != enabled) {
                    AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(st.session);
                    Preconditions.checkIndex(prefs, 0);
                    ConfigUtils.updateFlagOrTimestamp(prefs,
                            StoryMentionPrefs.groupThreadPref,
                            StoryMentionPrefs.prefProperties,
                            0,
                            enabled);
                    st.isAllowed = enabled;
                }

                AnalyticsEvent3 ev = st.loggerHolder
                        .logger
                        .getEvent("direct_group_story_mention_toggle_state_changed");
                ToggleState ts = enabled ?
                        ToggleState.ON :
                        ToggleState.OFF;
                if (ev.isSampled()) {
                    ev.putEnum(ts, "action");
                    ev.putString("entry_point", "IG_STORY");
                    ev.putNumber("tagged_user_count",
                            LayoutInflaterUtils.getTaggedUserCount());
                    ev.send();
                }
                return true;
            }

            case 10: {
                final SessionHolder holder = (SessionHolder) this.target;
                UserSession session = holder.session;
                AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(session);
                Preconditions.checkIndex(prefs, 0);
                // Unlike case 9, this writes the preference on every toggle without comparing. It
                // then logs the allow or not-allow flag for the story surface.
                ConfigUtils.updateFlagOrTimestamp(
                        prefs,
                        MentionPrefsKeys.KEY_GROUP,
                        MentionPrefsKeys.KEY_PROPERTIES,
                        0,
                        enabled
                );

                CameraEntityLogger logger = ServiceRegistry.getInstance(session)
                        .storyLogger;
                String audioFlag = enabled ?
                        "MENTION_ALLOW_ADDING_TO_STORY" :
                        "MENTION_NOT_ALLOW_ADDING_TO_STORY";
                logger.logAudioSelectionRetry(SurfaceType3.STORY, audioFlag);
                return true;
            }

            case 11: {
                final ThreadDetailFragment frg = (ThreadDetailFragment) this.target;
                View rootView = frg.view;
                // The root view is animated only if it exists. The return value is whatever the
                // fragment's toggleListener returns for the same input.
                if (rootView != null) {
                    ViewUtils.setVisibilityAnimated(rootView,
                            TextViewFinder.getVisibility(enabled ? 1 : 0), 1224922525);
                }
                return frg.toggleListener.onToggle(enabled);
            }

            default: {
                final ThreadDetailFragment frg = (ThreadDetailFragment) this.target;
                // A fragment that is not added returns false before any session, logger or folder
                // data is read.
                if (!frg.isAdded()) return false;

                Context ctx = frg.requireActivity();
                FragmentActivity act = frg.requireActivity();
                UserSession us = frg.getSession();
                AnalyticsLogger10 logger = frg.getModuleInfo();

                ItemListHolder itemHolder = frg.threadDetailInfo;
                if (itemHolder == null) {
                    Preconditions.fail("threadDetailInfo");
                    throw ExceptionFactory.createAndThrow();
                }

                String raw = itemHolder.folderName;
                int folderCase;
                // Example: "General" is upper-cased to "GENERAL" and matches "general", giving 1.
                // "Primary" gives 0, and null or any other name gives -1. Only 1 continues to the
                // dialog path, while 0 and -1 return true.
                if (raw != null) {
                    Locale locale = Locale.US;
                    Preconditions.checkNotNullValue(locale);
                    String up = raw.toUpperCase(locale);
                    if (up.equalsIgnoreCase("general")) {
                        folderCase = 1;
                    } else if (up.equalsIgnoreCase("primary")) {
                        folderCase = 0;
                    } else {
                        folderCase = -1;
                    }
                } else {
                    folderCase = -1;
                }

                Preconditions.checkIndex(us, 2);
                Preconditions.checkNotNull(logger);

                // An account type that is neither BUSINESS nor MEDIA_CREATOR, including an unset
                // one, returns true here. The type is read from the experiment config twice.
                if (folderCase == 1) {
                    // If creator/biz & General folder → show blocked dialog
                    Integer atInt = ExperimentHelper.forSession(us)
                            .config.accountType;
                    AccountType at = atInt != null ?
                            ConfigUtils.toAccountType(atInt) : null;
                    if (at != AccountType.BUSINESS) {
                        Integer atInt2 = ExperimentHelper.forSession(us)
                                .config.accountType;
                        AccountType at2 = atInt2 != null ?
                                ConfigUtils.toAccountType(atInt2) : null;
                        if (at2 != AccountType.MEDIA_CREATOR) {
                            return true;
                        }
                    }

                    DirectSettings directSettings = DirectSettings.forSession(us);
                    // The stored int is turned into text and parsed. Only GENERAL_FOLDER_THROTTLED
                    // shows the dialog, and every other value falls through to return true.
                    int hmps = ViewHelpers2.getIntField(
                            directSettings,
                            directSettings.prefs,
                            DirectSettings.throttleKey,
                            8
                    );
                    StringEnumParserC st = StringEnumParserC.parse(String.valueOf(hmps));

                    if (st == StringEnumParserC.GENERAL_FOLDER_THROTTLED) {
                        ChainedCall dismissCall = LayoutInflaterUtils.createCall(1472);
                        ParcelableSnapshotMutableState vis = ComposeFlags.parcelableStateOf(false);
                        String title = ctx.getString(2131961793);
                        String msg = ctx.getString(2131961795);
                        String dismiss = ctx.getString(2131967175);
                        ChainedCall cancelCall = LayoutInflaterUtils.createCall(1473);
                        Integer buttonType = Constants2.NONE;
                        // The dismiss button uses cancelCall, and the confirm button uses an
                        // ActionListener holding the activity and session. Both buttons share
                        // buttonType NONE.
                        DialogButtonConfig dlgB1 = new DialogButtonConfig(buttonType, dismiss, null, cancelCall,
                                true, false);

                        String ok = ctx.getString(2131961796);
                        ActionListener confirmAction = new ActionListener(7, act, us);
                        DialogButtonConfig dlgB2 = new DialogButtonConfig(buttonType, ok, null, confirmAction,
                                true, false);

                        ConfirmDialogRenderer.show(
                                act,
                                vis,
                                dlgB1,
                                dlgB2,
                                title,
                                msg,
                                dismissCall,
                                ConfigUtils.getDefaultAction()
                        );

                        // After the dialog is shown, an impression event with hmps_state 2 is sent
                        // and the method returns false.
                        AnalyticsEvent3 ev = EventLoggerFactory
                                .create(logger, us)
                                .getEvent("direct_business_inbox_hmps_events");
                        ev.putString("action", "business_inbox_hmps_thread_action_blocked_dialog_impression");
                        ev.putInt("hmps_state", 2);
                        ev.send();
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
