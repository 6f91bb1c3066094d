/*
 * Composes content chosen by classid: case 0 shows a navigation entry inside an animated scope,
 * and any other value draws one browser task row from a list. The four captured objects are cast
 * differently per case, so each classid needs matching argument types. Case 0 provides four
 * composition locals to the entry. The row case can skip its group from the change flags and
 * remembers its click action.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.meta.hatch.model.BrowserTaskPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedContentLambda implements ActionTask9, QuadFunction {
   public final int classid;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The fourth constructor argument is stored in fourth and the fifth in third, so callers must
    * pass them in that crossed order.
    */
   public AnimatedContentLambda(int classid, Object firstValue, Object secondValue, Object fourthValue, Object thirdValue) {
      this.classid = classid;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.fourth = fourthValue;
   }

   @Override
   public final Object invoke(Object item, Object indexArg, Object composerArg, Object changedArg) {
      Object scope = item;
      switch (this.classid) {
         case 0: {
            NavState nav = (NavState)this.first;
            SnapshotStateList list = (SnapshotStateList)this.second;
            ValueHolder holder = (ValueHolder)this.third;
            java.util.Map map = (java.util.Map)this.fourth;
            NavEntry entry = (NavEntry)indexArg;
            UiComposer composer = (UiComposer)composerArg;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.beginTrace(1201553444);
            }
            // The entry gets RESUMED only when the stack's current top equals nav.expectedTop and
            // the list is empty. If either check fails it stays STARTED; for example, a non-empty
            // list keeps it STARTED even while it is on top.
            Object top = nav.stack.top();
            // the entry is only resumed while it is on top and nothing is pending
            LifecycleOwnerHandle owner = LifecycleOwners.create(composer,
                  ObjectHelpers.areEqual(nav.expectedTop, top) && list.isEmpty() ? LifecycleStage.RESUMED : LifecycleStage.STARTED);
            // The first composition stores item as the scope. Later compositions keep using that
            // first stored scope rather than the item they are given, and the holder is set to it
            // each time.
            Object remembered = composer.readRemembered();
            if (remembered == RememberSentinel.EMPTY) {
               composer.writeRemembered(item);
            } else {
               scope = remembered;
            }
            holder.value = scope;
            ProvidedEntry lifecycleEntry = LifecycleLocal.KEY.provides(owner);
            CompositionKey scopeKey = AnimatedScopeLocal.KEY;
            // A null scope, whether remembered or passed in, throws before any local is provided.
            if (scope == null) {
               Checks.throwUninitialized("animatedContentScope");
               throw ErrorFactory.createAndThrow();
            }
            ProvidedEntry[] entries = new ProvidedEntry[4];
            entries[0] = lifecycleEntry;
            entries[1] = scopeKey.provides(scope);
            entries[2] = EntryLocal.KEY.provides(entry);
            CompositionKey stateKey = StateLocal.KEY;
            EntryStateProvider provider = new EntryStateProvider(entry);
            // map is checked before it is wrapped with a provider for this entry, and the wrapped
            // map becomes the state local.
            Checks.checkParam(map, 0);
            entries[3] = stateKey.provides(Maps.wrap(provider, map));
            CompositionLocals.provide(composer, ComposableLambdas.create(composer, new EntryContent(entry, 8), -1734941436), entries, 56);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.endTrace(461238498);
            }
            break;
         }
         default: {
            // When bits 1-2 of changed (mask 6) are zero, no change state was given for item, so
            // the composer computes it; bits 4-5 (mask 0x30) work the same way for index. With
            // changed 0, both flags are computed and ORed in.
            int index = CollectionUtils4.toInt(indexArg);
            UiComposer composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int flags;
            if ((changed & 6) == 0) {
               flags = ChangedFlags.changedFlag(composer, item) | changed;
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= IntChangedFlags.changedIntFlag(composer, index);
            }
            if (!CollectionUtils4.shouldCompose(composer, flags, SkipChecks.needsRecompose(flags))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-713829538);
               }
               BrowserTaskPresentation presentation = (BrowserTaskPresentation)ListAccess.itemAt(this.third, index);
               composer.startGroup(1555885983);
               boolean selected = ((TaskPresentationFilter)this.first).isSelected(presentation);
               Object fourthValue = this.fourth;
               Object secondValue = this.second;
               // Both hasChanged calls and the presentation check run before they are combined, so
               // none is skipped by short-circuiting. If any is true, or nothing is remembered
               // yet, a new TaskClickAction is built.
               boolean secondChanged = composer.hasChanged(secondValue);
               boolean anyChanged = CollectionUtils4.changedAny(composer, presentation, composer.hasChanged(fourthValue), secondChanged);
               Object remembered = composer.readRemembered();
               if (anyChanged || remembered == RememberSentinel.EMPTY) {
                  remembered = new TaskClickAction(45, secondValue, presentation, fourthValue);
                  composer.writeRemembered(remembered);
               }
               // The row gets the remembered action as its click callback and the selected state
               // computed by the first captured object.
               BrowserTaskRow.render(composer, null, presentation, (Function0)remembered, 0, 8, selected);
               if (GroupEnd.endAndCheckTracing(composer, false)) {
                  ComposerTracing.endTrace(1187600198);
               }
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
