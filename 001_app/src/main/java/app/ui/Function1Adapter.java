/*
 * Holds many one-argument functions in a single Function1, where the kind fixed at construction
 * picks what invoke does with its argument. Kinds 0 to 15 pass the argument to
 * BundleUtils2.dispatchEvent together with the shared SessionFlags instance, one of its delegate
 * fields, the delegatedProperties array and an index, and then return Unit. Kind 16 adds a
 * placeholder component to a collector. Kinds 19 to 24 convert the argument and return the result,
 * while kinds 17 and 18 and any other value do nothing and return Unit.
 */
package app.ui;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class Function1Adapter extends LambdaBase implements Function1 {
	public final int kind;

	/**
	 * Passes 1 to the base class, the same number of arguments that invoke takes.
	 */
	public Function1Adapter(int kind) {
		super(1);
		this.kind = kind;
	}

	@Override
	public Object invoke(Object arg1) {
		switch (kind) {
		// Each case fetches the shared instance anew and passes the same number as the one in its
		// delegate field name; kind 2, for example, uses flagDelegate32 and 32.
		case 0:
			SessionFlags flags = BundleUtils2.getSharedInstance();
			ExifKey k = flags.flagDelegate82;
			ExifTag[] props = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags, arg1, k, props, 82);
			break;
		case 1:
			SessionFlags flags1 = BundleUtils2.getSharedInstance();
			ExifKey k1 = flags1.flagDelegate83;
			ExifTag[] props1 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags1, arg1, k1, props1, 83);
			break;
		case 2:
			SessionFlags flags2 = BundleUtils2.getSharedInstance();
			ExifKey k2 = flags2.flagDelegate32;
			ExifTag[] props2 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags2, arg1, k2, props2, 32);
			break;
		case 3:
			SessionFlags flags3 = BundleUtils2.getSharedInstance();
			ExifKey k3 = flags3.flagDelegate65;
			ExifTag[] props3 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags3, arg1, k3, props3, 65);
			break;
		case 4:
			SessionFlags flags4 = BundleUtils2.getSharedInstance();
			ExifKey k4 = flags4.flagDelegate66;
			ExifTag[] props4 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags4, arg1, k4, props4, 66);
			break;
		case 5:
			SessionFlags flags5 = BundleUtils2.getSharedInstance();
			ExifKey k5 = flags5.flagDelegate84;
			ExifTag[] props5 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags5, arg1, k5, props5, 84);
			break;
		case 6:
			SessionFlags flags6 = BundleUtils2.getSharedInstance();
			ExifKey k6 = flags6.flagDelegate85;
			ExifTag[] props6 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags6, arg1, k6, props6, 85);
			break;
		case 7:
			SessionFlags flags7 = BundleUtils2.getSharedInstance();
			ExifKey k7 = flags7.flagDelegate69;
			ExifTag[] props7 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags7, arg1, k7, props7, 69);
			break;
		case 8:
			SessionFlags flags8 = BundleUtils2.getSharedInstance();
			ExifKey k8 = flags8.flagDelegate70;
			ExifTag[] props8 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags8, arg1, k8, props8, 70);
			break;
		case 9:
			SessionFlags flags9 = BundleUtils2.getSharedInstance();
			ExifKey k9 = flags9.flagDelegate71;
			ExifTag[] props9 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags9, arg1, k9, props9, 71);
			break;
		case 10:
			SessionFlags flags10 = BundleUtils2.getSharedInstance();
			ExifKey k10 = flags10.flagDelegate72;
			ExifTag[] props10 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags10, arg1, k10, props10, 72);
			break;
		case 11:
			SessionFlags flags11 = BundleUtils2.getSharedInstance();
			ExifKey k11 = flags11.flagDelegate73;
			ExifTag[] props11 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags11, arg1, k11, props11, 73);
			break;
		case 12:
			SessionFlags flags12 = BundleUtils2.getSharedInstance();
			ExifKey k12 = flags12.flagDelegate2;
			ExifTag[] props12 = SessionFlags.delegatedProperties;
			// Kind 12 takes the lowest index, 2; the list is not in index order.
			BundleUtils2.dispatchEvent(flags12, arg1, k12, props12, 2);
			break;
		case 13:
			SessionFlags flags13 = BundleUtils2.getSharedInstance();
			ExifKey k13 = flags13.flagDelegate154;
			ExifTag[] props13 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags13, arg1, k13, props13, 154);
			break;
		case 14:
			SessionFlags flags14 = BundleUtils2.getSharedInstance();
			ExifKey k14 = flags14.flagDelegate155;
			ExifTag[] props14 = SessionFlags.delegatedProperties;
			BundleUtils2.dispatchEvent(flags14, arg1, k14, props14, 155);
			break;
		case 15:
			SessionFlags flags15 = BundleUtils2.getSharedInstance();
			ExifKey k15 = flags15.flagDelegate291;
			ExifTag[] props15 = SessionFlags.delegatedProperties;
			// Kind 15 takes the highest index, 291.
			BundleUtils2.dispatchEvent(flags15, arg1, k15, props15, 291);
			break;
		case 16:
			ComponentCollector collector = (ComponentCollector)arg1;
			// A null collector fails here, before the component is built.
			Preconditions.checkNotNull(collector);
			PlaygroundLabelPairComponent component = new PlaygroundLabelPairComponent();
            // Both labels are set before the component is published.
            component.primaryLabel = "No playground demos found.";
            component.secondaryLabel = "Demos can be added via PlaygroundDemoGroupProvider ULStatic bindings.";
            // store fence after initializing the component
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            collector.addComponent(component, null);
			break;
		case 19:
			Operator2 operator2 = (Operator2)arg1;
			Preconditions.checkNotNull(operator2);
			// Returns the wrapped value itself, not Unit.
			return operator2.value;
		case 20:
			Map.Entry entry = (Map.Entry)arg1;
			Preconditions.checkNotNull(entry);
			Object key = entry.getKey();
			Object value = entry.getValue();
			// String.valueOf turns a null key or value into "null"; an entry a to 1 gives "a: 1".
			return String.valueOf(key) + ": " + String.valueOf(value);
		case 21:
			String text = (String)arg1;
			Preconditions.checkNotNull(text);
			// Only non-null text reaches sanitizeText.
			return BadgeFormatter.sanitizeText(text);
		case 22:
			Pair2 intValues = (Pair2)arg1;
			Preconditions.checkNotNull(intValues);
			// Both halves are cast to String, so a pair ("w", "3") gives "w=3".
			return StringUtils2.concat3((String)intValues.first, "=", (String)intValues.second);
		case 23:
			ItemKey2 itemKey = (ItemKey2)arg1;
			Preconditions.checkNotNull(itemKey);
			return itemKey.name();
		case 24:
			// Any Number is cut to its low byte and printed as two lowercase hex digits: 255 gives
			// "ff" and 300 gives "2c".
			Object[] value2 = { Byte.valueOf(((Number)arg1).byteValue()) };
			return String.format("%02x", Arrays.copyOf(value2, 1));
		}
		// Kinds 0 to 16 break to here; kinds 17 and 18 and unknown kinds arrive directly.
		return Unit.INSTANCE;
	}
}
