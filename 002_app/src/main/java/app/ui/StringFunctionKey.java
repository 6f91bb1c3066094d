/*
 * Value key made of two nullable strings and a supplier function, all three taking part in
 * equality.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringFunctionKey implements MarkerSeven {
    public String firstString;
    public String secondString;
    public Function0 supplier;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringFunctionKey)) {
            return false;
        }
        StringFunctionKey other = (StringFunctionKey) obj;
        // Each field is compared with null-aware equality, so a null supplier matches only another
        // null supplier.
        if (!Preconditions.areEqual(this.firstString, other.firstString)) {
            return false;
        }
        if (!Preconditions.areEqual(this.secondString, other.secondString)) {
            return false;
        }
        return Preconditions.areEqual(this.supplier, other.supplier);
    }

    @Override
    public final int hashCode() {
        int firstStringHash = CollectionUtils4.hashOf(this.firstString);
        int secondStringHash = HashUtils3.hashOrZero(this.secondString);
        int nullableSupplierHash = HashUtils3.identityHash(this.supplier);
        // Hash is supplierHash + (firstHash + secondHash) × 31; for example hashes 3, 5 and 7 give
        // 7 + 8 × 31 = 255.
        return nullableSupplierHash + ((secondStringHash + firstStringHash) * 31);
    }
}
