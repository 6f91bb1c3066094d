/*
 * Builds the wave shapes for a backdrop: four base WaveSpec entries expand at class load into
 * shapeList, eight segments in adjacent pairs. drawBackdrop reads a color from
 * ChoiceTextStyleKey.LOCAL and remembers a transition and a progress value. It launches a
 * FeedDispatcher on the transition and draws through a canvas whose content captures the color,
 * the progress and the transition. computeArea works on packed offsets and is independent of the
 * rest.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public abstract class WaveBackdrop {
   public static final List baseShapes = Arrays.asList(new WaveSpec[]{new WaveSpec(13.0F, 0.35F, 0.0F, 0.42F), new WaveSpec(-13.0F, -0.35F, 0.14F, 0.5F), new WaveSpec(7.0F, (float)-1.2207963267948966D, 0.3F, 0.55F), new WaveSpec(-7.0F, (float)1.2207963267948966D, 0.36F, 0.6F)});
   public static final List shapeList;

   static {
      ArrayList shapes = CollectionUtils4.newArrayList();

      // Each base wave yields two segments: the second is mirrored and shifted by half a turn.
      for (WaveSpec spec : (List<WaveSpec>) baseShapes) {
         float amplitude = spec.amplitude;
         float phase = spec.phase;
         float startOffset = spec.startOffset;
         // For a spec with amplitude A, phase p, startOffset s and endOffset e, the pair is (A, p,
         // s) followed by (−A, p + π, e).
         TaskPermissionsSize[] segments = new TaskPermissionsSize[2];
         TaskPermissionsSize first = new TaskPermissionsSize();
         first.amplitude = amplitude;
         first.phase = phase;
         first.offset = startOffset;
         segments[0] = first;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         float endOffset = spec.endOffset;
         TaskPermissionsSize second = new TaskPermissionsSize();
         second.amplitude = -amplitude;
         second.phase = phase + (float)Math.PI;
         second.offset = endOffset;
         segments[1] = second;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MutableCollectionUtilsKt.addAllFrom(Arrays.asList(segments), shapes);
      }

      // shapeList always holds twice as many entries as baseShapes, here eight.
      shapeList = shapes;
   }

   // Cross product of the edges running from the first point to the second and third points.
   public static final float computeArea(List points) {
      // Only the first three points are read, so the list must hold at least three. For (0,0),
      // (2,0), (0,3) the result is 2·3 − 0·0 = 6, twice the triangle's area, and swapping the last
      // two points gives −6.
      long first = ((OffsetValue)ViewUtils.firstElement(points)).packed;
      long second = ((OffsetValue)CollectionUtils4.secondElement(points)).packed;
      long third = ((OffsetValue)CoreUtils.thirdElement(points)).packed;
      float secondX = CollectionUtils4.unpackX(second);
      float firstX = CollectionUtils4.unpackX(first);
      float thirdY = CollectionUtils4.unpackY(third, 4294967295L);
      float firstY = CollectionUtils4.unpackY(first, 4294967295L);
      return (secondX - firstX) * (thirdY - firstY) - PackedMath.yDeltaFrom(firstY, second, 4294967295L) * PackedMath.xDeltaFrom(firstX, third);
   }

   public static final void drawBackdrop(_0VN composer, Modifier3 modifier, int changed, int defaults) {
      composer.EtO(174679629);
      // When the 1 bit of defaults is set, the modifier was omitted: dirty then receives 6 for it
      // without asking the composer, and Modifier3.Companion is used.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBits(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldRender(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
         if (modifierDefault != 0) {
            modifier = Modifier3.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-700205415);
         }

         long color = ((ColorValue3)CompositionLocalConsumer.read(ChoiceTextStyleKey.LOCAL, (_6lZ)composer)).value;
         Object cached = composer.EUR();
         Object empty = EmptyMarker19.EMPTY;
         Object transition = ComposeHelpers.rememberAnimation(composer, cached, empty);
         Object progress = SharedHelpers2.rememberValue(composer, composer.EUR(), empty);
         Unit unit = Unit.INSTANCE;
         // The launcher is rebuilt only when the transition object changes, and it is launched
         // with Unit as its key.
         boolean transitionChanged = composer.ALk(transition);
         Object launcher = composer.EUR();
         if (transitionChanged || launcher == empty) {
            launcher = new FeedDispatcher(transition, null, 4);
            composer.EzV(launcher);
         }

         ImageUrlFactory.launchEffect(composer, launcher, unit);
         boolean drawChanged = composer.ALk(transition);
         Object drawBlock = composer.EUR();
         Modifier3 drawModifier = ImageUrlFactory.withDrawBlock(modifier, drawChanged || drawBlock == empty ? ComposeUtils.rememberLambda(composer, transition, 84) : drawBlock);
         // The canvas content is rebuilt whenever progress, transition or the color from the
         // composition local changes, so a new color is drawn on the next frame.
         boolean contentChanged = CollectionUtils4.changedOrBoth(composer, progress, composer.ALk(transition), composer.ALh(color));
         Object content = composer.EUR();
         if (contentChanged || content == empty) {
            content = new DrawLambda2(13, color, progress, transition);
            composer.EzV(content);
         }

         if (SharedHelpers2.emitCanvas(composer, drawModifier, content, 0)) {
            ComposerTracing.traceEnd(-634104416);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // The restart block receives the original modifier, changed and defaults so that
         // drawBackdrop can be called again with the same inputs.
         ImageUrlFactory.setRestartBlock(scope, modifier, changed, defaults, 53);
      }

   }
}
