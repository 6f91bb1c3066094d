/*
 * Reports a form-focus event only for inline input whose type is FormParsed or ContactFieldFocus.
 * Non-inline input always gives false.
 */
package app.ui;

public abstract class FormFocusCheck {
    public static final boolean isFormFocusEvent(ScanParams paramType, boolean isInline) {
        if (isInline) {
            if (paramType == ScanParams.FormParsed) {
                return true;
            } else {
                return paramType == ScanParams.ContactFieldFocus;
            }
        } else {
            return false;
        }
    }
}
