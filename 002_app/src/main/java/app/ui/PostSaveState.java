/*
 * Plain mutable holder for a save: session, completion callback, launch scope, repository, the
 * active job and a retry count.
 */
package app.ui;

import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class PostSaveState {

    public UserSession session;

    public Function0 onDone;

    public LaunchScope scope;

    public PostSingleThreadRepository repository;

    public ActiveJob result;

    public int retryCount;
}
