/*
 * Implements a two-argument callable whose behaviour is fixed at construction by the integer
 * caseId: 36 numbered bodies, 0 to 35, use the two captured values as their inputs. Most bodies
 * treat p1 as a Composer and p2 as an int, render only when shouldCompose agrees, wrap the work in
 * optional trace markers, and otherwise just call skipToGroupEnd. Several bodies keep callbacks in
 * the composer's remembered slots and rebuild them only when the keys they check differ or the
 * slot still holds ComposerSentinel.EMPTY. Bodies 0, 1, 2, 11, 15 and 20 bind data or forward
 * values to captured functions instead. Every case returns Unit except case 0, which returns a
 * wrapped dispatch result, and an unknown caseId, which returns null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.R
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.meta.hatch.model.HatchAttachmentFile
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Two-argument lambda whose body is chosen by [caseId]; most bodies render composable content.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedFirst: Any?
) : LambdaBase(2), TwoArgCallable {

    /**
     * The meaning of p1 and p2 depends on caseId, and so do the captured values. Each cast below
     * throws ClassCastException if the caller pairs a case with a value of a different type. The
     * constructor takes capturedSecond before capturedFirst, so the field order differs from the
     * parameter order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // updateVote is 1 when hasBoth reports true for the two arguments and 0 otherwise.
                // For example, a true result stores p1 with 0 and p2 with 1, and a false result
                // stores both with 0.
                val updateVote = if (CollectionUtils4.hasBoth(p1, p2)) 1 else 0
                val builder = Builder()
                builder.put(p1, 0)
                builder.put(p2, updateVote)
                val attribtuionResult = builder.build()
                // capturedSecond must be BinderArguments and capturedFirst a BinderContext. The
                // built result and the value read from argument(62) both go to dispatch, and its
                // wrapped result is the return value. This is the only case that returns something
                // other than Unit or null.
                val syntheticField = capturedSecond as BinderArguments
                val profileType = syntheticField.argument(62)
                return BinderResults.wrap(BinderCalls.dispatch(capturedFirst as BinderContext, syntheticField, attribtuionResult, profileType))
            }
            1 -> {
                // Both arguments are unboxed ints. bindItem receives itemMetadata third and
                // allowsOtherOptions last, so swapping these two locals changes the binding.
                val itemMetadata = CollectionUtils4.unboxInt(p1)
                val allowsOtherOptions = CollectionUtils4.unboxInt(p2)
                val adapterState = (capturedFirst as ViewHolderBinding).model
                val collectionItem = adapterState.collectionItem
                // The check fails fast with this message when the adapter state has no collection
                // item, so no binding is attempted.
                Preconditions.checkNotNull(collectionItem, "null cannot be cast to non-null type com.facebook.litho.widget.collection.CollectionItem<android.view.View>")
                // If the adapter has no cached value, the call ends here with Unit and nothing is
                // bound. The context view is not checked in that case.
                val composable = (capturedSecond as IdentityItemAdapter).cache ?: return Unit
                val context = adapterState.contextView
                // The context view is checked the same way, so bindItem is only reached with a
                // non-null item, a non-null cached value and a non-null context.
                Preconditions.checkNotNull(context, StringConstants.lookupString(117))
                ComposeUtils.bindItem(context, collectionItem, itemMetadata, composable, allowsOtherOptions)
                return Unit
            }
            2 -> {
                // p1 is turned into a string key that is used both for the lookup and as the first
                // argument of the captured function. p2 must be non-null and is passed through
                // unchanged as the third argument.
                val userID = CollectionUtils4.asString(p1)
                Preconditions.requireNonNullValue(p2)
                val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                // findEntry can return null. The safe call on the next line then passes null as
                // the second argument instead of the entry's value, so the captured function must
                // accept a missing entry.
                val onUpdate = (capturedSecond as NewThreadViewModel).findEntry(userID)
                syntheticField.invoke(userID, onUpdate?.value, p2)
                return Unit
            }
            3 -> {
                // p2 carries the int that shouldCompose checks, together with the result of
                // hasChanges on that same int. The body renders only when shouldCompose returns
                // true.
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        // traceStart and traceEnd each have their own isTracingActive check, so no
                        // markers are emitted while tracing is off.
                        ComposerTracing.traceStart(-1132690570)
                    }
                    val childScopeFunction = capturedSecond as ComposableFunction4
                    val request = capturedFirst
                    // capturedFirst comes first and the shared scaleSmall modifier second, with
                    // the value 432. Case 6 passes them in the reverse order.
                    ComposeUtils.invokeContent(request, SheetModifiers.scaleSmall, a0x, childScopeFunction, 432)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1800269031)
                    }
                    return Unit
                } else {
                    // When shouldCompose is false, nothing is rendered. The composer is only told
                    // to skip to the end of the group, and the body returns Unit.
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            4 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                // Same gate as case 3. Case 5 below has the same body and differs only in its
                // trace keys.
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2103318767)
                    }
                    // Here capturedSecond is the Function3 and capturedFirst is its input, with
                    // the value 48. Cases 12, 25, 26, 29 and 30 swap these roles.
                    val syntheticField = capturedSecond as Function3<Any?, Any?, Any?, Any?>
                    // invokeTraced returns the boolean that decides whether traceEnd runs. So the
                    // end marker depends on that result, not on a separate isTracingActive check.
                    if (ComposeUtils3.invokeTraced(capturedFirst, a0x, syntheticField, 48)) {
                        ComposerTracing.traceEnd(1423706736)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            5 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(584769138)
                    }
                    // As in case 4, capturedSecond is the Function3 and capturedFirst is its input
                    // with 48. invokeTraced's result again guards the end marker.
                    val syntheticField = capturedSecond as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedFirst, a0x, syntheticField, 48)) {
                        ComposerTracing.traceEnd(-1529326174)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            6 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-482631989)
                    }
                    // capturedSecond is unwrapped through stateValue before the cast. It therefore
                    // holds a state wrapper, and the wrapper's current value must be a
                    // ComposableFunction4.
                    val childScopeFunction = CollectionUtils4.stateValue(capturedSecond) as ComposableFunction4
                    // The argument order is scaleSmall first and capturedFirst second, with 54.
                    // This is the reverse of case 3, which passes capturedFirst first with 432.
                    ComposeUtils.invokeContent(SheetModifiers.scaleSmall, capturedFirst, a0x, childScopeFunction, 54)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(220683101)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            7 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                // This gate masks the int with 3 and compares the result with 2. For identity 6
                // the masked value is 2, so the third argument is false. For 7 it is 3, so the
                // argument is true.
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1043547508)
                    }
                    // The label and the content description come from two separate string
                    // resources, read through the composer. The button receives them as its text
                    // and its accessibility description.
                    val comment = StringResources3.stringResource(a0x, 2131954177)
                    val contentDescription = StringResources3.stringResource(a0x, 2131954179)
                    val size = ButtonSize.Large
                    // capturedFirst must be a Modifier3. It is resolved through
                    // ComposeLayoutHelper and then padded by 56.0f on all sides before it becomes
                    // the button's modifier.
                    val modifier = SheetModifiers.padAll(ComposeLayoutHelper.resolve(a0x, null, capturedFirst as Modifier3, 1), 56.0f)
                    // capturedSecond is the click handler, passed unchanged to the large button
                    // along with the pocket icon drawable.
                    val onClick = capturedSecond as Function0<Any?>
                    val iconRes = DrawableIcon(R.drawable.instagram_app_pocket_filled_24)
                    ButtonComposables2.render(a0x, modifier, size, null, iconRes, null, comment, contentDescription, onClick, 24576, 616, false, false)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-917944832)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            8 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-912409644)
                    }
                    // capturedSecond is the click callback and capturedFirst the
                    // HatchAgentDetailsViewModel. Both go to AgentDetailsContent with the
                    // scaleSmall modifier and fixed values 448 and 0.
                    val onClick = capturedSecond as Function0<Any?>
                    val modifier = capturedFirst as HatchAgentDetailsViewModel
                    AgentDetailsContent.render(a0x, SheetModifiers.scaleSmall, modifier, onClick, 448, 0)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-823880361)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            9 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(825477237)
                    }
                    // capturedSecond is a state wrapper whose current value must be a
                    // ComposerState2. Only its active flag is read, on each composition that
                    // passes the gate.
                    val active = (CollectionUtils4.stateValue(capturedSecond) as ComposerState2).active
                    val onClick = capturedFirst as Function0<Any?>
                    // capturedFirst is the click callback for the notifications button, and the
                    // active flag controls its state.
                    InsightsComposables.renderNotificationsButton(a0x, onClick, 0, active)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-364004513)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            10 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(864522212)
                    }
                    val syntheticField = capturedFirst
                    // The click callback is remembered with capturedFirst as its only key.
                    // capturedSecond is captured into the callback but does not cause a rebuild on
                    // its own.
                    val keyedState5 = a0x.changed(syntheticField)
                    val template = capturedSecond
                    var g2 = a0x.rememberedValue()
                    if (keyedState5 || g2 == ComposerSentinel.EMPTY) {
                        // MultiLambda3.create receives the composer and both captured values, with
                        // 8. ActionContent then receives the result as its click callback.
                        g2 = MultiLambda3.create(a0x, syntheticField, template, 8)
                    }
                    ActionContent.render(a0x, null, g2 as Function0<Any?>, 0, 2)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1634734092)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            11 -> {
                // p1 must be a String. unboxBoolChecked turns p2 into the selection flag, checking
                // it together with the new value.
                val newValue = p1 as String
                val isSelected = ComposeHelpers2.unboxBoolChecked(p2, newValue)
                val collection = capturedSecond as ThreadRenderer
                val item = capturedFirst as ItemKeys
                // The item's primary and secondary keys identify which entry changed. The captured
                // ThreadRenderer receives them with the new string and the flag.
                collection.onValueChanged(item.primaryKey, item.secondaryKey, newValue, isSelected)
                return Unit
            }
            12 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(853990641)
                    }
                    // capturedFirst is the Function3 and capturedSecond is its input, with 0. This
                    // reverses the roles used in cases 4 and 5. Cases 25, 26, 29 and 30 repeat
                    // this exact body with other trace keys.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 0)) {
                        ComposerTracing.traceEnd(-347794374)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            13 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(972162763)
                    }
                    // capturedFirst supplies the scope key. capturedSecond is the module whose
                    // config and loader are forwarded to ScopedContent.
                    val composable = capturedFirst as ComposeScopeKey
                    val syntheticField = capturedSecond as PrivacySettingsOverlayModule
                    ScopedContent.render(a0x, composable, syntheticField.config, syntheticField.loader, 0)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1373162207)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            14 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-434454446)
                    }
                    val stateFlow = capturedFirst as StateHolder31
                    // getStateN0 is called twice on the same holder: once for the label resource
                    // id and once for the liked flag. Both values reflect that holder at this
                    // composition.
                    val comment = StringResources3.stringResource(a0x, ComposeModifierHelpers.getStateN0(stateFlow).labelRes)
                    val isLiked = ComposeModifierHelpers.getStateN0(stateFlow).liked
                    val adapter = capturedSecond
                    // Both callbacks are keyed on capturedSecond. Because the composer hands out
                    // remembered values in slot order, these two remember blocks must keep this
                    // order, or each would read the other's cached callback.
                    val keyedState6 = a0x.changed(adapter)
                    var g3 = a0x.rememberedValue()
                    if (keyedState6 || g3 == ComposerSentinel.EMPTY) {
                        // PopupFactory.create receives the composer, capturedSecond and 10. Its
                        // result becomes the first callback of the action row.
                        g3 = PopupFactory.create(a0x, adapter, 10)
                    }
                    val keyedState7 = a0x.changed(adapter)
                    var g4 = a0x.rememberedValue()
                    if (keyedState7 || g4 == ComposerSentinel.EMPTY) {
                        // TypedThunk wraps capturedSecond with 7 and is written back to the slot,
                        // so later compositions with an unchanged capturedSecond reuse the same
                        // instance.
                        g4 = TypedThunk(adapter, 7)
                        a0x.updateRememberedValue(g4)
                    }
                    ComposeActions.renderActionRow(a0x, comment, g3 as Function0<Any?>, g4 as Function0<Any?>, 0, isLiked)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-890385819)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            15 -> {
                // The int comes from p2, checked alongside p1. It is forwarded as the second
                // argument to whichever function is chosen below, followed by the boxed flag.
                val composer = ParamChecks.unboxIntChecked(p2, p1)
                val rootNode = CollectionUtils4.boxedFlag()
                // Dispatch depends on the runtime type of p1. A PrimaryItem goes to capturedSecond
                // and a SecondaryItem to capturedFirst. Any other p1 calls neither function, and
                // the case still returns Unit.
                when (p1) {
                    is PrimaryItem -> {
                        val lambda = capturedSecond as Function3<Any?, Any?, Any?, Any?>
                        val base = p1 as PrimaryItem
                        lambda.invoke(base, composer, rootNode)
                    }
                    is SecondaryItem -> {
                        val liteFunc = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                        val oldAdapterRoot = p1 as SecondaryItem
                        liteFunc.invoke(oldAdapterRoot, composer, rootNode)
                    }
                }
                return Unit
            }
            16 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(89856097)
                    }
                    // capturedFirst is the MutableState whose flag, read via readFlag, is the
                    // value shown by the toggle. capturedSecond is the Function1 that is paired
                    // with that state in the change callback.
                    val textState = capturedFirst as MutableState<Any?>
                    val text = HashUtils3.readFlag(textState)
                    val hint = ImageUrlFactory.contentColor(a0x)
                    val modifier = SheetModifiers.scaleSmall
                    val keyedState8 = a0x.changed(textState)
                    val textProducer = capturedSecond as Function1<Any?, Any?>
                    // changedOr combines the check on textProducer with the earlier check on
                    // textState. The callback is therefore rebuilt when either one changes.
                    val keyedState9 = CollectionUtils4.changedOr(a0x, textProducer, keyedState8)
                    var o5 = a0x.rememberedValue()
                    if (keyedState9 || o5 == ComposerSentinel.EMPTY) {
                        // ActionRunner7 holds the state and the producer with 120. It is stored
                        // back into the slot so that unchanged inputs reuse the same callback.
                        o5 = ActionRunner7(textState, textProducer, 120)
                        a0x.updateRememberedValue(o5)
                    }
                    val onTextChange = o5 as Function0<Any?>
                    // The toggle receives the content color as its tint, the flag as its checked
                    // value and the remembered callback as its change handler.
                    ToggleContent.render(a0x, modifier, null, onTextChange, null, 0, 384, 1000, hint, text, false, false, false)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1276798105)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            17 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(137753224)
                    }
                    val modifier = LayoutModifier.fill(Modifier3.Companion)
                    val consumer = capturedFirst as Function0<Any?>
                    val userID = capturedSecond as Function0<Any?>
                    // Cases 17, 19, 21 and 27 emit a layout node directly. They gather the measure
                    // policy, the composite key hash, the current local map and the materialized
                    // modifier, and only then create and update the node.
                    val keyedState10 = ComposeUtils.measurePolicy(a0x, 0)
                    val composableLambda11 = ComposeNodeHelper.compositeKeyHash(a0x)
                    val function1 = EmptyLambda.INSTANCE
                    // The composer must be a ComposerImpl. Any other Composer implementation fails
                    // at this cast.
                    val updater = a0x as ComposerImpl
                    val jm6 = ComposerImpl.currentLocalMap(updater)
                    val modifierX3 = ModifierChain.materialize(a0x, modifier)
                    // Without an applier no node can be created, so invalidApplier is called and
                    // an exception is thrown before createNode is reached.
                    if (updater.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                        throw ExceptionFactory.createAndThrow()
                    }
                    ComposerSetter.createNode(a0x, updater, function1)
                    // updateNode must follow createNode because it writes the collected policy,
                    // locals, modifier and key hash into the node just created.
                    NodeUpdater3.updateNode(a0x, keyedState10, jm6, modifierX3, composableLambda11)
                    // The row callback is keyed on both captured Function0 values through
                    // changedAny, so a change in either one rebuilds it.
                    val keyedState11 = CollectionUtils4.changedAny(a0x, consumer, userID)
                    var o5 = a0x.rememberedValue()
                    if (keyedState11 || o5 == ComposerSentinel.EMPTY) {
                        // rememberTwoCallbacks combines capturedFirst and capturedSecond into the
                        // single action for the row, with 101.
                        o5 = ComposeHelpers2.rememberTwoCallbacks(a0x, consumer, userID, 101)
                    }
                    val onAction = o5 as Function0<Any?>
                    MenuActionRow.render(a0x, null, onAction, 2131973341, R.drawable.threads_icons_cotton_user_minus_outline_24, 0, 4)
                    // In the node-emitting cases, the end marker is guarded by isTracingFor on
                    // this composer rather than by isTracingActive.
                    if (ComposerTracing.isTracingFor(updater)) {
                        ComposerTracing.traceEnd(-2010536781)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            18 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1439645761)
                    }
                    val action = capturedFirst
                    // capturedFirst is compared with the Loading and the Error kinds. Any other
                    // value makes both flags false, and only one of them can be true at a time.
                    val equals = CollectionUtils4.areEqual(action, FeedActionKind.Loading)
                    val isError = CollectionUtils4.areEqual(action, FeedActionKind.Error)
                    val scope = capturedSecond as Function0<Any?>
                    // The status content uses scaleLarge padded at the top, and capturedSecond
                    // becomes its callback.
                    val modifier = SheetModifiers.padTop64(SheetModifiers.scaleLarge)
                    StatusContent.render(a0x, modifier, scope, 384, 0, equals, isError)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1014387464)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            19 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-400848184)
                    }
                    val modifier = SheetModifiers.scaleSmall
                    val consumer = capturedSecond as Function0<Any?>
                    val function3 = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    val keyedState12 = ComposeUtils.measurePolicy(a0x, 0)
                    val composableLambda12 = ComposeNodeHelper.compositeKeyHash(a0x)
                    val function1 = EmptyLambda.INSTANCE
                    val updater = a0x as ComposerImpl
                    val jm7 = ComposerImpl.currentLocalMap(updater)
                    val modifierX4 = ModifierChain.materialize(a0x, modifier)
                    if (updater.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                        throw ExceptionFactory.createAndThrow()
                    }
                    ComposerSetter.createNode(a0x, updater, function1)
                    NodeUpdater3.updateNode(a0x, keyedState12, jm7, modifierX4, composableLambda12)
                    val columnScope = ColumnScopeHolder.instance
                    val width = SheetModifiers.scaleLarge
                    val interactionSource = Constants2.compact
                    val isEnabled = consumer
                    // The header gets scaleLarge, the compact constant, capturedSecond as its
                    // callback and the secondary provider. The local named isEnabled is that same
                    // callback.
                    Animator3.header(a0x, width, interactionSource, isEnabled, ExperimentProvidersB.secondaryProvider)
                    // After the header, capturedFirst is invoked inside the shared column scope
                    // with 6.
                    ImageUrlFactory.invokeScoped(columnScope, a0x, function3, 6)
                    if (ComposerTracing.isTracingFor(updater)) {
                        ComposerTracing.traceEnd(1032293286)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            20 -> {
                val composer = ParamChecks.unboxIntChecked(p2, p1)
                // capturedSecond is read through stateValue and may hold null. In that case
                // nothing is invoked and the case returns Unit.
                val block = CollectionUtils4.stateValue(capturedSecond) as Function3<Any?, Any?, Any?, Any?>?
                if (block != null) {
                    // The scope argument is the current state value of capturedFirst. p1 goes
                    // through as the composer argument, and the int read from p2 follows it.
                    ImageUrlFactory.invokeScoped(CollectionUtils4.stateValue(capturedFirst), p1, block, composer)
                }
                return Unit
            }
            21 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(474243626)
                    }
                    val composable = Modifier3.Companion
                    val modifier = SheetModifiers.scaleSmall
                    val consumer = capturedFirst as Function0<Any?>
                    val switch = capturedSecond
                    val keyedState13 = ComposeUtils.measurePolicy(a0x, 0)
                    val composableLambda13 = ComposeNodeHelper.compositeKeyHash(a0x)
                    val function1 = EmptyLambda.INSTANCE
                    val updater = a0x as ComposerImpl
                    val jm8 = ComposerImpl.currentLocalMap(updater)
                    val modifierX5 = ModifierChain.materialize(a0x, modifier)
                    if (updater.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                        throw ExceptionFactory.createAndThrow()
                    }
                    ComposerSetter.createNode(a0x, updater, function1)
                    NodeUpdater3.updateNode(a0x, keyedState13, jm8, modifierX5, composableLambda13)
                    val columnScope = ColumnScopeHolder.instance
                    val width = SheetModifiers.scaleLarge
                    val interactionSource = Constants2.expanded
                    // The header uses the expanded constant, capturedFirst as its callback, the
                    // default header content and a fixed flag value. A divider is then placed
                    // after it.
                    Animator3.headerWithFlags(a0x, width, interactionSource, consumer, HeaderContentDefaults.DEFAULT, 805330998)
                    Divider3.render(a0x)
                    // The emoji picker's modifier is the result of applying the column scope to
                    // the Modifier3 companion.
                    val modifier19 = columnScope.applyTo(composable)
                    val keyedState14 = a0x.changed(switch)
                    var g5 = a0x.rememberedValue()
                    if (keyedState14 || g5 == ComposerSentinel.EMPTY) {
                        // ActionListener5 wraps capturedSecond with 23 and stays cached until
                        // capturedSecond changes. The picker receives it as its two-argument
                        // selection callback.
                        g5 = ActionListener5(switch, 23)
                        a0x.updateRememberedValue(g5)
                    }
                    val onEmojiSelected = g5 as TwoArgCallable
                    EmojiPicker.renderEmojiPicker(a0x, modifier19, onEmojiSelected, null, null, 0, 196608, 92, false, false)
                    if (ComposerTracing.isTracingFor(updater)) {
                        ComposerTracing.traceEnd(565291197)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            22 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-313319456)
                    }
                    // capturedFirst must be a SubListableList and capturedSecond a CartAnalytics.
                    // Both are passed straight to SubListSection.
                    val state = capturedFirst as SubListableList
                    val adapter = capturedSecond as CartAnalytics
                    SubListSection.render(a0x, state, adapter, 0)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2044224238)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            23 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-350389823)
                    }
                    // The Function3 is the content of capturedSecond, which must be a
                    // SlotContainer. It is invoked with capturedFirst and 8, and the boolean
                    // result guards traceEnd.
                    val syntheticField = (capturedSecond as SlotContainer).content
                    if (ComposeUtils3.invokeTraced(capturedFirst, a0x, syntheticField, 8)) {
                        ComposerTracing.traceEnd(-851779055)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            24 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(337181188)
                    }
                    // Same as case 23, except that the function is capturedFirst itself, applied
                    // to capturedSecond with 8, under the hasChanges gate.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 8)) {
                        ComposerTracing.traceEnd(1057051579)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            25 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(106560401)
                    }
                    // Same shape as case 12: capturedFirst is the function and capturedSecond its
                    // input, with 0.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 0)) {
                        ComposerTracing.traceEnd(520720893)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            26 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(125617778)
                    }
                    // Same shape as case 12, with its own trace keys.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 0)) {
                        ComposerTracing.traceEnd(1162449344)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            27 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1019048988)
                    }
                    val syntheticField = capturedSecond
                    val syntheticField2 = capturedFirst
                    val composable = Modifier3.Companion
                    val keyedState15 = ComposeUtils.measurePolicy(a0x, 0)
                    val composableLambda14 = ComposeNodeHelper.compositeKeyHash(a0x)
                    val function1 = EmptyLambda.INSTANCE
                    val updater = a0x as ComposerImpl
                    val jm9 = ComposerImpl.currentLocalMap(updater)
                    val modifier = ModifierChain.materialize(a0x, composable)
                    if (updater.applier == null) {
                        ComposeNodeHelper.invalidApplier()
                        throw ExceptionFactory.createAndThrow()
                    }
                    ComposerSetter.createNode(a0x, updater, function1)
                    NodeUpdater3.updateNode(a0x, keyedState15, jm9, modifier, composableLambda14)
                    val j = SheetModifiers.scaleLarge
                    // The header callback is keyed on both captured values. When rebuilt, it is a
                    // DiscardFlowLambda constructed with 1 and the two values in second-then-first
                    // order.
                    val keyedState16 = CollectionUtils4.changedAny(a0x, syntheticField, syntheticField2)
                    var o5 = a0x.rememberedValue()
                    if (keyedState16 || o5 == ComposerSentinel.EMPTY) {
                        o5 = DiscardFlowLambda(1, syntheticField, syntheticField2)
                        a0x.updateRememberedValue(o5)
                    }
                    HeaderBar.render(a0x, j, o5 as TwoArgCallable, 6, 0)
                    // The background reads the current theme's palette on every composition that
                    // passes the gate, after the header bar.
                    val palette5 = ThemeProvider2.current(a0x).palette()
                    HapticBackground.render(a0x, 0, palette5)
                    if (ComposerTracing.isTracingFor(updater)) {
                        ComposerTracing.traceEnd(2105937995)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            28 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2145534033)
                    }
                    val scope = capturedFirst as ComposeScopeKey
                    // capturedFirst is the scope key. Its destination must be non-null and of the
                    // destination type named in the check, or the cast on the next line fails.
                    val composer = scope.destination
                    Preconditions.checkNotNull(composer, "null cannot be cast to non-null type com.dalnera.compose.igfoa.navigation.IgFoaNavDestination")
                    val composable = (composer as IgFoaNavDestination).content
                    // The destination's content is invoked with capturedSecond first and the scope
                    // second, with 0.
                    ComposeUtils.invokeContent(capturedSecond, scope, a0x, composable, 0)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1743258871)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            29 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(281664102)
                    }
                    // Same shape as case 12: capturedFirst is the function and capturedSecond its
                    // input, with 0.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 0)) {
                        ComposerTracing.traceEnd(1770239112)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            30 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-568162117)
                    }
                    // Same shape as case 12, with its own trace keys.
                    val syntheticField = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                    if (ComposeUtils3.invokeTraced(capturedSecond, a0x, syntheticField, 0)) {
                        ComposerTracing.traceEnd(997261882)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            31 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1809345292)
                    }
                    val composable = capturedSecond as HatchChatAttachmentComposables
                    val attachment = capturedFirst as HatchAttachmentFile
                    // Only the mimeType and fileUrl of the captured attachment are forwarded.
                    // capturedSecond is the renderer that draws the media item.
                    val mimeType = attachment.mimeType
                    val fileUrl = attachment.fileUrl
                    val modifier = SheetModifiers.scaleSmall
                    val contentScale = ImageContentScaleDefault.DEFAULT
                    composable.renderMediaItemWithAction(a0x, modifier, contentScale, mimeType, fileUrl, null, 28032)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1693576954)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            32 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-238705612)
                    }
                    val file = capturedSecond as HatchAttachmentFile
                    // The preview shape applies aspectRatio 1.5f to scaleLarge with the false
                    // flag. capturedSecond must be the HatchAttachmentFile that is shown.
                    val shape = ShapeHelper.aspectRatio(SheetModifiers.scaleLarge, 1.5f, false)
                    val requestConfigFactory = capturedFirst
                    // The click callback is rebuilt only when capturedFirst changes. It is built
                    // by rememberCallback with 314.
                    val keyedState17 = a0x.changed(requestConfigFactory)
                    var g6 = a0x.rememberedValue()
                    if (keyedState17 || g6 == ComposerSentinel.EMPTY) {
                        g6 = ComposeUtils.rememberCallback(a0x, requestConfigFactory, 314)
                    }
                    val onClick = g6 as Function1<Any?, Any?>
                    AttachmentPreview.render(a0x, shape, file, onClick, 56, 0)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(887911467)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            33 -> {
                val composer2 = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(composer2, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-915668769)
                    }
                    val action = capturedFirst as FileViewerState
                    // capturedFirst supplies the title and capturedSecond the luminance filter.
                    // This case names its composer composer2 but uses the same gate and skip path
                    // as the others.
                    val child = action.title
                    val modifier = SheetModifiers.scaleLarge
                    val composable = capturedSecond as MeteringConfig
                    FileViewerContent.render(composer2, modifier, composable.luminanceFilter, child, 48)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-940280287)
                    }
                    return Unit
                } else {
                    composer2.skipToGroupEnd()
                    return Unit
                }
            }
            34 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, HashUtils3.hasChanges(identity))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1328989154)
                    }
                    val consumer = capturedFirst as SpaceState
                    val commentState = capturedSecond as MutableState<Any?>
                    // The comment flag is read from capturedSecond's MutableState on each
                    // composition that passes the gate.
                    val comment = HashUtils3.readFlag(commentState)
                    var g7 = a0x.rememberedValue()
                    // The toggle has no key. It is built once, when the slot is empty, and then
                    // reused even if capturedSecond later holds a different state.
                    if (g7 == ComposerSentinel.EMPTY) {
                        g7 = ComposeUtils.rememberToggle(a0x, commentState, 577)
                    }
                    val action = g7 as Function0<Any?>
                    // capturedFirst, a SpaceState, goes to the text field with the remembered
                    // toggle as its action and the comment flag as its value.
                    ComposeTextField.render(a0x, null, consumer, action, 24960, 8, comment, true)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-879112997)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            35 -> {
                val a0x = p1 as Composer
                val identity = CollectionUtils4.unboxInt(p2)
                if (CollectionUtils4.shouldCompose(a0x, identity, CollectionUtils4.notEqual(identity and 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1224439404)
                    }
                    // The button's boolean flow is derived from capturedFirst on each composition.
                    val booleanFlow = ComposeUtils3.getBooleanFlow(capturedFirst)
                    val template = capturedSecond
                    // This key check uses changedInstance rather than changed. The ViewThunk built
                    // from capturedSecond with 29 is stored back for reuse.
                    val keyedState18 = a0x.changedInstance(template)
                    var g8 = a0x.rememberedValue()
                    if (keyedState18 || g8 == ComposerSentinel.EMPTY) {
                        g8 = ViewThunk(template, 29)
                        a0x.updateRememberedValue(g8)
                    }
                    val onClick = g8 as Function0<Any?>
                    // ButtonContainer receives the remembered click callback and the boolean flow,
                    // with zeros for its remaining int values.
                    ButtonContainer.render(a0x, onClick, 0, 0, booleanFlow)
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2037716293)
                    }
                    return Unit
                } else {
                    a0x.skipToGroupEnd()
                    return Unit
                }
            }
            else -> return null
        }
    }
}
