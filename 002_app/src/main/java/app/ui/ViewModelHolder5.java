/*
 * Mutable holder for a fragment holder, a tab holder, a tab config and a change callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ViewModelHolder5 {
   public FragmentHolder fragmentHolder;
   public TabHolder tabHolder;
   public TabConfig tabConfig;
   public Function1 onChanged;
}
