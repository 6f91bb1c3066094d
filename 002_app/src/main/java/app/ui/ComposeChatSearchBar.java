/*
 * Two Compose entry points for a chat screen. renderSearchRow draws a text field with a label,
 * subtitle content and an optional dismissible border. showBlockConfirmation drives a confirmation
 * surface backed by a BlockViewModel. Both follow one pattern: open a restart group, fold each
 * argument's change state into a dirty mask, skip the body when nothing changed, substitute
 * defaults for omitted arguments, then close the group and install a block that can rerun the
 * call. In showBlockConfirmation the view model's collected state feeds two remembered effects and
 * the content lambda, and one remembered holder is passed to all three.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeChatSearchBar {

    public static final void renderSearchRow(UiComposer composer, Modifier2 modifier,
                                             Dismissible2 dismissible, String label, String subtitle,
                                             Function1 onValueChange, int maxLines, int minLines,
                                             int changed, int defaults) {
        // These working copies receive the default values below, and the restart block captures
        // them rather than the raw parameters.
        Dismissible2 currentDismissible = dismissible;
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(1473940181);
        // Collect per-parameter change bits; bits set in defaults mark omitted arguments.
        int dirty;
        // Each argument owns a bit slot in changed. When the caller left that slot at zero, the
        // composer compares the argument with its previous value. Label uses slot 0 (mask 6),
        // onValueChange slot 1 (0x30) and subtitle slot 2 (0x180).
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, onValueChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, subtitle);
        }
        // Modifier is slot 3 with defaults bit 8, and an omitted modifier gets its whole slot mask
        // set, so it is never compared. maxLines (defaults 0x10, slot 4), minLines (0x20, slot 5)
        // and dismissible (0x40, slot 6) follow the same rule.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedIntSlot4(composer, maxLines);
        }
        int minLinesDefault = defaults & 0x20;
        // 196608 is 0x30000, the full slot-5 mask. It is ORed in as-is when minLines is defaulted;
        // otherwise it is replaced by the comparison result.
        int minLinesFlags = 196608;
        if (minLinesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                minLinesFlags = ComposerFlags.changedIntSlot5(composer, minLines);
                dirty |= minLinesFlags;
            }
        } else {
            dirty |= minLinesFlags;
        }
        int dismissibleDefault = defaults & 0x40;
        // 1572864 is 0x180000, the slot-6 mask, used the same way for dismissible.
        int dismissibleFlags = 1572864;
        if (dismissibleDefault == 0) {
            if ((0x180000 & changed) == 0) {
                dismissibleFlags = ComposerHelpers.changedSlot6(composer, dismissible);
                dirty |= dismissibleFlags;
            }
        } else {
            dirty |= dismissibleFlags;
        }
        // maskDiffers compares slots 0 to 6 of dirty (masked by 0x92493) against a fixed pattern.
        // When they match and shouldExecute agrees, the body is skipped and skipToGroupEnd keeps
        // the earlier output.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskDiffers(dirty & 0x92493, 599186))) {
            // Defaults are applied only after the skip test. Omitted arguments become
            // Modifier2.Companion, no line cap (Integer.MAX_VALUE), a minimum of 1 line, and no
            // dismissible border.
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (dismissibleDefault != 0) {
                currentDismissible = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1789131964);
            }
            Modifier2 modifier2 = ImageUrlFactory.toModifier(currentModifier);
            Modifier2 companion = Modifier2.Companion;
            // The border is chained only when a dismissible is present; with null, the chain just
            // adds Modifier2.Companion.
            Modifier2 fieldModifier = modifier2.then(currentDismissible != null
                    ? ModifierBorder.create(companion, currentDismissible) : companion);
            TextStyle3 textStyle = TextStyle3.of(ImageUrlFactory.getTypography(composer),
                    ImageUrlFactory.getColorScheme(composer));
            FieldColors colors = ComposeHelpers.currentColorValue(composer);
            // The callback is rebuilt only when onValueChange (slot 1) or maxLines (mask 57344,
            // which is 0xE000, the three slot-4 bits) changed, or when the slot still holds Empty
            // on first composition. Otherwise the same PlaceWrapper instance reaches the field, so
            // its identity stays stable across recompositions.
            boolean invalid = ComposerHelpers.dirtyAtSlot1(dirty) | ComposeNodeHelper.dirtyAtMask(57344, dirty);
            Object valueChangeCallback = composer.rememberedValue();
            if (invalid || valueChangeCallback == ComposerEmpty.Empty) {
                valueChangeCallback = new PlaceWrapper(onValueChange, maxLines, 11);
                composer.updateRememberedValue(valueChangeCallback);
            }
            // The label goes to the field both directly and inside the SearchRowContent lambda
            // together with subtitle. The flag arguments are derived from dirty: it is shifted
            // left by 12 and its slot-0 bits (dirty & 0xe) are passed along.
            ExpiryTextField.renderField(null, null, null, composer, fieldModifier, colors, textStyle, null, label,
                    (Function1) valueChangeCallback, null,
                    ComposableLambdaFactory.create(composer, new SearchRowContent(label, subtitle, 4), 1611637048),
                    minLines, 0, ImageUrlFactory.combineFlags(dirty << 12, dirty & 0xe), 196608, 15832,
                    false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1440108781);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope gets no block. Otherwise SearchRowUpdate becomes the block that reruns this
        // call; it is built from the resolved arguments plus the original changed and defaults
        // masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchRowUpdate(currentModifier, currentDismissible, onValueChange, label,
                    subtitle, maxLines, minLines, changed, defaults, 0);
        }
    }

    public static final void showBlockConfirmation(UiComposer composer, Modifier2 modifier,
                                                   NavigationAction1 navigationAction, String label,
                                                   Function0 onDismiss, Function0 onConfirm,
                                                   int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        // The four required arguments go to checkNotNullNone before the restart group opens, so
        // that check runs ahead of any group bookkeeping.
        ComposeHelpers.checkNotNullNone(0, label, navigationAction, onDismiss, onConfirm);
        composer.startRestartGroup(510731306);
        int dirty;
        // Slots are label 0, navigationAction 1, onDismiss 2 and onConfirm 3, plus modifier at
        // slot 4 with defaults bit 0x10.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, navigationAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot3(composer, onConfirm);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedSlot4(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposerHelpers.anyDirtyOf5(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1952148738);
            }
            // Session and Application are read from composition locals, and the session must be
            // non-null. Together with the navigation action and label they fill the ModuleArgs
            // given to the view-model lookup.
            UserSession userSession = ComposerFlagsSession.getSession(composer);
            Application application = ComposeTextStyle.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
            NullChecks.requireNonNullValue(userSession);
            ModuleArgs moduleArgs = new ModuleArgs();
            moduleArgs.application = application;
            moduleArgs.session = userSession;
            moduleArgs.dismissOwner = navigationAction;
            moduleArgs.label = label;
            StoreOwner owner = ComposeUtils.getViewModelOwner(composer);
            // Without a view-model store owner in the composition there is nothing to resolve
            // BlockViewModel against, so the call throws.
            if (owner == null) {
                throw ImageUrlFactory.newUnsupported();
            }
            BlockViewModel blockViewModel = (BlockViewModel) ViewModelLookup.get(moduleArgs, owner,
                    ComposerHelpers.resolveCreationExtras(owner), null, BundleUtils2.newClassHolder(BlockViewModel.class));
            // Reading the collected state during composition means each new BlockState recomposes
            // this group. Every getValue() call below sees the current state.
            StateHolder5 collectAsState = ComposeCollector.collectAsState(composer, null, null, blockViewModel.state, 0, 7);
            Object remembered = composer.rememberedValue();
            Object composerEmpty = ComposerEmpty.Empty;
            // rememberedScope is created once and kept in the slot table; it is later handed to
            // the content lambda.
            Object rememberedScope = ComposerFlags.rememberNewOr(composer, remembered, composerEmpty);
            Unit unit = Unit.INSTANCE;
            // The load effect is keyed on Unit.INSTANCE, a constant, so its key never changes
            // across recompositions. A new effect object is built only while the slot still holds
            // Empty.
            Object loadEffect = composer.rememberedValue();
            ImageUrlFactory.updateRemembered(composer,
                    loadEffect == composerEmpty ? EffectLambdas.create(composer, rememberedScope, 55) : loadEffect, unit);
            ShapeToken large = TdsShape.large;
            // canBlock is true only for a loaded, not-yet-blocked state. loaded=true with
            // blocked=false gives true, loaded=true with blocked=true gives false, and
            // loaded=false gives false whatever blocked holds.
            boolean canBlock;
            if (((BlockState) collectAsState.getValue()).loaded) {
                boolean blocked = ((BlockState) collectAsState.getValue()).blocked;
                canBlock = true;
                if (blocked) {
                    canBlock = false;
                }
            } else {
                canBlock = false;
            }
            // The same rememberedHolder object is passed to both effects and to the content lambda
            // below.
            Object rememberedHolder = ComposeTextStyle.rememberNewIfUnset(composer, composerEmpty);
            String string = StringResources.getString(composer, 2131954684);
            String string2 = StringResources.getString(composer, 2131954713);
            String string3 = StringResources.getString(composer, 2131954714);
            String string4 = StringResources.getString(composer, 2131954717);
            // pendingMessage keys the status effect. That effect is rebuilt when the state, the
            // first string or the view model changes.
            Boolean messageTrigger = ((BlockState) collectAsState.getValue()).pendingMessage;
            boolean messageInvalid = ComposerHelpers.anyChangedOf(composer, collectAsState, string, blockViewModel);
            Object messageEffect = composer.rememberedValue();
            if (messageInvalid || messageEffect == composerEmpty) {
                messageEffect = new BlockStatusEffect(rememberedHolder, collectAsState, blockViewModel, string, null, 9);
                composer.updateRememberedValue(messageEffect);
            }
            // launchAndGetState registers the status effect under that key and returns a
            // BlockState. Its pendingResult then keys the message effect.
            Boolean resultTrigger = ((BlockState) ComposeLambdaFactory.launchAndGetState(composer, collectAsState,
                    messageEffect, messageTrigger)).pendingResult;
            // The message effect is rebuilt when the view model, the state or any of the second to
            // fourth strings changes.
            boolean resultInvalid = CollectionUtils4.changedOr(composer, blockViewModel,
                    ComposeTextStyle.changedAny4(composer, collectAsState, string2, string3, string4));
            Object resultEffect = composer.rememberedValue();
            if (resultInvalid || resultEffect == composerEmpty) {
                // BlockMessageEffect receives the strings in the order string3, string2, string4,
                // not in fetch order.
                resultEffect = new BlockMessageEffect(rememberedHolder, collectAsState, blockViewModel, string3, string2,
                        string4, null, 1);
                composer.updateRememberedValue(resultEffect);
            }
            ImageUrlFactory.updateRemembered(composer, resultEffect, resultTrigger);
            // The content lambda gets the scope, both callbacks, the large shape token, the view
            // model, the state, the shared holder and canBlock. Colors come from the border
            // resolved for the modifier, and the return value only decides whether the trace
            // section is closed.
            if (ComposerFlags.applyModifierAltWithKey(composer,
                    BottomNavStyle.toColors(ColorResolver.resolveBorder(composer, currentModifier)),
                    new SearchResultsUpdateInner(rememberedScope, onDismiss, onConfirm, large, blockViewModel,
                            collectAsState, rememberedHolder, 2, canBlock), -955174470)) {
                ComposerTracing.end(1142974524);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier with the original changed and
            // defaults masks.
            endRestartGroup.block = new HeaderUpdateLambda(navigationAction, onConfirm, currentModifier, onDismiss,
                    label, changed, defaults, 26);
        }
    }

}
