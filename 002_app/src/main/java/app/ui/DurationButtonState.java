/*
 * Immutable value holding the duration button's text, alpha, and visible and active flags. equals
 * compares all four fields, and hashCode mixes the same four. The no-argument constructor gives a
 * hidden, inactive default.
 */
package app.ui;

/**
 * Lightweight data class that provides the state of the duration button.
 */
  public final class DurationButtonState
  {
    public final boolean isVisible;
    public final boolean isActive;
    public final float alpha;
    public final String durationText;

  /**
   * @param isVisible Whether the duration button is visible
   * @param alpha Transparency of the duration button
   */
    public DurationButtonState(String durationText, float alpha, boolean isVisible, boolean isActive)
    {
      // The constructor arguments run in a different order from the fields: text and alpha come
      // first, then the visible flag, then the active flag.
      this.isVisible = isVisible;
      this.isActive = isActive;
      this.alpha = alpha;
      this.durationText = durationText;
    }

    /**
     * The default state is invisible.
     */
    public DurationButtonState() {
      // Default: empty text, alpha 0.3, not visible and not active. The 0.3 alpha is kept even
      // though the button is hidden.
      this("", 0.3F, false, false);
    }

    @Override
    public final
    int hashCode()
    {
      // Starts from the visibility hash, then mixes in active, then alpha, and finally the text.
      return ComposerUtils.hashWith(this.durationText,
          ChangeTracker.mixFloat(ChangeTracker.combineBoolean(isActive, BooleanHashes.hashBoolean(isVisible)), alpha));
    }

    @Override
    public final
    String toString()
    {
      return MapFactory.appendLastString(", durationText=", this.durationText, StringBuilderExt.newStringBuilder("DurationButtonState(isVisible=", this.isVisible)
          .append(StringBank.getString(20)).append(this.isActive)
          .append(", alpha=").append(this.alpha));
    }

    @Override
    public final
    boolean equals(Object obj)
    {
      if ( this == obj )
      {
        return true;
      }
      if ( !(obj instanceof DurationButtonState) )
      {
        return false;
      }

      DurationButtonState state = (DurationButtonState) obj;
      // Alpha is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
      // different.
      return this.isVisible == state.isVisible &&
        this.isActive == state.isActive &&
        Float.compare(this.alpha, state.alpha) == 0 &&
            Preconditions.areEqual(this.durationText, state.durationText);
    }
  }
