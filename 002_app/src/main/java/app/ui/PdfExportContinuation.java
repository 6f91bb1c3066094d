/*
 * Holds the state of a suspended PDF export so exportToPdf can continue where it stopped when
 * resumed.
 */
package app.ui;

import com.meta.hatch.ui.fileviewer.actions.HatchFileHtmlPdfExporter;

public final class PdfExportContinuation extends ContinuationImpl3 {
    public int stateFlags;
    public float floatA;
    public float floatB;
    public float floatC;
    public Object objectA;
    public Object objectB;
    public Object objectC;
    public int intA;
    public int intB;
    public final HatchFileHtmlPdfExporter exporter;
    public Object objectD;
    public Object resultValue;

    public PdfExportContinuation(HatchFileHtmlPdfExporter exporter, Continuation continuation) {
        super(continuation);
        this.exporter = exporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit of stateFlags before re-entering exportToPdf, with nulls for all
        // but the exporter and this frame, follows the Kotlin suspend-function resume convention.
        this.stateFlags |= Integer.MIN_VALUE;
        return HatchFileHtmlPdfExporter.exportToPdf(null, null, this.exporter, null, this);
    }
}
