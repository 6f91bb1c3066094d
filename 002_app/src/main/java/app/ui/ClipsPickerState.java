/*
 * Picker state: loading and enabled flags, select, cancel and done callbacks, observable items and
 * source, a scope and a cancellable selection.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipsPickerState {
   public boolean isLoading;
   public boolean isEnabled;
   public Function1 onSelect;
   public Function0 onCancel;
   public Function0 onDone;
   public StateFlow2 items;
   public StateView source;
   public CoroutineScopeHolder scope;
   public Cancellable7 selection;
}
