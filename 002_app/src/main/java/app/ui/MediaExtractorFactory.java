/*
 * Configures extractor creation and builds extractor arrays, either in general or for a URI with
 * its headers. DEFAULT is DefaultMediaExtractors.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;

public interface MediaExtractorFactory {
    MediaExtractorFactory DEFAULT = new DefaultMediaExtractors();

    void setFlags(int flags);

	void setListener(ExtractorFactory listener);

	@Deprecated
	void setFragmented(boolean fragmented);

	ResultBuffer[] createExtractors();

	ResultBuffer[] createExtractorsFor(Uri uri, Map headers);

}
