/*
 * Applies a text transformation and validates its offset mapping before handing the result back.
 * Eager checks cover a bounded sample of offsets in each direction. The returned text carries a
 * ChainedOffsetMapping that checks every later lookup. Any out-of-range result throws an exception
 * built by CollectionUtils4, whose message holds the input offset, the bad result and the upper
 * bound.
 */
package app.ui;

public abstract class OffsetMappings {
   /**
    * Both lengths are zero, so this wrapper validates only input offset 0.
    */
   public static final OffsetMapping IDENTITY_MAPPING;

   static {
      OffsetMapping identity = IdentityMapping.INSTANCE;
      IDENTITY_MAPPING = new ChainedOffsetMapping(identity, 0, 0);
   }

   public static final TransformedText transformText(AnnotatedText original, TextTransformation transformation) {
      TransformedText transformed = transformation.transform(original);
      int originalLength = original.length();
      AnnotatedText transformedText = transformed.text;
      int transformedLength = transformedText.length();
      // only the first 100 offsets and the end offset are validated in each direction
      int originalChecks = Math.min(originalLength, 100);
      int index = 0;

      // E.g. originalLength 250 checks offsets 0–99 here and 250 below; offsets 100–249 are
      // checked only later by the ChainedOffsetMapping.
      for (int offset = 0; offset < originalChecks; offset++) {
         int mapped = transformed.mapping.originalToTransformed(offset);
         if (mapped < 0 || mapped > transformedLength) {
            checkOriginalToTransformed(mapped, transformedLength, offset);
         }
      }

      OffsetMapping mapping = transformed.mapping;
      int mappedEnd = mapping.originalToTransformed(originalLength);
      if (mappedEnd < 0 || mappedEnd > transformedLength) {
         checkOriginalToTransformed(mappedEnd, transformedLength, originalLength);
      }

      int transformedChecks = Math.min(transformedLength, 100);

      // index was left at 0 above and is reused as the transformed offset here.
      for (; index < transformedChecks; index++) {
         int mapped = mapping.transformedToOriginal(index);
         if (mapped < 0 || mapped > originalLength) {
            checkTransformedToOriginal(mapped, originalLength, index);
         }
      }

      int mappedBack = mapping.transformedToOriginal(transformedLength);
      if (mappedBack < 0 || mappedBack > originalLength) {
         checkTransformedToOriginal(mappedBack, originalLength, transformedLength);
      }

      // The wrapper keeps both lengths so that later lookups are range-checked as well.
      ChainedOffsetMapping checked = new ChainedOffsetMapping(mapping, originalLength, transformedLength);
      return new TransformedText(transformedText, checked);
   }

   /**
    * Throws when mapped lies outside [0, length]; offset is the input that produced it and is used
    * only in the message.
    */
   public static final void checkOriginalToTransformed(int mapped, int length, int offset) {
      if (mapped < 0 || mapped > length) {
         throw CollectionUtils4.createException(MessageBuilder.build("OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ",
               " is not in range of transformed text [0, ", "]", offset, mapped, length));
      }
   }

   /**
    * Same check as above for the reverse direction, with length being the original text length.
    */
   public static final void checkTransformedToOriginal(int mapped, int length, int offset) {
      if (mapped < 0 || mapped > length) {
         throw CollectionUtils4.createException(MessageBuilder.build("OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ",
               " is not in range of original text [0, ", "]", offset, mapped, length));
      }
   }
}
