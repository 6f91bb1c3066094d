package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Function to convert array, collection and so on into a collection.
 */
public abstract class SpreadHelper {
	/**
	 * Extracts elements of {@code o} into {@code target}.
	 * 
	 * @param o object
	 * @param target collection
	 */
	public static void spreadInto(Object o, ArrayList target) {
		// A null source adds nothing and does not throw.
		if (o == null) {
			return;
		}

		// Object[] matches any array of references, but primitive arrays such as int[] fall
		// through to the exception.
		if (o instanceof Object[]) {
			Object[] array = (Object[]) o;
			int numElements = array.length;
			if (numElements > 0) {
				// Empty arrays are skipped; otherwise capacity grows once before the bulk add.
				target.ensureCapacity(target.size() + numElements);
				Collections.addAll(target, array);
			}
		} else if (o instanceof Collection) {
			// Collection is tested before Iterable so the bulk addAll path is used.
			target.addAll((Collection) o);
		} else if (o instanceof Iterable) {
			for (Object e : (Iterable) o) {
				target.add(e);
			}
		} else if (o instanceof Iterator<?>) {
			// The iterator is consumed and can't be read again by the caller.
			for (Iterator i = (Iterator<?>) o; i.hasNext();) {
				target.add(i.next());
			}
		} else {
			throw new UnsupportedOperationException(
				"Don't know how to spread " + o.getClass());
		}
	}
}
