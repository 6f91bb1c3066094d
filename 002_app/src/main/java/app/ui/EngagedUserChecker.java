/*
 * Returns true only for the three warmth levels MetaverseIntender, WarmUser and LukewarmUser.
 */
package app.ui;

import java.util.Arrays;

public abstract class EngagedUserChecker {
   public static final boolean isEngagedUser(UserWarmth userWarmth) {
      Preconditions.checkIndex(userWarmth, 0);
      return Arrays.asList(new UserWarmth[]{UserWarmth.MetaverseIntender, UserWarmth.WarmUser, UserWarmth.LukewarmUser}).contains(userWarmth);
   }
}
