/*
 * Merges, reads and flattens a short-drama creator record with two nullable fields, seriesCount
 * and shouldShowTabInProfile.
 */
package app.ui;

import com.dalnera.api.schemas.ShortDramaCreator;
import com.dalnera.api.schemas.ShortDramaCreatorImpl;

import java.util.LinkedHashMap;

public abstract class ShortDramaCreatorUtils {
  /**
   * Each field takes the update's value when it is non-null and otherwise keeps the first record's
   * value. For example, a base count of 4 with a null update count gives 4, while an update tab
   * flag of false replaces a base flag of true.
   */
  public static ShortDramaCreatorImpl mergeShortDramaCreators(ShortDramaCreator shortDramaCreator, ShortDramaCreator update) {
    Integer seriesCount = shortDramaCreator.seriesCount();
    Boolean shouldShowTabInProfile = shortDramaCreator.shouldShowTabInProfile();
    ShortDramaCreator patch = update;
    if (patch.seriesCount() != null) {
      seriesCount = patch.seriesCount();
    }
    if (patch.shouldShowTabInProfile() != null) {
      shouldShowTabInProfile = patch.shouldShowTabInProfile();
    }
    return new ShortDramaCreatorImpl(shouldShowTabInProfile, seriesCount);
  }

  /**
   * Returns one of the two fields chosen by integer id; any other id throws.
   */
  public static Object getShortDramaCreatorField(ShortDramaCreator shortDramaCreator, int i) {
    switch (i) {
      case 254420079:
        return shortDramaCreator.shouldShowTabInProfile();
      case 852802887:
        return shortDramaCreator.seriesCount();
      default:
        throw HashUtils3.invalidIndex(i);
    }
  }

  /**
   * series_count goes through putIfNotNull. The tab flag is added last by putAndBuild, and its
   * result is the map returned.
   */
  public static java.util.Map toShortDramaCreatorMap(ShortDramaCreator shortDramaCreator) {
    LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
    GraphQLModelHelpers.putIfNotNull("series_count", shortDramaCreator.seriesCount(), map);
    return MapHelpers.putAndBuild("should_show_tab_in_profile", shortDramaCreator.shouldShowTabInProfile(), map);
  }
}
