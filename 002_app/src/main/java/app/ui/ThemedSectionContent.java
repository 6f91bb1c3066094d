/*
 * Composes one attachment item once the composer decides the call cannot be skipped. It builds a
 * modifier padded by the stored padding and then by 140.0F. It passes the item, the seven stored
 * Function1 callbacks, both Function2Holder values and the content lambda to renderAttachmentItem.
 */
package app.ui;

import X._0JM;
import X._0VN;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedSectionContent extends LambdaBase implements ColorPalette3 {
   public final float padding;
   public final Function3 content;
   public final Function1 onPrimary;
   public final Function1 onSecondary;
   public final Function2Holder selection;
   public final Function1 onTertiary;
   public final Function1 onQuaternary;
   public final Function1 onQuinary;
   public final Function1 onSenary;
   public final Function1 onSeptenary;
   public final Function2Holder state;

   public ThemedSectionContent(final Function1 onPrimary, final Function1 onSecondary, final Function1 onTertiary, final Function1 onQuaternary, final Function1 onQuinary, final Function1 onSenary, final Function1 onSeptenary, final Function2Holder selection, final Function2Holder state, final Function3 content, final float padding) {
      super(5);
      this.padding = padding;
      this.content = content;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.selection = selection;
      this.onTertiary = onTertiary;
      this.onQuaternary = onQuaternary;
      this.onQuinary = onQuinary;
      this.onSenary = onSenary;
      this.onSeptenary = onSeptenary;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
      ((Number) indexArg).intValue();
      Holder2 item = (Holder2) itemArg;
      _0VN composer = (_0VN) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // flag comes from checkParams on scope and item and is passed along as 1 or 0.
      int flag = ComposerHelpers.checkParams(scope, item) ? 1 : 0;
      // Only the item slot (0x180) is checked here; scope and index bits are never merged into
      // changed.
      if ((changed & 0x180) == 0) {
         changed |= ComposeChangeBits.changedBitForObject(composer, item);
      }

      // changed & 0x481 is compared with 1152 inside the skip decision; a skipped call only runs
      // Erx.
      if (CollectionUtils4.skipUnchanged(composer, changed, CollectionUtils4.maskedEquals(changed & 0x481, 1152))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(788794624);
         }

         // The start padding uses the stored value and is applied before padAll(140.0F).
         _0JM modifier = SheetModifiers.padAll(SheetModifiers.padStartRounded(_0JM.A00, this.padding), 140.0F);
         Function3 content = this.content;
         Function1 onPrimary = this.onPrimary;
         Function1 onSecondary = this.onSecondary;
         Function2Holder listSelectionState = this.selection;
         // changed >> 6 & 0xe moves the item's change bits to the lowest slot, so 0x100 becomes
         // 0x4; 384, flag and true are passed alongside unchanged.
         ContentAttachmentsCarouselUiKt.renderAttachmentItem(
            composer,
            modifier,
            item,
            onPrimary,
            onSecondary,
            this.onTertiary,
            this.onQuaternary,
            this.onQuinary,
            this.onSenary,
            this.onSeptenary,
            listSelectionState,
            this.state,
            content,
            changed >> 6 & 0xe,
            384,
            flag,
            true
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1291835395);
         }
      } else {
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
