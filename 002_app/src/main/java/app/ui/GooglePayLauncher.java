/*
 * Answers a request to start Google Pay by checking the request payload and reporting back through
 * expressions carried in the cursor. Slots 1 and 2 hold request ids, slots 4 and 5 hold two
 * expressions, and slot 7 holds the payload. A labeled block sets isValidRequest: any failed rule
 * breaks out of rejected, and only passing every field check breaks out of accepted. When the
 * slot-5 expression exists, it receives an error value whose code depends on the activity, the ids
 * and the validity. Otherwise the slot-4 expression, if present, receives a plain wrapped value.
 */
package app.ui;

import android.app.Activity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GooglePayLauncher {
    public static final Object handleGooglePayAction(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        BinderContext context = dispatcher3.getContext();
        // getClass() on a null slot 3 throws NullPointerException, so that slot must be filled
        // before any other work happens.
        arrayCursor.values[arrayCursor.index + 3].getClass();
        Object[] values = arrayCursor.values;
        int index = arrayCursor.index;
        Expression expression = (Expression) values[index + 4];
        Expression expression2 = (Expression) values[index + 5];
        // Results are applied through the resolved dispatcher, while the wrapped values are built
        // from the original dispatcher's context.
        Dispatcher3 dispatcher32 = DispatcherResolver.resolve(dispatcher3);
        Object[] objArr = arrayCursor.values;
        int i = arrayCursor.index;
        Object obj = objArr[i + 1];
        String str3 = obj instanceof String ? (String) obj : null;
        Object obj2 = objArr[i + 2];
        String str4 = obj2 instanceof String ? (String) obj2 : null;
        Object obj3 = objArr[i + 7];
        BinderArguments binderArguments2 = obj3 instanceof BinderArguments ? (BinderArguments) obj3 : null;
        FeatureGates.gate(53).evaluate();
        Activity activity = ActivityResolver2.resolveActivity(context.context);
        boolean isValidRequest;
        // Any failed check leaves the "rejected" block and marks the request as invalid.
        accepted: {
            rejected: {
                // The payload must be a BinderArguments of type 25709; a missing payload or any
                // other type is rejected.
                if (binderArguments2 == null || binderArguments2.type != 25709) {
                    break rejected;
                }
                List nonNullListAt = ViewUtils3.getNonNullListAt(binderArguments2, 57);
                AbstractCollection newCollection = CollectionUtils4.newCollection();
                for (BinderArguments item : (List<BinderArguments>) nonNullListAt) {
                    PaymentMethodEntry entry = PaymentMethodParser.parse(item);
                    if (entry != null) {
                        newCollection.add(entry);
                    }
                }
                // An entry that fails to parse shrinks the collection, so any mismatch with the
                // raw list rejects. For example, two raw items with one unparsable give 1 != 2.
                if (newCollection.size() != nonNullListAt.size()) {
                    break rejected;
                }
                String stringAt = binderArguments2.getStringAt(53);
                // When slot 53 is set, it must equal the name of some parsed entry. An empty
                // collection, or reaching the end of the iterator without a match, rejects; the
                // do-while stops at the first match.
                if (stringAt != null) {
                    if (newCollection instanceof Collection && newCollection.isEmpty()) {
                        break rejected;
                    }
                    Iterator it = newCollection.iterator();
                    do {
                        if (!it.hasNext()) {
                            break rejected;
                        }
                    } while (!stringAt.equals(((PaymentMethodEntry) it.next()).name));
                }
                String stringAt2 = binderArguments2.getStringAt(63);
                String stringAt3 = binderArguments2.getStringAt(44);
                String stringAt4 = binderArguments2.getStringAt(45);
                Object object = BinderArguments.getObject(binderArguments2, 49);
                Map map;
                // Only String-to-String entries of the slot-49 map are copied and other entries
                // are dropped; a value that is not a map yields the empty map.
                if (object instanceof Map) {
                    Set entrySet = ((Map) object).entrySet();
                    ArrayList newCollection2 = CollectionUtils4.newCollection();
                    Iterator it2 = entrySet.iterator();
                    while (it2.hasNext()) {
                        Map.Entry nextEntry = CollectionUtils4.nextEntry(it2);
                        Object key = nextEntry.getKey();
                        Object value = nextEntry.getValue();
                        if ((key instanceof String) && (value instanceof String)) {
                            CommonHelpers.addPair(key, value, newCollection2);
                        }
                    }
                    map = MapFactory.copyOf(newCollection2);
                } else {
                    map = EmptyMapHolder.INSTANCE;
                }
                String stringAt5 = binderArguments2.getStringAt(62);
                String stringAt6 = binderArguments2.getStringAt(61);
                // Slot 63 picks the mode. Null or PAYMENT_GATEWAY needs non-blank slots 44 and 45
                // and no values at 62 or 61. DIRECT needs non-blank 62 and 61 with 44 and 45
                // present but empty. Any other mode rejects.
                if (stringAt2 != null && !stringAt2.equals("PAYMENT_GATEWAY")) {
                    if (!stringAt2.equals("DIRECT") || stringAt5 == null || StringUtils2.isBlank(stringAt5) || stringAt6 == null || StringUtils2.isBlank(stringAt6)
                            || !"".equals(stringAt3) || !"".equals(stringAt4)) {
                        break rejected;
                    }
                    // For DIRECT, slot 49 must be absent or an empty map; a non-map value or a map
                    // with entries rejects.
                    Object object2 = BinderArguments.getObject(binderArguments2, 49);
                    if (object2 != null && (!(object2 instanceof Map) || !((Map) object2).isEmpty())) {
                        break rejected;
                    }
                } else if (stringAt3 == null || StringUtils2.isBlank(stringAt3) || stringAt4 == null || StringUtils2.isBlank(stringAt4) || stringAt5 != null
                        || stringAt6 != null) {
                    break rejected;
                }
                binderArguments2.getStringAt(46);
                // The remaining required values are slots 48, 43, 50 and 51 and the named value.
                // If all are set, the further reads run and the request counts as valid; if any is
                // missing, control falls off the end of rejected.
                if (binderArguments2.getStringAt(48) != null && binderArguments2.getNamedValue() != null && binderArguments2.getStringAt(43) != null
                        && binderArguments2.getStringAt(50) != null && binderArguments2.getStringAt(51) != null) {
                    binderArguments2.getStringAt(52);
                    Checks.checkNotNull(binderArguments2.getFieldAt(35));
                    Checks.checkNotNull(binderArguments2.getFieldAt(36));
                    binderArguments2.getBooleanAt(40, false);
                    binderArguments2.getStringAt(38);
                    binderArguments2.getBooleanAt(41, false);
                    binderArguments2.getBooleanAt(55, false);
                    Checks.checkNotNull(binderArguments2.getFieldAt(54));
                    binderArguments2.getBooleanAt(58, false);
                    binderArguments2.getBooleanAt(56, false);
                    Checks.checkNotNull(binderArguments2.getFieldAt(59));
                    binderArguments2.getBooleanAt(65, false);
                    binderArguments2.getBooleanAt(66, false);
                    binderArguments2.getStringAt(67);
                    binderArguments2.getStringAt(68);
                    Checks.checkNotNullMap(map);
                    isValidRequest = true;
                    break accepted;
                }
            }
            // Reached by every break out of rejected and by falling off its end.
            isValidRequest = false;
        }
        boolean hasRequestIds = str3 != null && str4 != null;
        if (expression2 != null) {
            // NOT_SUPPORTED needs a resolved activity, both request ids and a valid request; any
            // missing piece gives INVALID_REQUEST. For example, a valid payload without an
            // activity yields INVALID_REQUEST.
            String errorCode = activity != null && hasRequestIds && isValidRequest ? "NOT_SUPPORTED" : "INVALID_REQUEST";
            WrappedValue newWrappedValue = MiscUtils.newWrappedValue(context);
            newWrappedValue.setErrorCode(errorCode);
            newWrappedValue.setMessage("Google Pay cannot be launched.", 2);
            ViewHelper.applyToViewState(dispatcher32, newWrappedValue, expression2);
            return null;
        }
        // The slot-4 expression is used only when no slot-5 expression is present, and it receives
        // a wrapped value with no error code or message.
        if (expression != null) {
            ViewHelper.applyToViewState(dispatcher32, MiscUtils.newWrappedValue(context), expression);
            return null;
        }
        return null;
    }
}
