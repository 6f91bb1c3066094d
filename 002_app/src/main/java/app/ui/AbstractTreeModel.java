/*
 * Abstract Dispatcher8 subtype whose only constructor hands its HybridData handle up to the
 * superclass.
 */
package app.ui;

import com.facebook.jni.HybridData;

public abstract class AbstractTreeModel extends Dispatcher8 {
    public AbstractTreeModel(HybridData hybridData) {
        super(hybridData);
    }
}
