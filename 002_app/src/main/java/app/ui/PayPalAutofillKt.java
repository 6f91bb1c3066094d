/*
 * Prepares PayPal-related autofill unless a gated flag is enabled. It maps card and billing fields
 * from the form settings and the payment state and merges them through MapUtil. When the PayPal
 * extension is registered and a card number was found, it marks the navigation to show the
 * checkout intent.
 */
package app.ui;

import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;

import java.util.LinkedHashMap;

public abstract class PayPalAutofillKt {
    public static final void autofillPayPal(FormContext formContext, InspectorState inspectorState, PaymentState paymentState, NavigationBuilder navigationBuilder) {
        // An enabled flag for the config's key stops all work, field mapping included.
        if (GatedFlagCheck.isFlagEnabledForKey(inspectorState, inspectorState.getState(true).config.keyName, true)) {
            return;
        }
        ExtensionRegistry extensionRegistryGet = ExtensionRegistry.INSTANCE;
        boolean z;
        if (extensionRegistryGet != null) {
            IABBwPayPalExtension extension = extensionRegistryGet.extension;
            z = extension != null;
        } else {
            z = false;
        }
        java.util.Set set = PaymentFieldType.CC_FIELDS;
        FormState3 formState3 = inspectorState.settingsSource;
        LinkedHashMap linkedHashMapBuildMap = FieldMapper.mapFields(formState3, paymentState, set);
        MapUtil.buildMap(formContext, inspectorState, FieldMapper.mapFields(formState3, paymentState, PaymentFieldType.BILLING_FIELDS), linkedHashMapBuildMap);
        // The extra is set only when the extension exists, the cc-number entry is non-empty and a
        // navigation builder was passed.
        if (z) {
            String stringFromMap = ObjectHelpers.getStringFromMap("cc-number", linkedHashMapBuildMap);
            if (stringFromMap != null && stringFromMap.length() > 0 && navigationBuilder != null) {
                navigationBuilder.setExtra("show_intent_for_paypal_checkout", ComposeUtils.emptyValue());
            }
        }
    }
}
