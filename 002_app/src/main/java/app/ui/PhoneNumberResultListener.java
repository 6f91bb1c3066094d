/*
 * Reacts to a PhoneNumberEvent on behalf of one PhoneNumberFragment. When the event text matches
 * the fragment's "PHONE_NUMBER" argument, it posts a PhoneNumberValidator for that number on the
 * session's EventBus4. It then closes the fragment unless its target picker reports itself
 * dismissable. Both paths end two trace markers, and the inner end marker tells the paths apart.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

public final class PhoneNumberResultListener implements BusSubscriber {
    public final PhoneNumberFragment fragment;

    public PhoneNumberResultListener(PhoneNumberFragment phoneNumberFragment) {
        this.fragment = phoneNumberFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int outerTraceId = TraceUtils.startTrace(568315871);
        // The cast throws for any other event type.
        PhoneNumberEvent phoneNumberEvent = (PhoneNumberEvent) obj;
        int traceId = ViewUtils.traceId(phoneNumberEvent, 867191998);
        PhoneNumberFragment phoneNumberFragment = this.fragment;
        BaseBundle arguments = phoneNumberFragment.mArguments;
        String phoneNumber;
        int endMarker;
        // A missing bundle, a missing argument or non-matching text skips all work and ends the
        // inner trace with 867291248.
        if (arguments != null && (phoneNumber = arguments.getString("PHONE_NUMBER")) != null && phoneNumber.equals(phoneNumberEvent.text)) {
            UserSession userSession = phoneNumberFragment.userSession;
            if (userSession == null) {
                Checks.throwUninitializedProperty("userSession");
                throw Errors.createAndThrow();
            }
            EventBus4 instance = EventBus4.getInstance(userSession);
            Context requireContext = phoneNumberFragment.requireContext();
            if (phoneNumberFragment.userSession == null) {
                Checks.throwUninitializedProperty("userSession");
                throw Errors.createAndThrow();
            }
            instance.post(new PhoneNumberValidator(requireContext, phoneNumber));
            Fragment targetFragment = phoneNumberFragment.getTargetFragment();
            // The fragment is dismissed when the target is not a PhoneNumberPicker, or is one
            // whose isDismissable returns false.
            if (!(targetFragment instanceof PhoneNumberPicker) || !((PhoneNumberPicker) targetFragment).isDismissable()) {
                ViewUtils.dismissFragment(phoneNumberFragment);
            }
            endMarker = -1180807015;
        } else {
            endMarker = 867291248;
        }
        TraceUtils.endTrace(endMarker, traceId);
        TraceUtils.endTrace(-1126752921, outerTraceId);
    }
}
