/*
 * Signals that one or more required fields were absent for a serialized type, and keeps their
 * names in missingFields. Two constructors build the message from the field names and the type's
 * serial name, and the third takes a ready message and a cause.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class MissingFieldException extends ArgumentBase {
    public final List missingFields;

    public MissingFieldException(String missingField, String serialName) {
        super(StringUtils.buildFieldMessage("Field '", missingField, "' is required for type with serial name '", serialName, "', but it was missing"), null);
        Preconditions.requireNonNullValue(serialName);
        // The single name is wrapped in a one-element list, so missingFields is a list in every
        // constructor.
        List singletonList = Collections.singletonList(missingField);
        this.missingFields = singletonList;
    }

    public MissingFieldException(List missingFields, String serialName) {
        super(buildMessage(missingFields, serialName), null);
        this.missingFields = missingFields;
    }

    public MissingFieldException(String message, Throwable cause, List missingFields) {
        super(message, cause);
        Preconditions.requireNonNull(missingFields);
        this.missingFields = missingFields;
    }

    private static String buildMessage(List missingFields, String serialName) {
        Preconditions.checkIndex(serialName, 1);
        StringBuilder sb = new StringBuilder();
        // A list of one uses the singular wording, and any other size, including empty, prints the
        // list's toString. For example, fields a and b with serial name User give "Fields [a, b]
        // are required for type with serial name 'User', but they were missing".
        if (missingFields.size() == 1) {
            sb.append("Field '");
            String field = (String) missingFields.get(0);
            sb.append(field);
            sb.append("' is required for type with serial name '");
            sb.append(serialName);
            String suffix = "', but it was missing";
            sb.append(suffix);
        } else {
            sb.append("Fields ");
            sb.append(missingFields);
            sb.append(" are required for type with serial name '");
            sb.append(serialName);
            String suffix = "', but they were missing";
            sb.append(suffix);
        }
        return sb.toString();
    }
}
