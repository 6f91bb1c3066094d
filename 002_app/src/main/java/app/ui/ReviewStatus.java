package app.ui;

/**
 * Three constants, each returning its lowercase string literal from getValue.
 */
public enum ReviewStatus implements EventSource3 {
  APPROVED("approved"),
  PENDING("pending"),
  REJECTED("rejected");

  public final String value;

  ReviewStatus(String str) {
    this.value = str;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
}
