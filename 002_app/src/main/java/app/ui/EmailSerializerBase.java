/*
 * Declares EmailSerializerBase, a final StatelessBase subclass with no fields of its own, shared
 * through the static INSTANCE.
 */
package app.ui;

public final class EmailSerializerBase extends StatelessBase {
    public static final EmailSerializerBase INSTANCE = new EmailSerializerBase(0);

    public EmailSerializerBase() {
    }

    public EmailSerializerBase(int unused) {
    }
}
