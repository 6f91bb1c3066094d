/*
 * Routes a one-argument callback to one of several handlers chosen by the tag fixed at
 * construction, casting wrapped to whatever type that handler expects, so a mismatched pair of tag
 * and wrapped fails with a cast exception. Tags 1 and 2 forward the argument to a commerce page's
 * event holder, while tag 3 ignores the argument and decrements a counter. Tags 5 and 4 change
 * comment-filter and project-topic state. Any other tag handles a numeric argument for the comment
 * filter.
 */
package app.ui

import com.dalnera.commercepage.fragment.CommercePageViewModel
import com.dalnera.projects.domain.ExploreProjectsViewModel

// Single-argument callback whose behaviour is selected by [tag].
class ActionDispatcher(
    val wrapped: Any?,
    val tag: Int,
) : LambdaBase(1), Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (tag) {
            0 -> {
                // A null argument throws here, before the debug counter or the wrapped function is
                // reached.
                val action = p0!!
                if (DebugCounter.enabled) {
                    DebugCounter.counter.incrementAndGet()
                }
                (wrapped as Function1<Any, *>).invoke(action)
            }
            // Both tags behave the same way and pass the argument on unchanged, including null.
            1, 2 -> {
                val model: CommercePageViewModel = (wrapped as CommercePageController).viewModel
                model.events.swapValue(p0)
            }
            3 -> {
                (wrapped as ActiveCounter).count.decrementAndGet()
            }
            5 -> {
                val i = CollectionUtils4.toIndex(p0)
                val mwbCommentFilterViewModel = (wrapped as ViewController2).commentFilter
                val current = mwbCommentFilterViewModel.listCommands.current()
                val trueValue = CollectionUtils4.trueValue()
                // While listCommands already holds the true value, further taps are ignored; the
                // non-header path below sets it, so only one edit can start until something else
                // resets it.
                if (current == trueValue) {
                    return;
                }
                if (mwbCommentFilterViewModel.showAll) {
                    return;
                }
                // Edits go into a copy, so the list currently shown is untouched until the copy is
                // published through swapValue at the end.
                val copyList = CommentFilterViewModel.copyCurrentList(mwbCommentFilterViewModel)
                val mutedWordItemModel = copyList[i];
                // Header rows do not start an edit: they log with module 6 and launch a filter
                // task with code 47 instead.
                if (mutedWordItemModel is HeaderItem) {
                    val event = mwbCommentFilterViewModel.analytics.logger.createEvent("mwb_muted_words_settings_event")
                    LoggingHelpers.setModule(event, 6)
                    event.log()
                    val scope = ViewModelScopes.scopeOf(mwbCommentFilterViewModel)
                    CoroutineLaunchers.launch(
                        mwbCommentFilterViewModel.dispatcher,
                        FilterTask(mwbCommentFilterViewModel, null, 47),
                        scope
                    )
                    return;
                }
                val payload: Any
                // When disabled, only a Unit signal goes to eventChannel and the list is not
                // changed.
                val liveData = if (mwbCommentFilterViewModel.disabled) {
                    payload = ValueBox(Unit)
                    mwbCommentFilterViewModel.eventChannel
                } else {
                    val event = mwbCommentFilterViewModel.analytics.logger.createEvent("mwb_muted_words_settings_event")
                    LoggingHelpers.setModule(event, 7)
                    event.log()
                    val bkw = mutedWordItemModel as MutedWordItemModel
                    val s = bkw.word
                    val s1 = bkw.replacement
                    val shoppingKey = ShoppingKey()
                    shoppingKey.word = s
                    shoppingKey.replacement = s1
                    // The tapped row is replaced by a ShoppingKey carrying the same word and
                    // replacement, and its position is kept in lastIndex for the else branch
                    // below.
                    copyList[i] = shoppingKey
                    mwbCommentFilterViewModel.lastIndex = i
                    mwbCommentFilterViewModel.currentKey = s1
                    mwbCommentFilterViewModel.listCommands.update(trueValue)
                    payload = copyList
                    mwbCommentFilterViewModel.filterFlow
                }
                liveData.swapValue(payload)
            }
            4 -> {
                val s = p0 as String
                val viewModel = wrapped as ExploreProjectsViewModel
                val topics = viewModel.topics
                // The label stays null when no topic in the current list has the dismissed id, and
                // that null is what the later let block checks.
                val label =
                    ((topics.value as Iterable<*>).find { s == (it as ProjectTopic).id } as ProjectTopic?)?.label
                val event = (viewModel.analyticsHolder.eventLoggerFlow.value as EventLogger)
                    .createEvent("ig_projects_topic_recommendation_dismiss")
                if (event.isSampled()) {
                    event.put("topic", label)
                    EventLogging.logEvent(event)
                }
                val selectedTopics = viewModel.selectedTopics
                // This compare-and-set loop retries until the removal is applied to a value that
                // no other writer changed in the meantime.
                while (true) {
                    val oldValue = selectedTopics.value
                    if (selectedTopics.compareAndSet(oldValue, DataLoader.removeTopic(s, oldValue as Set<*>))) {
                        break
                    }
                }
                while (true) {
                    val oldValue2 = topics.value
                    val list = oldValue2 as List<*>
                    // The list is rebuilt on each retry from the latest value, with collectMatches
                    // given each topic together with the dismissed id.
                    val mutableList = CollectionUtils4.newList()
                    for (topic in list) {
                        FilterHelpers.collectMatches(
                            (topic as ProjectTopic).id,
                            topic,
                            s,
                            mutableList
                        )
                    }
                    if (topics.compareAndSet(oldValue2, ListSnapshots.snapshot(mutableList))) {
                        break
                    }
                }
                viewModel.counters.count.incrementAndGet()
                // The follow-up task is launched only when the dismissed id matched a topic.
                label?.let {
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    CollectionUtils4.launchIn(ExploreProjectsTask(viewModel, it, null, 6), scope)
                }
            }
            else -> {
                (p0 as Number).toInt()
                // Tags other than 0 to 5 land here, and a non-numeric argument throws at the cast
                // above.
                val mwbCommentFilterViewModel = (wrapped as ViewController2).commentFilter
                // A task with code 48 is launched only when lastIndex is -1, meaning no row is
                // currently recorded as being edited.
                if (mwbCommentFilterViewModel.lastIndex == -1) {
                    val event = mwbCommentFilterViewModel.analytics.logger.createEvent("mwb_muted_words_settings_event")
                    LoggingHelpers.setModule(event, 6)
                    event.log()
                    val scope = ViewModelScopes.scopeOf(mwbCommentFilterViewModel)
                    CoroutineLaunchers.launch(
                        mwbCommentFilterViewModel.dispatcher,
                        FilterTask(mwbCommentFilterViewModel, null, 48),
                        scope
                    )
                }
            }
        }
    }
}
