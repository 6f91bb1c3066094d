/*
 * Resumes one of four suspending calls, selected by the fixed type: 0 calls fetchCards, 1 calls
 * loadHistory, 2 calls waitForPage, and any other value calls updateCart. Each branch stores the
 * result and sets the sign bit of stateFlags. It then re-enters its call with this object as the
 * continuation and returns what that call returns.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryDao;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;

public final class ShoppingCartContinuation extends ContinuationImpl3 {
    public int savedIndex;
    public int stateFlags;
    public long scope;
    public Object state;
    public final int type;
    public Object cartRepository;
    public Object owner;

    /**
     * This is the only constructor that fills cartRepository, which the update branch reads, so
     * any type other than 0 to 2 needs this one.
     */
    public ShoppingCartContinuation(HatchShoppingCartRepository repository, Completion completion) {
        super(completion);
        this.type = 3;
        this.cartRepository = repository;
    }

    /**
     * Types 0 to 2 cast owner to the matching receiver: CommunityCardsRepository,
     * SessionHistoryDao or HatchBrowserController.
     */
    public ShoppingCartContinuation(Object owner, Completion completion, int type) {
        super(completion);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    this.owner = result;
                    this.stateFlags |= Integer.MIN_VALUE;
                    return HatchShoppingCartRepository.updateCart((HatchShoppingCartRepository) this.cartRepository, null, this);
                }
                this.state = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchBrowserController.waitForPage((HatchBrowserController) this.owner, this, 0L);
            }
            this.state = result;
            this.stateFlags |= Integer.MIN_VALUE;
            return SessionHistoryDao.loadHistory((SessionHistoryDao) this.owner, null, this, 0);
        }
        this.state = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return ((CommunityCardsRepository) this.owner).fetchCards(this);
    }
}
