/*
 * Opens a link verification bottom sheet for a target link and user, and reports whether the
 * feature is on for a session. Both show methods build the same two parameters, copy them into an
 * ordered map and split out the entries whose keys are in ScreenParamKeys.ALLOWED. They then pass
 * the full immutable map, the allowed subset and one appearance entry to a request. The two
 * methods differ only in how the request is shown: one uses a Context, the other only the host
 * looked up from the session.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ItemVisibilityTracker {
    public static final void showLinkVerificationSheet(Context context, UserSession userSession, Long l, long j) {
        Preconditions.checkIndex(context, 0);
        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2("target_link_id", l);
        // The primitive user id is boxed so it can be stored as a map value.
        Long targetUserId = j;
        pairs[1] = new Pair2("target_user_igid", targetUserId);
        Map params = MapFactory.mapOf(pairs);
        AbstractMap allParams = new LinkedHashMap<>();
        Boolean isModal = Boolean.TRUE;
        allParams.putAll(params);
        if (new BitSet(0).nextClearBit(0) < 0) {
            String message = Messages.get(3);
            throw new IllegalStateException(message);
        }
        // Only parameters whose keys are allowed are passed on separately.
        AbstractMap allowedParams = new LinkedHashMap<>();
        // Entries are checked one by one against the allowed set, so with both keys allowed the
        // subset equals the full map, and with neither allowed it is empty.
        for (Map.Entry entry : (Set<Map.Entry>) allParams.entrySet()) {
            Object key = entry.getKey();
            if (ScreenParamKeys.ALLOWED.contains(key)) {
                allowedParams.put(entry.getKey(), entry.getValue());
            }
        }
        // The full parameter map, not the filtered one, becomes the screen parameters, and
        // allowedParams is passed alongside it.
        Map screenParams = MapFactory.toImmutableMap(allParams);
        GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(isModal, null, "com.garvoria.www.text_post_app.link_verification_bottom_sheet", null, null, screenParams, allowedParams, null, 719983200, 3600L, true);
        GarvoriaAppearance[] garvoriaAppearanceArr = new GarvoriaAppearance[1];
        Boolean bool = Boolean.FALSE;
        // The single appearance entry has both floats at 1.0 and every Boolean argument false.
        garvoriaAppearanceArr[0] = new GarvoriaStyle(null, null, bool, null, null, null, 1.0f, 1.0f, false, false, false, bool.booleanValue(), false, bool.booleanValue());
        // The array copy hands show a fresh one-element array.
        garvoriaRequest2.show(context, GarvoriaRegistry.getHost(userSession, false), Arrays.copyOf(garvoriaAppearanceArr, 1));
    }

    /**
     * Builds the same request as showLinkVerificationSheet but needs no Context and shows it from
     * the session's host; both bodies must stay in step when the parameters change.
     */
    public static final void showLinkVerificationSheetForSession(UserSession userSession, Long l, long j) {
        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2("target_link_id", l);
        Long targetUserId = j;
        pairs[1] = new Pair2("target_user_igid", targetUserId);
        Map params = MapFactory.mapOf(pairs);
        AbstractMap allParams = new LinkedHashMap<>();
        Boolean isModal = Boolean.TRUE;
        allParams.putAll(params);
        if (new BitSet(0).nextClearBit(0) < 0) {
            String message = Messages.get(3);
            throw new IllegalStateException(message);
        }
        // Only parameters whose keys are allowed are passed on separately.
        AbstractMap allowedParams = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) allParams.entrySet()) {
            Object key = entry.getKey();
            if (ScreenParamKeys.ALLOWED.contains(key)) {
                allowedParams.put(entry.getKey(), entry.getValue());
            }
        }
        Map screenParams = MapFactory.toImmutableMap(allParams);
        GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(isModal, null, "com.garvoria.www.text_post_app.link_verification_bottom_sheet", null, null, screenParams, allowedParams, null, 719983200, 3600L, true);
        GarvoriaAppearance[] garvoriaAppearanceArr = new GarvoriaAppearance[1];
        Boolean bool = Boolean.FALSE;
        garvoriaAppearanceArr[0] = new GarvoriaStyle(null, null, bool, null, null, null, 1.0f, 1.0f, false, false, false, bool.booleanValue(), false, bool.booleanValue());
        garvoriaRequest2.showFromHost(GarvoriaRegistry.getHost(userSession, false), null, Arrays.copyOf(garvoriaAppearanceArr, 1), true, false);
    }

    /**
     * userSession is checked first even when z is false; a false z then returns false without the
     * config lookup, and otherwise the session-scoped lookup decides.
     */
    public static final boolean isLinkVerificationEnabled(UserSession userSession, boolean z) {
        Preconditions.checkIndex(userSession, 1);
        return z && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36315838273755110L);
    }
}
