/*
 * Handles each emitted ValuePair by splitting it into a ParamEntry and a String, then running a
 * ParamTask built from them and from the stored source, index and flag, inside a context looked up
 * by a fixed tag.
 */
package app.ui;

import kotlin.Unit;

public final class ParamCollector implements Emitter {
   public final ParamSource source;
   public final boolean flag;
   public final int index;

   public ParamCollector(ParamSource source, int index, boolean flag) {
      this.source = source;
      this.flag = flag;
      this.index = index;
   }

   @Override
   public final Object emit(Object emitted, Continuation continuation) {
      // The casts throw ClassCastException unless first is a ParamEntry and second a String.
      ValuePair pair = (ValuePair)emitted;
      ParamEntry entry = (ParamEntry)pair.first;
      String text = (String)pair.second;
      DispatchContext context = ContextProvider.INSTANCE.forTag(240488536);
      ParamSource source = this.source;
      boolean flag = this.flag;
      int index = this.index;
      Object outcome = ContextSwitch.runIn(continuation, context, new ParamTask(entry, source, text, null, index, flag));
      // Only the suspension marker passes through; any other task result is replaced by
      // Unit.INSTANCE.
      return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }
}
