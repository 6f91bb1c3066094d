/*
 * Renders a carousel sized from the available width and an image size, as a three-argument
 * composable lambda taking scope, composer and flags. invoke reads the packed image size from the
 * scope and caps the height at 0.75 of the width and at maxHeight. It then picks the smallest of
 * several candidate values and passes the resulting packed size to renderCarousel, along with the
 * stored items, state, config and selection callback.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CarouselSizedComposable extends LambdaBase implements Function3 {
   public final _6NC carouselState;
   public final CardEventListener carouselConfig;
   public final Function1 onItemSelected;
   public final Animatable3 scrollKey;
   public final CarouselItems carouselItems;
   /**
    * Upper bound for the computed carousel height; the constructor always sets it to 220.
    */
   public final float maxHeight;

   public CarouselSizedComposable(Animatable3 scrollKey, CarouselItems carouselItems, _6NC carouselState, CardEventListener carouselConfig, Function1 onItemSelected) {
      super(3);
      this.carouselState = carouselState;
      this.carouselConfig = carouselConfig;
      this.onItemSelected = onItemSelected;
      this.scrollKey = scrollKey;
      this.carouselItems = carouselItems;
      this.maxHeight = 220.0F;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      SizeScope scope = (SizeScope)scopeArg;
      _0VN composer = (_0VN)composerArg;
      // Change state for the scope is taken from the composer only when neither bit of mask 6 is
      // set in the incoming flags.
      int flags = ComposerUtils.changedFlags(flagsArg);
      C4S.A0c(scope, 0);
      if((flags & 6) == 0) {
         flags |= ChangeTracker.changedBitFor(composer, scope);
      }

      // When no recomposition is needed, the else branch calls Erx and nothing is drawn.
      if(ComposerUtils.shouldRecompose(composer, flags, ChangeTracker.isSkipFlagSet(flags))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-763734727);
         }

         ImageInfo3 imageInfo = scope.imageInfo;
         // With no image info, or with an image height that is not positive, no carousel is
         // rendered and only the other EtM key is passed.
         if(imageInfo != null) {
            long packedSize = imageInfo.packedSize;
            float availableWidth = scope.availableWidth;
            float cappedHeight;
            // A width of zero or less gives a cap of 0, so targetHeight below becomes 0. Otherwise
            // Math.min(0.75, 1.0) is always 0.75: for width 400, scaleDp receives 300, and a
            // result of 300 would give a cap of min(300, 220) = 220.
            if(availableWidth <= 0.0F) {
               cappedHeight = 0.0F;
            } else {
               cappedHeight = Math.min(0.75F, 1.0F);
               cappedHeight = Math.min(AnalyticsUtils2.scaleDp(availableWidth * cappedHeight), this.maxHeight);
            }

            float imageHeight = ImageInfo3.heightOf(packedSize);
            if(FloatCompare.compare(imageHeight, 0.0F) > 0) {
               FloatCompare[] candidates = new FloatCompare[3];
               // Example: image height 400 with a cap of 220 gives targetHeight 220 and candidates
               // 220, max(48, 165) = 165 and the width; if the packed height and the width both
               // exceed 165, 165 is chosen.
               float targetHeight = Math.min(imageHeight, cappedHeight);
               FloatCompare smallest = ImageUrlFactory.toFloatHolder(ChangeTracker.packedHeight(packedSize));
               candidates[0] = ImageUrlFactory.toFloatHolder(targetHeight);
               candidates[1] = ImageUrlFactory.toFloatHolder(Math.max(48.0F, 0.75F * targetHeight));
               candidates[2] = ImageUrlFactory.toFloatHolder(availableWidth);

               int index = 0;

               // Keeps whichever holder compares lowest, starting from the packed height, so the
               // result never compares above any candidate.
               do {
                  FloatCompare candidate = candidates[index];
                  C4S.A0Z(candidate);
                  if(smallest.compareTo(candidate) > 0) {
                     smallest = candidate;
                  }

                  ++index;
               } while(index < 3);

               long carouselSize = ScaleHelper.scale(smallest.value, targetHeight);
               composer.EtM(1115275569);
               _6NC state = this.carouselState;
               CardEventListener config = this.carouselConfig;
               Function1 onSelected = this.onItemSelected;
               Animatable3 key = this.scrollKey;
               boolean keyChanged = composer.ALk(key);
               Object remembered = composer.EUR();
               // The scroll callback is rebuilt only when ALk reports the scroll key as changed or
               // the stored value equals _0WH.A00; otherwise the stored one is reused.
               Function0 onScroll = (Function0)(keyChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberCallback(composer, key, 50) : remembered);
               EditorPostUltraCarouselKt.renderCarousel(composer, null, this.carouselItems, state, config, onScroll, onSelected, 1572864, 8, carouselSize);
            } else {
               composer.EtM(1115669579);
            }
         } else {
            composer.EtM(1115669579);
         }

         if(ChangeTracker2.shouldEndTrace(composer, false)) {
            ComposerTracing.traceEnd(-473050074);
         }
      } else {
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
