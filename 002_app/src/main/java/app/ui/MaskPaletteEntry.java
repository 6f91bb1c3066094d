/*
 * Pairs a color string with a luma value, with value equality and a readable toString. With no
 * constructor declared, color starts as null and luma as 0.
 */
package app.ui;

public final class MaskPaletteEntry {
    public String color;
    public int luma;

    @Override
    public final int hashCode() {
        // luma seeds the hash, and color is folded in last.
        int hash = this.luma * 31;
        return CommonHelpers.hashEndString(this.color, hash);
    }

    @Override
    public final String toString() {
        return ToStrings.build(this.luma, "MaskPaletteEntry(luma=", ", color=", this.color, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskPaletteEntry)) {
            return false;
        }
        MaskPaletteEntry maskPaletteEntry = (MaskPaletteEntry) other;
        return this.luma == maskPaletteEntry.luma && Checks.areEqual(this.color, maskPaletteEntry.color);
    }
}
