/*
 * Mutable holder grouping a logger, a fragment, a no-argument dismiss callback and a one-argument
 * result callback.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentHolder2 {
   public AnalyticsLogger10 logger;
   public Fragment fragment;
   public Function0 onDismiss;
   public Function1 onResult;
}
