/*
 * Handles a payment-data update whose cursor values hold a request id at slot 1 and a
 * BinderArguments payload at slot 2. When both have those types, feature gate 53 is evaluated and
 * the payload's typed sub-objects are read in a fixed order. After that, a message is logged
 * saying that the update for that request id is dropped. Any other shape of input returns without
 * logging, and null is the only value returned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class GooglePayDataUpdater {
    public static final Object handleGooglePayDataUpdate(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        dispatcher3.getContext();
        Object[] objArr = arrayCursor.values;
        int i = arrayCursor.index;
        // Slots are read relative to arrayCursor.index, so index + 1 and index + 2 must lie inside
        // values.
        Object obj = objArr[i + 1];
        if (obj instanceof String) {
            Object obj2 = objArr[i + 2];
            if (obj2 instanceof BinderArguments) {
                BinderArguments binderArguments = (BinderArguments) obj2;
                FeatureGates.gate(53).evaluate();
                parsed: {
                    // Only a payload of type 25715 is inspected; other types go straight to the
                    // log call.
                    if (binderArguments.type == 25715) {
                        BinderArguments subobject = binderArguments.getSubobject(38);
                        // A missing sub-object at 38 is accepted. A present one must be type 25717
                        // with its primary, secondary, extra and slot-38 values all set, otherwise
                        // the remaining reads are skipped.
                        if (subobject != null) {
                            if (subobject.type != 25717 || subobject.getPrimaryValue() == null || subobject.getSecondaryValue() == null
                                    || subobject.getStringAt(38) == null || subobject.getExtraValue() == null) {
                                break parsed;
                            }
                            subobject.getStringAt(41);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        BinderArguments subobject2 = binderArguments.getSubobject(36);
                        if (subobject2 != null) {
                            // The list sub-object at 36 must be type 25716 when present; any other
                            // type leaves the block before slot 35 is read.
                            if (subobject2.type != 25716) {
                                break parsed;
                            }
                            List nonNullListAt = ViewUtils3.getNonNullListAt(subobject2, 36);
                            ArrayList newCollection = CollectionUtils4.newCollection();
                            // Entries that fail to parse are left out, so the size comparison
                            // below catches any unparsable element. For example, three items with
                            // one rejected give 2 != 3, and the block is left.
                            for (BinderArguments item : (List<BinderArguments>) nonNullListAt) {
                                PaymentMethodEntry entry = PaymentMethodParser.parse(item);
                                if (entry != null) {
                                    newCollection.add(entry);
                                }
                            }
                            if (newCollection.size() != ViewUtils3.getNonNullListAt(subobject2, 36).size()) {
                                break parsed;
                            }
                            subobject2.getStringAt(35);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        BinderArguments subobject3 = binderArguments.getSubobject(35);
                        // The last sub-object counts only when it is type 25714 and its slot 35,
                        // detail and slot 36 values are all present.
                        if (subobject3 != null && subobject3.type == 25714 && subobject3.getStringAt(35) != null && subobject3.getDetailValue() != null
                                && subobject3.getStringAt(36) != null) {
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                }
                // Reached whether the labeled block finished or was left early, as long as both
                // argument types matched.
                FormattedLog.log("UpdateGooglePaySheet",
                        "FrontierGooglePayProvider is absent; dropping payment data update for request %s", obj);
            }
        }
        return null;
    }
}
