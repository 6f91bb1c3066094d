/*
 * Static helpers over ProfileMetadataSource: merge two sources into a new ProfileMetadata, read
 * one field by an integer key, and export the fields as a map keyed by snake_case names. All three
 * cover the same seven fields, so a new field has to be added to each of them.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProfileMetadataUtil {
   public static ProfileMetadata mergeProfileMetadata(ProfileMetadataSource base, ProfileMetadataSource overrides) {
      // The builder starts from base, and each override field replaces it only when non-null; for
      // example, with base role set and override role null the base role is kept, while a non-null
      // override cohort wins. A null in overrides therefore can never clear a base value.
      ProfileMetadataBuilder builder = new ProfileMetadataBuilder(base);
      if (overrides.getCohort() != null) {
         builder.cohort = overrides.getCohort();
      }

      if (overrides.getCohortStatus() != null) {
         builder.cohortStatus = overrides.getCohortStatus();
      }

      if (overrides.getProfileBackgroundColor() != null) {
         builder.profileBackgroundColor = overrides.getProfileBackgroundColor();
      }

      if (overrides.getProfileBackgroundSecondaryColor() != null) {
         builder.profileBackgroundSecondaryColor = overrides.getProfileBackgroundSecondaryColor();
      }

      if (overrides.getRole() != null) {
         builder.role = overrides.getRole();
      }

      if (overrides.getShowProfileBanner() != null) {
         builder.showProfileBanner = overrides.getShowProfileBanner();
      }

      if (overrides.getShowProfileChip() != null) {
         builder.showProfileChip = overrides.getShowProfileChip();
      }

      return builder.build();
   }

   public static Object getProfileMetadataField(ProfileMetadataSource source, int fieldKey) {
      Object value;
      // An unknown key throws the exception built by HashUtils3 instead of returning null, so a
      // null result always comes from the field itself.
      switch (fieldKey) {
         case -2144177284:
            value = source.getCohortStatus();
            break;
         case -1621657820:
            value = source.getShowProfileChip();
            break;
         case -1354961931:
            value = source.getCohort();
            break;
         case -852584419:
            value = source.getProfileBackgroundSecondaryColor();
            break;
         case 3506294:
            value = source.getRole();
            break;
         case 625019908:
            value = source.getShowProfileBanner();
            break;
         case 1592986856:
            value = source.getProfileBackgroundColor();
            break;
         default:
            throw HashUtils3.createUnknownException(fieldKey);
      }

      return value;
   }

   public static Map toProfileMetadataMap(ProfileMetadataSource source) {
      // A LinkedHashMap keeps the keys in the order of the calls below; show_profile_chip is
      // handed to copyUnmodifiableMap together with the map, and that call's result, not the map
      // itself, is returned.
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("cohort", source.getCohort(), map);
      GraphQLModelHelpers.putIfNotNull("cohort_status", source.getCohortStatus(), map);
      GraphQLModelHelpers.putIfNotNull("profile_background_color", source.getProfileBackgroundColor(), map);
      GraphQLModelHelpers.putIfNotNull("profile_background_secondary_color", source.getProfileBackgroundSecondaryColor(), map);
      GraphQLModelHelpers.putIfNotNull("role", source.getRole(), map);
      GraphQLModelHelpers.putIfNotNull("show_profile_banner", source.getShowProfileBanner(), map);
      return ModelHelpers.copyUnmodifiableMap("show_profile_chip", source.getShowProfileChip(), map);
   }
}
