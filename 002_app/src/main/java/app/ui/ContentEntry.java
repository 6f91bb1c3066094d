/*
 * Holds a mutable entry of data content, reporting id and license flag. Equality, hashing and text
 * form are built from all three fields, and any of them may be null.
 */
package app.ui;

public final class ContentEntry {
  public Boolean isLicensed;
  public String dataContent;
  public String reportingId;

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentEntry)) {
      return false;
    }
    ContentEntry entry = (ContentEntry) o;
    // Each field is compared with a null-tolerant helper, so two entries with all fields null are
    // equal.
    return Preconditions.areEqual(dataContent, entry.dataContent)
        && Preconditions.areEqual(reportingId, entry.reportingId)
        && Preconditions.areEqual(isLicensed, entry.isLicensed);
  }

  @Override
  public final int hashCode() {
    return (CollectionUtils4.hashNullable(dataContent) + HashUtils3.hashString(reportingId)) * 31
        + HashUtils3.hashOrZero(isLicensed);
  }

  @Override
  public final String toString() {
    final String dataContent = this.dataContent;
    final String reportingId = this.reportingId;
    return HashUtils3.appendFields(
        isLicensed,
        ", isLicensed=",
        CollectionUtils4.newBuilder("Entry(dataContent=", dataContent)
            .append(", reportingId=")
            .append(reportingId));
  }
}
