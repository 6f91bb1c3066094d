/*
 * Turns a raw sticker payload into a StickerModel, or returns null when the payload fails any
 * check. parseStickerData first reads the top-level values and builds, or reuses from a cache, the
 * list of field nodes. It flattens each node into a RawFieldEntry, then validates the required
 * values, maps the status name to a status constant and checks every entry. Entries pass only
 * alongside the READY status object. The surviving entries with source MUSE become FieldEntry
 * objects with a validation status and go onto the model. The class keeps no state, and INSTANCE
 * is a shared instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class StickerModelParser {
    public static final StickerModelParser INSTANCE = new StickerModelParser(0);

    public StickerModelParser() {
    }

    // Builds a StickerModel from the payload; returns null when a required value is missing or not accepted.
    public final StickerModel parseStickerData(StickerPayload payload) {
        // The two ids tested here are the ones read later as timestamp and count through primitive
        // getters. A payload lacking either returns null before anything is read.
        if (payload.innerData.hasFieldValue(2022369383) && payload.innerData.hasFieldValue(1927848619)) {
            String id = payload.innerData.C51(-1537240555);
            String name = payload.innerData.C51(1337799519);
            // The enum lookup is given the UNSET_OR_UNRECOGNIZED value as its fallback. Only the
            // name is kept, for matching further down.
            Enum statusEnum = payload.innerData.C4y(StickerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
            String statusName;
            if (statusEnum != null) {
                statusName = statusEnum.toString();
            } else {
                statusName = null;
            }
            long timestamp = payload.innerData.B0u(2022369383);
            String sourceUrl = payload.innerData.C51(92655287);
            String previewUrl = payload.innerData.C51(-605411181);
            int count = payload.innerData.B0t(1927848619);
            String label = payload.innerData.C51(1684719674);
            GraphQLData innerData = payload.innerData;
            Class payloadClass = payload.getClass();
            // Node models are cached per data object and payload class under the node-list id. A
            // hit is unwrapped and reused. A miss wraps each raw item in a FieldNodeModel and
            // stores the list, and the stored result is what gets used.
            Object cachedNodes = innerData.BTy(-847398795, payloadClass);
            Object nodes;
            if (cachedNodes != null) {
                nodes = CollectionUtils4.unwrap(cachedNodes);
            } else {
                AbstractCollection rawNodes = innerData.CPS(-847398795);
                AbstractCollection wrappedNodes = ListHelpers.sizedListFor(rawNodes);
                Iterator rawIterator = rawNodes.iterator();
                while (rawIterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextData(rawIterator);
                    wrappedNodes.add(new FieldNodeModel(data));
                }
                nodes = ModelCache.store(innerData, payloadClass, wrappedNodes, -847398795);
            }
            AbstractCollection nodeCollection = CastHelpers.asCollection(nodes);
            // Each node is flattened into plain strings. A missing enum gives a null name, which
            // the entry check below rejects.
            ArrayList rawEntries = ListHelpers.sizedListFor(nodeCollection);
            Iterator iterator = nodeCollection.iterator();
            while (iterator.hasNext()) {
                FieldNode node = ModelHelpers.nextNode(iterator);
                String key = node.innerData.C51(1265525146);
                String validationName = null;
                String value = node.innerData.C51(111972721);
                Enum sourceEnum = node.innerData.C4y(FieldSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 99746337);
                String sourceName = sourceEnum != null ? sourceEnum.toString() : null;
                Enum validationEnum = node.innerData.C4y(FieldValidation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1258535544);
                if (validationEnum != null) {
                    validationName = validationEnum.toString();
                }
                RawFieldEntry entry = new RawFieldEntry();
                entry.key = key;
                entry.value = value;
                entry.source = sourceName;
                entry.validation = validationName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rawEntries.add(entry);
            }
            String description = payload.innerData.C51(-382055697);
            String errorMessage = payload.innerData.C51(1743941273);
            // Five strings must be non-null and non-blank, and timestamp and count must be
            // strictly positive. For example, count 0 or a blank label returns null. description
            // and errorMessage are not checked and may be null.
            if (id != null && !StringChecks.isBlank(id) && name != null && !StringChecks.isBlank(name) && sourceUrl != null
                    && !StringChecks.isBlank(sourceUrl) && previewUrl != null && !StringChecks.isBlank(previewUrl)
                    && label != null && !StringChecks.isBlank(label) && timestamp > 0L && count > 0) {
                Integer status;
                // Five status names map to their constants; any other name returns null.
                if (CollectionUtils4.nameMatches(StickerStatus.PENDING, statusName)) {
                    status = Constants.STATUS_PENDING;
                } else if (CollectionUtils4.nameMatches(StickerStatus.READY, statusName)) {
                    status = Constants.STATUS_READY;
                } else if (CollectionUtils4.nameMatches(StickerStatus.FAILED, statusName)) {
                    status = Constants.STATUS_FAILED;
                } else if (CollectionUtils4.nameMatches(StickerStatus.CANCELLED, statusName)) {
                    status = Constants.STATUS_CANCELLED;
                } else {
                    if (!CollectionUtils4.nameMatches(StickerStatus.EXPIRED, statusName)) {
                        return null;
                    }
                    status = Constants.STATUS_EXPIRED;
                }
                // Every entry must have a non-blank key and a non-null value, source and
                // validation. A single bad entry makes the whole parse return null instead of
                // being dropped.
                if (!(rawEntries instanceof Collection) || !rawEntries.isEmpty()) {
                    for (RawFieldEntry entry : (ArrayList<RawFieldEntry>) rawEntries) {
                        String entryKey = entry.key;
                        if (entryKey != null && !StringChecks.isBlank(entryKey) && entry.value != null && entry.source != null) {
                            if (entry.validation == null) {
                                return null;
                            }
                            continue;
                        }
                        return null;
                    }
                }
                Integer ready = Constants.STATUS_READY;
                // status is compared by reference with the READY constant, which it is on the
                // READY branch. With an empty entry list, every accepted status passes.
                if (status != ready && !rawEntries.isEmpty()) {
                    return null;
                }
                // Entries whose source is not MUSE are dropped rather than rejected. The key and
                // value checks repeat the ones above and always pass here.
                ArrayList fieldEntries = CollectionUtils4.newArrayList();
                for (RawFieldEntry entry : (ArrayList<RawFieldEntry>) rawEntries) {
                    String entryKey = entry.key;
                    if (entryKey != null && !StringChecks.isBlank(entryKey)) {
                        String entryValue = entry.value;
                        if (entryValue != null) {
                            String entrySource = entry.source;
                            if (CollectionUtils4.nameMatches(FieldSource.MUSE, entrySource)) {
                                Integer sourceType = Constants.STATUS_PENDING;
                                String entryValidation = entry.validation;
                                Integer validationStatus;
                                // Validation names map to constants, and VALID shares the PENDING
                                // constant that is also used as the source type. An unrecognised
                                // validation name skips the entry without failing the parse.
                                // Example: a READY payload with one MUSE/VALID entry and one entry
                                // from another source yields a model with a single field entry.
                                if (CollectionUtils4.nameMatches(FieldValidation.VALID, entryValidation)) {
                                    validationStatus = sourceType;
                                } else if (CollectionUtils4.nameMatches(FieldValidation.INVALID_OPTION, entryValidation)) {
                                    validationStatus = ready;
                                } else if (CollectionUtils4.nameMatches(FieldValidation.INVALID_TEXT, entryValidation)) {
                                    validationStatus = Constants.STATUS_FAILED;
                                } else if (CollectionUtils4.nameMatches(FieldValidation.MISSING_REQUIRED, entryValidation)) {
                                    validationStatus = Constants.STATUS_CANCELLED;
                                } else {
                                    if (!CollectionUtils4.nameMatches(FieldValidation.DUPLICATE_FIELD, entryValidation)) {
                                        continue;
                                    }
                                    validationStatus = Constants.STATUS_EXPIRED;
                                }
                                FieldEntry fieldEntry = new FieldEntry();
                                fieldEntry.key = entryKey;
                                fieldEntry.value = entryValue;
                                fieldEntry.sourceType = sourceType;
                                fieldEntry.validationStatus = validationStatus;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                fieldEntries.add(fieldEntry);
                            }
                        }
                    }
                }
                // Model fields are set from the checked values; description and errorMessage pass
                // through unchanged.
                StickerModel model = new StickerModel();
                model.id = id;
                model.name = name;
                model.status = status;
                model.timestamp = timestamp;
                model.sourceUrl = sourceUrl;
                model.previewUrl = previewUrl;
                model.count = count;
                model.label = label;
                model.fieldEntries = fieldEntries;
                model.description = description;
                model.errorMessage = errorMessage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
        }
        return null;
    }

    /**
     * Constructor used by INSTANCE; its argument is not read.
     */
    public StickerModelParser(int marker) {
    }
}
