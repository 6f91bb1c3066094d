/*
 * Packs several small zero-argument callbacks into one Function0. invoke switches on kind, which
 * is fixed at construction, and casts target to the type that branch needs. The branches build a
 * session task, bind or look up feed media, read per-session or per-user config values, compute
 * eligibility flags, rotate crop state, and read playback or editor values. Kinds without their
 * own case, such as 1, 3 or anything above 15, fall to default, which reads the ImageEditor scale.
 * Cases 10 and 14 break out and return null when their conditions fail, and a target of the wrong
 * type for its kind raises ClassCastException at the cast.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.business.activity.BusinessConversionActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchFunction0 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch of invoke. Each value implies a particular target type.
     */
    public final int kind;
    /**
     * The object the chosen branch reads or changes. The instance keeps no other state of its own.
     */
    public final Object target;

    @NeverInline
    public SwitchFunction0(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    UserSession session = (UserSession) target;
                    // Builds a SessionTask for the session. Its factory is a SessionFunction over
                    // the same session, and its callback is a TaskCallback that refers back to the
                    // task.
                    SessionFunction sessionFunction = new SessionFunction(session, 32);
                    SessionTask task = new SessionTask();
                    task.session = session;
                    task.factory = sessionFunction;
                    // The mode comes from an int in the session's task config. When that value is
                    // absent, 0 is used, so ModeMapper.fromInt always receives a number.
                    Number number = ((ConfigHolder) SessionConfigs.get(session, TaskConfigKey.KEY)).values.getInt(1091441164);
                    task.mode = ModeMapper.fromInt(number != null ? number.intValue() : 0);
                    task.callback = new TaskCallback(task, 1);
                    // started begins false. The volatile write after it orders all the field
                    // stores before the task is returned.
                    task.started = new AtomicBoolean(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return task;
                }
            case 2:
                {
                    MediaHost host = (MediaHost) target;
                    // getMediaId is called twice, once for the lookup and once for bind. When no
                    // media is stored for the id, nothing is bound and Unit is still returned.
                    FeedMedia media = host.mediaStore.getMedia(host.getMediaId());
                    if (media != null) {
                        host.binder.bind(media, host.getMediaId());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ImageEditor editor = (ImageEditor) target;
                    // Returns null when the editor has no bitmap. Otherwise the orientation comes
                    // from the active edit session's renderer, or from the params orientation
                    // value when there is no edit session.
                    Bitmap bitmap = editor.getBitmap();
                    if (bitmap != null) {
                        EditSession editSession = editor.editSession;
                        int orientation = editSession != null
                                ? editSession.renderer.getOrientation()
                                : ((Number) editor.params.orientation.getValue()).intValue();
                        return new BitmapResult(orientation, bitmap);
                    }
                    return null;
                }
            case 5:
                {
                    UserSession session = (UserSession) target;
                    // Returns null at once when the session config is not enabled, so the profile
                    // config is not read.
                    boolean enabled = SessionConfigs.forSession(session).isEnabled();
                    String fallback = null;
                    if (!enabled) {
                        return null;
                    }
                    ConfigValues values = ((ConfigHolder) SessionConfigs.get(session, ProfileConfigKey.KEY)).values;
                    // id and urlId are read from the same field, 3355. urlId must be non-null to
                    // pass checkNotNull, while id is passed on as read.
                    String id = values.getFieldString(3355);
                    String configuredName = values.getString(-265713450);
                    // Blank or missing names become null. For example, a configured name of "  "
                    // gives a ProfileInfo with no display name.
                    String displayName = configuredName != null && !Strings.isBlank(configuredName) ? configuredName : fallback;
                    String urlString = values.getString(1782139044);
                    String urlId = values.getFieldString(3355);
                    Preconditions.checkNotNull(urlId);
                    ProfilePicImageUrl url = new ProfilePicImageUrl(urlString, urlId);
                    return new ProfileInfo(url, id, displayName);
                }
            case 6:
                {
                    PermalinkScreenCoordinator coordinator = (PermalinkScreenCoordinator) target;
                    // Returns false unless the media is found and every check below passes. A null
                    // data.flags fails the eligible check, because the flag must equal true and
                    // null does not.
                    FeedMedia media = coordinator.mediaStore.getMedia(coordinator.screenState.mediaKey.id);
                    boolean result = false;
                    if (media != null) {
                        MediaData data = media.data;
                        String mediaId = data.id;
                        MediaFlags flags = data.flags;
                        int countMatches = 1;
                        boolean eligible;
                        if (flags != null) {
                            Boolean flag = flags.isEligible();
                            eligible = Boolean.valueOf(true).equals(flag);
                        } else {
                            eligible = false;
                        }
                        MediaFlags hiddenFlags = data.flags;
                        // countMatches stays 1 only when the media is not marked hidden and
                        // flags.getCount() is present and equals 0. A hidden flag, missing flags
                        // or any other count sets it to 0.
                        countCheck: {
                            if (hiddenFlags != null) {
                                Boolean flag = hiddenFlags.isHidden();
                                if (Boolean.valueOf(true).equals(flag)) {
                                    countMatches = 0;
                                    break countCheck;
                                }
                            }
                            MediaFlags countFlags = data.flags;
                            Number number;
                            if (countFlags == null || (number = countFlags.getCount()) == null || number.intValue() != 0) {
                                countMatches = 0;
                            }
                        }
                        // unrestricted stays 1 only when data.count is null or 0 and the
                        // restricted flag is not true. For example, count 0 with restricted null
                        // passes, while count 2 fails.
                        int unrestricted = 1;
                        Number number = data.count;
                        if (number == null || number.intValue() == 0) {
                            MediaFlags restrictionFlags = data.flags;
                            if (restrictionFlags != null) {
                                Boolean flag = restrictionFlags.isRestricted();
                                if (Boolean.valueOf(true).equals(flag)) {
                                    unrestricted = 0;
                                }
                            }
                        } else {
                            unrestricted = 0;
                        }
                        UserSession session = coordinator.session;
                        // The session assertion runs whenever media is found, before the checks.
                        // FeatureChecks.isEnabled is reached only when all earlier conditions
                        // hold, because && stops at the first false.
                        Preconditions.assertNotNull(session);
                        if (!Strings.isBlank(mediaId) && eligible && countMatches != 0 && unrestricted != 0 && FeatureChecks.isEnabled(session)) {
                            result = true;
                        }
                    }
                    return result;
                }
            case 7:
                {
                    // Reads the mode int from the business conversion config of the activity's
                    // session. Unlike case 0, an absent value gives null instead of mode 0.
                    Number number = ((ConfigHolder) SessionConfigs.get((UserSession) ((BusinessConversionActivity) target).userSession.getValue(),
                            BusinessConversionConfigKey.KEY)).values.getInt(1091441164);
                    if (number != null) {
                        return ModeMapper.fromInt(number.intValue());
                    }
                    return null;
                }
            case 8:
                {
                    CropController controller = (CropController) target;
                    // Steps the rotation back by 90 degrees. Java's % keeps the sign, so the
                    // values run 0, -90, -180, -270, then 0 again, since -360 % 360 is 0.
                    controller.rotationDegrees = (controller.rotationDegrees - 90) % 360;
                    // When cropping is enabled and a crop state exists, the params are rebuilt:
                    // the ratio becomes 1 / aspect ratio and the scale is multiplied by the aspect
                    // ratio. For example, aspect 0.75 and scale 1.0 give a ratio of about 1.333
                    // and a scale of 0.75. Offsets, zoom, rotation, orientation and mirroring are
                    // copied unchanged.
                    if (!controller.isCropDisabled()) {
                        CropState value = (CropState) controller.cropState.getValue();
                        if (value != null) {
                            CropParams params = value.params;
                            float inverseRatio = 1.0F / controller.getAspectRatio();
                            float scaled = params.scale * controller.getAspectRatio();
                            Float boxedRatio = inverseRatio;
                            float offsetX = params.offsetX;
                            float offsetY = params.offsetY;
                            float zoom = params.zoom;
                            boolean mirrored = params.mirrored;
                            int orientation = params.orientation;
                            float rotation = params.rotation;
                            CropParams rotatedParams = new CropParams(boxedRatio, scaled, offsetX, offsetY, zoom, rotation, orientation, mirrored);
                            // The zoom level is kept, and the new state gets false as its third
                            // argument.
                            float zoomLevel = value.zoomLevel;
                            controller.setCropState(new CropState(rotatedParams, zoomLevel, false));
                        }
                    }
                    // applyCrop runs with the initial zoom whether or not the crop state was
                    // replaced, and any pending animation is then dropped.
                    controller.applyCrop(null, null, ((Number) controller.initialZoom.getValue()).floatValue());
                    controller.pendingAnimation = null;
                    return Unit.INSTANCE;
                }
            // Only clears the pending animation.
            case 9:
                ((CropController) target).pendingAnimation = null;
                return Unit.INSTANCE;
            case 10:
                {
                    SelectionState state = (SelectionState) target;
                    // Yields the media id of the selected item only when selection is active, an
                    // item is selected and its media is found in state.source. Any other path
                    // breaks out to the final null return.
                    if (state.active) {
                        SelectedItem item = state.selectedItem;
                        if (item != null) {
                            FeedMedia media = MediaLookup.find(state.source, item.mediaId);
                            if (media != null) {
                                return media.data.id;
                            }
                        }
                    }
                    break;
                }
            case 11:
                {
                    // Looks up the per-user setting for the request's userId. No holder gives
                    // null, and a holder returns its enum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
                    // the default.
                    UserConfigRequest request = ((SettingsController) target).request;
                    UserConfigs configs = UserConfigs.forSession(request.session);
                    String userId = request.userId;
                    ConfigHolder holder = (ConfigHolder) configs.getForUser(UserSettingConfigKey.KEY, userId);
                    if (holder != null) {
                        return holder.values.getEnum(UserSettingValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 860228565);
                    }
                    return null;
                }
            case 12:
                {
                    AudienceController controller = (AudienceController) target;
                    boolean result;
                    // True only when the controller is not dismissed, gate 436 is present, and the
                    // first target user's audience mode is MADRID_ONLY. A null targetUserIds fails
                    // with that name. A missing holder leaves mode null, which is not MADRID_ONLY,
                    // so the result is false.
                    if (!controller.dismissed && Gates.get(AppContext.get(), 436) != null) {
                        UserConfigs configs = UserConfigs.forSession((UserSession) controller.userSession.getValue());
                        List list = controller.targetUserIds;
                        Enum fallback = null;
                        if (list == null) {
                            Preconditions.failWithMessage("targetUserIds");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String userId = (String) ListUtils.first(list);
                        ConfigHolder holder = (ConfigHolder) configs.getForUser(AudienceConfigKey.KEY, userId);
                        Enum mode = holder != null ? holder.values.getEnum(AudienceMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -613593161) : fallback;
                        AudienceMode expected = AudienceMode.MADRID_ONLY;
                        result = true;
                        if (mode != expected) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 13:
                {
                    AudienceController controller = (AudienceController) target;
                    boolean result;
                    // Reads the session-wide audience mode only when the enabled value is true,
                    // and returns true only for STANDARD. A disabled controller returns false
                    // without reading config.
                    if ((Boolean) controller.enabled.getValue()) {
                        Enum mode = ((ConfigHolder) SessionConfigs.get((UserSession) controller.userSession.getValue(), AudienceConfigKey.KEY)).values
                                .getEnum(AudienceMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -613593161);
                        AudienceMode expected = AudienceMode.STANDARD;
                        result = true;
                        if (mode != expected) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 14:
                {
                    PlaybackController controller = (PlaybackController) target;
                    ConfigHolder holder = controller.config;
                    String id;
                    // The config id comes from field 3355. A missing config leaves it null, which
                    // skips the playback lookup.
                    if (holder != null) {
                        id = holder.values.getFieldString(3355);
                    } else {
                        id = null;
                    }
                    // The playback holder is read only after isInitialized reports true. The
                    // position is returned only when the current media's id equals the config id,
                    // and it is 0 when there is no playback session. Any mismatch breaks out to
                    // the final null.
                    if (controller.playbackHolder.isInitialized() && id != null) {
                        FeedMedia media = ((PlaybackHolder) controller.playbackHolder.getValue()).getCurrentMedia();
                        if (id.equals(media != null ? media.data.id : null)) {
                            PlaybackSession playback = ((PlaybackHolder) controller.playbackHolder.getValue()).playback;
                            return playback != null ? playback.getPosition() : 0;
                        }
                    }
                    break;
                }
            case 15:
                return ((PlaybackHolder) target).getCurrentMedia();
            // Used for every kind without its own case, including 1 and 3. The scale value is
            // unboxed to a float.
            default:
                return ((Number) ((ImageEditor) target).params.scale.getValue()).floatValue();
        }
        // Reached only from cases 10 and 14 when they break out.
        return null;
    }
}
