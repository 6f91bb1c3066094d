package app.ui;

/**
 * Utility class for checking the eligibility for buddy posts.
 */
public abstract class BuddiesEligibility {

  /**
   * Whether given {@link PendingMedia} is eligible to post to Threads Buddies.
   */
  public static final boolean isThreadsBuddiesEligible(final PendingMedia pendingMedia) {
    // All four conditions must hold. Comparing through Boolean.valueOf(true).equals means a null
    // buddiesExcluded counts as not excluded.
    if (pendingMedia.isBuddiesCompatible() &&
            pendingMedia.audienceType == BuddiesAudience.THREADS_BUDDIES &&
            pendingMedia.barcelonaParams.blockingItem == null &&
            !Boolean.valueOf(true).equals(pendingMedia.barcelonaParams.buddiesExcluded)) {
      return true;
    } else {
      return false;
    }
  }
}
