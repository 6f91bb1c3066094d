/*
 * Maps string codes to int indices and back through sorted static tables, with an optional map for
 * codes the tables lack.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

public final class LocaleCodeTable {
    /**
     * Holds extra entries for codes missing from the sorted table; it is read under the instance
     * lock and may be null.
     */
    public java.util.Map codeToIndex;

    public LocaleCodeTable() {
    }

    public final int indexOf(String code) {
        int index = -1;
        // This search needs sortedCodes kept sorted; a hit returns the parallel codeIndices entry,
        // and a miss in both places returns -1.
        int position = Arrays.binarySearch(LocaleCodeIndex.sortedCodes, code);
        if (position < 0) {
            // Codes missing from the built-in table are looked up in the optional extra map
            synchronized (this) {
                java.util.Map map = this.codeToIndex;
                if (map != null) {
                    Number number = (Integer) map.get(code);
                    if (number != null) {
                        index = number.intValue();
                    }
                }
                return index;
            }
        }
        return LocaleCodeIndex.codeIndices[position];
    }

    public final String codeAt(int index) {
        short[] keys = LocaleCodeNames.keys;
        int position = Arrays.binarySearch(keys, (short) index);
        if (position >= 0) {
            // Step back to the first entry carrying this key
            while (keys[position] == index && --position >= 0) {
            }

            // Example: with keys {3,5,5,7} and index 5, the search lands on 1 or 2, the loop ends
            // at 0, and the increment returns codes[1].
            if (++position >= 0) {
                return LocaleCodeNames.codes[position];
            }
        }

        // Any index with no entry maps to "ZZ".
        return "ZZ";
    }

    /**
     * Returns false for null or unknown codes, and also when the only name for the index is "001".
     */
    public final boolean isValidCode(String code) {
        if (code != null) {
            int index = this.indexOf(code);
            if (index != -1) {
                short[] keys = LocaleCodeNames.keys;
                int position = Arrays.binarySearch(keys, (short) index);
                if (position >= 0) {
                    while (keys[position] == index && --position >= 0) {
                    }

                    int current = position + 1;
                    if (current >= 0) {
                        ArrayList list = CoreHelpers.newArrayList();
                        // Gathers every name that shares the index, stopping at the bound 253 or
                        // at the first different key.
                        for (; current < 253 && keys[current] == index; current++) {
                            list.add(LocaleCodeNames.codes[current]);
                        }
                        return list.size() != 1 || !"001".equals(list.get(0));
                    }
                }
            }
        }

        return false;
    }

    public LocaleCodeTable(int unused) {
    }
}
