/*
 * Holds a live chat community repository, an interactor and a session manager in public fields
 * that the Application-taking constructor leaves unset.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;

public final class LiveChatViewModelFactory extends ViewModelBase2 {
    public BcnSlideLiveChatCommunityRepository repository;
    public LiveChatInteractor interactor;
    public LiveChatSessionManager sessionManager;

    public LiveChatViewModelFactory(Application application) {
        super(application);
    }
}
