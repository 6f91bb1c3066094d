/*
 * A BusEvent holding a non-null phone number. The constructor also passes the number to
 * PhoneNumberUtil's A08 and keeps nothing from the call.
 */
package app.ui;

import android.content.Context;

import com.facebook.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberValidator implements BusEvent {
    public String phoneNumber;

    public PhoneNumberValidator(Context context, String str) {
        Preconditions.requireNonNull(str);
        this.phoneNumber = str;
        // Parse failures are ignored.
        try {
            PhoneNumberUtil.A00(context).A08(this.phoneNumber, null);
        } catch (PhoneNumberParseException unused) {
        }
    }
}
