/*
 * Returns a value picked by an integer kind, all through one switch in invoke. Kinds 41 and 45
 * build enum serializers from the named enum's values, and kinds 44 and 55 return cached
 * serializers. Other kinds from 42 to 58 only pick a serializer, which is wrapped in a
 * SerializerWrapper after the switch. The remaining cases return environment or config objects, a
 * mobile-config long, the current time, constants, a new reel config, or the string values of a
 * class's public static fields. Kinds 65, 68 and 69 throw, and unlisted kinds other than 7 yield
 * Unit.
 */
package app.ui;

import com.brirenex.graphql.instagram.calls.FXWaffleFoaToWaLinkedFeature;
import com.dalnera.creation.cloud.compositions.debug.intf.CloudDraftAccessState;
import com.dalnera.creation.cloud.compositions.debug.intf.CloudDraftDiagnosticEventType;
import com.dalnera.model.reels.ReelViewerConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider extends LambdaBase implements Function0 {
    public final int kind;

    public ConstantProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Passes a new provider to LazyFactory.create instead of invoking it here.
     */
    public static LazyValue3 createProvider(int kind) {
        return LazyFactory.create(new ConstantProvider(kind));
    }

    /**
     * Registers the new provider and returns that same instance, so the caller holds a reference
     * to what was registered.
     */
    public static ConstantProvider createAndRegister(CallbackRegistry registry, int kind) {
        ConstantProvider provider = new ConstantProvider(kind);
        registry.register(provider);
        return provider;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            ValueSerializer serializer;
            // Cases that only set serializer break out to the shared wrap at the end; every other
            // case returns or throws directly.
            switch (kind) {
                case 41:
                    return EnumSerializerFactory.create("com.dalnera.creation.cloud.compositions.debug.intf.CloudDraftAccessState",
                            CloudDraftAccessState.values());
                case 42:
                case 43:
                case 47:
                case 50:
                    // Four kinds share the string serializer.
                    serializer = StringSerializer3.instance;
                    break;
                case 44:
                    return CloudDraftDiagnosticEventType.cachedSerializer.getValue();
                case 45:
                    return EnumSerializerFactory.create("com.dalnera.creation.cloud.compositions.debug.intf.CloudDraftDiagnosticEventType",
                            CloudDraftDiagnosticEventType.values());
                case 46:
                    serializer = DraftKeySerializer.A00;
                    break;
                case 48:
                case 49:
                case 51:
                case 52:
                case 53:
                case 56:
                case 58:
                    // Seven kinds share this serializer.
                    serializer = DraftValueSerializer.A00;
                    break;
                case 54:
                    serializer = DraftMetaSerializer.A00;
                    break;
                case 55:
                    return CloudDraftAccessState.cachedSerializer.getValue();
                case 57:
                    serializer = DraftStateSerializer.A00;
                    break;
                case 60:
                    return Environment2.get();
                case 61:
                    return ConfigProvider.get();
                case 62:
                    // Reads a long from the mobile config under this fixed key.
                    return CollectionUtils4.getLong(MobileConfigProvider.get(), 2324162925926840269L);
                case 63:
                    {
                        // Collects the values of all public static String fields
                        Field[] fields = FXWaffleFoaToWaLinkedFeature.class.getFields();
                        Preconditions.requireNotNullValue(fields);
                        ArrayList list = CollectionUtils4.createList();
                        for (Field field : fields) {
                            // getFields already limits the search to public fields, inherited ones
                            // included; this keeps only the static fields whose declared type is
                            // exactly String.
                            if (Modifier.isStatic(field.getModifiers()) && String.class.equals(field.getType())) {
                                list.add(field);
                            }
                        }
                        AbstractCollection collection = CollectionUtils4.createList();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // get(null) reads a static field without an instance; an
                            // IllegalAccessException from it reaches the outer catch.
                            Object o = ((Field) iterator.next()).get(null);
                            // Fields that hold null are skipped, so the array can be shorter than
                            // the number of matching fields.
                            if (o instanceof String && o != null) {
                                collection.add(o);
                            }
                        }
                        // With an empty array argument, toArray allocates a String array of the
                        // exact size.
                        return ListUtils4.toList(collection).toArray(new String[0]);
                    }
                case 64:
                    return System.currentTimeMillis();
                case 65:
                    // These three kinds have no default value and throw, telling the caller to
                    // wrap the content in the theme provider.
                    throw CollectionUtils4.unsupported("LithoIgdsColors not provided! Wrap with LithoIgdsThemeProvider.");
                case 66:
                    return CoreUtils.oneFloat();
                case 67:
                    return false;
                case 68:
                    throw CollectionUtils4.unsupported("LithoIgdsShapes not provided! Wrap with LithoIgdsThemeProvider.");
                case 69:
                    throw CollectionUtils4.unsupported("LithoIgdsTypography not provided! Wrap with LithoIgdsThemeProvider.");
                case 70:
                    {
                        ReelViewerConfigBuilder builder = new ReelViewerConfigBuilder();
                        return new ReelViewerConfig(builder);
                    }
                // Kind 7 resolves the default theme key; any other unmatched kind, such as 59 or
                // anything below 41, returns Unit.
                default:
                    if (kind != 7) {
                        return Unit.INSTANCE;
                    }
                    return ViewUtils.resolve(ThemeKeys.DEFAULT);
            }
            // Reached only from the cases that set serializer.
            return new SerializerWrapper(serializer);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets call sites write throw rethrow(...), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
