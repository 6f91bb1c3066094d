/*
 * Compares two Object arrays position by position. It recurses into nested Object arrays and
 * compares primitive arrays and the four array box types by content, falling back to equals for
 * everything else. A separate helper checks whether the literal "*" appears among given values.
 */
package app.ui;

import java.util.Arrays;

public abstract class ArrayEqualityHelper extends ArrayHelperBase {
    /**
     * Returns whatever ArrayUtils.contains reports for "*" among values; the item searched for is
     * the first argument.
     */
    public static boolean matchesWildcard(Object[] values) {
        return ArrayUtils.contains("*", values);
    }

    /**
     * Two nulls or the same array pass the identity test and give true; one null gives false, and
     * unequal lengths give false before any element is read.
     */
    public static final boolean deepEquals(Object[] left, Object[] right) {
        if (left != right) {
            if (left == null || right == null || left.length != right.length) {
                return false;
            }
            for (int i = 0; i < left.length; i++) {
                Object lhs = left[i];
                Object rhs = right[i];
                // Identical or both-null elements are skipped without calling equals.
                if (lhs != rhs) {
                    // Exactly one null element makes the arrays unequal.
                    if (lhs == null || rhs == null) {
                        return false;
                    }
                    boolean same;
                    // Both elements must be the same array kind for a content comparison; for
                    // example, an int[] against a long[] falls through every branch to equals,
                    // which is identity for arrays, so the pair compares unequal.
                    if (lhs instanceof Object[] && rhs instanceof Object[]) {
                        // Recursion handles any depth; for example, {{1},{2}} against a fresh
                        // {{1},{2}} compares each inner array through this call.
                        same = deepEquals((Object[]) lhs, (Object[]) rhs);
                    } else if (lhs instanceof byte[] && rhs instanceof byte[]) {
                        // Arrays.equals checks the lengths and then each element in turn.
                        same = Arrays.equals((byte[]) lhs, (byte[]) rhs);
                    } else if (lhs instanceof short[] && rhs instanceof short[]) {
                        same = Arrays.equals((short[]) lhs, (short[]) rhs);
                    } else if (lhs instanceof int[] && rhs instanceof int[]) {
                        same = Arrays.equals((int[]) lhs, (int[]) rhs);
                    } else if (lhs instanceof long[] && rhs instanceof long[]) {
                        same = Arrays.equals((long[]) lhs, (long[]) rhs);
                    } else if (lhs instanceof float[] && rhs instanceof float[]) {
                        // Floats are compared by their bit patterns, so NaN matches NaN but 0.0f
                        // does not match -0.0f.
                        same = Arrays.equals((float[]) lhs, (float[]) rhs);
                    } else if (lhs instanceof double[] && rhs instanceof double[]) {
                        // Doubles follow the same bit-pattern rule as floats.
                        same = Arrays.equals((double[]) lhs, (double[]) rhs);
                    } else if (lhs instanceof char[] && rhs instanceof char[]) {
                        same = Arrays.equals((char[]) lhs, (char[]) rhs);
                    } else if (lhs instanceof boolean[] && rhs instanceof boolean[]) {
                        same = Arrays.equals((boolean[]) lhs, (boolean[]) rhs);
                    } else if (lhs instanceof ByteArrayBox && rhs instanceof ByteArrayBox) {
                        // Boxes are equal when their values arrays have equal contents; two boxes
                        // whose values are both null count as equal, and one null against one
                        // array does not.
                        byte[] leftBytes = ((ByteArrayBox) lhs).values;
                        byte[] rightBytes = ((ByteArrayBox) rhs).values;
                        if (leftBytes == null) {
                            leftBytes = null;
                        }
                        if (rightBytes == null) {
                            rightBytes = null;
                        }
                        same = Arrays.equals(leftBytes, rightBytes);
                    } else if (lhs instanceof ShortArrayBox && rhs instanceof ShortArrayBox) {
                        // Same rule as for byte boxes.
                        short[] leftShorts = ((ShortArrayBox) lhs).values;
                        short[] rightShorts = ((ShortArrayBox) rhs).values;
                        if (leftShorts == null) {
                            leftShorts = null;
                        }
                        if (rightShorts == null) {
                            rightShorts = null;
                        }
                        same = Arrays.equals(leftShorts, rightShorts);
                    } else if (lhs instanceof IntArrayBox && rhs instanceof IntArrayBox) {
                        // Same rule as for byte boxes.
                        int[] leftInts = ((IntArrayBox) lhs).values;
                        int[] rightInts = ((IntArrayBox) rhs).values;
                        if (leftInts == null) {
                            leftInts = null;
                        }
                        if (rightInts == null) {
                            rightInts = null;
                        }
                        same = Arrays.equals(leftInts, rightInts);
                    } else if (lhs instanceof LongArrayBox && rhs instanceof LongArrayBox) {
                        // Same rule as for byte boxes.
                        long[] leftLongs = ((LongArrayBox) lhs).values;
                        long[] rightLongs = ((LongArrayBox) rhs).values;
                        if (leftLongs == null) {
                            leftLongs = null;
                        }
                        if (rightLongs == null) {
                            rightLongs = null;
                        }
                        same = Arrays.equals(leftLongs, rightLongs);
                    } else {
                        // Anything else, including a box against a raw array, uses the left
                        // element's own equals.
                        same = lhs.equals(rhs);
                    }
                    // The first unequal pair ends the scan, and later elements are not examined.
                    if (!same) {
                        return false;
                    }
                }
            }
            // Reached when every position matched, including two empty arrays.
            return true;
        }
        return true;
    }
}
