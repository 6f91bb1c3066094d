/*
 * Declares constant bundle keys built with FeatureList.newKey, each from a Constants2 value and a
 * snake_case string that mirrors the field name. Most keys pass Constants2.PRIMARY.
 * is_cta_sticker_animation_enabled, and every key from entry_from_live_preview to the end of the
 * class, pass Constants2.SECONDARY instead. The class is abstract, has no methods or instance
 * state, and its fields are read statically. The keys cover CTA sticker visibility and
 * positioning, dynamic CTA text, story peek and comment eligibility, WNB click details, CTA reveal
 * state and tray counts.
 */
package app.ui;

/** Logging field keys for CTA sticker, WNB and story tray instrumentation. */
public abstract class CtaStickerFields {
  public static final BundleKey feedDestinationInfoTapSource =
      FeatureList.newKey(Constants2.PRIMARY, "feed_destination_info_tap_source");

  /**
   * is_cta_sticker_available, is_cta_sticker_shown and is_cta_sticker_metadata_shown are separate
   * keys, so availability and each kind of display are set independently.
   */
  public static final BundleKey isCtaStickerAvailable =
      FeatureList.newKey(Constants2.PRIMARY, "is_cta_sticker_available");

  public static final BundleKey isCtaStickerShown =
      FeatureList.newKey(Constants2.PRIMARY, "is_cta_sticker_shown");

  public static final BundleKey isCtaStickerMetadataShown =
      FeatureList.newKey(Constants2.PRIMARY, "is_cta_sticker_metadata_shown");

  public static final BundleKey ctaStickerMetadataStyle =
      FeatureList.newKey(Constants2.PRIMARY, "cta_sticker_metadata_style");

  /**
   * The dynamic CTA text keys split one replacement into its text, an emoji flag, a language and a
   * text source, each with its own string.
   */
  public static final BundleKey dynamicCtaReplacementText =
      FeatureList.newKey(Constants2.PRIMARY, "dynamic_cta_replacement_text");

  public static final BundleKey dynamicCtaHasEmoji =
      FeatureList.newKey(Constants2.PRIMARY, "dynamic_cta_has_emoji");

  public static final BundleKey dynamicCtaLanguage =
      FeatureList.newKey(Constants2.PRIMARY, "dynamic_cta_language");

  public static final BundleKey dynamicCtaTextSource =
      FeatureList.newKey(Constants2.PRIMARY, "dynamic_cta_text_source");

  /**
   * The feed reconsideration and feed variants repeat the replacement text and language pair under
   * longer strings. Each surface therefore writes to distinct keys rather than sharing
   * dynamic_cta_replacement_text.
   */
  public static final BundleKey feedReconsiderationDynamicCtaReplacementText =
      FeatureList.newKey(
          Constants2.PRIMARY, "feed_reconsideration_dynamic_cta_replacement_text");

  public static final BundleKey
      feedReconsiderationDynamicCtaReplacementTextLanguage =
          FeatureList.newKey(
              Constants2.PRIMARY,
              "feed_reconsideration_dynamic_cta_replacement_text_language");

  public static final BundleKey feedDynamicCtaReplacementText =
      FeatureList.newKey(Constants2.PRIMARY, "feed_dynamic_cta_replacement_text");

  public static final BundleKey feedDynamicCtaReplacementTextLanguage =
      FeatureList.newKey(
          Constants2.PRIMARY, "feed_dynamic_cta_replacement_text_language");

  public static final BundleKey feedCtaIsTitleLabelTextTruncated =
      FeatureList.newKey(Constants2.PRIMARY, "feed_cta_is_title_label_text_truncated");

  public static final BundleKey isSensitiveVerticalAd =
      FeatureList.newKey(Constants2.PRIMARY, "is_sensitive_vertical_ad");

  /**
   * The 10 percent and 20 percent overlap thresholds are two separate boolean-style keys, not one
   * numeric key. Adding another threshold means declaring another field.
   */
  public static final BundleKey isCtaStickerSmartPositionAvailable =
      FeatureList.newKey(Constants2.PRIMARY, "is_cta_sticker_smart_position_available");

  public static final BundleKey isCtaStickerSmartPosition10PercentTextOverlap =
      FeatureList.newKey(
          Constants2.PRIMARY, "is_cta_sticker_smart_position_10_percent_text_overlap");

