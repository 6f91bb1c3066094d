/*
 * Mutable holder with one public SpinnerImageView field, initially null.
 */
package app.ui;

import com.dalnera.ui.widget.spinner.SpinnerImageView;

public final class SpinnerHolder2 {
    public SpinnerImageView spinner;
}
