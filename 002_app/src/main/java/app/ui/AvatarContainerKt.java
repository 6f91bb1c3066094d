/*
 * Composes a box whose content lambda runs either under a provided image source or directly. When
 * animated, it lays a full-size spacer over the content that takes pointer input and, given a
 * source, click and gesture callbacks. AvatarContainer compares each argument with the composer to
 * decide whether to run or skip, and resolves defaults. It then emits the box node and registers a
 * restart block holding the resolved values. AvatarContainerDefault calls it with all three
 * default bits set.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AvatarContainerKt {
   public static final void AvatarContainer(UiComposer composer, Modifier3 modifier, AvatarSource source, SuspendFunction2 content, int changed, int defaults, boolean isAnimated) {
      Modifier3 currentModifier = modifier;
      AvatarSource currentSource = source;
      composer.startRestartGroup(199874117);
      // Each parameter owns a bit slot in dirty: modifier 0x6, isAnimated 0x30, source 0x180,
      // content 0xC00. A defaulted parameter fills both bits of its slot; otherwise the lower bit
      // means unchanged and the upper bit means changed.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      }
      else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }
      else {
         dirty = changed;
      }

      int animatedDefault = defaults & 2;
      if (animatedDefault != 0) {
         dirty |= 0x30;
      }
      else if ((changed & 0x30) == 0) {
         dirty |= (composer.changedBoolean(isAnimated) ? 0x20 : 16);
      }

      int sourceDefault = defaults & 4;
      if (sourceDefault != 0) {
         dirty |= 0x180;
      }
      else if ((changed & 0x180) == 0) {
         dirty |= (composer.changed(source) ? 0x100 : 0x80);
      }

      if ((changed & 0xC00) == 0) {
         dirty |= (composer.changedInstance(content) ? 0x800 : 0x400);
      }

      // The second argument is false only when bit 0 is clear and every slot shows its lower bit,
      // which lets the composer skip. From AvatarContainerDefault, changed 0xC00 and defaults 7
      // give dirty 0xDB6, and 0xDB6 & 0x493 = 0x492.
      if (composer.shouldExecute((dirty & 1), ((dirty & 0x493) != 0x492))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if (animatedDefault != 0) {
            // A defaulted isAnimated becomes true, so the false passed by AvatarContainerDefault
            // is replaced and the overlay is drawn.
            isAnimated = true;
         }

         if (sourceDefault != 0) {
            currentSource = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1417040211);
         }

         LayoutPolicy policy = BoxLayout.measure(Alignment4.boxDefault, true);
         long hash = ComposeNodeHelper.compositeKeyHash(composer);
         // Folds the 64-bit hash into an int by XOR of its halves, e.g. 0x0000000100000002 gives
         // 3.
         int keyHash = (int) (hash ^ hash >>> 32);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
         Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
         Function0 constructor = ComposeLambdas.noop;
         // Without an applier no node can be emitted, so this throws before the node is created or
         // reused.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.throwApplierNull();
            throw Unreachable.createAndThrow();
         }
         composer.startReusableNode();
         // While inserting, a new node is created; on recomposition the existing node is reused
         // and only updated.
         if (composerImpl.inserting) {
            composer.createNode(constructor);
         }
         else {
            composer.useNode();
         }

         NodeUpdater.update(composer, policy, ComposeLambdas.setPolicy);
         NodeUpdater.update(composer, locals, ComposeLambdas.setLocals);
         NodeUpdater.update(composer, keyHash, ComposeLambdas.setKeyHash);
         NodeUpdater.apply(composer, ComposeLambdas.keyHashApplied);
         NodeUpdater.update(composer, materialized, ComposeLambdas.setModifier);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         // With a source, the content is composed with that image source provided
         if (currentSource != null) {
            composer.startGroup(-399812994);
            LocalProviders.provide(composer, ImageSources.local.imageSource(currentSource), content, dirty >> 6 & 0x70 | 8);
         }
         else {
            composer.startGroup(-399709268);
            // Shifts content's slot (0xC00) down to the first parameter slot, which is the
            // position of the lambda's own changed flags.
            content.invoke(composer, dirty >> 9 & 14);
         }

         // Closes whichever group the source branch opened, so both branches leave the same group
         // depth.
         UiComposerImpl.endGroup(composerImpl, false);
         if (isAnimated) {
            composer.startGroup(-399654522);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 overlay = boxScope.fillParent(companion);
            if (currentSource != null) {
               overlay = overlay.then(GestureModifiers.attach(CallbackModifiers.withCallback(companion, new ActionAdapter(currentSource, 9)), new ActionAdapter(currentSource, 10)));
            }

            Unit unit = Unit.INSTANCE;
            // The handler is stored once per composition position and read back afterwards, so
            // pointerInput keeps getting the same instance; the Unit key never changes.
            Object handler = composer.rememberedValue();
            if (handler == RememberSentinel.EMPTY) {
               handler = PointerHandler.INSTANCE;
               composer.updateRememberedValue(handler);
            }

            SpacerRenderer2.render(composer, PointerInputModifier.pointerInput(overlay, (PointerInputEventHandler) handler, unit));
         }
         else {
            // An empty group keeps the group structure matched when no overlay is drawn.
            composer.startGroup(-399442141);
         }

         UiComposerImpl.endGroup(composerImpl, false);
         // This closes the box node opened by startReusableNode.
         UiComposerImpl.endGroup(composerImpl, true);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1456174749);
         }
      }
      else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // On restart the block is re-invoked with the resolved modifier, source and isAnimated,
         // not the original arguments.
         scopeUpdate.block = new ModifierUpdate(currentModifier, currentSource, content, changed, defaults, 1, isAnimated);
      }
   }

   public static final void AvatarContainerDefault(UiComposer composer, SuspendFunction2 content) {
      // 3072 equals 0xC00, marking content's slot so it is never compared, and defaults 7 resolves
      // the modifier, isAnimated and source.
      AvatarContainer(composer, null, null, content, 3072, 7, false);
   }
}
