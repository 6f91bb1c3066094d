/*
 * Shows modal bottom sheets built with Compose, either inside a native Dialog or inside one shared
 * container view inflated into the activity's decor view. BottomSheet is the central composable:
 * when state.A09() is true it asks SheetPresentation.shouldUseDialog which route to take, then
 * either builds a remembered DialogSheetEffect or sets content on the ComposeView returned by
 * getOrCreateComposeView. The thirteen wrapper methods at the end forward to BottomSheet with
 * fixed change and default masks, and ModalBottomSheetContent draws the handle, sheet content,
 * body and footer column. Each composable packs per-argument change flags into 3-bit slots of int
 * words, skips work when every slot reads unchanged, and registers a restart block so it can be
 * run again. applyScrim and viewBackgrounds keep a weakly keyed chain, per view, of the
 * backgrounds and visibilities a scrim overwrote.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.dalnera.barcelona.R;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractMap;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Abstract and used only through its static members.
 */
public abstract class BottomSheets {
    /**
     * Shared by every applyScrim call and keyed by View. Because this is a WeakHashMap, an entry
     * goes away once its view is no longer strongly reachable, so saved backgrounds do not keep
     * detached views alive.
     */
    public static final WeakHashMap viewBackgrounds = new WeakHashMap<>();
    /**
     * Packed once at class load from ColorValue.DEFAULT_COLOR. BottomSheet uses it in place of
     * color when default bit 0x40 is set.
     */
    public static final long defaultColor = ColorValue.pack(ColorValue.DEFAULT_COLOR);

    /**
     * Builds, configures and returns a cancelable Dialog whose view is a ComposeView that renders
     * SheetDialogContent. Showing the dialog is left to the caller. onDismiss is wrapped in a
     * DismissListener and runs when the dialog is dismissed. This method does not look for an
     * existing dialog, so each call returns a new one.
     */
    public static final Dialog createDialog(Activity activity, LifecycleOwner lifecycleOwner,
            ViewModelStoreOwner viewModelStoreOwner, SavedStateRegistryOwner savedStateRegistryOwner, Session session,
            SheetContent sheetContent, ModalBottomSheetState state, String tag, Function0 onDismiss,
            Function3 secondaryContent, Function3 content, boolean showDivider) {
        // The holder starts empty and is given to the content lambda now, because the Dialog
        // exists only after builder.create(). It is filled right after that call, so the content
        // can reach the dialog it lives in.
        ValueHolder dialogHolder = ObjectHelpers.newValueHolder();
        // content, secondaryContent, state, sheetContent and showDivider all go into
        // SheetDialogContent, which the ComposeView renders. The numeric arguments are passed on
        // as given.
        ComposableContent dialogContent = ComposableLambdaFactory.composableLambdaInstance(
                new SheetDialogContent(content, dialogHolder, state, secondaryContent, sheetContent, 8, showDivider),
                -1088439875, true);
        // The ComposeView is built before the builder so it can be installed as the builder's view
        // further down.
        ComposeView composeView = ComposeViewFactory.createComposeView(activity, CompositionStrategy.DEFAULT_STRATEGY,
                session, tag, dialogContent);
        SheetDialogBuilder builder = new SheetDialogBuilder(activity);
        // The builder exposes both its content view and its decor view. Each one gets its width
        // widened below before create() is called.
        View contentView = builder.contentView;
        // A dialog window has a view tree separate from the activity's, so the lifecycle,
        // ViewModel store and saved-state owners are set on it explicitly. Compose code under the
        // content view looks these owners up through the view tree.
        LifecycleViewTree.setLifecycleOwner(contentView, lifecycleOwner);
        ViewTreeViewModelStoreOwner.A01(contentView, viewModelStoreOwner);
        SavedStateViewTree.setSavedStateOwner(contentView, savedStateRegistryOwner);
        // Both views must already have layout params. A null value is treated as an error and
        // throws with the message read from StringTable index 0, which both checks share.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        String text = StringTable.lookupString(0);
        if (layoutParams == null) {
            throw ErrorFactory.newException(text);
        }
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content spans the dialog's full width.
        layoutParams.width = -1;
        contentView.setLayoutParams(layoutParams);
        View decorView = builder.decorView;
        ViewGroup.LayoutParams decorLayoutParams = decorView.getLayoutParams();
        if (decorLayoutParams == null) {
            throw ErrorFactory.newException(text);
        }
        // The decor view is widened the same way. Widening only the content view would still leave
        // it inside the window's default width.
        decorLayoutParams.width = -1;
        decorView.setLayoutParams(decorLayoutParams);
        // The ComposeView becomes the dialog's view only after both width changes, so it is laid
        // out in the widened views.
        builder.setView(composeView);
        // A cancelable dialog can be closed with the back press. That dismissal then reaches
        // onDismiss through the listener below.
        builder.setCancelable(true);
        builder.setOnDismissListener(new DismissListener(onDismiss, 1));
        Dialog dialog = builder.create();
        // Publishing the dialog into the holder is what lets SheetDialogContent reach it.
        // configureDialog then runs on that same instance, and the method returns the holder's
        // value, which is still that instance.
        dialogHolder.value = dialog;
        DialogHelper.configureDialog(dialog);
        return (Dialog) dialogHolder.value;
    }

    /**
     * Returns the ComposeView inside the activity's bottom-sheet container, inflating the
     * container into the decor view only when findViewById cannot find one. Later calls find the
     * container by id and reuse it, so non-dialog sheets in one activity share a single
     * ComposeView, and the container is re-tagged on each call.
     */
    public static final ComposeView getOrCreateComposeView(Activity activity, LifecycleOwner lifecycleOwner,
            String tag) {
        // Kept in a holder so that the lifecycle observer registered below is given the same
        // reference that is tagged and searched afterwards.
        ValueHolder containerHolder = ObjectHelpers.newValueHolder();
        // A container that is already present skips inflation, nav-bar sizing and observer
        // registration, and goes straight to tagging and lookup.
        if ((containerHolder.value = activity.findViewById(R.id.compose_bottom_sheet_container)) == null) {
            View decorView = ActivityViews.getDecorView(activity);
            // If the decor view is not a ViewGroup, root is null and inflate returns the inflated
            // layout without attaching it. With a non-null root, LayoutInflater attaches the
            // layout and returns root itself, so the holder then holds the decor view.
            ViewGroup root = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
            // Nav-bar sizing runs only when inflation returned a view and NavBarUtils reports a
            // fake nav bar.
            if ((containerHolder.value = activity.getLayoutInflater().inflate(R.layout.compose_bottom_sheet, root)) != null
                    && NavBarUtils.hasFakeNavBar()) {
                // This lookup goes through the activity, so it finds the background only after the
                // layout is attached to the decor view. A missing background simply skips the
                // sizing.
                View navBarBackground = activity.findViewById(R.id.fake_nav_bar_background);
                if (navBarBackground != null) {
                    ViewGroup.LayoutParams layoutParams = navBarBackground.getLayoutParams();
                    if (layoutParams == null) {
                        throw ErrorFactory.newException(StringTable.lookupString(0));
                    }
                    // Sizes the background to the reported nav-bar height. ModalBottomSheetContent
                    // later reads this same height back to compute its bottom padding.
                    layoutParams.height = NavBarUtils.getNavBarHeight();
                    navBarBackground.setLayoutParams(layoutParams);
                }
            }
            // Registered only on the creating path, so a reused container does not add observers.
            // The observer receives the holder and the owner together.
            lifecycleOwner.getLifecycle().addObserver(new SheetContainerObserver(4, containerHolder, lifecycleOwner));
        }
        ((View) containerHolder.value).setTag(tag);
        // The holder's view has just been tagged with the caller's tag, on both the found path and
        // the inflated path. The cast assumes bottom_sheet_compose_view names a ComposeView, and a
        // missing id yields null.
        View view = ((View) containerHolder.value).findViewById(R.id.bottom_sheet_compose_view);
        return (ComposeView) view;
    }

