/*
 * Holds the inbox repository and its paging, state-flow and mutable-state holders as public
 * fields, with no logic.
 */
package app.ui;

import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;

public final class InboxViewState extends BaseViewModel {
    public InboxRepository inboxRepository;
    public PagingDirection inboxPresenter;
    public PagingHolder inboxDataSource;
    public StateFlow2 inboxListener;
    public MutableStateHolder inboxNavigator;
}
