/*
 * Converts one decoded generic list row into a GenericListRow. It trims text, gives a default type
 * and drops a row whose title is blank. The optional extras object is decoded a second time as
 * GenericListRowDataJson; if that fails, the row is still built, but without detail, attachment,
 * headline or flight data. For "flight" rows the nested slices, segments, passengers, price
 * components and fare options are mapped one level at a time, and any segment or slice that cannot
 * be read discards the whole flight data. Extras keys outside FareConditions.KNOWN_KEYS are
 * carried into the row unchanged.
 */
package com.meta.hatch.model;

import X.CollectionHelpers;
import X.CollectionUtils3;
import X.CoroutineFailure;
import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.EmptyList2;
import X.FareConditions;
import X.GenericListRowDataJsonSerializer;
import X.IndexUtils;
import X.JsonParser;
import X.LazyValue;
import X.Logger;
import X.NullChecks;
import X.Preconditions;
import X.PriceFormatter;
import X.Result2;
import X.StringChecks;
import X.StringTable2;
import X.StringUtils;
import X.ThrowHelper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

@Serializable
public final class GenericListRowJson {

    public static final GenericListRowJson$Companion Companion = new GenericListRowJson$Companion(0);
    /**
     * There is one slot per property in declaration order, so the eight slots match the eight
     * fields and only the fifth, the tags list, holds a lazily looked-up serializer.
     */
    public static final LazyValue[] CHILD_SERIALIZERS = {null, null, null, null, DescriptorFactoryKt.lookup(170), null, null, null};
    public String title;
    public String subtitle;
    public String caption;
    public String footer;
    public List<String> tags;
    public String type;
    public JsonObject extras;
    public String description;

    /**
     * The defaults give an empty title, no tags and the "generic" type, so toRow returns null for
     * a fresh instance until a non-blank title is set.
     */
    public GenericListRowJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        title = "";
        subtitle = null;
        caption = null;
        footer = null;
        tags = emptyList;
        type = "generic";
        extras = null;
        description = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /** Trims the value; returns null when the value is null or empty after trimming. */
    private static String trimToNull(String value) {
        String trimmed;
        // Example: "  Gate 4 " gives "Gate 4", while "   " and null both give null.
        if (value == null || (trimmed = StringUtils.trim(value)) == null || trimmed.length() <= 0) {
            return null;
        }
        return trimmed;
    }

