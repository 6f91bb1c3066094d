/*
 * Runs one of four argument-handling tasks chosen by kind: kinds 0 and 1 resolve a session for a
 * fragment, kind 2 copies music picker options from a Bundle onto an audio preview host, and any
 * other kind configures a music browser home fragment from its arguments. For the session kinds,
 * target is the fragment and argument is the AccountCheck that turns a Bundle into a session; for
 * the other kinds, argument is the Bundle itself. Both session kinds share one fallback: when the
 * activity cannot supply the right session, the problem is reported and the session token in the
 * fragment arguments becomes mandatory.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.music.common.constants.AudioTrackType
import com.dalnera.music.common.model.MusicModelEffectPair
import com.dalnera.music.search.MusicBrowserHomeFragment
import com.dalnera.music.search.tabloader.MusicBrowserTab
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack
import instagram.core.camera.CaptureState
import kotlin.jvm.functions.Function0

class SessionAndMusicArgsAction(
    private val kind: Int,
    private val argument: Any?,
    private val target: Any?,
) : LambdaBase(0), Function0<Any?> {
    /**
     * Builds the exception thrown when the fallback finds no session token; every caller in this
     * class passes the arguments Bundle, whose description ends up in the message.
     */
    companion object {
        @JvmStatic
        fun missingSessionTokenError(o: Any?): IllegalStateException =
            IllegalStateException(
                StringUtils.concatStrings("Session token not in fragment arguments to ", ViewModelFactory2.describe(o), "."),
            )
    }

    /**
     * The kinds return different things: a session object for 0 and 1, Unit for 2, and Unit or
     * null for any other value, so each caller has to know which kind it built.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 accepts only an AnalyticsLogger9 from the activity; any other outcome falls
            // back to the arguments Bundle.
            0 -> {
                val fragment = target as Fragment
                val activity = fragment.activity
                val bundle: Bundle
                // A detached fragment has no activity to ask, so the error is reported and the
                // arguments become the only source; requireArguments throws if the fragment has
                // none.
                if (activity == null) {
                    val msg = StringUtils.concatSuffix(ViewModelFactory2.describe(fragment), " is not attached to an Activity")
                    MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                    bundle = fragment.requireArguments()
                    // Only the presence of the token string is checked here; the whole Bundle is
                    // then handed on to sessionFromBundle.
                    if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                        throw missingSessionTokenError(bundle)
                    }
                } else if (activity is SessionOwner2) {
                    // An activity that owns a session can supply it directly, but the value is
                    // still checked for null and for the expected type.
                    val session = (activity as SessionOwner2).session
                    if (session == null) {
                        val msg = StringUtils.concatStrings(
                            ViewModelFactory2.describe(activity),
                            " returned a null session to ",
                            ViewModelFactory2.describe(fragment),
                        )
                        MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                        bundle = fragment.requireArguments()
                        if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                            throw missingSessionTokenError(bundle)
                        }
                    } else if (session is AnalyticsLogger9) {
                        // The direct path returns the activity's session unchanged and never reads
                        // the arguments Bundle.
                        return session
                    } else {
                        // A session of another type is treated like a missing one: the mismatch is
                        // reported, naming the activity, the session, the fragment and the
                        // expected class, and then the Bundle fallback applies.
                        val msg = CollectionUtils4.joinMessage(
                            " was expected",
                            StringResolver2.newBuilder(ViewModelFactory2.describe(activity))
                                .append(" return ")
                                .append(ViewModelFactory2.describe(session))
                                .append(" to ")
                                .append(ViewModelFactory2.describe(fragment))
                                .append(", but ")
                                .append(AnalyticsLogger9::class.java),
                        )
                        MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                        bundle = fragment.requireArguments()
                        if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                            throw missingSessionTokenError(bundle)
                        }
                    }
                } else {
                    // An activity that does not own a session is reported the same way before the
                    // arguments are used.
                    val msg = StringUtils.concatAll(
                        ViewModelFactory2.describe(activity),
                        " attached to ",
                        ViewModelFactory2.describe(fragment),
                        " is not a session provider",
                    )
                    MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                    bundle = fragment.requireArguments()
                    if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                        throw missingSessionTokenError(bundle)
                    }
                }
                // Reached only through a fallback branch, so bundle is always assigned here and
                // already known to carry the token.
                return (argument as AccountCheck).sessionFromBundle(bundle)
            }
            // Same resolution steps as kind 0, but the expected session type is UserSession and
            // the fallback calls userSessionFromBundle.
            1 -> {
                val fragment = target as Fragment
                val activity = fragment.activity
                val bundle: Bundle
                if (activity == null) {
                    val msg = StringUtils.concatSuffix(ViewModelFactory2.describe(fragment), " is not attached to an Activity")
                    MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                    bundle = fragment.requireArguments()
                    if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                        throw missingSessionTokenError(bundle)
                    }
                } else if (activity is SessionOwner2) {
                    val session = (activity as SessionOwner2).session
                    if (session == null) {
                        val msg = StringUtils.concatStrings(
                            ViewModelFactory2.describe(activity),
                            " returned a null session to ",
                            ViewModelFactory2.describe(fragment),
                        )
                        MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                        bundle = fragment.requireArguments()
                        if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                            throw missingSessionTokenError(bundle)
                        }
                    } else if (session is UserSession) {
                        return session
                    } else {
                        val msg = CollectionUtils4.joinMessage(
                            " was expected",
                            StringResolver2.newBuilder(ViewModelFactory2.describe(activity))
                                .append(" return ")
                                .append(ViewModelFactory2.describe(session))
                                .append(" to ")
                                .append(ViewModelFactory2.describe(fragment))
                                .append(", but ")
                                .append(UserSession::class.java),
                        )
                        MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                        bundle = fragment.requireArguments()
                        if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                            throw missingSessionTokenError(bundle)
                        }
                    }
                } else {
                    val msg = StringUtils.concatAll(
                        ViewModelFactory2.describe(activity),
                        " attached to ",
                        ViewModelFactory2.describe(fragment),
                        " is not a session provider",
                    )
                    MapFactory.logError(ErrorReporter3.DEFAULT, msg, Throwable(msg), 595201225)
                    bundle = fragment.requireArguments()
                    if (bundle.getString("IgSessionManager.SESSION_TOKEN_KEY") == null) {
                        throw missingSessionTokenError(bundle)
                    }
                }
                return (argument as AccountCheck).userSessionFromBundle(bundle)
            }
            // Kind 2 fills host fields from the picker arguments; required values throw when
            // missing, while optional ones fall back to the given defaults or to null.
            2 -> {
                val host = target as AudioPreviewHost
                // A capture state already set on the host is kept; only an UNINITIALIZED host
                // reads capture_state, which must then be present in the Bundle.
                val captureState = if (host.captureState == CaptureState.UNINITIALIZED) {
                    val bundle = argument as Bundle
                    val serializableExtra = bundle.getSerializable("capture_state")
                        ?: throw CollectionUtils4.newRequiredValueException("Required value was null.")
                    serializableExtra as CaptureState
                } else {
                    host.captureState
                }
                host.captureState = captureState
                val bundle = argument as Bundle
                val serializableExtra = bundle.getSerializable("asset_search_mode")
                // A stored value of any other type becomes null instead of failing a cast.
                host.assetSearchMode = if (serializableExtra is AssetSearchMode) serializableExtra else null
                // The excluded track types are copied into an immutable list, which is then passed
                // through requireNonNullList before it is stored.
                val elements = ImmutableList.builder<AudioTrackType>().apply {
                    addAll(BundleHelper2.getSerializableList(bundle, AudioTrackType::class.java, "audio_track_type_to_exclude"))
                }.build()
                Preconditions.requireNonNullList(elements)
                host.excludedTrackTypes = elements
                // music_product is required: a missing value throws, and a value of the wrong type
                // fails the cast.
                val enumLabel = bundle.getSerializable("music_product")
                    ?: throw CollectionUtils4.newRequiredValueException("Required value was null.")
                host.productType = enumLabel as MusicProduct
                // The tab is read only when the key exists, so a missing key leaves
                // defaultFocusedTab null.
                host.defaultFocusedTab = if (bundle.containsKey("default_focused_tab")) {
                    BundleSerializables.getTypedSerializable(bundle, MusicBrowserTab::class.java, "default_focused_tab")
                } else {
                    null
                }
                val currentEntryPoint = host.entryPoint
                // As with capture state, an entry point already on the host is kept, and the
                // Bundle is read only when the host has none.
                host.entryPoint = currentEntryPoint ?: (bundle.getSerializable("music_browser_entry_point") as MusicBrowserEntryPoint?)
                host.isFromShareSheet = bundle.getBoolean("is_from_share_sheet", false)
                host.isFromAutoCut = bundle.getBoolean("is_from_auto_cut", false)
                val serialized = bundle.getSerializable("attached_tracks")
                // attached_tracks is kept only when the stored value is an ImmutableList; any
                // other value becomes null.
                host.attachedTracks = if (serialized is ImmutableList<*>) serialized else null
                host.mediaId = bundle.getString("media_id")
                host.prefilledSearchTerm = bundle.getString("args_pre_filled_search_term")
                host.surfaceElement = bundle.getSerializable("surface_element") as ChatTarget?
                host.audioEditorEntryPoint = bundle.getSerializable("audio_editor_entry_point") as AudioEditorEntryPoint?
                host.action = bundle.getString("action")
                host.useLightMode = bundle.getBoolean("should_use_light_mode", false)
                // visual_features is read only when the host has none yet, so a value that is
                // already set is not overwritten.
                if (host.visualFeatures == null) {
                    host.visualFeatures = bundle.getString("visual_features")
                }
                host.baselKitId = bundle.getString("basel_kit_id")
                host.enableShareFromSpotify = bundle.getBoolean("enable_share_from_spotify", false)
                host.enableImportAudio = bundle.getBoolean("enable_import_audio", false)
                host.enableMultiSelect = bundle.getBoolean("enable_multi_select", false)
                host.enableClipEditing = bundle.getBoolean("enable_clip_editing", false)
                host.enableDragToRemove = bundle.getBoolean("enable_drag_to_remove", false)
                host.nullStateAudioLibraryProduct = bundle.getString("null_state_audio_library_product")
                // Missing keys take these defaults: up to 10 selectable items, with the import tab
                // and host video sync switched on.
                host.maxNumSelectable = bundle.getInt("max_num_selectable", 10)
                host.enableImportTab = bundle.getBoolean("enable_import_tab", true)
                host.syncHostVideoPlayback = bundle.getBoolean("sync_host_video_playback", true)
                host.preselectTrack = BundleSerializables.getTypedSerializable(bundle, AudioOverlayTrack::class.java, "preselect_track")
                return Unit
            }
            else -> {
                // This branch serves every kind other than 0, 1 and 2; it writes the home
                // fragment's fields and may then select a default tab.
                val fragment = target as MusicBrowserHomeFragment
                val bundle = argument as Bundle
                val serializable = bundle.getSerializable("music_product")
                // music_product, the surface type and capture_state are all required here; a null
                // value fails the check before its cast.
                Preconditions.checkNotNullOfType(serializable, "null cannot be cast to non-null type com.dalnera.api.schemas.MusicProduct")
                (serializable as MusicProduct).also { fragment.productType = it }
                val audioTrackTypeElements = BundleHelper2.getSerializableList(bundle, AudioTrackType::class.java, "ineligible_audio_types")
                // Both lists read from the Bundle are copied into immutable lists before they are
                // stored on the fragment.
                fragment.ineligibleAudioTypes = com.google.common.collect.ImmutableList.copyOf(audioTrackTypeElements)
                val serializableExtra = bundle.getSerializable("music_browser_entry_point")
                (serializableExtra as? MusicBrowserEntryPoint).also { fragment.entryPoint = it }
                val audioTrackElements = BundleHelper2.getSerializableList(bundle, MusicModelEffectPair::class.java, "attached_tracks")
                fragment.attachedTracks = com.google.common.collect.ImmutableList.copyOf(audioTrackElements)
                fragment.useLightMode = bundle.getBoolean("should_use_light_mode", false)
                fragment.browseSessionId = BundleHelper2.getStringExtra(bundle, "browse_session_id")
                val serializableExtra2 = bundle.getSerializable(StringTable4.lookupString(12))
                Preconditions.checkNotNullOfType(serializableExtra2, "null cannot be cast to non-null type com.facebook.analytics.structuredlogger.enums.InstagramCameraSurfaceTypes")
                (serializableExtra2 as SurfaceType3).also { fragment.surfaceType = it }
                fragment.mediaId = bundle.getString("media_id")
                val serializableExtra3 = bundle.getSerializable("capture_state")
                Preconditions.checkNotNullOfType(serializableExtra3, "null cannot be cast to non-null type instagram.core.camera.CaptureState")
                (serializableExtra3 as CaptureState).also { fragment.captureState = it }
                fragment.visualFeaturesKey = bundle.getString("visual_features_key")
                fragment.baselKitId = bundle.getString("basel_kit_id")
                fragment.showImportAudioOnOpen = bundle.getBoolean("show_import_audio_on_open", false)
                fragment.enableShareNotesFromSpotify = bundle.getBoolean("enable_share_notes_from_spotify", false)
                fragment.enableMultiSelect = bundle.getBoolean("enable_multi_select", false)
                fragment.enableImportTab = bundle.getBoolean("enable_import_tab", true)
                // A missing tab name, or a name that matches no MusicBrowserTab constant, ends the
                // call with null and selects nothing.
                val tabName = bundle.getString("default_focused_tab") ?: return null
                // valueOf throws IllegalArgumentException for an unknown name; the exception is
                // caught here and turned into null.
                val tab = try {
                    MusicBrowserTab.valueOf(tabName)
                } catch (_: IllegalArgumentException) {
                    null
                }
                if (tab == null) {
                    return null
                }
                // A tab the view model does not list is skipped without error, and the call still
                // returns Unit.
                if (MusicBrowserHomeFragment.getViewModel(fragment).tabs.contains(tab)) {
                    MusicBrowserHomeFragment.getViewModel(fragment).selectTab(tab, MusicBrowserScrollPosition(0, 0), false)
                }
                return Unit
            }
        }
    }
}
