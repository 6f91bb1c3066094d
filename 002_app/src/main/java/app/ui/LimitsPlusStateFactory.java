/*
 * Builds a LimitsPlusViewModel around the session's LimitsPlusRepository. Its starting params hold
 * the default status, count 0 and timestamp 0, and are exposed as a mutable state plus a holder
 * created from that state. userSession must be set before createViewModel is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;

import redex.$StoreFenceHelper;

public final class LimitsPlusStateFactory extends BaseRequest2 {
   public UserSession userSession;

   @Override
   public final BaseViewModel createViewModel() {
      LimitsPlusRepository repository = LimitsPlusRepository.forSession(this.userSession);
      Preconditions.checkIndex(repository, 0);
      LimitsPlusViewModel viewModel = new LimitsPlusViewModel();
      viewModel.repository = repository;
      Integer status = Constants2.DEFAULT_VALUE;
      LimitsPlusParams params = new LimitsPlusParams();
      params.status = status;
      params.count = 0;
      params.timestamp = 0L;
      MutableState state = ContextUtils.wrapState(params);
      viewModel.state = state;
      // The holder is created from the same state object assigned just above.
      viewModel.stateHolder = HashUtils3Holder.createHolder(state);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return viewModel;
   }
}
