/*
 * Chooses which of two buttons acts as the call to action and pairs a PrimaryCta with the chosen
 * button, and switches the secondary CTA button between primary and secondary styling.
 * getCtaAction prefers the first button and falls back to the second with a fixed website target;
 * it returns null when neither button can be used. styleSecondaryCta changes the end margin
 * together with the style, and relayouts only when that margin actually changes.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.igds.components.button.IgdsButton;

import redex.$StoreFenceHelper;

public abstract class CtaHelper {
    public static final Pair2 getCtaAction(ActionTarget target, IgdsButton igdsButton, IgdsButton igdsButton2) {
        IgdsButton igdsButton3;
        ActionTarget primary;
        String text;
        Preconditions.requireNonNullValue(target);
        // A visibility of 0 is View.VISIBLE. A visible first button keeps the caller's target.
        // Otherwise a visible second button is used with VIEW_ON_WEBSITE. If neither is visible
        // there is no CTA.
        if (igdsButton != null && igdsButton.getVisibility() == 0) {
            igdsButton3 = igdsButton;
            primary = target;
        } else {
            if (igdsButton2 == null || igdsButton2.getVisibility() != 0) {
                return null;
            }
            igdsButton3 = igdsButton2;
            primary = ActionTarget.VIEW_ON_WEBSITE;
        }
        CharSequence text2 = igdsButton3.label.getText();
        if (text2 != null) {
            text = text2.toString();
            if (text == null) {
                return null;
            }
        } else {
            text = null;
        }
        // A missing, blank or disabled label on the chosen button means no CTA, even when the
        // button is visible.
        if (text == null || StringUtils2.isBlank(text) || !igdsButton3.isEnabled()) {
            return null;
        }
        Preconditions.requireNonNull(primary);
        PrimaryCta primaryCta = new PrimaryCta();
        primaryCta.target = primary;
        primaryCta.text = text;
        // The volatile write comes after the field stores, so under the Java memory model those
        // stores happen-before any later read of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return CollectionUtils4.newPair(primaryCta, igdsButton3);
    }

    public static final void styleSecondaryCta(View v, boolean z) {
        int dimensionPixelSize;
        // If the layout has no mini_pdp_secondary_cta button, nothing happens.
        IgdsButton igdsButtonFindButtonById = ViewHelper.findButtonById(v, R.id.mini_pdp_secondary_cta);
        if (igdsButtonFindButtonById != null) {
            igdsButtonFindButtonById.setStyle(z ? ButtonStyle3.SECONDARY : ButtonStyle3.PRIMARY);
            // Secondary styling adds an end margin of abc_button_inset_vertical_material, and
            // primary styling sets it back to 0.
            if (z) {
                dimensionPixelSize = igdsButtonFindButtonById.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
            } else {
                dimensionPixelSize = 0;
            }
            ViewGroup.LayoutParams layoutParams = igdsButtonFindButtonById.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // Without margin layout params the style still changes but the margin is left alone.
            // When the margin already matches, the method returns early and skips requestLayout.
            if (marginLayoutParams == null || marginLayoutParams.getMarginEnd() == dimensionPixelSize) {
                return;
            }
            marginLayoutParams.setMarginEnd(dimensionPixelSize);
            igdsButtonFindButtonById.requestLayout();
        }
    }
}
