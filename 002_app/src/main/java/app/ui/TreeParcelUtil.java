/*
 * Writes a TreeJNI tree into an Android Parcel through TreeParcelable.writeTree, with its flag set
 * to true.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.pando.TreeJNI;
import com.facebook.pando.TreeParcelable;

public abstract class TreeParcelUtil {
    public static final void writeTreeToParcel(Parcel parcel, TreeJNI treeJNI) {
        TreeParcelable.writeTree(parcel, treeJNI, true);
    }
}
