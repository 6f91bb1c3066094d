/*
 * Supplies a value from a captured target according to the kind code. Most kinds are lookups on a
 * fragment or activity, such as its ViewModel store, default creation extras or a field of the
 * target. Other kinds allocate a fresh array sized from the target or trigger back navigation.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionSupplier implements BinaryInvoker, Function0 {
    public final int kind;
    public final Object target;

    public FragmentActionSupplier(Object cur, int i) {
        this.kind = i;
        this.target = cur;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrowserLiteFragment.A00((BrowserLiteFragment) this.target);
            case 1:
                return ((BrowserLiteFragment) this.target).A0n.A0B;
            case 2:
            case 4:
            case 6:
            case 9:
                // Several kinds share this lookup. These kinds and the default case all require
                // the target to be a ComponentActivity.
                return ((ComponentActivity) this.target).getViewModelStore();
            case 8:
                // Allocates an empty array with one slot per flow. For example, three flows give a
                // length-3 array of nulls.
                return new FlowSlot[((Flow[]) this.target).length];
            case 11:
                return CollectionUtils4.asStore(this.target);
            case 12:
                return ((WordRevealController) this.target).A06.Bht();
            case 13:
                Fragment fragment = (Fragment) this.target;
                // Back navigation happens only while the fragment is added and its activity is
                // non-null. Otherwise nothing is done, and Unit is still returned.
                if (fragment.isAdded()) {
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Kinds not listed, such as 3, 5, 7 and 10, fall back to the activity's default
                // creation extras.
                return ((ComponentActivity) this.target).getDefaultViewModelCreationExtras();
        }
    }
}
