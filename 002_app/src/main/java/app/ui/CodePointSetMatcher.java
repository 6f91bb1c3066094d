/*
 * Walks a trie stored in one int array to find the longest prefix of the input that reaches an
 * accepting node. A node is a run of (code point, next) pairs, and a node whose first code point
 * is 0 counts as accepting. matchLongest reads code points from a CharSequence and matchPrefix
 * from an int array; both return the end of the longest accepted prefix, or -1.
 * RangeCodePointMatcher instances need an exact key, other matchers take the first key at or above
 * the code point.
 */
package app.ui;

public abstract class CodePointSetMatcher extends CodePointMatcher {
    public int position;
    public int[] ranges;

    // The table holds (code point, next state) pairs; a next state packs the
    // start of the next node in its high 16 bits and the node's end in its low 16 bits.
    public final int matchLongest(final CharSequence charSequence, final int[] array, int n, int n2, final int n3) {
        // The subclass type picks the lookup rule for the whole walk.
        final boolean isRange = this instanceof RangeCodePointMatcher;
        int node = 0;
        int matchEnd;
        if (isRange) {
            ParamChecks.requireNonNull(array);
            matchEnd = -1;
            while (n2 < n3) {
                final int codePointAt = Character.codePointAt(charSequence, n2);
                found: {
                    // Nodes of 22 or more ints (11 pairs) are binary searched, smaller ones
                    // scanned linearly.
                    if (n - node >= 22) {
                        int low = node;
                        int high = n - 1;
                        while (low <= high) {
                            // Halves the span and clears the low bit so the probe lands on a key
                            // slot: low 0, high 21 gives (21 >>> 2) << 1 = 10.
                            node = low + high >>> 2 << 1;
                            final int entry = array[node];
                            if (entry < codePointAt) {
                                low = node + 2;
                                continue;
                            }
                            if (entry <= codePointAt) {
                                break found;
                            }
                            high = node - 2;
                        }
                        // No transition for this code point ends the walk with the best match so
                        // far.
                        return matchEnd;
                    }
                    while (true) {
                        if (node < n) {
                            if (codePointAt != array[node]) {
                                node += 2;
                                continue;
                            }
                            break;
                        }
                        return matchEnd;
                    }
                }
                final int next = array[node + 1];
                // A negative next state has no successor, so the walk stops here.
                if (next < 0) {
                    return matchEnd;
                }
                n2 += Character.charCount(codePointAt);
                // Unpacks the next node, e.g. next 0x00040008 moves to node 4 with node end 8.
                node = next >>> 16;
                n = next & 0xFFFF;
                // Entering an accepting node records n2 as the match end; later, longer matches
                // overwrite it.
                if (array[node] == 0 && n2 <= n3) {
                    matchEnd = n2;
                }
            }
            // Input exhausted: returns the last accepted end, or -1 if none was reached.
            return matchEnd;
        }
        ParamChecks.requireNonNull(array);
        int lastMatch = -1;
        while (true) {
            if (n2 < n3) {
                final int codePointAt = Character.codePointAt(charSequence, n2);
                noMatch: {
                    int valueIndex;
                    matched: {
                        // Code points above 8264 use binary search; on a miss, node stops at the
                        // first key above the code point, which is used if it lies inside the
                        // node.
                        if (codePointAt > 8264) {
                            int high = n - 1;
                            while (node <= high) {
                                final int mid = node + high >>> 2 << 1;
                                final int entry = array[mid];
                                if (entry < codePointAt) {
                                    node = mid + 2;
                                    continue;
                                }
                                if (entry <= codePointAt) {
                                    valueIndex = mid + 1;
                                    break matched;
                                }
                                high = mid - 2;
                            }
                            // Past the node's last key there is no key at or above the code point,
                            // so there is no transition.
                            if (node >= n) {
                                break noMatch;
                            }
                        }
                        else {
                            // The linear scan stops at the first key not below the code point;
                            // running off the node returns the best match so far.
                            while (true) {
                                if (node < n) {
                                    if (codePointAt > array[node]) {
                                        node += 2;
                                        continue;
                                    }
                                    break;
                                }
                                return lastMatch;
                            }
                        }
                        valueIndex = node + 1;
                    }
                    final int next = array[valueIndex];
                    // A negative next state is treated like a missing transition and falls through
                    // to the check below.
                    if (next >= 0) {
                        n2 += Character.charCount(codePointAt);
                        node = next >>> 16;
                        n = next & 0xFFFF;
                        if (array[node] == 0 && n2 <= n3) {
                            lastMatch = n2;
                        }
                        continue;
                    }
                }
                matchEnd = -1;
                // When the code point with no transition is 65038, the whole match is rejected
                // with -1 even if a shorter prefix was accepted; otherwise the best match so far
                // is returned.
                if (codePointAt == 65038) {
                    break;
                }
            }
            return lastMatch;
        }
        return matchEnd;
    }

    /**
     * Same walk as the non-range branch above, over the first n2 entries of array2, with n as the
     * end of the root node; each code point advances one index, so the result counts code points,
     * e.g. 3 when the first three reach an accepting node and the fourth has no transition.
     */
    public final int matchPrefix(final int[] array, final int[] array2, int n, final int n2) {
        int node = 0;
        int i = 0;
        ParamChecks.requireNonNull(array);
        int lastMatch = -1;
        while (i < n2) {
            final int nextPos = i + 1;
            final int codePoint = array2[i];
            noMatch: {
                int valueIndex;
                matched: {
                    if (codePoint > 8264) {
                        int high = n - 1;
                        while (node <= high) {
                            final int mid = node + high >>> 2 << 1;
                            final int entry = array[mid];
                            if (entry < codePoint) {
                                node = mid + 2;
                                continue;
                            }
                            if (entry <= codePoint) {
                                valueIndex = mid + 1;
                                break matched;
                            }
                            high = mid - 2;
                        }
                        if (node >= n) {
                            break noMatch;
                        }
                    }
                    else {
                        while (true) {
                            if (node < n) {
                                if (codePoint > array[node]) {
                                    node += 2;
                                    continue;
                                }
                                break;
                            }
                            return lastMatch;
                        }
                    }
                    valueIndex = node + 1;
                }
                final int next = array[valueIndex];
                if (next >= 0) {
                    node = next >>> 16;
                    n = next & 0xFFFF;
                    if (array[node] == 0 && nextPos <= n2) {
                        i = nextPos;
                        lastMatch = nextPos;
                        continue;
                    }
                    i = nextPos;
                    continue;
                }
            }
            // As in matchLongest, a failing 65038 discards any earlier match and returns -1.
            if (codePoint == 65038) {
                return -1;
            }
            break;
        }
        return lastMatch;
    }
}
