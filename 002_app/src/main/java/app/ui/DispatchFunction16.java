/*
 * Bundles many unrelated one-argument callbacks into one Function1, whose integer tag, fixed at
 * construction, chooses the branch that invoke runs. Most branches cast the argument to an
 * expected type and check it is non-null. They then read one of its fields, read a TreeNode4 field
 * by numeric key and convert it, or configure the object and return Unit.INSTANCE. Other branches
 * format stack frames or location entries, percent-encode text, parse enum names, pick a Looper
 * for a new Handler, or attach a composed paging transition. The static helpers at the end hold
 * the longer branches, and the tag is the only state kept between calls.
 */
package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.EnumHelper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves exactly one branch, so a caller needing a different behaviour constructs
 * another instance with a different tag rather than reusing this one.
 */
public final class DispatchFunction16 extends LambdaBase implements Function1 {
    /**
     * Branch selector read by every invoke call; it is final, so an instance's behaviour never
     * changes after construction.
     */
    public final int $t;

    /**
     * Any int is accepted; a tag without its own case, such as 44, 48 or anything above 57, runs
     * the default enum-parsing branch.
     */
    @NeverInline
    public DispatchFunction16(int i) {
        // Passes 1 to the base class, matching the single parameter of invoke.
        super(1);
        this.$t = i;
    }

