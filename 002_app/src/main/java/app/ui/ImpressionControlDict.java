/*
 * Read-only view of an impression control's content and settings: texts and icons for positive and
 * negative choices and their confirmations, two control lists, a style and some numeric values.
 * Every accessor returns a boxed or reference type, and the merge helper treats a null result as
 * unset.
 */
package app.ui;

import java.util.List;

public interface ImpressionControlDict extends BaseValueSource {
    Integer cooldownLength();

    String dismissIcon();

    Long lastShownTimestamp();

    String negativeConfirmationBody();

    String negativeConfirmationCtaText();

    String negativeConfirmationIcon();

    String negativeConfirmationTitle();

    String negativeIcon();

    String negativeText();

    String positiveConfirmationBody();

    String positiveConfirmationCtaText();

    String positiveConfirmationIcon();

    String positiveConfirmationTitle();

    String positiveIcon();

    String positiveText();

    List primaryControls();

    List secondaryNegativeControls();

    ImpressionControlStyle getStyle();

    String subtext();

    Integer targetingMethod();

    String text();
}
