/*
 * Runs one of many unrelated UI and session actions, chosen by the integer kind and applied to
 * three untyped slots that each branch casts to the types it expects. The secondary constructors
 * reorder their arguments into those slots, so the kind and the constructor together decide what
 * each slot holds. Branches include dispatching events, updating a shared flow registry under a
 * read-write lock, showing overflow menus, sending a counts-visibility request, building a
 * suggestions context, applying text attributes and stepping a holder through layout states. Most
 * branches return Unit, and a few return a Boolean, a computed value or null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.gallery.suggestions.database.SuggestionsDBHelper
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The three slots are untyped, and a slot that does not match the type its branch casts to fails
 * with ClassCastException when invoke runs.
 */
public class ActionTask6(
    public val `kind`: Int,
    public val `primary`: Any?,
    public val `secondary`: Any?,
    public val `tertiary`: Any?
) : LambdaBase(0), (() -> Any?) {

  /**
   * Stores context as primary, item as secondary and target as tertiary.
   */
  public constructor(context: Context, item: ProfileMenuItem, target: ShareTarget9, kind: Int) :
      this(kind, context, item, target)

  /**
   * Stores density as primary and the two scopes as secondary and tertiary, the layout that kinds
   * 8, 9 and 16 read.
   */
  public constructor(scope: ContextScope, otherScope: ContextScope, density: DensityScope, kind: Int) :
      this(kind, density, scope, otherScope)

  public override fun invoke(): Any? {
    when(kind) {
      0 -> {
        (tertiary as PasskeyState).setAuthorState(IntConstants.ONE)
        val callback = secondary as GarvoriaCallback2?
        if(callback!=null) {
          ActionDispatcher.dispatch(primary as GarvoriaContext, EventBuilder2().build(), callback)
        }
      }
      1 -> {
        // Takes the most recently added pending flow name off the shared list, so each run of this
        // branch uses up one name.
        val flowName = FlowHolder.pendingFlowNames.removeLast() as String
        val garvoriaContext = primary as GarvoriaContext
        val lock: ReentrantReadWriteLock = FlowRegistry.lock
        var writeLock = lock.writeLock()
        // Takes the write lock because the entry's context is changed; the unlock in the catch
        // plus the unlock after the try release it on both paths, as a finally would.
        writeLock.lock()
        try {
          val entry = FlowRegistry.entries.get(flowName) as FlowEntry?
          if(entry!=null) {
            entry.context = garvoriaContext
          }
        } catch(throwable: Throwable) {
          writeLock.unlock()
          throw throwable
        }
        writeLock.unlock()
        MapFactory2.logEvent(ComposerUtils.pairOf("flowName", FlowNames.describe(flowName)))
        // The tertiary value picks the lifecycle step: 0 enters, 1 resumes, 2 ends the flow and
        // any other count exits; for example a tertiary of 3 calls onExit.
        val state = ComposerUtils.toCount(tertiary)
        if(state==0) {
          // The read lock covers only the lookup, and the entry's method runs after release, so it
          // is never called while this thread holds a read lock, which ReentrantReadWriteLock
          // cannot upgrade to a write lock.
          val readLock = lock.readLock()
          readLock.lock()
          val entry = try {
            FlowRegistry.entries.get(flowName) as FlowEntry?
          } catch(throwable: Throwable) {
            readLock.unlock()
            throw throwable
          }
          readLock.unlock()
          if(entry!=null) {
            entry.onEnter()
          }
        } else if(state==1) {
          val readLock = lock.readLock()
          readLock.lock()
          val entry = try {
            FlowRegistry.entries.get(flowName) as FlowEntry?
          } catch(throwable: Throwable) {
            readLock.unlock()
            throw throwable
          }
          readLock.unlock()
          if(entry!=null) {
            entry.onResume()
          }
        } else if(state==2) {
          FlowRegistry.endFlow(flowName)
        } else {
          val readLock = lock.readLock()
          readLock.lock()
          val entry = try {
            FlowRegistry.entries.get(flowName) as FlowEntry?
          } catch(throwable: Throwable) {
            readLock.unlock()
            throw throwable
          }
          readLock.unlock()
          if(entry!=null) {
            entry.onExit()
          }
        }
        // Registers the holder under the flow name even when secondary is null, replacing any
        // earlier holder for that name.
        val callbackHolder = FlowCallbackHolder(secondary as FlowCallback?)
        writeLock = lock.writeLock()
        writeLock.lock()
        try {
          FlowRegistry.callbacks.put(flowName, callbackHolder)
        } catch(throwable: Throwable) {
          writeLock.unlock()
          throw throwable
        }
        writeLock.unlock()
        // Returns Unit only when a tracked activity for this flow was found and finished, and
        // returns null otherwise, so the caller can tell the two cases apart.
        val activity: Activity? = ActivityTracker.instance.findActivity(flowName)
        if(activity!=null) {
          activity.finish()
          return Unit
        }
        return null
      }
      2 -> {
        // Binds the arguments before dispatching, and the dispatch sends the default arguments
        // instead of the bound ones.
        val garvoriaArgs = secondary as GarvoriaArgs?
        val garvoriaContext = primary as GarvoriaContext
        GarvoriaBinder.bind(garvoriaContext, garvoriaArgs)
        val callback = tertiary as GarvoriaCallback2?
        if(callback!=null) {
          ActionDispatcher.dispatch(garvoriaContext, GarvoriaArgs.DEFAULT, callback)
        }
      }
      3 -> {
        // The overflow is shown and the host refreshed only when the provider, its session state
        // and the converted media info are all non-null; otherwise nothing happens.
        val archiveHost = tertiary as ArchiveHost
        val context = primary as Context
        val captureSpec = (secondary as CaptureListenerG).spec
        val sessionProvider = archiveHost.sessionProvider
        if(sessionProvider!=null) {
          val sessionState = sessionProvider.provideSessionState(archiveHost.userSession)
          if(sessionState!=null) {
            val mediaInfo = MediaInfoConverter.toMediaInfo(sessionState)
            if(mediaInfo!=null) {
              archiveHost.overflowHelper.showOverflow(context, EntryPointSource.POST_OVERFLOW, captureSpec, mediaInfo)
              archiveHost.refresh()
            }
          }
        }
      }
      4 -> {
        val archiveHost = tertiary as ArchiveHost
        // Binds the toggle with the context and then refreshes the host, the same sequence kind 6
        // runs on a share target.
        val toggleHolder = (secondary as ToggleWrapper).holder
        val context = primary as Context
        toggleHolder.bind(context)
        archiveHost.refresh()
      }
      5 -> {
        val archiveHost = tertiary as ArchiveHost
        val context = primary as Context
        // Hidden is the inverse of the wrapper's enabled flag, and it picks which of the two
        // message resources is passed to the callback.
        val hidden = !(secondary as VisibilityWrapper).enabled
        val messageRes = if(hidden) 2131964366 else 2131964367
        val sessionHolderTwo = ContextUtils.getScoped(archiveHost.userSession, 114695) as SessionHolderTwo
        val mediaMessageItem = (archiveHost.sessionProvider as MediaSubject).media
        // The local item is changed before the request is built, so the UI reflects the new
        // visibility before the server answers; the callback receives the item and a switch action
        // with the same hidden value.
        mediaMessageItem.setCountsHidden(hidden)
        val session = sessionHolderTwo.session
        mediaMessageItem.bindSession(session)
        val data: GraphQLData = mediaMessageItem.getGraphQLData(-486761540, "itas-android")
        // Reads the hide-counts setting from the item after setCountsHidden has already run on it.
        val flagBitSet = ComposerUtils.isFlagSet(mediaMessageItem.settings.hideCounts, true)
        val requestBuilder = ParcelObjectReader.newRequest(RequestMethods.DEFAULT, UnknownFieldHandler.handler, session)
        requestBuilder.path = "media/update_like_and_view_counts_visibility/"
        requestBuilder.putBoolean(StringTable.get(2964), hidden)
        requestBuilder.putBoolean(StringTable.get(668), flagBitSet)
        requestBuilder.putString("media_id", ContextUtils.mediaIdOf(data))
        val observableSource = requestBuilder.build()
        val switchAction = SwitchAction(73, mediaMessageItem, hidden)
        observableSource.callback = UpdateCallback(context, session, mediaMessageItem, switchAction, messageRes)
        // The refresh runs right after attaching, without waiting for the request to finish.
        LoaderAttacher.attach(observableSource)
        archiveHost.refresh()
      }
      6 -> {
        val shareTarget = tertiary as ShareTarget9
        val toggleHolder = (secondary as ProfileToggleWrapper).holder
        val context = primary as Context
        toggleHolder.bind(context)
        ShareTarget9.refresh(shareTarget)
      }
      7 -> {
        val shareTarget = tertiary as ShareTarget9
        val context = primary as Context
        val captureSpec = (secondary as ShareTarget2).spec
        // Works like kind 3 but reads the share target's challenge and uses the profile overflow
        // entry point.
        val sessionState = shareTarget.challenge
        if(sessionState!=null) {
          val mediaInfo = MediaInfoConverter.toMediaInfo(sessionState)
          if(mediaInfo!=null) {
            shareTarget.overflowHelper.showOverflow(context, EntryPointSource.PROFILE_OVERFLOW, captureSpec, mediaInfo)
            ShareTarget9.refresh(shareTarget)
          }
        }
      }
      8 -> {
        val contextScope = secondary as ContextScope
        val densityScope = primary as DensityScope
        // True only when both scopes resolve to positive values; for example 4 and 0 give false.
        val number = contextScope.resolve(densityScope)
        val number2 = (tertiary as ContextScope).resolve(densityScope)
        ValueLabelInputKt.DefaultMinWidth
        return number>0 && number2>0
      }
      9 -> {
        val densityScope = primary as DensityScope
        val contextScope = secondary as ContextScope
        val contextScope2 = tertiary as ContextScope
        // The value is secondary's resolved number minus tertiary's; 10 and 4 give 6.
        return IteratorUtils2.createFloatValue(densityScope, contextScope.resolve(densityScope) - contextScope2.resolve(densityScope))
      }
      10 -> {
        val appContext = ContextUtils.getAppContext(primary as Context)
        val session = tertiary as UserSession
        val cursorSource = secondary as CursorSource
        val loader = ContainerHolder2()
        val helperLock = SuggestionsDBHelper.lock
        // Reads the shared helper first and takes the lock only when it is null, then checks again
        // inside, so at most one helper is created even with concurrent callers.
        var helper = SuggestionsDBHelper.instance
        // Lazily creates the shared database helper, double-checked under the lock
        if(helper==null) {
          synchronized(helperLock) {
            helper = SuggestionsDBHelper.instance
            if(helper==null) {
              helper = SuggestionsDBHelper(0)
              SuggestionsDBHelper.instance = helper
            }
          }
        }
        // Each call builds a new context with its own loader and cache, while the database helper
        // is shared.
        val suggestionsContext = SuggestionsContext()
        suggestionsContext.context = appContext
        suggestionsContext.session = session
        suggestionsContext.cursor = cursorSource
        suggestionsContext.loader = loader
        suggestionsContext.database = helper
        suggestionsContext.cache = IteratorUtils.createCache()
        return suggestionsContext
      }
      11 -> {
        // Kinds 11, 13 and 14 apply the value from primary, which may be null, only when the
        // component defines that attribute.
        if((tertiary as TextComponent2).ellipsize!=null) {
          (secondary as TextView).setEllipsize(primary as TextUtils.TruncateAt?)
        }
      }
      // Kind 12 has no effect and returns Unit.
      12 -> {
      }
      13 -> {
        if((tertiary as TextComponent2).typeface!=null) {
          (secondary as TextView).setTypeface(primary as Typeface?)
        }
      }
      14 -> {
        if((tertiary as TextComponent2).textColor!=null) {
          (secondary as TextView).setTextColor(primary as ColorStateList?)
        }
      }
      15 -> {
        val reelsAdsContext = secondary as AdsContext
        val number = tertiary as Number
        val data: GraphQLData = (primary as MediaMessageItem).getGraphQLData(2110044725, "itas-android")
        val context = reelsAdsContext.context
        val appEarnings = ContextUtils.treeOf(data, 1717223092)
        val userSession = reelsAdsContext.userSession
        // Only a number of 16 yields a color, chosen between two theme attributes by the session's
        // gate; any other number returns null.
        if(number.toInt()==16) {
          ServiceLocator4.touch(531)
          val paramField = appEarnings.withFieldAt(-2089488048)
          val paramFlag = ParamFlag(paramField)
          return if(ShareGate.forSession(userSession).isEnabled(paramFlag)) {
            ColorResolver4.resolveColor(context, R.attr.igds_color_icon_badge)
          } else {
            ColorResolver4.resolveColorCompat(context, R.attr.igds_color_icon_on_color)
          }
        }
        return null
      }
      16 -> {
        val contextScope = secondary as ContextScope
        val densityScope = primary as DensityScope
        // Packs the two resolved values, secondary first and tertiary second.
        return SnapshotValueHelper.boxWithInt(contextScope.resolve(densityScope), (tertiary as ContextScope).resolve(densityScope))
      }
      17 -> {
        // False when the resolved value is not positive or the focused view is absent or not a
        // TextFocusTarget.
        return (secondary as ContextScope).resolve(primary as DensityScope)>0 && (tertiary as View).findFocus() is TextFocusTarget
      }
      18 -> {
        // The holder's state steps 0 to 1 to 2, and step 1 to 2 happens only when an action type
        // is present; a state of 2, or 1 without an action type, returns true unchanged, and any
        // other state throws.
        val together = primary as LeadGenCiqHolder
        val productActionHost = secondary as ProductActionHost
        val session = tertiary as UserSession
        val hasActionType = ComposerUtils.isPresent(productActionHost.actionType)
        val enabled = together.isEnabled()
        val number = together.state
        // Advances the holder's state; returns false only once the layout has been updated
        if(enabled) {
          val next = when(number.toInt()) {
            0 -> IntConstants.ONE
            1 -> {
              if(!hasActionType) {
                return true
              }
              IntConstants.TWO
            }
            2 -> return true
            else -> throw ComposerUtils.unexpectedState()
          }
          together.state = next
          // Moving to state 2 rebinds a copy of the host with its action type cleared; moving to
          // state 1 instead adjusts margins and paddings.
          if(next.toInt()!=1) {
            val enabledFlag = productActionHost.enabled
            val count = productActionHost.count
            val label = productActionHost.label
            val items = productActionHost.items
            val subtitle = productActionHost.subtitle
            val selected = productActionHost.selected
            val dialogHost = productActionHost.dialogHost
            val copy = ProductActionHost()
            copy.enabled = enabledFlag
            copy.count = count
            copy.label = label
            copy.items = items
            copy.subtitle = subtitle
            copy.selected = selected
            copy.actionType = null
            copy.dialogHost = dialogHost
            together.bindProduct(session, copy)
            together.updateProduct(copy)
          } else {
            val titleView: IgTextView = together.titleView
            LeadGenCiqHolder.applyMargin(titleView, R.dimen.abc_button_padding_horizontal_material)
            val size = together.getFlowLayout().childCount
            // Every child gets the elevation margin except the last, which gets 0; with three
            // children, indexes 0 and 1 get the margin and index 2 gets 0.
            for(i in 0 until size) {
              val last = together.getFlowLayout().childCount - 1
              var dimen = R.dimen.abc_action_bar_elevation_material
              if(i==last) {
                dimen = 0
              }
              val child = together.getFlowLayout().getChildAt(i)
              LeadGenCiqHolder.applyMargin(child, dimen)
            }
            LeadGenCiqHolder.applyPadding(together.headerView(), R.dimen.abc_button_padding_horizontal_material)
            LeadGenCiqHolder.applyPadding(together.profilePictureView(), R.dimen.account_type_card_description_margin)
          }
          // Returns false only after the state has advanced and a layout pass was requested.
          together.contentView.requestLayout()
          return false
        }
        // A disabled holder returns true without changing its state.
        return true
      }
      22 -> {
        ServiceLocator4.touch(316)
        (tertiary as MediaMessageItem).getGraphQLData(-1820106246, "itas-android")
      }
      else -> {
        (secondary as MediaMessageItem).getGraphQLData(1705650926, "itas-android")
        (tertiary as GenericAlertDialog).getGraphQLTree(-463126938, "itas-android")
      }
    }
    // Kinds that do not return earlier end here with Unit.
    return Unit
  }
}
