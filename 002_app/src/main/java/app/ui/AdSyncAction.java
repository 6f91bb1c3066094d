/*
 * Copies values from a source ItemMetadata into the metadata of a MediaItem12 editor, one field
 * group at a time. Plain scalar fields are copied only when the source value is non-null and
 * differs from the target. Each copy writes both the editor's metadata field and a fieldUpdater
 * entry keyed by an int. Nested objects are combined with the target's existing object through a
 * merger helper, or set directly when the target has none. Lists and reel info replace the
 * target's value outright. applyFirstSection calls applySecondSection, which calls
 * applyDraftFields, so starting at the first method runs every group in that fixed order.
 */
package app.ui;

import com.dalnera.api.schemas.AudioInfoIntf;
import com.dalnera.api.schemas.BaselStickyNoteIntf;
import com.dalnera.api.schemas.BrandSafetyContentBlocklistBitmapQLObj;
import com.dalnera.api.schemas.BrandSafetyContentBlocklistBitmapQLObjImpl;
import com.dalnera.api.schemas.BrandedContentProjectMetadataIntf;
import com.dalnera.api.schemas.XDTBrowserChoiceContextDict;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds the pair being synced: source is only read here, and targetEditor is changed through its
 * metadata fields, its fieldUpdater and its setters.
 */
public final class AdSyncAction extends LambdaBase implements Function0 {

    public final ItemMetadata source;   // incoming source item
    public final MediaItem12 targetEditor; // target mutable editor
    public final ParserContext syncHelper;

    @NeverInline
    public AdSyncAction(ParserContext parserContext, MediaItem12 mediaItem, ItemMetadata metadata) {
        super(0);
        source = metadata;
        targetEditor = mediaItem;
        syncHelper = parserContext;
    }