    /**
     * Scans until the first null entry and gives false for an empty list. toRow uses it to treat a
     * whole segment or slice list as unreadable when any one element failed to build.
     */
    private static boolean containsNull(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null only when the title is blank after trimming. Every other problem, such as
     * malformed extras or a flight that cannot be read, only leaves the matching fields of the
     * returned row null.
     */
    public final GenericListRow toRow() {
        String trimmedTitle = StringUtils.trim(title);
        if (trimmedTitle.length() <= 0) {
            return null;
        }
        // The extras object is read twice: here it is decoded into typed row data, and further
        // down its unknown keys are copied into the row.
        JsonObject extrasObject = extras;
        GenericListRowDataJson rowData;
        if (extrasObject != null) {
            // Loads the known extras keys before decoding.
            Set knownKeys = FareConditions.KNOWN_KEYS;
            Object decoded;
            // Any throwable from decoding is turned into a CoroutineFailure value instead of
            // escaping toRow, so bad extras can never stop the row itself from being built.
            try {
                decoded = (GenericListRowDataJson) JsonParser.DEFAULT.decode(GenericListRowDataJsonSerializer.INSTANCE, extrasObject);
            } catch (Throwable e) {
                decoded = new CoroutineFailure(e);
            }
            // A failure is logged once as a warning and is otherwise ignored; the cast below then
            // turns the failure into null row data.
            if (Result2.exceptionOrNull(decoded) != null) {
                Logger.warn("GenericListPresentationJson", "Ignoring malformed generic_list row data");
            }
            rowData = (GenericListRowDataJson) (decoded instanceof CoroutineFailure ? null : decoded);
        } else {
            rowData = null;
        }
        // A type that is empty after trimming falls back to "generic"; only a trimmed value of
        // exactly "flight" turns on flight parsing further down.
        String rowType = StringUtils.trim(type);
        if (rowType.length() <= 0) {
            rowType = "generic";
        }
        List<String> tagList = tags;
        // Only empty strings are left out. Example: tags ["", "Sale", "New"] give ["Sale", "New"],
        // and a non-flight row then gets "Sale" as its primary tag.
        ArrayList<String> cleanTags = new ArrayList<>();
        Iterator<String> tagIterator = tagList.iterator();
        while (tagIterator.hasNext()) {
            String tag = CollectionHelpers.nextString(tagIterator);
            if (tag.length() > 0) {
                cleanTags.add(tag);
            }
        }
        boolean isFlight = rowType.equals("flight");
        String rowSubtitle = trimToNull(subtitle);
        String rowCaption = trimToNull(caption);
        String rowFooter = trimToNull(footer);
        // Flight rows get no primary tag; their cleaned tag list goes into the flight data
        // instead.
        String primaryTag = isFlight ? null : (String) CollectionUtils3.firstOrNull(cleanTags);
        String detail = null;
        HatchAttachmentFile attachmentFile = null;
        String headline = null;
        FlightRowData flightRowData = null;
        if (rowData != null) {
            // The detail comes from the subtitle inside the extras, not from the row's own
            // subtitle field.
            detail = trimToNull(rowData.subtitle);
            HatchAttachmentFileJson attachmentJson = rowData.attachment;
            if (attachmentJson != null) {
                attachmentFile = attachmentJson.toAttachmentFile();
            }
            String dataTitle = rowData.title;
            // The data title becomes the headline only for the one row type looked up from
            // StringTable2, and only when it has a non-blank character; it is kept untrimmed.
            if (dataTitle != null && rowType.equals(StringTable2.get(31)) && !StringChecks.isBlank(dataTitle)) {
                headline = dataTitle;
            }
            if (isFlight) {
                FlightRowFlightDataJson flightJson = rowData.flightData;
                if (flightJson != null) {
                    List sliceJsons = flightJson.slices;
                    // Each slice JSON adds exactly one entry to slices: the built slice, or null
                    // when it could not be built.
                    ArrayList slices = CoroutineUtils.copyList(sliceJsons);
                    for (FlightRowSliceJson sliceJson : (List<FlightRowSliceJson>) sliceJsons) {
                        List segmentJsons = sliceJson.segments;
                        ArrayList segments = CoroutineUtils.copyList(segmentJsons);
                        for (FlightRowSegmentJson segmentJson : (List<FlightRowSegmentJson>) segmentJsons) {
                            FlightTimestampJson departureJson = segmentJson.departure;
                            FlightTimestampJson arrivalJson;
                            FlightTimestamp departure;
                            FlightTimestamp arrival;
                            FlightRowSegment segment;
                            // A segment is built only when both departure and arrival exist and
                            // convert to timestamps. Otherwise a null is recorded for it, and that
                            // null later discards its slice.
                            if (departureJson != null && (departure = departureJson.toTimestamp()) != null
                                    && (arrivalJson = segmentJson.arrival) != null
                                    && (arrival = arrivalJson.toTimestamp()) != null) {
                                // The airport codes are trimmed but, unlike the optional text
                                // fields below, are kept even when they are empty.
                                String originCode = StringUtils.trim(segmentJson.originCode);
                                String destinationCode = StringUtils.trim(segmentJson.destinationCode);
                                String carrierName = trimToNull(segmentJson.carrierName);
                                String carrierLogoUrl = trimToNull(segmentJson.carrierLogoUrl);
                                String cabinClass = trimToNull(segmentJson.cabinClass);
                                String aircraft = trimToNull(segmentJson.aircraft);
                                String flightNumber = trimToNull(segmentJson.flightNumber);
                                String operatorName = trimToNull(segmentJson.operatorName);
                                List passengerJsons = segmentJson.passengers;
                                ArrayList passengers = CoroutineUtils.copyList(passengerJsons);
                                for (FlightRowSegmentPassengerJson passengerJson : (List<FlightRowSegmentPassengerJson>) passengerJsons) {
                                    String passengerName = trimToNull(passengerJson.name);
                                    FlightRowBagsJson bagsJson = passengerJson.bags;
                                    // A passenger without a bags object gets null bags; the name
                                    // is trimmed to null in the same way as the other optional
                                    // text.
                                    FlightRowBags passengerBags = bagsJson != null ? bagsJson.toBags() : null;
                                    FlightRowSegmentPassenger passenger = new FlightRowSegmentPassenger(0);
                                    passenger.name = passengerName;
                                    passenger.bags = passengerBags;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    passengers.add(passenger);
                                }
                                String layoverText = trimToNull(segmentJson.layoverText);
                                // Loads the segment serializers before building the segment.
                                LazyValue[] segmentSerializers = FlightRowSegment.CHILD_SERIALIZERS;
                                Preconditions.checkNotNullFirst(originCode);
                                Preconditions.checkNotNullSecond(destinationCode);
                                segment = new FlightRowSegment(0);
                                segment.originCode = originCode;
                                segment.destinationCode = destinationCode;
                                segment.departure = departure;
                                segment.arrival = arrival;
                                segment.carrierName = carrierName;
                                segment.carrierLogoUrl = carrierLogoUrl;
                                segment.cabinClass = cabinClass;
                                segment.aircraft = aircraft;
                                segment.flightNumber = flightNumber;
                                segment.operatorName = operatorName;
                                segment.passengers = passengers;
                                segment.layoverText = layoverText;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                segment = null;
                            }
                            segments.add(segment);
                        }
                        FlightRowSlice slice = null;
                        // A slice is only built when it has segments and every segment could be read.
                        if (!segments.isEmpty() && !containsNull(segments)) {
                            ArrayList presentSegments = new ArrayList<>();
                            // No nulls are present at this point, so presentSegments ends up
                            // holding every built segment in its original order.
                            CollectionUtils3.filterNotNullTo(segments, presentSegments);
                            String originCode = StringUtils.trim(sliceJson.originCode);
                            String destinationCode = StringUtils.trim(sliceJson.destinationCode);
                            FlightTimestampJson departureJson = sliceJson.departure;
                            FlightTimestamp departure;
                            // A slice time that is missing or cannot be converted falls back to
                            // the first segment's departure or the last segment's arrival;
                            // presentSegments is non-empty here, so both exist. Example: segments
                            // LHR to JFK and then JFK to SFO give a slice that departs with the
                            // LHR leg and arrives with the SFO leg.
                            if (departureJson == null || (departure = departureJson.toTimestamp()) == null) {
                                departure = ((FlightRowSegment) CollectionUtils3.first(presentSegments)).departure;
                            }
                            FlightTimestampJson arrivalJson = sliceJson.arrival;
                            FlightTimestamp arrival;
                            if (arrivalJson == null || (arrival = arrivalJson.toTimestamp()) == null) {
                                arrival = ((FlightRowSegment) CollectionUtils3.last(presentSegments)).arrival;
                            }
                            String label = trimToNull(sliceJson.label);
                            int stopCount = sliceJson.stopCount;
                            // A negative stop count is clamped to 0, so -1 becomes 0; zero and
                            // positive values pass through unchanged.
                            if (stopCount < 0) {
                                stopCount = 0;
                            }
                            String durationText = trimToNull(sliceJson.durationText);
                            boolean overnight = sliceJson.overnight;
                            String layoverSummary = trimToNull(sliceJson.layoverSummary);
                            slice = new FlightRowSlice(departure, arrival, originCode, destinationCode, label,
                                    durationText, layoverSummary, presentSegments, stopCount, overnight);
                        }
                        // A null added here for an unreadable slice makes the check below discard
                        // the flight data of the whole row.
                        slices.add(slice);
                    }
                    // Flight data is only built when it has slices and every slice could be read.
                    if (!slices.isEmpty() && !containsNull(slices)) {
                        ArrayList presentSlices = new ArrayList<>();
                        CollectionUtils3.filterNotNullTo(slices, presentSlices);
                        // The trip type is trimmed but kept even when empty.
                        String tripType = StringUtils.trim(flightJson.tripType);
                        // The rank comes from the decoded row data, not from the flight JSON.
                        int rank = rowData.rank;
                        String airlineName = trimToNull(flightJson.airlineName);
                        String badge = trimToNull(flightJson.badge);
                        String airlineLogoUrl = trimToNull(flightJson.airlineLogoUrl);
                        int availableSeats = flightJson.availableSeats;
                        // Negative seat counts are clamped to 0 in the same way as stop counts.
                        if (availableSeats < 0) {
                            availableSeats = 0;
                        }
                        FlightRowBagsJson bagsJson = flightJson.bags;
                        FlightRowBags bags = bagsJson != null ? bagsJson.toBags() : null;
                        boolean refundable = flightJson.refundable;
                        FareCondition refundCondition = FareConditions.parse(flightJson.refundCondition);
                        FareCondition changeCondition = FareConditions.parse(flightJson.changeCondition);
                        String refundText = trimToNull(flightJson.refundText);
                        String cabinClass = trimToNull(flightJson.cabinClass);
                        String changeText = trimToNull(flightJson.changeText);
                        String checkoutUrl = trimToNull(flightJson.checkoutUrl);
                        String totalPrice = StringUtils.trim(flightJson.totalPrice);
                        String fareName = trimToNull(flightJson.fareName);
                        String currency = trimToNull(flightJson.currency);
                        // Only the number of travelers is used; the traveler entries themselves
                        // are not mapped.
                        int travelerCount = flightJson.travelers.size();
                        String priceLabel = trimToNull(flightJson.priceLabel);
                        List priceComponentJsons = flightJson.priceComponents;
                        ArrayList priceComponents = new ArrayList<>();
                        for (FlightRowPriceComponentJson componentJson : (List<FlightRowPriceComponentJson>) priceComponentJsons) {
                            String amount = trimToNull(componentJson.amount);
                            // A price component is dropped when its amount is null or blank. A
                            // null label becomes an empty string, and the note is passed through
                            // PriceFormatter rather than trimmed.
                            if (amount != null) {
                                String componentLabel = componentJson.label;
                                String trimmedLabel;
                                if (componentLabel == null || (trimmedLabel = StringUtils.trim(componentLabel)) == null) {
                                    trimmedLabel = "";
                                }
                                String note = PriceFormatter.formatRowPriceString(componentJson.note);
                                FlightRowPriceComponent component = new FlightRowPriceComponent();
                                component.label = trimmedLabel;
                                component.amount = amount;
                                component.note = note;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                priceComponents.add(component);
                            }
                        }
                        List fareOptionJsons = flightJson.fareOptions;
                        ArrayList fareOptions = new ArrayList<>();
                        for (FlightFareOptionJson optionJson : (List<FlightFareOptionJson>) fareOptionJsons) {
                            String fareLabel = trimToNull(optionJson.label);
                            List optionSliceJsons = optionJson.slices;
                            // One fare option slice is added for each slice JSON, with the baggage
                            // note formatted by PriceFormatter.
                            ArrayList optionSlices = CoroutineUtils.copyList(optionSliceJsons);
                            for (FlightFareOptionSliceJson optionSliceJson : (List<FlightFareOptionSliceJson>) optionSliceJsons) {
                                String cabinName = trimToNull(optionSliceJson.cabinName);
                                boolean included = optionSliceJson.included;
                                String baggageNote = PriceFormatter.formatRowPriceString(optionSliceJson.baggageNote);
                                optionSlices.add(new FlightFareOptionSlice(cabinName, included, baggageNote));
                            }
                            // Options without a label and with only empty slices are skipped.
                            if (fareLabel == null) {
                                boolean onlyEmptySlices = true;
                                for (Object optionSlice : optionSlices) {
                                    // Each slice is compared with an all-empty slice that has no
                                    // cabin, is not included and has no note, and the first
                                    // difference keeps the option. Example: an unlabeled option
                                    // whose only slice is included is kept, while one whose slices
                                    // all match the empty slice is skipped.
                                    if (!Preconditions.areEqual(optionSlice, new FlightFareOptionSlice(null, false, null))) {
                                        onlyEmptySlices = false;
                                        break;
                                    }
                                }
                                if (onlyEmptySlices) {
                                    continue;
                                }
                            }
                            // The id is trimmed, while the title is only replaced by "" when it is
                            // blank, so a title with spaces around it is kept as it is.
                            String fareId = StringUtils.trim(optionJson.id);
                            String fareTitle = optionJson.title;
                            if (StringChecks.isBlank(fareTitle)) {
                                fareTitle = "";
                            }
                            String cabinText = trimToNull(optionJson.cabinText);
                            FlightRowBagsJson optionBagsJson = optionJson.bags;
                            FlightRowBags optionBags = optionBagsJson != null ? optionBagsJson.toBags() : null;
                            boolean recommended = optionJson.recommended;
                            FareCondition optionRefundCondition = FareConditions.parse(optionJson.refundCondition);
                            FareCondition optionChangeCondition = FareConditions.parse(optionJson.changeCondition);
                            String optionRefundText = trimToNull(optionJson.refundText);
                            String optionBadge = trimToNull(optionJson.badge);
                            String optionChangeText = trimToNull(optionJson.changeText);
                            String priceText = trimToNull(optionJson.priceText);
                            fareOptions.add(new FlightFareOption(optionRefundCondition, optionChangeCondition, optionBags,
                                    fareId, fareTitle, fareLabel, cabinText, optionRefundText, optionBadge,
                                    optionChangeText, priceText, optionSlices, recommended));
                        }
                        // Each entry of fareOptions adds one entry, in the same order, to
                        // dedupedOptions: either the option itself or a copy with its id and title
                        // cleared.
                        ArrayList dedupedOptions = CoroutineUtils.copyList(fareOptions);
                        for (FlightFareOption option : (ArrayList<FlightFareOption>) fareOptions) {
                            FlightFareOption result = option;
                            String fareId = option.fareId;
                            boolean unique = false;
                            // An id and title survive only when both are non-empty and each value
                            // occurs exactly once among all options. This takes two full scans per
                            // option, so the cost grows with the square of the option count.
                            if (fareId.length() > 0) {
                                String fareTitle = option.fareTitle;
                                if (fareTitle.length() > 0) {
                                    int idMatches = 0;
                                    for (FlightFareOption other : (ArrayList<FlightFareOption>) fareOptions) {
                                        // The negative check fires only if the int counter wraps
                                        // past its maximum value, which turns an overflowing count
                                        // into a thrown exception.
                                        if (fareId.equals(other.fareId) && ++idMatches < 0) {
                                            IndexUtils.throwCountOverflow();
                                            throw ThrowHelper.createAndThrow();
                                        }
                                    }
                                    // Example: options (f1, Basic), (f1, Plus) and (f2, Basic)
                                    // give id counts 2, 2 and 1, so the first two fail. The third
                                    // has a unique id, but "Basic" occurs twice, so it fails too
                                    // and all three lose their id and title.
                                    if (idMatches == 1) {
                                        int titleMatches = 0;
                                        for (FlightFareOption other : (ArrayList<FlightFareOption>) fareOptions) {
                                            if (fareTitle.equals(other.fareTitle) && ++titleMatches < 0) {
                                                IndexUtils.throwCountOverflow();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                        }
                                        unique = titleMatches == 1;
                                    }
                                }
                            }
                            // Options whose id or title is empty or shared lose both.
                            if (!unique) {
                                String fareLabel = option.fareLabel;
                                String cabinText = option.cabinText;
                                FlightRowBags optionBags = option.bags;
                                boolean recommended = option.recommended;
                                List optionSlices = option.slices;
                                FareCondition optionRefundCondition = option.refundCondition;
                                FareCondition optionChangeCondition = option.changeCondition;
                                String optionRefundText = option.refundText;
                                String optionBadge = option.badge;
                                String optionChangeText = option.changeText;
                                String priceText = option.priceText;
                                NullChecks.checkAllNotNull(optionSlices, optionRefundCondition, optionChangeCondition);
                                // The rebuilt option copies every other field unchanged, so only
                                // its id and title differ from the original.
                                result = new FlightFareOption(optionRefundCondition, optionChangeCondition, optionBags, "",
                                        "", fareLabel, cabinText, optionRefundText, optionBadge, optionChangeText,
                                        priceText, optionSlices, recommended);
                            }
                            dedupedOptions.add(result);
                        }
                        // The flight data brings together the cleaned tags, the slices, the kept
                        // price components and the deduplicated fare options. It stays null when
                        // any slice or segment failed to build.
                        flightRowData = new FlightRowData(refundCondition, changeCondition, bags, tripType, airlineName,
                                badge, airlineLogoUrl, refundText, cabinClass, changeText, checkoutUrl, totalPrice,
                                fareName, currency, priceLabel, cleanTags, presentSlices, priceComponents, dedupedOptions,
                                rank, availableSeats, travelerCount, refundable);
                    }
                }
            }
        }
        JsonObject remainingExtras = null;
        if (extrasObject != null) {
            // Keys outside FareConditions.KNOWN_KEYS are copied, in the order the extras object
            // yields them, into a new object. Known keys are dropped whether or not decoding
            // succeeded, and the field stays null when nothing is left.
            AbstractMap<String, JsonElement> remaining = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : extrasObject.entrySet()) {
                Object key = entry.getKey();
                if (!FareConditions.KNOWN_KEYS.contains(key)) {
                    CollectionHelpers.putEntry(remaining, entry);
                }
            }
            if (!remaining.isEmpty()) {
                remainingExtras = new JsonObject(remaining);
            }
        }
        String rowDescription = trimToNull(description);
        // Every text field of the row is trimmed or null, except the headline and the primary tag,
        // which keep their source text.
        GenericListRow row = new GenericListRow();
        row.title = trimmedTitle;
        row.subtitle = rowSubtitle;
        row.caption = rowCaption;
        row.footer = rowFooter;
        row.primaryTag = primaryTag;
        row.type = rowType;
        row.detail = detail;
        row.attachment = attachmentFile;
        row.flightData = flightRowData;
        row.headline = headline;
        row.extras = remainingExtras;
        row.description = rowDescription;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }

    public GenericListRowJson(int i) {
    }
}
