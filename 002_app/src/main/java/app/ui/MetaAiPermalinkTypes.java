/*
 * Holds a constant set of two PermalinkType values, built once in the static initializer through
 * C7B.setOf.
 */
package app.ui;

import java.util.Set;

import X.C7B;

public abstract class MetaAiPermalinkTypes {
   public static final Set PERMALINK_TYPES;

   static {
      Set set = C7B.setOf(new PermalinkType[]{PermalinkType.META_AI_PERMALINK_NUX, PermalinkType.META_AI_DM_PERMALINK_UPSELL});
      PERMALINK_TYPES = set;
   }
}