  public static final BundleKey isCtaStickerSmartPosition20PercentTextOverlap =
      FeatureList.newKey(
          Constants2.PRIMARY, "is_cta_sticker_smart_position_20_percent_text_overlap");

  public static final BundleKey isCtaStickerCustomPositionInfoAvailable =
      FeatureList.newKey(
          Constants2.PRIMARY, "is_cta_sticker_custom_position_info_available");

  /**
   * The story browser peek keys pair an eligibility flag with a separate screenshot flag.
   */
  public static final BundleKey isEligibleForStoryBrowserPeek =
      FeatureList.newKey(Constants2.PRIMARY, "is_eligible_for_story_browser_peek");

  public static final BundleKey isScreenshotEnabledForStoryBrowserPeek =
      FeatureList.newKey(Constants2.PRIMARY, "is_screenshot_enabled_for_story_browser_peek");

  /**
   * spillover_template is followed by independent eligible and shown flags, so a record can say a
   * spillover was eligible but not shown.
   */
  public static final BundleKey spilloverTemplate =
      FeatureList.newKey(Constants2.PRIMARY, "spillover_template");
  public static final BundleKey isSpilloverEligible =
      FeatureList.newKey(Constants2.PRIMARY, "is_spillover_eligible");
  public static final BundleKey isSpilloverShown =
      FeatureList.newKey(Constants2.PRIMARY, "is_spillover_shown");

  public static final BundleKey isLandscapeScjFirstCardShown =
      FeatureList.newKey(Constants2.PRIMARY, "is_landscape_scj_first_card_shown");

  public static final BundleKey isEligibleForStoryCommentPreview =
      FeatureList.newKey(Constants2.PRIMARY, "is_eligible_for_story_comment_preview");

  public static final BundleKey isEligibleForStoryCaptionInComment =
      FeatureList.newKey(Constants2.PRIMARY, "is_eligible_for_story_caption_in_comment");

  /**
   * caption_bubble_ineligible_reason stands apart from the eligibility flag above it; nothing here
   * forces the two to be set together.
   */
  public static final BundleKey captionBubbleIneligibleReason =
      FeatureList.newKey(Constants2.PRIMARY, "caption_bubble_ineligible_reason");

  public static final BundleKey ctaStickerSmartPositionHasOverlap =
      FeatureList.newKey(Constants2.PRIMARY, "cta_sticker_smart_position_has_overlap");

  public static final BundleKey ctaStickerSmartPositionCustomPositionInfo =
      FeatureList.newKey(
          Constants2.PRIMARY, "cta_sticker_smart_position_custom_position_info");

  /**
   * center_x and center_y follow the custom position info key, and height and width follow the
   * size info key below. Their own strings carry no CTA prefix.
   */
  public static final BundleKey centerX =
      FeatureList.newKey(Constants2.PRIMARY, "center_x");

  public static final BundleKey centerY =
      FeatureList.newKey(Constants2.PRIMARY, "center_y");

  public static final BundleKey ctaStickerSizeInfoInDpPt =
      FeatureList.newKey(Constants2.PRIMARY, "cta_sticker_size_info_in_dp_pt");

  public static final BundleKey height =
      FeatureList.newKey(Constants2.PRIMARY, "height");

  public static final BundleKey width =
      FeatureList.newKey(Constants2.PRIMARY, "width");

  public static final BundleKey ctaStickerInvalidationReasons =
      FeatureList.newKey(Constants2.PRIMARY, "cta_sticker_invalidation_reasons");

  public static final BundleKey storyAdCtaState =
      FeatureList.newKey(Constants2.PRIMARY, "story_ad_cta_state");

  public static final BundleKey ctaStyle =
      FeatureList.newKey(Constants2.PRIMARY, "cta_style");

  /**
   * Unlike the keys around it, this one passes Constants2.SECONDARY. Moving it into the
   * neighbouring block does not change that argument; only editing the call does.
   */
  public static final BundleKey isCtaStickerAnimationEnabled =
      FeatureList.newKey(Constants2.SECONDARY, "is_cta_sticker_animation_enabled");

  /**
   * The wnb_* keys from here to wnb_behavior_flags all pass Constants2.PRIMARY and share the wnb_
   * prefix in their strings.
   */
  public static final BundleKey wnbLoggingVersion =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_logging_version");

  public static final BundleKey wnbClickId =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_click_id");

