package app.ui;

/**
 * Each tier maps to a numeric id that getValue returns boxed as a Long. The ids are not
 * contiguous: LEGACY_TIER_1 is 1001 and PRODUCT_TIER_1_5_FOR_MUSE_PRO is 21, so ordinal() is not
 * the id.
 */
public enum MuseSubscriptionTier implements EventSource3 {
  LEGACY_TIER_1(1001L),
  LEGACY_TIER_2(1002L),
  PRODUCT_TIER_1(1L),
  PRODUCT_TIER_2(2L),
  PRODUCT_TIER_3(3L),
  PRODUCT_TIER_4(4L),
  PRODUCT_TIER_5(5L),
  PRODUCT_TIER_6(6L),
  PRODUCT_TIER_7(7L),
  PRODUCT_TIER_8(8L),
  PRODUCT_TIER_9(9L),
  PRODUCT_TIER_10(10L),
  PRODUCT_TIER_1_5_FOR_MUSE_PRO(21L),
  COMPLIMENTARY_TIER_1(101L),
  COMPLIMENTARY_TIER_4(104L);

  public final long value;

  MuseSubscriptionTier(long tier) {
    this.value = tier;
  }

  @Override
  public final Object getValue() {
    return Long.valueOf(this.value);
  }
}
