/*
 * Implements a single-argument Kotlin function whose invoke runs one of fourteen behaviours,
 * picked by kind: cases 0 through 12 plus a default. They cover drawing and cache callbacks (tiled
 * icon shader, image moving between bounds, clipped reveal, rounded indicator, burst of icons,
 * shimmer) and graphics-layer callbacks (render effect, pull and pop transforms, bounds-to-full
 * scaling, translation). There are also value callbacks for a range, a slider and a player seek,
 * and one that stores a rect. The four Object fields are reused by every kind with different types
 * and are cast where each branch reads them, so the constructor arguments must match what the
 * chosen kind expects.
 */
package app.ui;

import android.graphics.BitmapShader;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiDrawLambda extends LambdaBase implements Function1 {
   public final int kind;
   public final Object offset;
   public final Object animator;
   public final Object inset;
   public final Object color;

   public MultiDrawLambda(int kind, Object animator, Object inset, Object offset, Object color) {
      this.kind = kind;
      this.offset = offset;
      this.animator = animator;
      this.inset = inset;
      this.color = color;
      super(1);
   }

   /**
    * For kind 4 the holders are stored in a different order: first becomes inset (the fill alpha),
    * second becomes color (the rect width), third becomes animator (the rect height) and fourth
    * becomes offset (the inner scale). Every other kind uses the direct order.
    */
   public MultiDrawLambda(StateHolder first, StateHolder second, StateHolder third, StateHolder fourth, int kind) {
      this.kind = kind;
      if (kind != 4) {
         this.animator = first;
         this.offset = second;
         this.color = third;
         this.inset = fourth;
      } else {
         this.inset = first;
         this.color = second;
         this.animator = third;
         this.offset = fourth;
      }

      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            DrawCacheScope cacheScope = (DrawCacheScope)arg;
            Checks.checkIndex(cacheScope, 0);
            // The tile is 15 dp rounded to whole pixels and never below 1. At a density of 2 that
            // gives 30 px; the lower bound keeps the bitmap at least 1×1.
            int sizePx = CoreUtils.atLeast(BottomSheetHeight.roundToInt(ImageUrlFactory.dpToPx(cacheScope, 15.0F)), 1);
            long bits = ImageUrlFactory.floatBits(sizePx);
            // The same float bits go into both halves, so the packed size is square.
            long size = bits & 4294967295L | bits << 32;
            Number margin = (Number)this.inset;
            float shift = 0.0F;
            // The shift is the measured extent minus the inset margin, used only when it is not
            // negative. For example, an extent of 100 and a margin of 40 give 60. A null margin or
            // a negative result leaves the shift at 0.
            if (margin != null) {
               int marginValue = margin.intValue();
               float remaining = ComposeHelpers.measuredExtent(cacheScope) - marginValue;
               if (!(remaining < 0.0F)) {
                  shift = remaining;
               }
            }

            BitmapHolder bitmap = BitmapInterop.createBitmap(ColorValue.defaultImageConfig, sizePx, sizePx, 0);
            DrawSession session = new DrawSession();
            LayoutDirectionValue layoutDirection = cacheScope.scope.getLayoutDirection();
            PlatformCanvas canvas = AndroidCanvasUtils.canvasFor(bitmap);
            IconPainter painter = (IconPainter)this.animator;
            ColorValue tint = (ColorValue)this.offset;
            ResourceId state = session.state;
            DensityInfo previousScope = state.scope;
            LayoutDirectionValue previousDirection = state.layoutDirection;
            CanvasRef previousCanvas = state.canvas;
            long previousSize = state.size;
            // render the painter into the offscreen bitmap, then restore the session
            state.scope = cacheScope;
            state.layoutDirection = layoutDirection;
            state.canvas = canvas;
            state.size = size;
            // The canvas save and restore keep any transform the painter applies from lasting on
            // the bitmap's canvas. The session fields are put back afterwards so the session no
            // longer points at this scope or canvas.
            canvas.save();
            // A tint, when present, is turned into a color filter for the painter; a null tint
            // draws the icon untinted.
            painter.drawInto(tint != null ? ComposeUtils.tintFilter(tint.value) : null, session, size);
            canvas.restore();
            state.scope = previousScope;
            state.layoutDirection = previousDirection;
            state.canvas = previousCanvas;
            state.size = previousSize;
            BitmapShader shader = GradientFactory.bitmapShader(bitmap, 1, 1);
            ShaderWrapper wrapper = new ShaderWrapper(shader);
            Object tileColor = this.color;
            return cacheScope.onDraw(new DrawOp(tileColor, wrapper, shift, 5));
         }
         case 1: {
            DrawingScope scope = (DrawingScope)arg;
            Checks.checkIndex(scope, 0);
            long elapsed = ((LongState)this.offset).getLongValue();
            Bounds end = (Bounds)this.color;
            FloatRect endRect = BoundsConverter.toRect(end);
            Bounds start = (Bounds)CoreUtils.valueOf(this.animator);
            // If the animator holds no start bounds, start and end are the same rect, so the
            // interpolation stays fixed at the end bounds.
            FloatRect startRect = BoundsConverter.toRect(start == null ? end : start);
            TimedCurve curve = MotionSpecs.overall;
            // The overall curve's value at the elapsed time sets where the current rect sits
            // between the end rect and the start rect, in that argument order.
            FloatRect current = CubicBezierHelper.lerp(endRect, startRect, PackedValues.toFloat(curve.valueAt(elapsed)));
            long topLeft = current.topLeft();
            long duration = curve.duration();
            TimedCurve phase;
            // Before the overall duration the enter curve is sampled at the raw time. After it,
            // the settle curve is sampled from its own start. With a duration of 300 and 450
            // elapsed, settle is sampled at 150.
            if (elapsed < duration) {
               phase = MotionSpecs.enter;
            } else {
               phase = MotionSpecs.settle;
               elapsed -= duration;
            }

            long scaled = FloatBitUtils.scale(PackedValues.toFloat(phase.valueAt(elapsed)), topLeft);
            BitmapSource image = (BitmapSource)this.inset;
            long currentSize = current.size();
            float width = PackedValues.unpackFirst(currentSize);
            float scaledX = PackedValues.unpackFirst(scaled);
            int left = InteropHelpers.roundDiff(scaledX, width);
            float height = PackedValues.unpackMasked(currentSize, 4294967295L);
            float scaledY = PackedValues.unpackMasked(scaled, 4294967295L);
            // The image is drawn with an offset built from the two rounded differences and a size
            // built from the rounded scaled coordinates.
            DrawHelper.drawImage(null, image, scope, 0.0F, 0, 998, CoreUtils.packInts(left, InteropHelpers.roundDiff(scaledY, height)), CoreUtils.packInts(BottomSheetHeight.roundToInt(scaledX), BottomSheetHeight.roundToInt(scaledY)));
            return Unit.INSTANCE;
         }
         case 2: {
            ContentScope contentScope = (ContentScope)arg;
            Checks.checkIndex(contentScope, 0);
            float progress = ((ProgressHolder)this.color).animatable.getFloatValue();
            // At full progress the content is drawn once with no clipping or layer.
            if (progress >= 1.0F) {
               contentScope.drawContent();
               return Unit.INSTANCE;
            }

            BrushStyle path = (BrushStyle)this.animator;
            CanvasContext context = contentScope.getDrawContext();
            LayerHandle handle = (LayerHandle)context;
            ResourceId state = handle.session.state;
            // The draw state is saved before clipping and restored on both the normal and the
            // exception path, so the clip never outlives this pass.
            long savedSize = ComposeUtils.saveState(state);
            PaintHandle transform;

            try {
               transform = handle.transform;
               transform.clipPath(path, 0);
               contentScope.drawContent();
            } catch (Throwable e) {
               ComposeUtils.restoreState(state, context, savedSize);
               throw e;
            }

            ComposeUtils.restoreState(state, context, savedSize);
            // The second pass runs only for progress above 0. It clips with the other clip
            // argument (1 instead of 0) and draws the content into a layer whose paint alpha
            // equals progress; progress 0.4 blends that part in at 40%.
            if (progress > 0.0F) {
               LayerPaint paint = (LayerPaint)this.offset;
               FloatRect layerBounds = (FloatRect)this.inset;
               savedSize = ComposeUtils.saveState(state);

               try {
                  transform.clipPath(path, 1);
                  paint.setAlpha(progress);
                  state.canvas.saveLayer(layerBounds, paint);
                  contentScope.drawContent();
                  state.canvas.restore();
               } catch (Throwable e) {
                  ComposeUtils.restoreState(state, context, savedSize);
                  throw e;
               }

               ComposeUtils.restoreState(state, context, savedSize);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            FloatRect rect = (FloatRect)arg;
            Checks.requireNonNull(rect);
            // The rect is stored only when every condition holds: the feed's status is not active,
            // the offset value is at most 0.001, the duration is at most 0, and the rect passes
            // the validity check.
            if (!((FeedDataSource)this.animator).status.isActive() && ValueHelpers.currentFloat(this.offset) <= 0.001F && DurationFloat.valueOf((DurationFloat)this.color) <= 0.0F && ColorOverlay.isValid(rect)) {
               ComposeSupport.storeRect(this.inset, rect);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            DrawingScope scope = (DrawingScope)arg;
            long size = CoreUtils.sizeOf(scope);
            // Both rects are centred on the middle of the draw area: the outer one sized from the
            // width and height states, the inner one from the scale state.
            float centerX = PackedValues.unpackFirst(size) / 2.0F;
            float centerY = PackedValues.unpackMasked(size, 4294967295L) / 2.0F;
            long defaultColor = OffsetConstants.baseColor;
            float radius = scope.toPx(10.0F);
            long baseColor = OffsetConstants.baseColor;
            long fill = ColorValue.withAlpha(ValueHelpers.floatValue(this.inset), baseColor);
            StateHolder widthState = (StateHolder)this.color;
            // The state values are in dp and are converted with toPx before centring. Example: a
            // 200 px wide area with a 40 dp width at density 2 gives left = 100 - 80 / 2 = 60.
            float left = centerX - scope.toPx(HashUtils.stateFloat(widthState)) / 2.0F;
            StateHolder heightState = (StateHolder)this.animator;
            long topLeft = HashUtils.pack(left, centerY - scope.toPx(HashUtils.stateFloat(heightState)) / 2.0F);
            long rectSize = HashUtils.pack(scope.toPx(HashUtils.stateFloat(widthState)), scope.toPx(HashUtils.stateFloat(heightState)));
            // The same 10 dp corner radius is used for both the translucent outer rect and the
            // opaque inner rect.
            long corner = ValueHelpers.cornerRadius(radius);
            DrawHelper.drawRoundRect(scope, fill, topLeft, rectSize, corner);
            float innerBase = scope.toPx(30.0F);
            StateHolder scaleState = (StateHolder)this.offset;
            // The inner rect is 30×18 dp times the scale state, so a scale of 0.5 draws a 15×9 dp
            // rect in the full base color.
            float innerWidth = innerBase * HashUtils.stateFloat(scaleState);
            float innerHeight = scope.toPx(18.0F) * HashUtils.stateFloat(scaleState);
            DrawHelper.drawRoundRect(scope, baseColor, HashUtils.packOffset(centerX - innerWidth / 2.0F, centerY - innerHeight / 2.0F), HashUtils.pack(innerWidth, innerHeight), corner);
            return Unit.INSTANCE;
         }
         case 5: {
            DrawingScope scope = ViewMathUtils.toDrawingScope(arg);
            float progress = UiHelpers.progressOf(this.color);
            // Nothing is drawn at or outside the ends of the animation; the burst exists only
            // while progress is strictly between 0 and 1.
            if (!(progress <= 0.0F) && !(progress >= 1.0F)) {
               float remaining = 1.0F - progress;
               // A cubic ease-out: progress 0.5 leaves 0.5 remaining, and 1 - 0.125 gives eased
               // 0.875, so the icons spread quickly at first.
               float eased = 1.0F - (float)Math.pow(remaining, 3.0);
               float sizeFactor = LerpHelper.lerp(1.0F, 0.15F, progress);
               // Alpha rises over the first 6% and falls over the last 30%. Progress 0.03 gives
               // 0.5, and progress 0.85 gives 0.15 / 0.3 = 0.5.
               float alpha = Math.min(progress / 0.06F, Math.min(remaining / 0.3F, 1.0F));
               IconPainter painter = (IconPainter)this.animator;
               long intrinsicSize = painter.intrinsicSize();
               BurstItem[] items = BurstItems.items;
               Function0 spread = (Function0)this.offset;
               ColorFilterHolder filter = (ColorFilterHolder)this.inset;

               // The loop reads exactly 12 entries, so the items array must hold at least 12.
               for(int index = 0; index < 12; ++index) {
                  BurstItem item = items[index];
                  float available = HashUtils.invokeFloat(spread);
                  float itemSize = item.left;
                  // The sideways drift is clamped so the icon stays within the available spread
                  // minus its own size. If the icon is wider than the spread, the limit drops to 0
                  // and there is no drift.
                  float limit = available - InteropUtils.toPx(scope, itemSize);
                  if (limit < 0.0F) {
                     limit = 0.0F;
                  }

                  float drift = CoerceKt.coerceIn(scope.toPx(item.top), -limit, limit);
                  long center = scope.getCenter();
                  float x = PackedValues.unpackFirst(center) + drift * eased;
                  // Each icon rises from the centre by its item offset scaled by the eased value.
                  // A term built from 70 and progress, multiplied again by progress, pulls it back
                  // down as the burst goes on.
                  float y = PackedValues.unpackMasked(center, 4294967295L) - ViewMathUtils.scaledPx(scope, item.right, eased) + ViewMathUtils.scaledPx(scope, 70.0F, progress) * progress;
                  float targetSize = ViewMathUtils.scaledPx(scope, itemSize, sizeFactor);
                  float sourceWidth = PackedValues.unpackFirst(intrinsicSize);
                  float sourceHeight;
                  long heightBits;
                  long widthBits;
                  // fit the painter's intrinsic size into the target size, keeping its aspect ratio
                  if (Math.abs(sourceWidth) <= Float.MAX_VALUE && Math.abs(sourceHeight = PackedValues.unpackMasked(intrinsicSize, 4294967295L)) <= Float.MAX_VALUE && sourceWidth > 0.0F && sourceHeight > 0.0F) {
                     // Example: an intrinsic size of 48×24 with a target of 30 gives a scale of
                     // 0.625, so the icon is drawn at 30×15.
                     float scale = targetSize / Math.max(sourceWidth, sourceHeight);
                     long scaledWidth = ImageUrlFactory.floatBits(sourceWidth * scale);
                     heightBits = ImageUrlFactory.floatBits(sourceHeight * scale);
                     widthBits = scaledWidth << 32;
                  } else {
                     heightBits = ImageUrlFactory.floatBits(targetSize);
                     widthBits = heightBits << 32;
                  }

                  long drawSize = widthBits | heightBits & 4294967295L;
                  float rotation = item.bottom + item.alpha * progress;
                  long pivot = HashUtils.packOffset(x, y);
                  CanvasContext context = scope.getDrawContext();
                  LayerHandle handle = (LayerHandle)context;
                  ResourceId state = handle.session.state;
                  // State is saved and restored for each icon, including when an exception is
                  // thrown, so one icon's rotation never carries over to the next.
                  long savedSize = ComposeUtils.saveState(state);

                  try {
                     PaintHandle transform = handle.transform;
                     transform.rotate(pivot, rotation);
                     float itemLeft = x - PackedValues.unpackFirst(drawSize) / 2.0F;
                     float itemTop = y - PackedValues.unpackMasked(drawSize, 4294967295L) / 2.0F;
                     // Translating to the top-left of the draw size makes the painter's output
                     // centred on (x, y). The inner finally block removes the translation before
                     // the state is restored.
                     transform.translate(itemLeft, itemTop);

                     try {
                        painter.drawWith(filter, scope, alpha, drawSize);
                     } finally {
                        ViewMathUtils.translateBack(transform, itemLeft, itemTop);
                     }
                  } catch (Throwable e) {
                     ComposeUtils.restoreState(state, context, savedSize);
                     throw e;
                  }

                  ComposeUtils.restoreState(state, context, savedSize);
               }
            }

            return Unit.INSTANCE;
         }
         case 6: {
            LayerScope layer = ViewMathUtils.toLayerScope(arg);
            RippleEffectFactory factory = (RippleEffectFactory)this.animator;
            // The effect origin is the bounds' size shifted down by the fixed offset dimension in
            // pixels.
            long origin = OffsetValue.plus(((FloatRect)CoreUtils.valueOf(this.inset)).size(), HashUtils.packPoint(0.0F, layer.toPx(Dimens.offsetDp)));
            layer.setRenderEffect(factory.create(ViewMathUtils.stateValue(this.offset), UiHelpers.progressOf(this.color), origin));
            return Unit.INSTANCE;
         }
         case 7: {
            LayerScope layer = ViewMathUtils.toLayerScope(arg);
            // With the offset flag set, the layer follows a drag distance. Otherwise it plays a
            // pop animation driven by the inset's progress.
            if (StateChecks.isTrue(this.offset)) {
               float distance = UiHelpers.progressOf(this.animator);
               StateHolder threshold = (StateHolder)this.color;
               CurveEasing growCurve = AnimatedVisibilityEasing.grow;
               // Dismiss is the distance past the threshold over 239, clamped to 0–1. A threshold
               // of 100 and a distance of 219.5 give 0.5.
               float dismiss = CoerceKt.coerceIn((distance - ComposeHelpers.stateFloat(threshold)) / 239.0F, 0.0F, 1.0F);
               float pull = CoerceKt.rangeFraction(distance, 391.0F, 0.0F);
               float scale;
               // Once dismissing, the scale shrinks from 3.7 towards 0.01. Before that, it grows
               // from 1 to 4.5 over the first 45% of the pull and eases back to 3.7 over the rest.
               // A pull of 0.225 gives 2.75.
               if (dismiss > 0.0F) {
                  scale = LerpHelper.lerp(3.7F, 0.01F, dismiss);
               } else if (pull < 0.45F) {
                  scale = LerpHelper.lerp(1.0F, 4.5F, pull / 0.45F);
               } else {
                  scale = LerpHelper.lerp(4.5F, 3.7F, (pull - 0.45F) / 0.55F);
               }

               layer.setScaleX(scale);
               layer.setScaleY(scale);
               // Alpha drops from 1 to 0.85 over the first quarter of dismiss, then to 0 over the
               // remaining three quarters.
               layer.setAlpha(dismiss < 0.25F ? LerpHelper.lerp(1.0F, 0.85F, dismiss / 0.25F) : LerpHelper.lerp(0.85F, 0.0F, (dismiss - 0.25F) / 0.75F));
               return Unit.INSTANCE;
            }

            float progress = UiHelpers.progressOf(this.inset);
            float lift;
            float scale;
            float turn;
            // The pop splits at 62%. The grow curve lifts the layer up to 72 dp and scales it from
            // 0.6 to 1.42. The settle curve then brings it back to rest at scale 1. The turn goes
            // from 0 to 0.5 and then from 0.5 to 1, a full 360° rotation in all.
            if (progress < 0.62F) {
               lift = AnimatedVisibilityEasing.grow.transform(progress / 0.62F);
               scale = LerpHelper.lerp(0.6F, 1.42F, lift);
               turn = lift / 2.0F;
            } else {
               float settle = AnimatedVisibilityEasing.settle.transform((progress - 0.62F) / 0.38F);
               lift = 1.0F - settle;
               scale = LerpHelper.lerp(1.42F, 1.0F, settle);
               turn = (settle + 1.0F) / 2.0F;
            }

            layer.setTranslationY(-layer.toPx(72.0F) * lift);
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setRotationZ(turn * 360.0F);
            return Unit.INSTANCE;
         }
         case 8: {
            float fraction = PackedValues.toFloat(arg);
            StateHolder startState = (StateHolder)this.animator;
            float start = HashUtils.stateFloat(startState);
            StateHolder endState = (StateHolder)this.offset;
            float end = HashUtils.stateFloat(endState);
            // The interpolated value is clamped between start and end whichever way round they
            // are, so a fraction outside 0–1 cannot overshoot.
            float value = CoerceKt.coerceIn(LerpHelper.lerp(start, end, fraction), Math.min(start, end), Math.max(start, end));
            float normalized = 0.0F;
            // When start equals end, normalized stays 0, so the inverse interpolation never
            // divides by a zero range.
            if (start != end) {
               normalized = CoerceKt.inverseLerp(value, start, end);
            }

            float resolved = LerpHelper.lerp(HashUtils.stateFloat(startState), HashUtils.stateFloat(endState), normalized);
            ProgressTarget target = InteropHelpers.toProgressTarget(this.color);
            ProgressDispatcher.dispatch(InteropHelpers.asHost(this.inset), target, normalized, resolved);
            // This branch returns the normalized float instead of Unit, so callers of this kind
            // get a value back.
            return normalized;
         }
         case 9: {
            float value = PackedValues.toFloat(arg);
            // The color action runs before the change and the animator action after it. The value
            // is clamped to the range held by the range state, so onChange only sees in-range
            // values.
            PackedValues.invokeAction(this.color);
            Function1 onChange = (Function1)this.offset;
            StateHolder rangeState = (StateHolder)this.inset;
            CoreUtils.invokeWith(onChange, CoerceKt.coerceIn(value, ValueHelpers.rangeStart(((RangeHolder)rangeState.getValue()).range), InteropUtils.rangeEnd(((RangeHolder)rangeState.getValue()).range)));
            PackedValues.invokeAction(this.animator);
            return PackedValues.unitValue();
         }
         case 10: {
            float fraction = PackedValues.toFloat(arg);
            PlayerHandle player = (PlayerHandle)this.color;
            LongState duration = (LongState)this.offset;
            // The player seeks to the same position that is then stored in the inset state. With a
            // duration of 60000 and a fraction of 0.25, both get 15000.
            player.seekTo((long)(duration.getLongValue() * fraction));
            ((LongState)this.inset).setLongValue((long)(fraction * duration.getLongValue()));
            // The animator callback runs only after the seek and the stored position are updated.
            ComposeHelpers.runCallback(this.animator);
            return Unit.INSTANCE;
         }
         case 11: {
            DrawingScope scope = (DrawingScope)arg;
            Checks.checkIndex(scope, 0);
            float width = PackedValues.unpackFirst(scope.getSize());
            float bandWidth = width * ((ShimmerSpec)this.animator).widthFraction;
            // As the offset moves from 0 to 1, the band's start sweeps from -bandWidth to width,
            // so it enters fully from the left and leaves fully to the right. Width 300 with a 0.2
            // fraction gives a 60-wide band, starting at 120 when the offset is 0.5.
            float start = ValueHelpers.floatValue(this.offset) * (width + bandWidth) - bandWidth;
            DrawHelper.drawBackground(scope, ((ShimmerStyle)this.inset).background);
            List colors = (List)this.color;
            long startBits = ImageUrlFactory.floatBits(start);
            long zeroY = ImageUrlFactory.floatBits(0.0F) & 4294967295L;
            // The gradient runs horizontally from (start, 0) to (start + bandWidth, 0) over the
            // background drawn just before.
            DrawHelper.fillWithBrush(BrushFactory.linearGradientFromColors(colors, 0, startBits << 32 | zeroY, PackingHelpers.packWith(start + bandWidth, zeroY)), scope);
            return Unit.INSTANCE;
         }
         case 12: {
            LayerScope layer = ViewMathUtils.toLayerScope(arg);
            TransitionBounds bounds = (TransitionBounds)CoreUtils.valueOf(this.color);
            // No transform is applied until the bounds exist and report ready, and none for an
            // empty layer size.
            if (bounds != null && bounds.isReady()) {
               Function0 sizeProvider = (Function0)this.offset;
               // The size provider's packed value holds width in its high 32 bits and height in
               // its low 32 bits.
               float width = (float)((int)(((LongPair)sizeProvider.invoke()).packed >> 32));
               float height = (float)((int)(((LongPair)sizeProvider.invoke()).packed & 4294967295L));
               if (!(width <= 0.0F) && !(height <= 0.0F)) {
                  float progress = ValueHelpers.currentFloat(this.animator);
                  float right = bounds.right;
                  float left = bounds.left;
                  // The start scale maps the layer onto the bounds' width. Bounds 100 wide on a
                  // 400 wide layer give 0.25, which then lerps to 1 with progress.
                  float startScale = (right - left) / width;
                  float scale = LerpHelper.lerp(startScale, 1.0F, progress);
                  // The transform origin is set to the top-left so the translation below can place
                  // the scaled layer's corner directly.
                  layer.setTransformOrigin(OffsetZero.origin(0.0F, 0.0F));
                  layer.setScaleX(scale);
                  layer.setScaleY(scale);
                  Function0 offsetProvider = (Function0)this.inset;
                  float startX = left - ValueHelpers.asFloat(offsetProvider.invoke());
                  float top = bounds.top;
                  // The start Y lines up the vertical centre of the scaled layer with the centre
                  // of the bounds, after subtracting the provider's y offset.
                  float startY = top + (bounds.bottom - top) / 2.0F - PackedValues.unpackMasked(4294967295L, ((OffsetValue)offsetProvider.invoke()).packed) - height * startScale / 2.0F;
                  layer.setTranslationX(LerpHelper.lerp(startX, 0.0F, progress));
                  layer.setTranslationY(LerpHelper.lerp(startY, 0.0F, progress));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            LayerScope layer = ViewMathUtils.toLayerScope(arg);
            MutableState position = (MutableState)this.inset;
            // The translation is the packed position from the state plus the offset and animator
            // floats. The color holder then applies its own settings to the same layer.
            layer.setTranslationX(HashUtils.xOf(StateValues.readPacked(position)) + ViewMathUtils.floatOf(this.offset));
            layer.setTranslationY(HashUtils.yOf(StateValues.readPacked(position)) + ViewMathUtils.floatOf(this.animator));
            UiHelpers.applyTo((StateHolder)this.color, layer);
            return Unit.INSTANCE;
         }
      }
   }
}
