/*
 * Draws a clickable grid of images as a three-argument composable lambda. invoke asks
 * ShapeLayoutUtils for a layout from the scope's max width, availableWidth, spacing space2, the
 * spec's width and height, and the item count. It then creates one layout node with that padding
 * and the tap handler, and renders each item at the position the layout gives for its index.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ImageGridComposable extends LambdaBase implements Function3 {
   public final ActionSource3 gridSpec;
   public final List gridItems;
   public final float availableWidth;
   public final Function0 onTap;
   public final String altText;
   public final boolean showBorder;

   public ImageGridComposable(ActionSource3 gridSpec, String altText, List gridItems, Function0 onTap, float availableWidth, boolean showBorder) {
      super(3);
      this.gridSpec = gridSpec;
      this.gridItems = gridItems;
      this.availableWidth = availableWidth;
      this.onTap = onTap;
      this.altText = altText;
      this.showBorder = showBorder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      LibraryScope scope = (LibraryScope)scopeArg;
      _0VN composer = (_0VN)composerArg;
      int flags = ComposerUtils.changedFlags(flagsArg);
      C4S.A0c(scope, 0);
      // Change state for the scope is read from the composer only when neither bit of mask 6 is
      // set in the incoming flags.
      if((flags & 6) == 0) {
         flags |= ChangeTracker.changedBitFor(composer, scope);
      }

      if(ComposerUtils.shouldRecompose(composer, flags, ChangeTracker.isSkipFlagSet(flags))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2113865876);
         }

         ActionSource3 spec = this.gridSpec;
         List items = this.gridItems;
         // gridItems and layout.itemPositions are indexed together below, so itemPositions must
         // not be longer than gridItems.
         ChipLayoutResult layout = ShapeLayoutUtils.computeLayout(scope.getMaxWidth(), this.availableWidth, TdsSpacing.space2, spec.width, spec.height, items.size());
         ModifierCompanion modifierRoot = Modifier2.Companion;
         Modifier2 gridModifier = ClickableModifier2.clickableWith(SizeModifiers.padSymmetricRounded(modifierRoot, layout.horizontalPadding, layout.verticalPadding), ImageUrlFactory.offsetOf(0), this.onTap);
         String text = this.altText;
         boolean border = this.showBorder;
         _0LP measurePolicy = ImageUrlFactory.newMeasurePolicy(false);
         int compositeHash = CompositionLocals2.getCompositeHash(composer);
         _6lZ composerImpl = (_6lZ)composer;
         _0LV localMap = _6lZ.A04(composerImpl);
         Modifier2 materialized = ModifierChain.materialize(composer, gridModifier);
         Function0 nodeFactory = ComposeLambdas.NODE_CONSTRUCTOR;
         // When composerImpl.A09 is null, reportMissingApplier is called and the exception from
         // createAndThrow is thrown, so nothing is drawn.
         if(composerImpl.A09 == null) {
            CompositionLocals2.reportMissingApplier();
            throw ExceptionFactory2.createAndThrow();
         } else {
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeHash);
            composer.EtM(2073878234);
            List positions = layout.itemPositions;
            int index = ImageUrlFactory.getLastIndex(positions);
            // Items are placed from the last to the first.
            if(index >= 0) {
               while(true) {
                  int nextIndex = index - 1;
                  ChipItemMeasure position = (ChipItemMeasure)positions.get(index);
                  ActionSource3 itemSpec = (ActionSource3)items.get(index);
                  boolean isFirst = ComposerUtils.isFirstIndex(index);
                  float itemWidth = layout.itemWidth;
                  float itemHeight = layout.itemHeight;
                  // Positions are centres, and the offset subtracts half the item size: x 100 with
                  // itemWidth 40 puts the left edge at 80.
                  Modifier2 itemModifier = SizeModifiers.padSymmetricRounded(ArcCalculator.offset(modifierRoot, position.x - itemWidth / 2.0F, position.y - itemHeight / 2.0F), itemWidth, itemHeight);
                  boolean positionChanged = composer.ALi(position);
                  Object remembered = composer.EUR();
                  // The per-item cached value is rebuilt only when ALi reports the position as
                  // changed or the stored value equals _0WH.A00.
                  if(positionChanged || remembered == _0WH.A00) {
                     remembered = ComposeFactory.createCachedItem(composer, position, 50);
                  }

                  // isFirst comes from ComposerUtils.isFirstIndex for this index, while the same
                  // altText and showBorder go to every item.
                  ShapeLayoutUtils.renderImage(composer, ImageUrlFactory.applyModifier(itemModifier, remembered), itemSpec, text, 0, 0, isFirst, border);
                  // The loop stops after index 0 is drawn.
                  if(nextIndex < 0) {
                     break;
                  }

                  index = nextIndex;
               }
            }

            if(TraceGroupHelper.shouldEndTrace(composerImpl, false)) {
               ComposerTracing.traceEnd(532275980);
            }

            return Unit.INSTANCE;
         }
      } else {
         composer.Erx();
         return Unit.INSTANCE;
      }
   }
}
