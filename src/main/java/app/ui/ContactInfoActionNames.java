/*
 * Maps an action code to an event name: 0 gives "add_new", 2 gives "resend_code", and any other
 * code gives "contact_info_tap".
 */
package app.ui;

public abstract class ContactInfoActionNames {

    public static String getActionName(Integer action) {
        int value = action.intValue();
        if (value != 0) {
            if (value != 2) {
                return "contact_info_tap";
            }
            return "resend_code";
        }
        return "add_new";
    }
}
