/*
 * Converts one stored approval snapshot record, read through kotlinx.serialization, into the
 * ApprovalSnapshot model that the chat permissions UI uses. The static toModel works through the
 * record in a fixed order. It resolves the payload kind and display style from string keys and
 * cleans the detail rows. It then checks and merges an optional preview block document and a
 * list-cell template. Next it builds one typed payload per kind, but only for one style. Last it
 * resolves level, mode, phase and the display labels, and decides whether a compact payment
 * display may stand in for the raw payload preview. Most optional strings are trimmed to null, and
 * most malformed sub-objects become null instead of failing the whole conversion.
 */
package com.meta.hatch.ui.chat.permissions;

import X.AmountParser;
import X.ApprovalDisplay;
import X.ApprovalPayload;
import X.ApprovalPreviewBlock;
import X.ApprovalSnapshot;
import X.ArgChecks;
import X.ArrayHelper;
import X.BaggageItem;
import X.BrowserCheckoutApproval;
import X.BrowserTaskConfirmationApproval;
import X.CarRentalReservationApproval;
import X.CarRentalSerializer;
import X.CaseUtils;
import X.CharUtils;
import X.Charsets;
import X.CheckoutContact;
import X.CheckoutItem;
import X.CheckoutTab;
import X.CheckoutTotal;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.DeliveryCheckoutApproval;
import X.DeliveryCheckoutSerializer;
import X.DeliveryInfo;
import X.DeliveryPrice;
import X.DeliveryPriceNote;
import X.DeliveryStop;
import X.DetailRow;
import X.FailureMarker;
import X.FareRule;
import X.FlightCheckoutApproval;
import X.FlightSegment;
import X.FlightSlice;
import X.HashHelpers;
import X.IllegalBranch;
import X.IndexOverflowHandler;
import X.InlineLinkSpan;
import X.InlineLinkTarget;
import X.IntConstants;
import X.IteratorHelpers;
import X.JsonCodec;
import X.JsonFormat;
import X.JsonParser;
import X.LabelUtils;
import X.LazyFactory;
import X.LazyValue;
import X.LegalKind;
import X.LegalLink;
import X.LinkItem;
import X.ListCell;
import X.ListInserter;
import X.ListMerger;
import X.Logger;
import X.MerchantInfo;
import X.Money;
import X.NumberParser;
import X.OutgoingMediaApproval;
import X.OutgoingMediaDescriptor;
import X.OutgoingMediaItemSerializer;
import X.OutgoingMediaPart;
import X.Passenger;
import X.PaymentDisplay;
import X.PaymentMethod;
import X.PolicyLink;
import X.Preconditions;
import X.PreviewBlocks;
import X.PreviewDocumentSerializer;
import X.PreviewGroupBlock;
import X.PreviewLinkBlock;
import X.PreviewRowsBlock;
import X.PriceLine;
import X.ReservationCheckoutApproval;
import X.ResultUtils;
import X.RowTemplate;
import X.Screenshot;
import X.SeatAssignment;
import X.ShippingAddress;
import X.ShopifyCheckoutApproval;
import X.SnapshotDetail;
import X.SnapshotKind;
import X.SnapshotLevel;
import X.SnapshotMode;
import X.SnapshotPhase;
import X.StatusNames;
import X.StopInfo;
import X.StringFormatter;
import X.StringTrimmer;
import X.StringUtils;
import X.StripeLinkCheckoutApproval;
import X.TextUtils;
import X.ThrowHelper;
import X.TotalLine;
import X.ValuePair;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Serializable record of one approval snapshot as stored in JSON. Its public fields are read
 * directly by toModel and compared one by one in equals and hashCode.
 */
@Serializable
public final class ApprovalSnapshotRecordJson {
    public static final ApprovalSnapshotRecordJson$Companion Companion = new ApprovalSnapshotRecordJson$Companion(0);

    /**
     * Thirteen slots, the same number as the record's fields. Only index 9 holds a value, a
     * LazyValue from LazyFactory.create, and every other slot is null.
     */
    public static final LazyValue[] DESCRIPTORS = {null, null, null, null, null, null, null, null, null, LazyFactory.create(252), null, null, null};

    /**
     * Creation time, copied unchanged into ApprovalSnapshot.createdAt. No range check is applied,
     * and it takes part in equals and hashCode.
     */
    public long createdAt;

    /**
     * Display section. toModel reads the style, detail rows, preview document, template, level,
     * kind, detail mode, connector and every label from it. It is dereferenced with no null check,
     * so it must be present.
     */
    public ApprovalSnapshotDisplayJson display;

    /**
     * Payload section. It holds the kind key, the three preview texts and the per-kind
     * sub-objects. It is dereferenced with no null check and hashed with payload.hashCode(), so a
     * null payload throws in both places.
     */
    public ApprovalSnapshotPayloadJson payload;

    /**
     * Scope whose label, description and target are each trimmed to null. toModel reads
     * scope.label directly, so a record without a scope throws.
     */
    public ApprovalSnapshotScopeJson scope;

    /**
     * Copied unchanged into ApprovalDisplay.expiresAt, including null. No comparison with
     * createdAt or the current time happens here.
     */
    public Long expiresAt;

    /**
     * Timeout in milliseconds. toModel keeps it only when it is non-null and at least 0, so -1
     * becomes null while 0 is kept as 0.
     */
    public Long timeoutMillis;

    /**
     * Snapshot identifier. toModel asserts it is non-null just before building the snapshot, and
     * hashCode calls id.hashCode(), so a missing id fails both.
     */
    public String id;

    /**
     * Level key, used only when display.level is null. It is searched in SnapshotLevel.ALL by key,
     * just as the display value would be.
     */
    public String fallbackLabel;

    /**
     * Matched against SnapshotPhase keys. An unknown or null key leaves the resolved phase null,
     * because no default is applied.
     */
    public String phase;

    /**
     * Matched against SnapshotMode keys for the display. The raw string is also compared with
     * "pending" to decide awaitingResponse, so both uses read the same value.
     */
    public String mode;

    public List tags;

    /**
     * Combined with the raw mode string to set awaitingResponse. An open record whose mode is
     * anything other than "pending" still yields false.
     */
    public boolean isOpen;

    /**
     * Copied unchanged into ApprovalSnapshot.dismissible. No other field in toModel depends on it.
     */
    public boolean isDismissible;

