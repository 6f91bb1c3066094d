/*
 * Returns one view of a fragment held as a plain Object, with kind choosing both the fragment
 * class and the view. Kind 0 casts target to EventLogListFragment and returns its list view. Kinds
 * 1 and 2 cast it to LocationPickerFragment and return its list or map view, and any other kind
 * returns its root view. Each branch throws, with a message saying to call it only between
 * onCreateView and onDestroyView, when the chosen view is null.
 */
package app.ui;

import android.view.View;

import com.dalnera.analytics.eventlog.EventLogListFragment;

public final class FragmentViewProvider implements ContentViewProvider {
    // Selects the fragment type held in target and which of its views is returned
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind matches the type of obj; a mismatch surfaces as a
     * ClassCastException in getContentView.
     */
    public FragmentViewProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final View getContentView() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                View view2 = ((LocationPickerFragment) this.target).listView;
                if (view2 == null) {
                    throw CollectionUtils4.newIllegalStateException("Should only be called between onCreateView and onDestroyView");
                }
                return view2;
            } else if (i != 2) {
                View view3 = ((LocationPickerFragment) this.target).rootView;
                if (view3 == null) {
                    throw CollectionUtils4.newIllegalStateException("Should only be called between onCreateView and onDestroyView");
                }
                return view3;
            } else {
                View view4 = ((LocationPickerFragment) this.target).mapView;
                if (view4 == null) {
                    throw CollectionUtils4.newIllegalStateException("Should only be called between onCreateView and onDestroyView");
                }
                return view4;
            }
        } else {
            View view5 = ((EventLogListFragment) this.target).listView;
            if (view5 == null) {
                throw CollectionUtils4.newIllegalStateException("Should only be called between onCreateView and onDestroyView");
            }
            return view5;
        }
    }
}
