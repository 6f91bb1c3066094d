package com.dalnera.barcelona.feed.viewmodel

import X.CoroutineScopeHolder
import X.Job
import X.StateFlowProvider
import com.dalnera.barcelona.feed.welcomecard.WelcomeCardNuxRepository
import com.dalnera.common.session.UserSession

/**
 * Welcome Card NUX use case.
 *
 * Exposes the repository's card state as [cardFlow] and lets callers
 * trigger a fetch through [prefetchCard].
 */
class WelcomeCardUseCase(
  val repository: WelcomeCardNuxRepository,
  val userSession: UserSession,
  val callback: CoroutineScopeHolder,
) {

  var cardFlowJob: Job? = null

  var dismissed = false

  /** Shared card state flow produced by the repository. */
  val cardFlow: StateFlowProvider = repository.cardState

  /** Fetches the welcome card; the result is published through [cardFlow]. */
  suspend fun prefetchCard() {
    // Returns without a request once the repository is disabled or already holds a card; the card
    // it returns is not used here.
    repository.fetchWelcomeCard()
  }

}
