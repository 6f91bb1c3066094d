/*
 * Pairs answer slots with the builder's options by trying every ordering. generatePermutations
 * enumerates all orderings of option indices. findMatchingPermutation returns the first ordering
 * in which each answer's start is not past its option's start and the tags pass the != check, laid
 * out by answer position.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationBuilder {
    public final List items = CommonUtils.newArrayList();

    /**
     * Appends option to builder, adds builder to collection, and returns a fresh empty builder for
     * further options.
     */
    public static PermutationBuilder attach(PermutationBuilder builder, Option option, AbstractCollection collection) {
        builder.items.add(option);
        collection.add(builder);
        return new PermutationBuilder();
    }

    /**
     * current is reused across the recursion, so each finished ordering is cloned before it is
     * stored. For count 3 the results are [0,1,2], [0,2,1], [1,0,2], [1,2,0], [2,0,1] and [2,1,0];
     * in general there are count factorial arrays.
     */
    public static void generatePermutations(List results, int[] current, int count, int position) {
        if (position >= current.length) {
            results.add(current.clone());
        } else {
            int value = 0;
            while (value < count) {
                int k = 0;
                while (true) {
                    if (k < position) {
                        // Skip values already used earlier in this permutation
                        if (value != current[k]) {
                            k++;
                            continue;
                        }
                    } else {
                        current[position] = value;
                        generatePermutations(results, current, count, position + 1);
                    }
                    value++;
                    break;
                }
            }
        }
    }

    public final List findMatchingPermutation(List answers) {
        ArrayList result;
        if (answers.isEmpty()) {
            result = CommonUtils.newArrayList();
        } else {
            int size = answers.size();
            List options = items;
            int optionCount = options.size();
            result = null;
            // Answers and options of different sizes yield null, as does a full search with no
            // match; only empty answers yield an empty list.
            if (size == optionCount) {
                int count = options.size();
                ArrayList permutations = CommonUtils.newArrayList();
                generatePermutations(permutations, new int[count], count, 0);
                Option[] mapped = new Option[answers.size()];
                outer: for (int[] permutation : (ArrayList<int[]>) permutations) {
                    for (int i = 0; i < options.size(); i++) {
                        if (permutation[i] < answers.size()) {
                            Option option = (Option) options.get(i);
                            Slot answer = (Slot) (Option) answers.get(permutation[i]);
                            Integer tag = answer.tag;
                            int start = answer.span.start;
                            Slot optionSlot = (Slot) option;
                            if (start > optionSlot.span.start || tag != optionSlot.tag) {
                                continue outer;
                            }
                            ((Object[]) mapped)[permutation[i]] = options.get(i);
                        }
                    }
                    // A match writes every index of mapped, because the permutation covers them
                    // all, so leftovers from failed tries are overwritten. For example, options
                    // [A, B] with permutation [1, 0] give mapped [B, A].
                    return Arrays.asList(mapped);
                }
            }
        }
        return result;
    }
}
