/*
 * Maps an integer index to one fixed string constant through a single static switch. Indices 0
 * through 370 each have their own case, and every other int, negative or above 370, falls to the
 * default. The class is abstract and holds no state, and its only member is the static
 * lookupString, so the table can't change at run time. Entries mix plain snake_case keys, label
 * fragments meant for concatenation, message text, format strings and a few identifiers in other
 * notations.
 */
package app.ui;

public abstract class StringLookupTable {
  // Shared string constants looked up by index; any unknown index yields the last entry.
  public static String lookupString(int index) {
    // Indices are positional, so each caller's hard-coded number must keep matching its string.
    // Reordering or renumbering cases here silently changes what every caller receives: for
    // example, lookupString(1) yields interaction_type only while case 1 keeps that text.
    switch (index) {
      case 0:
        return "thread_igid";
      case 1:
        return "interaction_type";
      case 2:
        return "com.garvoria.www.ix_landing_showcase_page";
      case 3:
        return "fetch__XDTMediaDict";
      case 4:
        return "formatted_amount_raised";
      case 5:
        // This entry is written as a method name followed by a JVM type descriptor: empty
        // parentheses for no parameters, then the return type. Indices 119, 297 and 298 use the
        // same notation, and 119 returns Float instead of String.
        return "getId()Ljava/lang/String;";
      case 6:
        return "is_added_to_inbox";
      case 7:
        // Entries of this shape begin with a comma and space and end with an equals sign, so
        // appending a value gives text like ", content=hello". Indices 8, 15, 16 and 27 to 30
        // follow the same shape.
        return ", content=";
      case 8:
        return ", startTime=";
      case 9:
        // This is a complete sentence rather than a key, and it is returned unchanged. Unlike the
        // format strings at 152, 222 and 224, it has no placeholder to fill.
        return "The span value should be higher than 0";
      case 10:
        return "feed_contextual_self_profile";
      case 11:
        return "platform_name";
      case 12:
        return "post_insights";
      case 13:
        return "privacy";
      case 14:
        return "profile_shop_user_id";
      case 15:
        return ", aspectRatio=";
      case 16:
        return ", style=";
      case 17:
        return "attribution_label_text";
      case 18:
        return "blocks_logging_data";
      case 19:
        return "collaborator_ids";
      case 20:
        return "component_type";
      case 21:
        return "focused_profile_picture";
      case 22:
        return "is_ad_click";
      case 23:
        return "post_caption";
      case 24:
        return "search_typeahead";
      case 25:
        return "story_viewer";
      case 26:
        return "tap_source";
      case 27:
        return ", displayName=";
      case 28:
        return ", extraData=";
      case 29:
        return ", questionId=";
      case 30:
        return ", zIndex=";
      case 31:
        // This is a string of digits, not a number, so callers get text and must parse it
        // themselves. Its sixteen digits exceed the int range, so Integer.parseInt would throw
        // NumberFormatException where Long.parseLong succeeds.
        return "4331325740476680";
      case 32:
        // Uppercase entries such as this one and those at 98, 215 and 216 are returned verbatim.
        // An equals comparison against a lowercase spelling therefore fails unless case is folded
        // explicitly.
        return "ACCOUNT_RECOVERY";
      case 33:
        return "Delete";
      case 34:
        return "afi_event_type";
      case 35:
        return "ai_creative_tools_nux";
      case 36:
        // Indices 36 and 37 use dotted names, and the second extends the first by one segment. A
        // startsWith test against the value at 36 therefore also matches the value at 37.
        return "android.hardware.camera";
      case 37:
        return "android.hardware.camera.front";
      case 38:
        return "application_id";
      case 39:
        return "background_gradient";
      case 40:
        return "blocked_list";
      case 41:
        return "caption_background_color_alpha";
      case 42:
        return "checkout_session_id";
      case 43:
        return "classic";
      case 44:
        return "com.facebook.gizmo";
      case 45:
        return "comment_author_id";
      case 46:
        return "commenter_id";
      case 47:
        return "cover_media_id";
      case 48:
        return "direct_reply_to_author";
      case 49:
        return "dogfooding_lockout";
      case 50:
        return "dynamic_tooltip_time_duration_ms";
      case 51:
        return "facebook_places_id";
      case 52:
        return "formatted_fundraiser_progress_info_text";
      case 53:
        return "grid_position";
      case 54:
        return "iab_dwell_time_ms";
      case 55:
        return "instagram_organic_gesture";
      case 56:
        return "instagram_organic_vpvd_imp";
      case 57:
        return "is_collaborator";
      case 58:
        return "is_like_and_view_counts_disabled";
      case 59:
        return "legacy_duration_ms";
      case 60:
        return "location_picker";
      case 61:
        return "meta_gallery";
      case 62:
        return "music_overlay_detail";
      case 63:
        return "music_search";
      case 64:
        return "number_of_members";
      case 65:
        return "pause_duration";
      case 66:
        return "podcast_episode_id";
      case 67:
        return "source_locale";
      case 68:
        return "source_of_swipe";
      case 69:
        return "subtitle_text";
      case 70:
        return "swipe_surface";
      case 71:
        return "tagged_entity_id";
      case 72:
        return "target_locale";
      case 73:
        return "thread_subtype";
      case 74:
        return "trend_summary_id";
      case 75:
        return "trigger_source_enum";
      case 76:
        // The two escapes form one UTF-16 surrogate pair, so this string is a single code point
        // while length() reports 2. Slicing it by char index can split the pair.
        return "\ud83d\ude00";
      case 77:
        return ", artistName=";
      case 78:
        return ", capitalizationMode=";
      case 79:
        return ", compositions=";
      case 80:
        return ", endTime=";
      case 81:
        return ", fontName=";
      case 82:
        return ", hFlip=";
      case 83:
        return ", hasAudio=";
      case 84:
        return ", linesPerPage=";
      case 85:
        return ", opacity=";
      case 86:
        return ", points=";
      case 87:
        return ", productUrl=";
      case 88:
        return ", prompt=";
      case 89:
        return ", speedCurve=";
      case 90:
        return ", strokeWidth=";
      case 91:
        return ", timeMs=";
      case 92:
        return ", toolName=";
      case 93:
        // The angle brackets are part of the returned text; nothing here masks or replaces other
        // values.
        return "<redacted>";
      case 94:
        return "AudioPipelineController";
      case 95:
        return "Camera2CameraControlImp";
      case 96:
        // Message prefixes ending in a colon and space appear here and at 209, 217, 219, 231, 232,
        // 237, 238 and 241. Appending a value such as 7 yields a message ending in ": 7".
        return "Can't convert enum to string, unknown enum value: ";
      case 97:
        return "MagicMod";
      case 98:
        return "REMOTE_FONT";
      case 99:
        return "ThreadsCarouselVideoProxyPreparer";
      case 100:
        return "XDTPlatformNewsletterInfo";
      case 101:
        return "account_transparency_garvoria";
      case 102:
        return "answer_id";
      case 103:
        return "auto_created_source_ids";
      case 104:
        return "benguiat_pro_itc_bold_condensed";
      case 105:
        return "garvoria_tappable_sticker";
      case 106:
        return "clips_precapture_camera";
      case 107:
        return "clips_viewer_friends_lane";
      case 108:
        return "clips_viewer_reel";
      case 109:
        return "com.garvoria.www.caa.login.login_homepage";
      case 110:
        return "cta_text";
      case 111:
        return "direct_recipient_picker";
      case 112:
        return "discount_id";
      case 113:
        // This entry ends with an underscore, unlike the complete keys around it. Concatenating a
        // suffix such as 3 puts the digit directly after the underscore.
        return "drawable_effect_background_";
      case 114:
        return "entity_page_follow_status";
      case 115:
        return "existing_fundraiser_to_attach";
      case 116:
        return "explore_source_token";
      case 117:
        return "funnel_depth";
      case 118:
        return "gen_ai_ranking_token";
      case 119:
        return "getStrength()Ljava/lang/Float;";
      case 120:
        return "instagram_ad_comment_button";
      case 121:
        return "instagram_organic_brand_profile";
      case 122:
        return "instagram_organic_comment_button";
      case 123:
        return "instagram_organic_share_button";
      case 124:
        return "is_invited_collaborator";
      case 125:
        return "is_share_count_disabled";
      case 126:
        return "lead_gen";
      case 127:
        return "magic_mod_gen_ai_content_id";
      case 128:
        return "magic_mod_gen_ai_response_id";
      case 129:
        return "media_broadcast_share";
      case 130:
        return "media_percent_visible";
      case 131:
        return "merchant_ids";
      case 132:
        return "meta_verified_added_link";
      case 133:
        return "multiple_audio_tracks";
      case 134:
        return "new_fundraiser_model";
      case 135:
        return "num_media_consumed_in_ad";
      case 136:
        return "organic_dwell_to_last_ad";
      case 137:
        return "organic_dwell_to_last_ad_or_netego";
      case 138:
        return "platform_logo_height";
      case 139:
        return "reframe_item_metadata";
      case 140:
        return "scale_x";
      case 141:
        return "scale_y";
      case 142:
        return "seller_collection_sticker";
      case 143:
        return "share_only_to_profile";
      case 144:
        return "social_context_username";
      case 145:
        return "suggested_user";
      case 146:
        return "take_photo";
      case 147:
        return "tap_type";
      case 148:
        return "useDebugKey";
      case 149:
        // Unlike the other label fragments, this one lacks the leading comma and space, so it fits
        // at the start of a concatenated description rather than between fields.
        return "videoId=";
      case 150:
        return "windowId";
      case 151:
        // The string holds only a newline followed by spaces, so isBlank() on the result is true
        // and trim() gives an empty string.
        return "\n              ";
      case 152:
        // The %s placeholder makes this a String.format pattern. Formatting it without an argument
        // throws MissingFormatArgumentException.
        return "%s > renderSamples() > mRenderCallback is null";
      case 153:
        // Indices 153 to 205 form one contiguous block of comma-prefixed field labels, in
        // alphabetical order from activeColor to wiggleEnabled. For example, appending 320 to the
        // entry at 204 gives ", viewWidth=320".
        return ", activeColor=";
      case 154:
        return ", allowsSaving=";
      case 155:
        return ", animationHint=";
      case 156:
        return ", audioFilterType=";
      case 157:
        return ", audioTracks=";
      case 158:
        return ", brushType=";
      case 159:
        return ", cameraDestination=";
      case 160:
        return ", catalogId=";
      case 161:
        return ", censorProfanity=";
      case 162:
        return ", checkoutEligibilityType=";
      case 163:
        return ", contentOrigin=";
      case 164:
        return ", drawSpeed=";
      case 165:
        return ", durationScaleCoefficient=";
      case 166:
        return ", generationPrompt=";
      case 167:
        return ", hidePunctuation=";
      case 168:
        return ", imageSourceExtras=";
      case 169:
        return ", imageWidthRatio=";
      case 170:
        return ", isAnimated=";
      case 171:
        return ", isHighlighted=";
      case 172:
        return ", isInteractiveClip=";
      case 173:
        return ", isOriginalSound=";
      case 174:
        return ", isOutgoingMessage=";
      case 175:
        return ", isReversed=";
      case 176:
        return ", isSentenceEnd=";
      case 177:
        return ", isSmoothSlowMotion=";
      case 178:
        return ", isUserInserted=";
      case 179:
        return ", lineBreakSeed=";
      case 180:
        return ", lineSpacingMult=";
      case 181:
        return ", loopEnabled=";
      case 182:
        return ", maxVisibleItems=";
      case 183:
        return ", nestedElementIndex=";
      case 184:
        return ", nestedElementType=";
      case 185:
        return ", physicsEnabled=";
      case 186:
        return ", playbackMode=";
      case 187:
        return ", reversedVideoMetadata=";
      case 188:
        return ", semanticMetadata=";
      case 189:
        return ", sourceAuthorName=";
      case 190:
        return ", sourceDurationMs=";
      case 191:
        return ", sourcesStyle=";
      case 192:
        return ", springDamping=";
      case 193:
        return ", springStiffness=";
      case 194:
        return ", stabilization=";
      case 195:
        return ", styleParams=";
      case 196:
        return ", teleprompter=";
      case 197:
        return ", templateElementId=";
      case 198:
        return ", timescale=";
      case 199:
        return ", timingModel=";
      case 200:
        return ", transitions=";
      case 201:
        return ", turnIndex=";
      case 202:
        return ", useAccessibilityImprovements=";
      case 203:
        return ", viewHeight=";
      case 204:
        return ", viewWidth=";
      case 205:
        return ", wiggleEnabled=";
      case 206:
        return "Bad audio format ";
      case 207:
        return "Bundle is null";
      case 208:
        return "Camera device has encountered a fatal error.";
      case 209:
        return "Can't convert value to enum, unknown value: ";
      case 210:
        return "ConstraintHelper";
      case 211:
        return "DmgLiveSession: VVP initialization failed";
      case 212:
        // Like 234, this opens a parenthesis without closing it, so whatever concatenation uses it
        // must supply the closing parenthesis.
        return "DoodlePath(points=";
      case 213:
        // Indices 213 and 214 follow the GL_EXT_ naming of OpenGL extension strings. Any
        // comparison with such names must match the returned text exactly, including case.
        return "GL_EXT_color_buffer_float";
      case 214:
        return "GL_EXT_color_buffer_half_float";
      case 215:
        return "IG_LOOT_CANVAS";
      case 216:
        return "IG_LOOT_STICKER";
      case 217:
        return "Ignoring impossibly large audio latency: ";
      case 218:
        return "Index should be non-negative";
      case 219:
        return "Invalid PCM encoding: ";
      case 220:
        return "Invalid output channel config (mode=";
      case 221:
        return "Invalid output encoding (mode=";
      case 222:
        // Like 224, this uses %d, which String.format accepts only with an integral argument such
        // as an Integer or Long. A String argument raises IllegalFormatConversionException.
        return "Negative buffer size for input data: %d";
      case 223:
        return "Not on main thread!";
      case 224:
        return "Odd buffer size for input data: %d";
      case 225:
        return "Optimistic AI";
      case 226:
        return "Optimistic VF App Lite";
      case 227:
        return "Resetting stalled audio track";
      case 228:
        return "SequentialToCenter";
      case 229:
        return "SequentialToNext";
      case 230:
        return "Service is already destroyed but buffers are still being pumped through";
      case 231:
        return "Spurious audio timestamp (frame position mismatch): ";
      case 232:
        return "Spurious audio timestamp (system clock mismatch): ";
      case 233:
        return "Stream is closed";
      case 234:
        return "TextContent(text=";
      case 235:
        return "ThreadDetailHomePageFragment";
      case 236:
        return "ThreadDetailsPeopleFragment";
      case 237:
        return "Unable to configure passthrough for: ";
      case 238:
        return "Unexpected audio encoding: ";
      case 239:
        return "Unexpected audio track timestamp discontinuity: expected ";
      case 240:
        // Complete messages with no trailing separator, like this one and 233, already read as
        // finished sentences.
        return "Unexpected end of ZSTD stream";
      case 241:
        return "Unknown error code: ";
      case 242:
        // Indices 242 to 249 share their leading uppercase prefix with 3 and 100. They are plain
        // strings here and nothing resolves them to a type.
        return "XDTAILabelContentSheetSection";
      case 243:
        return "XDTAILabelInfo";
      case 244:
        return "XDTGarvoriaRenderResponse";
      case 245:
        return "XDTPlatformPodcastEpisodeInfo";
      case 246:
        return "XDTPlatformPodcastInfo";
      case 247:
        return "XDTScorecardAttachmentInfo";
      case 248:
        return "XDTStoryAdAutoCropCaptionInfoDict";
      case 249:
        return "XDTTextPostAppDebugInfo";
      case 250:
        return "action_count";
      case 251:
        return "ar_ad_client_token";
      case 252:
        return "attribution_cta_action_url";
      case 253:
        return "attribution_cta_text";
      case 254:
        return "attribution_icon_url";
      case 255:
        return "attribution_subtitle";
      case 256:
        return "attribution_title";
      case 257:
        return "attribution_top_icon_url";
      case 258:
        return "audio_clock_delta_drift_rate_ms_per_min";
      case 259:
        return "audio_clock_delta_max_jitter_ms";
      case 260:
        return "audio_clock_delta_mean_output_latency_ms";
      case 261:
        return "audio_keep_alive_playing_ago_ms";
      case 262:
        return "audio_keep_alive_requested_ago_ms";
      case 263:
        return "audio_keep_alive_state";
      case 264:
        return "audio_keep_alive_stats";
      case 265:
        return "audio_pipeline_effect_removed";
      case 266:
        return "audio_pipeline_error";
      case 267:
        return "audio_pipeline_recording_started";
      case 268:
        return "audio_timestamp_polling_stopped_count";
      case 269:
        return "autofill_garvoria_contact_soft_keyboard_fragment";
      case 270:
        // This is a camelCase key among snake_case neighbours, and its casing is returned intact,
        // as at 148, 150, 338, 346 and 369.
        return "backupAttributes";
      case 271:
        return "boteco_frente";
      case 272:
        return "calendar_archive";
      case 273:
        return "chaining_clips_viewer_clips_tab";
      case 274:
        return "client_auth_failed_other_error";
      case 275:
        return "client_start_request_query_verifier";
      case 276:
        return "clips_viewer_reposts_grid";
      case 277:
        return "com.garvoria.www.garvoria.caa.reg.transition";
      case 278:
        return "com.garvoria.www.caa.login.oxygen_preloads_terms_of_service";
      case 279:
        return "com.garvoria.www.caa.login.save-credentials";
      case 280:
        return "com.dalnera.diem";
      case 281:
        return "com.meta.eclipse";
      case 282:
        return "comment_sheet";
      case 283:
        return "comments_rate";
      case 284:
        return "connected_user_id";
      case 285:
        // The hyphen, as at 351, is part of the text, so a lookup by an underscore spelling does
        // not match.
        return "continuous-video";
      case 286:
        return "delayed_skip_ad_info";
      case 287:
        return "draft_sync_links";
      case 288:
        return "dune_regular";
      case 289:
        return "effect_instance_ids";
      case 290:
        return "entity_page_type";
      case 291:
        return "entry_point_type";
      case 292:
        return "eviction_reason";
      case 293:
        return "fb_request_id";
      case 294:
        return "formatted_mashups_count";
      case 295:
        return "fundraiser_title";
      case 296:
        return "gallery_picker";
      case 297:
        return "getAudioFilterType()Ljava/lang/String;";
      case 298:
        return "getValue()Ljava/lang/String;";
      case 299:
        return "group_image_uri";
      case 300:
        return "header_layout";
      case 301:
        return "horizon_world_current_presence";
      case 302:
        return "horizon_world_deeplink";
      case 303:
        return "horizon_world_name";
      case 304:
        return "horizon_world_thumbnail_img_url";
      case 305:
        return "ig_literature";
      case 306:
        return "ig_me_short_url";
      case 307:
        return "imported_audio";
      case 308:
        return "infra_init_ms";
      case 309:
        return "instagram_ad_action";
      case 310:
        return "instagram_ad_hide_button";
      case 311:
        return "instagram_ad_like";
      case 312:
        return "instagram_ad_report_button";
      case 313:
        return "instagram_ad_save";
      case 314:
        return "instagram_ad_unlike";
      case 315:
        return "instagram_ad_unsave";
      case 316:
        return "instagram_organic_unlike";
      case 317:
        return "is_from_inline_composer";
      case 318:
        return "is_gallery_layout";
      case 319:
        return "is_live_questions";
      case 320:
        return "is_no_bounce_client_logging";
      case 321:
        return "is_on_screen";
      case 322:
        return "is_rendered_as_delayed_skip_ad";
      case 323:
        return "is_saved_from_publish_preview";
      case 324:
        return "is_self_disclosed";
      case 325:
        return "link_content";
      case 326:
        return "main_settings_screen";
      case 327:
        return "media_position_start_x";
      case 328:
        return "media_position_start_y";
      case 329:
        return "modern_refreshed_v2";
      case 330:
        return "music_browser_home_fragment";
      case 331:
        return "native_checkout";
      case 332:
        return "notes_creation_sheet";
      case 333:
        return "optimization_type";
      case 334:
        return "option_value";
      case 335:
        return "password_lookup";
      case 336:
        return "pending_inbox";
      case 337:
        return "placement_mode";
      case 338:
        // This is the same word as the fragment at 186 but without the comma prefix and equals
        // suffix, so the two entries are not interchangeable.
        return "playbackMode";
      case 339:
        return "playback_format";
      case 340:
        return "recording_audio_fallback_to_system_time_enabled";
      case 341:
        return "recording_audio_system_audio_buffer_size_ms";
      case 342:
        return "reel_clips_viewer_author_story_ring";
      case 343:
        return "reel_feed_timeline_item_header";
      case 344:
        return "reel_highlights_gallery";
      case 345:
        return "remote_drafts";
      case 346:
        return "requestMessage";
      case 347:
        return "reshared_original_media_id";
      case 348:
        return "reshares_rate";
      case 349:
        return "ridge_match_id";
      case 350:
        return "rollsign_gothic_heavy_it";
      case 351:
        return "sans-serif-light";
      case 352:
        return "secondary_button";
      case 353:
        return "shared_product_ids";
      case 354:
        return "shopping_sticker_id";
      case 355:
        return "showcase_type";
      case 356:
        return "start_hold_max_ms";
      case 357:
        return "start_hold_pause_l_count";
      case 358:
        return "start_hold_pause_xl_count";
      case 359:
        return "sticker_rotation";
      case 360:
        return "stories_postcapture_camera";
      case 361:
        return "tag_navigation_source";
      case 362:
        return "tap_source_bottom_right_x_position";
      case 363:
        return "tap_source_bottom_right_y_position";
      case 364:
        return "tap_source_info";
      case 365:
        return "tap_source_top_left_x_position";
      case 366:
        return "tap_source_top_left_y_position";
      case 367:
        return "trending_prompts";
      case 368:
        return "typewriter_v2";
      case 369:
        return "uCameraPosition";
      case 370:
        return "view_entered";
      // This branch also catches negative indices, so both -1 and 371 return this string. An
      // out-of-range index gets no exception or signal of its own.
      default:
        return "vpv_duration";
    }
  }
}
