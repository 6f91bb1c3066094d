/*
 * DoubleParamWriter subclass adding nothing; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyParserD extends DoubleParamWriter {

    public EmptyParserD() {}

    public EmptyParserD(int i) {}
}
