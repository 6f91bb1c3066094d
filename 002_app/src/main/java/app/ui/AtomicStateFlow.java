/*
 * Joins reading and publishing a value with accept, which takes an expected value and an update.
 * emitIfAccepted passes accept a FeedState4 built from the config and state, and buildCurrentState
 * builds a NavBarState from the repository's current votes map.
 */
package app.ui;

import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;

import redex.$StoreFenceHelper;

public interface AtomicStateFlow extends StateFlow2, SourceEmitter {
  boolean accept(Object expected, Object update);

  @Override
  Object getValue();

  void publish(Object value);

  static NavBarState buildCurrentState(CommunityVotingRepository repository, String str) {
    return repository.buildState(str, (java.util.Map) repository.votes.getValue());
  }

  static boolean emitIfAccepted(FeedConfig config, FeedState4 state,
      Object expected, AtomicStateFlow flow) {
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return flow.accept(expected, FeedState4.create(
        null, config, state, null,
        null, 503));
  }
}
