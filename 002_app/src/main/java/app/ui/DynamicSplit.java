/*
 * Holds a split's fixed name and a mutable variant, which the one-argument constructor leaves
 * null; toString builds its text from a fixed label and the name only.
 */
package app.ui;

public final class DynamicSplit extends SplitDescriptor {
    public final String splitName;
    public String variant;

    public DynamicSplit(String splitName) {
        this.splitName = splitName;
    }

    public DynamicSplit(String splitName, String variant) {
        this.splitName = splitName;
        this.variant = variant;
    }

    @Override
    public final String toString() {
        return TextHelpers.concat("dynamic split:", this.splitName);
    }
}
