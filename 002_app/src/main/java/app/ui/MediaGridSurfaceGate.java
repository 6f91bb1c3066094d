/*
 * Gates and lays out media grid surfaces for a session. Config values choose which surfaces are
 * enabled and whether the feature is on. A per-key variant number from SessionVariantCache chooses
 * a placeholder layout, and aspect-ratio strings become floats. getSurfaceConfig builds on
 * getCachedValue, and isVariantEnabled reads the same variants map; apart from the two surface
 * sets the class keeps no state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaGridSurfaceGate {
   public static final MediaGridSurfaceGate instance = new MediaGridSurfaceGate(0);
   /**
    * Config entries outside this set are dropped by getEnabledSurfaces.
    */
   public static final java.util.Set allowedSurfaces = CollectionUtils.setOf(new String[]{"MEDIA_GRID", "META_AI_HCM"});
   /**
    * Returned when the config string is empty or none of its entries is allowed.
    */
   public static final java.util.Set defaultSurfaces = Collections.singleton("MEDIA_GRID");

   public MediaGridSurfaceGate() {
   }

   // Parses "width:height"; falls back to 1 when either side is missing or not positive.
   public static final float parseAspectRatio(String ratio) {
      Preconditions.checkIndex(ratio, 0);
      List parts = StringUtils2.split(ratio, new String[]{":"}, 0);
      String part = (String)ListUtils4.getOrNull(parts, 0);
      float width;
      if(part != null) {
         Number widthValue = StringNumbers.toFloatOrNull(part);
         if(widthValue != null) {
            width = widthValue.floatValue();
         } else {
            width = 0.0F;
         }
      } else {
         width = 0.0F;
      }

      part = (String)ListUtils4.getOrNull(parts, 1);
      float height;
      if(part != null) {
         Number heightValue = StringNumbers.toFloatOrNull(part);
         if(heightValue != null) {
            height = heightValue.floatValue();
         } else {
            height = 0.0F;
         }
      } else {
         height = 0.0F;
      }

      // Example: "16:9" gives 16/9 ≈ 1.78, while "0:9", "16" or "wide" give 1 because one side
      // ends up 0.
      if(width > 0.0F && height > 0.0F) {
         return width / height;
      }

      return 1.0F;
   }

   public static final Integer getCachedValue(UserSession session, String key) {
      SessionVariantCache cache = SessionVariantCache.getInstance(session);
      Integer result = null;
      // A null or blank key skips the lookup and returns null.
      if(key != null && !StringUtils2.isBlank(key)) {
         String extracted = MediaUtils.extractKey(key);
         // The key extracted by MediaUtils wins; the raw key is used only when extraction yields
         // null.
         String lookupKey = extracted != null ? extracted : key;
         AbstractMap variants = cache.variants;
         result = (Integer)variants.get(lookupKey);
         variants.get(StringUtils2.resolveKey(key, key));
      }

      return result;
   }

   // Reads the comma-separated surface list from config and keeps only known surfaces.
   public static final java.util.Set getEnabledSurfaces(UserSession session) {
      String value = ConfigValues.getString(MobileConfigProvider.get(session, false), 36886922898441569L);
      java.util.Set surfaces;
      // Example: "MEDIA_GRID,FOO" keeps only MEDIA_GRID, while "FOO" alone filters to nothing and
      // falls through to the default.
      if(value.length() != 0) {
         List entries = StringUtils2.split(value, new String[]{","}, 0);
         AbstractCollection filtered = CollectionUtils4.newArrayList();
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            String entry = IterationHelper.nextString(iterator);
            if(allowedSurfaces.contains(entry) && entry != null) {
               filtered.add(entry);
            }
         }

         surfaces = ListUtils4.toSet(filtered);
         if(!surfaces.isEmpty()) {
            return surfaces;
         }
      }

      surfaces = defaultSurfaces;
      return surfaces;
   }

   public static final boolean isFeatureEnabled(UserSession session) {
      Preconditions.checkIndex(session, 0);
      // The session gate is evaluated first, so the config flag is read only when it passes.
      return SessionGate.isEnabled(session) && CollectionUtils4.getBooleanConfig(MobileConfigProvider.get(session, false), 36323972941367461L);
   }

   public final AbstractPlaceholder getSurfaceConfig(UserSession session, String key, boolean variantEnabled, boolean overridden) {
      Preconditions.requireNonNull(session);
      // The cached variant is consulted only for an enabled, non-overridden request; every other
      // path ends in the 2×2 grid placeholder.
      if(variantEnabled && !overridden) {
         Number value = getCachedValue(session, key);
         if(value != null) {
            variantEnabled = false;
            // Both flags are reset and reassigned from the cached number. 1 or 2 gives the narrow
            // placeholder and 3 or 4 the wide one. Any other number leaves both false, so the grid
            // placeholder is built.
            switch(value.intValue()) {
               case 1:
               case 2:
                  variantEnabled = true;
                  break;
               case 3:
               case 4:
                  overridden = true;
                  variantEnabled = false;
            }

            if(variantEnabled) {
               return NarrowPlaceholder.INSTANCE;
            }

            if(overridden) {
               return WidePlaceholder.INSTANCE;
            }
         }
      }

      // Also the result when no variant number is cached for the key.
      GridPlaceholder placeholder = new GridPlaceholder();
      placeholder.columnSpan = 2;
      placeholder.rowSpan = 2;
      return placeholder;
   }

   /**
    * Compares result by value with Constants2.ENABLED. A null or blank key leaves result null.
    */
   public final boolean isVariantEnabled(UserSession session, String key) {
      boolean enabled = false;
      Preconditions.checkIndex(session, 0);
      // Uses the same extracted-or-raw key lookup as getCachedValue.
      SessionVariantCache cache = SessionVariantCache.getInstance(session);
      Integer result = null;
      if(key != null && !StringUtils2.isBlank(key)) {
         String extracted = MediaUtils.extractKey(key);
         String lookupKey = extracted != null ? extracted : key;
         result = (Integer)cache.variants.get(lookupKey);
      }

      if(Preconditions.areEqual(result, Constants2.ENABLED)) {
         enabled = true;
      }

      return enabled;
   }

   public MediaGridSurfaceGate(int unused) {
   }
}
