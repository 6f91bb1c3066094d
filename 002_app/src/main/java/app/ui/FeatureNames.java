/*
 * Checks a feature-name string against a fixed whitelist and returns its canonical spelling,
 * rejecting anything not on the list. There is one static method and no state, so callers can use
 * it from any thread without ordering concerns. All but one of the switch cases return the same
 * text they match; only the deprecated alias is rewritten to a different name. Any input not
 * listed, including a differently cased spelling, leaves through the default branch as a thrown
 * exception rather than a null or fallback value.
 */
package app.ui;

/**
 * The class is abstract and has only a static member, so it is used as a namespace; `new
 * FeatureNames()` will not compile, and nothing holds an instance.
 */
public abstract class FeatureNames {
  // Returns the canonical feature name for s; the deprecated alias maps to its replacement.
  public static String canonicalize(String s) {
    // A switch on a String matches labels exactly and case-sensitively by hash and equals, so
    // "ai_credit" or a name with trailing spaces falls to default. A null argument makes the
    // switch itself throw NullPointerException before any case is tried. Label order does not
    // affect lookup, and a repeated label fails compilation, which stops two cases for one name
    // from disagreeing.
    switch (s) {
        // Each return hands back a string literal, not the caller's object. For example, passing
        // `new String("ACCESS_TO_TRIAL_FEATURES")` returns the interned literal, so the result
        // compares equal with `==` to other literals of the same text.
        case "ACCESS_TO_TRIAL_FEATURES": return "ACCESS_TO_TRIAL_FEATURES";
        case "ACCOUNT_PROTECTION": return "ACCOUNT_PROTECTION";
        case "ADS_CREDIT": return "ADS_CREDIT";
        case "ADVANCED_REASONING": return "ADVANCED_REASONING";
        case "AI_ASSISTANT_EDITS": return "AI_ASSISTANT_EDITS";
        case "AI_CONTENT_CREATION": return "AI_CONTENT_CREATION";
        case "AI_CREDIT": return "AI_CREDIT";
        // Similar names such as "AI_CREDIT" and "AI_CREDITS" are separate cases that each return
        // themselves. Neither is merged into the other, so callers comparing results must treat
        // them as distinct names.
        case "AI_CREDITS": return "AI_CREDITS";
        case "AI_VOICE": return "AI_VOICE";
        case "AUDIENCE_CONNECTIONS": return "AUDIENCE_CONNECTIONS";
        case "AUDIENCE_MANAGER": return "AUDIENCE_MANAGER";
        case "AUTO_INVITE": return "AUTO_INVITE";
        case "BIG_BRAIN": return "BIG_BRAIN";
        case "BIZ_ACCOUNT_EXPERT_REVIEW": return "BIZ_ACCOUNT_EXPERT_REVIEW";
        case "BIZ_AI_CONVERSATION_AGENT": return "BIZ_AI_CONVERSATION_AGENT";
        case "BIZ_CAPIG": return "BIZ_CAPIG";
        case "BIZ_COMMENT_BOOSTING": return "BIZ_COMMENT_BOOSTING";
        case "BIZ_CORE": return "BIZ_CORE";
        case "BIZ_EMPLOYEE_IMPERSONATION_PROTECTION": return "BIZ_EMPLOYEE_IMPERSONATION_PROTECTION";
        case "BIZ_LINKS_IN_REELS": return "BIZ_LINKS_IN_REELS";
        case "BIZ_MULTIPLE_ADDRESSES": return "BIZ_MULTIPLE_ADDRESSES";
        case "BIZ_PREMIUM_TOOLING_ADMIN_ACCESS": return "BIZ_PREMIUM_TOOLING_ADMIN_ACCESS";
        case "BIZ_PROMINENCE_UNITS": return "BIZ_PROMINENCE_UNITS";
        case "BIZ_SANDBOX_TEST_FB_BENEFIT": return "BIZ_SANDBOX_TEST_FB_BENEFIT";
        case "BIZ_SANDBOX_TEST_SHARED_BENEFIT": return "BIZ_SANDBOX_TEST_SHARED_BENEFIT";
        case "BIZ_SEARCH_EXACT_MATCH": return "BIZ_SEARCH_EXACT_MATCH";
        case "BIZ_UNIT_TEST": return "BIZ_UNIT_TEST";
        case "BIZ_WA_BUSINESS_BROADCAST": return "BIZ_WA_BUSINESS_BROADCAST";
        case "BIZ_WA_BUSINESS_SEARCH": return "BIZ_WA_BUSINESS_SEARCH";
        case "BIZ_WA_CHAT_ASSIGNMENT": return "BIZ_WA_CHAT_ASSIGNMENT";
        case "BIZ_WA_CONTACT_MANAGER": return "BIZ_WA_CONTACT_MANAGER";
        case "BIZ_WA_CUSTOM_URL": return "BIZ_WA_CUSTOM_URL";
        case "BIZ_WA_MULTI_DEVICE_EXTENSION": return "BIZ_WA_MULTI_DEVICE_EXTENSION";
        case "BIZ_WA_NEW_CHAT_THREADS_LIMIT": return "BIZ_WA_NEW_CHAT_THREADS_LIMIT";
        case "BIZ_WA_NEW_CHATS_LIMIT": return "BIZ_WA_NEW_CHATS_LIMIT";
        case "BIZ_WA_PROTECTED_BUSINESS_ACCOUNT": return "BIZ_WA_PROTECTED_BUSINESS_ACCOUNT";
        case "BIZ_WA_VERIFIED_CHANNEL": return "BIZ_WA_VERIFIED_CHANNEL";
        case "BIZ_WA_VERIFIED_NAME": return "BIZ_WA_VERIFIED_NAME";
        case "BRANDED_THREADS": return "BRANDED_THREADS";
        case "CALLING_REASON": return "CALLING_REASON";
        case "CHAT_FONT_SIZE": return "CHAT_FONT_SIZE";
        case "CHAT_FONTS": return "CHAT_FONTS";
        case "CLOUD_STORAGE": return "CLOUD_STORAGE";
        case "CLOUD_STORAGE_EDITS": return "CLOUD_STORAGE_EDITS";
        case "CLOUD_STORAGE_WA": return "CLOUD_STORAGE_WA";
        case "COMMENTS_FILTERING": return "COMMENTS_FILTERING";
        case "COMPETITIVE_INSIGHTS": return "COMPETITIVE_INSIGHTS";
        case "CONNECTED_ACCESS": return "CONNECTED_ACCESS";
        case "CONSUMER_CORE": return "CONSUMER_CORE";
        case "CONSUMER_SANDBOX_TEST_SHARED_BENEFIT": return "CONSUMER_SANDBOX_TEST_SHARED_BENEFIT";
        case "CONSUMER_UNIT_TEST": return "CONSUMER_UNIT_TEST";
        // The legacy-prefixed tier name is not mapped onto "CORE_TIER_BENEFIT_MV4B_TIER_1". Both
        // strings pass through unchanged as independent accepted names.
        case "CORE_TIER_BENEFIT_LEGACY_MV4B_TIER_1": return "CORE_TIER_BENEFIT_LEGACY_MV4B_TIER_1";
        case "CORE_TIER_BENEFIT_MV4B_TIER_1": return "CORE_TIER_BENEFIT_MV4B_TIER_1";
        case "CORE_TIER_BENEFIT_MV4B_TIER_2": return "CORE_TIER_BENEFIT_MV4B_TIER_2";
        case "CORE_TIER_BENEFIT_MV4B_TIER_3": return "CORE_TIER_BENEFIT_MV4B_TIER_3";
        case "CORE_TIER_BENEFIT_MV4B_TIER_4": return "CORE_TIER_BENEFIT_MV4B_TIER_4";
        case "CS_WEARABLE": return "CS_WEARABLE";
        case "CUSTOM_APP_ICON": return "CUSTOM_APP_ICON";
        case "CUSTOM_APP_THEME": return "CUSTOM_APP_THEME";
        case "CUSTOM_PROFILE_BIO_FONT": return "CUSTOM_PROFILE_BIO_FONT";
        case "CUSTOM_REACTIONS": return "CUSTOM_REACTIONS";
        case "CUSTOM_RINGTONES": return "CUSTOM_RINGTONES";
        case "CUSTOMER_SUPPORT_ACCESS_TO_SUPPORT_HOME": return "CUSTOMER_SUPPORT_ACCESS_TO_SUPPORT_HOME";
        case "CUSTOMER_SUPPORT_ACTIVE_CASE_MONITORING": return "CUSTOMER_SUPPORT_ACTIVE_CASE_MONITORING";
        case "CUSTOMER_SUPPORT_CHAT_AND_EMAIL": return "CUSTOMER_SUPPORT_CHAT_AND_EMAIL";
        case "CUSTOMER_SUPPORT_FASTER_RESOLUTION": return "CUSTOMER_SUPPORT_FASTER_RESOLUTION";
        case "CUSTOMER_SUPPORT_PREMIUM_DEVICE_SUPPORT": return "CUSTOMER_SUPPORT_PREMIUM_DEVICE_SUPPORT";
        case "CUSTOMER_SUPPORT_REQUEST_A_CALL_BACK": return "CUSTOMER_SUPPORT_REQUEST_A_CALL_BACK";
        case "CUSTOMER_SUPPORT_WHATSAPP_ACTIVE_CASE_MONITORING": return "CUSTOMER_SUPPORT_WHATSAPP_ACTIVE_CASE_MONITORING";
        case "CUSTOMER_SUPPORT_WHATSAPP_FASTER_RESOLUTION": return "CUSTOMER_SUPPORT_WHATSAPP_FASTER_RESOLUTION";
        case "CUSTOMER_SUPPORT_WHATSAPP_IN_APP_SUPPORT": return "CUSTOMER_SUPPORT_WHATSAPP_IN_APP_SUPPORT";
        case "DEEP_RESEARCH": return "DEEP_RESEARCH";
        // This is the only case whose result differs from its label: "DEPRECATED_MV_FEED" returns
        // "MV_FEED". "MV_FEED" has no case of its own, so passing the returned value back into
        // canonicalize reaches default and throws. Callers should canonicalize each raw value
        // once, not repeatedly.
        case "DEPRECATED_MV_FEED": return "MV_FEED";
        case "DIRECT_MESSAGE_PEEK": return "DIRECT_MESSAGE_PEEK";
        case "DISPLAY_ONLY_AI_APPS_ACCESS": return "DISPLAY_ONLY_AI_APPS_ACCESS";
        case "DISPLAY_ONLY_AI_CREDITS_USAGE_MULTIPLIER": return "DISPLAY_ONLY_AI_CREDITS_USAGE_MULTIPLIER";
        case "DISPLAY_ONLY_AI_OPTIMIZE_BENEFITS": return "DISPLAY_ONLY_AI_OPTIMIZE_BENEFITS";
        case "DISPLAY_ONLY_APP_PLUS": return "DISPLAY_ONLY_APP_PLUS";
        case "DISPLAY_ONLY_BIZ_AI_APPOINTMENT_BOOKING": return "DISPLAY_ONLY_BIZ_AI_APPOINTMENT_BOOKING";
        case "DISPLAY_ONLY_BIZ_AI_LEAD_GENERATION": return "DISPLAY_ONLY_BIZ_AI_LEAD_GENERATION";
        case "DISPLAY_ONLY_ENHANCED_AI_GLASSES_FEATURES": return "DISPLAY_ONLY_ENHANCED_AI_GLASSES_FEATURES";
        case "DISPLAY_ONLY_LINKS_IN_POSTS_AND_REELS": return "DISPLAY_ONLY_LINKS_IN_POSTS_AND_REELS";
        case "DISPLAY_ONLY_MARKETPLACE_SELLING_INSIGHTS": return "DISPLAY_ONLY_MARKETPLACE_SELLING_INSIGHTS";
        case "DISPLAY_ONLY_MARKETPLACE_SPECIAL_OFFERS": return "DISPLAY_ONLY_MARKETPLACE_SPECIAL_OFFERS";
        case "DISPLAY_ONLY_MARKETPLACE_UPLEVELED_PRESENCE": return "DISPLAY_ONLY_MARKETPLACE_UPLEVELED_PRESENCE";
        case "DISPLAY_ONLY_VOICE_AND_SOUND_EFFECTS": return "DISPLAY_ONLY_VOICE_AND_SOUND_EFFECTS";
        case "ENHANCED_CONTENT_PROTECTION": return "ENHANCED_CONTENT_PROTECTION";
        case "ENHANCED_CONTENT_SCHEDULING": return "ENHANCED_CONTENT_SCHEDULING";
        case "ENHANCED_LINK_SHEET": return "ENHANCED_LINK_SHEET";
        case "ENHANCED_LISTS": return "ENHANCED_LISTS";
        case "ENHANCED_VERIFICATION": return "ENHANCED_VERIFICATION";
        case "EXCLUSIVE_STICKERS": return "EXCLUSIVE_STICKERS";
        case "EXPANDED_AUDIENCE_INSIGHTS": return "EXPANDED_AUDIENCE_INSIGHTS";
        case "FB_CREATOR_ASSISTANT": return "FB_CREATOR_ASSISTANT";
        case "FB_CREATOR_ASSISTANT_COMMENTS": return "FB_CREATOR_ASSISTANT_COMMENTS";
        case "FB_CREATOR_ASSISTANT_PUBLISHING_AGENT": return "FB_CREATOR_ASSISTANT_PUBLISHING_AGENT";
        case "FB_ENHANCED_REELS_FOLLOW_CTA": return "FB_ENHANCED_REELS_FOLLOW_CTA";
        case "FB_IMAGE_SWAP_FOR_LINKS": return "FB_IMAGE_SWAP_FOR_LINKS";
        case "FB_LINKS_IN_MEDIA": return "FB_LINKS_IN_MEDIA";
        case "FB_LINKS_IN_POSTS": return "FB_LINKS_IN_POSTS";
        case "FEED_SUPER_REACTION": return "FEED_SUPER_REACTION";
        case "FEED_SUPERLIKES": return "FEED_SUPERLIKES";
        case "FOCUS_SCHEDULE": return "FOCUS_SCHEDULE";
        case "FRICTION_SUBSCRIBER": return "FRICTION_SUBSCRIBER";
        case "FRICTION_TYPE_1": return "FRICTION_TYPE_1";
        case "FRICTION_TYPE_2": return "FRICTION_TYPE_2";
        case "HATCH": return "HATCH";
        case "HC_BENEFIT": return "HC_BENEFIT";
        case "HEARING_BOOST": return "HEARING_BOOST";
        case "HEARING_ENHANCEMENT": return "HEARING_ENHANCEMENT";
        case "IDENTITY_VAULT": return "IDENTITY_VAULT";
        case "IGD_MUSIC_GEN": return "IGD_MUSIC_GEN";
        case "IGD_VOICE_EFFECTS": return "IGD_VOICE_EFFECTS";
        case "IG_ADVANCED_CONTENT_SCHEDULING": return "IG_ADVANCED_CONTENT_SCHEDULING";
        case "IG_ENHANCED_PROFILE_EVENTS": return "IG_ENHANCED_PROFILE_EVENTS";
        case "IG_ENHANCED_PROFILE_MENTIONS": return "IG_ENHANCED_PROFILE_MENTIONS";
        case "IG_ENHANCED_PROFILE_MULTIPLE_ADDRESSES": return "IG_ENHANCED_PROFILE_MULTIPLE_ADDRESSES";
        case "IG_ENHANCED_PROFILE_OTHER_PROFILES": return "IG_ENHANCED_PROFILE_OTHER_PROFILES";
        case "IG_ENHANCED_PROFILE_SHAREABLE_LINKS": return "IG_ENHANCED_PROFILE_SHAREABLE_LINKS";
        case "IG_LINKS_IN_REELS": return "IG_LINKS_IN_REELS";
        case "IMAGE_GEN": return "IMAGE_GEN";
        // "IMAGE_GEN", "IMAGE_GENERATION" and "IMAGE_GENERATION_PAID" are three separate accepted
        // names. The method does not fold them together, so any grouping has to happen in the
        // caller.
        case "IMAGE_GENERATION": return "IMAGE_GENERATION";
        case "IMAGE_GENERATION_PAID": return "IMAGE_GENERATION_PAID";
        case "IMAGINE_IMAGE": return "IMAGINE_IMAGE";
        case "IMAGINE_VIDEO": return "IMAGINE_VIDEO";
        // "INVALID" is an accepted name that returns itself like any other case. It does not reach
        // the default branch, so a caller testing for rejection must catch the exception instead
        // of checking for this string.
        case "INVALID": return "INVALID";
        case "LABEL": return "LABEL";
        case "LINKS_IN_MEDIA": return "LINKS_IN_MEDIA";
        case "LINKS_IN_POSTS": return "LINKS_IN_POSTS";
        case "LIVE_NOTES": return "LIVE_NOTES";
        case "MANUS": return "MANUS";
        case "MARKETPLACE_BOOSTED_LISTING_CREDITS": return "MARKETPLACE_BOOSTED_LISTING_CREDITS";
        case "MARKETPLACE_STOREFRONT": return "MARKETPLACE_STOREFRONT";
        case "MISSED_CONNECTIONS": return "MISSED_CONNECTIONS";
        case "MUSE_CODE": return "MUSE_CODE";
        case "MUSE_PRO": return "MUSE_PRO";
        // "MV_FEED_AND_REELS" is a separate, self-mapping name. It is not a target of the
        // deprecated alias above, which maps to "MV_FEED" instead.
        case "MV_FEED_AND_REELS": return "MV_FEED_AND_REELS";
        case "NAME_DROPS": return "NAME_DROPS";
        case "NEW_CHAT_THREADS": return "NEW_CHAT_THREADS";
        case "NEXT_GEN_BENEFIT": return "NEXT_GEN_BENEFIT";
        case "NEXT_GEN_FB_BENEFIT": return "NEXT_GEN_FB_BENEFIT";
        case "NEXT_GEN_FRL_BENEFIT": return "NEXT_GEN_FRL_BENEFIT";
        case "NEXT_GEN_IG_BENEFIT": return "NEXT_GEN_IG_BENEFIT";
        case "NEXT_GEN_WA_BENEFIT": return "NEXT_GEN_WA_BENEFIT";
        case "NEXT_GEN_WA_ULTRA_BENEFIT": return "NEXT_GEN_WA_ULTRA_BENEFIT";
        case "ORIGINAL_MEDIA": return "ORIGINAL_MEDIA";
        case "PERMISSIONS_MAX_DELEGATE_CAP": return "PERMISSIONS_MAX_DELEGATE_CAP";
        case "PIN_MORE_CHATS": return "PIN_MORE_CHATS";
        case "POSTS_SUPERLIKES": return "POSTS_SUPERLIKES";
        case "PREMIUM_BENCHMARKING": return "PREMIUM_BENCHMARKING";
        case "PREMIUM_INSIGHTS": return "PREMIUM_INSIGHTS";
        case "PREMIUM_MESSAGE_STICKERS": return "PREMIUM_MESSAGE_STICKERS";
        case "PREMIUM_VIDEO": return "PREMIUM_VIDEO";
        case "PROFILE_BADGE": return "PROFILE_BADGE";
        case "PROFILE_PIN_LIMIT_INCREASE": return "PROFILE_PIN_LIMIT_INCREASE";
        case "PROFILE_VIEW_INSIGHTS": return "PROFILE_VIEW_INSIGHTS";
        case "PROMINENCE_UNITS": return "PROMINENCE_UNITS";
        case "QUIET_POST_TO_HIGHLIGHTS": return "QUIET_POST_TO_HIGHLIGHTS";
        case "QUIET_POST_TO_PROFILE": return "QUIET_POST_TO_PROFILE";
        case "RANKING_BOOST": return "RANKING_BOOST";
        case "READ_ONLY_BROWSING": return "READ_ONLY_BROWSING";
        case "REACH_BOOST": return "REACH_BOOST";
        case "RELATED_ACCOUNTS": return "RELATED_ACCOUNTS";
        case "REELS_KEY_MOMENTS": return "REELS_KEY_MOMENTS";
        case "REELS_PICTURE_IN_PICTURE": return "REELS_PICTURE_IN_PICTURE";
        case "REELS_REWATCH": return "REELS_REWATCH";
        case "REELS_SUPER_REACTION": return "REELS_SUPER_REACTION";
        case "REELS_SUPERLIKES": return "REELS_SUPERLIKES";
        // Test and sandbox names such as this one are accepted on the same terms as every other
        // case. The method applies no filtering by prefix, so whether they should reach production
        // logic is the caller's decision.
        case "SANDBOX_4B_DEMO": return "SANDBOX_4B_DEMO";
        case "SEARCH_EXACT_MATCH": return "SEARCH_EXACT_MATCH";
        case "SEARCH_EXACT_MATCH_FBGLOBAL_TEST": return "SEARCH_EXACT_MATCH_FBGLOBAL_TEST";
        case "SEARCH_STORY_VIEWERS": return "SEARCH_STORY_VIEWERS";
        case "SHAREABLE_LINKS": return "SHAREABLE_LINKS";
        case "SLIDE_MAKING": return "SLIDE_MAKING";
        case "SMART_BUSINESS_TOOLS": return "SMART_BUSINESS_TOOLS";
        case "STARS": return "STARS";
        case "STORY_2X_PLAYBACK": return "STORY_2X_PLAYBACK";
        case "STORY_CUSTOM_LISTS": return "STORY_CUSTOM_LISTS";
        case "STORY_EXTEND": return "STORY_EXTEND";
        case "STORY_FONTS": return "STORY_FONTS";
        case "STORY_PREVIEW": return "STORY_PREVIEW";
        case "STORY_REWATCH": return "STORY_REWATCH";
        case "STORY_SPOTLIGHT": return "STORY_SPOTLIGHT";
        case "STORY_SUPERLIKES": return "STORY_SUPERLIKES";
        case "STORY_TIMESTAMP_IN_VIEWERS_LIST": return "STORY_TIMESTAMP_IN_VIEWERS_LIST";
        case "STORY_VIEW_NOTIFY_FEATURE": return "STORY_VIEW_NOTIFY_FEATURE";
        case "SUGGESTED_REELS": return "SUGGESTED_REELS";
        case "TAP_TO_DM": return "TAP_TO_DM";
        case "TBH_CREDITS": return "TBH_CREDITS";
        // The two AI metering test names differ only in their middle segment. Each matches only
        // its exact spelling and returns itself.
        case "TEST_AI_METERING_BUSINESS_CONFIG": return "TEST_AI_METERING_BUSINESS_CONFIG";
        case "TEST_AI_METERING_DCP_SYNC_CONFIG": return "TEST_AI_METERING_DCP_SYNC_CONFIG";
        case "TEST_GAI_BOT": return "TEST_GAI_BOT";
        case "TEST_GAI_BOT_FREE": return "TEST_GAI_BOT_FREE";
        case "TEST_HATCH_BENEFIT": return "TEST_HATCH_BENEFIT";
        case "TEST_MV_BENEFIT": return "TEST_MV_BENEFIT";
        case "TEXT_RESPONSES": return "TEXT_RESPONSES";
        case "TEXT_RESPONSES_PAID": return "TEXT_RESPONSES_PAID";
        case "THINK_HARD": return "THINK_HARD";
        case "UNLIMITED_INSIGHTS_HISTORY": return "UNLIMITED_INSIGHTS_HISTORY";
        case "WHO_VIEWED_YOUR_POST": return "WHO_VIEWED_YOUR_POST";
        // Every string without a matching label ends here, so the method never returns null. The
        // thrown value comes from CanvasDrawUtils2.newIllegalArgumentException, built from the two
        // fixed message pieces with the rejected input between them. For example, "MV_FEED" or
        // "Stars" both arrive here and propagate to the caller as thrown exceptions.
        default: throw CanvasDrawUtils2.newIllegalArgumentException("invalid argument ", s, " does not exist within the typedef");
    }
  }
}
