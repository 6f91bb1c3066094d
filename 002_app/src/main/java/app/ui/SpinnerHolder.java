/*
 * Exposes a container view and a gradient spinner.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.widget.gradientspinner.GradientSpinner;

public interface SpinnerHolder {
    View getContainerView();

    GradientSpinner getSpinner();
}
