/*
 * Reads config, description and label from the concrete subclass. A CcVariantB instance reads that
 * class's fields, and every other instance is cast to CcVariantA, so any third subclass fails each
 * getter with ClassCastException.
 */
package app.ui;

public abstract class CcBaseModel {
    public CcConfig config;

    public CcConfig getConfig() {
        if (this instanceof CcVariantB) {
            return ((CcVariantB) this).config;
        }
        return ((CcVariantA) this).config;
    }

    public String getDescription() {
        if (this instanceof CcVariantB) {
            return ((CcVariantB) this).description;
        }
        return ((CcVariantA) this).description;
    }

    public String getLabel() {
        if (this instanceof CcVariantB) {
            return ((CcVariantB) this).label;
        }
        return ((CcVariantA) this).label;
    }
}
