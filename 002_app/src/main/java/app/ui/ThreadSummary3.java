/*
 * Reads one message thread's fields from a JSONObject and exposes each as a typed getter keyed by
 * a JSON field name. Scalars, strings, enums, nested models and model lists all go through
 * JsonBackedModel helpers that read the shared jsonObject on every call, and nothing in this class
 * caches a result. Several getters return a nested model over the same object only when the
 * record's type id matches a given constant, and null otherwise. Boolean and int getters are
 * paired with hasValueFor methods that report whether their key holds a non-null value, since a
 * primitive result cannot signal absence.
 */
package app.ui;

import X.C4S;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class ThreadSummary3 extends JsonBackedModel implements IgViewerModelInterface {
   /**
    * A null object is rejected before it reaches JsonBackedModel, so the getters read jsonObject
    * without their own null checks.
    */
   public ThreadSummary3(JSONObject object) {
      C4S.requireNonNull(object);
      super(object);
   }

   @Override
   public final ItemsInterface getInboxMessageSource() {
      JSONObject object = ((JsonBackedModel)this).jsonObject;
      return new ItemsModel(object);
   }

   @Override
   public final GroupThreadInterface getInboxFolderSource() {
      JSONObject object = ((JsonBackedModel)this).jsonObject;
      return new GroupThreadModel(object);
   }

   @Override
   public final CreatorBroadcastChatThreadInterface getPrimaryParticipant() {
      // Returns a model only when getTypeId matches this constant; for any other type id callers
      // get null and must check for it.
      if (JsonBackedModel.getTypeId(this) != -243342265) {
         return null;
      } else {
         JSONObject object = ((JsonBackedModel)this).jsonObject;
         return new CreatorBroadcastChatThreadModel(object);
      }
   }

   @Override
   public final SpecHolder getCreatorProfile() {
      // Same type id gate as getPrimaryParticipant with its own constant; on a match the same
      // JSONObject is read as a CreatorSubscriberInfoModel.
      if (JsonBackedModel.getTypeId(this) != 196226599) {
         return null;
      } else {
         JSONObject object = ((JsonBackedModel)this).jsonObject;
         return new CreatorSubscriberInfoModel(object);
      }
   }

   @Override
   public final RecordHolder getGroupSettings() {
      // Returns an IgSchoolMetadataModel over this object only for its own type id constant, null
      // otherwise.
      if (JsonBackedModel.getTypeId(this) != 1140711910) {
         return null;
      } else {
         JSONObject object = ((JsonBackedModel)this).jsonObject;
         return new IgSchoolMetadataModel(object);
      }
   }

   @Override
   public final SettingsHolder2 getMessagingPolicy() {
      // The four gate constants all differ, so for any one type id value at most one of the four
      // gated getters returns non-null.
      if (JsonBackedModel.getTypeId(this) != -1711105442) {
         return null;
      } else {
         JSONObject object = ((JsonBackedModel)this).jsonObject;
         return new SettingsModel(object);
      }
   }

   @Override
   public final boolean isAiAgentRemixable() {
      // A primitive boolean cannot tell an absent key from a stored false;
      // hasValueForAiAgentRemixable answers whether the key holds a non-null value.
      return ((JsonBackedModel)this).getBooleanValue("ai_agent_remixable");
   }

   @Override
   public final int getAiAgentSocialSignalMessageCount() {
      // Int fields go through the static getIntValue helper; pair this with
      // hasValueForAiAgentSocialSignalMessageCount when absence matters.
      return JsonBackedModel.getIntValue(this, "ai_agent_social_signal_message_count");
   }

   @Override
   public final String getAiCharacterActivityId() {
      // Optional strings use getStringValue, while igid, id, thread_title, uq_seq_id and the
      // table-keyed summary, snippet and message text use getRequiredStringValue.
      return ((JsonBackedModel)this).getStringValue("ai_character_activity_id");
   }

   @Override
   public final CreatorProfileInterface getCreatorProfileInfo() {
      // The key is entry 327 of StringConstants2's shared table rather than a literal, so
      // reordering that table changes which JSON field this reads.
      return (CreatorProfileInterface)((JsonBackedModel)this).getModelValue(CreatorProfileModel.class, StringConstants2.getStringByIndex(327));
   }

   @Override
   public final PairSpecHolder getBlendPayload() {
      // Nested objects are read by getModelValue with the model class first and the key second;
      // the cast assumes BlendPayloadModel implements PairSpecHolder.
      return (PairSpecHolder)((JsonBackedModel)this).getModelValue(BlendPayloadModel.class, "blend_payload");
   }

   @Override
   public final CounterHolder9 getBtvEnabledMap() {
      // btv_enabled_map is read as a single nested object, not as a list.
      return (CounterHolder9)((JsonBackedModel)this).getModelValue(BtvEnabledMapModel.class, "btv_enabled_map");
   }

   @Override
   public final int getBusinessAiStatus() {
      return JsonBackedModel.getIntValue(this, "business_ai_status");
   }

   @Override
   public final ProfileBadgeInterface getChatThemeSong() {
      return (ProfileBadgeInterface)((JsonBackedModel)this).getModelValue(ChatThemeSongModel.class, "chat_theme_song");
   }

   @Override
   public final boolean isCreatorAgentEnabled() {
      return ((JsonBackedModel)this).getBooleanValue("creator_agent_enabled");
   }

   @Override
   public final ImmutableList getCreatorAiEnabledMap() {
      // List fields use getModelList with the key first and the element class second, the reverse
      // of getModelValue's argument order.
      return ((JsonBackedModel)this).getModelList("creator_ai_enabled_map", CreatorAiEnabledModel.class);
   }

   @Override
   public final int getCreatorInboxCategory() {
      return JsonBackedModel.getIntValue(this, "creator_inbox_category");
   }

   @Override
   public final String getCustomEmoji() {
      return ((JsonBackedModel)this).getStringValue("custom_emoji");
   }

   @Override
   public final String getCustomFolderId() {
      return ((JsonBackedModel)this).getStringValue("custom_folder_id");
   }

   @Override
   public final PageInfoInterface getCustomerDetails() {
      return (PageInfoInterface)((JsonBackedModel)this).getModelValue(CustomerDetailsModel.class, "customer_details");
   }

   @Override
   public final ImmutableList getDeliveryReceipts() {
      return ((JsonBackedModel)this).getModelList("delivery_receipts", DeliveryReceiptModel.class);
   }

   @Override
   public final ThreadMetadataInterface getDmSettings() {
      // dm_settings is parsed with EphemeralSettingsModel as its model class.
      return (ThreadMetadataInterface)((JsonBackedModel)this).getModelValue(EphemeralSettingsModel.class, "dm_settings");
   }

   @Override
   public final ThemeInterface getEventChatInfo() {
      return (ThemeInterface)((JsonBackedModel)this).getModelValue(EventChatInfoModel.class, "event_chat_info");
   }

   @Override
   public final ItemExtra2 getFolder() {
      // Unlike the other enum getters this one calls getEnumFieldValue, passing ItemExtra2's
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument.
      return (ItemExtra2)((JsonBackedModel)this).getEnumFieldValue("folder", ItemExtra2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public final boolean hasCreatorAiMessage() {
      // Reads has_creator_ai_msg, the same key hasValueForCreatorAiMessage checks.
      return ((JsonBackedModel)this).getBooleanValue("has_creator_ai_msg");
   }

   @Override
   public final boolean hasEpdRestrictedUser() {
      return ((JsonBackedModel)this).getBooleanValue("has_epd_restricted_user");
   }

   @Override
   public final boolean hasReachedConnectedMessageLimit() {
      return ((JsonBackedModel)this).getBooleanValue("has_reached_connected_message_limit");
   }

   @Override
   public final boolean hasReachedMessageRequestLimit() {
      return ((JsonBackedModel)this).getBooleanValue("has_reached_message_request_limit");
   }

   @Override
   public final boolean hasSharedAccountParticipantWithMessagingAccess() {
      return ((JsonBackedModel)this).getBooleanValue("has_shared_account_participant_with_messaging_access");
   }

   @Override
   public final NamePairHolderB getIgThreadCapabilities() {
      return (NamePairHolderB)((JsonBackedModel)this).getModelValue(IgThreadCapabilitiesModel.class, "ig_thread_capabilities");
   }

   @Override
   public final String getIgid() {
      // igid is read as a required string, unlike inviter_igid just below, which is optional.
      return ((JsonBackedModel)this).getRequiredStringValue("igid");
   }

   @Override
   public final String getInviterIgid() {
      return ((JsonBackedModel)this).getStringValue("inviter_igid");
   }

   @Override
   public final ImmutableList getLabelItems() {
      return ((JsonBackedModel)this).getModelList("label_items", LabelItemModel.class);
   }

   @Override
   public final String getLastActivityAt() {
      // Time values such as last_activity_at, mute_until_ms and pinned_timestamp_ms are returned
      // as strings, not numbers.
      return ((JsonBackedModel)this).getStringValue("last_activity_at");
   }

   @Override
   public final String getLastMentionedItemId() {
      return ((JsonBackedModel)this).getStringValue("last_mentioned_item_id");
   }

   @Override
   public final ImmutableList getLastSeenAt() {
      // last_seen_at is a list of LastSeenModel entries, not a single time value.
      return ((JsonBackedModel)this).getModelList("last_seen_at", LastSeenModel.class);
   }

   @Override
   public final String getLightweightInterventionAppealableEntityId() {
      return ((JsonBackedModel)this).getStringValue("lightweight_intervention_appealable_entity_id");
   }

   @Override
   public final int getLockedStatus() {
      // locked_status, message_request_status and similar fields are returned as raw ints; this
      // class maps none of them to enums.
      return JsonBackedModel.getIntValue(this, "locked_status");
   }

   @Override
   public final boolean isMarkedAsUnread() {
      return ((JsonBackedModel)this).getBooleanValue("marked_as_unread");
   }

   @Override
   public final boolean isMentionsMuted() {
      return ((JsonBackedModel)this).getBooleanValue("mentions_muted");
   }

   @Override
   public final int getMessageRequestStatus() {
      return JsonBackedModel.getIntValue(this, "message_request_status");
   }

   @Override
   public final String getMuteCallsExpireTimeMs() {
      return ((JsonBackedModel)this).getStringValue("mute_calls_expire_time_ms");
   }

   @Override
   public final String getMuteUntilMs() {
      // mute_until_ms (a string) and mute_until_time_ms (an int, read by getMuteUntilTimeMs) are
      // separate keys, and hasValueForMuteUntilTime checks only the int one.
      return ((JsonBackedModel)this).getStringValue("mute_until_ms");
   }

   @Override
   public final int getMuteUntilTimeMs() {
      return JsonBackedModel.getIntValue(this, "mute_until_time_ms");
   }

   @Override
   public final boolean isNamed() {
      return ((JsonBackedModel)this).getBooleanValue("named");
   }

   @Override
   public final ImmutableList getNicknamesSetting() {
      return ((JsonBackedModel)this).getModelList("nicknames_setting", NicknamesSettingModel.class);
   }

   @Override
   public final int getNotificationPreviewControls() {
      return JsonBackedModel.getIntValue(this, "notification_preview_controls");
   }

   @Override
   public final PillSource getNudge() {
      return (PillSource)((JsonBackedModel)this).getModelValue(NudgeRecord.class, "nudge");
   }

   @Override
   public final ImmutableList getStringValues() {
      // Returns a list of strings, unlike the model lists, from the key at entry 145 of
      // StringConstants2.
      return ((JsonBackedModel)this).getStringListValue(StringConstants2.getStringByIndex(145));
   }

   @Override
   public final ImmutableList getParticipantNicknames() {
      return ((JsonBackedModel)this).getModelList("participant_nicknames", ParticipantNicknameModel.class);
   }

   @Override
   public final ImmutableList getPinnedMessageIds() {
      // Reads pinned_message_v2_ids and builds PinnedMessageModel elements, so the result holds
      // models rather than plain id strings.
      return ((JsonBackedModel)this).getModelList("pinned_message_v2_ids", PinnedMessageModel.class);
   }

   @Override
   public final String getPinnedTimestampMs() {
      return ((JsonBackedModel)this).getStringValue("pinned_timestamp_ms");
   }

   @Override
   public final StyleHolder3 getPolicyViolation() {
      return (StyleHolder3)((JsonBackedModel)this).getModelValue(PolicyViolationModel.class, "policy_violation");
   }

   @Override
   public final SubtitleHolder getProfessionalMetadata() {
      // professional_metadata is parsed with AdMediaReference as its model class.
      return (SubtitleHolder)((JsonBackedModel)this).getModelValue(AdMediaReference.class, "professional_metadata");
   }

   @Override
   public final boolean areReactionsMuted() {
      return ((JsonBackedModel)this).getBooleanValue("reactions_muted");
   }

   @Override
   public final ConnectionStateEnum getReadReceiptSettingState() {
      // Enum getters pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback to getEnumValue;
      // getThreadCategory passes DEFAULT instead.
      return (ConnectionStateEnum)((JsonBackedModel)this).getEnumValue("read_receipt_setting_state", ConnectionStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public final ImmutableList getReadReceipts() {
      return ((JsonBackedModel)this).getModelList("read_receipts", ReadReceiptModel.class);
   }

   @Override
   public final boolean areReadReceiptsDisabled() {
      return ((JsonBackedModel)this).getBooleanValue("read_receipts_disabled");
   }

   @Override
   public final String getReadReceiptsSummary() {
      // Required string whose key is entry 486 of StringConstants2.
      return ((JsonBackedModel)this).getRequiredStringValue(StringConstants2.getStringByIndex(486));
   }

   @Override
   public final int getRelevancyScore() {
      return JsonBackedModel.getIntValue(this, "relevancy_score");
   }

   @Override
   public final DescriptionHolder getReminder() {
      // reminder is parsed with NotificationTimeRecord as its model class.
      return (DescriptionHolder)((JsonBackedModel)this).getModelValue(NotificationTimeRecord.class, "reminder");
   }

   @Override
   public final int getScheduledMessageCount() {
      return JsonBackedModel.getIntValue(this, "scheduled_message_count");
   }

   @Override
   public final boolean shouldShowSafetyCard() {
      return ((JsonBackedModel)this).getBooleanValue("should_show_safety_card");
   }

   @Override
   public final NotificationContentIntf getSmartSuggestion() {
      return (NotificationContentIntf)((JsonBackedModel)this).getModelValue(NotificationContent.class, "smart_suggestion");
   }

   @Override
   public final LinkSource2 getTakedownData() {
      return (LinkSource2)((JsonBackedModel)this).getModelValue(TakedownModel.class, "takedown_data");
   }

   @Override
   public final BoundsHolder2 getThemeData() {
      return (BoundsHolder2)((JsonBackedModel)this).getModelValue(ThemeDataModel.class, "theme_data");
   }

   @Override
   public final ImmutableList getThreadContextItems() {
      // thread_context_items becomes a list of ThreadContextItemModel built from this JSON object.
      return ((JsonBackedModel)this).getModelList("thread_context_items", ThreadContextItemModel.class);
   }

   @Override
   public final boolean hasThreadAudioOnlyCall() {
      return ((JsonBackedModel)this).getBooleanValue("thread_has_audio_only_call");
   }

   @Override
   public final String getThreadSnippet() {
      // Key taken from entry 2587 of StringTable, a different table from StringConstants2 and from
      // the StringTable2 used by getThreadMessageText.
      return ((JsonBackedModel)this).getRequiredStringValue(StringTable.getString(2587));
   }

   @Override
   public final DeliveryStatusEnum getThreadLabel() {
      return (DeliveryStatusEnum)((JsonBackedModel)this).getEnumValue("thread_label", DeliveryStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public final int getThreadSize() {
      return JsonBackedModel.getIntValue(this, "thread_size");
   }

   @Override
   public final ThreadCategoryEnum getThreadCategory() {
      // Reads the thread_subtype key and falls back to ThreadCategoryEnum.DEFAULT, not an unset
      // marker, so whenever getEnumValue uses its fallback the result looks the same as a stored
      // DEFAULT.
      return (ThreadCategoryEnum)((JsonBackedModel)this).getEnumValue("thread_subtype", ThreadCategoryEnum.DEFAULT);
   }

   @Override
   public final FrameHolder2 getThreadFrame() {
      // Key is entry 517 of StringConstants2.
      return (FrameHolder2)((JsonBackedModel)this).getModelValue(ThreadFrameModel.class, StringConstants2.getStringByIndex(517));
   }

   @Override
   public final String getThreadTitle() {
      return ((JsonBackedModel)this).getRequiredStringValue("thread_title");
   }

   @Override
   public final MessageTypeEnum getThreadType() {
      return (MessageTypeEnum)((JsonBackedModel)this).getEnumValue("thread_type", MessageTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public final String getThreadMessageText() {
      // Required string keyed by entry 17 of StringTable2.
      return ((JsonBackedModel)this).getRequiredStringValue(StringTable2.getString(17));
   }

   @Override
   public final ArchiveStatusEnum getTypingIndicatorSettingState() {
      // The value is typed as ArchiveStatusEnum and read from typing_indicator_setting_state.
      return (ArchiveStatusEnum)((JsonBackedModel)this).getEnumValue("typing_indicator_setting_state", ArchiveStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public final String getUqSeqId() {
      return ((JsonBackedModel)this).getRequiredStringValue("uq_seq_id");
   }

   @Override
   public final boolean isVcMuted() {
      return ((JsonBackedModel)this).getBooleanValue("vc_muted");
   }

   @Override
   public final String getVideoCallId() {
      return ((JsonBackedModel)this).getStringValue("video_call_id");
   }

   @Override
   public final boolean hasValueForAiAgentRemixable() {
      // Each hasValueFor method asks hasNonNullValue about the same key its getter reads, letting
      // callers tell a stored false or 0 from an absent or null field.
      return JsonBackedModel.hasNonNullValue(this, "ai_agent_remixable");
   }

   @Override
   public final boolean hasValueForAiAgentSocialSignalMessageCount() {
      return JsonBackedModel.hasNonNullValue(this, "ai_agent_social_signal_message_count");
   }

   @Override
   public final boolean hasValueForBusinessAiStatus() {
      return JsonBackedModel.hasNonNullValue(this, "business_ai_status");
   }

   @Override
   public final boolean hasValueForCreatorAgentEnabled() {
      return JsonBackedModel.hasNonNullValue(this, "creator_agent_enabled");
   }

   @Override
   public final boolean hasValueForCreatorInboxCategory() {
      return JsonBackedModel.hasNonNullValue(this, "creator_inbox_category");
   }

   @Override
   public final boolean hasValueForCreatorAiMessage() {
      return JsonBackedModel.hasNonNullValue(this, "has_creator_ai_msg");
   }

   @Override
   public final boolean hasValueForEpdRestrictedUser() {
      return JsonBackedModel.hasNonNullValue(this, "has_epd_restricted_user");
   }

   @Override
   public final boolean hasValueForConnectedMessageLimit() {
      return JsonBackedModel.hasNonNullValue(this, "has_reached_connected_message_limit");
   }

   @Override
   public final boolean hasValueForMessageRequestLimit() {
      return JsonBackedModel.hasNonNullValue(this, "has_reached_message_request_limit");
   }

   @Override
   public final boolean hasValueForSharedAccountParticipant() {
      return JsonBackedModel.hasNonNullValue(this, "has_shared_account_participant_with_messaging_access");
   }

   @Override
   public final boolean hasValueForBusinessThread() {
      // The is_* flags checked from here have their getters further down, from isBusinessThread
      // on.
      return JsonBackedModel.hasNonNullValue(this, "is_business_thread");
   }

   @Override
   public final boolean hasValueForCanonical() {
      return JsonBackedModel.hasNonNullValue(this, "is_canonical");
   }

   @Override
   public final boolean hasValueForCloseFriendThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_close_friend_thread");
   }

   @Override
   public final boolean hasValueForCreatorThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_creator_thread");
   }

   @Override
   public final boolean hasValueForFanclubSubscriberThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_fanclub_subscriber_thread");
   }

   @Override
   public final boolean hasValueForGroup() {
      return JsonBackedModel.hasNonNullValue(this, "is_group");
   }

   @Override
   public final boolean hasValueForMuted() {
      return JsonBackedModel.hasNonNullValue(this, "is_muted");
   }

   @Override
   public final boolean hasValueForNewFriendBump() {
      return JsonBackedModel.hasNonNullValue(this, "is_new_friend_bump");
   }

   @Override
   public final boolean hasValueForOpenGroupInviteThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_open_group_invite_thread");
   }

   @Override
   public final boolean hasValueForPinned() {
      return JsonBackedModel.hasNonNullValue(this, "is_pinned");
   }

   @Override
   public final boolean hasValueForSpam() {
      return JsonBackedModel.hasNonNullValue(this, "is_spam");
   }

   @Override
   public final boolean hasValueForTopAccountThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_top_account_thread");
   }

   @Override
   public final boolean hasValueForTranslationEnabled() {
      return JsonBackedModel.hasNonNullValue(this, "is_translation_enabled");
   }

   @Override
   public final boolean hasValueForUnread() {
      return JsonBackedModel.hasNonNullValue(this, "is_unread");
   }

   @Override
   public final boolean hasValueForVerifiedThread() {
      return JsonBackedModel.hasNonNullValue(this, "is_verified_thread");
   }

   @Override
   public final boolean hasValueForLockedStatus() {
      return JsonBackedModel.hasNonNullValue(this, "locked_status");
   }

   @Override
   public final boolean hasValueForMarkedAsUnread() {
      return JsonBackedModel.hasNonNullValue(this, "marked_as_unread");
   }

   @Override
   public final boolean hasValueForMentionsMuted() {
      return JsonBackedModel.hasNonNullValue(this, "mentions_muted");
   }

   @Override
   public final boolean hasValueForMessageRequestStatus() {
      return JsonBackedModel.hasNonNullValue(this, "message_request_status");
   }

   @Override
   public final boolean hasValueForMuteUntilTime() {
      return JsonBackedModel.hasNonNullValue(this, "mute_until_time_ms");
   }

   @Override
   public final boolean hasValueForNamed() {
      return JsonBackedModel.hasNonNullValue(this, "named");
   }

   @Override
   public final boolean hasValueForNotificationPreviewControls() {
      return JsonBackedModel.hasNonNullValue(this, "notification_preview_controls");
   }

   @Override
   public final boolean hasValueForReactionsMuted() {
      return JsonBackedModel.hasNonNullValue(this, "reactions_muted");
   }

   @Override
   public final boolean hasValueForReadReceiptsDisabled() {
      return JsonBackedModel.hasNonNullValue(this, "read_receipts_disabled");
   }

   @Override
   public final boolean hasValueForRelevancyScore() {
      return JsonBackedModel.hasNonNullValue(this, "relevancy_score");
   }

   @Override
   public final boolean hasValueForScheduledMessageCount() {
      return JsonBackedModel.hasNonNullValue(this, "scheduled_message_count");
   }

   @Override
   public final boolean hasValueForSafetyCard() {
      return JsonBackedModel.hasNonNullValue(this, "should_show_safety_card");
   }

   @Override
   public final boolean hasValueForAudioOnlyCall() {
      return JsonBackedModel.hasNonNullValue(this, "thread_has_audio_only_call");
   }

   @Override
   public final boolean hasValueForThreadSize() {
      return JsonBackedModel.hasNonNullValue(this, "thread_size");
   }

   @Override
   public final boolean hasValueForVcMuted() {
      return JsonBackedModel.hasNonNullValue(this, "vc_muted");
   }

   @Override
   public final boolean isBusinessThread() {
      // Flag getters from here to isVerifiedThread read the is_* keys checked by the hasValueFor
      // methods above.
      return ((JsonBackedModel)this).getBooleanValue("is_business_thread");
   }

   @Override
   public final boolean isCanonical() {
      return ((JsonBackedModel)this).getBooleanValue("is_canonical");
   }

   @Override
   public final boolean isCloseFriendThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_close_friend_thread");
   }

   @Override
   public final boolean isCreatorThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_creator_thread");
   }

   @Override
   public final boolean isFanclubSubscriberThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_fanclub_subscriber_thread");
   }

   @Override
   public final boolean isGroup() {
      return ((JsonBackedModel)this).getBooleanValue("is_group");
   }

   @Override
   public final boolean isMuted() {
      // is_muted is a separate key from mentions_muted, reactions_muted and vc_muted, each with
      // its own getter and presence check.
      return ((JsonBackedModel)this).getBooleanValue("is_muted");
   }

   @Override
   public final boolean isNewFriendBump() {
      return ((JsonBackedModel)this).getBooleanValue("is_new_friend_bump");
   }

   @Override
   public final boolean isOpenGroupInviteThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_open_group_invite_thread");
   }

   @Override
   public final boolean isPinned() {
      return ((JsonBackedModel)this).getBooleanValue("is_pinned");
   }

   @Override
   public final boolean isSpam() {
      return ((JsonBackedModel)this).getBooleanValue("is_spam");
   }

   @Override
   public final boolean isTopAccountThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_top_account_thread");
   }

   @Override
   public final boolean isTranslationEnabled() {
      return ((JsonBackedModel)this).getBooleanValue("is_translation_enabled");
   }

   @Override
   public final boolean isUnread() {
      return ((JsonBackedModel)this).getBooleanValue("is_unread");
   }

   @Override
   public final boolean isVerifiedThread() {
      return ((JsonBackedModel)this).getBooleanValue("is_verified_thread");
   }

   @Override
   public final String getId() {
      // id is read as a required string, like igid; the two are distinct keys.
      return ((JsonBackedModel)this).getRequiredStringValue("id");
   }
}
