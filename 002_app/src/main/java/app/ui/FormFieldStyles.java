/*
 * Styles parts of an IgFormField: the top label colour, click and accessibility setup for its
 * state view, and a container background picked from error and picker flags. The methods share no
 * state and can be called in any order.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.barcelona.R;
import com.dalnera.igds.components.form.IgFormField;

public abstract class FormFieldStyles {
    public static final void applyTopLabelStyle(IgFormField config) {
        Preconditions.requireNonNull(config);
        // XOR with true negates, so this is true only when the sub-label text is not empty. With a
        // sub-label, the top label takes the fixed prism colour; without one, it takes the
        // context's default colour.
        boolean hasSubLabelText = ComposerUtils.isEmpty(config.subLabelText) ^ true;
        TextView topLabel = config.getTopLabel();
        if (hasSubLabelText) {
            topLabel.setTextColor(StringResolver2.resolveColor(config.getContext(), R.color.prism_form_field_top_label_color));
            return;
        }
        Context context = ContextUtils.getContext(config);
        ContextUtils.applyTextColor(context, topLabel, ColorResolver4.resolveDefaultColor(context));
    }

    public static final void setupStateView(IgFormField config, StateViewClickHandler stateViewClickHandler) {
        ClickDispatcher6.attach(config.getStateView(), stateViewClickHandler, config, 46);
        config.getStateView().setClickable(true);
        config.getStateView().setFocusable(true);
        if (FeatureGate15.isEnabled(config.getContext())) {
            // Value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, and it is set only when
            // FeatureGate15 passes for the field's context; otherwise the view keeps whatever
            // setting it had.
            config.getStateView().setImportantForAccessibility(1);
        }
    }

    public static final void updateBackground(IgFormField config, boolean hasError, boolean isPicker) {
        // Four drawables: the error flag picks the family and isPicker picks the picker variant.
        // For example, hasError=true with isPicker=false gives prism_form_field_error_background,
        // and both true gives prism_form_field_picker_error_background.
        int resourceId;
        if (hasError) {
            resourceId = R.drawable.prism_form_field_error_background;
            if (isPicker) {
                resourceId = R.drawable.prism_form_field_picker_error_background;
            }
        } else {
            resourceId = R.drawable.prism_form_field_background;
            if (isPicker) {
                resourceId = R.drawable.prism_form_field_picker_background;
            }
        }
        ConstraintLayout prismFormFieldContainer = config.getPrismFormFieldContainer();
        ViewVisibilityHelper.applyBackground(config.getContext().getDrawable(resourceId), prismFormFieldContainer, 1987971139);
    }
}
