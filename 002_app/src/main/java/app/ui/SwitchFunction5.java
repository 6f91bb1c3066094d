/*
 * Implements many unrelated one-argument functions in one class, with the branch picked by an
 * integer fixed at construction. Each invoke call switches on that integer. Some branches add
 * named topics to a subscription builder. Others test a navigation key's class or a state flag,
 * read a single field, or build a changed copy of a permission or file-viewer state. Several walk
 * a tree model through child fields and cache the child wrappers they build on the nodes they are
 * given; apart from that, the only state is the immutable selector, and any selector without a
 * branch returns Unit.
 */
package app.ui;

import android.net.NetworkCapabilities;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.dalnera.api.schemas.LocationThirdPartySharingUrlResponse;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.reels.interactive.Interactive;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;
import com.meta.hatch.ui.chat.actions.ProductDetailsNavKey;
import com.meta.hatch.ui.chat.permissionview.HatchPurchasePaymentMethodsSheetKey;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.AccessibleObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every behavior is chosen by caseId alone, so two instances built with the same id behave the
 * same. An id that no case lists yields a function that ignores its argument and returns Unit.
 */
public final class SwitchFunction5 extends LambdaBase implements Function1 {
    /**
     * Set once in the constructor and read on every invoke; being final, a given instance always
     * runs the same branch.
     */
    public final int caseId;

    @NeverInline
    public SwitchFunction5(int identifier) {
        super(1);
        this.caseId = identifier;
    }

