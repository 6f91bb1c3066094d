/*
 * Maps an integer task id to a constant name string through a two-level switch. The outer level
 * picks one of 64 groups from bits 3 through 8 of the id, and the inner level compares the whole
 * id against the ids kept in that group. A match returns a string literal, or in three places the
 * result of a lookup call on a separate string class. An id with no match leaves the outer switch
 * and is handed to getOtherTaskName. No fields are read or written, so calls need no setup and no
 * particular order.
 */
package app.ui;

/**
 * Declared abstract and holding only a static method, so it cannot be instantiated directly and
 * getTaskName is reached without an object; there is no per-instance state for a subclass to add
 * to the lookup.
 */
public abstract class TaskNameTable {
	/**
	 * Returns the name for task id i in two steps: the bucket (i >> 3) & 63 selects an outer case,
	 * then an exact comparison on i selects the name. Each inner switch only sees ids that landed
	 * in its own bucket. A new id must therefore go under the outer case equal to its bucket;
	 * anywhere else it is never compared, and the call falls through to getOtherTaskName. Zero,
	 * for example, goes to bucket 0, finds no case 0 and is passed on.
	 */
	public static String getTaskName(int i) {
		// Shift binds tighter than &, so this is (i >> 3) & 63, a value from 0 to 63 taken from
		// bits 3 through 8. Bits 0 to 2 and everything above bit 8 are ignored, so for
		// non-negative i the bucket equals (i mod 512) / 8: 1000 mod 512 = 488, and 488 / 8 = 61.
		// The shift is arithmetic, so negative ids land high: -1 >> 3 = -1, and -1 & 63 = 63.
		// Integer.MIN_VALUE >> 3 has all six low bits clear and lands in bucket 0. Outer labels
		// run from 0 through 63 with none skipped, so every id reaches some inner switch.
		switch (i >> 3 & 63) {
			// Bucket 0 takes ids whose low nine bits are 0 to 7. The small ids 4 and 6 land here
			// directly, since 4 >> 3 = 0. So does 512, because 512 >> 3 = 64 and 64 & 63 = 0,
			// which is why the 512-series ids sit beside the single-digit ones. Ids 0 to 3, 5 and
			// 7 have no label here and fall through.
			case 0: {
				// Inner switches compare the full 32-bit id, so two ids in the same bucket, such
				// as 4 and 512, still resolve to different names. The labels here are listed in
				// ascending order, which has no effect on matching. A duplicate label inside one
				// inner switch would not compile.
				switch (i) {
					case 4: {
						return "REPORT_BIG_FOOT";
					}
					case 6: {
						return "REPORT_MEDIA_CODEC";
					}
					case 512: {
						return "FETCH_IMAGE_BYTES_FROM_NETWORK_FOR_CACHE";
					}
					case 513: {
						return "LOAD_IMAGE_BYTES_FROM_DISK_FOR_CACHE";
					}
					case 516: {
						return "INIT_FILE_GC_REGISTRY";
					}
					case 518: {
						return "RETRIEVE_INBOX_FROM_DISK_SYNC";
					}
					case 519: {
						return "SAVE_INBOX_TO_DISK_SYNC";
					}
					// 28600320 is exactly 55860 × 512, so its low nine bits are zero and it shares
					// bucket 0 with 4 and 6 despite its size.
					case 28600320: {
						return "BARCELONA_REMOVE_REPOST";
					}
					case 261022720: {
						return "INIT_MEMORY_LOGGING_MANAGER";
					}
					case 276397573: {
						return "RESOURCE_WARMUP";
					}
					case 281480192: {
						return "GALLERY_AUTO_MEDIA_GROUPING";
					}
					case 308548615: {
						return "MAGIC_MOD_EXPANDER_GENERATE";
					}
					case 311177733: {
						return "SEND_VIDEO_MESSAGE";
					}
					case 317014016: {
						return "MC_EXPOSURE_LEDGER_RECORD";
					}
					case 350980100: {
						return "PRELOADS_FETCH_INSTALL_RIGHTS";
					}
					case 389017095: {
						return "VIEW_PREFETCH";
					}
					case 401925632: {
						return "FETCH_CREATOR_TOOL_VALUE_PROPS";
					}
					case 405850628: {
						return "PREMIUM_REACTIONS_ARTWORK_DECORATE";
					}
					case 423630341: {
						return "IG_HATCH_SESSION";
					}
					case 509971458: {
						return "STORY_LIKE_REPOSITORY";
					}
					case 524002823: {
						return "FETCH_UNSEEN_REELS";
					}
					case 533022723: {
						return "LIMITS_PLUS";
					}
					case 568174598: {
						return "IG_FAMILY_APP_LAST_USED_STATES_JOB";
					}
					case 626936320: {
						return "DIRECT_THREAD_THEME_PICKER";
					}
					case 719265796: {
						return "ZERO_MAIN";
					}
					case 724217345: {
						return "PUPPETS_CREATE_VIDEO_SEGMENT";
					}
				}
				// Reaching this break means i was in bucket 0 but matched none of its ids. Control
				// leaves the outer switch and reaches the final getOtherTaskName call. Every
				// bucket ends the same way, so an id is never compared against a different
				// bucket's labels.
				break;
			}
			// Bucket 1 covers low-nine-bit values 8 to 15. 11 >> 3 = 1, and 520 >> 3 = 65, which
			// masks to 1. Larger ids follow the same rule: 266555918 leaves remainder 14 when
			// divided by 512, and 14 >> 3 = 1. Ids 12 and 13 map here but have no label and fall
			// through.
			case 1: {
				switch (i) {
					case 8: {
						return "SYNC_QUEUE_TIME_QPL";
					}
					case 9: {
						return "FETCH_QUEUE_TIME_QPL";
					}
					case 10: {
						return "END_QUEUE_TIME_QPL";
					}
					case 11: {
						return "HTTP_REQUEST";
					}
					case 14: {
						return "INIT_HTTP_SERVICE";
					}
					case 15: {
						return "SAVE_PHOTO";
					}
					case 520: {
						return "SAVE_THREAD_TO_DISK_SYNC";
					}
					case 521: {
						return "REMOVE_MESSAGE_FROM_THREAD_SYNC";
					}
					case 522: {
						return "SAVE_PENDING_MUTATIONS_TO_DISK_SYNC";
					}
					case 524: {
						return "RETRY_CREATE_CAMERA_SUPPORT_CABAPILITIES";
					}
					case 526: {
						return "DESERIALIZE_PENDING_MEDIA_STORE";
					}
					case 527: {
						return "SERIALIZE_PENDING_MEDIA_STORE";
					}
					case 266555918: {
						return "CONTENT_FILTER_DICTIONARY_QUERY";
					}
					case 272551949: {
						return "FLASH_MEDIA_ROOM_DB_INTERNAL_QUERY";
					}
					case 381145101: {
						return "SAVED_COLLECTION_BULK_EDIT";
					}
					case 652268043: {
						return "IG_TIME_IN_APP_LOGGER";
					}
					case 739094027: {
						return "ASYNC_LOAD_PREFS";
					}
					case 759212040: {
						return "SAVE_CREDENTIALS";
					}
					case 795262476: {
						return "XE_SERVICE_CACHE_GRAPHQL_FETCH";
					}
				}
				break;
			}
			// Bucket 2 covers remainders 16 to 23 modulo 512. As a worked case, 79032343 = 154360
			// × 512 + 23, and 23 >> 3 = 2, so that id is compared here alongside 21 and 528 (528
			// >> 3 = 66, and 66 & 63 = 2). Ids 17, 22 and 23 reach this group but find no label.
			case 2: {
				switch (i) {
					case 16: {
						return "LOAD_HASH_TAG_AUTO_COMPLETE_FROM_DISK";
					}
					case 18: {
						return "RUN_AUTO_FILL_GRAPHQL";
					}
					case 19: {
						return "REMOVE_BANYAN_USER";
					}
					case 20: {
						return "REMOVE_BANYAN_THREAD";
					}
					case 21: {
						return "DECODE_AND_RENDER_GIF";
					}
					case 528: {
						return "EXECUTE_GRAPHQL_API";
					}
					case 529: {
						return "PARSE_GRAPHQL_API";
					}
					case 530: {
						return "UPDATE_GOOGLE_AUTO_COMPLETE_LIST_V2";
					}
					case 531: {
						return "FETCH_JAVASCRIPT";
					}
					case 532: {
						return "EXECUTE_FETCH_JAVASCRIPT";
					}
					case 533: {
						return "READ_RESPONSE_FOR_FETCH_JAVASCRIPT";
					}
					case 534: {
						return "PREFETCH_LOCATION_FOR_MAIN_FEED_FRAGMENT";
					}
					case 535: {
						return "ADD_ABOUT_OPTIONS_UPDATES";
					}
					case 79032343: {
						return "PANDO_JSON_PERSIST_SETUP";
					}
					case 179582995: {
						return "CLIPS_CREATION_VM";
					}
					case 225671184: {
						return "AIRWAVE_DEV_SETTINGS";
					}
					case 282896407: {
						return "REPORT_ATTRIBUTION";
					}
					case 291077138: {
						return "DIRECT_SHARESHEET_IMPRESSION_LOGGING";
					}
					case 309183508: {
						return "SEND_EXPLORE_REPORT_REQUEST";
					}
					case 309216276: {
						return "VIDEOLITE_GIF_PRELOAD";
					}
					case 487035921: {
						return "SCREENTIME_SYNC";
					}
					case 552705040: {
						return "BARCELONA_WELCOME_CARD_NUX";
					}
					case 668302352: {
						return "FEED_CREATION_ROOM_DB_INTERNAL_QUERY";
					}
					case 744669200: {
						return "BURNER_CREATE_NEW_THREAD";
					}
					case 751265303: {
						return "EARLY_EXP_HELPER";
					}
				}
				break;
			}
			// Bucket 3 holds remainders 24 to 31. 27 >> 3 = 3; 543 >> 3 = 67, and 67 & 63 = 3;
			// 62395935 = 121867 × 512 + 31, giving 31 >> 3 = 3. An id with remainder 32 goes to
			// bucket 4 instead and is never compared here.
			case 3: {
				switch (i) {
					case 27: {
						return "PREFETCH_AR_EFFECTS_BATCH";
					}
					case 28: {
						return "CHECK_AVAILABLE_STORAGE_FOR_CAMERA_EFFECTS";
					}
					case 536: {
						return "PREFETCH_VIDEO_SUBTITLE";
					}
					case 537: {
						return "PREPARE_PREFETCH_VIDEO_SUBTITLE";
					}
					case 538: {
						return "EXECUTE_PREFETCH_VIDEO_SUBTITLE";
					}
					case 539: {
						return "RECEIVE_PREFETCH_VIDEO_SUBTITLE";
					}
					case 541: {
						return "IMPORT_ALBUM_TO_GALLERY";
					}
					case 542: {
						return "GENERATE_COVER_PHOTO_FILE";
					}
					case 543: {
						return "TAKE_HOTO_WITH_PREVIEW";
					}
					case 62395935: {
						return "IG_CAMERA_HOLD_ICONS";
					}
					case 149216794: {
						return "BARCELONA_FETCH_IG_USER_INFO";
					}
					case 218726426: {
						return "AVATAR_STICKER_SEARCH";
					}
					case 256520218: {
						return "IG_BOOST_FETCH_SINGLE_MEDIA";
					}
					case 309692443: {
						return "STORYBOARD_PROJECT_ROOM_DB_INTERNAL_QUERY";
					}
					case 431659549: {
						return "STORY_TRANSLATIONS";
					}
					case 489905695: {
						return "PREPARE_MAIN_CONTENT_VIEW";
					}
					case 557672991: {
						return "IMMERSIVE_CATCH_UP";
					}
					case 594088472: {
						return "POST_SPLASH_ANIMATION_PREPARE";
					}
					case 594972701: {
						return "SAVED_COLLECTIONS_FETCH";
					}
					case 751656990: {
						return "QUICKSNAP_ONE_SHOT_PREFETCH";
					}
				}
				break;
			}
			// Bucket 4 holds remainders 32 to 39. 39 >> 3 = 4, and 548 >> 3 = 68, which masks to
			// 4. For 116323878 the quotient by 512 is 227195 with remainder 38, and 38 >> 3 = 4.
			// Among the small ids, only 39 has a label here.
			case 4: {
				switch (i) {
					case 39: {
						return "QUERY_CANVAS_DOCUMENT";
					}
					case 548: {
						return "SAVE_CAPTURED_BITMAP_PHOTO";
					}
					case 549: {
						return "SAVE_CAPTURED_PHOTO";
					}
					case 551: {
						return "UPDATE_QUEUE_BEHAVIOR";
					}
					case 74275874: {
						return "IG_REELS_TEMPLATE_DOWNLOAD_REUSABLE_ASSET";
					}
					case 79542307: {
						return "NOTIFICATION_FEED_SUGGESTED_USER_REPOSITORY";
					}
					case 116323878: {
						return "LINK_ADDRESSBOOK";
					}
					case 122578466: {
						return "ACTION_TELEMETRY_LOG";
					}
					case 178713124: {
						return "LVA_BOOST_PLACEHOLDER_MEDIA_PUBLISHER";
					}
					case 214929959: {
						return "IG_LIVE_REACTIONS_CREATE_POST";
					}
					case 262646821: {
						return "IG_LIVE_QUESTIONS_DESELECT_REQUEST";
					}
					case 298036768: {
						return "BARCELONA_LOGGED_OUT_FALLBACK";
					}
					case 338680868: {
						return "BLOCK_FAN_CLUB_MEMBER";
					}
					case 341192228: {
						return "DIRECT_CHANNELS_MEDIA_POLL_UPLOAD_AND_UPDATE";
					}
					case 458382369: {
						return "HIDDEN_WORDS_GET_CUSTOM_LIST";
					}
					case 459942432: {
						return "CLIPS_REVERSE_VIDEO_SEGMENT";
					}
					case 504087078: {
						return "STORIES_MOVIE_GEN_NOTIFICATION";
					}
					case 553124390: {
						return "EXTERNAL_SHARE_MEDIATOR_FOR_STORY";
					}
					case 557413411: {
						return "FX_IG_ACCESS_LIBRARY_SSO_AND_REG_FLAG";
					}
					case 575743522: {
						return "HELIUM_COOKIE_RESTORE";
					}
					case 643412514: {
						return "JUMP_CUT";
					}
					case 701546534: {
						return "IG_SMB_CALL_CENTER";
					}
					case 802726432: {
						return "CLIPS_FRIENDLY_VIEWER_LANE";
					}
				}
				break;
			}
			// Bucket 5 takes remainders 40 to 47. For example, 351951406 = 687405 × 512 + 46, and
			// 46 >> 3 = 5. The small ids 43 and 47 land here, as does the run 552 to 556, since
			// 552 >> 3 = 69 and 69 & 63 = 5.
			case 5: {
				switch (i) {
					case 43: {
						return "IG_ASYNC_TASK";
					}
					case 47: {
						return "LOAD_IMAGE_FROM_DISK";
					}
					case 552: {
						return "CANCEL_QUEUE";
					}
					case 553: {
						return "DISPATCH_REQUEST_FAILED";
					}
					case 554: {
						return "SERVE_CACHED_RESPONSE";
					}
					case 555: {
						return "SERVE_CACHED_RESPONSE_WITH_TIMEOUT";
					}
					case 556: {
						return "CACHE_FETCH";
					}
					case 30190639: {
						return "INITIALIZE_SYSTEM_SERVICE_INTERCEPTOR";
					}
					case 53023274: {
						return "BARCELONA_COVER_PHOTO_TONE";
					}
					case 124703784: {
						return "SWITCHER_ASYNC_EP_BADGE_IMPRESSION_FETCH";
					}
					case 130443823: {
						return "BARCELONA_DELETE_PROFILE";
					}
					case 351951406: {
						return "MEM_STATE";
					}
					case 390287400: {
						return "STORY_PEEK_SEEN_STATE_REPOSITORY";
					}
					case 439645738: {
						return "DCP_SIGNALS_ROOM_DB_INTERNAL_QUERY";
					}
					case 649434159: {
						return "BARCELONA_MESSAGE_SUGGESTIONS_REPOSITORY";
					}
					case 772923945: {
						return "STORY_AD_SWIPE_ODML_STARTUP_JOB";
					}
				}
				break;
			}
			// Bucket 6 takes remainders 48 to 55. 49 >> 3 = 6; 567 >> 3 = 70, which masks to 6;
			// 20232754 = 39517 × 512 + 50 gives 50 >> 3 = 6. Ids 48 and 51 map here without a
			// label and are passed on.
			case 6: {
				switch (i) {
					case 49: {
						return "FETCH_IMAGE_FROM_NETWORK";
					}
					case 50: {
						return "READ_DEVICE_INFO_FROM_DISK";
					}
					case 52: {
						return "COMMIT_PREFERENCES_TO_DISK";
					}
					case 53: {
						return "EXECUTE_WAKEFUL_PUSH";
					}
					case 54: {
						return "OBTAIN_FCM_REGISTER_TOKEN";
					}
					case 55: {
						return "PERFORM_ITEM_DIFFING";
					}
					case 561: {
						return "IMAGE_CACHE_ON_APP_BACKGROUNDED";
					}
					case 565: {
						return "EXECUTE_REACT_NATIVE_HTTP_REQUEST";
					}
					case 566: {
						return "RECEIVE_REACT_NATIVE_HTTP_RESPONSE";
					}
					case 567: {
						return "QUERY_INTEROP";
					}
					case 20232754: {
						return "IGD_CONTACT_SYNC_FOR_WEARABLES";
					}
					case 234346544: {
						return "VIDEOLITE_MEDIA_ACCURACY";
					}
					case 456188468: {
						return "IG_STORY_PREFETCH_CACHE_SCORE";
					}
					case 501110836: {
						return "HW_PENDING_THREADS_FOR_BADGE_LOADER";
					}
					case 544536627: {
						return "COMMUNITY_CHAT_AND_CHANNELS_CREATION_REPOSITORY";
					}
					case 554561074: {
						return "WEARABLES_MIDCARD_MEDIA_THUMBNAIL_GENERATION";
					}
					case 596784179: {
						return "ORGANIC_COLLECTION_GRID_ARTS_LABELS";
					}
					case 599847989: {
						return "PUSH_NOTIFICATION_PERSISTENCE";
					}
					case 612043831: {
						return "SPOTIFY_MUSIC_PARTNER";
					}
					case 696053296: {
						return "INITIALIZE_MEGAPHONE";
					}
					case 789858355: {
						return "IG_STORY_PREFETCH_ODML_SIGANL_COLLECTING";
					}
				}
				break;
			}
			// Bucket 7 takes remainders 56 to 63, the last group below 64. 59 >> 3 = 7; 575 >> 3 =
			// 71, masked to 7; 141850174 = 277051 × 512 + 62, and 62 >> 3 = 7.
			case 7: {
				switch (i) {
					case 56: {
						return "LOAD_LANGUAGE_PACK";
					}
					case 57: {
						return "DOWNLOAD_STRING_RESOURCE";
					}
					case 58: {
						return "START_WATCHING_FOR_SCREENSHOTS";
					}
					case 59: {
						return "STOP_WATCHING_FOR_SCREENSHOTS";
					}
					case 568: {
						return "FB_PAY";
					}
					case 570: {
						return "FB_PAY_TEAR_DOWN";
					}
					case 575: {
						return "EFFECT_MANAGER_FACTORY";
					}
					case 141850174: {
						return "EFFECT_COLLECTION_DB_TRANSACTION";
					}
					case 166459449: {
						return "START_HERO_KEEPALIVE_SERVICE";
					}
					case 197228604: {
						return "BANYAN_GEN_AI_AGENTS_SETUP";
					}
					case 199113275: {
						return "BASEL_REEL_SHAREABLE_INSIGHTS";
					}
					case 369884220: {
						return "REELS_FIRST_POST_STARTUP_DISPATCH";
					}
					case 458737721: {
						return "CAROUSEL_PROJECT_STATE_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 469753919: {
						return "HOMECOMING_PENDING_SESSION_INFO_STORE";
					}
					case 487759932: {
						return "IG_LIVE_COMMENTS_UNPIN_POST";
					}
					case 537502783: {
						return "AIRWAVE_AFFINITIES";
					}
					case 624225850: {
						return "QUICK_SNAP_RESPONSE_PARSE";
					}
					case 741997115: {
						return "CAMERA_OPEN_GALLERY_THUMBNAIL_CACHE_READ";
					}
					case 759274554: {
						// For 759274554 the name is not a literal. The value returned by
						// StringLookup4.lookupString(379) is passed back unchanged, so what this
						// id yields depends on that call rather than on this table.
						return StringLookup4.lookupString(379);
					}
					case 787654200: {
						return "HELIUM_BACKGROUND_LISTENER";
					}
				}
				break;
			}
			// Bucket 8 is where 64 lands, since 64 >> 3 = 8, and it covers remainders 64 to 71.
			// Examples are 65 and 70; 582 (582 >> 3 = 72, and 72 & 63 = 8); and 4599877 = 8984 ×
			// 512 + 69, with 69 >> 3 = 8. Ids 64, 66 and 71 have no label and fall through.
			case 8: {
				switch (i) {
					case 65: {
						return "DELETE_TRASHED_FILES";
					}
					case 67: {
						return "MAKE_CIRCLE_BITMAP";
					}
					case 68: {
						return "GENERATE_GRADIENT_BACKGROUND";
					}
					case 69: {
						return "CREATE_BACKGROUND_FILE";
					}
					case 70: {
						return "CLIPS_CAPTURE_CONTROLLER";
					}
					case 576: {
						return "REMOTE_MEDIA_CONVERSION";
					}
					case 580: {
						return "SETUP_DRAWABLE_LOGGING";
					}
					case 581: {
						return "SET_CAMERA_EFFECT_MANAGER_DELEGATE";
					}
					case 582: {
						return "PREFETCH_VIDEO_V2";
					}
					case 4599877: {
						return "NOTES_REPOSITORY";
					}
					case 25281092: {
						return "READ_RESPONSE_FOR_FETCH_META_CHECKOUT_JAVASCRIPT";
					}
					case 152864322: {
						return "THUMBNAILMANAGER";
					}
					case 268542022: {
						return "RTC_AUDIO_MANAGER_QPL_LOGGING";
					}
					case 365916736: {
						return "STARTUP_INIT_DIRECT_BACKGROUND_THREAD";
					}
					case 496322119: {
						return "LOW_STORAGE_WARNING";
					}
					case 511802948: {
						return "VIDEOLITE_MULTI_PHOTO_PRELOAD";
					}
					case 583883844: {
						return "META_AI_ELIGIBILITY_FETCH";
					}
					case 637518912: {
						return "BROADCAST_CHAT_PERIODIC_POLLING";
					}
				}
				break;
			}
			// Bucket 9 covers remainders 72 to 79, and all eight small ids 72 to 79 have labels
			// here. 591 >> 3 = 73, which masks to 9. 19927624 = 38921 × 512 + 72, and 72 >> 3 = 9.
			case 9: {
				switch (i) {
					case 72: {
						return "SAVE_MEDIA";
					}
					case 73: {
						return "STITCH_VIDEO_SEGMENTS";
					}
					case 74: {
						return "COPY_PHOTO";
					}
					case 75: {
						return "DECODE_BLUR_ICON_BITMAP";
					}
					case 76: {
						return "SAVE_PICTURE_AND_CONTINUE";
					}
					case 77: {
						return "UPDATE_CURRENT_BOOMERANG_MODE";
					}
					case 78: {
						return "DELETE_BOOMERANG_CAPTURE_FILE";
					}
					case 79: {
						return "PROCESS_VIDEO_CAPTURE";
					}
					case 586: {
						return "FETCH_REMOTE_FONTS_DOWNLOAD";
					}
					case 587: {
						return "GARVORIA_TEXT_STYLE_WARMING";
					}
					case 589: {
						return "PREFETCH_EXPLORE_PLUGIN";
					}
					case 591: {
						return "PLAY_COUNT_DOWN_TIMER_SOUND";
					}
					case 19927624: {
						return "SAVE_FEED_CACHE_FILE";
					}
					case 102516301: {
						return "MINI_GALLERY_PREFETCHING";
					}
					case 425407566: {
						return "PUSH_RECEIPT_LAZY_COLUMN_CLASS_PRELOAD";
					}
					case 467813965: {
						return "IG_AUDIO_MESSAGE_TRANSCRIPTION";
					}
					case 565953097: {
						return "FETCH_PRODUCT_TAG_SUGGESTIONS";
					}
					case 657771594: {
						return "IG_TRAFFIC_NTS_POST_INIT";
					}
					case 744869964: {
						return "SCHOOL_PARTNER";
					}
				}
				break;
			}
			// Bucket 10 covers remainders 80 to 87. 81 >> 3 = 10; 596 >> 3 = 74, masked to 10;
			// 34806353 = 67981 × 512 + 81 lands beside 81 itself. Ids 80 and 85 map here but are
			// not listed.
			case 10: {
				switch (i) {
					case 81: {
						return "PROCESS_BOOMERANG";
					}
					case 82: {
						return "ENCODE_BOOMERANG";
					}
					case 83: {
						return "FINISH_BOOMERANG_RECORDING";
					}
					case 84: {
						return "ADD_EXTERNAL_STICKER";
					}
					case 86: {
						return "SAVE_BACKGROUND_PHOTO";
					}
					case 87: {
						return "LOAD_GALLERY_STICKER_FROM_DISK";
					}
					case 592: {
						return "PLAY_COUNT_DOWN_FINISH_SOUND";
					}
					case 593: {
						return "INIT_LOCATION_PLUGIN";
					}
					case 595: {
						return "GENERATE_DEFAULT_COVER_PHOTO";
					}
					case 596: {
						return "MOBILE_LAB_QPL_SOCK_PUBLISH";
					}
					case 34806353: {
						return "BASEL_CUTOUT_TRIM";
					}
					case 210647125: {
						return "FAN_CLUB_CONTENT_PREVIEW_API";
					}
					case 219808340: {
						return "PARTNERSHIP_ADS";
					}
					case 240091223: {
						return "DIRECT_INBOX_GENERAL_FOLDER_HMPS_BANNER_IMPRESSION";
					}
					case 359266386: {
						return "SEARCH_SUGGESTED_USERS";
					}
					case 387222103: {
						return "IG_SMB_REPORT_NOT_PROFESSIONAL_API_REQUEST";
					}
					case 585987666: {
						return "GENAI_MASK_IMAGE_PROCESSING";
					}
					case 627860048: {
						return "IG_FOR_WORK_SSO_LOGIN";
					}
					case 704479316: {
						return "IG_APPRECIATION_FETCH_GIFTS";
					}
					case 731896405: {
						return "IG_LIVE_SET_PUSH_NOTIFICATIONS_SETTING_POST";
					}
					case 797631569: {
						return "IG_ADS_PRESS_LOCATION_STARTUP_JOB";
					}
				}
				break;
			}
			// Bucket 11 covers remainders 88 to 95. 95 >> 3 = 11; 606 >> 3 = 75, which masks to
			// 11; 64142938 = 125279 × 512 + 90, and 90 >> 3 = 11. Of the small ids, only 93
			// reaches this group without a label.
			case 11: {
				switch (i) {
					case 88: {
						return "AR_BUTTON_EFFECT";
					}
					case 89: {
						return "SETUP_STICKER_BACKGROUND";
					}
					case 90: {
						return "TRANSCODE_VIDEO_CLIPS";
					}
					case 91: {
						return "FETCH_MUSIC_ASSET";
					}
					case 92: {
						return "DOWNLOAD_MUSIC_TRACK";
					}
					case 94: {
						return "EXTRACT_FRAME";
					}
					case 95: {
						return "CLEAR_TEMP_FILES";
					}
					case 606: {
						return "ZERO_PLATFORM";
					}
					case 64142938: {
						return "META_CONFIG_CONSISTENCY_CHECK";
					}
					case 106596959: {
						return "FEED_REQUEST_HEADER_INITIALIZER";
					}
					case 149867102: {
						return "DEVICE_CAPABILITY_CACHE";
					}
					case 162742873: {
						return "ADD_CACHE_REQUEST_TO_TASK";
					}
					case 179487838: {
						return "BOOST_AD_PREVIEW";
					}
					case 189753949: {
						return "PREFETCH_CLIPS_PROFILE_TAB";
					}
					case 197836890: {
						return "BARCELONA_BACKGROUND_COLDSTART_JOB";
					}
					case 225191002: {
						return "IG_LIVE_JOIN_REQUESTS_GET";
					}
					case 238469727: {
						return "MUSIC_MIDCARD_REPOSITORY";
					}
					case 240488536: {
						// The returned name here is whatever StringTable3.lookupString(260) gives
						// back. This table adds nothing to it, so id 240488536 resolves entirely
						// through that call.
						return StringTable3.lookupString(260);
					}
					case 367394906: {
						return "RETRIEVE_INBOX_NEXT_PAGE_FROM_DISK";
					}
					case 433475162: {
						return "MOTION_PHOTO_VIDEO_EXTRACTION";
					}
					case 565417560: {
						return "IG_LIVE_QUESTIONS_SUBMIT_REQUEST";
					}
					case 610639448: {
						return "REGISTER_HELIUM_BACKGROUND_DETECTOR";
					}
					case 649326681: {
						return "WINDOW_STATE_TRACKER_BACKGROUND";
					}
					case 694032475: {
						return "QUERY_LOCAL_WEARABLES_MEDIA";
					}
					case 718484570: {
						return "ATTESTATION_PLAYINTEGRITY_PERIODIC";
					}
				}
				break;
			}
			// Bucket 12 covers remainders 96 to 103. 103 >> 3 = 12, and 615 >> 3 = 76, which masks
			// to 12. Small ids 97, 98, 101 and 102 map here without labels and are handed on.
			case 12: {
				switch (i) {
					case 96: {
						return "CLEAN_DRAFT_FILES";
					}
					case 99: {
						return "SAVE_CLIP_DRAFTS";
					}
					case 100: {
						return "DISCARD_CLIP_DRAFTS";
					}
					case 103: {
						return "SAVE_IMAGE_TO_GALLERY";
					}
					case 608: {
						return "BURN_IN_AUDIO_TO_VIDEO";
					}
					case 609: {
						return "FINISH_LOGGING_FOR_NAVIGATED_AWAY";
					}
					case 610: {
						return "DELAYED_DISABLE_NAVIGATE_BACK";
					}
					case 614: {
						return "IG_PERMISSION_SNAPSHOTS";
					}
					case 615: {
						return "MOBILE_LAB_BACKGROUND_EXECUTION";
					}
					case 62795877: {
						return "ASYNC_DISTRIBUTION_POLLING";
					}
					case 108093540: {
						return "QUERY_RECENT_MEDIA_FOR_STORY_CREATION_UPSELL";
					}
					case 141471847: {
						return "FETCH_BRANDED_CONTENT_MEDIA_APPROVAL_MEGAPHONE";
					}
					case 188317285: {
						return "BASE_SNAPSHOT_REQUEST_MANAGER";
					}
					case 194286178: {
						return "SCHOOL_ID_DOCUMENT_UPLOAD";
					}
					case 201569894: {
						return "PROXY_SERVICE";
					}
					case 299338851: {
						return "DELIVERY_MEDIA_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 392793696: {
						return "WEARABLES_CLIENT_AW_DECODE";
					}
					// 462937185, 462937186 and 462937187 leave remainders 97, 98 and 99 modulo
					// 512. They differ only in bits 0 to 2, which the bucket ignores, so all three
					// must sit in this same group to be found.
					case 462937185: {
						return "QUICK_SNAP_ROOM_DB_INTERNAL_QUERY";
					}
					case 462937186: {
						return "QUICK_SNAP_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 462937187: {
						return "QUICK_SNAP_ROOM_DB_LOAD";
					}
					case 500993123: {
						return "IMAGE_TO_VIDEO_PROCESSING";
					}
					case 536547425: {
						return "CPDP_PREFETCH_VIEW_MODEL";
					}
					case 584039520: {
						return "BG_PREFETCH_EXECUTOR_FINISH_WORK";
					}
					case 632454757: {
						return "LOAD_THREAD_PEOPLE_LIST";
					}
					case 635062881: {
						return "SUP_INITIALIZE_CONNECTION";
					}
					case 691807841: {
						return "REELS_SWIPE_SIGNAL_STORE_JOB";
					}
					case 729129059: {
						return "BARCELONA_SEND_MESSAGE";
					}
				}
				break;
			}
			// Bucket 13 covers remainders 104 to 111, and every small id from 104 to 111 has a
			// label. 623 >> 3 = 77, which masks to 13. 18311787 = 35765 × 512 + 107, and 107 >> 3
			// = 13.
			case 13: {
				switch (i) {
					case 104: {
						return "RENDER_IMAGE";
					}
					case 105: {
						return "DELETE_FILE_ASYNC_BY_FILE";
					}
					case 106: {
						return "DELETE_FILE_ASYNC_BY_PATH";
					}
					case 107: {
						return "INITIALIZE_BLUR_ICON_CACHE";
					}
					case 108: {
						return "SAVE_VIDEO_FILE";
					}
					case 109: {
						return "UPLOAD_DEAD_CODE_TRACES";
					}
					case 110: {
						return "UPLOAD_DEAD_CODE_CLASS_TRACES";
					}
					case 111: {
						return "NOTIFY_USER_ABOUT_FAILURE";
					}
					case 616: {
						return "FB_MSQRD_RENDERER";
					}
					case 617: {
						return "CASK_PLUGIN_EXECUTOR";
					}
					case 621: {
						return "ANALYTICS_BACKGROUND_WORKER";
					}
					case 622: {
						return "FALLBACK_PREFETCHER";
					}
					case 623: {
						return "LOAD_BANYAN";
					}
					case 18311787: {
						return "FIXIE_INIT_POST_DEX";
					}
					case 136111724: {
						return "ZERO_FUP_LISTENER";
					}
					case 249656937: {
						return "HALFNOSIS_LOGGER_UPLOAD";
					}
					case 335424623: {
						return "ATTESTATION_KEYSTORE_PERIODIC_CANCEL";
					}
					case 447668843: {
						return "PHONE_ID_UPDATER";
					}
					case 478859372: {
						return "IG_PLUS_UPSELL_INFO_PREFETCH";
					}
					case 497812072: {
						return "DIRECT_THREAD_POST_MESSAGE";
					}
					case 700288108: {
						return "PAGE_LOAD_PROFILER_ON_PAGE_LOAD_END";
					}
				}
				break;
			}
			// Bucket 14 covers remainders 112 to 119, and each of 112 to 119 is listed. 626 >> 3 =
			// 78, masked to 14. 46731889 = 91273 × 512 + 113, and 113 >> 3 = 14.
			case 14: {
				switch (i) {
					case 112: {
						return "LOAD_QUICK_REPLIES_FROM_DISK";
					}
					case 113: {
						return "ADD_QUICK_REPLY";
					}
					case 114: {
						return "EDIT_QUICK_REPLY";
					}
					case 115: {
						return "DELETE_QUICK_REPLY";
					}
					case 116: {
						return "GET_ALL_QUICK_REPLIES";
					}
					case 117: {
						return "SEND_VIDEO_COMMAND";
					}
					case 118: {
						return "SAVE_AND_SEND_HIGH_QUALITY_BITMAP";
					}
					case 119: {
						return "REFRESH_REELS";
					}
					case 625: {
						return "LOG_INGESTION_DISK_FOOTAGE_SNAPSHOT";
					}
					case 626: {
						return "BURN_IN_AUDIO_TO_VIDEO_UTIL";
					}
					case 46731889: {
						return "SEARCH_TYPEAHEAD_REPOSITORY";
					}
					case 86334065: {
						return "IG_LIVE_SHARE_URL_GET";
					}
					case 89924212: {
						return "BARCELONA_POST_SINGLE_THREAD_REPOSITORY";
					}
					case 99956851: {
						return "IG_APP_ENTRY_ODML_RUNNABLE";
					}
					case 143411828: {
						return "BASEL_TEMPLATE_ELIGIBILITY_CHECK";
					}
					case 202385525: {
						return "FETCH_BASEL_VIPER_CONFIG";
					}
					case 313699442: {
						return "VIDEOLITE_PLAYER_AUDIO_PRELOAD_QUEUE";
					}
					case 433589878: {
						return "ACTIVITY_FEED_QUALITY_CONTROL";
					}
					case 448668279: {
						return "IG_FINE_GRAINED_MLOCK_RUN_EXPERIMENT_APP_INIT_FINISHED";
					}
					case 449892469: {
						return "SIGNAL_DATA_PERSISTENT_STORAGE_REPORT_AND_FLUSH";
					}
					case 507027573: {
						return "IG_SIGNALS_CLIPS_OPEN_TAB";
					}
					case 578770037: {
						return "BARCELONA_CAROUSEL_EXPORT";
					}
					case 591126642: {
						return "BASEL_REFRAME_SETTINGS_THUMBNAIL_GEN";
					}
					case 634417268: {
						return "DIRECT_CLEAR_SQL_TABLE";
					}
					case 649482865: {
						return "CHANNEL_DIRECTORY";
					}
				}
				break;
			}
			// Bucket 15 covers remainders 120 to 127. 124 >> 3 = 15; 639 >> 3 = 79, masked to 15;
			// 9080952 = 17736 × 512 + 120 shares the low nine bits of 120. Ids 121, 123 and 125 to
			// 127 have no label here.
			case 15: {
				switch (i) {
					case 120: {
						return "IMPORT_RICH_CONTENT";
					}
					case 122: {
						return "OPEN_DATABASE";
					}
					case 124: {
						return "FETCH_SHARE_SHEET_RECIPIENTS";
					}
					case 637: {
						return "SAVE_DECOR_IMAGE_TO_FILE";
					}
					case 639: {
						return "THREADS_APP_KARAOKE_CAPTION_AUDIO_EXTRACT";
					}
					case 9080952: {
						return "IG_ADS_PERSONALIZATION_STARTUP_JOB";
					}
					case 50214527: {
						return "BARCELONA_POST_BATCH_FETCH";
					}
					case 104892542: {
						return "ZERO_BALANCE_DETECTION_PING";
					}
					case 133133950: {
						return "CLIPS_BACKGROUND_PREFETCH";
					}
					case 231873147: {
						return "ON_DEVICE_LLM_SIGNAL_DB_QUERY";
					}
					case 397594746: {
						return "CLIPS_TEMPLATE_FETCH_TEMPLATE_BROWSER";
					}
					case 559572089: {
						return "RIFF_CUTOUT_REPOSITORY";
					}
					case 606717563: {
						return "ASYNC_CLICK_ID_REFRESH";
					}
					case 664225919: {
						return "ACTIVITY_FEED_INLINE_NOTIFICATION_SETTINGS";
					}
					case 729044088: {
						return "DIRECT_MULTIMEDIA_POLL_DETAILS";
					}
					case 733416057: {
						return "LITHO_PREALLOCATION";
					}
					case 742912125: {
						return "SAVED_PROMPTS_REPOSITORY";
					}
					case 763626105: {
						return "GET_MEDIA_KIT_BY_ID";
					}
				}
				break;
			}
			// Bucket 16 covers remainders 128 to 135; 128 >> 3 = 16, and 135203459 = 264069 × 512
			// + 131 lands here too. Ids 640 to 647 would also map to 16 (640 >> 3 = 80, and 80 &
			// 63 = 16), but none is listed, so they fall through. The same holds for 133.
			case 16: {
				switch (i) {
					case 128: {
						return "UPDATE_ZERO_LATENCY_SESSION";
					}
					case 129: {
						return "READ_JSON_FROM_DISK";
					}
					case 130: {
						return "WRITE_VIEW_INFO_STORE";
					}
					case 131: {
						return "STOP_VIDEO";
					}
					case 132: {
						return "SAVE_REMOTE_MEDIA";
					}
					case 134: {
						return "DECODE_AND_RENDER_CACHED_GIF";
					}
					case 135: {
						return "CACHE_GIF_TO_DISK";
					}
					case 135203459: {
						return "DEFAULT_GRAPHQL_EXECUTOR";
					}
					case 224666758: {
						return "IG_PROFILE_REORDER_LINKS";
					}
					case 302881412: {
						return "PROFIE_INFO_STREAMING_API";
					}
					case 320727174: {
						return "EXECUTE_UPLOAD_META_CHECKOUT_LOG_BATCH";
					}
					case 389273222: {
						return "STORAGE_ALLOC_BYTES";
					}
					case 408444037: {
						return "FX_IG_WAFFLE_SSO_REG_CACHE_ACCURACY_DEBUG_REQUEST";
					}
					case 453821060: {
						return "BARCELONA_TTRC_OS_LAUNCH";
					}
					case 693956227: {
						return "SESSION_SCOPED_INIT";
					}
					case 732786309: {
						return "SCREEN_TIME_FETCH_RETRY";
					}
				}
				break;
			}
			// Bucket 17 covers remainders 136 to 143. 137 >> 3 = 17; 655 >> 3 = 81, which masks to
			// 17; 15289485 = 29862 × 512 + 141, and 141 >> 3 = 17.
			case 17: {
				switch (i) {
					case 137: {
						return "AUTO_FILL_OPT_OUT";
					}
					case 141: {
						return "DOWNLOAD_INSTAGRAM_MODULE";
					}
					case 142: {
						return "SET_MODULE_DOWNLOAD_STATE";
					}
					case 655: {
						return "IGWB_SELFIE_CAPTCHA_VIDEO_UPLOAD";
					}
					case 15289485: {
						return "INITIALIZE_WELLBEING_DATABASE";
					}
					case 61698700: {
						return "TEST_GRAPHQL_SUBSCRIPTIONS";
					}
					case 85705359: {
						return "NAVIGATIONOBSERVER";
					}
					case 104699016: {
						return "DICTIONARY_MANAGER_REPOSITORY_TASK";
					}
					case 107336843: {
						return "FADVISE_INITIALIZER";
					}
					case 156685964: {
						return "IG_LIVE_REMOVE_MODERATOR_POST";
					}
					case 266501256: {
						return "CREATE_HALL_PASS";
					}
					case 266936970: {
						return "GET_AUDIENCE_LIST_MEMBERS";
					}
					case 306692232: {
						return "STORY_SUGGESTED_USERS_MIDCARDS_REPOSITORY";
					}
					case 346697352: {
						return "NOTES_TRAY_FRIENDMAP_ENTRY_POINT";
					}
					case 376311434: {
						return "ZERO_CARRIER_DETECTION";
					}
					case 467519116: {
						return "NME_BADGE_RENDERING_LOGGER";
					}
					case 473853065: {
						return "SHARED_ACTIVITY_METADATA_REPOSITORY";
					}
					case 602223758: {
						return "UNIFIED_ASSISTIVE_EDITING";
					}
					case 623968396: {
						return "BUGREPORT_REPORT_UPLOAD";
					}
					case 685945487: {
						return "IAB_EXTENSION_PRE_EXIT_GARVORIA_PARSING";
					}
					case 690680456: {
						return "IG_LIVE_COMMENTS_UNLIKE_POST";
					}
				}
				break;
			}
			// Bucket 18 covers remainders 144 to 151. 151 >> 3 = 18; 663 >> 3 = 82, masked to 18;
			// 65767057 = 128451 × 512 + 145. Id 146 reaches this group but has no label.
			case 18: {
				switch (i) {
					case 144: {
						return "DOWNLOAD_VOLTRON";
					}
					case 145: {
						return "DOWNLOAD_FACEBOOK_VOLTRON";
					}
					case 147: {
						return "STOP_BLE_SCANNING";
					}
					case 148: {
						return "STOP_LOCATION_SCANNING";
					}
					case 149: {
						return "CANCEL_LOCATION_REQUEST";
					}
					case 150: {
						return "PREFETCH_LOCATION_LAZY";
					}
					case 151: {
						return "LOG_FORCED_LOGOUT";
					}
					case 658: {
						return "PREPARE_FETCH_PAYMENT_TOKEN_REQUEST";
					}
					case 659: {
						return "IG_IAP_SYNC";
					}
					case 660: {
						return "LOG_DIRECT_INBOX_SEARCH_DWELL";
					}
					case 662: {
						return "CLIPS_DRAFT_GENERATE_PENDING_MEDIA";
					}
					case 663: {
						return "EXPORT_TASK_DEBUG_HEAD_DIAGRAM";
					}
					case 65767057: {
						return "FETCH_STORIES_HIGHLIGHT_STREAMING";
					}
					case 134181522: {
						return "RESTYLE_MIDCARD_REPOSITORY";
					}
					case 136154256: {
						return "INITIALIZE_INSTAGRAM_TIME_SPENT_MANAGER";
					}
					case 213216919: {
						return "FETCH_SIGNALS_FROM_DISK";
					}
					case 254980242: {
						return "NOTES_MUSIC_CONSUMPTION_REPOSITORY";
					}
					case 300555410: {
						return "EDIT_PROFILE_USERNAME";
					}
					case 377414294: {
						return "NAVIGATION_LOGGER_FLOW";
					}
					case 454310544: {
						return "BARCELONA_ARCHIVED_FEED";
					}
					case 480828055: {
						return "IG_SAVE_PHOTO_ON_DIRECT_SEND";
					}
					case 570677399: {
						return "DIRECT_CHANNELS_TEXT_POLL_UPDATE";
					}
					case 766426260: {
						return "FETCH_STORY_COMMENTS";
					}
					case 779815573: {
						return "WAFFLE_GUEST_USERNAME_RESERVATION_GARVORIA";
					}
				}
				break;
			}
			// Bucket 19 covers remainders 152 to 159. 154 >> 3 = 19; 667 >> 3 = 83, masked to 19;
			// 12684957 = 24775 × 512 + 157, and 157 >> 3 = 19.
			case 19: {
				switch (i) {
					case 152: {
						return "FORCE_LOGOUT";
					}
					case 153: {
						return "WRITE_VIEW_STATE_STORE";
					}
					case 154: {
						return "LOG_FIRST_MEDIA_SEEN_QPL";
					}
					case 665: {
						return "BRATETOR_SETTINGS";
					}
					case 666: {
						return "LOAD_RECENT_SEARCHES_FROM_DB";
					}
					case 667: {
						return "SAVE_RECENT_SEARCH_TO_DB";
					}
					case 12684957: {
						return "FEED_HL_TRACKER";
					}
					case 66498717: {
						return "NOTES_TRAY_ROOM_DB_INSERT";
					}
					case 197189788: {
						return "ZERO_HEADERS_PING";
					}
					case 197243551: {
						return "CREATE_REORDER_MODE_BITMAPS";
					}
					case 311489693: {
						return "EXPLORE_LIVE_PREVIEW_CLIP_CACHE";
					}
					case 337464989: {
						return "CREATE_AUDIENCE_LIST";
					}
					case 359166618: {
						return "EXTERNAL_SHARE_MEDIATOR_FOR_REELS";
					}
					case 455874207: {
						return "IG_OC_IMAGE_POSTCAP_WARMUP";
					}
					case 523127964: {
						return "BROWSER_LINK_SHIM_URL_FETCH";
					}
					case 528978075: {
						return "NICE_DELETE_PREFERENCES";
					}
					case 583083676: {
						return "SAVE_XMA_MEDIA_TO_ALL_COLLECTIONS";
					}
					case 711549084: {
						return "BARCELONA_WEEKLY_INSIGHTS";
					}
					case 726016154: {
						return "FETCH_MUSIC_FILTERS";
					}
					case 728032920: {
						return "DIRECT_SHARESHEET_RECIPIENTS_FETCH";
					}
					case 792118427: {
						return "BASEL_REELS_FEED";
					}
				}
				break;
			}
			// Bucket 20 covers remainders 160 to 167. 166 >> 3 = 20; 679 >> 3 = 84, masked to 20;
			// 28653216 = 55963 × 512 + 160, which shares its low nine bits with 160.
			case 20: {
				switch (i) {
					case 166: {
						return "PREPARE_PUSH_NOTIFICATION";
					}
					case 673: {
						return "LOG_STUCK_WORKER";
					}
					case 675: {
						return "DELETE_RECENT_SEARCH_FROM_DB";
					}
					case 676: {
						return "CLEAR_RECENT_SEARCH_DB";
					}
					case 677: {
						return "IGWB_ID_CAPTCHA_PHOTO_UPLOAD";
					}
					case 678: {
						return "PREFETCH_VIDEO_TAB";
					}
					case 679: {
						return "BUILD_CONFIGURE_GROUP_PHOTO_FROM_STRING";
					}
					case 28653216: {
						return "FOLLOW_REQUESTS";
					}
					case 45324452: {
						return "FETCH_WA_LINKING_ELIGIBILITY";
					}
					case 120269986: {
						return "CAA_ACCESS_LIBRARY_WARMUP";
					}
					case 137960614: {
						return "GHOSTWRITER";
					}
					case 275454118: {
						return "IG_LIVE_SEND_WAVE_POST";
					}
					case 295063206: {
						return "UPDATE_NOTIFICATION_WITH_SAME_SIGNATURE";
					}
					case 301436582: {
						return "BANYAN_NULL_STATE";
					}
					case 330630309: {
						return "BARCELONA_APPROVE_ALL_FOLLOW_REQUESTS";
					}
					case 352238759: {
						return "FETCH_PRODUCT_ELIGIBILITY";
					}
					case 361095840: {
						return "ENIGMA_ACQUISITION";
					}
					case 483063461: {
						return "GROUP_PREVIEW_HANDLER";
					}
				}
				break;
			}
			// Bucket 21 covers remainders 168 to 175. 174 >> 3 = 21; 687 >> 3 = 85, which masks to
			// 21; 7019180 = 13709 × 512 + 172, and 172 >> 3 = 21.
			case 21: {
				switch (i) {
					case 168: {
						return "UPLOAD_RELIABILITY_LOG";
					}
					case 169: {
						return "CLEAN_OLD_MEDIA_FILES";
					}
					case 170: {
						return "PRELOAD_CAMERA_CLASSES";
					}
					case 171: {
						return "REPORT_DEVICE_INFO";
					}
					case 174: {
						return "DELETE_SHARED_PREFERENCE_FILES";
					}
					case 681: {
						return "DISK_DEBUG";
					}
					case 685: {
						return "SANDBOX_SELECTOR_DEV_SERVER_HEALTH_CHECK_REQUEST";
					}
					case 687: {
						return "FETCH_BADGE_INFO";
					}
					case 7019180: {
						return "GALLERY_LOAD_PHOTO_THUMBNAILS";
					}
					case 23761064: {
						return "ODIN_AI_APPS_DETECTOR";
					}
					case 77463211: {
						return "IG_MONETIZATION_ONBOARDING_RESET";
					}
					case 449242285: {
						return "MAYBE_UPDATE_BANYAN_CACHE";
					}
					case 478175401: {
						return "MESSAGE_QUEUE_INTERCEPTOR_INITIALIZER";
					}
					case 559444139: {
						return "IG_WEARABLE_VIDEO_CALLING";
					}
					case 603422383: {
						return "UPDATE_CLIPS_DRAFT_DATABASE";
					}
					case 611258025: {
						return "PREFETCH_TRANSLATED_CLOSED_CAPTIONS_LANE";
					}
					case 655619753: {
						return "IG_TRAFFIC_NTS_NETSEER_INIT";
					}
					case 689362604: {
						return "SUPERVISION_UPSELL";
					}
					case 704592045: {
						return "EFFECT_CONTROLLER_LOAD_EFFECT";
					}
				}
				break;
			}
			// Bucket 22 covers remainders 176 to 183. 180 >> 3 = 22; 693 >> 3 = 86, masked to 22;
			// 21300401 = 41602 × 512 + 177, and 177 >> 3 = 22.
			case 22: {
				switch (i) {
					case 176: {
						return "COMMUNICATE_TOS_ACCEPTANCE";
					}
					case 177: {
						return "RESTORE_QUICK_PROMOTION_STATE";
					}
					case 178: {
						return "STORE_QUICK_PROMOTION_STATE";
					}
					case 180: {
						return "INIT_MQTT_CLIENT";
					}
					case 688: {
						return "PREFETCH_API_STORE";
					}
					case 693: {
						return "DIRECT_THREAD_LOAD_BACKGROUND_IMAGE";
					}
					case 21300401: {
						return "BARCELONA_SEARCH_RECENTS_SYNC";
					}
					case 27647154: {
						return "CLIPS_AUDIO_PAGE_STREAMING_API";
					}
					case 203572401: {
						return "STORY_DRAFTS_REPOSITORY";
					}
					case 207528625: {
						return "IG_LIVE_FOLLOW_STATUS_GET";
					}
					case 266647732: {
						return "FETCH_REEL_TRAY_ASYNC";
					}
					case 277721266: {
						return "ROOM_DB_SCREEN_TIME_TRANSACTION";
					}
					case 430311605: {
						return "GENAI_PUPPETS";
					}
					case 439396528: {
						return "PRESENCE";
					}
					case 457641138: {
						return "STORE_RANKED_USER";
					}
					case 460879537: {
						return "BIRTHDAY_SETTINGS";
					}
					case 577033393: {
						return "BARCELONA_GRAPH_CONFIG_PREFETCH";
					}
					case 654347446: {
						return "AI_STUDIO_NUX_STATE_REPOSITORY";
					}
					case 662568118: {
						return "SETTINGS_SERVICE_GRAPHQL_SUBSCRIPTIONS";
					}
					case 666696886: {
						return "RETRIEVE_MESSAGES_NEXT_PAGE_FROM_DISK";
					}
					case 693276343: {
						return "SANDBOX_SELECTOR_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 700511413: {
						return "CONTINUOUS_CONTACT_UPLOADER";
					}
					case 774955702: {
						return "HOMECOMING_OPT_OUT_TEST_RUNNABLE";
					}
				}
				break;
			}
			// Bucket 23 covers remainders 184 to 191. 188 >> 3 = 23, and 703 >> 3 = 87, which
			// masks to 23. Of the small ids, only 188 has a label.
			case 23: {
				switch (i) {
					case 188: {
						return "LOG_ATTRIBUTION";
					}
					case 697: {
						return "FETCH_EFFECT_MINI_GALLERY";
					}
					case 698: {
						return "CANCEL_VIDEO_REQUEST";
					}
					case 699: {
						return "INSTAGRAM_ANALYTICS2_UPLOADER_BUILD_REQUEST";
					}
					case 700: {
						return "INSTAGRAM_ANALYTICS2_UPLOADER_PERFORM_REQUEST";
					}
					case 701: {
						return "INSTAGRAM_ANALYTICS2_UPLOADER_CALLBACK";
					}
					case 702: {
						return "EXECUTE_LOGOUT";
					}
					case 703: {
						return "DIRECT_THREAD_LOAD_BANNER";
					}
					case 49672377: {
						return "SAVE_UPSELLS_SETTINGS";
					}
					// 120914621 and 120914623 leave remainders 189 and 191 modulo 512, both inside
					// 184 to 191, so the pair shares this group. 120914622, with remainder 190,
					// would also map here, but it has no label and falls through.
					case 120914621: {
						return "BCN_LINKIFY_INITIALIZER";
					}
					case 120914623: {
						return "BCN_BG_FETCH_SCHEDULER";
					}
					case 149557945: {
						return "PREFETCH_CLIPS_TRENDING_ONLY_LANE";
					}
					case 291878588: {
						return "BARCELONA_SETTINGS";
					}
					case 605223098: {
						return "FETCH_SEARCH_FEED_ADS";
					}
					case 735362746: {
						return "ROOM_DB_REMINDER_QUERY";
					}
				}
				break;
			}
			// Bucket 24 covers remainders 192 to 199. 193 >> 3 = 24, and 711 >> 3 = 88, which
			// masks to 24. Ids 192, 195 and 196 reach this group without a label.
			case 24: {
				switch (i) {
					case 193: {
						return "GET_CONTOUR_PATH";
					}
					case 194: {
						return "REMOVE_BOOT_STRAP_USER";
					}
					case 197: {
						return "CREATE_REELS_TRAY_REQUEST";
					}
					case 198: {
						return "CREATE_FEED_REQUEST";
					}
					case 199: {
						return "CREATE_REEL_TRAY_REQUEST_FUTURE";
					}
					case 705: {
						return "SCHEDULE_PASSWORD_RESET_TASK";
					}
					case 706: {
						return "HANDLE_LOGIN_SUCCESS";
					}
					case 707: {
						return "EXECUTE_CREATE_ACCOUNT_TASK";
					}
					case 708: {
						return "FETCH_SESSION_SURVEY_ELIGIBILITY";
					}
					case 710: {
						return "FETCH_EFFECT_METADATA";
					}
					case 711: {
						return "CLIPS_VIDEO_STITCHER";
					}
					case 10256583: {
						return "CC_REFETCH_THREAD_AFTER_CONFIRM";
					}
					case 12952256: {
						return "UPDATE_HIDDEN_REACTIONS";
					}
					case 110868677: {
						return "ASYNC_GET_CLIPS_MASHUP_INFO";
					}
					case 173313220: {
						return "IG_LIVE_QUESTIONS_LIKE_REQUEST";
					}
					case 187041991: {
						return "ASYNC_THREAD_DEEPLINK_HANDLER";
					}
					case 258667712: {
						return "PREFETCH_INBOX_FILTERED_VIEWS";
					}
					// 299650753 and 299650754 differ by one and leave remainders 193 and 194
					// modulo 512. Both fall in bucket 24, so each is found here by its exact
					// value.
					case 299650753: {
						return "PURGE_TEMP_FILES";
					}
					case 299650754: {
						return "ACCESS_DB_CONFIG";
					}
					case 349481155: {
						return "TRAFFIC_NTS_PROVIDER_INIT";
					}
					case 352374466: {
						return "BASEL_PROJECTS";
					}
					case 445100742: {
						return "API_AVATAR_STICKER_SEARCH";
					}
					case 752220870: {
						return "ROOM_DB_REMINDER_TRANSACTION";
					}
				}
				break;
			}
			// Bucket 25 covers remainders 200 to 207. 207 >> 3 = 25; 719 >> 3 = 89, which masks to
			// 25; 2710731 = 5294 × 512 + 203, and 203 >> 3 = 25.
			case 25: {
				switch (i) {
					case 200: {
						return "PREFETCH_MAIN_FEED";
					}
					case 201: {
						return "PREFETCH_MAIN_REEL";
					}
					case 202: {
						return "CLEANUP_STITCHED_VIDEO_FILES";
					}
					case 204: {
						return "GET_PHOTO_FROM_URI";
					}
					case 205: {
						return "SAVE_DECOR_IMAGE";
					}
					case 207: {
						return "WARMUP_HERO_SERVICE";
					}
					case 712: {
						return "INIT_SHARED_PREFS";
					}
					case 716: {
						return "DECODE_IMAGE";
					}
					case 717: {
						return "START_LOGGING_IMAGE_LOADING";
					}
					case 718: {
						return "LOG_IMAGE_REQUEST_FINISHED";
					}
					case 719: {
						return "MAYBE_MARK_IMAGE_ANNOTATE";
					}
					case 2710731: {
						return "SAVE_USER_NUDGE_SETTINGS";
					}
					case 62150347: {
						return "BARCELONA_SEARCH_NULL_STATE_RECOMMENDED_USER_REPOSITORY";
					}
					case 176253133: {
						return "REEL_SEEN_STATE_PRELOAD";
					}
					case 356635853: {
						return "SAVE_PENDING_INBOX_TO_DISK_SYNC";
					}
					case 481699532: {
						return "BANYAN_CLIENT_INIT_IN_MAIN_APP";
					}
					case 482514123: {
						return "PROFILO_CONFIG_FILE_TEMP_TASK";
					}
					case 746247884: {
						return "VIDEOLITE_UPLOADER_FLOW";
					}
				}
				break;
			}
			// Bucket 26 covers remainders 208 to 215. 215 >> 3 = 26; 727 >> 3 = 90, masked to 26;
			// 126301398 = 246682 × 512 + 214, and 214 >> 3 = 26.
			case 26: {
				switch (i) {
					case 209: {
						return "CANCEL_LOCATION_REQUEST_2";
					}
					case 210: {
						return "FETCH_MONETIZATION_PRODUCT_ONBOARDING_ELIGIBILITY";
					}
					case 215: {
						return "INSTALL_CAMPAIGN_RECEIVER";
					}
					case 720: {
						return "MAYBE_MARK_IMAGE_POINT";
					}
					case 721: {
						return "LOG_IMAGE_DECODE_SIZE";
					}
					case 722: {
						return "LOG_IMAGE_REQUEST_EXIT_DISK_QUEUE";
					}
					case 723: {
						return "LOG_IMAGE_REQUEST_SEND_TO_NETWORK";
					}
					case 724: {
						return "LOG_IMAGE_ENCODED_SIZE";
					}
					case 726: {
						return "GARVORIA_NORMAL_FETCH";
					}
					case 727: {
						return "GARVORIA_PREFETCH";
					}
					case 126301398: {
						return "BARCELONA_SEARCH_TYPEAHEAD_KEYWORDS";
					}
					case 159027414: {
						return "MUSIC_ARTIST_SEARCH";
					}
					case 316099795: {
						return "CLOAKING_DETECTION";
					}
					case 535917782: {
						return "IGD_GAMING_SEND_CHALLENGE_XMA";
					}
					case 541648596: {
						return "CREATE_CLICK_ID_POOL";
					}
					case 589533911: {
						return "FEED_REQUEST";
					}
					case 750791378: {
						return "PRIVACY_FLOW_TRIGGER";
					}
				}
				break;
			}
			// Bucket 27 covers remainders 216 to 223. 223 >> 3 = 27; 734 >> 3 = 91, which masks to
			// 27; 273884380 = 534930 × 512 + 220, and 220 >> 3 = 27.
			case 27: {
				switch (i) {
					case 216: {
						return "PAYMENTS_ACCOUNT_DISABLED_RISK";
					}
					case 218: {
						return "HAS_PAYMENT_SETTINGS";
					}
					case 219: {
						return "MUTATE_PAYMENT_RISKS_APPEAL";
					}
					case 220: {
						return "FETCH_SURVEY_FOR_INTEGRATION";
					}
					case 222: {
						return "RX_REQUEST";
					}
					case 223: {
						return "FACEBOOK_GRAPH_API";
					}
					case 729: {
						return "SET_IGTV_ACCOUNT_LEVEL_MONETIZATION_TOGGLE";
					}
					case 730: {
						return "SHOWREEL_NATIVE_MAIN_FETCH";
					}
					case 731: {
						return "SHOWREEL_NATIVE_ADDITIONAL_FETCH";
					}
					case 734: {
						return "SANDBOX_SELECTOR_INTERACTOR";
					}
					case 273884380: {
						return "ZERO_CAMPAIGN_API";
					}
					case 283563227: {
						return "DIRECT_EVENT_INVITE_PEOPLE_USER_LIST";
					}
					case 480314591: {
						return "COROUTINE_DISPATCHER_IO";
					}
					case 573063387: {
						return "ZERO_BALANCE_NOTIFICATION";
					}
					case 591765725: {
						return "CIP_NATIVE_HELP_SIGN_IN";
					}
				}
				break;
			}
			// Bucket 28 covers remainders 224 to 231. 227 >> 3 = 28; 743 >> 3 = 92, masked to 28;
			// 33735910 = 65890 × 512 + 230, and 230 >> 3 = 28.
			case 28: {
				switch (i) {
					case 224: {
						return "LOG_STRUCTURED_SURVEY_IMPRESSION";
					}
					case 227: {
						return "SHOW_QUESTION_STICKER_FORMAT_EDITOR";
					}
					case 738: {
						return "REPLAY_API_CACHE_DATA";
					}
					case 739: {
						return "DEFAULT_FEED_CACHE_COORDINATOR";
					}
					case 742: {
						return "ADD_ITEMS_FEED_CACHE_COORDINATOR";
					}
					case 743: {
						return "APP_BACKGROUNDED_FEED_CACHE_COORDINATOR";
					}
					case 33735910: {
						return "STELLA_MESSAGE_NOTIFICATION_HANDLER";
					}
					case 116329189: {
						return "DEV_OPTIONS_COMPUTE_MC_LIST";
					}
					case 216759524: {
						return "ONLINE_STATUS_SETTING";
					}
					case 337004259: {
						return "PREALLOCATE_MEDIA_CODEC";
					}
					case 373005541: {
						return "MINITFBNSRUNNABLE";
					}
					case 398401248: {
						return "NOTES_ROOM_DB_INTERNAL_QUERY";
					}
					case 444993763: {
						return "WEARABLES_TOOLKIT_TOOLING_REPO";
					}
					case 488422629: {
						return "IG_TWILIGHT_ATTRIBUTIONS_READ";
					}
					case 569646820: {
						return "SUP_PAIRED_GLASSES_LISTENER";
					}
					case 593864422: {
						return "OFFLINE_DOWNLOAD_STATUS_STORE";
					}
					case 691390689: {
						return "WARNING_LABEL_REMINDER_CONTENT_FETCH";
					}
					case 722471653: {
						return "BASEL_SEND_IGD_MESSAGE_REPOSITORY";
					}
					case 753818855: {
						return "INBOX_IDLE_THREAD_ROW_WARMUP";
					}
				}
				break;
			}
			// Bucket 29 covers remainders 232 to 239. 239 >> 3 = 29; 748 >> 3 = 93, masked to 29;
			// 19346664 = 37786 × 512 + 232 lands beside 232 itself.
			case 29: {
				switch (i) {
					case 232: {
						return "READ_SHARED_PREFS_FROM_DISK";
					}
					case 233: {
						return "UPDATE_SHARED_PREFS_TO_DISK";
					}
					case 234: {
						return "COMMIT_SHARED_PREFERENCES_TO_DISK";
					}
					case 236: {
						return "FETCH_LEAD_ADS";
					}
					case 237: {
						return "FETCH_CONFIGURATIONS";
					}
					case 238: {
						return "CHECK_CONFIGURATION_CONSISTENCY";
					}
					case 239: {
						return "EXECUTE_PAYMENTS_METHOD_QUERY";
					}
					case 744: {
						return "FETCH_EFFECT_MINI_GALLERY_SEARCH";
					}
					case 745: {
						return "BUILD_IG_API_REQUEST";
					}
					case 746: {
						return "SEND_IG_API_REQUEST";
					}
					case 747: {
						return "EXECUTE_FETCH_PAYMENT_TOKEN_REQUEST";
					}
					case 748: {
						return "HANDLE_FETCH_PAYMENT_TOKEN_RESPONSE";
					}
					case 19346664: {
						return "UPDATE_BC_CREATOR_MARKETPLACE_ONBOARDING";
					}
					case 30522603: {
						return "CAROUSEL_PROJECT_INDEX_ROOM_DB_INTERNAL_QUERY";
					}
					case 163434731: {
						return "IGD_LOCATION_SHARING_REQUEST";
					}
					case 285625065: {
						return "AVATAR_STICKER_REST";
					}
					case 309919977: {
						return "DIRECT_THREAD_CUSTOM_GROUP_IMAGE_ROTATION";
					}
					case 389192937: {
						return "IGD_MDCORE_SERVICE";
					}
					case 503283951: {
						return "SAVE_LIMITS_SETTINGS";
					}
					case 604517096: {
						return "DIRECT_THREAD_SHARED_LINKS";
					}
					case 675609327: {
						return "DEVICE_COMPUTE_PLATFORM_INIT";
					}
					case 723534057: {
						return "FETCH_AVATAR_STATUS";
					}
					case 738340588: {
						return "FACESWAP_PENDING_REQUESTS";
					}
					case 804698350: {
						return "DIRECT_EARLY_DGW_REGISTRATION";
					}
				}
				break;
			}
			// Bucket 30 covers remainders 240 to 247. 242 >> 3 = 30; 758 >> 3 = 94, which masks to
			// 30; 37661429 = 73557 × 512 + 245, and 245 >> 3 = 30.
			case 30: {
				switch (i) {
					case 242: {
						return "REQUEST_FOR_SIGNALING_ADAPTER";
					}
					case 244: {
						return "LINK_ACCOUNTS";
					}
					case 245: {
						return "REMOVE_MAIN_ACCOUNT";
					}
					case 246: {
						return "REPORT_PHONE_ID_SYNC";
					}
					case 247: {
						return "READ_QUICK_PROMOTION";
					}
					case 758: {
						return "READ_CACHED_LOGIN_USERS";
					}
					case 37661429: {
						return "AD_PERSONALIZATION_SIGNALS_FETCH";
					}
					case 161568503: {
						return "ATTESTATION_PLAYINTEGRITY_PLUGIN";
					}
					case 173651701: {
						return "CLIPS_USER_PROFILE_STREAMING_API";
					}
					case 314733813: {
						return "INBOX_CLASS_PRELOAD";
					}
					case 366165748: {
						return "BARCELONA_EDIT_POST";
					}
					case 422445809: {
						return "CLIPS_SOUND_SYNC_IMPORT_MEDIA";
					}
					case 464005363: {
						return "VIDEOLITE_TRANSCODER_REVERSAL_QUEUE";
					}
					case 613898998: {
						return "GET_HIGH_QUALITY_BITMAP";
					}
					case 625070838: {
						return "WHISPER_PUSH";
					}
					case 730193652: {
						return "SUP_MEDIA_STREAM_CONTROLLER_DOWNLOADER";
					}
				}
				break;
			}
			// Bucket 31 covers remainders 248 to 255, the last group below the midpoint. 255 >> 3
			// = 31; 767 >> 3 = 95, masked to 31; 596220 = 1164 × 512 + 252, and 252 >> 3 = 31.
			case 31: {
				switch (i) {
					case 248: {
						return "FORCE_SYNC_QES";
					}
					case 249: {
						return "HANDLE_FACEBOOK_PICTURE_AVAILABLE";
					}
					case 250: {
						return "UPDATE_BIG_BLUE_AND_GOOGLE_TOKEN";
					}
					case 252: {
						return "GET_GOOGLE_ID_TOKEN";
					}
					case 254: {
						return "PICK_BUG_REPORT_MEDIA";
					}
					case 255: {
						return "SAVE_IMAGE_ANNOTATION";
					}
					case 763: {
						return "FETCH_FACEBOOK_FEED_AND_STORY_CROSSPOSTING_SETTING_FROM_SERVER";
					}
					case 764: {
						return "REELS_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 765: {
						return "REELS_ROOM_DB_INTERNAL_QUERY";
					}
					case 766: {
						return "FEED_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 767: {
						return "FEED_ROOM_DB_INTERNAL_QUERY";
					}
					case 596220: {
						return "AUTO_RESHARE_TO_STORY";
					}
					case 107630335: {
						return "GET_MUTUAL_FOLLOWERS_LIST";
					}
					case 146206461: {
						return "UPDATE_BRANDED_CONTENT_MEDIA";
					}
					case 258583802: {
						return "BARCELONA_POST_VOICE";
					}
					case 343467263: {
						return "REPOSTS_OPTIMISTIC_POSTING_REPOSITORY";
					}
					case 378014971: {
						return "THREAD_OPEN_LAZY_COLUMN_CLASS_PRELOAD";
					}
					case 444597500: {
						return "STARTUP_COMPLETE_INBOX_CLASS_PRELOADING";
					}
					case 540818685: {
						return "FETCH_SCREENSHOT_FROM_DIRECTORY";
					}
					case 629898495: {
						return "INITIALIZE_PEEK_MEDIA_CONTROLLER";
					}
					case 711825661: {
						return "IG_LIVE_BROADCAST_SETTINGS_UNMUTE_POST";
					}
				}
				break;
			}
			// Bucket 32 covers remainders 256 to 263. 263 >> 3 = 32. 768 >> 3 = 96, and 96 & 63 =
			// 32 because the mask drops the 64 bit. 81329409 = 158846 × 512 + 257, and 257 >> 3 =
			// 32.
			case 32: {
				switch (i) {
					case 257: {
						return "INIT_SLIDER_STICKER_EDITOR";
					}
					case 258: {
						return "ADD_SCREENSHOT_TO_MEDIA_STORE";
					}
					case 259: {
						return "FORCE_SYNCHRONIZE_QE";
					}
					case 260: {
						return "GET_ALL_GOOGLE_TOKENS";
					}
					case 261: {
						return "UPDATE_GOOGLE_AUTO_COMPLETE_LIST";
					}
					case 262: {
						return "REQUEST_SESSION_INFO";
					}
					case 263: {
						return "PREPARE_PHOTO_UPLOAD";
					}
					case 768: {
						return "LIVE_ARCHIVE_DOWNLOAD";
					}
					case 770: {
						return "CLIPS_VOICEOVER_STITCH_AUDIO";
					}
					case 81329409: {
						return "PRELOAD_FX_VOLTRON_MODULE_BACKGROUND";
					}
					case 112306439: {
						return "IG_WEARABLES_ATTRIBUTION_READ";
					}
					case 233126657: {
						return "ASYNC_SET_CUTOUT_STICKER_CLIPS_STICKER_TRAY_NUX_SEEN_STATE";
					}
					case 282857735: {
						return "DIRECT_OCTANE_DGW_STREAM_INIT";
					}
					case 346514183: {
						return "BARCELONA_SHARE_SUGGESTIONS";
					}
					case 347343619: {
						return "CREATOR_INFO_REPOSITORY";
					}
					case 351963398: {
						return "SETTINGS_SET_BOOL";
					}
					case 355613952: {
						return "LINKED_COMMUNITY_CHATS";
					}
					case 607866630: {
						return "VISTA_SCAN_TARGETS";
					}
					case 770071300: {
						return "REELS_RECIPE_SHEET_FETCH_RELATED_CLIPS";
					}
					case 789373697: {
						return "CLIPS_DRAFT_USER_SESSION_START_WORK";
					}
				}
				break;
			}
			// Bucket 33 covers remainders 264 to 271. 271 >> 3 = 33, and 108239114 = 211404 × 512
			// + 266, with 266 >> 3 = 33. No 776-to-783 id has a label, so those fall through.
			case 33: {
				switch (i) {
					case 264: {
						return "BOOT_STRAP_SEARCH_RESULTS";
					}
					case 266: {
						return "LOG_BATTERY_METRICS";
					}
					case 267: {
						return "REPEAT_LOG_BATTERY_METRICS";
					}
					case 269: {
						return "FETCH_LOGGED_OUT_SESSION_GOOGLE_TOKENS";
					}
					case 270: {
						return "FETCH_GOOGLE_TOKENS_FOR_LOGGED_OUT_SESSION";
					}
					case 271: {
						return "DELIVER_FEED_RESULT_FROM_NETWORK";
					}
					case 108239114: {
						return "BARCELONA_FOR_YOU_FEED_REPOSITORY";
					}
					case 152715023: {
						return "SET_FINANCIAL_ENTITY_ID";
					}
					case 159047438: {
						return "SAVE_IMAGE_TO_FILE";
					}
					case 255394061: {
						return "INSTAGRAM_CLIPS_MUSIC_LOAD_SONG_ISRC";
					}
					case 323945742: {
						return "AIRWAVE_IMAGE_PIPELINE_SETUP";
					}
					case 453575438: {
						return "BARCELONA_POST_ACTION_REPLY_CONTROL";
					}
					case 479683852: {
						return "TIME_TOOLS_REMINDERS_SERVICE";
					}
					case 546552076: {
						return "BASEL_SAVED_AUDIO";
					}
					case 550161673: {
						return "VACUUM_CACHED_REEL_MEDIA";
					}
					case 565907723: {
						return "PROMOTE_ACTIVITY";
					}
					case 725197069: {
						return "PRIME_FETCH_EDIT_USER_INFO";
					}
					case 789230856: {
						return "FETCH_FB_STORY_CURRENT_PRIVACY";
					}
					case 790623498: {
						return "EFFECT_STORIES_SERVICE";
					}
				}
				break;
			}
			// Bucket 34 covers remainders 272 to 279. 278 >> 3 = 34; 787 >> 3 = 98, which masks to
			// 34; 45843 = 89 × 512 + 275, and 275 >> 3 = 34.
			case 34: {
				switch (i) {
					case 272: {
						return "REGISTER_FILE_PATH_FOR_GC_MONITORING";
					}
					case 273: {
						return "CLEANUP_FILE_REGISTRY_FOR_GC";
					}
					case 278: {
						return "RETRY_EFFECTS_API";
					}
					case 787: {
						return "STORIES_KARAOKE_CAPTIONS_FETCH";
					}
					case 45843: {
						return "CLEAR_COOKIES_ASYNC_ON_USER_SWITCH_LOGOUT";
					}
					case 150486801: {
						return "EXISTING_CHANNELS_REPOSITORY";
					}
					case 151397138: {
						return "IG_APPRECIATION_GIFT_FEED_LIKE";
					}
					case 165922578: {
						return "DIRECT_THREAD_FETCH";
					}
					case 217529617: {
						return "MOTION_PHOTO_DETECTION";
					}
					case 260801298: {
						return "SHOWREEL_COMPOSITION_LAYOUT_PARSING";
					}
					case 264028439: {
						return "DEVX_AGENT_BIND";
					}
					case 543096086: {
						return "BARCELONA_LOGGED_IN_USER";
					}
					case 769113367: {
						return "PARSE_EXTERNAL_LINK_PREVIEW";
					}
					case 808101654: {
						return "DIRECT_INBOX_MULTI_THREAD_ACTION_CONTROLLER";
					}
				}
				break;
			}
			// Bucket 35 covers remainders 280 to 287. 287 >> 3 = 35; 796 >> 3 = 99, masked to 35;
			// 88983322 = 173795 × 512 + 282, and 282 >> 3 = 35.
			case 35: {
				switch (i) {
					case 280: {
						return "STOP_LOCATION_MANAGER";
					}
					case 282: {
						return "UPLOAD_DYNAMIC_ANALYSIS";
					}
					case 287: {
						return "PROCESS_ZERO_CMS_API_RESULT";
					}
					case 795: {
						return "DIRECT_IMAGE_LOADING";
					}
					case 796: {
						return "FETCH_STORIES_ADS";
					}
					case 88983322: {
						return "SAVE_LAUNCHER_SYNC_TIME_RUNNABLEID";
					}
					case 115311387: {
						return "FOLLOW_ALL";
					}
					case 132968731: {
						return "FETCH_BRANDED_CONTENT_APPROVAL_REQUESTS";
					}
					case 134079770: {
						return "MUSIC_HIGHLIGHT_REPOSITORY";
					}
					case 167028507: {
						return "REPLAY_STREAMING_HTTP_REQUEST";
					}
					case 197584665: {
						return "GET_HALL_PASS_MEMBER_LIST";
					}
					case 203526942: {
						return "RTC_CALL_CANDIDATES_SHARE_TARGETS";
					}
					case 301478175: {
						return "VIDEOLITE_AUDIO_PRELOAD_QUEUE";
					}
					case 370809628: {
						return "VIDEOLITE_PLAYER_TRANSCODER_REVERSAL_QUEUE";
					}
					case 534805784: {
						return "PRIME_PROFILE_USER_INFO";
					}
					case 548458267: {
						return "CONTENT_FILTER_DICTIONARY_IO";
					}
					case 593751321: {
						return "LOAD_AI_AGENTS_FROM_SP";
					}
					case 649483547: {
						return "BARCELONA_DRAFT_REPOSITORY";
					}
					case 652495645: {
						return "LITHO_INITIALIZATION";
					}
					case 659747612: {
						return "GENERATE_BLURRED_MEDIA_BACKGROUND";
					}
					case 668963102: {
						return "FX_CACHE_STORE_FDID_IN_SHAREDPREFS";
					}
					case 753017114: {
						return "RECS_FROM_FRIENDS_REC_SUGGESTIONS";
					}
					case 806269726: {
						return "MEDIA_UFI_COMPONENT_ON_SHARE_VISIBLE";
					}
				}
				break;
			}
			// Bucket 36 covers remainders 288 to 295. 295 >> 3 = 36; 805 >> 3 = 100, which masks
			// to 36; 147916580 = 288899 × 512 + 292, and 292 >> 3 = 36.
			case 36: {
				switch (i) {
					case 288: {
						return "UPLOAD_CUSTOM_CVER";
					}
					case 289: {
						return "CREATE_BUSINESS_ACCOUNT";
					}
					case 290: {
						return "SCREENSHOT_BACKUP_CODES";
					}
					case 294: {
						return "CROP_HIGHLIGHTS_COVER";
					}
					case 295: {
						return "LOAD_MEDIA_CAPTURE_IMAGE";
					}
					case 804: {
						return "IG_VIDEO_CACHE_EXPIRATION";
					}
					case 805: {
						return "DIRECT_REPLACE_MESSAGES";
					}
					case 147916580: {
						return "FETCH_CONTENT_FUNDING_DEALS";
					}
					case 337322784: {
						return "IGFEEDPRIMING";
					}
					case 364579106: {
						return "IG_STORY_PREFETCH_LITE_NN_WARM_UP";
					}
					case 398347041: {
						return "CLIPS_VIEWER_CLASS_PRELOAD";
					}
					case 471259941: {
						return "FETCH_WELCOME_MESSAGE";
					}
					case 507883296: {
						return "GET_GROUP_POLL_OPTION_DETAILS";
					}
					case 561047329: {
						return "BARCELONA_PROFILE_CREATION_NUX";
					}
					case 583345440: {
						return "ACCESS_LIBRARY_TASK";
					}
					case 638255906: {
						return "IG_CMON_PREFETCHER";
					}
					case 679442208: {
						return "INSTAGRAM_DIRECT_FETCH_FOLLOWING_THREADS";
					}
					case 798480165: {
						return "CAROUSEL_PROJECT_INDEX_ROOM_DB_INTERNAL_TRANSACTION";
					}
				}
				break;
			}
			// Bucket 37 covers remainders 296 to 303. 303 >> 3 = 37; 813 >> 3 = 101, masked to 37;
			// 193824558 = 378563 × 512 + 302, and 302 >> 3 = 37.
			case 37: {
				switch (i) {
					case 296: {
						return "WRITE_CACHE_LOG";
					}
					case 297: {
						return "SETUP_CACHE_DUPLICATE_DETECTOR";
					}
					case 298: {
						return "COMPUTE_AND_LOG_CACHE_EFFICIENCY";
					}
					case 300: {
						return "LOG_OPEN_FAMILY_APP";
					}
					case 301: {
						return "LOAD_REACTIONS_TASK";
					}
					case 302: {
						// Id 302 has no literal here. The result of StringTable.lookupString(1791)
						// is returned in its place, so its name comes entirely from that call.
						return StringTable.lookupString(1791);
					}
					case 303: {
						return "UPDATE_THREADS_ROW";
					}
					case 813: {
						return "IG_AR_CLASS_BENCHMARK";
					}
					case 193824558: {
						return "FETCH_BONUSES_DEAL";
					}
					case 204194090: {
						return "IG_SUPERLIKE_GRANT_PREFETCH";
					}
					case 210658095: {
						return "GET_HALL_PASS_SUGGESTED_USERS";
					}
					case 551546154: {
						return "CACHE_ICEBREAKERS_DISK_IO";
					}
					case 696795946: {
						return "GROOT_PRELOAD_VIDEO";
					}
					case 759527209: {
						return "IG_SAVED_CUTOUT_STICKER_PICKER_GRID";
					}
				}
				break;
			}
			// Bucket 38 covers remainders 304 to 311. 311 >> 3 = 38, and 823 >> 3 = 102, which
			// masks to 38. Ids 304, 306, 307 and 310 map here without labels.
			case 38: {
				switch (i) {
					case 305: {
						return "CHECK_MEMORY_LOOP_FREQUENCY";
					}
					case 308: {
						return "PRELOAD_DIRECT_VISUAL_IMAGE";
					}
					case 309: {
						return "REPORT_INSTACRASH";
					}
					case 311: {
						return "STARTUP_EXECUTOR_QUEUE";
					}
					case 823: {
						return "IGTV_ROOM_DB_INTERNAL_QUERY";
					}
					// 10258741, 10258742 and 10258743 leave remainders 309, 310 and 311 modulo
					// 512, all in 304 to 311. The next id, 10258744, would have remainder 312 and
					// belong to bucket 39 instead.
					case 10258741: {
						return "EVENT_RSVP_REFETCH_THREAD";
					}
					case 10258742: {
						return "EVENT_CHAT_CREATED_FETCH_THREAD";
					}
					case 10258743: {
						return "EVENT_UPDATE_REFETCH_THREAD";
					}
					case 15762230: {
						return "IMAGECUTOUTSAVE";
					}
					case 88550195: {
						return "CLIPS_EDIT_COVER_DOWNLOAD_VIDEO";
					}
					case 154608439: {
						return "QPL_TRANSIT_TO_MATURE_STAGE";
					}
					case 160067888: {
						return "DAILY_LIMIT_SETTINGS_FETCH";
					}
					case 178466609: {
						return "THREAD_VIEW_QUICKSYNC_TRIGGER";
					}
					case 273469749: {
						return "IG_LIVE_BROADCAST_SETTING_BADGES_POST";
					}
					case 362410801: {
						return "GENAI_VIBE_EDIT";
					}
					case 433402163: {
						return "IG_STREAMING_API_REELS";
					}
					case 501143860: {
						return "MOBILE_CONFIG_LOGGING";
					}
					case 528676151: {
						return "TR_REROUTE_IG_ANDROID";
					}
					case 620484919: {
						return "BACKGROUND_CAST_SCAN_STARTUP";
					}
					case 633505589: {
						return "SETTINGS_SERVICE";
					}
					case 688076084: {
						return "GENAI_MUSIC";
					}
					case 724611380: {
						return "CLIPS_VIDEO_AUTO_TRIMMING";
					}
					case 759843120: {
						return "BARCELONA_ADD_TO_LIST_TYPEAHEAD_REPOSITORY";
					}
				}
				break;
			}
			// Bucket 39 covers remainders 312 to 319. 313 >> 3 = 39; 825 >> 3 = 103, which masks
			// to 39; 146195775 = 285538 × 512 + 319, and 319 >> 3 = 39.
			case 39: {
				switch (i) {
					case 313: {
						return "DESERIALIZE_RECENT_DIRECT_STICKERS";
					}
					case 318: {
						return "INIT_COMPELTE_FOR_USER_INITIALIZER";
					}
					case 319: {
						return "UPLOAD_PENDING_MEDIA";
					}
					case 824: {
						return "IGTV_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 825: {
						return "STORY_DRAFTS_LOAD_STORE";
					}
					case 146195775: {
						return "PROFILE_FEED_GRAPHQL_CALLBACK";
					}
					case 236692797: {
						return "BASEL_SAVED_ITEMS_SEARCH";
					}
					case 323374905: {
						return "DIRECT_THREAD_GET_BY_PARTICIPANTS";
					}
					case 343769403: {
						return "AUTOCUT_SPEECH_PRESERVING";
					}
					case 407586107: {
						return "DIRECT_TEXT_LINK_INFO";
					}
					case 413071676: {
						return "COMMUNITY_CHAT_PARTICIPANT_REQUEST";
					}
					case 414639935: {
						return "IGNORE_FOLLOW_REQUEST";
					}
					case 455902520: {
						return "STORY_TO_STORY_RESHARE_NUX";
					}
					case 501846328: {
						return "APP_ICON_BADGE_ACCURACY_COMPUTATION";
					}
					case 575058749: {
						return "CLIPS_MIDCARD_WRITE_SEEN";
					}
					case 617007933: {
						return "BARCELONA_SLIDE_MEDIA";
					}
					case 660565823: {
						return "RAGESHAKE_SENSOR_REGISTRATION";
					}
					case 700377912: {
						return "FETCH_QP_WITHOUT_SDK";
					}
					case 710684473: {
						return "REMOTE_FONT_ROOM_DB_INTERNAL_QUERY";
					}
					case 816610105: {
						return "GOOGLE_CAST_CONTROL";
					}
				}
				break;
			}
			// Bucket 40 covers remainders 320 to 327. 325 >> 3 = 40, and 5404998 = 10556 × 512 +
			// 326, with 326 >> 3 = 40. Ids 320, 323, 326 and 327 reach this group but are not
			// listed.
			case 40: {
				switch (i) {
					case 321: {
						return "SAVE_SEEN_STATE";
					}
					case 322: {
						return "FETCH_SHOW_REEL_NATIVE_ANIMATION";
					}
					case 324: {
						return "CREATE_SHOW_REEL_CACHE_REQUEST_WITH_FALLBACK";
					}
					case 325: {
						return "PREPARE_VIDEO";
					}
					case 5404998: {
						return "HORIZON_CLIENT_RUNTIME_PREWARM";
					}
					case 27274565: {
						return "BARCELONA_STREAMING_REPLIES_API";
					}
					case 121269570: {
						return "FETCH_LOGGED_IN_FB_ACCOUNT";
					}
					case 193346370: {
						return "FETCH_FB_LOGIN_STATUS";
					}
					case 234249028: {
						return "NUX_SET_MESSAGES_ONLY_PUSH";
					}
					case 252562758: {
						return "APT_ENIGMA_DEV_OPTIONS";
					}
					case 298761543: {
						return "AIRWAVE_OTA";
					}
					case 308571972: {
						return "GET_ALL_MEDIA_KIT";
					}
					case 352652612: {
						return "CLIPS_STACKED_TIMELINE_AUDIO_AMPLITUDES";
					}
					case 472815936: {
						return "STORY_VIEW_NOTIFY_REPOSITORY";
					}
					case 477322560: {
						return "IG_LEAD_FORM_SUBMIT_ANSWER";
					}
					case 561673025: {
						return "QPL_ORANGE_BOX_INIT_QPL";
					}
					case 588907844: {
						return "LOG_STATIC_ATTRIBUTES";
					}
					case 604664644: {
						return "PREFETCH_REQUEST_RETRY";
					}
					case 680600901: {
						return "BASEL_DRAFT_LOAD";
					}
					case 762262848: {
						return "BARCELONA_ONBOARDING";
					}
				}
				break;
			}
			// Bucket 41 covers remainders 328 to 335. 330 >> 3 = 41, and 71711052 = 140060 × 512 +
			// 332, with 332 >> 3 = 41. Ids 328 and 329 fall through.
			case 41: {
				switch (i) {
					case 330: {
						return "CREATE_SHOW_REEL_NETWORK_REQUEST";
					}
					case 331: {
						return "RETRIEVE_CACHED_REEL_MEDIA";
					}
					case 332: {
						return "STORE_CACHED_REEL_MEDIA";
					}
					case 333: {
						return "SAVE_GL_BUFFER_TO_BITMAP";
					}
					case 334: {
						return "ADD_NOTIFICATION";
					}
					case 335: {
						return "REMOVE_NOTIFICATION_WITH_SAME_SIGNATURE";
					}
					case 71711052: {
						return "MSYS_NETWORK_STATE_REPORT_DEBOUNCE";
					}
					case 179993423: {
						return "META_AI_DISCLAIMER";
					}
					case 196655437: {
						return "AUDIO_BROWSER_AMPLITUDES";
					}
					case 224778572: {
						return "IG_DIRECT_META_AI_INTENT_CLASSIFIER_ML_MODEL_INFERENCE";
					}
					case 286634319: {
						return "VVP_METADATA_PREWARM";
					}
					case 525152587: {
						return "IG_WEARABLES_META_AI_VERSION_READ";
					}
					case 664689487: {
						return "FETCH_CL_NOTICES";
					}
					case 681755983: {
						return "LOG_UNIFIED_OMNIPICKER_SEARCH_DWELL";
					}
					case 741976910: {
						return "IGVR_BACKGROUND_COLDSTART_JOB";
					}
				}
				break;
			}
			// Bucket 42 covers remainders 336 to 343, and 336 through 340 are listed. 354231632 =
			// 691858 × 512 + 336 shares its low nine bits with 336. Ids 341 to 343 are not listed.
			case 42: {
				switch (i) {
					case 336: {
						return "REMOVE_NOTIFICATION_FROM_TRAY_BY_CONTROLLER";
					}
					case 337: {
						return "REMOVE_NOTIFICATION_FROM_TRAY_AND_DISK";
					}
					case 338: {
						return "REMOVE_AGGREGATE_NOTIFICATION_FROM_TRAY_AND_DISK";
					}
					case 339: {
						return "REMOVE_ALL_NOTIFICATIONS_FOR_USER_FROM_TRAY_AND_DISK";
					}
					case 340: {
						return "REMOVE_ALL_NOTIFICATIONS_FROM_TRAY_AND_DISK";
					}
					case 354231632: {
						return "LIKES_LIST_REQUEST";
					}
					case 504504151: {
						return "STORAGE_IDLE_TASKS";
					}
					case 562137430: {
						return "STORIES_TRAY_DELIVERY_ROOM_DB_INTERNAL_QUERY";
					}
					case 604052308: {
						return "SCREEN_TIME_NOTIFICATIONS";
					}
					case 622413651: {
						return "STORIES_TEMPLATES_BACKGROUND_MEDIA_SAVER";
					}
					case 684810067: {
						return "IG_FRIEND_MAP_REELS_MEDIA_STREAM";
					}
					case 693691735: {
						return "BARCELONA_FETCH_FOLLOWING_GRAPH";
					}
					case 743304021: {
						return "IG_ADS_CACHE";
					}
					case 752149842: {
						return "CROSS_POSTING_TO_BARCELONA";
					}
				}
				break;
			}
			// Bucket 43 covers remainders 344 to 351. 351 >> 3 = 43, and 1359707 = 2655 × 512 +
			// 347, with 347 >> 3 = 43. Ids 344, 346 and 348 reach this group without labels.
			case 43: {
				switch (i) {
					case 345: {
						return "REQUEST_FEED_DELIVERY";
					}
					case 347: {
						return "LOG_VPVD_IMPRESSION";
					}
					case 349: {
						return "FACEBOOK_GRAPH_API_SUCESS";
					}
					case 350: {
						return "FACEBOOK_GRAPH_API_FINAL_SUCESS";
					}
					case 351: {
						return "LOAD_SHADER_BRIDGE_LIBRARIES";
					}
					case 1359707: {
						return "PREFETCH_TRANSLATED_STICKERS_LANE";
					}
					case 19613528: {
						return "FX_APP_START_NATIVE_AUTH_LOGGING";
					}
					case 103134553: {
						return "UNFAVORITE_FOR_EXCLUSIVE_CONTENT";
					}
					case 126117213: {
						return "AUTOPLAY";
					}
					case 149173598: {
						return "BARCELONA_YOUR_FEEDS";
					}
					case 212918619: {
						return "PRELOAD_IG_PANDO_LIBRARY";
					}
					case 224453981: {
						return "BASEL_TEMPLATE_PIVOT_PAGE";
					}
					case 245970779: {
						return "VIDEO_PREVIEW_VIEW_RELEASE";
					}
					case 250834269: {
						return "FX_CLIENT_CACHE_IO";
					}
					case 264966491: {
						return "COMMENTS_BOTTOM_SHEET_LAYOUT_PREWARM";
					}
					case 278132057: {
						return "DCP_SIGNALS_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 302247775: {
						return "FETCH_SHOPPING_TAGGING_FEED";
					}
					case 344133468: {
						return "STORY_GALLERY_PHOTO_EDITOR";
					}
					case 361457497: {
						return "BARCELONA_IG_GRAPH_SUGGESTIONS_ENRICHED";
					}
					case 386305881: {
						return "STORY_ADS_TOOLTIP_ODML_STARTUP_JOB";
					}
					case 447436124: {
						return "RESOURCES_LAYOUT_UNPACKER_INIT";
					}
					case 540850520: {
						return "IG_AUDIO_MESSAGE_RECORDING";
					}
					case 560478558: {
						return "LIPSYNC_ELIGIBILITY_CHECK";
					}
					case 629841753: {
						return "BARCELONA_STITCHED";
					}
				}
				break;
			}
			// Bucket 44 covers remainders 352 to 359. 359 >> 3 = 44, and 306451298 = 598537 × 512
			// + 354 lands beside 354 itself. Ids 355 to 358 are not listed.
			case 44: {
				switch (i) {
					case 353: {
						return "PREFETCH_NEWSFEED";
					}
					case 354: {
						return "MAYBE_LOG_RESURRECTION";
					}
					case 359: {
						return "MAYBE_SYNC_CONTACT_POINTS";
					}
					case 306451298: {
						return "UPDATE_IMAGE_CACHE_TASKS";
					}
					case 388722533: {
						return "IGVR_MULTI_PANEL_NUX";
					}
					case 418320736: {
						return "TIME_SPENT_GRAPHQL";
					}
					case 561150818: {
						return "IG_LIVE_POST_LIVE_SUGGESTED_LIVES_GET";
					}
					case 574160743: {
						return "DECODE_BITMAP";
					}
					case 577195361: {
						return "SIGNAL_MANAGER_NEW_SIGNAL";
					}
					case 736949603: {
						return "REEL_PRELOAD_LAUNCHER";
					}
					case 737894758: {
						return "SAVE_VIDEO_FRAME_BITMAP_TO_FILE";
					}
					case 756350823: {
						return "BC_REPLIES_FETCH_MESSAGE_CONTENT";
					}
					case 775247206: {
						return "REPOSTS_MUTE_REPOSITORY";
					}
				}
				break;
			}
			// Bucket 45 covers remainders 360 to 367. 367 >> 3 = 45, and 208626537 = 407473 × 512
			// + 361, with 361 >> 3 = 45. Ids 363 and 366 fall through.
			case 45: {
				switch (i) {
					case 360: {
						return "PREFETCH_DEV_OPTIONS";
					}
					case 361: {
						return "ENSURE_FRESH_BOOTSTRAP";
					}
					case 362: {
						return "INIT_CCU_PLUGIN";
					}
					case 364: {
						return "MARK_COLD_START_FINISHED";
					}
					case 365: {
						return "TRY_REGISTER_PUSH_TOKEN";
					}
					case 367: {
						return "WARM_DIRECT_INBOX_CACHE";
					}
					case 208626537: {
						return "DIRECT_CHANNELS_THREAD_ENTRY";
					}
					case 214706031: {
						return "HALL_PASS_MEMBER_LIST_REPOSITORY";
					}
					case 490845545: {
						return "CREATOR_ONBOARDING_MARK_CONFIRMATION_SCREEN_DONE";
					}
					case 519843181: {
						return "GALLERY_LOADER_CONTENT_OBSERVER";
					}
					case 583927146: {
						return "AIRWAVE_MOBILECONFIG_LIFECYCLE_REGISTRAR";
					}
					case 586882412: {
						return "PRELOAD_STORIES_MEDIA";
					}
					case 616742760: {
						return "UPDATE_HOMESCREEN_SHORTCUTS";
					}
				}
				break;
			}
			// Bucket 46 covers remainders 368 to 375, and only 368 has a label among the small
			// ids. 30804337 = 60164 × 512 + 369, and 369 >> 3 = 46.
			case 46: {
				switch (i) {
					case 368: {
						return "REFRESH_CLOSE_FRIENDS_COUNT";
					}
					case 30804337: {
						return "HORIZONTAL_CREATION_ACTION_BAR";
					}
					case 72318322: {
						return "ZERO_NETWORK_DETECTION";
					}
					case 105137013: {
						return "NOTES_TRAY_ICON_PREWARM";
					}
					case 107360627: {
						return "BASEL_DRAFTS_CLEANUP";
					}
					case 170699633: {
						return "UPCOMING_EVENT_REMINDER_REQUEST";
					}
					case 542899570: {
						return "XPOSTING_CHANNEL_INFO";
					}
					case 749780342: {
						return "CROSSPOST_COMMENT_TO_THREADS";
					}
					case 797293936: {
						return "MINI_GALLERY_DB_QUERY";
					}
					case 799133045: {
						return "DIRECT_INBOX_OFFSCREEN_PRELOAD";
					}
				}
				break;
			}
			// Bucket 47 covers remainders 376 to 383, and 376 to 381 are listed. 1356155 = 2648 ×
			// 512 + 379, and 379 >> 3 = 47. Ids 382 and 383 are not listed.
			case 47: {
				switch (i) {
					case 376: {
						return "SEND_SUPPORT_CAMERA_CAPABILITIES";
					}
					case 377: {
						return "MAYE_LOG_ONE_TAP_STATUS";
					}
					case 378: {
						return "MAYBE_UPDATED_NOTIFICATION_SETTINGS";
					}
					case 379: {
						return "SET_FILE_DESCRIPTOR_LIMIT";
					}
					case 380: {
						return "MAYBE_FETCH_ACCOUNT_LINKING_INFO";
					}
					case 381: {
						return "INIT_CAMERA_LEAK_DETECTOR";
					}
					case 1356155: {
						return "DIRECT_SHARESHEET_RESHARE";
					}
					case 112241023: {
						return "ADS_CACHE_INITIALIZATION";
					}
					case 192808313: {
						return "INBOX_IMAGE_PREPARATION";
					}
					case 529711994: {
						return "BARCELONA_DRAFTS_PREVIEW";
					}
					case 583927164: {
						return "BARCELONA_NUX_COMMUNITY_PICKER";
					}
					case 773867903: {
						return "REPLAYABLE_CACHE_DATA";
					}
					case 779589497: {
						return "DIRECT_CACHE_REMEDIATION_REVALIDATION";
					}
					case 803994495: {
						return "IGD_SCHEDULED_MESSAGES";
					}
				}
				break;
			}
			// Bucket 48 covers remainders 384 to 391. 389 >> 3 = 48, and 61074304 = 119285 × 512 +
			// 384 shares its low nine bits with 384.
			case 48: {
				switch (i) {
					case 384: {
						return "MAYBE_INITIALIZE_MOBILE_BOOST_PROVIDER";
					}
					case 387: {
						return "ENSURE_OPEN_GL_CACHE_CONFIGURED";
					}
					case 389: {
						return "INITIALIZE_LOCATION_MANAGER_DETOURS";
					}
					case 61074304: {
						return "IG_FETCH_SCHEDULED_STORIES";
					}
					case 352296325: {
						return "FEED_VIEWPOINT_EXIT_LOGGING_CLASS_PRELOADING";
					}
					case 362835846: {
						return "BARCELONA_SLIDE_TAKEDOWN";
					}
					case 422279554: {
						return "PROFILE_CHANNEL_REQUEST";
					}
					case 483571590: {
						return "LACRIMA_POST_STARTUP_INIT";
					}
					case 548510594: {
						return "IG_LIVE_UPCOMING_EVENT_SET_REMINDER";
					}
					case 576045444: {
						return "SPORTS_REPOSITORY";
					}
					case 645279623: {
						return "DOWNLOADED_TRACKS_REPOSITORY_INIT";
					}
					case 649201540: {
						return "UPDATE_BRANDED_CONTENT_OPT_IN_STATUS";
					}
					case 687420290: {
						return "AUDIENCE_LISTS_LIST_REPOSITORY";
					}
					case 767836037: {
						return "AIRWAVE_LEAK_LISTENER";
					}
					case 802402180: {
						return "BARCELONA_PRIVATE_REPLY";
					}
				}
				break;
			}
			// Bucket 49 covers remainders 392 to 399. 95756170 = 187023 × 512 + 394 has the same
			// remainder as 394, and both are compared here and told apart only by the exact
			// switch.
			case 49: {
				switch (i) {
					case 394: {
						return "INIT_DEVICE_STORAGE_MONITORS";
					}
					case 395: {
						return "START_EMOJI_COMPAT_FONT_DOWNLOAD";
					}
					case 397: {
						return "START_MPROTECT";
					}
					case 398: {
						return "FETCH_MAIN_FEED_MEDIA";
					}
					case 399: {
						return "POPULATE_REEL_FROM_TRAY_RESPONSE";
					}
					case 95756170: {
						return "CREATIVE_TOOLS_NUX_CONSENT";
					}
					case 216839566: {
						return "RIFF_MEDIA_DOWNLOAD";
					}
					case 301752202: {
						return "FETCH_SHOPPING_RECONSIDERATION_PRODUCT_TILE_METADATA";
					}
					case 342174603: {
						return "DIRECT_TIMESTAMP_PATTERN_PREPARATION";
					}
					case 383914381: {
						return "ROOM_DB_SCREEN_TIME_QUERY";
					}
					case 483880845: {
						return "CUTOUT_ANYTHING";
					}
					case 560478601: {
						return "AUTOCUT_AUDIO_ELIGIBILITY_CHECK";
					}
					case 728747406: {
						return "DIRECT_PARSE_POST_PROCESS";
					}
					case 784142728: {
						return "BARCELONA_MENTIONED_USERS";
					}
				}
				break;
			}
			// Bucket 50 covers remainders 400 to 407. 407 >> 3 = 50, and 11414928 = 22294 × 512 +
			// 400, with 400 >> 3 = 50. Ids 402 to 405 are not listed.
			case 50: {
				switch (i) {
					case 400: {
						return "CALCULATE_THREAD_BADGE_INFO_SYNC";
					}
					case 401: {
						return "LOG_QPL";
					}
					case 406: {
						return "DESERIALIZE_PENDING_ACTION_FROM_DISK";
					}
					case 407: {
						return "RETRY_PENDING_ACTIONS";
					}
					case 11414928: {
						return "IGVR_DRAG_AND_DROP";
					}
					case 141141911: {
						return "FOLLOW_ALL_CARD_REPOSITORY";
					}
					case 317297559: {
						return "HALL_PASS_REPOSITORY";
					}
					case 338068880: {
						return "BARCELONA_LOGGED_OUT_EU_REPOSITORY";
					}
					case 513339792: {
						return "CLIPS_DRAFT_REPOSITORY";
					}
					case 645008274: {
						return "QPL_SEND_AGGREGATIONS";
					}
					case 796087189: {
						return "PANDO_INIT_GRAPHQL_EXECUTOR";
					}
				}
				break;
			}
			// Bucket 51 covers remainders 408 to 415. 409 >> 3 = 51. Among the small ids, only 408
			// and 409 have labels.
			case 51: {
				switch (i) {
					case 408: {
						return "SERIALIZE_PENDING_ACTIONS_TO_DISK";
					}
					case 409: {
						return "REMOVE_DISK_CACHE_FOR_PENDING_ACTIONS";
					}
					case 45826968: {
						return "BARCELONA_TOPIC_FEED";
					}
					case 108662171: {
						return "FX_DEEPLINK_AUTO_LOGIN_ACCESS_TOKEN_FETCH";
					}
					case 222369181: {
						return "IG_FETCH_SCHEDULED_CONTENT";
					}
					// 244412312, 244412313 and 244412314 leave remainders 408, 409 and 410 modulo
					// 512. They share this bucket with the small ids 408 and 409 and still need
					// exact matches to be told apart.
					case 244412312: {
						return "AIRWAVE_USER_MANAGER";
					}
					case 244412313: {
						return "AIRWAVE_KEY_PAIR_GENERATOR";
					}
					case 244412314: {
						return "AIRWAVE_VIDEO_FLYTRAP_EXTRAS_REPORTING";
					}
					case 245134748: {
						return "BASEL_EVENT_BUS";
					}
					case 245403032: {
						return "CREATOR_AI";
					}
					case 251381144: {
						return "IG_SIGNAL";
					}
					case 276586395: {
						return "GET_ALL_AUDIENCE_LISTS";
					}
					case 288230301: {
						return "NOTIFY_STARTUPPREFETCHER_START_FINISHED";
					}
					case 290966940: {
						return "SANDBOX_SELECTOR_ROOM_DB_INTERNAL_QUERY";
					}
					case 359598489: {
						return "IG_LIVE_BROADCAST_SETTINGS_DISABLE_REQUEST_TO_JOIN_POST";
					}
					case 512325016: {
						return "SCHEDULE_MAIN_BACKGROUND_JOB_SERVICE";
					}
					case 657395099: {
						return "DIRECT_GENERIC_BACKGROUND_RUNNABLE";
					}
					case 801467801: {
						return "IG_LEAD_GEN_GET_MULTI_ADS";
					}
					case 803320731: {
						return "LITHO_INITIALIZATION_YOGA";
					}
				}
				break;
			}
			// Bucket 52 covers remainders 416 to 423. 422 >> 3 = 52, and 177144224 = 345984 × 512
			// + 416, with 416 >> 3 = 52. Only 422 has a label among the small ids.
			case 52: {
				switch (i) {
					case 422: {
						return "REFRESH_REELS_FOR_THREAD";
					}
					case 177144224: {
						return "IG_BG_FETCH_SCHEDULER";
					}
					case 232754083: {
						return "PANDO_ENGINE";
					}
					case 342300068: {
						return "GENAI_AUTO_CUTOUT_DRIVER";
					}
					case 371960230: {
						return "BARCELONA_FEED_REPOSITORY";
					}
					case 398119328: {
						return "IG_GIZMO_ELIGIBILITY_PREFETCH";
					}
					case 424218535: {
						return "FLASH_MEDIA_ROOM_DB_INTERNAL_TRANSACTION";
					}
					case 481885095: {
						return "MOONSHOT_USER_REPO";
					}
					case 631325602: {
						return "IG_LIVE_BROADCAST_SETTINGS_ENABLE_REQUEST_TO_JOIN_POST";
					}
					case 644696992: {
						return "FAVORITE_FOR_EXCLUSIVE_CONTENT";
					}
					case 752762789: {
						return "STORY_QUICK_PREVIEW";
					}
					case 772109733: {
						return "BASEL_FETCH_COMMENT_INSIGHTS";
					}
				}
				break;
			}
			// Bucket 53 covers remainders 424 to 431. 431 >> 3 = 53, and 20641710 = 40315 × 512 +
			// 430, with 430 >> 3 = 53. Ids 429 and 430 are not listed.
			case 53: {
				switch (i) {
					case 426: {
						return "SCAN_MEDIA";
					}
					case 427: {
						return "RECORD_DISK_CACHE";
					}
					case 428: {
						return "REBUILD_DISK_CACHE_JOURNAL";
					}
					case 431: {
						return "FILTER_IG_API_RESPONSE";
					}
					case 20641710: {
						return "SEND_IMAGE_MESSAGE";
					}
					case 50545580: {
						return "UPDATE_BRANDED_CONTENT_APPROVED_CREATORS";
					}
					case 59172266: {
						return "TIMETOOLS_SCREENTIME_EVENT_DISPATCH";
					}
					case 176756136: {
						return "BARCELONA_SHAREABLE_LIST_MEMBERS";
					}
					case 215319470: {
						return "DISMISS_RECOMMENDED_USER";
					}
					case 416812969: {
						return "SETUP_LOCAL_NOTIFICATIONS";
					}
					case 463630248: {
						return "ACTIVITY_FEED_PREFETCH_INIT";
					}
					case 522452395: {
						return "IG_SIGNALS";
					}
					case 648852910: {
						return "COLLECTION_CLIPS_ITEMS_FETCH";
					}
					case 660412840: {
						return "COLLECTION_EDIT_API";
					}
					case 683319722: {
						return "DIRECT_CHANNELS_POLL_MEDIA_BITMAP_CONVERSION";
					}
					case 802343341: {
						return "NETWORK_PROBER";
					}
				}
				break;
			}
			// Bucket 54 covers remainders 432 to 439. 439 >> 3 = 54, and 58203058 = 113677 × 512 +
			// 434, with 434 >> 3 = 54. Ids 432, 436 and 437 fall through.
			case 54: {
				switch (i) {
					case 433: {
						return "FETCH_RECENT_DIRECT_RECIPIENTS";
					}
					case 434: {
						return "SCHEDULE_RETRY_PENDING_ACTION";
					}
					case 435: {
						return "SET_SECTION_DATA_FOR_STORY_RECIPIENT";
					}
					case 438: {
						return "PERSIST_APP_UPDATES_SETTING";
					}
					case 439: {
						return "SHOW_AUTO_UPDATE_NOTICE";
					}
					case 58203058: {
						return "CLIPS_DISCOVER_CACHE_PREFETCH";
					}
					case 240273335: {
						return "DELETE_MEDIA_KIT_BY_ID";
					}
					case 307878321: {
						return "QUICK_SNAP_REPOSITORY";
					}
					case 348632498: {
						return "PRUNE_CACHED_REEL_MEDIA";
					}
					case 413491125: {
						return "FETCH_USER_SUGGESTIONS_FOR_QF";
					}
					case 607231408: {
						return "PREFETCH_AUDIO_PAGE";
					}
					case 642471858: {
						return "AUTH_DATA_LOADER";
					}
					case 678177204: {
						return "AI_STICKERS";
					}
					case 679973302: {
						return "BARCELONA_LIVE_EVENTS";
					}
					case 763341236: {
						return "IG_LIVE_SUP_STREAMING_UPDATE";
					}
					case 768890804: {
						return "SEARCH_TYPEAHEAD_STREAMING_API";
					}
				}
				break;
			}
			// Bucket 55 covers remainders 440 to 447. 447 >> 3 = 55, and 262911422 = 513498 × 512
			// + 446, with 446 >> 3 = 55. Only 442 is unlisted among the small ids.
			case 55: {
				switch (i) {
					case 440: {
						return "VIDEO_PDQ_CALC";
					}
					case 441: {
						return "IMAGE_PDQ_CALC";
					}
					case 443: {
						return "FETCH_FIRST_PARTY_SETTINGS";
					}
					case 444: {
						return "BUILD_CARRIER_SIGNAL_PING_REQUEST";
					}
					case 445: {
						return "EXECUTE_CARRIER_SIGNAL_PING_REQUEST";
					}
					case 446: {
						return "PARSE_CARRIER_SIGNAL_PING_REQUEST";
					}
					case 447: {
						return "PRELOAD_COLD_START_CLASSES";
					}
					case 262911422: {
						return "BARCELONA_SUGGESTED_USER_DISMISS";
					}
					case 275234236: {
						return "IG_WEARABLES_WORKOUT_DATA_CLEANUP";
					}
					case 627828155: {
						return "STORY_DRAFTS_TRANSCODE_VIDEO";
					}
					case 674356664: {
						return "SHOW_REQUESTED_TIME";
					}
					case 734106553: {
						return "HELIUM_COOKIE_BACKUP";
					}
				}
				break;
			}
			// Bucket 56 covers remainders 448 to 455. 454 >> 3 = 56, and 26374082 = 51511 × 512 +
			// 450, with 450 >> 3 = 56. Ids 451, 453 and 455 are not listed.
			case 56: {
				switch (i) {
					case 448: {
						return "SHARE_NAME_TAG";
					}
					case 449: {
						return "BUILD_CHANGE_AVATAR_FROM_BITMAP";
					}
					case 450: {
						return "BUILD_CHANGE_AVATAR_FROM_STRING";
					}
					case 452: {
						return "LOAD_GALLERY_MEDIA";
					}
					case 454: {
						return "LOAD_STATIC_TEXTURE";
					}
					case 26374082: {
						return "START_VIDEO_PREFETCH";
					}
					case 110361024: {
						return "EARLY_PREFETCH_SPAM_INBOX_FILTERED_VIEWS";
					}
					case 136465861: {
						return "PRIME_SEARCH";
					}
					case 375068099: {
						return "RESET_CL_NOTICES";
					}
					case 402130881: {
						return "MLOCK";
					}
					case 512475589: {
						return "LIVE_IMAGE_STREAMING_FETCH";
					}
					case 603378117: {
						return "NOTIFICATIONS_SETTINGS_REPOSITORY";
					}
					case 604168644: {
						return "SPONSORED_POOL_ITEMS_STORAGE";
					}
					case 642396614: {
						return "IG_LIVE_REMOVE_GIFT_GOAL_POST";
					}
					case 704466886: {
						return "AI_FONTS_STORIES";
					}
					case 769448903: {
						return "SYSTEM_SPLASH_THEME_PREPARE";
					}
					case 773960647: {
						return "GET_ON_DEMAND_QP_FROM_SDK";
					}
				}
				break;
			}
			// Bucket 57 covers remainders 456 to 463. 457 >> 3 = 57, and 3418568 = 6676 × 512 +
			// 456, with 456 >> 3 = 57. Ids 456 and 461 have no label.
			case 57: {
				switch (i) {
					case 457: {
						return "IMPORT_PHOTO";
					}
					case 458: {
						return "IMPORT_VIDEO";
					}
					case 459: {
						return "IMPORT_CLIP";
					}
					case 460: {
						return "SAVE_VIDEO";
					}
					case 462: {
						return "FINISH_INITIALIZING_VIDEO";
					}
					case 463: {
						return "FINISH_INITIALIZING_PHOTO";
					}
					case 3418568: {
						return "EXPLORE_SEARCH_EDIT_TEXT_CLASS_PREWARM";
					}
					case 17487819: {
						return "DIRECT_WWAI_COMPOSER_BUTTON_VISIBILITY";
					}
					case 31230408: {
						return "INBOX_DELAY_RV_POOL_PREPOPULATE";
					}
					case 58415052: {
						return "PRIME_ONBOARDING_USER_LOGIN";
					}
					case 67489228: {
						return "FETCH_OFFSITE_CONVERTED_LEADGEN_SCRIPT";
					}
					case 185975242: {
						return "AUTO_FOLLOW_BACK";
					}
					case 297741769: {
						return "BROADCAST_CHAT_CREATION_HTTP_REQUEST";
					}
					case 302581196: {
						return "AUTO_PREFETCH_ASYNC";
					}
					case 325688783: {
						return "TIXU_ROW_CONVERSION";
					}
					case 434246600: {
						return "DIRECT_THREAD";
					}
					case 452414920: {
						return "IGD_TWINBOX_STATE_PERSISTENCE";
					}
					case 452886991: {
						return "TURN_ON_VERIFIED_RS";
					}
					case 497892810: {
						return "IG_CAMERA_ML_MODEL";
					}
					case 610016714: {
						return "BARCELONA_TDS_FONT_PRELOAD";
					}
					case 621546959: {
						return "MULTIPLE_PROFILE_PIC_FB_UPLOAD";
					}
					case 653905865: {
						return "SHARE_REACTION_TO_DIRECT";
					}
					case 781337039: {
						return "SEARCH_EVERYWHERE_UNIFIED_SUGGESTIONS";
					}
				}
				break;
			}
			// Bucket 58 covers remainders 464 to 471. 470 >> 3 = 58, and 327647696 = 639936 × 512
			// + 464, with 464 >> 3 = 58. Ids 466, 467 and 471 fall through.
			case 58: {
				switch (i) {
					case 464: {
						return "ON_GALLERY_PHOTO_SELECTED";
					}
					case 465: {
						return "BULK_IMPORT_PHOTO";
					}
					case 468: {
						return "IMPORT_VIDEO_FOR_INTERACTIVE_STORY";
					}
					case 469: {
						return "IMPORT_STICKER_PHOTO";
					}
					case 470: {
						return "IMPORT_MEDIA";
					}
					case 327647696: {
						return "SAFE_FONT_IG_RUNNABLE_ID";
					}
					case 373673427: {
						return "BACKGROUND_IRIS_SYNC";
					}
					case 409146839: {
						return "PHOTO_RESTYLE_AUTOGENERATION";
					}
					case 508125143: {
						return "CHECK_RBS_MEDIA_INFO";
					}
					case 529184723: {
						return "PAGE_LOAD_PROFILER_WARM_START_END";
					}
					case 637710289: {
						return "ON_DEVICE_RENDER_AVATAR_STICKER";
					}
					case 669957587: {
						return "ATTESTATION_KEYSTORE_CLIENT";
					}
					case 671426005: {
						return "CREATE_THREAD_LIST_ITEM";
					}
					case 702489041: {
						return "CARD_GALLERY";
					}
					case 748291536: {
						return "BARCELONA_COMMUNITY_TAG_SUGGESTIONS";
					}
					case 813277142: {
						return "MAIN_FEED_PERSONALIZATION_LOAD";
					}
				}
				break;
			}
			// Bucket 59 covers remainders 472 to 479. 476 >> 3 = 59, and 96078812 = 187653 × 512 +
			// 476 shares its low nine bits with 476. Only 472, 473 and 476 are listed among the
			// small ids.
			case 59: {
				switch (i) {
					case 472: {
						return "SAVE_PHOTO_UTIL";
					}
					case 473: {
						return "SAVE_SCREENSHOT_UTIL";
					}
					case 476: {
						return "GET_PHOTO_FROM_URI_FOR_DIRECT_THREAD";
					}
					case 96078812: {
						return "POST_FEEDBACK_HUB_REQUEST";
					}
					case 109120473: {
						return "IG_SIGNALS_CASPER";
					}
					case 238941657: {
						return "TEST_BOOLEAN_QUERY_EXECUTOR";
					}
					case 282852313: {
						return "MAGIC_MOD_CONSENT_STATE_FETCH";
					}
					case 315964894: {
						return "INSTAGRAM_DIRECT_CREATE_GROUP";
					}
					case 335356890: {
						return "DIRECT_PARTNERSHIP_AD_CODE_MUTATION_PROCESSOR";
					}
					case 354374109: {
						return "ACTIVITY_FEED_INBOX_MARK_SEEN";
					}
					case 374569439: {
						return "USER_PAY_EARNINGS_INSIGHTS";
					}
					case 384189403: {
						return "FETCH_QUICK_CONTENT_EXPERIMENTS";
					}
					case 416990682: {
						return "GET_MEDIA_KIT_INSIGHT_DICTIONARY";
					}
					case 449846751: {
						return "IG_LIVE_COMMENTS_PIN_POST";
					}
					case 465761754: {
						return "START_MDSYNC";
					}
					case 497219547: {
						return "BASEL_EDDY";
					}
					case 548955614: {
						return "IG_LIVE_SCHEDULE_SYNC_FAN_CLUB";
					}
					case 593847261: {
						return "STORIES_SPOTLIGHT_REPOSITORY";
					}
					case 653211610: {
						return "PUSH_TO_THREADVIEW_CLASS_PRELOADING";
					}
					case 735816153: {
						return "SEND_VIDEO_MEMO_COMMAND";
					}
					case 809649118: {
						return "BURNER_CHECK_FOLLOWING_STATUS";
					}
				}
				break;
			}
			// Bucket 60 covers remainders 480 to 487. 484 >> 3 = 60, and 207111648 = 404514 × 512
			// + 480, with 480 >> 3 = 60. Ids 480, 481 and 485 to 487 are not listed.
			case 60: {
				switch (i) {
					case 482: {
						return "HANDLE_RESULTING_IMAGE_FOR_BUILTIN_CAMERA";
					}
					case 483: {
						return "GENERATE_SAVE_FILE";
					}
					case 484: {
						return "LOAD_THUMBNAIL";
					}
					case 207111648: {
						return "HEIC_ENCODING";
					}
					case 276562401: {
						return "FETCH_REFRESH_RATE";
					}
					case 358994401: {
						return "NOTES_CTA_ONE_SHOT_TASK";
					}
					case 423787491: {
						return "ATTESTATION_PLAYINTEGRITY_DEV_OPTIONS";
					}
					case 467248608: {
						return "IG_WAIT_UNTIL_PHOTO_SAVED";
					}
					case 474693601: {
						return "EFFECT_COLLECTION_DB_QUERY";
					}
					case 509922277: {
						return "DIRECT_INIT_SECURE_CONSENT_SETTINGS";
					}
					case 581213665: {
						return "NEWSFEED_LOG_REQUEST";
					}
					case 606219748: {
						return "IGD_DEIDENTIFIED_REQUEST_PROVIDER";
					}
					case 688631270: {
						return "BASEL_CAMERA_MUSIC_SELECTION";
					}
					case 690381794: {
						return "IG_DIRECT_META_AI_CELEBRATION_INTENT_DETECTION_ML_MODEL_INFERENCE";
					}
					case 731321825: {
						return "PROFILE_INSTALLATION_VERIFICATION";
					}
				}
				break;
			}
			// Bucket 61 covers low-nine-bit values 488 to 495, and 495 >> 3 = 61. It is the first
			// bucket that also receives negative ids.
			case 61: {
				switch (i) {
					// Negative ids reach this bucket through the arithmetic shift. -20 >> 3 = -3,
					// since the shift rounds toward negative infinity, and -3 in two's complement
					// ends in bits 111101, so -3 & 63 = 61. -18 and -17 also shift to -3 and land
					// here.
					case -20: {
						return "RX_SCHEDULER";
					}
					case -18: {
						return "COROUTINE_DISPATCHER_DEFAULT";
					}
					case -17: {
						return "TASK_COMPLETION_SOURCE";
					}
					case 492: {
						return "ON_FAIL_EFFECTS_API";
					}
					case 494: {
						return "RELEASE_NATIVE_IMAGE_CACHE";
					}
					case 495: {
						return "KICK_OFF_IMAGE_LOAD_AND_BLURS";
					}
					case 43772906: {
						return "PREFETCH_REPOSTS_FEED_AVAILABILITY";
					}
					case 74970091: {
						return "FETCH_EFFECT_MINI_GALLERY_CATEGORIES";
					}
					case 114379246: {
						return "IG_LONGFORM_CAPTION_TRANSLATION";
					}
					case 150899177: {
						return "VIDEOLITE_TRANSCODER_PRELOAD_QUEUE";
					}
					case 201156076: {
						return "UPLOAD_DEAD_CODE_FUNCTION_TRACES";
					}
					case 291498984: {
						return "REELS_SWIPE_ODML_STARTUP_JOB";
					}
					case 299078633: {
						return "USER_MEDIA_LIVE_TREE_SUBSCRIPTIONS";
					}
					case 329546222: {
						return "BARCELONA_MEDIA_PIVOT";
					}
					case 372197358: {
						return "STORIES_PROMPT_STICKERS_UPDATE_AUTHOR_ATTRIBUTION";
					}
					case 378525676: {
						return "IG_LIVE_ADD_MODERATOR_POST";
					}
					case 450655209: {
						return "STICKER_FACTORY_PRESET";
					}
					case 557800941: {
						return "CLIPS_OFFLINE_INIT";
					}
					case 627162090: {
						return "CREATE_OR_UPDATE_MEDIA_KIT";
					}
					case 716578281: {
						return "DIRECT_INBOX_SNAPSHOT_SHADOW_VALIDATION";
					}
					case 718464492: {
						return "BARCELONA_REPOST_MEDIA";
					}
					case 722993640: {
						return "IG_COMMENTS_GET";
					}
				}
				break;
			}
			// Bucket 62 covers low-nine-bit values 496 to 503, and 502 >> 3 = 62. Negative ids
			// also arrive here, as the labels below show.
			case 62: {
				switch (i) {
					// -15 >> 3 = -2, and -2 & 63 = 62. The same holds for -9 through -14, so this
					// bucket collects -9 to -15 alongside 496 to 503. -16 also shifts to -2, but
					// it has no label and falls through.
					case -15: {
						return "HTTP_REQUEST_UTIL_FINAL";
					}
					case -14: {
						return "DESERIALIZE_JSON";
					}
					case -13: {
						return "SERIALIZE_JSON";
					}
					case -12: {
						return "SEND_REACT_NATIVE_HTTP_REQUEST";
					}
					case -11: {
						return "HTTP_REQUEST_UTIL_SUCCESS";
					}
					case -10: {
						return "HTTP_REQUEST_UTIL";
					}
					case -9: {
						return "DEFAULT_OBSERVABLE_TASK";
					}
					case 496: {
						return "RELEASE_NATIVE_IMAGE_CACHE_FOR_TEAR_DOWN";
					}
					case 497: {
						return "KICK_OFF_IMAGE_LOAD_AND_BLURS_IN_FRAGMENT";
					}
					case 498: {
						return "SHOWREEL_NATIVE_RENDER_MODEL";
					}
					case 499: {
						return "SHOWREEL_NATIVE_KEY_FRAMES_DRAWABLE";
					}
					case 501: {
						return "LOG_BATTERY_METRICS_PERSISTENT_CACHE";
					}
					case 502: {
						return "INIT_METRICS_RECOVERY_HELPER";
					}
					case 991731: {
						return "FETCH_LINK_PREVIEW";
					}
					case 231292917: {
						return "META_AI_REAL_TIME_SESSION";
					}
					case 243164656: {
						return "DIRECT_INBOX_SPOTIFY_LINKING";
					}
					case 332178420: {
						return "FETCH_INTENT_AWARE_AD_PIVOT";
					}
					case 431438835: {
						return "PROFILO_SESSION_INIT";
					}
					case 453931508: {
						return "IG_SIGNALS_PREDICTOR";
					}
					case 498115063: {
						return "ODIN_AGE";
					}
					case 527199730: {
						return "HTTP_REQUEST_CACHE_INITIALIZER_JOB";
					}
				}
				break;
			}
			// Bucket 63 covers low-nine-bit values 504 to 511, and 511 >> 3 = 63. It is the
			// highest bucket the mask can produce.
			case 63: {
				switch (i) {
					// -8 through -1 all shift to -1, and -1 & 63 = 63, so the negative ids down to
					// -8 share this last bucket with 504 to 511. -3 and -7 map here too but have
					// no label, so they go on to getOtherTaskName.
					case -8: {
						return "BLOCKS_HTTP_REQUEST";
					}
					case -6: {
						return "GRAPH_QL_API";
					}
					case -5: {
						return "SCHEDULE_ON_THREAD_POOL_DEFAULT";
					}
					case -4: {
						return "SEND_NETWORK_REQUEST";
					}
					case -2: {
						return "IG_API_DEFAULT";
					}
					case -1: {
						return "TEST_DUMMY";
					}
					case 508: {
						return "LOAD_SELFIE_PHOTO";
					}
					case 509: {
						return "REMOVE_JSON_DISK_CACHE_ENTRY";
					}
					case 511: {
						return "START_COLLECTING_LOCATIONS";
					}
					case 72062970: {
						return "NAME_DROPS_CLAIM";
					}
					case 104842234: {
						return "BARCELONA_PERMALINK_FEED";
					}
					case 196563963: {
						return "MEMU_FETCH_PROFILE";
					}
					case 396274682: {
						return "IG_COMMENT_POLL_VOTERS_LIST";
					}
					case 426422265: {
						return "PREWARM_SHARE_SHEET_RESOURCES";
					}
					case 479941114: {
						return "IG_LIVE_VIEWER_LIST_GET";
					}
					case 480490495: {
						return "IG_LIVE_TOGGLE_QUESTION_SUBMISSION";
					}
					case 520496124: {
						return "BARCELONA_PROFILE_FEED";
					}
					case 654812156: {
						return "DIRECT_SHARESHEET_CBR_RECIPIENT_LOGGING";
					}
					case 701998586: {
						return "PROFILE_EDIT_AIPROFILEPIC_REPOSITORY";
					}
					case 804620282: {
						return "PROFILE_GRID_HIGHLIGHTS_SUBTAB_REPOSITORY";
					}
				}
				break;
			}
		}
		// Ids not matched above are resolved by the other half of this table.
		return getOtherTaskName(i);
	}
}
