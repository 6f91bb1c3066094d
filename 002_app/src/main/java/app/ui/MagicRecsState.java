/*
 * Mutable holder gathering what a MagicRecs row needs: a recs flow, viewer state, its repository,
 * an id and the row state.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;

/** MagicRecs state holder. */
public final class MagicRecsState {
    public RecsFlow flow;
    public RecsViewerState state;
    public MagicWordRecsViewerStateRepository repository;
    public String id;
    public MagicWordRecsRowState rowState;
}
