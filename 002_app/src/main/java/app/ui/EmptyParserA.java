/*
 * DoubleParamWriter subclass adding nothing; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyParserA extends DoubleParamWriter {

    public EmptyParserA() {}

    public EmptyParserA(int i) {}
}