    // Copies every non-null source value that differs onto the target editor, then continues with the next group.
    public static void applyFirstSection(AdSyncAction syncAction) {
        // Both references are read once from the action, and every copy below goes through these
        // locals.
        ItemMetadata sourceItem = syncAction.source;
        MediaItem12 targetEditor = syncAction.targetEditor;

        Long sourceTime = sourceItem.longValue78024734;
        // A null source value never clears the target, so only values the source actually carries
        // are copied. Boxed equals compares by value, so a target that already holds the same
        // number is left alone and no update is sent. For example, source 7 and target 5 write 7
        // to both places, while source 5 and target 5 do nothing. A null target field makes equals
        // return false, so the copy happens.
        if ((sourceTime != null) && (!sourceTime.equals(targetEditor.metadata.longValue78024734))) {
            // The metadata field and the updater are written together so the two stay in step. The
            // int key passed to the updater is the same number as the field's name suffix, and any
            // new field added here must keep that pairing.
            targetEditor.metadata.longValue78024734 = sourceTime;
            targetEditor.fieldUpdater.updateOptionalLongValueByHashCode(78024734, sourceTime);
        }

        Boolean boolVal = sourceItem.booleanValue1801790983;
        if ((boolVal != null) && (!boolVal.equals(targetEditor.metadata.booleanValue1801790983))) {
            targetEditor.metadata.booleanValue1801790983 = boolVal;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(1801790983, boolVal);
        }

        String sourceStr = sourceItem.stringValue2124754425;
        if ((sourceStr != null) && (!sourceStr.equals(targetEditor.metadata.stringValue2124754425))) {
            targetEditor.metadata.stringValue2124754425 = sourceStr;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(2124754425, sourceStr);
        }

        TitledItemsHolder sourceHolder = sourceItem.titledItems;
        if (sourceHolder != null) {
            TitledItemsHolder targetHolder = targetEditor.metadata.titledItems;
            // Unlike the scalar fields, there is no equality check, so the setter runs whenever
            // the source holder is non-null. The merger takes the target first and the source
            // second. When the target holder is null, the source object itself is set.
            targetEditor.setTitledItems(targetHolder != null
                ? TagMerger.merge(targetHolder, sourceHolder)
                : sourceHolder);
        }

        NamedItem2 sourceNamed = sourceItem.namedItem;
        if (sourceNamed != null) {
            NamedItem2 targetNamed = targetEditor.metadata.namedItem;
            // This follows the same merge-or-take pattern as the holder above, with the target as
            // the merger's first argument.
            targetEditor.setNamedItem(targetNamed != null
                ? LocationMerger.merge(targetNamed, sourceNamed)
                : sourceNamed);
        }

        String sourceStr2 = sourceItem.stringValueNeg1519424279;
        if ((sourceStr2 != null) && (!sourceStr2.equals(targetEditor.metadata.stringValueNeg1519424279))) {
            targetEditor.metadata.stringValueNeg1519424279 = sourceStr2;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(-1519424279, sourceStr2);
        }

        String sourceStr3 = sourceItem.stringValue975628804;
        if ((sourceStr3 != null) && (!sourceStr3.equals(targetEditor.metadata.stringValue975628804))) {
            targetEditor.metadata.stringValue975628804 = sourceStr3;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(975628804, sourceStr3);
        }

        AudioInfoIntf sourceAudio = sourceItem.audioInfo;
        if (sourceAudio != null) {
            AudioInfoIntf targetAudio = targetEditor.metadata.audioInfo;
            // This follows the same merge-or-take pattern. A null source audio info leaves the
            // target's value in place.
            targetEditor.setAudioInfo(targetAudio != null
                ? AudioInfoMerger.merge(targetAudio, sourceAudio)
                : sourceAudio);
        }

        ReelInfo sourceReel = sourceItem.reelInfo;
        if (sourceReel != null) {
            // Reel info is not merged: a non-null source value replaces the target's whole object
            // without comparing the two.
            targetEditor.setReelInfo(sourceReel);
        }

        List sourceList1 = sourceItem.firstItemList;
        if (sourceList1 != null) {
            // Lists are replaced as a whole, never appended or merged. A non-null empty source
            // list still overwrites a populated target list.
            targetEditor.setFirstItemList(sourceList1);
        }

        List sourceList2 = sourceItem.secondItemList;
        if (sourceList2 != null) {
            targetEditor.setSecondItemList(sourceList2);
        }

        Integer sourceInt = sourceItem.intValueNeg1567081863;
        if ((sourceInt != null) && (!sourceInt.equals(targetEditor.metadata.intValueNeg1567081863))) {
            targetEditor.metadata.intValueNeg1567081863 = sourceInt;
            targetEditor.fieldUpdater.updateOptionalIntValueByHashCode(-1567081863, sourceInt);
        }

        AudioTrackInfo sourceTrack = sourceItem.audioTrackInfo;
        if (sourceTrack != null) {
            AudioTrackInfo targetTrack = targetEditor.metadata.audioTrackInfo;
            // This follows the merge-or-take pattern, with the existing track info passed first to
            // the helper.
            targetEditor.setAudioTrackInfo(targetTrack != null
                ? InspirationInfoHelper.mergeInspirationInfo(targetTrack, sourceTrack)
                : sourceTrack);
        }

        InsightsMediaSource sourceMedia = sourceItem.insightsMediaSource;
        if (sourceMedia != null) {
            InsightsMediaSource targetMedia = targetEditor.metadata.insightsMediaSource;
            // The same merge-or-take pattern applies to the insights media source.
            targetEditor.setInsightsMediaSource(targetMedia != null
                ? StickerMerger.merge(targetMedia, sourceMedia)
                : sourceMedia);
        }

        BaselStickyNoteIntf sourceNote = sourceItem.stickyNote;
        if (sourceNote != null) {
            BaselStickyNoteIntf targetNote = targetEditor.metadata.stickyNote;
            // The same merge-or-take pattern applies to the sticky note.
            targetEditor.setStickyNote(targetNote != null
                ? StickyNoteMerger.merge(targetNote, sourceNote)
                : sourceNote);
        }

        List sourceList3 = sourceItem.thirdItemList;
        if (sourceList3 != null) {
            // The third list follows the same whole-list replacement rule as the other lists.
            targetEditor.setThirdItemList(sourceList3);
        }

        Boolean sourceFlag1 = sourceItem.booleanValueNeg2048758110;
        // The flag follows the scalar rule: it is copied only when non-null and different from the
        // target.
        if ((sourceFlag1 != null) && (!sourceFlag1.equals(targetEditor.metadata.booleanValueNeg2048758110))) {
            targetEditor.metadata.booleanValueNeg2048758110 = sourceFlag1;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-2048758110, sourceFlag1);
        }

        String sourceStr4 = sourceItem.stringValue775105556;
        if ((sourceStr4 != null) && (!sourceStr4.equals(targetEditor.metadata.stringValue775105556))) {
            targetEditor.metadata.stringValue775105556 = sourceStr4;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(775105556, sourceStr4);
        }

        String sourceStr5 = sourceItem.stringValueNeg732528849;
        if ((sourceStr5 != null) && (!sourceStr5.equals(targetEditor.metadata.stringValueNeg732528849))) {
            targetEditor.metadata.stringValueNeg732528849 = sourceStr5;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(-732528849, sourceStr5);
        }

