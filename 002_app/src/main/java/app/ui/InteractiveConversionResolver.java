/*
 * Turns an interactive into a converted sticker result when a matching, enabled source can convert
 * it, and otherwise into an unconverted result wrapping the same interactive. Only the first
 * source in InteractiveSources.ALL whose active ids contain the interactive's type is considered,
 * and later matches are never tried. Every other path returns UnconvertedResult: no source, a
 * disabled source type, a refusal, a thrown exception or a null conversion. The exception and null
 * cases are also logged with the entry point.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class InteractiveConversionResolver {
   public static final StickerBaseResult resolveInteractiveConversion(Interactive interactive, Integer entryPoint, Set enabledSourceTypes, Function1 isSourceAllowed) {
      Preconditions.requireNonNull(interactive);
      Preconditions.requireNonNullValue(enabledSourceTypes);
      // Find the first source that handles this interactive's type
      Iterator iterator = InteractiveSources.ALL.iterator();
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (!((InteractiveSource)candidate).getActiveIds().contains(interactive.interactiveType));

      // Null here means no source listed the interactive's type.
      InteractiveSource source = (InteractiveSource)candidate;
      conversion: {
         // A missing source or a source type absent from enabledSourceTypes skips conversion and
         // falls through to the final unconverted result, without logging.
         if (source != null && enabledSourceTypes.contains(source.getSourceType())) {
            StickerResult pending;
            converted: {
               try {
                  // Because of short-circuiting, isSourceAllowed is only invoked when canConvert
                  // returned true.
                  if (!source.canConvert(interactive) || !(Boolean)isSourceAllowed.invoke(source)) {
                     return new UnconvertedResult(interactive);
                  }
                  pending = source.convert(interactive);
                  if (pending != null) {
                     break converted;
                  }
               } catch (Exception e) {
                  InteractiveSources.logConversionFailure(interactive.interactiveType, e, entryPoint);
                  return new UnconvertedResult(interactive);
               }
               // A null pending result is logged as an event rather than a failure, then leaves
               // the labelled block to return an unconverted result.
               InteractiveSources.logConversionEvent(interactive.interactiveType, entryPoint, "pending_conversion_null");
               break conversion;
            }
            // Reached only through break converted, so pending is non-null here.
            ConvertedResult result = new ConvertedResult();
            result.pendingResult = pending;
            result.interactive = interactive;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }
      }

      return new UnconvertedResult(interactive);
   }
}
