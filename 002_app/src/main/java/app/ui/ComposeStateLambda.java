/*
 * Composes two kinds of content by classid. Case 0 keeps one item-list state across compositions
 * and lets a callback refill it before rendering; the other case hands a captured value to a
 * pair's onCommit slot. Both pass the composer a flag that is false only when changed & 0x11
 * equals 16.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ComposeStateLambda implements ActionTask9, Function3 {
   public final int classid;
   public final Object first;
   public final Object second;

   /**
    * Arguments arrive in the order second, then first, and are stored in the fields of those
    * names.
    */
   public ComposeStateLambda(int classid, Object secondValue, Object firstValue) {
      this.classid = classid;
      this.first = firstValue;
      this.second = secondValue;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      UiComposer composer;
      switch (this.classid) {
         case 0: {
            Function1 function = (Function1)this.first;
            UiModifier modifier = (UiModifier)this.second;
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            UiModifier defaultModifier = UiModifiers.DEFAULT;
            if (!CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.notEqual(changed & 0x11, 16))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(22630123);
               }
               Object remembered = composer.readRemembered();
               // The state is created once, with the default style and an empty snapshot list, and
               // later compositions reuse it.
               if (remembered == RememberSentinel.EMPTY) {
                  StyleSpec style = StyleDefaults.DEFAULT_STYLE;
                  ItemListState created = new ItemListState();
                  remembered = created;
                  created.style = style;
                  created.items = new SnapshotStateList<>();
                  // The volatile write comes after the field stores and before the state is handed
                  // to the composer; Java keeps earlier stores from moving past a volatile write.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  ((ComposerBackend)composer).storeRemembered(remembered);
               }
               ItemListState state = (ItemListState)remembered;
               // the remembered list is rebuilt by the callback on every composition
               state.items.clear();
               function.invoke(state);
               // Rendering comes after the callback, so it sees the refilled list.
               state.render(modifier, composer, 0);
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.endTrace(1900938635);
               }
            }
            break;
         }
         default: {
            CallbackPair2 pair = (CallbackPair2)this.first;
            Object value = this.second;
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            if (!CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.notEqual(changed & 0x11, 16))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-752464069);
               }
               // The captured value is passed as the slot's argument with changed flags 0, and the
               // trace is ended only when invokeSlot returns true.
               if (ComposeUtils3.invokeSlot(value, composer, pair.onCommit, 0)) {
                  ComposerTracing.endTrace(-976379080);
               }
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
