/*
 * Builds one autofill analytics record. The four Integer codes and the source are fixed at
 * construction, and callers then fill in the optional public fields. build turns the integer codes
 * into text labels and copies every field into a new AutofillLogData. It assigns the same list and
 * map references, not copies, so extras added to this event after build are visible through data
 * that was already built. logWithExtra adds one extra, then builds the record and passes it to a
 * PaymentLogger.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AutofillEvent {
    public PaymentPromptType promptType;
    public PaymentMethodType paymentMethodType;
    public String sessionId;
    public String flowId;
    public String formType;
    public String errorCode;
    public String componentId;
    public String domain;
    public final Integer action;
    public final Integer eventName;
    public final Integer initiator;
    public final Integer status;
    public final String source;
    public List fieldTypes;
    public List filledFields;
    public java.util.Map fieldCounts;
    public final java.util.Map extraData;
    public java.util.Map formData;
    public List formFields;
    public String autofillType;
    public java.util.Map metadata;

    /**
     * Only source is checked for null, but build unboxes action, eventName, initiator and status
     * with intValue, so each of them must be non-null before build is called.
     */
    public AutofillEvent(
            Integer action,
            Integer eventName,
            Integer initiator,
            Integer status,
            String source) {
        Preconditions.checkParameterNotNull(source);
        this.action = action;
        this.eventName = eventName;
        this.initiator = initiator;
        this.status = status;
        this.source = source;
        this.fieldTypes = EmptyList2.INSTANCE;
        this.filledFields = EmptyList2.INSTANCE;
        this.fieldCounts = EmptyMap.INSTANCE;
        // extraData is the only collection created fresh for each event, and it is final, so
        // extras build up through putExtra and putExtras rather than by reassigning the field.
        this.extraData = CollectionUtils4.newLinkedHashMap();
        this.formData = EmptyMap.INSTANCE;
        this.formFields = EmptyList2.INSTANCE;
        // autofillType reads "unknown" in the built data until a caller assigns another value.
        this.autofillType = "unknown";
        this.metadata = EmptyMap.INSTANCE;
    }

    /**
     * A null str is dropped by putExtra, but the event is still built and logged, just without
     * that extra.
     */
    public static void logWithExtra(AutofillEvent autofillEvent, PaymentLogger paymentLogger, String key, String str) {
        autofillEvent.putExtra(key, str);
        paymentLogger.log(autofillEvent.build());
    }

    public final AutofillLogData build() {
        String str;
        String str2;
        String str3;
        // Action codes 0 to 9 each have their own label. Any other value, such as 10 or -1, falls
        // to "load".
        switch (this.action.intValue()) {
            case 0:
                str = "prompt";
                break;
            case 1:
                str = "click";
                break;
            case 2:
                str = "scroll";
                break;
            case 3:
                str = "accept";
                break;
            case 4:
                str = "decline";
                break;
            case 5:
                str = "autofill";
                break;
            case 6:
                str = "request";
                break;
            case 7:
                str = "complete";
                break;
            case 8:
                str = "fetch";
                break;
            case 9:
                str = "render";
                break;
            default:
                str = "load";
                break;
        }
        // Event codes 1 to 46 each have their own label. Code 0, and any value outside that range
        // such as 47, falls to the default "autofill_usage".
        switch (this.eventName.intValue()) {
            case 1:
                str2 = "empty_field";
                break;
            case 2:
                str2 = "ui_component";
                break;
            case 3:
                str2 = "navigate_away_iab_form";
                break;
            case 4:
                str2 = "autofill_save";
                break;
            case 5:
                str2 = "credential_verification";
                break;
            case 6:
                str2 = "submit_iab_form";
                break;
            case 7:
                str2 = "iab_form";
                break;
            case 8:
                str2 = "autofill_save_details";
                break;
            case 9:
                str2 = "autofill_data";
                break;
            case 10:
                str2 = "autosave_toast";
                break;
            case 11:
                str2 = "proactive_scroll";
                break;
            case 12:
                str2 = "form_autoscroll";
                break;
            case 13:
                str2 = "form_expected_autoscroll";
                break;
            case 14:
                str2 = "form_autoscroll_debug";
                break;
            case 15:
                str2 = "save_toast";
                break;
            case 16:
                str2 = "pfr";
                break;
            case 17:
                str2 = "apply";
                break;
            case 18:
                str2 = "bottomsheet_clicked_component";
                break;
            case 19:
                str2 = "autofill_upsert";
                break;
            case 20:
                str2 = "autofill_data_deletion";
                break;
            case 21:
                str2 = "credential_binding";
                break;
            case 22:
                str2 = "pfr_client_server_sync";
                break;
            case 23:
                str2 = "src_consent";
                break;
            case 24:
                str2 = "src_otp_verification";
                break;
            case 25:
                str2 = "src_checkout";
                break;
            case 26:
                str2 = "src_error";
                break;
            case 27:
                str2 = "src_settings";
                break;
            case 28:
                str2 = "src_autofill";
                break;
            case 29:
                str2 = "src_tokenization";
                break;
            case 30:
                str2 = "src_soft_keyboard";
                break;
            case 31:
                str2 = "vc_autofill_usage";
                break;
            case 32:
                str2 = "vc_autofill_usage_retry";
                break;
            case 33:
                str2 = "vc_cvv_verification";
                break;
            case 34:
                str2 = "vc_otp_verification";
                break;
            case 35:
                str2 = "vc_otp_resend";
                break;
            case 36:
                str2 = "vc_card_loading";
                break;
            case 37:
                str2 = "vc_error";
                break;
            case 38:
                str2 = "vc_soft_keyboard";
                break;
            case 39:
                str2 = "card_scan_soft_keyboard";
                break;
            case 40:
                str2 = "card_scan_autofill";
                break;
            case 41:
                str2 = "autoprompt_gate";
                break;
            case 42:
                str2 = "passkey_usage";
                break;
            case 43:
                str2 = "passkey_verification";
                break;
            case 44:
                str2 = "exit_confirmation";
                break;
            case 45:
                str2 = "autoprompt_dwell";
                break;
            case 46:
                str2 = "form_autoscroll_gate";
                break;
            default:
                str2 = "autofill_usage";
                break;
        }
        // Only an initiator of 0 gives "client"; any other value, such as 1 or 5, gives "user".
        String str4 = this.initiator.intValue() != 0 ? "user" : "client";
        int intValue = this.status.intValue();
        String str5;
        // Nested checks map status 0 to "init", 1 to "success" and 2 to "fail". Any other value,
        // for example 3 or -1, passes all three tests and ends as "atomic".
        if (intValue != 0) {
            str5 = "success";
            if (intValue != 1) {
                str5 = "fail";
                if (intValue != 2) {
                    str5 = "atomic";
                }
            }
        } else {
            str5 = "init";
        }
        String str6 = this.source;
        String str7 = this.sessionId;
        PaymentPromptType prompt = this.promptType;
        // str8 starts as null, so a missing paymentMethodType leaves the built paymentMethodType
        // null, in the same way that a missing promptType leaves str3 null.
        String str8 = null;
        if (prompt != null) {
            str3 = prompt.value;
        } else {
            str3 = null;
        }
        java.util.Map map = this.formData;
        String str9 = this.formType;
        List list = this.fieldTypes;
        PaymentMethodType method = this.paymentMethodType;
        if (method != null) {
            str8 = method.value;
        }
        List list2 = this.formFields;
        String str10 = this.domain;
        List list3 = this.filledFields;
        java.util.Map map2 = this.extraData;
        java.util.Map map3 = this.fieldCounts;
        String str11 = this.autofillType;
        java.util.Map map4 = this.metadata;
        String str12 = this.componentId;
        String str13 = this.flowId;
        String str14 = this.errorCode;
        // Each collection field is assigned by reference. Changes made to this event's lists or
        // maps after build therefore also change the returned data.
        AutofillLogData logData = new AutofillLogData();
        logData.action = str;
        logData.eventName = str2;
        logData.initiator = str4;
        logData.status = str5;
        logData.source = str6;
        logData.sessionId = str7;
        logData.promptType = str3;
        logData.formData = map;
        logData.formType = str9;
        logData.fieldTypes = list;
        logData.paymentMethodType = str8;
        logData.formFields = list2;
        logData.domain = str10;
        logData.filledFields = list3;
        logData.extraData = map2;
        logData.fieldCounts = map3;
        logData.autofillType = str11;
        logData.metadata = map4;
        logData.componentId = str12;
        logData.flowId = str13;
        logData.errorCode = str14;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return logData;
    }

    /**
     * Null values are ignored. A key that is already present has its value replaced, and because
     * extraData is a LinkedHashMap it keeps its first insertion position.
     */
    public final void putExtra(String key, String str) {
        if (str != null) {
            this.extraData.put(key, str);
        }
    }

    /**
     * The map itself must be non-null. Unlike putExtra, putAll does not filter out entries with
     * null values, and it overwrites any keys that are already present.
     */
    public final void putExtras(java.util.Map map) {
        Preconditions.requireNonNull(map);
        this.extraData.putAll(map);
    }
}
