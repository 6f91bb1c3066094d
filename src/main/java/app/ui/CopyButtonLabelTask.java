/*
 * Sets a TextView's label back to "Copy all" when run.
 */
package app.ui;

import android.widget.TextView;

public final class CopyButtonLabelTask implements Runnable {
    public final TextView view;

    public CopyButtonLabelTask(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void run() {
        this.view.setText("Copy all");
    }
}
