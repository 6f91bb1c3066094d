/*
 * Builds an AI-use disclosure for a pending media item from its provenance records.
 * getAiDisclosure takes the records from the compose state's entries when there are any, and
 * otherwise from collectMediaSources, which walks related items recursively and reads metadata at
 * each leaf. buildAiDisclosure deduplicates the records by name and turns each one into an entry
 * with normalized claim-generator tags and an AI type. It then rolls the entries up into one
 * overall type and a combined tag list, and isAiGenerated reads only that overall type.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.C2paMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AiDisclosureUtils {
    /**
     * The result comes from one of two record sources but always passes through buildAiDisclosure,
     * so both paths share the same dedup and roll-up rules.
     */
    public static final AiDisclosure getAiDisclosure(PendingMedia pendingMedia) {
        List records;
        List unmodifiableList;
        ComposeState2 composeState2 = pendingMedia.composeState;
        // The compose-state path is used only when the state exists and its entries cast to a
        // non-empty list; a null state, a failed cast or zero entries all fall through to the
        // media sources.
        if (composeState2 != null && (unmodifiableList = MapUtils.castToList(composeState2.entries)) != null && !unmodifiableList.isEmpty()) {
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            Iterator it = unmodifiableList.iterator();
            while (it.hasNext()) {
                // Items whose conversion yields null are dropped before merging, so a bad item
                // shrinks the list instead of failing it.
                ProvenanceRecord provenanceRecord = ShareMetadataSource.toProvenanceRecord((ProvenanceItem) it.next());
                if (provenanceRecord != null) {
                    newArrayList.add(provenanceRecord);
                }
            }
            records = ShareMetadataSource.mergeRecords(newArrayList);
        } else {
            // Also reached for a media item with no compose state at all.
            records = collectMediaSources(pendingMedia);
        }
        return buildAiDisclosure(records);
    }

    /**
     * Expects a list of ProvenanceRecord; any other element type fails at the cast below with
     * ClassCastException. Empty input yields no entries, an empty tag list and type NONE.
     */
    public static final AiDisclosure buildAiDisclosure(List list) {
        Object name;
        HashSet newHashSet = ObjectHelpers.newHashSet();
        AbstractCollection newArrayList = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        // keep one record per name, or per record where the name is blank
        while (it.hasNext()) {
            Object next = it.next();
            ProvenanceRecord provenanceRecord = (ProvenanceRecord) next;
            String str = provenanceRecord.name;
            // The null check comes first, so isBlank only ever sees a non-null string.
            if (str == null || StringUtils2.isBlank(str)) {
                name = provenanceRecord;
            } else {
                name = str;
            }
            ComposeHelpers.addToBothCollections(name, next, newHashSet, newArrayList);
        }
        ArrayList newArrayList2 = ListFactory2.createMutableCopy(newArrayList);
        for (ProvenanceRecord provenanceRecord2 : (AbstractCollection<ProvenanceRecord>) newArrayList) {
            String str2 = provenanceRecord2.id;
            List<C2paMetadata> list2 = provenanceRecord2.metadataList;
            ArrayList newArrayList3 = CollectionUtils4.newArrayList();
            // A claim generator that is null, or that normalizeName maps to null, adds no tag, so
            // a record with no usable metadata gets an empty tag list.
            for (C2paMetadata c2paMetadata : list2) {
                String str3 = c2paMetadata.claimGenerator;
                if (str3 != null) {
                    String normalizeName = ComposeUtils.normalizeName(str3);
                    if (normalizeName != null) {
                        newArrayList3.add(normalizeName);
                    }
                }
            }
            ArrayList newArrayList4 = CollectionUtils4.newArrayList();
            Iterator it2 = newArrayList3.iterator();
            while (it2.hasNext()) {
                // The helper is handed the iterator itself and must advance it; the loop makes no
                // next() call of its own and would not end otherwise.
                ComposeRenderHelpers.addNonEmpty(newArrayList4, it2);
            }
            List unmodifiableList = ListUtils4.toUnmodifiableList(newArrayList4);
            // createdWithAi wins over editedWithAi, so a record with both flags set is
            // CREATED_WITH_AI and one with neither is NONE.
            AiGenerationType aiGenerationType = provenanceRecord2.createdWithAi ? AiGenerationType.CREATED_WITH_AI : provenanceRecord2.editedWithAi ? AiGenerationType.EDITED_WITH_AI : AiGenerationType.NONE;
            Preconditions.requireNonNullValue(unmodifiableList);
            AiDisclosureEntry aiDisclosureEntry = new AiDisclosureEntry();
            aiDisclosureEntry.sourceId = str2;
            aiDisclosureEntry.tags = unmodifiableList;
            aiDisclosureEntry.type = aiGenerationType;
            newArrayList2.add(aiDisclosureEntry);
        }
        AbstractCollection entryTypes = ListFactory2.createMutableCopy(newArrayList2);
        Iterator typeIterator = newArrayList2.iterator();
        while (typeIterator.hasNext()) {
            entryTypes.add(((AiDisclosureEntry) typeIterator.next()).type);
        }
        Set unmodifiableSet = ListUtils4.toUnmodifiableSet(entryTypes);
        // The overall type is the strongest found among the entries: CREATED_WITH_AI if any entry
        // has it, else EDITED_WITH_AI if any has that, else NONE. For entry types EDITED and NONE
        // the result is EDITED_WITH_AI.
        AiGenerationType aiGenerationType3 = AiGenerationType.CREATED_WITH_AI;
        if (!unmodifiableSet.contains(aiGenerationType3)) {
            aiGenerationType3 = AiGenerationType.EDITED_WITH_AI;
            if (!unmodifiableSet.contains(aiGenerationType3)) {
                aiGenerationType3 = AiGenerationType.NONE;
            }
        }
        ArrayList newArrayList5 = CollectionUtils4.newArrayList();
        Iterator it3 = newArrayList2.iterator();
        while (it3.hasNext()) {
            // Tags are appended entry by entry, so the combined list follows entry order.
            MutableCollectionUtilsKt.addAllFrom(((AiDisclosureEntry) it3.next()).tags, newArrayList5);
        }
        List tags = ListUtils4.toUnmodifiableList(newArrayList5);
        Preconditions.requireNonNull(tags);
        AiDisclosure aiDisclosure = new AiDisclosure();
        aiDisclosure.tags = tags;
        aiDisclosure.type = aiGenerationType3;
        aiDisclosure.entries = newArrayList2;
        return aiDisclosure;
    }

    /**
     * Recurses into every related item when the media has children and concatenates their results,
     * so nested groups flatten into one list; only leaves read metadata.
     */
    public static final List collectMediaSources(PendingMedia pendingMedia) {
        List newArrayList;
        if (pendingMedia.hasChildren()) {
            List relatedItems = pendingMedia.getRelatedItems();
            newArrayList = CollectionUtils4.newArrayList();
            Iterator it = relatedItems.iterator();
            while (it.hasNext()) {
                MutableCollectionUtilsKt.addAllFrom(collectMediaSources(PendingMediaHelpers.nextPendingMedia(it)), newArrayList);
            }
        } else {
            List collectMediaWithMetadata = ShareMetadataSource.collectMediaWithMetadata(pendingMedia, false);
            ArrayList newArrayList2 = CollectionUtils4.newArrayList();
            Iterator it2 = collectMediaWithMetadata.iterator();
            while (true) {
                ProvenanceKind provenanceKind = ProvenanceKind.BASE;
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                ProvenanceKind provenanceKind2 = ((MediaWithMetadata) next).kind;
                // Only BASE and SEGMENT kinds contribute; metadata of any other kind is ignored
                // before the records are merged.
                if (provenanceKind2 == provenanceKind || provenanceKind2 == ProvenanceKind.SEGMENT) {
                    newArrayList2.add(next);
                }
            }
            ArrayList createMutableCopy = ListFactory2.createMutableCopy(newArrayList2);
            Iterator it3 = newArrayList2.iterator();
            while (it3.hasNext()) {
                createMutableCopy.add(((MediaWithMetadata) it3.next()).media);
            }
            newArrayList = ShareMetadataSource.mergeRecords(createMutableCopy);
        }
        return newArrayList;
    }

    /**
     * True for either created or edited; NONE is the only type that reports false.
     */
    public static final boolean isAiGenerated(AiDisclosure aiDisclosure) {
        AiGenerationType aiGenerationType2 = aiDisclosure.type;
        return aiGenerationType2 == AiGenerationType.CREATED_WITH_AI || aiGenerationType2 == AiGenerationType.EDITED_WITH_AI;
    }
}
