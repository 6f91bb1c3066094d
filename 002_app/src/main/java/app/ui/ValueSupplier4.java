/*
 * Computes one value per call, chosen by caseIndex and read from the single input object. The
 * possible values are a session request for a media source, a camera capture state, a text
 * description of an image view, a random audio id, a required fragment argument, or a session
 * holder tagged with a navigation entry point. Case 4 draws a new random UUID on every call, so
 * repeated calls give different ids.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.widget.ImageView;

import com.dalnera.barcelona.creation.service.SmartCropUtils;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicDataSource;

import dalvik.annotation.optimization.NeverInline;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ValueSupplier4 extends LambdaBase implements Function0 {
    /**
     * caseIndex and input are fixed at construction. input must be of the class the selected case
     * casts it to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object input;

    @NeverInline
    public ValueSupplier4(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.input = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 and 6 build the same kind of result but differ in the kind constant and
                // the final argument, 1 here and 3 in case 6. A missing session username becomes
                // CollectionUtils4.emptyString().
                SmartCropUtils utils = (SmartCropUtils) this.input;
                SessionMediaSource mediaSource = utils.mediaSource;
                String sessionUsername = SessionHelpers.getSessionUsername(utils.userSession);
                String username = sessionUsername == null ? CollectionUtils4.emptyString() : sessionUsername;
                Integer kind = Constants2.KIND_QUATERNARY;
                SessionRequest request = new SessionRequest(mediaSource, kind, username, 1);
                return new SessionResult(request);
            }
            case 1: {
                Integer kind = Constants2.KIND_SECONDARY;
                SessionMediaSource mediaSource = ((SmartCropUtils) this.input).mediaSource;
                return new IdHolder(mediaSource, kind);
            }
            case 2: {
                ComponentRegistry components = ((EventTagParams) this.input).components;
                // Returns null when no camera session controller is registered under
                // CameraSession.
                CameraSessionController controller = (CameraSessionController) components.getSessionOrNull(CameraSession.class);
                if (controller != null) {
                    return controller.cameraState.captureState;
                }
                return null;
            }
            case 3: {
                ImageView view = (ImageView) this.input;
                // Builds descriptive text for the view. The drawable identity, width and height
                // each become null when getDrawable returns null, and getDrawable is called
                // separately for each of them.
                String transform = ImageTransforms.describe(view);
                Drawable drawable = view.getDrawable();
                String drawableId = drawable != null ? CollectionUtils4.identityString(drawable) : null;
                Drawable widthDrawable = view.getDrawable();
                Integer width = widthDrawable != null ? Integer.valueOf(widthDrawable.getIntrinsicWidth()) : null;
                Drawable heightDrawable = view.getDrawable();
                return HashUtils3.appendToString(heightDrawable != null ? Integer.valueOf(heightDrawable.getIntrinsicHeight()) : null, "x",
                        CollectionUtils4.newBuilder("unbound with transform ", transform).append(" drawable=").append(drawableId)
                        .append(" ").append(width));
            }
            case 4: {
                AudioType audioType = ((MusicDataSource) this.input).audioType;
                // A null audio type gives an empty string. Ordinal 0 gives an id prefixed
                // LICENSED_MUSIC_ and ordinal 1 one prefixed ORIGINAL_AUDIO_, while any other
                // ordinal throws the exception from CollectionUtils4.newIllegalArgument.
                if (audioType != null) {
                    int ordinal = audioType.ordinal();
                    if (ordinal != -1) {
                        UUID uuid;
                        String prefix;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw CollectionUtils4.newIllegalArgument();
                            }
                            uuid = UUID.randomUUID();
                            prefix = "ORIGINAL_AUDIO_";
                        } else {
                            uuid = UUID.randomUUID();
                            prefix = "LICENSED_MUSIC_";
                        }
                        return HashUtils3.combine(prefix, uuid);
                    }
                }
                return "";
            }
            case 5: {
                ActionHolder10 holder = (ActionHolder10) this.input;
                LazySession sessionValue = holder.sessionValue;
                // A null read is fatal. The exception from CollectionUtils4.newIllegalState states
                // whether arguments exist, whether they contain note_content, their key set and
                // the session value's class. hasKey and keySet are null when there are no
                // arguments.
                Object obj = ArnParcelable.read(ObjectHelpers.getUserSession(sessionValue), new FragmentLambda(holder, 8));
                if (obj == null) {
                    BaseBundle arguments = holder.mArguments;
                    boolean hasArgs;
                    Boolean hasKey;
                    java.util.Set<String> keySet;
                    if (arguments != null) {
                        hasArgs = true;
                        hasKey = arguments.containsKey("note_content");
                        keySet = arguments.keySet();
                    } else {
                        hasArgs = false;
                        keySet = null;
                        hasKey = null;
                    }
                    throw CollectionUtils4.newIllegalState(StringBuilders.appendAndBuild(", sessionType=",
                            ClassKeyFactory.nameOf(sessionValue.getValue().getClass()),
                            SessionHelpers.newBuilder("RepostImmersiveSelfFragment: note_content deserialized as null. hasArgs=", hasArgs)
                            .append(", hasKey=").append(hasKey).append(", keySet=").append(keySet)));
                }
                return obj;
            }
            case 6: {
                RepostHolder repostHolder = (RepostHolder) this.input;
                // Unlike case 0, the media source here comes from calling getValue on the holder's
                // mediaSource.
                SessionMediaSource mediaSource = (SessionMediaSource) repostHolder.mediaSource.getValue();
                String sessionUsername = SessionHelpers.getSessionUsername(repostHolder.userSession);
                String username = sessionUsername == null ? CollectionUtils4.emptyString() : sessionUsername;
                Integer kind = Constants2.KIND_TERTIARY;
                SessionRequest request = new SessionRequest(mediaSource, kind, username, 3);
                return new SessionResult(request);
            }
            default: {
                ConfigHolder21 configHolder = (ConfigHolder21) this.input;
                UserSession session = configHolder.userSession;
                // Maps the camera entry point's ordinal to a tab: 0 SWIPE, 1
                // STORIES_MAIN_CAMERA_BUTTON, 57 FEED_GALLERY_MAIN_BUTTON, 70
                // PROFILE_UNIFIED_COMPOSER, 162 MAIN_CAMERA_BUTTON, 166 CLIPS_VIEWER_CLIPS_TAB,
                // 346 BOTTOM_NAV_BAR_PLUS, and anything else UNKNOWN. Because the mapping keys on
                // ordinals, reordering that enum's constants changes the result.
                int ordinal = ((CameraSessionController) ServiceRegistry.getService(session)).cameraState.entryPoint.ordinal();
                NavTab navTab = ordinal != 0
                        ? ordinal != 1
                        ? ordinal != 57
                        ? ordinal != 70
                        ? ordinal != 162
                        ? ordinal != 166 ? ordinal != 346 ? NavTab.UNKNOWN : NavTab.BOTTOM_NAV_BAR_PLUS
                        : NavTab.CLIPS_VIEWER_CLIPS_TAB : NavTab.MAIN_CAMERA_BUTTON : NavTab.PROFILE_UNIFIED_COMPOSER
                        : NavTab.FEED_GALLERY_MAIN_BUTTON : NavTab.STORIES_MAIN_CAMERA_BUTTON : NavTab.SWIPE;
                AnalyticsLogger logger = configHolder.logger;
                AnalyticsEntry entry = new AnalyticsEntry(navTab, logger, session);
                // Both holder fields are assigned before the fence below, then the holder is
                // returned.
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.userSession = session;
                sessionHolder.analyticsEntry = entry;
                // Store fence so the fields are published before the holder escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionHolder;
            }
        }
    }
}
