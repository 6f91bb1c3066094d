/*
 * Draws one labeled action button for the item held by holder. Each invoke either skips the group
 * or builds a padded modifier, derives the button kind from the item's kind and status, and reuses
 * or rebuilds a remembered value-change callback before calling ActionButton6.draw.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that draws a labeled action button for the item held by
 * {@code holder}, with a click callback and a value-change callback.
 */
public final class LabeledActionItem extends LambdaBase implements Function3 {

   /**
    * Read on every invoke, so each draw uses whatever item holder has at that moment.
    */
   public final ItemRef4 holder;
   public final String label;
   public final Function0 onClick;
   public final Function1 onValueChange;

   public LabeledActionItem(ItemRef4 holder, String label, Function0 onClick, Function1 onValueChange) {
      super(3);
      this.holder = holder;
      this.label = label;
      this.onClick = onClick;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      Composer c = (Composer) composer;
      final int changed = ComposerUtils.getCompositionKey(flags);

      // When no recompose is needed, the group is skipped and nothing is drawn.
      if (!ComposerUtils.shouldRecompose(c, changed, computeKey(changed))) {
         c.skipToGroupEnd();
         return Unit.INSTANCE;
      }

      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.start(609809657);
      }

      Item4 config = holder.item;

      Modifier2 modifier = PaddingModifiers.padding(
         PaddingModifiers.paddingSymmetric(Modifier2.Companion, 14.0f, 0.0f),
         0.0f, Style.defaultPadding, 0.0f, 12.0f);

      Function0 onClickChanged = onClick;

      // A null item gives a null button kind, which is still passed to draw.
      FollowButtonKind buttonKind = config != null
         ? StateFactory.resolveFollowState(config.kind, config.status, false)
         : null;

      boolean configChanged = c.changed(config);

      Function1 capturedOnValueChange = onValueChange;
      // Folds the item's change flag in, so a new item alone also forces a rebuilt callback.
      boolean modifiedChanged = ComposerUtils.changed(c, capturedOnValueChange, configChanged);

      // Reuse the remembered callback unless its inputs changed or nothing is stored yet
      Object remembered = c.rememberedValue();
      if (modifiedChanged || remembered == ObsSubtypeManager.EMPTY) {
         remembered = ChangeTracker2.rememberLambda(c, config, capturedOnValueChange, 86);
      }

      ActionButton6.draw(c, modifier, buttonKind, label, onClickChanged, (Function0) remembered, 48, 0);

      // The end mark is guarded the same way as the start, keeping trace calls paired.
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.end(-1181201855);
      }

      return Unit.INSTANCE;
   }
}
