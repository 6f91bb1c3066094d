/*
 * Plain holder for a post's cache, repository, state stream, id and callback. loading is volatile,
 * so a write on one thread is seen by others.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;

import kotlin.jvm.functions.Function0;

public final class PostDraftState {

    public ExecutorRef cache;

    public PostViewStateRepository repository;

    public StateStream scope;

    public String postId;

    public volatile boolean loading;

    public Function0 onLoaded;
}
