/*
 * Offers one getter per messaging payload type over a wrapped GraphQLData node, plus a score,
 * status text, display name and type name. Each payload getter asks getNamedChildNode for a child
 * by its type name, an "enable_" string and a numeric key. A found child is wrapped in a new model
 * object on every call, because nothing is stored here, unlike the children in MailboxModel. An
 * absent child gives null, so every payload getter may return null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MessagingPayloadsModel extends PluginDataWrapper implements MessagingPayloadProvider {

    public MessagingPayloadsModel(GraphQLData graphQLData) {
        // The null check runs inside the super call, so PluginDataWrapper receives whatever
        // requireNonNull returns.
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final AdminTextPayloadIntf getAdminTextMessagingPayload() {
        // The arguments go type name, null, "enable_" string, null, numeric key, in the same order
        // in every named getter below.
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGAdminTextMessageMessagingPayload", 
            null, 
            "enable_admin_text_message", 
            null, 
            217111699);
        // A new AdminTextMessagingPayload is built on every call, so two calls return distinct
        // objects over the same child.
        return child != null ? new AdminTextMessagingPayload(child) : null;
    }

    @Override
    public final AmendReactionsPayloadIntf getAmendReactionsPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGAmendReactionsMessagingPayload", 
            null, 
            "enable_amend_reactions", 
            null, 
            -532921405);
        // This wrapper class is named after its payload, which is not the case for several getters
        // below.
        return child != null ? new AmendReactionsMessagingPayload(child) : null;
    }

    @Override
    public final ChangeMuteSettingsPayloadIntf getChangeMuteSettingsPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGChangeMuteSettingsMessagingPayload", 
            null, 
            "enable_thread_mute_settings", 
            null, 
            -1960711948);
        // The string passed is enable_thread_mute_settings, which does not follow the payload
        // name, so tracing it by that name will not find it.
        return child != null ? new ChangeMuteSettingsMessagingPayload(child) : null;
    }

    @Override
    public final ChangeThreadImagePayloadIntf getChangeThreadImagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGChangeThreadImageMessagingPayload", 
            null, 
            "enable_thread_image", 
            null, 
            -1791110611);
        // The child is wrapped in MediaDetailNode, whose name does not follow the payload, and
        // that class must implement ChangeThreadImagePayloadIntf for this return to compile.
        return child != null ? new MediaDetailNode(child) : null;
    }

    @Override
    public final CreateOneOnOneThreadPayloadIntf getCreateOneOnOneThreadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGCreateOneOnOneThreadMessagingPayload", 
            null, 
            "enable_create_one_on_one_thread", 
            null, 
            661411087);
        // In the same way, a MediaHeaderNode is returned as the CreateOneOnOneThreadPayloadIntf.
        return child != null ? new MediaHeaderNode(child) : null;
    }

    @Override
    public final ThreadsAccountSource getCreateReactionPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGCreateReactionMessagingPayload", 
            null, 
            "enable_create_reaction", 
            null, 
            -1730306035);
        // The declared type is ThreadsAccountSource and the wrapper is GraphQLNestedModelImpl, so
        // changing either one means checking that the wrapper is still assignable.
        return child != null ? new GraphQLNestedModelImpl(child) : null;
    }

    @Override
    public final DeleteReactionPayloadIntf getDeleteReactionPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGDeleteReactionMessagingPayload", 
            null, 
            "enable_delete_reaction", 
            null, 
            -76077124);
        // This follows the same lookup-and-wrap shape as the getters above, with nothing stored
        // between calls.
        return child != null ? new DeleteReactionMessagingPayload(child) : null;
    }

    @Override
    public final DeleteThreadPayloadIntf getDeleteThreadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGDeleteThreadMessagingPayload", 
            null, 
            "enable_thread_delete", 
            null, 
            -879671331);
        // The string passed is enable_thread_delete, with its words in a different order from the
        // type name.
        return child != null ? new DeleteThreadMessagingPayload(child) : null;
    }

    @Override
    public final EditKaiMessageMetadataPayloadIntf getEditKaiMessageMetadataPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGEditKaiMessageMetadataMessagingPayload", 
            null, 
            "enable_full_amend_kai", 
            null, 
            -1672688523);
        // The string passed is enable_full_amend_kai, and the edit, takedown, upsell, media
        // intervention and report getters also pass full_amend strings.
        return child != null ? new EditKaiMessageMetadataMessagingPayload(child) : null;
    }

    @Override
    public final EditMessagePayloadIntf getEditMessagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGEditMessageMessagingPayload", 
            null, 
            "enable_full_amend_edit", 
            null, 
            -1189689687);
        // A StoryAttachmentNode is returned as the EditMessagePayloadIntf.
        return child != null ? new StoryAttachmentNode(child) : null;
    }

    @Override
    public final FullAmendTakedownPayloadIntf getFullAmendTakedownPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGFullAmendTakedownMessagingPayload", 
            null, 
            "enable_full_amend_takedown", 
            null, 
            1835132981);
        // A TextOnlyAttachment is returned as the FullAmendTakedownPayloadIntf.
        return child != null ? new TextOnlyAttachment(child) : null;
    }

    @Override
    public final FullAmendUpsellPayloadIntf getFullAmendUpsellPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGFullAmendUpsellMessagingPayload", 
            null, 
            "enable_full_amend_upsell", 
            null, 
            1824256889);
        // A FlagContainer is returned as the FullAmendUpsellPayloadIntf.
        return child != null ? new FlagContainer(child) : null;
    }

    @Override
    public final GenieMessagePayloadIntf getGenieMessagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGGenieMessageMessagingPayload", 
            null, 
            "enable_genie_message", 
            null, 
            272361027);
        // An AudienceModel is returned as the GenieMessagePayloadIntf.
        return child != null ? new AudienceModel(child) : null;
    }

    @Override
    public final MarkReadPayloadIntf getMarkReadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGMarkReadMessagingPayload", 
            null, 
            "enable_mark_read", 
            null, 
            981716299);
        // A TextModelWrapper is returned as the MarkReadPayloadIntf.
        return child != null ? new TextModelWrapper(child) : null;
    }

    @Override
    public final MarkThreadUnreadPayloadIntf getMarkThreadUnreadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGMarkThreadUnreadMessagingPayload", 
            null, 
            "enable_mark_thread_unread", 
            null, 
            -2047348466);
        // A FlagModel is returned as the MarkThreadUnreadPayloadIntf.
        return child != null ? new FlagModel(child) : null;
    }

    @Override
    public final MediaInterventionPayloadIntf getMediaInterventionPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGMediaInterventionMessagingPayload", 
            null, 
            "enable_full_amend_media_intervention", 
            null, 
            -37764249);
        // A ProfileListNode is returned as the MediaInterventionPayloadIntf.
        return child != null ? new ProfileListNode(child) : null;
    }

    @Override
    public final MessageDeletePayloadIntf getMessageDeletePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGMessageDeleteMessagingPayload", 
            null, 
            "enable_message_delete", 
            null, 
            25242142);
        // A ContactNode is returned as the MessageDeletePayloadIntf.
        return child != null ? new ContactNode(child) : null;
    }

    @Override
    public final AffixHolder getMessagingPayload() {
        // This uses getChildNode with only a key and a type name, the same lookup
        // MailboxContainerModel.getMailbox uses, and wraps the result in LinkNode as an
        // AffixHolder.
        GraphQLData child = this.innerData.getChildNode(241985320, "IGMessagingPayload");
        return child != null ? new LinkNode(child) : null;
    }

    @Override
    public final NewMessagePayloadIntf getNewMessagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGNewMessageMessagingPayload", 
            null, 
            "enable_new_message", 
            null, 
            2695695);
        // A MediaNode is returned as the NewMessagePayloadIntf.
        return child != null ? new MediaNode(child) : null;
    }

    @Override
    public final NewRavenMessagePayloadIntf getNewRavenMessagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGNewRavenMessageMessagingPayload", 
            null, 
            "enable_new_raven_message", 
            null, 
            918246307);
        return child != null ? new NewRavenMessageMessagingPayload(child) : null;
    }

    @Override
    public final ParticipantLeftGroupThreadPayloadIntf getParticipantLeftGroupThreadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGParticipantLeftGroupThreadMessagingPayload", 
            null, 
            "enable_participant_left_group_thread", 
            null, 
            -1428833545);
        return child != null ? new ParticipantLeftGroupThreadMessagingPayload(child) : null;
    }

    @Override
    public final ParticipantsAddedToGroupThreadPayloadIntf getParticipantsAddedToGroupThreadPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGParticipantsAddedToGroupThreadMessagingPayload", 
            null, 
            "enable_participants_added_to_group_thread", 
            null, 
            -955798186);
        return child != null ? new ParticipantsAddedToGroupThreadMessagingPayload(child) : null;
    }

    @Override
    public final RavenActionPayloadIntf getRavenActionPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGRavenActionMessagingPayload", 
            null, 
            "enable_raven_action", 
            null, 
            -1165418638);
        return child != null ? new RavenActionMessagingPayload(child) : null;
    }

    @Override
    public final ReadReceiptPayloadIntf getReadReceiptPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGReadReceiptMessagingPayload", 
            null, 
            "enable_read_receipt", 
            null, 
            -781611570);
        return child != null ? new ReadReceiptMessagingPayload(child) : null;
    }

    @Override
    public final ReportMessagePayloadIntf getReportMessagePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGReportMessageMessagingPayload", 
            null, 
            "enable_full_amend_policy_report", 
            null, 
            -430934081);
        // The string passed is enable_full_amend_policy_report, which is not built from the type
        // name.
        return child != null ? new ReportMessageMessagingPayload(child) : null;
    }

    @Override
    public final ThreadFolderPayloadIntf getThreadFolderPayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGThreadFolderMessagingPayload", 
            null, 
            "enable_thread_folder", 
            null, 
            -833063584);
        return child != null ? new ThreadFolderMessagingPayload(child) : null;
    }

    @Override
    public final ThreadNamePayloadIntf getThreadNamePayload() {
        GraphQLData child = this.innerData.getNamedChildNode(
            "IGThreadNameMessagingPayload", 
            null, 
            "enable_thread_name", 
            null, 
            -362114179);
        return child != null ? new ThreadNameMessagingPayload(child) : null;
    }

    /**
     * A primitive double cannot show that the value is missing, so hasScore checks the same key
     * for a value.
     */
    @Override
    public final double getScore() { return this.innerData.getDouble(-482710478); }
    @Override
    public final String getStatusText() { return this.innerData.getStringObject(-392433256); }
    /**
     * This key is the same one ContactDetailsModel.getDisplayName reads.
     */
    @Override
    public final String getDisplayName() { return this.innerData.getStringField(152890366); }
    @Override
    public final boolean hasScore() { return this.innerData.hasFieldValue(-482710478); }

    /**
     * Returns the wrapped node's own type name, which does not depend on the payload type strings
     * passed above.
     */
    @Override
    public final String getTypeName() { return this.innerData.getTypeName(); }
}
