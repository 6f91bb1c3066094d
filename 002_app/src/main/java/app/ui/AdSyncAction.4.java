/*
 * Copies each non-null field of one ItemMetadata onto the ItemMetadata held by a MediaItemEditor,
 * and leaves fields that are null on the source as the editor already has them. AdSyncAction
 * carries the source and the editor, and the static applyFields walks the source fields in one
 * fixed sequence. Each field takes one of three paths. A nested object is combined with the
 * editor's current object by a type-specific helper, or installed as-is when the editor has none.
 * Lists, enums and some scalars go straight to an editor setter. The other scalars are compared
 * with equals and, only when they differ, written into editor.metadata and reported through
 * editor.updater.
 */
package app.ui;
import com.dalnera.api.schemas.BrandedContentGatingInfoIntf;
import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.api.schemas.FocalPoint;
import com.dalnera.api.schemas.GizmoSource;
import com.dalnera.api.schemas.GlimmerInfo;
import com.dalnera.api.schemas.HorizonAttributionIntf;
import com.dalnera.api.schemas.IAASingleAdFormatInfo;
import com.dalnera.api.schemas.IABPostClickDataDict;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentsDict;
import com.dalnera.api.schemas.IGAdReelsCTAOptimizationDataDict;
import com.dalnera.api.schemas.IGAdVideoToCarouselCutInfoDict;
import com.dalnera.api.schemas.IGAdsProfileExtensionCardDict;
import com.dalnera.api.schemas.IGAdsSocialProofFBAdsAggregationInfoDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDict;
import com.dalnera.api.schemas.IGIGAdsIABScreenshotDataListDict;
import com.dalnera.api.schemas.IGInstreamAdMediaEligibilityInfo;
import com.dalnera.api.schemas.IGMediaZoomInfo;
import com.dalnera.api.schemas.IGMobileAppInstallCardDict;
import com.dalnera.api.schemas.IGQnAInfoDict;
import com.dalnera.api.schemas.IGStoryMiniPDPCardInfoDict;
import com.dalnera.api.schemas.InterestMetadata;
import com.dalnera.api.schemas.LinkedMediaPlaylistData;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MVLinkRenderInfo;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.api.schemas.MetaPlaceDict;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.SpritesheetInfo;
import com.dalnera.api.schemas.StoryProfileVisitSpilloverInfo;
import com.dalnera.api.schemas.TeenProjectInfo;
import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.api.schemas.WearablesAppAttributionIntf;
import com.dalnera.api.schemas.XDTAdLegibilityDetails;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.api.schemas.XDTThreadsTopReply;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.shopping.clips.IGTVShoppingInfoIntf;
import com.dalnera.model.showreel.IgShowreelComposition;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.dalnera.user.model.UpcomingEvent;

import java.util.List;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds the two references that applyFields reads: the metadata to copy from and the editor to
 * copy into. It also holds a ParserContext. The class implements Kotlin's Function0, the
 * no-argument function type, so an instance can be passed wherever such a function is expected.
 * The field walk itself lives in the static applyFields, which takes the action as its only
 * argument.
 */
public final class AdSyncAction extends _6jZ implements Function0 {
    /**
     * Source of every value written by applyFields. It is read once into a local before any field
     * is touched. A null here therefore throws NullPointerException at the first field access,
     * before the editor has been changed at all.
     */
    public final ItemMetadata source;
    /**
     * Editor whose metadata object is written directly by the compare-and-report branches, and
     * whose setters and updater handle everything else. It is dereferenced only inside a non-null
     * check on some source field. A source whose fields are all null therefore never touches the
     * editor, even if this reference is null.
     */
    public final MediaItemEditor targetEditor;
    public final ParserContext syncHelper;

