/*
 * Runnable that shuts down a PdfHolder's renderer under the holder's lock. It marks the holder
 * closed, closes any renderer present and clears the reference, so a second run skips close.
 */
package app.ui;

import android.graphics.pdf.PdfRenderer;

public final class PdfRendererCloser implements Runnable {
    public final PdfHolder closeable;

    public PdfRendererCloser(PdfHolder holder) {
        this.closeable = holder;
    }

    @Override
    public final void run() {
        PdfHolder holder = this.closeable;
        synchronized (holder.lock) {
            holder.closed = true;
            PdfRenderer pdfRenderer = holder.renderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            holder.renderer = null;
        }
    }
}
