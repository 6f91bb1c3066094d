/*
 * Declares a flat table of constant bundle keys. Each key is built once, when the class is
 * initialized, by passing Constants2.PRIMARY and a snake_case string to FeatureList.newKey. The
 * class has no instance state and no methods, and being abstract it cannot be instantiated
 * directly. Callers read the public static final fields through the class name wherever a
 * BundleKey is expected. Each string is its field name rewritten in snake_case, for example
 * considerationMidCardInfo becomes consideration_mid_card_info, so a Java identifier and the key
 * it produces can be matched by eye.
 */
package app.ui;

/** Logging field keys for Reels and Feed ad overlays. */
public abstract class AdOverlayFields {
  /**
   * The string argument, not the Java field name, is what tells keys apart. Renaming a field
   * leaves its string untouched, while editing a string changes the key that every caller of that
   * field writes.
   */
  public static final BundleKey considerationMidCardInfo = FeatureList.newKey(Constants2.PRIMARY,
      "consideration_mid_card_info");
  public static final BundleKey requiredDwellTimeMs = FeatureList.newKey(Constants2.PRIMARY,
      "required_dwell_time_ms");
  /**
   * is_cmc_suppressed and cmc_suppression_reason are independent keys. Nothing here ties them
   * together, so a flag can be set without a reason and a reason without the flag.
   */
  public static final BundleKey isCmcSuppressed = FeatureList.newKey(Constants2.PRIMARY,
      "is_cmc_suppressed");
  public static final BundleKey cmcSuppressionReason = FeatureList.newKey(Constants2.PRIMARY,
      "cmc_suppression_reason");
  /**
   * The keys from reels_mid_scene_info down to pill_metadata sit together in one block. Strings
   * such as title, subtitle, format and expanded carry no feature prefix, so the string alone does
   * not show which overlay they describe.
   */
  public static final BundleKey reelsMidSceneInfo = FeatureList.newKey(Constants2.PRIMARY,
      "reels_mid_scene_info");
  public static final BundleKey titleOption = FeatureList.newKey(Constants2.PRIMARY,
      "title_option");
  public static final BundleKey title = FeatureList.newKey(Constants2.PRIMARY,
      "title");
  public static final BundleKey subtitle = FeatureList.newKey(Constants2.PRIMARY,
      "subtitle");
  public static final BundleKey hasImage = FeatureList.newKey(Constants2.PRIMARY,
      "has_image");
  public static final BundleKey expanded = FeatureList.newKey(Constants2.PRIMARY,
      "expanded");
  public static final BundleKey format = FeatureList.newKey(Constants2.PRIMARY,
      "format");
  /**
   * image_width, image_height and image_count are three separate keys, so size and count are each
   * set on their own.
   */
  public static final BundleKey imageWidth = FeatureList.newKey(Constants2.PRIMARY,
      "image_width");
  public static final BundleKey imageHeight = FeatureList.newKey(Constants2.PRIMARY,
      "image_height");
  public static final BundleKey imageCount = FeatureList.newKey(Constants2.PRIMARY,
      "image_count");
  /**
   * source_of_tapping here, source_of_tap further down and tap_source in the tap source block are
   * three distinct strings. Picking the wrong field writes a different key.
   */
  public static final BundleKey sourceOfTapping = FeatureList.newKey(Constants2.PRIMARY,
      "source_of_tapping");
  public static final BundleKey responseOptions = FeatureList.newKey(Constants2.PRIMARY,
      "response_options");
  public static final BundleKey selectedResponseOption = FeatureList.newKey(Constants2.PRIMARY,
      "selected_response_option");
  public static final BundleKey pillMetadata = FeatureList.newKey(Constants2.PRIMARY,
      "pill_metadata");
  /**
   * dwell_time_before_mid_scene_ms and configured_delay_ms are separate keys, so a measured value
   * and a configured value can be set side by side.
   */
  public static final BundleKey dwellTimeBeforeMidSceneMs = FeatureList.newKey(Constants2.PRIMARY,
      "dwell_time_before_mid_scene_ms");
  public static final BundleKey configuredDelayMs = FeatureList.newKey(Constants2.PRIMARY,
      "configured_delay_ms");
  public static final BundleKey isCaptionExpandable = FeatureList.newKey(Constants2.PRIMARY,
      "is_caption_expandable");
  public static final BundleKey reelsSnippetInfo = FeatureList.newKey(Constants2.PRIMARY,
      "reels_snippet_info");
  public static final BundleKey hasTitle = FeatureList.newKey(Constants2.PRIMARY,
      "has_title");
  public static final BundleKey sourceOfTap = FeatureList.newKey(Constants2.PRIMARY,
      "source_of_tap");
  /**
   * tap_x_pos and tap_y_pos split one tap position into one key per coordinate, next to
   * source_of_tap above.
   */
  public static final BundleKey tapXPos = FeatureList.newKey(Constants2.PRIMARY,
      "tap_x_pos");
  public static final BundleKey tapYPos = FeatureList.newKey(Constants2.PRIMARY,
      "tap_y_pos");
  /**
   * The snippet keys separate stage tracking into a morph stage, a current stage, a first rendered
   * stage and a maximum reached stage. Suppression reason, image load status and floating bubble
   * presence each get a key of their own.
   */
  public static final BundleKey snippetMorphStage = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_morph_stage");
  public static final BundleKey snippetSuppressedReason = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_suppressed_reason");
  public static final BundleKey floatingBubblePresent = FeatureList.newKey(Constants2.PRIMARY,
      "floating_bubble_present");
  public static final BundleKey snippetImageLoadStatus = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_image_load_status");
  public static final BundleKey snippetCurrentStage = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_current_stage");
  public static final BundleKey snippetFirstRenderedStage = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_first_rendered_stage");
  public static final BundleKey snippetMaxStageReached = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_max_stage_reached");
  /**
   * The four *_start_ms and visible keys form a timing set for the snippet. They are distinct from
   * the snippet_*_ms keys in the block after the blank line further down, and the two sets do not
   * share strings.
   */
  public static final BundleKey snippetImageStartMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_image_start_ms");
  public static final BundleKey snippetCompactStartMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_compact_start_ms");
  public static final BundleKey snippetExpandStartMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_expand_start_ms");
  public static final BundleKey snippetVisibleMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_visible_ms");
  /**
   * reels_cta_info is followed by the text keys cta_text and selling_point_text, then by
   * adaptive_cta_info and its placement keys.
   */
  public static final BundleKey reelsCtaInfo = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_info");
  public static final BundleKey ctaText = FeatureList.newKey(Constants2.PRIMARY,
      "cta_text");
  public static final BundleKey sellingPointText = FeatureList.newKey(Constants2.PRIMARY,
      "selling_point_text");
  public static final BundleKey adaptiveCtaInfo = FeatureList.newKey(Constants2.PRIMARY,
      "adaptive_cta_info");
  public static final BundleKey placementMode = FeatureList.newKey(Constants2.PRIMARY,
      "placement_mode");
  /**
   * server_x/server_y and resolved_x/resolved_y are separate coordinate pairs, so one record can
   * hold both pairs together with shift_reason.
   */
  public static final BundleKey serverX = FeatureList.newKey(Constants2.PRIMARY,
      "server_x");
  public static final BundleKey serverY = FeatureList.newKey(Constants2.PRIMARY,
      "server_y");
  public static final BundleKey resolvedX = FeatureList.newKey(Constants2.PRIMARY,
      "resolved_x");
  public static final BundleKey resolvedY = FeatureList.newKey(Constants2.PRIMARY,
      "resolved_y");
  public static final BundleKey shiftReason = FeatureList.newKey(Constants2.PRIMARY,
      "shift_reason");
  public static final BundleKey isShortPillButton = FeatureList.newKey(Constants2.PRIMARY,
      "is_short_pill_button");
  public static final BundleKey isTransparentButton = FeatureList.newKey(Constants2.PRIMARY,
      "is_transparent_button");
  /**
   * The delay keys are separated by surface and source: a reels delay, a server delay and a
   * resolved delay reason, then a feed delay and a highlight delay. Each one is its own string.
   */
  public static final BundleKey reelsCtaAdvanceInfo = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_advance_info");
  public static final BundleKey reelsCtaDelayTime = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_delay_time");
  public static final BundleKey reelsCtaServerDelayTime = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_server_delay_time");
  public static final BundleKey reelsCtaResolvedDelayReason = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_resolved_delay_reason");
  public static final BundleKey feedCtaDelayTime = FeatureList.newKey(Constants2.PRIMARY,
      "feed_cta_delay_time");
  public static final BundleKey reelsCtaHighlightDelayTime = FeatureList.newKey(Constants2.PRIMARY,
      "reels_cta_highlight_delay_time");

