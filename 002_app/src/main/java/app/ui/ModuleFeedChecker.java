/*
 * Decides whether a request's tracking string should be returned for the current module.
 * shouldTrack needs a true value resolved from the ITAS wrapper's node and a cached ITAS entry
 * that holds a string. It accepts the text feed timeline outright. Otherwise, depending on an
 * experiment gate, it either walks the recorded module order with isFeedChainValid or asks the
 * module whether it is in feed. getTrackingId runs that check and, if it passes, reads the string
 * from the request's own memoized entry.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.Set;

public final class ModuleFeedChecker {
   public static final ModuleFeedChecker INSTANCE = new ModuleFeedChecker(0);
   /**
    * Modules that a feed chain may pass through without breaking it.
    */
   public static final Set exemptModules = CollectionUtils.setOf(
      new String[]{"back_press", "login", "app_background_detector", "background", "in_app_browser_v2"}
   );

   public ModuleFeedChecker() {
   }

   public final String getTrackingId(RequestWrapper3 request, UserSession session, ActionBarConfigurable module) {
      Preconditions.checkNotNull(session);
      TreeNode4 node = request.node;
      TreeNode4 itasNode = node.withFieldAt(-905568699);
      // The ITAS data is read from a child field of the request node. The entry whose string is
      // returned is memoized on the request node itself, under the request's class.
      if (this.shouldTrack(new ItasWrapper(itasNode), session, module)) {
         Class type = request.getClass();
         Object cached = node.getObjectOfType(283678192, type);
         ItasTrackingEntry entry = null;
         if (cached != null) {
            if (cached == NullSentinel.MARKER) {
               cached = null;
            }
         } else {
            TreeNode4 child = node.getNodeObject(283678192);
            if (child != null) {
               entry = new ItasTrackingEntry((ComponentContext3) null, child);
            }

            cached = entry;
            node.storeValue(type, entry, 283678192);
         }

         ModelBase4 model = (ModelBase4) cached;
         if (model != null) {
            return model.node.getStringValue(-1938614671);
         }
      }

      return null;
   }

   // Walks back through the module history while the modules are feed or exempt ones, looking for the text feed timeline.
   public final boolean isFeedChainValid(int position, List modules) {
      // For example, take the tail [ig_text_feed_timeline, login, background] starting at 2:
      // background and login are exempt, so the walk reaches position 0 and returns true. A module
      // that neither matches ModuleNameFilter nor is exempt stops the walk with false.
      boolean valid = false;
      String module = (String) ListUtils4.getItem(modules, position);
      if (module != null) {
         if (module.equals("ig_text_feed_timeline")) {
            return true;
         }

         if (ModuleNameFilter.matchesPrefix(module) || exemptModules.contains(module)) {
            valid = this.isFeedChainValid(position - 1, modules);
         }
      }

      return valid;
   }

   public final boolean shouldTrack(ItasWrapper wrapper, UserSession session, ActionBarConfigurable module) {
      boolean result = false;
      Preconditions.checkIndex(module, 1);
      Preconditions.checkIndex(session, 2);
      if ((Boolean) NullSentinel.resolveValue(wrapper.node, new FocusLambda(38), 1898781796)) {
         ModelBase4 cachedItas = wrapper.getCachedItas();
         if (cachedItas != null && cachedItas.node.getStringValue(-1938614671) != null) {
            if ("ig_text_feed_timeline".equals(module.getModuleName())) {
               return true;
            }

            if (((MobileConfigUnsafeContext) ExperimentGate3.forSession(session, false)).As7(36323204142285973L)) {
               List history = SessionIdProvider2.INSTANCE.getModuleOrder();
               // A null history or an empty tail leaves result false.
               if (history != null) {
                  // lastIndexOf gives -1 when the module is absent, so the tail is the whole
                  // history. Otherwise the tail is what was recorded after the module's last
                  // entry, checked from its last element backward.
                  List tail = ListUtils4.subListFrom(history, history.lastIndexOf(module.getModuleName()) + 1);
                  if (tail != null && !tail.isEmpty()) {
                     return this.isFeedChainValid(tail.size() - 1, tail);
                  }
               }
            } else {
               // With the gate off, the result is the module's own isInFeed answer.
               result = module.isInFeed();
            }
         }
      }

      return result;
   }

   public ModuleFeedChecker(int unused) {
   }
}
