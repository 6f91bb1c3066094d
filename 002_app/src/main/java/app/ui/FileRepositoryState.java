/*
 * Mutable holder linking a file repository, a state flow and a no-argument callback.
 */
package app.ui;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;

/** File repository state. */
public final class FileRepositoryState {
    public Function0 callback;
    public HatchFileRepository repository;
    public StateFlow2 flow;
}
