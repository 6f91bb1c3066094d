/*
 * Turns a navigation control into either a screen destination or a memory file path. Both public
 * resolvers return null unless the action is exactly "navigate", then branch on the destination
 * string and fetch parameters through getControlParam, which treats blank values as absent.
 * resolveNavigation yields a NavigationTarget of optional section, screen key, type constant and
 * optional task id, while resolveFilePath yields a path string. Unknown destinations and missing
 * required parameters give null rather than an exception.
 */
package app.ui;

import android.net.Uri;

import com.meta.hatch.model.NavigationUiControl;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.library.HatchLibraryScreenKey;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.settings.identity.HatchIdentityScreenKey;
import com.meta.hatch.ui.status.activity.HatchActivityItemScreenKey;
import com.meta.hatch.ui.status.activity.HatchActivityScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class DeepLinkResolver {
   // Matches names that end in a file extension
   public static final RegexPattern FILE_PATH_PATTERN = Patterns.compile(".*\\.[A-Za-z0-9]+$");
   public static final Set SUBSCRIPTION_ACTIONS = CollectionUtils.setOf("subscriptions.upgrade", "subscriptions.topup");

   /**
    * Switches on hashCode and then confirms with equals in every case, so a string that only
    * shares a hash with a known destination returns null, as does any destination without a case.
    * destination must be non-null once the action is navigate, since hashCode is called on it.
    * Several destinations share a screen key, for example explore and ideas both give the ideas
    * screen with TYPE_LIBRARY.
    */
   public static final NavigationTarget resolveNavigation(NavigationUiControl control) {
      if (!"navigate".equals(control.action)) {
         return null;
      } else {
         String destination = control.destination;
         switch(destination.hashCode()) {
         case -1374708183:
            if (destination.equals("settings.identity")) {
               return new NavigationTarget(null, HatchIdentityScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         case -1309148525:
            if (destination.equals("explore")) {
               return new NavigationTarget(null, HatchIdeasScreenKey.INSTANCE, IntConstants.TYPE_LIBRARY, null);
            }

            return null;
         case -1081716078:
            if (destination.equals("activity.item")) {
               // activity_id takes priority over request_id; with activity_id blank and request_id
               // "r1", the key's activity id becomes "r1".
               String activityId = getControlParam(control, "activity_id");
               if (activityId == null) {
                  activityId = getControlParam(control, "request_id");
                  if (activityId == null) {
                     return null;
                  }
               }

               HatchActivityItemScreenKey key = new HatchActivityItemScreenKey();
               key.activityId = activityId;
               // Store fence that publishes the key's fields
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return new NavigationTarget(null, key, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         case -955013459:
            // Both space_slug and tab_id must be present and non-blank; missing either one yields
            // null.
            if (destination.equals("space.tab")) {
               String spaceSlug = getControlParam(control, "space_slug");
               if (spaceSlug != null) {
                  String tabId = getControlParam(control, "tab_id");
                  if (tabId != null) {
                     HatchSpacesModalScreenKey key = new HatchSpacesModalScreenKey();
                     key.spaceSlug = spaceSlug;
                     key.tabId = tabId;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     return new NavigationTarget(null, key, IntConstants.DEFAULT_TYPE, null);
                  }

                  return null;
               }
            }

            return null;
         case -309425751:
            if (destination.equals("profile")) {
               return new NavigationTarget(null, HatchThreadDetailsScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         case -79613171:
            if (destination.equals("scheduled.tasks")) {
               return new NavigationTarget(null, HatchUpcomingScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         case 100048988:
            if (destination.equals("ideas")) {
               return new NavigationTarget(null, HatchIdeasScreenKey.INSTANCE, IntConstants.TYPE_LIBRARY, null);
            }

            return null;
         case 103772132:
            if (destination.equals("media")) {
               // media and artifacts both open the library screen and differ only in the
               // NavigationSection passed first.
               return new NavigationTarget(NavigationSection.MEDIA, HatchLibraryScreenKey.INSTANCE, IntConstants.TYPE_LIBRARY, null);
            }

            return null;
         case 109637894:
            // Unlike space.tab only the slug is required, and the key's tab id is set to null
            // explicitly.
            if (destination.equals("space")) {
               String spaceSlug = getControlParam(control, "space_slug");
               if (spaceSlug != null) {
                  HatchSpacesModalScreenKey key = new HatchSpacesModalScreenKey();
                  key.spaceSlug = spaceSlug;
                  key.tabId = null;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return new NavigationTarget(null, key, IntConstants.DEFAULT_TYPE, null);
               }
            }

            return null;
         case 166208699:
            if (destination.equals("library")) {
               return new NavigationTarget(null, HatchLibraryScreenKey.INSTANCE, IntConstants.TYPE_LIBRARY, null);
            }

            return null;
         case 551621158:
            if (destination.equals("scheduled.task")) {
               // Read through ParamMaps directly rather than getControlParam, so only null and
               // empty are rejected; a whitespace-only id such as " " is passed on as the fourth
               // NavigationTarget argument.
               String taskId = ParamMaps.getString("task_id", control.params);
               if (taskId != null && taskId.length() > 0) {
                  return new NavigationTarget(null, HatchUpcomingScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, taskId);
               }
            }

            return null;
         case 561951969:
            if (destination.equals("artifacts")) {
               return new NavigationTarget(NavigationSection.ARTIFACTS, HatchLibraryScreenKey.INSTANCE, IntConstants.TYPE_LIBRARY, null);
            }

            return null;
         case 1434631203:
            // settings and profile resolve to the same thread-details screen key.
            if (destination.equals("settings")) {
               return new NavigationTarget(null, HatchThreadDetailsScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         case 1627676645:
            if (destination.equals("activity.log")) {
               return new NavigationTarget(null, HatchActivityScreenKey.INSTANCE, IntConstants.DEFAULT_TYPE, null);
            }

            return null;
         default:
            return null;
         }
      }
   }

   /**
    * memory falls back to MEMORY.md when no path is given, while memory.item requires one. The
    * candidate is then rejected if it parses with a URI scheme, and is kept only if it starts with
    * '/' or ends in an extension.
    */
   public static final String resolveFilePath(NavigationUiControl control) {
      if (!"navigate".equals(control.action)) {
         return null;
      } else {
         String destination = control.destination;
         String path;
         if ("memory".equals(destination)) {
            path = getControlParam(control, "path");
            if (path == null) {
               path = "MEMORY.md";
            }
         } else {
            if (!"memory.item".equals(destination)) {
               return null;
            }

            path = getControlParam(control, "path");
            if (path == null) {
               return null;
            }
         }

         if (Uri.parse(path).getScheme() != null) {
            return null;
         } else {
            return !StringUtils3.startsWithChar(path, '/') && !FILE_PATH_PATTERN.matches(path) ? null : path;
         }
      }
   }

   /**
    * Returns the named parameter only when it is non-null and not blank, so callers test one null
    * for missing, empty or whitespace-only values.
    */
   public static final String getControlParam(NavigationUiControl control, String name) {
      String value = ParamMaps.getString(name, control.params);
      if (value != null && !StringUtils3.isBlank(value)) {
         return value;
      }

      return null;
   }
}
