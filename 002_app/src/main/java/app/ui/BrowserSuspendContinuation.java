/*
 * Resumes one of five suspended calls picked by kind. Each branch saves the incoming result in a
 * field, sets the sign bit of index, and calls its target again with this continuation. The three
 * typed constructors fix kind to 1, 2 or 4 and store the target in second, dep or controller. The
 * generic constructor stores its value in holder, which kinds 0 and 3 read.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsFirstPageCache;
import com.dalnera.barcelona.profile.cards.data.ProfileCardsPagingSource;
import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class BrowserSuspendContinuation extends ContinuationImpl3 {
    public int savedInt;
    public int index;
    public Object fifth;
    public Object fourth;
    public final int kind;
    public Object second;
    public Object dep;
    public Object controller;
    public Object holder;

    public BrowserSuspendContinuation(ProfileCardsPagingSource value, Continuation t) {
        super(t);
        this.kind = 1;
        this.second = value;
    }
    public BrowserSuspendContinuation(FxIgUnifiedWhatsappUpsellBaseImpl value, Continuation t) {
        super(t);
        this.kind = 2;
        this.dep = value;
    }
    public BrowserSuspendContinuation(HatchBrowserController value, Continuation t) {
        super(t);
        this.kind = 4;
        this.controller = value;
    }
    /**
     * The default branch reads controller, which this constructor leaves null, so it is meant for
     * kinds 0 and 3. Those kinds cast holder.
     */
    public BrowserSuspendContinuation(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.holder = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Case order does not matter in a Java switch. The default branch handles kind 4 from the
        // controller constructor and any unlisted value. Kind 1 stores its result in dep and keeps
        // its target in second, so the target survives each resume.
        switch (this.kind) {
            default:
                this.fourth = result;
                this.index |= Integer.MIN_VALUE;
                return HatchBrowserController.open((HatchBrowserController) this.controller, this, null, null, null);
            case 3:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return AICoachViewModel.load(null, (AICoachViewModel) this.holder, null, this);
            case 2:
                this.fifth = result;
                this.index |= Integer.MIN_VALUE;
                return ((FxIgUnifiedWhatsappUpsellBaseImpl) this.dep).fetch(null, null, null, null, null, this);
            case 1:
                this.dep = result;
                this.index |= Integer.MIN_VALUE;
                return ((ProfileCardsPagingSource) this.second).load(null, this);
            case 0:
                this.fourth = result;
                this.index |= Integer.MIN_VALUE;
                return ((MagicWordRecsFirstPageCache) this.holder).fetch(null, this, null, null, 0);
        }
    }
}
