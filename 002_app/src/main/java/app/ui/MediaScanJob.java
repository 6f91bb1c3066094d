/*
 * Pairs a scanner job service with a set of JobParameters in two final fields. The constructor
 * takes the parameters first.
 */
package app.ui;

import android.app.job.JobParameters;

import com.dalnera.gallery.scanner.MediaScannerJobService;

public final class MediaScanJob {
    public final MediaScannerJobService service;

    public final JobParameters params;

    public MediaScanJob(JobParameters jobParameters, MediaScannerJobService mediaScannerJobService) {
        this.service = mediaScannerJobService;
        this.params = jobParameters;
    }
}
