package app.ui;

/**
 * Each constant returns its lowercase string literal from getValue. Renaming a constant would not
 * change that string.
 */
public enum IntegrityNoticeType implements EventSource3 {
  LOCATION_TRANSPARENCY("location_transparency"),
  IDV_REACTIVE("idv_reactive"),
  SIEP_DIGITALLY_CREATED("siep_digitally_created"),
  STATE_RUN_MEDIA("state_run_media"),
  IG_UFAC_IDV("ig_ufac_idv"),
  IG_SCRAPING("ig_scraping"),
  IG_AGE_VERIFICATION_IDV("ig_age_verification_idv"),
  UNKNOWN("unknown");

  public final String value;

  IntegrityNoticeType(String str) {
    this.value = str;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
}
