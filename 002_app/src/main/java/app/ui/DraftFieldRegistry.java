/*
 * Defines a fixed, ordered table of draft field specs, each a FieldSpec built from two lists of
 * dotted field names, plus a map from eight media_upload_metadata paths to one fixed description.
 * Three helpers decide which of FieldSpec's two constructor positions receives a single name or an
 * array of names. A second static block then flattens the keys and the sources of every spec into
 * two ordered lists without repeats. Static initialisers run in textual order, so the spec table
 * is complete before the flattening block reads it.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Registry of the draft's field specs, each pairing a list of keys with a list of sources. */
public abstract class DraftFieldRegistry {

    /**
     * Raw List of FieldSpec, assigned once in the first static block; it is the only input to
     * allKeys and allSources, so a spec added here shows up in those lists with no further change.
     */
    public static final List draftFieldSpecs;

    static {
        // One list instance shared by many specs; since each of them holds the same reference,
        // anything that changed it would change all of them at once.
        final List none = EmptyListSingleton.INSTANCE;
        // Arrays.asList gives a fixed-size list backed by the array: set works, but add and remove
        // throw UnsupportedOperationException. Entry order matters because the derived lists keep
        // first-seen order. Some groups and names appear more than once, such as the two shared
        // group lists and aspectPostCrop, and collapse to a single entry in the derived lists.
        // Entries mix the helpers with direct FieldSpec calls, so check which constructor position
        // each name lands in before editing one.
        draftFieldSpecs = Arrays.asList(new FieldSpec[] {
                createKeySpec("key", Collections.singletonList("key")),
                new FieldSpec(Collections.singletonList("time_created"), none),
                createDependentSpec("draft_name", none),
                createDependentSpec("is_pinned_draft", none),
                createDependentSpec("camera_entry_point", none),
                createDependentSpec("carousel_mixed_aspect_ratio_type", none),
                createDependentSpec("attribution_content_url", none),
                createDependentSpec("bottom_camera_dial_destination", none),
                new FieldSpec(FieldGroupLists.musicOverlayFieldKeys, none),
                new FieldSpec(FieldGroupLists.musicOverlayFieldKeys, none),
                createDependentSpec("export_session_id", none),
                createDependentSpec("default_draft_name", none),
                createKeySpec("media_upload_metadata", Collections.singletonList("media_upload_metadata")),
                createKeySpec(
                        "basel_params.text_app_tappable_elements",
                        Arrays.asList(new String[] {
                                "basel_params.is_created_from_basel",
                                "basel_params.is_pass_through_creation",
                                "basel_params.carousel_project_id",
                                "basel_params.timeline_edits"})),
                createKeySpec("caption", Collections.singletonList("caption")),
                createArraySpec(
                        none,
                        new String[] {
                                "caption_add_on.poll.question",
                                "caption_add_on.poll.tallies[].text",
                                "caption_add_on.poll.color",
                                "caption_add_on.poll.duration",
                                "caption_add_on.quiz.question",
                                "caption_add_on.quiz.options[].text",
                                "caption_add_on.quiz.correct_answer",
                            }),
                createArraySpec(
                        none,
                        new String[] {
                                "gen_ai_metadata.gen_ai_camera_tool",
                                "gen_ai_metadata.gen_ai_detection_method",
                            }),
                createDependentSpec("collaboratorTags", none),
                createArraySpec(
                        none,
                        new String[] {
                                "clips_params.event_metadata.event_name",
                                "clips_params.event_metadata.start_time",
                                "clips_params.event_metadata.end_time",
                                "clips_params.event_metadata.timezone",
                                "clips_params.event_metadata.location",
                                "clips_params.event_metadata.event_url",
                            }),
                new FieldSpec(FieldGroupLists.sharedFieldKeys, none),
                new FieldSpec(FieldGroupLists.sharedFieldKeys, none),
                createDependentSpec("mv_link_info", none),
                createArraySpec(
                        none,
                        new String[] {
                                "post_settings_params.should_post_quietly",
                                "post_settings_params.content_scheduling_metadata",
                                "post_settings_params.like_and_view_counts_disabled",
                                "post_settings_params.share_count_disabled",
                                "post_settings_params.comments_disabled",
                                "post_settings_params.internal_only",
                                "post_settings_params.archive_only",
                                "post_settings_params.channel_thread_ids",
                            }),
                createArraySpec(
                        none,
                        new String[] {
                                "fundraiser_tag.charity_user_igid",
                                "fundraiser_tag.goal_amount",
                                "fundraiser_tag.goal_currency",
                                "fundraiser_tag.title",
                                "fundraiser_tag.is_test",
                                "fundraiser_tag.source_name",
                                "fundraiser_tag.charity_id",
                                "fundraiser_tag.selected_users_to_be_invited",
                                "fundraiser_tag.fundraiser_type",
                                "fundraiser_tag.beneficiary_type",
                                "fundraiser_tag.donation_match_amount",
                                "fundraiser_tag.allow_others_to_match_donations",
                            }),
                createArraySpec(
                        none,
                        new String[] {
                                "existing_fundraiser_info.fundraiser_id",
                                "existing_fundraiser_info.beneficiary_short_name",
                                "existing_fundraiser_info.formatted_goal_amount",
                            }),
                createDependentSpec("audience", none),
                createArraySpec(
                        none,
                        new String[] {
                                "upcoming_event.id",
                                "upcoming_event.title",
                                "upcoming_event.start_time",
                                "upcoming_event.end_time",
                                "upcoming_event.upcoming_event_id_type",
                                "upcoming_event.reminder_enabled"
                        }),
                createArraySpec(
                        none,
                        new String[] {
                                "branded_content_tags[].sponsor_id",
                                "branded_content_tags[].username",
                                "branded_content_tags[].permission",
                                "branded_content_tags[].is_pending",
                            }),
                createArraySpec(
                        none,
                        new String[] {
                                "media_gating_info.default_age",
                                "media_gating_info.selected_category",
                                "media_gating_info.country_block_data",
                                "media_gating_info.country_age_data",
                            }),
                createDependentSpec("branded_content_project_metadata", none),
                createDependentSpec("is_paid_partnership", none),
                createDependentSpec("is_affiliate_commission_eligible", none),
                createDependentSpec("create_pa_boost_post_access_token", none),
                createDependentSpec("igbio_product", none),
                createDependentSpec("organic_cta_type", none),
                createKeySpec("mediaType", Collections.singletonList("mediaType")),
                createKeySpec("recordingSessionFilePath", none),
                createKeySpec("isCoverFrameEdited", none),
                createKeySpec("audio_music_params.is_album_media_music_track_added", none),
                createKeySpec("imageFilePath", none),
                createKeySpec("inputCropWidth", none),
                createKeySpec("inputCropHeight", none),
                createKeySpec("uploadImageWidth", none),
                createKeySpec("uploadImageHeight", none),
                createKeySpec("image_upload_msssim", none),
                createKeySpec("image_quality_data", none),
                createKeySpec("image_compression_quality", none),
                createKeySpec("face_effect_id", none),
                createKeySpec("effect_persisted_metadata", none),
                createKeySpec("capture_type", none),
                createKeySpec("captureWaterfallId", none),
                createKeySpec("peopleTags", none),
                new FieldSpec(
                        none,
                        Arrays.asList(
                                "product_tags[].product.product_id",
                                "product_tags[].product.name",
                                "product_tags[].affiliate_campaign_id",
                                "product_tags[].position",
                                "product_tags[].creation_method",
                                "product_tags[].application_method",
                                "product_tags[].suggestion_source",
                                "product_tags[].suggestion_request_id",
                                "product_tags[].external_url",
                                "product_tags[].tagging_source_type")),
                new FieldSpec(
                        none,
                        Arrays.asList(
                                "product_collection_tag_info.collection_id",
                                "product_collection_tag_info.collection_type",
                                "product_collection_tag_info.is_auto_tagged")),
                createKeySpec("custom_accessibility_caption", none),
                new FieldSpec(
                        none,
                        Arrays.asList(
                                "stitchedVideoInfo.clipFilePath",
                                "stitchedVideoInfo.photoFilePath",
                                "stitchedVideoInfo.videoWidth",
                                "stitchedVideoInfo.videoHeight",
                                "stitchedVideoInfo.original_duration_ms",
                                "stitchedVideoInfo.startMS",
                                "stitchedVideoInfo.endMS")),
                createKeySpec("has_motion_photo", none),
                createKeySpec("aspectPostCrop", none),
                createKeySpec("aspectPostCrop", none),
                createKeySpec("gallery_selectable_id", none),
                createKeySpec("originalImageMediaPath", none),
                createKeySpec("provenance_metadata", none),
                createKeySpec("local_storage_id", none),
                createKeySpec("cameraPosition", none),
                createKeySpec("originalFolder", none),
                createKeySpec("source_media_id", none),
                createKeySpec("savedOriginalFilePath", none),
                createKeySpec("originalWidth", none),
                createKeySpec("originalHeight", none),
                createKeySpec("other_exif_data", none),
                createKeySpec("exif_orientation", none),
                createKeySpec("decorImageFilePath", none),
                createKeySpec("originalImageMediaUri", none),
                createKeySpec("crop_rect", none),
                createKeySpec("crop_type", none),
                new FieldSpec(none, Arrays.asList("videoFilterSetting.type", "videoFilterSetting.strength")),
                createKeySpec("MuteAudio", none),
                createKeySpec("coverFrameTimeMs", none),
                createKeySpec("edits", none),
                createKeySpec(
                        "overlay_edits.overlay_drawable_data",
                        none)
        });
    }

