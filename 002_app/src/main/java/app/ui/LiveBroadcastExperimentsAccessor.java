/*
 * Gives two static views of the same 16 experiment getters on an IGLiveBroadcastExperimentsIntf.
 * getExperimentByKey maps one fixed integer key to one getter's result. buildExperimentMap
 * collects the results of all 16 getters into a map under snake_case names and returns what
 * MapFactory.copyOf gives for it. The two methods are kept in step by hand, so a new getter needs
 * both a switch case and a putModel line, and removing one from either place leaves them
 * disagreeing.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveBroadcastExperimentsIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveBroadcastExperimentsAccessor {

    /**
     * Returns the getter's result untyped as Object, so callers must cast. Only these 16 integer
     * values are accepted, listed in ascending numeric order; for example, key 552763871 returns
     * getIgLiveEmojiReactions() and key 1777569901 returns getIgAllow4pLiveWith().
     */
    public static Object getExperimentByKey(IGLiveBroadcastExperimentsIntf experiments, int key) {
        switch (key) {
            case -1244848042:
                return experiments.getIgLiveViewerToViewerWaves();
            case -1171681594:
                return experiments.getIgLiveHaloCallControls();
            case -1061873122:
                return experiments.getIgLiveUpvoteableQa();
            case -950555745:
                return experiments.getIgLiveAndroidGames();
            case -927615353:
                return experiments.getIgLiveFriendChat();
            case -777046917:
                return experiments.getIgLiveBadgesUfi();
            case -308905841:
                return experiments.getIgLiveCommentSubscription();
            case -106184680:
                return experiments.getIgLiveUseRsysRtcInfra();
            case -87949636:
                return experiments.getIgLiveBffUpsell();
            case 475801936:
                return experiments.getIgLiveInviteOnly();
            case 552763871:
                return experiments.getIgLiveEmojiReactions();
            case 682562579:
                return experiments.getIgLiveCommentInteractions();
            case 894988127:
                return experiments.getIgLiveViewerRedesignBroadcasterV1();
            case 937311091:
                return experiments.getIgLiveAudioVideoToggle();
            case 1468399169:
                return experiments.getIgLiveShareSystemComment();
            case 1777569901:
                return experiments.getIgAllow4pLiveWith();
            // Any other key, 0 included, ends here in an exception from
            // HashUtils3.newIllegalKeyException, and no value is returned.
            default:
                throw HashUtils3.newIllegalKeyException(key);
        }
    }

    /**
     * Entries go into a LinkedHashMap in alphabetical order of their names, and that type keeps
     * insertion order. How each getter result, including a null one, is stored is left to
     * GraphQLModelHelpers.putModel.
     */
    public static Map buildExperimentMap(IGLiveBroadcastExperimentsIntf experiments) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Each name is the snake_case form of its getter; for example, getIgLiveBffUpsell goes
        // under ig_live_bff_upsell.
        GraphQLModelHelpers.putModel(experiments.getIgAllow4pLiveWith(), "ig_allow_4p_live_with", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveAndroidGames(), "ig_live_android_games", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveAudioVideoToggle(), "ig_live_audio_video_toggle", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveBadgesUfi(), "ig_live_badges_ufi", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveBffUpsell(), "ig_live_bff_upsell", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveCommentInteractions(), "ig_live_comment_interactions", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveCommentSubscription(), "ig_live_comment_subscription", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveEmojiReactions(), "ig_live_emoji_reactions", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveFriendChat(), "ig_live_friend_chat", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveHaloCallControls(), "ig_live_halo_call_controls", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveInviteOnly(), "ig_live_invite_only", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveShareSystemComment(), "ig_live_share_system_comment", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveUpvoteableQa(), "ig_live_upvoteable_qa", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveUseRsysRtcInfra(), "ig_live_use_rsys_rtc_infra", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveViewerRedesignBroadcasterV1(), "ig_live_viewer_redesign_broadcaster_v1", map);
        GraphQLModelHelpers.putModel(experiments.getIgLiveViewerToViewerWaves(), "ig_live_viewer_to_viewer_waves", map);
        return MapFactory.copyOf(map);
    }
}
