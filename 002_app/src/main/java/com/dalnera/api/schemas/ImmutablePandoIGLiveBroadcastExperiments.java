/*
 * Read-only container for live-broadcast experiment settings. Each getter fetches one child tree
 * by hash and wraps it in a concrete ImmutablePando class. Callers walk from this object to
 * per-feature configs, such as the audio/video toggle, badges and BFF upsell wrappers defined
 * alongside it. BroadcastFieldHelper handles lookup by hash and the field map, the map seeds the
 * tree updater, and GraphQLBooleanReader writes the tree to a Parcel.
 */
package com.dalnera.api.schemas;

import X.BroadcastFieldHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveBroadcastExperiments extends PandoTreeBase implements IGLiveBroadcastExperimentsIntf {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(26);

    public ImmutablePandoIGLiveBroadcastExperiments(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // This method has no switch of its own; BroadcastFieldHelper decides which hashes are
        // accepted and what each one returns.
        return BroadcastFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final IGAllow4PLiveWith getAllow4PLiveWith() {
        // Every child getter here uses getNullableTreeValue with a wrapper class: the class
        // argument fixes the concrete type built, and the cast to the interface relies on that
        // class implementing it.
        return (IGAllow4PLiveWith) getNullableTreeValue(1777569901, ImmutablePandoIGAllow4PLiveWith.class);
    }

    @Override
    public final IGLiveGamesConfig getLiveGamesConfig() {
        return (IGLiveGamesConfig) getNullableTreeValue(-950555745, ImmutablePandoIGLiveGamesConfig.class);
    }

    @Override
    public final IGLiveAudioVideoToggleIntf getLiveAudioVideoToggle() {
        // Built as ImmutablePandoIGLiveAudioVideoToggle, whose two flags are primitive booleans.
        return (IGLiveAudioVideoToggleIntf) getNullableTreeValue(937311091, ImmutablePandoIGLiveAudioVideoToggle.class);
    }

    @Override
    public final IGLiveBadgesUFI getLiveBadgesUfi() {
        // Built as ImmutablePandoIGLiveBadgesUFI, which holds the single badges_always_on_enabled
        // flag.
        return (IGLiveBadgesUFI) getNullableTreeValue(-777046917, ImmutablePandoIGLiveBadgesUFI.class);
    }

    @Override
    public final IGLiveBFFUpsellIntf getLiveBffUpsell() {
        // Built as ImmutablePandoIGLiveBFFUpsell, which holds the single show_join_live_sheet
        // flag.
        return (IGLiveBFFUpsellIntf) getNullableTreeValue(-87949636, ImmutablePandoIGLiveBFFUpsell.class);
    }

    @Override
    public final IGLiveCommentInteractions getLiveCommentInteractions() {
        // Comment interactions and comment subscription are separate children, each with its own
        // hash and wrapper class.
        return (IGLiveCommentInteractions) getNullableTreeValue(682562579, ImmutablePandoIGLiveCommentInteractions.class);
    }

    @Override
    public final IGLiveCommentSubscription getLiveCommentSubscription() {
        return (IGLiveCommentSubscription) getNullableTreeValue(-308905841, ImmutablePandoIGLiveCommentSubscription.class);
    }

    @Override
    public final IGLiveEmojiReactions getLiveEmojiReactions() {
        return (IGLiveEmojiReactions) getNullableTreeValue(552763871, ImmutablePandoIGLiveEmojiReactions.class);
    }

    @Override
    public final IGLiveFriendChat getLiveFriendChat() {
        return (IGLiveFriendChat) getNullableTreeValue(-927615353, ImmutablePandoIGLiveFriendChat.class);
    }

    @Override
    public final IGLiveHaloCallControls getLiveHaloCallControls() {
        return (IGLiveHaloCallControls) getNullableTreeValue(-1171681594, ImmutablePandoIGLiveHaloCallControls.class);
    }

    @Override
    public final IGLiveInviteOnly getLiveInviteOnly() {
        return (IGLiveInviteOnly) getNullableTreeValue(475801936, ImmutablePandoIGLiveInviteOnly.class);
    }

    @Override
    public final IGLiveShareSystemComment getLiveShareSystemComment() {
        return (IGLiveShareSystemComment) getNullableTreeValue(1468399169, ImmutablePandoIGLiveShareSystemComment.class);
    }

    @Override
    public final IGLiveUpvoteableQA getLiveUpvoteableQa() {
        // The method name spells Qa, while the interface and wrapper class keep QA; callers must
        // use the getter name as declared.
        return (IGLiveUpvoteableQA) getNullableTreeValue(-1061873122, ImmutablePandoIGLiveUpvoteableQA.class);
    }

    @Override
    public final IGLiveUseRsysRtcInfra getLiveUseRsysRtcInfra() {
        return (IGLiveUseRsysRtcInfra) getNullableTreeValue(-106184680, ImmutablePandoIGLiveUseRsysRtcInfra.class);
    }

    @Override
    public final IGLiveViewerRedesignBroadcaster getLiveViewerRedesignBroadcaster() {
        return (IGLiveViewerRedesignBroadcaster) getNullableTreeValue(894988127, ImmutablePandoIGLiveViewerRedesignBroadcaster.class);
    }

    @Override
    public final IGLiveViewerToViewerWaves getLiveViewerToViewerWaves() {
        return (IGLiveViewerToViewerWaves) getNullableTreeValue(-1244848042, ImmutablePandoIGLiveViewerToViewerWaves.class);
    }

    @Override
    public final Map getFieldMap() {
        return BroadcastFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading a static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // created.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // A new field map is computed for each updater, so it reflects the children as read at
        // this call.
        return GraphQLBooleanReader.newTreeUpdater(this, BroadcastFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveBroadcastExperiments";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
