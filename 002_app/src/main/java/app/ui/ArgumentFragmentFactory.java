/*
 * Requires a non-null argument Bundle, then returns a new ProjectClickHandler fragment with that
 * same Bundle set as its arguments. The host activity and the logger are ignored.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ArgumentFragmentFactory implements FragmentFactory3 {

    public static final ArgumentFragmentFactory instance = new ArgumentFragmentFactory(0);

    public ArgumentFragmentFactory() {
    }

    public ArgumentFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        Fragment frag = new ProjectClickHandler();
        frag.setArguments(args);
        return frag;
    }
}