    // ── media_upload_metadata.* descriptions ──

    public static final java.util.Map uploadMetadataDescriptions = MapFactory.mapOf(
            CollectionUtils4.pairOf(
                    "media_upload_metadata.app_attribution_namespace",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.app_attribution_raw_namespace",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.attributed_device_name",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.wearables_media_id",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.wearables_serial_number",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.wearables_media_width",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.wearables_media_height",
                    "The uploader writes it to the media; never draft state."),
            CollectionUtils4.pairOf(
                    "media_upload_metadata.wearables_media_folder",
                    "The uploader writes it to the media; never draft state."));

    // ── Derived ──

    public static final List allKeys;
    /**
     * allKeys and allSources are final and assigned only in the second static block; code running
     * during the first static block would still see them as null.
     */
    public static final List allSources;

    // ---- FieldSpec constructors ----

    public static FieldSpec createKeySpec(Object key, List sources) {
        // Puts the list argument in the first position and the one-element key list in the second;
        // createKeySpec("caption", singletonList("caption")) fills both positions with [caption],
        // while a call passing none leaves the name only in the second position.
        return new FieldSpec(sources, Collections.singletonList(key));
    }

    public static FieldSpec createDependentSpec(Object key, List sources) {
        // Mirror of createKeySpec: the single name goes first and the list second, so
        // createDependentSpec("audience", none) yields FieldSpec([audience], none).
        return new FieldSpec(Collections.singletonList(key), sources);
    }

