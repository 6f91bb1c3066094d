/*
 * Carries coach settings as a StringProvider3: first is label, second is always null and third is
 * entryPoint.
 */
package app.ui;

public final class AiCoachConfig implements StringProvider3 {
  public String label;
  public String variant;
  public String entryPoint;
  public String projectId;

  @Override
  public final String getFirst() {
    return label;
  }

  @Override
  public final String getSecond() {
    return null;
  }

  @Override
  public final String getThird() {
    return entryPoint;
  }

  /**
   * Equality and the hash use only variant and projectId, so configs that differ only in label or
   * entryPoint are equal and hash alike.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AiCoachConfig)) {
      return false;
    }
    AiCoachConfig aiCoachConfig = (AiCoachConfig) obj;
    return messageTexts.areEqual(variant, aiCoachConfig.variant)
        && messageTexts.areEqual(projectId, aiCoachConfig.projectId);
  }

  @Override
  public final int hashCode() {
    return ValueUtils.stringHash(variant) + SharedUtils.hashString(projectId);
  }
}