    // Copies every non-null field of the source metadata onto the target editor. Nested models are merged
    // with the editor's current value; plain values are only written and reported when they change.
    public static void applyFields(AdSyncAction action) {
        // Fields are applied one after another with no rollback. If a merge helper, a setter or an
        // updater call throws partway through, every field before it stays applied and every field
        // after it is skipped. Re-running the pass is the only way to finish such a partial sync.
        // Fields that already match are skipped on the re-run by the equals checks.
        ItemMetadata sync = action.source;
        FeedDemotionControlDictIntf demotionControl = sync.demotionControl;
        if (demotionControl != null) {
            MediaItemEditor editor = action.targetEditor;
            FeedDemotionControlDictIntf current = editor.metadata.demotionControl;
            // The merge helper receives the editor's current value first and the incoming value
            // second, and every merge in this method uses that same order. When the editor holds
            // no demotion control, the merge is bypassed and the source's own object reference
            // goes to the setter unchanged. Example: a current value of null gives
            // setDemotionControl(incoming), and a non-null current value gives
            // setDemotionControl(DemotionControlMerger.merge(current, incoming)).
            FeedDemotionControlDictIntf merged = current != null ? DemotionControlMerger.merge(current, demotionControl) : demotionControl;
            editor.setDemotionControl(merged);
        }
        List items = sync.items;
        if (items != null) {
            // Lists are never merged with what the editor holds. A non-null source list replaces
            // the editor's list outright, even when it is shorter. An empty list is still
            // non-null, so it also replaces the current one. The same List reference is handed to
            // the setter; applyFields itself makes no copy.
            action.targetEditor.setItems(items);
        }
        MediaDetailsInfo detailsInfo = sync.detailsInfo;
        if (detailsInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaDetailsInfo current = editor.metadata.detailsInfo;
            // A source whose detailsInfo is null leaves the editor's details untouched. This pass
            // can therefore add details or refine them through the merger, but it can never clear
            // them. Clearing would need a path outside this method.
            MediaDetailsInfo merged = current != null ? MediaDetailsInfoMerger.merge(current, detailsInfo) : detailsInfo;
            editor.setDetailsInfo(merged);
        }
        List items1 = sync.items1;
        if (items1 != null) {
            action.targetEditor.setItems1(items1);
        }
        Integer count = sync.count;
        if (count != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // Integer.equals compares the boxed values and returns false when the stored value is
            // null. An editor that has never held a count therefore counts as changed. Example:
            // source 5 with stored null gives a write plus an update. Source 5 with stored 5 skips
            // both. Source 5 with stored 7 writes 5 and reports it.
            if (!count.equals(metadata.count)) {
                // The value goes straight into editor.metadata and bypasses any editor setter. The
                // updater call that follows is the only report of the change, and the two steps
                // belong together. Dropping the report would change the metadata silently.
                // Dropping the write would report a value the metadata does not hold.
                metadata.count = count;
                // The int constant is the only part of this call that says which field changed;
                // the other argument is just the value. Keep it paired with metadata.count
                // whenever this block is moved or copied into a new one.
                editor.updater.updateOptionalIntValueByHashCode(-889919583, count);
            }
        }
        List items2 = sync.items2;
        if (items2 != null) {
            action.targetEditor.setItems2(items2);
        }
        FocalPoint focalPoint = sync.focalPoint;
        if (focalPoint != null) {
            MediaItemEditor editor = action.targetEditor;
            FocalPoint current = editor.metadata.focalPoint;
            // The focal point follows the current-first merge rule. With no current point, the
            // source's FocalPoint object goes straight to setFocalPoint. With a current point,
            // whatever FocalPointMerger returns is installed, and the pass does not inspect that
            // result further.
            FocalPoint merged = current != null ? FocalPointMerger.merge(current, focalPoint) : focalPoint;
            editor.setFocalPoint(merged);
        }
        MediaVariant variant = sync.variant;
        if (variant != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaVariant current = editor.metadata.variant;
            // MediaVariant uses its own helper, MediaVariantMerger. Each nested type in this
            // method is paired with one specific helper, so a new nested field needs its matching
            // helper chosen here rather than a generic one.
            MediaVariant merged = current != null ? MediaVariantMerger.merge(current, variant) : variant;
            editor.setVariant(merged);
        }
        IdentifierIntf identifier = sync.identifier;
        if (identifier != null) {
            MediaItemEditor editor = action.targetEditor;
            IdentifierIntf current = editor.metadata.identifier;
            // Identifier has no merge helper. When the editor already holds one, the result is a
            // new Identifier built only from the incoming value, so nothing of the current
            // identifier's value is kept. When it holds none, the incoming object passes through.
            // Example: current value "a" and incoming "b" give new Identifier("b").
            if (current != null) {
                current.getValue();
                String value = identifier.getValue();
                // Reassigning the local means the setter below receives either this freshly built
                // Identifier or the source's own object. It never receives the identifier the
                // editor already had.
                identifier = new Identifier(value);
            }
            editor.setIdentifier(identifier);
        }
        OverlayLayout overlayLayout = sync.overlayLayout;
        if (overlayLayout != null) {
            MediaItemEditor editor = action.targetEditor;
            OverlayLayout current = editor.metadata.overlayLayout;
            // Overlay layout follows the current-first merge. Because a null on the source skips
            // the block, an overlay layout can be introduced or combined here but never removed.
            OverlayLayout merged = current != null ? OverlayLayoutMerger.merge(current, overlayLayout) : overlayLayout;
            editor.setOverlayLayout(merged);
        }
        CommentGiphyMediaInfoIntf giphyMedia = sync.giphyMedia;
        if (giphyMedia != null) {
            MediaItemEditor editor = action.targetEditor;
            CommentGiphyMediaInfoIntf current = editor.metadata.giphyMedia;
            // The GIF media info is merged by GiphyMediaInfoMerger when the editor already has
            // one. Otherwise the incoming CommentGiphyMediaInfoIntf is installed as the editor's
            // value unchanged.
            CommentGiphyMediaInfoIntf merged = current != null ? GiphyMediaInfoMerger.merge(current, giphyMedia) : giphyMedia;
            editor.setGiphyMedia(merged);
        }
        String text = sync.text;
        if (text != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // String.equals compares content and is case-sensitive. Example: "Ab" against a stored
            // "ab" counts as a change and is reported, while the same text already stored produces
            // no write and no updater call.
            if (!text.equals(metadata.text)) {
                metadata.text = text;
                editor.updater.updateOptionalStringValueByHashCode(633029476, text);
            }
        }
        String text1 = sync.text1;
        if (text1 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // The check compares against the editor's stored value, not against what an earlier
            // pass sent. Syncing the same source twice therefore reports text1 only on the first
            // pass, provided nothing reset the stored value in between.
            if (!text1.equals(metadata.text1)) {
                metadata.text1 = text1;
                editor.updater.updateOptionalStringValueByHashCode(652579291, text1);
            }
        }
        List items3 = sync.items3;
        if (items3 != null) {
            action.targetEditor.setItems3(items3);
        }
        String text2 = sync.text2;
        if (text2 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // text2 is reported through updateOptionalIDValueByHashCode instead of the string
            // variant its neighbours use. The metadata write is identical; only the updater entry
            // point differs. text19, text25, text42 and text57 take this same ID path, so keep
            // each one's updater method as it is when editing.
            if (!text2.equals(metadata.text2)) {
                metadata.text2 = text2;
                editor.updater.updateOptionalIDValueByHashCode(-850703540, text2);
            }
        }
        String text3 = sync.text3;
        if (text3 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text3.equals(metadata.text3)) {
                metadata.text3 = text3;
                editor.updater.updateOptionalStringValueByHashCode(339059881, text3);
            }
        }
        ChallengeItem challenge = sync.challenge;
        if (challenge != null) {
            // ChallengeItem values are never merged. The setter receives the incoming item
            // outright and replaces whatever the editor held. challenge1 through challenge4
            // further down follow the same rule.
            action.targetEditor.setChallenge(challenge);
        }
        List items4 = sync.items4;
        if (items4 != null) {
            action.targetEditor.setItems4(items4);
        }
        CommunityLink communityLink = sync.communityLink;
        if (communityLink != null) {
            MediaItemEditor editor = action.targetEditor;
            CommunityLink current = editor.metadata.communityLink;
            // CommunityLinkMerger combines the stored link with the incoming one. When the editor
            // has no link yet, the incoming CommunityLink becomes the editor's link as-is.
            CommunityLink merged = current != null ? CommunityLinkMerger.merge(current, communityLink) : communityLink;
            editor.setCommunityLink(merged);
        }
        Boolean flag = sync.flag;
        if (flag != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // Boolean flags take the compare-then-write path. Boolean.equals(null) is false, so
            // the first sync of TRUE or FALSE onto an unset flag always writes and reports.
            // Syncing FALSE onto a stored FALSE does nothing.
            if (!flag.equals(metadata.flag)) {
                metadata.flag = flag;
                editor.updater.updateOptionalBooleanValueByHashCode(53851633, flag);
            }
        }
        Boolean flag1 = sync.flag1;
        if (flag1 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag1.equals(metadata.flag1)) {
                // Because the comparison uses the stored value, a repeated pass with an unchanged
                // source sends no second update for flag1. Each flag in this method reports at
                // most once per actual change of its stored value.
                metadata.flag1 = flag1;
                editor.updater.updateOptionalBooleanValueByHashCode(1995222060, flag1);
            }
        }
        Boolean flag2 = sync.flag2;
        if (flag2 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag2.equals(metadata.flag2)) {
                // Flags are compared with equals, not with identity. A Boolean instance distinct
                // from Boolean.TRUE but holding true still matches a stored TRUE and is treated as
                // unchanged.
                metadata.flag2 = flag2;
                editor.updater.updateOptionalBooleanValueByHashCode(907460721, flag2);
            }
        }
        Boolean flag3 = sync.flag3;
        if (flag3 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag3.equals(metadata.flag3)) {
                metadata.flag3 = flag3;
                editor.updater.updateOptionalBooleanValueByHashCode(-648860137, flag3);
            }
        }
        Boolean flag4 = sync.flag4;
        if (flag4 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // Only null is skipped. An incoming FALSE is a real value, so FALSE here overwrites a
            // stored TRUE and is reported. No flag can be reset to "unset" through this method.
            if (!flag4.equals(metadata.flag4)) {
                metadata.flag4 = flag4;
                editor.updater.updateOptionalBooleanValueByHashCode(494877882, flag4);
            }
        }
        Boolean flag5 = sync.flag5;
        if (flag5 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // When the stored flag5 is null and the source carries FALSE, FALSE.equals(null) is
            // false. The unset flag therefore becomes an explicit FALSE and an update is sent.
            if (!flag5.equals(metadata.flag5)) {
                metadata.flag5 = flag5;
                editor.updater.updateOptionalBooleanValueByHashCode(-488463036, flag5);
            }
        }
        Boolean flag6 = sync.flag6;
        if (flag6 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag6.equals(metadata.flag6)) {
                metadata.flag6 = flag6;
                editor.updater.updateOptionalBooleanValueByHashCode(185864850, flag6);
            }
        }
        Boolean flag7 = sync.flag7;
        if (flag7 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag7.equals(metadata.flag7)) {
                metadata.flag7 = flag7;
                editor.updater.updateOptionalBooleanValueByHashCode(617493651, flag7);
            }
        }
        Boolean flag8 = sync.flag8;
        if (flag8 != null) {
            // flag8 goes through setFlag8 with no equality check here, unlike its neighbours. Any
            // comparison or reporting is left to that setter, so this method does not decide what
            // happens on an equal value. flag15, flag17, flag23, flag30, flag53, flag61, flag76,
            // flag88 and flag109 are handled the same way.
            action.targetEditor.setFlag8(flag8);
        }
        Boolean flag9 = sync.flag9;
        if (flag9 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag9.equals(metadata.flag9)) {
                // If the updater call below throws, metadata.flag9 already holds the new value. A
                // later pass then finds the two equal and sends no update for it, so the report
                // from the failed pass is not repeated.
                metadata.flag9 = flag9;
                editor.updater.updateOptionalBooleanValueByHashCode(-532376903, flag9);
            }
        }
        Boolean flag10 = sync.flag10;
        if (flag10 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag10.equals(metadata.flag10)) {
                metadata.flag10 = flag10;
                editor.updater.updateOptionalBooleanValueByHashCode(-612530498, flag10);
            }
        }
        Boolean flag11 = sync.flag11;
        if (flag11 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag11.equals(metadata.flag11)) {
                metadata.flag11 = flag11;
                editor.updater.updateOptionalBooleanValueByHashCode(931479648, flag11);
            }
        }
        Boolean flag12 = sync.flag12;
        if (flag12 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag12.equals(metadata.flag12)) {
                metadata.flag12 = flag12;
                editor.updater.updateOptionalBooleanValueByHashCode(586362159, flag12);
            }
        }
        Boolean flag13 = sync.flag13;
        if (flag13 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag13.equals(metadata.flag13)) {
                metadata.flag13 = flag13;
                editor.updater.updateOptionalBooleanValueByHashCode(947254380, flag13);
            }
        }
        Integer count1 = sync.count1;
        if (count1 != null) {
            // count1 is handed to setCount1 instead of the compare path. count7, count10, count11,
            // count21, count22 and count23 are also set through their own setters. What those
            // setters do with an unchanged value is decided outside this method.
            action.targetEditor.setCount1(count1);
        }
        Integer count2 = sync.count2;
        if (count2 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // Using equals rather than == matters for boxed integers. Example: a source 1000
            // against a stored 1000 is equal by equals, but two separately boxed 1000s need not be
            // the same object. With ==, the same value could be reported as a change.
            if (!count2.equals(metadata.count2)) {
                metadata.count2 = count2;
                editor.updater.updateOptionalIntValueByHashCode(160186751, count2);
            }
        }
        Boolean flag14 = sync.flag14;
        if (flag14 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag14.equals(metadata.flag14)) {
                // flag14 is reported through the Boolean variant of the updater. The variant
                // chosen must match the field's type: Boolean, Integer, Long and String each have
                // their own updater method in this pass.
                metadata.flag14 = flag14;
                editor.updater.updateOptionalBooleanValueByHashCode(1907640279, flag14);
            }
        }
        Boolean flag15 = sync.flag15;
        if (flag15 != null) {
            action.targetEditor.setFlag15(flag15);
        }
        Boolean flag16 = sync.flag16;
        if (flag16 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag16.equals(metadata.flag16)) {
                // Every compare-path block reads editor.metadata afresh. If a setter called
                // earlier in the pass replaced the editor's metadata object, this block writes
                // into the new object rather than the old one.
                metadata.flag16 = flag16;
                editor.updater.updateOptionalBooleanValueByHashCode(-1472279412, flag16);
            }
        }
        Boolean flag17 = sync.flag17;
        if (flag17 != null) {
            action.targetEditor.setFlag17(flag17);
        }
        Boolean flag18 = sync.flag18;
        if (flag18 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag18.equals(metadata.flag18)) {
                metadata.flag18 = flag18;
                editor.updater.updateOptionalBooleanValueByHashCode(410543582, flag18);
            }
        }
        Boolean flag19 = sync.flag19;
        if (flag19 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag19.equals(metadata.flag19)) {
                metadata.flag19 = flag19;
                editor.updater.updateOptionalBooleanValueByHashCode(-1875538530, flag19);
            }
        }
        ShoppingInfo shoppingInfo = sync.shoppingInfo;
        if (shoppingInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ShoppingInfo current = editor.metadata.shoppingInfo;
            // shoppingInfo is merged by CommentTreeUtil.merge, whose name does not follow the
            // field's type. The call shape is still the usual one: current value first, incoming
            // value second, result to setShoppingInfo.
            ShoppingInfo merged = current != null ? CommentTreeUtil.merge(current, shoppingInfo) : shoppingInfo;
            editor.setShoppingInfo(merged);
        }
        KnownEnumMap enumMap = sync.enumMap;
        if (enumMap != null) {
            // The enum map is replaced whole when present and never combined with the editor's
            // map. Keys missing from the incoming map are therefore not kept from the current one.
            action.targetEditor.setEnumMap(enumMap);
        }
        Boolean flag20 = sync.flag20;
        if (flag20 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag20.equals(metadata.flag20)) {
                // A Boolean compare with identical values skips both the write and the report.
                // Callers that need an update even for an unchanged flag20 would not get one from
                // this pass.
                metadata.flag20 = flag20;
                editor.updater.updateOptionalBooleanValueByHashCode(1073951236, flag20);
            }
        }
        Boolean flag21 = sync.flag21;
        if (flag21 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag21.equals(metadata.flag21)) {
                metadata.flag21 = flag21;
                editor.updater.updateOptionalBooleanValueByHashCode(1469007609, flag21);
            }
        }
        List items5 = sync.items5;
        if (items5 != null) {
            // items5 and items6 bracket the sticker merge, and the blocks run strictly in this
            // order. In the code here no block reads a value written by another block, so moving a
            // block changes only the order of setter and updater calls.
            action.targetEditor.setItems5(items5);
        }
        Sticker sticker = sync.sticker;
        if (sticker != null) {
            MediaItemEditor editor = action.targetEditor;
            Sticker current = editor.metadata.sticker;
            // Sticker uses StickerMerger when the editor already has one. A first sticker is
            // installed by reference through setSticker.
            Sticker merged = current != null ? StickerMerger.merge(current, sticker) : sticker;
            editor.setSticker(merged);
        }
        List items6 = sync.items6;
        if (items6 != null) {
            action.targetEditor.setItems6(items6);
        }
        HorizonAttributionIntf horizonAttribution = sync.horizonAttribution;
        if (horizonAttribution != null) {
            MediaItemEditor editor = action.targetEditor;
            HorizonAttributionIntf current = editor.metadata.horizonAttribution;
            // Horizon attribution is combined by HorizonAttributionMerger, using the stored
            // attribution as the base and the incoming attribution as the second argument.
            HorizonAttributionIntf merged = current != null ? HorizonAttributionMerger.merge(current, horizonAttribution) : horizonAttribution;
            editor.setHorizonAttribution(merged);
        }
        String text5 = sync.text5;
        if (text5 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // text5 is compared and reported as a string. Only a difference from the stored
            // content triggers the write and the updater call.
            if (!text5.equals(metadata.text5)) {
                metadata.text5 = text5;
                editor.updater.updateOptionalStringValueByHashCode(281928296, text5);
            }
        }
        List items7 = sync.items7;
        if (items7 != null) {
            action.targetEditor.setItems7(items7);
        }
        String text6 = sync.text6;
        if (text6 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text6.equals(metadata.text6)) {
                metadata.text6 = text6;
                editor.updater.updateOptionalStringValueByHashCode(-132744907, text6);
            }
        }
        EntrypointInfo entrypoint = sync.entrypoint;
        if (entrypoint != null) {
            MediaItemEditor editor = action.targetEditor;
            EntrypointInfo current = editor.metadata.entrypoint;
            // Entry point info is merged through EntrypointInfoUtils.merge, one of several helpers
            // named as utilities rather than mergers. It follows the same two-argument,
            // current-first contract.
            EntrypointInfo merged = current != null ? EntrypointInfoUtils.merge(current, entrypoint) : entrypoint;
            editor.setEntrypoint(merged);
        }
        IAASingleAdFormatInfo singleAdFormat = sync.singleAdFormat;
        if (singleAdFormat != null) {
            MediaItemEditor editor = action.targetEditor;
            IAASingleAdFormatInfo current = editor.metadata.singleAdFormat;
            // The single-ad-format info takes the current-first merge. When the editor lacks one,
            // the incoming IAASingleAdFormatInfo is installed directly.
            IAASingleAdFormatInfo merged = current != null ? SingleAdFormatMerger.merge(current, singleAdFormat) : singleAdFormat;
            editor.setSingleAdFormat(merged);
        }
        IabOptoutInfo optOutInfo = sync.optOutInfo;
        if (optOutInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            IabOptoutInfo current = editor.metadata.optOutInfo;
            // Opt-out info is combined through IabOptoutInfoMapper.buildInfo, which is named as a
            // builder but is called with the same two arguments in the same order as the merge
            // helpers.
            IabOptoutInfo merged = current != null ? IabOptoutInfoMapper.buildInfo(current, optOutInfo) : optOutInfo;
            editor.setOptOutInfo(merged);
        }
        IGIABScreenshotCardDict screenshotCard = sync.screenshotCard;
        if (screenshotCard != null) {
            MediaItemEditor editor = action.targetEditor;
            IGIABScreenshotCardDict current = editor.metadata.screenshotCard;
            // The screenshot card is merged by IabScreenshotCardUtil.mergeScreenshotCard. A
            // missing current card makes the incoming card the editor's value with no merge step.
            IGIABScreenshotCardDict merged = current != null ? IabScreenshotCardUtil.mergeScreenshotCard(current, screenshotCard) : screenshotCard;
            editor.setScreenshotCard(merged);
        }
        IGAdDestinationInfoAttachmentsDict adDestination = sync.adDestination;
        if (adDestination != null) {
            MediaItemEditor editor = action.targetEditor;
            IGAdDestinationInfoAttachmentsDict current = editor.metadata.adDestination;
            // The ad destination attachments are merged by AdDestinationMerger. As with every
            // nested field, a null in the source leaves the editor's attachments as they are.
            IGAdDestinationInfoAttachmentsDict merged = current != null ? AdDestinationMerger.merge(current, adDestination) : adDestination;
            editor.setAdDestination(merged);
        }
        IGIGAdsIABScreenshotDataListDict screenshotDataList = sync.screenshotDataList;
        if (screenshotDataList != null) {
            MediaItemEditor editor = action.targetEditor;
            IGIGAdsIABScreenshotDataListDict current = editor.metadata.screenshotDataList;
            // The screenshot data list is treated as a nested object here, not as a plain list. It
            // is merged by ScreenshotDataListMerger, unlike the itemsN lists, which are always
            // replaced.
            IGIGAdsIABScreenshotDataListDict merged = current != null ? ScreenshotDataListMerger.merge(current, screenshotDataList) : screenshotDataList;
            editor.setScreenshotDataList(merged);
        }
        IGAdsSocialProofFBAdsAggregationInfoDict aggregation = sync.aggregation;
        if (aggregation != null) {
            MediaItemEditor editor = action.targetEditor;
            IGAdsSocialProofFBAdsAggregationInfoDict current = editor.metadata.aggregation;
            // Social-proof aggregation info goes through AdsSocialProofMerger when the editor
            // already holds a value, and is installed as-is otherwise.
            IGAdsSocialProofFBAdsAggregationInfoDict merged = current != null ? AdsSocialProofMerger.merge(current, aggregation) : aggregation;
            editor.setAggregation(merged);
        }
        BroadcastInfo broadcastInfo = sync.broadcastInfo;
        if (broadcastInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            BroadcastInfo current = editor.metadata.broadcastInfo;
            // Broadcast info is combined by BroadcastInfoMerger.mergeBroadcastInfo.
            // broadcastSection, further down, is a separate field with its own helper.
            BroadcastInfo merged = current != null ? BroadcastInfoMerger.mergeBroadcastInfo(current, broadcastInfo) : broadcastInfo;
            editor.setBroadcastInfo(merged);
        }
        IABPostClickDataDict postClickData = sync.postClickData;
        if (postClickData != null) {
            MediaItemEditor editor = action.targetEditor;
            IABPostClickDataDict current = editor.metadata.postClickData;
            // Post-click data follows the current-first merge. The merger's result, not the
            // incoming object, is what setPostClickData receives once a current value exists.
            IABPostClickDataDict merged = current != null ? PostClickDataMerger.merge(current, postClickData) : postClickData;
            editor.setPostClickData(merged);
        }
        Boolean flag22 = sync.flag22;
        if (flag22 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag22.equals(metadata.flag22)) {
                metadata.flag22 = flag22;
                // flag22 sits among the nested fields but uses the plain flag path. Stored and
                // incoming values are compared directly, with no merge.
                editor.updater.updateOptionalBooleanValueByHashCode(-959391301, flag22);
            }
        }
        IGMediaZoomInfo zoomInfo = sync.zoomInfo;
        if (zoomInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            IGMediaZoomInfo current = editor.metadata.zoomInfo;
            // Zoom info is merged by ZoomInfoMerger, or installed as the incoming IGMediaZoomInfo
            // when the editor holds none.
            IGMediaZoomInfo merged = current != null ? ZoomInfoMerger.merge(current, zoomInfo) : zoomInfo;
            editor.setZoomInfo(merged);
        }
        Integer count3 = sync.count3;
        if (count3 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count3.equals(metadata.count3)) {
                metadata.count3 = count3;
                // count3 is reported through the int variant of the updater, paired with its own
                // constant. Only a change in value triggers the call.
                editor.updater.updateOptionalIntValueByHashCode(-1627549179, count3);
            }
        }
        IGQnAInfoDict qnaInfo = sync.qnaInfo;
        if (qnaInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            IGQnAInfoDict current = editor.metadata.qnaInfo;
            // Q&A info goes through QnaInfoMerger with the stored value first. A source without
            // Q&A info leaves the editor's copy in place.
            IGQnAInfoDict merged = current != null ? QnaInfoMerger.merge(current, qnaInfo) : qnaInfo;
            editor.setQnaInfo(merged);
        }
        BioValue bio = sync.bio;
        if (bio != null) {
            MediaItemEditor editor = action.targetEditor;
            BioValue current = editor.metadata.bio;
            // BioValue is merged by BioMerger when both sides exist. On a first sync, the incoming
            // BioValue is set directly.
            BioValue merged = current != null ? BioMerger.merge(current, bio) : bio;
            editor.setBio(merged);
        }
        ShopLink shopLink = sync.shopLink;
        if (shopLink != null) {
            MediaItemEditor editor = action.targetEditor;
            ShopLink current = editor.metadata.shopLink;
            // ShopLinkMerger combines the stored and incoming shop links. A null incoming link is
            // skipped, so an existing link is never dropped by this pass.
            ShopLink merged = current != null ? ShopLinkMerger.merge(current, shopLink) : shopLink;
            editor.setShopLink(merged);
        }
        IGTVShoppingInfoIntf igtvShopping = sync.igtvShopping;
        if (igtvShopping != null) {
            MediaItemEditor editor = action.targetEditor;
            IGTVShoppingInfoIntf current = editor.metadata.igtvShopping;
            // The shopping info for this media type is merged by IgtvShoppingMerger. It is a
            // separate field from shoppingInfo above, with a different helper.
            IGTVShoppingInfoIntf merged = current != null ? IgtvShoppingMerger.merge(current, igtvShopping) : igtvShopping;
            editor.setIgtvShopping(merged);
        }
        ImageInfo imageInfo = sync.imageInfo;
        if (imageInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ImageInfo current = editor.metadata.imageInfo;
            // Image info is merged by ImageInfoMerger when the editor already has image info.
            // Otherwise the source's ImageInfo is installed.
            ImageInfo merged = current != null ? ImageInfoMerger.merge(current, imageInfo) : imageInfo;
            editor.setImageInfo(merged);
        }
        String text7 = sync.text7;
        if (text7 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text7.equals(metadata.text7)) {
                metadata.text7 = text7;
                editor.updater.updateOptionalStringValueByHashCode(938253758, text7);
            }
        }
        String text8 = sync.text8;
        if (text8 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text8.equals(metadata.text8)) {
                metadata.text8 = text8;
                editor.updater.updateOptionalStringValueByHashCode(-1245297597, text8);
            }
        }
        String text9 = sync.text9;
        if (text9 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text9.equals(metadata.text9)) {
                metadata.text9 = text9;
                editor.updater.updateOptionalStringValueByHashCode(667545664, text9);
            }
        }
        EngagementData engagement = sync.engagement;
        if (engagement != null) {
            MediaItemEditor editor = action.targetEditor;
            EngagementData current = editor.metadata.engagement;
            // Engagement data follows the usual merge. Every non-null source engagement object
            // either becomes the editor's value or is folded into it.
            EngagementData merged = current != null ? EngagementMerger.merge(current, engagement) : engagement;
            editor.setEngagement(merged);
        }
        IGInstreamAdMediaEligibilityInfo instreamEligibility = sync.instreamEligibility;
        if (instreamEligibility != null) {
            MediaItemEditor editor = action.targetEditor;
            IGInstreamAdMediaEligibilityInfo current = editor.metadata.instreamEligibility;
            // Instream eligibility info is combined by InstreamEligibilityMerger, with the stored
            // eligibility as the first argument.
            IGInstreamAdMediaEligibilityInfo merged = current != null ? InstreamEligibilityMerger.merge(current, instreamEligibility) : instreamEligibility;
            editor.setInstreamEligibility(merged);
        }
        InterestMetadata interestMetadata = sync.interestMetadata;
        if (interestMetadata != null) {
            MediaItemEditor editor = action.targetEditor;
            InterestMetadata current = editor.metadata.interestMetadata;
            // Interest metadata is merged by InterestMetadataMerger, or installed directly when
            // the editor has none.
            InterestMetadata merged = current != null ? InterestMetadataMerger.merge(current, interestMetadata) : interestMetadata;
            editor.setInterestMetadata(merged);
        }
        String text10 = sync.text10;
        if (text10 != null) {
            // text10 is handed to setText10 without a local comparison. text13, text15, text16,
            // text17, text20, text21, text22, text26, text32, text43 and text58 also go through
            // their setters instead of the compare path.
            action.targetEditor.setText10(text10);
        }
        List items8 = sync.items8;
        if (items8 != null) {
            // items8 replaces the editor's list whenever it is non-null. An incoming empty list
            // clears the editor's entries, while a null incoming list keeps them.
            action.targetEditor.setItems8(items8);
        }
        Boolean flag23 = sync.flag23;
        if (flag23 != null) {
            action.targetEditor.setFlag23(flag23);
        }
        Boolean flag24 = sync.flag24;
        if (flag24 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag24.equals(metadata.flag24)) {
                metadata.flag24 = flag24;
                editor.updater.updateOptionalBooleanValueByHashCode(726173796, flag24);
            }
        }
        Boolean flag25 = sync.flag25;
        if (flag25 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag25.equals(metadata.flag25)) {
                metadata.flag25 = flag25;
                editor.updater.updateOptionalBooleanValueByHashCode(1743600647, flag25);
            }
        }
        Boolean flag26 = sync.flag26;
        if (flag26 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag26.equals(metadata.flag26)) {
                metadata.flag26 = flag26;
                editor.updater.updateOptionalBooleanValueByHashCode(810011268, flag26);
            }
        }
        Boolean flag27 = sync.flag27;
        if (flag27 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag27.equals(metadata.flag27)) {
                metadata.flag27 = flag27;
                // Flags from flag24 to flag29 form one run of compare-path blocks. Each compares,
                // writes and reports only its own field. A change to one flag never causes another
                // flag to be reported.
                editor.updater.updateOptionalBooleanValueByHashCode(-811160862, flag27);
            }
        }
        Boolean flag28 = sync.flag28;
        if (flag28 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag28.equals(metadata.flag28)) {
                metadata.flag28 = flag28;
                editor.updater.updateOptionalBooleanValueByHashCode(-802030582, flag28);
            }
        }
        Boolean flag29 = sync.flag29;
        if (flag29 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag29.equals(metadata.flag29)) {
                metadata.flag29 = flag29;
                editor.updater.updateOptionalBooleanValueByHashCode(1322794946, flag29);
            }
        }
        Boolean flag30 = sync.flag30;
        if (flag30 != null) {
            action.targetEditor.setFlag30(flag30);
        }
        Boolean flag31 = sync.flag31;
        if (flag31 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag31.equals(metadata.flag31)) {
                metadata.flag31 = flag31;
                editor.updater.updateOptionalBooleanValueByHashCode(884528459, flag31);
            }
        }
        Boolean flag32 = sync.flag32;
        if (flag32 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag32.equals(metadata.flag32)) {
                metadata.flag32 = flag32;
                editor.updater.updateOptionalBooleanValueByHashCode(-1873233069, flag32);
            }
        }
        Boolean flag33 = sync.flag33;
        if (flag33 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag33.equals(metadata.flag33)) {
                metadata.flag33 = flag33;
                editor.updater.updateOptionalBooleanValueByHashCode(-39151109, flag33);
            }
        }
        Boolean flag34 = sync.flag34;
        if (flag34 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag34.equals(metadata.flag34)) {
                metadata.flag34 = flag34;
                editor.updater.updateOptionalBooleanValueByHashCode(425081690, flag34);
            }
        }
        Boolean flag35 = sync.flag35;
        if (flag35 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag35.equals(metadata.flag35)) {
                metadata.flag35 = flag35;
                // The constant passed with flag35 must stay paired with that field. Reusing a
                // neighbour's constant would report this value under the neighbour's key.
                editor.updater.updateOptionalBooleanValueByHashCode(-377055294, flag35);
            }
        }
        Boolean flag36 = sync.flag36;
        if (flag36 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag36.equals(metadata.flag36)) {
                metadata.flag36 = flag36;
                editor.updater.updateOptionalBooleanValueByHashCode(1951265512, flag36);
            }
        }
        Boolean flag37 = sync.flag37;
        if (flag37 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag37.equals(metadata.flag37)) {
                metadata.flag37 = flag37;
                editor.updater.updateOptionalBooleanValueByHashCode(-337085959, flag37);
            }
        }
        Integer count4 = sync.count4;
        if (count4 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count4.equals(metadata.count4)) {
                metadata.count4 = count4;
                // count4 is an Integer on the compare path. Example: incoming 0 against a stored
                // null is a change and is reported, and incoming 0 against a stored 0 is skipped.
                editor.updater.updateOptionalIntValueByHashCode(-181834353, count4);
            }
        }
        Boolean flag38 = sync.flag38;
        if (flag38 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag38.equals(metadata.flag38)) {
                metadata.flag38 = flag38;
                editor.updater.updateOptionalBooleanValueByHashCode(-69686013, flag38);
            }
        }
        Boolean flag39 = sync.flag39;
        if (flag39 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag39.equals(metadata.flag39)) {
                metadata.flag39 = flag39;
                editor.updater.updateOptionalBooleanValueByHashCode(-1766270183, flag39);
            }
        }
        Boolean flag40 = sync.flag40;
        if (flag40 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag40.equals(metadata.flag40)) {
                metadata.flag40 = flag40;
                editor.updater.updateOptionalBooleanValueByHashCode(-1131973149, flag40);
            }
        }
        Boolean flag41 = sync.flag41;
        if (flag41 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag41.equals(metadata.flag41)) {
                metadata.flag41 = flag41;
                editor.updater.updateOptionalBooleanValueByHashCode(1223578980, flag41);
            }
        }
        Boolean flag42 = sync.flag42;
        if (flag42 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag42.equals(metadata.flag42)) {
                metadata.flag42 = flag42;
                editor.updater.updateOptionalBooleanValueByHashCode(-1792006594, flag42);
            }
        }
        Boolean flag43 = sync.flag43;
        if (flag43 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag43.equals(metadata.flag43)) {
                metadata.flag43 = flag43;
                // If editor.updater is null, this and every other compare-path block throw
                // NullPointerException only when the value actually differs. Equal values never
                // reach the updater.
                editor.updater.updateOptionalBooleanValueByHashCode(-1735210503, flag43);
            }
        }
        Boolean flag44 = sync.flag44;
        if (flag44 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag44.equals(metadata.flag44)) {
                metadata.flag44 = flag44;
                editor.updater.updateOptionalBooleanValueByHashCode(1155846515, flag44);
            }
        }
        Boolean flag45 = sync.flag45;
        if (flag45 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag45.equals(metadata.flag45)) {
                metadata.flag45 = flag45;
                editor.updater.updateOptionalBooleanValueByHashCode(-2056263593, flag45);
            }
        }
        Boolean flag46 = sync.flag46;
        if (flag46 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag46.equals(metadata.flag46)) {
                metadata.flag46 = flag46;
                editor.updater.updateOptionalBooleanValueByHashCode(653462692, flag46);
            }
        }
        Boolean flag47 = sync.flag47;
        if (flag47 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag47.equals(metadata.flag47)) {
                metadata.flag47 = flag47;
                editor.updater.updateOptionalBooleanValueByHashCode(852363741, flag47);
            }
        }
        Boolean flag48 = sync.flag48;
        if (flag48 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag48.equals(metadata.flag48)) {
                metadata.flag48 = flag48;
                editor.updater.updateOptionalBooleanValueByHashCode(1700614645, flag48);
            }
        }
        Boolean flag49 = sync.flag49;
        if (flag49 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag49.equals(metadata.flag49)) {
                metadata.flag49 = flag49;
                // Each flag block checks the source field for null before it touches the editor. A
                // source flag of null never clears the stored flag49, even when the stored value
                // is TRUE.
                editor.updater.updateOptionalBooleanValueByHashCode(-1524071743, flag49);
            }
        }
        Boolean flag50 = sync.flag50;
        if (flag50 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag50.equals(metadata.flag50)) {
                metadata.flag50 = flag50;
                editor.updater.updateOptionalBooleanValueByHashCode(852365814, flag50);
            }
        }
        Boolean flag51 = sync.flag51;
        if (flag51 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag51.equals(metadata.flag51)) {
                metadata.flag51 = flag51;
                editor.updater.updateOptionalBooleanValueByHashCode(421312647, flag51);
            }
        }
        Boolean flag52 = sync.flag52;
        if (flag52 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag52.equals(metadata.flag52)) {
                metadata.flag52 = flag52;
                editor.updater.updateOptionalBooleanValueByHashCode(-107221702, flag52);
            }
        }
        Boolean flag53 = sync.flag53;
        if (flag53 != null) {
            action.targetEditor.setFlag53(flag53);
        }
        Boolean flag54 = sync.flag54;
        if (flag54 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag54.equals(metadata.flag54)) {
                metadata.flag54 = flag54;
                editor.updater.updateOptionalBooleanValueByHashCode(433212218, flag54);
            }
        }
        Boolean flag55 = sync.flag55;
        if (flag55 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag55.equals(metadata.flag55)) {
                metadata.flag55 = flag55;
                editor.updater.updateOptionalBooleanValueByHashCode(-1966983554, flag55);
            }
        }
        Boolean flag56 = sync.flag56;
        if (flag56 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag56.equals(metadata.flag56)) {
                metadata.flag56 = flag56;
                editor.updater.updateOptionalBooleanValueByHashCode(-474485583, flag56);
            }
        }
        Boolean flag57 = sync.flag57;
        if (flag57 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag57.equals(metadata.flag57)) {
                metadata.flag57 = flag57;
                editor.updater.updateOptionalBooleanValueByHashCode(722117498, flag57);
            }
        }
        Boolean flag58 = sync.flag58;
        if (flag58 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag58.equals(metadata.flag58)) {
                metadata.flag58 = flag58;
                // The write to metadata.flag58 happens before the report. Anything the updater
                // reads from the metadata during the call already sees the new value.
                editor.updater.updateOptionalBooleanValueByHashCode(1159580641, flag58);
            }
        }
        Boolean flag59 = sync.flag59;
        if (flag59 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag59.equals(metadata.flag59)) {
                metadata.flag59 = flag59;
                editor.updater.updateOptionalBooleanValueByHashCode(1770785159, flag59);
            }
        }
        Boolean flag60 = sync.flag60;
        if (flag60 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag60.equals(metadata.flag60)) {
                metadata.flag60 = flag60;
                editor.updater.updateOptionalBooleanValueByHashCode(546393497, flag60);
            }
        }
        Boolean flag61 = sync.flag61;
        if (flag61 != null) {
            action.targetEditor.setFlag61(flag61);
        }
        Boolean flag62 = sync.flag62;
        if (flag62 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag62.equals(metadata.flag62)) {
                metadata.flag62 = flag62;
                editor.updater.updateOptionalBooleanValueByHashCode(-800536816, flag62);
            }
        }
        Boolean flag63 = sync.flag63;
        if (flag63 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag63.equals(metadata.flag63)) {
                metadata.flag63 = flag63;
                editor.updater.updateOptionalBooleanValueByHashCode(-480636230, flag63);
            }
        }
        Boolean flag64 = sync.flag64;
        if (flag64 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag64.equals(metadata.flag64)) {
                metadata.flag64 = flag64;
                // flag64 is on the plain Boolean path. The incoming and stored flags are compared
                // with equals, and only a mismatch reaches the updater.
                editor.updater.updateOptionalBooleanValueByHashCode(-250541932, flag64);
            }
        }
        Boolean flag65 = sync.flag65;
        if (flag65 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag65.equals(metadata.flag65)) {
                metadata.flag65 = flag65;
                editor.updater.updateOptionalBooleanValueByHashCode(933367942, flag65);
            }
        }
        Boolean flag66 = sync.flag66;
        if (flag66 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag66.equals(metadata.flag66)) {
                metadata.flag66 = flag66;
                editor.updater.updateOptionalBooleanValueByHashCode(1393465173, flag66);
            }
        }
        Boolean flag67 = sync.flag67;
        if (flag67 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag67.equals(metadata.flag67)) {
                metadata.flag67 = flag67;
                editor.updater.updateOptionalBooleanValueByHashCode(1667269313, flag67);
            }
        }
        Boolean flag68 = sync.flag68;
        if (flag68 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag68.equals(metadata.flag68)) {
                metadata.flag68 = flag68;
                editor.updater.updateOptionalBooleanValueByHashCode(691621974, flag68);
            }
        }
        Boolean flag69 = sync.flag69;
        if (flag69 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag69.equals(metadata.flag69)) {
                metadata.flag69 = flag69;
                // In this long run of compare-path flags, each block is self-contained. Removing
                // one block affects only that field's sync, and the blocks before and after it run
                // as before.
                editor.updater.updateOptionalBooleanValueByHashCode(1517048159, flag69);
            }
        }
        Boolean flag70 = sync.flag70;
        if (flag70 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag70.equals(metadata.flag70)) {
                metadata.flag70 = flag70;
                editor.updater.updateOptionalBooleanValueByHashCode(445113506, flag70);
            }
        }
        Boolean flag71 = sync.flag71;
        if (flag71 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag71.equals(metadata.flag71)) {
                metadata.flag71 = flag71;
                editor.updater.updateOptionalBooleanValueByHashCode(1722627584, flag71);
            }
        }
        Boolean flag72 = sync.flag72;
        if (flag72 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag72.equals(metadata.flag72)) {
                metadata.flag72 = flag72;
                editor.updater.updateOptionalBooleanValueByHashCode(-966722636, flag72);
            }
        }
        Boolean flag73 = sync.flag73;
        if (flag73 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag73.equals(metadata.flag73)) {
                metadata.flag73 = flag73;
                editor.updater.updateOptionalBooleanValueByHashCode(-1270569262, flag73);
            }
        }
        Boolean flag74 = sync.flag74;
        if (flag74 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag74.equals(metadata.flag74)) {
                metadata.flag74 = flag74;
                editor.updater.updateOptionalBooleanValueByHashCode(-1847416696, flag74);
            }
        }
        Boolean flag75 = sync.flag75;
        if (flag75 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag75.equals(metadata.flag75)) {
                metadata.flag75 = flag75;
                // flag75 is compared against the editor's current value. Example: TRUE against a
                // stored TRUE sends nothing, and TRUE against a stored FALSE writes TRUE and sends
                // one Boolean update.
                editor.updater.updateOptionalBooleanValueByHashCode(193747430, flag75);
            }
        }
        Boolean flag76 = sync.flag76;
        if (flag76 != null) {
            action.targetEditor.setFlag76(flag76);
        }
        Boolean flag77 = sync.flag77;
        if (flag77 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag77.equals(metadata.flag77)) {
                metadata.flag77 = flag77;
                editor.updater.updateOptionalBooleanValueByHashCode(-946893013, flag77);
            }
        }
        Boolean flag78 = sync.flag78;
        if (flag78 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag78.equals(metadata.flag78)) {
                metadata.flag78 = flag78;
                editor.updater.updateOptionalBooleanValueByHashCode(-261484209, flag78);
            }
        }
        Boolean flag79 = sync.flag79;
        if (flag79 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag79.equals(metadata.flag79)) {
                metadata.flag79 = flag79;
                editor.updater.updateOptionalBooleanValueByHashCode(389843936, flag79);
            }
        }
        Boolean flag80 = sync.flag80;
        if (flag80 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag80.equals(metadata.flag80)) {
                metadata.flag80 = flag80;
                editor.updater.updateOptionalBooleanValueByHashCode(535406504, flag80);
            }
        }
        Boolean flag81 = sync.flag81;
        if (flag81 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag81.equals(metadata.flag81)) {
                metadata.flag81 = flag81;
                editor.updater.updateOptionalBooleanValueByHashCode(677650319, flag81);
            }
        }
        Boolean flag82 = sync.flag82;
        if (flag82 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag82.equals(metadata.flag82)) {
                metadata.flag82 = flag82;
                // When the stored value already matches, flag82 is left alone entirely. There is
                // no write and no report, so the metadata object is not touched for this field.
                editor.updater.updateOptionalBooleanValueByHashCode(1234708550, flag82);
            }
        }
        Boolean flag83 = sync.flag83;
        if (flag83 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag83.equals(metadata.flag83)) {
                metadata.flag83 = flag83;
                editor.updater.updateOptionalBooleanValueByHashCode(1226227249, flag83);
            }
        }
        Boolean flag84 = sync.flag84;
        if (flag84 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag84.equals(metadata.flag84)) {
                metadata.flag84 = flag84;
                editor.updater.updateOptionalBooleanValueByHashCode(1750032450, flag84);
            }
        }
        Boolean flag85 = sync.flag85;
        if (flag85 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag85.equals(metadata.flag85)) {
                metadata.flag85 = flag85;
                editor.updater.updateOptionalBooleanValueByHashCode(-1848057898, flag85);
            }
        }
        Boolean flag86 = sync.flag86;
        if (flag86 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag86.equals(metadata.flag86)) {
                metadata.flag86 = flag86;
                editor.updater.updateOptionalBooleanValueByHashCode(-759616636, flag86);
            }
        }
        Boolean flag87 = sync.flag87;
        if (flag87 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag87.equals(metadata.flag87)) {
                metadata.flag87 = flag87;
                // flag87 ends the run of compare-path flags before the nested push-up gap rules.
                // It follows the same compare, write and report steps.
                editor.updater.updateOptionalBooleanValueByHashCode(1148397777, flag87);
            }
        }
        PushupClientGapRulesClientDict pushupGap = sync.pushupGap;
        if (pushupGap != null) {
            MediaItemEditor editor = action.targetEditor;
            PushupClientGapRulesClientDict current = editor.metadata.pushupGap;
            // Push-up gap rules are merged by PushupGapRulesMerger when present on both sides.
            // Otherwise the source's rules are installed.
            PushupClientGapRulesClientDict merged = current != null ? PushupGapRulesMerger.merge(current, pushupGap) : pushupGap;
            editor.setPushupGap(merged);
        }
        TagInfo tagInfo = sync.tagInfo;
        if (tagInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            TagInfo current = editor.metadata.tagInfo;
            // Tag info follows the current-first merge through TagInfoMerger.
            TagInfo merged = current != null ? TagInfoMerger.merge(current, tagInfo) : tagInfo;
            editor.setTagInfo(merged);
        }
        Integer count5 = sync.count5;
        if (count5 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count5.equals(metadata.count5)) {
                metadata.count5 = count5;
                editor.updater.updateOptionalIntValueByHashCode(-1544981092, count5);
            }
        }
        Long big = sync.big;
        if (big != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            // Long.equals is true only for another Long with the same value. Example: an incoming
            // 42L against a stored 42L is no change, while 42L against a stored 43L is written and
            // reported through the long variant of the updater.
            if (!big.equals(metadata.big)) {
                metadata.big = big;
                editor.updater.updateOptionalLongValueByHashCode(-1352193587, big);
            }
        }
        Integer count6 = sync.count6;
        if (count6 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count6.equals(metadata.count6)) {
                metadata.count6 = count6;
                editor.updater.updateOptionalIntValueByHashCode(-1009871098, count6);
            }
        }
        Long big1 = sync.big1;
        if (big1 != null) {
            // big1 goes to setBig1 with no comparison here, and big7 below is handled the same
            // way. The other Long fields take the compare path.
            action.targetEditor.setBig1(big1);
        }
        Double score = sync.score;
        if (score != null) {
            // Double fields never take the compare path. score, score1 and score3 through score7
            // each go to their own setter, so any equality check for doubles is left to those
            // setters.
            action.targetEditor.setScore(score);
        }
        MediaRating mediaRating = sync.mediaRating;
        if (mediaRating != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaRating current = editor.metadata.mediaRating;
            // Media rating uses MediaRatingMerger. ratingInfo, just after, is a different field
            // with its own RatingInfoMerger.
            MediaRating merged = current != null ? MediaRatingMerger.merge(current, mediaRating) : mediaRating;
            editor.setMediaRating(merged);
        }
        RatingInfo ratingInfo = sync.ratingInfo;
        if (ratingInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            RatingInfo current = editor.metadata.ratingInfo;
            RatingInfo merged = current != null ? RatingInfoMerger.merge(current, ratingInfo) : ratingInfo;
            editor.setRatingInfo(merged);
        }
        XDTAdLegibilityDetails details = sync.details;
        if (details != null) {
            MediaItemEditor editor = action.targetEditor;
            XDTAdLegibilityDetails current = editor.metadata.details;
            // The ad legibility details are combined by AdLegibilityDetailsMerger, or installed
            // directly when the editor has none.
            XDTAdLegibilityDetails merged = current != null ? AdLegibilityDetailsMerger.merge(current, details) : details;
            editor.setDetails(merged);
        }
        HashtagInfo hashtagInfo = sync.hashtagInfo;
        if (hashtagInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            HashtagInfo current = editor.metadata.hashtagInfo;
            // Hashtag info is merged by HashtagInfoMerger, with the stored info first.
            HashtagInfo merged = current != null ? HashtagInfoMerger.merge(current, hashtagInfo) : hashtagInfo;
            editor.setHashtagInfo(merged);
        }
        Boolean flag88 = sync.flag88;
        if (flag88 != null) {
            action.targetEditor.setFlag88(flag88);
        }
        Integer count7 = sync.count7;
        if (count7 != null) {
            action.targetEditor.setCount7(count7);
        }
        List items9 = sync.items9;
        if (items9 != null) {
            action.targetEditor.setItems9(items9);
        }
        String text11 = sync.text11;
        if (text11 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text11.equals(metadata.text11)) {
                metadata.text11 = text11;
                // text11 is compared by content. A changed string is written into metadata.text11
                // and reported once through the string updater.
                editor.updater.updateOptionalStringValueByHashCode(3321850, text11);
            }
        }
        String text12 = sync.text12;
        if (text12 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text12.equals(metadata.text12)) {
                metadata.text12 = text12;
                editor.updater.updateOptionalStringValueByHashCode(-1410034208, text12);
            }
        }
        List items10 = sync.items10;
        if (items10 != null) {
            action.targetEditor.setItems10(items10);
        }
        String text13 = sync.text13;
        if (text13 != null) {
            action.targetEditor.setText13(text13);
        }
        MusicMetadata musicMetadata = sync.musicMetadata;
        if (musicMetadata != null) {
            MediaItemEditor editor = action.targetEditor;
            MusicMetadata current = editor.metadata.musicMetadata;
            // Music metadata is combined through MusicMetadataMapper.merge, a mapper class used
            // here with the same current-first signature as the merge helpers.
            MusicMetadata merged = current != null ? MusicMetadataMapper.merge(current, musicMetadata) : musicMetadata;
            editor.setMusicMetadata(merged);
        }
        LinkedMediaPlaylistData data = sync.data;
        if (data != null) {
            MediaItemEditor editor = action.targetEditor;
            LinkedMediaPlaylistData current = editor.metadata.data;
            // The linked playlist data is merged by LinkedMediaPlaylistMerger. Its local is named
            // data, but it is still one nested field like the others.
            LinkedMediaPlaylistData merged = current != null ? LinkedMediaPlaylistMerger.merge(current, data) : data;
            editor.setData(merged);
        }
        String text14 = sync.text14;
        if (text14 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text14.equals(metadata.text14)) {
                metadata.text14 = text14;
                editor.updater.updateOptionalStringValueByHashCode(1442970159, text14);
            }
        }
        Double score1 = sync.score1;
        if (score1 != null) {
            action.targetEditor.setScore1(score1);
        }
        String text15 = sync.text15;
        if (text15 != null) {
            action.targetEditor.setText15(text15);
        }
        Boolean flag89 = sync.flag89;
        if (flag89 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag89.equals(metadata.flag89)) {
                metadata.flag89 = flag89;
                editor.updater.updateOptionalBooleanValueByHashCode(1606164947, flag89);
            }
        }
        String text16 = sync.text16;
        if (text16 != null) {
            action.targetEditor.setText16(text16);
        }
        LocationDictIntf locationDict = sync.locationDict;
        if (locationDict != null) {
            MediaItemEditor editor = action.targetEditor;
            LocationDictIntf current = editor.metadata.locationDict;
            // The location dict is merged by LocationDictMerger. locationCoordinates, further
            // down, is a separate nested field with its own helper.
            LocationDictIntf merged = current != null ? LocationDictMerger.merge(current, locationDict) : locationDict;
            editor.setLocationDict(merged);
        }
        List items11 = sync.items11;
        if (items11 != null) {
            action.targetEditor.setItems11(items11);
        }
        String text17 = sync.text17;
        if (text17 != null) {
            action.targetEditor.setText17(text17);
        }
        PriceInfo price = sync.price;
        if (price != null) {
            MediaItemEditor editor = action.targetEditor;
            PriceInfo current = editor.metadata.price;
            // Price info is merged by PriceMerger when the editor already has a price. The first
            // price seen is installed as-is.
            PriceInfo merged = current != null ? PriceMerger.merge(current, price) : price;
            editor.setPrice(merged);
        }
        String text18 = sync.text18;
        if (text18 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text18.equals(metadata.text18)) {
                metadata.text18 = text18;
                editor.updater.updateOptionalStringValueByHashCode(-89732455, text18);
            }
        }
        ThumbnailInfo thumbnail = sync.thumbnail;
        if (thumbnail != null) {
            MediaItemEditor editor = action.targetEditor;
            ThumbnailInfo current = editor.metadata.thumbnail;
            // Thumbnail info is merged by ThumbnailInfoMerger. thumbnailAlt near the end has a
            // different type and its own helper.
            ThumbnailInfo merged = current != null ? ThumbnailInfoMerger.merge(current, thumbnail) : thumbnail;
            editor.setThumbnail(merged);
        }
        String text19 = sync.text19;
        if (text19 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text19.equals(metadata.text19)) {
                metadata.text19 = text19;
                // text19 takes the ID variant of the updater, like text2. Only that entry point
                // differs from a plain string field.
                editor.updater.updateOptionalIDValueByHashCode(840689681, text19);
            }
        }
        FeedSection feedSection = sync.feedSection;
        if (feedSection != null) {
            MediaItemEditor editor = action.targetEditor;
            FeedSection current = editor.metadata.feedSection;
            // Feed section info is combined by FeedSectionMerger when both the stored and incoming
            // values exist.
            FeedSection merged = current != null ? FeedSectionMerger.merge(current, feedSection) : feedSection;
            editor.setFeedSection(merged);
        }
        Integer count8 = sync.count8;
        if (count8 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count8.equals(metadata.count8)) {
                metadata.count8 = count8;
                editor.updater.updateOptionalIntValueByHashCode(1142434892, count8);
            }
        }
        ChannelsImage channelsImage = sync.channelsImage;
        if (channelsImage != null) {
            MediaItemEditor editor = action.targetEditor;
            ChannelsImage current = editor.metadata.channelsImage;
            // The channels image is merged by ChannelsImageMerger, or installed directly when the
            // editor lacks one.
            ChannelsImage merged = current != null ? ChannelsImageMerger.merge(current, channelsImage) : channelsImage;
            editor.setChannelsImage(merged);
        }
        List items12 = sync.items12;
        if (items12 != null) {
            action.targetEditor.setItems12(items12);
        }
        ShippingInfo shippingInfo = sync.shippingInfo;
        if (shippingInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ShippingInfo current = editor.metadata.shippingInfo;
            // ShippingInfoMerger combines shipping info. The same helper is reused later for
            // shippingInfo2, so a change to it affects both fields.
            ShippingInfo merged = current != null ? ShippingInfoMerger.merge(current, shippingInfo) : shippingInfo;
            editor.setShippingInfo(merged);
        }
        CaptureParameters captureParameters = sync.captureParameters;
        if (captureParameters != null) {
            MediaItemEditor editor = action.targetEditor;
            CaptureParameters current = editor.metadata.captureParameters;
            // Capture parameters are merged by CaptureParametersMerger, with the stored parameters
            // as the first argument.
            CaptureParameters merged = current != null ? CaptureParametersMerger.merge(current, captureParameters) : captureParameters;
            editor.setCaptureParameters(merged);
        }
        Avatar avatar = sync.avatar;
        if (avatar != null) {
            // Avatar is replaced outright through setAvatar, with no merge, whenever the source
            // carries one.
            action.targetEditor.setAvatar(avatar);
        }
        BrandedContentGatingInfoIntf brandedContent = sync.brandedContent;
        if (brandedContent != null) {
            MediaItemEditor editor = action.targetEditor;
            BrandedContentGatingInfoIntf current = editor.metadata.brandedContent;
            // Branded content gating info goes through BrandedContentGatingMerger when the editor
            // already holds gating info.
            BrandedContentGatingInfoIntf merged = current != null ? BrandedContentGatingMerger.merge(current, brandedContent) : brandedContent;
            editor.setBrandedContent(merged);
        }
        Integer count9 = sync.count9;
        if (count9 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count9.equals(metadata.count9)) {
                metadata.count9 = count9;
                editor.updater.updateOptionalIntValueByHashCode(1079361543, count9);
            }
        }
        DiscoveryTag discoveryTag = sync.discoveryTag;
        if (discoveryTag != null) {
            // The discovery tag is replaced outright, not merged.
            action.targetEditor.setDiscoveryTag(discoveryTag);
        }
        ItemsHolder itemsHolder = sync.itemsHolder;
        if (itemsHolder != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemsHolder current = editor.metadata.itemsHolder;
            // ItemsHolder is rebuilt rather than merged. When the editor holds a holder, the new
            // one takes the incoming items, or the current items if the incoming list is null.
            // Example: current [a, b] with incoming null gives a holder of [a, b]. Incoming []
            // gives [], because an empty list is not null.
            if (current != null) {
                List currentItems = current.getItems();
                List newItems = itemsHolder.getItems() != null ? itemsHolder.getItems() : currentItems;
                // Reassigning the local means the setter sees the fresh ItemsHolderImpl whenever a
                // current holder exists, and the source's own holder only when the editor had
                // none.
                itemsHolder = new ItemsHolderImpl(newItems);
            }
            editor.setItemsHolder(itemsHolder);
        }
        Gallery gallery = sync.gallery;
        if (gallery != null) {
            MediaItemEditor editor = action.targetEditor;
            Gallery current = editor.metadata.gallery;
            // Gallery is merged by GalleryMerger. galleryLayout, further down, is a separate
            // field.
            Gallery merged = current != null ? GalleryMerger.merge(current, gallery) : gallery;
            editor.setGallery(merged);
        }
        MediaOverlayPayloadSchemaIntf mediaOverlay = sync.mediaOverlay;
        if (mediaOverlay != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaOverlayPayloadSchemaIntf current = editor.metadata.mediaOverlay;
            // The media overlay payload is combined by MediaOverlayPayloadMerger, with the stored
            // payload first.
            MediaOverlayPayloadSchemaIntf merged = current != null ? MediaOverlayPayloadMerger.merge(current, mediaOverlay) : mediaOverlay;
            editor.setMediaOverlay(merged);
        }
        Integer count10 = sync.count10;
        if (count10 != null) {
            action.targetEditor.setCount10(count10);
        }
        Boolean flag90 = sync.flag90;
        if (flag90 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag90.equals(metadata.flag90)) {
                metadata.flag90 = flag90;
                // flag90 uses the compare path, while count10 and count11 on either side of it go
                // through setters.
                editor.updater.updateOptionalBooleanValueByHashCode(355836178, flag90);
            }
        }
        Integer count11 = sync.count11;
        if (count11 != null) {
            action.targetEditor.setCount11(count11);
        }
        List items13 = sync.items13;
        if (items13 != null) {
            action.targetEditor.setItems13(items13);
        }
        Boolean flag91 = sync.flag91;
        if (flag91 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag91.equals(metadata.flag91)) {
                metadata.flag91 = flag91;
                editor.updater.updateOptionalBooleanValueByHashCode(-954145143, flag91);
            }
        }
        List items14 = sync.items14;
        if (items14 != null) {
            action.targetEditor.setItems14(items14);
        }
        List items15 = sync.items15;
        if (items15 != null) {
            action.targetEditor.setItems15(items15);
        }
        XDTClipsMetaAIContentDeepDivePromptData clipsMetaAi = sync.clipsMetaAi;
        if (clipsMetaAi != null) {
            MediaItemEditor editor = action.targetEditor;
            XDTClipsMetaAIContentDeepDivePromptData current = editor.metadata.clipsMetaAi;
            // The deep-dive prompt data is merged by ClipsMetaAiMerger, or installed as-is when
            // the editor has none.
            XDTClipsMetaAIContentDeepDivePromptData merged = current != null ? ClipsMetaAiMerger.merge(current, clipsMetaAi) : clipsMetaAi;
            editor.setClipsMetaAi(merged);
        }
        MetaPlaceDict metaPlace = sync.metaPlace;
        if (metaPlace != null) {
            MediaItemEditor editor = action.targetEditor;
            MetaPlaceDict current = editor.metadata.metaPlace;
            // The place dict is merged by MetaPlaceMerger when both sides carry one.
            MetaPlaceDict merged = current != null ? MetaPlaceMerger.merge(current, metaPlace) : metaPlace;
            editor.setMetaPlace(merged);
        }
        String text20 = sync.text20;
        if (text20 != null) {
            action.targetEditor.setText20(text20);
        }
        IGMobileAppInstallCardDict mobileAppInstall = sync.mobileAppInstall;
        if (mobileAppInstall != null) {
            MediaItemEditor editor = action.targetEditor;
            IGMobileAppInstallCardDict current = editor.metadata.mobileAppInstall;
            // The app install card is merged by MobileAppInstallMerger.
            IGMobileAppInstallCardDict merged = current != null ? MobileAppInstallMerger.merge(current, mobileAppInstall) : mobileAppInstall;
            editor.setMobileAppInstall(merged);
        }
        UnsetEnumDefaultB unsetEnumB = sync.unsetEnumB;
        if (unsetEnumB != null) {
            // Enum values such as unsetEnumB are set outright; the setter receives the incoming
            // constant. unsetEnumC, defaultEnum and itemKind follow the same path, as do
            // interactionStyle, shareStyle and feedbackSource.
            action.targetEditor.setUnsetEnumB(unsetEnumB);
        }
        Boolean flag92 = sync.flag92;
        if (flag92 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag92.equals(metadata.flag92)) {
                metadata.flag92 = flag92;
                editor.updater.updateOptionalBooleanValueByHashCode(1655419129, flag92);
            }
        }
        MoreInfo moreInfo = sync.moreInfo;
        if (moreInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            MoreInfo current = editor.metadata.moreInfo;
            // More-info is combined by MoreInfoUtils.buildMoreInfo, which is called with the same
            // current-first pair as the merge helpers.
            MoreInfo merged = current != null ? MoreInfoUtils.buildMoreInfo(current, moreInfo) : moreInfo;
            editor.setMoreInfo(merged);
        }
        LayoutInfo layout = sync.layout;
        if (layout != null) {
            MediaItemEditor editor = action.targetEditor;
            LayoutInfo current = editor.metadata.layout;
            // Layout info is merged by LayoutMerger, with the stored layout as the base.
            LayoutInfo merged = current != null ? LayoutMerger.merge(current, layout) : layout;
            editor.setLayout(merged);
        }
        List items16 = sync.items16;
        if (items16 != null) {
            action.targetEditor.setItems16(items16);
        }
        List items17 = sync.items17;
        if (items17 != null) {
            action.targetEditor.setItems17(items17);
        }
        AudioTrackSource audioTrack = sync.audioTrack;
        if (audioTrack != null) {
            MediaItemEditor editor = action.targetEditor;
            AudioTrackSource current = editor.metadata.audioTrack;
            // Audio track source is merged by AudioTrackSourceMerger when the editor already has
            // one.
            AudioTrackSource merged = current != null ? AudioTrackSourceMerger.merge(current, audioTrack) : audioTrack;
            editor.setAudioTrack(merged);
        }
        String text21 = sync.text21;
        if (text21 != null) {
            action.targetEditor.setText21(text21);
        }
        MVLinkRenderInfo mvLink = sync.mvLink;
        if (mvLink != null) {
            MediaItemEditor editor = action.targetEditor;
            MVLinkRenderInfo current = editor.metadata.mvLink;
            // Link render info is combined by MvLinkMerger.
            MVLinkRenderInfo merged = current != null ? MvLinkMerger.merge(current, mvLink) : mvLink;
            editor.setMvLink(merged);
        }
        String text22 = sync.text22;
        if (text22 != null) {
            action.targetEditor.setText22(text22);
        }
        ProductDetailsProductItemDictIntf productDetails = sync.productDetails;
        if (productDetails != null) {
            MediaItemEditor editor = action.targetEditor;
            ProductDetailsProductItemDictIntf current = editor.metadata.productDetails;
            // Product details are merged by ProductDetailsMerger.mergeProductDetails, or installed
            // directly when the editor has none.
            ProductDetailsProductItemDictIntf merged = current != null ? ProductDetailsMerger.mergeProductDetails(current, productDetails) : productDetails;
            editor.setProductDetails(merged);
        }
        Integer count12 = sync.count12;
        if (count12 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count12.equals(metadata.count12)) {
                metadata.count12 = count12;
                editor.updater.updateOptionalIntValueByHashCode(2030838443, count12);
            }
        }
        TargetProvider targetProvider = sync.targetProvider;
        if (targetProvider != null) {
            MediaItemEditor editor = action.targetEditor;
            TargetProvider current = editor.metadata.targetProvider;
            // The target provider is merged by TargetProviderMerger when both values exist.
            TargetProvider merged = current != null ? TargetProviderMerger.merge(current, targetProvider) : targetProvider;
            editor.setTargetProvider(merged);
        }
        BannerInfo bannerInfo = sync.bannerInfo;
        if (bannerInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            BannerInfo current = editor.metadata.bannerInfo;
            // Banner info goes through BannerInfoMerger, with the stored banner first.
            BannerInfo merged = current != null ? BannerInfoMerger.merge(current, bannerInfo) : bannerInfo;
            editor.setBannerInfo(merged);
        }
        Boolean flag93 = sync.flag93;
        if (flag93 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag93.equals(metadata.flag93)) {
                metadata.flag93 = flag93;
                editor.updater.updateOptionalBooleanValueByHashCode(-2051778936, flag93);
            }
        }
        String text23 = sync.text23;
        if (text23 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text23.equals(metadata.text23)) {
                metadata.text23 = text23;
                editor.updater.updateOptionalStringValueByHashCode(-1087068107, text23);
            }
        }
        UnsetEnumDefaultC unsetEnumC = sync.unsetEnumC;
        if (unsetEnumC != null) {
            action.targetEditor.setUnsetEnumC(unsetEnumC);
        }
        String text24 = sync.text24;
        if (text24 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text24.equals(metadata.text24)) {
                metadata.text24 = text24;
                editor.updater.updateOptionalStringValueByHashCode(-1704258212, text24);
            }
        }
        InteractionStyle interactionStyle = sync.interactionStyle;
        if (interactionStyle != null) {
            action.targetEditor.setInteractionStyle(interactionStyle);
        }
        String text25 = sync.text25;
        if (text25 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text25.equals(metadata.text25)) {
                metadata.text25 = text25;
                // text25 is another ID-path string. Its content is compared as usual, but it is
                // reported through the ID variant of the updater.
                editor.updater.updateOptionalIDValueByHashCode(1678213062, text25);
            }
        }
        ShareStyle shareStyle = sync.shareStyle;
        if (shareStyle != null) {
            action.targetEditor.setShareStyle(shareStyle);
        }
        String text26 = sync.text26;
        if (text26 != null) {
            action.targetEditor.setText26(text26);
        }
        Integer count13 = sync.count13;
        if (count13 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count13.equals(metadata.count13)) {
                metadata.count13 = count13;
                editor.updater.updateOptionalIntValueByHashCode(-636516523, count13);
            }
        }
        String text27 = sync.text27;
        if (text27 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text27.equals(metadata.text27)) {
                metadata.text27 = text27;
                editor.updater.updateOptionalStringValueByHashCode(-398958117, text27);
            }
        }
        Boolean flag94 = sync.flag94;
        if (flag94 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag94.equals(metadata.flag94)) {
                metadata.flag94 = flag94;
                editor.updater.updateOptionalBooleanValueByHashCode(-750990338, flag94);
            }
        }
        Integer count14 = sync.count14;
        if (count14 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count14.equals(metadata.count14)) {
                metadata.count14 = count14;
                // count14 and count15 are independent Integer comparisons. A change in one never
                // reports the other.
                editor.updater.updateOptionalIntValueByHashCode(-929802781, count14);
            }
        }
        Integer count15 = sync.count15;
        if (count15 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count15.equals(metadata.count15)) {
                metadata.count15 = count15;
                editor.updater.updateOptionalIntValueByHashCode(1933097432, count15);
            }
        }
        String text28 = sync.text28;
        if (text28 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text28.equals(metadata.text28)) {
                metadata.text28 = text28;
                editor.updater.updateOptionalStringValueByHashCode(924848935, text28);
            }
        }
        String text29 = sync.text29;
        if (text29 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text29.equals(metadata.text29)) {
                metadata.text29 = text29;
                editor.updater.updateOptionalStringValueByHashCode(285928380, text29);
            }
        }
        ChallengeItem challenge1 = sync.challenge1;
        if (challenge1 != null) {
            // challenge1 replaces the editor's value directly, like challenge and the later
            // challenge2 through challenge4. No ChallengeItem is ever merged.
            action.targetEditor.setChallenge1(challenge1);
        }
        List items18 = sync.items18;
        if (items18 != null) {
            action.targetEditor.setItems18(items18);
        }
        List items19 = sync.items19;
        if (items19 != null) {
            action.targetEditor.setItems19(items19);
        }
        String text30 = sync.text30;
        if (text30 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text30.equals(metadata.text30)) {
                metadata.text30 = text30;
                editor.updater.updateOptionalStringValueByHashCode(668433131, text30);
            }
        }
        Boolean flag95 = sync.flag95;
        if (flag95 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag95.equals(metadata.flag95)) {
                metadata.flag95 = flag95;
                editor.updater.updateOptionalBooleanValueByHashCode(1690439780, flag95);
            }
        }
        Integer count16 = sync.count16;
        if (count16 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count16.equals(metadata.count16)) {
                metadata.count16 = count16;
                editor.updater.updateOptionalIntValueByHashCode(1911031876, count16);
            }
        }
        Long big3 = sync.big3;
        if (big3 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!big3.equals(metadata.big3)) {
                metadata.big3 = big3;
                // big3 takes the Long compare path and is reported through
                // updateOptionalLongValueByHashCode only when the stored value differs.
                editor.updater.updateOptionalLongValueByHashCode(-1729694999, big3);
            }
        }
        ActionInfo actionInfo = sync.actionInfo;
        if (actionInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ActionInfo current = editor.metadata.actionInfo;
            // Action info is merged by ActionInfoMerger. actionData, further down, has its own
            // ActionDataMerger.
            ActionInfo merged = current != null ? ActionInfoMerger.merge(current, actionInfo) : actionInfo;
            editor.setActionInfo(merged);
        }
        ThemeAttribution themeAttribution = sync.themeAttribution;
        if (themeAttribution != null) {
            MediaItemEditor editor = action.targetEditor;
            ThemeAttribution current = editor.metadata.themeAttribution;
            // Theme attribution is combined by ThemeAttributionMerger.
            ThemeAttribution merged = current != null ? ThemeAttributionMerger.merge(current, themeAttribution) : themeAttribution;
            editor.setThemeAttribution(merged);
        }
        BadgeInfo badges = sync.badges;
        if (badges != null) {
            MediaItemEditor editor = action.targetEditor;
            BadgeInfo current = editor.metadata.badges;
            // Badge info is merged by BadgesMerger when the editor already holds badges.
            BadgeInfo merged = current != null ? BadgesMerger.merge(current, badges) : badges;
            editor.setBadges(merged);
        }
        Integer count17 = sync.count17;
        if (count17 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count17.equals(metadata.count17)) {
                metadata.count17 = count17;
                editor.updater.updateOptionalIntValueByHashCode(1743180385, count17);
            }
        }
        String text31 = sync.text31;
        if (text31 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text31.equals(metadata.text31)) {
                metadata.text31 = text31;
                editor.updater.updateOptionalStringValueByHashCode(-318184504, text31);
            }
        }
        List items20 = sync.items20;
        if (items20 != null) {
            action.targetEditor.setItems20(items20);
        }
        ChallengeItem challenge2 = sync.challenge2;
        if (challenge2 != null) {
            action.targetEditor.setChallenge2(challenge2);
        }
        ProductCollection productCollection = sync.productCollection;
        if (productCollection != null) {
            MediaItemEditor editor = action.targetEditor;
            ProductCollection current = editor.metadata.productCollection;
            // The product collection is merged by ProductCollectionMerger.
            ProductCollection merged = current != null ? ProductCollectionMerger.merge(current, productCollection) : productCollection;
            editor.setProductCollection(merged);
        }
        List items21 = sync.items21;
        if (items21 != null) {
            action.targetEditor.setItems21(items21);
        }
        CtaHolder ctaHolder = sync.ctaHolder;
        if (ctaHolder != null) {
            MediaItemEditor editor = action.targetEditor;
            CtaHolder current = editor.metadata.ctaHolder;
            // The CTA holder is merged through ProductModelUtil.merge, with the usual
            // current-first argument order.
            CtaHolder merged = current != null ? ProductModelUtil.merge(current, ctaHolder) : ctaHolder;
            editor.setCtaHolder(merged);
        }
        String text32 = sync.text32;
        if (text32 != null) {
            action.targetEditor.setText32(text32);
        }
        Boolean flag96 = sync.flag96;
        if (flag96 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag96.equals(metadata.flag96)) {
                metadata.flag96 = flag96;
                editor.updater.updateOptionalBooleanValueByHashCode(-43457476, flag96);
            }
        }
        PromotionInfo promotionInfo = sync.promotionInfo;
        if (promotionInfo != null) {
            // Promotion info is installed through its setter with no merge, even though it is a
            // nested object.
            action.targetEditor.setPromotionInfo(promotionInfo);
        }
        Integer count18 = sync.count18;
        if (count18 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count18.equals(metadata.count18)) {
                metadata.count18 = count18;
                editor.updater.updateOptionalIntValueByHashCode(260191893, count18);
            }
        }
        QuickSnapPrompt quickSnapPrompt = sync.quickSnapPrompt;
        if (quickSnapPrompt != null) {
            MediaItemEditor editor = action.targetEditor;
            QuickSnapPrompt current = editor.metadata.quickSnapPrompt;
            // The quick-snap prompt is combined by QuickSnapPromptHelper.mergePromptInfo when the
            // editor has a prompt.
            QuickSnapPrompt merged = current != null ? QuickSnapPromptHelper.mergePromptInfo(current, quickSnapPrompt) : quickSnapPrompt;
            editor.setQuickSnapPrompt(merged);
        }
        ActionData actionData = sync.actionData;
        if (actionData != null) {
            MediaItemEditor editor = action.targetEditor;
            ActionData current = editor.metadata.actionData;
            ActionData merged = current != null ? ActionDataMerger.merge(current, actionData) : actionData;
            editor.setActionData(merged);
        }
        List items22 = sync.items22;
        if (items22 != null) {
            action.targetEditor.setItems22(items22);
        }
        AnalyticsBlob analyticsBlob = sync.analyticsBlob;
        if (analyticsBlob != null) {
            MediaItemEditor editor = action.targetEditor;
            AnalyticsBlob current = editor.metadata.analyticsBlob;
            // The analytics blob is merged by AnalyticsBlobMerger, or installed as-is on a first
            // sync.
            AnalyticsBlob merged = current != null ? AnalyticsBlobMerger.merge(current, analyticsBlob) : analyticsBlob;
            editor.setAnalyticsBlob(merged);
        }
        String text33 = sync.text33;
        if (text33 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text33.equals(metadata.text33)) {
                metadata.text33 = text33;
                editor.updater.updateOptionalStringValueByHashCode(1809461545, text33);
            }
        }
        Long big5 = sync.big5;
        if (big5 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!big5.equals(metadata.big5)) {
                metadata.big5 = big5;
                // big5 is compared as a Long. Example: an incoming 0L against a stored null is a
                // change and is reported.
                editor.updater.updateOptionalLongValueByHashCode(-636642521, big5);
            }
        }
        List items23 = sync.items23;
        if (items23 != null) {
            action.targetEditor.setItems23(items23);
        }
        List items24 = sync.items24;
        if (items24 != null) {
            action.targetEditor.setItems24(items24);
        }
        Double score3 = sync.score3;
        if (score3 != null) {
            action.targetEditor.setScore3(score3);
        }
        Integer count19 = sync.count19;
        if (count19 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count19.equals(metadata.count19)) {
                metadata.count19 = count19;
                editor.updater.updateOptionalIntValueByHashCode(467831673, count19);
            }
        }
        List items25 = sync.items25;
        if (items25 != null) {
            action.targetEditor.setItems25(items25);
        }
        String text34 = sync.text34;
        if (text34 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text34.equals(metadata.text34)) {
                metadata.text34 = text34;
                editor.updater.updateOptionalStringValueByHashCode(-934964668, text34);
            }
        }
        String text35 = sync.text35;
        if (text35 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text35.equals(metadata.text35)) {
                metadata.text35 = text35;
                editor.updater.updateOptionalStringValueByHashCode(767120496, text35);
            }
        }
        String text36 = sync.text36;
        if (text36 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text36.equals(metadata.text36)) {
                metadata.text36 = text36;
                editor.updater.updateOptionalStringValueByHashCode(1084336480, text36);
            }
        }
        String text37 = sync.text37;
        if (text37 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text37.equals(metadata.text37)) {
                metadata.text37 = text37;
                editor.updater.updateOptionalStringValueByHashCode(601948322, text37);
            }
        }
        ShippingInfo shippingInfo2 = sync.shippingInfo2;
        if (shippingInfo2 != null) {
            MediaItemEditor editor = action.targetEditor;
            ShippingInfo current = editor.metadata.shippingInfo2;
            // shippingInfo2 reuses ShippingInfoMerger from the shippingInfo block. Both fields
            // share one combining rule but are stored separately.
            ShippingInfo merged = current != null ? ShippingInfoMerger.merge(current, shippingInfo2) : shippingInfo2;
            editor.setShippingInfo2(merged);
        }
        List items26 = sync.items26;
        if (items26 != null) {
            action.targetEditor.setItems26(items26);
        }
        AdCreativeSource adCreativeSource = sync.adCreativeSource;
        if (adCreativeSource != null) {
            MediaItemEditor editor = action.targetEditor;
            AdCreativeSource current = editor.metadata.adCreativeSource;
            // adCreativeSource and adCreativeSourceAlt, further down, share AdCreativeSourceMerger
            // while reading and writing separate editor fields.
            AdCreativeSource merged = current != null ? AdCreativeSourceMerger.merge(current, adCreativeSource) : adCreativeSource;
            editor.setAdCreativeSource(merged);
        }
        IGAdReelsCTAOptimizationDataDict reelsCta = sync.reelsCta;
        if (reelsCta != null) {
            MediaItemEditor editor = action.targetEditor;
            IGAdReelsCTAOptimizationDataDict current = editor.metadata.reelsCta;
            // The reels CTA data is merged by ReelsCtaMerger.
            IGAdReelsCTAOptimizationDataDict merged = current != null ? ReelsCtaMerger.merge(current, reelsCta) : reelsCta;
            editor.setReelsCta(merged);
        }
        ShareInfo shareInfo = sync.shareInfo;
        if (shareInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ShareInfo current = editor.metadata.shareInfo;
            // Share info is merged by ShareInfoMerger, with the stored share info first.
            ShareInfo merged = current != null ? ShareInfoMerger.merge(current, shareInfo) : shareInfo;
            editor.setShareInfo(merged);
        }
        String text38 = sync.text38;
        if (text38 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text38.equals(metadata.text38)) {
                metadata.text38 = text38;
                editor.updater.updateOptionalStringValueByHashCode(-2146875948, text38);
            }
        }
        ContentSource contentSource = sync.contentSource;
        if (contentSource != null) {
            MediaItemEditor editor = action.targetEditor;
            ContentSource current = editor.metadata.contentSource;
            // Content source is combined by ContentSourceMerger when both sides exist.
            ContentSource merged = current != null ? ContentSourceMerger.merge(current, contentSource) : contentSource;
            editor.setContentSource(merged);
        }
        Integer count20 = sync.count20;
        if (count20 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count20.equals(metadata.count20)) {
                metadata.count20 = count20;
                editor.updater.updateOptionalIntValueByHashCode(1456374940, count20);
            }
        }
        ChallengeItem challenge3 = sync.challenge3;
        if (challenge3 != null) {
            action.targetEditor.setChallenge3(challenge3);
        }
        ReelsInfo reelsInfo = sync.reelsInfo;
        if (reelsInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ReelsInfo current = editor.metadata.reelsInfo;
            // Reels info uses ReelsInfoMerger. The secondary reels info just after has its own
            // type and helper, and the two are never merged with each other.
            ReelsInfo merged = current != null ? ReelsInfoMerger.merge(current, reelsInfo) : reelsInfo;
            editor.setReelsInfo(merged);
        }
        SecondaryReelsInfo reelsInfo2 = sync.reelsInfo2;
        if (reelsInfo2 != null) {
            MediaItemEditor editor = action.targetEditor;
            SecondaryReelsInfo current = editor.metadata.reelsInfo2;
            SecondaryReelsInfo merged = current != null ? SecondaryReelsInfoMerger.merge(current, reelsInfo2) : reelsInfo2;
            editor.setReelsInfo2(merged);
        }
        StoryContext storyContext = sync.storyContext;
        if (storyContext != null) {
            MediaItemEditor editor = action.targetEditor;
            StoryContext current = editor.metadata.storyContext;
            // Story context is merged by StoryContextMerger.
            StoryContext merged = current != null ? StoryContextMerger.merge(current, storyContext) : storyContext;
            editor.setStoryContext(merged);
        }
        Integer count21 = sync.count21;
        if (count21 != null) {
            action.targetEditor.setCount21(count21);
        }
        List items27 = sync.items27;
        if (items27 != null) {
            action.targetEditor.setItems27(items27);
        }
        FeedbackSource feedbackSource = sync.feedbackSource;
        if (feedbackSource != null) {
            action.targetEditor.setFeedbackSource(feedbackSource);
        }
        String text39 = sync.text39;
        if (text39 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text39.equals(metadata.text39)) {
                metadata.text39 = text39;
                editor.updater.updateOptionalStringValueByHashCode(2034427195, text39);
            }
        }
        String text40 = sync.text40;
        if (text40 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text40.equals(metadata.text40)) {
                metadata.text40 = text40;
                editor.updater.updateOptionalStringValueByHashCode(503982781, text40);
            }
        }
        SeeMoreCard seeMoreCard = sync.seeMoreCard;
        if (seeMoreCard != null) {
            MediaItemEditor editor = action.targetEditor;
            SeeMoreCard current = editor.metadata.seeMoreCard;
            // The see-more card is combined through SeeMoreCardMapper.mergeSeeMore.
            SeeMoreCard merged = current != null ? SeeMoreCardMapper.mergeSeeMore(current, seeMoreCard) : seeMoreCard;
            editor.setSeeMoreCard(merged);
        }
        List items28 = sync.items28;
        if (items28 != null) {
            action.targetEditor.setItems28(items28);
        }
        Integer count22 = sync.count22;
        if (count22 != null) {
            action.targetEditor.setCount22(count22);
        }
        Integer count23 = sync.count23;
        if (count23 != null) {
            action.targetEditor.setCount23(count23);
        }
        Boolean flag97 = sync.flag97;
        if (flag97 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag97.equals(metadata.flag97)) {
                metadata.flag97 = flag97;
                editor.updater.updateOptionalBooleanValueByHashCode(1638686732, flag97);
            }
        }
        SsoMediaInfo mediaInfo = sync.mediaInfo;
        if (mediaInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            SsoMediaInfo current = editor.metadata.mediaInfo;
            // The media info is merged by MediaInfoMerger, or installed directly when the editor
            // has none.
            SsoMediaInfo merged = current != null ? MediaInfoMerger.merge(current, mediaInfo) : mediaInfo;
            editor.setMediaInfo(merged);
        }
        String text41 = sync.text41;
        if (text41 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text41.equals(metadata.text41)) {
                metadata.text41 = text41;
                editor.updater.updateOptionalStringValueByHashCode(-863963772, text41);
            }
        }
        String text42 = sync.text42;
        if (text42 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text42.equals(metadata.text42)) {
                metadata.text42 = text42;
                // text42 is reported through the ID variant of the updater, like text2, text19 and
                // text25.
                editor.updater.updateOptionalIDValueByHashCode(2072925261, text42);
            }
        }
        List items29 = sync.items29;
        if (items29 != null) {
            action.targetEditor.setItems29(items29);
        }
        SubtitleInfo subtitleInfo = sync.subtitleInfo;
        if (subtitleInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            SubtitleInfo current = editor.metadata.subtitleInfo;
            // Subtitle info is merged by SubtitleMerger, with the stored subtitles first.
            SubtitleInfo merged = current != null ? SubtitleMerger.merge(current, subtitleInfo) : subtitleInfo;
            editor.setSubtitleInfo(merged);
        }
        Boolean flag98 = sync.flag98;
        if (flag98 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag98.equals(metadata.flag98)) {
                metadata.flag98 = flag98;
                editor.updater.updateOptionalBooleanValueByHashCode(-1294443579, flag98);
            }
        }
        Boolean flag99 = sync.flag99;
        if (flag99 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag99.equals(metadata.flag99)) {
                metadata.flag99 = flag99;
                editor.updater.updateOptionalBooleanValueByHashCode(-2041628044, flag99);
            }
        }
        Boolean flag100 = sync.flag100;
        if (flag100 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag100.equals(metadata.flag100)) {
                metadata.flag100 = flag100;
                editor.updater.updateOptionalBooleanValueByHashCode(-1816754209, flag100);
            }
        }
        Boolean flag101 = sync.flag101;
        if (flag101 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag101.equals(metadata.flag101)) {
                metadata.flag101 = flag101;
                editor.updater.updateOptionalBooleanValueByHashCode(-1070958255, flag101);
            }
        }
        Boolean flag102 = sync.flag102;
        if (flag102 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag102.equals(metadata.flag102)) {
                metadata.flag102 = flag102;
                editor.updater.updateOptionalBooleanValueByHashCode(2024939549, flag102);
            }
        }
        Boolean flag103 = sync.flag103;
        if (flag103 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag103.equals(metadata.flag103)) {
                metadata.flag103 = flag103;
                editor.updater.updateOptionalBooleanValueByHashCode(-151750197, flag103);
            }
        }
        ShowcaseCardLayout showcaseCard = sync.showcaseCard;
        if (showcaseCard != null) {
            MediaItemEditor editor = action.targetEditor;
            ShowcaseCardLayout current = editor.metadata.showcaseCard;
            // The showcase card layout is merged through ShowcaseCardLayoutUtils.merge.
            ShowcaseCardLayout merged = current != null ? ShowcaseCardLayoutUtils.merge(current, showcaseCard) : showcaseCard;
            editor.setShowcaseCard(merged);
        }
        List items30 = sync.items30;
        if (items30 != null) {
            action.targetEditor.setItems30(items30);
        }
        Integer count24 = sync.count24;
        if (count24 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count24.equals(metadata.count24)) {
                metadata.count24 = count24;
                editor.updater.updateOptionalIntValueByHashCode(425987829, count24);
            }
        }
        ItemKind itemKind = sync.itemKind;
        if (itemKind != null) {
            action.targetEditor.setItemKind(itemKind);
        }
        IgShowreelComposition igShowreel = sync.igShowreel;
        if (igShowreel != null) {
            MediaItemEditor editor = action.targetEditor;
            IgShowreelComposition current = editor.metadata.igShowreel;
            // The showreel composition is merged by CompositionMerger when the editor already
            // holds one.
            IgShowreelComposition merged = current != null ? CompositionMerger.merge(current, igShowreel) : igShowreel;
            editor.setIgShowreel(merged);
        }
        Integer count25 = sync.count25;
        if (count25 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count25.equals(metadata.count25)) {
                metadata.count25 = count25;
                editor.updater.updateOptionalIntValueByHashCode(475646367, count25);
            }
        }
        List items31 = sync.items31;
        if (items31 != null) {
            action.targetEditor.setItems31(items31);
        }
        List items32 = sync.items32;
        if (items32 != null) {
            action.targetEditor.setItems32(items32);
        }
        List items33 = sync.items33;
        if (items33 != null) {
            action.targetEditor.setItems33(items33);
        }
        String text43 = sync.text43;
        if (text43 != null) {
            action.targetEditor.setText43(text43);
        }
        Integer count26 = sync.count26;
        if (count26 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count26.equals(metadata.count26)) {
                metadata.count26 = count26;
                editor.updater.updateOptionalIntValueByHashCode(-84625186, count26);
            }
        }
        List items34 = sync.items34;
        if (items34 != null) {
            action.targetEditor.setItems34(items34);
        }
        List items35 = sync.items35;
        if (items35 != null) {
            action.targetEditor.setItems35(items35);
        }
        String text44 = sync.text44;
        if (text44 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text44.equals(metadata.text44)) {
                metadata.text44 = text44;
                editor.updater.updateOptionalStringValueByHashCode(-1036701156, text44);
            }
        }
        Boolean flag104 = sync.flag104;
        if (flag104 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag104.equals(metadata.flag104)) {
                metadata.flag104 = flag104;
                editor.updater.updateOptionalBooleanValueByHashCode(1088798118, flag104);
            }
        }
        List items36 = sync.items36;
        if (items36 != null) {
            action.targetEditor.setItems36(items36);
        }
        LocationCoordinates locationCoordinates = sync.locationCoordinates;
        if (locationCoordinates != null) {
            MediaItemEditor editor = action.targetEditor;
            LocationCoordinates current = editor.metadata.locationCoordinates;
            // Location coordinates are merged by
            // LocationCoordinatesMerger.mergeLocationCoordinates. They are kept apart from the
            // location dict handled earlier.
            LocationCoordinates merged = current != null ? LocationCoordinatesMerger.mergeLocationCoordinates(current, locationCoordinates) : locationCoordinates;
            editor.setLocationCoordinates(merged);
        }
        Double score4 = sync.score4;
        if (score4 != null) {
            action.targetEditor.setScore4(score4);
        }
        AdCreativeSource adCreativeSourceAlt = sync.adCreativeSourceAlt;
        if (adCreativeSourceAlt != null) {
            MediaItemEditor editor = action.targetEditor;
            AdCreativeSource current = editor.metadata.adCreativeSourceAlt;
            // This block reuses AdCreativeSourceMerger but reads and writes adCreativeSourceAlt.
            // Copying the earlier block without renaming the field would merge into the wrong
            // slot.
            AdCreativeSource merged = current != null ? AdCreativeSourceMerger.merge(current, adCreativeSourceAlt) : adCreativeSourceAlt;
            editor.setAdCreativeSourceAlt(merged);
        }
        GalleryLayout galleryLayout = sync.galleryLayout;
        if (galleryLayout != null) {
            MediaItemEditor editor = action.targetEditor;
            GalleryLayout current = editor.metadata.galleryLayout;
            // Gallery layout uses GalleryLayoutMerger, a separate helper from the one used for
            // gallery.
            GalleryLayout merged = current != null ? GalleryLayoutMerger.merge(current, galleryLayout) : galleryLayout;
            editor.setGalleryLayout(merged);
        }
        ProfileLayout profileLayout = sync.profileLayout;
        if (profileLayout != null) {
            MediaItemEditor editor = action.targetEditor;
            ProfileLayout current = editor.metadata.profileLayout;
            // Profile layout is merged by ProfileLayoutMerger.
            ProfileLayout merged = current != null ? ProfileLayoutMerger.merge(current, profileLayout) : profileLayout;
            editor.setProfileLayout(merged);
        }
        List items37 = sync.items37;
        if (items37 != null) {
            action.targetEditor.setItems37(items37);
        }
        List items38 = sync.items38;
        if (items38 != null) {
            action.targetEditor.setItems38(items38);
        }
        List items39 = sync.items39;
        if (items39 != null) {
            action.targetEditor.setItems39(items39);
        }
        PinnedComment pinnedComment = sync.pinnedComment;
        if (pinnedComment != null) {
            MediaItemEditor editor = action.targetEditor;
            PinnedComment current = editor.metadata.pinnedComment;
            // The pinned comment is merged by PinnedCommentMerger when the editor has one.
            PinnedComment merged = current != null ? PinnedCommentMerger.merge(current, pinnedComment) : pinnedComment;
            editor.setPinnedComment(merged);
        }
        List items40 = sync.items40;
        if (items40 != null) {
            action.targetEditor.setItems40(items40);
        }
        List items41 = sync.items41;
        if (items41 != null) {
            action.targetEditor.setItems41(items41);
        }
        List items42 = sync.items42;
        if (items42 != null) {
            action.targetEditor.setItems42(items42);
        }
        List items43 = sync.items43;
        if (items43 != null) {
            action.targetEditor.setItems43(items43);
        }
        Long big6 = sync.big6;
        if (big6 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!big6.equals(metadata.big6)) {
                metadata.big6 = big6;
                // big6 is a Long on the compare path and is reported only when it differs from the
                // stored value.
                editor.updater.updateOptionalLongValueByHashCode(644413759, big6);
            }
        }
        List items44 = sync.items44;
        if (items44 != null) {
            action.targetEditor.setItems44(items44);
        }
        ReelsAttribution reelsAttribution = sync.reelsAttribution;
        if (reelsAttribution != null) {
            MediaItemEditor editor = action.targetEditor;
            ReelsAttribution current = editor.metadata.reelsAttribution;
            // Reels attribution is merged by ReelsAttributionMerger.
            ReelsAttribution merged = current != null ? ReelsAttributionMerger.merge(current, reelsAttribution) : reelsAttribution;
            editor.setReelsAttribution(merged);
        }
        List items45 = sync.items45;
        if (items45 != null) {
            action.targetEditor.setItems45(items45);
        }
        List items46 = sync.items46;
        if (items46 != null) {
            action.targetEditor.setItems46(items46);
        }
        List items47 = sync.items47;
        if (items47 != null) {
            action.targetEditor.setItems47(items47);
        }
        List items48 = sync.items48;
        if (items48 != null) {
            action.targetEditor.setItems48(items48);
        }
        List items49 = sync.items49;
        if (items49 != null) {
            action.targetEditor.setItems49(items49);
        }
        List items50 = sync.items50;
        if (items50 != null) {
            action.targetEditor.setItems50(items50);
        }
        Boolean flag105 = sync.flag105;
        if (flag105 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag105.equals(metadata.flag105)) {
                metadata.flag105 = flag105;
                editor.updater.updateOptionalBooleanValueByHashCode(-1725930739, flag105);
            }
        }
        Boolean flag106 = sync.flag106;
        if (flag106 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag106.equals(metadata.flag106)) {
                metadata.flag106 = flag106;
                editor.updater.updateOptionalBooleanValueByHashCode(-840952720, flag106);
            }
        }
        List items51 = sync.items51;
        if (items51 != null) {
            action.targetEditor.setItems51(items51);
        }
        List items52 = sync.items52;
        if (items52 != null) {
            action.targetEditor.setItems52(items52);
        }
        List items53 = sync.items53;
        if (items53 != null) {
            action.targetEditor.setItems53(items53);
        }
        List items54 = sync.items54;
        if (items54 != null) {
            action.targetEditor.setItems54(items54);
        }
        Boolean flag107 = sync.flag107;
        if (flag107 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag107.equals(metadata.flag107)) {
                metadata.flag107 = flag107;
                editor.updater.updateOptionalBooleanValueByHashCode(1510592481, flag107);
            }
        }
        List items55 = sync.items55;
        if (items55 != null) {
            action.targetEditor.setItems55(items55);
        }
        List items56 = sync.items56;
        if (items56 != null) {
            action.targetEditor.setItems56(items56);
        }
        List items57 = sync.items57;
        if (items57 != null) {
            action.targetEditor.setItems57(items57);
        }
        ProductsInfo products = sync.products;
        if (products != null) {
            MediaItemEditor editor = action.targetEditor;
            // Products are rebuilt, not merged. When the editor already holds products, a new
            // ProductsInfoModel is made whose product list is the incoming one and whose label
            // comes from a StringTable lookup; the current products are not read. When the editor
            // holds none, the incoming object passes through.
            if (editor.metadata.products != null) {
                List productItems = products.getProducts();
                // ParamChecks.check runs on the incoming list before any model is built. If it
                // throws, this field is left unchanged and every later field is skipped.
                ParamChecks.check(productItems, 0);
                String label = StringTable.get(961);
                ProductsInfoModel model = new ProductsInfoModel(label);
                products = model;
                // The product list is assigned after construction and is followed by a volatile
                // field write. Under the Java memory model, earlier stores cannot be reordered
                // after a volatile write, so this assignment is ordered ahead of it.
                model.products = productItems;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            editor.setProducts(products);
        }
        IGStoryMiniPDPCardInfoDict storyMiniPdp = sync.storyMiniPdp;
        if (storyMiniPdp != null) {
            MediaItemEditor editor = action.targetEditor;
            IGStoryMiniPDPCardInfoDict current = editor.metadata.storyMiniPdp;
            // The story product card info is merged by StoryMiniPdpMerger.
            IGStoryMiniPDPCardInfoDict merged = current != null ? StoryMiniPdpMerger.merge(current, storyMiniPdp) : storyMiniPdp;
            editor.setStoryMiniPdp(merged);
        }
        List items58 = sync.items58;
        if (items58 != null) {
            action.targetEditor.setItems58(items58);
        }
        List items59 = sync.items59;
        if (items59 != null) {
            action.targetEditor.setItems59(items59);
        }
        List items60 = sync.items60;
        if (items60 != null) {
            action.targetEditor.setItems60(items60);
        }
        List items61 = sync.items61;
        if (items61 != null) {
            action.targetEditor.setItems61(items61);
        }
        List items62 = sync.items62;
        if (items62 != null) {
            action.targetEditor.setItems62(items62);
        }
        List items63 = sync.items63;
        if (items63 != null) {
            action.targetEditor.setItems63(items63);
        }
        List items64 = sync.items64;
        if (items64 != null) {
            action.targetEditor.setItems64(items64);
        }
        List items65 = sync.items65;
        if (items65 != null) {
            action.targetEditor.setItems65(items65);
        }
        List items66 = sync.items66;
        if (items66 != null) {
            action.targetEditor.setItems66(items66);
        }
        IGAdsProfileExtensionCardDict profileExtension = sync.profileExtension;
        if (profileExtension != null) {
            MediaItemEditor editor = action.targetEditor;
            IGAdsProfileExtensionCardDict current = editor.metadata.profileExtension;
            // The profile extension card is merged by AdsProfileMerger.
            IGAdsProfileExtensionCardDict merged = current != null ? AdsProfileMerger.merge(current, profileExtension) : profileExtension;
            editor.setProfileExtension(merged);
        }
        StoryProfileVisitSpilloverInfo storyVisit = sync.storyVisit;
        if (storyVisit != null) {
            MediaItemEditor editor = action.targetEditor;
            StoryProfileVisitSpilloverInfo current = editor.metadata.storyVisit;
            // Profile visit info is merged by ProfileVisitMerger, with the stored info first.
            StoryProfileVisitSpilloverInfo merged = current != null ? ProfileVisitMerger.merge(current, storyVisit) : storyVisit;
            editor.setStoryVisit(merged);
        }
        List items67 = sync.items67;
        if (items67 != null) {
            action.targetEditor.setItems67(items67);
        }
        List items68 = sync.items68;
        if (items68 != null) {
            action.targetEditor.setItems68(items68);
        }
        List items69 = sync.items69;
        if (items69 != null) {
            action.targetEditor.setItems69(items69);
        }
        List items70 = sync.items70;
        if (items70 != null) {
            action.targetEditor.setItems70(items70);
        }
        List items71 = sync.items71;
        if (items71 != null) {
            action.targetEditor.setItems71(items71);
        }
        List items72 = sync.items72;
        if (items72 != null) {
            action.targetEditor.setItems72(items72);
        }
        List items73 = sync.items73;
        if (items73 != null) {
            action.targetEditor.setItems73(items73);
        }
        List items74 = sync.items74;
        if (items74 != null) {
            action.targetEditor.setItems74(items74);
        }
        List items75 = sync.items75;
        if (items75 != null) {
            action.targetEditor.setItems75(items75);
        }
        List items76 = sync.items76;
        if (items76 != null) {
            action.targetEditor.setItems76(items76);
        }
        List items77 = sync.items77;
        if (items77 != null) {
            action.targetEditor.setItems77(items77);
        }
        List items78 = sync.items78;
        if (items78 != null) {
            action.targetEditor.setItems78(items78);
        }
        List items79 = sync.items79;
        if (items79 != null) {
            action.targetEditor.setItems79(items79);
        }
        List items80 = sync.items80;
        if (items80 != null) {
            action.targetEditor.setItems80(items80);
        }
        TimedEventIntf timedEvent = sync.timedEvent;
        if (timedEvent != null) {
            MediaItemEditor editor = action.targetEditor;
            TimedEventIntf current = editor.metadata.timedEvent;
            // Timed event info is combined by TimedEventMerger when both sides exist.
            TimedEventIntf merged = current != null ? TimedEventMerger.merge(current, timedEvent) : timedEvent;
            editor.setTimedEvent(merged);
        }
        List items81 = sync.items81;
        if (items81 != null) {
            action.targetEditor.setItems81(items81);
        }
        List items82 = sync.items82;
        if (items82 != null) {
            action.targetEditor.setItems82(items82);
        }
        List items83 = sync.items83;
        if (items83 != null) {
            action.targetEditor.setItems83(items83);
        }
        List items84 = sync.items84;
        if (items84 != null) {
            action.targetEditor.setItems84(items84);
        }
        Boolean flag108 = sync.flag108;
        if (flag108 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag108.equals(metadata.flag108)) {
                metadata.flag108 = flag108;
                editor.updater.updateOptionalBooleanValueByHashCode(-1784633906, flag108);
            }
        }
        String text46 = sync.text46;
        if (text46 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text46.equals(metadata.text46)) {
                metadata.text46 = text46;
                editor.updater.updateOptionalStringValueByHashCode(2038954287, text46);
            }
        }
        List items85 = sync.items85;
        if (items85 != null) {
            action.targetEditor.setItems85(items85);
        }
        List items86 = sync.items86;
        if (items86 != null) {
            action.targetEditor.setItems86(items86);
        }
        List items87 = sync.items87;
        if (items87 != null) {
            action.targetEditor.setItems87(items87);
        }
        List items88 = sync.items88;
        if (items88 != null) {
            action.targetEditor.setItems88(items88);
        }
        String text47 = sync.text47;
        if (text47 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text47.equals(metadata.text47)) {
                metadata.text47 = text47;
                editor.updater.updateOptionalStringValueByHashCode(-350103991, text47);
            }
        }
        Boolean flag109 = sync.flag109;
        if (flag109 != null) {
            action.targetEditor.setFlag109(flag109);
        }
        Long big7 = sync.big7;
        if (big7 != null) {
            action.targetEditor.setBig7(big7);
        }
        Double score5 = sync.score5;
        if (score5 != null) {
            action.targetEditor.setScore5(score5);
        }
        ResponseInfo responseInfo = sync.responseInfo;
        if (responseInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            ResponseInfo current = editor.metadata.responseInfo;
            ResponseInfo merged = current != null ? ResponseInfoMerger.merge(current, responseInfo) : responseInfo;
            // Response info is merged by ResponseInfoMerger.
            editor.setResponseInfo(merged);
        }
        ProductListing productList = sync.productList;
        if (productList != null) {
            MediaItemEditor editor = action.targetEditor;
            ProductListing current = editor.metadata.productList;
            // The product listing is merged by ProductListingMerger, a separate field from
            // products above.
            ProductListing merged = current != null ? ProductListingMerger.merge(current, productList) : productList;
            editor.setProductList(merged);
        }
        List items89 = sync.items89;
        if (items89 != null) {
            action.targetEditor.setItems89(items89);
        }
        TeenProjectInfo teenProject = sync.teenProject;
        if (teenProject != null) {
            MediaItemEditor editor = action.targetEditor;
            TeenProjectInfo current = editor.metadata.teenProject;
            // Teen project info is merged by TeenProjectMerger.
            TeenProjectInfo merged = current != null ? TeenProjectMerger.merge(current, teenProject) : teenProject;
            editor.setTeenProject(merged);
        }
        GizmoSource source1 = sync.source1;
        if (source1 != null) {
            MediaItemEditor editor = action.targetEditor;
            GizmoSource current = editor.metadata.source1;
            // source1 is merged by GizmoSourceMerger. It is a metadata field and is separate from
            // the action's own source field.
            GizmoSource merged = current != null ? GizmoSourceMerger.merge(current, source1) : source1;
            editor.setSource1(merged);
        }
        GlimmerInfo glimmer = sync.glimmer;
        if (glimmer != null) {
            MediaItemEditor editor = action.targetEditor;
            GlimmerInfo current = editor.metadata.glimmer;
            // Glimmer info is combined by GlimmerMerger.
            GlimmerInfo merged = current != null ? GlimmerMerger.merge(current, glimmer) : glimmer;
            editor.setGlimmer(merged);
        }
        SlotInfo slotInfo = sync.slotInfo;
        if (slotInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            SlotInfo current = editor.metadata.slotInfo;
            // Slot info is merged by SlotInfoMerger.
            SlotInfo merged = current != null ? SlotInfoMerger.merge(current, slotInfo) : slotInfo;
            editor.setSlotInfo(merged);
        }
        Thumbnail thumbnailAlt = sync.thumbnailAlt;
        if (thumbnailAlt != null) {
            MediaItemEditor editor = action.targetEditor;
            Thumbnail current = editor.metadata.thumbnailAlt;
            // thumbnailAlt has type Thumbnail, not ThumbnailInfo, and is merged by
            // ThumbnailAltMerger.
            Thumbnail merged = current != null ? ThumbnailAltMerger.merge(current, thumbnailAlt) : thumbnailAlt;
            editor.setThumbnailAlt(merged);
        }
        MediaSourceInfo mediaSource = sync.mediaSource;
        if (mediaSource != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaSourceInfo current = editor.metadata.mediaSource;
            // Media source info is merged through ReactionsFactory.merge, with the usual
            // current-first argument order.
            MediaSourceInfo merged = current != null ? ReactionsFactory.merge(current, mediaSource) : mediaSource;
            editor.setMediaSource(merged);
        }
        List items90 = sync.items90;
        if (items90 != null) {
            action.targetEditor.setItems90(items90);
        }
        List items91 = sync.items91;
        if (items91 != null) {
            action.targetEditor.setItems91(items91);
        }
        TextWithEntitiesIntf textEntities = sync.textEntities;
        if (textEntities != null) {
            MediaItemEditor editor = action.targetEditor;
            TextWithEntitiesIntf current = editor.metadata.textEntities;
            // Text with entities is merged by TextEntitiesMerger when the editor already has it.
            TextWithEntitiesIntf merged = current != null ? TextEntitiesMerger.merge(current, textEntities) : textEntities;
            editor.setTextEntities(merged);
        }
        Integer count27 = sync.count27;
        if (count27 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count27.equals(metadata.count27)) {
                metadata.count27 = count27;
                editor.updater.updateOptionalIntValueByHashCode(1416343245, count27);
            }
        }
        XDTThreadsTopReply threadsTopReply = sync.threadsTopReply;
        if (threadsTopReply != null) {
            MediaItemEditor editor = action.targetEditor;
            XDTThreadsTopReply current = editor.metadata.threadsTopReply;
            // The top reply is merged by ThreadsTopReplyMerger.
            XDTThreadsTopReply merged = current != null ? ThreadsTopReplyMerger.merge(current, threadsTopReply) : threadsTopReply;
            editor.setThreadsTopReply(merged);
        }
        String text48 = sync.text48;
        if (text48 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text48.equals(metadata.text48)) {
                metadata.text48 = text48;
                editor.updater.updateOptionalStringValueByHashCode(-1751947238, text48);
            }
        }
        SpritesheetInfo spritesheet = sync.spritesheet;
        if (spritesheet != null) {
            MediaItemEditor editor = action.targetEditor;
            SpritesheetInfo current = editor.metadata.spritesheet;
            // Spritesheet info is merged by SpritesheetMerger, or installed directly on a first
            // sync.
            SpritesheetInfo merged = current != null ? SpritesheetMerger.merge(current, spritesheet) : spritesheet;
            editor.setSpritesheet(merged);
        }
        BroadcastSection broadcastSection = sync.broadcastSection;
        if (broadcastSection != null) {
            MediaItemEditor editor = action.targetEditor;
            BroadcastSection current = editor.metadata.broadcastSection;
            // The broadcast section is merged by BroadcastSectionMerger.
            BroadcastSection merged = current != null ? BroadcastSectionMerger.merge(current, broadcastSection) : broadcastSection;
            editor.setBroadcastSection(merged);
        }
        List items92 = sync.items92;
        if (items92 != null) {
            action.targetEditor.setItems92(items92);
        }
        String text49 = sync.text49;
        if (text49 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text49.equals(metadata.text49)) {
                metadata.text49 = text49;
                editor.updater.updateOptionalStringValueByHashCode(110371416, text49);
            }
        }
        List items93 = sync.items93;
        if (items93 != null) {
            action.targetEditor.setItems93(items93);
        }
        TrendBridgeInfo trendBridge = sync.trendBridge;
        if (trendBridge != null) {
            MediaItemEditor editor = action.targetEditor;
            TrendBridgeInfo current = editor.metadata.trendBridge;
            // Trend bridge info is combined through TrendBridgeInfoUtils.mergeTrendBridgeInfo.
            TrendBridgeInfo merged = current != null ? TrendBridgeInfoUtils.mergeTrendBridgeInfo(current, trendBridge) : trendBridge;
            editor.setTrendBridge(merged);
        }
        Integer count28 = sync.count28;
        if (count28 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count28.equals(metadata.count28)) {
                metadata.count28 = count28;
                editor.updater.updateOptionalIntValueByHashCode(-247788880, count28);
            }
        }
        Integer count29 = sync.count29;
        if (count29 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count29.equals(metadata.count29)) {
                metadata.count29 = count29;
                editor.updater.updateOptionalIntValueByHashCode(-719038850, count29);
            }
        }
        Integer count30 = sync.count30;
        if (count30 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count30.equals(metadata.count30)) {
                metadata.count30 = count30;
                editor.updater.updateOptionalIntValueByHashCode(919047613, count30);
            }
        }
        List items94 = sync.items94;
        if (items94 != null) {
            action.targetEditor.setItems94(items94);
        }
        List items95 = sync.items95;
        if (items95 != null) {
            action.targetEditor.setItems95(items95);
        }
        List items96 = sync.items96;
        if (items96 != null) {
            action.targetEditor.setItems96(items96);
        }
        List items97 = sync.items97;
        if (items97 != null) {
            action.targetEditor.setItems97(items97);
        }
        UpcomingEvent event = sync.event;
        if (event != null) {
            MediaItemEditor editor = action.targetEditor;
            UpcomingEvent current = editor.metadata.event;
            // The upcoming event is merged by UpcomingEventMerger when the editor already has one.
            UpcomingEvent merged = current != null ? UpcomingEventMerger.merge(current, event) : event;
            editor.setEvent(merged);
        }
        ChallengeItem challenge4 = sync.challenge4;
        if (challenge4 != null) {
            action.targetEditor.setChallenge4(challenge4);
        }
        ListValueIntf listValue = sync.listValue;
        if (listValue != null) {
            MediaItemEditor editor = action.targetEditor;
            ListValueIntf current = editor.metadata.listValue;
            // ListValue is rebuilt whenever the editor already holds one. Unlike itemsHolder,
            // there is no fallback to the current items: an incoming ListValue whose getItems() is
            // null passes null into the new ListValue.
            if (current != null) {
                current.getItems();
                List newItems = listValue.getItems();
                listValue = new ListValue(newItems);
            }
            editor.setListValue(listValue);
        }
        LiveInfo liveInfo = sync.liveInfo;
        if (liveInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            LiveInfo current = editor.metadata.liveInfo;
            // Live info is merged by LiveInfoMerger, with the stored info first.
            LiveInfo merged = current != null ? LiveInfoMerger.merge(current, liveInfo) : liveInfo;
            editor.setLiveInfo(merged);
        }
        String text50 = sync.text50;
        if (text50 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text50.equals(metadata.text50)) {
                metadata.text50 = text50;
                editor.updater.updateOptionalStringValueByHashCode(1370685266, text50);
            }
        }
        String text51 = sync.text51;
        if (text51 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text51.equals(metadata.text51)) {
                metadata.text51 = text51;
                editor.updater.updateOptionalStringValueByHashCode(-134887560, text51);
            }
        }
        Double score6 = sync.score6;
        if (score6 != null) {
            action.targetEditor.setScore6(score6);
        }
        List items98 = sync.items98;
        if (items98 != null) {
            action.targetEditor.setItems98(items98);
        }
        String text52 = sync.text52;
        if (text52 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text52.equals(metadata.text52)) {
                metadata.text52 = text52;
                editor.updater.updateOptionalStringValueByHashCode(1974901084, text52);
            }
        }
        Integer count31 = sync.count31;
        if (count31 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count31.equals(metadata.count31)) {
                metadata.count31 = count31;
                editor.updater.updateOptionalIntValueByHashCode(797165812, count31);
            }
        }
        Integer count32 = sync.count32;
        if (count32 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count32.equals(metadata.count32)) {
                metadata.count32 = count32;
                editor.updater.updateOptionalIntValueByHashCode(-1474976831, count32);
            }
        }
        List items99 = sync.items99;
        if (items99 != null) {
            action.targetEditor.setItems99(items99);
        }
        Double score7 = sync.score7;
        if (score7 != null) {
            action.targetEditor.setScore7(score7);
        }
        Boolean flag110 = sync.flag110;
        if (flag110 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag110.equals(metadata.flag110)) {
                metadata.flag110 = flag110;
                editor.updater.updateOptionalBooleanValueByHashCode(685298585, flag110);
            }
        }
        Boolean flag111 = sync.flag111;
        if (flag111 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag111.equals(metadata.flag111)) {
                metadata.flag111 = flag111;
                editor.updater.updateOptionalBooleanValueByHashCode(-1934414873, flag111);
            }
        }
        String text53 = sync.text53;
        if (text53 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text53.equals(metadata.text53)) {
                metadata.text53 = text53;
                editor.updater.updateOptionalStringValueByHashCode(500587266, text53);
            }
        }
        String text54 = sync.text54;
        if (text54 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text54.equals(metadata.text54)) {
                metadata.text54 = text54;
                editor.updater.updateOptionalStringValueByHashCode(705567898, text54);
            }
        }
        Boolean flag112 = sync.flag112;
        if (flag112 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag112.equals(metadata.flag112)) {
                metadata.flag112 = flag112;
                editor.updater.updateOptionalBooleanValueByHashCode(-709649780, flag112);
            }
        }
        String text55 = sync.text55;
        if (text55 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text55.equals(metadata.text55)) {
                metadata.text55 = text55;
                editor.updater.updateOptionalStringValueByHashCode(-189990460, text55);
            }
        }
        IGAdVideoToCarouselCutInfoDict carouselCut = sync.carouselCut;
        if (carouselCut != null) {
            MediaItemEditor editor = action.targetEditor;
            IGAdVideoToCarouselCutInfoDict current = editor.metadata.carouselCut;
            // The video-to-carousel cut info is merged by AdVideoCarouselMerger.
            IGAdVideoToCarouselCutInfoDict merged = current != null ? AdVideoCarouselMerger.merge(current, carouselCut) : carouselCut;
            editor.setCarouselCut(merged);
        }
        List items100 = sync.items100;
        if (items100 != null) {
            action.targetEditor.setItems100(items100);
        }
        Integer count33 = sync.count33;
        if (count33 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count33.equals(metadata.count33)) {
                metadata.count33 = count33;
                editor.updater.updateOptionalIntValueByHashCode(-1534353675, count33);
            }
        }
        Integer count34 = sync.count34;
        if (count34 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count34.equals(metadata.count34)) {
                metadata.count34 = count34;
                editor.updater.updateOptionalIntValueByHashCode(1496409374, count34);
            }
        }
        Integer count35 = sync.count35;
        if (count35 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!count35.equals(metadata.count35)) {
                metadata.count35 = count35;
                editor.updater.updateOptionalIntValueByHashCode(479826082, count35);
            }
        }
        String text56 = sync.text56;
        if (text56 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text56.equals(metadata.text56)) {
                metadata.text56 = text56;
                editor.updater.updateOptionalStringValueByHashCode(1995163171, text56);
            }
        }
        MediaNoteResponseIntf mediaNote = sync.mediaNote;
        if (mediaNote != null) {
            MediaItemEditor editor = action.targetEditor;
            MediaNoteResponseIntf current = editor.metadata.mediaNote;
            // The media note is merged by MediaNoteMerger, or installed as-is when absent.
            MediaNoteResponseIntf merged = current != null ? MediaNoteMerger.merge(current, mediaNote) : mediaNote;
            editor.setMediaNote(merged);
        }
        String text57 = sync.text57;
        if (text57 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text57.equals(metadata.text57)) {
                metadata.text57 = text57;
                // text57 is the last string reported through the ID variant of the updater.
                editor.updater.updateOptionalIDValueByHashCode(807222859, text57);
            }
        }
        List items101 = sync.items101;
        if (items101 != null) {
            action.targetEditor.setItems101(items101);
        }
        String text58 = sync.text58;
        if (text58 != null) {
            action.targetEditor.setText58(text58);
        }
        List items102 = sync.items102;
        if (items102 != null) {
            action.targetEditor.setItems102(items102);
        }
        String text59 = sync.text59;
        if (text59 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text59.equals(metadata.text59)) {
                metadata.text59 = text59;
                editor.updater.updateOptionalStringValueByHashCode(639440831, text59);
            }
        }
        String text60 = sync.text60;
        if (text60 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text60.equals(metadata.text60)) {
                metadata.text60 = text60;
                editor.updater.updateOptionalStringValueByHashCode(938628393, text60);
            }
        }
        String text61 = sync.text61;
        if (text61 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text61.equals(metadata.text61)) {
                metadata.text61 = text61;
                editor.updater.updateOptionalStringValueByHashCode(837929043, text61);
            }
        }
        ProfileSticker profileSticker = sync.profileSticker;
        if (profileSticker != null) {
            MediaItemEditor editor = action.targetEditor;
            ProfileSticker current = editor.metadata.profileSticker;
            // The profile sticker is merged by ProfileStickerMerger. stickerInfo below is a
            // separate field with its own helper.
            ProfileSticker merged = current != null ? ProfileStickerMerger.merge(current, profileSticker) : profileSticker;
            editor.setProfileSticker(merged);
        }
        Boolean flag113 = sync.flag113;
        if (flag113 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!flag113.equals(metadata.flag113)) {
                metadata.flag113 = flag113;
                editor.updater.updateOptionalBooleanValueByHashCode(398331389, flag113);
            }
        }
        StickerInfo stickerInfo = sync.stickerInfo;
        if (stickerInfo != null) {
            MediaItemEditor editor = action.targetEditor;
            StickerInfo current = editor.metadata.stickerInfo;
            // Sticker info is merged by StickerInfoMerger.
            StickerInfo merged = current != null ? StickerInfoMerger.merge(current, stickerInfo) : stickerInfo;
            editor.setStickerInfo(merged);
        }
        String text62 = sync.text62;
        if (text62 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text62.equals(metadata.text62)) {
                metadata.text62 = text62;
                editor.updater.updateOptionalStringValueByHashCode(-432702711, text62);
            }
        }
        WearablesAppAttributionIntf wearables = sync.wearables;
        if (wearables != null) {
            MediaItemEditor editor = action.targetEditor;
            WearablesAppAttributionIntf current = editor.metadata.wearables;
            // Wearables attribution is combined through
            // WearablesAttributionUtils.mergeAttribution.
            WearablesAppAttributionIntf merged = current != null ? WearablesAttributionUtils.mergeAttribution(current, wearables) : wearables;
            editor.setWearables(merged);
        }
        List items103 = sync.items103;
        if (items103 != null) {
            action.targetEditor.setItems103(items103);
        }
        List items104 = sync.items104;
        if (items104 != null) {
            action.targetEditor.setItems104(items104);
        }
        String text63 = sync.text63;
        if (text63 != null) {
            MediaItemEditor editor = action.targetEditor;
            ItemMetadata metadata = editor.metadata;
            if (!text63.equals(metadata.text63)) {
                metadata.text63 = text63;
                editor.updater.updateOptionalStringValueByHashCode(-1654914256, text63);
            }
        }
        DefaultEnumValue defaultEnum = sync.defaultEnum;
        if (defaultEnum != null) {
            // The default enum value replaces the editor's value outright.
            action.targetEditor.setDefaultEnum(defaultEnum);
        }
        List items105 = sync.items105;
        if (items105 != null) {
            // items105 is the last field in the pass. The method returns nothing, so changes
            // become visible only through the editor's setters, its metadata and its updater.
            action.targetEditor.setItems105(items105);
        }
    }
}
