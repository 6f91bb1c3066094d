/*
 * Final FontFormat subclass that declares no fields, constructors or methods of its own.
 */
package app.ui;

public final class FontFormatVariant extends FontFormat {
}
