/*
 * DoubleParamWriter subclass adding nothing; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyParserB extends DoubleParamWriter {

    public EmptyParserB() {}

    public EmptyParserB(int i) {}
}
