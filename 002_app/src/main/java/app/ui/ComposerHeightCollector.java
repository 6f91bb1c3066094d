/*
 * Reacts to each value a flow emits, and caseId picks one of two behaviors fixed when the object
 * is built. In case 0 each value is a fractional list position, and the LazyListState held in
 * state is scrolled to that item plus a pixel offset for the fraction. In the other case each
 * value is a bottom sheet height for a text composer. Heights under 200 are logged. Only when the
 * height differs from the one last kept in state's holder does the code react to the composer
 * state: it hides or shows the keyboard, focuses the editor, or grows or shrinks the sheet by
 * amount.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.barcelona.creation.animatedmedia.StickerSectionNavigatorBarKt;
import com.dalnera.basel.text.composer.TextComposerFragment;

import kotlin.Unit;

public final class ComposerHeightCollector implements Emitter {
    /**
     * Picks the branch in emit; any value other than 0 runs the height branch, and the meaning of
     * state, amount and owner depends on that choice.
     */
    public final int caseId;
    public final Object state;
    public final int amount;
    public final Object owner;

    /**
     * The arguments come in a different order from the fields: amount is first and caseId second.
     */
    public ComposerHeightCollector(int amount, int caseId, Object state, Object owner) {
        this.caseId = caseId;
        this.state = state;
        this.amount = amount;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, SuspendFrame continuation) {
        switch (this.caseId) {
            case 0:
                float f = CollectionUtils4.toFloat(obj);
                LazyListState lazyListState = (LazyListState) this.state;
                LayoutInfo layoutInfo = lazyListState.A03();
                // With no visible items the scroll is skipped and the call completes at once.
                int i = ImageUrlFactory.sizeOf(layoutInfo.getVisibleItems());
                if (i > 0) {
                    int i2 = this.amount;
                    int itemSize = StickerSectionNavigatorBarKt.getItemSize(layoutInfo, i2);
                    // Takes the integer part of the position and caps it at the owner list's last
                    // index; with six items, 2.4 gives 2 and 7.3 gives 5.
                    int target = CoerceKt.coerceAtMost((int) f, ComposerHelpers.lastIndex(InteropHelpers.asList(this.owner)));
                    // The offset is the leftover fraction times one item's size. With a size of
                    // 100, 2.4 gives 40, and the capped 7.3 gives 2.3 × 100 = 230.
                    Object result = lazyListState.A05(continuation, target, InteropHelpers.toScrollOffset(i - i2, (f - target) * itemSize));
                    // Returning the suspension marker lets the coroutine resume this collector
                    // later; any other result is dropped.
                    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            default:
                Number number = (Number) obj;
                // A null height is never logged, and a height below 200 is logged as an error only
                // when the event is enabled.
                if (number != null && number.intValue() < 200) {
                    EntityLogger entityLogger = CameraLoggers.forSession(((UserSessionFragment) this.owner).getUserSession2()).entityLogger;
                    LoggerEvent event = LoggerEvent.create(((BaseLogger) entityLogger).analytics);
                    if (EventChecks.isEnabled(event)) {
                        event.addString("entity", "TEXT_BOTTOMSHEET_HEIGHT_ERROR");
                        EntityLogger.addCommonFields(event, entityLogger);
                        event.log();
                    }
                }
                ValueHolder30 valueHolder30 = (ValueHolder30) this.state;
                // UI work runs only when the height changes from the stored value, so repeated
                // emissions of one height do nothing here.
                if (!Preconditions.areEqual(number, valueHolder30.value)) {
                    TextComposerFragment textComposerFragment = (TextComposerFragment) this.owner;
                    Object composerState = SharedHelpers2.getComposerState(textComposerFragment);
                    if (composerState instanceof BaseStateOne) {
                        if (number == null) {
                            return Unit.INSTANCE;
                        }
                        // A height of exactly 0 while the fragment is resumed hides the keyboard.
                        // A positive height reads the composer state again and shows the keyboard
                        // only if that state is now EmptyStateF.
                        if (textComposerFragment.isResumed() && number.intValue() == 0) {
                            textComposerFragment.onKeyboardHidden(false, false);
                        } else if (number.intValue() > 0 && (SharedHelpers2.getComposerState(textComposerFragment) instanceof EmptyStateF)) {
                            TextComposerFragment.onKeyboardShown(textComposerFragment);
                        }
                    } else {
                        // Set when the bottom sheet has to be resized by heightChange
                        boolean resize = false;
                        int heightChange = 0;
                        if (composerState instanceof EmptyStateE || Preconditions.areEqual(composerState, EmptyStateB2.DEFAULT)) {
                            LazyValue3 lazyValue3 = textComposerFragment.menuViewModel;
                            if (((ComposerMenuViewModel) lazyValue3.getValue()).menuKind.getValue() == ShareMenuKind.ADD_MENU || ((ComposerMenuViewModel) lazyValue3.getValue()).menuKind.getValue() == ShareMenuKind.EDIT_MENU) {
                                if (number == null) {
                                    return Unit.INSTANCE;
                                }
                                // The sheet grows by amount for a positive height and shrinks by
                                // it otherwise; with amount 300, height 450 gives +300 and height
                                // 0 gives −300.
                                heightChange = this.amount;
                                if (number.intValue() <= 0) {
                                    heightChange = -heightChange;
                                }
                                resize = true;
                            }
                        } else if (composerState instanceof PlaceholderThree) {
                            // A positive height opens the composer only when the keyboard is not
                            // suppressed and the text model holds no text.
                            if (!textComposerFragment.keyboardSuppressed && !ComposeUtils3.hasText(TextComposerFragment.getComposerViewModel(textComposerFragment).textModel.text)) {
                                if (number == null) {
                                    return Unit.INSTANCE;
                                }
                                if (number.intValue() > 0) {
                                    TextComposerFragment.openComposer(textComposerFragment);
                                    TextComposerFragment.requestEditTextFocus(textComposerFragment);
                                    View view = textComposerFragment.editText;
                                    if (view != null) {
                                        view.hasFocus();
                                    }
                                    TextComposerFragment.getComposerViewModel(textComposerFragment).updateComposerMode(false, false, false);
                                }
                            }
                        } else {
                            if (number == null) {
                                return Unit.INSTANCE;
                            }
                            // A zero or negative height shrinks the sheet only when the selected
                            // state is one of the two defaults; a positive height only refocuses
                            // the editor and resets the composer mode.
                            if (number.intValue() <= 0) {
                                if (Preconditions.areEqual(TextComposerFragment.getComposerViewModel(textComposerFragment).selectedState, EmptyStateE.DEFAULT) || Preconditions.areEqual(TextComposerFragment.getComposerViewModel(textComposerFragment).selectedState, EmptyStateB2.DEFAULT)) {
                                    heightChange = -this.amount;
                                    resize = true;
                                }
                            } else {
                                TextComposerFragment.requestEditTextFocus(textComposerFragment);
                                View view2 = textComposerFragment.editText;
                                if (view2 != null) {
                                    view2.hasFocus();
                                }
                                TextComposerFragment.getComposerViewModel(textComposerFragment).updateComposerMode(false, false, false);
                            }
                        }
                        // The container's max height and the behavior value are both moved by the
                        // same heightChange. The layout runnable is posted, so it runs after this
                        // call returns.
                        if (resize) {
                            ConstraintLayout constraintLayout = textComposerFragment.bottomSheetContainer;
                            if (constraintLayout != null) {
                                constraintLayout.setMaxHeight(constraintLayout.A01 + heightChange);
                            }
                            BottomSheetBehavior bottomSheetBehavior = textComposerFragment.bottomSheetBehavior;
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.A0G(bottomSheetBehavior.A0D() + heightChange);
                            }
                            View view3 = textComposerFragment.bottomSheetContainer;
                            if (view3 != null) {
                                view3.post(new BottomSheetLayoutRunnable(textComposerFragment));
                            }
                        }
                    }
                }
                // The early returns above fire only for a null height, so a null never replaces
                // the stored value.
                if (number == null) {
                    return Unit.INSTANCE;
                }
                valueHolder30.value = number;
                return Unit.INSTANCE;
        }
    }
}