    /**
     * A wrong argument type for the chosen tag fails with ClassCastException at the cast, before
     * any non-null check runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            // Narrows any Number to a boxed Integer, so a Double 3.9 gives 3 and a Long of
            // 4294967301 keeps only its low 32 bits, giving 5.
            case 0:
                return Integer.valueOf(((Number) obj).intValue());
            case 1:
                return formatLocation(obj);
            case 2:
                LocationEntry loc2 = (LocationEntry) obj;
                Preconditions.requireNonNull(loc2);
                return loc2.className;
            case 3:
                LocationEntry loc3 = (LocationEntry) obj;
                Preconditions.requireNonNull(loc3);
                return loc3.methodName;
            case 4:
                LocationEntry loc4 = (LocationEntry) obj;
                Preconditions.requireNonNull(loc4);
                return Integer.valueOf(loc4.line);
            // Falls back from the controller's own looper to the calling thread's looper and then
            // to the main looper, so the Handler is never built with a null looper.
            case 5:
                SessionController2 controller = (SessionController2) obj;
                Preconditions.requireNonNull(controller);
                Looper primaryLooper = controller.getLooper();
                // Only a null controller looper triggers the fallback; a non-null one is used even
                // when the current thread has its own looper.
                if (primaryLooper == null) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        primaryLooper = looper;
                    } else {
                        primaryLooper = Looper.getMainLooper();
                    }
                }
                return new Handler(primaryLooper);
            case 6:
                // Cases 6 and 8 read the same field key through the same load and unwrap steps and
                // differ only in their variable names.
                TreeNode4 flags = (TreeNode4) obj;
                Preconditions.requireNonNull(flags);
                return ValueUnwrapper.unwrap(ValueLoader.load(flags.withFieldAt(1629137778)));
            case 7:
                return Unit.INSTANCE;
            case 8:
                TreeNode4 leaf = (TreeNode4) obj;
                Preconditions.requireNonNull(leaf);
                return ValueUnwrapper.unwrap(ValueLoader.load(leaf.withFieldAt(1629137778)));
            case 9:
                CoroutineScopeType scope = (CoroutineScopeType) obj;
                Preconditions.requireNonNull(scope);
                NodeProps.attach(scope);
                return Unit.INSTANCE;
            // Cases 10, 11 and 12 are identical and return whatever ColorOverlay.apply produces
            // for the host.
            case 10:
                LayoutHost host = (LayoutHost) obj;
                Preconditions.requireNonNull(host);
                return ColorOverlay.apply(host);
            case 11:
                LayoutHost host2 = (LayoutHost) obj;
                Preconditions.requireNonNull(host2);
                return ColorOverlay.apply(host2);
            case 12:
                LayoutHost host3 = (LayoutHost) obj;
                Preconditions.requireNonNull(host3);
                return ColorOverlay.apply(host3);
            case 13:
                return applyPaddingStyle(obj);
            case 14:
                return applyZeroSpacing(obj);
            case 15:
                ListSource source = (ListSource) obj;
                Preconditions.requireNonNull(source);
                return ListUtils4.copyOf(source.items);
            case 16:
                return resolveSource(obj);
            case 17:
                KeyPair key = (KeyPair) obj;
                Preconditions.requireNonNull(key);
                return StringUtils.join(key.first, ":", key.second);
            case 18:
                TreeNode4 status = (TreeNode4) obj;
                Preconditions.requireNonNull(status);
                return StatusConverter.convert(StatusReader.read(status.withFieldAt(-1175835080)));
            // Composes a paging transition from three AnimationSpec steps: the first goes through
            // PagingBuilder.animate, while the second is chained with a ListPaginationSpec of 88
            // wrapped by LambdaWrapper4 and then eased by the third. The result is attached to the
            // pager with a counter factory seeded with 0 and the option flag false.
            case 19:
                LayoutHost pager = (LayoutHost) obj;
                Preconditions.checkIndex(pager, 0);
                StyleResult2 animation = PagingBuilder.animate(new AnimationSpec(AnimationSpecs.DEFAULT, 300, 0));
                AnimationSpec compose = new AnimationSpec(AnimationSpecs.DEFAULT, 300, 0);
                ListPaginationSpec target = new ListPaginationSpec(88);
                ComposedTransition combinedTransition = IconComposer.compose(animation, PagingBuilder.chain(compose, new LambdaWrapper4(target, 5)).then(PagingBuilder.ease(new AnimationSpec(AnimationSpecs.DEFAULT, 200, 0))));
                DefaultCounterFactory counterFactory = new DefaultCounterFactory(0);
                ComposeOptions opts = new ComposeOptions(counterFactory, false);
                return pager.attachTransition(combinedTransition, opts);
            case 20:
                TreeNode4 value = (TreeNode4) obj;
                Preconditions.requireNonNull(value);
                return ValueConverter.convert(ValueReader.read(value.withFieldAt(1027159306)));
            case 21:
                String key2 = (String) obj;
                Preconditions.requireNonNull(key2);
                return TagRegistry.INSTANCE.createTag(Tag6.FEED, key2);
            // Registers a PredicateDispatcher with tag 11 on the bus under a route taken from the
            // string table, then returns Unit; the returned value carries nothing from the
            // subscription.
            case 22:
                EventBus5 bus = (EventBus5) obj;
                Preconditions.requireNonNull(bus);
                UnitHolder unit = UnitHolder.INSTANCE;
                bus.subscribe(StringTable2.getString(423), new PredicateDispatcher(11));
                return Unit.INSTANCE;
            // Cases 23, 24 and 25 store the argument uncast into the HOME tab's default, focused
            // or pressed state, so any object type is accepted here.
            case 23:
                BottomTab.HOME.defaultState.setValue(obj);
                return Unit.INSTANCE;
            case 24:
                BottomTab.HOME.focusedState.setValue(obj);
                return Unit.INSTANCE;
            case 25:
                BottomTab.HOME.pressedState.setValue(obj);
                return Unit.INSTANCE;
            // Uri.encode percent-escapes reserved characters, so "a b" becomes "a%20b"; cases 26
            // and 29 behave identically.
            case 26:
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                List list = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
                String encode = Uri.encode(str);
                Preconditions.requireNonNullValue(encode);
                return encode;
            case 27:
                // Cases 27, 28 and 31 apply the same setup: configure with ElementReader.DEFAULT
                // first, then enable the sink.
                StateSink writabilityMonitor = (StateSink) obj;
                Preconditions.requireNonNull(writabilityMonitor);
                writabilityMonitor.configure(ElementReader.DEFAULT);
                writabilityMonitor.setEnabled(true);
                return Unit.INSTANCE;
            case 28:
                StateSink sink = (StateSink) obj;
                Preconditions.requireNonNull(sink);
                sink.configure(ElementReader.DEFAULT);
                sink.setEnabled(true);
                return Unit.INSTANCE;
            case 29:
                String str2 = (String) obj;
                Preconditions.requireNonNull(str2);
                List list2 = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
                String encode2 = Uri.encode(str2);
                Preconditions.requireNonNullValue(encode2);
                return encode2;
            // The route is a template with three placeholders, is_from_edit_list, feed_id and
            // source_module, registered with a PredicateDispatcher of tag 217.
            case 30:
                EventBus5 busX = (EventBus5) obj;
                Preconditions.requireNonNull(busX);
                ListRoutes listRoutes = ListRoutes.INSTANCE;
                busX.subscribe("add_to_list_typeahead?is_from_edit_list={is_from_edit_list}&feed_id={feed_id}&source_module={source_module}", new PredicateDispatcher(217));
                return Unit.INSTANCE;
            case 31:
                StateSink canvas = (StateSink) obj;
                Preconditions.requireNonNull(canvas);
                canvas.configure(ElementReader.DEFAULT);
                canvas.setEnabled(true);
                return Unit.INSTANCE;
            case 32:
                TimedKey source2 = (TimedKey) obj;
                Preconditions.requireNonNull(source2);
                return source2.name;
            case 33:
                TreeNode4 flag = (TreeNode4) obj;
                Preconditions.requireNonNull(flag);
                return FlagReader.readFlag(ModelWrapperFactory.wrap(flag.withFieldAt(-435916044)));
            case 34:
            case 35:
                return formatStackFrame(obj);
            case 36:
                ComposeScopeKey key3 = (ComposeScopeKey) obj;
                Preconditions.requireNonNull(key3);
                return key3.bundle;
            case 37:
                TreeNode4 value2 = (TreeNode4) obj;
                Preconditions.requireNonNull(value2);
                return ValueConverter.convert(ValueReader.read(value2.withFieldAt(1027159306)));
            // Cases 38 and 40 parse the string with EnumFallbacks as the fallback, while the
            // default branch uses EnumDefaults instead, so the two paths can yield different enum
            // types.
            case 38:
            case 40:
                Enum valueOf = EnumHelper.A00((String) obj, EnumFallbacks.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.requireNonNullValue(valueOf);
                return valueOf;
            // Cases 39, 45, 46, 47 and 49 all check for null and return toString of the argument
            // unchanged.
            case 39:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            // Keeps the fully qualified class name, unlike case 50, which passes the class name
            // through StringUtils2.simpleName first.
            case 41:
                StackTraceElement item = (StackTraceElement) obj;
                String declaringClass = item.getClassName();
                String method2 = item.getMethodName();
                int lineNo = item.getLineNumber();
                return StringUtils.joinAll(lineNo, declaringClass, ".", method2, ":");
            case 42:
                TreeNode4 status2 = (TreeNode4) obj;
                Preconditions.requireNonNull(status2);
                return StatusChecker.check(StatusNodeReader.read(status2.withFieldAt(1648410816)));
            case 43:
                TreeNode4 flag2 = (TreeNode4) obj;
                Preconditions.requireNonNull(flag2);
                return FlagReader.readFlag(ModelWrapperFactory.wrap(flag2.withFieldAt(-435916044)));
            case 45:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 46:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 47:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 49:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 50:
                return formatFrameKey(obj);
            case 51:
                TreeNode4 state = (TreeNode4) obj;
                Preconditions.requireNonNull(state);
                return StateConverter.convert(StateReader.read(state.withFieldAt(-676438771)));
            case 52:
                TreeNode4 item2 = (TreeNode4) obj;
                Preconditions.requireNonNull(item2);
                return ExtensionTypeChecks.check(ModelWrapperFactoryC.wrap(item2.withFieldAt(-1402375990)));
            case 53:
                TreeNode4 item3 = (TreeNode4) obj;
                Preconditions.requireNonNull(item3);
                return ExtensionTypeChecks.check(ModelWrapperFactoryC.wrap(item3.withFieldAt(-1402375990)));
            case 54:
                TreeNode4 style = (TreeNode4) obj;
                Preconditions.requireNonNull(style);
                return StyleDecoder.decode(StyleReader.read(style.withFieldAt(654018890)));
            case 55:
                TreeNode4 listNode = (TreeNode4) obj;
                Preconditions.requireNonNull(listNode);
                return ExtensionTypeChecks.checkAll(ListConverter.convert(listNode.withFieldAt(470621025)));
            case 56:
                TreeNode4 item4 = (TreeNode4) obj;
                Preconditions.requireNonNull(item4);
                return ExtensionTypeChecks.check(ModelWrapperFactoryC.wrap(item4.withFieldAt(-1402375990)));
            case 57:
                TreeNode4 state2 = (TreeNode4) obj;
                Preconditions.requireNonNull(state2);
                return StateConverter.convert(StateReader.read(state2.withFieldAt(-676438771)));
            // Reached by every tag not listed above, including gaps such as 44 and 48, and it
            // casts the argument to String whatever its real type.
            default:
                Enum valueOf2 = EnumHelper.A00((String) obj, EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.requireNonNullValue(valueOf2);
                return valueOf2;
        }
    }

    /**
     * Styles a DrawStyle with a transparent colour, a size of 4 dp and zero insets, and returns
     * Unit for the Function1 contract.
     */
    @NeverInline
    public static Object applyZeroSpacing(Object obj) {
        Preconditions.requireNonNull((DrawStyle) obj);
        ((DrawStyle) obj).setColor(ColorOverlay.TRANSPARENT);
        ((DrawStyle) obj).setSize(((DrawStyle) obj).dp(4.0f));
        ((DrawStyle) obj).setInsets(0L);
        return Unit.INSTANCE;
    }