    /**
     * Gives a view a solid ColorDrawable background of the given color and sets the given
     * visibility, after pushing the old background and visibility onto a per-view chain in
     * viewBackgrounds. Returns the new entry, or null with nothing changed when view is null. Two
     * calls on one view leave the second entry's next pointing at the first, and the first entry
     * holds the original background.
     */
    public static final DrawableCacheEntry applyScrim(View view, int color, int visibility) {
        if (view == null) {
            return null;
        }
        // Both values are read before anything is changed, so the entry records the state as it
        // was before this call.
        Drawable background = view.getBackground();
        int oldVisibility = view.getVisibility();
        AbstractMap map = viewBackgrounds;
        // previous is null on the first call for a view, and that ends the chain.
        DrawableCacheEntry previous = (DrawableCacheEntry) map.get(view);
        // The entry is filled completely before it goes into the shared map and before
        // setBackground and setVisibility overwrite the view.
        DrawableCacheEntry entry = new DrawableCacheEntry();
        entry.drawable = background;
        entry.visibility = oldVisibility;
        entry.next = previous;
        // A weak reference back to the view, so the entry, which is stored as this map's value,
        // does not strongly reference its own key. A strong reference there would stop WeakHashMap
        // from clearing the entry.
        entry.viewRef = ObjectHelpers.newWeakReference(view);
        // This write sits between filling the entry and storing it in the shared map.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The new entry replaces the map's value for the view while still reaching the older
        // entries through next.
        map.put(view, entry);
        // The background goes first, then the visibility. Both receive only the new values; the
        // old ones stay in the entry.
        ViewUpdates.setBackground(new ColorDrawable(color), view, 1995262314);
        ViewUpdates.setVisibility(view, visibility, 963666378);
        return entry;
    }

    /**
     * Prepares the session's FragmentNavigator and shows module in activity. With a moduleName,
     * the module is initialized and sheetModule tagged only while the navigator has no fragment,
     * so a later call with a name goes straight to show. Without a name, sheetModule is tagged on
     * every call and no initialization happens.
     */
    public static final void showBottomSheetFragment(Activity activity, ModuleInfo module, ModuleInfo sheetModule,
            Session session, String moduleName) {
        // The navigator is looked up per session, so calls that share a session act on the same
        // fragment state.
        FragmentNavigator navigator = FragmentNavigator.getInstance(session);
        if (moduleName != null) {
            if (navigator.fragment == null) {
                navigator.initModule(module, moduleName, 0);
                navigator.addModuleTag(sheetModule, "bottom_sheet_fragment");
            }
        } else {
            navigator.addModuleTag(sheetModule, "bottom_sheet_fragment");
        }
        // Runs on every path, including when initialization was skipped because a fragment already
        // exists.
        navigator.show(activity, module);
    }

