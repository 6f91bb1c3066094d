/*
 * Abstract HybridObject subtype whose constructor only forwards its HybridData handle to the
 * superclass.
 */
package app.ui;

import com.facebook.jni.HybridData;

public abstract class HybridTreeBase extends HybridObject {
    public HybridTreeBase(HybridData hybridData) {
        super(hybridData);
    }
}
