/*
 * Acts as a one-argument callback whose behaviour is chosen by kind, and the captured values play
 * a different role in each branch. Kind 0 decides whether a proposed answer may update a community
 * template card on a thread item, and returns either the original item or a copy with the new
 * answer. Kind 1 copies the captured values into a SettingsViewState. Any other kind turns a
 * downloaded file for a remote gallery item into a local Medium, merges its upload metadata,
 * caches it and updates the carousel. If that throws an IOException, the error is logged and shown
 * as a toast instead.
 */
package app.ui;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 returns a thread item, and the other kinds return Unit.
 */
public final class GalleryMediaCacheTask extends LambdaBase implements Function1 {

    public final Object primary;
    public final Object secondary;
    public final Object host;
    public final String caption;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int kind;

    /**
     * Parameters are stored under different names: remote becomes primary, rawItem secondary,
     * carouselFragment host and capturedId caption, with capturedFlag1 as firstFlag and
     * capturedFlag0 as secondFlag.
     */
    public GalleryMediaCacheTask(Object rawItem, Object remote, Object carouselFragment, String capturedId, int kind, boolean capturedFlag1, boolean capturedFlag0) {
        super(1);
        this.kind = kind;
        this.primary = remote;
        this.secondary = rawItem;
        this.host = carouselFragment;
        this.firstFlag = capturedFlag1;
        this.secondFlag = capturedFlag0;
        this.caption = capturedId;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            if (kind != 1) {
                File file = (File) obj;
                // A null file is ignored and Unit is returned.
                if (file != null) {
                    try {
                        // The Kotlin helpers below throw IOException without declaring it.
                        if (false) {
                            throw (IOException) null;
                        }
                        CarouselFragment2 carousel = (CarouselFragment2) host;
                        RemoteMedia media = (RemoteMedia) primary;

                        UserSession userSession = carousel.userSession;
                        Preconditions.checkNotNull(userSession);
                        long timestamp = System.currentTimeMillis();
                        int id = UUID.randomUUID().hashCode();
                        // Type code 3 marks video and 1 marks everything else. The id is the hash
                        // of a random UUID, and the timestamp is passed both in milliseconds and
                        // converted to seconds.
                        int mediaType = media.isVideo ? 3 : 1;
                        String path = MediaHelpers.getCanonicalPath(file);
                        int size = media.size;
                        long relativeTime = CoreUtils.millisToSeconds(timestamp);
                        Uri uri = Uri.fromFile(file);
                        Medium medium = new Medium(uri, path, id, mediaType, 0, size, relativeTime, timestamp);

                        // Metadata is built in three passes. First it is merged with the remote's
                        // metadata. Then it is merged with that metadata rewritten to carry the
                        // caption, which also replaces the remote's own copy. Finally it is
                        // rebuilt with the remote's source key. Only the final result is
                        // registered under the medium's key.
                        MediaUploadMetadata newMeta = MediaMetadataMerger.merge(medium.uploadMetadata, media.uploadMetadata);
                        medium.uploadMetadata = newMeta;
                        medium.mediaId = media.mediaId.asString();
                        medium.setRemote(true);

                        medium.setProvenance(ProvenanceExtractor.INSTANCE.extractExternal(userSession, MediaHelpers.getCanonicalPath(file)));
                        medium.setRemote(true);

                        MediaUploadBuilder builder = new MediaUploadBuilder(media.uploadMetadata);
                        builder.caption = caption;
                        MediaUploadMetadata updatedCaptionMeta = builder.build();
                        media.uploadMetadata = updatedCaptionMeta;

                        MediaUploadMetadata merged = MediaMetadataMerger.merge(medium.uploadMetadata, updatedCaptionMeta);
                        medium.uploadMetadata = merged;

                        MediaUploadBuilder linkBuilder = new MediaUploadBuilder(merged);
                        linkBuilder.sourceKey = media.uploadMetadata.sourceKey;
                        MediaUploadMetadata finalMeta = linkBuilder.build();
                        medium.uploadMetadata = finalMeta;

                        String mediumId = medium.key;
                        UploadMetadataRegistry.metadataById.put(mediumId, finalMeta);

                        RemoteMediaCache cache = carousel.remoteMediaCache;
                        // Locking the cache makes the remote-to-medium write atomic for any other
                        // code that locks the same cache.
                        synchronized (cache) {
                            cache.mediaByRemote.put(media, medium);
                        }

                        GalleryPreviewMultiselectPager previewPager = carousel.previewPager;
                        if (previewPager != null) {
                            previewPager.setPlaceholderMediumForGalleryItem((GalleryItem) secondary, medium);
                        }

                        // Compared by reference: the carousel is rebound only when the downloaded
                        // item is still the one it shows.
                        if (secondary == carousel.currentItem) {
                            CarouselFragment2.bindMedium(AppHelpers.createLocalMedium(medium), carousel, secondFlag, true, firstFlag);
                        }
                    } catch (IOException ex) {
                        CarouselFragment2 fragment2 = (CarouselFragment2) host;
                        UserSession session = fragment2.userSession;
                        AnalyticsLogger10 analytics = fragment2.moduleProvider.getLogger();
                        RemoteMedia remoteMedia = (RemoteMedia) primary;
                        String exceptionMessage = ex.getMessage();

                        int debugEnabled = ComposeUtils3.isSessionEnabled(session, analytics) ? 1 : 0;

                        String typeString = remoteMedia.isVideo ? "video" : "photo";
                        Pair2 kindEntry = CollectionUtils4.pairOf(MediaExtraKeys.getExtraKey(Constants2.KEY_MEDIA_KIND), remoteMedia.mediaKind.asString());
                        Pair2 msgEntry = CollectionUtils4.pairOf(MediaExtraKeys.getExtraKey(Constants2.KEY_ERROR_MESSAGE), exceptionMessage != null ? exceptionMessage : "");
                        Pair2 errorEntry = CollectionUtils4.pairOf(MediaExtraKeys.getExtraKey(Constants2.KEY_ERROR_TYPE), MediaExtraValues.getExtraValue(Constants2.ERROR_CODE_DECODE));

                        MediaLogger.logEvent(analytics, session, null, null, "error_logging", "posts", typeString, null, null,
                            CommonUtils.createMapOfThree(
                                MediaExtraKeys.getExtraKey(Constants2.KEY_EVENT_TYPE),
                                MediaHelpers2.getNetworkTypeName(Constants2.DEFAULT_PRIORITY),
                                kindEntry, msgEntry, errorEntry));

                        ToastUtils.showToast(ViewUtils.contextOf(fragment2), "gallery_meta_gallery_failed_to_cache", 2131961637, debugEnabled);

                        if (secondary == fragment2.currentItem) {
                            fragment2.setFlag(Constants2.FLAG_DEFAULT, true);
                        }
                    }
                }
            } else {
                SettingsViewState viewState = (SettingsViewState) obj;
                Preconditions.requireNonNull(viewState);
                viewState.activity = (FragmentActivity) primary;
                viewState.fragment = (Fragment) secondary;
                viewState.userSession = (UserSession) host;
                viewState.firstFlag = firstFlag;
                viewState.secondFlag = secondFlag;
                // An empty caption is stored as null.
                viewState.caption = caption.length() == 0 ? null : caption;
            }
        } else {
            // Returns the item unchanged unless it has an undismissed card attachment and a
            // captured answer.
            ThreadItem2 item = (ThreadItem2) obj;
            Preconditions.checkIndex(item, 0);
            CommunityTemplateCardAttachment attachment = item.attachment;
            if (attachment != null && !item.dismissed) {
                CommunityTemplateCardAnswer answer = (CommunityTemplateCardAnswer) primary;
                if (answer != null) {
                    // When both flags are set, the update must also pass the host filter, and
                    // secondary must equal the matching answer found below; two nulls count as
                    // equal.
                    if (firstFlag && secondFlag) {
                        AttachmentFilter localFilterInput = (AttachmentFilter) host;
                        if (localFilterInput == null || !localFilterInput.matches(attachment)) {
                            return item;
                        }
                        // First answer of the card whose id matches, or null.
                        CommunityTemplateCardAnswer matchingAnswer = null;
                        List answers = attachment.answers;
                        Iterator iterator = answers.iterator();
                        while (iterator.hasNext()) {
                            CommunityTemplateCardAnswer candidate = (CommunityTemplateCardAnswer) iterator.next();
                            if (candidate.id.equals(caption)) {
                                matchingAnswer = candidate;
                                break;
                            }
                        }
                        if (!Preconditions.areEqual(secondary, matchingAnswer)) {
                            return item;
                        }
                    }

                    String attachmentCaption = attachment.getAnswerText(caption);
                    String cachedCaption = attachmentCaption != null ? attachmentCaption : "";
                    GraphemeUtils graphemes = GraphemeUtils.instance;
                    String proposed = answer.text;
                    // An answer that does not start with the card prefix is accepted only if it
                    // has no more graphemes than the current answer text. For example, if the
                    // current text has 10 graphemes, an unprefixed proposal of 5 passes and one of
                    // 12 is rejected.
                    if (!graphemes.startsWithGraphemes(proposed, attachment.getPrefix())
                            && GraphemeUtils.countGraphemes(proposed) > GraphemeUtils.countGraphemes(cachedCaption)) {
                        return item;
                    }
                    StateHolder answerState = answer.state;
                    CommunityTemplateCardAttachment payload = attachment.withAnswer(caption, proposed, answerState);
                    // The new attachment is used only if it is ready or ranks lower than the
                    // current one; in that case the item is copied with it, and otherwise the item
                    // is returned as is.
                    if (payload.isReady() || CommunityTemplateCardAttachment.rank(payload) < CommunityTemplateCardAttachment.rank(attachment)) {
                        return ThreadItem2.copyWithAttachment(attachment.withAnswer(caption, proposed, answerState), item);
                    }
                }
            }
            return item;
        }
        return Unit.INSTANCE;
    }
}
