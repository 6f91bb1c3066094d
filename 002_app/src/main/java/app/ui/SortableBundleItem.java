/*
 * Navigation entry with optional extras that sorts by pinned flag, rank, extras size and archived
 * flag, and checks whether another Bundle carries the same values for its extras' keys. Ordering
 * uses only flags, rank and key counts, never the contents of the bundles. matchesBundle looks up
 * each extras key in the schema's field map and uses that field's reader to extract both values.
 * It then picks an array, list or plain equality check by reader type, so arrays and primitive
 * arrays compare element by element.
 */
package app.ui;

import android.os.Bundle;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SortableBundleItem implements Comparable {
    /**
     * schema.definition.fieldMap supplies, for each key, the ConfigValue whose reader decides how
     * that key's values are compared in matchesBundle.
     */
    public final NavDestination schema;
    /**
     * May be null; null extras sort below any non-null extras and never match a bundle.
     */
    public final Bundle extras;
    public final boolean pinned;
    public final int rank;
    public final boolean archived;

    /**
     * The parameter order (extras, schema, rank, pinned, archived) differs from the field order.
     */
    @NeverInline
    public SortableBundleItem(Bundle extras, NavDestination schema, int rank, boolean pinned, boolean archived) {
        this.schema = schema;
        this.extras = extras;
        this.pinned = pinned;
        this.rank = rank;
        this.archived = archived;
    }

    /**
     * Returns 1, -1 or 0 by checking in turn: pinned beats unpinned, higher rank beats lower,
     * non-null extras beat null, more keys beat fewer, and archived beats unarchived. For example,
     * ranks 3 and 5 give 3 - 5 = -2, hence -1; with equal rank and extras of 2 and 1 keys the
     * result is 1. Items that tie on all four checks return 0 even when their extras hold
     * different values, and an ascending sort puts pinned items last.
     */
    public final int compareWith(SortableBundleItem other) {
        Preconditions.checkParameterNotNull(other, 0);
        if (this.pinned && !other.pinned) {
            return 1;
        }
        if (!this.pinned && other.pinned) {
            return -1;
        }
        int i = this.rank;
        int i2 = other.rank;
        if (i - i2 > 0) {
            return 1;
        }
        if (i - i2 < 0) {
            return -1;
        }
        // When both extras are null the comparison falls through to the archived check; when both
        // are non-null only their sizes are compared.
        Bundle bundle3 = this.extras;
        Bundle bundle4 = other.extras;
        if (bundle3 != null) {
            if (bundle4 == null) {
                return 1;
            }
            int i3 = bundle3.size() - bundle4.size();
            if (i3 > 0) {
                return 1;
            }
            if (i3 < 0) {
                return -1;
            }
        } else if (bundle4 != null) {
            return -1;
        }
        boolean z = this.archived;
        if (z && !other.archived) {
            return 1;
        }
        if (!z && other.archived) {
            return -1;
        }
        return 0;
    }

    // True when every key of this item's extras is present in the given bundle with an equal value.
    public final boolean matchesBundle(Bundle bundle) {
        boolean z;
        // A null bundle or null extras gives false, while non-null but empty extras give true,
        // since the loop has no key that can fail.
        if (bundle != null) {
            Bundle bundle2 = this.extras;
            if (bundle2 != null) {
                java.util.Set<String> keys = bundle2.keySet();
                Preconditions.requireNonNullCollection(keys);
                for (String str : keys) {
                    Preconditions.requireNonNullElement(str);
                    // A key missing from the other bundle fails the match at once, before the
                    // schema is consulted.
                    if (!bundle.containsKey(str)) {
                        return false;
                    }
                    // Keys with no ConfigValue, or with a null reader, are matched on presence
                    // alone.
                    ConfigValue configValue = (ConfigValue) MapUtils.asMap(this.schema.definition.fieldMap).get(str);
                    if (configValue != null) {
                        ElementReader elementReader = configValue.reader;
                        if (elementReader == null) {
                            continue;
                        } else {
                            // The same reader extracts both values, so the type-specific
                            // comparison below works on values of the same shape.
                            Object read = elementReader.read(bundle2, str);
                            Object read2 = elementReader.read(bundle, str);
                            // Object arrays go straight to deepEquals, list readers first convert
                            // each list to a typed array, and primitive array readers box element
                            // by element. In every case a null value stays null, so deepEquals
                            // receives the nulls.
                            if (elementReader instanceof ObjectArrayReaderA ? true : elementReader instanceof ObjectArrayReaderB) {
                                z = ArrayEqualityHelper.deepEquals((Object[]) read, (Object[]) read2);
                            } else if (elementReader instanceof CollectionReader) {
                                Collection collection = (Collection) read;
                                Collection collection2 = (Collection) read2;
                                // Both collections are copied into ArrayLists, with null staying
                                // null, before areEqual compares them.
                                z = Preconditions.areEqual(collection != null ? new ArrayList<>(collection) : null, collection2 != null ? new ArrayList<>(collection2) : null);
                            } else if (elementReader instanceof StringListReader) {
                                List list = (List) read;
                                List list2 = (List) read2;
                                z = ArrayEqualityHelper.deepEquals(list != null ? list.toArray(new String[0]) : null, list2 != null ? list2.toArray(new String[0]) : null);
                            } else if (elementReader instanceof ObjectArrayReader) {
                                z = ArrayEqualityHelper.deepEquals((Object[]) read, (Object[]) read2);
                            } else if (elementReader instanceof LongListReader) {
                                List list3 = (List) read;
                                List list4 = (List) read2;
                                z = ArrayEqualityHelper.deepEquals(list3 != null ? list3.toArray(new Long[0]) : null, list4 != null ? list4.toArray(new Long[0]) : null);
                            } else if (elementReader instanceof LongArrayReader) {
                                // For example, long arrays {1, 2} and {1, 2} box into two Long[]
                                // of length 2, which deepEquals compares element by element.
                                long[] jArr = (long[]) read;
                                long[] jArr2 = (long[]) read2;
                                Long[] boxed = null;
                                Long[] boxed2 = null;
                                if (jArr != null) {
                                    boxed = new Long[jArr.length];
                                    for (int k = 0; k < jArr.length; k++) {
                                        boxed[k] = jArr[k];
                                    }
                                }
                                if (jArr2 != null) {
                                    boxed2 = new Long[jArr2.length];
                                    for (int k = 0; k < jArr2.length; k++) {
                                        boxed2[k] = jArr2[k];
                                    }
                                }
                                z = ArrayEqualityHelper.deepEquals(boxed, boxed2);
                            } else if (elementReader instanceof IntegerListReader) {
                                List list5 = (List) read;
                                List list6 = (List) read2;
                                z = ArrayEqualityHelper.deepEquals(list5 != null ? list5.toArray(new Integer[0]) : null, list6 != null ? list6.toArray(new Integer[0]) : null);
                            } else if (elementReader instanceof IntArrayReader) {
                                int[] iArr = (int[]) read;
                                int[] iArr2 = (int[]) read2;
                                Integer[] boxed = null;
                                Integer[] boxed2 = null;
                                if (iArr != null) {
                                    boxed = new Integer[iArr.length];
                                    for (int k = 0; k < iArr.length; k++) {
                                        boxed[k] = iArr[k];
                                    }
                                }
                                if (iArr2 != null) {
                                    boxed2 = new Integer[iArr2.length];
                                    for (int k = 0; k < iArr2.length; k++) {
                                        boxed2[k] = iArr2[k];
                                    }
                                }
                                z = ArrayEqualityHelper.deepEquals(boxed, boxed2);
                            } else if (elementReader instanceof MultiTypeReader) {
                                // The reader's own dispatchIndex chooses the shape: 0 boxes double
                                // arrays, 1 converts Double lists, 2 compares Object arrays, and
                                // any other index converts String lists.
                                int i = ((MultiTypeReader) elementReader).dispatchIndex;
                                if (i != 0) {
                                    if (i != 1) {
                                        if (i != 2) {
                                            List list7 = (List) read;
                                            List list8 = (List) read2;
                                            z = ArrayEqualityHelper.deepEquals(list7 != null ? list7.toArray(new String[0]) : null, list8 != null ? list8.toArray(new String[0]) : null);
                                        } else {
                                            z = ArrayEqualityHelper.deepEquals((Object[]) read, (Object[]) read2);
                                        }
                                    } else {
                                        List list9 = (List) read;
                                        List list10 = (List) read2;
                                        z = ArrayEqualityHelper.deepEquals(list9 != null ? list9.toArray(new Double[0]) : null, list10 != null ? list10.toArray(new Double[0]) : null);
                                    }
                                } else {
                                    double[] dArr = (double[]) read;
                                    double[] dArr2 = (double[]) read2;
                                    Double[] boxed = null;
                                    Double[] boxed2 = null;
                                    if (dArr != null) {
                                        boxed = new Double[dArr.length];
                                        for (int k = 0; k < dArr.length; k++) {
                                            boxed[k] = dArr[k];
                                        }
                                    }
                                    if (dArr2 != null) {
                                        boxed2 = new Double[dArr2.length];
                                        for (int k = 0; k < dArr2.length; k++) {
                                            boxed2[k] = dArr2[k];
                                        }
                                    }
                                    z = ArrayEqualityHelper.deepEquals(boxed, boxed2);
                                }
                            } else if (elementReader instanceof FloatListReader) {
                                List list11 = (List) read;
                                List list12 = (List) read2;
                                z = ArrayEqualityHelper.deepEquals(list11 != null ? list11.toArray(new Float[0]) : null, list12 != null ? list12.toArray(new Float[0]) : null);
                            } else if (elementReader instanceof FloatArrayReader) {
                                float[] fArr = (float[]) read;
                                float[] fArr2 = (float[]) read2;
                                // Float arrays are boxed by CollectionUtils.boxFloats rather than
                                // by an inline loop.
                                z = ArrayEqualityHelper.deepEquals(fArr != null ? CollectionUtils.boxFloats(fArr) : null, fArr2 != null ? CollectionUtils.boxFloats(fArr2) : null);
                            } else if (elementReader instanceof BooleanListReader) {
                                List list13 = (List) read;
                                List list14 = (List) read2;
                                z = ArrayEqualityHelper.deepEquals(list13 != null ? list13.toArray(new Boolean[0]) : null, list14 != null ? list14.toArray(new Boolean[0]) : null);
                            } else if (elementReader instanceof BooleanArrayReader) {
                                boolean[] zArr = (boolean[]) read;
                                boolean[] zArr2 = (boolean[]) read2;
                                Boolean[] boolArr = null;
                                Boolean[] boolArr2 = null;
                                if (zArr != null) {
                                    boolArr = new Boolean[zArr.length];
                                    for (int k = 0; k < zArr.length; k++) {
                                        boolArr[k] = zArr[k];
                                    }
                                }
                                if (zArr2 != null) {
                                    boolArr2 = new Boolean[zArr2.length];
                                    for (int k = 0; k < zArr2.length; k++) {
                                        boolArr2[k] = zArr2[k];
                                    }
                                }
                                z = ArrayEqualityHelper.deepEquals(boolArr, boolArr2);
                            } else {
                                // Any reader type not listed above falls back to areEqual on the
                                // raw values.
                                z = Preconditions.areEqual(read, read2);
                            }
                            // The first key that does not match ends the scan with false.
                            if (!z) {
                                return false;
                            }
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to compareWith; an argument that is not a SortableBundleItem fails the cast with
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        return compareWith((SortableBundleItem) obj);
    }
}
