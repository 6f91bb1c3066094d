/*
 * Runs one of ten deferred actions chosen by kind, casting target and argument to whatever types
 * that branch needs, so each caller must pair a kind with matching objects or the cast throws.
 * Several branches hand a ComposeScopeKey to a navigation or reader handler. The others toggle an
 * item in a collection, file a report on the current thread, send the thread's draft, or submit a
 * poll. Flow state is always changed with the same retry loop: read the current value, build a
 * copy, and call accept(current, copy) again until it succeeds.
 */
package app.ui

import android.app.Activity
import com.dalnera.barcelona.messaging.chat.data.ChatRepository
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel
import com.dalnera.common.session.UserSession

/**
 * Deferred callback; [kind] selects which chat or UI action runs against [target] and [argument].
 */
class TypedChatAction(
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
    @JvmField val target: Any?,
) : LambdaBase(0), () -> Any? {
  /**
   * Returns Unit for kinds 0 through 9, including the early exit in kind 5, and null for any other
   * kind.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // The target must be a FolderNavigationHost, and its navigationHost is bound rather than
        // the target itself; kinds 8 and 9 pass the target directly.
        val host = (target as FolderNavigationHost).navigationHost
        NavigationHelper.bindReader(argument as ComposeScopeKey, host)
      }
      1 -> {
        // Kinds 1 and 2 take the same path: the key goes to the provider's logger.
        val logger = (target as ReaderSheetProvider).logger
        logger.handleReader(argument as ComposeScopeKey)
      }
      2 -> {
        val logger = (target as ReaderSheetProvider).logger
        logger.handleReader(argument as ComposeScopeKey)
      }
      3 -> {
        val navigator = (target as CityBadgeCardSheetProvider).navigator
        navigator.handleReader(argument as ComposeScopeKey)
      }
      4 -> {
        val params = target as MessageSendParams
        val itemName = (argument as ItemNameHolder).itemName
        val session = params.session
        val module = params.module
        val text = params.text
        // Runs before the event is built and before the toggle, so anything it throws stops both.
        CollectionHelpers.validateSendArgs(session, module, text)
        val event = SessionProvider.newEvent(module, session)
        // Only the logging fields depend on sampling; the toggle below runs either way.
        if (ObjectHelpers.isSampled(event)) {
          ViewHelpers.logModuleName(event, module)
          FieldHelpers.setStringField(event, ActionName.SEND_MESSAGE, text)
        }

        val flow = params.flow
        // Toggle the item: drop it when present, otherwise add it; retry until the update wins.
        do {
          // If another writer changes the flow between this read and accept, accept returns false
          // and the loop rebuilds the list from the fresh value, so no concurrent change is
          // overwritten.
          val current = flow.getValue()
          val state = current as CollectionState
          val items = state.items
          // Removal drops every equal entry: items [a, b, a] with itemName a leave [b].
          val updated = if (items.contains(itemName)) {
            val remaining = CollectionHelpers.newArrayList()
            for (item in items) {
              if (itemName != item) {
                remaining.add(item)
              }
            }
            remaining
          } else {
            ListEdits.prependItem(itemName, items)
          }
          // Every field except items is carried over unchanged into the new state.
          val snapshot = ListSnapshots.copyOf(updated)
          val hasMore = state.hasMore
          val tab = state.tab
          val loading = state.loading
          val error = state.error
          val count = state.count
        } while (!flow.accept(current, CollectionState.copy(state.cursor, tab, snapshot, count, hasMore, loading, error)))
      }
      5 -> {
        val logger = target as SharedContentLogger
        val activity = argument as Activity
        // The chain is created before the state is read and is handed to the integrity callback
        // when the request is built.
        val chain = ResultFactory.createChain(720)
        val state = logger.stateFlow.getValue() as ThreadUiState
        // While the name is loading, nameText is the user id. Otherwise the contact's id is used,
        // and with no contact the action ends here without logging or reporting.
        val userId = if (state.isLoadingName) {
          state.nameText
        } else {
          val contact = state.contact ?: return Unit
          contact.getId()
        }
        // A null user id skips both the event and the report request.
        if (userId != null) {
          val session = logger.session
          val module = logger.context
          val threadId = state.threadId
          CollectionHelpers.validateSendArgs(session, module, threadId)
          val event = SessionProvider.newEvent(module, session)
          if (ObjectHelpers.isSampled(event)) {
            ViewHelpers.logModuleName(event, module)
            event.setStringValue(ActionName.ACTION, "action")
            ComposeLambdaFactory.runAction(event, EntryPoint.ENTRY, threadId)
          }

          val delegate = logger.delegate
          val type = state.type
          // Thread type is compared by identity. Community groups and groups both report the
          // thread as a group thread keyed by threadId. Every other type reports a direct thread
          // keyed by threadId, "_" and userId.
          val request = if (type === ThreadType.TH_COMMUNITY_GROUP) {
            val delegateSession = delegate.session
            // The account is looked up and attached only when userId is a numeric string.
            val account = userId.toLongOrNull()?.let { UserCache.forSession(delegateSession).getByPk(it) }
            val created = SessionScopedFactory.createUnchecked(activity, delegate.context, delegateSession, ReportSurface.THREAD, ReportTarget.GROUP_THREAD, threadId)
            if (account != null) {
              created.linkedAccount = account
            }
            created
          } else if (type === ThreadType.GROUP) {
            val delegateSession = delegate.session
            SessionScopedFactory.createUnchecked(activity, delegate.context, delegateSession, ReportSurface.THREAD, ReportTarget.GROUP_THREAD, threadId)
          } else {
            val delegateSession = delegate.session
            val account = userId.toLongOrNull()?.let { UserCache.forSession(delegateSession).getByPk(it) }
            val delegateContext = delegate.context
            val reportKey = TextHelpers.concat(threadId, "_", userId)
            val created = SessionScopedFactory.createUnchecked(activity, delegateContext, delegateSession, ReportSurface.THREAD, ReportTarget.DIRECT_THREAD, reportKey)
            if (account != null) {
              created.linkedAccount = account
            }
            created
          }
          // These fields are set after the request is created and before createRequest and
          // dispatch, so both calls see them.
          request.shouldPerformAction = true
          request.callback = IntegrityCallbackWrapper(delegate, chain, userId, 0)
          request.threadId = threadId
          ModelFactories.createRequest(request)
          ReportRequest.dispatch(request)
        }
      }
      6 -> {
        // The hash of this instance's key is passed to the sender below.
        val instance = SessionFactory.INSTANCE.create(ExperimentHolder.get(), argument as UserSession)
        val model = target as ThreadViewModel
        val instanceKeyHash = HashUtils.hashOf(instance.getInstanceKey())
        val state = ThreadViewModel.threadState(model)
        val draft = state.draft
        // With no draft, nothing is logged, sent or cleared.
        if (draft != null) {
          val params = model.params
          val threadId = state.threadId
          // The recipient name comes from the first participant.
          val recipientName = state.participants.first.name
          val threadKey = ThreadViewModel.threadKey(model)
          val session = params.session
          val module = params.module
          val text = draft.getText()
          val messageKind = MessageKind.TEXT
          StringResolver.publishEvent(session, module, text)
          val event = SessionProvider.newEventForThread(module, session)
          if (ObjectHelpers.isSampled(event)) {
            event.setNavChain(ChatEventHelpers.createNavChain(event, module))
            ChatEventHelpers.logSendFields(EventType.SEND, messageKind, event, threadId, text)
            event.logEvent()
          }

          val repository = params.repository
          // This cast happens after the send event is logged, so a draft of another type throws
          // after logging and before anything is sent.
          val textDraft = draft as TextDraft
          val name = textDraft.name
          val id = textDraft.id
          val extra = textDraft.extra
          val sender = MessageSenderFactory.create(repository.source)
          val sendType = Constants.SEND_TYPE
          val repositoryThreadKey = ChatRepository.threadKey(repository, null)
          val recipientKey = ComposeUtils.toKey(recipientName)
          val enabled = DraftState.isEnabled(repository)
          sender.send(threadKey, null, null, repositoryThreadKey, sendType, instanceKeyHash, id, recipientKey, null, text, null, name, null, extra, null, null,
              null, null, null, null, null, null, null, null, false, enabled)

          // Clear the composer text; retry until the update wins.
          val stateFlow = model.threadStateFlow
          // The composer is cleared only after send returns; an exception from send leaves the
          // text in place.
          do {
            val current = stateFlow.getValue()
            val threadState = current as ThreadState
          } while (!stateFlow.accept(current, ThreadState.copyWith(ComposeHelpers.emptyText(), threadState)))
        }
      }
      7 -> {
        val poll = target as PollState
        val onSent = argument as Function0<*>
        val flow = poll.flow
        // Proceeds only when no submit is running and the poll allows one, so a repeated tap
        // during a submit does nothing.
        if (!(flow.getValue() as PollData).isSubmitting && (flow.getValue() as PollData).canSubmit) {
          // Mark the poll as submitting.
          do {
            val current = flow.getValue()
          } while (!flow.accept(current, PollData.copy(current as PollData, null, null, 415, false, true, false, false)))

          val session = poll.session
          val logName = ObjectHelpers.newSearchLogName("ig_text_feed_slide_chat")
          val threadId = poll.threadId
          val options = (poll.flow.getValue() as PollData).options
          val optionNames = CollectionHelpers.newArrayList()
          val iterator = options.iterator()
          while (iterator.hasNext()) {
            // Each addNonBlank call must advance the iterator, or this loop would not end.
            ComposeRenderHelpers.addNonBlank(optionNames, iterator)
          }
          // The count logged is the size of the collected list, not of the raw options.
          val optionCount = optionNames.size
          val event = SessionProvider.newEvent(logName, session)
          if (ObjectHelpers.isSampled(event)) {
            event.setModule(logName.name)
            ComposeLambdaFactory.logField(event, ActionName.THREAD_ID, threadId)
            event.setExtraData("poll_option_count", optionCount.toLong())
            SessionProvider.logUnit(null, event)
          }

          // Declared outside the try so the catch can tell whether a message was created; failures
          // before that point skip PollCache.fail.
          var messageId: String? = null
          try {
            val threadKey = ThreadKeys.parseThreadKey(threadId, null)
            val sender = MessageSenderFactory.create(session)
            // The selection and the multi-select flag are read from the flow at send time.
            val selectedId = (flow.getValue() as PollData).selectedId
            val pollOptions = (poll.flow.getValue() as PollData).options
            val optionList = CollectionHelpers.newArrayList()
            val optionIterator = pollOptions.iterator()
            while (optionIterator.hasNext()) {
              ComposeRenderHelpers.addNonBlank(optionList, optionIterator)
            }
            val multiSelect = (flow.getValue() as PollData).multiSelect
            val choiceMode = if (multiSelect) Constants.MULTI else Constants.SINGLE
            val message = sender.prepare.create(null, null, threadKey, Constants.POLL_VOTE, null, null, null, null, null, null,
                null, null, null, null, selectedId, ChoiceModeHelper.toChoiceMode(choiceMode), null, null, null, null, null, null,
                null, null, null, null, optionList, null, false, false)
            // The message is queued before its id is recorded and tracking starts.
            SendQueue.INSTANCE.dispatch(sender.queue).add(message)
            messageId = message.messageId
            val tracker = ServiceLocator.get(session, 0x18007) as PollCache
            val cache = tracker.cache
            PollCache.start(tracker, messageId, cache, 689176581)
            // Each submit gets a new counter value, and the same value pairs putCounter with
            // markerStart.
            val instanceId = PollCache.COUNTER.incrementAndGet()
            ContextUtils.putCounter(messageId, cache, instanceId)
            PollCache.markers(tracker).markerStart(689176581, instanceId)
            // Submitting is reset before onSent runs, and onSent runs only when every step above
            // succeeded.
            do {
              val current = flow.getValue()
            } while (!flow.accept(current, PollData.resetSubmitting(current as PollData, null, null, 479)))
            onSent.invoke()
          } catch (e: Exception) {
            // An exception from any step in the try, onSent included, marks the poll as failed.
            if (messageId != null) {
              (ServiceLocator.get(session, 0x18007) as PollCache).fail(messageId, e)
            }
            // Mark the poll as failed.
            do {
              val current = flow.getValue()
            } while (!flow.accept(current, PollData.copy(current as PollData, null, null, 415, false, false, true, false)))
          }
        }
      }
      8 -> {
        // Kinds 8 and 9 both bind the target itself as the host.
        val host = target as NavigationHost
        NavigationHelper.bindReader(argument as ComposeScopeKey, host)
      }
      9 -> {
        val host = target as NavigationHost
        NavigationHelper.bindReader(argument as ComposeScopeKey, host)
      }
      else -> return null
    }
    return Unit
  }
}
