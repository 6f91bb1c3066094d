/*
 * Maps integer performance-marker ids to fixed event-name strings, and returns
 * "UNDEFINED_QPL_EVENT" for any id it does not list. The lookup has two levels: it picks a bucket
 * from bits 3 to 6 of the id, then matches the exact id inside that bucket. An id listed under the
 * wrong bucket could never be matched, so a new entry has to go under the case equal to (id >> 3)
 * & 15.
 */
package app.ui;

/**
 * Maps QPL (Quick Performance Logger) marker IDs to human-readable event names.
 * Unknown IDs map to "UNDEFINED_QPL_EVENT".
 */
public abstract class QplEventNames {

    /**
     * Pure and stateless; negative ids still give a bucket from 0 to 15, but no listed id is
     * negative, so they return the default.
     */
    public static String lookupEventName(int markerId) {
        // The bucket is bits 3 to 6 of the id. For example, 2305 >> 3 = 288 and 288 & 15 = 0, so
        // 2305 is looked up under case 0.
        switch (markerId >> 3 & 0xF) {
            // Holds ids whose bucket is 0; for example, 15106 >> 3 = 1888, and 1888 is a multiple
            // of 16.
            case 0:
                switch (markerId) {
                    case 2305:
                        return "MESSENGER_DESKTOP_ROOMS_INCOMING_DIALOG_START_TO_READY";
                    case 15106:
                        return "MESSENGER_DESKTOP_OPEN_THREAD_TO_LOAD_EARLIER_MESSAGES";
                    case 15488:
                        return "MESSENGER_DESKTOP_DECLINE_CALL";
                    case 16258:
                        return "MESSENGER_DESKTOP_LOAD_NEWER_MESSAGES";
                }
                // An id whose bucket matches but which has no inner case breaks out and gets the
                // default. For example, 8 >> 3 = 1 lands in bucket 1, where 8 is not listed.
                break;
            // Bucket 1: 1294 >> 3 = 161, and 161 & 15 = 1.
            case 1:
                switch (markerId) {
                    case 1294:
                        return "MESSENGER_DESKTOP_SEND_MESSAGE_LEGACY";
                    case 4493:
                        return "MESSENGER_DESKTOP_RN_EXCEPTION_HANDLER";
                    case 9100:
                        return "MESSENGER_DESKTOP_LOGIN_TO_ROOMS_TRAY_READY";
                    case 9481:
                        return "MESSENGER_DESKTOP_WORKCHAT_RESUME_SYNC";
                    case 13578:
                        return "MESSENGER_DESKTOP_END_AND_REMOVE_CALL";
                    case 13710:
                        return "MESSENGER_DESKTOP_APP_START_TO_SSO_READY";
                    case 14735:
                        return "MESSENGER_DESKTOP_RTC_START_ARFX_TO_END_ARFX";
                    case 15373:
                        return "MESSENGER_DESKTOP_SSO_LOGIN_STARTED_TO_ROOMS_TRAY_READY";
                    case 16140:
                        return "MESSENGER_DESKTOP_ADD_USERS_TO_CHAT";
                }
                break;
            // Bucket 2: 1296 >> 3 = 162, and 162 & 15 = 2.
            case 2:
                switch (markerId) {
                    case 1296:
                        return "MESSENGER_DESKTOP_ADD_USER_TO_NEW_THREAD";
                    case 2067:
                        return "MESSENGER_DESKTOP_RTC_REMOVE_PARTICIPANT";
                    case 6039:
                        return "MESSENGER_DESKTOP_LOAD_EARLIER_THREADS";
                    case 7829:
                        return "MESSENGER_DESKTOP_THREAD_SEARCH_RESULTS";
                    case 9622:
                        return "MESSENGER_DESKTOP_HUMMINGBIRD_XMA_REQUEST";
                    case 11539:
                        return "MESSENGER_DESKTOP_OPEN_THREAD_TO_MESSAGES_RENDERED";
                }
                break;
            // Bucket 3: 1048 >> 3 = 131, and 131 & 15 = 3.
            case 3:
                switch (markerId) {
                    case 1048:
                        return "MESSENGER_DESKTOP_SEND_MESSAGE_E2E";
                    case 1945:
                        return "MESSENGER_DESKTOP_CREATE_MESSENGER_WINDOW";
                    case 2072:
                        return "MESSENGER_DESKTOP_CREATE_ONE_TO_ONE_THREAD";
                    case 8856:
                        return "MESSENGER_DESKTOP_CHAT_NICKNAMES_DIALOG";
                    case 9881:
                        return "MESSENGER_DESKTOP_REPORT_BUG";
                    case 10269:
                        return "MESSENGER_DESKTOP_APP_START_TO_ROOMS_TRAY_READY";
                    case 14622:
                        return "MESSENGER_DESKTOP_CHAT_NICKNAMES_DIALOG_EDIT";
                    case 15260:
                        return "MESSENGER_DESKTOP_RTC_START_SCREEN_SHARING_TO_END_SCREEN_SHARING";
                    case 16286:
                        return "MESSENGER_DESKTOP_MISSED_CALL_DIALOG_START_TO_MISSED_CALL_DIALOG_READY";
                }
                break;
            // Bucket 4: 1187 >> 3 = 148, and 148 & 15 = 4.
            case 4:
                switch (markerId) {
                    case 1187:
                        return "MESSENGER_DESKTOP_MQTT_RTSTREAMTRANSPORT_LIFECYCLE";
                    case 1314:
                        return "MESSENGER_DESKTOP_LOGIN_TO_RTC_READY";
                    case 5665:
                        return "MESSENGER_DESKTOP_DELETE_THREAD";
                    case 6821:
                        return "MESSENGER_DESKTOP_RECEIVE_MEDIA_RELIABILITY";
                    case 7846:
                        return "MESSENGER_DESKTOP_RTC_OUTGOING_CALL_INTENT_TO_START_CALL";
                    case 9761:
                        return "MESSENGER_DESKTOP_CPU_WATCHDOG";
                    case 9894:
                        return "MESSENGER_DESKTOP_RTC_START_COWATCH";
                    case 10535:
                        return "MESSENGER_DESKTOP_REMOVE_USER_FROM_CHAT";
                }
                break;
            // Bucket 5: 5806 >> 3 = 725, and 725 & 15 = 5.
            case 5:
                switch (markerId) {
                    case 5806:
                        return "MESSENGER_DESKTOP_SEND_MESSAGE";
                    case 14250:
                        return "MESSENGER_DESKTOP_RTC_INCOMING_CALL_TO_START_CALL";
                }
                break;
            // Bucket 6: 6192 >> 3 = 774, and 774 & 15 = 6.
            case 6:
                switch (markerId) {
                    case 6192:
                        return "MESSENGER_DESKTOP_APP_START_TO_LOGIN_RENDERED";
                    case 14260:
                        return "MESSENGER_DESKTOP_CREATE_GROUP_THREAD";
                }
                break;
            // Bucket 7: 3387 >> 3 = 423, and 423 & 15 = 7.
            case 7:
                switch (markerId) {
                    case 3387:
                        return "MESSENGER_DESKTOP_RTC_JOIN_ROOM";
                    case 3774:
                        return "MESSENGER_DESKTOP_LOAD_COMMUNITY_THREADS";
                    case 6840:
                        return "MESSENGER_DESKTOP_SSO_LOGIN_STARTED_TO_CHAT_READY";
                    case 12472:
                        return "MESSENGER_DESKTOP_CREATE_GROUP_THREAD_RENDERED";
                }
                break;
            // Bucket 8: 3648 >> 3 = 456, and 456 & 15 = 8.
            case 8:
                switch (markerId) {
                    case 3648:
                        return "MESSENGER_DESKTOP_CREATE_COMMUNITY_CHAT";
                    case 5447:
                        return "MESSENGER_DESKTOP_OPEN_COMMUNITY_FOLDER";
                    case 5830:
                        return "MESSENGER_DESKTOP_CHAT_NICKNAMES_DIALOG_CLOSE";
                    case 5954:
                        return "MESSENGER_DESKTOP_MARK_PROMOTION_IMPRESSION";
                    case 6342:
                        return "MESSENGER_DESKTOP_GRID_PARTICIPANT_SHOWN";
                    case 6855:
                        return "MESSENGER_DESKTOP_OPEN_ONE_TO_ONE_CHAT";
                    case 7623:
                        return "MESSENGER_DESKTOP_RTC_DECLINE_JOIN_REQUEST";
                    case 12740:
                        return "MESSENGER_DESKTOP_APP_START_TO_CHAT_READY";
                    case 16066:
                        return "MESSENGER_DESKTOP_SSO_INTERSTITIAL_SHOWN_TO_INTERSTITIAL_COMPLETE";
                }
                break;
            // Bucket 9: 1612 >> 3 = 201, and 201 & 15 = 9.
            case 9:
                switch (markerId) {
                    case 1612:
                        return "MESSENGER_DESKTOP_COMPOSER_TYPING_LATENCY";
                    case 6730:
                        return "MESSENGER_DESKTOP_APP_LOGOUT";
                    case 8777:
                        return "MESSENGER_DESKTOP_IDLE_WATCHDOG";
                    case 8779:
                        return "MESSENGER_DESKTOP_AUTO_HAND_LOWERING";
                    case 9291:
                        return "MESSENGER_DESKTOP_OPEN_MEDIA_GALLERY";
                    case 13645:
                        return "MESSENGER_DESKTOP_APP_START_TO_CM_RECENT_CONTENT_RENDERED";
                    case 14413:
                        return "MESSENGER_DESKTOP_USER_CREATE_NEW_THREAD";
                }
                break;
            // Bucket 10: 4305 >> 3 = 538, and 538 & 15 = 10.
            case 10:
                switch (markerId) {
                    case 4305:
                        return "MESSENGER_DESKTOP_RTC_START_CALL_TO_END_CALL";
                    case 8913:
                        return "MESSENGER_DESKTOP_APP_START_TO_RECENT_CONTENT_RENDERED";
                }
                break;
            // Bucket 11: 4313 >> 3 = 539, and 539 & 15 = 11.
            case 11:
                switch (markerId) {
                    case 4313:
                        return "MESSENGER_DESKTOP_GET_PROMOTIONS_FOR_USER";
                    case 5211:
                        return "MESSENGER_DESKTOP_WARM_START_TO_WINDOW_OPEN";
                    case 5337:
                        return "MESSENGER_DESKTOP_REMOTE_PARTICIPANT_JOIN";
                    case 6617:
                        return "MESSENGER_DESKTOP_GIF_SEARCH_E2EE";
                    case 8154:
                        return "MESSENGER_DESKTOP_THREAD_SEARCH";
                    case 11614:
                        return "MESSENGER_DESKTOP_APP_START_TO_RTC_READY";
                    case 14681:
                        return "MESSENGER_DESKTOP_FETCH_ATTACHMENT_URL_FROM_CONTENT_TOKEN";
                    // Out of numeric order but in the right bucket: 2008 >> 3 = 251, and 251 & 15
                    // = 11.
                    case 2008:
                        return "MESSENGER_DESKTOP_APP_START_TO_SYNC_COMPLETED";
                }
                break;
            // Bucket 12: 2151 >> 3 = 268, and 268 & 15 = 12.
            case 12:
                switch (markerId) {
                    case 2151:
                        return "MESSENGER_DESKTOP_LOGIN_TO_CHAT_READY";
                    case 4448:
                        return "MESSENGER_DESKTOP_CHANGE_JOIN_PERMISSION";
                    case 6630:
                        return "MESSENGER_DESKTOP_LOAD_THREADS";
                    case 7780:
                        return "MESSENGER_DESKTOP_SEARCH_USER_FOR_NEW_THREAD";
                    case 12643:
                        return "MESSENGER_DESKTOP_RTC_END_CALL";
                    case 13409:
                        return "MESSENGER_DESKTOP_LOAD_MESSAGES";
                    case 13537:
                        return "MESSENGER_DESKTOP_LEAVE_COMMUNITY_CHAT";
                    case 14432:
                        return "MESSENGER_DESKTOP_RENAME_CHAT";
                    case 15847:
                        return "MESSENGER_DESKTOP_INCOMING_CALL_DIALOG_START_TO_INCOMING_CALL_DIALOG_READY";
                }
                break;
            // Bucket 13: 4202 >> 3 = 525, and 525 & 15 = 13.
            case 13:
                switch (markerId) {
                    case 4202:
                        return "MESSENGER_DESKTOP_RTC_VIEW_CALL_PARTICIPANTS";
                    case 6633:
                        return "MESSENGER_DESKTOP_EB_RESTORE";
                    case 10732:
                        return "MESSENGER_DESKTOP_LOAD_EARLIER_MESSAGES";
                    case 12526:
                        return "MESSENGER_DESKTOP_JOIN_COMMUNITY_CHAT";
                }
                break;
            // Bucket 14: 7537 >> 3 = 942, and 942 & 15 = 14.
            case 14:
                switch (markerId) {
                    case 7537:
                        return "MESSENGER_DESKTOP_DELETE_COMMUNITY_CHAT";
                    case 8182:
                        return "MESSENGER_DESKTOP_MARK_PROMOTION_ACTION";
                    case 14326:
                        return "MESSENGER_DESKTOP_RTC_START_CAMERA_TO_END_CAMERA";
                    case 15348:
                        return "MESSENGER_DESKTOP_DELETE_PREVIOUS_USER_DATA";
                }
                break;
            // Bucket 15: 2681 >> 3 = 335, and 335 & 15 = 15.
            case 15:
                switch (markerId) {
                    case 2681:
                        return "MESSENGER_DESKTOP_FETCH_REPLY_URL_FROM_CONTENT_TOKEN";
                    case 4601:
                        return "MESSENGER_DESKTOP_DELETE_PREVIOUS_USER_DBS";
                    case 6398:
                        return "MESSENGER_DESKTOP_APP_START_TO_APP_QUIT";
                    case 8831:
                        return "MESSENGER_DESKTOP_OPEN_THREAD";
                    case 9850:
                        return "MESSENGER_DESKTOP_SSO_LOGIN_STARTED_TO_RTC_READY";
                    case 10875:
                        return "MESSENGER_DESKTOP_RTC_OUTGOING_CALL";
                    case 13176:
                        return "MESSENGER_DESKTOP_LOAD_THREAD_FROM_SEARCH";
                    case 13944:
                        return "MESSENGER_DESKTOP_MSYS_SYNC";
                }
                break;
        }
        // Reached after any inner break; the outer switch covers every value from 0 to 15, so no
        // id skips both levels.
        return "UNDEFINED_QPL_EVENT";
    }
}
