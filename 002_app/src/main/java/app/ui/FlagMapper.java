/*
 * Turns a FlagConfig into a two-level immutable list of flag options. The first group holds the
 * options for firstFlag and secondFlag, in that order, and the second group holds only the option
 * for thirdFlag.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class FlagMapper {
   public static final ChannelRepository buildFlags(FlagConfig config) {
      Preconditions.checkIndex(config, 0);
      boolean firstFlag = config.firstFlag;
      ChannelRepository[] groups = new ChannelRepository[2];
      FlagOption[] options = new FlagOption[2];
      FirstFlagOption firstOption = new FirstFlagOption();
      firstOption.enabled = firstFlag;
      options[0] = firstOption;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      boolean secondFlag = config.secondFlag;
      SecondFlagOption secondOption = new SecondFlagOption();
      secondOption.enabled = secondFlag;
      options[1] = secondOption;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Group positions are fixed, so the outer list can be indexed as 0 for the first two flags
      // and 1 for the third.
      groups[0] = ImmutableListFactory.of(options);
      boolean thirdFlag = config.thirdFlag;
      ThirdFlagOption[] thirdOptions = new ThirdFlagOption[1];
      ThirdFlagOption thirdOption = new ThirdFlagOption();
      thirdOption.enabled = thirdFlag;
      thirdOptions[0] = thirdOption;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      groups[1] = ImmutableListFactory.of(thirdOptions);
      return ImmutableListFactory.of(groups);
   }
}
