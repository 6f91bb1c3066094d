/*
 * Defines four fixed view configurations, each pairing a call kind with a mapper, a validator and
 * a comparator built from constant arguments. The presets are created once in the static
 * initializer and share no instances.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ViewConfig {
   public static final ViewConfig PRIMARY;
   public static final ViewConfig SECONDARY;
   public static final ViewConfig TERTIARY;
   public static final ViewConfig QUATERNARY;
   public final Integer type;
   public final Function1 mapper;
   public final ConfigValidator validator;
   public final ConfigComparator comparator;

   static {
      Integer kind = CallSync.DEFAULT_KIND;
      // ExperimentArgs is passed as the mapper, so it must be a Function1.
      ExperimentArgs args = new ExperimentArgs(451);
      ValidatorFactory validatorFactory = new ValidatorFactory(14);
      ComparatorFactory2 comparatorFactory = new ComparatorFactory2(20);
      // The constructor takes the comparator before the validator, the reverse of both the local
      // variable order here and the field order.
      PRIMARY = new ViewConfig(kind, args, comparatorFactory, validatorFactory);
      Integer secondaryKind = CallSync.SECONDARY_KIND;
      ExperimentArgs secondaryArgs = new ExperimentArgs(454);
      ValidatorFactory secondaryValidator = new ValidatorFactory(17);
      ComparatorFactory2 secondaryComparator = new ComparatorFactory2(23);
      SECONDARY = new ViewConfig(secondaryKind, secondaryArgs, secondaryComparator, secondaryValidator);
      Integer tertiaryKind = CallSync.TERTIARY_KIND;
      ExperimentArgs tertiaryArgs = new ExperimentArgs(453);
      ValidatorFactory tertiaryValidator = new ValidatorFactory(16);
      ComparatorFactory2 tertiaryComparator = new ComparatorFactory2(22);
      TERTIARY = new ViewConfig(tertiaryKind, tertiaryArgs, tertiaryComparator, tertiaryValidator);
      Integer quaternaryKind = CallSync.QUATERNARY_KIND;
      ExperimentArgs quaternaryArgs = new ExperimentArgs(452);
      ValidatorFactory quaternaryValidator = new ValidatorFactory(15);
      ComparatorFactory2 quaternaryComparator = new ComparatorFactory2(21);
      QUATERNARY = new ViewConfig(quaternaryKind, quaternaryArgs, quaternaryComparator, quaternaryValidator);
   }

   /**
    * A new preset needs its own factory instances passed in this comparator-then-validator
    * argument order.
    */
   public ViewConfig(Integer type, Function1 mapper, ConfigComparator comparator, ConfigValidator validator) {
      this.type = type;
      this.mapper = mapper;
      this.validator = validator;
      this.comparator = comparator;
   }
}
