/*
 * Backs a story join-chat model with a tree held behind a HybridData handle. Most getters read one
 * value by a fixed int key. These include strings, boxed optional Integer, Long and Boolean
 * values, nested AiAgentMetadataDict, ChatSummaryImpl and ParticipantImpl nodes, and three action
 * values converted by schema enum converters. The linked account under key 870128760 is the only
 * local state: updateTree reads it with an AdSyncHelper, and getChatInfo returns that stored
 * value. StoryJoinChatHelper supplies lookup by key and the field map for buildFieldMap and
 * createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.AiAgentMetadataDict;
import com.dalnera.api.schemas.ImmutablePandoAiAgentMetadataDict;

import java.util.List;
import java.util.Map;

public final class StoryJoinChatDict extends HybridModelBase implements ChatInfo {
    /**
     * Null until updateTree assigns it, and getChatInfo has no tree fallback.
     */
    public LinkedAccount chatInfo;

    public StoryJoinChatDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getMaxParticipants() {
        return getOptionalIntValueByHashCode(176121795);
    }

    @Override
    public AiAgentMetadataDict getAiAgentMetadata() {
        return (AiAgentMetadataDict) getTreeValueByHashCode(-1735160800, ImmutablePandoAiAgentMetadataDict.class);
    }

    @Override
    public String getChatTitle() {
        return getStringValueByHashCode(-922087784);
    }

    @Override
    public Integer getMinParticipants() {
        return getOptionalIntValueByHashCode(-2015362923);
    }

    @Override
    public PlaceKindEnum getJoinAction() {
        // The join and detail actions use their own StorySchemaEnumConverter instances, 11 and 12.
        // The leave action uses PandoCommonSchemaEnumConverterFactory.create(250) instead.
        return (PlaceKindEnum) getTypedValueByHashCode(1620118465, new StorySchemaEnumConverter(11));
    }

    @Override
    public Integer getParticipantCount() {
        return getOptionalIntValueByHashCode(-2056597344);
    }

    @Override
    public String getChatDescription() {
        return getStringValueByHashCode(1169975446);
    }

    @Override
    public Long getExpiresAt() {
        return getOptionalTimeValueByHashCode(1231504520);
    }

    @Override
    public String getChatIcon() {
        return getStringValueByHashCode(-799136893);
    }

    @Override
    public Object readField(int i) {
        return StoryJoinChatHelper.readField(this, i);
    }

    @Override
    public String getJoinButtonText() {
        return getStringValueByHashCode(1107859144);
    }

    @Override
    public String getJoinedText() {
        return getStringValueByHashCode(-2141481382);
    }

    @Override
    public Integer getSortOrder() {
        return getOptionalIntValueByHashCode(-59350230);
    }

    @Override
    public LeaveActionModel getLeaveAction() {
        return (LeaveActionModel) getTypedValueByHashCode(-1377763017, PandoCommonSchemaEnumConverterFactory.create(250));
    }

    @Override
    public ChatSummaryModel getChatSummary() {
        return (ChatSummaryModel) getTreeValueByHashCode(549607417, ChatSummaryImpl.class);
    }

    @Override
    public LinkedAccount getChatInfo() {
        return this.chatInfo;
    }

    @Override
    public String getChatUrl() {
        return getStringValueByHashCode(-270906245);
    }

    @Override
    public List getParticipants() {
        // Participants are the only list here and use the optional list lookup; the other nested
        // nodes are single tree values.
        return getOptionalTreeListByHashCode(-1766928858, ParticipantImpl.class);
    }

    @Override
    public MentionKindEnum getDetailAction() {
        return (MentionKindEnum) getTypedValueByHashCode(-2030994180, new StorySchemaEnumConverter(12));
    }

    @Override
    public String getPrimaryCta() {
        // The three CTA getters use getNonNullStringByHashCode, a different lookup from the other
        // text getters in this class.
        return getNonNullStringByHashCode(-970008040);
    }

    @Override
    public String getSecondaryCta() {
        return getNonNullStringByHashCode(-1562235024);
    }

    @Override
    public String getTertiaryCta() {
        return getNonNullStringByHashCode(-277885525);
    }

    @Override
    public String getHeaderText() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public Boolean getIsJoined() {
        return getOptionalBooleanValueByHashCode(1085391444);
    }

    @Override
    public Boolean getIsMuted() {
        return getOptionalBooleanValueByHashCode(1832509061);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Overwrites chatInfo on every call with the result of FalcoMediaUtils.readUserFromTree
        // for key 870128760, including null.
        this.chatInfo = FalcoMediaUtils.readUserFromTree(this, adSyncHelper, 870128760);
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return StoryJoinChatHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTStoryJoinChatDict";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The caller's TraversalOptions reach StoryJoinChatHelper unchanged, matching
        // buildFieldMap.
        return ModelHelpers.newTreeUpdater(this, StoryJoinChatHelper.buildFieldMap(traversalOptions, this));
    }
}
