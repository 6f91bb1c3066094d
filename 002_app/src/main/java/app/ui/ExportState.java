/*
 * Plain mutable holder for an export's scope, output file, encoder, suspend block, progress state
 * and cancel callback.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ExportState {

    public LaunchScope scope;

    public File outputFile;

    public MediaEncoder encoder;

    public SuspendBlock muxer;

    public AttachmentState2 progress;

    public Function0 onCancel;
}
