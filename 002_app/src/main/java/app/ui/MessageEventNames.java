package app.ui;

/**
 * Translates an integer event code into a message event name string. Codes 0 to 34 each have their
 * own name, three of them read from string tables, and any other code returns the foreground event
 * name.
 */
public abstract class MessageEventNames {
    /**
     * The argument is unboxed first, so a null code throws NullPointerException instead of
     * reaching the default.
     */
    public static String getMessageEventName(Integer num) {
        int intValue = ((Number) num).intValue();
        // Codes are positional: inserting or renumbering a case changes the name that every
        // existing code produces.
        switch (intValue) {
            case 0:
                return "composer_send_clicked";
            case 1:
                return "popup_reaction_clicked";
            case 2:
                return "bottom_sheet_reaction_clicked";
            case 3:
                return "message_double_clicked";
            case 4:
                return "popup_unsend_clicked";
            case 5:
                return "share_sheet_send_clicked";
            case 6:
                return "profile_message_send_clicked";
            case 7:
                return "link_share_sheet_send_clicked";
            case 8:
                return "permalink_send_clicked";
            case 9:
                return "message_rendered";
            case 10:
                return StringTable.lookupString(1310);
            case 11:
                return "mutation_confirmed";
            case 12:
                return "mutation_retry";
            case 13:
                return "mutation_dispatched";
            case 14:
                return "mutation_execute";
            case 15:
                return "mutation_drop";
            case 16:
                return "mutation_cancel";
            case 17:
                return "mutation_success";
            case 18:
                return "server_request_start";
            case 19:
                return "server_request_success";
            case 20:
                return "server_request_failure";
            case 21:
                return "connected";
            case 22:
                return "disconnected";
            case 23:
                return "dgw_connection_start";
            case 24:
                return "dgw_connection_success";
            case 25:
                return "dgw_connection_disconnected";
            case 26:
                return "attachment_upload_start";
            case 27:
                return "attachment_upload_success";
            case 28:
                return "attachment_upload_failure";
            case 29:
                return "send_start";
            case 30:
                return "send_success";
            case 31:
                return "send_failure";
            case 32:
                return StringTable5.getString(1253);
            case 33:
                return StringTable5.getString(1254);
            case 34:
                return "app_backgrounded";
            // Catches every code outside 0 to 34, negatives included, so an unknown code is
            // reported as app_foregrounded instead of failing.
            default:
                return "app_foregrounded";
        }
    }
}
