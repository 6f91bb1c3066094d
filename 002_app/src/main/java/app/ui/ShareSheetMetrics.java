/*
 * Captures an item id and the user session when an entity view is created. On write, it resolves
 * share-sheet slot names for three targets and puts them in the BinderTarget if sharing is enabled
 * for that session. createEntityView must run first: until both id and session are set, hasValues
 * is false and writeFields writes nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShareSheetMetrics implements EntityViewFactory {
   public UserSession session;
   public ThreadModel2 parent;
   public String itemId;

   public ShareSheetMetrics() {
   }

   public ShareSheetMetrics(int unused) {
   }

   @Override
   public final ThreadModel2 createEntityView(UserSession session, EntityContext context) {
      // A missing field node makes this method throw instead of returning the parent.
      TreeNode4 node = context.fields.withPosition(-1298960499);
      if (node != null) {
         this.itemId = (String)NullSentinel.readValue(node, new FieldFilter(35), -1397164189);
         this.session = session;
         ThreadModel2 model = this.parent;
         if (model != null) {
            return model;
         } else {
            // The id and session are already stored when a missing parent causes the throw.
            Preconditions.checkNotNull(model);
            throw ExceptionFactory.createAndThrow();
         }
      } else {
         Preconditions.checkNotNull(node);
         throw ExceptionFactory.createAndThrow();
      }
   }

   @Override
   public final void setParent(Object parent) {
      ThreadModel2 model = (ThreadModel2)parent;
      Preconditions.checkIndex(model, 0);
      this.parent = model;
   }

   @Override
   public final boolean hasValues() {
      return this.itemId != null && this.session != null;
   }

   @Override
   public final void writeFields(BinderTarget target) {
      Preconditions.checkIndex(target, 0);
      String key = this.itemId;
      if (key != null) {
         UserSession userSession = this.session;
         if (userSession != null) {
            ShareSheetConfig config = ShareSheetHelper.DEFAULT_CONFIG;
            // The per-session state comes from getScopedLazy, with ScopedLazyInitializer supplying
            // it on first access.
            ShareSheetState state = (ShareSheetState)userSession.getScopedLazy(ShareSheetState.class, new ScopedLazyInitializer(userSession, 46)).getValue();
            Boolean enabled;
            boolean isEnabled;
            // a cached state wins over the session default
            if (state != null && (enabled = state.enabled) != null) {
               isEnabled = enabled;
            } else {
               isEnabled = ShareSheetHelper.isEnabled(userSession);
            }

            if (isEnabled) {
               ShareSheetHelper helper = ShareSheetHelper.forSession(userSession);
               // Each target's slot is resolved from the key combined with itself and stored by
               // its name; the three puts differ only in the target and the key.
               target.put(MediaParamKeys.COMMENTS_SLOT, ShareSheetHelper.resolveSlot(ShareTarget.COMMENTS, helper, StringUtils2.combine(key, key)).name());
               target.put(MediaParamKeys.SHARE_SHEET_SLOT, ShareSheetHelper.resolveSlot(ShareTarget.SHARE_SHEET, helper, StringUtils2.combine(key, key)).name());
               target.put(MediaParamKeys.DISCOVERY_SLOT, ShareSheetHelper.resolveSlot(ShareTarget.DISCOVERY, helper, StringUtils2.combine(key, key)).name());
            }
         }
      }
   }
}
