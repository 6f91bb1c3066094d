/*
 * Serves as one continuation object for many unrelated suspend functions, with stateKind selecting
 * which function it belongs to. Each constructor stores the owning object in primary or secondary.
 * On resume, invokeSuspend stores the incoming result in the other slot and sets the sign bit of
 * resumeFlags. It then calls the same function again, passing this as the continuation and null
 * for the other arguments. Whatever that call returns, including the COROUTINE_SUSPENDED marker,
 * goes back to the caller, except in kinds 4 and 43, which wrap a finished result.
 */
package app.ui;

import androidx.glance.session.SessionManagerImpl$scope$1;
import androidx.glance.session.WorkManagerProxy$Companion$Default$1;
import androidx.room.coroutines.Pool;

import com.facebook.debug.plog.sync.core.PLogConfigFetcherCore;
import com.facebook.debug.plog.sync.graphql.PLogGraphQLFetcher;
import com.dalnera.authenticity.uploader.AuthenticityGraphApiUploaderWithRetries;
import com.dalnera.avatars.status.AvatarStatusRepository;
import com.dalnera.barcelona.audio.data.MusicTrackHydrator;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver$Companion;
import com.dalnera.basel.text.composer.data.ImportFontRepository;
import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.sundial.common.ClipsFileUtil;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.util.ClipsAudioOverlayUtil;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambdaState extends ContinuationImpl2 {
    /**
     * The setters only ever set the top bit here and never clear any bit.
     */
    public int resumeFlags;
    /**
     * Must match the slot the owner was stored in, because invokeSuspend casts that slot to the
     * type fixed for the kind.
     */
    public final int stateKind;
    /**
     * Holds the owner for kinds whose branch reads primary, and the latest resume result for the
     * other kinds.
     */
    public Object primary;
    /**
     * Holds the owner for kinds whose branch reads secondary, such as 0, 9 and 43, and the latest
     * resume result for the other kinds.
     */
    public Object secondary;

    public SuspendLambdaState(Object a, Continuation c, int stateKind, int extra) {
        super(c);
        this.stateKind = stateKind;
        // This overload always puts the owner in secondary and does not keep extra.
        this.secondary = a;
    }

    public SuspendLambdaState(Object a, Continuation c, int stateKind) {
        super(c);
        this.stateKind = stateKind;
        // This overload always puts the owner in primary.
        this.primary = a;
    }

    public SuspendLambdaState(ClipsDraftRepository a, Continuation c, int stateKind) {
        super(c);
        this.stateKind = stateKind;
        // invokeSuspend reads the repository from secondary for kinds 43 and 45 but from primary
        // for 44, 46 and 47, so the slot chosen here depends on the kind.
        if (stateKind != 43 && stateKind != 45) {
            this.primary = a;
        } else {
            this.secondary = a;
        }
    }

    public static SuspendLambdaState create(Object a, Continuation c, int stateKind) {
        // The parameter is typed Object, so this always calls the Object overload and puts the
        // owner in primary whatever the kind, even for a ClipsDraftRepository.
        return new SuspendLambdaState(a, c, stateKind);
    }

    public static void setPrimary(Object value, SuspendLambdaState state) {
        state.primary = value;
        // Sets only the sign bit and keeps the other bits, so 2 becomes Integer.MIN_VALUE + 2.
        // Setting it a second time changes nothing.
        state.resumeFlags |= Integer.MIN_VALUE;
    }

    public static void setSecondary(Object value, SuspendLambdaState state) {
        state.secondary = value;
        state.resumeFlags |= Integer.MIN_VALUE;
    }

    // Stores the resume result and re-enters the suspended call selected by stateKind.
    @Override
    public final Object invokeSuspend(Object m) throws Throwable {
        Object tmp;
        switch (this.stateKind) {
            case 0:
                setPrimary(m, this);
                return ((SessionManagerImpl$scope$1) this.secondary).ESp(null, this);
            case 1:
                setPrimary(m, this);
                return ((WorkManagerProxy$Companion$Default$1) this.secondary).F1r(null, null, this);
            case 2:
                setPrimary(m, this);
                return ((Pool) this.secondary).A00(this);
            case 4:
                setSecondary(m, this);
                tmp = ((PLogConfigFetcherCore) this.primary).fetchConfig(this);
                // A result other than COROUTINE_SUSPENDED means the call finished without
                // suspending, so it is wrapped through IteratorUtils.newCell. The marker itself is
                // returned unchanged so that the caller suspends too.
                if (tmp != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(tmp);
                }
                return tmp;
            case 5:
                setPrimary(m, this);
                return ((PLogGraphQLFetcher) this.secondary).fetch(this);
            case 6:
            case 25:
            case 27:
            case 29:
            case 31:
            case 36:
            case 62:
            case 66:
                setSecondary(m, this);
                // Eight kinds share this branch, and each resumes collect on an UpstreamFlow held
                // in primary.
                return ((UpstreamFlow) this.primary).collect(null, this);
            case 7:
            case 26:
            case 28:
            case 30:
            case 32:
            case 37:
            case 63:
            case 67:
                setSecondary(m, this);
                // Each of these eight kinds is one above a kind in the UpstreamFlow branch, for
                // example 26 after 25. Each resumes emit on a ClipsFlowEmitter held in primary.
                return ((ClipsFlowEmitter) this.primary).emit(null, this);
            case 8:
                setSecondary(m, this);
                return AuthenticityGraphApiUploaderWithRetries.upload((AuthenticityGraphApiUploaderWithRetries)this.primary, null, null, null, null, null, null, null, null, this);
            case 9:
                setPrimary(m, this);
                return ((AvatarStatusRepository) this.secondary).fetchStatus(this);
            case 10:
                setPrimary(m, this);
                return ((MusicTrackHydrator) this.secondary).hydrate(null, null, this);
            case 11:
                setSecondary(m, this);
                return ((SignedImageSaver$Companion) this.primary).saveImage(null, null, this);
            case 12:
                setSecondary(m, this);
                return SignedImageSaver.save((SignedImageSaver) this.primary, null, this);
            case 13:
            case 19:
            case 21:
            case 34:
            case 38:
            case 41:
            case 48:
            case 50:
            case 52:
            case 54:
            case 69:
                setSecondary(m, this);
                // Eleven kinds share this branch, and each resumes collect on a DerivedFlow held
                // in primary.
                return ((DerivedFlow) this.primary).collect(null, this);
            case 15:
                setSecondary(m, this);
                return ((ImportFontRepository) this.primary).importFont(null, this);
            case 16:
                setSecondary(m, this);
                return ((ImportFontRepository) this.primary).saveFont(null, null, this);
            case 17:
                setSecondary(m, this);
                return ((ImportFontRepository) this.primary).loadFont(null, null, this);
            case 18:
                setPrimary(m, this);
                return ((KitFontMaterializer) this.secondary).materialize(this);
            case 23:
                setPrimary(m, this);
                return SmartGlassesDirectImportGalleryRepository.loadMedia((SmartGlassesDirectImportGalleryRepository) this.secondary, this);
            case 24:
                setSecondary(m, this);
                return ((ClipsFileUtil) this.primary).copyFile(null, null, null, this);
            case 33:
                setSecondary(m, this);
                return ClipsVirtualVideoStore.saveVideo(null, (ClipsVirtualVideoStore) this.primary, this);
            case 40:
                setSecondary(m, this);
                // The continuation goes in the ninth position here, followed by a fixed 0, rather
                // than in last place.
                return ((ClipsAudioOverlayUtil) this.primary).applyAudioOverlay(null, null, null, null, null, null, null, null, this, 0);
            case 43:
                setPrimary(m, this);
                tmp = ((ClipsDraftRepository) this.secondary).saveDraft(null, null, this, false);
                // Handled the same way as kind 4: a finished result goes through
                // IteratorUtils.newCell, and the suspended marker is returned unchanged.
                if (tmp != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(tmp);
                }
                return tmp;
            case 44:
                setSecondary(m, this);
                return ((ClipsDraftRepository) this.primary).updateDraft(null, null, this);
            case 45:
                setPrimary(m, this);
                return ClipsDraftRepository.loadDrafts((ClipsDraftRepository) this.secondary, this);
            case 46:
                setSecondary(m, this);
                return ClipsDraftRepository.deleteDraft((ClipsDraftRepository) this.primary, null, null, this);
            case 47:
                setSecondary(m, this);
                return ClipsDraftRepository.refreshDrafts((ClipsDraftRepository) this.primary, this);
            case 56:
                setSecondary(m, this);
                return ((ClipsDraftAssetRepository) this.primary).loadAssets(null, this);
            case 57:
                setSecondary(m, this);
                return ClipsDraftAssetRepository.copyAsset((ClipsDraftAssetRepository) this.primary, null, null, this, 0L, false);
            case 58:
                setSecondary(m, this);
                return ClipsDraftAssetRepository.deleteAssets((ClipsDraftAssetRepository) this.primary, null, this);
            case 59:
                setSecondary(m, this);
                return ((IgClipsDraftDataSource) this.primary).loadDraft(null, this, 0);
            case 60:
                setSecondary(m, this);
                return ((ClipsDraftDataSource) this.primary).getDraft(null, this, 0);
            case 61:
                setSecondary(m, this);
                return ((ClipsDraftDataSource) this.primary).getDrafts(this, 0, false);
            case 64:
                setSecondary(m, this);
                return ((ClipsDraftDataSource) this.primary).deleteDraft(null, this, 0);
            case 65:
                setSecondary(m, this);
                return ((ClipsDraftDataSource) this.primary).saveDraft(null, this, 0);
            case 68:
                setPrimary(m, this);
                return ((ClipsDraftPreviewItemRepository) this.secondary).loadPreviewItems(null, this, false);
            default:
                // Any kind without its own case, such as 3, 14 or 70, lands here and casts primary
                // to MappingCollector. A different owner type in that slot throws
                // ClassCastException.
                setSecondary(m, this);
                return ((MappingCollector) this.primary).emit(null, this);
        }
    }
}
