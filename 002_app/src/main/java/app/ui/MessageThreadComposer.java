/*
 * Renders a thread's composer area as a restartable composable. It merges per-parameter change
 * flags and skips the body when every input reports unchanged. Otherwise it fills in defaults and
 * derives reply, target and eligibility flags from the item holder's model and the session. All of
 * this goes to MediaContentRenderer2 under a provided local. Three lookups (target present in
 * items, a config flag, music attribution eligibility) are cached with rememberedValue and
 * recomputed only when their keys change. When the group can restart, a RecomposeBlock replays the
 * call with the same arguments and the original flag words.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessageThreadComposer {
    /**
     * changed, changed1 and changed2 hold one 3-bit slot per parameter from bit 1 upward, in
     * order: boxScope, title, itemHolder, reducerState, typeaheadState, bannerStateHolder,
     * viewModel, caption, enabled, visible; then expanded, onEvent, modifier, readOnly, onResult,
     * sending, focused, subtitle, showHint, backgroundColor; then contentColor,
     * emptyStateModifier, suspendAction, compact. A slot left at zero is filled here by asking the
     * composer. Bits 0x800 through 0x400000 of defaults mark which of modifier through compact
     * take their default value.
     */
    public static final void renderThreadComposer(BoxScope boxScope, BannerStateHolder bannerStateHolder,
            Composer composer, Modifier3 modifier, Modifier3 emptyStateModifier, ColorValue3 backgroundColor,
            ColorValue3 contentColor, Caption caption, ReducerState reducerState,
            EditorTypeaheadState typeaheadState, ComposerViewModel viewModel, ItemHolder11 itemHolder,
            String title, String subtitle, Function1 onEvent, Function1 onResult, SuspendFunction2 suspendAction,
            int changed, int changed1, int changed2, int defaults, boolean enabled, boolean visible,
            boolean expanded, boolean readOnly, boolean sending, boolean focused, boolean showHint,
            boolean compact) {
        Modifier3 modifierValue = modifier;
        Function1 onResultValue = onResult;
        Modifier3 emptyStateModifierValue = emptyStateModifier;
        boolean attributionEligible = true;
        Preconditions.checkNotNull(itemHolder);
        Preconditions.checkArgumentNotNull(reducerState);
        Preconditions.checkValueNotNull(typeaheadState);
        Preconditions.checkStateNotNull(viewModel);
        Preconditions.requireNotNull(onEvent);
        composer.startRestartGroup(-33984443);
        // Collect the "changed" bits of every parameter that the caller did not already mark as known
        int dirty;
        if ((changed & 6) == 0) {
            // In a slot, 4 means the composer saw a different value and 2 the same one. Bit 0 of
            // changed passes through untouched and is later handed to shouldExecute.
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            // If the caller set the slot's top bit 0x200, itemHolder is compared by instance
            // instead of with changed; reducerState below uses the same rule with 0x1000.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(itemHolder) : composer.changedInstance(itemHolder))
                    ? 256 : 128;
        }
        int bit2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(reducerState)
                    : composer.changedInstance(reducerState)) ? 2048 : 1024;
        }
        int bit16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(typeaheadState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(bannerStateHolder) ? 131072 : 65536;
        }
        // 1572864 is 0x180000, both low bits of one slot. A defaulted focused stores exactly this
        // in dirty1; otherwise it is replaced by 524288 (same) or 1048576 (different).
        // subtitleBits, hintBits and backgroundBits follow the same pattern for their slots.
        int focusedBits = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(viewModel) ? 1048576 : 524288;
        }
        int subtitleBits = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(caption) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(visible) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(expanded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        int defaultModifier = defaults & 0x800;
        if (defaultModifier != 0) {
            // A defaulted parameter marks its slot with both bits, here 0x180, so the skip test
            // reads it as unchanged without a comparison.
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(modifier) ? 256 : 128;
        }
        int defaultReadOnly = defaults & 0x1000;
        if (defaultReadOnly != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(readOnly) ? 2048 : 1024;
        }
        int defaultOnResult = defaults & 0x2000;
        if (defaultOnResult != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // onResult is compared by instance: 8192 when it is the same object, 16384 when it
            // differs.
            dirty1 |= !composer.changedInstance(onResult) ? 8192 : bit16384;
        }
        int defaultSending = defaults & 0x4000;
        if (defaultSending != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            defaultSending = 0;
            dirty1 |= composer.changedBoolean(sending) ? 131072 : 65536;
        }
        int defaultFocused = defaults & 0x8000;
        if (defaultFocused == 0) {
            if ((changed1 & 0x180000) == 0) {
                boolean focusedChanged = composer.changedBoolean(focused);
                focusedBits = 524288;
                if (focusedChanged) {
                    focusedBits = 1048576;
                }
                dirty1 |= focusedBits;
            }
        } else {
            dirty1 |= focusedBits;
        }
        int defaultSubtitle = defaults & 0x10000;
        String subtitleArg = subtitle;
        if (defaultSubtitle == 0) {
            if ((changed1 & 0xc00000) == 0) {
                boolean subtitleChanged = composer.changed(subtitle);
                subtitleBits = 4194304;
                if (subtitleChanged) {
                    subtitleBits = 8388608;
                }
                dirty1 |= subtitleBits;
            }
        } else {
            dirty1 |= subtitleBits;
        }
        int defaultHint = defaults & 0x20000;
        int hintBits = 100663296;
        if (defaultHint == 0) {
            if ((changed1 & 0x6000000) == 0) {
                boolean hintChanged = composer.changedBoolean(showHint);
                hintBits = 33554432;
                if (hintChanged) {
                    hintBits = 67108864;
                }
                dirty1 |= hintBits;
            }
        } else {
            dirty1 |= hintBits;
        }
        int defaultBackground = defaults & 0x40000;
        int backgroundBits = 805306368;
        ColorValue3 backgroundArg = backgroundColor;
        if (defaultBackground == 0) {
            if ((changed1 & 0x30000000) == 0) {
                boolean backgroundChanged = composer.changed(backgroundColor);
                backgroundBits = 268435456;
                if (backgroundChanged) {
                    backgroundBits = 536870912;
                }
                dirty1 |= backgroundBits;
            }
        } else {
            dirty1 |= backgroundBits;
        }
        int defaultContent = defaults & 0x80000;
        ColorValue3 contentArg = contentColor;
        int dirty2;
        if (defaultContent != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changed(contentColor) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultEmptyModifier = defaults & 0x100000;
        if (defaultEmptyModifier != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= !composer.changed(emptyStateModifier) ? 16 : bit32;
        }
        int defaultSuspendAction = defaults & 0x200000;
        SuspendFunction2 suspendActionArg = suspendAction;
        if (defaultSuspendAction != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(suspendAction) ? 256 : bit128;
        }
        int defaultCompact = defaults & 0x400000;
        if (defaultCompact != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= !composer.changedBoolean(compact) ? 1024 : bit2048;
        }
        boolean shouldCompose;
        // 0x12492493 selects bit 0 plus the lowest bit of every slot, and 0x12492492 requires each
        // of those slot bits set with bit 0 clear. dirty2 gets the same test over its four slots
        // with 0x493 and 0x492. Example: if title changed, its slot holds 32 instead of 16, bit 4
        // is clear, the match fails and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        String subtitleValue;
        SuspendFunction2 suspendActionValue;
        ColorValue3 backgroundValue;
        ColorValue3 contentValue;
        // Defaults are applied only in this branch. The skip branch keeps the raw arguments so the
        // restart block replays the same inputs.
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            if (defaultModifier != 0) {
                modifierValue = Modifier3.EMPTY;
            }
            if (defaultReadOnly != 0) {
                readOnly = false;
            }
            if (defaultOnResult != 0) {
                // The default onResult is created once and kept in the slot table, so later
                // compositions reuse that one instance instead of allocating a new lambda.
                Object rememberedOnResult = composer.rememberedValue();
                if (rememberedOnResult == EmptyMarker19.EMPTY) {
                    rememberedOnResult = new MultiCaseLambda5(39);
                    composer.updateRememberedValue(rememberedOnResult);
                }
                onResultValue = (Function1) rememberedOnResult;
            }
            if (defaultSending != 0) {
                sending = false;
            }
            if (defaultFocused != 0) {
                focused = false;
            }
            // A defaulted subtitle, backgroundColor, contentColor or suspendAction becomes null.
            // showHint defaults to true, and readOnly, sending, focused and compact default to
            // false.
            subtitleValue = null;
            suspendActionValue = null;
            if (defaultSubtitle == 0) {
                subtitleValue = subtitleArg;
            }
            backgroundValue = null;
            if (defaultHint != 0) {
                showHint = true;
            }
            contentValue = null;
            if (defaultBackground == 0) {
                backgroundValue = backgroundArg;
            }
            if (defaultContent == 0) {
                contentValue = contentArg;
            }
            if (defaultEmptyModifier != 0) {
                emptyStateModifierValue = Modifier3.EMPTY;
            }
            if (defaultSuspendAction == 0) {
                suspendActionValue = suspendActionArg;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            if (Trace.isEnabled()) {
                Trace.traceEventStart(1912705429);
            }
            // True only when the model has replies and its layoutParams is the very
            // REPLIES_GO_TO_MESSAGES reference.
            ThreadModel model = itemHolder.model;
            boolean repliesToMessages;
            if (model.hasReplies) {
                HeaderModel layoutParams = model.layoutParams;
                HeaderModel repliesMode = HeaderModel.REPLIES_GO_TO_MESSAGES;
                repliesToMessages = true;
                if (layoutParams != repliesMode) {
                    repliesToMessages = false;
                }
            } else {
                repliesToMessages = false;
            }
            boolean canReply;
            // Replying needs a model that is visible, not archived and not locked. If any of those
            // fails, canReply is false.
            if (!model.archived && model.visible) {
                boolean locked = model.locked;
                canReply = true;
                if (locked) {
                    canReply = false;
                }
            } else {
                canReply = false;
            }
            boolean hasTarget;
            // hasTarget is true when the model has a source, or otherwise when the status carries
            // a non-null name.
            if (!model.hasSource) {
                String statusName = itemHolder.status.name;
                hasTarget = false;
                if (statusName != null) {
                    hasTarget = true;
                }
            } else {
                hasTarget = true;
            }
            // The status name is preferred, and the model label is the fallback when the name is
            // null.
            String targetId = itemHolder.status.name;
            if (targetId == null) {
                targetId = model.label;
            }
            // The session comes from the SessionLocal composition local of this composer.
            UserSession session = (UserSession) CompositionLocalReader.read(SessionLocal.KEY,
                    ComposerImpl.getLocals((ComposerImpl) composer));
            SubListableList items = model.primaryItems;
            // Every changed and rememberedValue call below consumes composer state in sequence, so
            // these calls must keep this order across recompositions or cached values are read
            // back from the wrong place.
            boolean targetChanged = composer.changed(targetId);
            // The non-short-circuit | makes both changed calls run every time, which that fixed
            // order relies on.
            boolean itemsChanged = composer.changed(items) | targetChanged;
            Object rememberedContains = composer.rememberedValue();
            if (itemsChanged || rememberedContains == EmptyMarker19.EMPTY) {
                boolean containsTarget;
                search: {
                    // An empty Collection skips the loop; an iterable that is not a Collection is
                    // always walked.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        for (ListItem9 item : (Iterable<ListItem9>) items) {
                            // An item matches when its id equals targetId or its details id equals
                            // it, and the first match ends the search with true. Example: items
                            // [a, b] with targetId b are a miss and then a hit, giving true.
                            if (!Preconditions.areEqual(item.getId(), targetId)
                                    && !item.getDetails().id.equals(targetId)) {
                                continue;
                            }
                            containsTarget = true;
                            break search;
                        }
                    }
                    containsTarget = false;
                }
                rememberedContains = containsTarget;
                composer.updateRememberedValue(rememberedContains);
            }
            boolean isTargetInItems = (Boolean) rememberedContains;
            // The cached feature flag is recomputed when the containment result or the session
            // changes.
            boolean enabledChanged = composer.changedBoolean(isTargetInItems) | composer.changed(session);
            Object rememberedEnabled = composer.rememberedValue();
            if (enabledChanged || rememberedEnabled == EmptyMarker19.EMPTY) {
                Preconditions.checkIndex(session, 1);
                // The && short-circuits, so a target missing from the items gives false without
                // consulting the config.
                rememberedEnabled = isTargetInItems
                        && ConfigUtils.isEnabled(ConfigUtils.getConfig(session), 36333215710999860L);
                composer.updateRememberedValue(rememberedEnabled);
            }
            boolean featureEnabled = (Boolean) rememberedEnabled;
            // Eligibility is recomputed when the session, targetId or items change.
            boolean sessionChanged = composer.changed(session) | composer.changed(targetId);
            boolean inputsChanged = composer.changed(items) | sessionChanged;
            Object rememberedEligible = composer.rememberedValue();
            if (inputsChanged || rememberedEligible == EmptyMarker19.EMPTY) {
                MediaModel4 media = ExperimentHelper.forSession(session).findMedia(targetId);
                eligible: {
                    ineligible: {
                        // No media or no attribution drops through both labels to false. If
                        // blocked is anything but TRUE, the fragments must exist, be non-empty and
                        // include one of type AMA; if blocked is TRUE, that fragment check is
                        // skipped. In both cases only a true AmaMatcher.isEligible(session) breaks
                        // out past the false assignment.
                        if (media != null) {
                            MusicAttribution attribution = media.item.musicAttribution;
                            if (attribution != null) {
                                Boolean blocked = attribution.getBlocked();
                                if (!Boolean.valueOf(true).equals(blocked)) {
                                    TextAppTextFragments fragments = attribution.getFragments();
                                    if (fragments == null) {
                                        break ineligible;
                                    }
                                    List list = fragments.getTextFragments();
                                    if (list == null || list instanceof Collection && list.isEmpty()) {
                                        break ineligible;
                                    }
                                    Iterator iterator = list.iterator();
                                    // Example: fragment types [X, AMA] loop once on X and exit on
                                    // AMA. [X] alone runs out and breaks to ineligible.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break ineligible;
                                        }
                                    } while (((TextAppTextFragment) iterator.next()).getType() != EntityType3.AMA);
                                }
                                if (AmaMatcher.isEligible(session)) {
                                    break eligible;
                                }
                            }
                        }
                    }
                    attributionEligible = false;
                }
                rememberedEligible = attributionEligible;
                composer.updateRememberedValue(rememberedEligible);
            }
            boolean amaEligible = (Boolean) rememberedEligible;
            String description = model.description;
            JoinInfo headerImage = model.headerImage;
            // Bits 19-21 of dirty are viewModel's slot, and 1048576 is its "different" value. The
            // callback is rebuilt only when viewModel was seen as changed, not when the slot reads
            // same or static.
            int viewModelBits = 0x380000 & dirty;
            int viewModelChanged = viewModelBits == 1048576 ? 1 : 0;
            Object rememberedCallback = composer.rememberedValue();
            if (viewModelChanged != 0 || rememberedCallback == EmptyMarker19.EMPTY) {
                rememberedCallback = new ReflectiveActionFunction(viewModel, 12);
                composer.updateRememberedValue(rememberedCallback);
            }
            AnnotatedText annotatedText = ComposerHelper.buildAnnotatedText(composer, headerImage, description,
                    (Function0) (ActionFunction) rememberedCallback, 0);
            CaptionSource captionSource = ComposerHelper.captionSource(composer);
            LocalKey localKey = OptionBuilder.defaultKey;
            // The provided value is rebuilt when viewModel changed, or when itemHolder's slot
            // reads 256 (different). If instead its top bit 0x200 is set, it is also rebuilt when
            // an instance comparison reports a change.
            int providerInputsChanged = (viewModelBits == 1048576 ? 1 : 0)
                    | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(itemHolder))
                            ? 0 : 1);
            Object rememberedProvided = composer.rememberedValue();
            if (providerInputsChanged != 0 || rememberedProvided == EmptyMarker19.EMPTY) {
                rememberedProvided = new LambdaCapture33(27, viewModel, itemHolder);
                composer.updateRememberedValue(rememberedProvided);
            }
            // The content runs with localKey bound to the remembered provider value, and every
            // resolved flag and value is captured into one MediaContentRenderer2.
            ComposeContentHost.setContent(composer, localKey.provides(rememberedProvided),
                    ComposableLambdaFactory.composableLambda(composer,
                    new MediaContentRenderer2(boxScope, bannerStateHolder, modifierValue, emptyStateModifierValue,
                    backgroundValue, contentValue, annotatedText, caption, reducerState, typeaheadState, viewModel,
                    itemHolder, title, subtitleValue, targetId, onResultValue, onEvent, suspendActionValue,
                    captionSource, focused, repliesToMessages, canReply, enabled, expanded, hasTarget, readOnly,
                    sending, showHint, visible, featureEnabled, amaEligible, compact), -1517837435));
            if (Trace.isEnabled()) {
                Trace.traceEventEnd(-1198351725);
            }
        } else {
            composer.skipToGroupEnd();
            subtitleValue = subtitleArg;
            backgroundValue = backgroundArg;
            contentValue = contentArg;
            suspendActionValue = suspendActionArg;
        }
        // When endRestartGroup returns a scope, the block re-invokes this function with the
        // resolved values and the original changed, changed1, changed2 and defaults words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeBlock(boxScope, bannerStateHolder, modifierValue,
                    emptyStateModifierValue, backgroundValue, contentValue, caption, reducerState, typeaheadState,
                    viewModel, itemHolder, title, subtitleValue, onEvent, onResultValue, suspendActionValue, changed,
                    changed1, changed2, defaults, enabled, visible, expanded, readOnly, sending, focused, showHint,
                    compact);
        }
    }
}
