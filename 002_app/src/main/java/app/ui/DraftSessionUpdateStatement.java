/*
 * Builds one of two SQL UPDATE statements and binds a row object to its placeholders, with the
 * integer kind choosing which. A nonzero kind updates a feed draft row keyed by its draft id, and
 * nested objects are converted to JSON or string form before they are bound. Zero updates a
 * session history row keyed by its id. createQuery and bind must see the same kind, because the
 * placeholder positions bound in each branch only match that branch's query text.
 */
package app.ui;

import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.io.StringWriter;

public final class DraftSessionUpdateStatement extends SqlStatement {
   /**
    * Nonzero selects the draft table for both the query text and the binding; zero selects session
    * history.
    */
   public final int kind;
   /**
    * Read only in the draft branch, where it is cast to UpdateTarget; the session branch never
    * touches it.
    */
   public final Object source;

   public DraftSessionUpdateStatement(Object source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final String createQuery() {
      return this.kind != 0
         ? "UPDATE `feed_drafts` SET `draft_id` = ?,`pending_media_id` = ?,`created_at_time` = ?,`last_save_time` = ?,`name` = ?,`is_pinned` = ?,`mutation_clock` = ?,`version` = ?,`entry_point` = ?,`carousel_mixed_aspect_ratio_type` = ?,`attribution_content_url` = ?,`bottom_camera_dial_destination` = ?,`audio_overlay_track` = ?,`export_session_id` = ?,`draft_items` = ?,`default_draft_name` = ?,`media_upload_metadata` = ?,`carousel_project_id` = ?,`is_created_from_basel` = ?,`is_pass_through_creation` = ?,`basel_timeline_edits` = ?,`caption` = ?,`comment_poll` = ?,`comment_quiz` = ?,`has_comment_prompt` = ?,`location` = ?,`collaborator_ids` = ?,`audience` = ?,`share_only_to_profile` = ?,`content_scheduling_metadata` = ?,`is_like_and_view_counts_disabled` = ?,`is_share_count_disabled` = ?,`is_comment_disabled` = ?,`is_internal_only` = ?,`archive_only` = ?,`channel_thread_ids` = ?,`new_fundraiser_model` = ?,`existing_fundraiser_to_attach` = ?,`upcoming_event` = ?,`bio_product` = ?,`gen_ai_detection_method` = ?,`gen_ai_camera_tool` = ?,`branded_content` = ?,`create_partnership_ads_ad_code` = ?,`meta_verified_added_link` = ?,`meta_verified_added_link_title` = ?,`meta_verified_added_link_image_id` = ?,`event_tag` = ?,`org_cta_type` = ? WHERE `draft_id` = ?"
         : "UPDATE OR ABORT `session_history` SET `id` = ?,`session_id` = ?,`session_start_time` = ?,`session_end_time` = ?,`session_length_ms` = ?,`background_time_spent_ms` = ?,`background_recency` = ?,`prev_session_background_timestamp` = ?,`created_at` = ? WHERE `id` = ?";
   }

   /**
    * Placeholders are 1-based and are bound in the column order of the query. In the draft branch,
    * positions 1 to 49 are the SET values and 50 is the WHERE key; in the session branch the key
    * is position 10.
    */
   @Override
   public final void bind(SqlStatement2 sqldelightBind, Object target) {
      int currentKind = this.kind;
      if (currentKind != 0) {
         ContentInfo2 draft = (ContentInfo2)target;
         String draftId = draft.draftId;
         // The draft id is kept in a local because it is bound twice: here for the SET column and
         // again as the WHERE key.
         sqldelightBind.bindString(1, draftId);
         MediaHelpers.bindNullableString(sqldelightBind, draft.pendingMediaId, 2);
         sqldelightBind.bindLong(3, draft.createdAtTime);
         sqldelightBind.bindLong(4, draft.lastSaveTime);
         MediaHelpers.bindNullableString(sqldelightBind, draft.name, 5);
         // Booleans are stored as the longs 1 or 0, the same pattern used for every flag column
         // below.
         sqldelightBind.bindLong(6, (long)(draft.isPinned ? 1 : 0));
         UpdateTarget updateTarget = (UpdateTarget)this.source;
         // binds columns 7 and 8
         ContentInfo2.bindVersionFields(sqldelightBind, draft);
         MediaHelpers.bindNullableString(sqldelightBind, draft.entryPoint, 9);
         Number aspectRatioType = draft.carouselMixedAspectRatioType;
         // A null ratio type binds SQL NULL; otherwise its intValue is widened to long.
         if (aspectRatioType == null) {
            sqldelightBind.bindNull(10);
         } else {
            sqldelightBind.bindLong(10, (long)aspectRatioType.intValue());
         }

         MediaHelpers.bindNullableString(sqldelightBind, draft.attributionContentUrl, 11);
         MediaHelpers.bindNullableString(sqldelightBind, draft.bottomCameraDialDestination, 12);
         // Runs on the UpdateTarget before column 13 is serialized. A null track binds NULL
         // without calling the converter.
         UpdateTarget.ensureAudioConverter(updateTarget);
         AudioOverlayTrack track = draft.audioOverlayTrack;
         String serialized;
         if (track != null) {
            serialized = AudioOverlayConverter.INSTANCE.toJson(track);
         } else {
            serialized = null;
         }

         MediaHelpers.bindNullableString(sqldelightBind, serialized, 13);
         MediaHelpers.bindNullableString(sqldelightBind, draft.exportSessionId, 14);
         UpdateTarget.ensureDraftItemsConverter(updateTarget);
         // Draft items are bound with bindString rather than the nullable helper that most other
         // text columns use.
         serialized = PublishPayloadSerializer.serializeItems(draft.draftItems);
         sqldelightBind.bindString(15, serialized);
         MediaHelpers.bindNullableString(sqldelightBind, draft.defaultDraftName, 16);
         MediaUploadMetadata metadata = draft.mediaUploadMetadata;
         // Reset to null so that, when there is no upload metadata, column 17 gets NULL and not
         // the draft items JSON still held from column 15.
         serialized = null;
         if (metadata != null) {
            // The metadata is written as JSON through a fresh StringWriter, and finishJsonWriter
            // returns the text for column 17.
            StringWriter writer = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.newJsonWriter(writer);
            MediaMetadataSerializer.write(jsonWriter, metadata);
            serialized = CollectionUtils4.finishJsonWriter(jsonWriter, writer);
         }

         MediaHelpers.bindNullableString(sqldelightBind, serialized, 17);
         MediaHelpers.bindNullableString(sqldelightBind, draft.carouselProjectId, 18);
         sqldelightBind.bindLong(19, (long)(draft.isCreatedFromBasel ? 1 : 0));
         sqldelightBind.bindLong(20, (long)(draft.isPassThroughCreation ? 1 : 0));
         MediaHelpers.bindNullableString(sqldelightBind, draft.baselTimelineEdits, 21);
         MediaHelpers.bindNullableString(sqldelightBind, draft.caption, 22);
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.commentPollToString(draft.commentPoll), 23);
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.commentQuizToString(draft.commentQuiz), 24);
         sqldelightBind.bindLong(25, (long)(draft.hasCommentPrompt ? 1 : 0));
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.locationToString(draft.location), 26);
         // Like draft items, collaborator ids are bound with bindString rather than the nullable
         // helper.
         sqldelightBind.bindString(27, DraftConverters.collaboratorIdsToString(draft.collaboratorIds));
         MediaHelpers.bindNullableString(sqldelightBind, draft.audience, 28);
         sqldelightBind.bindLong(29, (long)(draft.shareOnlyToProfile ? 1 : 0));
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.contentSchedulingToString(draft.contentSchedulingMetadata), 30);
         // binds columns 31 to 36 and returns the value for column 37
         MediaHelpers.bindNullableString(sqldelightBind, ContentInfo2.serializeNewFundraiserModel(sqldelightBind, draft), 37);
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.existingFundraiserToString(draft.existingFundraiserToAttach), 38);
         MediaHelpers.bindNullableString(sqldelightBind, DraftConverters.upcomingEventToString(draft.upcomingEvent), 39);
         // The variable value is reused for columns 40, 43 and 48. For each one, a null converter
         // result binds SQL NULL explicitly.
         String value = DraftConverters.bioProductToString(draft.bioProduct);
         if (value == null) {
            sqldelightBind.bindNull(40);
         } else {
            sqldelightBind.bindString(40, value);
         }

         MediaHelpers.bindNullableString(sqldelightBind, draft.genAiDetectionMethod, 41);
         // Unlike column 10, the camera tool is bound with longValue, without narrowing it to int
         // first.
         Number cameraTool = draft.genAiCameraTool;
         if (cameraTool == null) {
            sqldelightBind.bindNull(42);
         } else {
            sqldelightBind.bindLong(42, cameraTool.longValue());
         }

         value = DraftConverters.brandedContentToString(draft.brandedContent);
         if (value == null) {
            sqldelightBind.bindNull(43);
         } else {
            sqldelightBind.bindString(43, value);
         }

         sqldelightBind.bindLong(44, (long)(draft.createPartnershipAdsAdCode ? 1 : 0));
         MediaHelpers.bindNullableString(sqldelightBind, draft.metaVerifiedAddedLink, 45);
         MediaHelpers.bindNullableString(sqldelightBind, draft.metaVerifiedAddedLinkTitle, 46);
         MediaHelpers.bindNullableString(sqldelightBind, draft.metaVerifiedAddedLinkImageId, 47);
         value = DraftConverters.eventTagToString(draft.eventTag);
         if (value == null) {
            sqldelightBind.bindNull(48);
         } else {
            sqldelightBind.bindString(48, value);
         }

         MediaHelpers.bindNullableString(sqldelightBind, draft.orgCtaType, 49);
         // The WHERE key is the same draft id bound to column 1, so the row is matched by the id
         // it is also being set to.
         sqldelightBind.bindString(50, draftId);
      } else {
         // The query's nine SET placeholders are not bound in this method itself.
         // SessionHistory.bindSessionHistory receives the row and its id, and column 10 then gets
         // the id as the WHERE key.
         SessionHistory history = (SessionHistory)target;
         long id = history.id;
         SessionHistory.bindSessionHistory(sqldelightBind, history, id);
         sqldelightBind.bindLong(10, id);
      }
   }
}