    /**
     * Builds the full ApprovalSnapshot from a record. relatedItems is stored on the result as
     * given, without being read. Later steps read earlier locals: the parsed preview decides
     * whether a payment display is computed, kind and style select the payload branch, and
     * merchant and checkoutNote are set inside payload branches. A new snapshot is returned on
     * every call, or an exception propagates, so the result is never null.
     */
    public static final ApprovalSnapshot toModel(ApprovalSnapshotRecordJson record, List relatedItems) {
        ApprovalSnapshotPayloadJson payloadJson = record.payload;
        String kindKey = payloadJson.kind;
        // Resolves the payload kind by a linear search over IntConstants.values(15). Each entry's
        // StatusNames.nameOf is compared with payload.kind. ORDINAL_FALLBACK is never matched by
        // name and is the result when no entry matches, so any unknown key ends up there.
        Integer[] kinds = IntConstants.values(15);
        int kindCount = kinds.length;
        int kindIndex = 0;
        Integer kind;
        while (true) {
            if (kindIndex >= kindCount) {
                kind = IntConstants.ORDINAL_FALLBACK;
                break;
            }
            kind = kinds[kindIndex];
            if (kind != IntConstants.ORDINAL_FALLBACK && Preconditions.areEqual(StatusNames.nameOf(kind), kindKey)) {
                break;
            }
            kindIndex++;
        }
        ApprovalSnapshotDisplayJson displayJson = record.display;
        String styleKey = displayJson.style;
        // The same search for the display style over three entries. An entry whose int value is 1
        // matches the key "rich", one whose value is 2 matches only a null key, and any other
        // value matches "generic". ORDINAL_2 is skipped during matching and is the default when
        // nothing matches.
        Integer[] styles = IntConstants.values(3);
        int styleCount = styles.length;
        int styleIndex = 0;
        Integer style;
        while (true) {
            if (styleIndex >= styleCount) {
                style = IntConstants.ORDINAL_2;
                break;
            }
            style = styles[styleIndex];
            if (style != IntConstants.ORDINAL_2) {
                int styleValue = style.intValue();
                // Example: style "rich" picks the entry of value 1, and an unrecognised style such
                // as "compact" matches nothing and gets ORDINAL_2. Typed payload building later
                // runs only when the resolved style is ORDINAL_1.
                if (Preconditions.areEqual(styleValue != 1 ? styleValue != 2 ? "generic" : null : "rich", styleKey)) {
                    break;
                }
            }
            styleIndex++;
        }
        List detailRowsJson = displayJson.detailRows;
        ArrayList detailRows = new ArrayList<>();
        // Keeps a detail row only when both label and value survive trimToNull. Order is preserved
        // and dropped rows leave no gap, so a row with label "Amount" and value "   " is discarded
        // while its neighbours stay in sequence.
        for (ApprovalDetailRowJson rowJson : (List<ApprovalDetailRowJson>) detailRowsJson) {
            String rawLabel = rowJson.label;
            if (rawLabel != null) {
                String label = TextUtils.trimToNull(rawLabel);
                if (label != null) {
                    String rawValue = rowJson.value;
                    if (rawValue != null) {
                        String value = TextUtils.trimToNull(rawValue);
                        if (value != null) {
                            DetailRow detailRow = new DetailRow();
                            detailRow.label = label;
                            detailRow.value = value;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            detailRows.add(detailRow);
                        }
                    }
                }
            }
        }
        JsonElement previewElement = displayJson.previewDocument;
        PreviewBlocks preview = null;
        parsePreview: {
            // The preview document is considered only when it is present, is not JSON null, and
            // its serialized text is at most 16384 bytes in UTF-8. A larger document leaves
            // preview null without any decoding attempt.
            if (previewElement != null && !(previewElement instanceof JsonNull)
                    && previewElement.toString().getBytes(Charsets.UTF_8).length <= 16384) {
                Object decoded;
                // Decoding errors are caught as Throwable and wrapped in a FailureMarker. A
                // malformed document therefore yields no preview instead of aborting the whole
                // conversion.
                try {
                    JsonCodec json = JsonParser.INSTANCE;
                    LazyValue[] childSerializers = ApprovalRequestPreviewDocumentJson.DESCRIPTORS;
                    decoded = (ApprovalRequestPreviewDocumentJson) json.decodeFromJsonElement(PreviewDocumentSerializer.INSTANCE, previewElement);
                } catch (Throwable e) {
                    decoded = new FailureMarker(e);
                }
                // A FailureMarker is mapped to null here, so the checks below only ever see a real
                // decoded document.
                ApprovalRequestPreviewDocumentJson document = (ApprovalRequestPreviewDocumentJson) (decoded instanceof FailureMarker
                        ? null : decoded);
                if (document != null) {
                    int version = document.version;
                    preview = null;
                    // Only versions 1 and 2 pass. preview is reset to null first, so every
                    // rejection below leaves it null without further assignments.
                    if (1 <= version && version < 3) {
                        List blockJsons = document.blocks;
                        int blockCount = blockJsons.size();
                        // The document must hold between 1 and 8 blocks. A document with 0 blocks,
                        // or with 9 or more, gives no preview at all rather than a truncated one.
                        if (1 <= blockCount && blockCount < 9) {
                            ArrayList blocks = CollectionHelpers.newArrayListFor(blockJsons);
                            for (ApprovalRequestPreviewBlockJson blockJson : (List<ApprovalRequestPreviewBlockJson>) blockJsons) {
                                // Every block must convert through toBlock. A single null
                                // conversion leaves the labelled block and abandons the whole
                                // preview, instead of just dropping that block.
                                ApprovalPreviewBlock block = blockJson.toBlock();
                                if (block != null) {
                                    blocks.add(block);
                                    continue;
                                }
                                break parsePreview;
                            }
                            // skipTemplate travels into PreviewBlocks. The template step reads it
                            // back and, when true, builds no list cells.
                            boolean skipTemplate = document.skipTemplate;
                            // Second pass over the converted blocks. It folds a plain group block
                            // followed by an inline link block into one group block carrying an
                            // InlineLinkSpan. Every other block is copied unchanged, so the merged
                            // list can only be shorter.
                            ArrayList merged = HashHelpers.newListLike(blocks);
                            int index = 0;
                            while (index < blocks.size()) {
                                ApprovalPreviewBlock block = (ApprovalPreviewBlock) blocks.get(index);
                                if (block instanceof PreviewGroupBlock) {
                                    PreviewGroupBlock textBlock = (PreviewGroupBlock) block;
                                    ApprovalPreviewBlock nextBlock = (ApprovalPreviewBlock) CollectionUtils.getOrNull(blocks, index + 1);
                                    // A merge needs the group to have no style and the very next
                                    // block to be a PreviewLinkBlock. getOrNull returns null past
                                    // the end of the list, so a trailing group block is copied as
                                    // it is.
                                    if (textBlock.style == null && nextBlock instanceof PreviewLinkBlock) {
                                        PreviewLinkBlock linkBlock = (PreviewLinkBlock) nextBlock;
                                        // Only an untitled link block of kind "inline_link"
                                        // qualifies, and only its first target is used. A link
                                        // block with an empty target list leaves both blocks
                                        // separate.
                                        if (linkBlock != null && "inline_link".equals(linkBlock.kind) && linkBlock.title == null) {
                                            InlineLinkTarget target = (InlineLinkTarget) CollectionUtils.firstOrNull(linkBlock.targets);
                                            if (target != null) {
                                                // The span starts where the target label is found in
                                                // the group text. Example: text "Read the terms"
                                                // with label "terms" gives start 9. A label that
                                                // does not occur gives a negative result and both
                                                // blocks stay separate.
                                                int start = StringUtils.indexOf(textBlock.text, target.label, 0, false);
                                                if (start >= 0) {
                                                    InlineLinkSpan span = new InlineLinkSpan();
                                                    span.start = start;
                                                    span.target = target;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    String blockId = textBlock.id;
                                                    String textStyle = textBlock.style;
                                                    String text = textBlock.text;
                                                    // id and text are asserted non-null before the
                                                    // merged block is built. The merged block keeps the
                                                    // original id, style and text and adds only the
                                                    // span.
                                                    Preconditions.checkParameterNotNull(blockId, 0);
                                                    Preconditions.checkNotNull(text);
                                                    PreviewGroupBlock linkedBlock = new PreviewGroupBlock();
                                                    linkedBlock.id = blockId;
                                                    linkedBlock.style = textStyle;
                                                    linkedBlock.text = text;
                                                    linkedBlock.inlineLink = span;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    merged.add(linkedBlock);
                                                    // Advancing by two consumes the link block, so it
                                                    // does not also appear on its own in the merged
                                                    // list.
                                                    index += 2;
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Any block that was not merged is appended at its original
                                // position, so relative order is preserved.
                                merged.add(block);
                                index++;
                            }
                            // Cells are not known yet and are passed as null. The template step
                            // below may rebuild this object with cells, keeping the same blocks
                            // and flag.
                            preview = new PreviewBlocks(merged, null, skipTemplate);
                        }
                    }
                }
            }
        }
        // Set only by the case 4 branch, from that checkout's merchant, and passed to its
        // approval. It stays null for every other kind.
        MerchantInfo merchant = null;
        // Set only by the case 2 branch, from its trimmed instructions, and stored on that
        // branch's approval. Blank instructions leave it null.
        String checkoutNote = null;
        if (preview != null) {
            ApprovalPreviewTemplateJson template = displayJson.previewTemplate;
            // The list-cell template applies only when a preview exists and the template type is
            // exactly "list_cells". Otherwise the preview keeps the null cells it was built with.
            if ("list_cells".equals(template != null ? template.type : null)) {
                Map slots = template.slots;
                boolean skipTemplate = preview.skipTemplate;
                ArrayList cells = null;
                String caption = null;
                buildCells: {
                    // With skipTemplate set, no slots are read at all and cells stays null. The
                    // preview is still rebuilt below with the same blocks.
                    if (!skipTemplate) {
                        AbstractMap rowSlots = new HashMap<>();
                        AbstractMap captionSlots = new HashMap<>();
                        // Slot keys are split into row slots and caption slots, each keyed by its
                        // numeric index. A key that is neither, or whose index is not a canonical
                        // non-negative integer, abandons cell building for the whole template.
                        Iterator entries = CollectionHelpers.entryIterator(slots);
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            Preconditions.checkValueNotNull(key);
                            if (key.startsWith("row.")) {
                                String indexText = StringUtils.removePrefix("row.", key);
                                Number slotIndex = NumberParser.toIntOrNull(indexText);
                                if (slotIndex != null) {
                                    int slot = slotIndex.intValue();
                                    // Turning the index back into a string rejects non-canonical
                                    // forms. "row.1" is accepted, while "row.01" parses to 1 but
                                    // "1" differs from "01", so it is rejected.
                                    if (slot >= 0 && String.valueOf(slot).equals(indexText)) {
                                        rowSlots.put(slotIndex, value);
                                        continue;
                                    }
                                }
                                // A row key with an unparsable or negative index, such as "row.x"
                                // or "row.-1", ends cell building with cells still null.
                                break buildCells;
                            }
                            // Keys with any other prefix, for example "title", also end cell
                            // building. There is no ignore list for unknown keys.
                            if (!key.startsWith("caption.")) {
                                break buildCells;
                            }
                            String indexText = StringUtils.removePrefix("caption.", key);
                            Number slotIndex = NumberParser.toIntOrNull(indexText);
                            if (slotIndex == null) {
                                break buildCells;
                            }
                            int slot = slotIndex.intValue();
                            if (slot < 0 || !String.valueOf(slot).equals(indexText)) {
                                break buildCells;
                            }
                            captionSlots.put(slotIndex, value);
                        }
                        // Row and caption values are block ids. They are joined into one
                        // collection so the check below also catches an id that is shared between
                        // a row slot and a caption slot.
                        Collection rowValues = rowSlots.values();
                        Preconditions.checkExpressionNotNull(rowValues);
                        Collection captionValues = captionSlots.values();
                        Preconditions.checkExpressionNotNull(captionValues);
                        AbstractCollection allValues = CollectionUtils.plus(captionValues, rowValues);
                        // Every slot must reference a distinct block.
                        if (!rowSlots.isEmpty() && CollectionUtils.toSet(allValues).size() == allValues.size()) {
                            Set captionIndexes = captionSlots.keySet();
                            Preconditions.checkExpressionNotNull(captionIndexes);
                            checkCaptions: {
                                // Every caption index must be below the number of row slots. With
                                // two row slots, "caption.2" abandons the cells, while "caption.0"
                                // and "caption.1" are allowed.
                                if (!(captionIndexes instanceof Collection) || !captionIndexes.isEmpty()) {
                                    Iterator indexIterator = captionIndexes.iterator();
                                    // The do-while reaches the labelled exit only after every
                                    // caption index has been checked. The first index at or above
                                    // rowSlots.size() falls out of the loop and breaks out of
                                    // buildCells.
                                    do {
                                        if (!indexIterator.hasNext()) {
                                            break checkCaptions;
                                        }
                                    } while (IteratorHelpers.nextInt(indexIterator) < rowSlots.size());
                                    break buildCells;
                                }
                            }
                            // Row templates from every PreviewRowsBlock are flattened into one
                            // list in block order. Row ids are therefore looked up across all rows
                            // blocks, not just one.
                            List blocks = preview.blocks;
                            ArrayList rowsBlocks = new ArrayList<>();
                            for (Object block : blocks) {
                                if (block instanceof PreviewRowsBlock) {
                                    rowsBlocks.add(block);
                                }
                            }
                            List rows = new ArrayList<>();
                            Iterator rowsBlockIterator = rowsBlocks.iterator();
                            while (rowsBlockIterator.hasNext()) {
                                ListMerger.addAll(((PreviewRowsBlock) rowsBlockIterator.next()).rows, rows);
                            }
                            // Group blocks are the only caption candidates. Their ids are matched
                            // against caption slot values below.
                            ArrayList textBlocks = new ArrayList<>();
                            for (Object block : blocks) {
                                if (block instanceof PreviewGroupBlock) {
                                    textBlocks.add(block);
                                }
                            }
                            // Cells are built only when the preview contains nothing but rows
                            // blocks and group blocks. The first block of any other type, a link
                            // block for example, ends cell building.
                            checkBlocks: {
                                if (!(blocks instanceof Collection) || !blocks.isEmpty()) {
                                    Iterator blockIterator = blocks.iterator();
                                    Object block;
                                    do {
                                        if (!blockIterator.hasNext()) {
                                            break checkBlocks;
                                        }
                                        block = blockIterator.next();
                                    } while (block instanceof PreviewRowsBlock || block instanceof PreviewGroupBlock);
                                    break buildCells;
                                }
                            }
                            // The counts must match exactly: flattened rows must equal the number
                            // of row slots, and group blocks must equal the number of caption
                            // slots. Example: two row slots with three rows gives no cells.
                            if (rows.size() == rowSlots.size() && textBlocks.size() == captionSlots.size()) {
                                int rowCount = rowSlots.size();
                                ArrayList builtCells = new ArrayList<>(rowCount);
                                int cellIndex = 0;
                                nextCell: while (cellIndex < rowCount) {
                                    // Reads the row id for this cell from the row-slot map through
                                    // ArrayHelper.getAt. A null result ends cell building instead
                                    // of skipping that cell.
                                    Object rowId = ArrayHelper.getAt(rowSlots, cellIndex);
                                    if (rowId == null) {
                                        break buildCells;
                                    }
                                    // The row id must match exactly one row template. No match, or
                                    // a second match, leaves matchedRow null, and both lead to
                                    // abandoning all cells.
                                    Iterator rowIterator = rows.iterator();
                                    Object matchedRow = null;
                                    int rowMatches = 0;
                                    findRow: while (true) {
                                        if (rowIterator.hasNext()) {
                                            Object candidate = rowIterator.next();
                                            if (!rowId.equals(((RowTemplate) candidate).id)) {
                                                continue;
                                            }
                                            // The first match is remembered and scanning goes on,
                                            // so a later duplicate id can still be detected.
                                            if (rowMatches == 0) {
                                                matchedRow = candidate;
                                                rowMatches = 1;
                                                continue;
                                            }
                                            // A duplicate id falls through with matchedRow
                                            // cleared, so the template is rejected even though one
                                            // matching row exists.
                                            matchedRow = null;
                                        } else if (rowMatches == 0) {
                                            matchedRow = null;
                                        }
                                        RowTemplate row = (RowTemplate) matchedRow;
                                        if (row != null) {
                                            // A caption is optional per cell. When a caption slot
                                            // exists for this index, it must resolve to exactly
                                            // one group block by id.
                                            Object captionId = ArrayHelper.getAt(captionSlots, cellIndex);
                                            if (captionId != null) {
                                                Iterator textIterator = textBlocks.iterator();
                                                Object matchedText = null;
                                                int textMatches = 0;
                                                while (true) {
                                                    if (textIterator.hasNext()) {
                                                        Object candidate = textIterator.next();
                                                        if (!captionId.equals(((PreviewGroupBlock) candidate).id)) {
                                                            continue;
                                                        }
                                                        if (textMatches == 0) {
                                                            matchedText = candidate;
                                                            textMatches = 1;
                                                            continue;
                                                        }
                                                        matchedText = null;
                                                    } else if (textMatches == 0) {
                                                        matchedText = null;
                                                    }
                                                    PreviewGroupBlock captionBlock = (PreviewGroupBlock) matchedText;
                                                    // The caption block must be plain: no style, no
                                                    // inline link, and non-blank text. Anything else
                                                    // jumps to break findRow, which then abandons all
                                                    // cells, not just this caption.
                                                    if (captionBlock != null && captionBlock.style == null && captionBlock.inlineLink == null) {
                                                        caption = captionBlock.text;
                                                        if (!StringUtils.isBlank(caption)) {
                                                            // This break leaves only the caption search loop.
                                                            // Cell creation then continues with caption set.
                                                            break;
                                                        }
                                                    }
                                                    break findRow;
                                                }
                                            }
                                            // title and subtitle come from the matched row
                                            // template and are asserted non-null before the cell
                                            // is built.
                                            String title = row.title;
                                            String subtitle = row.subtitle;
                                            Preconditions.checkValueNotNull(title);
                                            Preconditions.checkFieldNotNull(subtitle);
                                            ListCell cell = new ListCell();
                                            cell.title = title;
                                            cell.subtitle = subtitle;
                                            cell.caption = caption;
                                            // cellIndex advances to the value that
                                            // ListInserter.addAndNext returns, after it is given
                                            // the new cell and the list of built cells.
                                            cellIndex = ListInserter.addAndNext(cell, builtCells, cellIndex);
                                            // cells and caption are reset before the next cell, so
                                            // a caption from this cell never carries over to a
                                            // cell that has no caption slot.
                                            cells = null;
                                            caption = null;
                                            continue nextCell;
                                        }
                                        break;
                                    }
                                    // Reached when the row lookup or caption check failed. cells
                                    // is still null, so the preview gets no cells.
                                    break buildCells;
                                }
                                // Cells are published only after a complete run over every row
                                // slot.
                                cells = builtCells;
                            }
                        }
                    }
                }
                // The preview is rebuilt with the same blocks and skipTemplate plus the cells.
                // cells is null whenever any template check failed or was skipped.
                List previewBlocks = preview.blocks;
                preview = new PreviewBlocks(previewBlocks, cells, skipTemplate);
            }
        } else {
            preview = null;
        }
        // payloadPreview is the first of the primary, secondary and tertiary preview texts that is
        // non-blank after trimming. Example: primary "  " and secondary "Send 3 files" gives "Send
        // 3 files", and the tertiary text is not read.
        ApprovalPayloadPreviewJson primaryPreview = payloadJson.primaryPreview;
        String rawPreview;
        String payloadPreview;
        if (primaryPreview == null || (rawPreview = primaryPreview.text) == null || (payloadPreview = TextUtils.trimToNull(rawPreview)) == null) {
            ApprovalPayloadPreviewJson secondaryPreview = payloadJson.secondaryPreview;
            String rawSecondary;
            if (secondaryPreview == null || (rawSecondary = secondaryPreview.text) == null || (payloadPreview = TextUtils.trimToNull(rawSecondary)) == null) {
                ApprovalPayloadPreviewJson tertiaryPreview = payloadJson.tertiaryPreview;
                String rawTertiary;
                if (tertiaryPreview != null && (rawTertiary = tertiaryPreview.text) != null) {
                    payloadPreview = TextUtils.trimToNull(rawTertiary);
                } else {
                    payloadPreview = null;
                }
            }
        }
        // Captured before payload building. Among the branches below, only the case 6 reservation
        // reads it.
        boolean hasDetailRows = !detailRows.isEmpty();
        // result is scratch space reused by every branch. approvalPayload receives it only after
        // the switch, and stays null when the style is not ORDINAL_1 or the kind is 10 to 14.
        ApprovalPayload approvalPayload = null;
        Object result = null;
        buildPayload: {
            // Typed payloads are built only for ORDINAL_1 styles. Other styles go straight to the
            // display fields with a null payload.
            if (style == IntConstants.ORDINAL_1) {
                // Two exits for the branches: breaking to rejected forces result to null, and
                // breaking to resolved keeps whatever result already holds.
                resolved: {
                    rejected: {
                        // Dispatches on the kind's int value. Values 0 to 14 are handled and any
                        // other value throws IllegalBranch, so with an ORDINAL_1 style a kind
                        // outside that range makes toModel fail.
                        switch (kind.intValue()) {
                            case 0:
                                {
                                    // Case 0 reads from display, not from payload. The converted
                                    // preapproval becomes the payload, or result stays null when
                                    // it is absent.
                                    PurchasePreapprovalJson preapproval = record.display.purchasePreapproval;
                                    if (preapproval != null) {
                                        result = preapproval.toModel();
                                    }
                                    break resolved;
                                }
                            case 1:
                                {
                                    BrowserTaskConfirmationApprovalJson confirmation = record.payload.browserTaskConfirmation;
                                    if (confirmation != null) {
                                        // A task that is missing or blank after trimming rejects
                                        // this payload. url, action and details are optional and
                                        // are each trimmed to null.
                                        String task = TextUtils.trimToNull(confirmation.task);
                                        if (task != null) {
                                            String url = TextUtils.trimToNull(confirmation.url);
                                            String action = TextUtils.trimToNull(confirmation.action);
                                            String details = TextUtils.trimToNull(confirmation.details);
                                            BrowserTaskConfirmationApproval taskApproval = new BrowserTaskConfirmationApproval();
                                            result = taskApproval;
                                            taskApproval.url = url;
                                            taskApproval.action = action;
                                            taskApproval.details = details;
                                            taskApproval.task = task;
                                            // This break leaves the switch with result set. The
                                            // shared tail after the switch then jumps to resolved.
                                            break;
                                        }
                                        break rejected;
                                    }
                                    break resolved;
                                }
                            case 2:
                                {
                                    BrowserCheckoutApprovalJson checkout = record.payload.browserCheckout;
                                    if (checkout != null) {
                                        // Case 2 copies most checkout fields unchanged and
                                        // untrimmed. The nested tab and screenshot objects are
                                        // rebuilt only when present and are null otherwise.
                                        int version = checkout.version;
                                        String merchantUrl = checkout.merchantUrl;
                                        String paymentMethodLabel = checkout.paymentMethodLabel;
                                        String itemSummary = checkout.itemSummary;
                                        String cardLabel = checkout.cardLabel;
                                        String amount = checkout.amount;
                                        String currency = checkout.currency;
                                        Long timestampMillis = checkout.timestampMillis;
                                        CheckoutTabJson tabJson = checkout.tab;
                                        PaymentMethod paymentMethod = null;
                                        CheckoutTab tab;
                                        // The tab's url, faviconUrl and title are copied without
                                        // trimming. A trimmed tab title is derived later, only for
                                        // the payment display merchant label.
                                        if (tabJson != null) {
                                            String tabUrl = tabJson.url;
                                            String faviconUrl = tabJson.faviconUrl;
                                            String tabTitle = tabJson.title;
                                            tab = new CheckoutTab();
                                            tab.url = tabUrl;
                                            tab.faviconUrl = faviconUrl;
                                            tab.title = tabTitle;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            tab = null;
                                        }
                                        CheckoutScreenshotJson screenshotJson = checkout.screenshot;
                                        Screenshot screenshot;
                                        // Screenshot fields are copied as given, with no check
                                        // that width or height are positive.
                                        if (screenshotJson != null) {
                                            String uri = screenshotJson.uri;
                                            int width = screenshotJson.width;
                                            int height = screenshotJson.height;
                                            String mimeType = screenshotJson.mimeType;
                                            long capturedAt = screenshotJson.capturedAt;
                                            screenshot = new Screenshot();
                                            screenshot.uri = uri;
                                            screenshot.width = width;
                                            screenshot.height = height;
                                            screenshot.mimeType = mimeType;
                                            screenshot.capturedAt = capturedAt;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            screenshot = null;
                                        }
                                        // Instructions go through trimToNull into checkoutNote, so
                                        // blank instructions become null on the approval.
                                        String rawInstructions = checkout.instructions;
                                        if (rawInstructions != null) {
                                            checkoutNote = TextUtils.trimToNull(rawInstructions);
                                        }
                                        PaymentSelectionJson paymentSelection = checkout.paymentSelection;
                                        if (paymentSelection != null) {
                                            // The payment selection converts through its own
                                            // toModel. A missing selection leaves payment null.
                                            paymentMethod = paymentSelection.toModel();
                                        }
                                        List noticesJson = checkout.notices;
                                        ArrayList notices = new ArrayList<>();
                                        // Each notice is converted and appended by
                                        // JsonFormat.addNextMapped, which must advance the
                                        // iterator itself, since the loop only tests hasNext.
                                        Iterator noticeIterator = noticesJson.iterator();
                                        while (noticeIterator.hasNext()) {
                                            JsonFormat.addNextMapped(notices, noticeIterator);
                                        }
                                        Boolean confirmed = checkout.confirmed;
                                        BrowserCheckoutApproval browserCheckout = new BrowserCheckoutApproval();
                                        result = browserCheckout;
                                        browserCheckout.version = version;
                                        browserCheckout.merchantUrl = merchantUrl;
                                        browserCheckout.paymentMethodLabel = paymentMethodLabel;
                                        browserCheckout.itemSummary = itemSummary;
                                        browserCheckout.cardLabel = cardLabel;
                                        browserCheckout.amount = amount;
                                        browserCheckout.currency = currency;
                                        browserCheckout.timestampMillis = timestampMillis;
                                        browserCheckout.tab = tab;
                                        browserCheckout.screenshot = screenshot;
                                        browserCheckout.instructions = checkoutNote;
                                        browserCheckout.payment = paymentMethod;
                                        browserCheckout.notices = notices;
                                        browserCheckout.confirmed = confirmed;
                                        break;
                                    }
                                    // A missing browserCheckout section leaves result null without
                                    // rejecting.
                                    break resolved;
                                }
                            case 3:
                                {
                                    StripeLinkCheckoutApprovalJson checkout = record.payload.stripeLinkCheckout;
                                    if (checkout != null) {
                                        // Case 3 follows case 2 but has no tab, screenshot,
                                        // instructions or confirmed flag. Its strings are copied
                                        // untrimmed.
                                        int version = checkout.version;
                                        String merchantUrl = checkout.merchantUrl;
                                        String amount = checkout.amount;
                                        String currency = checkout.currency;
                                        String paymentMethodLabel = checkout.paymentMethodLabel;
                                        String itemSummary = checkout.itemSummary;
                                        String cardLabel = checkout.cardLabel;
                                        Long timestampMillis = checkout.timestampMillis;
                                        PaymentSelectionJson paymentSelection = checkout.paymentSelection;
                                        PaymentMethod paymentMethod = paymentSelection != null ? paymentSelection.toModel() : null;
                                        List noticesJson = checkout.notices;
                                        ArrayList notices = new ArrayList<>();
                                        Iterator noticeIterator = noticesJson.iterator();
                                        while (noticeIterator.hasNext()) {
                                            JsonFormat.addNextMapped(notices, noticeIterator);
                                        }
                                        StripeLinkCheckoutApproval stripeCheckout = new StripeLinkCheckoutApproval();
                                        result = stripeCheckout;
                                        stripeCheckout.version = version;
                                        stripeCheckout.merchantUrl = merchantUrl;
                                        stripeCheckout.amount = amount;
                                        stripeCheckout.currency = currency;
                                        stripeCheckout.paymentMethodLabel = paymentMethodLabel;
                                        stripeCheckout.itemSummary = itemSummary;
                                        stripeCheckout.cardLabel = cardLabel;
                                        stripeCheckout.timestampMillis = timestampMillis;
                                        stripeCheckout.payment = paymentMethod;
                                        stripeCheckout.notices = notices;
                                        break;
                                    }
                                    break resolved;
                                }
                            case 4:
                                {
                                    ShopifyCheckoutApprovalJson checkout = record.payload.shopifyCheckout;
                                    if (checkout != null) {
                                        // Case 4 copies title, subtitle, amount, currency and
                                        // labels unchanged. Its nested objects are rebuilt only
                                        // when present and left null otherwise.
                                        int version = checkout.version;
                                        String title = checkout.title;
                                        String subtitle = checkout.subtitle;
                                        CheckoutMerchantJson merchantJson = checkout.merchant;
                                        if (merchantJson != null) {
                                            // Sets the method-scope merchant, which is passed to
                                            // the approval constructor below. A missing merchant
                                            // section leaves it null.
                                            merchant = merchantJson.toModel();
                                        }
                                        ShopifyCheckoutContactJson contactJson = checkout.contact;
                                        CheckoutContact contact;
                                        // Contact email, phone and name are copied without
                                        // trimming or format checks.
                                        if (contactJson != null) {
                                            String email = contactJson.email;
                                            String phone = contactJson.phone;
                                            String name = contactJson.name;
                                            contact = new CheckoutContact();
                                            contact.email = email;
                                            contact.phone = phone;
                                            contact.name = name;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            contact = null;
                                        }
                                        ShopifyCheckoutShippingAddressJson addressJson = checkout.shippingAddress;
                                        ShippingAddress shippingAddress;
                                        // Every address part is copied as given. Individual parts
                                        // may be null without dropping the address.
                                        if (addressJson != null) {
                                            String firstName = addressJson.firstName;
                                            String lastName = addressJson.lastName;
                                            String address1 = addressJson.address1;
                                            String address2 = addressJson.address2;
                                            String city = addressJson.city;
                                            String postalCode = addressJson.postalCode;
                                            String province = addressJson.province;
                                            String country = addressJson.country;
                                            shippingAddress = new ShippingAddress();
                                            shippingAddress.firstName = firstName;
                                            shippingAddress.lastName = lastName;
                                            shippingAddress.address1 = address1;
                                            shippingAddress.address2 = address2;
                                            shippingAddress.city = city;
                                            shippingAddress.postalCode = postalCode;
                                            shippingAddress.province = province;
                                            shippingAddress.country = country;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            shippingAddress = null;
                                        }
                                        ShopifyCheckoutDeliveryJson deliveryJson = checkout.delivery;
                                        DeliveryInfo deliveryInfo;
                                        // Delivery price, estimate and currency stay strings here.
                                        // No amount parsing is done for this kind.
                                        if (deliveryJson != null) {
                                            String deliveryTitle = deliveryJson.title;
                                            String deliverySubtitle = deliveryJson.subtitle;
                                            String method = deliveryJson.method;
                                            String price = deliveryJson.price;
                                            String estimate = deliveryJson.estimate;
                                            String deliveryCurrency = deliveryJson.currency;
                                            deliveryInfo = new DeliveryInfo();
                                            deliveryInfo.title = deliveryTitle;
                                            deliveryInfo.subtitle = deliverySubtitle;
                                            deliveryInfo.method = method;
                                            deliveryInfo.price = price;
                                            deliveryInfo.estimate = estimate;
                                            deliveryInfo.currency = deliveryCurrency;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            deliveryInfo = null;
                                        }
                                        // Items are converted one to one in input order. No item
                                        // is dropped, even one with a null title.
                                        List itemsJson = checkout.items;
                                        ArrayList items = CollectionHelpers.newArrayListFor(itemsJson);
                                        for (ShopifyCheckoutItemJson itemJson : (List<ShopifyCheckoutItemJson>) itemsJson) {
                                            String itemTitle = itemJson.title;
                                            String variant = itemJson.variant;
                                            String quantity = itemJson.quantity;
                                            String itemCurrency = itemJson.currency;
                                            String itemPrice = itemJson.price;
                                            String itemId = itemJson.id;
                                            String imageUrl = itemJson.imageUrl;
                                            // Item image: a non-blank imageUrl wins, then the
                                            // first non-blank entry of imageUrls, otherwise null.
                                            // Example: imageUrl " " with imageUrls ["", "a.png"]
                                            // gives "a.png".
                                            String image = null;
                                            if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                                                image = imageUrl;
                                            } else {
                                                List imageUrls = itemJson.imageUrls;
                                                if (imageUrls != null) {
                                                    Object firstImage = null;
                                                    for (Object candidate : imageUrls) {
                                                        if (!StringUtils.isBlank((String) candidate)) {
                                                            firstImage = candidate;
                                                            break;
                                                        }
                                                    }
                                                    image = (String) firstImage;
                                                }
                                            }
                                            String sku = itemJson.sku;
                                            CheckoutItem item = new CheckoutItem();
                                            item.title = itemTitle;
                                            item.variant = variant;
                                            item.quantity = quantity;
                                            item.currency = itemCurrency;
                                            item.price = itemPrice;
                                            item.id = itemId;
                                            item.imageUrl = image;
                                            item.sku = sku;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            items.add(item);
                                        }
                                        String amount = checkout.amount;
                                        String currency = checkout.currency;
                                        List totalsJson = checkout.totals;
                                        // Totals and legal links are copied one to one, with no
                                        // trimming, filtering or currency check, unlike the
                                        // stricter reservation branch.
                                        ArrayList totals = CollectionHelpers.newArrayListFor(totalsJson);
                                        for (CheckoutTotalJson totalJson : (List<CheckoutTotalJson>) totalsJson) {
                                            String type = totalJson.type;
                                            String label = totalJson.label;
                                            String totalAmount = totalJson.amount;
                                            String totalCurrency = totalJson.currency;
                                            totals.add(new CheckoutTotal(type, label, totalAmount, totalCurrency));
                                        }
                                        List legalLinksJson = checkout.legalLinks;
                                        ArrayList legalLinks = CollectionHelpers.newArrayListFor(legalLinksJson);
                                        for (CheckoutLegalLinkJson linkJson : (List<CheckoutLegalLinkJson>) legalLinksJson) {
                                            String label = linkJson.label;
                                            String url = linkJson.url;
                                            LegalLink legalLink = new LegalLink();
                                            legalLink.label = label;
                                            legalLink.url = url;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            legalLinks.add(legalLink);
                                        }
                                        String paymentMethodLabel = checkout.paymentMethodLabel;
                                        String cardLabel = checkout.cardLabel;
                                        String note = checkout.note;
                                        PaymentSelectionJson paymentSelection = checkout.paymentSelection;
                                        PaymentMethod paymentMethod = paymentSelection != null ? paymentSelection.toModel() : null;
                                        List noticesJson = checkout.notices;
                                        ArrayList notices = new ArrayList<>();
                                        Iterator noticeIterator = noticesJson.iterator();
                                        while (noticeIterator.hasNext()) {
                                            JsonFormat.addNextMapped(notices, noticeIterator);
                                        }
                                        // The approval takes the collected objects in the
                                        // constructor's argument order. A missing case 4 section
                                        // falls to break resolved with result still null.
                                        result = new ShopifyCheckoutApproval(merchant, paymentMethod, contact, deliveryInfo, shippingAddress,
                                                title, subtitle, amount, currency, paymentMethodLabel, cardLabel, note, items, totals,
                                                legalLinks, notices, version);
                                    }
                                    break resolved;
                                }
                            case 5:
                                {
                                    FlightCheckoutApprovalJson checkout = record.payload.flightCheckout;
                                    if (checkout != null) {
                                        // Case 5 converts every slice and passenger. Nothing here
                                        // rejects the whole payload; invalid nested entries such
                                        // as seats or baggage are simply left out.
                                        int version = checkout.version;
                                        CheckoutMerchantJson merchantJson = checkout.merchant;
                                        // The flight branch uses its own merchant local. It never
                                        // touches the method-scope merchant that case 4 sets.
                                        MerchantInfo flightMerchant = merchantJson != null ? merchantJson.toModel() : null;
                                        String tripTitle = checkout.tripTitle;
                                        String bookingReference = checkout.bookingReference;
                                        String cabinClass = checkout.cabinClass;
                                        List slicesJson = checkout.slices;
                                        ArrayList slices = CollectionHelpers.newArrayListFor(slicesJson);
                                        for (FlightCheckoutSliceJson sliceJson : (List<FlightCheckoutSliceJson>) slicesJson) {
                                            FlightCheckoutPlaceJson originJson = sliceJson.origin;
                                            String fareBrand = null;
                                            // Slice origin and destination keep only the place
                                            // code. A missing place object gives null for that
                                            // end.
                                            String origin = originJson != null ? originJson.code : null;
                                            FlightCheckoutPlaceJson destinationJson = sliceJson.destination;
                                            String destination = destinationJson != null ? destinationJson.code : null;
                                            String sliceDuration = sliceJson.duration;
                                            FlightCheckoutStopsJson stopsJson = sliceJson.stops;
                                            String stopsLabel = stopsJson != null ? stopsJson.label : null;
                                            String sliceDeparture = sliceJson.departureTime;
                                            String sliceArrival = sliceJson.arrivalTime;
                                            // Segments are converted in order within their slice.
                                            // Each gets its own fare rules, seats, baggage,
                                            // carrier and date.
                                            List segmentsJson = sliceJson.segments;
                                            ArrayList segments = CollectionHelpers.newArrayListFor(segmentsJson);
                                            for (FlightCheckoutSegmentJson segmentJson : (List<FlightCheckoutSegmentJson>) segmentsJson) {
                                                String segmentOrigin = segmentJson.origin;
                                                String segmentDestination = segmentJson.destination;
                                                String departureTime = segmentJson.departureTime;
                                                String arrivalTime = segmentJson.arrivalTime;
                                                String segmentDuration = segmentJson.duration;
                                                List detailRowJsons = segmentJson.detailRows;
                                                ArrayList fareRules = new ArrayList<>();
                                                // A detail row becomes a fare rule only with
                                                // non-blank text. Its type string then selects the
                                                // rule type.
                                                for (FlightCheckoutDetailRowJson detailJson : (List<FlightCheckoutDetailRowJson>) detailRowJsons) {
                                                    String rawText = detailJson.text;
                                                    if (rawText != null) {
                                                        String text = TextUtils.trimToNull(rawText);
                                                        if (text != null) {
                                                            String typeKey = detailJson.type;
                                                            // Rule type search: value 1 matches "included", 2
                                                            // matches "excluded", 3 matches only a null type,
                                                            // and any other value matches "fare_rules".
                                                            // ORDINAL_3 is skipped and is the default for
                                                            // unknown types, so the type is never null.
                                                            Integer[] ruleTypes = IntConstants.values(4);
                                                            int ruleTypeCount = ruleTypes.length;
                                                            int ruleTypeIndex = 0;
                                                            Integer ruleType;
                                                            while (true) {
                                                                if (ruleTypeIndex >= ruleTypeCount) {
                                                                    ruleType = IntConstants.ORDINAL_3;
                                                                    break;
                                                                }
                                                                ruleType = ruleTypes[ruleTypeIndex];
                                                                if (ruleType != IntConstants.ORDINAL_3) {
                                                                    int ruleValue = ruleType.intValue();
                                                                    if (Preconditions.areEqual(ruleValue != 1
                                                                            ? ruleValue != 2
                                                                            ? ruleValue != 3 ? "fare_rules" : null
                                                                            : "excluded" : "included", typeKey)) {
                                                                        break;
                                                                    }
                                                                }
                                                                ruleTypeIndex++;
                                                            }
                                                            FareRule fareRule = new FareRule();
                                                            fareRule.type = ruleType;
                                                            fareRule.text = text;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            fareRules.add(fareRule);
                                                        }
                                                    }
                                                }
                                                String aircraft = segmentJson.aircraft;
                                                List seatJsons = segmentJson.seatAssignments;
                                                ArrayList seats = new ArrayList<>();
                                                for (FlightCheckoutSeatAssignmentJson seatJson : (List<FlightCheckoutSeatAssignmentJson>) seatJsons) {
                                                    String rawPassenger = seatJson.passenger;
                                                    String cabin = null;
                                                    // A seat needs a non-blank passenger name and a
                                                    // non-blank seat. cabin is optional and trimmed, and
                                                    // passengerIndex is copied as given, unchecked
                                                    // against the passenger list.
                                                    if (rawPassenger != null) {
                                                        String passengerName = TextUtils.trimToNull(rawPassenger);
                                                        if (passengerName != null) {
                                                            String rawSeat = seatJson.seat;
                                                            if (rawSeat != null) {
                                                                String seat = TextUtils.trimToNull(rawSeat);
                                                                if (seat != null) {
                                                                    Integer passengerIndex = seatJson.passengerIndex;
                                                                    String rawCabin = seatJson.cabin;
                                                                    if (rawCabin != null) {
                                                                        cabin = TextUtils.trimToNull(rawCabin);
                                                                    }
                                                                    SeatAssignment seatAssignment = new SeatAssignment();
                                                                    seatAssignment.passenger = passengerName;
                                                                    seatAssignment.passengerIndex = passengerIndex;
                                                                    seatAssignment.seat = seat;
                                                                    seatAssignment.cabin = cabin;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    seats.add(seatAssignment);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                List baggageJsons = segmentJson.baggage;
                                                ArrayList baggage = new ArrayList<>();
                                                // Baggage needs a non-blank label, a non-blank type
                                                // and a non-null quantity, which is narrowed with
                                                // intValue(). weight is optional and copied as
                                                // given.
                                                for (FlightCheckoutBaggageJson baggageJson : (List<FlightCheckoutBaggageJson>) baggageJsons) {
                                                    String rawLabel = baggageJson.label;
                                                    if (rawLabel != null) {
                                                        String label = TextUtils.trimToNull(rawLabel);
                                                        if (label != null) {
                                                            String rawType = baggageJson.type;
                                                            if (rawType != null) {
                                                                String type = TextUtils.trimToNull(rawType);
                                                                if (type != null) {
                                                                    Number quantityNumber = baggageJson.quantity;
                                                                    if (quantityNumber != null) {
                                                                        int quantity = quantityNumber.intValue();
                                                                        Integer weight = baggageJson.weight;
                                                                        BaggageItem baggageItem = new BaggageItem();
                                                                        baggageItem.label = label;
                                                                        baggageItem.weight = weight;
                                                                        baggageItem.type = type;
                                                                        baggageItem.quantity = quantity;
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        baggage.add(baggageItem);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The carrier name is trimmed to null and needs no
                                                // other field, so a segment can have a name with no
                                                // flight number.
                                                FlightCheckoutCarrierJson carrierJson = segmentJson.carrier;
                                                String carrierName = null;
                                                if (carrierJson != null) {
                                                    String rawCarrierName = carrierJson.name;
                                                    if (rawCarrierName != null) {
                                                        carrierName = TextUtils.trimToNull(rawCarrierName);
                                                    }
                                                }
                                                // The flight number needs both a non-blank carrier
                                                // code and a non-blank segment flightNumber, joined
                                                // by StringFormatter.join with a single space. If
                                                // either part is missing, the number is null even
                                                // when the other exists.
                                                FlightCheckoutCarrierJson codeCarrierJson = segmentJson.carrier;
                                                String flightNumber = null;
                                                if (codeCarrierJson != null) {
                                                    String rawCode = codeCarrierJson.code;
                                                    if (rawCode != null) {
                                                        String code = TextUtils.trimToNull(rawCode);
                                                        if (code != null) {
                                                            String rawNumber = segmentJson.flightNumber;
                                                            if (rawNumber != null) {
                                                                String number = TextUtils.trimToNull(rawNumber);
                                                                if (number != null) {
                                                                    flightNumber = StringFormatter.join(code, " ", number);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The departure date uses LocalDateTime.parse, which
                                                // accepts only ISO local date-times. A value that
                                                // carries an offset, such as a trailing Z, throws,
                                                // is caught, and yields a null date.
                                                String departureDateTime = segmentJson.departureDateTime;
                                                LocalDate departureDate;
                                                parseDate: {
                                                    Object parsedDate;
                                                    try {
                                                        // A null string skips parsing entirely and leaves
                                                        // the date null.
                                                        if (departureDateTime == null) {
                                                            departureDate = null;
                                                            break parseDate;
                                                        }
                                                        parsedDate = LocalDateTime.parse(departureDateTime).toLocalDate();
                                                    } catch (Throwable e) {
                                                        parsedDate = new FailureMarker(e);
                                                    }
                                                    if (parsedDate instanceof FailureMarker) {
                                                        parsedDate = null;
                                                    }
                                                    departureDate = (LocalDate) parsedDate;
                                                }
                                                FlightSegment segment = new FlightSegment();
                                                segment.origin = segmentOrigin;
                                                segment.destination = segmentDestination;
                                                segment.departureTime = departureTime;
                                                segment.arrivalTime = arrivalTime;
                                                segment.duration = segmentDuration;
                                                segment.fareRules = fareRules;
                                                segment.aircraft = aircraft;
                                                segment.seats = seats;
                                                segment.baggage = baggage;
                                                segment.carrierName = carrierName;
                                                segment.flightNumber = flightNumber;
                                                segment.departureDate = departureDate;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                segments.add(segment);
                                            }
                                            // The fare brand is trimmed to null after all segments
                                            // of the slice are built.
                                            String rawFareBrand = sliceJson.fareBrand;
                                            if (rawFareBrand != null) {
                                                fareBrand = TextUtils.trimToNull(rawFareBrand);
                                            }
                                            FlightSlice slice = new FlightSlice();
                                            slice.origin = origin;
                                            slice.destination = destination;
                                            slice.duration = sliceDuration;
                                            slice.stopsLabel = stopsLabel;
                                            slice.departureTime = sliceDeparture;
                                            slice.arrivalTime = sliceArrival;
                                            slice.segments = segments;
                                            slice.fareBrand = fareBrand;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            slices.add(slice);
                                        }
                                        // Passenger strings are each trimmed to null, but the id
                                        // is copied untrimmed. No field is required, so a
                                        // passenger is never dropped.
                                        List passengersJson = checkout.passengers;
                                        ArrayList passengers = CollectionHelpers.newArrayListFor(passengersJson);
                                        for (FlightCheckoutPassengerJson passengerJson : (List<FlightCheckoutPassengerJson>) passengersJson) {
                                            String passengerId = passengerJson.id;
                                            String rawTitle = passengerJson.title;
                                            String title = rawTitle != null ? TextUtils.trimToNull(rawTitle) : null;
                                            String rawGivenName = passengerJson.givenName;
                                            String givenName = rawGivenName != null ? TextUtils.trimToNull(rawGivenName) : null;
                                            String rawFamilyName = passengerJson.familyName;
                                            String familyName = rawFamilyName != null ? TextUtils.trimToNull(rawFamilyName) : null;
                                            String rawDateOfBirth = passengerJson.dateOfBirth;
                                            String dateOfBirth = rawDateOfBirth != null ? TextUtils.trimToNull(rawDateOfBirth) : null;
                                            String rawEmail = passengerJson.email;
                                            String email = rawEmail != null ? TextUtils.trimToNull(rawEmail) : null;
                                            String rawPhone = passengerJson.phone;
                                            String phone = rawPhone != null ? TextUtils.trimToNull(rawPhone) : null;
                                            String rawType = passengerJson.type;
                                            String type = rawType != null ? TextUtils.trimToNull(rawType) : null;
                                            List loyaltyJsons = passengerJson.loyaltyAccounts;
                                            // Only non-blank loyalty numbers are kept, stored as
                                            // plain strings without their other account fields.
                                            ArrayList loyaltyNumbers = new ArrayList<>();
                                            for (FlightCheckoutLoyaltyAccountJson loyaltyJson : (List<FlightCheckoutLoyaltyAccountJson>) loyaltyJsons) {
                                                String rawNumber = loyaltyJson.number;
                                                if (rawNumber != null) {
                                                    String number = TextUtils.trimToNull(rawNumber);
                                                    if (number != null) {
                                                        loyaltyNumbers.add(number);
                                                    }
                                                }
                                            }
                                            Passenger passenger = new Passenger();
                                            passenger.id = passengerId;
                                            passenger.title = title;
                                            passenger.givenName = givenName;
                                            passenger.familyName = familyName;
                                            passenger.dateOfBirth = dateOfBirth;
                                            passenger.email = email;
                                            passenger.phone = phone;
                                            passenger.type = type;
                                            passenger.loyaltyNumbers = loyaltyNumbers;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            passengers.add(passenger);
                                        }
                                        // Totals, legal links and notices are converted as in case
                                        // 4, with no consistency check against the top-level
                                        // amount.
                                        String amount = checkout.amount;
                                        String currency = checkout.currency;
                                        List totalsJson = checkout.totals;
                                        ArrayList totals = CollectionHelpers.newArrayListFor(totalsJson);
                                        for (CheckoutTotalJson totalJson : (List<CheckoutTotalJson>) totalsJson) {
                                            String type = totalJson.type;
                                            String label = totalJson.label;
                                            String totalAmount = totalJson.amount;
                                            String totalCurrency = totalJson.currency;
                                            totals.add(new CheckoutTotal(type, label, totalAmount, totalCurrency));
                                        }
                                        List legalLinksJson = checkout.legalLinks;
                                        ArrayList legalLinks = CollectionHelpers.newArrayListFor(legalLinksJson);
                                        for (CheckoutLegalLinkJson linkJson : (List<CheckoutLegalLinkJson>) legalLinksJson) {
                                            String label = linkJson.label;
                                            String url = linkJson.url;
                                            LegalLink legalLink = new LegalLink();
                                            legalLink.label = label;
                                            legalLink.url = url;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            legalLinks.add(legalLink);
                                        }
                                        String note = checkout.note;
                                        String paymentMethodLabel = checkout.paymentMethodLabel;
                                        String cardLabel = checkout.cardLabel;
                                        PaymentSelectionJson paymentSelection = checkout.paymentSelection;
                                        PaymentMethod paymentMethod = paymentSelection != null ? paymentSelection.toModel() : null;
                                        List noticesJson = checkout.notices;
                                        ArrayList notices = new ArrayList<>();
                                        Iterator noticeIterator = noticesJson.iterator();
                                        while (noticeIterator.hasNext()) {
                                            JsonFormat.addNextMapped(notices, noticeIterator);
                                        }
                                        result = new FlightCheckoutApproval(flightMerchant, paymentMethod, tripTitle, bookingReference,
                                                cabinClass, amount, currency, note, paymentMethodLabel, cardLabel, slices, passengers,
                                                totals, legalLinks, notices, version);
                                    }
                                    break resolved;
                                }
                            case 6:
                                {
                                    ReservationCheckoutApprovalJson reservation = record.payload.reservationCheckout;
                                    if (reservation != null) {
                                        // Case 6 is the strictest branch. Any failed check below
                                        // leaves result null and rejects the whole reservation,
                                        // not just a field.
                                        int version = reservation.version;
                                        PaymentMethod paymentMethod = null;
                                        // result is cleared up front, so a failed check cannot
                                        // leave an earlier value behind.
                                        result = null;
                                        // Only version 1 is understood. Other versions give no
                                        // payload.
                                        if (version == 1) {
                                            // The top-level amount and currency must parse
                                            // together through AmountParser. The resulting
                                            // BigDecimal and Currency are used in every later
                                            // comparison.
                                            ValuePair parsedAmount = AmountParser.parse(reservation.amount, reservation.currency);
                                            if (parsedAmount != null) {
                                                BigDecimal amount = (BigDecimal) parsedAmount.first;
                                                Currency currency = (Currency) parsedAmount.second;
                                                List totalsJson = reservation.totals;
                                                // An empty totals list rejects the reservation
                                                // before any line is looked at.
                                                if (!(totalsJson instanceof Collection) || !totalsJson.isEmpty()) {
                                                    int totalCount = 0;
                                                    // Counts the entries typed "total". The increment
                                                    // check throws if the int counter ever wraps past
                                                    // its maximum.
                                                    for (CheckoutTotalJson totalJson : (List<CheckoutTotalJson>) totalsJson) {
                                                        if ("total".equals(totalJson.type) && ++totalCount < 0) {
                                                            IndexOverflowHandler.throwIndexOverflow();
                                                            throw ThrowHelper.createAndThrow();
                                                        }
                                                    }
                                                    // Exactly one "total" line, and it must come last.
                                                    if (totalCount == 1) {
                                                        // Example: [subtotal, total, tax] has one total
                                                        // entry but ends with tax, so it is rejected at this
                                                        // step.
                                                        CheckoutTotalJson lastTotal = (CheckoutTotalJson) CollectionUtils.lastOrNull(totalsJson);
                                                        if ("total".equals(lastTotal != null ? lastTotal.type : null)) {
                                                            // Each total line must parse, share the top-level
                                                            // currency, and have a non-blank label. A single
                                                            // failing line jumps to resolved with result still
                                                            // null.
                                                            ArrayList totalLines = CollectionHelpers.newArrayListFor(totalsJson);
                                                            for (CheckoutTotalJson totalJson : (List<CheckoutTotalJson>) totalsJson) {
                                                                ValuePair lineAmount = AmountParser.parse(totalJson.amount, totalJson.currency);
                                                                if (lineAmount != null) {
                                                                    BigDecimal lineValue = (BigDecimal) lineAmount.first;
                                                                    // Currencies are compared as parsed Currency values.
                                                                    // A line in another currency rejects the reservation
                                                                    // even if its amount is right.
                                                                    if (Preconditions.areEqual(lineAmount.second, currency)) {
                                                                        String type = totalJson.type;
                                                                        String label = totalJson.label;
                                                                        if (label != null && !StringUtils.isBlank(label)) {
                                                                            Preconditions.checkNotNull(lineValue);
                                                                            TotalLine totalLine = new TotalLine();
                                                                            totalLine.type = type;
                                                                            totalLine.label = label;
                                                                            totalLine.amount = lineValue;
                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                            totalLines.add(totalLine);
                                                                            continue;
                                                                        }
                                                                    }
                                                                }
                                                                break resolved;
                                                            }
                                                            // The top amount must equal the last line's amount
                                                            // by compareTo, so scale is ignored: 120.0 and
                                                            // 120.00 match, while 120.00 and 119.99 reject.
                                                            if (amount.compareTo(((TotalLine) CollectionUtils.last(totalLines)).amount)
                                                                    == 0) {
                                                                // Title and subtitle are both required and must be
                                                                // non-blank after trimming. The merchant, by
                                                                // contrast, is optional.
                                                                String rawTitle = reservation.title;
                                                                if (rawTitle != null) {
                                                                    String title = TextUtils.trimToNull(rawTitle);
                                                                    if (title != null) {
                                                                        String rawSubtitle = reservation.subtitle;
                                                                        if (rawSubtitle != null) {
                                                                            String subtitle = TextUtils.trimToNull(rawSubtitle);
                                                                            if (subtitle != null) {
                                                                                CheckoutMerchantJson merchantJson = reservation.merchant;
                                                                                MerchantInfo reservationMerchant = merchantJson != null ? merchantJson.toModel() : null;
                                                                                boolean hasBreakdown = ArgChecks.hasMoreThan(1, totalLines);
                                                                                List legalLinksJson = reservation.legalLinks;
                                                                                ArrayList legalLinks = CollectionHelpers.newArrayListFor(legalLinksJson);
                                                                                for (CheckoutLegalLinkJson linkJson : (List<CheckoutLegalLinkJson>) legalLinksJson) {
                                                                                    String label = linkJson.label;
                                                                                    String url = linkJson.url;
                                                                                    LegalLink legalLink = new LegalLink();
                                                                                    legalLink.label = label;
                                                                                    legalLink.url = url;
                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                    legalLinks.add(legalLink);
                                                                                }
                                                                                String note = reservation.note;
                                                                                String paymentMethodLabel = reservation.paymentMethodLabel;
                                                                                String cardLabel = reservation.cardLabel;
                                                                                PaymentSelectionJson paymentSelection = reservation.paymentSelection;
                                                                                if (paymentSelection != null) {
                                                                                    paymentMethod = paymentSelection.toModel();
                                                                                    result = paymentMethod;
                                                                                }
                                                                                List noticesJson = reservation.notices;
                                                                                ArrayList notices = new ArrayList<>();
                                                                                Iterator noticeIterator = noticesJson.iterator();
                                                                                while (noticeIterator.hasNext()) {
                                                                                    JsonFormat.addNextMapped(notices, noticeIterator);
                                                                                }
                                                                                // currency came from the parser and is asserted
                                                                                // non-null before the approval is built.
                                                                                Preconditions.checkArgumentNotNull(currency);
                                                                                ReservationCheckoutApproval reservationCheckout = new ReservationCheckoutApproval();
                                                                                result = reservationCheckout;
                                                                                reservationCheckout.version = version;
                                                                                reservationCheckout.title = title;
                                                                                reservationCheckout.subtitle = subtitle;
                                                                                reservationCheckout.merchant = reservationMerchant;
                                                                                reservationCheckout.amount = amount;
                                                                                reservationCheckout.currency = currency;
                                                                                reservationCheckout.totals = totalLines;
                                                                                reservationCheckout.hasBreakdown = hasBreakdown;
                                                                                // hasDetails records whether any display detail row
                                                                                // survived cleaning at the start of toModel.
                                                                                reservationCheckout.hasDetails = hasDetailRows;
                                                                                reservationCheckout.legalLinks = legalLinks;
                                                                                reservationCheckout.note = note;
                                                                                reservationCheckout.paymentMethodLabel = paymentMethodLabel;
                                                                                reservationCheckout.cardLabel = cardLabel;
                                                                                reservationCheckout.payment = paymentMethod;
                                                                                reservationCheckout.notices = notices;
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break resolved;
                                }
                            case 7:
                                {
                                    // Case 7 keeps the car rental section as raw JSON and decodes
                                    // it here, so a decoding error affects only this kind.
                                    JsonElement rentalElement = record.payload.carRentalReservation;
                                    if (rentalElement != null) {
                                        Object decoded;
                                        try {
                                            JsonCodec json = JsonParser.INSTANCE;
                                            LazyValue[] childSerializers = CarRentalReservationApprovalJson.DESCRIPTORS;
                                            decoded = (CarRentalReservationApprovalJson) json.decodeFromJsonElement(CarRentalSerializer.INSTANCE, rentalElement);
                                        } catch (Throwable e) {
                                            decoded = new FailureMarker(e);
                                        }
                                        // A decode failure is logged with its message and then
                                        // treated as a missing payload. result stays null.
                                        Throwable error = ResultUtils.exceptionOrNull(decoded);
                                        if (error != null) {
                                            Logger.log("CarRentalReservationJson",
                                                    StringFormatter.concat("Skipping malformed car_rental_reservation_payload: ",
                                                    error.getMessage()));
                                        }
                                        boolean failed = decoded instanceof FailureMarker;
                                        result = null;
                                        CarRentalReservationApprovalJson rental = (CarRentalReservationApprovalJson) (failed
                                                ? null : decoded);
                                        if (rental != null) {
                                            int version = rental.version;
                                            String note = null;
                                            result = null;
                                            // As with reservations, only version 1 is accepted,
                                            // and every check below must pass before the approval
                                            // is built.
                                            if (version == 1) {
                                                // Amount and currency must parse together. A failure
                                                // leaves result null.
                                                ValuePair parsedAmount = AmountParser.parse(rental.amount, rental.currency);
                                                if (parsedAmount != null) {
                                                    BigDecimal amount = (BigDecimal) parsedAmount.first;
                                                    Currency currency = (Currency) parsedAmount.second;
                                                    // A non-blank supplier name and a non-blank vehicle
                                                    // name are required. Category and details are
                                                    // optional and trimmed to null.
                                                    CarRentalReservationSupplierJson supplierJson = rental.supplier;
                                                    if (supplierJson != null) {
                                                        String rawSupplier = supplierJson.name;
                                                        if (rawSupplier != null) {
                                                            String supplier = TextUtils.trimToNull(rawSupplier);
                                                            if (supplier != null) {
                                                                CarRentalReservationVehicleJson vehicleJson = rental.vehicle;
                                                                if (vehicleJson != null) {
                                                                    String rawVehicleName = vehicleJson.name;
                                                                    if (rawVehicleName != null) {
                                                                        String vehicleName = TextUtils.trimToNull(rawVehicleName);
                                                                        if (vehicleName != null) {
                                                                            String rawCategory = vehicleJson.category;
                                                                            String category = rawCategory != null ? TextUtils.trimToNull(rawCategory) : null;
                                                                            String rawDetails = vehicleJson.details;
                                                                            String vehicleDetails = rawDetails != null ? TextUtils.trimToNull(rawDetails) : null;
                                                                            Integer seats = vehicleJson.seats;
                                                                            // A seat count of zero or below is treated as
                                                                            // unknown and stored as null. A positive count is
                                                                            // kept as given.
                                                                            if (seats == null || seats.intValue() <= 0) {
                                                                                seats = null;
                                                                            }
                                                                            // Pickup and dropoff must both be present and
                                                                            // convert to non-null StopInfo. Otherwise the rental
                                                                            // is dropped.
                                                                            CarRentalReservationStopJson pickupJson = rental.pickup;
                                                                            if (pickupJson != null) {
                                                                                StopInfo pickup = pickupJson.toModel();
                                                                                if (pickup != null) {
                                                                                    CarRentalReservationStopJson dropoffJson = rental.dropoff;
                                                                                    if (dropoffJson != null) {
                                                                                        StopInfo dropoff = dropoffJson.toModel();
                                                                                        if (dropoff != null) {
                                                                                            // Payment timing is trimmed and lowercased before
                                                                                            // comparison, so " PostPaid " sets payLater. Any
                                                                                            // other value, including null, leaves it false.
                                                                                            String rawTiming = rental.paymentTiming;
                                                                                            String trimmedTiming;
                                                                                            String timing;
                                                                                            if (rawTiming != null
                                                                                                    && (trimmedTiming = StringTrimmer.trim(rawTiming)) != null) {
                                                                                                timing = CaseUtils.toLowerCase(trimmedTiming);
                                                                                            } else {
                                                                                                timing = null;
                                                                                            }
                                                                                            boolean payLater = "postpaid".equals(timing);
                                                                                            // The rental note is trimmed to null and later
                                                                                            // stored on the approval.
                                                                                            String rawNote = rental.note;
                                                                                            if (rawNote != null) {
                                                                                                note = TextUtils.trimToNull(rawNote);
                                                                                                result = note;
                                                                                            }
                                                                                            List legalLinksJson = rental.legalLinks;
                                                                                            ArrayList legalLinks = new ArrayList<>();
                                                                                            for (CarRentalReservationLegalLinkJson linkJson : (List<CarRentalReservationLegalLinkJson>) legalLinksJson) {
                                                                                                String rawLabel = linkJson.label;
                                                                                                if (rawLabel != null) {
                                                                                                    String label = TextUtils.trimToNull(rawLabel);
                                                                                                    if (label != null) {
                                                                                                        String rawUrl = linkJson.url;
                                                                                                        if (rawUrl != null) {
                                                                                                            String url = StringTrimmer.trim(rawUrl);
                                                                                                            if (url != null && url.startsWith("https://")) {
                                                                                                                LinkItem linkItem = new LinkItem();
                                                                                                                linkItem.label = label;
                                                                                                                linkItem.url = url;
                                                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                                legalLinks.add(linkItem);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // amount and currency come from the parser and are
                                                                                            // asserted non-null before construction.
                                                                                            Preconditions.checkVariableNotNull(amount);
                                                                                            Preconditions.checkPropertyNotNull(currency);
                                                                                            CarRentalReservationApproval rentalApproval = new CarRentalReservationApproval();
                                                                                            result = rentalApproval;
                                                                                            rentalApproval.version = version;
                                                                                            rentalApproval.supplier = supplier;
                                                                                            rentalApproval.vehicleName = vehicleName;
                                                                                            rentalApproval.vehicleCategory = category;
                                                                                            rentalApproval.vehicleDetails = vehicleDetails;
                                                                                            rentalApproval.seats = seats;
                                                                                            rentalApproval.pickup = pickup;
                                                                                            rentalApproval.dropoff = dropoff;
                                                                                            rentalApproval.amount = amount;
                                                                                            rentalApproval.currency = currency;
                                                                                            rentalApproval.payLater = payLater;
                                                                                            rentalApproval.note = note;
                                                                                            rentalApproval.legalLinks = legalLinks;
                                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break resolved;
                                }
                            case 8:
                                {
                                    // Case 8 decodes its raw JSON section like case 7. A decode
                                    // failure is logged and breaks to rejected, giving a null
                                    // payload.
                                    JsonElement deliveryElement = record.payload.deliveryCheckout;
                                    if (deliveryElement != null) {
                                        Object decoded;
                                        try {
                                            JsonCodec json = JsonParser.INSTANCE;
                                            LazyValue[] childSerializers = DeliveryCheckoutApprovalJson.DESCRIPTORS;
                                            decoded = (DeliveryCheckoutApprovalJson) json.decodeFromJsonElement(DeliveryCheckoutSerializer.INSTANCE, deliveryElement);
                                        } catch (Throwable e) {
                                            decoded = new FailureMarker(e);
                                        }
                                        if (ResultUtils.exceptionOrNull(decoded) != null) {
                                            Logger.log("DeliveryCheckoutJson",
                                                    "Failed to decode delivery checkout payload");
                                            break rejected;
                                        }
                                        DeliveryCheckoutApprovalJson delivery = (DeliveryCheckoutApprovalJson) decoded;
                                        // Every check inside the unsupported block must pass for
                                        // the approval to be built. Any break out of it lands on
                                        // the logging tail, which clears result.
                                        int version = delivery.version;
                                        String note = null;
                                        unsupported: {
                                            // Only version 1 is understood. Another version falls
                                            // through to the unsupported tail.
                                            if (version == 1) {
                                                DeliveryCheckoutProviderJson providerJson = delivery.provider;
                                                if (providerJson != null) {
                                                    String rawProvider = providerJson.name;
                                                    if (rawProvider != null) {
                                                        String provider = TextUtils.trimToNull(rawProvider);
                                                        if (provider != null) {
                                                            // The provider name must be non-blank and the total
                                                            // must convert to non-null Money.
                                                            DeliveryCheckoutMoneyJson totalJson = delivery.total;
                                                            if (totalJson != null) {
                                                                Money total = totalJson.toModel();
                                                                if (total != null) {
                                                                    List stopsJson = delivery.stops;
                                                                    ArrayList stops = CollectionHelpers.newArrayListFor(stopsJson);
                                                                    // Every stop must be valid. A stop with no usable
                                                                    // name, an unknown type, or no non-blank full
                                                                    // address rejects the whole payload rather than
                                                                    // being skipped.
                                                                    for (DeliveryCheckoutStopJson stopJson : (List<DeliveryCheckoutStopJson>) stopsJson) {
                                                                        String rawStopName = stopJson.name;
                                                                        String instructions = null;
                                                                        if (rawStopName != null) {
                                                                            String stopName = TextUtils.trimToNull(rawStopName);
                                                                            if (stopName != null) {
                                                                                String stopTypeKey = stopJson.type;
                                                                                Integer stopType;
                                                                                // "pickup" maps to ORDINAL_0 and "dropoff" to
                                                                                // ORDINAL_1. Any other type, null included, sends
                                                                                // the payload to the unsupported tail.
                                                                                if ("pickup".equals(stopTypeKey)) {
                                                                                    stopType = IntConstants.ORDINAL_0;
                                                                                } else {
                                                                                    boolean dropoff = "dropoff".equals(stopTypeKey);
                                                                                    stopType = IntConstants.ORDINAL_1;
                                                                                    if (!dropoff) {
                                                                                        break unsupported;
                                                                                    }
                                                                                }
                                                                                DeliveryCheckoutAddressJson addressJson = stopJson.address;
                                                                                if (addressJson != null) {
                                                                                    String rawAddress = addressJson.fullAddress;
                                                                                    if (rawAddress != null) {
                                                                                        String address = TextUtils.trimToNull(rawAddress);
                                                                                        if (address != null) {
                                                                                            String rawShortAddress = addressJson.shortAddress;
                                                                                            String shortAddress;
                                                                                            // A missing or blank short address falls back to the
                                                                                            // full address, so shortAddress is never null for a
                                                                                            // kept stop.
                                                                                            if (rawShortAddress == null
                                                                                                    || (shortAddress = TextUtils.trimToNull(rawShortAddress)) == null) {
                                                                                                shortAddress = address;
                                                                                            }
                                                                                            // Handoff is optional: "meet_at_door" maps to
                                                                                            // ORDINAL_0, "leave_at_door" to ORDINAL_1, and
                                                                                            // anything else gives null without rejecting the
                                                                                            // stop.
                                                                                            String handoffKey = stopJson.handoff;
                                                                                            Integer handoff;
                                                                                            if (handoffKey != null) {
                                                                                                if (handoffKey.equals("meet_at_door")) {
                                                                                                    handoff = IntConstants.ORDINAL_0;
                                                                                                } else if (handoffKey.equals("leave_at_door")) {
                                                                                                    handoff = IntConstants.ORDINAL_1;
                                                                                                } else {
                                                                                                    handoff = null;
                                                                                                }
                                                                                            } else {
                                                                                                handoff = null;
                                                                                            }
                                                                                            DeliveryCheckoutTimeJson timeJson = stopJson.time;
                                                                                            DeliveryPrice timeWindow;
                                                                                            parseTime: {
                                                                                                // A time window needs a recognised type and a start
                                                                                                // that parses. A problem here only leaves the window
                                                                                                // null; it does not reject the stop.
                                                                                                if (timeJson != null) {
                                                                                                    String timeType = timeJson.type;
                                                                                                    Long end = null;
                                                                                                    if (timeType != null) {
                                                                                                        // The hash switch only narrows the candidates, and
                                                                                                        // each branch confirms with equals.
                                                                                                        // "scheduled_window" means not estimated, while
                                                                                                        // "estimated" and "estimated_window" both mean
                                                                                                        // estimated.
                                                                                                        int timeHash = timeType.hashCode();
                                                                                                        boolean estimated;
                                                                                                        if (timeHash != -1836880958) {
                                                                                                            if (timeHash != -623607748
                                                                                                                    ? timeHash != 1885199699
                                                                                                                    || !timeType.equals("estimated_window")
                                                                                                                    : !timeType.equals("estimated")) {
                                                                                                                timeWindow = null;
                                                                                                                break parseTime;
                                                                                                            }
                                                                                                            estimated = true;
                                                                                                        } else {
                                                                                                            if (!timeType.equals("scheduled_window")) {
                                                                                                                timeWindow = null;
                                                                                                                break parseTime;
                                                                                                            }
                                                                                                            estimated = false;
                                                                                                        }
                                                                                                        // start is parsed with
                                                                                                        // DeliveryCheckoutTimeJson.parseTimestamp. end is
                                                                                                        // optional, but when given it must parse and must
                                                                                                        // not come before start, so an end 1 ms before start
                                                                                                        // drops the window.
                                                                                                        String rawStart = timeJson.start;
                                                                                                        Number start;
                                                                                                        if (rawStart != null
                                                                                                                && (start = DeliveryCheckoutTimeJson.parseTimestamp(rawStart))
                                                                                                                != null) {
                                                                                                            long startMillis = start.longValue();
                                                                                                            String rawEnd = timeJson.end;
                                                                                                            if (rawEnd != null) {
                                                                                                                end = DeliveryCheckoutTimeJson.parseTimestamp(rawEnd);
                                                                                                                if (end == null || end.longValue() < startMillis) {
                                                                                                                    timeWindow = null;
                                                                                                                    break parseTime;
                                                                                                                }
                                                                                                            }
                                                                                                            // The window stores the estimated flag, the start in
                                                                                                            // milliseconds and the end, which may be null.
                                                                                                            timeWindow = new DeliveryPrice();
                                                                                                            timeWindow.estimated = estimated;
                                                                                                            timeWindow.start = startMillis;
                                                                                                            timeWindow.end = end;
                                                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                        } else {
                                                                                                            timeWindow = null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        timeWindow = null;
                                                                                                    }
                                                                                                } else {
                                                                                                    timeWindow = null;
                                                                                                }
                                                                                            }
                                                                                            // Contact name and instructions are optional and
                                                                                            // each trimmed to null.
                                                                                            DeliveryCheckoutContactJson contactJson = stopJson.contact;
                                                                                            String rawContactName;
                                                                                            String contactName;
                                                                                            if (contactJson != null && (rawContactName = contactJson.name) != null) {
                                                                                                contactName = TextUtils.trimToNull(rawContactName);
                                                                                            } else {
                                                                                                contactName = null;
                                                                                            }
                                                                                            String rawInstructions = stopJson.instructions;
                                                                                            if (rawInstructions != null) {
                                                                                                instructions = TextUtils.trimToNull(rawInstructions);
                                                                                            }
                                                                                            DeliveryStop stop = new DeliveryStop();
                                                                                            stop.name = stopName;
                                                                                            stop.type = stopType;
                                                                                            stop.address = address;
                                                                                            stop.shortAddress = shortAddress;
                                                                                            stop.contactName = contactName;
                                                                                            stop.timeWindow = timeWindow;
                                                                                            stop.handoff = handoff;
                                                                                            stop.instructions = instructions;
                                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                            stops.add(stop);
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when a stop's name or address checks
                                                                        // failed. The whole delivery payload becomes
                                                                        // unsupported.
                                                                        break unsupported;
                                                                    }
                                                                    // Stop names must be unique, with at least one pickup and one dropoff.
                                                                    HashSet seenNames = new HashSet<>();
                                                                    // distinctStops receives stops through
                                                                    // IteratorHelpers.addIfKeyNew, keyed by stop name
                                                                    // with seenNames as the set. If distinctStops ends
                                                                    // up shorter than stops, the payload goes to the
                                                                    // unsupported tail.
                                                                    AbstractCollection distinctStops = new ArrayList<>();
                                                                    Iterator stopIterator = stops.iterator();
                                                                    while (stopIterator.hasNext()) {
                                                                        Object stop = stopIterator.next();
                                                                        IteratorHelpers.addIfKeyNew(((DeliveryStop) stop).name, stop, seenNames, distinctStops);
                                                                    }
                                                                    if (distinctStops.size() == stops.size()) {
                                                                        boolean isCollection = stops instanceof Collection;
                                                                        // An empty stop list skips both searches below and
                                                                        // ends up unsupported.
                                                                        if (!isCollection || !stops.isEmpty()) {
                                                                            // The do-while leaves for the unsupported tail when
                                                                            // no stop is a pickup. The next loop does the same
                                                                            // when no stop is a dropoff.
                                                                            Iterator pickupIterator = stops.iterator();
                                                                            do {
                                                                                if (!pickupIterator.hasNext()) {
                                                                                    break unsupported;
                                                                                }
                                                                            } while (((DeliveryStop) pickupIterator.next()).type != IntConstants.ORDINAL_0);
                                                                            if (!isCollection || !stops.isEmpty()) {
                                                                                Iterator dropoffIterator = stops.iterator();
                                                                                do {
                                                                                    if (!dropoffIterator.hasNext()) {
                                                                                        break unsupported;
                                                                                    }
                                                                                } while (((DeliveryStop) dropoffIterator.next()).type
                                                                                        != IntConstants.ORDINAL_1);
                                                                                // The payment reference is trimmed and kept only if
                                                                                // it matches PAYMENT_REFERENCE_PATTERN. Otherwise it
                                                                                // is null, and the payload is still accepted.
                                                                                String rawReference = delivery.paymentReference;
                                                                                String reference;
                                                                                if (rawReference == null || (reference = StringTrimmer.trim(rawReference)) == null
                                                                                        || !DeliveryCheckoutApprovalJson.PAYMENT_REFERENCE_PATTERN.matches(reference)) {
                                                                                    reference = null;
                                                                                }
                                                                                String rawPaymentLabel = delivery.paymentLabel;
                                                                                String paymentLabel;
                                                                                DeliveryPriceNote paymentNote;
                                                                                // A payment note exists only when the label is
                                                                                // non-blank. savedFromProvider is true only when
                                                                                // paymentSource is exactly "saved_from_provider".
                                                                                if (rawPaymentLabel != null
                                                                                        && (paymentLabel = TextUtils.trimToNull(rawPaymentLabel)) != null) {
                                                                                    boolean savedFromProvider = "saved_from_provider"
                                                                                            .equals(delivery.paymentSource);
                                                                                    paymentNote = new DeliveryPriceNote();
                                                                                    paymentNote.label = paymentLabel;
                                                                                    paymentNote.reference = reference;
                                                                                    paymentNote.savedFromProvider = savedFromProvider;
                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                } else {
                                                                                    paymentNote = null;
                                                                                }
                                                                                List priceItemsJson = delivery.priceItems;
                                                                                ArrayList priceLines = CollectionHelpers.newArrayListFor(priceItemsJson);
                                                                                // Each price item adds exactly one entry. The entry
                                                                                // is null when the type is not "delivery_fare",
                                                                                // "tax", "fee" or "tip", or when its money does not
                                                                                // convert, and such nulls affect the currency and
                                                                                // sum checks below.
                                                                                for (DeliveryCheckoutPriceItemJson priceItemJson : (List<DeliveryCheckoutPriceItemJson>) priceItemsJson) {
                                                                                    String itemType = priceItemJson.type;
                                                                                    PriceLine priceLine = null;
                                                                                    parseLine: {
                                                                                        if (itemType != null) {
                                                                                            // Types map to ORDINAL_0 for "delivery_fare",
                                                                                            // ORDINAL_1 for "tax", ORDINAL_2 for "fee" and
                                                                                            // ORDINAL_3 for "tip". The hash code picks the
                                                                                            // branch and equals confirms the exact string.
                                                                                            int typeHash = itemType.hashCode();
                                                                                            Integer lineType;
                                                                                            if (typeHash != -324219495) {
                                                                                                if (typeHash != 101254) {
                                                                                                    if (typeHash != 114603) {
                                                                                                        if (typeHash != 114843 || !itemType.equals("tip")) {
                                                                                                            break parseLine;
                                                                                                        }
                                                                                                        lineType = IntConstants.ORDINAL_3;
                                                                                                    } else {
                                                                                                        if (!itemType.equals("tax")) {
                                                                                                            break parseLine;
                                                                                                        }
                                                                                                        lineType = IntConstants.ORDINAL_1;
                                                                                                    }
                                                                                                } else {
                                                                                                    if (!itemType.equals("fee")) {
                                                                                                        break parseLine;
                                                                                                    }
                                                                                                    lineType = IntConstants.ORDINAL_2;
                                                                                                }
                                                                                            } else {
                                                                                                if (!itemType.equals("delivery_fare")) {
                                                                                                    break parseLine;
                                                                                                }
                                                                                                lineType = IntConstants.ORDINAL_0;
                                                                                            }
                                                                                            DeliveryCheckoutMoneyJson moneyJson = priceItemJson.money;
                                                                                            if (moneyJson != null) {
                                                                                                Money money = moneyJson.toModel();
                                                                                                if (money != null) {
                                                                                                    priceLine = new PriceLine();
                                                                                                    priceLine.type = lineType;
                                                                                                    priceLine.money = money;
                                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    priceLines.add(priceLine);
                                                                                }
                                                                                // The breakdown is kept only if it uses the total's currency and adds up to it.
                                                                                ArrayList priceBreakdown;
                                                                                checkedBreakdown: {
                                                                                    inconsistent: {
                                                                                        // An empty breakdown goes straight to null without
                                                                                        // logging, because the log also needs price items
                                                                                        // and each item adds one entry.
                                                                                        if (!priceLines.isEmpty()) {
                                                                                            sameCurrency: {
                                                                                                if (!(priceLines instanceof Collection)
                                                                                                        || !priceLines.isEmpty()) {
                                                                                                    Iterator lineIterator = priceLines.iterator();
                                                                                                    Currency lineCurrency;
                                                                                                    // Every line must carry the total's currency. A null
                                                                                                    // line counts as a null currency, so with a non-null
                                                                                                    // total currency any unrecognised item makes the
                                                                                                    // breakdown inconsistent.
                                                                                                    do {
                                                                                                        if (!lineIterator.hasNext()) {
                                                                                                            break sameCurrency;
                                                                                                        }
                                                                                                        PriceLine line = (PriceLine) lineIterator.next();
                                                                                                        Money lineMoney;
                                                                                                        if (line != null && (lineMoney = line.money) != null) {
                                                                                                            lineCurrency = lineMoney.currency;
                                                                                                        } else {
                                                                                                            lineCurrency = null;
                                                                                                        }
                                                                                                    } while (Preconditions.areEqual(lineCurrency, total.currency));
                                                                                                    break inconsistent;
                                                                                                }
                                                                                            }
                                                                                            // Sums all line amounts, counting null lines as
                                                                                            // zero. Example: total 12.50 with fare 10.00 and tax
                                                                                            // 2.50 sums to 12.50 and is kept, while a tax of
                                                                                            // 2.00 gives 12.00 and the breakdown is dropped.
                                                                                            BigDecimal sum = BigDecimal.valueOf(0L);
                                                                                            Preconditions.checkExpressionNotNull(sum);
                                                                                            for (PriceLine line : (ArrayList<PriceLine>) priceLines) {
                                                                                                Money lineMoney;
                                                                                                BigDecimal lineAmount;
                                                                                                if (line == null || (lineMoney = line.money) == null
                                                                                                        || (lineAmount = lineMoney.amount) == null) {
                                                                                                    lineAmount = BigDecimal.ZERO;
                                                                                                }
                                                                                                Preconditions.checkElementNotNull(lineAmount);
                                                                                                sum = sum.add(lineAmount);
                                                                                                Preconditions.checkExpressionNotNull(sum);
                                                                                            }
                                                                                            // compareTo ignores scale, so a sum of 12.5 matches
                                                                                            // a total of 12.50.
                                                                                            if (sum.compareTo(total.amount) == 0) {
                                                                                                priceBreakdown = new ArrayList<>();
                                                                                                // filterNotNullTo copies only the non-null lines
                                                                                                // into the kept breakdown.
                                                                                                CollectionUtils.filterNotNullTo(priceLines, priceBreakdown);
                                                                                                break checkedBreakdown;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // An inconsistent breakdown drops only the
                                                                                    // breakdown. The rest of the approval is still
                                                                                    // built, with priceBreakdown null.
                                                                                    priceBreakdown = null;
                                                                                    if (!priceItemsJson.isEmpty()) {
                                                                                        Logger.log("DeliveryCheckoutJson",
                                                                                                "Ignoring inconsistent delivery price breakdown");
                                                                                    }
                                                                                }
                                                                                List kindOrder = LegalKind.DISPLAY_ORDER;
                                                                                ArrayList policyLinks = new ArrayList<>();
                                                                                for (Object orderedKind : kindOrder) {
                                                                                    for (DeliveryCheckoutLegalLinkJson linkJson : (List<DeliveryCheckoutLegalLinkJson>) delivery.legalLinks) {
                                                                                        String linkType = linkJson.type;
                                                                                        if (linkType != null) {
                                                                                            int linkHash = linkType.hashCode();
                                                                                            LegalKind legalKind;
                                                                                            // Only "terms_of_service", "privacy_statement" and
                                                                                            // "cancellation_policy" are recognised. Other types
                                                                                            // are skipped, as are links with a null type.
                                                                                            if (linkHash != -2083367419) {
                                                                                                if (linkHash != -1729593992) {
                                                                                                    if (linkHash != 743735278
                                                                                                            || !linkType.equals("cancellation_policy")) {
                                                                                                        continue;
                                                                                                    }
                                                                                                    legalKind = LegalKind.CANCELLATION_POLICY;
                                                                                                } else {
                                                                                                    if (!linkType.equals("privacy_statement")) {
                                                                                                        continue;
                                                                                                    }
                                                                                                    legalKind = LegalKind.PRIVACY_STATEMENT;
                                                                                                }
                                                                                            } else {
                                                                                                if (!linkType.equals("terms_of_service")) {
                                                                                                    continue;
                                                                                                }
                                                                                                legalKind = LegalKind.TERMS_OF_SERVICE;
                                                                                            }
                                                                                            String rawUrl = linkJson.url;
                                                                                            if (rawUrl != null) {
                                                                                                String url = StringTrimmer.trim(rawUrl);
                                                                                                if (url != null && url.startsWith("https://")) {
                                                                                                    PolicyLink policyLink = new PolicyLink();
                                                                                                    policyLink.kind = legalKind;
                                                                                                    policyLink.url = url;
                                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                    // A built link is kept only when its kind is the one
                                                                                                    // currently being emitted. The break then stops the
                                                                                                    // scan for that kind.
                                                                                                    if (legalKind == orderedKind) {
                                                                                                        policyLinks.add(policyLink);
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // The note is used only when it is a JSON string
                                                                                // primitive. Numbers, booleans, JSON null, objects
                                                                                // and arrays leave it null.
                                                                                JsonElement noteElement = delivery.note;
                                                                                if (noteElement instanceof JsonPrimitive) {
                                                                                    JsonPrimitive primitive = (JsonPrimitive) noteElement;
                                                                                    if (primitive != null && primitive.isString()) {
                                                                                        String rawNote = primitive.getContent();
                                                                                        if (rawNote != null) {
                                                                                            note = TextUtils.trimToNull(rawNote);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                DeliveryCheckoutApproval deliveryApproval = new DeliveryCheckoutApproval();
                                                                                result = deliveryApproval;
                                                                                deliveryApproval.provider = provider;
                                                                                deliveryApproval.stops = stops;
                                                                                deliveryApproval.paymentNote = paymentNote;
                                                                                deliveryApproval.total = total;
                                                                                deliveryApproval.priceBreakdown = priceBreakdown;
                                                                                deliveryApproval.legalLinks = policyLinks;
                                                                                deliveryApproval.note = note;
                                                                                // Leaves the switch with the delivery approval in
                                                                                // result.
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The unsupported tail clears result and logs, so this
                                        // kind ends with a null payload.
                                        result = null;
                                        Logger.log("DeliveryCheckoutJson",
                                                "Ignoring unsupported delivery checkout payload");
                                    }
                                    break resolved;
                                }
                            case 9:
                                {
                                    OutgoingMediaApprovalJson media = record.payload.outgoingMedia;
                                    if (media != null) {
                                        // Case 9 converts each media item on its own. A bad item
                                        // is dropped and the rest are kept, so an approval is
                                        // built whenever the section exists, possibly with an
                                        // empty item list.
                                        int version = media.version;
                                        String recipient = media.recipient;
                                        String mediaCaption = media.caption;
                                        List itemElements = media.items;
                                        ArrayList parts = new ArrayList<>();
                                        for (JsonElement itemElement : (List<JsonElement>) itemElements) {
                                            Object parsedItem;
                                            parseItem: {
                                                try {
                                                    // Each item is decoded separately. Exceptions,
                                                    // including the one a null type causes at hashCode,
                                                    // are caught as FailureMarker and that item is
                                                    // skipped.
                                                    OutgoingMediaItemJson item = (OutgoingMediaItemJson) JsonParser.INSTANCE.decodeFromJsonElement(OutgoingMediaItemSerializer.INSTANCE,
                                                            itemElement);
                                                    String mediaType = item.type;
                                                    int typeHash = mediaType.hashCode();
                                                    OutgoingMediaDescriptor descriptor = null;
                                                    parsedItem = null;
                                                    Integer partType;
                                                    // "image", "video", "audio", "voice" and "document"
                                                    // map to ORDINAL_0 through ORDINAL_4 in that order.
                                                    // Any other type breaks out with parsedItem null,
                                                    // and the item is skipped.
                                                    switch (typeHash) {
                                                        case 93166550:
                                                            if (mediaType.equals("audio")) {
                                                                partType = IntConstants.ORDINAL_2;
                                                                break;
                                                            }
                                                            break parseItem;
                                                        case 100313435:
                                                            if (mediaType.equals("image")) {
                                                                partType = IntConstants.ORDINAL_0;
                                                                break;
                                                            }
                                                            break parseItem;
                                                        case 112202875:
                                                            if (mediaType.equals("video")) {
                                                                partType = IntConstants.ORDINAL_1;
                                                                break;
                                                            }
                                                            break parseItem;
                                                        case 112386354:
                                                            if (mediaType.equals("voice")) {
                                                                partType = IntConstants.ORDINAL_3;
                                                                break;
                                                            }
                                                            break parseItem;
                                                        case 861720859:
                                                            if (mediaType.equals("document")) {
                                                                partType = IntConstants.ORDINAL_4;
                                                                break;
                                                            }
                                                            break parseItem;
                                                        default:
                                                            break parseItem;
                                                    }
                                                    String name = item.name;
                                                    String mimeType = item.mimeType;
                                                    Long sizeBytes = item.sizeBytes;
                                                    OutgoingMediaDescriptorJson descriptorJson = item.descriptor;
                                                    // The descriptor is optional. It is built only when
                                                    // its uri is non-blank after trimming, and a part
                                                    // without one is still kept.
                                                    if (descriptorJson != null) {
                                                        String rawUri = descriptorJson.uri;
                                                        if (rawUri != null) {
                                                            String uri = StringTrimmer.trim(rawUri);
                                                            if (uri != null && !StringUtils.isBlank(uri)) {
                                                                Integer width = descriptorJson.width;
                                                                Integer height = descriptorJson.height;
                                                                String contentType = descriptorJson.contentType;
                                                                Long durationMillis = descriptorJson.durationMillis;
                                                                descriptor = new OutgoingMediaDescriptor();
                                                                parsedItem = descriptor;
                                                                descriptor.uri = uri;
                                                                descriptor.width = width;
                                                                descriptor.height = height;
                                                                descriptor.contentType = contentType;
                                                                descriptor.durationMillis = durationMillis;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                        }
                                                    }
                                                    // Name, mime type and size are copied as given. Only
                                                    // the type and the descriptor uri are checked.
                                                    OutgoingMediaPart part = new OutgoingMediaPart();
                                                    part.type = partType;
                                                    part.name = name;
                                                    part.mimeType = mimeType;
                                                    part.sizeBytes = sizeBytes;
                                                    part.descriptor = descriptor;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedItem = part;
                                                } catch (Throwable e) {
                                                    parsedItem = new FailureMarker(e);
                                                }
                                            }
                                            // Only real parts are added. A FailureMarker and null
                                            // both mean the item is skipped.
                                            if (!(parsedItem instanceof FailureMarker) && parsedItem != null) {
                                                parts.add(parsedItem);
                                            }
                                        }
                                        // Recipient and caption are copied unchanged, with no
                                        // trimming.
                                        OutgoingMediaApproval mediaApproval = new OutgoingMediaApproval();
                                        result = mediaApproval;
                                        mediaApproval.version = version;
                                        mediaApproval.recipient = recipient;
                                        mediaApproval.caption = mediaCaption;
                                        mediaApproval.items = parts;
                                        break;
                                    }
                                    break resolved;
                                }
                            // Kinds 10 to 14 have no typed payload. Breaking out of buildPayload
                            // skips the cast, and approvalPayload stays null.
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                break buildPayload;
                            // Any int value outside 0 to 14 ends here and throws, failing the
                            // whole conversion.
                            default:
                                throw new IllegalBranch(0);
                        }
                        // Shared tail for branches that break out of the switch with result set.
                        // It keeps result by jumping to resolved.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break resolved;
                    }
                    // Rejected branches land here and clear result before the cast.
                    result = null;
                }
                // The cast applies to whatever the chosen branch left in result, null included.
                approvalPayload = (ApprovalPayload) result;
                result = approvalPayload;
            }
        }
        String id = record.id;
        boolean dismissible = record.isDismissible;
        // The level key prefers display.level and falls back to the record's fallbackLabel only
        // when the display value is null. A blank display value does not fall back.
        String levelKey = displayJson.level;
        if (levelKey == null) {
            levelKey = record.fallbackLabel;
        }
        // Linear search of SnapshotLevel.ALL by key. No match gives FOREGROUND, so the level is
        // never null.
        Iterator levelIterator = SnapshotLevel.ALL.iterator();
        Object levelCandidate;
        do {
            if (!levelIterator.hasNext()) {
                levelCandidate = null;
                break;
            }
            levelCandidate = levelIterator.next();
        } while (!Preconditions.areEqual(((SnapshotLevel) levelCandidate).key, levelKey));
        SnapshotLevel level = (SnapshotLevel) levelCandidate;
        if (level == null) {
            level = SnapshotLevel.FOREGROUND;
        }
        long createdAt = record.createdAt;
        Long expiresAt = record.expiresAt;
        String modeKey = record.mode;
        // Mode, phase and kind use the same key search but have no default. An unknown key leaves
        // them null on ApprovalDisplay.
        Iterator modeIterator = SnapshotMode.ALL.iterator();
        Object modeCandidate;
        do {
            if (!modeIterator.hasNext()) {
                modeCandidate = null;
                break;
            }
            modeCandidate = modeIterator.next();
        } while (!Preconditions.areEqual(((SnapshotMode) modeCandidate).key, modeKey));
        SnapshotMode snapshotMode = (SnapshotMode) modeCandidate;
        String phaseKey = record.phase;
        Iterator phaseIterator = SnapshotPhase.ALL.iterator();
        Object phaseCandidate;
        do {
            if (!phaseIterator.hasNext()) {
                phaseCandidate = null;
                break;
            }
            phaseCandidate = phaseIterator.next();
        } while (!Preconditions.areEqual(((SnapshotPhase) phaseCandidate).key, phaseKey));
        SnapshotPhase snapshotPhase = (SnapshotPhase) phaseCandidate;
        String rawStatusLabel = displayJson.statusLabel;
        String statusLabel = rawStatusLabel != null ? TextUtils.trimToNull(rawStatusLabel) : null;
        String displayKindKey = displayJson.kind;
        Iterator kindIterator = SnapshotKind.ALL.iterator();
        Object kindCandidate;
        do {
            if (!kindIterator.hasNext()) {
                kindCandidate = null;
                break;
            }
            kindCandidate = kindIterator.next();
        } while (!Preconditions.areEqual(((SnapshotKind) kindCandidate).key, displayKindKey));
        SnapshotKind snapshotKind = (SnapshotKind) kindCandidate;
        String rawStatusDetail = displayJson.statusDetail;
        String statusDetail = rawStatusDetail != null ? TextUtils.trimToNull(rawStatusDetail) : null;
        // ApprovalDisplay gathers the expiry, the three resolved key objects and the two trimmed
        // status strings.
        ApprovalDisplay approvalDisplay = new ApprovalDisplay();
        approvalDisplay.expiresAt = expiresAt;
        approvalDisplay.mode = snapshotMode;
        approvalDisplay.phase = snapshotPhase;
        approvalDisplay.statusLabel = statusLabel;
        approvalDisplay.kind = snapshotKind;
        approvalDisplay.statusDetail = statusDetail;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Display texts are each trimmed to null, so strings made only of whitespace never reach
        // the snapshot.
        String rawTitle = displayJson.title;
        String title = rawTitle != null ? TextUtils.trimToNull(rawTitle) : null;
        String rawDescription = displayJson.description;
        String description = rawDescription != null ? TextUtils.trimToNull(rawDescription) : null;
        String rawActionLabel = displayJson.actionLabel;
        String actionLabel = rawActionLabel != null ? TextUtils.trimToNull(rawActionLabel) : null;
        String rawSecondaryActionLabel = displayJson.secondaryActionLabel;
        String secondaryActionLabel = rawSecondaryActionLabel != null ? TextUtils.trimToNull(rawSecondaryActionLabel) : null;
        String rawFootnote = displayJson.footnote;
        String footnote = rawFootnote != null ? TextUtils.trimToNull(rawFootnote) : null;
        // The permission question is read from the nested object's text. A missing object or text
        // gives null.
        ApprovalPermissionQuestionJson questionJson = displayJson.permissionQuestion;
        String rawQuestion;
        String permissionQuestion;
        if (questionJson != null && (rawQuestion = questionJson.text) != null) {
            permissionQuestion = TextUtils.trimToNull(rawQuestion);
        } else {
            permissionQuestion = null;
        }
        String rawExplanation = displayJson.explanation;
        String explanation = rawExplanation != null ? TextUtils.trimToNull(rawExplanation) : null;
        String rawDisplayNote = displayJson.note;
        String displayNote = rawDisplayNote != null ? TextUtils.trimToNull(rawDisplayNote) : null;
        String detailModeKey = displayJson.detailMode;
        Iterator detailIterator = SnapshotDetail.ALL.iterator();
        Object detailCandidate;
        do {
            if (!detailIterator.hasNext()) {
                detailCandidate = null;
                break;
            }
            detailCandidate = detailIterator.next();
        } while (!Preconditions.areEqual(((SnapshotDetail) detailCandidate).key, detailModeKey));
        SnapshotDetail detailMode = (SnapshotDetail) detailCandidate;
        // An unknown or null detail mode defaults to DETAILS.
        if (detailMode == null) {
            detailMode = SnapshotDetail.DETAILS;
        }
        // hasTemplate comes from CollectionHelpers.isNotNull on the template object. It does not
        // depend on whether list cells were built.
        boolean hasTemplate = CollectionHelpers.isNotNull(displayJson.previewTemplate);
        ApprovalConnectorDisplayJson connector = displayJson.connector;
        String rawConnectorName;
        String connectorName;
        // The connector name falls back in order: connector.name, then display.connectorName, then
        // display.appName, each trimmed. A blank value moves on to the next source.
        if (connector == null || (rawConnectorName = connector.name) == null || (connectorName = TextUtils.trimToNull(rawConnectorName)) == null) {
            String rawFallbackName = displayJson.connectorName;
            if (rawFallbackName == null || (connectorName = TextUtils.trimToNull(rawFallbackName)) == null) {
                String rawAppName = displayJson.appName;
                if (rawAppName != null) {
                    connectorName = TextUtils.trimToNull(rawAppName);
                } else {
                    connectorName = null;
                }
            }
        }
        String rawConnectorSubtitle = displayJson.connectorSubtitle;
        String connectorSubtitle = rawConnectorSubtitle != null ? TextUtils.trimToNull(rawConnectorSubtitle) : null;
        ApprovalConnectorDisplayJson iconConnector = displayJson.connector;
        String rawIconUrl;
        String connectorIcon;
        String rawLogoUrl;
        // The connector icon tries connector.iconUrl, then connector.logoUrl, then
        // display.connectorIcon, each trimmed to null. The first non-null value wins.
        if ((iconConnector == null || (rawIconUrl = iconConnector.iconUrl) == null || (connectorIcon = TextUtils.trimToNull(rawIconUrl)) == null)
                && (iconConnector == null || (rawLogoUrl = iconConnector.logoUrl) == null || (connectorIcon = TextUtils.trimToNull(rawLogoUrl)) == null)) {
            String rawFallbackIcon = displayJson.connectorIcon;
            if (rawFallbackIcon != null) {
                connectorIcon = TextUtils.trimToNull(rawFallbackIcon);
            } else {
                connectorIcon = null;
            }
        }
        // scope must be non-null, since its fields are read directly. Each of its three strings is
        // trimmed to null.
        ApprovalSnapshotScopeJson scopeJson = record.scope;
        String rawScopeLabel = scopeJson.label;
        String scopeLabel = rawScopeLabel != null ? TextUtils.trimToNull(rawScopeLabel) : null;
        String rawScopeDescription = scopeJson.description;
        String scopeDescription = rawScopeDescription != null ? TextUtils.trimToNull(rawScopeDescription) : null;
        String rawScopeTarget = scopeJson.target;
        String scopeTarget = rawScopeTarget != null ? TextUtils.trimToNull(rawScopeTarget) : null;
        boolean awaitingResponse;
        // awaitingResponse is true only when the record is open and its raw mode string equals
        // "pending". It uses the raw key, not the resolved SnapshotMode.
        if (record.isOpen) {
            boolean pending = "pending".equals(modeKey);
            awaitingResponse = true;
            if (!pending) {
                awaitingResponse = false;
            }
        } else {
            awaitingResponse = false;
        }
        Long timeoutMillis = record.timeoutMillis;
        // Negative timeouts are dropped, while zero is kept.
        if (timeoutMillis == null || timeoutMillis.longValue() < 0L) {
            timeoutMillis = null;
        }
        PaymentDisplay paymentDisplay;
        resolvedDisplay: {
            // A payment display is considered only when there is no block preview. With a preview,
            // paymentDisplay is null.
            if (preview != null) {
                paymentDisplay = null;
            } else {
                noDisplay: {
                    // Only three payload types can produce a display: the case 2, case 3 and case
                    // 4 approvals. Any other payload, null included, ends with a null display.
                    if (result instanceof BrowserCheckoutApproval) {
                        BrowserCheckoutApproval browserCheckout = (BrowserCheckoutApproval) result;
                        // For case 2 the merchant label comes from the merchant URL through
                        // LabelUtils.merchantLabel. When that gives null, the trimmed tab title is
                        // used.
                        String merchantLabel = LabelUtils.merchantLabel(browserCheckout.merchantUrl);
                        if (merchantLabel == null) {
                            CheckoutTab tab = browserCheckout.tab;
                            if (tab != null) {
                                String tabTitle = tab.title;
                                if (tabTitle != null) {
                                    merchantLabel = TextUtils.trimToNull(tabTitle);
                                } else {
                                    merchantLabel = null;
                                }
                            } else {
                                merchantLabel = null;
                            }
                        }
                        // Both case 2 and case 3 use ORDINAL_0 as the display kind, while case 4
                        // uses ORDINAL_1.
                        Integer displayType = IntConstants.ORDINAL_0;
                        String rawAmount = browserCheckout.amount;
                        String amount = rawAmount != null ? TextUtils.trimToNull(rawAmount) : null;
                        String currency = browserCheckout.currency;
                        String rawMethodLabel = browserCheckout.paymentMethodLabel;
                        String methodLabel = rawMethodLabel != null ? TextUtils.trimToNull(rawMethodLabel) : null;
                        String rawCardLabel = browserCheckout.cardLabel;
                        String cardLabel = rawCardLabel != null ? TextUtils.trimToNull(rawCardLabel) : null;
                        paymentDisplay = new PaymentDisplay();
                        paymentDisplay.merchant = merchantLabel;
                        paymentDisplay.kind = displayType;
                        paymentDisplay.amount = amount;
                        paymentDisplay.currency = currency;
                        paymentDisplay.paymentMethodLabel = methodLabel;
                        paymentDisplay.cardLabel = cardLabel;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (result instanceof StripeLinkCheckoutApproval) {
                        StripeLinkCheckoutApproval stripeCheckout = (StripeLinkCheckoutApproval) result;
                        String merchantLabel = LabelUtils.merchantLabel(stripeCheckout.merchantUrl);
                        Integer displayType = IntConstants.ORDINAL_0;
                        String rawAmount = stripeCheckout.amount;
                        String amount = rawAmount != null ? TextUtils.trimToNull(rawAmount) : null;
                        String currency = stripeCheckout.currency;
                        String rawMethodLabel = stripeCheckout.paymentMethodLabel;
                        String methodLabel = rawMethodLabel != null ? TextUtils.trimToNull(rawMethodLabel) : null;
                        String rawCardLabel = stripeCheckout.cardLabel;
                        String cardLabel = rawCardLabel != null ? TextUtils.trimToNull(rawCardLabel) : null;
                        paymentDisplay = new PaymentDisplay();
                        paymentDisplay.merchant = merchantLabel;
                        paymentDisplay.kind = displayType;
                        paymentDisplay.amount = amount;
                        paymentDisplay.currency = currency;
                        paymentDisplay.paymentMethodLabel = methodLabel;
                        paymentDisplay.cardLabel = cardLabel;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        if (!(result instanceof ShopifyCheckoutApproval)) {
                            break noDisplay;
                        }
                        ShopifyCheckoutApproval shopifyCheckout = (ShopifyCheckoutApproval) result;
                        // A case 4 checkout with an "authorization_limit" total gets no payment
                        // display at all.
                        CheckoutTotal authorizationLimit = TextUtils.findTotal(shopifyCheckout, "authorization_limit");
                        String noCardLabel = null;
                        if (authorizationLimit != null) {
                            paymentDisplay = null;
                            break resolvedDisplay;
                        }
                        // The amount prefers the "total" entry's amount over the checkout amount
                        // and is then trimmed. The currency likewise prefers the total entry's
                        // currency. Example: total amount " 49.90 " gives "49.90".
                        CheckoutTotal totalLine = TextUtils.findTotal(shopifyCheckout, "total");
                        String merchantLabel = (String) shopifyCheckout.merchantLabel.getValue();
                        String amountSource;
                        String amount;
                        if ((totalLine == null || (amountSource = totalLine.amount) == null) && (amountSource = shopifyCheckout.amount) == null) {
                            amount = null;
                        } else {
                            amount = TextUtils.trimToNull(amountSource);
                        }
                        String currency;
                        if (totalLine == null || (currency = totalLine.currency) == null) {
                            currency = shopifyCheckout.currency;
                        }
                        String rawMethodLabel = shopifyCheckout.paymentMethodLabel;
                        String methodLabel = rawMethodLabel != null ? TextUtils.trimToNull(rawMethodLabel) : null;
                        String rawCardLabel = shopifyCheckout.cardLabel;
                        String cardLabel = rawCardLabel != null ? TextUtils.trimToNull(rawCardLabel) : noCardLabel;
                        paymentDisplay = new PaymentDisplay();
                        paymentDisplay.merchant = merchantLabel;
                        paymentDisplay.kind = IntConstants.ORDINAL_1;
                        paymentDisplay.amount = amount;
                        paymentDisplay.currency = currency;
                        paymentDisplay.paymentMethodLabel = methodLabel;
                        paymentDisplay.cardLabel = cardLabel;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // A display that carries nothing is discarded: merchant, amount, method label
                    // and card label all null. Currency alone does not count.
                    if (paymentDisplay.merchant != null || paymentDisplay.amount != null || paymentDisplay.paymentMethodLabel != null || paymentDisplay.cardLabel != null) {
                        // With no payload preview, or one that trims to empty, the display is kept
                        // as it is.
                        if (payloadPreview == null) {
                            break resolvedDisplay;
                        }
                        String trimmedPreview = StringTrimmer.trim(payloadPreview);
                        int previewLength = trimmedPreview.length();
                        int charIndex = 0;
                        if (previewLength == 0) {
                            break resolvedDisplay;
                        }
                        // Whitespace is removed from the trimmed preview before it is looked up in
                        // TextUtils.IGNORED_PREVIEWS. A match keeps the display.
                        Set ignoredPreviews = TextUtils.IGNORED_PREVIEWS;
                        StringBuilder builder = new StringBuilder();
                        for (; charIndex < previewLength; charIndex++) {
                            char charAt = trimmedPreview.charAt(charIndex);
                            if (!CharUtils.isWhitespace(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        boolean meaningful = !ignoredPreviews.contains(builder.toString());
                        Object noElement = null;
                        if (!meaningful) {
                            break resolvedDisplay;
                        }
                        Object parsedPreview;
                        // Otherwise the preview must be a JSON object that the display can stand
                        // in for. Text that does not parse as JSON, or parses to an array or a
                        // primitive, discards the display.
                        try {
                            parsedPreview = JsonParser.INSTANCE.parseToJsonElement(payloadPreview);
                        } catch (Throwable e) {
                            parsedPreview = new FailureMarker(e);
                        }
                        JsonElement previewJson = (JsonElement) (!(parsedPreview instanceof FailureMarker) ? parsedPreview : noElement);
                        // A JSON preview is replaced only when every key it shows is covered by the payment display.
                        if (previewJson instanceof JsonObject) {
                            JsonObject previewObject = (JsonObject) previewJson;
                            if (previewObject != null) {
                                Set keys = previewObject.keySet();
                                if (keys != null) {
                                    // An empty JSON object keeps the display, since it has no key
                                    // that could be uncovered.
                                    if (keys instanceof Collection && keys.isEmpty()) {
                                        break resolvedDisplay;
                                    }
                                    for (String key : (Set<String>) keys) {
                                        String covered;
                                        checkKey: {
                                            String amountKey;
                                            amountKeys: {
                                                String paymentKey;
                                                // "amount" and "currency" are both covered by a
                                                // non-null display amount, and "merchant_url" by the
                                                // merchant. "card_brand", "card_last4" and
                                                // "payment_method_label" are covered by a method
                                                // label, or else by a card label. Any other key
                                                // discards the display.
                                                switch (key.hashCode()) {
                                                    case -1413853096:
                                                        amountKey = "amount";
                                                        break amountKeys;
                                                    case 575402001:
                                                        amountKey = "currency";
                                                        break amountKeys;
                                                    case 621058680:
                                                        if (key.equals("merchant_url")) {
                                                            covered = paymentDisplay.merchant;
                                                            break checkKey;
                                                        }
                                                        break noDisplay;
                                                    case 977313176:
                                                        paymentKey = "card_brand";
                                                        break;
                                                    case 986059375:
                                                        paymentKey = "card_last4";
                                                        break;
                                                    case 1247213487:
                                                        paymentKey = "payment_method_label";
                                                        break;
                                                    default:
                                                        break noDisplay;
                                                }
                                                // The hash only picks a candidate name and equals
                                                // confirms it, so a key that merely shares a hash
                                                // discards the display.
                                                if (key.equals(paymentKey)) {
                                                    // When a method label is present, a payment key
                                                    // counts as covered without looking at the card
                                                    // label.
                                                    if (paymentDisplay.paymentMethodLabel == null) {
                                                        covered = paymentDisplay.cardLabel;
                                                        break checkKey;
                                                    }
                                                    continue;
                                                }
                                                break noDisplay;
                                            }
                                            if (!key.equals(amountKey)) {
                                                break noDisplay;
                                            }
                                            covered = paymentDisplay.amount;
                                        }
                                        // An uncovered key, such as "amount" when the display
                                        // amount is null, discards the display.
                                        if (covered != null) {
                                            continue;
                                        }
                                        break noDisplay;
                                    }
                                    // Every key was covered, so the display is kept. Example:
                                    // {"amount":"12.00","currency":"EUR"} with display amount
                                    // "12.00" keeps it, while an extra "shipping" key would
                                    // discard it.
                                    break resolvedDisplay;
                                }
                            }
                        }
                    }
                }
                // Shared exit for every discard path.
                paymentDisplay = null;
            }
        }
        // A null id fails here, after all other conversion work is done.
        Preconditions.checkValueNotNull(id);
        // The snapshot takes the parsed parts as they are. style is set to ORDINAL_1 and
        // attachment to null regardless of the parsed display style.
        ApprovalSnapshot approvalSnapshot = new ApprovalSnapshot();
        approvalSnapshot.id = id;
        approvalSnapshot.dismissible = dismissible;
        approvalSnapshot.level = level;
        approvalSnapshot.createdAt = createdAt;
        approvalSnapshot.display = approvalDisplay;
        approvalSnapshot.title = title;
        approvalSnapshot.description = description;
        approvalSnapshot.actionLabel = actionLabel;
        approvalSnapshot.secondaryActionLabel = secondaryActionLabel;
        approvalSnapshot.footnote = footnote;
        approvalSnapshot.permissionQuestion = permissionQuestion;
        approvalSnapshot.explanation = explanation;
        approvalSnapshot.note = displayNote;
        approvalSnapshot.detailMode = detailMode;
        // preview may carry list cells from the template step. payloadPreview is stored even when
        // a payment display exists.
        approvalSnapshot.preview = preview;
        approvalSnapshot.hasTemplate = hasTemplate;
        approvalSnapshot.payloadPreview = payloadPreview;
        approvalSnapshot.detailRows = detailRows;
        approvalSnapshot.kind = kind;
        approvalSnapshot.connectorName = connectorName;
        approvalSnapshot.attachment = null;
        approvalSnapshot.connectorSubtitle = connectorSubtitle;
        approvalSnapshot.connectorIcon = connectorIcon;
        approvalSnapshot.scopeLabel = scopeLabel;
        approvalSnapshot.scopeDescription = scopeDescription;
        approvalSnapshot.style = IntConstants.ORDINAL_1;
        approvalSnapshot.scopeTarget = scopeTarget;
        // relatedItems are stored as passed in, untouched.
        approvalSnapshot.relatedItems = relatedItems;
        approvalSnapshot.payload = approvalPayload;
        approvalSnapshot.awaitingResponse = awaitingResponse;
        approvalSnapshot.timeoutMillis = timeoutMillis;
        approvalSnapshot.paymentDisplay = paymentDisplay;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalSnapshot;
    }

    /**
     * Compares all thirteen fields, including the nested sections, through Preconditions.areEqual
     * or ==.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once.
        if (this != obj) {
            return (obj instanceof ApprovalSnapshotRecordJson) && Preconditions.areEqual(id, ((ApprovalSnapshotRecordJson) obj).id) && isDismissible == ((ApprovalSnapshotRecordJson) obj).isDismissible && Preconditions.areEqual(fallbackLabel, ((ApprovalSnapshotRecordJson) obj).fallbackLabel) && createdAt == ((ApprovalSnapshotRecordJson) obj).createdAt && Preconditions.areEqual(expiresAt, ((ApprovalSnapshotRecordJson) obj).expiresAt) && Preconditions.areEqual(mode, ((ApprovalSnapshotRecordJson) obj).mode) && isOpen == ((ApprovalSnapshotRecordJson) obj).isOpen && Preconditions.areEqual(timeoutMillis, ((ApprovalSnapshotRecordJson) obj).timeoutMillis) && Preconditions.areEqual(phase, ((ApprovalSnapshotRecordJson) obj).phase) && Preconditions.areEqual(tags, ((ApprovalSnapshotRecordJson) obj).tags) && Preconditions.areEqual(display, ((ApprovalSnapshotRecordJson) obj).display) && Preconditions.areEqual(scope, ((ApprovalSnapshotRecordJson) obj).scope) && Preconditions.areEqual(payload, ((ApprovalSnapshotRecordJson) obj).payload);
        }
        return true;
    }

    /**
     * Folds the same thirteen fields that equals compares, multiplying by 31 between steps. id and
     * payload are hashed directly, so both must be non-null.
     */
    @Override
    public final int hashCode() {
        int idHash = id.hashCode() * 31;
        int labelHash = (HashHelpers.addBooleanHash(isDismissible, idHash) + HashHelpers.stringHashOrZero(fallbackLabel)) * 31;
        int modeHash = ((HashHelpers.addLongHash(createdAt, labelHash) + HashHelpers.longHashOrZero(expiresAt)) * 31 + HashHelpers.stringHashOrZero(mode)) * 31;
        int timeoutHash = (HashHelpers.addBooleanHash(isOpen, modeHash) + HashHelpers.longHashOrZero(timeoutMillis)) * 31;
        String phaseValue = phase;
        // phase adds 0 when null.
        int phaseHash = (timeoutHash + (phaseValue != null ? phaseValue.hashCode() : 0)) * 31;
        int tagsHash = CollectionHelpers.addHash(tags, phaseHash);
        int displayHash = CollectionHelpers.addHash(display, tagsHash);
        // payload's hash is added last, without a final multiply by 31.
        return CollectionHelpers.addHash(scope, displayHash) + payload.hashCode();
    }
}