    /**
     * Maps an ItemBase row to its optional source value. The checks run in order, so a row
     * matching several types takes the first branch that applies.
     */
    @NeverInline
    public static Object resolveSource(Object obj) {
        Preconditions.requireNonNull((ItemBase) obj);
        ItemBase row = (ItemBase) obj;
        if (row instanceof ItemKey) {
            return ((ItemKey) row).kind;
        }
        if (row instanceof IdKeyedItem) {
            return ((IdKeyedItem) row).extra;
        }
        // These two row types carry no source, so null here is an expected result and not an
        // error.
        if ((row instanceof EmptyItem) || (row instanceof MusicTrackItem)) {
            return null;
        }
        // Any other ItemBase subtype is treated as unexpected; the exception from
        // CollectionUtils4.illegalState is thrown rather than returned.
        throw CollectionUtils4.illegalState();
    }

    /**
     * Styles a DrawStyle with the primary colour and a size of 40 dp. Its insets come from
     * HashUtils3.paddingOf with 0 and 4 dp, with each dp value converted by the style itself.
     */
    @NeverInline
    public static Object applyPaddingStyle(Object obj) {
        Preconditions.requireNonNull((DrawStyle) obj);
        ((DrawStyle) obj).setColor(ColorOverlay.PRIMARY);
        ((DrawStyle) obj).setSize(((DrawStyle) obj).dp(40.0f));
        ((DrawStyle) obj).setInsets(HashUtils3.paddingOf(0.0f, ((DrawStyle) obj).dp(4.0f)));
        return Unit.INSTANCE;
    }

