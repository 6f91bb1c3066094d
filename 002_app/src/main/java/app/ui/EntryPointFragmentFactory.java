/*
 * Builds an EntryPointFragment whose new argument Bundle carries the non-null strings passed in,
 * each under a fixed ARGUMENT_ key.
 */
package app.ui;

import android.os.Bundle;

public final class EntryPointFragmentFactory {
    public final EntryPointFragment create(String entryPoint, String entryType, String programType) {
        Bundle newBundle = ObjectHelpers.newBundle();
        if (entryPoint != null) {
            // The entry extra is written only alongside an entry point, even when entryType is
            // null; programType is stored independently of both.
            newBundle.putString("ARGUMENT_ENTRY_POINT", entryPoint);
            newBundle.putString("ARGUMENT_ENTRY_EXTRA", entryType);
        }
        if (programType != null) {
            newBundle.putString("ARGUMENT_PROGRAM_TYPE", programType);
        }
        EntryPointFragment fragment = new EntryPointFragment();
        fragment.setArguments(newBundle);
        return fragment;
    }
}
