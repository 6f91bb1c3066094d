/*
 * Maps an integer field code to the key name of a send-message field. Codes 0 to 41 each have a
 * dedicated name, several read from string tables instead of literals, and any other code falls
 * through to a final default name.
 */
package app.ui;

public abstract class SendMessageFieldNames {
    /**
     * The switch unboxes num, so a null code throws NullPointerException; any code outside 0 to
     * 41, negatives included, returns the default name.
     */
    public static String getSendMessageFieldName(Integer num) {
        String str;
        switch (num) {
            // Codes are positional: inserting or renumbering a case changes the key every existing
            // code produces, so new codes go after 41 rather than shifting existing ones.
            case 0: 
                str = "thread_id";
                break;
            case 1: 
                // Codes 1 to 4, 6, 7, 21, 22 and 27 take their names from string table lookups, so
                // their text cannot be read from this method.
                str =  StringTable.lookupString(2391);
                break;
            case 2: 
                str = StringTable3.lookupString(739);
                break;
            case 3: 
                str = StringTable3.lookupString(738);
                break;
            case 4: 
                str = StringConstants.lookupString(21);
                break;
            case 5: 
                str = "client_context";
                break;
            case 6: 
                str = StringTable.lookupString(586);
                break;
            case 7: 
                str = StringTable3.lookupString(356);
                break;
            case 8: 
                str = "is_forward";
                break;
            case 9: 
                str = "recipient_count";
                break;
            case 10: 
                str = "batched_threads_count";
                break;
            case 11: 
                str = "batched_messages_count";
                break;
            case 12: 
                // Codes 12 to 15 form one group of server request error fields, and codes 34 to 36
                // form a matching group for send errors.
                str = "server_request_error_description";
                break;
            case 13: 
                str = "server_request_error_summary";
                break;
            case 14: 
                str = "server_request_error_is_transient";
                break;
            case 15: 
                str = "server_request_error_code";
                break;
            case 16: 
                str = "send_attribution";
                break;
            case 17: 
                str = "is_first_send_local";
                break;
            case 18: 
                str = "graphql_region_hint";
                break;
            case 19: 
                str = "all_mutations_in_store_count";
                break;
            case 20: 
                str = "mutations_in_queue_count";
                break;
            case 21: 
                str =  StringTable.lookupString(318);
                break;
            case 22: 
                str = StringTable.lookupString(2276);
                break;
            case 23: 
                str = "transport_type";
                break;
            case 24: 
                str = "dgw_state_at_start";
                break;
            case 25: 
                str = "invocation_count";
                break;
            case 26: 
                str = "attachment_type";
                break;
            case 27: 
                str = StringTable.lookupString(1033);
                break;
            case 28: 
                // Codes 28 and 29 map to two-letter keys, used exactly as written.
                str = "at";
                break;
            case 29: 
                str = "ac";
                break;
            case 30: 
                str = "message_type";
                break;
            case 31: 
                str = "has_optimistic_thread_creation";
                break;
            case 32: 
                str = "media_id";
                break;
            case 33: 
                str = "media_duration_ms";
                break;
            case 34: 
                str = "send_error_domain";
                break;
            case 35: 
                str = "send_server_error_code";
                break;
            case 36: 
                str = "send_error_message";
                break;
            case 37: 
                str = "creation_failure_error_type";
                break;
            case 38: 
                str = "creation_failure_reason";
                break;
            case 39: 
                str = "is_first_send_after_cold_start";
                break;
            case 40: 
                str = "is_reply";
                break;
            case 41: 
                str = "navigation_chain";
                break;
            default: 
                // Applies to 42 and every other unlisted code, so this key is also what any
                // unknown code produces.
                str = "enabled_send_message_graphql_region_hint";
                break;
        }
        return str;
    }
}
