/*
 * Renders the push notification settings screen as a restartable composable. It reads the user
 * session, click context and Application from composition locals, resolves a SheetController2 view
 * model from them, collects its state flow and runs a remembered side effect. It then shows the
 * sheet when the state asks for it. Inside a clickable, padded row it draws either a loading
 * indicator or, for each section, a column of category toggle rows followed by a footer.
 * Remembered lambdas are reused across recompositions until their inputs change.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PushSettingsContent {

    /**
     * subtitle also serves as the view-model argument tag, and eventTitle is captured by the outer
     * click lambda. running is derived from both and feeds several flags further down.
     */
    public static final void PushSettingsContent( UiComposer composer , String subtitle, String eventTitle, int changed) {
        int toggle;
        boolean running = CollectionUtils4.isSameText(subtitle, eventTitle);
        // Every path through the body, skipped or not, reaches endRestartGroup at the bottom,
        // which closes this group.
        composer.startRestartGroup(-930643518);
        // When bits 6 of changed are clear, the composer compares subtitle itself and the result
        // is merged with changed. Otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            toggle  = HashUtils3.changedString(composer, subtitle) | changed;
        }
        else {
             toggle = changed;
        }

        // The same rule applies to eventTitle through bits 48, with the comparison result OR-ed
        // into toggle.
        if ((changed & 48) == 0) {
            toggle |= HashUtils3.changedStringOther(composer, eventTitle);
        }

        // The body runs only when shouldSkipRecompose returns true. It also receives whether
        // toggle & 19 equals 18: toggle 18 gives 18 and passes, while toggle 19 gives 19 and does
        // not.
        boolean completed = CollectionUtils4.shouldSkipRecompose(composer, toggle, CollectionUtils4.isMaskEqual(toggle & 19, 18));
        if (completed) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1317364678);
            }


            // Session, click context and Application come from composition locals and are stored
            // in the view-model arguments below.
            LocalKey local2 = SessionLocal.USER_SESSION;
            UserSession contextLocal2 = ComposeModifierHelpers.getUserSessionLocal(composer, local2);
            ActionBarConfigurable actionBar = SessionProvider5.getClickContext(composer);

            LocalKey local = AndroidCompositionLocals_androidKt.A01;
            Application local1 = UiHelpers.getApplication(composer, local);

            Preconditions.checkIndex(contextLocal2, 0);
            Preconditions.checkIndex(actionBar, running ? 1 : 0);

            // Create and initialize PushSettingsArgs
            PushSettingsArgs arguments = new PushSettingsArgs();
            arguments.session = contextLocal2;
            arguments.clickContext = actionBar;
            arguments.tag = subtitle;
            arguments.application = local1;

            // The controller cannot be resolved without a view-model owner, so a missing owner
            // throws a NullPointer error here.
            ViewModelOwner owner = ComposeUtils.getLocalViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.newNullPointerError();
            }


            // The SheetController2 is looked up from the owner with its creation extras and the
            // arguments. This one instance backs the state, the side effect, the sheet and every
            // toggle callback.
            SheetController2 viewModel = (SheetController2) ViewModelResolver.get(arguments, owner, ComposerExtras.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(SheetController2.class));

            // stateHolder follows viewModel.flow. The PushSettingsState read from it decides the
            // sheet, the loading indicator, every toggle value and the footer.
            StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null, viewModel.flow, 0, 7);

            UiComposerImpl compose = (UiComposerImpl) composer;
            // configuration2 comes from the same Application local key and is passed only to the
            // sheet's action handler.
            Object configuration2 = CompositionLocalConsumer.consume(local, compose);

            LifecycleSource local7 = (LifecycleSource) ComposeModifierHelpers.getLocalDefault(composer);

            // The session local is read again here to build the EventBus4 that the side effect
            // uses.
            SessionContext6 context2 = (SessionContext6) CompositionLocalConsumer.consume(local2, compose);
            EventBus4 forContext = EventBus4.of(context2);

            Unit unit = Unit.INSTANCE;
            // The side-effect lambda is rebuilt when the view model, lifecycle source, event bus
            // or state holder changed, or when maskEquals(toggle, 4) holds.
            boolean changed2 = UiHelpers.changedBoolKKK(composer, viewModel, local7, forContext, composer.changed(stateHolder));
            boolean equals = ComposeHelpers.maskEquals(toggle, 4) | changed2;
            Object rememberedValue = composer.rememberedValue();
            // ComposerEmpty.INSTANCE marks an empty slot, so every remembered value in this method
            // is created on first composition. Later passes reuse it unless its inputs changed.
            if (equals || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new DisclosureActionLambda(stateHolder, local7, viewModel, forContext);
                composer.updateRememberedValue(rememberedValue);
            }

            // The remembered DisclosureActionLambda is run as a side effect, with Unit as its key.
            ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
            boolean showSheet = ((PushSettingsState) stateHolder.getValue()).showSheet;
            // The sheet is composed only while showSheet is true. Each branch opens a replaceable
            // group with its own key.
            if (showSheet) {
                composer.startReplaceableGroup(-785779662);
                boolean changed3 = ComposeHelpers.changedTwoObjects(composer, configuration2, viewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    // The sheet's action handler is built from configuration2 and the view model
                    // with id 17, and is rebuilt when either of them changed.
                    rememberedValue2 = ComposeLambdaFactory.createLambda(composer, configuration2, viewModel, 17);
                }
                Function0 notificationActionHandler = (Function0) rememberedValue2;
                boolean changed4 = composer.changedInstance(viewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    rememberedValue3 = ComposeLambdaFactory.createCallback(composer, viewModel, 62);
                }
                // PushSheetHost receives the action handler and a second view-model callback made
                // with id 62.
                PushSheetHost.render(composer, notificationActionHandler, (Function0) rememberedValue3, null, 0, 4);
            } else {
                composer.startReplaceableGroup(-785427936);
            }
            UiComposerImpl currentComposerImpl = ImageUrlFactory.castComposer(composer, false);
            ModifierCompanion companion = Modifier3.Companion;

            // top (SizeModifiers.scaleLarge) is the base modifier for the outer row, the loading
            // indicator and the clickable of every toggle row.
            SizeModifier top = SizeModifiers.scaleLarge;
            Modifier3 jm = UiHelpers.applyContentPadding(composer, top);

            boolean changedNullableInt = composer.changedInstance(viewModel);
            boolean equals2 = ComposeHelpers.isFlag32Mask(toggle) | changedNullableInt;
            Object rememberedValue4 = composer.rememberedValue();
            // The outer row's click lambda captures eventTitle and the view model. It is rebuilt
            // when isFlag32Mask(toggle) holds or the view model instance changed.
            if (equals2 || rememberedValue4 == ComposerEmpty.INSTANCE) {
                rememberedValue4 = new SwitchLambda21(eventTitle, viewModel, 13);
                composer.updateRememberedValue(rememberedValue4);
            }

            Modifier3 modifierB = ModifierChainHelper.clickable(jm, (Function1) rememberedValue4);
            float f = TdsSpacing.space4;
            // space4 is kept in f and reused for the divider padding and the footer padding.
            Modifier3 modifierPadWithSpace = PaddingModifiers.padWithSpace(modifierB, f);
            Arrangement3 arrangement2 = AlignmentHelper.START;
            AlignmentConstants center = Alignments.CENTER;
            // The same start arrangement and center alignment give the measure policy here and
            // again for each section's node.
            LayoutPolicy measurePolicy = RowLayout.linearMeasurePolicy(arrangement2, composer, center, 0);
            int hashCurrentCompoundKeyHash = ComposerHelpers.currentCompoundKeyHash(composer);
            PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(currentComposerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, modifierPadWithSpace);
            Function0 function0 = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted when an applier is present; without one the composer
            // fails before startNode is reached.
            if (currentComposerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }

            NodeEmitter.startNode(composer, currentComposerImpl, function0);
            NodeSetter initializeFn = ComposeLambdas.SET_MEASURE_POLICY;

            NodeSetter block3 = ImageUrlFactory.createLayout(composer, measurePolicy, initializeFn);
            // These setters are computed once here and reused for every section node below, so the
            // outer and inner nodes are configured the same way.
            NodeSetter nodeSetter5 = ComposerExtras.rememberNullableMapping(composer, currentLocals, block3, hashCurrentCompoundKeyHash);
            Function1 setDensity = ComposeLambdas.SET_DENSITY;
            NodeSetter userModifier1 = ComposerHelpers.rememberSetter(composer, modifierMaterialize, setDensity);
            // While status equals IntConstants.DEFAULT, only showIndicator is drawn. Any other
            // status draws the sections and the footer.
            if (((PushSettingsState) stateHolder.getValue()).status == IntConstants.DEFAULT) {
                composer.startReplaceableGroup(-756612206);

                BoxComposables.showIndicator(composer, top, DensityHolder.current(composer), 70, 4, 0L);
            } else {
                // size is read through its own state read and is used only to decide which
                // sections get bottom padding.
                int size = ((PushSettingsState) ComposeModifierHelpers.readStateAt(composer, stateHolder, -756436653)).sections.size();
                List sections = ((PushSettingsState) ComposeModifierHelpers.readStateAt(composer, stateHolder, 1499621306)).sections;
                int size2 = sections.size();
                for (int sectionIndex = 0; sectionIndex < size2; sectionIndex++) {
                    List list = (List) sections.get(sectionIndex);
                    Modifier3 jm2 = companion;
                    // Every section except the last gets space3 bottom padding. For example, with
                    // three sections, indexes 0 and 1 are padded and index 2 is not.
                    if (sectionIndex < size - 1) {
                        jm2 = PaddingModifiers.padEdges(jm2, 0.0F, 0.0F, 0.0F, TdsSpacing.space3);
                    }
                    Modifier3 modifierC = PagerTextFields.column(composer, jm2);
                    LayoutPolicy measurePolicy2 = RowLayout.linearMeasurePolicy(arrangement2, composer, center, 0);
                    int hashCurrentCompoundKeyHash2 = ComposerHelpers.currentCompoundKeyHash(composer);
                    PersistentFeedMap currentLocals2 = UiComposerImpl.currentLocals(currentComposerImpl);
                    Modifier3 modifierMaterialize2 = ModifierChain.materialize(composer, modifierC);

                    // Each section emits its own node. The outer setters apply its measure policy,
                    // locals, compound key and materialized modifier, in that order.
                    NodeEmitter.startNode(composer, currentComposerImpl, function0);

                    NodeUpdater3.set(composer, measurePolicy2, initializeFn);

                    NodeUpdater3.set(composer, currentLocals2, block3);

                    ComposerHelpers.setCompoundKey(composer, setDensity, nodeSetter5, hashCurrentCompoundKeyHash2);

                    NodeUpdater3.set(composer, modifierMaterialize2, userModifier1);

                    // This group wraps all the rows of the section and is closed after the row
                    // loop.
                    composer.startReplaceableGroup(-245430422);

                    int size3 = list.size();
                    for (int rowIndex = 0; rowIndex < size3; rowIndex++) {
                        PushCategory pushCategory = (PushCategory) list.get(rowIndex);
                        // Toggles are read from the current state for each row rather than
                        // captured once per section.
                        PushToggles pushToggles = ((PushSettingsState) stateHolder.getValue()).toggles;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1578675284);
                        }

                        String title;
                        Boolean isEnabled;

                        // Each ordinal from 0 to 5 opens its own group and picks a title resource
                        // and an enabled value. For options 0 to 4 a null Boolean counts as off,
                        // while option5 is used as it is.
                        switch (pushCategory.ordinal()) {
                            case 0: {
                                composer.startReplaceableGroup(-377920138);
                                title = StringResources3.getString(composer, 2131957110);
                                Boolean bool = pushToggles.option0;
                                boolean elvis = bool != null ? bool.booleanValue() : false;

                                isEnabled = Boolean.valueOf(elvis);
                                break;
                            }
                            case 1: {
                                composer.startReplaceableGroup(-377704750);
                                title = StringResources3.getString(composer, 2131957116);
                                Boolean bool1 = pushToggles.option1;
                                boolean elvis = bool1 != null ? bool1.booleanValue() : false;

                                isEnabled = Boolean.valueOf(elvis);
                                break;
                            }
                            case 2: {
                                composer.startReplaceableGroup(-377486572);
                                title = StringResources3.getString(composer, 2131957115);
                                Boolean bool2 = pushToggles.option2;
                                boolean elvis = bool2 != null ? bool2.booleanValue() : false;

                                isEnabled = Boolean.valueOf(elvis);
                                break;
                            }
                            case 3: {
                                composer.startReplaceableGroup(-377269262);
                                title = StringResources3.getString(composer, 2131957117);

                                Boolean bool3 = pushToggles.option3;
                                boolean elvis = bool3 != null ? bool3.booleanValue() : false;

                                isEnabled = Boolean.valueOf(elvis);
                                break;
                            }
                            case 4: {
                                composer.startReplaceableGroup(-377042931);
                                title = StringResources3.getString(composer, 2131957118);
                                Boolean bool4 = pushToggles.option4;
                                boolean elvis = bool4 != null ? bool4.booleanValue() : false;

                                isEnabled = Boolean.valueOf(elvis);
                                break;
                            }
                            case 5:
                                composer.startReplaceableGroup(-376809222);
                                title = StringResources3.getString(composer, 2131957112);

                                isEnabled = pushToggles.option5;
                                break;
                            default:
                                // Any other ordinal throws from IllegalStateError.invalidCategory,
                                // so no row is drawn for it.
                                throw IllegalStateError.invalidCategory(composer, currentComposerImpl, 264902549, false);
                        }

                        if (ComposerTracing.shouldTrace(currentComposerImpl, false)) {
                            ComposerTracing.traceEnd(992417726);
                        }

                        boolean enabled = isEnabled;
                        // The row dispatcher (ActionDispatcher13 with id 18) is remembered per
                        // category and view model, and every click path of the row is derived from
                        // it.
                        boolean changed6 = ComposeHelpers.changedEnumOr(composer, pushCategory, composer.changedInstance(viewModel));
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed6 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                            rememberedValue5 = new ActionDispatcher13(18, pushCategory, viewModel);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        InteractionTracker interactionSourceCreateSpacer = ImageUrlFactory.createSpacer(0);
                        boolean changedOther = composer.changed(rememberedValue5);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changedOther || rememberedValue6 == ComposerEmpty.INSTANCE) {
                            // The clickable handler wraps the dispatcher through rememberLambda
                            // with id 506 and is rebuilt when the dispatcher changed.
                            rememberedValue6 = ComposerHelpers.rememberLambda(composer, rememberedValue5, 506);
                        }
                        // The row's clickable starts from top rather than from the section
                        // modifier, and its last flag is running.
                        Modifier3 modifierClickableWithLabel = ComposeModifierHelpers.clickableWithLabel(top, interactionSourceCreateSpacer, rememberedValue6, null, running);
                        PushCategory pushCategory2 = PushCategory.PushNotifications;
                        ToggleAction toggleAction;
                        String substr;
                        // This block builds the toggle action and substr, the row subtitle. Only
                        // PushNotifications can leave it with a non-null subtitle; every other
                        // category breaks out with null.
                        quietHours: {
                            if (pushCategory == pushCategory2) {
                                boolean changedOther2 = ComposeUtils.changedWithKey(composer, rememberedValue5, -162874529);
                                Object rememberedValue7 = composer.rememberedValue();
                                if (changedOther2 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                                    rememberedValue7 = SessionProvider5.rememberFunction1(composer, rememberedValue5, 108);
                                }
                                // PushNotifications gets a ConditionalCallback over a Function1
                                // handler (id 108). Other categories get a ToggleActionImpl over a
                                // Function0 handler (id 507).
                                toggleAction = new ConditionalCallback(enabled, (Function1) rememberedValue7);
                                UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                            }
                            else {
                                boolean changedOther3 = ComposeUtils.changedWithKey(composer, rememberedValue5, -162750467);
                                Object rememberedValue8 = composer.rememberedValue();
                                if (changedOther3 || rememberedValue8 == ComposerEmpty.INSTANCE) {
                                    rememberedValue8 = ComposerHelpers.rememberLambda(composer, rememberedValue5, 507);
                                }
                                Function0 callback = (Function0) rememberedValue8;
                                ToggleActionImpl toggleActionImpl = new ToggleActionImpl();
                                toggleActionImpl.enabled = enabled;
                                toggleActionImpl.callback = callback;

                                // This volatile write follows the two field assignments, so the
                                // Java memory model orders them before it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                toggleAction = toggleActionImpl;
                                UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                                // The condition holds for every category in this branch, so the
                                // block exits here with no subtitle.
                                if (pushCategory != pushCategory2) {
                                    composer.startReplaceableGroup(-162282460);
                                    UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                                    substr = null;
                                    break quietHours;
                                }
                            }

                            // A quiet-hours subtitle is built only while option5 is off; otherwise
                            // substr stays null.
                            if (!((PushSettingsState) stateHolder.getValue()).toggles.option5) {
                                // This Integer is passed to dateFromSeconds as a count of seconds.
                                // A null value means no subtitle.
                                Integer currentHour = ((PushSettingsState) ComposeModifierHelpers.readStateAt(composer, stateHolder, -162396633)).toggles.quietHour;

                                if (ImageUrlFactory.shouldStartTrace(composer, 924442575)) {
                                    ComposerTracing.traceStart(1229340692);
                                }

                                if (currentHour == null) {
                                    if (ComposerTracing.isTracingActive()) {
                                        ComposerTracing.traceEnd(-631492354);
                                    }
                                    UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                                    substr = null;
                                } else {
                                    Locale locale = new LocaleProvider().current();
                                    int secondsOfDay = currentHour.intValue();
                                    // The formatted pair is remembered and rebuilt only when that
                                    // value changed, so the two SimpleDateFormat objects are not
                                    // recreated on each recomposition.
                                    boolean changedInt = ComposerHelpers.isChangedInt(composer.changed(secondsOfDay) ? 1 : 0);
                                    Object rememberedValue9 = composer.rememberedValue();
                                    if (changedInt || rememberedValue9 == ComposerEmpty.INSTANCE) {
                                        Date date = BooleanHelper.dateFromSeconds(secondsOfDay);
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", locale);
                                        // The time shows hour, minutes and the AM/PM marker and is
                                        // upper-cased in the current locale; for example, 15:05
                                        // becomes 3:05 PM in an English locale. The second part is
                                        // the abbreviated month and day.
                                        String strFormat = simpleDateFormat.format(date);
                                        Preconditions.checkNotNullString(strFormat);
                                        String strUpperCase = strFormat.toUpperCase(locale);

                                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM d", locale);
                                        rememberedValue9 = CollectionUtils4.newPair(strUpperCase, simpleDateFormat2.format(date));
                                        composer.updateRememberedValue(rememberedValue9);
                                    }
                                    Pair2 pair = (Pair2) rememberedValue9;
                                    Object first = pair.first;
                                    Object second2 = pair.second;
                                    Preconditions.checkNotNull(second2);

                                    // The two formatted parts fill the string resource as its two
                                    // format arguments.
                                    substr = SessionProvider5.getStringResourceFormat(composer, first, second2, 2131957113);

                                    if (ComposerTracing.isTracingActive()) {
                                        ComposerTracing.traceEnd(-1874342048);
                                    }
                                    UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                                }
                                // This second end closes the group that was opened for the
                                // quiet-hours case.
                                UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                            } else {
                                composer.startReplaceableGroup(-162282460);
                                UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                                substr = null;
                            }
                        }
                        // Each row receives the clickable modifier, its toggle action, its title
                        // and its optional subtitle.
                        PagerTextFields.toggleRow(composer, modifierClickableWithLabel, null, toggleAction, title, substr, 0, 129782, 0L, false);
                        // A divider padded by f through padEdges follows the row only when
                        // rowIndex is below ImageUrlFactory.sizeOf(list). Otherwise an empty group
                        // with another key is opened.
                        if (rowIndex < ImageUrlFactory.sizeOf(list)) {
                            composer.startReplaceableGroup(-162170054);
                            ComposeLambdaFactory.emitDivider(composer, PaddingModifiers.padEdges(companion, f, 0.0f, 0.0f, 0.0f));
                        } else {
                            composer.startReplaceableGroup(-161989386);
                        }
                        UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                    }

                    // Closes the rows group and then the section node; the second call passes
                    // running as its flag.
                    UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                    UiComposerImpl.endGroupSafe(currentComposerImpl, running);
                }

                // allOff comes from PushToggles.isEmpty on the current toggles and is used only to
                // choose the footer.
                boolean allOff = PushToggles.isEmpty(((PushSettingsState) ComposeModifierHelpers.readStateValueFlagged(currentComposerImpl, stateHolder, false)).toggles);
                PushToggles toggles = ((PushSettingsState) stateHolder.getValue()).toggles;
                Integer quietHour = ((PushSettingsState) stateHolder.getValue()).toggles.quietHour;
                if (ImageUrlFactory.shouldStartTrace(composer, 306352174)) {
                    ComposerTracing.traceStart(1954714479);
                }
                String footer;
                // The footer is chosen in this order: a set quiet hour with option5 off comes
                // first. Next comes all toggles off with option5 off. Otherwise option5 selects
                // one of two resources.
                if (quietHour != null && !toggles.option5) {
                    composer.startReplaceableGroup(-267689065);
                    footer = StringResources3.getString(composer, 2131957114);
                    if (ComposerTracing.shouldTrace(currentComposerImpl, false)) {
                        ComposerTracing.traceEnd(1043808905);
                    }
                } else {
                    composer.startReplaceableGroup(-267568940);
                    UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                    if (allOff && !toggles.option5) {
                        composer.startReplaceableGroup(-267492556);
                        footer = StringResources3.getString(composer, 2131957111);
                    } else {
                        composer.startReplaceableGroup(-267386412);
                        int footerRes;
                        if (toggles.option5) {
                            composer.startReplaceableGroup(-267352467);
                            footerRes = 2131957109;
                        } else {
                            composer.startReplaceableGroup(-267244308);
                            footerRes = 2131957108;
                        }
                        // getStringEndGroup reads the chosen resource and closes the group opened
                        // for it.
                        footer = ComposeUtils.getStringEndGroup(composer, currentComposerImpl, footerRes, false);
                    }
                    if (ComposerTracing.shouldTrace(currentComposerImpl, false)) {
                        ComposerTracing.traceEnd(-731096974);
                    }
                }
                UiComposerImpl.endGroupSafe(currentComposerImpl, false);
                long textColor = ImageUrlFactory.textColor(composer);
                TextStyleRef textStyle = ImageUrlFactory.textStyle(composer);
                // The footer is drawn with symmetric space2 and space4 padding, using the
                // composer's text color and text style.
                TextComposables.text(composer, PaddingModifiers.padSymmetric(companion, TdsSpacing.space2, f), textStyle, footer, textColor);
            }

            // Closes the remaining outer groups and ends tracing when it was active.
            if (ComposerHelpers.endGroupsIsTracing(currentComposerImpl, false, running)) {
                ComposerTracing.traceEnd(1084065425);
            }
        }
        else {
            // Skipping keeps the content composed earlier for this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        // A null scope means no restart block is stored. Otherwise the StringArgLambda keeps
        // changed, subtitle and eventTitle for a later restart.
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.block = new StringArgLambda(changed, 3, subtitle, eventTitle);
        }
    }
}
