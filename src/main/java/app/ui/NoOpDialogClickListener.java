/*
 * A stateless dialog click listener shared through the single static INSTANCE; a click on any
 * button of any dialog changes nothing.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE;
    
    static {
        INSTANCE = new NoOpDialogClickListener();
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Intentionally does nothing.
    }
}
