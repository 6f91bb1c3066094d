/*
 * Mutable state for a quick capture session: the constructor keeps the host activity, container,
 * fragment, session, helpers, controller, delegate and listener as final references and gives the
 * list and flag fields starting values. The other public fields start null, zero or false and can
 * be set from outside. isSameMusicTrack reads two of them to match a music trend against an asset
 * and track.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.cameraconfiguration.CameraConfiguration;
import com.dalnera.creation.capture.quickcapture.configuration.model.GenAITryOnMode;
import com.dalnera.reels.midcards.trending.data.model.TrendSharedElement;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.List;

import X._232;

public final class QuickCaptureState {
    public CaptureSessionState captureSessionState;
    public final LazyValue lazyValue;
    public final Activity hostActivity;
    public final ViewGroup container;
    public final CameraEntryPoint entryPoint;
    public final ModuleInfo moduleInfo;
    public final BaseSerpFragment fragment;
    public final UserSession userSession;
    public final CaptureHelper captureHelper;
    public final CaptureController captureController;
    public final CaptureDelegate captureDelegate;
    public final CaptureListener listener;

    public Boolean flagged;
    public CaptureSelection selection;
    public boolean pendingFlag;

    public List stickers;
    public List effects;
    public List gifts;
    public List filters;
    public List pendingItems;

    public PromptStickerModel promptSticker;
    public ChallengeItem challengeItem;
    public HashtagStickerModel hashtagSticker;
    public TrendSharedElement trendElement;

    public boolean isAnimating;
    public boolean isReady;

    public CaptureCallbackHolder callbackHolder;
    public GenAITryOnMode tryOnMode;
    public StickerImageListener stickerListener;

    public FlattenedMusicInfoIntf musicInfo;
    public int activity;
    public StickerConfig stickerConfig;

    public InteractiveDrawableContainer drawableContainer;
    public CameraConfiguration cameraConfiguration;
    public CameraLayoutType layoutType;
    public OverlayState overlayState;

    public QuickCaptureState(Activity hostActivity, ViewGroup container, CameraEntryPoint entryPoint, BaseSerpFragment fragment, ModuleInfo moduleInfo, CaptureController captureController, UserSession userSession, CaptureHelper captureHelper, CaptureDelegate captureDelegate, CaptureListener listener) {
        this.listener = listener;
        this.userSession = userSession;
        this.hostActivity = hostActivity;
        this.fragment = fragment;
        this.captureHelper = captureHelper;
        this.captureController = captureController;
        this.captureDelegate = captureDelegate;
        this.container = container;
        this.entryPoint = entryPoint;
        this.moduleInfo = moduleInfo;

        // One list object from _232.A00 goes into all five list fields, so until a field is
        // reassigned they all refer to the same instance.
        List emptyList = _232.A00;
        this.pendingItems = emptyList;
        this.selection = CaptureSelection.DEFAULT;
        this.stickers = emptyList;
        this.effects = emptyList;
        this.gifts = emptyList;
        // Both flags start true here, unlike the boolean pendingFlag, which keeps Java's default
        // of false.
        this.isAnimating = true;
        this.isReady = true;
        this.filters = emptyList;

        // Built last, after every field above is assigned, from a SessionFactory given this
        // instance and the argument 1.
        this.lazyValue = LazyFactory.create(new SessionFactory(this, 1));
    }

    /**
     * True only when the trend element's type equals MUSIC, both arguments are non-null, musicInfo
     * is set, str equals its asset id and str2 equals its track id. For example, a music trend
     * with asset id "a" and track id "t" matches ("a", "t") but not ("t", "a").
     */
    public final boolean isSameMusicTrack(String str, String str2) {
        Object elementType = this.trendElement != null ? this.trendElement.elementType : null;
        boolean isMusic = false;
        if (ComposerUtils.isEqual(elementType, TrendElementType.MUSIC) && str != null && str2 != null) {
            FlattenedMusicInfoIntf info = this.musicInfo;
            if (info != null && str.equals(info.getAssetId()) && str2.equals(info.getTrackId())) {
                isMusic = true;
            }
        }
        return isMusic;
    }
}
