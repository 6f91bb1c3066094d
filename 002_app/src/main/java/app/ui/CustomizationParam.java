/*
 * Immutable value describing one customization parameter. It holds a name, a numeric default
 * inside a min-max range, a numeric-or-string flag, a default selection among available strings, a
 * hint, a display method and its source. The second constructor fills omitted arguments from a bit
 * mask and then delegates to the first. equals, hashCode and toString all cover the ten fields.
 */
package app.ui;

import java.util.List;

public final class CustomizationParam {
    public final String name;
    public final double defaultValue;
    public final double minValue;
    public final double maxValue;
    public final boolean isNumeric;
    public final String defaultSelectionStr;
    public final List availableStrs;
    public final String selectionHint;
    public final String displayMethod;
    public final CustomizationSource source;

    /**
     * The strings map in order to name, default selection, selection hint and display method. The
     * three doubles are default, minimum and maximum.
     */
    public CustomizationParam(CustomizationSource source, String str, String str2, String str3, String str4, List list, double d, double d2, double d3, boolean z) {
        Intrinsics.A0Y(str);
        this.name = str;
        this.defaultValue = d;
        this.minValue = d2;
        this.maxValue = d3;
        this.isNumeric = z;
        this.defaultSelectionStr = str2;
        this.availableStrs = list;
        this.selectionHint = str3;
        this.displayMethod = str4;
        this.source = source;
    }

    /**
     * Each set bit in i replaces one argument. Bits 0x20, 0x40, 0x80, 0x100 and 0x200 null out the
     * default selection, list, hint, display method and source. Bits 2 and 4 zero the default and
     * minimum, and bit 8 sets the maximum to 1.0. Name and boolean are always kept. For example, i
     * = 0x3EE keeps only those two, giving a range of 0.0 to 1.0 with default 0.0.
     */
    public CustomizationParam(CustomizationSource source, String str, String str2, String str3, String str4, List list, double d, double d2, double d3, int i,
            boolean z) {
        this((i & 0x200) != 0 ? null : source, str, (i & 0x20) != 0 ? null : str2, (i & 0x80) != 0 ? null : str3,
                (i & 0x100) != 0 ? null : str4, (i & 0x40) != 0 ? null : list, (i & 2) != 0 ? 0.0 : d,
                (i & 4) == 0 ? d2 : 0.0, (i & 8) != 0 ? 1.0 : d3, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizationParam)) {
            return false;
        }
        CustomizationParam customizationParam = (CustomizationParam) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // Nullable fields use a null-tolerant check, while name is compared with equals directly.
        return this.name.equals(customizationParam.name) && Double.compare(this.defaultValue, customizationParam.defaultValue) == 0 && Double.compare(this.minValue, customizationParam.minValue) == 0 && Double.compare(this.maxValue, customizationParam.maxValue) == 0 && this.isNumeric == customizationParam.isNumeric && Intrinsics.areEqual(this.defaultSelectionStr, customizationParam.defaultSelectionStr) && Intrinsics.areEqual(this.availableStrs, customizationParam.availableStrs) && Intrinsics.areEqual(this.selectionHint, customizationParam.selectionHint) && Intrinsics.areEqual(this.displayMethod, customizationParam.displayMethod) && Intrinsics.areEqual(this.source, customizationParam.source);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order equals compares them, so equal parameters share a hash.
        int hash = CollectionUtils3.hashOf(this.name);
        hash = HashHelpers.mixDouble(this.defaultValue, hash);
        hash = HashHelpers.mixDouble(this.minValue, hash);
        hash = HashHelpers.mixDouble(this.maxValue, hash);
        return ((((ChangeTracking2.mixBoolean(this.isNumeric, hash) + ChangeTracking2.stringHash(this.defaultSelectionStr)) * 31 + ChangeTracking2.listHash(this.availableStrs)) * 31 + ChangeTracking2.stringHash(this.selectionHint)) * 31 + ChangeTracking2.stringHash(this.displayMethod))
                * 31 + ChangeTracking2.objectHash(this.source);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CollectionUtils3.builderOf("CustomizationParam(name=", this.name).append(", defaultValue=").append(this.defaultValue)
                .append(", minValue=").append(this.minValue).append(", maxValue=").append(this.maxValue).append(", isNumeric=").append(this.isNumeric)
                .append(", defaultSelectionStr=").append(this.defaultSelectionStr).append(", availableStrs=").append(this.availableStrs)
                .append(StringTable3.getString(27)).append(this.selectionHint).append(", displayMethod=").append(this.displayMethod);
        return ChangeTracking2.finishToString(this.source, StringPool.getString(113), builder);
    }
}