  public static final BundleKey wnbClickType =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_click_type");

  public static final BundleKey wnbSubtype =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_subtype");

  public static final BundleKey wnbDecision =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_decision");

  public static final BundleKey wnbEligible =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_eligible");

  public static final BundleKey wnbIneligibleReason =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_ineligible_reason");

  public static final BundleKey wnbIneligibleDetail =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_ineligible_detail");

  public static final BundleKey wnbPresented =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_presented");

  public static final BundleKey wnbCaptureToDecisionMs =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_capture_to_decision_ms");

  public static final BundleKey wnbDwellMs =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_dwell_ms");

  /**
   * wnb_tap_x_norm and wnb_tap_y_norm split one tap into one key per axis, with wnb_tap_zone as a
   * separate key.
   */
  public static final BundleKey wnbTapXNorm =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_tap_x_norm");

  public static final BundleKey wnbTapYNorm =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_tap_y_norm");

  public static final BundleKey wnbTapZone =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_tap_zone");

  public static final BundleKey wnbAudioOnAtClick =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_audio_on_at_click");

  public static final BundleKey wnbMediaType =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_media_type");

  public static final BundleKey wnbCarouselCard =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_carousel_card");

  public static final BundleKey wnbAspectClass =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_aspect_class");

  public static final BundleKey wnbSheetHeightRatio =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_sheet_height_ratio");

  public static final BundleKey wnbMediaScale =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_media_scale");

  public static final BundleKey wnbFillMode =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_fill_mode");

  public static final BundleKey wnbEnvFlags =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_env_flags");

  public static final BundleKey wnbBehaviorFlags =
      FeatureList.newKey(Constants2.PRIMARY, "wnb_behavior_flags");

  /**
   * cta_reveal_phase, cta_alpha, cta_ms_since_appearance and cta_effective_highlight_ms are four
   * independent keys for CTA reveal state.
   */
  public static final BundleKey ctaRevealPhase =
      FeatureList.newKey(Constants2.PRIMARY, "cta_reveal_phase");

  public static final BundleKey ctaAlpha =
      FeatureList.newKey(Constants2.PRIMARY, "cta_alpha");

  public static final BundleKey ctaMsSinceAppearance =
      FeatureList.newKey(Constants2.PRIMARY, "cta_ms_since_appearance");

  public static final BundleKey ctaEffectiveHighlightMs =
      FeatureList.newKey(Constants2.PRIMARY, "cta_effective_highlight_ms");

  /**
   * Every key from here to the end of the class passes Constants2.SECONDARY rather than PRIMARY.
   */
  public static final BundleKey entryFromLivePreview =
      FeatureList.newKey(Constants2.SECONDARY, "entry_from_live_preview");

  public static final BundleKey hasVideoTile =
      FeatureList.newKey(Constants2.SECONDARY, "has_video_tile");

  public static final BundleKey isVideoTile =
      FeatureList.newKey(Constants2.SECONDARY, "is_video_tile");

  public static final BundleKey isPrefetch =
      FeatureList.newKey(Constants2.SECONDARY, "is_prefetch");

  public static final BundleKey isIgwwwProd =
      FeatureList.newKey(Constants2.SECONDARY, "is_igwww_prod");

  /**
   * The three count keys, for the ad pool, tray user ids and tray items, are distinct strings
   * under the SECONDARY argument.
   */
  public static final BundleKey numItemsInAdPool =
      FeatureList.newKey(Constants2.SECONDARY, "num_items_in_ad_pool");

  public static final BundleKey numOfTrayUserIds =
      FeatureList.newKey(Constants2.SECONDARY, "num_of_tray_user_ids");

  public static final BundleKey numOfTrayItems =
      FeatureList.newKey(Constants2.SECONDARY, "num_of_tray_items");

  public static final BundleKey isSelfPogChaining =
      FeatureList.newKey(Constants2.SECONDARY, "is_self_pog_chaining");

  public static final BundleKey feedDestinationInfoText =
      FeatureList.newKey(Constants2.SECONDARY, "feed_destination_info_text");

  public static final BundleKey isCreativeStickerAvailable =
      FeatureList.newKey(Constants2.SECONDARY, "is_creative_sticker_available");

  public static final BundleKey isCreativeStickerShown =
      FeatureList.newKey(Constants2.SECONDARY, "is_creative_sticker_shown");

}
