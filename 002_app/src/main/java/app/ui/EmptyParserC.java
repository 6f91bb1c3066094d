/*
 * DoubleParamWriter subclass adding nothing; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyParserC extends DoubleParamWriter {

    public EmptyParserC() {}

    public EmptyParserC(int i) {}
}
