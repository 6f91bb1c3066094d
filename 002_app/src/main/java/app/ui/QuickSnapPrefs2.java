package app.ui;

public final class QuickSnapPrefs2 {

    /**
     * Thirty entries, one per key field below and in the same order; each holds the owning class,
     * a property name and a getter signature taking UserPreferences, built by
     * ContinuationSink.createPropertyInfo. For example, index 13 is
     * lastFlyoutNewestSnapTimestampSeconds with return J, matching the fourteenth key,
     * lastFlyoutNewestSnapTimestampKey, built with newLongKey; inserting or reordering an entry in
     * one list without the other shifts every later index.
     */
    public static final PropertyInfo[] accessors = {ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "effectsSwipeHintShown", "getEffectsSwipeHintShown(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "swipeToLikeHintShown", "getSwipeToLikeHintShown(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenViewerNuxV2", "getHasSeenViewerNuxV2(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenMoodsV2CaptionsInfoDialog", "getHasSeenMoodsV2CaptionsInfoDialog(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenQuickSnapMentionsNux", "getHasSeenQuickSnapMentionsNux(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "quickSnapMentionAllowReshare", "getQuickSnapMentionAllowReshare(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenQuickSnapConsumptionNux", "getHasSeenQuickSnapConsumptionNux(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenSfgNux", "getHasSeenSfgNux(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenReactionsNux", "getHasSeenReactionsNux(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasWidgetUpsellInViewerBeenDismissed", "getHasWidgetUpsellInViewerBeenDismissed(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenGtmEntryAnimation", "getHasSeenGtmEntryAnimation(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenGtmRecapAnimation", "getHasSeenGtmRecapAnimation(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "hasSeenGtmFiltersAnimation", "getHasSeenGtmFiltersAnimation(Lcom/dalnera/preferences/user/UserPreferences;)Z"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "lastFlyoutNewestSnapTimestampSeconds", "getLastFlyoutNewestSnapTimestampSeconds(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "numQuickSnapsProduced", "getNumQuickSnapsProduced(Lcom/dalnera/preferences/user/UserPreferences;)I"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "moonshotUpsellImpressionCount", "getMoonshotUpsellImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "moonshotUpsellLastImpressionTimestamp", "getMoonshotUpsellLastImpressionTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "lastShuffleIdleMotionShownMs", "getLastShuffleIdleMotionShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "lastAccordionFlyoutShownMs", "getLastAccordionFlyoutShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "rotatingPromptIndex", "getRotatingPromptIndex(Lcom/dalnera/preferences/user/UserPreferences;)I"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "rotatingPromptLastShownMs", "getRotatingPromptLastShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "rotatingPromptLastPromptShownMs", "getRotatingPromptLastPromptShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackLastInteractionMs", "getCornerStackLastInteractionMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "quickSnapLastOpenedMs", "getQuickSnapLastOpenedMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "rotatingPromptTargetingLastShownMs", "getRotatingPromptTargetingLastShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackInsidePromptIndex", "getCornerStackInsidePromptIndex(Lcom/dalnera/preferences/user/UserPreferences;)I"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackInsidePromptListSignature", "getCornerStackInsidePromptListSignature(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackInsidePromptLastRevealMs", "getCornerStackInsidePromptLastRevealMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackPromptCaptionDismissedAtMs", "getCornerStackPromptCaptionDismissedAtMs(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(QuickSnapPrefs2.class, "cornerStackPromptCaptionDismissalCount", "getCornerStackPromptCaptionDismissalCount(Lcom/dalnera/preferences/user/UserPreferences;)I")};

    /**
     * The boolean flags from here through the GTM filters animation key default to false except
     * the reshare flag, so a hint or onboarding screen reads as unseen until true is stored. The
     * stored string, not the Java field name, identifies the saved value: renaming a field keeps
     * old data, but changing a string leaves earlier saved values under the old name.
     */
    public static final DeeplinkGateway effectsSwipeHintShownKey = PrefsReader.newBooleanKey("ig_qs_effects_swipe_hint_shown", false);
    public static final DeeplinkGateway swipeToLikeHintShownKey = PrefsReader.newBooleanKey("ig_quicksnap_swipe_to_like_hint_shown", false);
    public static final DeeplinkGateway hasSeenViewerNuxV2Key = PrefsReader.newBooleanKey("user_has_seen_quicksnap_viewer_nux_v2", false);
    public static final DeeplinkGateway hasSeenMoodsV2CaptionsInfoDialogKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_moods_v2_captions_info_dialog", false);
    public static final DeeplinkGateway hasSeenMentionsNuxKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_mentions_nux", false);
    /**
     * The only boolean key here with a true default, so resharing reads as allowed until false is
     * stored.
     */
    public static final DeeplinkGateway mentionAllowReshareKey = PrefsReader.newBooleanKey("quicksnap_mention_allow_reshare", true);
    public static final DeeplinkGateway hasSeenConsumptionNuxKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_consumption_nux", false);
    public static final DeeplinkGateway hasSeenSfgNuxKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_sfg_nux", false);
    public static final DeeplinkGateway hasSeenReactionsNuxKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_reactions_nux", false);
    /**
     * Named for a dismissal rather than a view, but like the flags above it starts false.
     */
    public static final DeeplinkGateway widgetUpsellDismissedKey = PrefsReader.newBooleanKey("has_widget_upsell_in_viewer_been_dismissed", false);
    /**
     * The three GTM animation flags are separate keys, so each animation is marked as seen
     * independently of the other two.
     */
    public static final DeeplinkGateway hasSeenGtmEntryAnimationKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_gtm_entry_animation", false);
    public static final DeeplinkGateway hasSeenGtmRecapAnimationKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_gtm_recap_animation", false);
    public static final DeeplinkGateway hasSeenGtmFiltersAnimationKey = PrefsReader.newBooleanKey("user_has_seen_quicksnap_gtm_filters_animation", false);
    /**
     * Long keys are created without a default argument, unlike the int and boolean keys. This one
     * is named in seconds while the other timestamp keys are named in milliseconds, so comparing
     * it with them needs a factor of 1000, for example 1700 seconds against 1700000 ms.
     */
    public static final DeeplinkGateway lastFlyoutNewestSnapTimestampKey = PrefsReader.newLongKey("quicksnap_last_flyout_newest_snap_timestamp_seconds");
    /**
     * Int counters start from a default of 0, so an unset count reads the same as a count of zero.
     */
    public static final DeeplinkGateway numQuickSnapsProducedKey = PrefsReader.newIntKey("num_quick_snaps_produced", 0);
    /**
     * The impression count and the last-impression timestamp below are separate keys, so each must
     * be written on its own; if only one write happens they can disagree.
     */
    public static final DeeplinkGateway moonshotUpsellImpressionCountKey = PrefsReader.newIntKey("moonshot_upsell_impression_count", 0);
    public static final DeeplinkGateway moonshotUpsellLastImpressionKey = PrefsReader.newLongKey("moonshot_upsell_last_impression_timestamp");
    public static final DeeplinkGateway lastShuffleIdleMotionShownKey = PrefsReader.newLongKey("quicksnap_last_shuffle_idle_motion_shown_ms");
    public static final DeeplinkGateway lastAccordionFlyoutShownKey = PrefsReader.newLongKey("quicksnap_last_accordion_flyout_shown_ms");
    /**
     * Default 0 addresses the first position of whatever list the reader indexes; the key itself
     * stores no bound on the value.
     */
    public static final DeeplinkGateway rotatingPromptIndexKey = PrefsReader.newIntKey("quicksnap_rotating_prompt_index", 0);
    /**
     * Two distinct timestamps, last shown and last prompt shown, kept under different stored names
     * and written separately.
     */
    public static final DeeplinkGateway rotatingPromptLastShownKey = PrefsReader.newLongKey("quicksnap_rotating_prompt_last_shown_ms");
    public static final DeeplinkGateway rotatingPromptLastPromptShownKey = PrefsReader.newLongKey("quicksnap_rotating_prompt_last_prompt_shown_ms");
    public static final DeeplinkGateway cornerStackLastInteractionKey = PrefsReader.newLongKey("quicksnap_cornerstack_last_interaction_ms");
    public static final DeeplinkGateway quickSnapLastOpenedKey = PrefsReader.newLongKey("quicksnap_last_opened_ms");
    public static final DeeplinkGateway rotatingPromptTargetingLastShownKey = PrefsReader.newLongKey("quicksnap_rotating_prompt_targeting_last_shown_ms");
    /**
     * Corner-stack inside-prompt index, separate from the rotating prompt index above and also
     * defaulting to 0.
     */
    public static final DeeplinkGateway cornerStackInsidePromptIndexKey = PrefsReader.newIntKey("quicksnap_inside_prompt_index", 0);
    /**
     * The only string-typed key; its getter descriptor ends in Ljava/lang/String;, the single
     * non-primitive return among the thirty accessors.
     */
    public static final DeeplinkGateway cornerStackInsidePromptSignatureKey = PrefsReader.newStringKey("quicksnap_inside_prompt_list_signature", "");
    public static final DeeplinkGateway cornerStackInsidePromptLastRevealKey = PrefsReader.newLongKey("quicksnap_inside_prompt_last_reveal_ms");
    /**
     * Dismissal time and dismissal count are independent keys: the count defaults to 0, while the
     * time key, like every long key here, takes no default argument.
     */
    public static final DeeplinkGateway cornerStackPromptCaptionDismissedKey = PrefsReader.newLongKey("quicksnap_prompt_caption_dismissed_at_ms");
    public static final DeeplinkGateway cornerStackPromptCaptionDismissalCountKey = PrefsReader.newIntKey("quicksnap_prompt_caption_dismissal_count", 0);
}
