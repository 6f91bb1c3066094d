/*
 * A TreeJNI node that can hold a per-node cache array. getTypeName fills the slot that
 * findFieldIndex returns on its first read and serves the stored value on later reads.
 * findFieldIndex sends two special ids to the last two cache slots and binary-searches mSetFields
 * for all other ids, so that array must be sorted ascending.
 */
package app.ui;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Arrays;

public abstract class CachedTreeNode extends TreeJNI {
    // Stored in the type name slot when the type name is null.
    public static final Object UNSET_MARKER = ObjectHelpers.newObject();
    public Object[] cache;

    // The two last cache slots are reserved for the ids -2073950043 and 2924562.
    public final int findFieldIndex(int i) {
        Object[] objArr = this.cache;
        if (objArr != null) {
            if (i == -2073950043) {
                return objArr.length - 1;
            }
            if (i == 2924562) {
                return objArr.length - 2;
            }
        }
        int[] iArr = this.mSetFields;
        if (iArr == null) {
            return -1;
        }
        // A negative result means the id is absent, since Arrays.binarySearch returns minus the
        // insertion point, minus one.
        return Arrays.binarySearch(iArr, i);
    }

    @Override
    public final String getTypeName() {
        Object[] objArr = this.cache;
        if (objArr == null) {
            return super.getTypeName();
        }
        int findFieldIndex = findFieldIndex(-2073950043);
        if (findFieldIndex < 0) {
            return super.getTypeName();
        }
        Object obj = objArr[findFieldIndex];
        // A null slot counts as unread, so the value from super is fetched and stored; if super
        // returns null, it is fetched again on the next call.
        if (obj == null) {
            obj = super.getTypeName();
            objArr[findFieldIndex] = obj;
        }
        if (obj == UNSET_MARKER) {
            return null;
        }
        return (String) obj;
    }

    public CachedTreeNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
