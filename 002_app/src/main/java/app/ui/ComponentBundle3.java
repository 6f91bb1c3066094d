/*
 * Holds three references given at construction; the constructor takes source first, then reader
 * and writer.
 */
package app.ui;

public final class ComponentBundle3 implements BinderComponent {
    public final BinderArguments reader;
    public final Expression writer;
    public final BinderContext source;

    public ComponentBundle3(BinderContext source, BinderArguments reader, Expression writer) {
        this.reader = reader;
        this.writer = writer;
        this.source = source;
    }
}
