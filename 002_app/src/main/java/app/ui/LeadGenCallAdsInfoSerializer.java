/*
 * Converts lead-gen call ads info to and from JSON: one list of strings and five optional Boolean
 * flags. writeLeadGenCallAdsInfo writes each field only when it is non-null, and
 * unsafeParseFromJson reads the same six keys into locals before building the record in one step.
 * The data-flow flag's key is looked up from StringTable at index 585 on both sides, so writer and
 * parser agree only as long as both keep using that same lookup.
 */
package app.ui;

import com.dalnera.api.schemas.IGLeadGenCallAdsInfoDict;
import com.dalnera.api.schemas.IGLeadGenCallAdsInfoDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LeadGenCallAdsInfoSerializer
    extends BaseJsonParser
    implements JsonParser3 {

    /**
     * Shared instance built through the int constructor; parsing keeps its state in locals only.
     */
    public static final LeadGenCallAdsInfoSerializer INSTANCE =
            new LeadGenCallAdsInfoSerializer(0);

    public LeadGenCallAdsInfoSerializer() {}

    /**
     * obj must not be null; every field it returns may be null and is then left out, so a record
     * with nothing set writes {}.
     */
    public final static void writeLeadGenCallAdsInfo(
            JsonWriter3 jsonWriter,
            IGLeadGenCallAdsInfoDict obj) {

        jsonWriter.writeStartObject();
        {
            List callAdsBizAiAgentEntrypoints =
                    obj.getCallAdsBizAiAgentEntrypoints();
            if (callAdsBizAiAgentEntrypoints != null) {
                // Strings are written one per call to addStringFromIterator, which takes the
                // iterator and must advance it by one element each time for the loop to end;
                // writeEndArray then closes the array, which is [] for an empty list.
                Iterator it = ViewHelpers2
                        .fillAndIterate(
                            jsonWriter,
                            "call_ads_biz_ai_agent_entrypoints",
                            callAdsBizAiAgentEntrypoints);

                while (it.hasNext()) {
                    ViewHelpers2
                            .addStringFromIterator(
                                jsonWriter, it);
                }
                jsonWriter.writeEndArray();
            }
        }
        {
            Boolean isEligibleForCallAdsAiAgentBeta =
                    obj.getIsEligibleForCallAdsAiAgentBeta();
            if (isEligibleForCallAdsAiAgentBeta != null) {
                // Flags are written only when non-null, so an absent flag and a false one stay
                // distinct in the output.
                jsonWriter.writeBooleanField(
                        "is_eligible_for_call_ads_ai_agent_beta",
                        isEligibleForCallAdsAiAgentBeta);
            }
        }
        {
            Boolean isEligibleForCallAdsTranscript =
                    obj.getIsEligibleForCallAdsTranscript();
            if (isEligibleForCallAdsTranscript != null) {
                jsonWriter.writeBooleanField(
                        "is_eligible_for_call_ads_transcript",
                        isEligibleForCallAdsTranscript);
            }
        }
        {
            Boolean isEligibleForDataFlow =
                    obj.getIsEligibleForDataFlow();
            if (isEligibleForDataFlow != null) {
                // This key comes from StringTable rather than a literal, and the parser below uses
                // the same lookup, so changing one side means changing the other.
                jsonWriter.writeBooleanField(
                        StringTable
                                .getString(585),
                        isEligibleForDataFlow);
            }
        }
        {
            Boolean isEligibleForDisableRemoveCallConfirmation =
                    obj.getIsEligibleForDisableRemoveCallConfirmation();
            if (isEligibleForDisableRemoveCallConfirmation != null) {
                jsonWriter.writeBooleanField(
                        "is_eligible_for_disable_remove_call_confirmation",
                        isEligibleForDisableRemoveCallConfirmation);
            }
        }
        {
            Boolean isEligibleForIntentFilter =
                    obj.getIsEligibleForIntentFilter();
            if (isEligibleForIntentFilter != null) {
                jsonWriter.writeBooleanField(
                        "is_eligible_for_intent_filter",
                        isEligibleForIntentFilter);
            }
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(
            JsonParser2 jsonParser) {

        if (CollectionUtils4.currentOrNextToken(
                jsonParser) != ParserToken.START_OBJECT) {

            jsonParser.skipChildren();
            return null;
        }

        // All six start null and stay null when absent from the input; there are no defaults.
        ArrayList callAdsBizAiAgentEntrypoints = null;
        Boolean isEligibleForCallAdsAiAgentBeta = null;
        Boolean isEligibleForCallAdsTranscript = null;
        Boolean isEligibleForDataFlow = null;
        Boolean isEligibleForDisableRemoveCallConfirmation = null;
        Boolean isEligibleForIntentFilter = null;

        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // Five cases pass the expected name to a helper that compares it with fieldName; only
            // the list case compares with equals itself, and names matching no case are skipped by
            // skipChildren below.
            switch (fieldName.hashCode()) {
                case 796611733:
                    // The expected name here is the same StringTable lookup the writer uses for
                    // this flag.
                    isEligibleForDataFlow =
                    BooleanFieldReaders.getBooleanIfEquals(
                        jsonParser, isEligibleForDataFlow,
                        StringTable
                                .getString(585), fieldName);

                    break;

                case -955829934:
                    isEligibleForIntentFilter =
                    BooleanFieldReaders.getBooleanIfEquals(
                        jsonParser, isEligibleForIntentFilter,
                        "is_eligible_for_intent_filter", fieldName);

                    break;

                case 100924477:
                    isEligibleForCallAdsTranscript =
                    BooleanFieldReaders.getBooleanIfEquals(
                        jsonParser, isEligibleForCallAdsTranscript,
                        "is_eligible_for_call_ads_transcript", fieldName);

                    break;

                case -1187227973:
                    isEligibleForDisableRemoveCallConfirmation =
                    BooleanFieldReaders.getBooleanIfEquals(
                        jsonParser, isEligibleForDisableRemoveCallConfirmation,
                        "is_eligible_for_disable_remove_call_confirmation", fieldName);

                    break;

                case -1457540128:
                    if (fieldName.equals("call_ads_biz_ai_agent_entrypoints")) {
                        // The list is read by readList without any element parser; on the writing
                        // side its entries are plain strings from addStringFromIterator.
                        callAdsBizAiAgentEntrypoints = JsonFieldReader.readList(jsonParser);
                    }
                    break;

                case -1710415494:
                    isEligibleForCallAdsAiAgentBeta =
                    BooleanFieldReaders.getBooleanIfEquals(
                        jsonParser, isEligibleForCallAdsAiAgentBeta,
                        "is_eligible_for_call_ads_ai_agent_beta", fieldName);
                    break;
            }
            // Skips any object or array value left unread, such as one under an unknown name,
            // before the next field.
            jsonParser.skipChildren();
        }

        // The record is built only after the whole object is read, and all six fields are assigned
        // together, null or not.
        IGLeadGenCallAdsInfoDictImpl result =
                new IGLeadGenCallAdsInfoDictImpl(
                    "XDTIGLeadGenCallAdsInfoDict");
        result.callAdsBizAiAgentEntrypoints = callAdsBizAiAgentEntrypoints;
        result.isEligibleForCallAdsAiAgentBeta = isEligibleForCallAdsAiAgentBeta;
        result.isEligibleForCallAdsTranscript = isEligibleForCallAdsTranscript;
        result.isEligibleForDataFlow = isEligibleForDataFlow;
        result.isEligibleForDisableRemoveCallConfirmation = isEligibleForDisableRemoveCallConfirmation;
        result.isEligibleForIntentFilter = isEligibleForIntentFilter;

        // volatile write acts as a store fence before the result is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public LeadGenCallAdsInfoSerializer(int i) {}
}
