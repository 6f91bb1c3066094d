/*
 * Supplier whose kind picks the object get builds from the stored value. It can return the value
 * itself, a fixed stability mode, a value resolved from a context, or fail by reporting and
 * throwing. Three kinds read a CommitSource and build a sticker fragment, either directly with an
 * argument bundle from ViewModelFactory2.create(session) or through StickerFragmentFactory. Two
 * kinds wrap data from a live broadcast fetcher in an Optional, and the remaining kinds build an
 * AI consent flow from a camera destination controller.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.base.Optional;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;
import com.dalnera.model.direct.DirectThreadKey;

public final class SwitchSupplier2 implements ValueSupplier2 {
    /**
     * Kinds 10 and above all reach the default branch, which expects a
     * CameraDestinationController.
     */
    public final int kind;
    public final Object value;

    public SwitchSupplier2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object get() {
        Object value2;
        Fragment fragment;
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return StabilityMode.STABLE;
            case 2:
                return ContextResolver.resolve((Context) this.value);
            case 3:
                // The report is made first; the throw statement means this branch never returns a
                // value.
                CrashReporter.report();
                throw ExceptionFactory.createAndThrow();
            case 4:
                CommitSource commitSource = (CommitSource) this.value;
                UserSession session = commitSource.getSession();
                DirectThreadKey directThreadKey = commitSource.threadKey;
                String str = commitSource.initialSearchTerm;
                // The search term must be non-null here, while kind 6 stores it without that
                // check.
                NullChecks.checkNotNull(str);
                StickerEntryPoint stickerEntryPoint = commitSource.entryPoint;
                NullChecks.requireNonNull(session);
                // The bundle starts as built from the session and each extra is added under a
                // fixed key; this kind uses param_extra_sticker_tray_entrypoint for the entry
                // point where kinds 6 and 7 use param_extra_entry_point.
                Bundle create = ViewModelFactory2.create(session);
                create.putParcelable("param_extra_direct_thread_key", directThreadKey);
                create.putString("param_extra_initial_search_term", str);
                create.putSerializable("param_extra_sticker_tray_entrypoint", stickerEntryPoint);
                fragment = new StickerSearchFragment();
                fragment.setArguments(create);
                return fragment;
            case 5:
                CommitSource commitSource2 = (CommitSource) this.value;
                UserSession session2 = commitSource2.getSession();
                DirectThreadKey directThreadKey2 = commitSource2.threadKey;
                StickerEntryPoint stickerEntryPoint2 = commitSource2.entryPoint;
                if (stickerEntryPoint2 == null) {
                    // A missing entry point defaults to the composer sticker button before the
                    // factory is called; the session id is passed through as is.
                    stickerEntryPoint2 = StickerEntryPoint.DIRECT_COMPOSER_STICKER_BUTTON;
                }
                return StickerFragmentFactory.create(session2, stickerEntryPoint2, directThreadKey2, commitSource2.sessionId);
            case 6:
                CommitSource commitSource3 = (CommitSource) this.value;
                UserSession session3 = commitSource3.getSession();
                DirectThreadKey directThreadKey3 = commitSource3.threadKey;
                String str2 = commitSource3.initialSearchTerm;
                StickerEntryPoint stickerEntryPoint3 = commitSource3.entryPoint;
                String str3 = commitSource3.sessionId;
                NullChecks.requireNonNull(session3);
                Bundle create2 = ViewModelFactory2.create(session3);
                create2.putString("param_extra_initial_search_term", str2);
                create2.putParcelable("param_extra_direct_thread_key", directThreadKey3);
                create2.putSerializable("param_extra_entry_point", stickerEntryPoint3);
                create2.putString("param_extra_bottom_sheet_session_id", str3);
                // Unlike kind 4, this bundle also carries the bottom sheet session id.
                fragment = new StickerPickerFragment(0);
                fragment.setArguments(create2);
                return fragment;
            case 7:
                CommitSource commitSource4 = (CommitSource) this.value;
                UserSession session4 = commitSource4.getSession();
                DirectThreadKey directThreadKey4 = commitSource4.threadKey;
                String str4 = commitSource4.initialSearchTerm;
                boolean z = commitSource4.showLikeSticker;
                boolean z2 = commitSource4.isBroadcastThread;
                boolean z3 = commitSource4.aiStickerEnabled;
                boolean z4 = commitSource4.imagineEnabled;
                boolean z5 = commitSource4.savedStickerEnabled;
                boolean z6 = commitSource4.stickerPacksEnabled;
                boolean z7 = commitSource4.gifStickersEnabled;
                boolean z8 = commitSource4.cutoutStickerEnabled;
                boolean z9 = commitSource4.cutoutCreationEnabled;
                boolean z10 = commitSource4.musicStickerEnabled;
                StickerEntryPoint stickerEntryPoint4 = commitSource4.entryPoint;
                String str5 = commitSource4.sessionId;
                CreationTabState creationTabState = commitSource4.creationTabState;
                NullChecks.requireNonNull(session4);
                NullChecks.checkIndex(creationTabState, 15);
                Bundle create3 = ViewModelFactory2.create(session4);
                create3.putString("param_extra_initial_search_term", str4);
                // Each feature flag read above is copied one-to-one into its own boolean extra, so
                // a new flag needs both a field read and a put here.
                create3.putBoolean("param_extra_show_like_sticker", z);
                create3.putBoolean("param_extra_is_broadcast_thread", z2);
                create3.putBoolean("param_extra_ai_sticker_enabled", z3);
                create3.putBoolean("param_extra_imagine_enabled", z4);
                create3.putBoolean("param_extra_saved_sticker_enabled", z5);
                create3.putBoolean("param_extra_sticker_packs_enabled", z6);
                create3.putBoolean("param_extra_gif_stickers_enabled", z7);
                create3.putBoolean("param_extra_is_cutout_sticker_enabled", z8);
                create3.putBoolean("param_extra_is_cutout_creation_enabled", z9);
                create3.putBoolean("param_extra_is_music_sticker_enabled", z10);
                create3.putParcelable("param_extra_direct_thread_key", directThreadKey4);
                create3.putSerializable("param_extra_entry_point", stickerEntryPoint4);
                create3.putString("param_extra_bottom_sheet_session_id", str5);
                // creationTabState must be non-null, since getPlacement is called on it.
                create3.putString("param_extra_avatar_section_placement", creationTabState.getPlacement());
                fragment = new DirectStickerTabFragment();
                fragment.setArguments(create3);
                return fragment;
            case 8:
                BroadcastInfo broadcastInfo = ((LiveBroadcastFetcher) this.value).broadcast;
                // With no broadcast, null is passed to Optional.A00 instead of a value.
                if (broadcastInfo != null) {
                    value2 = broadcastInfo.value;
                } else {
                    value2 = null;
                }
                return Optional.A00(value2);
            case 9:
                PlayerParams playerParams = ((LiveBroadcastFetcher) this.value).broadcast;
                MediaItem12 mediaItem12;
                // A config is built only when the broadcast and its media item are both present;
                // the GraphQL lookup and the config key use the same id and tag string.
                if (playerParams != null && (mediaItem12 = (MediaItem12) playerParams.mediaItem) != null) {
                    GraphQLData graphQLData = mediaItem12.getGraphQLData(2084092224, "itas-android");
                    ComponentContext3 componentContext3 = CollectionUtils4.createConfigKey("itas-android", 2084092224);
                    value2 = new ItasConfig(componentContext3, graphQLData);
                } else {
                    value2 = null;
                }
                return Optional.A00(value2);
            default:
                CameraDestinationController cameraDestinationController = (CameraDestinationController) this.value;
                Activity activity = cameraDestinationController.navigationController.activity;
                UserSession userSession = cameraDestinationController.userSession;
                AiConsentPrefsFactory create4 = AiConsentPrefsFactory.create(userSession);
                BaseSerpFragment baseSerpFragment = cameraDestinationController.hostFragment;
                // The flow gets the navigation controller's activity, the host fragment, the
                // session and consent prefs built from that same session.
                return new AiConsentFlow(activity, baseSerpFragment, userSession, create4);
        }
    }
}
