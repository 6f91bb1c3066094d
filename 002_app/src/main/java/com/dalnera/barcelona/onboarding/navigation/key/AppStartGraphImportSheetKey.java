/*
 * Serializable navigation key that holds a sheet id, a title and a dismissible flag, with its
 * serializer reached through the static Companion.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class AppStartGraphImportSheetKey implements NavigationKey {
    public static final AppStartGraphImportSheetKey$Companion Companion = new AppStartGraphImportSheetKey$Companion(0);
    public String title;
    public String sheetId;
    public boolean isDismissible;

    /**
     * Two keys are equal when sheetId, title and isDismissible all match; the same reference
     * returns true at once, and any object of another type gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppStartGraphImportSheetKey) {
                AppStartGraphImportSheetKey key = (AppStartGraphImportSheetKey) o;
                if (Preconditions.areEqual(sheetId, key.sheetId) && Preconditions.areEqual(title, key.title) && isDismissible == key.isDismissible) { return true; }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash uses only the fields that equals compares, so equal keys hash alike; the two string
     * hashes are summed before the multiply by 31, and the flag is folded in last.
     */
    @Override
    public final int hashCode() {
        int i = (CoroutineUtils.hashNullable(sheetId) + TimeUtils.hashNullable(title)) * 31;
        return CoroutineUtils.combineBoolean(isDismissible, i);
    }
}
