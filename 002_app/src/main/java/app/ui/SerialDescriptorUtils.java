/*
 * Structural hashing and a readable summary for serial descriptors. descriptorHashCode mixes the
 * given descriptor array, the descriptor's own CWp() value and the CWp() and BkR() values of each
 * element into one int using multiply-by-31 steps; describe lists the element indices after CWp()
 * inside parentheses.
 */
package app.ui;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialDescriptorUtils {
    public static final int descriptorHashCode(SerialDescriptor serialDescriptor, SerialDescriptor[] serialDescriptorArr) {
        Preconditions.checkIndex(serialDescriptorArr, 1);
        int hash = Arrays.hashCode(serialDescriptorArr) + (serialDescriptor.CWp().hashCode() * 31);
        // Combine the names of all elements, in order.
        int remaining = serialDescriptor.BI3();
        int namesHash = 1;
        while (remaining > 0) {
            // index counts up from 0 to BI3()-1; BI3() is re-read on each pass, so a count that
            // changed mid-loop would shift the indices.
            int index = serialDescriptor.BI3() - remaining;
            remaining--;
            String name = serialDescriptor.BHs(index).CWp();
            // Null values contribute 0 instead of throwing; the kinds loop below does the same.
            namesHash = (namesHash * 31) + (name != null ? name.hashCode() : 0);
        }
        // Combine the kinds of all elements, in order.
        int remainingKinds = serialDescriptor.BI3();
        int kindsHash = 1;
        while (remainingKinds > 0) {
            int index = serialDescriptor.BI3() - remainingKinds;
            remainingKinds--;
            DescriptorKind kind = serialDescriptor.BHs(index).BkR();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        // Int arithmetic wraps on overflow. Example: with no elements both partial hashes stay 1,
        // giving (hash*31+1)*31+1.
        return ((hash * 31) + namesHash) * 31 + kindsHash;
    }

    public static final String describe(SerialDescriptor serialDescriptor) {
        return ListUtils4.joinToString(", ", StringUtils.plus(serialDescriptor.CWp(), '('), ")", CoerceKt.zeroUntil(serialDescriptor.BI3()), new ElementFormatter(serialDescriptor, 1));
    }
}
