/*
 * Maps integer event ids to fixed event-name strings through one static lookup, getEventName. The
 * id is first sorted into one of sixteen switch cases by eventId & 15. Each case then compares the
 * full id against its own short list of constants and returns the matching name. An id with no
 * equal constant in its case falls out of the switch to the shared fallback string. No fields are
 * read or written, so the result depends only on the argument.
 */
package app.ui;

/**
 * Abstract and holding only a static method, so callers use LabyrinthEventNames.getEventName
 * directly and need no instance.
 */
public abstract class LabyrinthEventNames {
    /**
     * Returns the name for eventId, or UNDEFINED_QPL_EVENT when nothing matches, and never returns
     * null. Each return is a string literal. To add an id, compute eventId & 15 and put the new
     * check under that case. The switch sends an id only to the case equal to its low four bits,
     * so a check placed in any other case would never be reached.
     */
    public static String getEventName(int eventId) {
        // Grouped by the low four bits of the id, then matched on the exact id.
        switch (eventId & 15) {
            // Masking with 15 gives a value from 0 to 15 for any int, negative ones included (-16
            // & 15 is 0), so every id selects exactly one case. For example, 12768 is 798 × 16, so
            // 12768 & 15 is 0 and the id is checked here.
            case 0:
                if (eventId == 4416) {
                    return "LABYRINTH_MOBILE_GENERATE_PIN_RESET";
                }
                if (eventId == 5728) {
                    return "LABYRINTH_MOBILE_ANDROID_AUTO_BACKUP_RESTORE";
                }
                if (eventId == 6176) {
                    return "LABYRINTH_MOBILE_CREATE_PIN_ENTRYPOINT";
                }
                if (eventId == 6880) {
                    return "LABYRINTH_MOBILE_OPTIN_GDRIVE";
                }
                if (eventId == 10400) {
                    return "LABYRINTH_MOBILE_PAKE_HANDSHAKE_RESPONDER";
                }
                if (eventId == 11392) {
                    return "LABYRINTH_MOBILE_INBOX_RESTORE_BANNER_CLICK";
                }
                if (eventId == 12768) {
                    return "LABYRINTH_MOBILE_IRB_STATUS_BOTTOMSHEET";
                }
                if (eventId == 13520) {
                    return "LABYRINTH_MOBILE_FETCH_BACKUP_STATUS_STARTUP_JOB";
                }
                if (eventId == 14240) {
                    return "LABYRINTH_MOBILE_GENERATE_RECOVERY_CODE";
                }
                // An id that reaches this case but equals none of the constants above, such as 16
                // (16 & 15 = 0), breaks out to the fallback return.
                break;
            // Ids here leave remainder 1 when divided by 16. For example, 15825 = 989 × 16 + 1. An
            // unlisted id such as 4417 also lands here and, matching nothing, falls through to the
            // fallback.
            case 1:
                if (eventId == 8273) {
                    return "LABYRINTH_MOBILE_VESTA_MIGRATION_FETCH";
                }
                if (eventId == 9745) {
                    return "LABYRINTH_MOBILE_PASSKEY_RESTORE";
                }
                if (eventId == 11969) {
                    return "LABYRINTH_MOBILE_SECRET_STORE_FETCH";
                }
                if (eventId == 12241) {
                    return "LABYRINTH_MOBILE_DEFAULT_EB_UPSELL";
                }
                if (eventId == 12449) {
                    return "LABYRINTH_MOBILE_LOCKBOX_WRITE_RC";
                }
                if (eventId == 15825) {
                    return "LABYRINTH_MOBILE_PIN_SETUP";
                }
                break;
            // Remainder 2 bucket: 7298 = 456 × 16 + 2, so 7298 & 15 is 2.
            case 2:
                if (eventId == 7298) {
                    return "LABYRINTH_MOBILE_GDRIVE_SETUP";
                }
                if (eventId == 11010) {
                    return "LABYRINTH_MOBILE_INTERSTITIAL_SCREEN_IMPRESSION";
                }
                if (eventId == 12834) {
                    return "LABYRINTH_MOBILE_AUTO_EB_PERSIST_UPSELL_TYPE";
                }
                if (eventId == 12882) {
                    return "LABYRINTH_MOBILE_BLOCKSTORE_SETUP";
                }
                if (eventId == 14706) {
                    return "LABYRINTH_MOBILE_AUTO_RESTORE_OPTOUT";
                }
                if (eventId == 14754) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_CREATE_VIRTUAL_DEVICE";
                }
                break;
            // Remainder 3 bucket: 3603 = 225 × 16 + 3, so it is compared here.
            case 3:
                if (eventId == 3603) {
                    return "LABYRINTH_MOBILE_FETCH_TPID";
                }
                if (eventId == 3811) {
                    return "LABYRINTH_MOBILE_TOTAL_MESSAGE_VISIBILITY";
                }
                if (eventId == 4067) {
                    return "LABYRINTH_MOBILE_PASSKEY_UPSELL";
                }
                if (eventId == 4627) {
                    return "LABYRINTH_MOBILE_EMPLOYEE_40C_MIGRATION";
                }
                if (eventId == 7395) {
                    return "LABYRINTH_MOBILE_PIN_CHANGE";
                }
                if (eventId == 9027) {
                    return "LABYRINTH_MOBILE_PIN_UPSELL_TYPE_FETCH";
                }
                if (eventId == 9475) {
                    return "LABYRINTH_MOBILE_ANDROID_KEY_VALUE_BACKUP_SUCCESS";
                }
                if (eventId == 11555) {
                    return "LABYRINTH_MOBILE_CREATE_VIRTUAL_DEVICE";
                }
                if (eventId == 12723) {
                    return "LABYRINTH_MOBILE_SETUP_BACKUP";
                }
                break;
            // Remainder 4 bucket: 1460 = 91 × 16 + 4, so 1460 & 15 selects this case.
            case 4:
                if (eventId == 1460) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_CHECK_VALIDITY";
                }
                if (eventId == 2068) {
                    return "LABYRINTH_MOBILE_GET_METADATA_3P_INACTIVE_EB";
                }
                if (eventId == 3604) {
                    return "LABYRINTH_MOBILE_WEB_TO_MOBILE_ONBOARDING_FLOW";
                }
                if (eventId == 5028) {
                    return "LABYRINTH_MOBILE_AUTO_EB_GET_UPSELL_TYPE";
                }
                if (eventId == 5284) {
                    return "LABYRINTH_MOBILE_SECRET_STORE_PERSIST";
                }
                if (eventId == 11012) {
                    return "LABYRINTH_MOBILE_CHECK_BACKUP_STATUS";
                }
                if (eventId == 11620) {
                    return "LABYRINTH_MOBILE_BLOCKSTORE_VALIDATION";
                }
                if (eventId == 11940) {
                    return "LABYRINTH_MOBILE_THREAD_RESTORE_BANNER";
                }
                if (eventId == 15892) {
                    return "LABYRINTH_MOBILE_DELETE_BACKUP";
                }
                break;
            // Remainder 5 bucket: 3637 = 227 × 16 + 5.
            case 5:
                if (eventId == 3637) {
                    return "LABYRINTH_MOBILE_RESTORE_WITH_KEYCHAIN";
                }
                if (eventId == 4661) {
                    return "LABYRINTH_MOBILE_GDRIVE_RESTORE";
                }
                if (eventId == 7285) {
                    return "LABYRINTH_MOBILE_PAKE_HANDSHAKE_INITIATOR";
                }
                if (eventId == 11237) {
                    return "LABYRINTH_MOBILE_PASSKEY_SETUP";
                }
                if (eventId == 12261) {
                    return "LABYRINTH_MOBILE_VIRTUAL_DEVICE_REMOVAL";
                }
                if (eventId == 14357) {
                    return "LABYRINTH_MOBILE_FETCH_BACKUP_STATUS";
                }
                if (eventId == 15157) {
                    return "LABYRINTH_MOBILE_RESTORE_COMPREHENSION_BOTTOMSHEET";
                }
                break;
            // Remainder 6 bucket: 3158 = 197 × 16 + 6, so 3158 & 15 is 6.
            case 6:
                if (eventId == 3158) {
                    return "LABYRINTH_MOBILE_OPTOUT_GDRIVE";
                }
                if (eventId == 8566) {
                    return "LABYRINTH_MOBILE_VERIFY_KEYS";
                }
                if (eventId == 9222) {
                    return "LABYRINTH_MOBILE_DEVICE_REENROLLMENT";
                }
                if (eventId == 13110) {
                    return "LABYRINTH_MOBILE_OPTIN_KVS";
                }
                if (eventId == 15478) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_REMOVE_ALL_VIRTUAL_DEVICES";
                }
                break;
            // Remainder 7 bucket: 2199 = 137 × 16 + 7.
            case 7:
                if (eventId == 2199) {
                    return "LABYRINTH_MOBILE_ANDROID_KEY_VALUE_BACKUP_RESTORE_SUCCESS";
                }
                if (eventId == 5191) {
                    return "LABYRINTH_MOBILE_STARTUP_AUTO_RESTORE_BACKUP";
                }
                if (eventId == 6551) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_CHECK_AVAILABILITY";
                }
                if (eventId == 9511) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_EXTEND_TTL";
                }
                if (eventId == 10567) {
                    return "LABYRINTH_MOBILE_VIRTUAL_DEVICE_VALIDATION_STARTUP_CHECK";
                }
                if (eventId == 12439) {
                    return "LABYRINTH_MOBILE_ICLOUD_DRIVE_RESTORE_CHECK";
                }
                break;
            // Remainder 8 bucket: 3480 = 217 × 16 + 8, so it is matched in this case.
            case 8:
                if (eventId == 3480) {
                    return "LABYRINTH_MOBILE_ICLOUD_DRIVE_STARTUP_CHECK";
                }
                if (eventId == 4200) {
                    return "LABYRINTH_MOBILE_CROSS_APP_RECOVERY_CODE_SYNC";
                }
                if (eventId == 7496) {
                    return "LABYRINTH_MOBILE_ANDROID_AUTO_BACKUP_SETUP";
                }
                if (eventId == 9464) {
                    return "LABYRINTH_MOBILE_PIN_REMINDER";
                }
                if (eventId == 9656) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_ADD_DEVICE";
                }
                break;
            // Remainder 9 bucket: 5017 = 313 × 16 + 9.
            case 9:
                if (eventId == 5017) {
                    return "LABYRINTH_MOBILE_RESTORE_BACKUP";
                }
                if (eventId == 6489) {
                    return "LABYRINTH_MOBILE_EB_NUX";
                }
                if (eventId == 9737) {
                    return "LABYRINTH_MOBILE_ANDROID_KEY_VALUE_BACKUP_TRIGGER_SUCCESS";
                }
                if (eventId == 10393) {
                    return "LABYRINTH_MOBILE_OPTOUT_BACKUP";
                }
                if (eventId == 11433) {
                    return "LABYRINTH_MOBILE_DEVICE_STATUS_UPLOAD";
                }
                if (eventId == 13849) {
                    return "LABYRINTH_MOBILE_GENERATE_ONE_TIME_CODE";
                }
                if (eventId == 14953) {
                    return "LABYRINTH_MOBILE_PAKE_RESPONDER_GENERATE_CODE";
                }
                break;
            // Remainder 10 bucket: 10202 = 637 × 16 + 10, so 10202 & 15 is 10.
            case 10:
                if (eventId == 10202) {
                    return "LABYRINTH_MOBILE_FETCH_BACKUP_STATUS_OMNISTORE";
                }
                if (eventId == 11722) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_REMOVE_VIRTUAL_DEVICE";
                }
                if (eventId == 13354) {
                    return "LABYRINTH_MOBILE_THIRD_PARTY_SYNCHRONIZE";
                }
                if (eventId == 13578) {
                    return "LABYRINTH_MOBILE_DEANON_MESSAGES_API";
                }
                if (eventId == 15434) {
                    return "LABYRINTH_MOBILE_STARTUP_JOB";
                }
                break;
            // Remainder 11 bucket: 6427 = 401 × 16 + 11.
            case 11:
                if (eventId == 6427) {
                    return "LABYRINTH_MOBILE_GENERATE_NEW_RECOVERY_CODE";
                }
                if (eventId == 9611) {
                    return "LABYRINTH_MOBILE_ADD_DEVICE";
                }
                if (eventId == 10523) {
                    return "LABYRINTH_MOBILE_PIN_REMINDER_V2";
                }
                if (eventId == 10539) {
                    return "LABYRINTH_MOBILE_VIRTUAL_DEVICE_MANAGEMENT_REMOVE_DEVICE";
                }
                break;
            // Remainder 12 bucket: 3100 = 193 × 16 + 12, so 3100 & 15 is 12.
            case 12:
                if (eventId == 3100) {
                    return "LABYRINTH_MOBILE_OPTOUT_KVS";
                }
                if (eventId == 4236) {
                    return "LABYRINTH_MOBILE_PIN_REMINDERS_DATA";
                }
                if (eventId == 5916) {
                    return "LABYRINTH_MOBILE_THREAD_RESTORE_CARD";
                }
                if (eventId == 11932) {
                    return "LABYRINTH_MOBILE_LOCKBOX_MIGRATION";
                }
                if (eventId == 14012) {
                    return "LABYRINTH_MOBILE_AUTO_RESTORE_APP_JOB";
                }
                break;
            // Remainder 13 bucket, with just two ids: 9245 = 577 × 16 + 13.
            case 13:
                if (eventId == 9245) {
                    return "LABYRINTH_MOBILE_DRIVE_DEPRECATION_DEEPLINK";
                }
                if (eventId == 15341) {
                    return "LABYRINTH_MOBILE_SETUP_KEYCHAIN_RECOVERY";
                }
                break;
            // Remainder 14 bucket: 6366 = 397 × 16 + 14.
            case 14:
                if (eventId == 6366) {
                    return "LABYRINTH_MOBILE_ICLOUD_KEYCHAIN_STARTUP_CHECK";
                }
                if (eventId == 8190) {
                    return "LABYRINTH_MOBILE_PIN_UPSELL_40C_MIGRATION";
                }
                if (eventId == 9886) {
                    return "LABYRINTH_MOBILE_BLOCKSTORE_RESTORE";
                }
                if (eventId == 15358) {
                    return "LABYRINTH_MOBILE_TROUBLESHOOT_KVS";
                }
                if (eventId == 15694) {
                    return "LABYRINTH_MOBILE_PAKE_SHOULD_GENERATE_CODE";
                }
                break;
            // Remainder 15 bucket, the highest value the mask can produce: 1487 = 92 × 16 + 15.
            // The same bucket also receives -1, since -1 & 15 is 15, and -1 matches nothing here.
            case 15:
                if (eventId == 1487) {
                    return "LABYRINTH_MOBILE_ICLOUD_DRIVE_FILE_STATUS";
                }
                if (eventId == 2911) {
                    return "LABYRINTH_MOBILE_RESET_BACKUP";
                }
                if (eventId == 3647) {
                    return "LABYRINTH_MOBILE_VIRTUAL_DEVICE_MANAGEMENT";
                }
                if (eventId == 5743) {
                    return "LABYRINTH_MOBILE_PIN_REMINDER_V2_GUARD";
                }
                if (eventId == 6383) {
                    return "LABYRINTH_MOBILE_IRB_SETTINGS";
                }
                if (eventId == 12127) {
                    return "LABYRINTH_MOBILE_AUTO_RESTORE_OPTIN";
                }
                if (eventId == 15423) {
                    return "LABYRINTH_MOBILE_ICLOUD_DRIVE_SHADOW_TEST";
                }
                break;
        }
        // Reached after any case's break, for every id that no check matched. Examples are 0, 16,
        // 4417 and any negative value. The same string is returned each time, so callers cannot
        // tell which id went unmatched.
        return "UNDEFINED_QPL_EVENT";
    }
}
