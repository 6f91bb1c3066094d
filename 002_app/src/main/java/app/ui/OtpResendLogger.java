/*
 * Builds, but does not send, an OTP action event with the action name, network params and a sorted
 * list of resend options.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public abstract class OtpResendLogger {
    public static final AutofillEvent buildOtpResend(InspectorState m, Boolean bool, Boolean bool2, Integer num, String str, List list) {
        Integer kind = Constants2.INT_1;
        Integer flow = Constants2.INT_28;
        Integer step = Constants2.INT_23;
        AutofillEvent event = EventBuilder3.buildEvent(m, kind, flow, kind, step);
        String str2 = "submit_otp";
        // Code 0 logs submit_otp, 1 logs resend_otp and any other code logs submit_resend_otp. A
        // null code throws.
        event.putParam("vc_action", num.intValue() != 0 ? num.intValue() != 1 ? "submit_resend_otp" : "resend_otp" : str2);
        NetworkParamsLogger.addNetworkParams(event, bool, bool2, str);
        // An empty list adds no otp_resend_options param at all.
        if (!list.isEmpty()) {
            AbstractCollection newArrayList = ListFactory5.newArrayList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                newArrayList.add(((OtpResendOption) it.next()).value);
            }
            Iterable iterable = newArrayList;
            // The TreeSet sorts the option values and drops duplicates. For example, values b, a,
            // b are joined with commas in the order a, b.
            TreeSet treeSet = new TreeSet();
            ListUtils4.addAllFrom(iterable, treeSet);
            iterable = treeSet;
            event.putParam("otp_resend_options", ActivityTeardown.joinToString(",", iterable));
        }
        return event;
    }
}
