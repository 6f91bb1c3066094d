/*
 * Maps free-text fare values to the FareCondition enum and exposes the set of field names known to
 * the fare-condition serializer.
 */
package app.ui;

import com.meta.hatch.model.FareCondition;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class FareConditionParser {
   public static final Set knownKeys;

   static {
      SerialDescriptor descriptor = FareConditionSerializer.descriptor;
      Preconditions.requireNonNull(descriptor);
      // The set is built once, at class load, from the serializer descriptor's element names.
      knownKeys = ListUtils4.toSet(new DescriptorNamesFactory(descriptor));
   }

   /**
    * Input is trimmed and lowercased first, so " Yes " gives YES. Null, empty and any other text
    * fall to NOT_STATED.
    */
   public static final FareCondition parseCondition(String value) {
      String normalized;
      if (value != null) {
         String trim = ComposeUtils.trim(value);
         normalized = trim != null ? ObjectHelpers.toLowerCaseLocale(trim) : null;
      } else {
         normalized = null;
      }

      if ("yes".equals(normalized)) {
         return FareCondition.YES;
      } else {
         return "no".equals(normalized) ? FareCondition.NO : FareCondition.NOT_STATED;
      }
   }
}
