/*
 * Turns a numeric task code into a readable constant name using a two-level lookup. The outer
 * switch picks one of sixty-four buckets from a slice of the code's bits, and the inner switch for
 * that bucket compares the whole code against the constants listed there. A hit returns a string
 * literal, or for three codes the result of a call on a separate string-table class. A miss at
 * either level ends at a single fallback return. The class has no fields, so calls share no state
 * and need no setup or ordering. To add a code, first compute its bucket and then place its label
 * under that case, because it can only ever be matched there.
 */
package app.ui;

// Maps an integer task code to its task name string. Codes are first grouped by bits 19-24,
// then matched exactly within their group; an unmatched code yields "UNKNOWN".
public abstract class TaskNameTable {

    /**
     * Accepts any int, including zero and negative values, and has no failure path of its own. The
     * literal branches never yield null, while the three lookup branches return whatever their
     * class gives. Because the result depends only on the argument, repeated calls with the same
     * code return the same literal, and the method can be called from anywhere without prior
     * initialisation.
     */
    public static String getTaskName(int taskId) {
        // The right shift by 19 followed by the mask 0x3f (binary 111111) keeps exactly six bits,
        // so the bucket is always between 0 and 63. This holds for negative input too, where the
        // arithmetic shift copies the sign bit downward. Example: 973297876 >> 19 is 1856 (1856
        // times 524288 is 973078528, leaving 195348), and 1856 & 63 is 0 because 1856 is 29 times
        // 64. That code is therefore looked up under case 0, and the 29 above the mask is
        // discarded. For -1, the shift gives -1 and the mask gives 63.
        switch ((taskId >> 19) & 0x3f) {
            // Bucket 0 holds codes whose bits 19 to 24 are all zero. Example: 2013399876 >> 19 is
            // 3840 (3840 times 524288 is 2013265920, leaving 133956), and 3840 is 60 times 64, so
            // the mask yields 0. Zero and Integer.MIN_VALUE also land here, since MIN_VALUE >> 19
            // is -4096 and its low six bits are zero. Neither matches a label below, so both reach
            // the fallback.
            case 0:
                // The inner switch compares the complete code, not just the six bucket bits. Two
                // codes that share bits 19 to 24 are still told apart by their remaining bits.
                // Every label returns immediately, so there is no fall-through from one label into
                // the next.
                switch (taskId) {
                    case 973297876: return "BCA_CREATE_BOOST_POST_ACCESS_TOKEN";
                    case 973501692: return "AVATAR_STATUS_UPDATE";
                    case 1006961414: return "SHARETOFRIENDSSTORY";
                    case 1073842685: return "FX_MANI_FACEBOOK_LOGIN_ATTEMPT";
                    case 1107344489: return "BARCELONA_ARCHIVE";
                    case 1141325094: return "LONGFORM_BACKGROUND_ARTWORK";
                    case 1208430023: return "FETCH_META_CHECKOUT_JAVASCRIPT";
                    case 1342655364: return "ASYNC_TASK_ADAPTER";
                    case 1375895555: return "IG_TRIALS_ASYNC_STORE";
                    case 1476611206: return "BARCELONA_POST_TRANSLATION_REPOSITORY";
                    case 1476885731: return "FX_THREADS_MULTI_NATIVE_AUTH_VERIFICATION_ASYNC";
                    case 1510250420: return "INIT_ANALYTICS";
                    case 1543805787: return "REPOSTS_REACTIONS_REPOSITORY";
                    case 1677891942: return "UPDATE_CLIPS_RECOMMEND_ON_FB_SETTINGS";
                    case 1677897850: return "CHECK_SCREENSHOT_DIRECTORIES";
                    case 1778850470: return "STORY_VIEW_PREFETCH";
                    case 1845573814: return "FETCH_FB_NTA_ELIGIBILITY";
                    case 1879161770: return "TRANSPARNET_VIDEO_PLAYER";
                    case 1879458058: return "ZERO_DEVICE_MODULE";
                    case 1879525183: return "UPDATE_MEDIA_KIT_VISIBILITY";
                    case 1912740360: return "BARCELONA_FOLLOWING_FEED_REPOSITORY";
                    case 2013399876: return "DIRECT_THREAD_PREFETCH_MEDIA_ON_TOUCH";
                }
                // The break leaves only the outer switch, and control continues to the fallback
                // return after it. A code whose bucket is 0 but which has no label here, such as 0
                // itself, yields "UNKNOWN" rather than a name from another bucket.
                break;
            // Example for bucket 1: 839557200 >> 19 is 1601, because 1601 times 524288 is
            // 839385088 and the remainder 172112 is under 524288. Since 1601 is 25 times 64 plus
            // 1, the mask gives 1. Adding 524288 to any code advances its bucket by one, wrapping
            // from 63 back to 0.
            case 1:
                switch (taskId) {
                    // These three labels differ by only tens of thousands, well under the bucket
                    // width of 524288, so they share this bucket. Only the full-value comparison
                    // in the inner switch separates them, and each must match exactly.
                    case 839557200: return "FETCH_BANYAN_WITH_GQL";
                    case 839600481: return "REELS_LINK_CLICK_SURVEY_SIGNAL_QUERY";
                    case 839614350: return "REFRESH_STALE_MESSAGES";
                    case 974115503: return "PREINFLATE_THREAD_SHELL_LAYOUTS";
                    case 1007393986: return "MUSIC_ON_PROFILE_ACTIONS";
                    case 1141756484: return "VIDEOLITE_VIDEO_ENCODE_MUX";
                    case 1141841486: return "FETCH_CLIPS_RECOMMEND_ON_FB_SETTINGS";
                    case 1410014610: return "IG_LIVE_COMMENTS_CREATE_POST";
                    case 1544203341: return "BARCELONA_PRE_REGISTER";
                    case 1577914900: return "MOBILE_PROBER_JOB";
                    case 1577977198: return "FBNS_INIT";
                    case 1644716043: return "VIDEOLITE_SMART_CREATION_SDK";
                    case 1745628193: return "MSYS_UI_THREAD_SCHEDULING";
                    case 1812936113: return "PREFETCH_CLIPS_DUBBING_LANE";
                    case 1812957219: return "IG_PREFETCH_IG_SANS_FONT";
                    case 1846293517: return "WHATSAPP_STORY_CLEANUP";
                    case 1846411207: return "IG_LIVE_HEARTBEAT_POST";
                    case 1879903789: return "STORY_DPA_SHOWCASE_NAV_STYLE";
                    case 2014297921: return "BARCELONA_POST_EDITOR_CAMERA_ATTACHMENT";
                    case 2047391852: return "MOONSHOT_LOGIN";
                    case 2081040861: return "UPLOAD_CONNECT_FUNNEL_LOG";
                    case 2081267221: return "BULK_UPDATE_HALL_PASS_MEMBERS";
                }
                break;
            // Example for bucket 2: 1108383578 >> 19 is 2114 (2114 times 524288 is 1108344832,
            // leaving 38746). Since 2114 is 33 times 64 plus 2, the mask gives 2. Only codes whose
            // six bucket bits equal binary 000010 are checked against the labels below.
            case 2:
                switch (taskId) {
                    case 1108383578: return "IAB_BACKGROUND";
                    case 1209089689: return "FETCH_REELS";
                    case 1309914186: return "CLIPS_AUDIO_AUTO_GENERATED_BEATS";
                    case 1377264214: return "INBOX_RENDERED_THREAD_LAZY_COLUMN_CLASS_PRELOAD";
                    case 1410354488: return "IG_LIVE_INVITE_LIST_GET";
                    case 1444377988: return "UPDATE_BRANDED_CONTENT_APPROVAL_REQUEST_STATUS";
                    // This name comes from StringPool.get with index 14 instead of a literal. The
                    // call runs only when this exact code matches, and its result is returned
                    // unchanged, because this method adds no check of its own on what comes back.
                    case 1712513969: return StringPool.get(14);
                    case 1712752984: return "VIDEO_CACHE_DB_INIT";
                    case 1746325272: return "GROUP_MENTION_STICKER_REPOSITORY";
                    case 1846676441: return "DIRECT_CACHE_TAIL_LOAD_VALIDATION";
                    case 1846792838: return "FX_IG_LINKING_FLOW_DEBUG_REQUEST";
                    case 1880389522: return "CONTENT_FILTER_DICTIONARY_SYNC_MANAGER_IO";
                    case 1880499765: return "PHOTO_RESTYLE_GENERATION";
                    case 1947695246: return "BARCELONA_ACTIVE_LIKE_ANIMATIONS";
                    case 2048002197: return "AUTOCOMPLETE_STORE_CLEAR";
                    case 2048393085: return "BARCELONA_PROFILE_REPOSITORY";
                }
                break;
            // Example for bucket 3: 840899784 >> 19 is 1603 (1603 times 524288 is 840433664,
            // leaving 466120). 1600 is 25 times 64, so the mask leaves 3. The remainder is close
            // to 524288, so a code about 58000 larger would already fall into bucket 4.
            case 3:
                switch (taskId) {
                    case 840899784: return "SAVE_AUDIO_REQUEST";
                    case 907713960: return "IMPROVE_YOUR_AI_REPOSITORY";
                    case 974757412: return "DIRECT_INBOX_FETCH_MESSAGE_REQUESTS";
                    case 974981769: return "COMMENT_GIPHY_SUGGESTION";
                    case 975135100: return "SLIDE_INBOX_FETCH";
                    case 1008224327: return "IMAGE_INFRA_UI";
                    case 1041998071: return "IG_BOOST_INIT_PROMOTE";
                    case 1176005792: return "NOTES_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1310328368: return "BANYAN_GET_CHANNEL_SUGGESTIONS";
                    case 1612575562: return "INSPIRATIONAL_CAMPAIGN";
                    case 1780143931: return "RESTYLE_ATTRIBUTION_BOTTOM_SHEET_REPOSITORY";
                    case 1780311179: return "NEWSFEED_INBOX_REQUEST";
                    // The five labels starting here lie within 600 of one another, far inside one
                    // bucket width. They are distinguished only by exact equality, so a code that
                    // is off by even one, for example 1847293652, matches none of them and returns
                    // "UNKNOWN".
                    case 1847293056: return "PAGE_LOAD_PROFILER_WARM_START_BEGIN";
                    case 1847293156: return "KARAOKE_BLEEP_AUDIO_TRANSCODE";
                    case 1847293650: return "QUICK_SENDS_SEND_MESSAGE";
                    case 1847293651: return "NOTES_KNOWLEDGE_GRAPH_REPOSITORY";
                    case 1847293654: return "IG_PLUS_OFFER_PREFETCH";
                    case 1948240166: return "IG_CAMERA_LOGGER";
                    case 1981478238: return "GET_AUTO_CONF_AUTH_RESPONSE";
                    case 2015053544: return "LIVE_ACCESS_TOOLTIP_TEXT";
                }
                break;
            // Example for bucket 4: 841006412 >> 19 is 1604 (1604 times 524288 is 840957952,
            // leaving 48460). Since 1600 is a multiple of 64, the mask yields 4. The small
            // remainder means a code only 48461 lower would drop into bucket 3.
            case 4:
                switch (taskId) {
                    case 841006412: return "AUDIO_SYNC_MEASUREMENT";
                    case 1042350169: return "AURA_AUDIENCE_LISTS";
                    case 1109658103: return "IG_STORY_PREDICT_AND_CACHE";
                    case 1244021477: return "REDELIVERY_LOGGING";
                    case 1311003563: return "MUSIC_HIGHLIGHT_CREATION_ABANDONMENT_SWEEP";
                    case 1411648610: return "XPOSTING_TO_BARCELONA_SETTINGS";
                    case 1411717440: return "AUDIO_FOCUS_REQUEST";
                    case 1579508100: return "IG_MARKDOWN";
                    case 1613189636: return "FETCH_INTENT_AWARE_AD_STORIES";
                    case 1646432526: return "XCCU";
                    // 1680232980 and 1680232981 differ only in bit 0, so they always share a
                    // bucket. The inner switch maps the two adjacent values to two different
                    // names.
                    case 1680232980: return "DIEM_LOGIN";
                    case 1680232981: return "DIEM_EDIT_PROFILE";
                    case 1746929179: return "EXPLORE_FRAGMENT_CLASS_PREWARM";
                    case 1780769421: return "SHARE_TO_FEED_INITIALIZER";
                    case 1915160355: return "UPDATE_AR_CAPABILITIES_IN_PREFERENCES";
                    case 1948273651: return "ENCODE_FRAME_FOR_VISUAL_SEARCH";
                    case 1948273652: return "ON_DEVICE_BBOX_DETECTION";
                    case 1948631496: return "LIKES_LIST_REPOSITORY";
                    case 1981814183: return "STORIES_PROMPT_STICKERS_UPDATE_NOTIFICATION_SETTINGS";
                    case 2015553371: return "IG_REALTIME_SIGNAL_LOGGING";
                    case 2116463428: return "DOGFOODING_ASSISTANT_REPO";
                }
                break;
            // Example for bucket 5: 875171464 >> 19 is 1669 (1669 times 524288 is 875036672,
            // leaving 134792). 1664 is 26 times 64, so the mask leaves 5.
            case 5:
                switch (taskId) {
                    case 875171464: return "CLIPS_DRAFT_NOTIFICATION";
                    case 909051572: return "CLIPS_DRAFT_MIGRATIONS";
                    case 1009281402: return "OPEN_DISAPPEARING_MESSAGES_SCHEDULAR";
                    case 1110313369: return "BG_COLDSTART_HOMECOMING_REELS_CLASS_PRELOAD";
                    case 1311468058: return "CACHE_KEY_GENERATOR_INITIALIZER";
                    case 1411994683: return "STORY_AI_TRANSITIONS_LOADING";
                    case 1412075381: return "UPDATE_BRANDED_CONTENT_SETTINGS_APPROVALS";
                    case 1479209349: return "BG_PREFETCH_IG_DIRECT_XMA_CLIPS";
                    case 1815051888: return "IG_COMPOSE_TEXT_MEASURE";
                    case 1915617661: return "AI_CHARACTER_DRAFT_EDIT";
                    case 1982548970: return "VIDEOLITE_PLAYER_PRELOAD_QUEUE";
                    // 2016279253 and 2016279254 are consecutive integers placed in the same
                    // bucket. Each needs its own label, because the inner switch has no range
                    // matching.
                    case 2016279253: return "PREINFLATE_PROFILE_LAYOUTS";
                    case 2016279254: return "PREINFLATE_SHARE_SHEET_LAYOUTS";
                }
                break;
            // Example for bucket 6: 842414696 >> 19 is 1606 (1606 times 524288 is 842006528,
            // leaving 408168), and 1606 minus 1600 gives 6 after the mask. The labels in this
            // bucket span from about 842 million to about 2083 million, because bits above 24 do
            // not affect the bucket.
            case 6:
                switch (taskId) {
                    case 842414696: return "RTC_TOUCH_UP_SLIDER_LOGGING";
                    case 875656996: return "IG_CLIPS_DRAFT_CALCULATE_DRAFT_SIZE";
                    case 909209444: return "FETCH_CONTENT_APPRECIATION_SETTINGS";
                    case 976258190: return "CREATE_VIDEO_DIRS";
                    case 1077213975: return "AVATAR_STORE_FETCH_AVATAR_STATUS";
                    case 1110851048: return "IG_LIVE_QUESTIONS_UNLIKE_REQUEST";
                    case 1278647937: return "VOICE_ENHANCE";
                    case 1378997290: return "ASYNC_PUBLISH_STATUS_POLLING";
                    case 1446137012: return "PHOTO_RESTYLE_SOURCE_MEDIA";
                    case 1446170700: return "RIFF_RESTYLE_PRESETS";
                    case 1479664340: return "CONTEXTUAL_BACKGROUND";
                    case 1479687326: return "FX_LINKAGE_CACHE_RUN_CALLBACKS";
                    case 1714606552: return "LOW_DEVICE_STORAGE_AVAILABLE_BYTES";
                    case 1714883479: return "STORIES_FRIEND_APP_DATA";
                    case 2083604744: return "BARCELONA_HIGHLIGHTER_REACTIONS";
                }
                break;
            // Example for bucket 7: 842857974 >> 19 is 1607 (1607 times 524288 is 842530816,
            // leaving 327158), and the mask keeps 7. Codes in one bucket can differ by any
            // multiple of 33554432 (2 to the 25th) plus anything under 524288 and still share it.
            case 7:
                switch (taskId) {
                    case 842857974: return "AIRWAVE_VIDEO_PLAYER_BACKGROUND_EVENT_PROCESSOR";
                    // This name comes from SharedStrings.get with index 103 rather than a literal.
                    // It is evaluated only when this exact code matches, and whatever it produces
                    // goes straight back to the caller.
                    case 876234591: return SharedStrings.get(103);
                    case 976870670: return "QPL_ORANGE_BOX_PREVIOUS_SESSION_CHECK";
                    case 1010569493: return "IG_SMB_PROMOTION_INFORMATION";
                    case 1111126718: return "REFETCH_STALE_THREAD_ON_THREAD_ENTRY";
                    case 1111151264: return "IG_LIVE_EXPLORE_UPCOMING_EVENTS_GET";
                    case 1111374943: return "IG_LIVE_JOIN_REQUESTS_CANCEL_POST";
                    case 1144759554: return "QUICKSNAP_IMAGE_PREFETCH";
                    case 1212072713: return "BARCELONA_SLIDE_REACHABILITY";
                    case 1245616727: return "NICE_FETCH_RELATED_TOPICS";
                    // These two labels are consecutive integers that share a bucket, and each maps
                    // to its own name through exact equality.
                    case 1312596197: return "BASEL_PROJECTS_TRASH_DISCLAIMER_REPOSITORY";
                    case 1312596198: return "BASEL_PROJECTS_FOLDERS_REPOSITORY";
                    case 1413450616: return "RIFF_CUTOUT_UPLOADER";
                    case 1480484788: return "DELETE_AUDIENCE_LIST";
                    case 1614751503: return "BARCELONA_RECOMMENDED_LOCATION_VIEWER_STATE";
                    case 1647940153: return "DIRECT_MULTIMEDIA_POLL_CREATION";
                    case 1748946585: return "FINE_GRAINED_MLOCK_MEMORY_TRIM";
                    case 1849181191: return "SAMCUTOUTREPOSITORY";
                    case 1849515608: return "FETCH_IS_GROUP_CALL";
                    case 1882855076: return "IG_CONTACTS_DB_FOR_WEARABLES";
                    case 1882965519: return "RETRIEVE_LOCAL_MEDIA_FOR_WEARABLES_MIDCARD";
                    case 1883129707: return "HORIZON_MODULE_PREWARM";
                    case 2016971453: return "AIRWAVE_VIDEO_PREFETCH";
                    case 2084277825: return "IG_FRAGMENT_ACTIVITY";
                    case 2117970647: return "REMOVE_DIRECT_SHARE_SHORTCUT";
                }
                break;
            // Example for bucket 8: 876706038 >> 19 is 1672 (1672 times 524288 is 876609536,
            // leaving 96502). 1664 is 26 times 64, so the mask leaves 8, which is binary 001000 in
            // the six bucket bits.
            case 8:
                switch (taskId) {
                    case 876706038: return "FAN_CLUB_PROMO_OR_WELCOME_VIDEO_FETCH";
                    case 1044889710: return "AUDIT_TOOL_PREVIEW_DISTILLERY";
                    case 1078310950: return "DIRECT_INBOX_ROW_WARMUP";
                    case 1111989137: return "BARCELONA_UPLOAD_PROFILE_PICTURE";
                    case 1145195235: return "PAC_WARMUP";
                    case 1178666417: return "CLIENT_HINTS_LOW_PRIORITY_HINT";
                    case 1212525389: return "AVATAR_PRIVACY_SETTINGS";
                    case 1379942266: return "EXTRACT_PROVENANCE_METADATA";
                    case 1481009581: return "IG_BOOST_CASD";
                    case 1481080718: return "OPEN_DISAPPEARING_MESSAGES_EXPIRATION_WORKER";
                    case 1615100382: return "SEND_VOICE_MESSAGE";
                    case 1681955999: return "NEW_RELEASE_NOTIFICATION_RUNNABLE_ID";
                    case 1682293663: return "BARCELONA_POST_REPOSITORY";
                    case 1715792774: return "ATTESTATION_KEYSTORE_DEV_OPTIONS";
                    case 1749203588: return "DIRECT_CAMERA_REACTION_CAPTURE";
                    case 1782753325: return "SPONSORED_POOL_ITEMS_QUERY";
                    case 1816646585: return "HYMO_APP_START_EXPOSURE";
                    case 1850193140: return "BARCELONA_POST_EDITOR_GET_GALLERY_ITEMS";
                    case 2051447917: return "DOGFOODING_ASSISTANT_GK_CHECK";
                    case 2118577885: return "ZERO_DAY_LANGUAGE_EXTRACT";
                }
                break;
            // Example for bucket 9: 843957806 >> 19 is 1609 (1609 times 524288 is 843579392,
            // leaving 378414). 1600 is 25 times 64, so the mask yields 9.
            case 9:
                switch (taskId) {
                    case 843957806: return "FEED_GRAPHQL_FETCH";
                    case 877377371: return "GENAI_IMAGINE_CREATE";
                    case 910983245: return "SEND_FILE_MESSAGE";
                    case 1044975947: return "ZAR_MUTATION_EXECUTOR";
                    case 1045184942: return "ENABLE_CLIENT_MEDIA_HINTS";
                    case 1112534585: return "CLIPS_TAB_PREFETCHER";
                    case 1515051608: return "SMART_CAPTURE_UPLOAD";
                    case 1582147726: return "EXPOSE_META_AI_PARAMETERS_ON_APP_START";
                    case 1649084601: return "PROFILO_SESSION_CLEANUP";
                    case 1682940423: return "FETCH_CREATOR_TOOL_VALUE_PROPS_TOP_SECTION";
                    case 1716110492: return "STORIES_FETCH_TRENDING_PROMPTS";
                    case 1716463263: return "DIRECT_AI_GROUP_THREAD";
                    case 1749652546: return "AVATAR_LIVE_EDITOR_NETWORK_LISTENER";
                    case 1817138379: return "UPLOAD_FEED_SCROLL_DISPLACEMENT";
                    case 1917345540: return "BARCELONA_SHARESHEET_ITEM_RANKING";
                    case 1951383008: return "BASEL_UPDATE_BUILD_BANNER_REPOSITORY";
                    case 2017988039: return "INIT_PANDO_PARSING_JNI";
                }
                break;
            // Example for bucket 10: 1146223717 >> 19 is 2186 (2186 times 524288 is 1146093568,
            // leaving 130149). 2176 is 34 times 64, so 2186 masks to 10. Codes above one billion
            // still reach low buckets because the mask drops everything above bit 24.
            case 10:
                switch (taskId) {
                    case 1146223717: return "THREAD_SPACE_VIEWER_REPOSITORY";
                    case 1146395184: return "RTC_AUDIO_STATE_MANAGER";
                    case 1213693484: return "CLIPS_DRAFT_SAVE";
                    case 1347426723: return "BARCELONA_SLIDE_BASKETBALL";
                    case 1381299071: return "REELS_VIEWER_VOLUME";
                    case 1515227636: return "GET_BATCHED_REACION_DETAIL";
                    case 1582450633: return "STORIES_PROMPT_STICKERS_FETCH_TOP_PARTICIPANTS_PAGINATION";
                    case 1783925461: return "AIRWAVE_COWATCH_JOIN_VALIDATE";
                    case 1951414101: return "JIT_PROFILE_WORK_RECONCILIATION";
                    case 2052118676: return "BARCELONA_DOGFOODING_ASSISTANT";
                    case 2052373458: return "SEEN_REELS_ROOM_DB_INTERNAL_TRANSACTION";
                    case 2119462861: return "BASEL_CUSTOM_GALLERY_THUMBNAIL_GEN";
                }
                break;
            // Example for bucket 11: 1180339056 >> 19 is 2251 (2251 times 524288 is 1180172288,
            // leaving 166768). 2240 is 35 times 64, so the mask leaves 11.
            case 11:
                switch (taskId) {
                    case 1180339056: return "CLIPS_SOUND_SYNC_FETCH_SUGGESTED_AUDIO";
                    case 1213818469: return "IG_FETCH_FOLLOW_STATUS";
                    case 1348461140: return "FETCH_CREDENTIALS";
                    case 1515727351: return "SUBS_BENEFIT_SYNC";
                    case 1549763141: return "BARCELONA_PROFILE_NOTIF_REPO";
                    case 1583094322: return "BARCELONA_SEARCH_SERP_PROFILES";
                    case 1683888636: return "DOGFOOD_LAUNCHER_UPDATE";
                    case 1817872983: return "REMOVE_THREAD_FROM_DISK_SYNC";
                    case 1884899610: return "FOLLOW_REQUESTS_FOLLOWING_STATUS";
                    case 1885296055: return "BADGING_GQL_SUBSCRIPTION";
                    case 1918839189: return "HALFNOSIS_INIT";
                    case 2052766117: return "WARMUP_ONECAMERA";
                    case 2086460112: return "BARCELONA_FOLLOW_MANY_REPOSITORY";
                    case 2120104894: return "FX_IG_WA_CREATOR_CONVERSION_ELIGIBILITY";
                }
                break;
            // Example for bucket 12: 879196953 >> 19 is 1676 (1676 times 524288 is 878706688,
            // leaving 490265). 1664 is 26 times 64, so the mask gives 12. The large remainder puts
            // this code only 34023 below the start of bucket 13.
            case 12:
                switch (taskId) {
                    case 879196953: return "SUGGESTED_USERS_ROOM_DB_INTERNAL_TRANSACTION";
                    case 945965772: return "PRIME_BACKGROUND_COLDSTART_JOB";
                    case 979742614: return "SHORT_DRAMA_WATCH_HISTORY_ROOM_DB_INTERNAL_QUERY";
                    case 1012965519: return "BARCELONA_SAVED_FEED";
                    case 1046883142: return "STORYBOARD_PROJECT_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1080148572: return "BADGE_REFRESH_ACCOUNT_SWITCHER";
                    case 1113952367: return "FACESWAP_LIKENESS_PEOPLE_I_APPROVE";
                    case 1348490437: return "DIRECT_INBOX_VIEW_HOLDER_PRELOAD";
                    case 1348704748: return "TIXU_SEEN_STATE_SAVE";
                    case 1650556266: return "IG_CONSUMER_SUBS_FREEMIUM_SERVER_IO";
                    case 1751329403: return "FETCH_BROWSE_SIMILAR_ADS_MULTI_PILL_TOPICS";
                    case 1751638608: return "BARCELONA_PERMALINK_PREFETCH";
                    case 1818256990: return "AI_FILTER_STORIES";
                    // 1852243479 and 1852243480 are adjacent values that differ only in their low
                    // bits. They share this bucket and are told apart solely by the inner
                    // comparison.
                    case 1852243479: return "QUICK_SNAP_APP_WIDGET_INIT";
                    case 1852243480: return "QRCODE_APP_WIDGET_INIT";
                    case 1885405111: return "HELIUM_DEFAULT";
                    case 1885791748: return "DEFER_EXPLORE_WARM_VIDEO_PLAYERS";
                }
                break;
            // Example for bucket 13: 879282936 >> 19 is 1677 (1677 times 524288 is 879230976,
            // leaving 51960), which masks to 13. 879196953 under case 12 is only 85983 lower, yet
            // it sits in the previous bucket because 879230976 lies between the two. Numeric
            // closeness therefore does not guarantee a shared bucket.
            case 13:
                switch (taskId) {
                    case 879282936: return "BARCELONA_POST_ACTION_COPY_LINK";
                    case 879389204: return "BARCELONA_REPLIES_API";
                    case 946751788: return "MUSE_IN_APP_SEND_HARD_LINK";
                    case 1013852356: return "IG_LIVE_REMOVE_FROM_LIVE_POST";
                    case 1047046114: return "BATCH_FOLLOW_REQUEST_ACTION";
                    case 1047094840: return "SETTINGS_SERVICE_INITIALIZER";
                    case 1080647429: return "REFRESH_ICEBREAKERS";
                    case 1147742495: return "UPDATE_SESSION_COUNT_FOR_PUSH_PERMISSION";
                    case 1215059934: return "STORIES_CREATION_ACTION_BAR_HALL_PASS";
                    case 1382921735: return "EDIT_AUDIENCE_LIST_NAME";
                    case 1450141882: return "PRELOAD_BANYAN";
                    case 1583960377: return "IGNITION_BACKGROUND_PERIODIC_SYNC";
                    case 1617547344: return "CLIPS_DISCOVER_FEED_STREAMING_API";
                    case 1650994395: return "SMART_PREFETCH";
                    case 1684704716: return "WHATSAPP_CROSSPOSTING_IPC";
                    case 1684807233: return "DIRECT_THREAD_DELETION";
                    case 1684840618: return "IG_TRAFFIC_NTS_STARTUP_SIGNALS_DISPATCH";
                    case 1785385397: return "VIEWER_MUSE_AVATAR_REFRESH";
                    case 1886343951: return "CHANGE_MULTIPLE_PROFILE_PICTURES";
                    case 1953482491: return "COMPACT_DASH_MANIFEST";
                    case 1986579093: return "BARCELONA_MESSAGE_SEND_REPOSITORY";
                    case 2020193978: return "REELS_VIDEO_PREHEAT";
                    case 2020389652: return "GET_QP_FROM_SDK";
                    case 2053690886: return "BUILD_INFO_TASKS";
                    case 2087592400: return "IG_ACCESS_LIBRARY_READ_ACTIVE_AUTH_TOKEN";
                }
                break;
            // Example for bucket 14: 846242580 >> 19 is 1614 (1614 times 524288 is 846200832,
            // leaving 41748). 1600 is a multiple of 64, so the mask keeps 14.
            case 14:
                switch (taskId) {
                    case 846242580: return "FRIEND_MAP_REPOSITORY";
                    case 879992394: return "TYPE_AHEAD_REQUEST";
                    case 1014187863: return "IG_REPOSITORY_CLOSE";
                    case 1115126260: return "IG_APPRECIATION_SEND_GIFT";
                    case 1282794279: return "GQL_FEATURE_LIMIT_IO_SYNC";
                    case 1316016357: return "DIRECT_INBOX_CAMPAIGN_VIEW";
                    case 1651951397: return "ZCA_RECEIPT_ATTESTATION";
                    case 1853356536: return "IG_SIGNALS_CLIPS_OPEN_COMMENTS";
                    case 1920408894: return "EDIT_PROFILE_BIO";
                    case 1953514958: return "RANKED_USER_DB_INTERNAL_QUERY";
                    case 1987495077: return "BASEL_LOGGED_IN_USER";
                }
                break;
            // Example for bucket 15: 981314056 >> 19 is 1871 (1871 times 524288 is 980942848,
            // leaving 371208). 1856 is 29 times 64, so the mask yields 15, binary 001111 in the
            // bucket field.
            case 15:
                switch (taskId) {
                    case 981314056: return "SEARCH_GRID_ADS_FEEDBACK_SCREENSHOT";
                    case 1014674879: return "FX_IG_MULTI_NATIVE_AUTH_TWO_ENTRYPOINT_VERIFICATION_ASYNC";
                    case 1081942649: return "ZERO_DOGFOODING_EASY_REPOSITORY";
                    case 1115337925: return "WAFFLE_USERNAME_RESERVED_GARVORIA";
                    case 1182601864: return "CONTENT_FILTER_ENGINE_DEFAULT";
                    case 1182728150: return "BARCELONA_THREAD_SUBSCRIBE";
                    case 1216195029: return "DEV_GENERATE_MEDIA";
                    case 1283136708: return "GEN_AI_UPLOAD_IMAGE";
                    case 1316683298: return "COMPOSER_WRITE_WITH_AI_BOT_FETCH";
                    case 1450992550: return "HORIZON_RICH_PRESENCE";
                    case 1618506878: return "UPLOAD_MEDIA_PUBLISHER";
                    case 1618751332: return "AYU_MIDCARD_REPOSITORY";
                    case 1618983419: return "MEDIA_HEADER_SHOW_NUX";
                    case 1652125191: return "PUSHABILITY_HEALTHCHECK";
                    case 1719297467: return "FX_IG_SSO_INFO_STATUS";
                    case 1719441968: return "AI_CONSUMPTION_GALLERY_BUTTON_PREVIEW_BITMAP";
                    case 1786269470: return "BARCELONA_GRAPH_IMPORT";
                    case 1853792326: return "INBOX_NULL_STATE_RECOMMENDED_USERS_FETCH";
                    case 1853802162: return "BARCELONA_SELF_POST_NOTIF_REPOSITORY";
                    case 1987925144: return "XAV_HOLDOUT";
                    case 1988051126: return "ZERO_DGW_GATEWAY_UPDATE";
                    case 1988060651: return "ZCA_RECEIPT_FETCH_DISPATCH";
                    case 2055020789: return "FRIEND_MAP_MUTUAL_FOLLOWERS_FETCH";
                }
                break;
            // Example for bucket 16: 847293156 >> 19 is 1616 (1616 times 524288 is 847249408,
            // leaving 43748), which masks to 16. 1847293156 under case 3 is exactly 1000000000
            // higher. That difference is not a multiple of 33554432, so the two codes land in
            // different buckets.
            case 16:
                switch (taskId) {
                    case 847293156: return "GOOGLE_CAST_DEVICE_DISCOVERY";
                    case 1115804152: return "VIDEOLITE_QUALITY_SCORE";
                    case 1115933683: return "CLIPS_PROMPT_PIVOT_UPDATE_NOTIFICATION_SETTING";
                    case 1183042567: return "START_TASK_LIFE_DETECTING_SERVICE";
                    case 1350815901: return "BARCELONA_SAVE_SERVER_DRAFT";
                    case 1384462179: return "SCHOOL_TAB";
                    case 1652689082: return "FX_APP_START_MIGRATE_CLIENT_IMPRESSION";
                    case 1686535154: return "STICKER_BACKDROP_BLUR";
                    case 1719668807: return "COMPOSE_VPVD";
                    case 1854228439: return "REEL_LISTENING_FOR_PENDING_MEDIA";
                    case 1887904277: return "FIL_TIMEOUT";
                    case 1921439977: return "EXTERNAL_SHARE_MEDIATOR_FOR_FEED";
                    case 1954571313: return "CREATOR_AI_CALL_TOOLTIP";
                    case 1988506982: return "PREFETCH_METAMORPHS_ASSETS";
                    case 2021972938: return "BARCELONA_YOUR_ACTIVITY";
                    case 2055368360: return "SCAN_LOCAL_SELF_VIEW_FOLDER";
                    case 2055431422: return "DIRECT_EDIT_ADD_YOURS_MUTATION_PROCESSOR";
                    case 2055594796: return "IGNITION_BACKGROUND_SYNC_MANAGER";
                    case 2088859822: return "CLIPS_SOUND_SYNC_AUTO_TRIM";
                    case 2089040418: return "BASEL_PENDING_MEDIA_GENERATION";
                }
                break;
            // Example for bucket 17: 848202412 >> 19 is 1617 (1617 times 524288 is 847773696,
            // leaving 428716), which masks to 17. The next label, 848210350, is 7938 higher, and
            // its remainder of 436654 is still under 524288, so it stays in this bucket.
            case 17:
                switch (taskId) {
                    case 848202412: return "RANKED_USER_DB_INTERNAL_TRANSACTION";
                    case 848210350: return "UNIFIED_FEEDBACK_UPDATE_HAS_SEEN_DISCLOSURE";
                    case 915134552: return "BARCELONA_MAIN_FEED_DATA";
                    case 948467465: return "DIRECT_THREAD_PRELOAD";
                    case 982137295: return "SAVE_THREAD_MESSAGES_TO_DISK";
                    case 1082839403: return "IGD_GAMING_SESSION_MANAGEMENT";
                    case 1116542830: return "BARCELONA_COMMUNITY_BADGE";
                    case 1149867509: return "FIRE_TV_INSTALL";
                    case 1418239077: return "NICE_FETCH_EMBEDDED_COMPONENT";
                    case 1452181857: return "BASEL_MUSE";
                    case 1485439324: return "PREFETCH_CAROUSEL_LIBRARY_PRESETS";
                    case 1519269539: return "READ_RESPONSE_FOR_UPLOAD_META_CHECKOUT_LOG_BATCH";
                    case 1653361881: return "NEWSFEED_STORY_ATTACHMENT_ACTION_LOG";
                    case 1921763938: return "HTTP_REQUEST_OBSERVER";
                    case 2056094530: return "REPORT_SNAPL_EVENT";
                    case 2089761728: return "FETCH_WA_NOTIFICATION_COUNT";
                    case 2122904696: return "GRAPH_SERVICES_FETCH";
                    case 2122953482: return "BCA_INVALIDATE_BOOST_POST_ACCESS_TOKEN";
                    case 2123303883: return "APP_INIT_LAST_APP_EXIT";
                }
                break;
            // Example for bucket 18: 915536810 >> 19 is 1746 (1746 times 524288 is 915406848,
            // leaving 129962). 1728 is 27 times 64, so the mask leaves 18.
            case 18:
                switch (taskId) {
                    case 915536810: return "DIEM_DISCOVER_PEOPLE";
                    case 949144065: return "PRELOADS_IS_MANAGED_CHECK";
                    case 982732923: return "BASEL_EDDY_BADGE_REFRESH";
                    case 1083603340: return "DIRECT_MESSAGE_SHORTCUT_ICON_PREWARM";
                    case 1318303345: return "ATTESTATION_KEYSTORE_PLUGIN";
                    case 1351634941: return "THERMAL_STATE_CACHE";
                    case 1385651477: return "IG_LIVE_MUTE_USER_POST";
                    case 1452655717: return "CLIPS_FLASH_CACHE_WARMUP";
                    case 1452721282: return "BATCH_UPDATE_AUDIENCE_LIST_MEMBERS";
                    case 1486222250: return "FETCH_SERP_RESULTS";
                    case 1653838317: return "CREATOR_INFO_FETCHER";
                    case 1687251523: return "AI_SUMMARY_REPOSITORY";
                    case 1687377286: return "CROSS_SURFACE_CONSUMPTION_TRACKER";
                    case 1754299582: return "BULK_IMPORT_BULK_FOLLOW";
                    case 1754633478: return "PROFILO_UPLOAD_NOTIFY_LISTENER";
                    case 1788300865: return "DIRECT_MESSAGE_VIEW_HOLDER_PRELOADER";
                    case 1821824572: return "NOTE_TRANSLATION";
                    case 1989335039: return "DEBUG_CALL_TIMEOUT";
                    case 2022873871: return "AIRWAVE_DOMINANT_COLOR_EXTRACTOR";
                    case 2023115286: return "MINI_GALLERY_DB_TRANSACTION";
                    case 2056489509: return "CLIPS_VIEWER_VOLUME";
                    case 2056729834: return "BARCELONA_FOLLOW_MANY";
                    case 2090182087: return "IG_LIVE_SEARCH_TO_INVITE";
                }
                break;
            // Example for bucket 19: 849052330 >> 19 is 1619 (1619 times 524288 is 848822272,
            // leaving 230058). 1600 is 25 times 64, so the mask yields 19.
            case 19:
                switch (taskId) {
                    case 849052330: return "FAN_CLUB_CATEGORIES_METADATA";
                    case 949958875: return "OVERFLOW_BUBBLES_REPOSITORY";
                    case 1050448808: return "REACT_INBOX_WAIT_FOR_APP_INIT";
                    case 1084152132: return "BARCELONA_SERP_MEDIA_PREFETCH";
                    case 1150850966: return "DIRECT_FETCH_REPLIED_MESSAGES";
                    case 1218371471: return "SCREEN_TIME_UPLOAD_TASK";
                    // 1285251281 and 1285254706 differ by only 3425, so they fall in the same
                    // bucket. Each is matched only by its exact value.
                    case 1285251281: return "DIRECT_INBOX_FETCH";
                    case 1285254706: return "SECURITY_DETECTKIT";
                    case 1285440136: return "FETCH_FEED";
                    case 1520369923: return "SHORT_DRAMA_SERIES_FORM";
                    case 1553881477: return "STORIES_INTERNAL_STICKERS_FETCH_TOP_PARTICIPANTS";
                    case 1620689189: return "UNBLOCK_FAN_CLUB_MEMBER";
                    case 1620827101: return "SAVED_PROMPTS_DISCOVERY";
                    case 1621021914: return "NOTIFICATIONS_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1654495535: return "GET_AUTO_CONF_VERIFIER";
                    case 1654571056: return "RESTYLE_PLUS_DOWNLOAD";
                    case 1721720295: return "TRAFFIC_NTS_BACKGROUND_SCHEDULER_INIT";
                    case 1922592805: return "PROJECTS";
                    case 1922747189: return "XPOST_CONTENT_COMPATIBILITY";
                    case 2090368441: return "BARCELONA_RECOMMENDED_USER";
                    case 2124031084: return "REQUEST_APPROVAL_FROM_BRAND";
                }
                break;
            // Example for bucket 20: 950418756 >> 19 is 1812 (1812 times 524288 is 950009856,
            // leaving 408900). 1792 is 28 times 64, so the mask gives 20.
            case 20:
                switch (taskId) {
                    case 950418756: return "MULTIPLE_PROFILE_PIC_DJANGO_UPLOAD";
                    case 1084476862: return "GENERATED_IMAGE_COMMON";
                    case 1352867137: return "PREFETCH_VOLTRON_LANGUAGE_PACK";
                    case 1419997755: return "GEN_AI_SALIENCY_MODEL";
                    case 1621223822: return "WARM_DIRECT_INBOX_CACHE_AND_REELS";
                    case 1688637810: return "LOG_PERF_BENCHMARK";
                    case 1721950311: return "BARCELONA_POST_ALGO_TUNE";
                    case 1822781839: return "PREINFLATE_MESSAGE_LAYOUTS";
                    case 1856045627: return "THREAD_TAP_LAZY_COLUMN_CLASS_PRELOAD";
                    case 1856312414: return "BARCELONA_AUTOPLAY_RESTRICTION";
                    case 1889590307: return "AIRWAVE_GOOGLE_ENGAGE";
                    case 1889994548: return "CFHUB_REPOSITORY";
                    case 1923441476: return "FRIEND_MAP_VISITS_REPOSITORY";
                    case 1923560763: return "FETCH_APPROVALS_FROM_BRAND_PARTNERS";
                    case 1990318274: return "FX_IG_UUL_ELIGIBILITY_CACHE_DEBUG_REQUEST";
                    case 1990324008: return "DIRECT_THREAD_UI_STATE_PREWARM";
                    case 1990359309: return "IABJS_OTA_EXECUTE_FETCH_JAVASCRIPT";
                    case 2023753031: return "IG_REELS_INTERSTITIAL_ADS_CAPTION_LINES";
                    case 2024110301: return "UPDATE_BANYAN_FRESHNESS";
                }
                break;
            // Example for bucket 21: 917469931 >> 19 is 1749 (1749 times 524288 is 916979712,
            // leaving 490219). 1728 is 27 times 64, so the mask keeps 21. The remainder leaves
            // this code only 34069 short of bucket 22.
            case 21:
                switch (taskId) {
                    case 917469931: return "MESSAGE_ONLY_PUSH_DEFERRAL_MANAGER";
                    case 1118508594: return "SHORT_DRAMA_WATCH_HISTORY_IO";
                    case 1118707661: return "CREATE_REEL_VIEW_ANIMATOR";
                    case 1152068707: return "GC_RED_LOGGER";
                    case 1252670614: return "PREMIUM_REACTIONS_UPLOAD";
                    case 1286393463: return "ON_DEVICE_LLM_PREDICTION";
                    case 1319917894: return "CONNECTION_CHANGE_REPORTER";
                    case 1320010738: return "LOAD_SHARED_PREFERENCES";
                    case 1320115648: return "CLIPS_VERIFY_ORIGINAL_AUDIO_TITLE";
                    case 1386848661: return "FILTER_QUICK_EXPERIMENT_LIST";
                    case 1756263683: return "MAIN_FEED_VPVD_PREFETCH";
                    case 1789456231: return "META_AI_PREWARM_NON_CANONICAL_THREAD";
                    case 1856991194: return "PREFETCH_NOTES_TRAY";
                    case 1890450444: return "NATIVE_PDP_PREFETCH";
                    case 1890456505: return "PRELOAD_DIRECT_SQLITE_DB";
                    case 1923847561: return "DIRECT_EDIT_MESSAGE_TASK";
                    case 1991110947: return "BARCELONA_COMMUNITIES_DRAWER";
                    case 2091481920: return "FX_IG_ACCESS_LIBRARY_SSO_AND_REG_FLAG_GRAPHQL_REQUEST";
                }
                break;
            // Example for bucket 22: 850734196 >> 19 is 1622 (1622 times 524288 is 850395136,
            // leaving 339060), and the mask gives 22. A code in this bucket that matches no label
            // exits through the break below to "UNKNOWN".
            case 22:
                switch (taskId) {
                    case 850734196: return "FETCH_IGLIVE_ACCESS_ENABLED";
                    case 850913918: return "FLASH_CACHE_FULL_LOAD";
                    case 985100686: return "CLIPS_VIEWER_REPOSITORY";
                    case 1018435230: return "AIRWAVE_VIDEO_PLAYER";
                    case 1253171308: return "CAMERA_PHOTO_SHUTTER_SOUND";
                    case 1488408576: return "REMOTE_FONT_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1488445890: return "STORIES_FETCH_SUGGESTED_MUSIC";
                    case 1588603627: return "DIRECT_DOODLES_UPLOAD_AS_STICKER";
                    case 1622264421: return "DIRECT_INBOX_IMAGE_PREFETCH";
                    case 1890699853: return "IG_LIVE_RESIGN_AS_MODERATOR_POST";
                    case 1890962728: return "AIRWAVE_VIPER_HEARTBEAT";
                    case 1957781489: return "IG_STREAMING_API_MAIN_FEED";
                    case 2125485142: return "PRESET_BROWSER";
                }
                break;
            // Example for bucket 23: 817676209 >> 19 is 1559 (1559 times 524288 is 817364992,
            // leaving 311217). 1536 is 24 times 64, so the mask yields 23.
            case 23:
                switch (taskId) {
                    case 817676209: return "AUDIO_STEM_REPLACE_RENDER";
                    case 951741478: return "RESPONSE_OBSERVER";
                    case 951750950: return "BARCELONA_GHOST_POSTS";
                    case 1018893372: return "IG_PROMOTE_AD_PREVIEW";
                    case 1253644016: return "THERMAL_LIFECYCLE_QPL_LOGGER";
                    case 1287416754: return "LONGFORM_VIDEO";
                    case 1287622822: return "BARCELONA_INLINE_REPLIES";
                    case 1321152162: return "ASYNC_ADS_RANKING_REQUEST";
                    case 1421634222: return "WHATSAPP_MUSIC_AVAILABLE";
                    case 1522055081: return "BARCELONA_SHARESHEET_MESSAGING_GRADUATION";
                    case 1555901906: return "DIRECT_EVENT_GUEST_LIST_RESOLVE";
                    case 1555951223: return "ADD_YOURS_PROMPT_MIDCARDS_REPOSITORY";
                    case 1656425846: return "AI_AGENT_PERF_LOGGER";
                    case 1723734789: return "PLOG_CONFIG_SYNC";
                    case 1757134562: return "DEV_APPLY_AVATAR_SETTINGS";
                    case 1790700371: return "AIRWAVE_MEDIA_CODEC_REPORTER";
                    case 1790817603: return "IGD_TRANSLATION_SERVICE";
                    case 1857862624: return "BANYAN_GET_CHANNEL_INVITES";
                    case 1891369907: return "FDID_SYNC";
                    case 1925108347: return "FRIEND_MAP_LOCATION_MEDIA_REPOSITORY";
                    case 1958324470: return "IG_BOOST_FETCH_AUDIENCE_POTENTIAL_REACH";
                    case 1992000087: return "SELF_PROFILE_CLASS_INIT_WARM";
                    case 2126362162: return "FETCH_HSCROLL_RANKING";
                }
                break;
            // Example for bucket 24: 818336140 >> 19 is 1560 (1560 times 524288 is 817889280,
            // leaving 446860), and 1560 minus 1536 is 24. 817676209 under case 23 is 659931 lower,
            // which is more than one bucket width, so the two cannot share a bucket.
            case 24:
                switch (taskId) {
                    case 818336140: return "EFFECT_TRAY_SERVICE";
                    case 851502762: return "FRESCO_DATA_SOURCE";
                    case 885090590: return "MESSAGE_THREAD_VIEW_TYPE_MAPPER_WARMUP";
                    case 952477035: return "BASEL_CLOUD_SYNC";
                    case 1086334195: return "ZAR_ELIGIBILITY_PREFETCH";
                    case 1288119803: return "LOAD_YOGA_NATIVE_LIBRARY";
                    case 1321510790: return "INBOX_SCHOOL_INFO";
                    case 1355053693: return "WARM_CAMERA";
                    case 1556293614: return "AURA_APP_ICON_FREE_TRIAL_CHECK";
                    case 1656887534: return "SERIALIZE_QUICK_PROMOTION_EDGE";
                    case 1757678460: return "IG_LIVE_QUESTIONS_SELECT_REQUEST";
                    case 1791138859: return "PREFETCH_SELF_PROFILE";
                    case 1824901563: return "VIDEOLITE_TRANSCODER_QUEUE";
                    case 1892047635: return "PREFETCH_FONT_INVENTORY";
                    case 1892066561: return "ON_DEVICE_APP_HISTORY";
                    case 1892080969: return "STORY_INTEREST_SIGNAL_API";
                    case 1925291954: return "CLIPS_TEMPLATE_FETCH_STICKER_RENDER_DATA";
                    case 2059596535: return "FINE_GRAINED_MLOCK_FOREGROUND";
                    case 2059822360: return "WARNING_LABEL_REMINDER_CANCEL_BUNDLED_SUPERVISION_REQUEST";
                    case 2093006966: return "VIDEOLITE_FB_UPLOADER";
                }
                break;
            // Example for bucket 25: 952861280 >> 19 is 1817 (1817 times 524288 is 952631296,
            // leaving 229984). 1792 is 28 times 64, so the mask leaves 25.
            case 25:
                switch (taskId) {
                    case 952861280: return "REFETCH_MESSAGE_ON_THREAD_ENTRY";
                    case 952997903: return "AD_PERSONALIZATION_SIGNAL_CACHE";
                    case 1019758021: return "SIGNAL_MANAGER_INIT";
                    case 1019847759: return "BARCELONA_SNIPPETS";
                    case 1154151230: return "DGW_KOTLIN_CLIENT";
                    case 1187744550: return "BARCELONA_THREAD_POLL_VOTE";
                    case 1221222181: return "RECEIVE_PREFETCH_CLIPS_KARAOKE";
                    case 1254696479: return "LOG_AD_DEVICE_CREATION";
                    case 1255080748: return "IG_DIRECT_META_AI_INTENT_CLASSIFIER_ML_MODEL_SETUP";
                    case 1355436067: return "IG_LOAD_REELS_PTR_LOTTIE";
                    case 1389055809: return "BARCELONA_MEDIA_SEARCH";
                    case 1422693781: return "IG_APPRECIATION_UPDATE_MEDIA_GIFTING_STATUS";
                    case 1422754593: return "IG_FETCH_STORY_HIGHLIGHTS_TO_REELS";
                    case 1422822022: return "IG_COREX_DEEPLINK_SETUP";
                    case 1623847291: return "PAGE_LOAD_PROFILER_COLD_START_BEGIN";
                    case 1624152536: return "SCENEX_IN_SUBJECT_EFFECTS";
                    case 1757966817: return "FETCH_FX_CACHE_WARM_START";
                    case 1892515641: return "LIGHT_SENSOR_CACHE";
                    case 2060189895: return "BARCELONA_BOTTOM_SHEET_INFO";
                }
                break;
            // Example for bucket 26: 819366878 >> 19 is 1562 (1562 times 524288 is 818937856,
            // leaving 429022). 1536 is 24 times 64, so the mask yields 26.
            case 26:
                switch (taskId) {
                    case 819366878: return "BARCELONA_HOME_BADGE_REPOSITORY";
                    case 852694716: return "GALLERY_PREPARE_MEDIA_PROCESSOR";
                    case 919748969: return "BARCELONA_LIST_TYPEAHEAD";
                    case 919785928: return "MIDCARD_INJECTION_TOOL_FETCH";
                    case 953251634: return "STORY_ARCHIVE";
                    case 953404791: return "BUGREPORT_ATTACHMENT_UPLOAD";
                    case 987186569: return "SWITCHER_LOGGING";
                    case 1054185948: return "IG_LIVE_COBROADCAST_EVENT_POST";
                    case 1154995803: return "COLD_START_TRANSITIONS";
                    case 1221974839: return "MWA_APP_CHECK";
                    case 1658019094: return "PROFILE_SUGGESTED_USERS_REPOSITORY";
                    case 1792207882: return "AI_PROFILE_CREATION";
                    case 1792247385: return "UPLOAD_META_CHECKOUT_LOG_BATCH";
                    case 1859445010: return "STICKER_FACTORY_VIEW_MODEL";
                    case 1926455034: return "BARCELONA_SEARCH_TRENDING";
                    case 1926456767: return "BARCELONA_MEDIA_MARKUP";
                    case 1926463321: return "PROFILE_BANNER_NOTICES_REPOSITORY";
                    case 1926548712: return "CONNECTION_CHANGE_REGISTER";
                }
                break;
            // Example for bucket 27: 819807735 >> 19 is 1563 (1563 times 524288 is 819462144,
            // leaving 345591), which masks to 27. It sits in the bucket immediately after
            // 819366878 from case 26.
            case 27:
                switch (taskId) {
                    case 819807735: return "IG_LIVE_EDIT_SCHEDULED_LIVE_POST";
                    case 920325741: return "NOTES_TRAY_SECOND_PAGE_PREFETCH";
                    case 987414878: return "AVATAR_PROFILE_STICKER_QUERY";
                    case 1423800805: return "BASEL_DRAFTS_IMPORT";
                    case 1457009096: return "PUBLISH_AI_CHARACTER_DRAFT";
                    case 1490884639: return "MEDIA_CREATION_LOGGING";
                    case 1524241557: return "FX_APP_START_FETCH_FB_TOKEN_EXISTENCE";
                    case 1557719073: return "DIRECT_REPLY_REMINDER";
                    case 1591348353: return "AI_CHARACTERS_FETCH_DRAFTS";
                    case 1893452006: return "IGNITION_ACCOUNT_SESSION_PRELOAD";
                    case 1994055631: return "IG_SMB_INSPIRATION_HUB";
                    case 2061328589: return "SHARE_FROM_GLASSES_INSTANTS_PUBLISH_TERMINAL";
                    case 2094969747: return "INIT_MAP_CONFIG";
                }
                break;
            // Example for bucket 28: 987938706 >> 19 is 1884 (1884 times 524288 is 987758592,
            // leaving 180114). 1856 is 29 times 64, so the mask gives 28.
            case 28:
                switch (taskId) {
                    case 987938706: return "FETCH_BIRTHDAY_USERS_LIST";
                    case 1323660657: return "CLIPS_DRAFT_ASSET_REPOSITORY";
                    case 1424430875: return "IG_LIVE_JOIN_REQUESTS_CREATE_POST";
                    case 1457625560: return "IG_LIVE_QUESTIONS_FETCH_REQUEST";
                    case 1558410081: return "PROFILE_GRID_PREINFLATE";
                    case 1659109772: return "FRAME_METRICS_LOGGING";
                    case 1726365662: return "UPLOAD_BIRTHDAY_SELFIE";
                    case 1759633843: return "MINI_SHOP_STOREFRONT_PREFETCH";
                    case 1759881336: return "BASEL_ACCOUNT_SHAREABLE_INSIGHTS";
                    case 1793449280: return "FETCH_FX_CACHE";
                    case 1860647815: return "MESSAGE_QUEUE_TIMELINE_BGFG";
                    case 1894003928: return "RTC_NOTIFICATIONS";
                    case 1927308600: return "IG_STORY_PREFETCH_WARM_UP";
                    case 1927463801: return "GET_ARCHIVE_FOR_LIVE_BROADCAST";
                    case 1927505185: return "FEED_CLIPS_DEDUPING_RUNNABLE";
                    case 1927605572: return "FETCH_BFF_MODEL";
                    case 1961071201: return "BARCELONA_INLINE_REPLIES_API";
                    case 2028084327: return "FETCH_POST_ORGANIC_INTENT_AWARE_AD_PIVOT";
                }
                break;
            // Example for bucket 29: 820524973 >> 19 is 1565 (1565 times 524288 is 820510720,
            // leaving 14253), which masks to 29. The remainder is small, so a value 14254 lower
            // would already belong to bucket 28.
            case 29:
                switch (taskId) {
                    case 820524973: return "REPOSTS_LIST_REPOSITORY";
                    case 888059011: return "STORIES_TRAY_DELIVERY_ROOM_DB_INTERNAL_TRANSACTION";
                    case 921379489: return "BG_USER_PUSH_SETTING_FANOUT";
                    case 988755227: return "DIRECT_PARSE_RAW_THREADS";
                    case 1021886775: return "LOAD_DIRECT_PENDING_INBOX_FILTERS";
                    case 1055497132: return "CONTENT_FILTER_DICTIONARY_REGISTRAR_IO";
                    case 1156139851: return "MAGIC_MOD_SUGGESTED_PROMPTS";
                    case 1357411869: return "IG_LIVE_VALIDATE_GIFT_GOAL_DESCRIPTION_POST";
                    case 1357881240: return "STORIES_VIDEO_PREHEAT";
                    case 1424841959: return "UPDATE_FOLLOW_STATUS";
                    case 1492026949: return "DIRECT_INBOX_BANYAN_AIAGENT_WARMUP";
                    case 1592315407: return "FETCH_USER_FOLLOWERS";
                    case 1693104323: return "DISCOVERABLE_PUBLIC_CHAT_CREATION_HTTP_REQUEST";
                    case 1693285140: return "BASEL_INSIGHTS_COMMENT_CLICK";
                    case 1794112312: return "BOTTOM_SHEET_CHROME_PREPARE";
                    case 1861114487: return "FINE_GRAINED_MLOCK_RUN_EXPERIMENT";
                    case 1961489254: return "QUICK_SNAP_DELETE_MEDIA";
                    case 2095816229: return "BARCELONA_ADS_PRESS_LOCATION_STARTUP_JOB";
                    case 2096100312: return "MQTT_APP_STATE_REPORTING";
                }
                break;
            // Example for bucket 30: 854662762 >> 19 is 1630 (1630 times 524288 is 854589440,
            // leaving 73322). 1600 is a multiple of 64, so the mask yields 30.
            case 30:
                switch (taskId) {
                    case 854662762: return "CAMERA_BUTTON_DESTINATION_FETCH";
                    case 854803684: return "USER_FAVORITE_STATUS_REPOSITORY";
                    case 921724331: return "FETCH_STORIES_HIGHLIGHT";
                    case 922039467: return "INBOX_MULTIPLE_ACCOUNTS_BADGE_IMPRESSION";
                    case 988881898: return "DMC_RANK";
                    case 1089937740: return "AURA_APP_ICON_ROLLBACK";
                    case 1223728449: return "UPDATE_DAISY_CONSUMPTION_PREFERENCE";
                    case 1324367402: return "DIRECT_THREAD_GET_ITEMS";
                    case 1391975297: return "IG_BOOST_CREATE_AUDIENCE";
                    case 1425305211: return "DEEPLINK_RESOLUTION_CACHE";
                    case 1492230029: return "IMAGE_RENDER_LATENCY_EXTENDED";
                    case 1559640892: return "DIRECT_CACHE_HEARTBEAT_VALIDATION";
                    case 1559692924: return "EMERGENCY_PUSH_CRASH_IN_FOREGROUND_WITH_DELAY";
                    case 1592847036: return "MOONSHOT_NOTIFICATIONS";
                    case 1626698477: return "SAVE_TEMPLATE_OVERLAY";
                    case 1727524636: return "FAN_CLUB_PROMO_OR_WELCOME_VIDEO_EDIT";
                    case 1827799077: return "IG_VIDEO_PLAYER_WORKER_THREAD";
                    case 1928491539: return "UNIFIED_FEEDBACK_FETCH_HAS_SEEN_DISCLOSURE";
                    case 1928708772: return "SHARE_SHEET_CLASS_PRELOADING";
                    case 2029471022: return "IG_LIVE_QUESTIONS_DELETE_REQUEST";
                    case 2129945193: return "IG_VIDEO_CACHE_DIRECTORY_LOAD_APP_START";
                }
                break;
            // Example for bucket 31: 922580454 >> 19 is 1759 (1759 times 524288 is 922222592,
            // leaving 357862). 1728 is 27 times 64, so the mask gives 31, binary 011111, which is
            // the last bucket with bit 24 clear.
            case 31:
                switch (taskId) {
                    case 922580454: return "WARMUP_SEARCH_CACHE";
                    case 989658741: return "DIRECT_PRIVACY_SETTINGS";
                    case 1056661913: return "BASEL_MEDIA_DOWNLOAD";
                    case 1056774691: return "EXPLORE_CHAINING_STREAMING_API";
                    case 1056778207: return "BARCELONA_AUTO_TAGGING";
                    case 1090156493: return "BARCELONA_INSIGHTS_RECAP_NOTIFICATION";
                    case 1123733823: return "STORY_AD_COMMENT_READ_STATE";
                    // 1358491887 and 1358492001 are only 114 apart and share this bucket. Each
                    // still requires an exact match to return its name.
                    case 1358491887: return "RETRIEVE_MESSAGE_FROM_DISK";
                    case 1358492001: return "TRIM_OLD_MESSAGES_FROM_DISK";
                    case 1358667743: return "RESPECTFUL_COMMENT_NUDGE";
                    case 1560179862: return "AI_PROFILE_LOGIN";
                    case 1593643248: return "VIDEOLITE_VIDEO_DEMUX_DECODE";
                    case 1627160420: return "REQUEST_DEDUPE_INFLIGHT_TIMEOUT";
                    case 1694246269: return "PHOTO_RESTYLE_SUGGESTED_PROMPTS";
                    case 1761231867: return "AIRWAVE_REQUEST_STREAM";
                    case 1794667011: return "FMIL_DGW_LISTENER";
                    case 1862084924: return "IG_WEARABLES_FEATURE_DISCOVERY";
                    case 1895457914: return "AI_CONSUMPTION_MEDIA_DOWNLOAD";
                    case 1995990243: return "PARSE_ZBD_PING_RESPONSE";
                    case 1996367739: return "EXECUTE_PREFETCH_CLIPS_KARAOKE";
                    case 2029846523: return "BARCELONA_CONTACTS_SYNC";
                }
                break;
            // Example for bucket 32: 1158112076 >> 19 is 2208 (2208 times 524288 is 1157627904,
            // leaving 484172). 2176 is 34 times 64, so the mask leaves 32, binary 100000. Buckets
            // 32 to 63 are exactly the codes with bit 24 set.
            case 32:
                switch (taskId) {
                    case 1158112076: return "SYNC_CXP_NOTICE_STATE";
                    case 1291882252: return "APP_RESTART_LOGGER";
                    case 1325725539: return "DEVICE_LOCATION_PERMISSION_UPDATE";
                    case 1392808555: return "STORIES_REPOSITORY";
                    case 1459757961: return "BASEL_SNIPPETS_FOLLOWING";
                    case 1459775633: return "DOWNLOAD_REMOTE_ASSETS";
                    case 1594288571: return "REMOVE_CONVERSATION_SHORTCUT";
                    case 1627875390: return "CLIENT_HINTS_PREFETCH_DEFERRED_URL_HINT";
                    case 1694547236: return "CAROUSEL_PROJECT_STATE_ROOM_DB_INTERNAL_QUERY";
                    case 1795207155: return "PANDO_GRAPHQL_RESPONSE_CACHE";
                    case 1795515143: return "IAB_BLOCKING_UI";
                    case 1829080448: return "PREFETCH_EFFECT_PAGE";
                    case 1862274429: return "MONITORED_THREAD_POOL_LOGGING";
                    case 1896248702: return "AD_CACHE_EVICTION_STORE";
                    case 1929549509: return "UPDATE_JOIN_STATUS";
                    case 2030374634: return "ATTESTATION_PLAYINTEGRITY_PERIODIC_CANCEL";
                }
                break;
            // Example for bucket 33: 822683972 >> 19 is 1569 (1569 times 524288 is 822607872,
            // leaving 76100). 1536 is 24 times 64, so the mask yields 33.
            case 33:
                switch (taskId) {
                    case 822683972: return "APPRECIATION_FUNDING_PREFETCH_API";
                    case 890131609: return "CLIPS_AUTO_DUCKING_SPEECH_ANALYSIS";
                    case 923430572: return "TYPEAHEAD_POPULAR_KEYWORD_CACHE";
                    case 957285725: return "PARSE_AVATAR_STICKER_URL_EXPIRY";
                    case 1091421437: return "LOAD_DIRECT_PENDING_INBOX_SORT_OPTION";
                    case 1225268938: return "NAVIGATION_FALCO_EVENT_LOGGING";
                    case 1326086699: return "PROFILE_SCREEN_SUGGESTED_USERS";
                    case 1326144141: return "RTC_CALL_CANDIDATES";
                    case 1359827262: return "SYSTEM_AUDIO_REGISTER_CONTENT_OBSERVER";
                    case 1460335557: return "IGD_CLIENT_BADGE_CACHE_PERSISTENCE";
                    case 1594694673: return "DIRECT_MESSAGE_VIEW_MODEL_REPOSITORY";
                    case 1627928636: return "PASSKEY";
                    case 1728649891: return "STORIES_CREATION_ACTION_BAR_AURA_PREFS";
                    case 1728986629: return "SAVED_SEARCH_FETCH";
                    case 1829444833: return "IAB_JS_OTA_UPDATE_JS_APP_JOB";
                    case 1896794010: return "DATASTORE_PRELOAD";
                    case 1929956249: return "SESSION_FLUSH_LOGOUT";
                    case 1963676856: return "DIRECT_INBOX_CHANNELS_SYNC";
                    case 1997338925: return "BARCELONA_MEDIA_USER_TAG";
                    case 2097882485: return "FETCH_REELS_NUX_REELS_TUNING";
                    case 2131697699: return "PREFETCH_CLIPS_FOLLOWING_LANE";
                }
                break;
            // Example for bucket 34: 856695377 >> 19 is 1634 (1634 times 524288 is 856686592,
            // leaving only 8785). 1600 is 25 times 64, so the mask gives 34. A code 8786 lower
            // would belong to bucket 33.
            case 34:
                switch (taskId) {
                    case 856695377: return "MERLIN_LOGGER";
                    case 857004006: return "GHOST_POST_FEED";
                    case 857170603: return "SHOWREEL_NATIVE_CAROUSEL_LOGGING";
                    case 957506367: return "NICE_BULK_CREATE_PREFERENCES";
                    case 991404425: return "CLIPS_VIEWER_PREFETCH";
                    case 1092088265: return "REQUEST_DISPLAY_ROTATION";
                    case 1125340113: return "BASEL_REEL_FOLLOW_STATUS_REFRESH";
                    case 1158732504: return "FX_IG_WAFFLE_HOLDOUT_GATING";
                    case 1226062008: return "IG_LIVE_BROADCAST_INFO_GET";
                    case 1226094347: return "BARCELONA_INTERNAL_DEBUG_POST";
                    case 1293268845: return "GEN_AI_DOWNLOAD_IMAGE";
                    case 1326628525: return "DISCOVERY_GRID_DMC_FEED";
                    case 1393575193: return "IG_DATA_STORE_WRITE";
                    case 1427250292: return "EXTERNAL_LINK_SHARING_USER_INFO";
                    case 1427469801: return "STORIES_TAB_REPOSITORY";
                    case 1527776755: return "LIFECYCLE_DETECTOR_EVENT_JOB";
                    case 1561350127: return "FAN_CLUB_CREATORS_TO_SUBSCRIBE_TO";
                    case 1561426694: return "SETTINGS_GET_SEARCHABLE_ACCOUNTS_CENTER_NODES";
                    case 1695590504: return "ACCESS_LIBRARY_SAVE_ACCOUNT_TASK";
                    case 1695661322: return "GROUP_PREVIEW_REPOSITORY";
                    case 1729269119: return "DIRECT_MUTATION_MANAGER";
                    case 1762885072: return "CHAT_FONT_PREFETCH";
                    case 1863580075: return "DIRECT_INBOX_INFRA_PREWARM";
                    case 1930633909: return "BARCELONA_GOLDEN_TICKET_INFO";
                    case 1997827732: return "OBJECT_COUNT_JEST_END_TO_END_BRIDGE";
                    case 2131768024: return "ADS_FINE_GRAINED_DWELL_SESSION";
                }
                break;
            // Example for bucket 35: 958178636 >> 19 is 1827 (1827 times 524288 is 957874176,
            // leaving 304460). 1792 is 28 times 64, so the mask keeps 35.
            case 35:
                switch (taskId) {
                    case 958178636: return "QP_SDK_CHOOSE_CALLBACK";
                    case 1092113258: return "AUTOFILL_GENERIC_APPLICATION_SCOPE_RUNNABLE";
                    case 1092486062: return "TRENDING_AUDIO_REPOSITORY";
                    case 1260133026: return "NDX_IG_STEP_MANAGER";
                    case 1293810024: return "BASEL_SHARE_SUGGESTIONS";
                    case 1327216684: return "FAN_CLUB_FOLLOWED_CREATORS_TO_SUBSCRIBE_TO";
                    case 1394228119: return "CLIPS_MIDCARD_REQUEST";
                    case 1461470360: return "INBOX_PREINFLATE_LAYOUTS";
                    case 1495037516: return "IG_CHANNEL_CORE_API";
                    case 1595688088: return "FAN_CLUB_UNCONNECTED_CREATORS_TO_SUBSCRIBE_TO";
                    case 1763559808: return "PERFORMANCE_HINT";
                    case 1797075947: return "CARRERA_PREFERENCES";
                    case 1797079139: return "CHANNELPERFORMANCE";
                    case 1864222982: return "ACCOUNT_RECS_FROM_FRIENDS_MUTATION_PROCESSOR";
                    case 1864228471: return "STARTUP_INIT_DIRECT_CRITICAL_PATH";
                    case 1897461899: return "SHOP_EVERYTHING_ELIGIBILITY_FETCH";
                    case 1931317103: return "SHOW_SEND_SILENTLY_NUX";
                    case 1964888775: return "NOTES_ACTIVE_NOW_REPOSITORY";
                    case 2099001291: return "PREFETCH_EXPLORE_TAB";
                }
                break;
            // Example for bucket 36: 824229489 >> 19 is 1572 (1572 times 524288 is 824180736,
            // leaving 48753). 1536 is 24 times 64, so the mask yields 36.
            case 36:
                switch (taskId) {
                    case 824229489: return "DIRECT_CACHE_PREFETCH_MEDIA_ON_STARTUP";
                    case 858139397: return "STORY_TRAY_TOUCH_DOWN_PREFETCH";
                    case 958708797: return "DEAR_ALGO_SETTING";
                    case 992297947: return "BIZ_AI_ONBOARDING_DEEPLINK_READ";
                    case 1227054980: return "GET_MEDIA_METADATA_ON_PROFILE";
                    case 1260858509: return "BARCELONA_SHARE_IGSTORY_UPSELL";
                    case 1495589907: return "BARCELONA_FOLLOW_BUNDLES";
                    case 1562465960: return "UXFLOW";
                    case 1562578654: return "CLIPS_DISCOVER_NETWORK_PREFETCH";
                    case 1562763402: return "BARCELONA_NOTIFICATION_INJECTED_POST_PREFETCH";
                    case 1596010039: return "ASYNC_SET_CUTOUT_ANYTHING_SEEN_STATE";
                    case 1696805753: return "INIT_SHORTCUTS";
                    case 1797599971: return "STORY_MIDCARD_PLATFORM_REPOSITORY";
                    case 1998884021: return "ON_DEVICE_INSTALL_REFERRER";
                    case 2032156175: return "FETCH_PRESENCE_HANDLER";
                }
                break;
            // Example for bucket 37: 858569580 >> 19 is 1637 (1637 times 524288 is 858259456,
            // leaving 310124). 1600 is a multiple of 64, so the mask gives 37.
            case 37:
                switch (taskId) {
                    case 858569580: return "LEAVE_HALL_PASS";
                    case 959092634: return "SEND_MULTIMODAL_MESSAGE";
                    case 992622527: return "IG_STORY_PREFETCH_ODML_PREDICT";
                    case 1160410405: return "POST_FEEDBACK_HUB_TAB_REQUEST";
                    case 1227822819: return "FIRST_ITEM_ID_HINT_LOOKUP";
                    case 1328071347: return "DIRECT_REACTION_EMOJI_SYNC";
                    case 1361874259: return "NUX_REQUEST_ONBOARDING_STEPS";
                    case 1428961607: return "UNLINK_ADDRESSBOOK";
                    case 1529725158: return "CTD_BANNER_DISMISS";
                    case 1563368874: return "BARCELONA_SEARCH_PROFILE_FILTER_TYPEAHEAD";
                    case 1630183936: return "OFFSCREEN_RENDER";
                    case 1831655979: return "FETCH_SHOP_EVERYTHING_FEED_OF_ADS";
                    case 1999422914: return "AI_EDIT_STORIES";
                }
                break;
            // Example for bucket 38: 926148741 >> 19 is 1766 (1766 times 524288 is 925892608,
            // leaving 256133). 1728 is 27 times 64, so the mask leaves 38.
            case 38:
                switch (taskId) {
                    case 926148741: return "BARCELONA_TRENDING_TOPIC_ACTION_REPOSITORY";
                    case 959553106: return "FEED_CREATION_ROOM_DB_INTERNAL_TRANSACTION";
                    case 959777533: return "INIT_RELIABLE_MEDIA";
                    case 993009737: return "SESSION_INIT_DATA_LOAD";
                    case 1093876079: return "CALCULATE_THREADS_MESSAGING_BADGE_COUNT";
                    case 1161016391: return "THREAD_OPEN_COMPOSE_COMPOSER_CLASS_PRELOAD";
                    case 1194426243: return "IG_VALIDATE_VIDEO_CLIPS";
                    case 1261620637: return "IG_NONCE_MANAGER_SYNC";
                    case 1261828832: return "TIME_SPENT_LOG_SESSION_START";
                    case 1295293097: return "COLLECTION_CREATE_API";
                    case 1362142542: return "EFFECT_COLLECTION_SERVICE";
                    case 1395993943: return "BASEL_AUDIO_PIVOT_PAGE";
                    case 1530208012: return "MAGIC_MOD";
                    case 1664189633: return "DEBUGHEAD";
                    case 1664284597: return "NOTES_TRAY_ROOM_DB_LOAD";
                    case 1697823786: return "FOA_NATIVE_COROUTINE_DISPATCHER_DEFAULT";
                    case 1698122764: return "DEVICE_LOCATION_UPLOAD";
                    case 1764944005: return "THREADS_FETCH_STREAMING_PROFILE_FEED";
                    case 1765100087: return "USER_REPOSITORY";
                    case 1865903615: return "AI_STUDIO_PROFILE_BANNER_FETCH";
                    case 1966147669: return "DISAPPEARING_MODE_ELIGIBILITY_SYNC_MANAGER";
                    case 1999711432: return "BARCELONA_EDIT_PROFILE";
                    case 2000144900: return "NETWORK_LOGGING";
                    case 2067254037: return "REFRAME_SETTINGS_REPOSITORY";
                    case 2134086523: return "IG_SHARE_SHEET_RANKING_ODIN";
                    case 2134169783: return "IG_LIVE_COMMENTS_LIKE_POST";
                }
                break;
            // Example for bucket 39: 960289607 >> 19 is 1831 (1831 times 524288 is 959971328,
            // leaving 318279). 1792 is 28 times 64, so the mask yields 39.
            case 39:
                switch (taskId) {
                    case 960289607: return "DIRECT_THREAD_BACKGROUND_FIRST_COMPOSITION";
                    case 1027178141: return "IABJS_OTA_ON_JAVASCRIPT_FETCH_RESULT";
                    case 1094536241: return "BARCELONA_ADS_PILL_DOMINANT_COLOR";
                    case 1128205737: return "BASEL_SEND_IGD_MESSAGE";
                    case 1161583235: return "INTERNAL_SETTINGS_CREATION";
                    case 1262391801: return "STORIES_MIMICRY_PREFETCH";
                    case 1295769565: return "ON_DEVICE_ML_PIPELINE";
                    case 1329138747: return "CREATION_GEN_AI_FEEDBACK";
                    case 1429850625: return "CMCD_PROCESS_DATA";
                    case 1463779096: return "BASEL_MEDIA_COMPOSITION_VALIDATION";
                    case 1463782460: return "IG_STREAMING_API_STORIES";
                    case 1496892564: return "SCHOOL_CHANNELS_TAB";
                    case 1497095772: return "SAVED_AUDIO_REPOSITORY";
                    case 1631285986: return "CA_SB_IS_NON_PERSONALIZED";
                    case 1664732868: return "UPLOAD_HELIUM_RENDERER_CRASHES";
                    case 1732129082: return "NOTICE_USER_INTERACTION_STATE_SYNC";
                    case 1732222239: return "BARCELONA_SLIDE_CONTACT";
                    case 1866110919: return "TRENDING_MIDCARD_REPOSITORY";
                    case 1933551504: return "RETRIEVE_THREAD_FROM_DISK_LWC";
                }
                break;
            // Example for bucket 40: 859946574 >> 19 is 1640 (1640 times 524288 is 859832320,
            // leaving 114254). 1600 is 25 times 64, so the mask gives 40.
            case 40:
                switch (taskId) {
                    case 859946574: return "FEED_DRAFT_REPOSITORY";
                    case 860110062: return "HELIUM_UMA";
                    case 893873826: return "BARCELONA_SHARE_IG_REELS_INAPP";
                    case 927232334: return "GALLERY_LOAD_VIDEO_THUMBNAILS";
                    case 994363717: return "BUSINESS_INBOX_CUSTOMER_DETAILS_MANAGEMENT";
                    case 1094744753: return "MOBILE_CONFIG_LISTENER";
                    case 1094971955: return "THREAD_TAP_COMPOSE_COMPOSER_CLASS_PRELOAD";
                    case 1128539203: return "CTD_WATCH_AND_MESSAGE_THREAD_LANDING_EXPOSURE";
                    case 1396732746: return "FOLLOW_REQUESTS_REPOSITORY";
                    case 1397101671: return "SECURITYHOOKS";
                    case 1463931397: return "BARCELONA_MEDIA_USER_TAGGING";
                    case 1464279681: return "AI_CREATION_REPOSITORY";
                    case 1564926062: return "ASYNC_OFFLINE_DETECTION";
                    case 1732386565: return "FEED_VIEWPOINT_PAUSE_PERSIST";
                    case 1833034029: return "CREATE_OR_UPDATE_AMBIENT_NOTE";
                    case 1866586969: return "SHOWREEL_NATIVE_CAROUSEL_WINDOW_FETCH";
                    case 1934017044: return "SCOPED_OBJECT_QPL_LOGGER";
                    case 1967622104: return "LOAD_BANYAN_FROM_SP";
                    case 2034397097: return "FETCH_BRANDED_CONTENT_APPROVED_CREATORS";
                    case 2068104633: return "EDITS_ACTION_BAR_RESOURCE_LOADING";
                    case 2101822373: return "APP_PROSPECTING";
                    case 2101863320: return "PLOG_CRASH_RECOVERY";
                    case 2135256730: return "FRIEND_LANE_ENTRY_POINT_REPOSITORY";
                }
                break;
            // Example for bucket 41: 994922794 >> 19 is 1897 (1897 times 524288 is 994574336,
            // leaving 348458). 1856 is 29 times 64, so the mask keeps 41.
            case 41:
                switch (taskId) {
                    case 994922794: return "DISCOVERY_VIDEO_FRAME_CAPTURE";
                    case 1129215514: return "INSTANT_FEED_MEDIA_PREFETCH";
                    case 1263273620: return "STORYBOARD_ITEM_TO_MEDIA";
                    case 1330179867: return "EVENT_CANCEL_REFETCH_THREAD";
                    case 1363838423: return "FX_IG_SEAMLESS_LINKING_RPC_DEBUG_REQUEST";
                    case 1431018100: return "BARCELONA_IG_MENTION";
                    case 1464379442: return "FRIENDING_CENTER_REPOSITORY";
                    case 1497980138: return "LOG_UNIFIED_UNIVERSAL_SEARCH_DWELL";
                    case 1598769207: return "UPDATE_PINNED_SHORTCUT";
                    case 1632407945: return "MEDIA_ENHANCE_MODULE_PRELOAD";
                    case 1699372004: return "EXECUTE_FETCH_META_CHECKOUT_JAVASCRIPT";
                    // 1867194583 and 1867194584 differ by one and share this bucket. The inner
                    // switch gives each its own name through exact equality.
                    case 1867194583: return "HOMECOMING_OPT_IN_RUNNABLE";
                    case 1867194584: return "HOMECOMING_FEED_PILLS_RUNNABLE";
                    case 1900719496: return "FETCH_PENDING_APPROVAL_REQUESTS";
                    case 1934360157: return "MEDIA_PRIVACY_VALIDATION";
                    case 1967839724: return "DIRECT_PREFETCH_USER_SESSION";
                    case 2034818458: return "BASEL_COVER_PHOTO_GENERATION";
                    case 2135567908: return "QUERY_TRANSLATIONS_USER_FIELDS";
                }
                break;
            // Example for bucket 42: 861165423 >> 19 is 1642 (1642 times 524288 is 860880896,
            // leaving 284527). 1600 is a multiple of 64, so the mask yields 42.
            case 42:
                switch (taskId) {
                    case 861165423: return "PROFILE_NAV_CLASS_PRELOAD";
                    case 961556546: return "BARCELONA_SUGGESTED_USERS_CHAINING";
                    case 1029009493: return "HYMO_REPOSITORY";
                    case 1095765195: return "FETCH_STORIES_HIGH_INTENT_DISCOVERY";
                    case 1129372021: return "RESTORE_ATTRIBUTION";
                    case 1230107661: return "BARCELONA_PODCASTS";
                    case 1264042274: return "PRELOAD_AUTH_HEADER_STORE";
                    case 1297312377: return "META_CONFIG_SYNCING";
                    case 1330841734: return "AIRWAVE_CO_WATCH_LOADING_WAVE";
                    case 1431393523: return "BARCELONA_SEARCH_TYPEAHEAD";
                    case 1431631633: return "DEBUG_FILE_DUMP";
                    case 1431641415: return "MAA_APP_LEVEL_SPI_FETA_CHECK";
                    case 1498626704: return "IG_GARVORIA_AGE_RANGE_REQUEST";
                    case 1565577223: return "STORY_WA_CROSSPOSTING";
                    case 1565859095: return "FRAME_MANAGER_RETRIEVAL";
                    case 1632833315: return "CONTEXTUAL_MUSIC_SCENE_RECOGNITION";
                    case 1800671267: return "ATTESTATION_KEYSTORE_PERIODIC";
                    case 1834062089: return "TAB_FRAGMENT_CLASS_WARM";
                    case 1834214444: return "STORY_DASHBOARD_REPLIES";
                    case 2002213168: return "PERSONALIZATION_MANAGER";
                    case 2102726329: return "TYPE_AHEAD_NULL_STATE_REQUEST";
                }
                break;
            // Example for bucket 43: 1096731838 >> 19 is 2091 (2091 times 524288 is 1096286208,
            // leaving 445630). 2048 is 32 times 64, so the mask gives 43.
            case 43:
                switch (taskId) {
                    case 1096731838: return "LOAD_LAZY_PREFERENCES";
                    case 1130161356: return "BASEL_INSPIRATION_FEED";
                    case 1163579797: return "SUGGESTED_CHAT_SETTING";
                    case 1163691920: return "SEARCH_DEBUG_PREFS_MUTATION";
                    case 1230837031: return "KNOTS_ADS_EVALUATION";
                    case 1264157178: return "CANNES_ICON";
                    case 1499169036: return "IG_REELS_AUTOMATED_VIDEO_CAPTION_LOGGING";
                    case 1599875106: return "INIT_RP_ML_MODEL_DOWNLOAD";
                    case 1633395575: return "SEEN_REELS_ROOM_DB_INTERNAL_QUERY";
                    case 1667153338: return "CANCEL_BG_PREFETCH_TASKS";
                    case 1734018562: return "EFFECTS_CATEGORIES_REPOSITORY";
                    case 1834629738: return "PERSONALIZATION_USE_CASE_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1834725240: return "PRELOAD_TOS";
                    case 1935210057: return "AIRWAVE_IDLE_TASKS";
                    case 1968915545: return "AI_SETTINGS_REPOSITORY";
                    case 2002343139: return "IGNITION_BOOTSTRAP";
                    case 2002777204: return "LOAD_LIKE_HEART_BITMAP";
                    case 2136525858: return "SHARE_REEL_GET_GRADIENT_COLORS";
                }
                break;
            // Example for bucket 44: 996210916 >> 19 is 1900 (1900 times 524288 is 996147200,
            // leaving 63716). 1856 is 29 times 64, so the mask leaves 44.
            case 44:
                switch (taskId) {
                    case 996210916: return "CHECK_PATH_AND_MAYBE_REPORT_SCREENSHOT";
                    case 1029905250: return "REPOSTS_REPOSITORY";
                    case 1130747822: return "FETCH_HIDDEN_STORY_COMMENTS";
                    case 1164305889: return "IGWB_SELFIE_CAPTCHA_VIDEO_SNAPSHOT_UPLOAD";
                    case 1231314401: return "BARCELONA_LOGIN";
                    case 1264748884: return "FAN_CLUB_BLOCKED_MEMBERS";
                    case 1264865304: return "CLIPS_VIEWER_SOCIAL_CONTEXT_PREFETCH";
                    case 1298179585: return "RTC_RSYS_PROXY_CALLBACK";
                    case 1298574234: return "IGD_GAMING_CACHE_INVALIDATION";
                    case 1331693830: return "CLIO_LOGIN";
                    case 1398813872: return "IAP_SYNCHRONIZATION";
                    case 1399132285: return "IG_LIVE_LIKES_COUNT_GET";
                    case 1466390445: return "IG_SIGNALS_ODIN_SERVER_FEATURES_MANAGER";
                    case 1566600651: return "CLIPS_DRAFT_LOAD";
                    case 1700793780: return "AURA_APP_ICON";
                    case 1700797870: return "VIDEO_THUMBNAILS_GENERATOR";
                    case 1835168379: return "STICKER_FACTORY_SAVE";
                    case 1868702979: return "HIGHLIGHT_COVER_IMAGE";
                    case 1868968123: return "AVATAR_PROFLE_SAVE_SETTING";
                    case 1902438780: return "BARCELONA_APP_START_RETURN_GAP";
                    case 1936124209: return "IG_LIVE_CREATE_PRODUCT_TAGS_POST";
                    case 1969330416: return "AUDIT_TOOL_PREVIEW_WWW";
                    case 2103594236: return "ZERO_CAMPAIGN_REPOSITORY";
                }
                break;
            // Example for bucket 45: 1164602917 >> 19 is 2221 (2221 times 524288 is 1164443648,
            // leaving 159269). 2176 is 34 times 64, so the mask yields 45.
            case 45:
                switch (taskId) {
                    case 1164602917: return "FETCH_JS_SEGMENT";
                    case 1265422814: return "SPONSORED_POOL_ITEMS_TRANSACTION";
                    case 1332322351: return "FINE_GRAINED_MLOCK_BACKGROUND";
                    case 1332375112: return "PREFETCH_CLIPS_MEDIA_NOTES_LANE";
                    case 1365845790: return "IG_REELS_TEMPLATE_BUILDER_DOWNLOAD_VIDEO";
                    case 1432955247: return "OC_FEED_RENDER_AND_SAVE";
                    case 1500259502: return "SETTINGS_SERVICE_SUBSCRIPTION_HANDLER";
                    case 1534060280: return "IG_LIVE_COMMENTS_DELETE_POST";
                    case 1567390029: return "DCP_EXAMPLE_ROOM_DB_INTERNAL_TRANSACTION";
                    case 1600750489: return "ASYNC_LAYOUT_INFLATER_CALLBACK";
                    case 1600862899: return "HIGHLIGHTS_SETTINGS";
                    case 1601077797: return "REELS_TRAY_CACHE_DISPATCHER";
                    case 1634538885: return "SCHEDULE_UPLOAD_META_CHECKOUT_LOG_BATCH";
                    case 1634543048: return "LAST_ACTIVE_TIME_HANDLER";
                    case 1634679148: return "FRIEND_MAP_APP_START_UPDATE";
                    case 1701323818: return "BARCELONA_KICKSTART_FEED";
                    case 1869488711: return "LV_SIGNALS_JOURNAL";
                    case 1970159703: return "IG_LIVE_COMMENTS_WAVING_POST";
                    case 2003543849: return "PREFETCH_PENDING_INBOX_MESSAGE_REQUESTS_WITH_DELAY";
                    case 2003607232: return "SCREEN_TIME_SERVICE_APP_IDLE";
                    case 2104121064: return "VIDEOLITE_UPLOADER_NETWORK_CHANGE";
                }
                break;
            // Example for bucket 46: 863109751 >> 19 is 1646 (1646 times 524288 is 862978048,
            // leaving 131703). 1600 is a multiple of 64, so the mask gives 46.
            case 46:
                switch (taskId) {
                    case 863109751: return "PARSE_VIDEO_LOCATION_TASK";
                    case 1165150806: return "IGD_INBOX_SEARCH_CACHE";
                    case 1333026076: return "DUPLICATE_CLIPS_DRAFT";
                    case 1366711785: return "UPDATE_INBOX_INVITATION";
                    case 1366760999: return "COLLECTION_DELETE_API";
                    case 1500519203: return "BARCELONA_SLIDE_SEARCH";
                    case 1567773472: return "AIRWAVE_INSTALL_REFERRER_LOGGER";
                    case 1601437247: return "IAB_DNS_URL_LOOKUP";
                    case 1601672767: return "PRODUCTIVE_PAUSE_ILLUSTRATION_RENDER";
                    case 1634974759: return "IG_BAYMAX_PREFETCH";
                    case 1635123404: return "PERSONALIZATION_USE_CASE_ROOM_DB_INTERNAL_QUERY";
                    case 1668361496: return "VIDEOLITE_VIDEO_TRANSCODER";
                    case 1735716831: return "BARCELONA_DELETE_MEDIA";
                    case 1769331073: return "VIDEOLITE_AUDIO_DECODE";
                    case 1869849473: return "TAKE_A_BREAK_REMINDER";
                    case 1936817277: return "EMOJI_PONG_MUTATION_RUNNABLE_ID";
                }
                break;
            // Example for bucket 47: 930678485 >> 19 is 1775 (1775 times 524288 is 930611200,
            // leaving 67285). 1728 is 27 times 64, so the mask keeps 47.
            case 47:
                switch (taskId) {
                    case 930678485: return "FETCH_WA_NTA_ELIGIBILITY";
                    case 964449470: return "PROCESS_INSTRUCTION_IMAGES_TO_RENDER";
                    case 997783198: return "IMAGE_INFRA";
                    case 997893879: return "LOGIN_BLOCK_STORE";
                    case 998035272: return "MAGIC_MOD_EXPANDER";
                    case 1132146482: return "UPDATE_GEN_AI_AGENTS";
                    case 1165749434: return "COMMERCE_SHOPPING_CART_QPL_DATA_CONSISTENCY";
                    case 1669179450: return "MIMICRY_BOOKMARK_PERSIST";
                    case 1702658258: return "CLIPS_ROOM_DATABASE_QUERY";
                    case 1769862326: return "BARCELONA_COMMUNITY_FLAIR_REPOSITORY";
                    case 2038393817: return "CLIPS_PUBLISH_PREVIEW_PLAYER_RELEASE";
                    case 2038399049: return "NAMED_SCRIPT_CACHE_IDLE_PREINIT";
                    case 2071973230: return "MANTLE_IGD_NUDITY_DETECTION";
                }
                break;
            // Example for bucket 48: 830645805 >> 19 is 1584 (1584 times 524288 is 830472192,
            // leaving 173613). 1536 is 24 times 64, so the mask yields 48, binary 110000.
            case 48:
                switch (taskId) {
                    case 830645805: return "HIDDEN_WORDS_POSTS";
                    case 830910367: return "GALLERY_LOAD_MEDIA";
                    case 864170160: return "DEFER_EXPLORE_AUTOPREFETCH_CALLBACK";
                    case 898057416: return "DIRECT_PROMPT_V_SHARE_MUTATION_PROCESSOR";
                    case 931433659: return "SWITCHER_ACCOUNTS_SNAPSHOT_LOGGING";
                    // 931475206 and 931475207 are consecutive and share this bucket. They return
                    // different names only because each has its own exact label.
                    case 931475206: return "BARCELONA_BUDDY_LIST_FEED";
                    case 931475207: return "BARCELONA_BUDDY_LIST_ROSTER";
                    case 964766103: return "CREATE_TAB_WORK";
                    case 998366480: return "GENAI_VIDEO_TO_VIDEO";
                    case 1099145409: return "BARCELONA_SLIDE_FOLDER_BADGE";
                    case 1267177535: return "BARCELONA_ACCOUNT_INSIGHTS";
                    case 1334005072: return "BURNER_BATCH_SEND_RUNNABLE";
                    case 1367464182: return "BASEL_CREATION";
                    case 1367811425: return "CANCEL_BRAND_APPROVAL_REQUEST";
                    case 1401021912: return "CLIPS_ROOM_DATABASE_TRANSACTION";
                    case 1401393320: return "MESSAGE_QUEUE_TIMELINE_INIT";
                    case 1501867127: return "CHANNELS_FRIEND_LANE";
                    case 1602555981: return "IG_META_AI_CONTENT_DEEP_DIVE";
                    case 1635895061: return "INBOX_TTRC_LOGGING";
                    case 1636287877: return "DCP_SCROLLING_SPEED_PERSONALIZATION_FEED_UPDATE";
                    case 1703022321: return "FETCH_MAP_PREVIEW_CONTENT_BITMAP";
                    case 1837511532: return "RIFF_VIEW_MODEL";
                    case 1870811079: return "REQUEST_STREAM_CLIENT_INIT";
                    case 1871006886: return "FETCH_REMOTE_LIBRARY_GIF_PREVIEWS_DOWNLOAD";
                    case 1971697375: return "AI_THEMES";
                    case 2105565560: return "DIRECT_THREAD_SNAPSHOT_SHADOW_VALIDATION";
                }
                break;
            // Example for bucket 49: 831289129 >> 19 is 1585 (1585 times 524288 is 830996480,
            // leaving 292649), which masks to 49. It follows 830645805 from case 48, which sits in
            // the bucket just below.
            case 49:
                switch (taskId) {
                    case 831289129: return "FRIENDING_CENTER_ROW_BUILDING";
                    case 864711681: return "DISK_CACHE_TRIM";
                    case 932090099: return "DIRECT_CACHE_INBOX_LOAD_VALIDATION";
                    case 965708706: return "IG_RTC_DGW_SERVICE";
                    case 1099672250: return "PREWARM_FEED_CACHE";
                    case 1133014799: return "FETCH_SHOPPING_PRODUCT_GROUP";
                    case 1301240883: return "MARK_DIRECT_REQUESTS_USAGE";
                    case 1334337496: return "IG_BOOST_PACKAGE_REPOSITORY";
                    case 1368380687: return "FETCH_CLIPS_DEEPLINK_MEDIA";
                    case 1401572073: return "DIRECT_ARMADILLO_MEDIA_TRANSCODE";
                    case 1435202562: return "CONSUMER_SUBS_UPSELL_INFO_CACHE";
                    case 1602984266: return "IG_LIVE_BROADCAST_SETTINGS_MUTE_POST";
                    case 1603134808: return "IG_LIVE_FETCH_POST_LIVE_THUMBNAILS";
                    case 1838122037: return "CLIPS_PROMPT_PIVOT_UPDATE_AUTHOR_ATTRIBUTION_SETTING";
                    case 2039174853: return "BARCELONA_COMMUNITY_CARD_REMINDER";
                    case 2039185476: return "META_AI_MODEL_SELECTION_PREFETCH";
                    case 2039365775: return "PAPAYA_BACKGROUND_JOB";
                }
                break;
            // Example for bucket 50: 932372801 >> 19 is 1778 (1778 times 524288 is 932184064,
            // leaving 188737). 1728 is 27 times 64, so the mask gives 50. 932372901 is exactly 100
            // higher and shares the bucket.
            case 50:
                switch (taskId) {
                    case 932372801: return "DISK_SPACE_CHECK";
                    case 932372901: return "VIBRATOR_PREWARM";
                    case 999437006: return "IG_LIVE_JOIN_REQUESTS_COUNT_GET";
                    case 1200830798: return "GET_AUTO_CONF_CLIENT_MESSAGE";
                    case 1268164932: return "ON_DEVICE_LLM_SIGNAL_DB_TRANSACTION";
                    case 1335113021: return "ATTESTATION_PLAYINTEGRITY_CLIENT";
                    case 1402286855: return "BACKGROUND_KILL";
                    case 1469220369: return "QUICK_SENDS_PREFETCH";
                    case 1670753204: return "SNAPSHOT_BASE_SNAPSHOT_REQUEST_MANAGER";
                    case 1704100323: return "FX_IG_TO_WA_CROSSPOSTING_CROSSPOST_ACTION";
                    case 1737768369: return "FX_MANI_FETCH_FACEBOOK_ACCOUNT";
                    case 1771305862: return "PHONE_ID_REPORTER";
                    // These three labels are consecutive integers in one bucket, and each needs
                    // its own entry because a switch matches single values, not ranges.
                    case 1939189115: return "LOG_BADGE_COUNT_ON_BACKGROUND";
                    case 1939189116: return "LOG_PUSH_PERMISSIONS_ON_BACKGROUND";
                    case 1939189117: return "LOG_DEVICE_INFO_ON_BACKGROUND";
                    case 1939279994: return "BOTTOM_OF_NOTIFICATION_FEED_FRIENDING_UNIT_RESPOSITORY";
                    case 2006289238: return "SAVED_PLACES_FETCH";
                }
                break;
            // Example for bucket 51: 832309297 >> 19 is 1587 (1587 times 524288 is 832045056,
            // leaving 264241). 1536 is 24 times 64, so the mask yields 51.
            case 51:
                switch (taskId) {
                    case 832309297: return "AUTOCUT_MULTI_HIGHLIGHTS";
                    case 899347975: return "MAYBE_UPDATE_AI_AGENTS_CACHE";
                    case 966282908: return "SUGGESTED_USERS_ROOM_DB_INTERNAL_QUERY";
                    case 966525209: return "LIMITS_PLUS_GET_SETTINGS";
                    case 1033850869: return "MEMU_UPLOAD_PROFILE";
                    case 1067112572: return "FRIEND_MAP_NOTE_REACTION_REPOSITORY";
                    case 1167961092: return "ODIN_DEVICE_STATE_SNAPSHOT";
                    case 1335631354: return "CLIPS_CREATION_STORE";
                    case 1436523500: return "NUX_TYA_BATCH_CREATE_PREFERENCES";
                    case 1469699968: return "FX_FETCH_GOOGLE_ACCOUNTS";
                    case 1469950829: return "META_AI_CONSENT_SYNC";
                    case 1503524028: return "VIDEO_STICKER_METADATA";
                    case 1671325816: return "FETCH_USER_DETAIL";
                    case 1771820195: return "IG_TTS_METADATA_EXTRACT";
                    case 1771825795: return "GALLERY_SUGGESTIONS_DATABASE";
                    case 1939605200: return "BASEL_ONBOARDING";
                    case 1939616727: return "NATIVE_LIB_AB_STARTUP_TASK";
                }
                break;
            // Example for bucket 52: 866559011 >> 19 is 1652 (1652 times 524288 is 866123776,
            // leaving 435235). 1600 is 25 times 64, so the mask gives 52.
            case 52:
                switch (taskId) {
                    case 866559011: return "DIRECT_MEDIA_INFERENCING";
                    case 899937405: return "IG_LIVE_CREATE_GIFT_GOAL_POST";
                    case 967036599: return "MUTED_WORDS_FILTER_MANAGER_DEFAULT";
                    case 1201781838: return "MAKE_FOLLOW_REQUEST";
                    case 1202092061: return "IG_VIEW_PAGER_LAZY_LOAD";
                    case 1235494246: return "BARCELONA_GIF_PICKER";
                    case 1269204293: return "FAN_CLUB_SETTINGS_RECOMMENDATIONS_NEXT_STEPS";
                    case 1470248144: return "CONNECTIVITY_PROBE";
                    case 1537638437: return "STORY_TEMPLATE_DISCOVERY_SURFACE";
                    case 1806075965: return "DIRECT_THREAD_HEADER_REPOSITORY";
                    case 1839464633: return "BARCELONA_YOUR_FEEDS_EDIT_LIST";
                    case 1940322838: return "GENERATE_FEED_VIDEO_COVER_FRAME";
                    case 2074365066: return "BARCELONA_TAG_VALIDATE_NAME";
                    case 2074447569: return "DIRECT_CACHE_FLIPPER_LIFECYCLE";
                }
                break;
            // Example for bucket 53: 866949597 >> 19 is 1653 (1653 times 524288 is 866648064,
            // leaving 301533), which masks to 53. It is only 390586 above 866559011 from case 52,
            // yet it falls in the next bucket.
            case 53:
                switch (taskId) {
                    case 866949597: return "IGD_SET_NUDGE";
                    case 933812662: return "IG_LIVE_STREAMING_CONTROLLER";
                    // This name comes from StringTable.get with index 806 instead of a literal.
                    // The call is made only on an exact match of this code, and its result is
                    // passed back unchanged.
                    case 933944750: return StringTable.get(806);
                    case 1001336718: return "DIAL_DEVICE_DISCOVERY";
                    case 1034726116: return "IG_THREADS_PRIMING";
                    case 1202383409: return "BARCELONA_SEPR_FEED";
                    case 1269778608: return "GRAPHQL_PANDO_PARSER";
                    case 1369994819: return "CTA_SELECTOR_VIEW_MODEL";
                    case 1370068429: return "NOTES_ONE_SHOT_TASK";
                    case 1403800032: return "MEDIUM_FROM_URI";
                    case 1538196579: return "ADDRESS_EMAIL_AUTO_DETECTION";
                    case 1605056693: return "QUICK_SNAP_APP_WIDGET_UPDATE";
                    case 1638846523: return "IMAGE_LOAD_PERF";
                    case 1907097544: return "BARCELONA_STORY_MEDIA_CREATE";
                    case 1907234631: return "CLIPS_STACKED_TIMELINE_VOICEOVER_DATA";
                    case 1940672999: return "ZERO_DOGFOODING_STARTUP_JOB";
                    case 2041201927: return "CPDP_MVP_PREFETCHER";
                    case 2108339649: return "PREFETCH_CLIPS_LOCATION_LANE";
                    case 2108673367: return "CLIPS_RENAME_ORIGINAL_AUDIO";
                }
                break;
            // Example for bucket 54: 867410569 >> 19 is 1654 (1654 times 524288 is 867172352,
            // leaving 238217). 1600 is a multiple of 64, so the mask keeps 54.
            case 54:
                switch (taskId) {
                    case 867410569: return "BARCELONA_SEARCH_SERP";
                    case 968066996: return "CLIPS_FRIEND_LANE";
                    case 1001898449: return "BARCELONA_EVENT_SOUNDS";
                    case 1035180407: return "IG_LIVE_DELETE_SCHEDULED_LIVE_POST";
                    case 1370611006: return "IG_CAMERA_INSPIRATION_HUB";
                    case 1471479375: return "MUSE_ELIGIBILITY_PREFETCH";
                    case 1572057322: return "DOWNLOAD_HELIUM_SPLIT_APK";
                    case 1672943851: return "BARCELONA_DEFERRED_DEEPLINK_CHECK";
                    case 1706438207: return "BACKGROUND_ERROR_REPORTING";
                    case 1874152882: return "ANIMATE_SUGGESTED_PROMPTS";
                    case 1874253025: return "CLIPS_FETCH_TRENDING_PROMPTS";
                    case 1941036627: return "FETCH_BARCELONA_FOR_YOU_FEED";
                    case 1941266131: return "BARCELONA_SAVE_MEDIA";
                    case 2008445766: return "GET_COLLECTION_ITEM_BATCHED_REACTION_DETAILS";
                    case 2008547261: return "MEDIA_PREFETCH_LOGGER_FLOW";
                    case 2108814987: return "LIVE_STREAM_PLAYGROUND";
                    case 2109187973: return "INBOX_FETCH_ACTIVE_NOW";
                    case 2142429206: return "SETTINGS_SESSION";
                }
                break;
            // Example for bucket 55: 935068624 >> 19 is 1783 (1783 times 524288 is 934805504,
            // leaving 263120). 1728 is 27 times 64, so the mask yields 55.
            case 55:
                switch (taskId) {
                    case 935068624: return "DELIVERY_MEDIA_ROOM_DB_INTERNAL_QUERY";
                    case 935297209: return "EVICT_AR_EFFECTS";
                    case 968482580: return "OFFLINE_ACTION_BACKGROUND_COLDSTART";
                    case 1002435370: return "IG_SIGNALS_TTNC_ESTIMATOR";
                    case 1069325004: return "FX_IG_WHATSAPP_NTA_RPC_REQUEST";
                    case 1169790269: return "INBOX_IDLE_COMPOSE_COMPOSER_CLASS_PRELOAD";
                    case 1304292585: return "CONTENT_FILTER_DICTIONARY_REGISTRAR_DEFAULT";
                    case 1505345961: return "INIT_DIRECT_SHARE_SHORTCUTS";
                    case 1539031989: return "STORIES_MIDCARD_PACING";
                    case 1539081353: return "WARM_HELIUM_WEBVIEW";
                    case 1572463410: return "PREFETCH_IGD_CONTACTS_FOR_WEARABLES";
                    case 1606061422: return "CASD_XAPP_COMMUNICATION_DETECTOR_INIT";
                    case 1606090870: return "NETWORK_NOTIFIER";
                    case 1740191742: return "PRELOAD_MESSAGES";
                    case 1773997430: return "IGD_CHANNEL_HEALTH";
                    case 1874417689: return "VIDEO_CACHE_INIT";
                    case 1874443552: return "DEFAULT_FEED_LIST_DEBUG_UI";
                    case 1874505567: return "MEDIA_UFI_COMPONENT_ON_VISIBLE";
                    case 2109275490: return "SET_REQUESTED_ORIENTATION";
                    case 2109432776: return "ACTIVITY_FEED_REPOSITORY";
                    case 2109623306: return "IG_BOOST_MEDIA_PICKER_REPOSITORY";
                }
                break;
            // Example for bucket 56: 902020672 >> 19 is 1720 (1720 times 524288 is 901775360,
            // leaving 245312). 1664 is 26 times 64, so the mask gives 56.
            case 56:
                switch (taskId) {
                    case 902020672: return "HORIZON_GAMING_POST_PLAY_RESULT";
                    case 1036460894: return "BACKGROUND_PREFETCH_FEED_PARSING_TEST";
                    case 1103141398: return "CREATE_NOTIFICATION_GROUPS_AND_CHANNELS";
                    case 1103551465: return "FETCH_EXPLORE_GRID_QUICK_PROMOTION";
                    case 1204032792: return "READ_UUID";
                    case 1237370584: return "UNSENDDIRECTMESSAGE";
                    case 1237485493: return "IG_APPRECIATION_GIFT_FEED";
                    case 1237494160: return "SAVED_AUDIO_REQUEST";
                    case 1438706234: return "CONTENT_FILTER_DICTIONARY_TRANSACTION";
                    case 1606520235: return "SETTINGS_SERVICE_CACHE_REFRESHER";
                    case 1707196504: return "PREPARE_FETCH_CLIPS_KARAOKE";
                    case 1774675444: return "EDITS_UNDO_REDO_DRAWABLES";
                    case 1774683672: return "GQLS_REQUESTSTREAM";
                    case 1841820015: return "DIRECT_BACKGROUND_ACCOUNT_IRIS_SYNC";
                    case 1908411235: return "FLASH_CACHE_INITIALIZATION";
                    case 1908846494: return "FETCH_REELS_ADS";
                    case 2009310420: return "BARCELONA_SHARED_FEED";
                    case 2042783232: return "SYNTHETIC_MEMORY_PRESSURE_INITIALIZER";
                    case 2110128760: return "STARTUP_COMPLETE_THREADVIEW_CLASS_PRELOADING";
                }
                break;
            // Example for bucket 57: 1070352107 >> 19 is 2041 (2041 times 524288 is 1070071808,
            // leaving 280299). 1984 is 31 times 64, so the mask leaves 57.
            case 57:
                switch (taskId) {
                    case 1070352107: return "BARCELONA_USER_PRIVACY_SETTING";
                    case 1137382342: return "SET_CONTENT_APPRECIATION_SETTINGS";
                    case 1171008289: return "DIRECT_THREAD_SAFETY_NOTICES_BANNER";
                    case 1271648771: return "IG_INVITE_CONTACT_GET";
                    case 1338936892: return "MSYS_NETWORK_SESSION";
                    case 1405693000: return "READ_SHARED_PREFERENCE_FIELD";
                    case 1472908547: return "PRIME_LANDING_LOGIN";
                    case 1607076569: return "TIGON_E_TWO_E_PROBES";
                    case 1674526965: return "IG_CAMERA_HONOLULU_ONBOARDING";
                    case 2043527749: return "PREWARM_FEED_CACHE_STOP";
                }
                break;
            // Example for bucket 58: 936667133 >> 19 is 1786 (1786 times 524288 is 936378368,
            // leaving 288765). 1728 is 27 times 64, so the mask yields 58.
            case 58:
                switch (taskId) {
                    case 936667133: return "UI_GRAPH_UPDATE_ON_OFF_SCREEN";
                    case 1037542755: return "FAN_CLUB_CATEGORY_MEMBERS";
                    case 1138027301: return "BARCELONA_SLIDE";
                    case 1205091217: return "DIRECT_EARLY_IGNITION_SYNC";
                    case 1339299049: return "IG_ANALYTICS_LOGGER_FACTORY_PHONEID_UPDATER";
                    case 1339306433: return "IG_LIVE_SCHEDULE_LIVE_POST";
                    case 1372761507: return "ZCA_RECEIPT_GRAPHQL_CALLBACK";
                    case 1372887558: return "IG_ADS_CACHE_TRANSACTION";
                    case 1373066799: return "BARCELONA_BEST_OF_THREADS_FEED";
                    case 1473286220: return "IG_USE_CASE";
                    case 1574213176: return "CLIPS_VIEWER_USE_CASE_PREWARM";
                    case 1741910911: return "MARK_SELF_VIEW_SUGGESTIONS_VIEWED";
                    case 1809011763: return "DCP_EXAMPLE_ROOM_DB_INTERNAL_QUERY";
                    case 1943324713: return "ALV_TWO_PLUGIN_EXECUTION";
                    case 2010364072: return "UPLOAD_MEDIA_KIT_HEADER_MEDIUM";
                    case 2077395692: return "CONTENT_NOTES_CLIPS_ENTRY_REPOSITORY";
                }
                break;
            // Example for bucket 59: 870194113 >> 19 is 1659 (1659 times 524288 is 869793792,
            // leaving 400321). 1600 is 25 times 64, so the mask gives 59.
            case 59:
                switch (taskId) {
                    case 870194113: return "REEL_VIEWER_FRAGMENT";
                    case 937084608: return "SHORT_DRAMA_WATCH_HISTORY_ROOM_DB_INTERNAL_TRANSACTION";
                    // 937117296 and 937117297 differ only in bit 0. They share the bucket and are
                    // separated solely by exact matching.
                    case 937117296: return "REQUEST_DEDUPE_CANCEL_DELAY";
                    case 937117297: return "REQUEST_DEDUPE_CANCEL_DISPATCHER";
                    case 1004024077: return "NOTES_CREATION_REPOSITORY";
                    case 1105162018: return "INBOX_IDLE_THREADVIEW_CLASS_PRELOADING";
                    case 1272817059: return "FETCH_CLIPS_INTENT_AWARE_ADS";
                    case 1373337492: return "GOV_TRANSITION_MULTI_ACCOUNT";
                    case 1373352527: return "LOG_MEDIA_SCREENSHOT";
                    case 1440554863: return "QUIET_MODE_SERVER_UPDATE";
                    case 1574625355: return "AURA_LOW_ENGAGEMENT_NUDGE_EXPOSURE";
                    case 1675409563: return "LOAD_PENDING_INBOX_FROM_DISK_SYNC";
                    case 1675613750: return "EXPLORE_REPOSITORY";
                    case 1775937301: return "SAVE_QR_CODE";
                    case 1876543210: return "BARCELONA_SLIDE_ADD_MEMBERS";
                    case 1910247448: return "GALLERY_LOAD_THUMBNAIL";
                    case 1910427429: return "PREFETCH_PENDING_INBOX_MESSAGE_REQUESTS";
                    case 1977338876: return "AVATAR_EDITOR_TRANSIENT_STATE_OBSERVER";
                    case 2044309875: return "MICRO_BATCH_MANAGER_RUNNABLE";
                    case 2144929140: return "BARCELONA_FEED_MEGAPHONE";
                    case 2145075892: return "DIRECT_SCHOOL_INVITE_SHARE_MUTATION_PROCESSOR";
                    case 2145218194: return "NOTES_CREATION_CTA_REPOSITORY";
                }
                break;
            // Example for bucket 60: 870331336 >> 19 is 1660 (1660 times 524288 is 870318080,
            // leaving 13256), which masks to 60. 870194113 from case 59 is 137223 lower, and the
            // boundary 870318080 falls between the two codes.
            case 60:
                switch (taskId) {
                    case 870331336: return "QP_SLOT_CATALOG_PREWARM";
                    case 903993422: return "FETCH_ORGANIC_BC_PERMISSIONS_WITH_BRANDS";
                    case 937942726: return "USER_PERSONALIZATION_PROFILE";
                    case 971179876: return "DEVICE_STATUS";
                    case 1139043996: return "DIRECT_INBOX_MEDIA_PREFETCH_ASYNC";
                    case 1172727008: return "WORLD_PAGES";
                    case 1340516598: return "BANYAN_DEBUG_EVENT_PROCESSING";
                    case 1474739340: return "UPCOMING_EVENT";
                    case 1508330201: return "AV_DOTPROD_EXPOSURE";
                    case 1508339583: return "HTTP_REQUEST_CALLBACK";
                    case 1541786245: return "QUICK_SENDS_CLEANUP";
                    case 1977874329: return "PREWARM_VPVD_SEEN_STORE";
                    case 2044992202: return "CHATBOT_API_MESSAGE_SYNC";
                    case 2112225451: return "NOTIFICATIONS_ROOM_DB_INTERNAL_QUERY";
                }
                break;
            // Example for bucket 61: 837693152 >> 19 is 1597 (1597 times 524288 is 837287936,
            // leaving 405216). 1536 is 24 times 64, so the mask yields 61.
            case 61:
                switch (taskId) {
                    case 837693152: return "RIFF_WEBP_ENCODER";
                    case 938132499: return "DIAL_APPLICATION_CONTROL";
                    case 1038927940: return "FIRST_PARTY_INSTALL_TRACKER_CHECK";
                    case 1172993270: return "BASEL_UPDATE_MEDIA_COMPOSITION";
                    case 1206419101: return "TURN_OFF_MESSAGE_REQUESTS";
                    case 1206645857: return "FX_IG_MULTI_NATIVE_AUTH_VERIFICATION_ASYNC";
                    case 1240235265: return "FAN_CLUB_MEMBERS";
                    case 1340669765: return "BARCELONA_PERMALINK_REPOSITORY";
                    case 1374169865: return "REELS_BLEND";
                    case 1374338585: return "CREATE_CLIPS_DOWNLOAD_OUTPUT_FILE";
                    case 1407927027: return "FAN_CLUB_STORIES_TEASER_MARK_AS_SEEN";
                    case 1575625599: return "FETCH_CREATOR_TOOL_MONETIZATION_LIST";
                    case 1776861333: return "BUILD_ZBD_PING_REQUEST";
                    case 1911310022: return "STORY_DRAFTS_MIGRATION";
                    case 2012135052: return "BIRTHDAY_POGS_REPOSITORY";
                    case 2045451303: return "NOTES_RESPONSE_PARSE";
                }
                break;
            // Example for bucket 62: 837858400 >> 19 is 1598 (1598 times 524288 is 837812224,
            // leaving 46176), which masks to 62. 837693152 from case 61 is 165248 lower and sits
            // one bucket below.
            case 62:
                switch (taskId) {
                    case 837858400: return "IG_DIRECT_META_AI_INTENT_CLASSIFIER_ML_MODEL_CLEANUP";
                    // 938557220 and 938557221 are adjacent values that share this bucket and map
                    // to separate names by exact equality.
                    case 938557220: return "PRIME_FETCH_LOGGED_IN_USER";
                    case 938557221: return "MOONSHOT_FETCH_LOGGED_IN_USER";
                    case 938804896: return "GREENSCREEN_GIF_PICKER";
                    case 1039401295: return "RAGESHAKE_STATUS_LOGGING";
                    case 1139802715: return "HERA_FETCH_IG_THREAD";
                    case 1140052877: return "NOTIFY_PRODUCT_TAGGED";
                    case 1140162463: return "AI_VOICES";
                    case 1274345409: return "FETCH_LINK_PROTECTION_METADATA";
                    case 1307725499: return "FX_IG_WA_CREATION_NUX_ELIGIBILITY";
                    case 1307871873: return "MESSAGE_QUEUE_TIMELINE_LOOP";
                    case 1341311933: return "BASEL_NOTIFICATIONS";
                    case 1374978351: return "STORAGE_MANAGER_CALL";
                    case 1375113507: return "MEMORY_MANAGER_TRIM";
                    case 1408602922: return "HANDLE_SECURE_CONSENT_SETTINGS_UPDATE";
                    case 1677179178: return "VIDEOLITE_PLAYER_VIDEO_DEMUX_DECODE";
                    case 1710737614: return "FETCH_STORIES_DPA_SHOWCASE_ODL";
                    case 1744082485: return "RECS_FROM_FRIENDS_USER_INFO";
                    case 1911564059: return "PRE_CAPTURE_EFFECTS_VIEW_MODEL";
                    case 1978777196: return "PUSH_TO_THREADVIEW_LOGGING";
                    case 2113291523: return "MOTION_PHOTO_BOOMERANG_CREATION";
                    case 2146596217: return "EARLY_INIT_LIKES_LIST_REPOSITORY";
                }
                break;
            // Bucket 63 has all six bucket bits set, and every negative code whose bits 19 to 24
            // are all ones also lands here, including -1. Example: 2147434803 is 2147483648 minus
            // 48845, so shifting by 19 gives 4095, and 4095 & 63 is 63. No label here is negative,
            // so any negative input that reaches this bucket returns "UNKNOWN".
            case 63:
                switch (taskId) {
                    case 838639269: return "CREATE_REELS_TRAY_STREAMING_REQUEST";
                    case 939516106: return "MANTLE_MAIN";
                    case 972948868: return "ENCODING_DEBUG";
                    case 1006410049: return "MLOCK_INIT_WORKER";
                    case 1006576525: return "FX_IG_ACCESS_LIBRARY_SSO_AND_REG_FLAG_READ";
                    case 1107014530: return "CACHE_WELCOMEMESSAGE_DISK_IO";
                    case 1241356902: return "GET_ALL_HALL_PASSES";
                    case 1274801619: return "REELS_AMBILIGHT_COLOR_SAMPLING";
                    case 1308259613: return "COMMENT_GIPHY_REPOSITORY";
                    case 1308471089: return "GET_HIDE_ACTIVITY_BUBBLE_SETTING_VALUE";
                    case 1342004349: return "AVATAR_SUGGESTION";
                    case 1543434760: return "BARCELONA_REPLIES_IN_IG_API";
                    case 1576935052: return "EXPOSE_MC_PARAMS_ON_STARTUP";
                    case 1610596229: return "FIXIE_INIT_POST_APP_START";
                    case 1710791309: return "BARCELONA_SUGGESTED_USERS_CHAINING_REPOSITORY";
                    case 1845178886: return "IG_LIVE_COMMENTS_GET";
                    case 1912478731: return "EXECUTE_ZBD_PING_REQUEST";
                    case 2079920282: return "IG_LEAD_GEN_GET_FORM";
                    case 2113530577: return "CLIPS_DRAFT_RESTORE_DRAFT_FOR_POSTED_CLIP";
                    case 2113842021: return "CLIPS_MUSIC_RECS_FRAME_EXTRACTION";
                    // These four labels lie within 36 of each other. The largest, 2147434803, is
                    // 48844 below Integer.MAX_VALUE, so every constant still fits in an int and no
                    // label wraps around to a negative value.
                    case 2147434767: return "CLIPS_PIP";
                    case 2147434800: return "AI_TRANSITIONS";
                    case 2147434802: return "SU_SURVEY_RESPONSE_SUBMIT";
                    case 2147434803: return "PUSH_NOTIFICATION_DISPATCH";
                }
                break;
        }
        // Every code that matches no label in its bucket ends here, regardless of which bucket it
        // fell into. Callers receive the same string for all unlisted codes, so the original
        // number cannot be recovered from the result.
        return "UNKNOWN";
    }
}