  /**
   * This block repeats the snippet topic with strings that differ from the *_start_ms keys above,
   * for example snippet_appear_ms versus snippet_image_start_ms. Mixing the two sets up changes
   * which key a value lands under.
   */
  public static final BundleKey snippetAppearMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_appear_ms");
  public static final BundleKey snippetCompactMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_compact_ms");
  public static final BundleKey snippetExpandMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_expand_ms");
  public static final BundleKey snippetLeadMs = FeatureList.newKey(Constants2.PRIMARY,
      "snippet_lead_ms");
  public static final BundleKey useProductionCtaTimings = FeatureList.newKey(Constants2.PRIMARY,
      "use_production_cta_timings");

  /**
   * The product extension keys and video_initial_starting_point_value come first, followed by four
   * cta_advance_* keys for destination, reason, session id and timestamp.
   */
  public static final BundleKey productExtensionCollectionInfo = FeatureList.newKey(Constants2.PRIMARY,
      "product_extension_collection_info");
  public static final BundleKey isReelsProductExtensionEligible = FeatureList.newKey(Constants2.PRIMARY,
      "is_reels_product_extension_eligible");
  public static final BundleKey videoInitialStartingPointValue = FeatureList.newKey(Constants2.PRIMARY,
      "video_initial_starting_point_value");
  public static final BundleKey ctaAdvanceDest = FeatureList.newKey(Constants2.PRIMARY,
      "cta_advance_dest");
  public static final BundleKey ctaAdvanceReason = FeatureList.newKey(Constants2.PRIMARY,
      "cta_advance_reason");
  public static final BundleKey ctaAdvanceSessionId = FeatureList.newKey(Constants2.PRIMARY,
      "cta_advance_session_id");
  public static final BundleKey ctaAdvanceTimestamp = FeatureList.newKey(Constants2.PRIMARY,
      "cta_advance_timestamp");
  /**
   * tap_source_info is followed by four keys that hold the top-left and bottom-right corners of a
   * tap source rectangle, one key for each coordinate.
   */
  public static final BundleKey tapSourceInfo = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source_info");
  public static final BundleKey tapSource = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source");
  public static final BundleKey tapSourceTopLeftXPosition = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source_top_left_x_position");
  public static final BundleKey tapSourceTopLeftYPosition = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source_top_left_y_position");
  public static final BundleKey tapSourceBottomRightXPosition = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source_bottom_right_x_position");
  public static final BundleKey tapSourceBottomRightYPosition = FeatureList.newKey(Constants2.PRIMARY,
      "tap_source_bottom_right_y_position");
  /**
   * delayed_skip_ad_info heads flags for delayed skip and unskippable actions. It also holds
   * remaining_time and action_time, and a separate is_rendered_as_delayed_skip_ad flag, so whether
   * the ad is a delayed skip ad and how it was rendered are recorded apart.
   */
  public static final BundleKey delayedSkipAdInfo = FeatureList.newKey(Constants2.PRIMARY,
      "delayed_skip_ad_info");
  public static final BundleKey isDelayedSkipAd = FeatureList.newKey(Constants2.PRIMARY,
      "is_delayed_skip_ad");
  public static final BundleKey isActionOnUnskippable = FeatureList.newKey(Constants2.PRIMARY,
      "is_action_on_unskippable");
  public static final BundleKey remainingTime = FeatureList.newKey(Constants2.PRIMARY,
      "remaining_time");
  public static final BundleKey actionTime = FeatureList.newKey(Constants2.PRIMARY,
      "action_time");
  public static final BundleKey isRenderedAsDelayedSkipAd = FeatureList.newKey(Constants2.PRIMARY,
      "is_rendered_as_delayed_skip_ad");
  /**
   * The keys from is_backward_scroll_enabled to is_reels_sync_flow_enabled include two playlist id
   * strings, serials_playlist_id and client_playlist_id, which stay distinct keys.
   */
  public static final BundleKey isBackwardScrollEnabled = FeatureList.newKey(Constants2.PRIMARY,
      "is_backward_scroll_enabled");
  public static final BundleKey serialsPlaylistId = FeatureList.newKey(Constants2.PRIMARY,
      "serials_playlist_id");
  public static final BundleKey clientPlaylistId = FeatureList.newKey(Constants2.PRIMARY,
      "client_playlist_id");
  public static final BundleKey sfsChainItemTransitionSource = FeatureList.newKey(Constants2.PRIMARY,
      "sfs_chain_item_transition_source");
  public static final BundleKey isReelsSyncFlowEnabled = FeatureList.newKey(Constants2.PRIMARY,
      "is_reels_sync_flow_enabled");

