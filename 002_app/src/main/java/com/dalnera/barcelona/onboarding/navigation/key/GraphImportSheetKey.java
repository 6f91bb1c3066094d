/*
 * Serializable navigation key that names a sheet by graph id, source name and sheet id, and is
 * compared and hashed by those three values.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class GraphImportSheetKey implements NavigationKey {
    public static final GraphImportSheetKey$Companion Companion = new GraphImportSheetKey$Companion(0);
    public String graphId;
    public String sourceName;
    public String sheetId;

    @NeverInline
    public GraphImportSheetKey(String s, String s1, String s2) {
        this.graphId = s;
        this.sourceName = s1;
        this.sheetId = s2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GraphImportSheetKey) {
                GraphImportSheetKey key = (GraphImportSheetKey) o;
                if (Preconditions.areEqual(graphId, key.graphId) && Preconditions.areEqual(sourceName, key.sourceName) && Preconditions.areEqual(sheetId, key.sheetId)) { return true; }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. Example: if the graphId and sourceName hashes are
        // 2 and 3 and the sheetId hash is 5, the result is (2+3)*31+5 = 160.
        return (CoroutineUtils.hashNullable(graphId) + TimeUtils.hashNullable(sourceName)) * 31 + TimeUtils.hashNullableLast(sheetId);
    }

    /**
     * Leaves all three fields null.
     */
    public GraphImportSheetKey() {}
}
