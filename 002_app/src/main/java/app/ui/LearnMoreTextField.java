/*
 * Builds a full-width column holding a header, one text field with inline validation, a message
 * whose link phrase becomes a learn-more link, and a primary submit button. The text and a touched
 * flag live in remembered state and are fed by a change handler that is built once. The error and
 * the styled message are each recomputed only when their own inputs change. The submit action is
 * built from the text state and onSubmit, and the link listener wraps onLearnMore. Slots are
 * onSubmit 0x6, onLearnMore 0x30, modifier 0x180, initialText 0xc00, loading 0x6000 and messageRes
 * 0x30000, and defaults bits 4, 8, 0x10 and 0x20 mark omitted arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LearnMoreTextField {
    public static final void renderLearnMoreTextField(UiComposer composer, UiModifier modifier, String initialText, Function0 onLearnMore, Function1 onSubmit, int messageRes, int changed,
            int defaults, boolean loading) {
        UiModifier currentModifier = modifier;
        String currentText = initialText;
        boolean argsFlag = ComposeChecks.requireArgs(onSubmit, onLearnMore);
        composer.startRestartGroup(279242462);
        // Collect per-parameter change bits for skipping.
        int dirty;
        // Only slots whose bits the caller left at zero are probed against the composer; otherwise
        // the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceLow(composer, onSubmit) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSecond(composer, onLearnMore);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeSlots.changedThird(composer, modifier);
        }
        int textDefault = defaults & 8;
        if (textDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeSlots.changedFourth(composer, initialText);
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= RememberHelpers.changedBooleanFlag(composer, loading);
        }
        // messageRes uses a wider slot: 0x20000 when the int changed, and 0x10000 when it did not
        // change or was omitted.
        if ((0x30000 & changed) == 0) {
            int messageFlag;
            if ((defaults & 0x20) == 0) {
                boolean messageChanged = composer.changedInt(messageRes);
                messageFlag = 131072;
                if (!messageChanged) {
                    messageFlag = 65536;
                }
            } else {
                messageFlag = 65536;
            }
            dirty |= messageFlag;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeSlots.isDirtyWide(dirty))) {
            composer.startDefaults();
            int currentMessageRes;
            int effectiveDirty;
            // When bit 0 of changed is set and the defaults are still valid, the arguments are
            // used as passed and skipDefaults adjusts dirty; otherwise each omitted argument is
            // filled in here.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                dirty = DefaultsHelper.skipDefaults(composer, defaults, dirty);
                currentMessageRes = messageRes;
                effectiveDirty = dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (textDefault != 0) {
                    currentText = "";
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                // An omitted messageRes clears its slot bits from effectiveDirty and falls back to
                // a fixed message resource; a passed messageRes leaves dirty unchanged.
                effectiveDirty = dirty & ~0x70000;
                currentMessageRes = 2131960985;
                if ((defaults & 0x20) == 0) {
                    currentMessageRes = messageRes;
                    effectiveDirty = dirty;
                }
            }
            if (LayoutHelpers.traceActive(composer)) {
                Tracing.begin(322243194);
            }
            Object rememberedText = composer.rememberedValue();
            Object none = Remembered.NONE;
            MutableState textState = (MutableState) ComposeMisc.rememberTextState(composer, rememberedText, none, currentText);
            MutableState touchedState = (MutableState) ChangeSlots.rememberBooleanState(composer, none, false);
            String errorText = Strings.resource(composer, 2131967621);
            Object value = textState.getValue();
            // The error is recomputed when the error string, the touched flag or the current text
            // changes, or when nothing is stored yet.
            boolean errorInputsChanged = RememberHelpers.changedAny(composer, errorText, ChangeFlags.readBoolean(touchedState), composer.changedValue(value));
            Object rememberedError = composer.rememberedValue();
            if (errorInputsChanged || rememberedError == none) {
                // ErrorMessage results only when the field is touched and the text is non-empty
                // and not blank; every other case gives NoError.
                rememberedError = (FieldError) (ChangeFlags.readBoolean(touchedState) && StateReads.textLength(textState) != 0 && !StringChecks.isBlank(FormHelpers.textOf(textState)) ? new ErrorMessage(errorText)
                        : NoError.INSTANCE);
                composer.updateRememberedValue(rememberedError);
            }
            FieldError error = (FieldError) rememberedError;
            String linkText = Strings.resource(composer, 2131960987);
            String message = Strings.resource(composer, currentMessageRes);
            long linkColor = FormHelpers.linkColor(composer);
            // The styled message is rebuilt when the link colour, the message or the link strings
            // change, or when onLearnMore's slot bits equal 32.
            boolean messageChanged = ComposeSupport.changedColor(composer, linkColor, ComposeChecks.changedBoth(composer, message, linkText)) | ComposeChecks.flagEquals(effectiveDirty & 0x70, 32);
            Object rememberedMessage = composer.rememberedValue();
            if (messageChanged || rememberedMessage == none) {
                // Turn the last occurrence of the link text into a clickable link.
                int linkStart = StringSearch.lastIndexOf(message, linkText, StringMeasure.length(message, 0) - 1, false);
                // The search runs backwards from the last index. For the message "Read more. Learn
                // more" and the link "Learn more", linkStart is 11 and characters 0 to 10 are
                // appended as plain text first. A miss (-1) makes the whole message plain.
                if (linkStart >= 0) {
                    StyledTextBuilder builder = LayoutHelpers.newTextBuilder();
                    FormHelpers.appendRange(builder, message, 0, linkStart);
                    long unspecified = TextUnits.UNSPECIFIED;
                    long unset = TextDefaults.UNSET;
                    LinkStyles styles = StyleUtils.linkStyles(new SpanAttributes(null, null, null, null, null, null, null, null, null, null, linkColor, unspecified, unspecified,
                            unset));
                    // The link is tagged "learn_more", is drawn in linkColor, and its listener
                    // wraps onLearnMore.
                    int linkIndex = Links.push(builder, new LinkListener(onLearnMore, 25), styles, "learn_more");
                    // If appending the link text throws, the pushed link is popped before the
                    // exception is rethrown, so the builder is not left with an open link.
                    try {
                        builder.append(linkText);
                    } catch (Throwable e) {
                        builder.pop(linkIndex);
                        throw e;
                    }
                    TextBuilders.finishLink(builder, linkText, message, linkIndex, linkStart);
                    rememberedMessage = builder.build();
                } else {
                    rememberedMessage = LayoutHelpers.plainText(message);
                }
                composer.updateRememberedValue(rememberedMessage);
            }
            StyledText styledMessage = (StyledText) rememberedMessage;
            UiModifier columnModifier = FormHelpers.fillWidth(currentModifier);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.of(top, composer, start);
            int columnKey = ComposeNodes.keyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Without an applier the error is reported and an exception is thrown before the
            // column node is created.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeOps.SET_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, columnPolicy, setPolicy);
            NodeSetter keySetter = ChangeSlots.applyLocals(composer, columnLocals, setLocals, columnKey);
            Function1 keyUpdate = NodeOps.SET_KEY;
            NodeSetter setModifier = ComposeNodes.setModifier(composer, columnMaterialized, keyUpdate);
            ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
            EmptyModifier empty;
            EmptyModifier emptyModifier = empty = UiModifier.EMPTY;
            UiModifier contentModifier = columnScope.fill(empty);
            LayoutPolicy contentPolicy = FormHelpers.columnPolicy(composer, start);
            int contentKey = ComposeNodes.keyHash(composer);
            LocalValues contentLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.set(composer, contentPolicy, setPolicy);
            NodeUpdates.set(composer, contentLocals, setLocals);
            ComposeNodes.updateKey(composer, keyUpdate, keySetter, contentKey);
            NodeUpdates.set(composer, contentMaterialized, setModifier);
            String headerTitle = Strings.resource(composer, 2131960990);
            String headerSubtitle = Strings.resource(composer, 2131960989);
            long headerColor = ComposeSupport.accentColor(composer);
            Headers.show(composer, headerSubtitle, HeaderKind.STANDARD, headerTitle, headerColor);
            String text = FormHelpers.textOf(textState);
            String hint = Strings.resource(composer, 2131960991);
            KeyboardConfig keyboard = new KeyboardConfig(null, null, null, -1, 6, -1);
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            UiModifier fieldModifier = Paddings.fieldPadding(fillWidth);
            Object rememberedHandler = composer.rememberedValue();
            // The handler is created once and never rebuilt; it holds the text and touched state
            // objects, not their values.
            if (rememberedHandler == none) {
                rememberedHandler = new TextChangeHandler(textState, touchedState, 96);
                composer.updateRememberedValue(rememberedHandler);
            }
            FormFields.textField(null, keyboard, composer, fieldModifier, error, null, text, hint, (Function1) rememberedHandler, 100663344, 0, 2096864, false);
            TextAppearance messageStyle = ComposeSupport.bodyStyle(composer);
            long messageColor = ComposeSupport.textColor(composer);
            // The message gets 32 units of padding on each side and 10 on top.
            Texts.annotated(composer, Paddings.padding(emptyModifier, 32.0F, 10.0F, 32.0F, 0.0F), styledMessage, messageStyle, messageColor);
            // Closes the content node opened above, so the button is added after it.
            UiComposerImpl.endNode(composerImpl, argsFlag);
            String buttonText = Strings.resource(composer, 2131967017);
            // The submit action is rebuilt when onSubmit's slot changes or when nothing is stored
            // yet.
            boolean submitChanged = ComposeUtils.firstSlotChanged(effectiveDirty);
            Object rememberedSubmit = composer.rememberedValue();
            // effectiveDirty << 6 masked with 0x380000 moves the loading slot into the button's
            // slot, so loading bits 0x6000 become 0x180000.
            Buttons.primary(composer, fillWidth, buttonText, (Function0) (submitChanged || rememberedSubmit == none ? TextBuilders.rememberSubmit(composer, textState, onSubmit, 190) : rememberedSubmit),
                    0x380000 & effectiveDirty << 6 | 0x180, 3669944, loading);
            if (Tracing.finishGroup(composerImpl, argsFlag)) {
                Tracing.end(-390857448);
            }
            // Writing the resolved resource back into messageRes hands it to the restart block; on
            // the skipped path the received value passes through unchanged.
            messageRes = currentMessageRes;
        } else {
            composer.skipToGroupEnd();
        }
        // Re-invoked with the same arguments on recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // changed and defaults stay as they were received, so omitted arguments are resolved
            // again on each restart.
            scope.block = new FlaggedRestart(currentModifier, onSubmit, onLearnMore, currentText, messageRes, changed, defaults, 3, loading);
        }
    }
}
