/*
 * Maps an int to a fixed string through a single switch, with no fields or other state, so each
 * index always yields the same literal. Indices 0 through 270 have their own case, and every other
 * int, negatives included, falls to the default. The strings mix complete messages, snake_case
 * keys, fully qualified names, and fragments that start or end with punctuation or spaces. Those
 * fragments only read as text once joined to other values.
 */
package app.ui;

/**
 * The class is declared abstract and has only a static member, so it is never created with new;
 * callers go straight to getConstantString.
 */
public abstract class ConstantStrings {

    /**
     * Callers select text by raw index, so inserting, removing or reordering a case changes what
     * existing indices return. Appending after 270 keeps the existing indices stable, but a new
     * case 271 would take that index away from the default.
     */
    public static String getConstantString(int i) {
        switch (i) {
            // Index 0 is a full message, not an empty or placeholder value.
            case 0:
                return "Can't get the number of an unknown enum value.";
            case 1:
                return "request_error";
            case 2:
                return "android.credentials.CreateCredentialException.TYPE_UNKNOWN";
            case 3:
                return "attachment_id";
            case 4:
                return "time_epoch_id";
            case 5:
                return "unspecified";
            case 6:
                // Indices 6 and 9 are the two halves of a sentence: 6 ends with a space and 9
                // begins with one. Joining 6, the word key and 9 gives Missing key does not exist.
                return "Missing ";
            case 7:
                return "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.";
            case 8:
                return "unknown error";
            case 9:
                return " does not exist";
            // Indices 10 and 11 begin with a comma and a space, while 12 has no space after its
            // comma. All three end with an equals sign, so a value is appended after them.
            case 10:
                return ", code=";
            case 11:
                return ", packageName=";
            case 12:
                return ",state=";
            case 13:
                return "/fbns_reg_req";
            case 14:
                return "Already connected to the service.";
            case 15:
                return "BcnAddParticipantToGroupChatApplicator";
            case 16:
                return "IGDMDSyncFullManager";
            case 17:
                return "Initiate binding to the service.";
            case 18:
                return "Leaving the connection open for other ongoing calls.";
            case 19:
                return "Missing required properties:";
            case 20:
                return "OAEPPadding";
            // Indices 21 and 22 each contain one %s. String.format with one argument fills it,
            // while formatting either one with no argument throws MissingFormatArgumentException.
            case 21:
                return "ServiceConnectionImpl.onServiceConnected(%s)";
            case 22:
                return "ServiceConnectionImpl.onServiceDisconnected(%s)";
            case 23:
                return "Unterminated string";
            case 24:
                return "Waiting to bind to the service.";
            case 25:
                return "android.support.customtabs.extra.SESSION";
            case 26:
                return "class_name";
            case 27:
                return "com.spotify.sdk.android.auth.LoginActivity";
            case 28:
                return "confirmation_intent";
            case 29:
                return "is_presence_enabled";
            case 30:
                return "last_message";
            case 31:
                return "media_url";
            case 32:
                return "pending_intent";
            // Indices 33, 34 and 35 return an empty string, as do 51, 74, 120, 121, 123, 209 and
            // 223. The returned text alone does not tell these indices apart.
            case 33:
                return "";
            case 34:
                return "";
            case 35:
                return "";
            // Indices 36 to 40 start with a comma and a space, and 41 to 44 with a bare comma. All
            // of them end with an equals sign except 39, which ends with a colon and a space.
            case 36:
                return ", elapsedRealtimeMs=";
            case 37:
                return ", hasMusic=";
            case 38:
                return ", sourceModule=";
            case 39:
                return ", toIndex: ";
            case 40:
                return ", values=";
            case 41:
                return ",codec=";
            case 42:
                return ",errorMessage=";
            case 43:
                return ",height=";
            case 44:
                return ",message=";
            case 45:
                return "BcnAddParticipantToGroupChatApplicatorBuilder";
            case 46:
                return "BcnLeaveGroupChatDeltaApplicatorBuilder";
            case 47:
                return "BcnParticipantRoleUpdateDeltaApplicatorBuilder";
            case 48:
                return "BcnThreadImageChangeDeltaApplicatorBuilder";
            case 49:
                return "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.";
            case 50:
                return "HatchBugReport";
            case 51:
                return "";
            case 52:
                return "Must not call get() function from this Handler thread. Will deadlock!";
            case 53:
                return "OxygenEarlyAccessEnrollmentStatus";
            case 54:
                return "PROGRESS";
            case 55:
                return "Returned request code ";
            case 56:
                return "TYA_SCREEN";
            case 57:
                return "There is no way to get here, but the compiler thinks otherwise.";
            case 58:
                return "XDTAndAggregatorClientDict";
            case 59:
                return "XDTAudioInfo";
            case 60:
                return "XDTAutoscrollTriggeringCondition";
            case 61:
                return "XDTAutoscrollViewportAction";
            case 62:
                return "XDTCTMessagingAdvertiserReachabilitySettingDict";
            // Fourteen keys between 63 and 100 end in _source_enabled, and they are interleaved
            // with unrelated keys. Each one has to be found by its exact index rather than assumed
            // to sit next to the others.
            case 63:
                return "airplane_mode_source_enabled";
            // Indices 64, 65 and 66 are namespaced under androidx.credentials. Index 67 uses an
            // underscore after androidx and is a separate string.
            case 64:
                return "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED";
            case 65:
                return "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS";
            case 66:
                return "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL";
            case 67:
                return "androidx_credential_manager";
            case 68:
                return "app_foreground_source_enabled";
            case 69:
                return "app_start_type_source_enabled";
            case 70:
                return "auth_tab_intent_adoption";
            case 71:
                return "battery_status_and_level_source_enabled";
            case 72:
                return "bytes_downloaded";
            case 73:
                return "com.facebook.mqtt.service.ipc.IMqttSubscribeListener";
            case 74:
                return "";
            case 75:
                return "com.facebook.rti.mqtt.ACTION_ZR_SWITCH";
            case 76:
                return "com.google.firebase.MESSAGING_EVENT";
            case 77:
                return "com.dalnera.android.fbpermission.MANAGE_MESSAGING";
            case 78:
                return "date_time_source_enabled";
            case 79:
                return "direct_v2";
            // Indices 88 to 91 form start and end pairs in which each end name sits one index
            // before its start name: 88 and 89 for native parsing, 90 and 91 for request building.
            case 80:
                return "disabled_snooze_expiration_lockout_manager";
            case 81:
                return "empty_file";
            case 82:
                return "has_server_prf_input";
            case 83:
                return "high_risk_signals_enabled";
            case 84:
                return "interruption_filter_source_enabled";
            case 85:
                return "network_low_data_mode_source_enabled";
            case 86:
                return "network_status_source_enabled";
            case 87:
                return "odin_features";
            case 88:
                return "passkey_native_parse_end";
            case 89:
                return "passkey_native_parse_start";
            case 90:
                return "passkey_request_build_end";
            case 91:
                return "passkey_request_build_start";
            case 92:
                return "phone_call_source_enabled";
            case 93:
                return "phone_number_hint_failed";
            case 94:
                return "playcore_version_code";
            case 95:
                return "preferred_languages_source_enabled";
            case 96:
                return "preloaded";
            case 97:
                return "screen_brightness_source_enabled";
            case 98:
                return "screen_capture_source_enabled";
            case 99:
                return "time_since_cold_start_source_enabled";
            case 100:
                return "timezone_source_enabled";
            case 101:
                return "type should not be empty";
            // Index 102 starts with a space and a greater-than sign. Like 39, it ends with
            // toIndex, a colon and a space, so both need a value appended after them.
            case 102:
                return " > toIndex: ";
            case 103:
                return " and billing's responseCode: ";
            case 104:
                return " which  does not match what was given ";
            // Indices 105 to 108 put a newline between the leading comma and the field name. Each
            // joined field therefore starts a new line, indented by one space.
            case 105:
                return ", \n authenticationExtensions=";
            case 106:
                return ", \n requestId=";
            case 107:
                return ", \n timeoutSeconds=";
            case 108:
                return ", \n tokenBinding=";
            case 109:
                return ", bytesDownloaded=";
            case 110:
                return ", computedAtWalltimeMs=";
            case 111:
                return ", connectPersonalizationEnabled=";
            case 112:
                return ", doubleMap=";
            case 113:
                return ", fingerprint=";
            case 114:
                return ", heldTimeEpochIds=";
            case 115:
                return ", stringMap=";
            case 116:
                return ", totalBytesToDownload=";
            case 117:
                return ", versionCode=";
            case 118:
                return ",funnelSessionId=";
            case 119:
                return ",statusCode=";
            case 120:
                return "";
            case 121:
                return "";
            case 122:
                return "/mqtt_health_stats";
            case 123:
                return "";
            case 124:
                return "An error occurred while executing doInBackground()";
            case 125:
                return "BarcelonaAppReviewManager";
            case 126:
                return "CLIENT_DELETE";
            case 127:
                return "CONNECTION_LOST";
            case 128:
                return "CONNECT_FAILED";
            case 129:
                return "CallCoreState";
            // Indices 130 and 131 are the two refusal messages for running a task a second time or
            // while it is still running. Only 130 gives a reason, in parentheses.
            case 130:
                return "Cannot execute task: the task has already been executed (a task can be executed only once)";
            case 131:
                return "Cannot execute task: the task is already running.";
            // Index 132 ends with an opening single quote that is never closed, so the text is
            // incomplete until a character and a closing quote are appended. Index 133 is complete
            // on its own.
            case 132:
                return "CharMatcher.is('";
            case 133:
                return "CharMatcher.none()";
            case 134:
                return "Error listening for network updates. Updates will not be reported";
            case 135:
                return "Error(error=";
            case 136:
                return "Expected name";
            // Indices 136 to 139, 180, 182 and 183 are reader error messages. Index 137 ends in
            // 0x, so a hexadecimal number appended after it completes the message. Index 138 ends
            // with a space for the same kind of join.
            case 137:
                return "Expected object header. Got 0x";
            case 138:
                return "Expected one JSON element but was ";
            case 139:
                return "Expected value";
            case 140:
                return "FBNS_DEFAULT_DOMAIN";
            case 141:
                return "BrateTorBiometricAuthTicketTag";
            case 142:
                return "FbnsSecureIntentHelper";
            case 143:
                return "FirebaseMessaging";
            case 144:
                return "FxPasskeyService";
            case 145:
                return "GizmoPlayerSDK";
            case 146:
                return "HIGH_ACCURACY";
            case 147:
                return "INVITE_CONTACT";
            case 148:
                return "Illegal arguments. Updates will not be reported";
            case 149:
                return "InternalLowLightBoostClient";
            // Index 150 ends with a colon and a space, so whatever is appended follows directly.
            // NaN and infinities have no representation in JSON text.
            case 150:
                return "JSON forbids NaN and infinities: ";
            case 151:
                return "JSON_PARSE_ERROR";
            case 152:
                return "JsonReader is closed";
            case 153:
                return "LEGACY_NOT_PENDING";
            case 154:
                return "LLBPreviewProcessor";
            case 155:
                return "Looper must not be null";
            case 156:
                return "MqttDozeAwareClientWrapper";
            case 157:
                return "MqttHealthStats";
            case 158:
                return "NetworkMonitor";
            case 159:
                return "Null backendName";
            case 160:
                return "Offline threading ID is null";
            case 161:
                return "OnDeviceIABPixelEventHandler";
            case 162:
                return "Overread allowed size end=";
            case 163:
                return "PROBABLY_BACKGROUND";
            case 164:
                return "PasskeyService";
            case 165:
                return "PluginManager";
            // Index 166 is a javax.crypto Cipher transformation in algorithm/mode/padding form,
            // while index 20 holds only its padding part.
            case 166:
                return "RSA/ECB/OAEPPadding";
            case 167:
                return "Response Code: ";
            case 168:
                return "STALED_CONNECTION";
            case 169:
                return "Scheduling of the job failed.";
            case 170:
                return "Size read is invalid start=";
            case 171:
                return "SoLoader[NativeDeps]";
            case 172:
                return "SpacesTtsBridge";
            case 173:
                return "Stream closed";
            case 174:
                return "Success(response=";
            case 175:
                return "The PublicKeyCredential response json had an unexpected exception when parsing: ";
            case 176:
                return "Too many listeners. Updates will not be reported";
            case 177:
                return "UNKNOWN_FAILURE";
            case 178:
                return "UTF-8 not supported";
            case 179:
                return "Unexpected default trust managers: ";
            case 180:
                return "Unexpected value";
            case 181:
                return "Unknown message type";
            case 182:
                return "Unterminated array";
            case 183:
                return "Unterminated object";
            // Index 184 runs two identifiers together with no separator between KEY and autofill.
            // It is returned exactly as written.
            case 184:
                return "W3C_PAYMENT_DEVICE_KEYautofill_key";
            case 185:
                return "WebViewTrace";
            case 186:
                return "When attempting to convert get response, null credential found";
            case 187:
                return "WorkSourceUtil";
            case 188:
                return "XDTAIConsumptionFeedUnitProductMetadata";
            case 189:
                return "XDTActivityFeedSurveyAnswer";
            case 190:
                return "XDTAdPreviewConfig";
            case 191:
                return "XDTAdsIAWRatingAndReviewInfoDict";
            case 192:
                return "XDTIGPBIAProfileBrowseInfoDict";
            case 193:
                return "ack_failures";
            case 194:
                return "additional_logging_data";
            // Index 195 is only the android.resource URI scheme prefix. A package and a resource
            // path must follow before it names a resource.
            case 195:
                return "android.resource://";
            case 196:
                return "androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON";
            case 197:
                return "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION";
            case 198:
                return "auto_conf_client_start_query_failed";
            case 199:
                return "batch_received";
            case 200:
                return "client_start_generate_start_message";
            case 201:
                return "client_start_message_found";
            case 202:
                return "client_start_message_not_found";
            case 203:
                return "com.facebook.rti.fbns.intent.RECEIVE_RTC";
            case 204:
                return "com.facebook.rti.fbns.intent.RECEIVE_VR";
            case 205:
                return "com.facebook.rti.fbns.intent.REGISTER_RETRY";
            case 206:
                return "com.facebook.rti.intent.ACTION_NOTIFICATION_ACK";
            case 207:
                return "com.google.android.gms.auth.api.credentials.credman.service.PasswordAndPasskeyService";
            case 208:
                return "com.meta.usdid.challenge_token";
            case 209:
                return "";
            case 210:
                return "direct_inbox_recent_push_notification_seq_id";
            case 211:
                return "draft_post_capture_page";
            case 212:
                return "errorCode should not be 0.";
            case 213:
                return "event_timestamp";
            case 214:
                return "event_timestamps";
            case 215:
                return "example not found in cache";
            case 216:
                return "extra_allow_credentials";
            case 217:
                return "extra_challenge";
            case 218:
                return "extra_result_code";
            case 219:
                return "extra_result_error_code";
            case 220:
                return "extra_result_error_message";
            case 221:
                return "extractCredentialId: Failed to parse json";
            case 222:
                return "fail_message";
            case 223:
                return "";
            case 224:
                return "fbns_latency";
            case 225:
                return "files.updated";
            case 226:
                return "getRecordComponents";
            case 227:
                return "https://graph.facebook.com/logging_client_events";
            case 228:
                return "ig_pbia_profile_and_browse_type";
            case 229:
                return "image_rendered";
            case 230:
                return "invalid_package_name";
            case 231:
                return "invalid_token";
            case 232:
                return "inviteLocation";
            case 233:
                return "isContactSynced";
            case 234:
                return "key cannot be null or empty";
            case 235:
                return "last_alerted_for_download";
            case 236:
                return "maxSessionAmount";
            case 237:
                return "metric_trace_id";
            case 238:
                return "model_asset_name";
            case 239:
                return "nativeRef is zero";
            case 240:
                return "need an Android context";
            case 241:
                return "notification_action";
            case 242:
                return "onSearchQueryChanged";
            case 243:
                return "org.conscrypt.Conscrypt";
            case 244:
                return "passkey_device_key_fetch_start";
            // Index 245 differs from 94 only in using dots instead of underscores, and 269 matches
            // the tail of 94. The three are distinct strings and never compare equal.
            case 245:
                return "playcore.version.code";
            case 246:
                return "prediction_end";
            case 247:
                return "prediction_start";
            case 248:
                return "prefer_immediate";
            case 249:
                return "query_exception";
            case 250:
                return "receive_type";
            case 251:
                return "retry_policy";
            case 252:
                return "screen_state_unlocked_observed_at_ms";
            case 253:
                return "screen_time_sync";
            case 254:
                return "screenshot_annotations";
            case 255:
                return "selection_experience";
            case 256:
                return "sessionTTLOverrideMinutes";
            case 257:
                return "should_render_dimmer";
            case 258:
                return "sot_experiment_id";
            case 259:
                return "sot_version_id";
            case 260:
                return "startMessage";
            case 261:
                return "stream_connected";
            case 262:
                return "suppress_reason";
            case 263:
                return "token_ack_prefs";
            case 264:
                return "total_ram_mb";
            case 265:
                return "transport_contexts";
            case 266:
                return "txAuthSimple";
            case 267:
                return "unified_payload";
            case 268:
                return "user_selected";
            case 269:
                return "version_code";
            case 270:
                return "workplace.com";
            // Reached for any int outside 0 through 270, such as 271, -1 or Integer.MAX_VALUE. An
            // out-of-range index therefore returns this key rather than throwing.
            default:
                return "wrapped_intent";
        }
    }
}
