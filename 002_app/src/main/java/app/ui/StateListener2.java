/*
 * Forwards a player's position and state changes to the controller's callbacks, but only while
 * that player is still the controller's current player, so events from a replaced player are
 * dropped.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StateListener2 implements PlayerStateListener {
    public final PlayerController controller;
    public final PlayerInterface expected;

    public StateListener2(PlayerInterface playerInterface, PlayerController playerController) {
        this.expected = playerInterface;
        this.controller = playerController;
    }

    @Override
    public final void onPositionChanged(long j) {
        PlayerController playerController = this.controller;
        if (this.expected == playerController.currentPlayer) {
            Function1 function1 = playerController.positionCallback;
            RecipientHolder recipientHolder = playerController.recipientHolder;
            if (recipientHolder != null) {
                // Positions are mapped through recipientHolder when one is set and passed on
                // unchanged otherwise.
                j = recipientHolder.mapPosition(j);
            }
            function1.invoke(j);
        }
    }

    @Override
    public final void onStateChanged(PlayerState playerState, PlayerState playerState2) {
        PlayerController playerController = this.controller;
        if (this.expected == playerController.currentPlayer) {
            if (playerState2 == PlayerState.READY) {
                // Reaching READY clears the pending load request before the state callback runs.
                playerController.loadState.pendingRequest = null;
            }
            playerController.stateCallback.invoke(playerState, playerState2);
        }
    }
}
