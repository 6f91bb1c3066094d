/*
 * Converts a commerce page info record to and from JSON. writeCommercePageInfo writes the mini PDP
 * info and the entrypoint-to-module list as nested structures, plus three scalar fields, and
 * unsafeParseFromJson reads the same five top-level keys, handing dlp_mini_pdp_info to
 * MiniPdpInfoParser and each list element to ModuleInfoMapParser. Despite its name,
 * entrypoint_to_module_infos_map is a JSON array of objects, each pairing one entrypoint with its
 * own array of module infos, not an object keyed by entrypoint. Null fields are left out on write
 * and absent ones stay null on read.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CommercePageInfoSerializer
    extends BaseJsonParser
    implements JsonParser3 {

    /**
     * Shared instance built through the int constructor; parsing keeps its state in locals only,
     * so one instance serves every call.
     */
    public static final CommercePageInfoSerializer INSTANCE =
            new CommercePageInfoSerializer(0);

    public CommercePageInfoSerializer() {}

    /**
     * obj must not be null, since its getters are called without a check; every field they return
     * may be null and is then left out of the output.
     */
    public final static void writeCommercePageInfo(
            JsonWriter3 jsonWriter,
            CommercePageInfoDict obj) {

        jsonWriter.writeStartObject();
        {
            // dlp_mini_pdp_info is nested only when present, and each of its three fields is again
            // optional, so it can be written as an empty object {}.
            DlpMiniPdpInfoDict dlpMiniPdpInfo = obj.getDlpMiniPdpInfo();
            if (dlpMiniPdpInfo != null) {
                jsonWriter.writeFieldName("dlp_mini_pdp_info");
                jsonWriter.writeStartObject();
                {
                    IneligibilityReason ineligibilityReason =
                            dlpMiniPdpInfo.getIneligibilityReason();
                    if (ineligibilityReason != null) {
                        ViewHelpers2.putObjectAsString(
                            jsonWriter, ineligibilityReason,
                            "ineligibility_reason");
                    }
                }
                {
                    Boolean isEligible = dlpMiniPdpInfo.getIsEligible();
                    if (isEligible != null) {
                        // The Boolean is unboxed only after the null check, so a present false is
                        // still written as false rather than dropped.
                        jsonWriter.writeBooleanField(
                                "is_eligible", (boolean) isEligible);
                    }
                }
                {
                    String productItemID = dlpMiniPdpInfo.getProductItemId();
                    if (productItemID != null) {
                        jsonWriter.writeStringField(
                                "product_item_id", productItemID);
                    }
                }
                jsonWriter.writeEndObject();
            }
        }
        {
            // Each list element becomes one object in the entrypoint_to_module_infos_map array;
            // null elements are skipped rather than written as null.
            List moduleInfoMap = obj.getEntrypointToModuleInfosMap();
            if (moduleInfoMap != null) {
                Iterator entrypointIterator = ViewHelpers2.fillAndIterate(
                        jsonWriter, "entrypoint_to_module_infos_map",
                        moduleInfoMap);
                // The do/while(true) with a break on a false hasNext is an ordinary loop over the
                // iterator; for an empty list it stops at once and leaves an empty array.
                do {
                    if (!entrypointIterator.hasNext()) break;
                    EntrypointModuleInfo entrypointInfo =
                            (EntrypointModuleInfo) entrypointIterator.next();
                    if (entrypointInfo != null) {
                        jsonWriter.writeStartObject();
                        {
                            Entrypoint entrypoint =
                                    entrypointInfo.getEntrypoint();
                            if (entrypoint != null) {
                                ViewHelpers2.putObjectAsString(
                                    jsonWriter, entrypoint,
                                    "entrypoint");
                            }
                        }
                        {
                            List moduleInfos = entrypointInfo.getModuleInfos();
                            if (moduleInfos != null) {
                                // The nested module-info array takes its key from a StringTable3
                                // lookup rather than a literal, so the field name is whatever that
                                // lookup returns.
                                Iterator moduleInfoIterator = ViewHelpers2.fillAndIterate(
                                        jsonWriter,
                                        StringTable3.lookupString(
                                                246),
                                        moduleInfos);
                                do {
                                    if (!moduleInfoIterator.hasNext()) break;
                                    ModuleInfo3 moduleInfo =
                                            (ModuleInfo3) moduleInfoIterator.next();
                                    if (moduleInfo != null) {
                                        jsonWriter.writeStartObject();
                                        {
                                            String moduleId =
                                                    moduleInfo.getModuleId();
                                            if (moduleId != null) {
                                                // The module id key comes from StringConstants2
                                                // instead of a literal, so it changes only if that
                                                // table does.
                                                jsonWriter.writeStringField(
                                                        StringConstants2.getStringByIndex(
                                                                6),
                                                        moduleId);
                                            }
                                        }
                                        {
                                            ModuleType moduleType =
                                                    moduleInfo.getModuleType();
                                            if (moduleType != null) {
                                                ViewHelpers2.putObjectAsString(
                                                    jsonWriter, moduleType,
                                                    "module_type");
                                            }
                                        }
                                        jsonWriter.writeEndObject();
                                    }
                                } while (true);
                                // Closes the inner array even when no module info was written, so
                                // an empty module list yields [].
                                jsonWriter.writeEndArray();
                            }
                        }
                        jsonWriter.writeEndObject();
                    }
                } while (true);
                jsonWriter.writeEndArray();
            }
        }
        {
            Boolean logPostClickFalcoEvent = obj.getLogPostClickFalcoEvent();
            if (logPostClickFalcoEvent != null) {
                jsonWriter.writeBooleanField(
                        "log_post_click_falco_event",
                        (boolean) logPostClickFalcoEvent);
            }
        }
        {
            String productDataSource = obj.getProductDataSource();
            if (productDataSource != null) {
                jsonWriter.writeStringField(
                        "product_data_source", productDataSource);
            }
        }
        {
            Boolean shouldExposeOnClient = obj.getShouldExposeOnClient();
            if (shouldExposeOnClient != null) {
                jsonWriter.writeBooleanField(
                        "should_expose_on_client",
                        (boolean) shouldExposeOnClient);
            }
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(
            JsonParser2 jsonParser) {

        // Any value other than an object, including JSON null, is skipped and yields null rather
        // than an empty record.
        if (CollectionUtils4.currentOrNextToken(jsonParser)
                != ParserToken.START_OBJECT) {

            jsonParser.skipChildren();
            return null;
        }

        ArrayList entrypointModuleInfoMap;
        MiniPdpInfo dlpMiniPdpInfo;
        Boolean logPostClickFalcoEvent;
        String productDataSource;
        Boolean shouldExposeOnClient;

        // Every field starts null and stays null when missing from the input; there are no
        // defaults.
        entrypointModuleInfoMap = null;
        dlpMiniPdpInfo = null;
        logPostClickFalcoEvent = null;
        productDataSource = null;
        shouldExposeOnClient = null;

        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // Dispatches on the name's hash: three cases pass the expected name to a helper that
            // compares it, the other two compare with equals themselves, and a name matching no
            // case is skipped by skipChildren below.
            switch (fieldName.hashCode()) {
                case -1560699136:
                    // readNullableString gets the expected name, the actual name and the current
                    // value, so the name check for this case happens inside the helper.
                    productDataSource =
                        BaseJsonParser
                            .readNullableString(
                                jsonParser, "product_data_source",
                                fieldName, productDataSource);
                    break;

                case -1784788510:
                    if (fieldName.equals("dlp_mini_pdp_info")) {
                        // A JSON null clears the field; any other value is parsed by
                        // MiniPdpInfoParser and cast to MiniPdpInfo.
                        dlpMiniPdpInfo =
                        jsonParser.nextValue() == ParserToken.VALUE_NULL
                        ? null
                        : (MiniPdpInfo) MiniPdpInfoParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;

                case -707638179:
                    logPostClickFalcoEvent =
                            ViewHelpers2.getBooleanIfEqual(
                                jsonParser, logPostClickFalcoEvent,
                                "log_post_click_falco_event", fieldName);
                    break;

                case 287339890:
                    if (fieldName.equals("entrypoint_to_module_infos_map")) {
                        // A non-array value resets the list to null, while [] yields an empty
                        // list, so the two cases stay distinct in the result.
                        if (jsonParser.nextValue() == ParserToken.START_ARRAY) {
                            entrypointModuleInfoMap = CollectionUtils4.newArrayList();
                            while (
                                    jsonParser.nextToken() != ParserToken.END_ARRAY) {

                                // Null elements are not added; every other element is read by
                                // ModuleInfoMapParser and appended in input order.
                                if (CollectionUtils4.currentOrNextToken(jsonParser)
                                        != ParserToken.VALUE_NULL) {

                                    BaseJsonParser.readInto(
                                        jsonParser,
                                        ModuleInfoMapParser.INSTANCE,
                                        entrypointModuleInfoMap);
                                }
                            }
                        } else {
                            entrypointModuleInfoMap = null;
                        }
                    }
                    break;

                case 977505404:
                    shouldExposeOnClient =
                            ViewHelpers2.getBooleanIfEqual(
                                jsonParser, shouldExposeOnClient,
                                "should_expose_on_client", fieldName);

                    break;
            }
            // Skips any object or array value the switch left unread, such as one under an unknown
            // name, before moving on to the next field.
            jsonParser.skipChildren();
        }

        // The record is created only after the whole object has been read, and all five fields are
        // assigned together, null or not.
        CommercePageInfoImpl result =
                new CommercePageInfoImpl(
                        "XDTIGCommercePageInfoDict");
        result.dlpMiniPdpInfo = dlpMiniPdpInfo;
        result.entrypointToModuleInfosMap = entrypointModuleInfoMap;
        result.logPostClickFalcoEvent = logPostClickFalcoEvent;
        result.productDataSource = productDataSource;
        result.shouldExposeOnClient = shouldExposeOnClient;

        // volatile write acts as a store fence before the result is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public CommercePageInfoSerializer(int i) {}
}