    /**
     * Takes the list first and the array second as parameters, but places them the other way round
     * in the FieldSpec it builds.
     */
    public static FieldSpec createArraySpec(List keys, Object[] sources) {
        // The array becomes a fixed-size Arrays.asList view in the first position and the list
        // goes second, the same layout as createDependentSpec but for many names at once.
        return new FieldSpec(Arrays.asList(sources), keys);
    }

    /** Collects the keys and the sources of all specs, each deduplicated in order. */
    static {
        // ── allKeys ──

        final LinkedHashSet keysSet = new LinkedHashSet();
        // The raw list is cast to List<FieldSpec> only for this loop; an element of any other type
        // would fail with ClassCastException when the loop reads it.
        for (final FieldSpec keys : (List<FieldSpec>) draftFieldSpecs) {
            // LinkedHashSet keeps each key at its first position and drops later repeats; if one
            // spec adds [a] and a later one adds [b, a], the set holds [a, b].
            keysSet.addAll(keys.keys);
        }
        // The set stays local; only the list ListUtils4.copyOf builds from it is published.
        allKeys = ListUtils4.copyOf(keysSet);

        // ── allSources ──

        final LinkedHashSet sourcesSet = new LinkedHashSet();
        // Same pass for the sources side; uploadMetadataDescriptions is not read here, so its
        // eight paths reach the derived lists only if a spec names them.
        for (final FieldSpec keys2 : (List<FieldSpec>) draftFieldSpecs) {
            sourcesSet.addAll(keys2.sources);
        }
        // A name can be in both allKeys and allSources; createKeySpec("key", singletonList("key"))
        // puts key in both positions of its spec, so it reaches both lists.
        allSources = ListUtils4.copyOf(sourcesSet);
    }
}
