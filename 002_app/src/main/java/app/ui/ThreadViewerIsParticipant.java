/*
 * Singleton named condition whose constructor sets the parent's name, then performs a volatile
 * write so that the name assignment is ordered before it.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadViewerIsParticipant extends NamedCondition {
    public static final ThreadViewerIsParticipant INSTANCE = new ThreadViewerIsParticipant();

    public ThreadViewerIsParticipant() {
        super.name = "INSTAGRAM_DIRECT_THREAD_VIEWER_IS_PARTICIPANT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
