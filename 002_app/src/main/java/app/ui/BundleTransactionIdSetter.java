/*
 * Page listener that writes the selected page index into the held Bundle under
 * "__key_screen_transaction_id", overwriting the previous value on each selection.
 */
package app.ui;

import android.os.Bundle;

public final class BundleTransactionIdSetter implements PageListener2 {
    public final HostFragment host;
    public final Bundle arguments;

    public BundleTransactionIdSetter(Bundle bundle, HostFragment hostFragment) {
        this.host = hostFragment;
        this.arguments = bundle;
    }

    @Override
    public final void onPageSelected(int i) {
        this.arguments.putInt("__key_screen_transaction_id", i);
    }
}
