/*
 * Implements many small one-argument functions in one class. The caseId fixed at construction
 * picks which branch invoke runs on every call. Most branches cast the argument to an expected
 * type and null-check it. They then read a config value under a fixed flag id, derive a key, label
 * or flag from the argument, build a content transition, or apply a side effect and return
 * Unit.INSTANCE. Cases 1 and 29 break out to a shared tail that applies a value to a coroutine
 * scope, while grouped and unlisted ids return Unit.INSTANCE.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseLambda5 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke. It is final, so one instance always behaves the same way, and
     * any id without a case of its own falls to the default that returns Unit.INSTANCE.
     */
    public final int caseId;

    public MultiCaseLambda5(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean flag;
        switch (caseId) {
            case 0:
                // Formats an integer as a hex escape, for example 255 yields \x{ff} and -1 yields
                // \x{ffffffff}, because toHexString prints the value as unsigned lowercase hex.
                return StringUtils.concat("\\x{", Integer.toHexString(((Number) arg).intValue()), "}");
            case 1:
            // Both ids break out of the switch into the tail after it instead of returning here.
            case 29:
                break;
            case 2:
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 23:
            case 39:
            case 44:
            case 45:
            case 46:
            // These listed ids, and every unlisted one such as 31 or 57, return Unit.INSTANCE
            // without reading the argument.
            default:
                return Unit.INSTANCE;
            case 3:
                Preconditions.requireNonNull(arg);
                // Type test only: true when the argument is a RemovableItem, false for any other
                // non-null value.
                return arg instanceof RemovableItem;
            case 4:
                CarouselCard carouselItem = (CarouselCard) arg;
                Preconditions.requireNonNull(carouselItem);
                return carouselItem.getId();
            case 5:
                Preconditions.requireNonNull(arg);
                return arg instanceof CarouselMedia;
            case 9:
                // Checks the argument as a ConfigReader, reads it as a MobileConfigUnsafeContext
                // and returns whatever As7 gives for this fixed flag id. Cases 18, 28, 38, 40, 47
                // to 50, 56, 59, 68 and 69 follow the same pattern with other ids, case 22 uses
                // BqH and case 55 uses AsE with ConfigScope.ALTERNATE.
                Preconditions.requireNonNull((ConfigReader) arg);
                MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) arg;
                long flagId = 36317384461525508L;
                return mc.As7(flagId);
            case 10:
                // Adds a fixed message annotation to the event and returns Unit.INSTANCE. Case 11
                // does the same with the readback-failure message.
                ConfigEvent log = (ConfigEvent) arg;
                Preconditions.requireNonNull(log);
                log.annotateString("message", "Ultra Carousel card snapshot is empty");
                return Unit.INSTANCE;
            case 11:
                ConfigEvent log2 = (ConfigEvent) arg;
                Preconditions.requireNonNull(log2);
                log2.annotateString("message", "Ultra Carousel card snapshot readback failed");
                return Unit.INSTANCE;
            case 14: {
                ContentTransitionScope scope = (ContentTransitionScope) arg;
                Preconditions.checkIndex(scope, 0);
                // The enter side is a fade-in plus a scale-in from 0.92 around scaleOrigin, both
                // on enterSpec. It is paired with a fade-out on exitSpec and applied to the scope
                // together with a size transition.
                ReleaseAnimationSpec idle = PostEditorBottomBarKt.enterSpec;
                ContentTransition transition = IconComposer.compose(
                        PagingBuilder.fadeInWith(idle)
                                .plus(PagingBuilder.scaleInWith(idle, 0.92f, PostEditorBottomBarKt.scaleOrigin)),
                        PagingBuilder.fadeOutWith(PostEditorBottomBarKt.exitSpec));
                ContentType payload = new ContentType(84);
                return scope.using(transition, new SizeTransition(payload, false));
            }
            case 15: {
                ConfigReader config = (ConfigReader) arg;
                Preconditions.requireNonNull(config);
                // Reads the flag through PostEditorBottomBarKt.readFlag with the DEFAULT config
                // scope.
                ConfigScope configScope = ConfigScope.DEFAULT;
                Preconditions.checkFieldNotNull(configScope);
                return PostEditorBottomBarKt.readFlag(configScope, config);
            }
            case 18:
                Preconditions.requireNonNull((ConfigReader) arg);
                MobileConfigUnsafeContext mc3 = (MobileConfigUnsafeContext) arg;
                flagId = 36331347400421202L;
                return mc3.As7(flagId);
            case 19: {
                CoroutineScopeType launchScope = (CoroutineScopeType) arg;
                Preconditions.requireNonNull(launchScope);
                // Applies the default node properties to the scope; case 27 applies the alternate
                // ones instead.
                NodeProps.applyDefault(launchScope);
                return Unit.INSTANCE;
            }
            case 22:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36606255371983244L;
                return mc.BqH(flagId);
            case 24:
                // Returns the argument unchanged; cases 42 and 51 do the same after a plain null
                // check.
                Preconditions.checkIndex(arg, 0);
                return arg;
            case 25: {
                TreeNode4 profileNode = (TreeNode4) arg;
                Preconditions.requireNonNull(profileNode);
                // Reads a timestamp from the node field under a fixed key after wrapping it. Case
                // 26 reads thread flag entries from another field in the same way.
                return TimestampReader.readTimestamp(
                        GraphQLModelWrapper15.wrap(profileNode.withFieldAt(2119347672)));
            }
            case 26: {
                TreeNode4 profileNode = (TreeNode4) arg;
                Preconditions.requireNonNull(profileNode);
                return ThreadFlags.fromEntries(
                        ThreadFlagReader.readEntries(profileNode.withFieldAt(2002134993)));
            }
            case 27: {
                CoroutineScopeType launchScope = (CoroutineScopeType) arg;
                Preconditions.requireNonNull(launchScope);
                NodeProps.applyAlternate(launchScope);
                return Unit.INSTANCE;
            }
            case 28:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36324110380976528L;
                return mc.As7(flagId);
            case 30: {
                ListItem9 frag = (ListItem9) arg;
                Preconditions.checkIndex(frag, 0);
                // True whenever the fragment's status is not Constants2.IDLE.
                return HeaderFormatter.statusOf(frag) != Constants2.IDLE;
            }
            case 37:
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            case 38:
                Preconditions.checkIndex((ConfigReader) arg, 0);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36333709632239245L;
                return mc.As7(flagId);
            case 40:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36330265068726735L;
                return mc.As7(flagId);
            case 41:
                // Returns a constant label and ignores the argument.
                return "related_conversation_card";
            case 42:
                Preconditions.requireNonNull(arg);
                return arg;
            case 43: {
                PendingMedia pendingMedia = (PendingMedia) arg;
                Preconditions.requireNonNull(pendingMedia);
                // True when the pending media's details carry a reference, false when that
                // reference is null.
                flag = pendingMedia.details.reference != null;
                return flag;
            }
            case 47:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36326120425149586L;
                return mc.As7(flagId);
            case 48:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36327404620307527L;
                return mc.As7(flagId);
            case 49:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36327404620241990L;
                return mc.As7(flagId);
            case 50:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 18319418497201884L;
                return mc.As7(flagId);
            case 51:
                Preconditions.requireNonNull(arg);
                return arg;
            case 52: {
                DrawScope3 area = (DrawScope3) arg;
                Preconditions.requireNonNull(area);
                // Applies mode 1 to the draw area and returns Unit.INSTANCE.
                area.applyMode(1);
                return Unit.INSTANCE;
            }
            case 53: {
                PixelDensity dpSize = (PixelDensity) arg;
                Preconditions.requireNonNull(dpSize);
                // Packs roundToPixels(11.0f) into the low 32 bits and leaves the high 32 bits
                // zero. The mask stops sign extension, so a result of 33 gives 33 while -1 gives
                // 4294967295.
                long value = 0L << 32 | dpSize.roundToPixels(11.0f) & 0xffffffffL;
                return new LongValue2(value);
            }
            case 54:
                // Unboxes the number to an int, so a Double of 2.7 becomes 2.
                return ((Number) arg).intValue();
            case 55:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36332781919368227L;
                return mc.AsE(ConfigScope.ALTERNATE, flagId);
            case 56:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36331609393295438L;
                return mc.As7(flagId);
            case 59:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 2342172402405762445L;
                return mc.As7(flagId);
            case 60: {
                ContentTransitionScope cell = (ContentTransitionScope) arg;
                Preconditions.checkIndex(cell, 0);
                ContextKey keyframe = AnimationSpecs.DEFAULT_EASING;
                // The fade-in is built with 250 and the fade-out with 100 on the same easing. Each
                // fade is joined with a slide driven by a capture of the cell, 37 for entering and
                // 38 for exiting.
                ContentTransition transition2 = IconComposer.compose(
                        PagingBuilder.fadeInWith(new TimedAnimation(keyframe, 250, 84))
                                .plus(PagingBuilder.slideInWith(new LambdaCapture40(cell, 37), 1)),
                        PagingBuilder.fadeOutWith(new TimedAnimation(keyframe, 100, 0))
                                .plus(PagingBuilder.slideOutWith(new LambdaCapture40(cell, 38), 1)));
                DefaultCounterFactory counter = new DefaultCounterFactory(0);
                return cell.using(transition2, new SizeTransition(counter, false));
            }
            case 62:
                Preconditions.requireNonNull(arg);
                // Wraps the argument's runtime class, so two arguments of the same class give
                // factories over the same Class object. Cases 65 and 67 do this after checkIndex.
                Class<?> cls = arg.getClass();
                return new ClassKeyFactory(cls);
            case 63:
                Preconditions.requireNonNull(arg);
                // Labels trend items by type: post items and suggested-user items get their own
                // tags, and anything else gets the unknown tag.
                if (arg instanceof TrendPostItem) {
                    return "trends_feed_post";
                }
                if (arg instanceof TrendUsersItem) {
                    return "trends_suggested_users";
                }
                return "trends_feed_unknown";
            case 64: {
                ThreadSelection constraintSet = (ThreadSelection) arg;
                Preconditions.checkIndex(constraintSet, 0);
                // Returns the selection key stored on the thread selection.
                return constraintSet.selectionKey;
            }
            case 65:
            case 67:
                Preconditions.checkIndex(arg, 0);
                Class<?> cls2 = arg.getClass();
                return new ClassKeyFactory(cls2);
            case 66:
                SelectableBase selectionState = (SelectableItem) arg;
                Preconditions.requireNonNull(selectionState);
                // Reads the selection value through the SelectableBase view of the item.
                return selectionState.getSelectionValue();
            case 68:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36332743264793604L;
                return mc.As7(flagId);
            case 69:
                Preconditions.requireNonNull((ConfigReader) arg);
                mc = (MobileConfigUnsafeContext) arg;
                flagId = 36332743264859141L;
                return mc.As7(flagId);
            case 70: {
                TextAppTextFragment textFragment = (TextAppTextFragment) arg;
                Preconditions.requireNonNull(textFragment);
                // Substitutes an empty string when the fragment has no text, so this case never
                // returns null.
                Object cbe = textFragment.getText();
                if (cbe == null) {
                    cbe = "";
                }
                return cbe;
            }
        }
        // Shared tail reached only by cases 1 and 29: the argument must be a CoroutineScopeType,
        // and value 0 is applied to it.
        CoroutineScopeType scope2 = (CoroutineScopeType) arg;
        Preconditions.checkIndex(scope2, 0);
        NodeProps.applyValue(scope2, 0);
        return Unit.INSTANCE;
    }
}
