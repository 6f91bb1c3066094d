/*
 * Runs one of several composer actions, picked by the kind given to the constructor, with payload
 * holding whatever that action reads. Kinds 0, 5, 6 and 7 take a ComposerDraft2 and return a new
 * draft built through its with* helpers. Kinds 1 and 2 and the default branch pass an attachment
 * or media item to a Function3 held in payload and return Unit. Every branch casts payload without
 * checking it, so the payload's runtime type must match the kind or the cast throws
 * ClassCastException.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.AltTextResult;
import com.dalnera.barcelona.creation.model.AltTextTarget;
import com.dalnera.barcelona.creation.model.AltTextTarget$CarouselCard;
import com.dalnera.barcelona.creation.model.AltTextTarget$Media;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposerResultLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1, 2, 5, 6 or 7 falls through to the
     * media-item branch in default.
     */
    public final int kind;
    public final Object payload;

    public ComposerResultLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ComposerDraft2 draft = CollectionUtils.castChecked(obj);
                // Matches the payload state's mention tags against the name pulled from the draft.
                // A null match result stays null rather than becoming an empty list, so
                // withMentions then receives null.
                List matched = MentionMatcher.match(((InlineReplyComposerState) this.payload).mentionTags, CollectionUtils.getNestedName(draft));
                return ComposerDraft2.withMentions(draft, matched != null ? ImmutableList2.fromList(matched) : null);
            }
            case 1:
            case 2: {
                // Kinds 1 and 2 share this body. The model's kind, id and label become the three
                // arguments of the payload callback.
                GlimmerAttachmentModel glimmerAttachmentModel = (GlimmerAttachmentModel) obj;
                NullChecks.requireNotNull(glimmerAttachmentModel);
                ((Function3) this.payload).invoke(glimmerAttachmentModel.kind, glimmerAttachmentModel.id, glimmerAttachmentModel.label);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerDraft2 draft2 = CollectionUtils.castChecked(obj);
                List media = (List) this.payload;
                AbstractCollection keep = ComposerUtils.newArrayList();
                // The kept list comes from the payload list, not from the draft, and each
                // MediaItemInfo entry is dropped. For example, [photoA, aMediaItemInfo, photoB]
                // becomes the draft's new media [photoA, photoB].
                for (Object next : media) {
                    if (!(next instanceof MediaItemInfo)) {
                        keep.add(next);
                    }
                }
                return ComposerDraft2.withMedia(draft2, ImmutableList2.fromCollection(keep));
            }
            case 6: {
                ComposerDraft2 castChecked = CollectionUtils.castChecked(obj);
                // Same as kind 0, except that the tag list comes straight from the payload.
                List list = MentionMatcher.match((List) this.payload, CollectionUtils.getNestedName(castChecked));
                return ComposerDraft2.withMentions(castChecked, list != null ? ImmutableList2.fromList(list) : null);
            }
            case 7: {
                ComposerDraft2 draft3 = (ComposerDraft2) obj;
                NullChecks.checkParameter(draft3, 0);
                AltTextResult altTextResult = (AltTextResult) this.payload;
                AltTextTarget altTextTarget = altTextResult.target;
                // Media targets are found by position among the draft items, card targets go
                // through the draft's card source, and any other target type throws.
                if (altTextTarget instanceof AltTextTarget$Media) {
                    int idx = ((AltTextTarget$Media) altTextTarget).index;
                    String str = altTextResult.text;
                    ItemList2 items = draft3.items;
                    // An empty item collection skips the search and returns the draft unchanged.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator it2 = items.iterator();
                        while (it2.hasNext()) {
                            if (ValueHelpers.nextMediaItem(it2).getPosition() == idx) {
                                // Clearing alt text for a position that has none returns the same
                                // draft instance. Any other text, including empty text over an
                                // existing entry, is stored with withEntry. If no item has the
                                // position, the draft comes back unchanged.
                                if (str.length() == 0 && !draft3.altTexts.containsKey(idx)) {
                                    return draft3;
                                }
                                return ComposerDraft2.withAltText(draft3, draft3.altTexts.withEntry(idx, str));
                            }
                        }
                    }
                    return draft3;
                }
                if (!(altTextTarget instanceof AltTextTarget$CarouselCard)) {
                    throw ComposerUtils.newIllegalState();
                }
                CardSource2 cardSource = draft3.cardSource;
                if (cardSource != null) {
                    String cardId = ((AltTextTarget$CarouselCard) altTextTarget).cardId;
                    String str2 = altTextResult.text;
                    NullChecks.checkParameter(cardId, 0);
                    // Only cards that the source already reports through hasCaption are changed.
                    // Empty text removes the caption key and other text replaces it. The rebuilt
                    // card source keeps its id, type, media and enabled flag.
                    if (cardSource.hasCaption(cardId)) {
                        int length = str2.length();
                        CaptionSource captions = cardSource.captions;
                        CaptionSource newCaptions = length == 0 ? captions.withoutKey(cardId) : captions.withEntry(cardId, str2);
                        ItemList2 items2 = cardSource.mediaItems;
                        cardSource = CardSource2.create(cardSource.cardId, cardSource.cardType, items2, newCaptions, cardSource.enabled);
                    }
                } else {
                    cardSource = null;
                }
                return ComposerDraft2.withCardSource(draft3, cardSource);
            }
            default: {
                MediaItem10 item = (MediaItem10) obj;
                NullChecks.requireNotNull(item);
                // A video counts as an AnimatedMediaPicker attachment. Other items map to Camera
                // when their source is Camera and to MediaPicker otherwise. The callback gets that
                // type, ITEM_TAP and a null third argument.
                AttachmentType type = item instanceof VideoAttachment2 ? AttachmentType.AnimatedMediaPicker
                        : item.getSource() == UserTagInfo.Camera ? AttachmentType.Camera : AttachmentType.MediaPicker;
                ((Function3) this.payload).invoke(type, ActionSource2.ITEM_TAP, null);
                return Unit.INSTANCE;
            }
        }
    }
}
