/*
 * Gathers navigation context into one holder. Setters each store a single value and return the
 * builder from setBuilder. captureFromActivity copies the nav stack recorded for an activity in
 * the session's AccountLabels, and writeTo puts everything into a BinderTarget. setBuilder must
 * run before any setter or capture, since each one checks that the builder is non-null.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class NavStackStateHolder implements ActivityNavigationApi {
   public StickerCallback builder;
   public Boolean isInitial;
   public String entryPoint;
   public String module;
   public String sessionToken;
   public String referrer;
   public List navStack;
   public int navStackDepth;

   public NavStackStateHolder() {
      // -1 marks that no stack is recorded; it is written only alongside a non-null navStack.
      this.navStackDepth = -1;
   }

   @Override
   public StickerCallback captureFromActivity(Activity activity, UserSession session) {
      // Entries are keyed by activity.toString(); with no entry, the depth stays -1 and navStack
      // becomes null.
      NavStackEntry entry = (NavStackEntry)AccountLabels.of(null, session).stacks.get(activity.toString());
      int depth;
      if (entry != null) {
         depth = entry.navStackDepth;
      } else {
         depth = -1;
      }

      this.navStackDepth = depth;
      NavStackEntry currentEntry = (NavStackEntry)AccountLabels.of(null, session).stacks.get(activity.toString());
      ArrayList stack = null;
      if (currentEntry != null) {
         stack = new ArrayList();
         LinkedList entries = currentEntry.entries;
         int size = entries.size();

         // Each recorded map becomes its own BinderTarget holding every key except instance_id.
         // For example, maps {screen=a, instance_id=x} and {screen=b} give two targets that hold
         // only screen. Keys and values must be Strings, or the casts throw.
         for(int index = 0; index < size; ++index) {
            Map values = (Map)entries.get(index);
            BinderTarget target = new BinderTarget();
            Iterator iterator = values.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry mapEntry = (Map.Entry)iterator.next();
               String key = (String)mapEntry.getKey();
               String value = (String)mapEntry.getValue();
               if (!"instance_id".equals(key)) {
                  target.putString(key, value);
               }
            }

            stack.add(target);
         }
      }

      this.navStack = stack;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback navigateTo(String value) {
      // Records the value as entryPoint; no navigation happens here.
      this.entryPoint = value;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback setNavigationFlag(boolean flag) {
      this.isInitial = flag;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback navigateWithTitle(String value) {
      // Stores the value as module.
      this.module = value;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback navigateWithUrl(String value) {
      // Stores the value as sessionToken, which writeTo prefers over the device session id.
      this.sessionToken = value;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback navigateBack() {
      // Changes no state; only returns the builder.
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback navigateReplace(String value) {
      // Stores the value as referrer.
      this.referrer = value;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public void setBuilder(Object value) {
      StickerCallback callback = (StickerCallback)value;
      Preconditions.checkNotNullParameter(callback, 0);
      this.builder = callback;
   }

   @Override
   public void writeTo(BinderTarget target) {
      Preconditions.checkNotNullParameter(target, 0);
      // The depth is written only when a stack was captured, so an activity without an entry
      // leaves out both keys.
      if (this.navStack != null) {
         Integer depth = this.navStackDepth;
         target.values.put("nav_stack_depth", depth);
      }

      List stack = this.navStack;
      if (stack != null) {
         // Copying the list keeps later changes to navStack out of the target.
         target.values.put("nav_stack", new ArrayList(stack));
      }

      BundleKey sessionKey = BundleKeys.SESSION_TOKEN;
      String token = this.sessionToken;
      // Without an explicit token, the device session id is used instead.
      if (token == null) {
         token = DeviceInfo.INSTANCE.getSessionId();
      }

      target.put(sessionKey, token);
      target.put(BundleKeys.REFERRER, this.referrer);
      target.put(BundleKeys.MODULE, this.module);
      Boolean initial = this.isInitial;
      if (initial != null) {
         boolean initialValue = initial;
         // A set flag is written as 1 or 0; null leaves the key unwritten.
         target.put(BundleKeys.IS_INITIAL, initialValue ? "1" : "0");
      }

      target.put(BundleKeys.ENTRY_POINT, this.entryPoint);
   }

   @Override
   public boolean hasData() {
      boolean result;
      // A device session id alone makes this true, matching writeTo's fallback for the token.
      if (this.navStack == null && this.sessionToken == null && DeviceInfo.INSTANCE.getSessionId() == null && this.referrer == null && this.module == null && this.isInitial == null && this.entryPoint == null) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
