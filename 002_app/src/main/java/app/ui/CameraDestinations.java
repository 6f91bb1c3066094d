/*
 * Decides which camera destinations an entry point may open, and returns the configured handler
 * for one of them. allowedDestinations starts from a fixed, ordered set of twelve destination keys
 * and keeps only those the caller allows. It then drops the live, direct-thread, reels and clips
 * keys based on the device year class, live access, the entry point and rollout flags.
 * resolveDestination checks a requested key against that set before it looks the key up in the
 * caller's map.
 */
package app.ui;

import android.content.Context;
import android.util.Pair;

import com.dalnera.common.session.UserSession;
import com.dalnera.live.access.IgLiveAccessHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraDestinations {
    public Context context;
    public UserSession session;

    /**
     * Returns NOT_ALLOWED without touching the map when the key is filtered out. An allowed key
     * that is missing from the map throws instead, so the map must cover every key that can pass
     * the filter. The handler is the second element of the entry's pair, and configure is called
     * on that same object with the request argument before it is returned.
     */
    public final DestinationHandler resolveDestination(AvatarSectionTarget target, DestinationRequest request, LifecycleCallback lifecycleCallbackR, Map map) {
        ArgumentChecks.checkNotNull(map);
        if (!allowedDestinations(target, request.allowed).contains(lifecycleCallbackR)) {
            return DestinationHandler.NOT_ALLOWED;
        }
        DestinationEntry destinationEntry = (DestinationEntry) map.get(lifecycleCallbackR);
        if (destinationEntry == null) {
            throw MapUtils.createUnknownKeyException(lifecycleCallbackR, "Unknown destination: ");
        }
        DestinationHandler destinationHandler = (DestinationHandler) ((Pair) destinationEntry.holder.pair).second;
        destinationHandler.configure(request.argument);
        return destinationHandler;
    }

    public final LinkedHashSet allowedDestinations(AvatarSectionTarget target, Set set) {
        boolean zRolloutFilterFlag;
        ArgumentChecks.checkIndex(set, 0);
        UserSession userSession = this.session;
        Context context = this.context;
        boolean zHasCameraAccess = CommonUtils.hasCameraAccess(userSession, context);
        zRolloutFilterFlag = CommonUtils.rolloutFilterFlag(MobileConfigProvider.forSession(userSession, false), 36315284222710960L);
        // The set keeps this insertion order, so the result follows this order and not the
        // caller's. For example, allowed {ClipsKey, GalleryKey} yields GalleryKey then ClipsKey,
        // provided the clips flag keeps clips.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Arrays.asList(GalleryKey.INSTANCE, DirectThreadSurface.INSTANCE, SourceType.INSTANCE, ReelsKey.INSTANCE, DefaultAvatarStatus.INSTANCE, FilterKeyAlt2.INSTANCE, StoryKey.INSTANCE, ClipsKey.INSTANCE, LiveSurface.INSTANCE, ShopKey.INSTANCE, MapKey.INSTANCE, ProfileKey.INSTANCE));
        Iterator itIteratorOf = ViewUtils.iteratorOf(linkedHashSet);
        while (itIteratorOf.hasNext()) {
            if (!set.contains(itIteratorOf.next())) {
                itIteratorOf.remove();
            }
        }
        if (YearClassHelper.getYearClass(context) < 2011 || !IgLiveAccessHelper.forSession(userSession).hasLiveAccess()) {
            linkedHashSet.remove(LiveSurface.INSTANCE);
        }
        FlagHolder flagHolder;
        // For the ten direct-thread and quick-snap entry points, the direct-thread key follows
        // AllowedFlagHolder. Any other target, null included, follows the first rollout flag, and
        // four viewer and reply targets also log event 436 first.
        if (target != AvatarSectionTarget.DIRECT_THREAD_COMPOSER_MEDIA_BUTTON && target != AvatarSectionTarget.DIRECT_THREAD_CAMERA_ROLL_EDIT_BUTON
                && target != AvatarSectionTarget.DIRECT_THREAD_COMPOSER_CAMERA_BUTTON
                && target != AvatarSectionTarget.DIRECT_INBOX_LIST_ITEM_CAMERA_BUTTON && target != AvatarSectionTarget.QUICK_SNAP_DIRECT_INBOX_FAB
                && target != AvatarSectionTarget.QUICK_SNAP_DIRECT_VIEWER && target != AvatarSectionTarget.QUICK_SNAP_CONSUMPTION_REPLY_TO_USER
                && target != AvatarSectionTarget.QUICK_SNAP_CONSUMPTION_EMPTY_STATE_TAP
                && target != AvatarSectionTarget.QUICK_SNAP_DIRECT_ADD_A_QUICK_SNAP && target != AvatarSectionTarget.DIRECT_ADD_YOURS_PROMPT) {
            if (target == AvatarSectionTarget.DIRECT_EXPIRING_MEDIA_VIEWER_CAMERA_BUTTON
                    || target == AvatarSectionTarget.DIRECT_PERMANENT_MEDIA_VIEWER_CAMERA_BUTTON
                    || target == AvatarSectionTarget.DIRECT_THREAD_CAMERA_REPLY_SHORTCUT
                    || target == AvatarSectionTarget.DIRECT_THREAD_CAMERA_REPLY_LONG_PRESS) {
                DirectThreadPresets.logEvent(436);
            }
            flagHolder = zRolloutFilterFlag ? EnabledFlagHolder.INSTANCE : DisabledFlagHolder.INSTANCE;
        } else {
            flagHolder = AllowedFlagHolder.INSTANCE;
        }
        if (!flagHolder.flag) {
            linkedHashSet.remove(DirectThreadSurface.INSTANCE);
        }
        // Reels needs both its own rollout flag and the GenAI check, which is fed the
        // camera-access result computed above. Clips needs only its flag.
        if (linkedHashSet.contains(ReelsKey.INSTANCE) && (!GenAIPromptCurationUtil.isEnabledFor(userSession, zHasCameraAccess) || !CommonUtils.rolloutFilterFlag(MobileConfigProvider.forSession(userSession, false), 36331016687742518L))) {
            linkedHashSet.remove(ReelsKey.INSTANCE);
        }
        if (linkedHashSet.contains(ClipsKey.INSTANCE) && !CommonUtils.rolloutFilterFlag(MobileConfigProvider.forSession(userSession, false), 36330793349508388L)) {
            linkedHashSet.remove(ClipsKey.INSTANCE);
        }
        return linkedHashSet;
    }
}