    /**
     * Draws one sheet's column: an optional handle, the optional sheetContent, the body, and an
     * optional footer with a divider, inside a node whose bottom padding depends on fullScreen,
     * system insets and the fake nav-bar height. Slots in changed run scope 0, state 1,
     * sheetContent 2, footer 3, showHandle 4, showDivider 5, fullScreen 6, navInset 7, body 8, and
     * default bits 8, 0x20 and 0x40 mark showHandle, fullScreen and navInset as not supplied.
     */
    public static final void ModalBottomSheetContent(ModifierScope scope, Composer composer, SheetContent sheetContent,
            ModalBottomSheetState state, SheetBody body, Function3 footer, int changed, int defaults,
            boolean showHandle, boolean showDivider, boolean fullScreen, boolean navInset) {
        composer.startRestartGroup(-1200187219);
        int dirty;
        // Slot 0 occupies bits 1-3. When the caller already set bits under mask 6, the comparison
        // is skipped; otherwise the composer compares scope with its stored value and ORs in the
        // result.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        // The same pattern repeats three bits higher for each slot: state under 0x30, sheetContent
        // under 0x180, footer under 0xc00.
        if ((changed & 0x30) == 0) {
            dirty |= RecomposeChecks.slot1Flag(ComposeChangeBits.changedAt1(composer, state, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= MidSlotFlags.slot2Flag(ComposeChangeBits.changedAt2(composer, sheetContent, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.flagsAt3(composer, footer);
        }
        // A defaulted showHandle writes 0x6000, which sets both low bits of slot 4. That counts as
        // unchanged in the skip test, and the argument is never compared.
        int showHandleDefault = defaults & 8;
        if (showHandleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolFlagsAt4(composer, showHandle);
        }
        // showDivider has no default bit, so it is compared unless the caller already set its
        // flags.
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.boolFlagsAt5(composer, showDivider);
        }
        int fullScreenDefault = defaults & 0x20;
        // 1572864 is 0x180000, the slot-6 pattern written when fullScreen is defaulted. The
        // 12582912 below is 0xc00000, the same pattern for navInset in slot 7.
        int fullScreenFlag = 1572864;
        if (fullScreenDefault == 0) {
            if ((0x180000 & changed) == 0) {
                fullScreenFlag = ComposeHelpers.boolFlagsAt6(composer, fullScreen);
                dirty |= fullScreenFlag;
            }
        } else {
            dirty |= fullScreenFlag;
        }
        int navInsetDefault = defaults & 0x40;
        int navInsetFlag = 12582912;
        if (navInsetDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                navInsetFlag = ComposeHelpers.boolFlagsAt7(composer, navInset);
                dirty |= navInsetFlag;
            }
        } else {
            dirty |= navInsetFlag;
        }
        if ((changed & 0x6000000) == 0) {
            // body sits in slot 8, bits 25-27, which the skip mask below also covers.
            dirty |= ComposeChangeBits.lambdaFlagsAt8(composer, body);
        }
        // The nine masked slots are compared with 0x2492492, where every slot has only its lowest
        // bit set and bit 0 is clear. Elsewhere in this class composer.changed writes exactly that
        // bit (2 shifted into the slot) for an unchanged argument and the bit above it for a
        // changed one, so a match means nothing changed.
        if (RecomposeChecks.shouldCompose(composer, dirty, RecomposeChecks.differs(dirty & 0x2492493, 38347922))) {
            // Defaults are resolved only on the composing path. A skipped call leaves these
            // parameters as passed, and that is also what the restart block captures.
            showHandle = ComposeSupport.orTrueIfDefault(showHandleDefault, showHandle);
            fullScreen = ComposeSupport.orFalseIfDefault(fullScreenDefault, fullScreen);
            navInset = ComposeSupport.orTrueIfDefault(navInsetDefault, navInset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(24881904);
            }
            ComposerImpl group;
            float bottomPadding;
            // Bottom padding is 0 with fullScreen. Otherwise it is 0 when the top inset is
            // positive, or failing that the bottom inset is positive, in pixels. Only when neither
            // inset is positive is the fake nav bar's height used.
            if (fullScreen) {
                group = ComposerHelpers.startGroup(composer, 1966299023, false);
                bottomPadding = 0.0F;
            } else {
                composer.startReplaceableGroup(1966299314);
                if (ComposeSupport.startGroupTracing(composer, -1080696691)) {
                    ComposerTracing.traceStart(-241807894);
                }
                ScreenDensity density = CompositionLocals.currentDensity(composer);
                int topInset = ComposeThemeHelper.getTopInsets(composer).toPx(density);
                // hasInset starts at 1 and is cleared only when both insets are not positive. The
                // bottom inset is not even read once the top one is positive.
                int hasInset = 1;
                // Each case opens its group under its own key, so the two cases keep separate
                // group structures.
                if (topInset > 0) {
                    composer.startReplaceableGroup(39829232);
                } else {
                    composer.startReplaceableGroup(832570484);
                    if (ComposeThemeHelper.getBottomInsets(composer).toPx(density) <= 0) {
                        hasInset = 0;
                    }
                }
                group = ComposeSupport.endGroup(composer, false);
                int traceKey;
                if (hasInset != 0) {
                    bottomPadding = 0.0F;
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1710430912;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    // Without system insets, pad by the height of the fake navigation bar.
                    View navBarBackground = ActivityUtils.getActivity(CompositionLocals.currentContext(composer))
                            .findViewById(R.id.fake_nav_bar_background);
                    ViewGroup.LayoutParams layoutParams;
                    int height;
                    // Padding stays 0 unless the background view exists, has params and a positive
                    // height. The height is in pixels, as set by getOrCreateComposeView, and is
                    // converted through density.toDp.
                    if (navBarBackground != null && (layoutParams = navBarBackground.getLayoutParams()) != null
                            && (height = layoutParams.height) > 0) {
                        bottomPadding = density.toDp(height);
                    } else {
                        bottomPadding = 0.0F;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -797254770;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
                ComposerImpl.setRestartFlag(group, false);
                ComposerImpl.setRestartFlag(group, false);
            }
            // Each optional part opens a replaceable group under a different key whether it draws
            // or not, so the group structure stays aligned when a flag flips between compositions.
            if (showHandle) {
                ModifierElement handleModifier = ComposeSupport.startModifierGroup(composer, 825797476);
                SheetHandle.render(composer, scope.align(SheetAlignment.CENTER, handleModifier), 0, 0);
            } else {
                composer.startReplaceableGroup(825875317);
            }
            ComposerImpl.setRestartFlag(group, false);
            // With a null sheetContent nothing is rendered between the handle and the body.
            if (sheetContent == null) {
                composer.startReplaceableGroup(825893916);
            } else {
                composer.startReplaceableGroup(825893917);
                // dirty & 0x70 keeps only state's slot-1 flags, and 0x40 is ORed onto them before
                // they are handed to the renderer.
                SheetContentRenderer.render(composer, null, sheetContent, state, dirty & 0x70 | 0x40, 4);
            }
            ComposerImpl.setRestartFlag(group, false);
            Modifier emptyModifier = Modifier.EMPTY;
            // With navInset, withNavInset is applied before applyNavPadding; bottomPadding is
            // added last and only on the bottom edge.
            Modifier paddedModifier = PaddingModifiers.paddingEdges(
                    InsetModifiers.applyNavPadding(navInset ? InsetModifiers.withNavInset(emptyModifier) : emptyModifier),
                    0.0F, 0.0F, 0.0F, bottomPadding);
            // The measure policy is remembered once. The first composition finds
            // RememberMarker.EMPTY and stores the shared INSTANCE, and later compositions read it
            // back.
            Object measurePolicy = composer.rememberedValue();
            if (measurePolicy == RememberMarker.EMPTY) {
                measurePolicy = SheetColumnMeasurePolicy.INSTANCE;
                composer.updateRememberedValue(measurePolicy);
            }
            // The key hash, the locals map and the materialized modifier are read before the node
            // update, which receives all of them.
            int keyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            LocalValuesMap localMap = ComposerImpl.getCompositionLocalMap(group);
            Modifier materializedModifier = ModifierChain.chainModifier(composer, paddedModifier);
            Function0 nodeFactory = NodeFactories.DEFAULT;
            // A null applier means no node can be emitted. That case is reported and ends
            // composition with an exception.
            if (group.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdateBlock(composer, group, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            // body's flags live in slot 8, bits 25-27. Shifting right by 24 moves them to bits
            // 1-3, the first slot of the flags handed to body.
            ComposerHelpers.invokeContent(composer, body, dirty >> 24);
            // The divider is drawn only together with a footer, so showDivider has no effect when
            // footer is null.
            if (footer == null) {
                composer.startReplaceableGroup(703943130);
            } else {
                composer.startReplaceableGroup(703943131);
                // dirty >> 3 & 0xe moves state's slot-1 flags into bits 1-3, and 8 is ORed in,
                // before the footer is bound to state.
                ComposeSupport.bindSheetState(state, composer, footer, dirty >> 3 & 0xe | 8);
                if (showDivider) {
                    composer.startReplaceableGroup(885530546);
                    SheetDivider.show(composer, SheetModifiers.scaleLarge);
                } else {
                    composer.startReplaceableGroup(885596855);
                }
                ComposerImpl.setRestartFlag(group, false);
            }
            if (ComposeChangeBits.endNodeAndCheckTracing(group, false)) {
                ComposerTracing.traceEnd(1659256892);
            }
        } else {
            // A skipped call emits nothing new, and the composer keeps what this group produced
            // last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call may have to run again. The restart
        // block stores the arguments with the original changed and defaults masks, so defaults are
        // resolved again on that run.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ModalBottomSheetContentRestart(scope, sheetContent, state, body, footer,
                    changed, defaults, showHandle, showDivider, fullScreen, navInset);
        }
    }

    /**
     * Hosts sheet content for a fragment module. It remembers a shownState flag and a coroutine
     * scope, picks a host module, and hands everything to FragmentSheetHostContent, rendered
     * through ComposeListRenderer.renderWithFlag with tag, session and dismissible. dirty's slots
     * are tag, session, state, color, onDismiss, containerTag, modifier, expanded, dismissible,
     * tint; dirty1's are onClose, fullScreen, scrollable, overlay, override, persistent, onShow,
     * title, module, subtitle; dirty2 holds immersive and content.
     */
    public static final void BottomSheetFragmentContent(Composer composer, Modifier modifier, ColorValue tint,
            ModuleInfo module, Session session, ModalBottomSheetState state, Boolean flagOverride, String tag,
            String containerTag, String title, String subtitle, Function0 onDismiss, Function0 onClose,
            Function0 onShow, Function3 content, SheetOverlay overlay, int changed, int changed1, int changed2,
            int defaults, long color, boolean expanded, boolean dismissible, boolean fullScreen, boolean scrollable,
            boolean persistent, boolean immersive) {
        // These working copies receive the resolved defaults, and most of them are what the
        // restart block records.
        ColorValue tintValue = tint;
        ModuleInfo moduleValue = module;
        Boolean overrideValue = flagOverride;
        SheetOverlay overlayValue = overlay;
        Modifier modifierValue = modifier;
        Function0 onCloseValue = onClose;
        Function0 onShowValue = onShow;
        String titleValue = title;
        String subtitleValue = subtitle;
        composer.startRestartGroup(-918999960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, tag) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.flagsAt1(composer, session);
        }
        if ((changed & 0x180) == 0) {
            dirty |= MidSlotFlags.slot2Flag(ComposeChangeBits.changedAt2(composer, state, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.longFlagsAt3(composer, color);
        }
        // 16384 is the slot-4 value for a changed argument. The override check below writes it
        // when composer.changed returns true and 8192 otherwise, so 4 and 2 are a slot's changed
        // and unchanged values.
        int changedFlag = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedLambdaAt4(composer, onDismiss);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.flagsAt5(composer, containerTag);
        }
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            // Each defaulted argument writes its whole slot pattern, here 0x180000 for modifier,
            // and is never compared.
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.flagsAt6(composer, modifier);
        }
        int flag7 = 12582912;
        int expandedDefault;
        if ((expandedDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.boolFlagsAt7(composer, expanded);
        }
        int dismissibleDefault = defaults & 0x100;
        int flag8 = 100663296;
        if (dismissibleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dismissibleDefault = 0;
            dirty |= ComposeHelpers.boolFlagsAt8(composer, dismissible);
        }
        int tintDefault = defaults & 0x200;
        int flag9 = 805306368;
        if (tintDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            tintDefault = 0;
            dirty |= ComposeChangeBits.flagsAt9(composer, tint);
        }
        int onCloseDefault = defaults & 0x400;
        int partialDirty1;
        if (onCloseDefault != 0) {
            // onClose leads dirty1. A defaulted onClose marks slot 0 with 6 and skips its
            // comparison, just as the first word does for tag.
            partialDirty1 = changed1 | 6;
        } else {
            onCloseDefault = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | ChangeFlags.changedLambdaAt0(composer, onClose);
            } else {
                partialDirty1 = changed1;
            }
        }
        int fullScreenDefault = defaults & 0x800;
        if (fullScreenDefault != 0) {
            partialDirty1 |= 0x30;
        } else {
            fullScreenDefault = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= ComposeHelpers.boolFlagsAt1(composer, fullScreen);
            }
        }
        int scrollableDefault;
        if ((scrollableDefault = defaults & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= ComposeHelpers.boolFlagsAt2(composer, scrollable);
        }
        int overlayDefault;
        if ((overlayDefault = defaults & 0x2000) != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= ComposeChangeBits.flagsAt3(composer, overlay);
        }
        // dirty1 is preset with the defaulted override pattern 0x6000 and replaced with the plain
        // value when override is supplied, so flagOverride is compared only in that case.
        int dirty1 = partialDirty1 | 0x6000;
        int overrideDefault;
        if ((overrideDefault = defaults & 0x4000) == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | (!composer.changed(flagOverride) ? 8192 : changedFlag);
            }
        }
        int persistentDefault = defaults & 0x8000;
        if (persistentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.boolFlagsAt5(composer, persistent);
        }
        int onShowDefault = defaults & 0x10000;
        if (onShowDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChangeBits.lambdaFlagsAt6(composer, onShow);
        }
        int titleDefault = defaults & 0x20000;
        if (titleDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                flag7 = ComposeChangeBits.flagsAt7(composer, title);
                dirty1 |= flag7;
            }
        } else {
            dirty1 |= flag7;
        }
        int moduleDefault = defaults & 0x40000;
        if (moduleDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                // module is compared through changedWithMask with 134217728 (0x8000000) and
                // changed1, and the result becomes slot 8's flag.
                flag8 = ComposerHelpers.slot8Flag(
                        ComposeChangeBits.changedWithMask(composer, module, changed1, 134217728) ? 1 : 0);
                dirty1 |= flag8;
            }
        } else {
            dirty1 |= flag8;
        }
        int subtitleDefault = defaults & 0x80000;
        if (subtitleDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                flag9 = ComposeChangeBits.flagsAt9(composer, subtitle);
                dirty1 |= flag9;
            }
        } else {
            dirty1 |= flag9;
        }
        int immersiveDefault = defaults & 0x100000;
        int dirty2;
        // dirty2 starts from changed2 with immersive in slot 0 and content in slot 1.
        if (immersiveDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposeHelpers.boolFlagsAt0(composer, immersive);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposeChangeBits.flagsAt1(composer, content);
        }
        boolean shouldCompose;
        // Skipping is only possible when both full words match 0x12492492 across all ten slots
        // with bit 0 clear, and dirty2's two slots match 18 under mask 0x13. Any changed slot
        // forces composition.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (RecomposeChecks.shouldCompose(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.EMPTY;
            }
            // Defaults resolve only here, after the skip test, so a skipped call never replaces
            // any argument.
            expanded = ComposeSupport.orTrueIfDefault(expandedDefault, expanded);
            dismissible = ComposeSupport.orFalseIfDefault(dismissibleDefault, dismissible);
            if (tintDefault != 0) {
                tintValue = null;
            }
            onCloseValue = ComposeArgs.resolveFunction(onClose, onCloseDefault);
            fullScreen = ComposeSupport.orFalseIfDefault(fullScreenDefault, fullScreen);
            scrollable = ComposeSupport.orFalseIfDefault(scrollableDefault, scrollable);
            if (overlayDefault != 0) {
                overlayValue = null;
            }
            if (overrideDefault != 0) {
                overrideValue = null;
            }
            persistent = ComposeSupport.orFalseIfDefault(persistentDefault, persistent);
            onShowValue = ComposeArgs.resolveFunction(onShow, onShowDefault);
            titleValue = ComposeSupport.resolveString(title, titleDefault);
            if (moduleDefault != 0) {
                moduleValue = null;
            }
            subtitleValue = ComposeSupport.resolveString(subtitle, subtitleDefault);
            immersive = ComposeSupport.orFalseIfDefault(immersiveDefault, immersive);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-909300903);
            }
            // The first composition finds EMPTY and creates a mutable state holding false through
            // rememberMutableState. Later compositions get the stored state back, so shownState
            // survives recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = RememberMarker.EMPTY;
            Fragment fragment;
            if (remembered == empty) {
                Boolean initial = false;
                fragment = null;
                remembered = ChangeFlags.rememberMutableState(composer, initial);
            } else {
                fragment = null;
            }
            MutableState shownState = (MutableState) remembered;
            // The coroutine scope comes from the next remembered slot in the same way, so the same
            // scope is reused across compositions.
            CoroutineScopeRef scope = (CoroutineScopeRef) ComposeChangeBits.rememberScope(composer,
                    composer.rememberedValue(), empty);
            // The activity comes from the composition's context, and both host-module lookup and
            // FragmentSheetHostContent use it.
            Activity activity = ActivityUtils.getActivity(CompositionLocals.currentContext(composer));
            // Host module: the given one, else the top fragment if it is a module, else the composition's.
            ModuleInfo hostModule;
            if (moduleValue == null) {
                if (activity instanceof FragmentActivity) {
                    // Only the last fragment in the manager's store is considered. If the activity
                    // is not a FragmentActivity, or the manager or the list is null, fragment
                    // stays null and the composition local is used.
                    FragmentRegistry fragmentManager = ObjectHelpers.getFragmentManager((FragmentActivity) activity);
                    if (fragmentManager != null) {
                        List fragments = fragmentManager.store.getFragments();
                        if (fragments != null) {
                            fragment = (Fragment) ListUtils.lastItem(fragments);
                        }
                    }
                }
                // A supplied module and a fragment host both open the group under the same key,
                // while the composition-local case uses another.
                if (fragment instanceof ModuleInfo && (hostModule = (ModuleInfo) fragment) != null) {
                    composer.startReplaceableGroup(1604345065);
                } else {
                    composer.startReplaceableGroup(1604350831);
                    hostModule = CompositionLocals.currentModule(composer);
                }
            } else {
                hostModule = moduleValue;
                composer.startReplaceableGroup(1604345065);
            }
            ComposeSupport.endNested(composer, false);
            // The flags keep tag's slot 0 and session's slot 1, move dismissible from slot 8 (bits
            // 25-27) down to slot 2 with dirty >> 18 & 0x380, and mark slot 6 with 0x180000.
            ComposeListRenderer.renderWithFlag(composer, session, tag,
                    ComposableLambdaFactory.composableLambda(composer,
                    new FragmentSheetHostContent(activity, scope, shownState, modifierValue, tintValue, hostModule,
                    session, state, overrideValue, subtitleValue, titleValue, containerTag, onDismiss, onShowValue,
                    onCloseValue, content, overlayValue, color, persistent, fullScreen, immersive, expanded,
                    scrollable), -86496427),
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty >> 18 & 0x380, dismissible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1907793575);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BottomSheetFragmentContentRestart(modifierValue, tintValue, module, session,
                    state, overrideValue, tag, containerTag, titleValue, subtitleValue, onDismiss, onCloseValue,
                    onShowValue, content, overlayValue, changed, changed1, changed2, defaults, color, expanded,
                    dismissible, fullScreen, scrollable, persistent, immersive);
        }
    }

    /**
     * The central sheet composable that the thirteen wrappers below call. When state.A09() is true
     * it shows the sheet as a dialog if SheetPresentation.shouldUseDialog agrees, and otherwise
     * inside the shared ComposeView from getOrCreateComposeView. The defaults word has one bit per
     * optional argument, from 4 for modifier up to 0x200000 for navInset; tag, state and body have
     * no default bit and are always used as passed.
     */
    public static final void BottomSheet(Composer composer, Modifier modifier, ColorValue tint, ModuleInfo module,
            SheetContent sheetContent, ModalBottomSheetState state, Boolean flagOverride, String tag,
            String containerTag, String title, String subtitle, Function0 onDismiss, Function0 onClose,
            SheetBody body, Function3 footer, SheetOverlay overlay, int changed, int changed1, int changed2,
            int defaults, long color, boolean expanded, boolean dismissible, boolean fullScreen, boolean scrollable,
            boolean showHandle, boolean showDivider, boolean navInset) {
        ColorValue tintValue = tint;
        ModuleInfo moduleValue = module;
        SheetContent sheetContentValue = sheetContent;
        Boolean overrideValue = flagOverride;
        String tagValue = tag;
        String containerTagValue = containerTag;
        String titleValue = title;
        Function0 onCloseValue = onClose;
        Function3 footerValue = footer;
        SheetOverlay overlayValue = overlay;
        Modifier modifierValue = modifier;
        Function0 onDismissValue = onDismiss;
        composer.startRestartGroup(2126326006);
        int dirty;
        // dirty's slots run tag 0, state 1, modifier 2, onDismiss 3, sheetContent 4, footer 5,
        // color 6, containerTag 7, expanded 8, dismissible 9. dirty1 holds tint, fullScreen,
        // scrollable, showHandle, onClose, overlay, showDivider, override, title and module;
        // dirty2 holds subtitle, navInset and body.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, tag) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RecomposeChecks.slot1Flag(ComposeChangeBits.changedAt1(composer, state, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.flagsAt2(composer, modifier);
        }
        int onDismissDefault = defaults & 8;
        if (onDismissDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.flagsAt3(composer, onDismiss);
        }
        int sheetContentDefault = defaults & 0x10;
        if (sheetContentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // sheetContent is compared through changedWithMask with 32768 (0x8000), the bit that
            // later requests an instance comparison for this slot.
            dirty |= HighSlotFlags.slot4Flag(
                    ComposeChangeBits.changedWithMask(composer, sheetContent, 32768, changed) ? 1 : 0);
        }
        int footerDefault = defaults & 0x20;
        int flag5 = 196608;
        if (footerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.lambdaFlagsAt5(composer, footer);
        }
        int colorDefault = defaults & 0x40;
        int flag6 = 1572864;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // color is compared as a long, so only an actual change in its packed value marks slot
            // 6.
            dirty |= HighSlotFlags.slot6Flag(composer.changedLong(color) ? 1 : 0);
        }
        // containerTag is compared only when supplied. 8388608 (0x800000) marks slot 7 changed and
        // 4194304 (0x400000) unchanged; a defaulted containerTag is always marked unchanged
        // because it will be taken from tag.
        if ((changed & 0xc00000) == 0) {
            int containerTagFlag;
            if ((defaults & 0x80) == 0) {
                boolean containerTagChanged = composer.changed(containerTag);
                containerTagFlag = 8388608;
                if (!containerTagChanged) {
                    containerTagFlag = 4194304;
                }
            } else {
                containerTagFlag = 4194304;
            }
            dirty |= containerTagFlag;
        }
        int flag8 = 100663296;
        int expandedDefault;
        if ((expandedDefault = defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposeHelpers.boolFlagsAt8(composer, expanded);
        }
        int dismissibleDefault = defaults & 0x200;
        int flag9 = 805306368;
        if (dismissibleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dismissibleDefault = 0;
            dirty |= ComposeChangeBits.booleanFlagsAt9(composer, dismissible);
        }
        int tintDefault = defaults & 0x400;
        int partialDirty1;
        if (tintDefault != 0) {
            partialDirty1 = changed1 | 6;
        } else {
            tintDefault = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | ChangeFlags.changedAt0(composer, tint);
            } else {
                partialDirty1 = changed1;
            }
        }
        int fullScreenDefault = defaults & 0x800;
        if (fullScreenDefault != 0) {
            partialDirty1 |= 0x30;
        } else {
            fullScreenDefault = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= ComposeHelpers.boolFlagsAt1(composer, fullScreen);
            }
        }
        int scrollableDefault;
        if ((scrollableDefault = defaults & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= ComposeHelpers.boolFlagsAt2(composer, scrollable);
        }
        int showHandleDefault;
        if ((showHandleDefault = defaults & 0x2000) != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= ComposeHelpers.boolFlagsAt3(composer, showHandle);
        }
        // As in BottomSheetFragmentContent, dirty1 is preset with the defaulted pattern, this time
        // for onClose, and replaced when onClose is supplied.
        int dirty1 = partialDirty1 | 0x6000;
        int onCloseDefault;
        if ((onCloseDefault = defaults & 0x4000) == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | ChangeFlags.changedLambdaAt4(composer, onClose);
            }
        }
        int overlayDefault = defaults & 0x8000;
        if (overlayDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                flag5 = ComposeChangeBits.lambdaFlagsAt5(composer, overlay);
                dirty1 |= flag5;
            }
        } else {
            dirty1 |= flag5;
        }
        int showDividerDefault = defaults & 0x10000;
        if (showDividerDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                flag6 = ComposeHelpers.boolFlagsAt6(composer, showDivider);
                dirty1 |= flag6;
            }
        } else {
            dirty1 |= flag6;
        }
        int overrideDefault = defaults & 0x20000;
        int flag7 = 12582912;
        if (overrideDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                flag7 = ComposeChangeBits.flagsAt7(composer, flagOverride);
                dirty1 |= flag7;
            }
        } else {
            dirty1 |= flag7;
        }
        int titleDefault = defaults & 0x40000;
        if (titleDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                flag8 = ComposeChangeBits.flagsAt8(composer, title);
                dirty1 |= flag8;
            }
        } else {
            dirty1 |= flag8;
        }
        int moduleDefault = defaults & 0x80000;
        if (moduleDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                flag9 = ComposerHelpers.slot9Flag(
                        ComposeChangeBits.changedWithMask(composer, module, changed1, 1073741824) ? 1 : 0);
                dirty1 |= flag9;
            }
        } else {
            dirty1 |= flag9;
        }
        int subtitleDefault = defaults & 0x100000;
        String subtitleArg = subtitle;
        int dirty2;
        if (subtitleDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeFlags.changedAt0(composer, subtitle);
        } else {
            dirty2 = changed2;
        }
        int navInsetDefault = defaults & 0x200000;
        if (navInsetDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposeHelpers.boolFlagsAt1(composer, navInset);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposeHelpers.objectFlagsAt2(composer, body);
        }
        boolean shouldCompose;
        // The two full words are tested as in BottomSheetFragmentContent, and dirty2's three slots
        // are checked against 146 (0x92) under mask 0x93.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        String subtitleValue;
        if (RecomposeChecks.shouldCompose(composer, dirty, shouldCompose)) {
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults step is skipped and the passed parameters are used. Otherwise each
            // defaulted argument is replaced in the else branch.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, which is slot 7, so a containerTag that
                    // follows tag carries no change flags of its own. Both branches clear it the
                    // same way.
                    dirty &= 0xfe3fffff;
                }
                subtitleValue = subtitleArg;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.EMPTY;
                }
                if (onDismissDefault != 0) {
                    // The default onDismiss comes from rememberDefaultLambda only when nothing is
                    // remembered yet. After that the stored lambda is reused, so recomposition
                    // keeps one instance.
                    Object rememberedDismiss = composer.rememberedValue();
                    onDismissValue = (Function0) (rememberedDismiss == RememberMarker.EMPTY
                            ? ComposeArgs.rememberDefaultLambda(composer, 1388) : rememberedDismiss);
                }
                // subtitleValue starts null and keeps the passed subtitle only when its default
                // bit 0x100000 is clear.
                subtitleValue = null;
                if (sheetContentDefault != 0) {
                    sheetContentValue = null;
                }
                if (footerDefault != 0) {
                    footerValue = null;
                }
                if (colorDefault != 0) {
                    color = defaultColor;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    // A defaulted containerTag takes tag's value, so by default the shared
                    // container is tagged with the sheet's own tag.
                    containerTagValue = tagValue;
                }
                expanded = ComposeSupport.orTrueIfDefault(expandedDefault, expanded);
                dismissible = ComposeSupport.orFalseIfDefault(dismissibleDefault, dismissible);
                if (tintDefault != 0) {
                    tintValue = null;
                }
                fullScreen = ComposeSupport.orFalseIfDefault(fullScreenDefault, fullScreen);
                scrollable = ComposeSupport.orFalseIfDefault(scrollableDefault, scrollable);
                showHandle = ComposeSupport.orTrueIfDefault(showHandleDefault, showHandle);
                if (onCloseDefault != 0) {
                    onCloseValue = null;
                }
                if (overlayDefault != 0) {
                    overlayValue = null;
                }
                showDivider = ComposeSupport.orTrueIfDefault(showDividerDefault, showDivider);
                if (overrideDefault != 0) {
                    overrideValue = null;
                }
                if (titleDefault != 0) {
                    titleValue = null;
                }
                if (moduleDefault != 0) {
                    moduleValue = null;
                }
                if (subtitleDefault == 0) {
                    subtitleValue = subtitleArg;
                }
                navInset = ComposeSupport.orTrueIfDefault(navInsetDefault, navInset);
            }
            if (ComposeArgs.shouldTrace(composer)) {
                ComposerTracing.traceStart(-734302510);
            }
            // The lifecycle owner and the session come from composition locals, not from
            // arguments, and both branches below use them.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) LocalOwners.currentLifecycleOwner(composer);
            CompositionLocalKey sessionKey = SessionLocals.SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Session session = (Session) LocalReader.read(sessionKey, composerImpl);
            // Nothing is shown unless state.A09() returns true; otherwise only an empty group is
            // opened.
            if (state.A09()) {
                composer.startReplaceableGroup(-1093335219);
                Activity activity = ActivityUtils.getActivity(CompositionLocals.currentContext(composer));
                if (SheetPresentation.shouldUseDialog(activity, session)) {
                    // Shown as a dialog, created and disposed by a remembered effect.
                    composer.startReplaceableGroup(-1093243273);
                    SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) LocalReader.read(
                            SavedStateLocals.OWNER, composerImpl);
                    // The ViewModel store owner is remembered, so an unchanged composition passes
                    // the same owner and does not mark the effect inputs as changed.
                    ViewModelStoreOwner viewModelStoreOwner = StateKeyHelper.remember(composer);
                    Object remembered = composer.rememberedValue();
                    Object empty;
                    Object emptyMarker = empty = RememberMarker.EMPTY;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberScopeHolder(
                            composer, remembered, empty);
                    // inputsChanged ORs every check together. state counts as changed when its
                    // slot-1 value is 32, or when bit 0x40 asks for an instance comparison;
                    // sheetContent when 0xe000 gives 16384; footer when mask 0x70000 gives
                    // 0x20000; showDivider when dirty1 under 0x380000 gives 0x100000. The
                    // activity, session, scope holder, owners and the remaining flag groups are
                    // added too.
                    boolean activityChanged = composer.changedInstance(activity);
                    boolean inputsChanged = ComposeChangeBits.changedAny(composer, session, scopeHolder,
                            ChangeChecks.changedOwners(composer, lifecycleOwner, viewModelStoreOwner, savedStateOwner,
                            ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state))
                            | activityChanged),
                            ComposeChangeBits.flagsChanged(dirty)) | ComposeChangeBits.moreFlagsChanged(dirty)
                            | ((0xe000 & dirty) == 16384
                            || (0x8000 & dirty) != 0 && composer.changedInstance(sheetContentValue))
                            | ComposeHelpers.maskedEquals(458752, dirty, 131072)
                            | ComposeHelpers.maskedEquals(dirty1, 3670016, 1048576) | TrailingFlags.changed(dirty2);
                    Object effect = composer.rememberedValue();
                    // The DialogSheetEffect is rebuilt only when an input changed or nothing was
                    // remembered yet. Otherwise the stored effect is reused and bound to state
                    // again.
                    if (inputsChanged || effect == emptyMarker) {
                        effect = new DialogSheetEffect(activity, lifecycleOwner, viewModelStoreOwner, savedStateOwner,
                                session, sheetContentValue, state, tag, onDismissValue, body, footerValue, scopeHolder,
                                showDivider);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeSupport.bindLifecycle(composer, effect, state);
                    ComposeSupport.commitSheetUpdate(composer);
                } else {
                    composer.startReplaceableGroup(-1092277282);
                    // sheetContent, state, body, footer and the four layout flags are wrapped in
                    // SheetBodyContent, and the result goes into the host content drawn in the
                    // shared container.
                    ComposableContent sheetBody = ComposableLambdaFactory.composableLambda(composer,
                            new SheetBodyContent(sheetContentValue, state, body, footerValue, showHandle, showDivider,
                            fullScreen, navInset), 476544388);
                    // setContent is called on the shared ComposeView every time this branch
                    // composes, replacing whatever sheet it showed. containerTagValue is both the
                    // container's tag and an argument to SheetHostContent.
                    getOrCreateComposeView(activity, lifecycleOwner, containerTagValue)
                            .setContent(ComposableLambdaFactory.composableLambda(composer,
                            new SheetHostContent(modifierValue, tintValue, moduleValue, session, state, overrideValue,
                            tag, containerTagValue, titleValue, subtitleValue, onDismissValue, onCloseValue, sheetBody,
                            overlayValue, color, expanded, dismissible, fullScreen, scrollable), 571286297));
                    ComposeSupport.endNested(composer, false);
                }
            } else {
                // This key differs from both showing branches, so turning state.A09() off changes
                // the group structure here.
                composer.startReplaceableGroup(-1090783764);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEnd(1278259429);
            }
        } else {
            // A skipped call keeps the passed subtitle, so the restart block records it unchanged.
            composer.skipToGroupEnd();
            subtitleValue = subtitleArg;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block records the resolved values, including the chosen onDismiss and a
            // containerTag that may now equal tag, together with the original masks.
            scopeUpdate.updateBlock = new BottomSheetRestart(modifierValue, tintValue, moduleValue, sheetContentValue,
                    state, overrideValue, tag, containerTagValue, titleValue, subtitleValue, onDismissValue,
                    onCloseValue, body, footerValue, overlayValue, changed, changed1, changed2, defaults, color,
                    expanded, dismissible, fullScreen, scrollable, showHandle, showDivider, navInset);
        }
    }

    /**
     * Forwards to BottomSheet with module, override, title, subtitle, onClose and overlay null,
     * color 0, and showHandle, showDivider and navInset false. changed2 is 384 (0x180), which
     * presets body's slot 2 so body is not compared. The caller's defaults decide which of these
     * fixed values BottomSheet replaces.
     */
    public static final void BottomSheetWithMaterial(Composer composer, Modifier modifier, ColorValue tint,
            SheetContent sheetContent, ModalBottomSheetState state, String tag, Function0 onDismiss, SheetBody body,
            Function3 footer, int changed, int changed1, int defaults, boolean dismissible, boolean scrollable) {
        BottomSheet(composer, modifier, tint, null, sheetContent, state, null, tag, null, null, null, onDismiss, null,
                body, footer, null, changed, changed1, 384, defaults, 0L, false, dismissible, false, scrollable, false,
                false, false);
    }

    /**
     * Like BottomSheetWithMaterial, but passes containerTag, expanded and fullScreen through and
     * fixes tint to null.
     */
    public static final void BottomSheetWithTitle(Composer composer, Modifier modifier, SheetContent sheetContent,
            ModalBottomSheetState state, String tag, String containerTag, Function0 onDismiss, SheetBody body,
            Function3 footer, int changed, int changed1, int defaults, boolean expanded, boolean dismissible,
            boolean fullScreen, boolean scrollable) {
        BottomSheet(composer, modifier, null, null, sheetContent, state, null, tag, containerTag, null, null,
                onDismiss, null, body, footer, null, changed, changed1, 384, defaults, 0L, expanded, dismissible,
                fullScreen, scrollable, false, false, false);
    }

    /**
     * 4194288 is 0x3FFFF0, so every default bit from sheetContent (0x10) through navInset
     * (0x200000) is set and only modifier (4) and onDismiss (8) are used as passed. changed 70
     * (0x46) presets tag's slot 0 and sets bit 0x40, so state gets an instance check.
     */
    public static final void BottomSheetDefault(Composer composer, Modifier modifier, ModalBottomSheetState state,
            String tag, Function0 onDismiss, SheetBody body) {
        BottomSheet(composer, modifier, null, null, null, state, null, tag, null, null, null, onDismiss, null, body,
                null, null, 70, 0, 384, 4194288, 0L, false, false, false, false, false, false, false);
    }

    /**
     * Uses the same defaults as BottomSheetDefault but with the caller's changed mask, so tag and
     * state are compared unless the caller sets their bits.
     */
    public static final void BottomSheetWithOffset(Composer composer, Modifier modifier, ModalBottomSheetState state,
            String tag, Function0 onDismiss, SheetBody body, int changed) {
        BottomSheet(composer, modifier, null, null, null, state, null, tag, null, null, null, onDismiss, null, body,
                null, null, changed, 0, 384, 4194288, 0L, false, false, false, false, false, false, false);
    }

    /**
     * Passes the caller's defaults and color. Clearing bit 0x40 in defaults keeps this color
     * instead of defaultColor.
     */
    public static final void BottomSheetWithPadding(Composer composer, Modifier modifier, ModalBottomSheetState state,
            String tag, Function0 onDismiss, SheetBody body, int changed, int changed1, int defaults, long color) {
        BottomSheet(composer, modifier, null, null, null, state, null, tag, null, null, null, onDismiss, null, body,
                null, null, changed, changed1, 384, defaults, color, false, false, false, false, false, false, false);
    }

    /**
     * modifier is null here and becomes Modifier.EMPTY only if the caller's defaults set bit 4.
     */
    public static final void BottomSheetWithColor(Composer composer, ColorValue tint, ModalBottomSheetState state,
            String tag, Function0 onDismiss, SheetBody body, int changed, int changed1, int defaults) {
        BottomSheet(composer, null, tint, null, null, state, null, tag, null, null, null, onDismiss, null, body, null,
                null, changed, changed1, 384, defaults, 0L, false, false, false, false, false, false, false);
    }

    /**
     * Passes module, subtitle, color and dismissible. Each one takes effect only when its default
     * bit (0x80000, 0x100000, 0x40, 0x200 respectively) is clear in defaults.
     */
    public static final void BottomSheetWithFragmentArgs(Composer composer, ModuleInfo module,
            ModalBottomSheetState state, String tag, String subtitle, Function0 onDismiss, SheetBody body, int changed,
            int changed1, int defaults, long color, boolean dismissible) {
        BottomSheet(composer, null, null, module, null, state, null, tag, null, null, subtitle, onDismiss, null, body,
                null, null, changed, changed1, 384, defaults, color, false, dismissible, false, false, false, false,
                false);
    }

    /**
     * 4194252 is 0x3FFFCC. sheetContent (0x10) and footer (0x20) are kept, while modifier and
     * onDismiss (4, 8) are defaulted, so onDismiss becomes the remembered default lambda.
     */
    public static final void BottomSheetWithContent(Composer composer, SheetContent sheetContent,
            ModalBottomSheetState state, String tag, SheetBody body, Function3 footer, int changed) {
        BottomSheet(composer, null, null, null, sheetContent, state, null, tag, null, null, null, null, null, body,
                footer, null, changed, 0, 384, 4194252, 0L, false, false, false, false, false, false, false);
    }

    /**
     * changed1 3072 (0xC00) presets dirty1's slot 3, showHandle, so it is not compared. onClose is
     * kept when bit 0x4000 of defaults is clear.
     */
    public static final void BottomSheetWithCallbacks(Composer composer, ModalBottomSheetState state, String tag,
            Function0 onDismiss, Function0 onClose, SheetBody body, int changed, int defaults, long color,
            boolean dismissible) {
        BottomSheet(composer, null, null, null, null, state, null, tag, null, null, null, onDismiss, onClose, body,
                null, null, changed, 3072, 384, defaults, color, false, dismissible, false, false, false, false,
                false);
    }

    /**
     * 4194292 is 0x3FFFF4, so modifier is defaulted as well and only onDismiss is used as passed.
     * changed 64 (0x40) leaves tag and state to be compared and requests an instance check for
     * state.
     */
    public static final void BottomSheetMinimal(Composer composer, ModalBottomSheetState state, String tag,
            Function0 onDismiss, SheetBody body) {
        BottomSheet(composer, null, null, null, null, state, null, tag, null, null, null, onDismiss, null, body, null,
                null, 64, 0, 384, 4194292, 0L, false, false, false, false, false, false, false);
    }

    /**
     * Same as BottomSheetMinimal, except changed 70 also presets tag's slot, so tag is not
     * compared.
     */
    public static final void BottomSheetCompact(Composer composer, ModalBottomSheetState state, String tag,
            Function0 onDismiss, SheetBody body) {
        BottomSheet(composer, null, null, null, null, state, null, tag, null, null, null, onDismiss, null, body, null,
                null, 70, 0, 384, 4194292, 0L, false, false, false, false, false, false, false);
    }

    /**
     * BottomSheetMinimal's defaults with the caller's changed mask.
     */
    public static final void BottomSheetWithHeight(Composer composer, ModalBottomSheetState state, String tag,
            Function0 onDismiss, SheetBody body, int changed) {
        BottomSheet(composer, null, null, null, null, state, null, tag, null, null, null, onDismiss, null, body, null,
                null, changed, 0, 384, 4194292, 0L, false, false, false, false, false, false, false);
    }

    /**
     * Every default decision is left to the caller's defaults, and all the optional values passed
     * are null, zero or false.
     */
    public static final void BottomSheetWithFlags(Composer composer, ModalBottomSheetState state, String tag,
            Function0 onDismiss, SheetBody body, int changed, int defaults) {
        BottomSheet(composer, null, null, null, null, state, null, tag, null, null, null, onDismiss, null, body, null,
                null, changed, 0, 384, defaults, 0L, false, false, false, false, false, false, false);
    }
}
