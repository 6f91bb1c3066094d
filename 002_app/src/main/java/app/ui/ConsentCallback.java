/*
 * Permission result listener that forwards outcomes to an optional PlayerState3. Cancel and error
 * both log an event and call onStart, completion calls onStop, grant binds the follow status and
 * linked account, and denial does nothing. A null listener makes every callback a no-op except the
 * view state update in onCancel.
 */
package app.ui;

public final class ConsentCallback implements PermissionResultListener {
    public final FollowStatus context;
    public final ItemRef itemRef;
    public final PlayerState3 listener;
    public final LinkedAccount media;
    public final ConsentView view;

    public ConsentCallback(FollowStatus followStatus, PlayerState3 playerState3, ConsentView consentView, ItemRef itemRef, LinkedAccount linkedAccount) {
        this.listener = playerState3;
        this.media = linkedAccount;
        this.context = followStatus;
        this.view = consentView;
        this.itemRef = itemRef;
    }

    @Override
    public final void onCancel() {
        // Runs before the null check, so the view is updated even with no listener.
        ViewUtils4.setViewState(this.view.getView(), -1617184044, true);
        PlayerState3 playerState3 = this.listener;
        if (playerState3 != null) {
            AnalyticsSessionHelper.requireNonNullFromGraph(this.itemRef.target, 1485341365);
            ResultFactory.logEvent(532857523, "itas-android");
            playerState3.onStart();
        }
    }

    @Override
    public final void onComplete() {
        PlayerState3 playerState3 = this.listener;
        if (playerState3 != null) {
            // The linked account must be set here and in onError, or requireNonNull fails before
            // the listener is called.
            Preconditions.requireNonNull(this.media);
            this.media.getFlag(1748340018, "itas-android");
            playerState3.onStop();
        }
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onError(PermissionError permissionError) {
        PlayerState3 playerState3 = this.listener;
        if (playerState3 != null) {
            LinkedAccount linkedAccount = this.media;
            Preconditions.requireNonNull(linkedAccount);
            // The account's flag lookup must also return non-null, or onStart is not reached.
            Preconditions.requireNonNull(linkedAccount.getFlag(532857523, "itas-android"));
            ResultFactory.logEvent(532857523, "itas-android");
            playerState3.onStart();
        }
    }

    @Override
    public final void onGranted() {
        PlayerState3 playerState3 = this.listener;
        if (playerState3 != null) {
            playerState3.bind(this.context, this.media);
        }
    }
}
