/*
 * Composes one indexed item as a button whose look depends on a TextVariant. invoke merges the
 * caller's change bits with the composer's own checks, and when nothing relevant has changed it
 * only calls Erx. Otherwise it picks a string resource from the variant ordinal and marks the item
 * selected when its index equals initialOrdinal. It then chains click, labelled-click and toggle
 * modifiers, each backed by an action that is rebuilt only when its inputs change. Ordinal 0
 * renders a PlainButton with that modifier; every other ordinal builds a node holding segmented
 * text and, when showToggle holds, an OutlineToggle.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import X._0JM;
import X._0VN;
import X._6lZ;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionButtonContent extends LambdaBase implements ColorPalette3 {
   public final Context context;
   public final TextStyle7 style;
   public final Function1 onClick;
   public final boolean showOutline;
   public final SubListableList tabs;
   /**
    * Subtracted from tabs.size() to get the index that decides whether an item receives the extra
    * bottom padding.
    */
   public final int tabOffset;
   public final Function2Holder onSecondaryClick;
   public final Function2Holder onTabSelected;
   /**
    * Bottom padding added under items that pass the tabOffset comparison in invoke.
    */
   public final float iconPadding;
   /**
    * Index of the item treated as selected; only that item can show the outline toggle.
    */
   public final int initialOrdinal;

   public ActionButtonContent(final Context context, final TextStyle7 style, final Function1 onClick, final Function2Holder onTabSelected, final Function2Holder onSecondaryClick, final SubListableList tabs, final float iconPadding, final int initialOrdinal, final int tabOffset, final boolean showOutline) {
      // The 5 handed to LambdaBase matches the five arguments invoke takes.
      super(5);
      this.context = context;
      this.initialOrdinal = initialOrdinal;
      this.onClick = onClick;
      this.showOutline = showOutline;
      this.tabs = tabs;
      this.tabOffset = tabOffset;
      this.onTabSelected = onTabSelected;
      this.onSecondaryClick = onSecondaryClick;
      this.iconPadding = iconPadding;
      this.style = style;
   }

   @Override
   public final Object invoke(Object itemScope, Object indexArg, Object variantArg, Object composerArg, Object changedArg) {
      int index = CollectionUtils4.unboxInt(indexArg);
      TextVariant variant = (TextVariant) variantArg;
      _0VN composer = (_0VN) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // checkedFlag is boxed later and passed inside the TextSpec given to TextRenderer.
      int checkedFlag = ComposerHelpers.checkParamsFlag(itemScope, variant, 0);
      int dirty;
      // Bits 0x30 carry the caller's change state for index; when they are zero the composer is
      // asked whether index changed, and the answer is merged into dirty.
      if ((changed & 0x30) == 0) {
         dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
      } else {
         dirty = changed;
      }

      // The variant slot (0x180) follows the same pattern, keyed on the ordinal rather than on the
      // enum object.
      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.intChangeFlag128(composer, variant.ordinal());
      }

      // When skipUnchanged rejects, the else branch calls Erx and nothing below runs, so every
      // stored action keeps its earlier instance.
      if (CollectionUtils4.skipUnchanged(composer, dirty, InteropUtils.isBoundsChanged(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(1701479121);
         }

         Context context = this.context;
         TextStyle7 defaultStyle = StyleDefaults.DEFAULT;
         int ordinal = variant.ordinal();
         int labelRes;
         // Each ordinal from 0 to 5 picks its own string resource id, and any other ordinal throws
         // from noWhenBranch, so a new TextVariant constant needs a branch here.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal != 5) {
                           throw CollectionUtils4.noWhenBranch();
                        }

                        labelRes = 2131971326;
                     } else {
                        labelRes = 2131971325;
                     }
                  } else {
                     labelRes = 2131971328;
                  }
               } else {
                  labelRes = 2131971324;
               }
            } else {
               labelRes = 2131971321;
            }
         } else {
            labelRes = 2131971322;
         }

         String text = context.getString(labelRes);
         int tabIndex = this.initialOrdinal;
         boolean isSelected = false;
         boolean showToggle;
         // Example: with initialOrdinal 2, item 2 is selected and shows the toggle only if onClick
         // is non-null, showOutline is true and the variant is OUTLINED or INVERTED_OUTLINED;
         // items 0, 1 and 3 get neither flag.
         if (index == tabIndex) {
            isSelected = true;
            if (this.onClick != null && this.showOutline && (variant == TextVariant.OUTLINED || variant == TextVariant.INVERTED_OUTLINED)) {
               showToggle = true;
            } else {
               showToggle = false;
            }
         } else {
            showToggle = false;
         }

         _0JM modifier = _0JM.A00;
         // The unpadded modifier is kept for the highlight and the toggle placement, so neither
         // inherits the bottom padding.
         _0JM baseModifier = modifier;
         // Example: with 6 tabs and tabOffset 1 the index is checked against 5, and the result
         // decides whether iconPadding is added below the item.
         boolean isLast = ComposeUtils3Helper.isAtLeast(index, this.tabs.size() - this.tabOffset);
         float padding = this.iconPadding;
         if (isLast) {
            modifier = PaddingModifiers.padBottom(modifier, padding);
         }

         Function2Holder onTabSelected = this.onTabSelected;
         int variantBits = dirty & 0x380;
         // The tab action is rebuilt when onTabSelected changes or when the masked variant or
         // index bits match 256 or 32; otherwise the instance stored with EzV is reused, so clicks
         // keep the same lambda instance.
         boolean tabChanged = composer.ALi(onTabSelected) | CollectionUtils4.intEquals(variantBits, 256);
         int indexBits = dirty & 0x70;
         boolean tabIndexChanged = tabChanged | CollectionUtils4.intEquals(indexBits, 32);
         Object tabAction = composer.EUR();
         if (tabIndexChanged || tabAction == EmptyMarker19.EMPTY) {
            tabAction = new ContinuationLambda2(index, 24, variant, onTabSelected);
            composer.EzV(tabAction);
         }

         _0JM clickModifier = ModifierChainHelper.withClick(modifier, (Function1) tabAction);
         ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
         String label = StringResources3.getString(composer, 2131956784);
         ComposeSpacer spacer = ImageUrlFactory.spacerFor(0);
         Function2Holder onSecondaryClick = this.onSecondaryClick;
         // The secondary action uses the same change rule but is produced by createIndexedLambda
         // rather than stored here with EzV.
         boolean secondaryChanged = composer.ALi(onSecondaryClick) | CollectionUtils4.intEquals(variantBits, 256);
         boolean secondaryIndexChanged = ComposeHelpers.isFlag32(indexBits) | secondaryChanged;
         Object secondaryAction = composer.EUR();
         _0JM labeledModifier = ClickableModifier2.createWithLabel(arrangement, clickModifier, spacer, label,
               (Function0) (secondaryIndexChanged || secondaryAction == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createIndexedLambda(composer, variant, onSecondaryClick, index, 23) : secondaryAction));
         // The toggle action captures both showToggle and isSelected, so it is rebuilt whenever
         // either of them flips or the variant bits match.
         boolean toggleChanged = ComposeUtils.changedAll(composer, composer.ALj(showToggle), CollectionUtils4.intEquals(variantBits, 256), isSelected);
         Object toggleAction = composer.EUR();
         if (toggleChanged || toggleAction == EmptyMarker19.EMPTY) {
            toggleAction = new ToggleAction2(variant, 5, showToggle, isSelected);
            composer.EzV(toggleAction);
         }

         _0JM contentModifier = ImageUrlFactory.toggleModifier(labeledModifier, toggleAction, false);
         // Ordinal 0 goes to PlainButton in the else branch; every other ordinal builds a node
         // with the text and an optional toggle.
         if (ordinal != 0) {
            composer.EtM(-1231140286);
            Function1 onClick = this.onClick;
            TextStyle7 style = this.style;
            LayoutPolicy policy = ImageUrlFactory.measurePolicy(false);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            LocalsMap locals = _6lZ.A04(composerImpl);
            _0JM materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            // A09 must be set; when it is null, invalidApplier runs and an exception is thrown
            // before any node is created.
            if (composerImpl.A09 == null) {
               CompositeKeys.invalidApplier();
               throw ComposeRuntimeErrors.createAndThrow();
            }

            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.apply(composer, policy, locals, materialized, keyHash);
            StackScope boxScope = StackScope.INSTANCE;
            composer.EtM(483690937);
            _0JM textModifier = SheetModifiers.defaultModifier;
            // Only the selected item with a non-null onClick gets the highlight, which is
            // remembered against the unpadded modifier.
            if (isSelected && onClick != null) {
               textModifier = textModifier.EvX(HighlightModifier.remember(composer, baseModifier));
            }

            _6lZ.A0O(composerImpl, false);
            OverflowMode overflow = OverflowMode.NONE;
            FontSpec font = style.fontSpec;
            String fontName = font.fontName;
            int baseSize = style.baseSize;
            Integer boxedSize = baseSize;
            Integer tint = style.tint;
            // fontName must be non-null or checkNotNullAt fails before any text is built.
            ArgChecks.checkNotNullAt(fontName, 4);
            boolean hasSuffix = false;
            String[] suffixes = TextSegments.SUFFIXES;
            int position = 0;
            // Scans indexes 0 to 4 of SUFFIXES and stops at the first suffix the label ends with,
            // so the array must hold at least five non-null entries.
            do {
               String suffix = suffixes[position];
               ArgChecks.checkNotNullValue(suffix);
               if (text.endsWith(suffix)) {
                  hasSuffix = true;
                  break;
               }
            } while (++position < 5);

            String segmentId = CollectionUtils4.generateId();
            // One segment spans the whole label, from fraction 0.0 to 1.0 starting at character 0,
            // with durationMs 1000, no delay and no reversal; endsWithSuffix carries the scan
            // result.
            SegmentSpec spec = new SegmentSpec(0);
            spec.text = text;
            spec.startFraction = 0.0F;
            spec.startIndex = 0;
            spec.durationMs = 1000;
            spec.reversed = false;
            spec.delayMs = 0;
            spec.endFraction = 1.0F;
            spec.id = segmentId;
            spec.color = null;
            spec.backgroundColor = null;
            spec.bold = false;
            spec.endsWithSuffix = hasSuffix;
            spec.font = null;
            spec.italic = false;
            spec.underline = false;
            List segmentSpecs = Collections.singletonList(TextSegments.build(context, spec, variant, boxedSize, tint, fontName, ""));
            TextVariant defaultVariant = style.styleVariant;
            String styleFontName = font.fontName;
            ComposeLambdaFactory.validateTextArgs(0, context, text, styleFontName);
            // The variant is checked for null before SegmentLayout receives it.
            ArgChecks.checkNotNullArg(variant);
            List segments = SegmentLayout.layout(context, variant, FontLookup.resolve(styleFontName, ""), null, boxedSize, tint, text, styleFontName, "").segments;
            // Every laid-out segment is reset to offset 0,0, so no position computed by the layout
            // carries into rendering.
            for (Segment segment : (List<Segment>) segments) {
               segment.offsetY = 0;
               segment.offsetX = 0;
            }

            Float scale = style.scale;
            Integer boxedFlag = checkedFlag;
            DecorationMode decoration = DecorationMode.NONE;
            TextDefaults defaults = TextDefaults.INSTANCE;
            // The renderer receives both the single segment spec and the laid-out segments, along
            // with the selected flag.
            TextRenderer.render(composer, textModifier, null,
                  new TextSpec(null, decoration, null, overflow, null, null, defaultVariant, scale, null, null, null, null, null, null, tint,
                  null, boxedFlag, null, null, null, styleFontName, "", null, null, null, null, null, null, null, null, null,
                  segmentSpecs, segments, null, defaults, null, 1.0F, 1000, baseSize, 0, 0, false, false, false, true, false, false),
                  null, null, null, null, null, null, 0.0F, 0.0F, 0, 0, 131060, isSelected, false, false, false, false,
                  false);
            if (showToggle) {
               // The toggle's click action wraps onClick and the variant, and it is rebuilt when
               // onClick or the variant bits change.
               boolean clickChanged = ComposeUtils.groupChanged(composer, onClick, 2110897932) | InteropUtils.isFlag256(variantBits);
               Object clickAction = composer.EUR();
               if (clickChanged || clickAction == EmptyMarker19.EMPTY) {
                  clickAction = new VariantClickAction(18, onClick, variant);
                  composer.EzV(clickAction);
               }

               Function0 onToggle = (Function0) clickAction;
               // The toggle is placed with the unpadded modifier, aligned through the box scope.
               OutlineToggle.render(composer, boxScope.applyAlignment(baseModifier), onToggle, 0, 0);
            } else {
               composer.EtM(2111093976);
            }

            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
         } else {
            composer.EtM(-1231146866);
            PlainButton.render(composer, contentModifier, null, 0, 4, isSelected);
         }

         if (ComposerHelpers.shouldTraceEnd(composer, false)) {
            ComposerTracing.traceEnd(351698780);
         }
      } else {
         // Reached only on the skip path.
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
