/*
 * Seek bar listener that, on user changes, writes the progress and suffix joined by a space into
 * the label and passes the progress to the callback.
 */
package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Seek bar listener that shows `progress suffix` in a label and reports
 * user changes to a callback.
 */
public final class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    public final String suffix;
    public final Function1 callback;

    public SeekBarLabelListener(TextView label, String suffix, Function1 callback) {
        this.label = label;
        this.suffix = suffix;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress calls from code arrive with fromUser false and are ignored, so neither the
        // label nor the callback changes; dragging to 40 with suffix "ms" shows "40 ms".
        if (fromUser) {
            label.setText(StringUtils.concat(progress, " ", suffix));
            callback.invoke(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
