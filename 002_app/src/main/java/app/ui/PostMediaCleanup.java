/*
 * Cleans up local files after a post, branching on the media kind: video, audio, or anything else,
 * which is handled as a photo. Video may be passed to the media scanner, registered with the
 * MediaItem12, handed to mediaRenderer, and have its stitched, region and rendered files deleted.
 * Audio only deletes its clip. Photos may first run a configure-tool export and then keep or
 * delete the image. The boolean argument widens deletion of the main file in each branch, and a
 * missing required path throws.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.AudioClipInfo;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.reels.interactive.Interactive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PostMediaCleanup {

    public Context context;
    public UserSession userSession;
    public SessionLauncher mediaRenderer;
    /**
     * Returns true when the rendered video's parent directory equals
     * DirectoryCache.renderedDirectory. A null path throws, and so does a path with no parent: a
     * bare name such as clip.mp4 has no parent directory. Callers therefore check
     * renderedVideoFilePath for null first.
     */
    public static final boolean isRenderedInInternalDirectory(PendingMedia pendingMedia) {
        String str = pendingMedia.renderedVideoFilePath;
        if (str == null) {
            throw CollectionUtils4.newIllegalStateException("renderedVideoFilePath required for hasRenderedVideoFilePathInInternalDirectory check");
        }
        File newFileFromPath = ObjectHelpers.newFileFromPath(str);
        File parentFile = newFileFromPath.getParentFile();
        if (parentFile == null) {
            throw CollectionUtils4.newIllegalStateException("parentFile was null for rendered video file");
        }
        return parentFile.equals(DirectoryCache.renderedDirectory.getValue());
    }



    /**
     * mediaItem may be null, since it only receives a temp-file path or a preview path. When z is
     * true, the main local file of each branch is deleted: the rendered video, the audio clip or
     * the image.
     */
    public final void cleanUpAfterPost(MediaItem12 mediaItem, PendingMedia pendingMedia, boolean z) {
        boolean isEligible;
        Preconditions.checkIndex(pendingMedia, 0);
        if (pendingMedia.isVideo()) {
            // Only renders stored outside the internal rendered directory are passed to the media
            // scanner, and never for QUICKSNAP shares. The null check must come first because
            // isRenderedInInternalDirectory throws on a null path.
            if (pendingMedia.renderedVideoFilePath != null && !isRenderedInInternalDirectory(pendingMedia) && pendingMedia.getShareType() != ShareType.QUICKSNAP) {
                String str = pendingMedia.renderedVideoFilePath;
                if (str == null) {
                    throw CollectionUtils4.newIllegalStateException("renderedVideoFilePath required for MIME type detection in postMediaCleanup");
                }
                // The MIME type comes from the suffix alone: a path ending in mp4 gives video/mp4,
                // and anything else, such as clip.webm, gives video/x-matroska.
                String str2 = str.endsWith("mp4") ? "video/mp4" : "video/x-matroska";
                // Music shares get extra processing of the rendered file before scanning, gated by
                // a session experiment.
                if (pendingMedia.isMusicShare() && CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getSessionConfig(this.userSession, false), 36322980807066525L)) {
                    VideoFileProcessor.process(this.userSession, pendingMedia, str);
                }
                MediaScanner.scanFile(this.context, str, str2);
            }
            // The rendered file is registered as a temp file with mediaItem unless the media is
            // excluded or the device manufacturer matches one specific value. A null manufacturer
            // string still registers.
            if (!(pendingMedia.renderedVideoFilePath == null || mediaItem == null)) {
                if (!MediaEligibility.isExcluded(pendingMedia)) {
                    String str3 = Build.MANUFACTURER;
                    if (str3 == null || !str3.equalsIgnoreCase("nokia")) {
                        mediaItem.addTempFile(pendingMedia.renderedVideoFilePath);
                    }
                }
            }
            boolean isReelUpload = pendingMedia.isReelUpload();
            boolean isStoryUpload = pendingMedia.isStoryUpload();
            UserSession userSession2 = this.userSession;
            // The renderer runs only when sharing is eligible for this reel/story combination and
            // uploadAllowed is set. Its last argument repeats the music-share experiment check
            // used above.
            if (ShareEligibility.isEligible(userSession2, isReelUpload, isStoryUpload) && pendingMedia.uploadAllowed) {
                this.mediaRenderer.launch(this.context, userSession2, pendingMedia, pendingMedia.isMusicShare() && CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getSessionConfig(this.userSession, false), 36322980807066525L));
            }
            // The stitched clip is deleted only when it sits directly in the default directory. A
            // missing stitched path throws, so every video reaching this point must have one.
            File file = FileUtil.getDefaultDirectory();
            String str4 = pendingMedia.stitchedClipInfo.videoFilePath;
            if (str4 == null) {
                throw CollectionUtils4.newIllegalStateException("stitchedClipInfo.videoFilePath required for removeVideoFiles");
            }
            File newFileFromPath = ObjectHelpers.newFileFromPath(str4);
            File parentFile = newFileFromPath.getParentFile();
            if (parentFile == null) {
                throw CollectionUtils4.newIllegalStateException("parentFile was null for stitched video file");
            }
            if (file.equals(parentFile)) {
                MediaPathResolver.deleteFile(str4);
            }
            // Each reel image region file that has a path is deleted; regions with a null path are
            // skipped.
            List list = pendingMedia.reelImageRegions;
            if (list != null && !list.isEmpty()) {
                List list2 = pendingMedia.reelImageRegions;
                if (list2 == null) {
                    throw CollectionUtils4.newIllegalStateException("reelImageRegions was null despite hasReelImageRegions() returning true");
                }
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    String str5 = ObjectHelpers2.nextRecord(it).path;
                    if (str5 != null) {
                        MediaPathResolver.deleteFile(str5);
                    }
                }
            }
            String str6 = pendingMedia.renderedVideoFilePath;
            // The rendered file is removed only when z is true. Internal renders are deleted for
            // the template share type, or when the path is in neither path set. QUICKSNAP renders
            // outside the internal directory go through the creation file manager instead.
            if (z && str6 != null) {
                boolean renderedInInternalDirectory = isRenderedInInternalDirectory(pendingMedia);
                ShareType shareType = pendingMedia.getShareType();
                if (renderedInInternalDirectory) {
                    boolean isShareType = CollectionUtils4.isShareType(shareType, ShareType.CLIPS_WITH_BASEL_TEMPLATE);
                    // A rendered path listed in primaryPaths or secondaryPaths is kept unless the
                    // share type is the template one. For example, a path in secondaryPaths with
                    // any other share type survives.
                    if (!pendingMedia.pathSets.primaryPaths.contains(str6) && !pendingMedia.pathSets.secondaryPaths.contains(str6)) {
                        isEligible = false;
                    } else {
                        isEligible = true;
                    }
                    if (isShareType || !isEligible) {
                        MediaPathResolver.deleteFile(str6);
                    }
                } else if (shareType == ShareType.QUICKSNAP) {
                    // The file name returned by CreationFileManager decides the target; a null
                    // name skips this whole step.
                    CreationFileManager instance = CreationFileManager.getInstance(this.userSession);
                    String fileName = CreationFileManager.getFileName(str6);
                    if (fileName != null) {
                        File newFile = ObjectHelpers.newFile(instance.getDirectory(), fileName);
                        File newFileFromPath2 = ObjectHelpers.newFileFromPath(str6);
                        // If the rendered file exists, it is registered under POST_UPLOAD_CLEANUP
                        // with its name and byte length, using the last-modified time of the
                        // same-named file in the manager's directory. It is then deleted, any
                        // failure goes to ThrowableHandler, and the method returns.
                        if (newFileFromPath2.exists()) {
                            FileRegistry fileRegistry = (FileRegistry) instance.fileRegistry.getValue();
                            long lastModified = newFile.lastModified();
                            fileRegistry.registerFile(fileName, "POST_UPLOAD_CLEANUP", MapFactory2.mapOfPair(newFileFromPath2.getName(), String.valueOf(newFileFromPath2.length())), EmptySetHolder.INSTANCE, lastModified, 0L, -1L);
                            try {
                                FileCleanup.deleteDirectory(newFileFromPath2);
                                return;
                            } catch (Throwable t) {
                                ThrowableHandler.handle(t);
                                return;
                            }
                        }
                        // If the file is missing, only a warning with its canonical path is
                        // logged. An IOException from getCanonicalPath is rethrown unchecked
                        // through rethrow.
                        String canonicalPath;
                        try {
                            canonicalPath = newFileFromPath2.getCanonicalPath();
                        } catch (IOException e) {
                            throw rethrow(e);
                        }
                        String str7 = StringUtils.concatStrings("deleteDirectory directory does not exist: ", canonicalPath);
                        Logger9.logWarning(StringTable.getString(1657), str7);
                        return;
                    }
                }
            }
        } else if (pendingMedia.mediaType == MediaType.AUDIO) {
            AudioClipInfo audioClipInfo = pendingMedia.audioClip.clipInfo;
            String str8 = audioClipInfo != null ? audioClipInfo.filePath : null;
            if (z && str8 != null) {
                MediaPathResolver.deleteFile(str8);
                return;
            }
            return;
        } else {
            // Every media type that is neither video nor audio is treated as a photo. This branch
            // requires imageFilePath, which is checked after the optional configure-tool step.
            boolean isReelUpload2 = pendingMedia.isReelUpload();
            boolean isStoryUpload2 = pendingMedia.isStoryUpload();
            UserSession userSession3 = this.userSession;
            // The configure-tool export runs only for eligible shares that allow upload and do not
            // skip interactives. Any Exception inside is caught here, so the image cleanup below
            // still runs.
            if (ShareEligibility.isEligible(userSession3, isReelUpload2, isStoryUpload2) && pendingMedia.uploadAllowed && !pendingMedia.skipInteractive) {
                Context context2 = this.context;
                try {
                    Preconditions.checkIndex(context2, 0);
                    MediaHolder mediaHolder = new MediaHolder();
                    mediaHolder.media = pendingMedia;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TreeNode4 musicTree = null;
                    boolean isVideo = pendingMedia.isVideo();
                    // The source path is the rendered video for video media and the image file
                    // otherwise.
                    String str9 = isVideo ? pendingMedia.renderedVideoFilePath : pendingMedia.imageFilePath;
                    EventLogger.logEvent(650);
                    List interactives = mediaHolder.media.interactives;
                    Interactive interactive = InteractiveHelper.getInteractive(InteractiveType.MUSIC_OVERLAY, interactives);
                    FlattenedMusicInfoIntf flattenedMusicInfoIntf;
                    boolean hasMusic;
                    // hasMusic is true only when a music-overlay interactive carries music info,
                    // and musicTree is then read from that info.
                    if (interactive != null && (flattenedMusicInfoIntf = interactive.musicInfo) != null) {
                        musicTree = MediaHelpers.getRequiredGraphQLData(flattenedMusicInfoIntf, 1062264148);
                        hasMusic = true;
                    } else {
                        hasMusic = false;
                    }
                    MediaSessionFlags flags = ObjectHelpers.getSessionFlags();
                    boolean recoveryEnabled = DelegateUtils.getBooleanValue(flags, flags.mediaRecoveryDelegate, MediaSessionFlags.PROPERTIES, 343);
                    Boolean expected = true;
                    boolean musicAllowed;
                    // musicAllowed is true when the recovery flag is on or there is no music. It
                    // is also true for a royalty-free license when a config gate is on. Otherwise
                    // it is true only if one of two license booleans equals true and a third
                    // license boolean is false.
                    checkMusic:
                    {
                        if (!recoveryEnabled && hasMusic) {
                            TreeNode4 licenseTree = musicTree.getTree(974138644);
                            Preconditions.checkNotNull(licenseTree);
                            if (licenseTree.getEnumValue(AudioEnumDefault.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 945421114) == AudioEnumDefault.ROYALTY_FREE) {
                                ConfigContext configContext = MobileConfigProvider.getConfig(userSession3, false);
                                if (ObjectHelpers.isConfigEnabled(ConfigReadOptions.DEFAULT, configContext, 36320532673017543L)) {
                                    musicAllowed = true;
                                    break checkMusic;
                                }
                            }
                            if (!ViewUtils.hasBooleanValue(licenseTree, expected, 899841238) && !ViewUtils.hasBooleanValue(licenseTree, expected, 195518061) || licenseTree.getBoolean(1353604156)) {
                                musicAllowed = false;
                            } else {
                                musicAllowed = true;
                            }
                        } else {
                            musicAllowed = true;
                        }
                    }
                    // z3 marks music as not allowed and is passed into LayoutConfig.
                    boolean z3 = !musicAllowed;
                    PendingMedia media = mediaHolder.media;
                    Preconditions.checkIndex(media, 0);
                    // z4 is true when at least one effect parses. z5, inverted when passed, tests
                    // whether the raw effects list is empty. So a list whose entries all fail to
                    // parse gives z4 false but still passes true as the last argument.
                    List effects = media.mediaDetails.effects;
                    boolean noEffects;
                    if (effects != null) {
                        ArrayList newArrayList = CollectionUtils4.newArrayList();
                        Iterator it2 = effects.iterator();
                        while (it2.hasNext()) {
                            MediaEffectParser effect = MediaEffectParser.parse(MediaHelpers.nextAttributionValue(it2));
                            if (effect != null) {
                                newArrayList.add(effect);
                            }
                        }
                        noEffects = newArrayList.isEmpty();
                    } else {
                        noEffects = true;
                    }
                    boolean z4 = !noEffects;
                    List effects2 = mediaHolder.media.mediaDetails.effects;
                    boolean z5 = effects2 == null;
                    if (!z5) {
                        z5 = effects2.isEmpty();
                    }
                    LayoutConfig layoutConfig = new LayoutConfig(str9, "ConfigureTool", 0, 0, isVideo, true, z3, z4, !z5);
                    // The task runs synchronously through call(). If it yields a file that exists,
                    // FileOpener opens it with this context.
                    File file2 = (File) new ConfigureToolTask(context2, userSession3, layoutConfig, 0, 0, true).call();
                    if (file2 != null && file2.exists()) {
                        FileOpener.open(context2, file2);
                    }
                } catch (Exception e) {
                }
            }
            String str10 = pendingMedia.imageFilePath;
            if (str10 == null) {
                throw CollectionUtils4.newIllegalStateException("imageFilePath required for photo postMediaCleanup");
            }
            // z7 is true for carousel media or media with a cover.
            boolean z7 = !pendingMedia.carouselMedia.isEmpty() || pendingMedia.hasCover;
            // Without z, a single image sets mediaItem's preview to the image URI, or to null when
            // no URI results. A carousel or cover image is deleted unless it is an
            // experiment-gated music share with share options enabled, or a story-and-direct
            // share. With z, the image is always deleted.
            if (!z) {
                if (!z7) {
                    if (mediaItem != null) {
                        Uri uri = MediaHelpers.pathToUri(str10);
                        mediaItem.setPreviewPath(uri != null ? uri.toString() : null);
                    }
                } else {
                    boolean keepImage = pendingMedia.isMusicShare() && !pendingMedia.shareOptions.disabled && CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getSessionConfig(userSession3, false), 36327421800111185L);
                    boolean isStoryAndDirect = pendingMedia.getShareType() == ShareType.STORY_AND_DIRECT_STORY_SHARE;
                    if (!keepImage && !isStoryAndDirect) {
                        MediaPathResolver.deleteFile(str10);
                    }
                }
            } else {
                MediaPathResolver.deleteFile(str10);
            }
            // When the prefs getter returns false, a temp.jpg in the cache directory is written
            // through PhotoStorageWriter and deleted right after.
            AiConsentPrefs prefs = AiConsentPrefs.getPrefs(userSession3);
            Preconditions.checkIndex(prefs, 0);
            if (!DelegateUtils.getBooleanValue(prefs, PrefsAccessors.GETTER, PrefsAccessors.GETTER_ARGS, 0)) {
                File newFile2 = ObjectHelpers.newFile(ObjectHelpers.newFileFromPath(CacheDirs.getCacheDir()), "temp.jpg");
                new PhotoStorageWriter(userSession3, "PhotoStorage").write(newFile2);
                newFile2.delete();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
