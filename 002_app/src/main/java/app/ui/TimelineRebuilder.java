/*
 * Rebuilds a clips draft's sticker list into a MediaShareMapper for one session. buildClipsDraft
 * first scans the draft's stickerList for any sticker with a non-empty span list; only then does
 * it walk the list. For each sticker it passes the spans through SpanFilter.filter and, when that
 * gives a non-empty list, builds a new sticker of the same concrete type from the filtered spans
 * and the properties it reads from the old one. The results are added in input order to one
 * collection, which is wrapped in an ItemsSupplier and stored in the mapper's mentionAdapter. The
 * class keeps no state of its own beyond the two counts its constructor sets on inherited fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Final subclass of ClipsDraftMapper that overrides buildClipsDraft and declares no fields of its
 * own, so any state it touches belongs to the base class, the session, the draft or the stickers.
 */
public final class TimelineRebuilder extends ClipsDraftMapper {

    /**
     * Only sets two inherited count fields to fixed values and performs one static write; nothing
     * in this class reads those counts back.
     */
    public TimelineRebuilder() {
        // secondaryCount is assigned before primaryCount, giving them 4 and 5 respectively.
        this.secondaryCount = 4;
        this.primaryCount = 5;
        // This static write comes after both field assignments, the same placement used after the
        // field-by-field copies in the MediaVideoSticker and Region2 branches below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets mentionAdapter on the returned mapper only when the draft has at least one sticker with
     * spans. With a null or empty stickerList, or when every sticker's span list is empty, the new
     * mapper is returned without touching mentionAdapter.
     */
    @Override
    public final MediaShareMapper buildClipsDraft(UserSession session, SchematizedClipsDraft draft) {
        // The mapper is created up front so that every path, including those that skip the sticker
        // work, returns a non-null object.
        MediaShareMapper result = new MediaShareMapper(session);

        // stickerList is read directly from the draft; the null check that follows covers a draft
        // that carries no list.
        List<StickerItem2> stickers = draft.stickerList;
        if (stickers != null && !stickers.isEmpty()) {
            // Pre-scan that stops at the first sticker with a non-empty span list, so this pass
            // costs only as much as it takes to reach that sticker.
            boolean anySpans = false;
            for (StickerItem2 item : stickers) {
                if (!item.getSpans().isEmpty()) {
                    anySpans = true;
                    break;
                }
            }
            // Example: stickers [A with no spans, B an ImageStickerModel with spans [s1, s2], C
            // with spans that SpanFilter reduces to an empty list]. anySpans becomes true at B;
            // then A is added as is, B is rebuilt carrying [s1] if the filter keeps only s1, and C
            // is added unchanged because its filtered list is empty.
            if (anySpans) {
                // The collection that receives the results comes from ListFactory2.copyOf applied
                // to the original list; each loop iteration below calls add on it once.
                AbstractCollection<StickerItem2> filtered = ListFactory2.copyOf(stickers);

                // Every sticker is kept; those with spans are rebuilt with the filtered span list.
                for (StickerItem2 sticker : stickers) {
                    // Applied to each element before getSpans is read from it.
                    NullChecks.checkNotNull(sticker);
                    List<Span1> originalSpans = sticker.getSpans();
                    StickerItem2 result_ = sticker;
                    // Stickers whose span list is empty skip the type dispatch and keep their
                    // original instance.
                    if (!originalSpans.isEmpty()) {
                        // SpanFilter.filter may return null. A null or an empty result leaves the
                        // sticker unchanged rather than rebuilding it with no spans.
                        List<Span1> processed = SpanFilter.filter(originalSpans);
                        if (processed != null && !processed.isEmpty()) {
                            // The instanceof chain is tested top to bottom and the first match
                            // wins, so if one listed type subclasses another, moving its branch
                            // below the supertype's would send it to the supertype's rebuild.
                            // Every branch except ClipsTextModel and EmptyStickerModel calls
                            // LayoutInflaterUtils.ensureInitialized() before building the
                            // replacement.
                            if (sticker instanceof ImageStickerModel) {
                                ImageStickerModel s = (ImageStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // Arguments are positional, with processed in the spans slot.
                                // Parameter order differs from one sticker type to the next, so
                                // reordering arguments of the same type would compile and still
                                // mix up fields.
                                result_ = ItemFactoryOk.create(s.position, s.alignment, s.timeRange, s.volumeCurveHolder, s.mentionType, s.flagA, s.flagB, s.textJ, s.durationMs, s.textA, s.textB, s.textC, s.textD, s.textE, s.label, s.textF, s.textI, s.textG, s.textH, s.uuid, processed, s.stickerLeft, s.stickerRight, s.rotation);
                            } else if (sticker instanceof LinkStickerModel2) {
                                LinkStickerModel2 s = (LinkStickerModel2) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // The geometry (x, y, width, height) and all text and flag fields
                                // go to LinkStickerFactory exactly as read; only the spans
                                // argument comes from processed.
                                result_ = LinkStickerFactory.create(s.position, s.alignment, s.volumeCurveHolder, s.mentionType, s.durationMs, s.textB, s.textH, s.textL, s.textA, s.textJ, s.textI, s.textK, s.label, s.textC, s.textD, s.textF, s.textG, s.textE, s.textN, s.uuid, processed, s.stickerLeft, s.stickerRight, s.x, s.y, s.width, s.height, s.sizeA, s.rotation, s.sizeB, s.flagB, s.flagC, s.flagA, s.flagE, s.flagF, s.flagD);
                            } else if (sticker instanceof MediaBitmapSticker) {
                                MediaBitmapSticker s = (MediaBitmapSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // Built by a direct constructor rather than a factory; processed
                                // sits between stickerLeft and stickerRight, the position it takes
                                // in most of the constructor-built types below.
                                result_ = new MediaBitmapSticker(s.imageAsset, s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.text, s.stickerLeft, processed, s.stickerRight, s.rotation, s.rectLeft, s.rectBottom, s.rectRight, s.rectTop);
                            } else if (sticker instanceof ClipsMediaSticker) {
                                ClipsMediaSticker s = (ClipsMediaSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new ClipsMediaSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.text, s.stickerLeft, processed, s.stickerRight, s.rotation, s.durationMs);
                            } else if (sticker instanceof ItemMetadata2) {
                                ItemMetadata2 s = (ItemMetadata2) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // The three lists listA, listC and listB are handed to the factory
                                // as the same references read from s; only the spans are replaced.
                                result_ = ItemMetadataFactory.create(s.position, s.alignment, s.style, s.doodleRotation, s.bounds, s.mentionType, s.flagA, s.flagB, s.scale, s.textC, s.sizeA, s.textB, s.textA, processed, s.listA, s.listC, s.listB, s.rotation);
                            } else if (sticker instanceof MediaGallerySticker) {
                                MediaGallerySticker s = (MediaGallerySticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaGallerySticker(s.position, s.alignment, s.galleryData, s.bounds, s.mentionType, s.uuid, s.label, s.stickerLeft, processed, s.stickerRight, s.rotation, s.sizeA, s.sizeB, s.flagA);
                            } else if (sticker instanceof MediaAudioSticker) {
                                MediaAudioSticker s = (MediaAudioSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaAudioSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.text, s.stickerLeft, processed, s.stickerRight, s.scale, s.rotation, s.sizeA);
                            } else if (sticker instanceof MediaVideoSticker) {
                                MediaVideoSticker s = (MediaVideoSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // Built with the no-argument constructor and then filled field by
                                // field, so a field added to MediaVideoSticker is not carried into
                                // the rebuilt sticker unless it is also copied here. copy goes
                                // into result_ before it is filled, which is fine because result_
                                // is read only after this branch finishes.
                                MediaVideoSticker copy = new MediaVideoSticker();
                                result_ = copy;
                                copy.uuid = s.uuid;
                                copy.label = s.label;
                                copy.mentionType = s.mentionType;
                                copy.alignment = s.alignment;
                                copy.position = s.position;
                                copy.bounds = s.bounds;
                                copy.rotation = s.rotation;
                                copy.stickerLeft = s.stickerLeft;
                                // The one field taken from somewhere other than s: the filtered
                                // spans replace the originals.
                                copy.spans = processed;
                                copy.stickerRight = s.stickerRight;
                                copy.textA = s.textA;
                                copy.textB = s.textB;
                                copy.sizeC = s.sizeC;
                                copy.sizeB = s.sizeB;
                                copy.sizeA = s.sizeA;
                                copy.scale = s.scale;
                                copy.flagB = s.flagB;
                                copy.flagA = s.flagA;
                                // Keep this write after the last field assignment, matching the
                                // Region2 branch and the constructor.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else if (sticker instanceof MediaLinkSticker) {
                                MediaLinkSticker s = (MediaLinkSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaLinkSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.stickerLeft, processed, s.stickerRight, s.rotation, s.sizeA, s.flagA, s.flagB);
                            } else if (sticker instanceof SocialContextModel) {
                                SocialContextModel s = (SocialContextModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = SocialContextFactory.create(s.position, s.alignment, s.styleA, s.styleB, s.styleC, s.bounds, s.mentionType, s.flagA, s.flagB, s.sizeA, s.sizeB, s.sizeC, s.sizeD, s.durationMs, s.textA, s.textB, s.textC, s.label, s.textD, s.textE, s.textF, s.textG, s.textH, s.uuid, processed, s.stickerLeft, s.listA, s.stickerRight, s.rotation);
                            } else if (sticker instanceof ClipsTextModel) {
                                ClipsTextModel s = (ClipsTextModel) sticker;
                                // The only type rebuilt through a builder seeded from the existing
                                // model, so whatever the builder takes from s carries over and
                                // only itemList is replaced. This branch does not call
                                // LayoutInflaterUtils.ensureInitialized().
                                ClipsTextModelBuilder b = new ClipsTextModelBuilder(s);
                                // For this type the filtered spans go into itemList rather than
                                // into a field named spans.
                                b.itemList = processed;
                                result_ = b.build();
                            } else if (sticker instanceof LinkInfoModel) {
                                LinkInfoModel s = (LinkInfoModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = LinkInfoFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.sizeA, s.flagA, s.flagB, s.textH, s.textB, s.textC, s.textD, s.label, s.textE, s.textF, s.textG, s.textA, processed, s.stickerLeft, s.stickerRight, s.rotation);
                            } else if (sticker instanceof MediaPollSticker) {
                                MediaPollSticker s = (MediaPollSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaPollSticker(s.position, s.alignment, s.pollData, s.bounds, s.mentionType, s.sizeA, s.textB, s.textA, s.stickerLeft, processed, s.stickerRight, s.rotation);
                            } else if (sticker instanceof MediaLyricsSticker) {
                                MediaLyricsSticker s = (MediaLyricsSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaLyricsSticker(s.position, s.alignment, s.bounds, s.style, s.timing, s.mentionType, s.uuid, s.label, s.stickerLeft, processed, s.stickerRight, s.lines, s.rotation, s.sizeA);
                            } else if (sticker instanceof HashtagSticker) {
                                HashtagSticker s = (HashtagSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new HashtagSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.text, s.textA, s.textB, s.textC, s.textD, s.textE, s.textF, s.stickerLeft, processed, s.stickerRight, s.rotation);
                            } else if (sticker instanceof ProductTagSticker) {
                                ProductTagSticker s = (ProductTagSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new ProductTagSticker(s.position, s.alignment, s.bounds, s.productData, s.mentionType, s.textB, s.textA, s.stickerLeft, processed, s.stickerRight, s.rotation);
                            } else if (sticker instanceof MediaMentionSticker) {
                                MediaMentionSticker s = (MediaMentionSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // The user reference, text size and max width are carried over;
                                // processed again sits between stickerLeft and stickerRight.
                                result_ = new MediaMentionSticker(s.position, s.alignment, s.user, s.bounds, s.mentionType, s.uuid, s.text, s.label, s.stickerLeft, processed, s.stickerRight, s.textSize, s.rotation, s.maxWidth);
                            } else if (sticker instanceof ProductSticker) {
                                ProductSticker s = (ProductSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new ProductSticker(s.position, s.alignment, s.bounds, s.style, s.timing, s.mentionType, s.uuid, s.text, s.stickerLeft, processed, s.stickerRight, s.rotation, s.sizeA);
                            } else if (sticker instanceof MediaPromptSticker) {
                                MediaPromptSticker s = (MediaPromptSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaPromptSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.textA, s.textB, s.stickerLeft, processed, s.stickerRight, s.rotation, s.flagA);
                            } else if (sticker instanceof MediaGifSticker) {
                                MediaGifSticker s = (MediaGifSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = MediaGifFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.textA, s.text, s.textC, s.label, s.uuid, processed, s.stickerLeft, s.stickerRight, s.scaleA, s.rotation, s.scaleB, s.sizeA, s.x, s.y);
                            } else if (sticker instanceof MediaPageSticker) {
                                MediaPageSticker s = (MediaPageSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = PageStickerFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.sizeA, s.sizeB, s.label, s.textA, s.textB, s.uuid, processed, s.stickerLeft, s.listA, s.listB, s.stickerRight, s.rotation, s.flagA, s.flagB);
                            } else if (sticker instanceof PromptStickerModel2) {
                                PromptStickerModel2 s = (PromptStickerModel2) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // The longest call here: the twelve flags flagA through flagL are
                                // passed in that order by position, so their order must match the
                                // factory's parameters exactly.
                                result_ = PromptStickerFactory.create(s.position, s.alignment, s.timeRange, s.electionInfo, s.styleA, s.styleB, s.bounds, s.mentionType, s.failureTooltip, s.flagA, s.flagB, s.flagC, s.flagD, s.flagE, s.flagF, s.flagG, s.flagH, s.flagI, s.flagJ, s.flagK, s.flagL, s.textB, s.textC, s.textA, s.textG, s.textH, s.textK, s.textN, s.textJ, s.listA, processed, s.stickerLeft, s.stickerRight, s.sizeA, s.rotation);
                            } else if (sticker instanceof PollStickerModel) {
                                PollStickerModel s = (PollStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = PollStickerFactory.create(s.position, s.alignment, s.bounds, s.styleA, s.mentionType, s.flagA, s.flagB, s.durationMs, s.textC, s.label, s.textA, s.textB, s.textD, s.textE, s.textF, s.uuid, processed, s.stickerLeft, s.listA, s.stickerRight, s.rotation);
                            } else if (sticker instanceof QuestionStickerModel) {
                                QuestionStickerModel s = (QuestionStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = QuestionStickerFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.flagA, s.flagB, s.sizeA, s.sizeB, s.textA, s.textB, s.textC, s.label, s.textD, s.textE, s.textF, s.textG, s.uuid, processed, s.stickerLeft, s.listA, s.listB, s.stickerRight, s.rotation);
                            } else if (sticker instanceof SliderStickerModel) {
                                SliderStickerModel s = (SliderStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = SliderStickerFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.flagA, s.flagB, s.scale, s.sizeB, s.sizeA, s.textA, s.textB, s.label, s.textC, s.textD, s.textE, s.uuid, processed, s.stickerLeft, s.stickerRight, s.rotation);
                            } else if (sticker instanceof Region2) {
                                Region2 s = (Region2) sticker;
                                // Region2 is the only branch that repeats the null check on the
                                // cast value.
                                NullChecks.checkNotNull(s);
                                LayoutInflaterUtils.ensureInitialized();
                                // Region2.create receives only position, alignment, mentionType,
                                // uuid and label. Everything else, including the filtered spans,
                                // is assigned afterwards, so a field added to Region2 is dropped
                                // from the rebuilt sticker unless it is also copied below.
                                Region2 r = Region2.create(s.position, s.alignment, s.mentionType, s.uuid, s.label);
                                result_ = r;
                                r.bounds = s.bounds;
                                r.rotation = s.rotation;
                                r.listA = s.listA;
                                // As in the MediaVideoSticker branch, the spans field takes
                                // processed while every other field is copied from s.
                                r.spans = processed;
                                r.listD = s.listD;
                                r.textN = s.textN;
                                r.textM = s.textM;
                                r.textL = s.textL;
                                r.textG = s.textG;
                                r.listE = s.listE;
                                r.listB = s.listB;
                                r.listF = s.listF;
                                r.flagA = s.flagA;
                                r.textF = s.textF;
                                r.textK = s.textK;
                                r.textI = s.textI;
                                r.textE = s.textE;
                                r.listC = s.listC;
                                r.listG = s.listG;
                                r.scaleA = s.scaleA;
                                r.scaleB = s.scaleB;
                                r.flagB = s.flagB;
                                r.sizeA = s.sizeA;
                                r.textJ = s.textJ;
                                r.flagC = s.flagC;
                                r.flagD = s.flagD;
                                r.fieldA = s.fieldA;
                                r.ringGlyph = s.ringGlyph;
                                r.fieldB = s.fieldB;
                                r.listH = s.listH;
                                r.flagE = s.flagE;
                                r.listI = s.listI;
                                r.flagG = s.flagG;
                                // Stays after the last field copy, as in the MediaVideoSticker
                                // branch.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else if (sticker instanceof TextStickerModel) {
                                TextStickerModel s = (TextStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // Shadow offsets, alpha, two scales and two rotations (rotationF
                                // and rotationA, distinct fields) are all passed positionally,
                                // alongside the text, list and flag fields.
                                result_ = TextStickerFactory.create(s.imageAsset, s.position, s.alignment, s.styleA, s.bounds, s.styleC, s.styleD, s.styleB, s.mentionType, s.shadowLayer, s.textN, s.textI, s.textT, s.textX, s.textA, s.textQ, s.textU, s.textS, s.uuid, s.listD, processed, s.stickerLeft, s.listA, s.stickerRight, s.rotationF, s.depth, s.height, s.width, s.x, s.y, s.shadowLayerDx, s.shadowLayerDy, s.alphaF, s.scaleB, s.scaleA, s.rotationA, s.sizeA, s.sizeD, s.sizeB, s.flagD, s.flagE, s.flagF);
                            } else if (sticker instanceof VisualReplyModel) {
                                VisualReplyModel s = (VisualReplyModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = VisualReplyFactory.create(s.position, s.alignment, s.timeRange, s.bounds, s.mentionType, s.scale, s.sizeA, s.textA, s.label, s.textB, s.textC, s.textD, s.textE, s.textF, s.uuid, processed, s.stickerLeft, s.stickerRight, s.rotation, s.flagA);
                            } else if (sticker instanceof ClipStickerModel) {
                                ClipStickerModel s = (ClipStickerModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = ClipFactory.create(s.position, s.alignment, s.timeRangeA, s.timeRangeB, s.bounds, s.styleA, s.mentionType, s.textB, s.textA, s.textC, s.textG, s.textD, s.textE, s.uuid, processed, s.stickerLeft, s.stickerRight, s.sizeA, s.rotation, s.flagA);
                            } else if (sticker instanceof MediaSubjectTagSticker) {
                                MediaSubjectTagSticker s = (MediaSubjectTagSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // One of two types here with a stickerMiddle field. processed sits
                                // right after stickerLeft, followed by stickerRight and then
                                // stickerMiddle.
                                result_ = new MediaSubjectTagSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.text, s.videoSegmentId, s.subjectMaskId, s.stickerLeft, processed, s.stickerRight, s.stickerMiddle, s.rotation, s.backgroundColor);
                            } else if (sticker instanceof MediaAccountSnippetSticker) {
                                MediaAccountSnippetSticker s = (MediaAccountSnippetSticker) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                result_ = new MediaAccountSnippetSticker(s.position, s.alignment, s.bounds, s.mentionType, s.uuid, s.label, s.accountId, s.username, s.fullName, s.textA, s.stickerLeft, processed, s.stickerRight, s.rotation, s.isVerified);
                            } else if (sticker instanceof LegacyLayoutModel) {
                                LegacyLayoutModel s = (LegacyLayoutModel) sticker;
                                LayoutInflaterUtils.ensureInitialized();
                                // In this factory call processed comes before stickerLeft,
                                // stickerMiddle and stickerRight, unlike the constructor-built
                                // MediaSubjectTagSticker above.
                                result_ = LegacyLayoutFactory.create(s.position, s.alignment, s.bounds, s.mentionType, s.x, s.y, s.width, s.height, s.sizeA, s.sizeB, s.textB, s.textC, s.uuid, processed, s.stickerLeft, s.stickerMiddle, s.stickerRight, s.rotation);
                            } else if (sticker instanceof EmptyStickerModel) {
                                // left unchanged
                            } else {
                                // Reached only when a sticker's spans survive filtering and its
                                // type matches none of the branches above. Stickers without spans,
                                // or whose filtered spans are null or empty, never get here, so a
                                // new sticker type needs its own branch before it can carry spans.
                                // The value returned by CollectionUtils4.unreachable() is thrown.
                                throw CollectionUtils4.unreachable();
                            }
                        }
                    }
                    // Runs for every sticker, rebuilt or not, so results are added in input order
                    // with exactly one add per sticker.
                    filtered.add(result_);
                }

                // mentionAdapter is assigned only inside the anySpans branch, wrapping the
                // collection filled above.
                result.mentionAdapter = new ItemsSupplier(filtered);
            }
        }
        // Returned whether or not mentionAdapter was set.
        return result;
    }
}