  /**
   * From delivery_context onward the keys cover mid card type and sub category, engagement tray
   * unit ids, and instream ad info. engagement_unit_ids is the only plural id string in this
   * block.
   */
  public static final BundleKey deliveryContext = FeatureList.newKey(Constants2.PRIMARY,
      "delivery_context");
  public static final BundleKey midcardType = FeatureList.newKey(Constants2.PRIMARY,
      "midcard_type");
  public static final BundleKey midcardSubCategoryType = FeatureList.newKey(Constants2.PRIMARY,
      "midcard_sub_category_type");
  public static final BundleKey engagementTrayUnitId = FeatureList.newKey(Constants2.PRIMARY,
      "engagement_tray_unit_id");
  public static final BundleKey engagementUnitIds = FeatureList.newKey(Constants2.PRIMARY,
      "engagement_unit_ids");
  public static final BundleKey engagementTrayUnitItemId = FeatureList.newKey(Constants2.PRIMARY,
      "engagement_tray_unit_item_id");
  public static final BundleKey engagementUnitType = FeatureList.newKey(Constants2.PRIMARY,
      "engagement_unit_type");
  public static final BundleKey instreamAdInfo = FeatureList.newKey(Constants2.PRIMARY,
      "instream_ad_info");
  public static final BundleKey instreamAdType = FeatureList.newKey(Constants2.PRIMARY,
      "instream_ad_type");
  public static final BundleKey organicCountdownTimerMs = FeatureList.newKey(Constants2.PRIMARY,
      "organic_countdown_timer_ms");
  /**
   * from_time and to_time form a pair that is separate from reel_duration and scrub_duration, so a
   * record can carry both the endpoints and the lengths.
   */
  public static final BundleKey fromTime = FeatureList.newKey(Constants2.PRIMARY,
      "from_time");
  public static final BundleKey toTime = FeatureList.newKey(Constants2.PRIMARY,
      "to_time");
  public static final BundleKey reelDuration = FeatureList.newKey(Constants2.PRIMARY,
      "reel_duration");
  public static final BundleKey scrubDuration = FeatureList.newKey(Constants2.PRIMARY,
      "scrub_duration");
  public static final BundleKey videoStartingPoint = FeatureList.newKey(Constants2.PRIMARY,
      "video_starting_point");
  /**
   * The scrubber flags record initial visibility, rendered highlights, scrub direction and the
   * kind of highlight interaction, each under its own boolean-style string.
   */
  public static final BundleKey wasScrubberInitiallyVisible = FeatureList.newKey(Constants2.PRIMARY,
      "was_scrubber_initially_visible");
  public static final BundleKey hasRenderedHighlightsOnScrubber = FeatureList.newKey(Constants2.PRIMARY,
      "has_rendered_highlights_on_scrubber");
  public static final BundleKey hasRenderedHighlightButton = FeatureList.newKey(Constants2.PRIMARY,
      "has_rendered_highlight_button");
  public static final BundleKey isScrubbingForward = FeatureList.newKey(Constants2.PRIMARY,
      "is_scrubbing_forward");
  public static final BundleKey interactedWithHighlightThumbnail = FeatureList.newKey(Constants2.PRIMARY,
      "interacted_with_highlight_thumbnail");
  public static final BundleKey interactedWithHighlightDot = FeatureList.newKey(Constants2.PRIMARY,
      "interacted_with_highlight_dot");
  public static final BundleKey interactionType = FeatureList.newKey(Constants2.PRIMARY,
      "interaction_type");
}
