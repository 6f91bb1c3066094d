/*
 * Renders one profile row as a composable slot that receives a row model, a boolean, the composer
 * and a change word. invoke folds per-argument change checks into a dirty word and skips the group
 * when nothing relevant changed. Otherwise it picks a branch by the runtime type of the stored
 * source item, builds that branch's flags and callbacks, and hands everything to
 * ComposeScreenHelpers.renderProfileRow.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSheetLambda extends LambdaBase implements ComposableFunction4 {
    public final int flags;
    public final ItemList2 modifiers;
    public final FeedItem2 source;
    public final ProfileConfig config;
    public final Function0 onDismiss;
    public final Function1 onChange;

    public ComposeSheetLambda(FeedItem2 source, ProfileConfig config, Function0 onDismiss, Function1 onChange, ItemList2 modifiers, int flags) {
        this.flags = flags;
        this.modifiers = modifiers;
        this.source = source;
        this.config = config;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        super(4);
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerArg, Object changedArg) {
        ProfileRowModel profileRowModel = (ProfileRowModel) first;
        boolean z = ComposerUtils.unboxBoolChecked(second);
        UiComposer composer = (UiComposer) composerArg;
        int unboxInt = ComposerUtils.unboxInt(changedArg);
        ArgChecks.checkIndex(profileRowModel, 0);
        int dirty = unboxInt;
        // Each argument is checked against the composer only when the caller left its bits in the
        // change word clear, so a change the caller already reported is not checked again.
        if ((unboxInt & 6) == 0) {
            dirty |= ChangeTracker.changedObject(composer, profileRowModel);
        }
        if ((unboxInt & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        // When needsRecompose returns false, skipToGroupEnd keeps the group's previous output and
        // nothing below runs.
        if (!ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.bitsEqual(dirty & 147, 146))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1235622457);
        }
        boolean isFlagSet = ComposerUtils.isFlagSet(this.flags, ModifierChain2.listSizeMinus(this.modifiers, 1));
        FeedItem2 feedItem2 = this.source;
        int changedFlags;
        ProfileConfig profileConfig;
        Function0 dismiss;
        Function0 onChangeAction;
        int defaultMask;
        // Six source types share a branch with no change action; CardLayoutModel gets one, and any
        // other type throws.
        if ((feedItem2 instanceof ProfileSourceA) || (feedItem2 instanceof ProfileSourceB) || (feedItem2 instanceof ProfileSourceC) || (feedItem2 instanceof ProfileSourceD) || (feedItem2 instanceof ProfileSourceE) || (feedItem2 instanceof ProfileSourceF)) {
            composer.startGroup(1600219504);
            profileConfig = this.config;
            dismiss = this.onDismiss;
            changedFlags = ComposeUtils2.combineDirtyBits(dirty, dirty & 14) | 32768;
            onChangeAction = null;
            defaultMask = 32;
        } else if (feedItem2 instanceof CardLayoutModel) {
            composer.startGroup(1600501914);
            profileConfig = this.config;
            dismiss = this.onDismiss;
            Function1 changeHandler = this.onChange;
            boolean changedPair = ComposerUtils.changedPair(composer, changeHandler, feedItem2);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when changedPair reports a new handler or item, or the
            // slot is empty.
            onChangeAction = (Function0) ((changedPair || rememberedValue == ComposerEmpty.empty) ? FunctionFactory.create(composer, changeHandler, feedItem2, 8) : rememberedValue);
            // For dirty = 18: (18 << 3) & 896 = 128 and 18 & 14 = 2, so changedFlags = 32768 | 130
            // = 32898.
            changedFlags = 32768 | (dirty << 3 & 896 | dirty & 14);
            defaultMask = 0;
        } else {
            throw ErrorThrower.create(composer, -2026597277, false);
        }
        ComposeScreenHelpers.renderProfileRow(composer, feedItem2, profileRowModel, profileConfig, dismiss, onChangeAction, changedFlags, defaultMask, z, isFlagSet);
        if (!TracingGroupHelper.changedBool(composer, false)) {
            return Unit.INSTANCE;
        }
        ComposerTracing.traceEnd(906901047);
        return Unit.INSTANCE;
    }
}
