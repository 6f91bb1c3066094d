/*
 * A composable function that turns a result item, a flair option and a long list of labels, flags
 * and callbacks into an overflow menu drawn by SerpOverflowMenuContent. It first packs the change
 * state of its 28 tracked arguments into three dirty words and skips the body when every slot is
 * unchanged. On the executing path it resolves defaults, reads the context, session and menu-state
 * locals, and derives isPostItem, flairEnabled, liveChatEnabled and two config booleans. It then
 * runs a remembered effect keyed on resample and builds a remembered OverflowMenuAction from every
 * callback. Finally it registers an OverflowMenuRecomposer so the restart scope can replay the
 * call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.search.serp.ui.SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SerpOverflowMenuHost {
    public static final void RenderOverflowMenu(Composer composer, Modifier3 modifier, KeyType initialSnapshot,
            FlairOption onUpload, SerpItem onOption, String item, String reportLabel, String shareLabel,
            String onRetractMatch, String createFn, Function0 preceded, Function0 terminal,
            Function0 transientAction, Function0 active, Function0 legacy, Function0 missing, Function0 entry,
            Function1 nullable, Function1 mirror, SuspendFunction2 guard, SuspendFunction2 delegate,
            SuspendFunction2 recovery, int projection, int keyframe, int capacity, int gutter, boolean resample,
            boolean viewport, boolean baseline, boolean architectural, boolean allocation, boolean lifecycle,
            boolean schema) {
        Modifier3 currentModifier = modifier;
        Function0 currentEntry = entry;
        // These eleven callbacks pass through Intrinsics.checkNotNullParameter before the restart
        // group opens. entry, which has a default bit, is not among them.
        Intrinsics.checkNotNullParameter(preceded, 13);
        Intrinsics.checkNotNullParameter(terminal, 14);
        Intrinsics.checkNotNullParameter(transientAction, 15);
        Intrinsics.checkNotNullParameter(nullable, 16);
        Intrinsics.checkNotNullParameter(guard, 17);
        Intrinsics.checkNotNullParameter(delegate, 18);
        Intrinsics.checkNotNullParameter(active, 19);
        Intrinsics.checkNotNullParameter(recovery, 20);
        Intrinsics.checkNotNullParameter(legacy, 21);
        Intrinsics.checkNotNullParameter(mirror, 22);
        Intrinsics.checkNotNullParameter(missing, 23);
        composer.startRestartGroup(1117547526);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Slots in dirty, from 0xe up to 0x70000000: resample, item, reportLabel, viewport,
        // baseline, architectural, allocation, shareLabel, onRetractMatch, createFn. changed()
        // sets a slot's upper bit for a changed value and its lower bit for an unchanged one.
        if ((projection & 6) == 0) {
            dirty = projection | (composer.changed(resample) ? 4 : 2);
        } else {
            dirty = projection;
        }
        if ((projection & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((projection & 0x180) == 0) {
            dirty |= composer.changed(reportLabel) ? 256 : 128;
        }
        if ((projection & 0xc00) == 0) {
            dirty |= composer.changed(viewport) ? 2048 : 1024;
        }
        if ((projection & 0x6000) == 0) {
            dirty |= composer.changed(baseline) ? 16384 : 8192;
        }
        // lifecycleBits starts as 0x30000, both bits of the lifecycle slot in dirty2, and that
        // value is ORed in when lifecycle is defaulted. The compare path overwrites it with 65536
        // or 131072.
        int lifecycleBits = 196608;
        if ((projection & 0x30000) == 0) {
            dirty |= composer.changed(architectural) ? 131072 : 65536;
        }
        if ((projection & 0x180000) == 0) {
            dirty |= composer.changed(allocation) ? 1048576 : 524288;
        }
        // entryBits starts as 0xc00000, both bits of entry's slot in dirty2, and follows the same
        // pattern as lifecycleBits.
        int entryBits = 12582912;
        if ((projection & 0xc00000) == 0) {
            dirty |= composer.changed(shareLabel) ? 8388608 : 4194304;
        }
        if ((projection & 0x6000000) == 0) {
            dirty |= composer.changed(onRetractMatch) ? 67108864 : 33554432;
        }
        if ((projection & 0x30000000) == 0) {
            dirty |= composer.changed(createFn) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds onOption, onUpload and initialSnapshot, then the seven callbacks from
        // preceded to active. Callbacks are compared with changedInstance and plain values with
        // changed.
        if ((keyframe & 6) == 0) {
            dirty1 = keyframe | (composer.changed(onOption) ? 4 : 2);
        } else {
            dirty1 = keyframe;
        }
        if ((keyframe & 0x30) == 0) {
            dirty1 |= composer.changed(onUpload) ? 32 : 16;
        }
        if ((keyframe & 0x180) == 0) {
            dirty1 |= composer.changed(initialSnapshot) ? 256 : 128;
        }
        if ((keyframe & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(preceded) ? 2048 : 1024;
        }
        if ((keyframe & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(terminal) ? 16384 : 8192;
        }
        if ((keyframe & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(transientAction) ? 131072 : 65536;
        }
        if ((keyframe & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(nullable) ? 1048576 : 524288;
        }
        if ((keyframe & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(guard) ? 8388608 : 4194304;
        }
        if ((0x6000000 & keyframe) == 0) {
            dirty1 |= composer.changedInstance(delegate) ? 67108864 : 33554432;
        }
        if ((0x30000000 & keyframe) == 0) {
            dirty1 |= composer.changedInstance(active) ? 536870912 : 268435456;
        }
        int dirty2;
        // dirty2 covers recovery, legacy, mirror and missing, then the four defaultable arguments
        // modifier, lifecycle, schema and entry. Their default bits are in gutter, from 0x1000000
        // to 0x8000000.
        if ((capacity & 6) == 0) {
            dirty2 = capacity | (composer.changedInstance(recovery) ? 4 : 2);
        } else {
            dirty2 = capacity;
        }
        if ((capacity & 0x30) == 0) {
            dirty2 |= composer.changedInstance(legacy) ? 32 : 16;
        }
        if ((capacity & 0x180) == 0) {
            dirty2 |= composer.changedInstance(mirror) ? 256 : 128;
        }
        if ((capacity & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(missing) ? 2048 : 1024;
        }
        int defaultModifier = gutter & 0x1000000;
        if (defaultModifier != 0) {
            dirty2 |= 0x6000;
        } else if ((capacity & 0x6000) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultLifecycle = gutter & 0x2000000;
        if (defaultLifecycle == 0) {
            // When there is no default and the caller's slot is empty, changed() picks the bit.
            // When the caller's slot is already set, nothing is added, because capacity was copied
            // into dirty2 at the start.
            if ((capacity & 0x30000) == 0) {
                boolean lifecycleChanged = composer.changed(lifecycle);
                lifecycleBits = 65536;
                if (lifecycleChanged) {
                    lifecycleBits = 131072;
                }
                dirty2 |= lifecycleBits;
            }
        } else {
            dirty2 |= lifecycleBits;
        }
        int defaultSchema = gutter & 0x4000000;
        if (defaultSchema != 0) {
            dirty2 |= 0x180000;
        } else if ((capacity & 0x180000) == 0) {
            dirty2 |= composer.changed(schema) ? 1048576 : 524288;
        }
        int defaultEntry = gutter & 0x8000000;
        if (defaultEntry == 0) {
            if ((capacity & 0xc00000) == 0) {
                boolean entryChanged = composer.changedInstance(entry);
                entryBits = 4194304;
                if (entryChanged) {
                    entryBits = 8388608;
                }
                dirty2 |= entryBits;
            }
        } else {
            dirty2 |= entryBits;
        }
        boolean alwaysFalse = false;
        boolean shouldRun;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots in a word, and 306783378
        // (0x12492492) means each slot is unchanged or defaulted. dirty2 is tested against
        // 0x492492 for its eight slots only after dirty and dirty1 both match, so one changed
        // argument in any word makes shouldRun true. Example: if only baseline changed, 16384 sits
        // where 8192 was and the first test fails.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((0x492493 & dirty2) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults resolve to Modifier3.Companion, false, false and a remembered
            // DefaultCallback. These resolved values are what the menu, the action, the state
            // object and the restart lambda receive.
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (defaultLifecycle != 0) {
                lifecycle = false;
            }
            if (defaultSchema != 0) {
                schema = false;
            }
            if (defaultEntry != 0) {
                Object defaultEntryValue = composer.rememberedValue();
                if (defaultEntryValue == EmptyMarker19.EMPTY) {
                    defaultEntryValue = new DefaultCallback(17);
                    composer.updateRememberedValue(defaultEntryValue);
                }
                currentEntry = (Function0) defaultEntryValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(586187711);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = (Context) CompositionLocalConsumer.consume(contextKey,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            UserSession session = (UserSession) CompositionLocalConsumer.consume(UserSessionKey.KEY,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            // The session read from UserSessionKey is checked here before it feeds both config
            // reads, the integrity delegate and the remembered computations below.
            Intrinsics.checkNotNullParameter(session, 0);
            // This config boolean is read on every execution, not remembered, and goes straight
            // into OverflowMenuActionState.
            boolean configFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.configFor(session, false))
                    .As7(36324548467444560L);
            LocalKey menuStateKey = MenuStateKey.KEY;
            // actionBar and integrityActionBar come from two reads of the same MenuStateKey local.
            // Only the second one feeds the IntegrityDelegate.
            ActionBarConfigurable actionBar = (ActionBarConfigurable) CompositionLocalConsumer.consume(menuStateKey,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            ActionBarConfigurable integrityActionBar = (ActionBarConfigurable) CompositionLocalConsumer
                    .consume(menuStateKey, ComposerImpl.currentCompositionLocalScope(composerImpl));
            // A new delegate is built on each execution, and the action below is rebuilt whenever
            // composer.changed reports this delegate as different.
            IntegrityDelegate integrityDelegate = new IntegrityDelegate(session, integrityActionBar);
            boolean isPostItem;
            // isPostItem is true for PostSerpItem and ThreadSerpItem and false for any other item,
            // including null.
            if (!(onOption instanceof PostSerpItem)) {
                boolean isThreadItem = onOption instanceof ThreadSerpItem;
                isPostItem = false;
                if (isThreadItem) {
                    isPostItem = true;
                }
            } else {
                isPostItem = true;
            }
            boolean flairEnabled;
            // flairEnabled follows FlairToggle.enabled, is true for PickFlair, and is false for
            // any other option or null.
            if (onUpload instanceof FlairToggle) {
                flairEnabled = ((FlairToggle) onUpload).enabled;
            } else {
                boolean isPickFlair = onUpload instanceof PickFlair;
                flairEnabled = false;
                if (isPickFlair) {
                    flairEnabled = true;
                }
            }
            Object followUpValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This is remembered with no key, so PostChatFollowUpGate is asked once per call site
            // and a later session change does not recompute it.
            if (followUpValue == empty) {
                followUpValue = PostChatFollowUpGate.INSTANCE.isEnabledFor(session);
                composer.updateRememberedValue(followUpValue);
            }
            boolean followUpEnabled = (Boolean) followUpValue;
            boolean liveChatEnabled;
            // liveChatEnabled needs a post or thread item, the follow-up gate on, a non-null
            // community badge, and that badge's liveChatEnabled. Example: a ThreadSerpItem whose
            // badge is null gives false even with the gate on.
            if (isPostItem && followUpEnabled && onOption != null) {
                CommunityBadge2 badge = onOption.getCommunityBadge();
                if (badge != null) {
                    boolean badgeLiveChat = badge.liveChatEnabled;
                    liveChatEnabled = true;
                    if (!badgeLiveChat) {
                        liveChatEnabled = false;
                    }
                } else {
                    liveChatEnabled = false;
                }
            } else {
                liveChatEnabled = false;
            }
            Boolean resampleKey = resample;
            // The effect block captures onUpload, onOption, session, actionBar, shareLabel,
            // onRetractMatch, resample, allocation and liveChatEnabled, and each has a test across
            // these two lines: slot bits for arguments, changedInstance or changed for the rest.
            // itemBits is onOption's slot in dirty1, not item's.
            boolean effectInputsChanged = (dirty & 0xe) == 4 | (dirty1 & 0x70) == 32
                    | composer.changedInstance(session) | composer.changed(actionBar);
            int itemBits = dirty1 & 0xe;
            int shareLabelBits = dirty & 0x1c00000;
            int retractBits = dirty & 0xe000000;
            boolean effectChanged = effectInputsChanged | itemBits == 4 | (dirty & 0x380000) == 1048576
                    | shareLabelBits == 8388608 | retractBits == 67108864 | composer.changed(liveChatEnabled);
            Object effectValue = composer.rememberedValue();
            // The remembered block is replaced only when one of its captured values changed or the
            // slot is empty.
            if (effectChanged || effectValue == empty) {
                effectValue = new SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1(onUpload, onOption, session,
                        actionBar, shareLabel, onRetractMatch, null, resample, allocation, liveChatEnabled);
                composer.updateRememberedValue(effectValue);
            }
            // runEffect receives resample as its key and the remembered block as its body.
            ComposeEffect.runEffect(composer, resampleKey, (SuspendFunction2) effectValue);
            // menuFlag depends only on isPostItem and session, so the second config lookup runs
            // again only when one of them changes. For any item that is not a post or thread,
            // menuFlag is false and config is not read.
            boolean menuFlagChanged = composer.changed(isPostItem) | composer.changed(session);
            Object menuFlagValue = composer.rememberedValue();
            if (menuFlagChanged || menuFlagValue == empty) {
                boolean menuFlag;
                if (isPostItem) {
                    boolean configEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.configFor(session,
                            false)).As7(36328409643180204L);
                    menuFlag = true;
                    if (!configEnabled) {
                        menuFlag = false;
                    }
                } else {
                    menuFlag = false;
                }
                menuFlagValue = menuFlag;
                composer.updateRememberedValue(menuFlagValue);
            }
            boolean menuFlagEnabled = (Boolean) menuFlagValue;
            // Packs the same 12.0F value into both halves of the long.
            long paddingBits = Float.floatToRawIntBits(12.0F);
            // The 0xffffffffL mask keeps a negative bit pattern from sign-extending into the high
            // half; for 12.0F the two halves come out equal.
            long packedPadding = paddingBits << 32 | paddingBits & 0xffffffffL;
            // Every value passed to OverflowMenuAction has a test here, through its slot in dirty,
            // dirty1 or dirty2, or through changedInstance or changed. A capture added to the
            // action without a matching test would leave a stale action in the slot. Example: a
            // new terminal callback sets 16384 in dirty1's 0xe000 slot and forces a rebuild.
            boolean actionsChanged = (dirty1 & 0xe000000) == 67108864 | ((dirty1 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048 | (0x70000 & dirty2) == 131072 | itemBits == 4
                    | (0x380000 & dirty1) == 1048576 | (0x70000 & dirty1) == 131072 | (0xe000 & dirty1) == 16384
                    | (0x70000000 & dirty1) == 536870912 | (dirty1 & 0x1c00) == 2048
                    | composer.changedInstance(session) | composer.changed(actionBar)
                    | (0x1c00000 & dirty1) == 8388608) | (dirty2 & 0xe) == 4 | shareLabelBits == 8388608
                    | retractBits == 67108864 | (dirty2 & 0x70) == 32 | (dirty & 0x70000000) == 536870912
                    | (dirty2 & 0x380) == 256 | (0x1c00000 & dirty2) == 8388608
                    | composer.changed(integrityDelegate) | (dirty & 0x70) == 32
                    | ((dirty & 0x380) == 256 ? true : alwaysFalse) | composer.changedInstance(context);
            Object actionsValue = composer.rememberedValue();
            if (actionsChanged || actionsValue == empty) {
                actionsValue = new OverflowMenuAction(context, initialSnapshot, integrityDelegate, onOption, session,
                        actionBar, shareLabel, onRetractMatch, createFn, item, reportLabel, missing, transientAction,
                        terminal, active, preceded, legacy, currentEntry, nullable, mirror, guard, delegate,
                        recovery, lifecycle);
                composer.updateRememberedValue(actionsValue);
            }
            // OverflowMenuActionState is not remembered and is built again on every execution. The
            // flag word remaps slots: dirty2 >> 12 & 0xe moves modifier to slot 0, dirty2 << 3 &
            // 0xe000 moves missing up (a changed missing sets 2048, which becomes 16384), and
            // dirty << 15 & 0x70000 moves resample.
            SerpOverflowMenuContent.render(composer, currentModifier, missing, (Function1) actionsValue,
                    new OverflowMenuActionState(initialSnapshot, onUpload, onOption, createFn, lifecycle, allocation,
                            architectural, baseline, viewport, isPostItem, menuFlagEnabled, flairEnabled, configFlag,
                            liveChatEnabled, schema),
                    dirty2 >> 12 & 0xe | 0x180000 | dirty2 << 3 & 0xe000 | dirty << 15 & 0x70000, packedPadding,
                    resample);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(222762029);
            }
        } else {
            // When no slot changed, no locals are read, no config is queried and no remembered
            // slot is touched.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The recomposer receives currentModifier and currentEntry as resolved, lifecycle and
            // schema after any reset to false, and the four original int words, so a restart
            // replays the call with the same inputs.
            scopeUpdate.block = new OverflowMenuRecomposer(currentModifier, initialSnapshot, onUpload, onOption, item,
                    reportLabel, shareLabel, onRetractMatch, createFn, preceded, terminal, transientAction, active,
                    legacy, missing, currentEntry, nullable, mirror, guard, delegate, recovery, projection, keyframe,
                    capacity, gutter, resample, viewport, baseline, architectural, allocation, lifecycle, schema);
        }
    }
}
