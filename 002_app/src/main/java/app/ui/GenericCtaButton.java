/*
 * Call-to-action button model with no badge count; its action is always the
 * GENERIC_CALL_TO_ACTION_BUTTON destination set in the constructor.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class GenericCtaButton implements CtaButtonModel {
    public final MediaDestination type;

    @Override
    public Integer getBadgeCount() {
        return null;
    }

    @NeverInline
    public GenericCtaButton() {
        this.type = MediaDestination.GENERIC_CALL_TO_ACTION_BUTTON;
    }

    @Override
    public Object getAction() {
        return this.type;
    }
}
