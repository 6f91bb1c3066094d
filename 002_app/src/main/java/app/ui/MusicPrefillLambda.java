/*
 * A single Function1 whose invoke behaviour is chosen by kind, with primary, secondary and the
 * argument read differently in each branch. Kinds 2 to 5 take a composer draft and return a draft.
 * They add one track, add each picked track at its first highlight time, prefill shared music, or
 * swap a resolved track in for a placeholder attachment. Kind 6 turns a shopping attachment's
 * featured product into a LightboxProduct by looking up its URL in an index built from the
 * conversation's messages, which is cached through a static weak reference. Every other kind
 * restores cashtags into the draft.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.music.model.MusicPickerResult;
import com.dalnera.barcelona.creation.viewmodel.CashtagDraftRestoreUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.SharedMusicPrefillUseCase;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.shopping.model.ShoppingFeaturedProduct;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MusicPrefillLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Secondary comes before primary in the arguments, the reverse of the field order.
     */
    public MusicPrefillLambda(int kind, Object secondary, Object primary) {
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductEntry entry;
        int i = this.kind;
        if (i == 2) {
            ComposerDraft2 composerDraft2 = (ComposerDraft2) obj;
            NullChecks.checkIndex(composerDraft2, 0);
            // The track is given its default source first, and then the view model's music
            // controller builds the new draft from it.
            return ((NewThreadViewModel) this.primary).musicController.addMusicTrack(MusicTrackModel.withDefaultSource((MusicTrackModel) this.secondary), composerDraft2);
        } else if (i == 3) {
            ComposerDraft2 composerDraft22 = (ComposerDraft2) obj;
            NullChecks.checkIndex(composerDraft22, 0);
            List<MusicTrackModel> list = ((MusicPickerResult) this.secondary).tracks;
            NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.primary;
            // Each addition uses the draft returned by the one before it, so tracks build up in
            // list order. An empty list returns the input draft unchanged.
            for (MusicTrackModel musicTrackModel : list) {
                // The first highlight start time is used, and a track with no highlights keeps its
                // own startTimeMs. For example, highlights [12000, 45000] start the track at 12000
                // ms.
                Number number = (Number) ListUtils5.firstOrNull(musicTrackModel.highlightStartTimesMs);
                MusicTrackModel trackAtStart = MusicTrackModel.withStartTime(musicTrackModel, number != null ? number.intValue() : musicTrackModel.startTimeMs);
                composerDraft22 = newThreadViewModel.musicController.addMusicTrack(trackAtStart, composerDraft22);
            }
            return composerDraft22;
        } else if (i == 4) {
            ComposerDraft2 composerDraft23 = (ComposerDraft2) obj;
            NullChecks.checkIndex(composerDraft23, 0);
            // When the draft has metadata but no music attachment yet, the track is attached
            // directly under a new virtual id. Otherwise the controller's addMusicTrack produces
            // the draft.
            if (composerDraft23.metadata != null && !((SharedMusicPrefillUseCase) this.primary).musicController.hasMusicAttachment()) {
                MusicTrackModel musicTrackModel2 = (MusicTrackModel) this.secondary;
                // The source type becomes PREFERRED when the track is marked preferred, and
                // DEFAULT otherwise.
                MusicTrackModel withSource = MusicTrackModel.withSource(musicTrackModel2.source.withType(musicTrackModel2.isPreferred ? MusicSourceTypes.PREFERRED : MusicSourceTypes.DEFAULT), musicTrackModel2);
                // The id is "virtual:" followed by a random UUID, so each prefill gets its own
                // attachment id.
                return ComposerDraftUpdater.withAttachments(composerDraft23, ComposerDraftUpdater.attachmentsOf(composerDraft23).withMusicTrack(withSource, ChangeTracker.concat("virtual:", UUID.randomUUID())));
            } else {
                return ((SharedMusicPrefillUseCase) this.primary).musicController.addMusicTrack((MusicTrackModel) this.secondary, composerDraft23);
            }
        } else if (i == 5) {
            ComposerDraft2 composerDraft25 = (ComposerDraft2) obj;
            NullChecks.checkIndex(composerDraft25, 0);
            ComposerDraftUpdater updater = ComposerDraftUpdater.INSTANCE;
            String str = ((MusicAttachment) this.primary).id;
            MusicTrackModel musicTrackModel3 = ((MusicAttachment) this.primary).track;
            MusicTrackModel musicTrackModel4 = (MusicTrackModel) this.secondary;
            ThreadMetadata2 threadMetadata2 = composerDraft25.metadata;
            Attachment attachment = null;
            if (threadMetadata2 != null) {
                // A linear search for the first attachment with the placeholder's id. With no
                // metadata or no match, attachment stays null and the draft is returned as it is.
                Iterator it = threadMetadata2.attachments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (str.equals(((Attachment) next).getId())) {
                            attachment = (Attachment) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (attachment instanceof MusicAttachment) {
                MusicAttachment musicAttachment = (MusicAttachment) attachment;
                // Only an attachment without downloaded audio that still points at the same track is replaced
                if (musicAttachment != null && ((musicAttachment.track.audioUrl == null || musicAttachment.track.audioUrl.length() == 0) && ((musicAttachment.track.previewUrl == null || musicAttachment.track.previewUrl.length() == 0) && musicAttachment.track.trackId.equals(musicTrackModel3.trackId) && NullChecks.areEqual(musicAttachment.track.artistId, musicTrackModel3.artistId)))) {
                    MusicTrackModel musicTrackModel5 = musicAttachment.track;
                    int i2 = musicTrackModel5.startTimeMs;
                    // The placeholder's source, duration and start time are passed into the copy
                    // together with the track from secondary, and the attachment is replaced under
                    // the same id.
                    return updater.replaceMusicTrack(MusicTrackModel.copy(musicTrackModel5.source, musicTrackModel4, null, musicTrackModel5.durationMs, i2, 7337471), composerDraft25, str);
                }
            }
            // Any mismatch leaves the draft unchanged: no attachment, a non-music attachment,
            // audio or preview already present, or a different track or artist.
            return composerDraft25;
        } else if (i == 6) {
            int errorCode = ComposeUtils.getErrorCode(obj);
            HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) this.primary;
            PresentationState presentationState = (PresentationState) this.secondary;
            // A non-zero error code from the argument throws before anything else is read.
            if (errorCode != 0) {
                throw ErrorFactory.noImplementationError(errorCode);
            }
            // Only the first featured product is used, and an attachment with none yields null.
            ShoppingFeaturedProduct shoppingFeaturedProduct = (ShoppingFeaturedProduct) ListUtils5.firstOrNull(hatchAttachmentFile.featuredProducts);
            if (shoppingFeaturedProduct == null) {
                return null;
            }
            List list2 = presentationState.messages;
            String str2 = shoppingFeaturedProduct.url;
            // The index is cached per message list and rebuilt when the list changes
            Reference reference = ProductIndexCache.cachedIndex;
            ProductIndex productIndex = reference == null ? null : (ProductIndex) reference.get();
            // The index is rebuilt when the weak reference is unset or cleared, or when it was
            // built for a different list. The check compares identity, so an equal but separate
            // list also forces a rebuild.
            if (productIndex == null || productIndex.messages != list2) {
                NullChecks.requireNonNull(list2);
                productIndex = new ProductIndex();
                productIndex.messages = list2;
                productIndex.textProducts = new HashMap();
                productIndex.widgetProducts = new HashMap();
                // Each message adds its text-segment products to one map and its widget products
                // to a second map.
                Iterator it2 = new SnapshotListState(list2).iterator();
                while (it2.hasNext()) {
                    AgentPresentation message2 = ComposeUtils2.nextMessage(it2);
                    List list3 = message2.textSegments;
                    if (list3 != null) {
                        Iterator it3 = list3.iterator();
                        while (it3.hasNext()) {
                            ShoppingResultProduct shoppingResultProduct = ((HatchTextEntitySegment) it3.next()).product;
                            if (shoppingResultProduct != null) {
                                String str3 = shoppingResultProduct.url;
                                if (str3 != null) {
                                    String normalizedUrl = UrlNormalizer.normalize(str3);
                                    if (normalizedUrl != null) {
                                        // Keys are normalized, lower-cased URLs. Empty keys are
                                        // skipped, and the first product seen for a key wins, so
                                        // later duplicates are ignored.
                                        String key = ObjectHelpers.toLowerCaseLocale(normalizedUrl);
                                        if (key.length() != 0 && !productIndex.textProducts.containsKey(key)) {
                                            // An excluded product still claims its key, with a
                                            // null entry. A later lookup of that URL then returns
                                            // null, and the text entry also blocks fallback to the
                                            // widget map.
                                            if (shoppingResultProduct.excluded) {
                                                entry = null;
                                            } else {
                                                String str4 = message2.responseId;
                                                // Text-sourced products are tagged with the
                                                // "shopping_results" surface and keep the URL before
                                                // it was normalized.
                                                ShoppingProductSource textSource = new ShoppingProductSource(null, null, null, null, "shopping_results", str4, str3, 0);
                                                entry = new ProductEntry();
                                                entry.product = shoppingResultProduct;
                                                entry.source = textSource;
                                                entry.responseId = str4;
                                                entry.widgetId = null;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            productIndex.textProducts.put(key, entry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    List list4 = message2.widgets;
                    if (list4 == null) {
                        // A missing widget list is treated as empty.
                        list4 = EmptyList2.INSTANCE;
                    }
                    Iterator it4 = list4.iterator();
                    while (it4.hasNext()) {
                        HatchWidgetPresentation nextPresentation = ComposeUtils2.nextPresentation(it4);
                        HatchPresentationData hatchPresentationData = nextPresentation.data;
                        if (!(hatchPresentationData instanceof ShoppingResultsPresentationData)) {
                            hatchPresentationData = null;
                        }
                        ShoppingResultsPresentationData shoppingResultsPresentationData = (ShoppingResultsPresentationData) hatchPresentationData;
                        if (shoppingResultsPresentationData != null) {
                            ShoppingResultsPresentation shoppingResultsPresentation = shoppingResultsPresentationData.presentation;
                            if (shoppingResultsPresentation != null) {
                                // i3 is the product's position within its widget's product list
                                // and is stored in the source. The negative check throws if the
                                // counter has wrapped.
                                int i3 = 0;
                                for (Object obj2 : shoppingResultsPresentation.products) {
                                    int i4 = i3 + 1;
                                    if (i3 < 0) {
                                        ThrowHelper.unreachable();
                                        throw ExceptionFactory2.createAndThrow();
                                    }
                                    ShoppingResultProduct shoppingResultProduct2 = (ShoppingResultProduct) obj2;
                                    String str5 = shoppingResultProduct2.url;
                                    if (str5 != null) {
                                        String normalizedUrl2 = UrlNormalizer.normalize(str5);
                                        if (normalizedUrl2 != null) {
                                            String key2 = ObjectHelpers.toLowerCaseLocale(normalizedUrl2);
                                            if (key2.length() != 0 && !productIndex.widgetProducts.containsKey(key2)) {
                                                if (shoppingResultProduct2.excluded) {
                                                    entry = null;
                                                } else {
                                                    String str6 = nextPresentation.widgetId;
                                                    String str7 = nextPresentation.title;
                                                    // Blank widget titles are stored as null.
                                                    if (str7 == null || StringUtils2.isBlank(str7)) {
                                                        str7 = null;
                                                    }
                                                    ShoppingProductSource shoppingProductSource = new ShoppingProductSource(shoppingResultProduct2.rank, str6, str7, shoppingResultsPresentation.query, shoppingResultsPresentation.surface, null, null, i3);
                                                    String str8 = nextPresentation.responseId;
                                                    // The widget's response id is used first, and the
                                                    // message's response id is the fallback.
                                                    if (str8 == null) {
                                                        str8 = message2.responseId;
                                                    }
                                                    entry = new ProductEntry();
                                                    entry.product = shoppingResultProduct2;
                                                    entry.source = shoppingProductSource;
                                                    entry.responseId = str8;
                                                    entry.widgetId = str6;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                }
                                                productIndex.widgetProducts.put(key2, entry);
                                            }
                                        }
                                    }
                                    i3 = i4;
                                }
                            }
                        }
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Only a weak reference is stored in the static cache, so the index can be
                // collected and rebuilt on a later call.
                ProductIndexCache.cachedIndex = new WeakReference(productIndex);
            }
            if (str2 == null) {
                return null;
            }
            NullChecks.requireNonNull(str2);
            String normalizedFeaturedUrl = UrlNormalizer.normalize(str2);
            if (normalizedFeaturedUrl == null) {
                return null;
            }
            // The featured URL goes through the same normalize and lower-case steps as the index
            // keys so that the lookup can match.
            String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(normalizedFeaturedUrl);
            if (lowerCaseLocale.length() == 0) {
                return null;
            }
            // Products from text segments take precedence over widget products
            AbstractMap products = productIndex.textProducts;
            if (!products.containsKey(lowerCaseLocale)) {
                products = productIndex.widgetProducts;
            }
            ProductEntry match = (ProductEntry) products.get(lowerCaseLocale);
            if (match == null) {
                return null;
            }
            ShoppingResultProduct shoppingResultProduct3 = match.product;
            ShoppingProductSource shoppingProductSource2 = match.source;
            String str9 = match.responseId;
            String str10 = shoppingResultProduct3.displayTitle;
            // The display title falls back to the plain title.
            if (str10 == null) {
                str10 = shoppingResultProduct3.title;
            }
            String str11 = shoppingResultProduct3.externalUrl;
            if (str11 != null) {
                // The external URL is kept only when the product opens externally or is a
                // browser-type product.
                if (!(shoppingResultProduct3.opensExternally || shoppingResultProduct3.productType == ShoppingProductType.BROWSER)) {
                    str11 = null;
                }
            }
            String str12 = shoppingResultProduct3.priceText;
            String label = ProductLabels.describe(shoppingResultProduct3);
            String str13 = match.widgetId;
            String str14 = presentationState.conversationId;
            // The analytics record the number of featured products on the attachment as
            // product_count.
            CartAnalytics analytics = ShoppingAnalyticsFactory.create(ShoppingFormat.LIGHTBOX, null, shoppingResultProduct3, str14, str13, MapFactory2.mapOf("product_count", String.valueOf(hatchAttachmentFile.featuredProducts.size())), true);
            // For example, conversation c1 and attachment a9 give the key
            // "lightbox_featured_product:c1:a9".
            String productKey = ConcatHelper.concat("lightbox_featured_product:", str14, ":", hatchAttachmentFile.id);
            String entryPoint = presentationState.entryPoint;
            NullChecks.checkIndex(shoppingProductSource2, 1);
            NullChecks.requireNonEmpty(str9);
            NullChecks.requireValue(analytics);
            LightboxProduct lightboxProduct = new LightboxProduct();
            lightboxProduct.product = shoppingResultProduct3;
            lightboxProduct.source = shoppingProductSource2;
            lightboxProduct.responseId = str9;
            lightboxProduct.title = str10;
            lightboxProduct.externalUrl = str11;
            lightboxProduct.priceText = str12;
            lightboxProduct.label = label;
            lightboxProduct.widgetId = str13;
            lightboxProduct.analytics = analytics;
            lightboxProduct.key = productKey;
            lightboxProduct.entryPoint = entryPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return lightboxProduct;
        } else {
            ComposerDraft2 composerDraft24 = (ComposerDraft2) obj;
            NullChecks.requireNonNull(composerDraft24);
            // Every kind not handled above lands here, including 0 and 1, and cashtags are
            // restored from the map in secondary.
            return CashtagDraftRestoreUseCase.restore(composerDraft24, (Map) this.secondary);
        }
    }
}