    @Override
    public final Object invoke(Object argument) {
        // Several ids share one branch, for example 78 and 79 run identical code. Splitting or
        // renumbering a shared branch therefore changes every instance built with any of those
        // ids.
        switch (this.caseId) {
            case 0: {
                // Adds six topics in a fixed order. The second name comes from a string table by
                // index rather than a literal, so changing that table entry changes what is
                // subscribed.
                SubscriptionBuilder builder = (SubscriptionBuilder) argument;
                Preconditions.requireNonNull(builder);
                builder.add(SubscriptionTopic.of("delta_stream"));
                builder.add(SubscriptionTopic.of(StringTable.lookupString(457)));
                builder.add(SubscriptionTopic.of("chat_cancel"));
                builder.add(SubscriptionTopic.of("custom_reactions"));
                builder.add(SubscriptionTopic.of("voice_realtime_event_opt_out"));
                builder.add(SubscriptionTopic.of("session_identity_ack"));
                return Unit.INSTANCE;
            }
            case 1: {
                ITypeCoercer typeCoercer = (ITypeCoercer) argument;
                Preconditions.requireNonNull(typeCoercer);
                // Inverts the coercer's state: the result is true exactly when isEnabled reports
                // false.
                return !typeCoercer.isEnabled();
            }
            case 2: {
                PermissionRequestState state = (PermissionRequestState) argument;
                Preconditions.requireNonNull(state);
                // Copy-with-change: every field is carried over from the input except requirement,
                // which is forced to NOT_REQUIRED whatever the input held. The input object is
                // only read, never written.
                RequirementStatus requirement = RequirementStatus.NOT_REQUIRED;
                Boolean requested = state.requested;
                Boolean allowed = state.allowed;
                Boolean denied = state.denied;
                Boolean blocked = state.blocked;
                Boolean acknowledged = state.acknowledged;
                PermissionSource source = state.source;
                boolean enabled = state.enabled;
                boolean loading = state.loading;
                Boolean dismissed = state.dismissed;
                boolean visible = state.visible;
                // The copy is built field by field. A field added to PermissionRequestState needs
                // a matching assignment here, or the copy keeps whatever the constructor gives it.
                PermissionRequestState copy = new PermissionRequestState(0);
                copy.requested = requested;
                copy.allowed = allowed;
                copy.denied = denied;
                copy.blocked = blocked;
                copy.acknowledged = acknowledged;
                copy.source = source;
                copy.enabled = enabled;
                copy.loading = loading;
                copy.requirement = requirement;
                copy.dismissed = dismissed;
                copy.visible = visible;
                // Volatile write placed after all field stores. Under the Java memory model those
                // stores cannot be moved past it, so the copy is fully populated before this point
                // is passed.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return copy;
            }
            case 3: {
                PermissionRequestState state = (PermissionRequestState) argument;
                Preconditions.requireNonNull(state);
                // Same copy pattern as the previous branch, but here acknowledged is forced to
                // true and requirement is carried over from the input instead of being reset.
                Boolean acknowledged = true;
                Boolean requested = state.requested;
                Boolean allowed = state.allowed;
                Boolean denied = state.denied;
                Boolean blocked = state.blocked;
                PermissionSource source = state.source;
                boolean enabled = state.enabled;
                boolean loading = state.loading;
                RequirementStatus requirement = state.requirement;
                Boolean dismissed = state.dismissed;
                boolean visible = state.visible;
                PermissionRequestState copy = new PermissionRequestState(0);
                copy.requested = requested;
                copy.allowed = allowed;
                copy.denied = denied;
                copy.blocked = blocked;
                copy.acknowledged = acknowledged;
                copy.source = source;
                copy.enabled = enabled;
                copy.loading = loading;
                copy.requirement = requirement;
                copy.dismissed = dismissed;
                copy.visible = visible;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return copy;
            }
            case 5:
            case 129: {
                // Identity with no check at all, so null passes through unchanged.
                return argument;
            }
            // Constant null for these ids; the argument is ignored, whatever its type.
            case 12:
            case 139:
            case 165: {
                return null;
            }
            // Constant false for every listed id, whatever the argument.
            case 13:
            case 15:
            case 46:
            case 47:
            case 50:
            case 51:
            case 166:
            case 168:
            case 169:
            case 171:
            case 172:
            case 175: {
                return false;
            }
            case 20: {
                JSONState state = (JSONState) argument;
                Preconditions.requireNonNull(state);
                // True when StateCheck.check rejects the state, the inverse of that check.
                return !StateCheck.check(state);
            }
            case 21: {
                Version version = (Version) argument;
                Preconditions.requireNonNull(version);
                // Returns url directly, even when a version string is present; case 75 instead
                // prefers version and only falls back to url.
                return version.url;
            }
            case 22: {
                Preconditions.requireNonNull(argument);
                // Key type tests: the argument must be non-null, then only its runtime class
                // decides, subclasses included.
                return argument instanceof HatchShoppingResultsKey;
            }
            case 23: {
                Preconditions.requireNonNull(argument);
                return argument instanceof HatchMediaViewerKey;
            }
            case 24: {
                SubscriptionBuilder builder = (SubscriptionBuilder) argument;
                Preconditions.requireNonNull(builder);
                // Registers a single topic taken from a separate topic table; the name depends on
                // that table's entry.
                builder.add(SubscriptionTopic.of(TopicStringTable.lookupString(53)));
                return Unit.INSTANCE;
            }
            case 32:
            case 81:
            case 128:
            case 162:
            case 215:
            case 217: {
                // Identity like cases 5 and 129, except that the non-null check runs first.
                Preconditions.requireNonNull(argument);
                return argument;
            }
            case 33: {
                TaskSnapshot session = (TaskSnapshot) argument;
                Preconditions.requireNonNull(session);
                TaskState task = session.task;
                // A missing task counts as not pending. With a null task the left side is null,
                // null != PENDING, and the result is true; only a present task whose status is
                // PENDING gives false.
                return (task != null ? task.status : null) != TaskStatus.PENDING;
            }
            case 34: {
                TaskSnapshot session = (TaskSnapshot) argument;
                Preconditions.requireNonNull(session);
                // Returns the snapshot's account id without looking at its task.
                return session.accountId;
            }
            case 37: {
                Preconditions.requireNonNull(argument);
                return argument instanceof HatchPurchasePaymentMethodsSheetKey;
            }
            case 39: {
                Preconditions.requireNonNull(argument);
                return argument instanceof ProductDetailsNavKey;
            }
            case 40: {
                ProductKey key = (ProductKey) argument;
                Preconditions.requireNonNull(key);
                ShoppingFormat format;
                // Only two key classes carry a format; any other ProductKey returns false before a
                // format is read.
                if (key instanceof HatchProductDetailsKey) {
                    format = ((HatchProductDetailsKey) key).format;
                } else {
                    if (!(key instanceof InstacartProductDetailsSheetKey)) {
                        return false;
                    }
                    format = ((InstacartProductDetailsSheetKey) key).format;
                }
                // True only for LIGHTBOX; a null or any other format gives false.
                return format == ShoppingFormat.LIGHTBOX;
            }
            // Constant true for every listed id, whatever the argument.
            case 48:
            case 56:
            case 84:
            case 91:
            case 135:
            case 138:
            case 142:
            case 144:
            case 164:
            case 170:
            case 177:
            case 190:
            case 229: {
                return true;
            }
            case 57: {
                VoiceOptionData data = (VoiceOptionData) argument;
                Preconditions.requireNonNull(data);
                // Returns option as stored; its value is not checked here.
                return data.option;
            }
            case 58: {
                HatchWidget widget = (HatchWidget) argument;
                Preconditions.requireNonNull(widget);
                // Conversion of the widget is left entirely to ChatMessageRenderer2.
                return ChatMessageRenderer2.toWidgetItem(widget);
            }
            case 62: {
                // Wi-Fi transport that is not metered and has been validated
                NetworkCapabilities capabilities = (NetworkCapabilities) argument;
                // Unlike most branches, a null argument is tolerated and gives false rather than
                // reaching a precondition. All three checks must pass for true.
                return capabilities != null && capabilities.hasTransport(1) && capabilities.hasCapability(11)
                        && capabilities.hasCapability(16);
            }
            case 67: {
                Nameable nameable = (Nameable) argument;
                Preconditions.requireNonNull(nameable);
                return nameable.getName();
            }
            case 75: {
                Version version = (Version) argument;
                Preconditions.requireNonNull(version);
                String value = version.version;
                if (value != null) {
                    // Prefers version and uses url only when version is null, so an empty version
                    // string is still returned in place of the url.
                    return value;
                }
                return version.url;
            }
            case 77: {
                FileViewerState state = (FileViewerState) argument;
                Preconditions.checkIndex(state, 0);
                // Builds a new state from the current one, passing the negation of its expanded
                // value as the third boolean; the other booleans are all false.
                return FileViewerState.create(null, state, null, null, 65455, false, false, !state.expanded, false,
                        false, false, false, false);
            }
            case 78:
            case 79: {
                FileViewerState state = (FileViewerState) argument;
                Preconditions.checkIndex(state, 0);
                // Ids 78 and 79 share this transform: 65532 as the fifth argument and only the
                // second boolean true. The next branch passes the same 65532 but sets only the
                // first boolean.
                return FileViewerState.create(null, state, null, null, 65532, false, true, false, false, false,
                        false, false, false);
            }
            case 80:
            case 82: {
                FileViewerState state = (FileViewerState) argument;
                Preconditions.checkIndex(state, 0);
                return FileViewerState.create(null, state, null, null, 65532, true, false, false, false, false,
                        false, false, false);
            }
            case 83: {
                FileViewerState state = (FileViewerState) argument;
                Preconditions.checkIndex(state, 0);
                // Differs from the transforms above in passing 65439 and setting only the fourth
                // boolean.
                return FileViewerState.create(null, state, null, null, 65439, false, false, false, true, false,
                        false, false, false);
            }
            case 85: {
                Preconditions.requireNonNull(argument);
                return argument instanceof HatchIdeaCardDetailSheetKey;
            }
            case 87: {
                // Fixed string result with the argument ignored; ids 137, 214 and 216 do the same
                // with other strings.
                return "library_artifact_row";
            }
            case 89: {
                FlowState flowState = (FlowState) argument;
                Preconditions.requireNonNull(flowState);
                return flowState.state;
            }
            case 93: {
                // Creates a new factory on every call; nothing is kept between invocations.
                return new NewInstanceFactory();
            }
            case 104: {
                MusicCueLyrics info = (MusicCueLyrics) argument;
                Preconditions.requireNonNull(info);
                // Both tests must hold: an argument without a device gives false before the
                // classifier is consulted.
                return info.hasDevice() && !MuseGadgetClassifier.isKnownCoopDevice(info);
            }
            case 106: {
                SubscriptionBuilder builder = (SubscriptionBuilder) argument;
                Preconditions.requireNonNull(builder);
                // Adds two topics whose names come from adjacent entries of the string table, in
                // that order.
                builder.add(SubscriptionTopic.of(StringTable.lookupString(209)));
                builder.add(SubscriptionTopic.of(StringTable.lookupString(210)));
                return Unit.INSTANCE;
            }
            case 107: {
                BrowserTaskPresentation presentation = (BrowserTaskPresentation) argument;
                Preconditions.requireNonNull(presentation);
                return presentation.content;
            }
            case 108: {
                return ResourceStringTable.lookupString(47);
            }
            case 109: {
                DigestHolder2 holder = (DigestHolder2) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 121: {
                TextHolder2 holder = (TextHolder2) argument;
                Preconditions.requireNonNull(holder);
                return holder.text;
            }
            case 125: {
                ControllerHolder controllerHolder = (ControllerHolder) argument;
                Preconditions.requireNonNull(controllerHolder);
                ActionTarget target = controllerHolder.holder.current();
                // Dispatches only when the holder's current target is an ActionHandler5. For any
                // other target, or none, nothing is sent, and Unit is returned either way.
                if (target instanceof ActionHandler5) {
                    ActionHandler5 handler = (ActionHandler5) target;
                    if (handler != null) {
                        handler.dispatch(new SessionAction(686));
                    }
                }
                return Unit.INSTANCE;
            }
            case 127: {
                Preconditions.requireNonNull(argument);
                return argument;
            }
            case 131: {
                MediaHolder2 holder = (MediaHolder2) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 132: {
                AccessibleObject accessor = (AccessibleObject) argument;
                // There is no null check here, so a null argument throws NullPointerException at
                // this call. The accessibility change stays on the passed object after the call
                // returns.
                accessor.setAccessible(true);
                return Unit.INSTANCE;
            }
            case 136: {
                ThumbHolder holder = (ThumbHolder) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 137: {
                return "carousel_editor_tool";
            }
            case 143: {
                // Casts and reads the field with no null check; true only when the sticker type is
                // FILLABLE.
                return ((Interactive) argument).type == StickerType.FILLABLE;
            }
            case 147: {
                // SQL selection with two placeholders that the caller must bind in order. The
                // first is compared to pending_media_id. The second is searched for inside
                // draft_items, where instr returns 0 when absent, so a match on either side
                // selects the row.
                return "pending_media_id = ? OR instr(draft_items, ?) > 0";
            }
            case 148:
            case 189:
            case 195:
            case 203: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Reads one child field of the tree and turns the read value into a boolean
                // through BoolConverter; four ids share this exact lookup.
                return BoolConverter.convert(ModelFieldReader5.read(treeNode.withFieldAt(-1416122105)));
            }
            case 149: {
                ValueHolder3 holder = (ValueHolder3) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 152:
            case 192:
            case 201: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Parses a duration from one child field and formats it; ids 152, 192 and 201
                // share this.
                return DurationFormatter2.format(DurationParser.parse(treeNode.withFieldAt(1682915761)));
            }
            case 167: {
                PageKey3 pageKey = (PageKey3) argument;
                Preconditions.requireNonNull(pageKey);
                return pageKey.flag;
            }
            case 174: {
                LocationThirdPartySharingUrlResponse response = (LocationThirdPartySharingUrlResponse) argument;
                Preconditions.requireNonNull(response);
                return response.getUrl();
            }
            case 178: {
                ItemHolder4 holder = (ItemHolder4) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 179: {
                Preconditions.requireNonNull(argument);
                return argument instanceof ShoppingKey;
            }
            case 180:
            case 188: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Normalizes the child to GraphQLData, trying in this order: it already is
                // GraphQLData; a ConvertibleTreeNode is converted; a TypeModel is wrapped;
                // anything else goes through convertModel. If convertModel does not yield
                // GraphQLData, an IllegalArgumentException is thrown. The same field id and tag
                // string go to every converter.
                TreeNode child = treeNode.withFieldAt(1339160706);
                Preconditions.requireNonNull(child);
                GraphQLData data;
                if (!(child instanceof GraphQLData)) {
                    if (child instanceof ConvertibleTreeNode) {
                        data = ((ConvertibleTreeNode) child).toGraphQLData(1339160706, "itas-android");
                    } else if (!(child instanceof TypeModel)) {
                        TreeNode converted = child.convertModel("itas-android", 1339160706);
                        if (!(converted instanceof GraphQLData) || (data = (GraphQLData) converted) == null) {
                            throw new IllegalArgumentException("Unsupported model type");
                        }
                    } else {
                        TypeModel typeModel = (TypeModel) child;
                        child = new TypeModelGraphQLData(typeModel);
                        data = (GraphQLData) child;
                    }
                } else {
                    data = (GraphQLData) child;
                }
                Preconditions.requireNonNull(data);
                // Reads the media child of the normalized data; it must be present for the type
                // lookup below.
                TreeNode media = data.withField(1242627713);
                Preconditions.requireNonNullResult(media);
                ProductType type = ProductType.DIRECT_AUDIO;
                // Maps the stored type string to a ProductType and tests it against
                // PENDING_CAROUSEL_ITEM; any other mapped type gives false.
                return ProductType.fromValue(media.getStringObject(1014577290)) == ProductType.PENDING_CAROUSEL_ITEM;
            }
            case 181: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Same read-then-validate shape as the other single-field branches, each with its
                // own reader, validator and field id; reader and validator must stay paired.
                return ModelValidator4.validate(ModelFieldReader4.read(treeNode.withFieldAt(-2012737717)));
            }
            case 182:
            case 186:
            case 204:
            case 205:
            case 206:
            case 207:
            case 220: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Seven ids share this read-then-validate step on the same field.
                return ModelValidator7.validate(ModelFieldReader6.read(treeNode.withFieldAt(-623482912)));
            }
            case 183: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                return ModelValidator3.validate(ModelFieldReader2.read(treeNode.withFieldAt(1388899516)));
            }
            case 184: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                return ModelValidator9.validate(ModelFieldReader8.read(treeNode.withFieldAt(1530349877)));
            }
            case 187: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Unlike its neighbours, this branch converts the field through
                // GraphQLModelConverter rather than a field reader before validating.
                return ModelValidator5.validate(GraphQLModelConverter.toModel(treeNode.withFieldAt(2049974565)));
            }
            case 191:
            case 193:
            case 199: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Same four-way normalization as ids 180 and 188, applied to a different field id.
                TreeNode child = treeNode.withFieldAt(-2139765864);
                Preconditions.requireNonNull(child);
                GraphQLData data;
                if (!(child instanceof GraphQLData)) {
                    if (child instanceof ConvertibleTreeNode) {
                        data = ((ConvertibleTreeNode) child).toGraphQLData(-2139765864, "itas-android");
                    } else if (!(child instanceof TypeModel)) {
                        TreeNode converted = child.convertModel("itas-android", -2139765864);
                        if (!(converted instanceof GraphQLData) || (data = (GraphQLData) converted) == null) {
                            throw new IllegalArgumentException("Unsupported model type");
                        }
                    } else {
                        TypeModel typeModel = (TypeModel) child;
                        child = new TypeModelGraphQLData(typeModel);
                        data = (GraphQLData) child;
                    }
                } else {
                    data = (GraphQLData) child;
                }
                Preconditions.requireNonNull(data);
                GraphQLData nested = data.withField(-572174198);
                Preconditions.requireNonNullResult(nested);
                Evaluator3 evaluator = Evaluator3.INSTANCE;
                // The context is built with the same field id used for the nested read just above.
                ComponentContext3 context = new ComponentContext3(evaluator, -572174198, "itas-android");
                ModelBase wrapper = new ModelWrapperImpl8(context, nested);
                TreeNode node = wrapper.node;
                Class wrapperClass = wrapper.getClass();
                // Child wrappers are cached on the node; the sentinel marks a child known to be absent
                Object cached = node.getObjectOfType(1901043637, wrapperClass);
                ModelWrapperImpl7 created = null;
                if (cached != null) {
                    if (cached == NullSentinel.VALUE) {
                        cached = null;
                    }
                } else {
                    // On a cache miss the wrapper is built only if the child node exists. The
                    // outcome is stored against the same class and field id, so later calls on
                    // this node check that entry first.
                    TreeNode childNode = node.getNodeObject(1901043637);
                    if (childNode != null) {
                        created = new ModelWrapperImpl7(null, childNode);
                    }
                    cached = created;
                    node.storeValue(wrapperClass, created, 1901043637);
                }
                ModelBase linkModel = (ModelBase) cached;
                boolean blank;
                if (linkModel != null) {
                    // True only for a present, non-blank string. A missing link, a missing string,
                    // or a string that StringChecks.isBlank accepts all give false.
                    String value = linkModel.node.getStringObject(3373707);
                    if (value != null) {
                        blank = StringChecks.isBlank(value);
                    } else {
                        blank = true;
                    }
                } else {
                    blank = true;
                }
                return !blank;
            }
            case 194:
            case 198: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Same normalization again, for yet another field id.
                TreeNode child = treeNode.withFieldAt(1895882230);
                Preconditions.requireNonNull(child);
                GraphQLData data;
                if (!(child instanceof GraphQLData)) {
                    if (child instanceof ConvertibleTreeNode) {
                        data = ((ConvertibleTreeNode) child).toGraphQLData(1895882230, "itas-android");
                    } else if (!(child instanceof TypeModel)) {
                        TreeNode converted = child.convertModel("itas-android", 1895882230);
                        if (!(converted instanceof GraphQLData) || (data = (GraphQLData) converted) == null) {
                            throw new IllegalArgumentException("Unsupported model type");
                        }
                    } else {
                        TypeModel typeModel = (TypeModel) child;
                        child = new TypeModelGraphQLData(typeModel);
                        data = (GraphQLData) child;
                    }
                } else {
                    data = (GraphQLData) child;
                }
                Preconditions.requireNonNull(data);
                GraphQLData nested = data.withField(-228950397);
                Preconditions.requireNonNullResult(nested);
                Evaluator3 evaluator = Evaluator3.INSTANCE;
                ComponentContext3 context = new ComponentContext3(evaluator, -228950397, "itas-android");
                ModelBase wrapper = new ModelWrapperImpl9(context, nested);
                TreeNode node = wrapper.node;
                Class wrapperClass = wrapper.getClass();
                // Child wrappers are cached on the node; the sentinel marks a child known to be absent
                Object cached = node.getObjectOfType(-343458613, wrapperClass);
                // Walks three cached links in turn, writer, reader and leaf, each with the same
                // cache-or-build step; the first missing link returns false.
                ItasAndroidWriter writer = null;
                if (cached != null) {
                    if (cached == NullSentinel.VALUE) {
                        cached = null;
                    }
                } else {
                    TreeNode childNode = node.getNodeObject(-343458613);
                    if (childNode != null) {
                        writer = new ItasAndroidWriter(null, childNode);
                    }
                    cached = writer;
                    node.storeValue(wrapperClass, writer, -343458613);
                }
                ModelBase writerModel = (ModelBase) cached;
                if (writerModel == null) {
                    return false;
                }
                TreeNode writerNode = writerModel.node;
                Class writerClass = writerModel.getClass();
                Object cachedReader = writerNode.getObjectOfType(319613552, writerClass);
                ItasAndroidReader reader = null;
                if (cachedReader != null) {
                    if (cachedReader == NullSentinel.VALUE) {
                        cachedReader = null;
                    }
                } else {
                    TreeNode readerChild = writerNode.getNodeObject(319613552);
                    if (readerChild != null) {
                        reader = new ItasAndroidReader(null, readerChild);
                    }
                    cachedReader = reader;
                    writerNode.storeValue(writerClass, reader, 319613552);
                }
                ModelBase readerModel = (ModelBase) cachedReader;
                if (readerModel == null) {
                    return false;
                }
                TreeNode readerNode = readerModel.node;
                Class readerClass = readerModel.getClass();
                Object cachedLeaf = readerNode.getObjectOfType(1923742710, readerClass);
                // On a cache hit the leaf counts as present unless the sentinel is stored, so no
                // wrapper is needed.
                if (cachedLeaf != null) {
                    return cachedLeaf != NullSentinel.VALUE;
                }
                Object leaf = null;
                TreeNode leafNode = readerNode.getNodeObject(1923742710);
                if (leafNode != null) {
                    // The leaf wrapper is built only so it can be cached; the result depends only
                    // on whether the leaf node exists.
                    leaf = new ModelWrapperImpl(null, leafNode);
                }
                readerNode.storeValue(readerClass, leaf, 1923742710);
                return leaf != null;
            }
            case 200: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Same read-then-validate shape with its own reader, validator and field id.
                return ModelValidator.validate(ModelFieldReader3.read(treeNode.withFieldAt(1776499447)));
            }
            case 202:
            case 208:
            case 209:
            case 211: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                TreeNode child = treeNode.withFieldAt(-1396619107);
                Preconditions.requireNonNull(child);
                GraphQLData data;
                if (!(child instanceof GraphQLData)) {
                    if (child instanceof ConvertibleTreeNode) {
                        data = ((ConvertibleTreeNode) child).toGraphQLData(-1396619107, "itas-android");
                    } else if (!(child instanceof TypeModel)) {
                        TreeNode converted = child.convertModel("itas-android", -1396619107);
                        if (!(converted instanceof GraphQLData) || (data = (GraphQLData) converted) == null) {
                            throw new IllegalArgumentException("Unsupported model type");
                        }
                    } else {
                        TypeModel typeModel = (TypeModel) child;
                        child = new TypeModelGraphQLData(typeModel);
                        data = (GraphQLData) child;
                    }
                } else {
                    data = (GraphQLData) child;
                }
                Preconditions.requireNonNull(data);
                GraphQLData nested = data.withField(-1277982852);
                Preconditions.requireNonNullResult(nested);
                Evaluator3 evaluator = Evaluator3.INSTANCE;
                ComponentContext3 context = new ComponentContext3(evaluator, -1277982852, "itas-android");
                ModelBase wrapper = new ModelWrapperImpl5(context, nested);
                TreeNode node = wrapper.node;
                Class wrapperClass = wrapper.getClass();
                // Child wrappers are cached on the node; the sentinel marks a child known to be absent
                Object cached = node.getObjectOfType(-1442491099, wrapperClass);
                ModelWrapperImpl6 created = null;
                if (cached != null) {
                    if (cached == NullSentinel.VALUE) {
                        cached = null;
                    }
                } else {
                    TreeNode childNode = node.getNodeObject(-1442491099);
                    if (childNode != null) {
                        created = new ModelWrapperImpl6(null, childNode);
                    }
                    cached = created;
                    node.storeValue(wrapperClass, created, -1442491099);
                }
                ModelBase viewerModel = (ModelBase) cached;
                if (viewerModel != null) {
                    // Presence test only: an empty string still counts as present and gives true.
                    return viewerModel.node.getStringObject(-1383249261) != null;
                }
                return false;
            }
            case 210:
            case 212: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                // Ids 210 and 212 share this read-then-validate pair.
                return ModelValidator6.validate(ModelFieldReader9.read(treeNode.withFieldAt(-2117901081)));
            }
            case 213: {
                TileHolder holder = (TileHolder) argument;
                Preconditions.requireNonNull(holder);
                return holder.value;
            }
            case 214: {
                return "module_row_tile";
            }
            case 216: {
                return "module_tile";
            }
            case 219: {
                TreeNode treeNode = (TreeNode) argument;
                Preconditions.requireNonNull(treeNode);
                return ModelValidator8.validate(ModelFieldReader7.read(treeNode.withFieldAt(-1650448775)));
            }
            case 221:
            case 222:
            case 223:
            case 224: {
                ModelBase model = (ModelBase) argument;
                // The one tree branch that accepts null: a null model yields SponsorType.UNKNOWN
                // rather than failing.
                if (model != null) {
                    TreeNode field = model.node.withFieldAt(504942275);
                    return ColorResolver3.resolve(new ModelSource(field));
                }
                return SponsorType.UNKNOWN;
            }
            case 225: {
                ReelAdsFilter filter = (ReelAdsFilter) argument;
                Preconditions.requireNonNull(filter);
                return filter.adsContext;
            }
            case 227: {
                BlockResult result = (BlockResult) argument;
                Preconditions.requireNonNull(result);
                BlockContent content = result.state;
                // Only poll-section content carries a poll id; any other content, and null
                // content, returns null.
                if (content instanceof BcnSlideMessagePollSectionContent) {
                    return ((BcnSlideMessagePollSectionContent) content).pollId;
                }
                return null;
            }
            default: {
                // Catch-all for every id not listed above, such as 4 or 6; the argument is ignored
                // and Unit is returned.
                return Unit.INSTANCE;
            }
        }
    }
}
