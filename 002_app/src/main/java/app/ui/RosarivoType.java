/*
 * Singleton font style for FontCatalog.ROSARIVO, with its other four style arguments set to null.
 */
package app.ui;

public final class RosarivoType extends DiagrammFontStyle {
    public static final RosarivoType INSTANCE = new RosarivoType();

    public RosarivoType() {
        super(FontCatalog.ROSARIVO, null, null, null, null);
    }

    /**
     * Equality is by class alone and the hash code is fixed, so every instance matches INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RosarivoType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1014018893;
    }

    @Override
    public final String toString() {
        return "ROSARIVO";
    }
}
