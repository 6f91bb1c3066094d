/*
 * Draws an error message row followed by a column of action buttons, driven by a view model built
 * from an id and a flag. It first folds the caller's change bits together with composer queries,
 * then either runs the body or skips the group. The body creates the view model through a factory
 * and collects its state flow. It picks a message from that state and lays out one button per
 * listed action, with dividers between them. Each click handler is kept in the composer's
 * remembered slots and rebuilt only when its inputs change, and endRestartGroup registers a lambda
 * that reruns the function with the same arguments.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ErrorActionsRow {
    public static final void renderErrorActions(Composer composer, Modifier3 modifier3, String str, Function0 function0,
            int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        // The value returned by requireArgs is reused below as the icon flags for every painter,
        // and as the ClickAction type argument for the first action kind.
        int iconFlags = ChangeTracker2.requireArgs(str, function0, 0);
        composer.startRestartGroup(-78753509);
        // Bit flags recording which parameters changed since the last composition.
        int i3;
        // Each parameter owns a pair of bits: 6 masks str, 0x30 masks z, 0x180 masks function0 and
        // 0xc00 masks the modifier. When the caller's bits for a slot are zero, the composer is
        // asked whether that argument changed, and the answer is OR'ed into i3.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedBits0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= GroupFlags.changedBooleanBits1(composer, z);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedFlags.changedBits2(composer, function0);
        }
        // Bit 8 of i2 marks the modifier as omitted. Its slot is then forced to 0xc00 so no change
        // query is made, and the Companion modifier is substituted once the body runs. Example: i2
        // = 8 gives defaultMask 8, and i3 gains 0xc00.
        int defaultMask = i2 & 8;
        if (defaultMask != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectI(composer, modifier3);
        }
        content: {
            // isDirty4 summarizes i3; when shouldExecute returns false, the block is left and
            // skipToGroupEnd keeps the previous output.
            if (CollectionUtils4.shouldExecute(composer, i3, ComposerHelpers.isDirty4(i3))) {
                if (defaultMask != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(349198155);
                }
                LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
                // The Application comes from the composition local held in localKey. The same key
                // is consumed again further down to get the value handed to the third action
                // kind's click handler.
                Application application = MapUtils.getApplication(composer, localKey);
                UserSession userSession = SessionProvider5.getUserSession(composer);
                ModuleInfo moduleInfo = SessionProvider5.getModuleInfo(composer);
                Preconditions.checkNotNull(userSession);
                Preconditions.checkIndex(moduleInfo, 4);
                // The factory carries everything the view model needs. It is passed with the
                // current ViewModelStoreOwner and that owner's creation extras to
                // ViewModelProvider2.get.
                ErrorActionsViewModelFactory factory = new ErrorActionsViewModelFactory();
                factory.application = application;
                factory.id = str;
                factory.flag = z;
                factory.userSession = userSession;
                factory.moduleInfo = moduleInfo;
                ViewModelStoreOwner currentViewModelOwner = ComposeUtils.currentViewModelOwner(composer);
                // Without a ViewModelStoreOwner in the composition there is nowhere to obtain the
                // view model from, so a throwable from ImageUrlFactory is thrown.
                if (currentViewModelOwner == null) {
                    throw ImageUrlFactory.newThrowable();
                }
                ErrorActionsViewModel viewModel = (ErrorActionsViewModel) ViewModelProvider2.get(factory,
                        currentViewModelOwner, ComposerHelpers.resolveCreationExtras(currentViewModelOwner), null,
                        BundleUtils2.newClassHolder(ErrorActionsViewModel.class));
                // collectState follows the view model's state flow. Its value is read here for
                // inProgress, and read again before the loop for the action list.
                StateHolder5 collectState = StateCollector.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Object consume = CompositionLocalConsumer.consume(localKey, composerImpl);
                // The row modifier is the caller's modifier, or the default one, with the theme
                // background applied, wrapped by wrapModifier and then start-padded by space4.
                Modifier3 wrapModifier = SessionProvider5.wrapModifier(composer,
                        ImageUrlFactory.applyBackgroundOrPadding(modifier,
                                ThemeColors5.currentColors(composer).background));
                float space4 = TdsSpacing.space4;
                Modifier3 padStart = PaddingModifiers.padStart(wrapModifier, space4);
                ArrangementSpec arrangement = PaddingFactory.fillSize;
                VerticalAlignment alignment = AlignmentConstants.centerVertically;
                // Row content is centered vertically, and the same alignment is reused for the
                // nested column's measure policy.
                MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment);
                int keyHash = ImageUrlFactory.hashNullable(CompositionLocals2.currentCompositeKeyHash(composer));
                CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized = ModifierChain.materialize(composer, padStart);
                Function0 constructor = ComposeLambdas.EMPTY;
                // Nodes can be emitted only when the composer has an applier. Otherwise
                // invalidComposition is called, and the method ends at the throw after this
                // branch.
                if (composerImpl.applier != null) {
                    ComposerSetter.setComposeFactory(composer, composerImpl, constructor);
                    NodeSetter measurePolicySetter = ComposeLambdas.MEASURE_POLICY_SETTER;
                    // Each helper here returns the setter that the next one uses. The setters are
                    // reused at the nested column node to apply its measure policy, local map, key
                    // hash and modifier.
                    NodeSetter localMapSetter = ImageUrlFactory.rememberMeasurePolicyState(composer, rowMeasurePolicy,
                            measurePolicySetter);
                    NodeSetter keyHashSetter = ComposerHelpers.applyLocalMap(composer, localMap, localMapSetter, keyHash);
                    Function1 keyHashUpdater = ComposeLambdas.KEY_HASH_UPDATER;
                    NodeSetter modifierSetter = ChangeTracker2.subcomposeLayout(composer, materialized, keyHashUpdater);
                    // The message is chosen in priority order: in-progress state first, then z,
                    // then a default. Each choice opens its own replaceable group key so the
                    // composer can tell the three branches apart. Example: inProgress false and z
                    // true select the second resource.
                    int messageRes;
                    if (((ErrorActionsState) collectState.getValue()).inProgress) {
                        composer.startReplaceableGroup(1203209258);
                        messageRes = 2131969812;
                    } else if (z) {
                        composer.startReplaceableGroup(1203216938);
                        messageRes = 2131969811;
                    } else {
                        composer.startReplaceableGroup(1203224157);
                        messageRes = 2131969810;
                    }
                    String stringResource = ComposeUtils.stringResourceAndEnd(composer, composerImpl, messageRes, false);
                    long value = ImageUrlFactory.currentColorLong(composer);
                    Modifier2 companion = Modifier3.Companion;
                    // scaleLarge is the base modifier for the message text and for every action
                    // button's click target.
                    SizeModifier sizeModifier = SizeModifiers.scaleLarge;
                    float space8 = TdsSpacing.space8;
                    // The message text is padded through paddingFourEdges with space8, 0, space8
                    // and space4.
                    TextComposable2.drawTextStyled(composer,
                            PaddingModifiers.paddingFourEdges(sizeModifier, space8, 0.0F, space8, space4),
                            stringResource, value);
                    Modifier3 columnModifier = Column.columnModifier(composer, Modifier3.Companion);
                    MeasurePolicy columnMeasurePolicy = LayoutPolicies.getDefaultLayoutWithKey(composer, alignment, 0);
                    // The column's key hash comes from the current change index in ChangeTracker2,
                    // and the column node reuses the setters built for the row.
                    int currentChangeIndex = ChangeTracker2.currentChangeIndex(composer);
                    CompositionLocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
                    ComposerSetter.setComposeFactory(composer, composerImpl, constructor);
                    NodeUpdater.updateNode(composer, columnMeasurePolicy, measurePolicySetter);
                    NodeUpdater.updateNode(composer, columnLocalMap, localMapSetter);
                    ChangeTracker2.setMeasure(composer, keyHashUpdater, keyHashSetter, currentChangeIndex);
                    NodeUpdater.updateNode(composer, columnMaterialized, modifierSetter);
                    // Actions are drawn in list order, and index counts their positions.
                    Iterator it = ((ErrorActionsState) ModifierChain2.readStateAt(composer, collectState, -274360226))
                            .actions.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            ComposerImpl.endReplaceGroup(composerImpl, false);
                            if (ComposerHelpers.rememberSkipFrame(composerImpl)) {
                                ComposerTracing.traceEventEnd(747231944);
                            }
                            break content;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index goes negative only if the int counter wraps past
                        // Integer.MAX_VALUE. throwIndexOverflow handles that case, and the break
                        // leads to the throw at the end of the body.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            break;
                        }
                        ErrorAction action = (ErrorAction) next;
                        // A divider precedes every action except the first. Example: actions A, B,
                        // C draw A, divider, B, divider, C. Both branches are followed by the same
                        // endReplaceGroup call.
                        if (index != 0) {
                            long dividerColor = ImageUrlFactory.currentDividerColor(composer, -1113535313).separatorColor;
                            Divider3.Divider(composer, PaddingModifiers.padVertical(companion, space4, 0.0F),
                                    dividerColor);
                        } else {
                            composer.startReplaceableGroup(-1113380282);
                        }
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                        // The action's enum ordinal picks the button. Ordinal 0 gives a trash-can
                        // icon sized 20 and tinted with the theme icon color, 1 gives a
                        // counter-clockwise arrow icon, and 2 gives an exclamation icon; any other
                        // ordinal throws.
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw BranchErrors.unexpected(composer, composerImpl, 1072466718, false);
                                }
                                composer.startReplaceableGroup(-1111104324);
                                String label = StringResources.stringResource(composer, 2131970144);
                                ComposeSpacer spacer = ImageUrlFactory.spacerOf(0);
                                boolean callbackDirty = ComposerHelpers.callbackDirty(i3);
                                // This handler also depends on the consumed composition local. It
                                // is rebuilt when that value, the view model or the callback's
                                // change bits differ, or when the slot still holds nothing.
                                boolean changed = CollectionUtils4.changedAny(composer, consume,
                                        composer.changed(viewModel), callbackDirty);
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                                    rememberedValue = new ContextClickAction(5, consume, viewModel, function0);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                Column.iconButton(composer,
                                        ModifierChain2.clickableModifier(sizeModifier, spacer, rememberedValue),
                                        ImageUrlFactory.currentTint(composer),
                                        AvatarData.painterResource(composer,
                                                R.drawable.threads_icons_cotton_circle_exclamation_outline_24,
                                                iconFlags),
                                        label);
                            } else {
                                composer.startReplaceableGroup(-1112144994);
                                String label = StringResources.stringResource(composer, 2131970208);
                                ComposeSpacer spacer = ImageUrlFactory.spacerOf(0);
                                // The handler is rebuilt when the view model changed, when
                                // changedFlagForLong reports a change in i3, or when the
                                // remembered slot still holds ComposerEmpty.EMPTY. Otherwise the
                                // stored ClickAction is reused across recompositions.
                                boolean changed = composer.changed(viewModel) | BooleanHelper.changedFlagForLong(i3);
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                                    rememberedValue = new ClickAction(3, function0, viewModel);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                Column.iconButton(composer,
                                        ModifierChain2.clickableModifier(sizeModifier, spacer, rememberedValue),
                                        ImageUrlFactory.currentTint(composer),
                                        AvatarData.painterResource(composer,
                                                R.drawable.threads_icons_cotton_arrow_ccw_outline_24, iconFlags),
                                        label);
                            }
                        } else {
                            composer.startReplaceableGroup(-1113248005);
                            String label = StringResources.stringResource(composer, 2131969798);
                            ComposeSpacer spacer = ImageUrlFactory.spacerOf(0);
                            boolean changed = composer.changed(viewModel) | BooleanHelper.changedFlagForLong(i3);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                                rememberedValue = new ClickAction(iconFlags, function0, viewModel);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Modifier3 clickable = ModifierChain2.clickableModifier(sizeModifier, spacer, rememberedValue);
                            Integer style = IntegerValues.ICON_STYLE;
                            Column.iconButtonSized(composer, clickable, ImageUrlFactory.currentTint(composer),
                                    AvatarData.tinted(PainterLoader.load(composer,
                                            R.drawable.threads_icons_cotton_trash_can_outline_24, 0, iconFlags, false),
                                            20.0F, ThemeColors5.currentColors(composer).iconColor),
                                    style, label);
                        }
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                        index = nextIndex;
                    }
                } else {
                    CompositionLocals2.invalidComposition();
                }
                // The normal path leaves through break content, so this throw is reached after
                // invalidComposition or throwIndexOverflow.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block is set to an ErrorActionsRecompose that reruns this
        // function with the captured modifier, id, callback, flags and z.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorActionsRecompose(modifier, str, function0, i, i2, 19, z);
        }
    }
}
