/*
 * Copies prompt model details onto an event: the model value, view type, screen flag, verification
 * type and bottomsheet variant.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

public abstract class PromptLogger {
    public static final void addPromptFields(PromptTypeModel model, AutofillEvent event, Boolean bool, Integer num) {

        event.promptModelValue = model.A00;

        String str = "softkeyboard";
        // An A03 of 0 logs bottomsheet and any other value logs softkeyboard.
        event.putParam("prompt_view_type", model.A03.intValue() != 0 ? str : "bottomsheet");
        // Null inputs log null rather than a default, and a null A01 leaves the variant null.
        event.putParam("is_garvoria_screen", bool != null ? String.valueOf(bool.booleanValue()) : null);
        event.putParam("verification_type", num != null ? VerificationTypeNames.getName(num) : null);
        PaymentSource source = model.A01;
        event.putParam("bottomsheet_variant", source != null ? source.variant : null);
    }
}
