/*
 * Turns a password-reset link into a Garvoria deeplink screen launch. onCreate needs both the
 * uidb36 and token query parameters and adds the optional v and s parameters when present. It
 * nests these, together with a session id and two login flags, as params.server_params inside the
 * screen's parameter map. It then launches the screen full screen, with the same screen id on the
 * config and on the action.
 */
package com.dalnera.barcelona.urlhandlers.passwordreset;

import X.AnalyticsSession;
import X.GarvoriaAction;
import X.GarvoriaDisplayMode;
import X.GarvoriaFlag;
import X.GarvoriaOptionsFactory;
import X.GarvoriaScreenMode;
import X.CollectionHelper;
import X.ComposeEventTracker;
import X.ContentValuesUtils;
import X.DeviceContext;
import X.ScreenContext;
import X.SessionHost;
import X.SessionIdProvider;
import X.GarvoriaHost;
import X.StringDecoder;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Entry point for password-reset links. It passes the link's query parameters to a Garvoria screen
 * and finishes itself on every path.
 */
public final class PasswordResetExternalUrlHandlerActivity extends IgFragmentActivity implements SessionHost {
   /**
    * Names this activity by package and class, so an explicit intent can target it.
    */
   public static final ComponentName COMPONENT = new ComponentName("com.dalnera.barcelona", "com.dalnera.barcelona.urlhandlers.passwordreset.PasswordResetExternalUrlHandlerActivity");

   /**
    * getSession and getSessionHost both return the object from
    * CollectionHelper.getActivitySession(this), exposed through two interfaces.
    */
   @Override
   public final AnalyticsSession getSession() {
      return CollectionHelper.getActivitySession(this);
   }

   @Override
   public final DeviceContext getSessionHost() {
      return CollectionHelper.getActivitySession(this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The token is passed back to endTrace at the end of onCreate; every branch, including the
      // catch, falls through to it.
      int traceToken = ComposeEventTracker.beginTrace(-1151349780);
      super.onCreate(savedInstanceState);
      Uri data = this.getIntent().getData();
      if(data != null) {
         try {
            String uidb36 = data.getQueryParameter("uidb36");
            String token = data.getQueryParameter("token");
            // Both values are required; if either is missing, nothing is launched and the activity
            // just finishes.
            if(uidb36 != null && token != null) {
               JSONObject serverParams = CollectionHelper.newJsonObject();
               serverParams.put("uidb36", uidb36);
               serverParams.put("token", token);
               // v and s are optional and are copied only when present; value is reused for each
               // lookup.
               String value = data.getQueryParameter("v");
               if(value != null) {
                  serverParams.put("v", value);
               }

               value = data.getQueryParameter("s");
               if(value != null) {
                  serverParams.put("s", value);
               }

               // The session id comes from the shared provider and is stored under a decoded key.
               value = SessionIdProvider.provider.getSessionId(this);
               serverParams.put(StringDecoder.decode(0, 9, 68), value);
               serverParams.put("is_from_logged_out", true);
               serverParams.put("is_platform_login", true);
               // Builds {"server_params": {...}} and stores it in the screen parameter map under
               // the key "params".
               JSONObject params = CollectionHelper.newJsonObject();
               params.put("server_params", serverParams);
               HashMap screenParams = CollectionHelper.newHashMap();
               ContentValuesUtils.putJson(params, "params", screenParams);
               ScreenContext screenContext = GarvoriaHost.shared.createContext(this);
               GarvoriaScreenMode screenMode = GarvoriaOptionsFactory.create(GarvoriaScreenMode.PRIMARY, GarvoriaScreenMode.SECONDARY, GarvoriaFlag.ENABLED, GarvoriaDisplayMode.FULL_SCREEN);
               IgGarvoriaScreenConfig config = new IgGarvoriaScreenConfig(screenContext);
               config.screenId = "com.garvoria.www.caa.ar.bcn.deeplink";
               config.garvoriaOptions = screenMode;
               GarvoriaAction garvoriaAction = GarvoriaAction.create("com.garvoria.www.caa.ar.bcn.deeplink", screenParams, CollectionHelper.newHashMap());
               // The version is set on the action after creation and before launch, so launch sees
               // it.
               garvoriaAction.garvoriaVersion = 719983200;
               garvoriaAction.launch(this, config);
            }

            this.finish();
         } catch (Exception e) {
            // Any exception from building the JSON or launching is swallowed, and the activity
            // still finishes.
            this.finish();
         }
      } else {
         this.finish();
      }

      ComposeEventTracker.endTrace(1350590420, traceToken);
   }
}
