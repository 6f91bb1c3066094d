/*
 * Composable that shows an ad's web view fragment inside the current screen, using Compose's
 * restart-group pattern. It checks which arguments changed, skips the body when nothing did, and
 * otherwise rebuilds only the remembered objects whose keys changed. The fragment is found by a
 * tag built from the user, the ad label, str and the module name, so a fragment already attached
 * under that tag is reused rather than created again. Callbacks are held in remembered state and
 * read by the effect and content lambdas, while z keys an effect, a modifier decoration and a
 * button. When no FragmentActivity hosts the composition, it runs only one effect and returns.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig$Card;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdsBrowserLauncher {
    public static final void launch(ComposeContext composer, Modifier3 modifier3, AdModel2 adModel2, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, SuspendFunction2 suspendFunction2, int i, int i2, int i3, boolean z) {
        int i4;
        int i6;
        Modifier3 modifier32 = modifier3;
        // Computed before any flag checks and later compared against i4, as one of the inputs that
        // decide whether the fragment must be looked up again.
        int computeKeyHash = ComposerHelpers.computeKeyHash(str, function0, 1);
        ComposerHelpers.requireCallbacks(function02, function03, function04);
        Preconditions.requireNotNullFunction0(function05);
        Preconditions.requireNotNullFunction1(function1);
        Preconditions.requireNotNullCoroutine(suspendFunction2);
        composer.startRestartGroup(49550636);
        // Each mask below selects one parameter's slot in the caller's change flags i. When a slot
        // is zero, the argument is compared against the composer here and the result is ORed into
        // i4; a non-zero slot is taken from i as given.
        if ((i & 6) == 0) {
            i4 = HashUtils3.changedFlag(composer, adModel2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= HashUtils3.changedShiftedFlag(composer, str);
        }
        if ((i & 384) == 0) {
            i4 |= ComposerFlags.boolChangeFlag128(composer, z);
        }
        // Bit 8 of i3 marks the modifier as not supplied. Its slot is then forced to 3072, and the
        // modifier is replaced by Modifier3.Companion once rendering goes ahead.
        int i5 = i3 & 8;
        if (i5 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if ((i & 24576) == 0) {
            i4 |= HashUtils3.changedInstanceShiftedFlag(composer, function0);
        }
        if ((196608 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectC(composer, function02);
        }
        if ((1572864 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectD(composer, function03);
        }
        if ((12582912 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectE(composer, function04);
        }
        if ((100663296 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectF(composer, function05);
        }
        if ((805306368 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectG(composer, function1);
        }
        if ((i2 & 6) == 0) {
            i6 = i2 | HashUtils3.changedInstanceFlag(composer, suspendFunction2);
        } else {
            i6 = i2;
        }
        boolean changedArgs;
        // Skipping is possible only when every masked slot of i4 matches the expected pattern and
        // the suspend function's slot in i6 equals 2. In any other case changedArgs is true and
        // shouldRender lets the body run.
        if ((306783379 & i4) == 306783378) {
            changedArgs = (i6 & 3) != 2;
        } else {
            changedArgs = true;
        }
        if (!CollectionUtils4.shouldRender(composer, i4, changedArgs)) {
            // Nothing relevant changed, so this group's previous output is kept as it is.
            composer.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1628908712);
            }
            FragmentActivity fragmentActivity = (FragmentActivity) ContextUtil.castOrNull(StringResolver2.getLocalContextOf(composer), FragmentActivity.class);
            if (fragmentActivity == null) {
                // Without a hosting activity the browser cannot be shown.
                composer.startLocalGroup(-1305289265);
                // Only function04 is kept in state here. It is handed to an effect keyed on Unit,
                // and the effect object is rebuilt only when that state object changes.
                MutableState rememberState = MutableStateFactory.rememberState(composer, function04);
                Unit unit = Unit.INSTANCE;
                boolean changed = composer.changed(rememberState);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptySlot.VALUE) {
                    rememberedValue = new ModifierChain2(rememberState, null, 41);
                    composer.updateRememberedValue(rememberedValue);
                }
                ImageUrlFactory.launchedEffect(composer, rememberedValue, unit);
                if (ComposerHelpers.shouldRecompose(composer, false)) {
                    ComposerTracing.traceEventEnd(-95992762);
                }
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // Registers a re-invocation with the same arguments so the composer can
                    // restart this group. The early return skips the shared end-of-group code
                    // below, which is why this branch closes its own restart group.
                    endRestartGroup.updateBlock = new UpdateRecorder(function02, function03, function0, adModel2, function04, function1, suspendFunction2, modifier32, function05, str, i, i2, i3, 3, z);
                }
                return;
            }
            ComposerHelpers.startGroupWithKey(composer, -1305159530, false);
            UserSession userSession = StringResolver2.getUserSession(composer);
            String moduleNameFromLocal = ComposeHelpers2.getModuleNameFromLocal(composer, MenuStateKey.INSTANCE);
            FragmentManagerCompat fragmentManager = FragmentManagers.getFragmentManager(fragmentActivity);
            String str2 = adModel2.label;
            // The tag combines user id, ad label, str and module name, so two launches with the
            // same four values reach the same fragment. The function that combines them is created
            // once and then kept in its slot.
            Object[] objArr = new Object[4];
            objArr[0] = userSession.userId;
            objArr[1] = str2;
            objArr[2] = str;
            objArr[3] = moduleNameFromLocal;
            Object rememberedValue2 = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            if (rememberedValue2 == empty) {
                rememberedValue2 = ModelFactories.createAndRegister(composer, 206);
            }
            String str3 = (String) ComposeUtils2.invokeWithArgs(composer, rememberedValue2, objArr);
            // Each callback and z are wrapped in remembered state, so the lambdas built below read
            // current values through state objects while being rebuilt only when their own keys
            // change.
            MutableState rememberState2 = MutableStateFactory.rememberState(composer, function0);
            MutableState rememberState3 = MutableStateFactory.rememberState(composer, function02);
            MutableState rememberState4 = MutableStateFactory.rememberState(composer, function03);
            MutableState rememberState5 = MutableStateFactory.rememberState(composer, function04);
            MutableState rememberState6 = MutableStateFactory.rememberState(composer, function05);
            MutableState rememberState7 = MutableStateFactory.rememberState(composer, function1);
            MutableState rememberState8 = MutableStateFactory.rememberState(composer, suspendFunction2);
            Boolean valueOf = Boolean.valueOf(z);
            // Worked example: i8 moves z's slot down to the lowest position. If z's slot in i4
            // holds 256, i4 >> 6 is 4, and masking with 14 keeps 4, which renderAction receives as
            // its flags.
            int i8 = i4 >> 6 & 14;
            MutableState rememberState9 = MutableStateFactory.rememberState(composer, valueOf);
            // The fragment is resolved again when the module name, activity, fragment manager, tag
            // or user session change, or when the key-hash comparison with i4 reports a
            // difference; otherwise the remembered fragment is reused.
            boolean changed2 = CollectionUtils4.changedWithKey(composer, moduleNameFromLocal, HashUtils3.changedKeys(composer, fragmentActivity, fragmentManager, str3, composer.changed(userSession) | ComposerFlags.maskEquals(i4, computeKeyHash) | ComposeChangeBits.isChangedBitsEqualB(i4)));
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                // Reuse a fragment already attached under the same tag.
                Fragment findFragment = fragmentManager.findFragment(str3);
                if (findFragment instanceof AdsWebViewFragment) {
                    rememberedValue3 = (AdsWebViewFragment) findFragment;
                } else {
                    rememberedValue3 = null;
                }
                // A new fragment is built only when none is attached under the tag. Its
                // configuration uses the first card's destination URL, or null when the ad has no
                // card list or firstItem yields null.
                if (rememberedValue3 == null) {
                    AiTermsType aiTermsType = AiTermsType.THREADS_ADS_TAP;
                    IABViewModeLaunchConfig$Card iABViewModeLaunchConfig$Card = IABViewModeLaunchConfig$Card.INSTANCE;
                    ItemList2 itemList2 = adModel2.cards;
                    String str4 = null;
                    if (itemList2 != null) {
                        AdCard adCard = (AdCard) ListUtils4.firstItem(itemList2);
                        if (adCard != null) {
                            str4 = adCard.destinationUrl;
                        }
                    }
                    // The module name must be non-empty here. Because the check sits inside the
                    // creation branch, a reused fragment bypasses it.
                    Preconditions.requireNonEmptyModule(moduleNameFromLocal);
                    rememberedValue3 = AdsWebViewFragment.newInstance(AdsBrowserConfigFactory.create(fragmentActivity, null, adModel2, userSession, aiTermsType, str, moduleNameFromLocal, str2, str4, null), iABViewModeLaunchConfig$Card, null, false, true);
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            AdsWebViewFragment adsWebViewFragment2 = (AdsWebViewFragment) rememberedValue3;
            boolean changedInstance = composer.changed(adsWebViewFragment2);
            Object rememberedValue4 = composer.rememberedValue();
            // A fresh holder is made whenever the fragment instance changes, so each fragment gets
            // its own holder.
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new DeferredViewHolder();
                ((ComposeContextImpl) composer).recordUsed(rememberedValue4);
            }
            Object rememberMutableState = ComposeChangeBits.rememberMutableState(composer, empty, null);
            // The lambda run below with the fragment and the holder is rebuilt when the holder,
            // manager, activity, fragment or function02 state change.
            boolean changedBoolKKK = UiHelpers.changedBoolKKK(composer, rememberedValue4, fragmentManager, fragmentActivity, ComposerFlags.changedObjectAndInt(composer, adsWebViewFragment2, rememberState3));
            Object rememberedValue5 = composer.rememberedValue();
            if (changedBoolKKK || rememberedValue5 == empty) {
                rememberedValue5 = new LaunchEffectLambda(7, fragmentActivity, rememberState3, fragmentManager, adsWebViewFragment2, rememberedValue4);
                composer.updateRememberedValue(rememberedValue5);
            }
            ComposeUtils2.runWithTwoArgs(composer, rememberedValue5, adsWebViewFragment2, rememberedValue4);
            int i9 = i4 & 896;
            // i9 is z's slot in i4, so comparing it with 256 ties this callback to z as well as to
            // the fragment instance. The effect set up next receives both the fragment and z.
            boolean changedVisibility = composer.changedInstance(adsWebViewFragment2) | CollectionUtils4.compareFlags(i9, 256);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedVisibility || rememberedValue6 == empty) {
                rememberedValue6 = new ActionCallback2(adsWebViewFragment2, null, 8, z);
                composer.updateRememberedValue(rememberedValue6);
            }
            ImageUrlFactory.setupEffect(composer, rememberedValue6, adsWebViewFragment2, valueOf);
            boolean changedObjectAndInt = ComposerFlags.changedObjectAndInt(composer, adsWebViewFragment2, rememberState3);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedObjectAndInt || rememberedValue7 == empty) {
                rememberedValue7 = new DispatchAction5(rememberState3, adsWebViewFragment2, 66);
                composer.updateRememberedValue(rememberedValue7);
            }
            ButtonContainer.renderAction(composer, (Function0) rememberedValue7, i8, 0, z);
            long lastLineOffset = ComposeUtils2.getLastLineOffset(composer);
            DensityValue density = ComposeThemeHelper.getDensity(composer);
            Preconditions.checkIndex(modifier32, 0);
            Modifier3 applyModifierSize = ImageUrlFactory.applyModifierSize(modifier32, lastLineOffset);
            Modifier3 companion = Modifier3.Companion;
            // The density-based decoration is added only when z is true.
            if (z) {
                companion = ModifierDecorator.decorate(density, companion);
            }
            Object rememberedValue8 = composer.rememberedValue();
            // The click slot is created from rememberMutableState only while the slot is empty;
            // later compositions reuse the stored slot.
            Modifier3 applyOnClick = ComposeUtils2.applyOnClick(applyModifierSize.then(companion), rememberedValue8 == empty ? ComposeUtils.createSlot(composer, rememberMutableState, 206) : rememberedValue8);
            // BrowserLambda, the first function given to ChoiceClickable.render, reads z,
            // function03 and function04 through their states, together with the manager, holder,
            // fragment and tag.
            boolean changedKeys = HashUtils3.changedKeys(composer, str3, rememberState9, rememberState4, CollectionUtils4.changedBoolAndKey(composer, adsWebViewFragment2, UiHelpers.changedKKI(composer, rememberedValue4, fragmentManager, rememberState5)));
            Object rememberedValue9 = composer.rememberedValue();
            if (changedKeys || rememberedValue9 == empty) {
                rememberedValue9 = new BrowserLambda(rememberState9, fragmentManager, rememberedValue4, adsWebViewFragment2, rememberState4, rememberState5, str3, 9);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 function12 = (Function1) rememberedValue9;
            // ContentLambda4 reads function0, function02, function05, function1 and the suspend
            // function through their states, plus the fragment and z. It is rebuilt when any of
            // those states, the fragment or z's slot changes.
            boolean changedStateWithFlag = ComposeUtils.changedStateWithFlag(composer, rememberState8, HashUtils3.changedKeys(composer, rememberState2, rememberState3, rememberState6, ComposeModifierHelpers.changedOrFlag(composer, adsWebViewFragment2, CollectionUtils4.compareFlags(i9, 256))), composer.changed(rememberState7));
            Object rememberedValue10 = composer.rememberedValue();
            if (changedStateWithFlag || rememberedValue10 == empty) {
                rememberedValue10 = new ContentLambda4(rememberMutableState, rememberState7, rememberState6, rememberState3, rememberState2, rememberState8, adsWebViewFragment2, 4, z);
                composer.updateRememberedValue(rememberedValue10);
            }
            ChoiceClickable.render(composer, applyOnClick, function12, (Function1) rememberedValue10);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1193202121);
            }
        }
        // Both the skip path and the full render reach this registration, so the composer can
        // re-run this function with the same arguments when it invalidates the group.
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateBlock = new UpdateRecorder(function02, function03, function0, adModel2, function04, function1, suspendFunction2, modifier32, function05, str, i, i2, i3, 4, z);
        }
    }
}
