/*
 * Tap listener that switches on an integer type to run one of many actions against an untyped
 * target, cast per case. The actions include invoking a function, toggling gallery media
 * selection, opening a lyrics confirmation dialog, closing or leaving the music editor, removing
 * music, cycling a sticker color, forwarding to music row callbacks or listeners, and firing
 * sticker actions. Cases 8 to 10 only pick a TapCallback and break out of the switch, so the code
 * after it can delegate to that callback. False is returned only for a disabled view, a missing
 * music asset or artist, or a missing tap callback, or when the callback itself returns false.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicSearchArtist;
import com.dalnera.music.common.model.TrackSnippet;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypedActionClickListener extends TapListener {
    // Selects which action this listener performs.
    public final int type;
    public final Object target;

    public TypedActionClickListener(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean isViewEligible(View view) {
        boolean z;
        TapCallback tapCallback;
        switch (this.type) {
            // Haptic feedback and the function fire only for an enabled view; a disabled view
            // returns false.
            case 0:
                z = false;
                if (view.isEnabled()) {
                    view.performHapticFeedback(3);
                    ((Function0) this.target).invoke();
                    return true;
                }
                return z;
            case 1:
                {
                    MediaSelectionOrderHolder mediaSelectionOrderHolder = (MediaSelectionOrderHolder) this.target;
                    // Selection is toggled only when the thumbnail shows a ThumbnailDrawable and a
                    // medium is bound; the tap returns true either way.
                    if (mediaSelectionOrderHolder.thumbnailView.getDrawable() instanceof ThumbnailDrawable) {
                        Medium medium = mediaSelectionOrderHolder.medium;
                        if (medium != null) {
                            MediaPickerController picker = mediaSelectionOrderHolder.picker;
                            List list = picker.selectedMedia;
                            // Tapping a selected medium removes it. An unselected one is added
                            // only while fewer than 4 are selected, so with 4 already chosen the
                            // list stays unchanged, though the refresh below still runs.
                            if (list.contains(medium)) {
                                list.remove(medium);
                            } else if (list.size() < 4) {
                                list.add(medium);
                            }
                            // Rebuilds the adapter's items from the whole selection in order,
                            // keying each item by its medium id as a string.
                            ArrayList items = ArrayListFactory.sizedFor(list);
                            for (Medium medium2 : (List<Medium>) list) {
                                String id = String.valueOf(medium2.id);
                                items.add(new GalleryItem$LocalGalleryMedium(medium2, id));
                            }
                            SelectedMediaAdapter adapter = picker.selectionAdapter;
                            adapter.setItems(items);
                            adapter.setHasSelection(CollectionChecks.hasItems(list));
                            RecyclerView recyclerView = picker.recyclerView;
                            // Refreshes each attached child holder so it reflects the new
                            // selection; only children currently in the RecyclerView are visited.
                            int childCount = recyclerView.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                ViewHolderBase viewHolder = recyclerView.A0Z(recyclerView.getChildAt(i));
                                if (viewHolder instanceof MediaSelectionOrderHolder) {
                                    MediaSelectionOrderHolder otherHolder = (MediaSelectionOrderHolder) viewHolder;
                                    if (otherHolder != null) {
                                        otherHolder.refreshSelectionState();
                                    }
                                }
                            }
                        }
                    }
                    return true;
                }
            case 2:
                {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                    MusicAssetModel musicAssetModel = dispatchTarget.musicAssetModel;
                    // A missing asset model is reported as a soft error and the tap returns false,
                    // whereas a missing snippet or player throws.
                    if (musicAssetModel == null) {
                        SoftErrorReporter.report("MusicOverlayEditController", "musicAssetModel is null in lyrics onTap()", null,
                                ErrorCategories.DEFAULT);
                        return false;
                    }
                    TrackSnippet trackSnippet = dispatchTarget.trackSnippet;
                    if (trackSnippet == null) {
                        throw SharedHelpers.illegalState("Required value was null.");
                    }
                    MusicPlayer player = dispatchTarget.musicPlayer;
                    if (player == null) {
                        throw SharedHelpers.illegalState("Required value was null.");
                    }
                    IgFragment igFragment = dispatchTarget.fragment;
                    UserSession userSession = dispatchTarget.userSession;
                    String fullTrackAudioAssetId = musicAssetModel.fullTrackAudioAssetId;
                    String audioAssetId = musicAssetModel.audioAssetId;
                    // The snippet start and the player position are copied as ints now and passed
                    // to both button listeners, so later playback changes do not alter them.
                    int startTime = trackSnippet.startTimeMs;
                    int position = player.getPositionMs();
                    Context context = igFragment.requireContext();
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    igFragment.registerLifecycleListener(new LifecycleDispatcher(alertBuilder, 0));
                    alertBuilder.setTitle(2131966865);
                    alertBuilder.setMessage(2131966862);
                    Integer primary = ButtonKinds.PRIMARY;
                    // Both buttons use the same listener class and differ only in the button kind
                    // passed in.
                    alertBuilder.addPrimaryButton(new LyricsDialogClickListener(igFragment, userSession, dispatchTarget, primary, fullTrackAudioAssetId, audioAssetId, startTime, position), primary, 2131966863);
                    Integer secondary = ButtonKinds.SECONDARY;
                    alertBuilder.addSecondaryButton(new LyricsDialogClickListener(igFragment, userSession, dispatchTarget, secondary, fullTrackAudioAssetId, audioAssetId, startTime, position), 2131966864);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setCanceledOnTouchOutside(true);
                    DialogHelper.show(alertBuilder.build());
                    return true;
                }
            case 3:
                {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                    // Logs the album-icon tap, closes the editor, then opens the audio page.
                    dispatchTarget.logger.logTap(null, "AUDIO_EDITOR_PAGE_ALBUM_ICON", null);
                    dispatchTarget.closeEditor();
                    dispatchTarget.delegate.openAudioPage();
                    return true;
                }
            case 4:
                {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                    // Closes the editor as case 3 does, but then exits it and logs the album-icon
                    // tap last.
                    dispatchTarget.closeEditor();
                    dispatchTarget.delegate.exitEditor();
                    dispatchTarget.logger.logTap(null, "AUDIO_EDITOR_PAGE_ALBUM_ICON", null);
                    return true;
                }
            case 5:
                {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                    // Removes the music first, then logs the trash tap and a removal event through
                    // the session's music event logger.
                    dispatchTarget.delegate.removeMusic();
                    MusicEditorLogger logger = dispatchTarget.logger;
                    logger.logTap(null, "AUDIO_EDITOR_PAGE_TRASH_BUTTON", null);
                    MusicEventLogger eventLogger = ServiceRegistry.get(logger.userSession).musicEventLogger;
                    MusicLoggerState state = (MusicLoggerState) eventLogger.state;
                    String.valueOf(state.sessionTracker.getSessionId());
                    String.valueOf(state.browserSession.sessionId);
                    MusicEventLogger.logEvent(eventLogger, "user_removed_music_on_music_browser", null, null, null, null, null, null, null, null);
                    return true;
                }
            case 6:
                {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                    // Closes and exits the editor without logging.
                    dispatchTarget.closeEditor();
                    dispatchTarget.delegate.exitEditor();
                    return true;
                }
            case 7:
                {
                    StickerColorController controller = (StickerColorController) this.target;
                    StickerDrawableHost drawableHost = controller.drawableHost;
                    // Without a drawable host nothing changes, not even the palette index.
                    if (drawableHost != null) {
                        ColorPalette palette = controller.palette;
                        // Advances the palette index cyclically: with 5 colors, index 4 wraps to
                        // 0. The index moves even when the config flag below is off, so the next
                        // tap continues from the new position.
                        int i = palette.index = (palette.index + 1) % palette.colors.size();
                        int color = IntLists.getInt(palette.colors, i);
                        UserSession userSession = controller.userSession;
                        // Recolors only when this config flag is enabled for the session, applying
                        // the color to every HasMusicInfo drawable the host returns.
                        if (SharedHelpers.isEnabled(MobileConfigProvider.get(userSession, false), 2342154294821716605L)) {
                            for (HasMusicInfo hasMusicInfo : (List<HasMusicInfo>) drawableHost.getDrawablesOfType(HasMusicInfo.class)) {
                                hasMusicInfo.applyColor(color);
                            }
                        }
                    }
                    return true;
                }
            case 8:
                // Cases 8 to 10 set z to false and break, so a null callback makes the tap return
                // false.
                z = false;
                tapCallback = ((PlaylistRowHolder) this.target).tapCallback;
                break;
            case 9:
                z = false;
                tapCallback = ((MusicSearchRowViewHolder) this.target).primaryTapCallback;
                break;
            case 10:
                z = false;
                tapCallback = ((MusicSearchRowViewHolder) this.target).secondaryTapCallback;
                break;
            case 11:
                {
                    ArtistRowHolder artistRowHolder = (ArtistRowHolder) this.target;
                    MusicSearchArtist musicSearchArtist = artistRowHolder.artist;
                    // Returns false when the holder has no artist bound; otherwise it notifies the
                    // listener with the holder's position.
                    if (musicSearchArtist != null) {
                        artistRowHolder.listener.onArtistClicked(musicSearchArtist, artistRowHolder.position);
                        return true;
                    }
                    return false;
                }
            case 12:
                {
                    // Cases 12 and 13 fire the secondary or primary sticker action when a listener
                    // is set, and return true regardless.
                    StickerActionListener listener = ((TransitionHolder) this.target).stickerListener;
                    if (listener != null) {
                        listener.onSecondaryAction();
                    }
                    return true;
                }
            case 13:
                {
                    StickerActionListener listener = ((TransitionHolder) this.target).stickerListener;
                    if (listener != null) {
                        listener.onPrimaryAction();
                    }
                    return true;
                }
            case 17:
                {
                    ((Function0) this.target).invoke();
                    return true;
                }
            // Any other type, including 14 to 16, does nothing and returns true.
            default:
                return true;
        }
        // Reached only from cases 8 to 10; the callback's own result becomes the return value.
        if (tapCallback != null) {
            return tapCallback.onTap(view);
        }
        return z;
    }
}
