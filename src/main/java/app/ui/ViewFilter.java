/*
 * Predicate over Android views. accepts returns true for views that pass the filter.
 */
package app.ui;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);
}
