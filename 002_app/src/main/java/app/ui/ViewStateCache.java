/*
 * A plain holder grouping a SparseArray cache, a descriptor and a presenter, with no logic.
 */
package app.ui;

import android.util.SparseArray;

public final class ViewStateCache {
    public SparseArray cache;
    public ComponentDescriptor helper;
    public StatePresenter presenter;
}
