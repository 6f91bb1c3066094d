/*
 * Broadcast handler that fills a confirmation code field from an incoming intent. It registers a
 * single intent filter, and on receipt copies the "code" string extra into the edit text once the
 * sender check passes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalnera.ui.widget.edittext.ConfirmationCodeEditText;

import java.util.ArrayList;
import java.util.Collections;

public final class ConfirmationCodeReceiver implements BroadcastHandler {
    public final int codeLength;
    public final ConfirmationCodeEditText codeEditText;
    public final IntentFilter intentFilter;

    public ConfirmationCodeReceiver(IntentFilter intentFilter, ConfirmationCodeEditText confirmationCodeEditText, int i) {
        this.codeLength = i;
        this.codeEditText = confirmationCodeEditText;
        this.intentFilter = intentFilter;
    }

    @Override
    public final ArrayList getIntentFilters() {
        // Wraps the one filter given at construction in a new list.
        return ObjectHelpers4.toArrayList(Collections.singletonList(this.intentFilter));
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastRegistration registration) {
        Preconditions.requireNonNull(context);
        Preconditions.checkNotNullValue(intent);
        // Only accept codes from broadcasts that pass the sender check
        if (IntentVerifier.getInstance().isTrusted(context, intent, this)) {
            String stringExtra = intent.getStringExtra("code");
            // A missing code, or one whose length differs from codeLength, is dropped without
            // touching the field. A six-character field, for example, ignores a five-character
            // extra.
            if (stringExtra != null && stringExtra.length() == this.codeLength) {
                this.codeEditText.setText(stringExtra);
            }
        }
    }
}
