/*
 * Value type for one tag-length-value element, whose equality and hashing use the contents of the
 * value bytes rather than the array reference.
 */
package app.ui;

import java.util.Arrays;

public final class TlvElement {
    public int length;
    public int tag;
    public byte[] value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TlvElement) {
            int i = this.tag;
            TlvElement tlvElement = (TlvElement) obj;
            // Arrays.equals compares byte contents, so two elements holding separate but identical
            // arrays are equal, and so are two elements whose arrays are both null.
            if (i == tlvElement.tag && this.length == tlvElement.length && Arrays.equals(this.value, tlvElement.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With tag 1, length 2 and an empty value this gives (1*31+2)*31+1 = 1024, because
        // Arrays.hashCode of an empty array is 1.
        return (((this.tag * 31) + this.length) * 31) + Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.tag;
        int i2 = this.length;
        String arrays = Arrays.toString(this.value);
        return StringUtils.concatTlv("TlvElement(tag=", StringTable.getString(131), ", value=", arrays, ")", i, i2);
    }
}
