/*
 * Emits a single node that carries a remembered callback, and searches layout trees for text
 * leaves. observeEffect remembers a default action once and requires the applier to be a
 * ComposerNode. It creates a CompositionHook node only while inserting and reuses the existing
 * node otherwise. containsTextNode walks a node tree depth first.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class SideEffectKt {
   public static final void observeEffect(UiComposer $composer, int $changed) {
      $composer.startRestartGroup(1257244356);
      // With no caller change bits and a composer that allows skipping, nothing is emitted and the
      // existing group is kept as is.
      if ($changed == 0 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-64442890);
         }

         Object rememberedValue = $composer.rememberedValue();
         if (rememberedValue == RememberedValues.EMPTY) {
            rememberedValue = PointerDefault.DEFAULT;
            $composer.updateRememberedValue(rememberedValue);
         }

         ActionCallback4 action = (ActionCallback4)rememberedValue;
         $composer.startReplaceableGroup(-1115894518);
         $composer.startReplaceableGroup(1886828752);
         UiComposerImpl composerImpl = (UiComposerImpl)$composer;
         // Any applier that is not a ComposerNode fails here, before a node is started.
         if (!(composerImpl.applier instanceof ComposerNode)) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         $composer.startNode();
         if (composerImpl.inserting) {
            $composer.createNode(new CompositionHook(action, 4));
         } else {
            $composer.useNode();
         }

         // These three calls close what was opened above, the node and the two replaceable groups,
         // so their count must match the opens.
         UiComposerImpl.endGroup(composerImpl, true);
         UiComposerImpl.closeGroup(composerImpl);
         UiComposerImpl.closeGroup(composerImpl);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(-1894938761);
         }
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ScopeLambdaFactory2($changed);
      }
   }

   /**
    * Returns true as soon as any LeafSpanNode is found, searching ContainerNode children
    * recursively. Other node types and containers with empty child lists yield false. For example,
    * a container that holds a container holding a LeafSpanNode returns true after two recursive
    * calls.
    */
   public static final boolean containsTextNode(LayoutNode3 node) {
      if (node instanceof LeafSpanNode) {
         return true;
      } else if (node instanceof ContainerNode) {
         List children = ((ContainerNode)node).children;
         if (!(children instanceof Collection) || !children.isEmpty()) {
            for (LayoutNode3 child : (List<LayoutNode3>)children) {
               if (containsTextNode(child)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }
}