        String sourceStr6 = sourceItem.stringValueNeg945529841;
        if ((sourceStr6 != null) && (!sourceStr6.equals(targetEditor.metadata.stringValueNeg945529841))) {
            targetEditor.metadata.stringValueNeg945529841 = sourceStr6;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(-945529841, sourceStr6);
        }

        String sourceStr7 = sourceItem.idValue1834642781;
        if ((sourceStr7 != null) && (!sourceStr7.equals(targetEditor.metadata.idValue1834642781))) {
            targetEditor.metadata.idValue1834642781 = sourceStr7;
            // This value is a String like the ones around it, but it goes through the ID variant
            // of the updater, so a maintainer must keep that call rather than the string one.
            targetEditor.fieldUpdater.updateOptionalIDValueByHashCode(1834642781, sourceStr7);
        }

        String sourceStr8 = sourceItem.stringValue1257530191;
        if ((sourceStr8 != null) && (!sourceStr8.equals(targetEditor.metadata.stringValue1257530191))) {
            targetEditor.metadata.stringValue1257530191 = sourceStr8;
            targetEditor.fieldUpdater.updateOptionalStringValueByHashCode(1257530191, sourceStr8);
        }

        // Called last, after every first-group field is written. Calling applySecondSection
        // directly would skip the whole first group.
        applySecondSection(syncAction);
    }

    // Copies the next group of non-null source values onto the target editor, then continues with the next group.
    public static void applySecondSection(AdSyncAction syncAction) {
        // The same source and target are re-read from the action, so the sections share no state
        // other than the action object.
        ItemMetadata sourceItem = syncAction.source;
        MediaItem12 targetEditor = syncAction.targetEditor;

        List sourceList4 = sourceItem.fourthItemList;
        if (sourceList4 != null) {
            // The fourth list is replaced as a whole, with no merge.
            targetEditor.setFourthItemList(sourceList4);
        }

        BrandedContentProjectMetadataIntf sourceBranded = sourceItem.brandedContentProjectMetadata;
        if (sourceBranded != null) {
            BrandedContentProjectMetadataIntf targetBranded = targetEditor.metadata.brandedContentProjectMetadata;
            // Branded project metadata is merged when the target already has some, and taken as-is
            // otherwise.
            targetEditor.setBrandedContentProjectMetadata(targetBranded != null
                ? ProjectMetadataMerger2.merge(targetBranded, sourceBranded)
                : sourceBranded);
        }

        XDTBrowserChoiceContextDict sourceBrowserDict = sourceItem.browserChoiceContext;
        if (sourceBrowserDict != null) {
            XDTBrowserChoiceContextDict targetBrowserDict = targetEditor.metadata.browserChoiceContext;
            // The browser choice context uses the same merge-or-take pattern.
            targetEditor.setBrowserChoiceContext(targetBrowserDict != null
                ? BrowserChoiceContextDictMerger.merge(targetBrowserDict, sourceBrowserDict)
                : sourceBrowserDict);
        }

        BrandSafetyContentBlocklistBitmapQLObj sourceBlocklist = sourceItem.brandSafetyContentBlocklist;
        if (sourceBlocklist != null) {
            BrandSafetyContentBlocklistBitmapQLObj targetBlocklist = targetEditor.metadata.brandSafetyContentBlocklist;
            if (targetBlocklist != null) {
                // The source bitmap wins; the target's is kept only when the source has none
                List targetBitmap = targetBlocklist.getBitmapList();
                List mergedBitmap = sourceBlocklist.getBitmapList() != null
                    ? sourceBlocklist.getBitmapList()
                    : targetBitmap;
                // A new object is built rather than changing either existing one. For example, a
                // source with no bitmap and a target holding [a, b] gives a new object holding [a,
                // b], while a source holding [c] gives [c]. When the target has no blocklist, the
                // source object itself is set.
                sourceBlocklist = new BrandSafetyContentBlocklistBitmapQLObjImpl(mergedBitmap);
            }
            targetEditor.setBrandSafetyContentBlocklist(sourceBlocklist);
        }

        Long sourceTime2 = sourceItem.longValue1515781529;
        if ((sourceTime2 != null) && (!sourceTime2.equals(targetEditor.metadata.longValue1515781529))) {
            targetEditor.metadata.longValue1515781529 = sourceTime2;
            // This long uses the scalar rule, unlike the next one.
            targetEditor.fieldUpdater.updateOptionalLongValueByHashCode(1515781529, sourceTime2);
        }

        Long sourceTime3 = sourceItem.syncedLongValue;
        if (sourceTime3 != null) {
            // This long goes through a setter with only a null check, so an equal value is still
            // passed to the setter.
            targetEditor.setSyncedLongValue(sourceTime3);
        }

        CollaboratorInfo sourceCollab = sourceItem.collaboratorInfo;
        if (sourceCollab != null) {
            CollaboratorInfo targetCollab = targetEditor.metadata.collaboratorInfo;
            // Collaborator info is merged with the existing value when there is one; otherwise the
            // source object is set.
            targetEditor.setCollaboratorInfo(targetCollab != null
                ? ProjectMetadataMerger.merge(targetCollab, sourceCollab)
                : sourceCollab);
        }

        List sourceList5 = sourceItem.fifthItemList;
        if (sourceList5 != null) {
            // The fifth list is replaced whole when it is non-null.
            targetEditor.setFifthItemList(sourceList5);
        }

        Boolean flag2 = sourceItem.booleanValueNeg456629691;
        // The flags from here to the end of the section all use the scalar rule, each with its own
        // matching updater key.
        if ((flag2 != null) && (!flag2.equals(targetEditor.metadata.booleanValueNeg456629691))) {
            targetEditor.metadata.booleanValueNeg456629691 = flag2;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-456629691, flag2);
        }

        Boolean flag3 = sourceItem.booleanValueNeg126765611;
        if ((flag3 != null) && (!flag3.equals(targetEditor.metadata.booleanValueNeg126765611))) {
            targetEditor.metadata.booleanValueNeg126765611 = flag3;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-126765611, flag3);
        }

        Boolean flag4 = sourceItem.booleanValueNeg1740988645;
        if ((flag4 != null) && (!flag4.equals(targetEditor.metadata.booleanValueNeg1740988645))) {
            targetEditor.metadata.booleanValueNeg1740988645 = flag4;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-1740988645, flag4);
        }

        Boolean flag5 = sourceItem.booleanValueNeg1236107050;
        if ((flag5 != null) && (!flag5.equals(targetEditor.metadata.booleanValueNeg1236107050))) {
            targetEditor.metadata.booleanValueNeg1236107050 = flag5;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-1236107050, flag5);
        }

        Boolean flag6 = sourceItem.booleanValue373873083;
        if ((flag6 != null) && (!flag6.equals(targetEditor.metadata.booleanValue373873083))) {
            targetEditor.metadata.booleanValue373873083 = flag6;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(373873083, flag6);
        }

        Boolean flag7 = sourceItem.booleanValueNeg1482588131;
        if ((flag7 != null) && (!flag7.equals(targetEditor.metadata.booleanValueNeg1482588131))) {
            targetEditor.metadata.booleanValueNeg1482588131 = flag7;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-1482588131, flag7);
        }

        Boolean flag8 = sourceItem.booleanValue1917379603;
        if ((flag8 != null) && (!flag8.equals(targetEditor.metadata.booleanValue1917379603))) {
            targetEditor.metadata.booleanValue1917379603 = flag8;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(1917379603, flag8);
        }

        Boolean flag9 = sourceItem.booleanValueNeg1503770365;
        if ((flag9 != null) && (!flag9.equals(targetEditor.metadata.booleanValueNeg1503770365))) {
            targetEditor.metadata.booleanValueNeg1503770365 = flag9;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-1503770365, flag9);
        }

        Boolean flag10 = sourceItem.booleanValueNeg2061393942;
        if ((flag10 != null) && (!flag10.equals(targetEditor.metadata.booleanValueNeg2061393942))) {
            targetEditor.metadata.booleanValueNeg2061393942 = flag10;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-2061393942, flag10);
        }

        Boolean flag11 = sourceItem.booleanValue570036915;
        if ((flag11 != null) && (!flag11.equals(targetEditor.metadata.booleanValue570036915))) {
            targetEditor.metadata.booleanValue570036915 = flag11;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(570036915, flag11);
        }

        Boolean flag12 = sourceItem.booleanValue1051141294;
        if ((flag12 != null) && (!flag12.equals(targetEditor.metadata.booleanValue1051141294))) {
            targetEditor.metadata.booleanValue1051141294 = flag12;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(1051141294, flag12);
        }

        Boolean flag13 = sourceItem.booleanValueNeg283088485;
        if ((flag13 != null) && (!flag13.equals(targetEditor.metadata.booleanValueNeg283088485))) {
            targetEditor.metadata.booleanValueNeg283088485 = flag13;
            targetEditor.fieldUpdater.updateOptionalBooleanValueByHashCode(-283088485, flag13);
        }

        // The final group runs here, so applyFirstSection reaches every group through this chain.
        applyDraftFields(syncAction);

    }

}
