/*
 * Implements a one-argument Kotlin function whose behavior is picked by the int id fixed at
 * construction; invoke branches on id and casts the argument to the type that case expects. Cases
 * cover formatting a map entry, opening or canonicalizing a file, decoding a JSON flag map,
 * unwrapping a Context, reading a media item's section, reading MobileConfigProvider flags,
 * logging a failure, matching enum names, and string and enum helpers. Any Throwable raised
 * inside, including checked IOExceptions from the file cases, escapes unchanged through
 * sneakyThrow, so invoke needs no throws clause. Ids with no explicit branch fall to
 * LegacyParser.parse.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Holds several small one-argument functions and runs the one selected by id.
public final class MultiCaseFunction extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke and stays fixed for the object's life.
     */
    public final int id;

    @NeverInline
    public MultiCaseFunction(int i) {
        // Passes 1 to LambdaBase, the number of arguments invoke takes.
        super(1);
        this.id = i;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) th;
    }

    /**
     * Shared by ids 7 to 10: casts the argument to ExperimentParam and returns the Boolean from
     * the MobileConfigProvider instance.
     */
    public static Boolean lookupFlag(Object obj) {
        ExperimentParam it = (ExperimentParam) obj;
        Preconditions.requireNonNull(it);
        return MobileConfigProvider.getInstance().isEnabled(it);
    }

    // Decodes the string as a map of int keys to boolean values.
    public static Object resolveFlagMap(Object obj) {
        String it = (String) obj;
        Preconditions.requireNonNull(it);
        JsonSerializer2 jsonSerializer2 = JsonSerializer2.DEFAULT;
        JsonConfig config = jsonSerializer2.config;
        MapType superMap = ReflectionHelper.typeOfClassNullable(Integer.TYPE);
        Integer num = Constants2.defaultValue;
        // The key type comes from typeOfClassNullable(Integer.TYPE) and the value type from
        // typeOfClass(Boolean.class); the map type becomes a serializer under the default
        // JsonSerializer2 config, which decodes the string.
        return jsonSerializer2.decode(it, ClassNames2.forType(ReflectionHelper.mapTypeOf(new TypeArgument(num, superMap), new TypeArgument(num, ReflectionHelper.typeOfClass(Boolean.class))), config));
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            int i = this.id;
            if (i == 0) {
                Map.Entry entry = (Map.Entry) p0;
                Preconditions.requireNonNull(entry);
                Object key = entry.getKey();
                Preconditions.checkNotNullValue(key);
                Object value = entry.getValue();
                Preconditions.checkNotNullValue(value);
                // Id 0 joins "id=", the key, ", " and the value through
                // CollectionUtils4.startString and InlineHelpers.appendAndBuild; a null key or
                // value fails the checks above.
                return InlineHelpers.appendAndBuild(value, ", ", CollectionUtils4.startString(key, "id="));
            } else if (i == 1) {
                File file = (File) p0;
                Preconditions.requireNonNull(file);
                // Id 1 opens a FileOutputStream, which truncates an existing file; the caller owns
                // the stream and must close it, and a FileNotFoundException escapes through
                // sneakyThrow.
                return new FileOutputStream(file);
            } else if (i == 2) {
                File file2 = (File) p0;
                // Id 2 rejects a null file itself rather than through Preconditions; an
                // IOException from getCanonicalPath escapes through sneakyThrow.
                if (file2 != null) {
                    String canonicalPath = file2.getCanonicalPath();
                    Preconditions.checkNotNullValue(canonicalPath);
                    String it = canonicalPath;
                    return it;
                }
                throw CollectionUtils4.newIllegalState("Required value was null.");
            } else if (i == 3) {
                // Ids 3 and 4 both decode the argument string with resolveFlagMap.
                return resolveFlagMap(p0);
            } else {
                if (i == 4) {
                    return resolveFlagMap(p0);
                }
                if (i == 5) {
                    Context context = (Context) p0;
                    Preconditions.requireNonNull(context);
                    // Returns the wrapped base context, if there is a different one.
                    if (context instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) context).getBaseContext();
                        // A null base or a wrapper returning itself yields null, as does any
                        // non-wrapper; only one level is unwrapped per call.
                        if (baseContext != null && baseContext != context) {
                            return baseContext;
                        }
                    }
                    return null;
                } else if (i == 6) {
                    MediaItem12 mediaItem = (MediaItem12) p0;
                    Preconditions.requireNonNull(mediaItem);
                    // Id 6 gives the section's string form, or null when the item's details carry
                    // no section.
                    SectionInfo section = mediaItem.details.section;
                    if (section != null) {
                        return section.toString();
                    }
                    return null;
                } else if (i == 7) {
                    // Ids 7 through 10 all go to lookupFlag and return a Boolean.
                    return lookupFlag(p0);
                } else {
                    if (i == 8) {
                        return lookupFlag(p0);
                    }
                    if (i == 9) {
                        return lookupFlag(p0);
                    }
                    if (i == 10) {
                        return lookupFlag(p0);
                    }
                    if (i != 11) {
                        if (i == 12) {
                            Throwable th = (Throwable) p0;
                            // Id 12 checks the throwable, logs it to ConfigManager.INSTANCE under
                            // the fixed event name and code, then returns Unit.
                            Preconditions.checkIndex(th, 0);
                            Throwable it2 = th;
                            ModelHelpers.logError(ConfigManager.INSTANCE, "qs_v1_canonical_deferred_build_failed", it2, 817903741);
                            return Unit.INSTANCE;
                        }
                        // Ids 15 to 22 are paired: 15 and 21 split a string, 16 and 22 look the
                        // value up in EnumLookup.valueMap, and 17 to 20 all return toString of a
                        // non-null argument.
                        switch (i) {
                            case 15:
                            case 21:
                                return StringSplitter.split((String) p0);
                            case 16:
                            case 22:
                                Object obj = EnumLookup.valueMap.get(p0);
                                // A value missing from the map gives EnumLookup.UNRECOGNIZED
                                // rather than null, so this case never returns null.
                                return obj == null ? EnumLookup.UNRECOGNIZED : obj;
                            case 17:
                                Preconditions.requireNonNull(p0);
                                return p0.toString();
                            case 18:
                                Preconditions.requireNonNull(p0);
                                return p0.toString();
                            case 19:
                                Preconditions.requireNonNull(p0);
                                return p0.toString();
                            case 20:
                                Preconditions.requireNonNull(p0);
                                return p0.toString();
                            default:
                                // Id 25 reads SessionHolder37.getValue; any other id reaching
                                // here, such as 13, 14, 23 or 24, casts the argument to String for
                                // LegacyParser.parse, so a non-String fails the cast.
                                if (i == 25) {
                                    SessionHolder37 it7 = (SessionHolder37) p0;
                                    Preconditions.requireNonNull(it7);
                                    return it7.getValue();
                                }
                                return LegacyParser.parse((String) p0);
                        }
                    } else {
                        // Finds the constant whose name equals the argument.
                        Preconditions.requireNonNull(p0);
                        InteractionType3[] values = InteractionType3.values();
                        int length = values.length;
                        // Id 11 scans InteractionType3 constants in declaration order and returns
                        // the first exact, case-sensitive name match, or null when none matches.
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                return null;
                            }
                            InteractionType3 e = values[i2];
                            if (e.name().equals(p0)) {
                                return e;
                            }
                            i2++;
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            // Rethrows every failure unchanged, including a ClassCastException from a wrong
            // argument type; nothing is wrapped or swallowed.
            throw sneakyThrow(th2);
        }
    }
}
