/*
 * FillParent maps to EXPAND; every other spec, null included, maps to WRAP.
 */
package app.ui;

public abstract class SizeModeKt {
    public static final SizeMode toSizeMode(SizeSpec sizeSpec) {
        return sizeSpec instanceof FillParent ? SizeMode.EXPAND : SizeMode.WRAP;
    }
}
