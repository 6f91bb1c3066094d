/*
 * Composes one inbox entry, which must be an InboxItem; any other Sourced type throws with its
 * simple class name. The entry is a Box node made clickable with a remembered tap callback and
 * wrapped by placeholderOrPassthrough for the tracker. The box holds a VisibilityContainer,
 * toggled by $switch with slide and fade specs, and a row drawn by ThreadRowViews.renderThreadRow.
 * The row takes its avatar, thumbnail, title, timestamp and flags straight from the item and gets
 * two remembered callbacks. The value checked feeds several of the row's int and boolean
 * arguments.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaMessageLambda extends LambdaBase implements AnimatedContent2 {
    public final ItemList2 $presenter;
    public final Function1 $onTap;
    public final Function1 $onLongPress;
    public final FeedTtrcTracker $entity;
    public final Function1 $onRetry;
    public final boolean $switch;
    public final SuspendFunction2 $key;

    /**
     * $switch drives both the visibility container and the first remembered row callback.
     */
    public MediaMessageLambda(FeedTtrcTracker feedTtrcTracker, Function1 function1, Function1 function12, Function1 function13, SuspendFunction2 suspendFunction2, ItemList2 itemList2, boolean z) {
        super(5);
        this.$onTap = function1;
        this.$entity = feedTtrcTracker;
        this.$switch = z;
        this.$onLongPress = function12;
        this.$key = suspendFunction2;
        this.$onRetry = function13;
        this.$presenter = itemList2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ArgumentChecks.checkNotNull(obj2);
        Sourced item = (Sourced) obj3;
        Composer m = (Composer) obj4;
        int changes = CollectionUtils4.unboxInt(obj5);
        // checked is 1 or 0, taken from checkArgs on obj and the item; it is used below both as an
        // int and as a boolean.
        int checked = ChangeTracker2.checkArgs(obj, item) ? 1 : 0;
        int flags;
        // In this lambda, mask 6 covers obj, while obj2 is only null-checked and contributes no
        // change bits.
        if ((changes & 6) == 0) {
            flags = ParamChecks.changedFlags(m, obj) | changes;
        } else {
            flags = changes;
        }
        if ((changes & 384) == 0) {
            flags |= ObjectChangeFlags.changedObject(m, item);
        }
        if (CollectionUtils4.shouldRecompose(m, flags, CollectionUtils4.differs(flags & 1155, 1154))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1749796798);
            }
            // A non-inbox item ends in an empty group and then an exception carrying its simple
            // class name, so no row is drawn.
            if (!(item instanceof InboxItem)) {
                ChangeTracker2.emptyGroup(m, 1073268849, checked != 0);
                String simpleName = ClassKeyFactory.simpleName(item.getClass());
                throw LayoutInflaterUtils.newException(StringConstants.lookupString(295), simpleName);
            }
            m.startReplaceGroup(-1090230505);
            AlignmentKey center = AlignmentConstants.CENTER;
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Alignment4 scaleLarge = SheetModifiers.scaleLarge;
            Function1 function1 = this.$onTap;
            boolean tapChanged = m.changed(function1);
            // i4 holds the item bits; a value of 256 there forces the callbacks to be rebuilt.
            int i4 = flags & 896;
            boolean zShouldUpdate = tapChanged | CollectionUtils4.isFlagSet(i4, 256);
            Object remembered = m.rememberedValue();
            Function1 onClick = (Function1) (zShouldUpdate || remembered == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCapturingLambda(m, function1, item, 42)
                    : remembered);
            // clickable is applied first, then withMenu, then the tracker wrapper, so the tracker
            // wraps the full interactive modifier.
            Modifier3 modifier = FooterRenderer.placeholderOrPassthrough(m, CardMenuModifier.withMenu(ClickableModifier.clickable(scaleLarge, LifecycleState.STARTED, onClick, 0.0f, 500L)), this.$entity, "dm-request", 384);
            boolean z = this.$switch;
            Function1 function12 = this.$onLongPress;
            SuspendFunction2 suspendFunction2 = this.$key;
            Function1 function13 = this.$onRetry;
            ItemList2 itemList2 = this.$presenter;
            LayoutPolicy measurePolicy = BoxLayout2.rememberBoxMeasurePolicy(AlignmentHelper.alignmentAnchor, m, center);
            int keyHash = ComposeNodeHelper.currentCompoundKeyHash(m);
            ComposerState composerState = (ComposerState) m;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            Modifier3 materialized = ModifierMaterializer.materialize(m, modifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A node can only be emitted while an applier is attached.
            if (composerState.applier == null) {
                ComposeNodeHelper.checkNodeAvailable();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is emitted first and only then given its measure policy, locals,
            // materialized modifier and key hash.
            NodeEmitter.createNode(m, composerState, constructor);
            NodeUpdater.update(m, measurePolicy, locals, materialized, keyHash);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The visible content is a remembered BranchedLambda over $onLongPress, $presenter and
            // the item, and $switch is passed last.
            VisibilityContainer.show(PagingBuilder.slideSpec(null, 3), PagingBuilder.fadeSpec(null, 3), boxScope, m, null, null,
                    ComposableLambdas.rememberLambda(m, new BranchedLambda(14, function12, itemList2, item), -715104376), 1600518, 18, z);
            // This cast cannot fail, because any other item type already threw above.
            InboxItem inboxItem = (InboxItem) item;
            ImageUrl avatarUrl = inboxItem.avatarUrl;
            ImageUrl thumbnailUrl = inboxItem.thumbnailUrl;
            String title = inboxItem.title;
            boolean unread = inboxItem.unread;
            boolean pinned = inboxItem.pinned;
            long timestamp = inboxItem.timestamp;
            Preview preview = inboxItem.preview;
            ItemList2 participants = inboxItem.participants;
            // The row is aligned in the box scope starting from the bare companion modifier, not
            // from the clickable one.
            Modifier3 aligned = boxScope.align(modifierCompanion);
            boolean muted = inboxItem.muted;
            // The first row callback is rebuilt when $key, $onLongPress together with $switch, or
            // the item bits change.
            boolean zChanged = GroupChanges.changedAny(m, suspendFunction2, ChangeTracker2.changedOrFlag(m, function12, z), CollectionUtils4.isFlagSet(i4, 256));
            Object remembered2 = m.rememberedValue();
            if (zChanged || remembered2 == EmptyMarker19.EMPTY) {
                remembered2 = new PerRenderMoveVisitor(14, suspendFunction2, function12, item, z);
                m.updateRememberedValue(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            boolean retryChanged = m.changed(function13);
            // The retry callback depends only on the item bits and $onRetry.
            boolean zChanged2 = ComposeUtils3.isParamChanged(i4) | retryChanged;
            Object remembered3 = m.rememberedValue();
            ThreadRowViews.renderThreadRow(
                    m,
                    aligned,
                    preview,
                    avatarUrl,
                    thumbnailUrl,
                    null,
                    null,
                    title,
                    function0,
                    (Function0) (zChanged2 || remembered3 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(m, function13, item, 80) : remembered3),
                    null,
                    participants,
                    checked,
                    checked,
                    113152,
                    timestamp,
                    pinned,
                    checked != 0,
                    unread,
                    checked != 0,
                    checked != 0,
                    muted
            );
            // endRestartIfChanged closes the restart scope, and tracing ends only when it returns
            // true.
            if (ChangeTracker2.endRestartIfChanged(composerState, true, checked != 0)) {
                ComposerTracing.traceEnd(-1708953101);
            }
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
