/*
 * Adapter wrapper that forwards every call to wrappedAdapter. bindRow and unbindRow register a
 * RowDataSetObserver on the wrapped adapter in the same way as a plain DataSetObserver. getView
 * wraps the wrapped adapter's getView in a trace section and checks that the returned view is not
 * null.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.facebook.systrace.Systrace;

public final class WrappedAdapterObserver implements RowAdapter {
    /**
     * Null until assigned; every method dereferences it, so any call before assignment throws
     * NullPointerException.
     */
    public Adapter wrappedAdapter;

    @Override
    public final CharSequence[] getAutofillOptions() {
        return this.wrappedAdapter.getAutofillOptions();
    }

    @Override
    public final int getCount() {
        return this.wrappedAdapter.getCount();
    }

    @Override
    public final Object getItem(int i) {
        return this.wrappedAdapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        return this.wrappedAdapter.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        return this.wrappedAdapter.getItemViewType(i);
    }

    @Override
    public final int getViewTypeCount() {
        return this.wrappedAdapter.getViewTypeCount();
    }

    @Override
    public final boolean hasStableIds() {
        return this.wrappedAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return this.wrappedAdapter.isEmpty();
    }

    @Override
    public final void bindRow(RowDataSetObserver observer) {
        // Null observers are rejected here and never reach the wrapped adapter.
        NullChecks.requireNonNull(observer);
        this.wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public final void unbindRow(RowDataSetObserver observer) {
        NullChecks.requireNonNull(observer);
        this.wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        NullChecks.requireNonNull(dataSetObserver);
        this.wrappedAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        NullChecks.requireNonNull(dataSetObserver);
        this.wrappedAdapter.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(viewGroup);
        if (CollectionUtils4.isTraceEnabled()) {
            // The section label is built from the fixed prefix and the position i, so each
            // position gets its own label.
            TraceSection.begin(StringHelpers.concatWithInt("WrappedReboundBaseAdapter.getView(", i), -1716390903);
        }
        View view2;
        try {
            view2 = this.wrappedAdapter.getView(i, view, viewGroup);
        } catch (Throwable th) {
            // The section is ended on the failure path too, and the same Throwable is then
            // rethrown, so callers still see the original error.
            if (Systrace.A0F()) {
                TraceSection.end(-879061521);
            }
            throw th;
        }
        if (Systrace.A0F()) {
            TraceSection.end(-570662221);
        }
        NullChecks.checkResultNotNull(view2);
        return view2;
    }
}