    /**
     * Used by case 50; it differs from case 41 only by shortening the class name through
     * StringUtils2.simpleName before joining.
     */
    @NeverInline
    public static Object formatFrameKey(Object obj) {
        StackTraceElement step = (StackTraceElement) obj;
        String cls = step.getClassName();
        Preconditions.requireNonNullValue(cls);
        // The class name is passed as both arguments, so it also serves as simpleName's second
        // argument.
        String cls2 = StringUtils2.simpleName(cls, cls);
        String method = step.getMethodName();
        int line = step.getLineNumber();
        return StringUtils.joinAll(line, cls2, ".", method, ":");
    }

    /**
     * Used by cases 34 and 35. Unlike the other frame formatters, it also includes the source file
     * name, and the line number is appended by UiHelpers2.formatCallWithIndex.
     */
    public static Object formatStackFrame(Object obj) {
        StackTraceElement step = (StackTraceElement) obj;
        String cls = step.getClassName();
        String method = step.getMethodName();
        String fileName = step.getFileName();
        int line = step.getLineNumber();
        // Builds class, a dot, method, an opening parenthesis and the file name; a frame without a
        // file name appends null here.
        StringBuilder label = StringResolver2.builderFor(cls).append(".").append(method).append("(").append(fileName);
        return UiHelpers2.formatCallWithIndex(":", label, line);
    }

    /**
     * Used by case 1; it joins class, method and formatted file info with colons, and
     * UiHelpers2.formatCallWithIndex adds the line number with "(" as its separator argument.
     */
    public static Object formatLocation(Object obj) {
        LocationEntry loc = (LocationEntry) obj;
        Preconditions.requireNonNull(loc);
        String className = loc.className;
        String methodName = loc.methodName;
        String fileInfo = LocationFormatter.format(loc.file);
        int line = loc.line;
        // The separators here are colons, not the dot and parenthesis used by formatStackFrame, so
        // the two outputs are not interchangeable.
        StringBuilder labelBuilder = StringResolver2.builderFor(className).append(":").append(methodName).append(":").append(fileInfo);
        return UiHelpers2.formatCallWithIndex("(", labelBuilder, line);
    }
}
