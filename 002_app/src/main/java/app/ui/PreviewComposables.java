/*
 * Compose UI pieces for a bordered, draggable box overlay that share one BorderStyle through the
 * borderStyleLocal composition local. provideBorderStyle supplies a style, using a built-in
 * default when none is passed, and hands its other arguments to BorderStyleContent. The render
 * functions read that style, convert its dp values to pixels and chain sizing, pointer-input and
 * drawing modifiers. Each composable folds per-argument change bits into a dirty mask and skips
 * work when the composer allows. It reuses objects kept by the composer unless their inputs
 * changed, and it registers a restart block that re-invokes it with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class PreviewComposables {
   /**
    * One key shared by all functions here. provideBorderStyle provides values under it and every
    * render function reads it, so a style given to provideBorderStyle reaches the render functions
    * composed inside it.
    */
   public static final LocalKey borderStyleLocal = ValueFactory.create(47);

   /**
    * Reads the two float halves of offset. If either half is NaN the result is 0; otherwise both
    * are turned into whole pixels and packed back with CollectionUtils.packIntsReversed.
    */
   public static final long packIntSize(long offset) {
      float x = CollectionUtils4.unpackFirstFloat(offset);
      if (!Float.isNaN(x)) {
         float y = CollectionUtils4.unpackSecondFloat(offset, 4294967295L);
         if (!Float.isNaN(y)) {
            return CollectionUtils.packIntsReversed(AnalyticsUtils2.toIntPixels(x), AnalyticsUtils2.toIntPixels(y));
         }
      }

      return 0L;
   }

   /**
    * Draws the box with its handles and attaches drag handling. It reads handleSize, strokeWidth
    * and color from the current BorderStyle and converts the two sizes to pixels with the current
    * density. It then builds three objects in order: a draw operation over bounds and state, a
    * DragDismissGestureHandler over action, content and state, and a ColorStopsCollection border
    * drawing. Each object is rebuilt only when the change bits of its inputs are set or no stored
    * value exists.
    */
   public static final void renderBorderedBox(_0VN composer, Attachment2 bounds, Attachment4 state, Function0 action, SuspendFunction2 content, int changed) {
      composer.EtO(743829437);
      int dirty;
      // Each argument owns a group of bits in changed, with masks 6, 48, 384 and 3072 for the four
      // arguments. When a group is zero, the composer is asked whether that argument changed and
      // the answer is ORed into dirty.
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedFor(composer, bounds) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForEnumOrdinalWide(composer, state);
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedInstance(composer, content);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(composer, action);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1119047257);
         }

         LocalKey styleLocal = borderStyleLocal;
         _6lZ composerImpl = (_6lZ) composer;
         float handleSize = ((BorderStyle) CompositionLocalConsumer.read(styleLocal, composerImpl)).handleSize;
         LocalKey densityLocal = CompositionLocalRegistry.localDensity;
         float handleSizePx = ComposeModifierHelpers.readDensity(composer, densityLocal).toPx(handleSize);
         float strokeWidth = ((BorderStyle) CompositionLocalConsumer.read(styleLocal, composerImpl)).strokeWidth;
         float strokeWidthPx = ComposeModifierHelpers.readDensity(composer, densityLocal).toPx(strokeWidth);
         long color = ((BorderStyle) CompositionLocalConsumer.read(styleLocal, composerImpl)).color;
         CompositionLocalConsumer.read(styleLocal, composerImpl);
         ModifierCompanion companion = Modifier2.Companion;
         // Isolates the bit group of state (mask 112) so the rebuild checks below can test state
         // apart from the other arguments.
         int stateBits = dirty & 112;
         boolean drawChanged = ComposeHelpers.anyChangedFloat(
            composer, handleSizePx, CollectionUtils4.isChangedBitsFlag(stateBits, 32), ComposerHelpers.isChangedBitsEqualA(dirty)
         );
         Object drawOp = composer.EUR();
         // A stored slot equal to EmptyMarker19.Empty is handled like a change, so the object is
         // built and stored with EzV.
         if (drawChanged || drawOp == EmptyMarker19.Empty) {
            drawOp = new DrawOp(bounds, state, handleSizePx, 17);
            composer.EzV(drawOp);
         }

         // The padding uses handleSize as read from the style, not the pixel value, so the content
         // is inset by one handle size.
         Modifier2 padded = SizeModifiers.padding(ImageUrlFactory.chain(companion, drawOp), handleSize);
         Unit unit = Unit.INSTANCE;
         boolean gestureChanged = ComposerHelpers.isChangedBitsEqualD(dirty) | ComposerHelpers.isChangedBitsEqualC(dirty) | ComposerFlags.isFlag32(stateBits);
         Object gestureHandler = composer.EUR();
         if (gestureChanged || gestureHandler == EmptyMarker19.Empty) {
            gestureHandler = new DragDismissGestureHandler(3, action, content, state);
            composer.EzV(gestureHandler);
         }

         Modifier2 withGestures = ComposeModifierHelpers.pointerInputModifier(padded, gestureHandler, unit);
         boolean borderChanged = ComposerFlags.changedFloatPair(
            composer, handleSizePx, strokeWidthPx, ComposeUtils.changedLongWithFlag(composer, color, composer.ALj(false), ComposerFlags.isFlag32(stateBits))
         );
         Object borderDraw = composer.EUR();
         if (borderChanged || borderDraw == EmptyMarker19.Empty) {
            borderDraw = new ColorStopsCollection(state, handleSizePx, strokeWidthPx, 1, color);
            composer.EzV(borderDraw);
         }

         if (ComposeModifierHelpers.checkModifierChanged(composer, ComposeModifiers.semanticsModifier(withGestures, borderDraw))) {
            ComposerTracing.traceEnd(-1675023785);
         }
      } else {
         // When composition is skipped, Erx is called instead and none of the modifiers are
         // rebuilt.
         composer.Erx();
      }

      // Records a ComposeLambda8 that holds the original changed bits and all arguments, so this
      // scope can be composed again.
      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         scope.updateBlock = new ComposeLambda8(changed, 55, bounds, content, state, action);
      }
   }

   /**
    * Provides style under borderStyleLocal to everything that BorderStyleContent composes. Bit 32
    * of defaults marks style as omitted and bit 64 marks decoration as omitted. Before composing,
    * an omitted style is replaced by a fixed default and an omitted decoration by null.
    */
   public static final void provideBorderStyle(_0VN composer, Attachment2 bounds, BorderStyle style, Function0 action, Function1 onChange,
         SuspendFunction2 leadingContent, SuspendFunction2 trailingContent, Function3 decoration, int changed, int defaults) {
      Function3 currentDecoration = decoration;
      BorderStyle currentStyle = style;
      composer.EtO(-1362024430);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedFor(composer, bounds) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, leadingContent);
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedInstance(composer, trailingContent);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(composer, onChange);
      }

      if ((changed & 24576) == 0) {
         dirty |= ChangeTracker.changedFunction(composer, action);
      }

      // For an omitted argument, the fixed bits 196608 or 1572864 are ORed into dirty instead of
      // asking the composer to compare the argument.
      int styleDefault = defaults & 32;
      int styleBits = 196608;
      if (styleDefault == 0) {
         if ((196608 & changed) == 0) {
            styleBits = ComposerHelpers.changedBitForStyle(composer, style);
            dirty |= styleBits;
         }
      } else {
         dirty |= styleBits;
      }

      int decorationDefault = defaults & 64;
      int decorationBits = 1572864;
      if (decorationDefault == 0) {
         if ((1572864 & changed) == 0) {
            decorationBits = ComposerHelpers.changedBitForDecoration(composer, decoration);
            dirty |= decorationBits;
         }
      } else {
         dirty |= decorationBits;
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentWide(dirty))) {
         if (styleDefault != 0) {
            // default style when none was passed
            long color = ColorConstants.defaultColor;
            currentStyle = new BorderStyle(0);
            currentStyle.handleSize = 25.0F;
            currentStyle.strokeWidth = 5.0F;
            currentStyle.cornerRadius = 5.0F;
            currentStyle.color = color;
            currentStyle.touchTargetPadding = 15.0F;
            currentStyle.minSize = 32.0F;
            currentStyle.handleStrokeWidth = 5.0F;
            currentStyle.handleColor = null;
            currentStyle.handleLength = 30.0F;
            currentStyle.shape = null;
            currentStyle.alpha = 0.25F;
            currentStyle.showGrid = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         if (decorationDefault != 0) {
            currentDecoration = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(2061618617);
         }

         // The style is provided and the content is built in one call. BorderStyleContent receives
         // every other argument, including the decoration after defaulting.
         if (ComposerFlags.provideContent(
            composer,
            borderStyleLocal.provide(currentStyle),
            new BorderStyleContent(7, action, currentDecoration, leadingContent, currentStyle, trailingContent, bounds, onChange),
            1899314386
         )) {
            ComposerTracing.traceEnd(182669369);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // The restart block captures currentStyle and currentDecoration after defaulting,
         // together with the original defaults and changed values.
         scope.updateBlock = new BorderStyleRestart(onChange, action, currentDecoration, trailingContent, leadingContent, bounds, currentStyle, defaults, changed, 26);
      }
   }

   /**
    * Draws a border that spans the packed offsets start and end. An OffsetModifier places the box
    * at start. Its size is the difference of end minus start, with each half converted by
    * DimenUtils.dpToPx using the Android context. A MultiTouchHandler over onChange and action is
    * attached, and a DrawCommand built from drawParams draws the border.
    */
   public static final void renderColoredBorder(_0VN composer, DrawParams drawParams, Function0 action, Function1 onChange, int changed, long start, long end) {
      composer.EtO(1885210695);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BooleanHelper.changedLong(composer, start) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerFlags.longChangeFlag16(composer, end);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectH(composer, drawParams);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(composer, onChange);
      }

      if ((changed & 24576) == 0) {
         dirty |= ChangeTracker.changedFunction(composer, action);
      }

      // The skip test is written inline here: dirty masked with 9363, which has bits 0, 1, 4, 7,
      // 10 and 13, is compared with 9362, the same set without bit 0.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.bitsEqual(dirty & 9363, 9362))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(449102355);
         }

         // Packed difference of end and start; its first half becomes the width and its second
         // half the height below.
         long size = OffsetValue.subtractPacked(end, start);
         CompositionLocalConsumer.read(borderStyleLocal, (_6lZ) composer);
         ModifierCompanion companion = Modifier2.Companion;
         boolean offsetChanged = ComposerHelpers.isChangedBitsEqualA(dirty);
         Object offsetModifier = composer.EUR();
         if (offsetChanged || offsetModifier == EmptyMarker19.Empty) {
            offsetModifier = new OffsetModifier(start, 15);
            composer.EzV(offsetModifier);
         }

         Modifier2 positioned = ImageUrlFactory.chain(companion, offsetModifier);
         LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
         Context context = ViewMathUtils.getContext(composer, contextLocal);
         Modifier2 sized = SizeModifiers.width(positioned, DimenUtils.dpToPx(CollectionUtils4.unpackFirstFloat(size), context));
         Context heightContext = ViewMathUtils.getContext(composer, contextLocal);
         Modifier2 fullySized = SizeModifiers.height(sized, DimenUtils.dpToPx(BooleanUtils.unpackSecondFloat(size), heightContext));
         Unit unit = Unit.INSTANCE;
         boolean gestureChanged = ComposerHelpers.isChangedBitsEqualO(dirty) | ComposerHelpers.isChangedBitsEqualD(dirty);
         Object gestureHandler = composer.EUR();
         if (gestureChanged || gestureHandler == EmptyMarker19.Empty) {
            gestureHandler = new MultiTouchHandler(4, onChange, action);
            composer.EzV(gestureHandler);
         }

         Modifier2 withGestures = ComposeModifierHelpers.pointerInputModifier(fullySized, gestureHandler, unit);
         // When the change bit 256 for drawParams is set or the slot is EmptyMarker19.Empty, a new
         // command comes from DrawCommand.createAndRegister; otherwise the stored one is reused.
         boolean drawChanged = composer.ALj(false) | ComposerFlags.isFlag256Mask(dirty);
         Object drawCommand = composer.EUR();
         if (ComposeModifierHelpers.checkModifierChanged(
            composer,
            ComposeModifiers.semanticsModifier(
               withGestures, drawChanged || drawCommand == EmptyMarker19.Empty ? DrawCommand.createAndRegister(composer, drawParams, 65) : drawCommand
            )
         )) {
            ComposerTracing.traceEnd(-451495675);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         scope.updateBlock = new BorderLambda(onChange, drawParams, action, changed, 1, end, start);
      }
   }

   /**
    * Sizes a box to bounds, using right minus left by bottom minus top, each converted with
    * dpToPx. It positions the box through a cache slot derived from bounds and attaches a
    * MultiTouchHandler over onChange and content plus a RenderDispatcher2.
    */
   public static final void renderPaddedContent(_0VN composer, Attachment2 bounds, Function1 onChange, Function3 content, int changed) {
      composer.EtO(520302708);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedFor(composer, bounds) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, content);
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedInstance(composer, onChange);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentD(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(7070304);
         }

         CompositionLocalConsumer.read(borderStyleLocal, (_6lZ) composer);
         ModifierCompanion companion = Modifier2.Companion;
         // Mask 4 tests the bounds group, so the positioning slot is recomputed only when bounds
         // changes or the slot is empty.
         boolean boundsChanged = ComposerFlags.maskEquals(dirty, 4);
         Object cacheSlot = composer.EUR();
         Modifier2 positioned = ImageUrlFactory.chain(
            companion, boundsChanged || cacheSlot == EmptyMarker19.Empty ? ActionStateHelper.rememberCacheSlot(composer, bounds, 92) : cacheSlot
         );
         LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
         Context context = ViewMathUtils.getContext(composer, contextLocal);
         Modifier2 sized = SizeModifiers.width(positioned, DimenUtils.dpToPx(bounds.right - bounds.left, context));
         Context heightContext = ViewMathUtils.getContext(composer, contextLocal);
         Modifier2 fullySized = SizeModifiers.height(sized, DimenUtils.dpToPx(bounds.bottom - bounds.top, heightContext));
         Unit unit = Unit.INSTANCE;
         boolean contentChanged = ComposerFlags.isFlag32Mask(dirty);
         boolean gestureChanged = BooleanHelper.isChangedFlagPair(dirty) | contentChanged;
         Object gestureHandler = composer.EUR();
         if (gestureChanged || gestureHandler == EmptyMarker19.Empty) {
            gestureHandler = new MultiTouchHandler(5, onChange, content);
            composer.EzV(gestureHandler);
         }

         Modifier2 withGestures = ComposeModifierHelpers.pointerInputModifier(fullySized, gestureHandler, unit);
         // The dispatcher depends on no argument; only ALj(false) or an empty slot leads to a new
         // RenderDispatcher2.
         boolean drawChanged = composer.ALj(false);
         Object dispatcher = composer.EUR();
         if (drawChanged || dispatcher == EmptyMarker19.Empty) {
            dispatcher = new RenderDispatcher2(72);
            composer.EzV(dispatcher);
         }

         if (ComposeModifierHelpers.checkModifierChanged(composer, ComposeModifiers.semanticsModifier(withGestures, dispatcher))) {
            ComposerTracing.traceEnd(784957142);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // Restart block built from bounds, onChange, content and the original changed bits.
         scope.updateBlock = ScopeUpdateLambda.create(bounds, onChange, content, changed, 49);
      }
   }
}
