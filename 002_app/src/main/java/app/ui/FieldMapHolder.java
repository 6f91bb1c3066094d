/*
 * Mutable holder implementing CallbackInterface with fields in an insertion-ordered LinkedHashMap.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class FieldMapHolder implements CallbackInterface {
    public LinkedHashMap fields;
}
