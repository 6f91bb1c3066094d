/*
 * Holds up to three captured objects and two ints, and on invoke with two arguments makes one call
 * chosen by the variant number fixed at construction. Each typed constructor stores its arguments
 * into captured1, captured2 and captured3 in a slot layout that can depend on variant. The case
 * for that variant in invoke casts the same slots back to the types its callee needs, so a
 * constructor branch and its case must change together. Nearly every case turns the two invoke
 * arguments into a Composer, calls a UI function with the captured values, updatedFlags(this) and
 * mode, and returns Unit.INSTANCE. Variant 173 instead updates a card-selection bitmask and logs
 * an event, and a variant with no case returns null without calling anything.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.chat.ui.message.unifiedresponse.richtext.BcnCitationLinkItem;
import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.profile.publicviews.model.GoldenTicketShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.barcelona.save.folders.ui.SaveFolderMotion;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.model.FbtModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Shared two-argument lambda for many composable calls; {@code variant} selects the call that
 * {@link #invoke} makes with the captured values.
 */
public final class DispatchLambda6
extends LambdaBase
implements SuspendFunction2 {
    /**
     * First untyped slot. What it holds depends on the constructor used and the variant: the
     * Modifier3 for variant 29, the Integer count for variant 230, the list of cards for variant
     * 215. Only the case for that variant casts it back, so a value of the wrong type fails only
     * when invoke runs.
     */
    public final Object captured1;
    /**
     * Second untyped slot, filled by the same variant-dependent layouts. For example it holds the
     * logger under variant 29, the function02 callback under variant 19, and the PlayerSink under
     * variant 173.
     */
    public final Object captured2;
    /**
     * Third untyped slot. Many layouts put the Modifier3 here, as for variants 20, 62 and 214.
     * Others put a callback here, as variants 29 and 191 do, and variant 173 expects the
     * java.util.List of cards in it.
     */
    public final Object captured3;
    /**
     * Fed into updatedFlags, which ORs in bit 0 before the value reaches a callee. Variant 173
     * instead uses the raw field, ANDed with the new selection mask when it counts bits.
     */
    public final int flags;
    /**
     * Passed on unchanged as the last argument of most calls. Variants 160 and 232 pass it
     * second-to-last instead, ahead of updatedFlags(this), and variant 173 ORs it into the bit
     * count it logs.
     */
    public final int mode;
    /**
     * Selects both the constructor branch that fills the slots and the case run by invoke. A value
     * with no case makes invoke return null.
     */
    public final int variant;

    /**
     * Fills the layout read by cases 29 and 137: modifier in captured1, logger in captured2,
     * function in captured3. Both branches of the variant 29 test write these same three slots,
     * only in a different order, so the layout does not depend on variant here.
     */
    public DispatchLambda6(Modifier3 modifier, AnalyticsLogger5 logger, Function0 function, int flags, int mode, int variant) {
        // The 2 passed up equals the number of parameters invoke takes. Every constructor passes
        // the same value.
        super(2);
        this.variant = variant;
        this.captured2 = logger;
        if (variant != 29) {
            this.captured1 = modifier;
            this.captured3 = function;
        } else {
            this.captured3 = function;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Fills modifier into captured1, holder into captured2 and function into captured3 whichever
     * way the variant 191 test goes. Cases 191 and 202 cast captured2 to ComposeCardHolder and
     * captured3 to Function1 under this layout.
     */
    public DispatchLambda6(Modifier3 modifier, ComposeCardHolder holder, Function1 function, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        this.captured2 = holder;
        if (variant != 191) {
            this.captured1 = modifier;
            this.captured3 = function;
        } else {
            this.captured3 = function;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Fills list into captured2, modifier into captured1 and content into captured3 for every
     * variant. The variant 189 test only reorders the writes. Cases 189 and 192 read the content
     * from captured3 and pass it ahead of the list.
     */
    public DispatchLambda6(Modifier3 modifier, SuspendFunction2 content, SubListableList list, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        this.captured2 = list;
        if (variant != 189) {
            this.captured1 = modifier;
            this.captured3 = content;
        } else {
            this.captured3 = content;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Fills content, a Function3, into captured1, function into captured2 and modifier into
     * captured3 regardless of the variant 24 test. Cases 24 and 134 both read captured3 as the
     * Modifier3, captured2 as the Function0 and captured1 as the Function3.
     */
    public DispatchLambda6(Modifier3 modifier, Function0 function, Function3 content, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 24) {
            this.captured2 = function;
            this.captured3 = modifier;
        } else {
            this.captured3 = modifier;
            this.captured2 = function;
        }
        this.captured1 = content;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Here the two branches give different layouts. Variant 27 gets modifier in captured1, style
     * in captured2 and function in captured3, which is what case 27 casts. Any other variant, such
     * as 224, gets style in captured1, function in captured2 and modifier in captured3.
     */
    public DispatchLambda6(Modifier3 modifier, TextStyle5 style, Function0 function, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 27) {
            this.captured2 = function;
            this.captured3 = modifier;
            this.captured1 = style;
        } else {
            this.captured3 = function;
            this.captured1 = modifier;
            this.captured2 = style;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Variants 50 and 95 get modifier in captured1, url in captured2 and function in captured3,
     * matching the casts in those two cases. Every other variant, such as 136, gets url in
     * captured1, function in captured2 and modifier in captured3. A new variant not named in the
     * test therefore gets the url-first layout.
     */
    public DispatchLambda6(Modifier3 modifier, ImageUrl url, Function0 function, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 50 && variant != 95) {
            this.captured1 = url;
            this.captured3 = modifier;
            this.captured2 = function;
        } else {
            this.captured2 = url;
            this.captured3 = function;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Takes three callbacks and no modifier. Variant 123 stores function0 in captured1 and
     * function02 in captured3, while any other variant, such as 135, swaps those two. In both
     * layouts function03 goes to captured2. Cases 123 and 135 read the slots so that each callee
     * receives the three callbacks in constructor order.
     */
    public DispatchLambda6(Function0 function0, Function0 function02, Function0 function03, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 123) {
            this.captured3 = function0;
            this.captured1 = function02;
        } else {
            this.captured1 = function0;
            this.captured3 = function02;
        }
        this.captured2 = function03;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Variant 222 stores modifier in captured1, hintable in captured2 and params in captured3.
     * Every other variant, such as 223, stores hintable in captured1, params in captured2 and
     * modifier in captured3. Each of the two hint-slide cases casts to its own layout and then
     * passes modifier, hintable and params in that order.
     */
    public DispatchLambda6(Modifier3 modifier, Hintable hintable, SlideParams params, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 222) {
            this.captured1 = hintable;
            this.captured2 = params;
            this.captured3 = modifier;
        } else {
            this.captured2 = hintable;
            this.captured3 = params;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * The modifier always lands in captured1, written after the branch, and only the two callbacks
     * move. Variants 18, 115, 117 and 141 put function0 in captured2 and function1 in captured3.
     * Variants 76 to 79, 87 and any unlisted variant, such as 119 or 176, put function1 in
     * captured2 and function0 in captured3.
     */
    public DispatchLambda6(Modifier3 modifier, Function0 function0, Function1 function1, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 18) {
            // This named group writes the same layout as the final else below, function0 in
            // captured3 and function1 in captured2, so moving one of these variants to the default
            // changes nothing for its case.
            if (variant == 76 || variant == 77 || variant == 78 || variant == 79 || variant == 87) {
                this.captured3 = function0;
                this.captured2 = function1;
            } else if (variant != 115 && variant != 117 && variant != 141) {
                this.captured2 = function1;
                this.captured3 = function0;
            } else {
                this.captured2 = function0;
                this.captured3 = function1;
            }
        } else {
            this.captured2 = function0;
            this.captured3 = function1;
        }
        this.captured1 = modifier;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Of the named variants, only 35 gets a layout of its own: modifier in captured1, count in
     * captured2, function0 in captured3. Variants 17, 72, 180 and any unlisted one, such as 230,
     * all end with count in captured1, function0 in captured2 and modifier in captured3, differing
     * only in the order of the writes.
     */
    public DispatchLambda6(Modifier3 modifier, Integer count, Function0 function0, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 17) {
            if (variant == 35) {
                this.captured2 = count;
                this.captured1 = modifier;
                this.captured3 = function0;
            } else if (variant == 72) {
                this.captured2 = function0;
                this.captured3 = modifier;
                this.captured1 = count;
            } else {
                // Variant 180 and the default write identical slots. The split only changes which
                // of captured1 and captured2 is assigned first.
                if (variant != 180) {
                    this.captured1 = count;
                    this.captured2 = function0;
                } else {
                    this.captured2 = function0;
                    this.captured1 = count;
                }
                this.captured3 = modifier;
            }
        } else {
            this.captured2 = function0;
            this.captured1 = count;
            this.captured3 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * The branches produce two layouts. Variants 39, 70, 71, 83, 84 and 198 store modifier in
     * captured1, list in captured2 and function0 in captured3. Variants 74, 129, 130 and any
     * unlisted one, such as 214, store list in captured1, function0 in captured2 and modifier in
     * captured3. Moving a variant between groups needs its case in invoke changed too.
     */
    public DispatchLambda6(Modifier3 modifier, Function0 function0, SubListableList list, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 39) {
            if (variant != 70 && variant != 71) {
                if (variant != 74) {
                    // Variants 83 and 84 take the same modifier, list, function0 layout that
                    // variants 39, 70, 71 and 198 get in their own branches.
                    if (variant == 83 || variant == 84) {
                        this.captured2 = list;
                        this.captured3 = function0;
                        this.captured1 = modifier;
                    } else if (variant != 129 && variant != 130) {
                        if (variant != 198) {
                            this.captured1 = list;
                            this.captured3 = modifier;
                            this.captured2 = function0;
                        } else {
                            this.captured2 = list;
                            this.captured3 = function0;
                            this.captured1 = modifier;
                        }
                    } else {
                        this.captured1 = list;
                        this.captured2 = function0;
                        this.captured3 = modifier;
                    }
                } else {
                    this.captured1 = list;
                    this.captured2 = function0;
                    this.captured3 = modifier;
                }
            } else {
                this.captured2 = list;
                this.captured1 = modifier;
                this.captured3 = function0;
            }
        } else {
            this.captured2 = list;
            this.captured3 = function0;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Three layouts result. Variant 127 gets modifier in captured1, function0 in captured2 and
     * content in captured3. Variants 158, 159 and 179 get content in captured1, function0 in
     * captured2 and modifier in captured3. Any other variant, such as 182 or 183, gets modifier in
     * captured1, content in captured2 and function0 in captured3.
     */
    public DispatchLambda6(Modifier3 modifier, Function0 function0, SuspendFunction2 content, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 127) {
            if (variant == 158 || variant == 159 || variant == 179) {
                this.captured2 = function0;
                this.captured3 = modifier;
                this.captured1 = content;
            } else {
                this.captured3 = function0;
                this.captured2 = content;
                this.captured1 = modifier;
            }
        } else {
            this.captured3 = content;
            this.captured2 = function0;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * For every branch, the matching case reads the slots back so that the callee gets modifier,
     * then function0, then function02, in constructor order. Only the slot numbers change between
     * branches. Variant 26 puts modifier in captured2, function0 in captured3 and function02 in
     * captured1. Variant 41 puts function0 in captured1, modifier in captured2 and function02 in
     * captured3.
     */
    public DispatchLambda6(Modifier3 modifier, Function0 function0, Function0 function02, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        // Apart from 26 and 41, two layouts remain, both with modifier in captured1. Variants 40,
        // 63, 88, 93, 118, 120, 125, 126 and 147 store function0 in captured2 and function02 in
        // captured3. Variants 19, 52, 54, 103, 124, 144, 167 and any unlisted one, such as 151,
        // 162 or 171, store function02 in captured2 and function0 in captured3.
        if (variant != 19) {
            if (variant != 26) {
                if (variant != 40) {
                    if (variant != 41) {
                        if (variant != 52) {
                            if (variant == 54) {
                                this.captured3 = function0;
                                this.captured1 = modifier;
                                this.captured2 = function02;
                            } else if (variant != 63) {
                                // Variants 88 and 93 are the only ones here whose slots hold
                                // modifier, function0 and function02 in direct order from
                                // captured1 to captured3, which lets their cases pass the slots
                                // straight through.
                                if (variant == 88 || variant == 93) {
                                    this.captured1 = modifier;
                                    this.captured2 = function0;
                                    this.captured3 = function02;
                                } else if (variant == 103) {
                                    this.captured3 = function0;
                                    this.captured1 = modifier;
                                    this.captured2 = function02;
                                } else if (variant != 118 && variant != 120) {
                                    if (variant == 124) {
                                        this.captured3 = function0;
                                        this.captured2 = function02;
                                        this.captured1 = modifier;
                                    } else if (variant != 125 && variant != 126) {
                                        if (variant == 144) {
                                            this.captured3 = function0;
                                            this.captured2 = function02;
                                            this.captured1 = modifier;
                                        } else if (variant != 147) {
                                            if (variant != 167) {
                                                this.captured1 = modifier;
                                                this.captured3 = function0;
                                                this.captured2 = function02;
                                            } else {
                                                this.captured3 = function0;
                                                this.captured2 = function02;
                                                this.captured1 = modifier;
                                            }
                                        } else {
                                            this.captured2 = function0;
                                            this.captured3 = function02;
                                            this.captured1 = modifier;
                                        }
                                    } else {
                                        this.captured2 = function0;
                                        this.captured3 = function02;
                                        this.captured1 = modifier;
                                    }
                                } else {
                                    this.captured2 = function0;
                                    this.captured3 = function02;
                                    this.captured1 = modifier;
                                }
                            } else {
                                this.captured2 = function0;
                                this.captured3 = function02;
                                this.captured1 = modifier;
                            }
                        } else {
                            this.captured3 = function0;
                            this.captured2 = function02;
                            this.captured1 = modifier;
                        }
                    } else {
                        this.captured1 = function0;
                        this.captured3 = function02;
                        this.captured2 = modifier;
                    }
                } else {
                    this.captured2 = function0;
                    this.captured3 = function02;
                    this.captured1 = modifier;
                }
            } else {
                this.captured2 = modifier;
                this.captured3 = function0;
                this.captured1 = function02;
            }
        } else {
            this.captured3 = function0;
            this.captured2 = function02;
            this.captured1 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Each case reading this layout hands its callee modifier, then callback, then list, whatever
     * slots they sit in. Four layouts come out of the branches; see the next comment for which
     * variants get each one.
     */
    public DispatchLambda6(Modifier3 modifier, Function1 function1, SubListableList list, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        // Variants 20, 62, 85, 97, 114, 121 and 204 store list in captured1, callback in captured2
        // and modifier in captured3. Variants 36, 81, 101, 105, 106, 149, 150, 203 and 228 store
        // modifier in captured1, list in captured2 and callback in captured3. Variants 168, 205
        // and 207 store list in captured1, modifier in captured2 and callback in captured3, and
        // any unlisted one, such as 225, stores modifier in captured1, callback in captured2 and
        // list in captured3.
        if (variant != 20) {
            if (variant != 36) {
                if (variant != 62) {
                    if (variant != 81) {
                        if (variant != 85) {
                            if (variant == 97) {
                                this.captured1 = list;
                                this.captured2 = function1;
                                this.captured3 = modifier;
                            } else if (variant == 101 || variant == 105 || variant == 106) {
                                this.captured2 = list;
                                this.captured3 = function1;
                                this.captured1 = modifier;
                            } else if (variant == 114) {
                                this.captured1 = list;
                                this.captured3 = modifier;
                                this.captured2 = function1;
                            } else if (variant == 121) {
                                this.captured1 = list;
                                this.captured2 = function1;
                                this.captured3 = modifier;
                            } else if (variant != 149 && variant != 150) {
                                if (variant == 168) {
                                    this.captured1 = list;
                                    this.captured3 = function1;
                                    this.captured2 = modifier;
                                } else if (variant == 203) {
                                    this.captured2 = list;
                                    this.captured3 = function1;
                                    this.captured1 = modifier;
                                } else if (variant == 204) {
                                    this.captured1 = list;
                                    this.captured2 = function1;
                                    this.captured3 = modifier;
                                } else if (variant == 205 || variant == 207) {
                                    this.captured1 = list;
                                    this.captured3 = function1;
                                    this.captured2 = modifier;
                                } else {
                                    // Variant 228 and the default differ only in where list and
                                    // callback go. The modifier lands in captured1 after either
                                    // branch.
                                    if (variant != 228) {
                                        this.captured3 = list;
                                        this.captured2 = function1;
                                    } else {
                                        this.captured2 = list;
                                        this.captured3 = function1;
                                    }
                                    this.captured1 = modifier;
                                }
                            } else {
                                this.captured2 = list;
                                this.captured3 = function1;
                                this.captured1 = modifier;
                            }
                        } else {
                            this.captured3 = modifier;
                            this.captured1 = list;
                            this.captured2 = function1;
                        }
                    } else {
                        this.captured2 = list;
                        this.captured1 = modifier;
                        this.captured3 = function1;
                    }
                } else {
                    this.captured1 = list;
                    this.captured2 = function1;
                    this.captured3 = modifier;
                }
            } else {
                this.captured2 = list;
                this.captured3 = function1;
                this.captured1 = modifier;
            }
        } else {
            this.captured1 = list;
            this.captured2 = function1;
            this.captured3 = modifier;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Variant 67 gets content in captured1, function1 in captured2 and modifier in captured3.
     * Every other variant, such as 154, gets modifier in captured1, content in captured2 and
     * function1 in captured3.
     */
    public DispatchLambda6(Modifier3 modifier, Function1 function1, SuspendFunction2 content, int flags, int mode, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 67) {
            this.captured3 = function1;
            this.captured2 = content;
            this.captured1 = modifier;
        } else {
            this.captured3 = modifier;
            this.captured2 = function1;
            this.captured1 = content;
        }
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Untyped form with no branching, and with flags, mode and variant first rather than last. It
     * maps object to captured2, object2 to captured3 and object3 to captured1, so the caller must
     * order the objects as the variant's case casts them. For case 0, which casts captured2 to
     * ConfigHolder5, captured3 to Modifier3 and captured1 to Function1, the objects would go in as
     * holder, modifier, function.
     */
    public DispatchLambda6(int flags, int mode, int variant, Object object, Object object2, Object object3) {
        super(2);
        this.variant = variant;
        this.captured2 = object;
        this.captured3 = object2;
        this.captured1 = object3;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Gives the flags value passed to every call except variant 173. Bit 0 is ORed into flags
     * before DimensionUtils.spreadBits is applied, so flags 6 reaches it as 7 and flags 0 as 1. It
     * reads only the final flags field, so one instance yields the same result on every invoke.
     */
    public static int updatedFlags(DispatchLambda6 dispatchLambda6) {
        return DimensionUtils.spreadBits(1 | dispatchLambda6.flags);
    }

    /**
     * Runs the call for variant. Each case casts the captured slots back to the types its variant
     * was given by the constructor. A slot holding another type throws ClassCastException here, at
     * call time, not when the instance is built.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Grouped labels such as 3 and 4 run identical code, so such instances differ only in the
        // variant value stored.
        switch (this.variant) {
            // Needs ConfigHolder5 in captured2, Modifier3 in captured3 and Function1 in captured1.
            // The holder is the callee's first argument, ahead of the composer, unlike most cases.
            case 0:
                {
                    // Both invoke arguments go to CollectionUtils4.asComposer, and its result is
                    // the Composer handed to the callee, first in most calls and second in the few
                    // that take a receiver value ahead of it.
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    // updatedFlags(this) goes second-to-last and mode last, the argument order
                    // most cases in this switch follow.
                    ConfigHolderSection.ConfigHolderContent((ConfigHolder5) captured2, composer, (Modifier3) captured3, (Function1) captured1, updatedFlags(this), mode);
                    break;
                }
            // Needs ItemState3 in captured3, Modifier3 in captured2 and the Function3 content in
            // captured1. The state is passed first, ahead of the composer, while case 2 keeps its
            // state in captured1 instead.
            case 1:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SnackbarHostKt.KeyedContent((ItemState3) captured3, composer, (Modifier3) captured2, (Function3) captured1, updatedFlags(this), mode);
                    break;
                }
            // Casts captured1 to the Material 3 SnackbarHostState imported at the top, not the
            // app's class of the same name that case 187 writes out in full. Swapping instances
            // between the two cases fails the cast.
            case 2:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) captured1, composer, (Modifier3) captured3, (Function3) captured2, updatedFlags(this), mode);
                    break;
                }
            // Variants 3 and 4 both draw the progress bar with state from captured2, colors from
            // captured1 and the modifier from captured3.
            case 3:
            case 4:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ProgressBarState state = (ProgressBarState) captured2;
                    ProgressBarColors colors = (ProgressBarColors) captured1;
                    HeaderComponents.drawProgressBar(composer, (Modifier3) captured3, state, colors, updatedFlags(this), mode);
                    break;
                }
            // Data comes from captured1 and style from captured2, with the modifier in captured3.
            // Cases 5 to 15 all share this layout, each with its own data and style types.
            case 5:
            case 6:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceInfoData data = (PlaceInfoData) captured1;
                    PlaceInfoComposables.PlaceInfoRow(composer, (Modifier3) captured3, data, (PlaceInfoStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // Same slot layout as cases 5 and 6, calling the section form instead of the row.
            case 7:
            case 8:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceInfoData data = (PlaceInfoData) captured1;
                    PlaceInfoComposables.PlaceInfoSection(composer, (Modifier3) captured3, data, (PlaceInfoStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // Header data from captured1, style from captured2 and modifier from captured3, as in
            // the other place cases.
            case 9:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceHeaderData data = (PlaceHeaderData) captured1;
                    PlaceHeaderComposables.PlaceHeader(composer, (Modifier3) captured3, data, (PlaceHeaderStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // No emptiness check is made here, and the schedule in captured1 is passed on as it
            // is, with style from captured2.
            case 10:
            case 11:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceHoursSchedule schedule = (PlaceHoursSchedule) captured1;
                    PlaceHours.placeHoursSectionIfNotEmpty(composer, (Modifier3) captured3, schedule, (PlaceHoursStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // Shares the schedule-and-style layout of cases 10 and 11 but calls the expandable
            // form.
            case 12:
            case 13:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceHoursSchedule schedule = (PlaceHoursSchedule) captured1;
                    PlaceHours.ExpandablePlaceHours(composer, (Modifier3) captured3, schedule, (PlaceHoursStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // Attribute data from captured1 and style from captured2, with the modifier from
            // captured3, the same as cases 5 to 13.
            case 14:
            case 15:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PlaceAttributeData data = (PlaceAttributeData) captured1;
                    PlaceAttributeComposables.PlaceAttributes(composer, (Modifier3) captured3, data, (PlaceAttributeStyle) captured2, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured1, item model from captured2 and callback from captured3,
            // passed straight through in slot order.
            case 16:
                ItemCardSection.ItemCard(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (ItemCardModel) captured2, (Function0) captured3, updatedFlags(this), mode);
                break;
            // Reads the count constructor's common layout, shared by variants 17, 72, 180 and 230:
            // count in captured1, callback in captured2, modifier in captured3. The callee takes
            // the count before the callback.
            case 17:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Integer count = (Integer) captured1;
                    OptionTitle.renderOptionTitle(composer, (Modifier3) captured3, count, function, updatedFlags(this), mode);
                    break;
                }
            // Relies on the constructor's variant 18 branch, which puts function0 in captured2 and
            // function1 in captured3. The modifier is in captured1.
            case 18:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function1 callback = (Function1) captured3;
                    ToggleRowSection.ToggleRow(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // The variant 19 branch stores function0 in captured3 and function02 in captured2.
            // Reading captured3 first therefore hands the callee the callbacks in constructor
            // order.
            case 19:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function0 function1 = (Function0) captured2;
                    DualActionRow.DualActionButtons(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // The variant 20 branch gives list in captured1, callback in captured2 and modifier in
            // captured3. The callee takes the callback before the list.
            case 20:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured2;
                    MusicDspList.renderDspList(composer, (Modifier3) captured3, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Controller from captured2 and callback from captured3, with the modifier from
            // captured1. Variants 21 and 22 make the identical call.
            case 21:
            case 22:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    FlingSection.FlingContent(composer, (Modifier3) captured1, (FlingController) captured2, function, updatedFlags(this), mode);
                    break;
                }
            // Same layout as cases 21 and 22, with a RetryController in captured2 instead of a
            // fling controller.
            case 23:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    RetrySection.RetryContent(composer, (Modifier3) captured1, (RetryController) captured2, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the Function3 constructor's layout: modifier from captured3, function from
            // captured2 and content from captured1.
            case 24:
                SlotContainer.SlotContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured3, (Function0) captured2, (Function3) captured1, updatedFlags(this), mode);
                break;
            // No modifier is captured for this variant. The PagerState in captured2 is passed
            // first, ahead of the composer, followed by a Function1 from captured1 and the
            // Function3 content from captured3.
            case 25:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PagerState state = (PagerState) captured2;
                    Function3 content = (Function3) captured3;
                    PagerSection.PagerContent(state, composer, (Function1) captured1, content, updatedFlags(this), mode);
                    break;
                }
            // The variant 26 branch left modifier in captured2, function0 in captured3 and
            // function02 in captured1. A literal null is passed as the third argument, between the
            // modifier and the two callbacks.
            case 26:
                TwoActionBar.TwoActionBarContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured2, null, (Function0) captured3, (Function0) captured1, updatedFlags(this), mode);
                break;
            // Reads the variant 27 branch of the style constructor: modifier from captured1, style
            // from captured2 and function from captured3.
            case 27:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    StyledTextButton.StyledTextButtonContent(composer, (Modifier3) captured1, (TextStyle5) captured2, function, updatedFlags(this), mode);
                    break;
                }
            // Sticker from captured3 and style from captured2, with the modifier from captured1.
            // The callee takes the style before the sticker.
            case 28:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    CommunityTemplateCardSticker sticker = (CommunityTemplateCardSticker) captured3;
                    TextStyle5 style = (TextStyle5) captured2;
                    CommunityCardStickerView.CommunityTemplateSticker(composer, (Modifier3) captured1, style, sticker, updatedFlags(this), mode);
                    break;
                }
            // Reads the logger constructor's fixed layout: modifier from captured1, logger from
            // captured2 and callback from captured3. Case 137 uses the same layout.
            case 29:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnalyticsLogger5 logger = (AnalyticsLogger5) captured2;
                    Function0 function = (Function0) captured3;
                    UserListSection.UserListSection(composer, (Modifier3) captured1, logger, function, updatedFlags(this), mode);
                    break;
                }
            // Picker result from captured2 and the list from captured3, both passed after the
            // modifier from captured1.
            case 30:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) captured2;
                    SubListableList list = (SubListableList) captured3;
                    AnimatedMediaPickerContent2.renderThumbnails(composer, (Modifier3) captured1, result, list, updatedFlags(this), mode);
                    break;
                }
            // Attachment from captured1, callback from captured2 and modifier from captured3.
            // Cases 31 to 33 share this layout and differ only in which tool-button callee they
            // reach.
            case 31:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Attachment2 attachment = (Attachment2) captured1;
                    Function0 function = (Function0) captured2;
                    MemeGlassToolsKt.SparkleToolButton(composer, (Modifier3) captured3, attachment, function, updatedFlags(this), mode);
                    break;
                }
            // Same attachment, callback and modifier slots as case 31, with a different button
            // callee.
            case 32:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Attachment2 attachment = (Attachment2) captured1;
                    Function0 function = (Function0) captured2;
                    MemeGlassToolsKt.CottonGifToolButton(composer, (Modifier3) captured3, attachment, function, updatedFlags(this), mode);
                    break;
                }
            // Same slot layout as cases 31 and 32, with the third button callee.
            case 33:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Attachment2 attachment = (Attachment2) captured1;
                    Function0 function = (Function0) captured2;
                    MemeGlassToolsKt.CottonImageToolButton(composer, (Modifier3) captured3, attachment, function, updatedFlags(this), mode);
                    break;
                }
            // View model from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 34:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ThreadsMemeEditorViewModel model = (ThreadsMemeEditorViewModel) captured2;
                    Function0 function = (Function0) captured3;
                    MemeEditorComposables.ComposeMemeEditor(composer, (Modifier3) captured1, model, function, updatedFlags(this), mode);
                    break;
                }
            // The only variant that gets its own layout from the count constructor: modifier from
            // captured1, count from captured2 and callback from captured3.
            case 35:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Integer count = (Integer) captured2;
                    MusicPickerUi.StatusBanner(composer, (Modifier3) captured1, count, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 36 branch of the callback-and-list constructor: modifier from
            // captured1, list from captured2 and callback from captured3. The callee takes the
            // callback before the list.
            case 36:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    EmptyStateList.renderList(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // The ShimmerScope in captured2 is passed first, ahead of the composer. The modifier
            // comes from captured3 and the Function3 content from captured1.
            case 37:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ShimmerComposables.renderShimmer((ShimmerScope) captured2, composer, (Modifier3) captured3, (Function3) captured1, updatedFlags(this), mode);
                    break;
                }
            // Badge model from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 38:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BadgeModel5 badge = (BadgeModel5) captured2;
                    Function0 function = (Function0) captured3;
                    BadgeComposables.Badge(composer, (Modifier3) captured1, badge, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 39 branch: modifier from captured1, list from captured2 and
            // function0 from captured3. The callee takes the callback before the list.
            case 39:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function0 function = (Function0) captured3;
                    CreationLabelSection.showJoinedLabels(composer, (Modifier3) captured1, function, list, updatedFlags(this), mode);
                    break;
                }
            // Variant 40 is in the group that stores function0 in captured2 and function02 in
            // captured3, so the slots are read in that order.
            case 40:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    AmaComposerNudge.renderAmaNudge(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // The one layout with the modifier in captured2 and function0 in captured1, which only
            // the variant 41 branch writes. function02 is in captured3.
            case 41:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured1;
                    Function0 function1 = (Function0) captured3;
                    SplitPostControlsKt.SplitPostControls(composer, (Modifier3) captured2, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Audio item from captured2 and image URL from captured3. Here the URL is a data
            // argument, not a callback.
            case 42:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SharedAudioItem item = (SharedAudioItem) captured2;
                    ImageUrl url = (ImageUrl) captured3;
                    SharedAudioComposables.SharedAudioRow(composer, (Modifier3) captured1, item, url, updatedFlags(this), mode);
                    break;
                }
            // Content-block model from captured2 and callback from captured3, with the modifier
            // from captured1.
            case 43:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ContentBlockModel block = (ContentBlockModel) captured2;
                    Function0 function = (Function0) captured3;
                    ContentBlockView.ContentBlock(composer, (Modifier3) captured1, block, function, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured3, listener from captured2 and Function3 content from
            // captured1.
            case 44:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    CaptureListenerD listener = (CaptureListenerD) captured2;
                    LiveChatContent.LiveChatPanel(composer, (Modifier3) captured3, listener, (Function3) captured1, updatedFlags(this), mode);
                    break;
                }
            case 45:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    ComponentSize size = (ComponentSize) captured2;
                    TdsSettingsComponents.SizedSettingsItem(composer, (Modifier3) captured1, size, function, updatedFlags(this), mode);
                    break;
                }
            // Media state from captured2 and URL from captured3, with the modifier from captured1.
            // Cases 46 to 48 share this layout.
            case 46:
            case 47:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    MediaState4 state = (MediaState4) captured2;
                    ImageUrl url = (ImageUrl) captured3;
                    FeedMediaComposables.aspectRatioImage(composer, (Modifier3) captured1, state, url, updatedFlags(this), mode);
                    break;
                }
            // Same slots as cases 46 and 47, with a different image callee.
            case 48:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    MediaState4 state = (MediaState4) captured2;
                    ImageUrl url = (ImageUrl) captured3;
                    FeedMediaComposables.imageContent(composer, (Modifier3) captured1, state, url, updatedFlags(this), mode);
                    break;
                }
            // Thumbnail model from captured1, callback from captured2 and modifier from captured3.
            case 49:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ThumbnailModel thumbnail = (ThumbnailModel) captured1;
                    Function0 function = (Function0) captured2;
                    ThumbnailComposables.ThumbnailTile(composer, (Modifier3) captured3, thumbnail, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 50 and 95 branch of the URL constructor: modifier from captured1,
            // url from captured2 and callback from captured3.
            case 50:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ImageUrl url = (ImageUrl) captured2;
                    Function0 function = (Function0) captured3;
                    ThumbnailComposables.ImageThumbnail(composer, (Modifier3) captured1, url, function, updatedFlags(this), mode);
                    break;
                }
            // Info model from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 51:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    InfoRowModel info = (InfoRowModel) captured2;
                    Function0 function = (Function0) captured3;
                    InfoRowComposable.InfoRow(composer, (Modifier3) captured1, info, function, updatedFlags(this), mode);
                    break;
                }
            // Variant 52 stores function0 in captured3 and function02 in captured2, so captured3
            // is read as the first callback.
            case 52:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function0 function1 = (Function0) captured2;
                    ActionRow3.ActionButtons(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Uses a different layout from case 52 although both call the same class: card from
            // captured1, callback from captured2 and modifier from captured3.
            case 53:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ProfileCard2 card = (ProfileCard2) captured1;
                    Function0 function = (Function0) captured2;
                    ActionRow3.ProfileCardAction(composer, (Modifier3) captured3, card, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 54 branch: function0 from captured3, function02 from captured2 and
            // modifier from captured1.
            case 54:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    DismissibleHeader.DismissibleHeaderContent(composer, (Modifier3) captured1, function, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Link card from captured1, callback from captured2 and modifier from captured3.
            case 55:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LinkCard card = (LinkCard) captured1;
                    PollRenderer.renderLinkCard(composer, (Modifier3) captured3, card, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Two modifiers are captured, in captured3 and captured2, and they are passed in that
            // order. The SuspendFunction2 content comes from captured1.
            case 56:
                LayeredContainer.LayeredContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured3, (Modifier3) captured2, (SuspendFunction2) captured1, updatedFlags(this), mode);
                break;
            // Thread summary from captured1, callback from captured2 and modifier from captured3.
            case 57:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ThreadSummary summary = (ThreadSummary) captured1;
                    Function0 function = (Function0) captured2;
                    ThreadSummaryRow.ThreadSummaryContent(composer, (Modifier3) captured3, summary, function, updatedFlags(this), mode);
                    break;
                }
            // Unit model from captured1 and a one-argument callback from captured2, with the
            // modifier from captured3.
            case 58:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SportUnitModel unit = (SportUnitModel) captured1;
                    SportFeedUnits.SportUnit(composer, (Modifier3) captured3, unit, (Function1) captured2, updatedFlags(this), mode);
                    break;
                }
            // Load state from captured1, callback from captured2 and modifier from captured3.
            case 59:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LoadState7 state = (LoadState7) captured1;
                    Function0 function = (Function0) captured2;
                    LoadStateView.LoadStateContent(composer, (Modifier3) captured3, state, function, updatedFlags(this), mode);
                    break;
                }
            // The feed-callback object from captured1 and a Function1 from captured2, both passed
            // after the modifier from captured3.
            case 60:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FeedCallback feedCallback = (FeedCallback) captured1;
                    Function1 callback = (Function1) captured2;
                    FeedCallbackView.FeedCallbackContent(composer, (Modifier3) captured3, feedCallback, callback, updatedFlags(this), mode);
                    break;
                }
            // Response holder from captured1 and Function1 from captured2, with the modifier from
            // captured3.
            case 61:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ResponseHolder4 response = (ResponseHolder4) captured1;
                    Function1 callback = (Function1) captured2;
                    ResponseSection.ResponseContent(composer, (Modifier3) captured3, response, callback, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 62 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 62:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured2;
                    GizmoPocketsUi.GizmoPocketList(composer, (Modifier3) captured3, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 63 branch: function0 from captured2 and function02 from captured3,
            // with the modifier from captured1.
            case 63:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    ScreenSections.TwoButtonSection(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Holder from captured3 and list from captured2, with the modifier from captured1.
            case 64:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PagerHolder holder = (PagerHolder) captured3;
                    SubListableList list = (SubListableList) captured2;
                    PagerHolderSection.PagerHolderContent(composer, (Modifier3) captured1, holder, list, updatedFlags(this), mode);
                    break;
                }
            // Header data from captured2 and callback from captured3. Variants 65 and 66 make the
            // same call.
            case 65:
            case 66:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    HeaderData header = (HeaderData) captured2;
                    Function0 function = (Function0) captured3;
                    HeaderDataSection.HeaderDataContent(composer, (Modifier3) captured1, header, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 67 branch: content from captured1, function1 from captured2 and
            // modifier from captured3.
            case 67:
                PagerIndicatorKt.RoundedContainer(CollectionUtils4.asComposer(object, object2), (Modifier3) captured3, (Function1) captured2, (SuspendFunction2) captured1, updatedFlags(this), mode);
                break;
            // Chat scope from captured2 and a Function1 from captured3, with the modifier from
            // captured1.
            case 68:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ChatScope scope = (ChatScope) captured2;
                    SectionComposables2.RenderOptionsMenu(composer, (Modifier3) captured1, scope, (Function1) captured3, updatedFlags(this), mode);
                    break;
                }
            // The Density2 from captured2 is passed before the composer. The modifier comes from
            // captured3 and the Function3 content from captured1.
            case 69:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Modifier3 modifier = (Modifier3) captured3;
                    FooterRenderer.renderFooter((Density2) captured2, composer, modifier, (Function3) captured1, updatedFlags(this), mode);
                    break;
                }
            // Variants 70 and 71 share one constructor branch: modifier in captured1, list in
            // captured2 and callback in captured3.
            case 70:
            case 71:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    ListActionSection.ListActionContent(composer, (Modifier3) captured1, (Function0) captured3, list, updatedFlags(this), mode);
                    break;
                }
            // The count constructor's variant 72 branch gives count in captured1, callback in
            // captured2 and modifier in captured3.
            case 72:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    CountedAction.CountedActionContent(composer, (Modifier3) captured3, (Integer) captured1, function, updatedFlags(this), mode);
                    break;
                }
            // Chip model from captured2 and chip action from captured1, with the modifier from
            // captured3.
            case 73:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ChipModel chip = (ChipModel) captured2;
                    ChipComposables.Chip(composer, (Modifier3) captured3, chip, (ChipAction) captured1, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 74 branch: list from captured1, function0 from captured2 and
            // modifier from captured3.
            case 74:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function0 function = (Function0) captured2;
                    ListFooterSection.ListFooter(composer, (Modifier3) captured3, function, list, updatedFlags(this), mode);
                    break;
                }
            // Scope model from captured2 and SuspendFunction2 content from captured3, with the
            // modifier from captured1.
            case 75:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SuspendFunction2 content = (SuspendFunction2) captured3;
                    ContentScopeModel scope = (ContentScopeModel) captured2;
                    ScopedContentSection.ScopedContent(composer, (Modifier3) captured1, scope, content, updatedFlags(this), mode);
                    break;
                }
            // Reads the 76 to 79 and 87 branch: function0 from captured3 and function1 from
            // captured2, with the modifier from captured1.
            case 76:
            case 77:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function1 callback = (Function1) captured2;
                    CityBadgeCardSection.CityBadgeCard(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Same slots as cases 76 and 77, with a different city-badge callee.
            case 78:
            case 79:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function1 callback = (Function1) captured2;
                    CityBadgeUi.CityBadgeSection(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured2, event holder from captured1 and SuspendFunction2 content
            // from captured3.
            case 80:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    EventHolder2 event = (EventHolder2) captured1;
                    EventSection.EventContent(composer, (Modifier3) captured2, event, (SuspendFunction2) captured3, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 81 branch: modifier from captured1, list from captured2 and
            // callback from captured3.
            case 81:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    SyncReplyComposables.SyncReplyList(composer, (Modifier3) captured1, (Function1) captured3, list, updatedFlags(this), mode);
                    break;
                }
            // Event from captured2 and callback from captured3, with the modifier from captured1.
            case 82:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SyncReplyEvent event = (SyncReplyEvent) captured2;
                    Function0 function = (Function0) captured3;
                    SyncReplyComposables.SyncReplyBanner(composer, (Modifier3) captured1, event, function, updatedFlags(this), mode);
                    break;
                }
            // Variants 83 and 84 share a constructor branch: modifier in captured1, list in
            // captured2 and function0 in captured3.
            case 83:
            case 84:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function0 function = (Function0) captured3;
                    ButtonRow2.ButtonRowContent(composer, (Modifier3) captured1, function, list, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 85 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 85:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Modifier3 modifier = (Modifier3) captured3;
                    SubListableList list = (SubListableList) captured1;
                    SelectionListSection.SelectionList(composer, modifier, (Function1) captured2, list, updatedFlags(this), mode);
                    break;
                }
            // Candidate from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 86:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ProfileCandidate candidate = (ProfileCandidate) captured2;
                    Function0 function = (Function0) captured3;
                    AppHeaderComposables.AppHeader(composer, (Modifier3) captured1, candidate, function, updatedFlags(this), mode);
                    break;
                }
            // Listed with 76 to 79 in the constructor, so function0 comes from captured3 and
            // function1 from captured2.
            case 87:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function1 callback = (Function1) captured2;
                    AppHeaderComposables.AccountSyncDialog(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Passes captured1, captured2 and captured3 straight through as modifier, function0
            // and function02, the direct order that the 88 and 93 branch writes.
            case 88:
                ActionDialogSection.ActionDialog(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (Function0) captured2, (Function0) captured3, updatedFlags(this), mode);
                break;
            // URL from captured2 and Integer count from captured1, with the modifier from
            // captured3.
            case 89:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ImageUrl url = (ImageUrl) captured2;
                    Integer count = (Integer) captured1;
                    ImageBadgeComposables.ImageUrlBadge(composer, (Modifier3) captured3, url, count, updatedFlags(this), mode);
                    break;
                }
            // Score-card model from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 90:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BasketballScoreCardModel model = (BasketballScoreCardModel) captured2;
                    BasketballRenderer.ScoreCard(composer, (Modifier3) captured1, model, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 90, with a score-row callee.
            case 91:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BasketballScoreCardModel model = (BasketballScoreCardModel) captured2;
                    BasketballScoreRow.ScoreRow(composer, (Modifier3) captured1, model, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // The holder from captured2 is passed first, before the composer, with the modifier
            // from captured3 and the handler from captured1. Case 102 uses the same layout.
            case 92:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BannerStateHolder holder = (BannerStateHolder) captured2;
                    ClickHandler5 handler = (ClickHandler5) captured1;
                    IconRowHelper.IconRow(holder, composer, (Modifier3) captured3, handler, updatedFlags(this), mode);
                    break;
                }
            // Same direct captured1-to-captured3 order as case 88.
            case 93:
                ConfirmActionBar.ConfirmActionBarContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (Function0) captured2, (Function0) captured3, updatedFlags(this), mode);
                break;
            // Chat input from captured2 and Function1 from captured3, with the modifier from
            // captured1.
            case 94:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ChatInput input = (ChatInput) captured2;
                    Function1 callback = (Function1) captured3;
                    ChatInputSection.ChatInputContent(composer, (Modifier3) captured1, input, callback, updatedFlags(this), mode);
                    break;
                }
            // Shares the variant 50 branch of the URL constructor: modifier from captured1, url
            // from captured2 and callback from captured3.
            case 95:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ImageUrl url = (ImageUrl) captured2;
                    Function0 function = (Function0) captured3;
                    ImagePreview.ImagePreviewContent(composer, (Modifier3) captured1, url, function, updatedFlags(this), mode);
                    break;
                }
            // Editor action from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 96:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    EditorAction action = (EditorAction) captured2;
                    Function0 function = (Function0) captured3;
                    EditorActionButton.EditorActionButtonContent(composer, (Modifier3) captured1, action, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 97 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 97:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured2;
                    CitationComposables.CitationList(composer, (Modifier3) captured3, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Link item from captured1, callback from captured2 and modifier from captured3.
            case 98:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BcnCitationLinkItem item = (BcnCitationLinkItem) captured1;
                    Function0 function = (Function0) captured2;
                    CitationComposables.CitationLink(composer, (Modifier3) captured3, item, function, updatedFlags(this), mode);
                    break;
                }
            // Message model from captured1 and callback from captured2, with the modifier from
            // captured3.
            case 99:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    MessageModel message = (MessageModel) captured1;
                    Function0 function = (Function0) captured2;
                    MessageContent.renderMessageContent(composer, (Modifier3) captured3, message, function, updatedFlags(this), mode);
                    break;
                }
            // Avatar model from captured1 and callback from captured2, with the modifier from
            // captured3.
            case 100:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AvatarRowModel avatars = (AvatarRowModel) captured1;
                    Function0 function = (Function0) captured2;
                    AvatarRow.renderAvatarRow(composer, (Modifier3) captured3, avatars, function, updatedFlags(this), mode);
                    break;
                }
            // Variant 101 shares a branch with 105 and 106: modifier in captured1, list in
            // captured2 and callback in captured3.
            case 101:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    TypingIndicatorRowKt.TypingIndicatorRow(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Same receiver-first layout as case 92: the holder from captured2 goes before the
            // composer, and the handler comes from captured1.
            case 102:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BannerStateHolder holder = (BannerStateHolder) captured2;
                    ClickHandler5 handler = (ClickHandler5) captured1;
                    ComposeBanners.renderBanner(holder, composer, (Modifier3) captured3, handler, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 103 branch: function0 from captured3 and function02 from
            // captured2.
            case 103:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    ComposeIconButton.renderComposeButton(composer, (Modifier3) captured1, function, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured2, filter from captured1 and callback from captured3.
            case 104:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FolderFilter filter = (FolderFilter) captured1;
                    ComposeEmptyStates.FolderEmptyState(composer, (Modifier3) captured2, filter, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Same branch as variant 101: modifier from captured1, list from captured2 and
            // callback from captured3.
            case 105:
            case 106:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    ListSelectionSection.ListSelectionContent(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Limit status from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 107:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    QnALimitStatus status = (QnALimitStatus) captured2;
                    Function0 function = (Function0) captured3;
                    QnaSheetComposables.QuestionLimitToast(composer, (Modifier3) captured1, status, function, updatedFlags(this), mode);
                    break;
                }
            // Three variants make this one call, with the button spec from captured2 and the
            // callback from captured3.
            case 108:
            case 109:
            case 110:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ButtonSpec2 spec = (ButtonSpec2) captured2;
                    ConstantsC.SpecButton(composer, (Modifier3) captured1, spec, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // UI state from captured2 and callback from captured3. Case 112 reads the same slots
            // for its banner.
            case 111:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LiveChatUiState state = (LiveChatUiState) captured2;
                    Function0 function = (Function0) captured3;
                    LiveCommentButton.Render(composer, (Modifier3) captured1, state, function, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 111.
            case 112:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LiveChatUiState state = (LiveChatUiState) captured2;
                    Function0 function = (Function0) captured3;
                    LiveChatBanner.Render(composer, (Modifier3) captured1, state, function, updatedFlags(this), mode);
                    break;
                }
            // Picker model from captured1, callback from captured2 and modifier from captured3.
            case 113:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    OptionPickerModel model = (OptionPickerModel) captured1;
                    OptionPickerComposables.OptionPickerHeader(composer, (Modifier3) captured3, model, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 114 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 114:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    OptionPickerComposables.OptionPickerList(composer, (Modifier3) captured3, (Function1) captured2, list, updatedFlags(this), mode);
                    break;
                }
            // Listed with 117 and 141 in the constructor, so function0 is in captured2 and
            // function1 in captured3.
            case 115:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function1 callback = (Function1) captured3;
                    LiveChatCreationComposables.CreationHeader(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Community from captured1 and callback from captured2, with the modifier from
            // captured3.
            case 116:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LiveChatCreationCommunity community = (LiveChatCreationCommunity) captured1;
                    Function0 function = (Function0) captured2;
                    LiveChatCreationComposables.CommunityRow(composer, (Modifier3) captured3, community, function, updatedFlags(this), mode);
                    break;
                }
            // Same constructor branch as 115, calling the footer instead of the header.
            case 117:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function1 callback = (Function1) captured3;
                    LiveChatCreationComposables.CreationFooter(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Reads function0 from captured2 and function02 from captured3, the 118 and 120
            // branch.
            case 118:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    DualButtonRow.DualButtonRowContent(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Variant 119 is unlisted in its constructor, so function1 sits in captured2 and
            // function0 in captured3. The callee takes function0 first.
            case 119:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function1 callback = (Function1) captured2;
                    Function0 function = (Function0) captured3;
                    MuteOptions.showMuteOptions(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Shares the 118 and 120 branch: function0 from captured2 and function02 from
            // captured3.
            case 120:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    UserStatusViews.renderCloseableHeader(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 121 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 121:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured2;
                    WebLinkPreviews.LinkPreviewContent(composer, (Modifier3) captured3, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Sheet content from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 122:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    HatchSheetContent content = (HatchSheetContent) captured2;
                    Function0 function = (Function0) captured3;
                    UploadComposables.UploadSheet(composer, (Modifier3) captured1, content, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 123 branch, with no modifier: function0 from captured1, function02
            // from captured3 and function03 from captured2.
            case 123:
                TripleActionSheet.TripleActionSheetContent(CollectionUtils4.asComposer(object, object2), (Function0) captured1, (Function0) captured3, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Reads the variant 124 branch: function0 from captured3 and function02 from
            // captured2.
            case 124:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function0 function1 = (Function0) captured2;
                    ConfirmDialogFactory.showConfirmDialog(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Reads the 125 and 126 branch: function0 from captured2 and function02 from
            // captured3.
            case 125:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    ProfileSetupComposables.SessionBoundEffect(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Same constructor branch as 125.
            case 126:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    ListSectionComposables.ComposeViewModelHost(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 127 branch: modifier from captured1, function0 from captured2 and
            // content from captured3.
            case 127:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SuspendFunction2 content = (SuspendFunction2) captured3;
                    Function0 function = (Function0) captured2;
                    ActionContentSection.ActionContent(composer, (Modifier3) captured1, function, content, updatedFlags(this), mode);
                    break;
                }
            // Results object from captured2 and callback from captured3. The callee takes the
            // callback before the results.
            case 128:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnimatedMediaResults results = (AnimatedMediaResults) captured2;
                    Function0 function = (Function0) captured3;
                    TdsTextSections.renderItemList(composer, (Modifier3) captured1, function, results, updatedFlags(this), mode);
                    break;
                }
            // Variants 129 and 130 share a branch: list in captured1, function0 in captured2 and
            // modifier in captured3.
            case 129:
            case 130:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function0 function = (Function0) captured2;
                    SummaryText2.SummaryList(composer, (Modifier3) captured3, function, list, updatedFlags(this), mode);
                    break;
                }
            // Painter from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 131:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Painter2 painter = (Painter2) captured2;
                    EmojiShowerUi.EmojiShower(composer, (Modifier3) captured1, painter, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Podcast action model from captured2 and callback from captured3.
            case 132:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PodcastActionModel action = (PodcastActionModel) captured2;
                    Function0 function = (Function0) captured3;
                    LargeShapeKt.PodcastActionBar(composer, (Modifier3) captured1, action, function, updatedFlags(this), mode);
                    break;
                }
            // URL-text handler from captured2 and callback from captured3.
            case 133:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    UrlTextHandler handler = (UrlTextHandler) captured2;
                    Function0 function = (Function0) captured3;
                    UrlTextSection.UrlTextContent(composer, (Modifier3) captured1, handler, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the Function3 constructor's layout, as case 24 does: modifier from captured3,
            // function from captured2 and content from captured1.
            case 134:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Surface3.SurfaceContent(composer, (Modifier3) captured3, function, (Function3) captured1, updatedFlags(this), mode);
                    break;
                }
            // Variant 135 is unlisted in the three-callback constructor, so function0 is in
            // captured3, function02 in captured1 and function03 in captured2. Read in that order,
            // they reach the callee in constructor order.
            case 135:
                ActionSheetRenderer.renderActionSheet(CollectionUtils4.asComposer(object, object2), (Function0) captured3, (Function0) captured1, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Reads the URL constructor's default branch: url from captured1, callback from
            // captured2 and modifier from captured3.
            case 136:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ImageUrl url = (ImageUrl) captured1;
                    ImagePlaceholderComposable.renderImagePlaceholder(composer, (Modifier3) captured3, url, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Same logger layout as case 29.
            case 137:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnalyticsLogger5 logger = (AnalyticsLogger5) captured2;
                    LoggedActionSection.LoggedActionContent(composer, (Modifier3) captured1, logger, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Status row from captured2 and SuspendFunction2 content from captured3.
            case 138:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    StatusRow row = (StatusRow) captured2;
                    SuspendFunction2 content = (SuspendFunction2) captured3;
                    StatusRowSection.StatusRowContent(composer, (Modifier3) captured1, row, content, updatedFlags(this), mode);
                    break;
                }
            // Following item from captured2 and callback from captured3, with the modifier from
            // captured1.
            case 139:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FollowingItem item = (FollowingItem) captured2;
                    ProfileStatusBanner.ShowPendingBanner(composer, (Modifier3) captured1, item, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Link data from captured1, callback from captured2 and modifier from captured3.
            case 140:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    LinkData link = (LinkData) captured1;
                    Function0 function = (Function0) captured2;
                    NotificationsSections.LinkNotification(composer, (Modifier3) captured3, link, function, updatedFlags(this), mode);
                    break;
                }
            // Listed with 115 and 117: function0 from captured2 and function1 from captured3.
            case 141:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function1 callback = (Function1) captured3;
                    NotificationsSections.NotificationToggle(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured2, card model from captured3 and font size from captured1.
            case 142:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    GoldenTicketShareCardModel model = (GoldenTicketShareCardModel) captured3;
                    FontSize3 fontSize = (FontSize3) captured1;
                    GoldenTicketShareCard.renderShareCard(composer, (Modifier3) captured2, model, fontSize, updatedFlags(this), mode);
                    break;
                }
            // Card model from captured1, callback from captured2 and modifier from captured3. Case
            // 142's layout differs although both callees are named renderShareCard.
            case 143:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    InsightsMetricShareCardModel model = (InsightsMetricShareCardModel) captured1;
                    InsightsMetricShareCard.renderShareCard(composer, (Modifier3) captured3, model, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 144 branch: function0 from captured3 and function02 from
            // captured2.
            case 144:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function0 function1 = (Function0) captured2;
                    ShareCardActions.ShareCardActionRow(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Status key from captured2 and callback from captured3. Case 146 uses the same slots.
            case 145:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    StatusKey2 key = (StatusKey2) captured2;
                    Function0 function = (Function0) captured3;
                    ProfilePetComposables.ProfilePetWithLabel(composer, (Modifier3) captured1, key, function, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 145.
            case 146:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    StatusKey2 key = (StatusKey2) captured2;
                    Function0 function = (Function0) captured3;
                    ProfilePetComposables.ProfilePetSection(composer, (Modifier3) captured1, key, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 147 branch: function0 from captured2 and function02 from
            // captured3.
            case 147:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Function0 function1 = (Function0) captured3;
                    ActionCardSection.renderActionCard(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // The scope from captured2 comes before the composer, with the URL from captured1 and
            // the modifier from captured3.
            case 148:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeScope scope = (ComposeScope) captured2;
                    ImageUrl url = (ImageUrl) captured1;
                    ImageScopeComposables.ScopedImage(scope, composer, (Modifier3) captured3, url, updatedFlags(this), mode);
                    break;
                }
            // Variants 149 and 150 share a branch: modifier in captured1, list in captured2 and
            // callback in captured3.
            case 149:
            case 150:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    FilterListSection.FilterList(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Variant 151 is unlisted in its constructor, so function0 sits in captured3 and
            // function02 in captured2. Captured3 is passed first.
            case 151:
                FooterActionRow.FooterActions(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (Function0) captured3, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Delivery info from captured2 and callback from captured3.
            case 152:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ShoppingDeliveryInfo info = (ShoppingDeliveryInfo) captured2;
                    Function1 callback = (Function1) captured3;
                    ShoppingDeliverySection.DeliveryInfo(composer, (Modifier3) captured1, info, callback, updatedFlags(this), mode);
                    break;
                }
            // A SelectionMode3 in captured1 takes the position a modifier holds in other calls.
            // The two Function0 values come from captured3, then captured2.
            case 153:
                HighlighterNux.showHighlighterNux(CollectionUtils4.asComposer(object, object2), (SelectionMode3) captured1, (Function0) captured3, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Reads the default branch of the Function1-and-content constructor: modifier from
            // captured1, content from captured2 and callback from captured3.
            case 154:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function1 callback = (Function1) captured3;
                    SuspendFunction2 content = (SuspendFunction2) captured2;
                    CallbackContentSection.CallbackContent(composer, (Modifier3) captured1, callback, content, updatedFlags(this), mode);
                    break;
                }
            // CredentialType from captured2 and callback from captured3. Case 156 reads the same
            // slots.
            case 155:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    CredentialComposables.CredentialRow(composer, (Modifier3) captured1, (CredentialType) captured2, function, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 155, with the card callee.
            case 156:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    CredentialComposables.CredentialCard(composer, (Modifier3) captured1, (CredentialType) captured2, function, updatedFlags(this), mode);
                    break;
                }
            // Sheet model from captured1, callback from captured2 and modifier from captured3.
            case 157:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    DetailSheetModel sheet = (DetailSheetModel) captured1;
                    DetailSheet.DetailSheetContent(composer, (Modifier3) captured3, sheet, (Function0) captured2, updatedFlags(this), mode);
                    break;
                }
            // Listed with 179 in the content constructor, so content is in captured1, function0 in
            // captured2 and modifier in captured3.
            case 158:
            case 159:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    ActionSlotSection.ActionSlot(composer, (Modifier3) captured3, function, (SuspendFunction2) captured1, updatedFlags(this), mode);
                    break;
                }
            // The scope from captured2 is passed before the composer, with drop motion from
            // captured1 and motion from captured3. Unlike most cases, mode goes second-to-last and
            // updatedFlags(this) last.
            case 160:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeScope scope = (ComposeScope) captured2;
                    int changed = mode;
                    SaveFolderMotion motion = (SaveFolderMotion) captured3;
                    SaveFolderAnimation.AnimatedSaveFolder(scope, composer, (SaveFolderDropMotion) captured1, motion, changed, updatedFlags(this));
                    break;
                }
            // Boolean from captured2 is cast and passed as an object, and the callback comes from
            // captured3.
            case 161:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function1 callback = (Function1) captured3;
                    FeedbackRow.FeedbackToggle(composer, (Modifier3) captured1, (Boolean) captured2, callback, updatedFlags(this), mode);
                    break;
                }
            // Variant 162 is unlisted in its constructor, so function0 comes from captured3, ahead
            // of function02 from captured2.
            case 162:
                ThumbsFeedback.ThumbsFeedbackButtons(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (Function0) captured3, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Modifier from captured2, row from captured1 and event from captured3. Case 165 uses
            // the same layout for options.
            case 163:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ActionRow2 row = (ActionRow2) captured1;
                    ActionSheetEvent2 event = (ActionSheetEvent2) captured3;
                    ActionSheetRows.ActionRowItem(composer, (Modifier3) captured2, row, event, updatedFlags(this), mode);
                    break;
                }
            // Header model from captured1, Function1 from captured2 and modifier from captured3.
            case 164:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    HeaderModel2 header = (HeaderModel2) captured1;
                    HeaderBar2.Header(composer, (Modifier3) captured3, header, (Function1) captured2, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 163.
            case 165:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ActionOption2 option = (ActionOption2) captured1;
                    ActionSheetEvent2 event = (ActionSheetEvent2) captured3;
                    ActionSheetOptions.ActionOptionItem(composer, (Modifier3) captured2, option, event, updatedFlags(this), mode);
                    break;
                }
            // Selection-card model from captured2 and callback from captured3.
            case 166:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SelectionCardModel card = (SelectionCardModel) captured2;
                    Function0 function = (Function0) captured3;
                    SelectionCardSection.SelectionCard(composer, (Modifier3) captured1, card, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 167 branch: function0 from captured3 and function02 from
            // captured2.
            case 167:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    Function0 function1 = (Function0) captured2;
                    SettingsItemScreens.AccountLinkItem(composer, (Modifier3) captured1, function, function1, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 168 branch: list from captured1, modifier from captured2 and
            // callback from captured3.
            case 168:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured3;
                    SettingsComposables3.renderSettingItems(composer, (Modifier3) captured2, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Two SuspendFunction2 values go in order, from captured1 then captured2, with the
            // modifier from captured3.
            case 169:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SuspendFunction2 content = (SuspendFunction2) captured1;
                    SuspendFunction2 content1 = (SuspendFunction2) captured2;
                    OptionComponents.ArrangedContent(composer, (Modifier3) captured3, content, content1, updatedFlags(this), mode);
                    break;
                }
            // Both captured1 and captured2 hold FilterType2 values, passed in that order. Swapping
            // them would change the call without any cast failing.
            case 170:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FilterType2 filter = (FilterType2) captured1;
                    ThemeStyle.FilterTypeRow(composer, (Modifier3) captured3, filter, (FilterType2) captured2, updatedFlags(this), mode);
                    break;
                }
            // Variant 171 is unlisted in its constructor, so function0 comes from captured3, ahead
            // of function02 from captured2.
            case 171:
                LearnMoreSection.renderLearnMore(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (Function0) captured3, (Function0) captured2, updatedFlags(this), mode);
                break;
            // Promotion from captured2 and callback from captured3.
            case 172:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    PromotionModel promotion = (PromotionModel) captured2;
                    Function0 function = (Function0) captured3;
                    PromotionBanner.PromotionBannerContent(composer, (Modifier3) captured1, promotion, function, updatedFlags(this), mode);
                    break;
                }
            // The one case that builds no Composer. Here object must be a SelectableCard and
            // object2 a boolean value. The slots must hold a FlowSource3 in captured1, a
            // PlayerSink in captured2 and the java.util.List of cards in captured3.
            case 173:
                {
                    // Sets or clears the card's bit in the selection mask, then logs the change.
                    SelectableCard card = (SelectableCard) object;
                    // The converted value drives both the mask update below and the close reason
                    // that is logged.
                    boolean selected = CollectionUtils4.asBoolean(object2);
                    // Each card owns the bit at its ordinal, so ordinal 2 gives 1 << 2 = 4. Java
                    // masks int shift counts to five bits, so ordinal 33 would also give 2, the
                    // same bit as ordinal 1.
                    int bit = 1 << card.ordinal();
                    FlowSource3 selection = (FlowSource3) captured1;
                    BrushFactory brushFactory = AwardsSheetComposables.gradientBrush;
                    int mask = selection.getSelectionMask();
                    // Selecting ORs the bit in: mask 3 with bit 4 gives 7. Selecting a card whose
                    // bit is already set leaves the mask unchanged.
                    int updated = bit | mask;
                    if (!selected) {
                        // Deselecting clears only this card's bit: ~4 & 7 = 3. When the bit was
                        // already clear the mask stays as it was, for example ~4 & 3 = 3.
                        updated = ~bit & mask;
                    }
                    // The new mask is stored before the event is logged.
                    selection.setSelectionMask(updated);
                    PlayerSink playerSink = (PlayerSink) captured2;
                    // The same boolean that chose OR or AND-NOT chooses CARD_SELECT or
                    // CARD_DESELECT, so the logged reason always matches the mask change.
                    CloseReason reason = selected ? CloseReason.CARD_SELECT : CloseReason.CARD_DESELECT;
                    MediaItem7 mediaItem7 = MediaMapper.toMediaItem(card);
                    List list = (List) captured3;
                    int indexOf = list.indexOf(card);
                    // A card missing from the list has indexOf -1 and is logged at position 0, the
                    // same as the first card.
                    int position = indexOf < 0 ? 0 : indexOf;
                    int size = list.size();
                    // The count is bitCount((flags & updated) | mode), because & binds tighter
                    // than |. For example flags 5, updated 7 and mode 8 give 5 | 8 = 13, which has
                    // three set bits. Two arguments are passed as null.
                    playerSink.logCardEvent(reason, mediaItem7, null, Integer.bitCount(flags & updated | mode), null, position, size);
                    break;
                }
            // Insets from captured3 are passed before the composer, with the modifier from
            // captured2 and the content from captured1.
            case 174:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Modifier3 modifier = (Modifier3) captured2;
                    CardPadding.renderVisibility((EdgeInsets2) captured3, composer, modifier, (SuspendFunction2) captured1, updatedFlags(this), mode);
                    break;
                }
            // Sheet state from captured2 and callback from captured3.
            case 175:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SheetState sheet = (SheetState) captured2;
                    Function1 callback = (Function1) captured3;
                    ProfileScreens.HelpSection(composer, (Modifier3) captured1, sheet, callback, updatedFlags(this), mode);
                    break;
                }
            // Variant 176 is unlisted in its constructor, so function1 is in captured2 and
            // function0 in captured3. The callee takes function0 first.
            case 176:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function1 callback = (Function1) captured2;
                    Function0 function = (Function0) captured3;
                    ActionRowComposable2.renderActionRow(composer, (Modifier3) captured1, function, callback, updatedFlags(this), mode);
                    break;
                }
            // Data point from captured2 and callback from captured3.
            case 177:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    DataPointModel point = (DataPointModel) captured2;
                    Function1 callback = (Function1) captured3;
                    DataPointSection.DataPointContent(composer, (Modifier3) captured1, point, callback, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured1, overlay model from captured2 and callback from captured3,
            // in direct slot order.
            case 178:
                ContextOverlay.ContextOverlayContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured1, (ContextOverlayModel) captured2, (Function0) captured3, updatedFlags(this), mode);
                break;
            // Listed with 158 and 159 in the content constructor: content from captured1,
            // function0 from captured2 and modifier from captured3.
            case 179:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    SlotActionSection.SlotActionContent(composer, (Modifier3) captured3, function, (SuspendFunction2) captured1, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 180 branch of the count constructor: count from captured1,
            // callback from captured2 and modifier from captured3.
            case 180:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Integer count = (Integer) captured1;
                    CountBadge.CountBadgeContent(composer, (Modifier3) captured3, count, function, updatedFlags(this), mode);
                    break;
                }
            // Toggle model from captured1, Function1 from captured2 and modifier from captured3.
            case 181:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SettingToggleModel toggle = (SettingToggleModel) captured1;
                    Function1 callback = (Function1) captured2;
                    SettingToggleSection.SettingToggleContent(composer, (Modifier3) captured3, toggle, callback, updatedFlags(this), mode);
                    break;
                }
            // Reads the default branch of the content constructor: modifier from captured1,
            // content from captured2 and function0 from captured3. Case 183 reads the same slots.
            case 182:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    SuspendFunction2 content = (SuspendFunction2) captured2;
                    HeaderActionSection.HeaderActionContent(composer, (Modifier3) captured1, function, content, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 182.
            case 183:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured3;
                    SuspendFunction2 content = (SuspendFunction2) captured2;
                    HeightAwareDialog.HeightAwareDialogContent(composer, (Modifier3) captured1, function, content, updatedFlags(this), mode);
                    break;
                }
            // The Android Bitmap from captured1 is passed before the composer, and the attachment
            // comes from captured2.
            case 184:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Bitmap bitmap = (Bitmap) captured1;
                    Attachment2 attachment = (Attachment2) captured2;
                    BitmapPreview.BitmapPreviewContent(bitmap, composer, (Modifier3) captured3, attachment, updatedFlags(this), mode);
                    break;
                }
            // Integer from captured2 and list from captured3, with the modifier from captured1.
            case 185:
            case 186:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured3;
                    CountedListSection.CountedList(composer, (Modifier3) captured1, (Integer) captured2, list, updatedFlags(this), mode);
                    break;
                }
            // Casts captured1 to the app's own SnackbarHostState, written out in full because the
            // Material 3 class of the same name is imported for case 2.
            case 187:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    com.dalnera.compose.ui.snackbar.SnackbarHostState state = (com.dalnera.compose.ui.snackbar.SnackbarHostState) captured1;
                    SnackbarHostSection.SnackbarHostContent(composer, (Modifier3) captured3, state, (Function3) captured2, updatedFlags(this), mode);
                    break;
                }
            // Results from captured1, content from captured2 and modifier from captured3. The
            // callee takes the content before the results.
            case 188:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnimatedMediaResults results = (AnimatedMediaResults) captured1;
                    SuspendFunction2 content = (SuspendFunction2) captured2;
                    AnimatedMediaSection.AnimatedMediaContent(composer, (Modifier3) captured3, content, results, updatedFlags(this), mode);
                    break;
                }
            // Reads the content-and-list constructor's layout: modifier from captured1, list from
            // captured2 and content from captured3.
            case 189:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    SuspendFunction2 content = (SuspendFunction2) captured3;
                    SlotListSection.SlotList(composer, (Modifier3) captured1, content, list, updatedFlags(this), mode);
                    break;
                }
            // Style from captured3 and text model from captured2. The callee takes the style
            // first.
            case 190:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    TextStyle5 style = (TextStyle5) captured3;
                    StyledTextModel text = (StyledTextModel) captured2;
                    StyledTextSection.StyledTextContent(composer, (Modifier3) captured1, style, text, updatedFlags(this), mode);
                    break;
                }
            // Reads the holder constructor's layout: modifier from captured1, holder from
            // captured2 and callback from captured3.
            case 191:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    Function1 callback = (Function1) captured3;
                    CardHolderSection.CardHolderContent(composer, (Modifier3) captured1, holder, callback, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 189, passing the content from captured3 before the list.
            case 192:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    SlotGridSection.SlotGrid(composer, (Modifier3) captured1, (SuspendFunction2) captured3, list, updatedFlags(this), mode);
                    break;
                }
            // Holder from captured2 and header from captured3. The callee takes the header first.
            case 193:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    CardHeaderModel header = (CardHeaderModel) captured3;
                    CardHolderHeader.CardHolderHeaderContent(composer, (Modifier3) captured1, header, holder, updatedFlags(this), mode);
                    break;
                }
            // Holder from captured2 and Integer from captured3.
            case 194:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    Integer count = (Integer) captured3;
                    CardHolderCounter.CardHolderCounterContent(composer, (Modifier3) captured1, holder, count, updatedFlags(this), mode);
                    break;
                }
            // Analytics from captured1, header from captured2 and modifier from captured3. The
            // callee takes the header before the analytics.
            case 195:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Analytics2 analytics = (Analytics2) captured1;
                    CardHeaderModel header = (CardHeaderModel) captured2;
                    CardHeaderAnalytics.CardHeaderAnalyticsContent(composer, (Modifier3) captured3, header, analytics, updatedFlags(this), mode);
                    break;
                }
            // Holder from captured2 and callback from captured3, for both variants.
            case 196:
            case 197:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    CardHolderAction.CardHolderActionContent(composer, (Modifier3) captured1, holder, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 198 branch: modifier from captured1, list from captured2 and
            // function0 from captured3.
            case 198:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function0 function = (Function0) captured3;
                    ListHeaderSection.ListHeader(composer, (Modifier3) captured1, function, list, updatedFlags(this), mode);
                    break;
                }
            // Three variants make one call, with the holder from captured2 and the content from
            // captured3.
            case 199:
            case 200:
            case 201:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    SuspendFunction2 content = (SuspendFunction2) captured3;
                    StatusSectionRenderer.renderStatusSection(composer, (Modifier3) captured1, holder, content, updatedFlags(this), mode);
                    break;
                }
            // Holder from captured2 and Function1 from captured3, matching the holder
            // constructor's layout.
            case 202:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ComposeCardHolder holder = (ComposeCardHolder) captured2;
                    CardHolderCallback.CardHolderCallbackContent(composer, (Modifier3) captured1, holder, (Function1) captured3, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 203 branch: modifier from captured1, list from captured2 and
            // callback from captured3.
            case 203:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    ContentBoxKt.renderContentBox(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 204 branch: list from captured1, callback from captured2 and
            // modifier from captured3.
            case 204:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured2;
                    TextListKt.renderTextList(composer, (Modifier3) captured3, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Listed with 207 in the constructor: list in captured1, modifier in captured2 and
            // callback in captured3.
            case 205:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured3;
                    SettingsRenderer.renderSettingList(composer, (Modifier3) captured2, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Model from captured3, Function1 from captured1 and modifier from captured2.
            case 206:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FbtModel model = (FbtModel) captured3;
                    Function1 callback = (Function1) captured1;
                    SettingsRenderer.renderSettingItem(composer, (Modifier3) captured2, model, callback, updatedFlags(this), mode);
                    break;
                }
            // Same constructor branch as 205.
            case 207:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    Function1 callback = (Function1) captured3;
                    SettingsRenderer.renderSettingModels(composer, (Modifier3) captured2, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Results from captured1, callback from captured2 and modifier from captured3. The
            // callee takes the callback before the results.
            case 208:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    AnimatedMediaResults results = (AnimatedMediaResults) captured1;
                    Function1 callback = (Function1) captured2;
                    AnimatedMediaCallbackSection.AnimatedMediaCallbackContent(composer, (Modifier3) captured3, callback, results, updatedFlags(this), mode);
                    break;
                }
            // Options from captured3, list from captured1 and modifier from captured2.
            case 209:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    GroupOptionData options = (GroupOptionData) captured3;
                    SubListableList list = (SubListableList) captured1;
                    GroupOptionSection.GroupOptionList(composer, (Modifier3) captured2, options, list, updatedFlags(this), mode);
                    break;
                }
            // Screen key from captured3, Function3 content from captured1 and modifier from
            // captured2.
            case 210:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    HatchBrowserScreenKey key = (HatchBrowserScreenKey) captured3;
                    Function3 content = (Function3) captured1;
                    HatchBrowserSection.HatchBrowserContent(composer, (Modifier3) captured2, key, content, updatedFlags(this), mode);
                    break;
                }
            // The holder from captured2 goes before the composer, with the banner model from
            // captured3 and the modifier from captured1.
            case 211:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    BannerStateHolder holder = (BannerStateHolder) captured2;
                    BannerModel banner = (BannerModel) captured3;
                    BannerSection.BannerContent(holder, composer, (Modifier3) captured1, banner, updatedFlags(this), mode);
                    break;
                }
            // Modifier from captured2, SuspendFunction2 from captured1 and Function3 from
            // captured3.
            case 212:
                HatchConversationKt.HatchConversationContent(CollectionUtils4.asComposer(object, object2), (Modifier3) captured2, (SuspendFunction2) captured1, (Function3) captured3, updatedFlags(this), mode);
                break;
            // Summary from captured1 and list from captured2, with the summary passed first.
            case 213:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    CitationSummary summary = (CitationSummary) captured1;
                    CitationSummarySection.CitationSummaryList(composer, (Modifier3) captured3, summary, list, updatedFlags(this), mode);
                    break;
                }
            // Reads the default branch of the callback-and-list constructor: list from captured1,
            // function0 from captured2 and modifier from captured3.
            case 214:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    MediaGridComposables2.renderAttachments(composer, (Modifier3) captured3, (Function0) captured2, list, updatedFlags(this), mode);
                    break;
                }
            // Casts captured1 to java.util.List, not SubListableList, and takes the palette from
            // captured2.
            case 215:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    List list = (List) captured1;
                    ImageOptionsWidgetUi.renderGridRows(composer, (Modifier3) captured3, list, (ColorPalette3) captured2, updatedFlags(this), mode);
                    break;
                }
            // Item from captured3 and style from captured2. The style goes first.
            case 216:
            case 217:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ShoppingItemModel item = (ShoppingItemModel) captured3;
                    TextStyle5 style = (TextStyle5) captured2;
                    ShoppingRow.ShoppingItemRow(composer, (Modifier3) captured1, style, item, updatedFlags(this), mode);
                    break;
                }
            // Price from captured1, style from captured2 and modifier from captured3.
            case 218:
            case 219:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ShoppingPriceModel price = (ShoppingPriceModel) captured1;
                    TextStyle5 style = (TextStyle5) captured2;
                    ShoppingRow.ShoppingPriceRow(composer, (Modifier3) captured3, style, price, updatedFlags(this), mode);
                    break;
                }
            // Label from captured2, style from captured3 and modifier from captured1.
            case 220:
            case 221:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ShoppingLabelModel label = (ShoppingLabelModel) captured2;
                    TextStyle5 style = (TextStyle5) captured3;
                    ShoppingRow.ShoppingLabelRow(composer, (Modifier3) captured1, style, label, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 222 branch of the hint constructor: modifier from captured1,
            // hintable from captured2 and params from captured3.
            case 222:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Hintable hintable = (Hintable) captured2;
                    SlideParams params = (SlideParams) captured3;
                    ShoppingRow.HintSlideRow(composer, (Modifier3) captured1, hintable, params, updatedFlags(this), mode);
                    break;
                }
            // Reads the default hint branch: hintable from captured1, params from captured2 and
            // modifier from captured3.
            case 223:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Hintable hintable = (Hintable) captured1;
                    SlideParams params = (SlideParams) captured2;
                    ShoppingRow.HintSlideRowCompact(composer, (Modifier3) captured3, hintable, params, updatedFlags(this), mode);
                    break;
                }
            // Reads the default branch of the style constructor: style from captured1, callback
            // from captured2 and modifier from captured3.
            case 224:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Function0 function = (Function0) captured2;
                    Attributor.AttributionText(composer, (Modifier3) captured3, (TextStyle5) captured1, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the default branch of the Function1-and-list constructor: modifier from
            // captured1, callback from captured2 and list from captured3.
            case 225:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured3;
                    Function1 callback = (Function1) captured2;
                    OptionListSection.OptionList(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Field from captured1, callback from captured2 and modifier from captured3. Case 227
            // uses the same slots.
            case 226:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FieldItem field = (FieldItem) captured1;
                    Function0 function = (Function0) captured2;
                    FieldItemSection.FieldItemRow(composer, (Modifier3) captured3, field, function, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 226.
            case 227:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FieldItem field = (FieldItem) captured1;
                    Function0 function = (Function0) captured2;
                    FieldComposables.FieldItemButton(composer, (Modifier3) captured3, field, function, updatedFlags(this), mode);
                    break;
                }
            // Reads the variant 228 branch: modifier from captured1, list from captured2 and
            // callback from captured3.
            case 228:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured2;
                    Function1 callback = (Function1) captured3;
                    FieldComposables.FieldList(composer, (Modifier3) captured1, callback, list, updatedFlags(this), mode);
                    break;
                }
            // Field from captured1 and a Function1 from captured2, with the modifier from
            // captured3.
            case 229:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    FieldItem field = (FieldItem) captured1;
                    Function1 callback = (Function1) captured2;
                    FieldComposables.FieldItemEditor(composer, (Modifier3) captured3, field, callback, updatedFlags(this), mode);
                    break;
                }
            // Reads the default branch of the count constructor: count from captured1, callback
            // from captured2 and modifier from captured3.
            case 230:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    Integer count = (Integer) captured1;
                    Function0 function = (Function0) captured2;
                    EmailRow.EmailCountRow(composer, (Modifier3) captured3, count, function, updatedFlags(this), mode);
                    break;
                }
            // Info model from captured2 and callback from captured3.
            case 231:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    EmailInfoModel info = (EmailInfoModel) captured2;
                    Function0 function = (Function0) captured3;
                    EmailRow.EmailInfoRow(composer, (Modifier3) captured1, info, function, updatedFlags(this), mode);
                    break;
                }
            // As in case 160, mode goes second-to-last and updatedFlags(this) last. The style
            // comes from captured2 and the callback from captured3.
            case 232:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    int changed = mode;
                    Function1 callback = (Function1) captured3;
                    TextStyle5 style = (TextStyle5) captured2;
                    SettingsRowComposables2.StepperRow(composer, (Modifier3) captured1, style, callback, changed, updatedFlags(this));
                    break;
                }
            // Pager model from captured3, list from captured1 and modifier from captured2.
            case 233:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    SubListableList list = (SubListableList) captured1;
                    ZoomPagerModel pager = (ZoomPagerModel) captured3;
                    ZoomPager.ZoomPagerList(composer, (Modifier3) captured2, pager, list, updatedFlags(this), mode);
                    break;
                }
            // Item model from captured2 and callback from captured3. Case 235 uses the same slots
            // for the overlay.
            case 234:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ZoomPagerItemModel item = (ZoomPagerItemModel) captured2;
                    ZoomPager.ZoomPagerItem(composer, (Modifier3) captured1, item, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // Same layout as case 234.
            case 235:
                {
                    Composer composer = CollectionUtils4.asComposer(object, object2);
                    ZoomPagerItemModel item = (ZoomPagerItemModel) captured2;
                    ZoomPager.ZoomPagerItemOverlay(composer, (Modifier3) captured1, item, (Function0) captured3, updatedFlags(this), mode);
                    break;
                }
            // A variant with no case makes no call and returns null instead of Unit.INSTANCE, so a
            // caller can tell it apart from a handled one.
            default:
                return null;
        }
        // Every handled case, including 173, ends by returning Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
