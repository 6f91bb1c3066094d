/*
 * Mutable grid settings: column and item limits plus an optional click handler. A shared DEFAULT
 * holds 2 columns, 4 items and no handler. equals and hashCode use those three fields. toString
 * also prints two fixed values, false and 0, that are not stored fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Configuration for a media grid.
 */
public final class MediaGridConfig
{
  /**
   * DEFAULT is one shared instance with public, mutable fields, so writing to them changes it for
   * every reader.
   */
  public static final MediaGridConfig DEFAULT;

  public int maxColumns;
  public int maxItems;

  public ClickHandler clickHandler;

  static
  {
    MediaGridConfig mediaGridConfig = new MediaGridConfig(0);
    mediaGridConfig.maxColumns = 2;
    mediaGridConfig.maxItems = 4;
    mediaGridConfig.clickHandler = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    DEFAULT = mediaGridConfig;
  }

  public MediaGridConfig()
  {
    this.maxColumns = 2;
    this.maxItems = 4;
    this.clickHandler = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public final
  int hashCode()
  {
    // The hash is combineHash(maxColumns*31, maxItems) multiplied by 961 (31*31), plus the
    // handler's hash, or 0 when there is no handler.
    return HashCombiner.combineHash(maxColumns * 31, maxItems) * 31 * 31 +
        ChangeTracker.hashOrZero(clickHandler);
  }

  @Override
  public final
  String toString()
  {
    StringBuilder toString = ComposerUtils.newStringBuilder(maxColumns, "MediaGridConfig(maxColumns=").append(", maxItems=").append(maxItems)
        .append(", shouldNoopIfDoubleClick=")
        .append(false).append(", sectionIndex=")
        .append(0);
    return ChangeTracker.appendLastObject(clickHandler, StringPool.getString(29), toString);
  }

  @Override
  public final
  boolean equals(Object obj)
  {
    if ( this == obj )
    {
      return true;
    }
    if ( !(obj instanceof MediaGridConfig) )
    {
      return false;
    }
    MediaGridConfig mediaGridConfig = (MediaGridConfig) obj;
    return maxColumns == mediaGridConfig.maxColumns &&
        maxItems == mediaGridConfig.maxItems &&
        Preconditions.areEqual(clickHandler, mediaGridConfig.clickHandler);
  }

  /**
   * Leaves every field at its Java default (0, 0, null). The static block uses it and then sets
   * the values itself.
   */
  public MediaGridConfig(int ignored)
  {
  }
}
