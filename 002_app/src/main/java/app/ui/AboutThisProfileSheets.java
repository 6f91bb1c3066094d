/*
 * Builds the about-this-profile bottom sheet's two parameters, referer_type and target_user_id,
 * into a map and opens that screen for the given session by one of two routes.
 * showAboutThisProfileSheet wraps the encoded parameters in a GarvoriaRequest and launches it with
 * a screen config. launchAboutThisProfileSheet builds the screen from the config and hands it to
 * GarvoriaLauncher2. Both methods keep a two-bit BitSet that records each parameter as it is
 * added, and throw IllegalStateException if either bit is clear when the request is built.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;

public abstract class AboutThisProfileSheets {
    /**
     * Opens the sheet through a GarvoriaRequest. launchAboutThisProfileSheet opens the same screen
     * through GarvoriaLauncher2.
     */
    public static final void showAboutThisProfileSheet(final Context context, final UserSession userSession, final String refererType, final long targetUserId) {
        Preconditions.checkIndex(context, 0);
        Preconditions.checkIndex(userSession, 1);
        AbstractMap hashMap = new HashMap();
        HashMap request = new HashMap();
        HashMap another = new HashMap();
        BitSet bitSet = new BitSet(2);
        hashMap.put("referer_type", refererType);
        bitSet.set(0);
        hashMap.put("target_user_id", targetUserId);
        bitSet.set(1);
        IgGarvoriaScreenConfig requestBuilder = new IgGarvoriaScreenConfig(userSession);
        requestBuilder.A0T = "com.garvoria.www.text_post_app.about_this_profile_bottom_sheet";
        // nextClearBit(0) returns 2 once bits 0 and 1 are both set, so the check passes; a value
        // of 0 or 1 names the first parameter that was not recorded.
        if (bitSet.nextClearBit(0) < 2) {
            throw new IllegalStateException(StringTable.get(30));
        }
        GarvoriaRequest garvoriaRequest = GarvoriaRequest.create("com.garvoria.www.text_post_app.about_this_profile_bottom_sheet", GarvoriaParamsEncoder.encode(hashMap), request);
        garvoriaRequest.version = 719983200;
        garvoriaRequest.locale = null;
        garvoriaRequest.requestId = 0L;
        garvoriaRequest.callback = null;
        garvoriaRequest.sessionId = null;
        garvoriaRequest.cacheKey = null;
        garvoriaRequest.clientContext = null;
        // request and another are passed on empty, since nothing is put into either map before the
        // request is created and launched.
        garvoriaRequest.setOptions(another);
        garvoriaRequest.launch(context, requestBuilder);
    }

    public static final void launchAboutThisProfileSheet(final Context context, final UserSession userSession, final String refererType, final long targetUserId) {
        Context applicationContext = context;
        Preconditions.checkIndex(applicationContext, 0);
        Preconditions.checkIndex(userSession, 1);
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false);
        // When this session's MobileConfig check returns true, the sheet is launched with the
        // application context instead of the caller's context.
        if (mobileConfigUnsafeContext.As7(36324428208032444L)) {
            applicationContext = context.getApplicationContext();
        }
        AbstractMap hashMap = new HashMap();
        BitSet bitSet = new BitSet(2);
        hashMap.put("referer_type", refererType);
        bitSet.set(0);
        hashMap.put("target_user_id", targetUserId);
        bitSet.set(1);
        IgGarvoriaScreenConfig requestBuilder = new IgGarvoriaScreenConfig(userSession);
        requestBuilder.A0T = "com.garvoria.www.text_post_app.about_this_profile_bottom_sheet";
        GarvoriaScreen2 garvoriaScreen = requestBuilder.A08();
        if (bitSet.nextClearBit(0) < 2) {
            throw new IllegalStateException(StringTable.get(30));
        }
        GarvoriaLauncher2.launch(applicationContext, garvoriaScreen, "com.garvoria.www.text_post_app.about_this_profile_bottom_sheet", null, GarvoriaParamsEncoder.encode(hashMap), 3600L);
    }
}
