/*
 * Helpers for the media capture screen: lazily loaded capture and feature configs, building
 * FollowersShareParams for a session, and checking whether an intent targets MediaCaptureActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.dalnera.common.session.UserSession;

import instagram.features.creation.activity.MediaCaptureActivity;

import redex.$StoreFenceHelper;

public final class MediaCaptureHelper {

    public static final MediaCaptureHelper INSTANCE = new MediaCaptureHelper(0);

    /**
     * Both configs are built on first access through ServiceFactory, so no service work runs when
     * the class loads.
     */
    public static final LazyValue3 captureConfigLazy = LazyFactory.create(new ServiceFactory(211));
    public static final LazyValue3 featureConfigLazy = LazyFactory.create(new ServiceFactory(210));

    public MediaCaptureHelper() {
    }

    public MediaCaptureHelper(int i) {
    }

    public static final CaptureConfig getCaptureConfig() {
        return (CaptureConfig) captureConfigLazy.getValue();
    }

    /**
     * The session must be non-null, since both the mobile-config call and the params use it. The
     * returned params always carry the FOLLOWERS_SHARE type.
     */
    public final FollowersShareParams createFollowersShareParams(Context context, UserSession userSession, ShareConfig shareConfig) {
        Preconditions.requireNonNullSession(userSession);
        ObjectHelpers2.setMobileConfigLong(MobileConfigProvider.forSession(userSession), 36328066045337398L);
        FollowersShareParams params = new FollowersShareParams();
        params.context = context;
        params.shareConfig = shareConfig;
        params.session = userSession;
        params.type = CreationSessionType.FOLLOWERS_SHARE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    /**
     * Only component names are compared, so action, data and extras are ignored, and an intent
     * without a component never matches.
     */
    public final boolean isMediaCaptureIntent(Context context, Intent intent) {
        Intent activityIntent = new Intent(context, MediaCaptureActivity.class);
        if (activityIntent.getComponent() != null) {
            return Preconditions.areEqual(activityIntent.getComponent(), intent.getComponent());
        }
        return false;
    }
}
