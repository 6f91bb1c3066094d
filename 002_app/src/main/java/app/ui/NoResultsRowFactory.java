/*
 * Inflates the no-results row without attaching it to the container, wraps its text view in a
 * LoadingRowHolder stored as the view's tag, and returns the row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public abstract class NoResultsRowFactory {
    public static final View inflateNoResults(LayoutInflater inflater, ViewGroup container) {
        View view = ViewUtils.inflate(inflater, container, R.layout.row_no_results, false);
        LoadingRowHolder holder = new LoadingRowHolder();
        holder.rootView = view;
        View internal = ViewUtils.requireViewById(view, R.id.row_no_results_textview);
        holder.textView = (TextView)internal;
        // Callers can read the holder back later through getTag on the returned view.
        view.setTag(holder);
        return view;
    }
}
