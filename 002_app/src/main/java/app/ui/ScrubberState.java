/*
 * Immutable value describing the scrubber: visibility, current and secondary positions, and the
 * track duration in milliseconds. equals compares field by field and hashCode uses the same
 * fields. The no-argument constructor gives an invisible state with every number at 0.
 */
package app.ui;

/**
 * Lightweight data class that provides the state for the scrubber UI
 */
  public final class ScrubberState
  {
    public final boolean isVisible;
    public final int position;
    public final int secondaryPosition;
    public final int trackDurationMs;

  /**
   * @param isVisible Whether the scrubber is visible
   */
    public ScrubberState(int position, int secondaryPosition, int trackDurationMs, boolean isVisible)
    {
      // The parameters run in a different order from the fields: the three ints come first and
      // visibility comes last.
      this.isVisible = isVisible;
      this.position = position;
      this.secondaryPosition = secondaryPosition;
      this.trackDurationMs = trackDurationMs;
    }

    /**
     * The default state is invisible.
     */
    public ScrubberState() {
      this(0, 0, 0, false);
    }

    @Override
    public final
    int hashCode()
    {
      // Adds position to the boolean hash h, then multiplies by 31 before each further int. For
      // example, position 2, secondary 3 and duration 4 give ((h+2)*31+3)*31+4.
      return ((BooleanHashes.hashBoolean(this.isVisible) + this.position) * 31 + this.secondaryPosition) * 31 + this.trackDurationMs;
    }

    @Override
    public final
    String toString()
    {
      StringBuilder sb2 = StringBuilderExt.newStringBuilder("ScrubberState(isVisible=", this.isVisible)
          .append(StringBank.getString(91)).append(this.position)
          .append(StringPool.getString(195)).append(this.secondaryPosition);
      return ToStringHelper.appendLastInt(", trackDurationMs=", sb2, this.trackDurationMs);
    }

    @Override
    public final
    boolean equals(Object obj)
    {
      if ( this == obj )
      {
        return true;
      }
      if ( !(obj instanceof ScrubberState) )
      {
        return false;
      }
      ScrubberState scrubberState = (ScrubberState) obj;
      // All four fields are compared, the same ones hashCode uses.
      return this.isVisible == scrubberState.isVisible &&
          this.position == scrubberState.position &&
          this.secondaryPosition == scrubberState.secondaryPosition &&
          this.trackDurationMs == scrubberState.trackDurationMs;
    }
  }
