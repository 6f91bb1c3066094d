/*
 * Holds six shared CharSequencePredicate constants. Five of them are CharSequencePredicateImpl
 * instances, each pairing a matcher set (null, DefaultMatchers or LowerCaseMatchers) with a
 * boolean flag.
 */
package app.ui;

public abstract class SheetStyles {
   public static final CharSequencePredicate SECOND_ALT;
   public static final CharSequencePredicate DEFAULT_TRUE = new CharSequencePredicateImpl(null, true);
   public static final CharSequencePredicate FIRST_FALSE;
   public static final CharSequencePredicate FIRST_TRUE;
   public static final CharSequencePredicate SECOND_FALSE;
   public static final CharSequencePredicate DEFAULT_FALSE = new CharSequencePredicateImpl(null, false);

   static {
      DefaultMatchers defaultMatchers = DefaultMatchers.INSTANCE;
      FIRST_FALSE = new CharSequencePredicateImpl(defaultMatchers, false);
      FIRST_TRUE = new CharSequencePredicateImpl(defaultMatchers, true);
      LowerCaseMatchers lowerCaseMatchers = LowerCaseMatchers.INSTANCE;
      SECOND_FALSE = new CharSequencePredicateImpl(lowerCaseMatchers, false);
      // SECOND_ALT is the NoMatchers singleton itself, not an implementation wrapping it.
      SECOND_ALT = NoMatchers.INSTANCE;
   }
}
