/*
 * Collects MoQ parameters and extensions that native code adds one call at a time, then exposes
 * them as lists. Parameters go to one of two sections chosen by an int. Extensions go to one of
 * four lists chosen by two flags: extension or track property, and mutable or immutable. Each add
 * method checks its input and appends only when every check passes, so a rejected call leaves the
 * lists unchanged. The readers pass the lists through CollectionUtils3.toList, and extensions and
 * track properties are each paired into a MoqExtensions.
 */
package com.brirenex.tigon.moq;

import X.StringTable;
import X.CoroutineUtils;
import X.ExceptionBuilder;
import X.Preconditions;
import X.CollectionUtils3;
import X.SubscriptionFilterType;
import X.AuthorizationTokenValue;
import X.SequenceLocation;
import X.MoqExtensions;
import X.NativeRequestMapper;
import X.ParameterUtils;
import X.BytesExtension;
import X.IntegerExtension;
import X.BytesParameter;
import X.AuthorizationTokenParameter;
import X.LargestObjectParameter;
import X.SubscriptionFilterParameter;
import X.IntegerParameter;
import X.SubscriptionFilter;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class NativeMoqMetadata {
    /**
     * These section numbers match what parameterList accepts: 0 selects parameters and 1 selects
     * requestSpecificParameters.
     */
    @Deprecated
    public static final int PARAMETER_SECTION = 0;
    @Deprecated
    public static final int REQUEST_SPECIFIC_PARAMETER_SECTION = 1;
    /**
     * These lists grow only through the add methods, and any add whose check fails throws before
     * its append.
     */
    public final List parameters = CoroutineUtils.newList();
    public final List requestSpecificParameters = CoroutineUtils.newList();
    public final List mutableExtensions = CoroutineUtils.newList();
    public final List immutableExtensions = CoroutineUtils.newList();
    public final List mutableTrackProperties = CoroutineUtils.newList();
    public final List immutableTrackProperties = CoroutineUtils.newList();

    /**
     * Any section other than 0 or 1 throws IllegalArgumentException. The add methods call this
     * before their key checks, so a bad section is reported first.
     */
    private final List parameterList(int section) {
        if (section == 0) {
            return this.parameters;
        }
        if (section == 1) {
            return this.requestSpecificParameters;
        }
        throw ExceptionBuilder.illegalArgumentWithValue("Unknown native MoQ parameter section: ", section);
    }

    /**
     * Example: trackProperties true with immutable false selects mutableTrackProperties.
     */
    private final List extensionList(boolean trackProperties, boolean immutable) {
        if (trackProperties) {
            if (immutable) {
                return this.immutableTrackProperties;
            }
            return this.mutableTrackProperties;
        } else if (immutable) {
            return this.immutableExtensions;
        } else {
            return this.mutableExtensions;
        }
    }

    /**
     * Finds the filter type whose value equals filterTypeValue, and throws NoSuchElementException
     * if none matches. A startGroup of -1 means there is no start position, and startObject is
     * then ignored.
     */
    public final void addSubscriptionFilter(int section, long key, int filterTypeValue, long startGroup, long startObject, long endGroup) {
        List parameterList = parameterList(section);
        for (SubscriptionFilterType filterType : (Iterable<SubscriptionFilterType>) SubscriptionFilterType.entries) {
            if (filterType.value == filterTypeValue) {
                SequenceLocation start;
                if (startGroup == -1L) {
                    start = null;
                } else {
                    start = new SequenceLocation(startGroup, startObject);
                }
                Long end = NativeRequestMapper.toNullableLong(endGroup);
                SubscriptionFilter filter = new SubscriptionFilter();
                filter.filterType = filterType;
                filter.start = start;
                filter.endGroup = end;
                Set knownKeys = ParameterUtils.knownKeys;
                if (end != null) {
                    ParameterUtils.checkVarint(end.longValue(), "endGroup");
                }
                // Ordinal 2 is ABSOLUTE_START, ordinal 3 is ABSOLUTE_RANGE
                int ordinal = filterType.ordinal();
                // For types other than ABSOLUTE_START and ABSOLUTE_RANGE, both start and endGroup
                // must be absent. ABSOLUTE_START needs a start and no end. ABSOLUTE_RANGE needs
                // both, with endGroup no earlier than the start group. Example: start (5, 0) with
                // endGroup 3 is rejected, while endGroup 5 is accepted.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (start != null) {
                            throw CoroutineUtils.illegalArgument("start is only valid for an absolute subscription");
                        }
                        if (end != null) {
                            throw CoroutineUtils.illegalArgument("endGroup is only valid for ABSOLUTE_RANGE");
                        }
                    } else {
                        if (start == null) {
                            throw CoroutineUtils.illegalArgument("start is required for ABSOLUTE_RANGE");
                        }
                        if (end == null) {
                            throw CoroutineUtils.illegalArgument("endGroup is required for ABSOLUTE_RANGE");
                        }
                        if (end.longValue() < start.group) {
                            throw CoroutineUtils.illegalArgument("endGroup must not precede start group");
                        }
                    }
                } else {
                    if (start == null) {
                        throw CoroutineUtils.illegalArgument("start is required for ABSOLUTE_START");
                    }
                    if (end != null) {
                        throw CoroutineUtils.illegalArgument("endGroup is only valid for ABSOLUTE_RANGE");
                    }
                }
                SubscriptionFilterParameter parameter = new SubscriptionFilterParameter();
                parameter.key = key;
                parameter.filter = filter;
                // The key is checked only after the filter is built and validated, so when both
                // the key and the filter are bad, the filter error is the one reported.
                if (key != 33L) {
                    throw CoroutineUtils.illegalArgument("subscription filter key must be SUBSCRIPTION_FILTER");
                }
                parameterList.add(parameter);
                return;
            }
        }
        String message = StringTable.get(0);
        throw new NoSuchElementException(message);
    }

    public final void addBytesParameter(int section, long key, byte[] value) {
        Preconditions.checkBytesNotNull(value);
        List parameterList = parameterList(section);
        BytesParameter parameter = new BytesParameter();
        parameter.key = key;
        // The copy keeps later changes to the caller's array from reaching the stored parameter.
        byte[] copy = Arrays.copyOf(value, value.length);
        Preconditions.checkResultNotNull(copy);
        parameter.value = copy;
        long parameterKey = parameter.key;
        ParameterUtils.checkVarint(parameterKey, "parameter key");
        // Key 52 always carries bytes; otherwise only odd keys outside the reserved set do
        if (parameterKey != 52L && (parameterKey % 2L != 1L || ParameterUtils.reservedKeys.contains(parameterKey))) {
            throw CoroutineUtils.illegalArgument("parameter key does not carry a byte-string value");
        }
        parameterList.add(parameter);
    }

    /**
     * Appends with no check made in this method, unlike the other add methods.
     */
    public final void addIntegerParameter(int section, long key, long value) {
        parameterList(section).add(new IntegerParameter(key, value));
    }

    public final void addAuthorizationToken(int section, long key, long tokenType, byte[] tokenValue, long alias) {
        Preconditions.checkParameterNotNull(tokenValue);
        List parameterList = parameterList(section);
        // tokenValue goes to the constructor without a copy being made here, unlike in the byte
        // parameter and byte extension methods.
        AuthorizationTokenValue token = new AuthorizationTokenValue(NativeRequestMapper.toNullableLong(alias), tokenValue, tokenType);
        AuthorizationTokenParameter parameter = new AuthorizationTokenParameter();
        parameter.key = key;
        parameter.token = token;
        // Key 3 is the only key accepted for an authorization token.
        if (key != 3L) {
            throw CoroutineUtils.illegalArgument("authorization token key must be AUTHORIZATION_TOKEN");
        }
        parameterList.add(parameter);
    }

    public final void addLargestObject(int section, long key, long group, long object) {
        SequenceLocation location;
        List parameterList = parameterList(section);
        // A group of -1 means there is no largest object, so location stays null and object is
        // ignored; any other group is paired with object. The key must be 9.
        if (group == -1) {
            location = null;
        } else {
            location = new SequenceLocation(group, object);
        }
        LargestObjectParameter parameter = new LargestObjectParameter();
        parameter.key = key;
        parameter.location = location;
        if (key != 9L) {
            throw CoroutineUtils.illegalArgument("largest object key must be LARGEST_OBJECT");
        }
        parameterList.add(parameter);
    }

    public final void addIntegerExtension(boolean trackProperties, boolean immutable, long type, long value) {
        List extensionList = extensionList(trackProperties, immutable);
        IntegerExtension extension = new IntegerExtension();
        extension.type = type;
        extension.value = value;
        ParameterUtils.checkVarint(type, "extension type");
        // Integer extensions use even types and byte extensions use odd ones. Example: type 2 with
        // value 7 is added, while type 3 passes the varint check and is then rejected.
        if (type % 2L != 0L) {
            throw CoroutineUtils.illegalArgument("integer extension type must be even");
        }
        ParameterUtils.checkVarint(value, "extension value");
        extensionList.add(extension);
    }

    public final void addBytesExtension(boolean trackProperties, boolean immutable, long type, byte[] value) {
        Preconditions.checkParameterNotNull(value);
        List extensionList = extensionList(trackProperties, immutable);
        BytesExtension extension = new BytesExtension();
        extension.type = type;
        byte[] copy = Arrays.copyOf(value, value.length);
        Preconditions.checkResultNotNull(copy);
        extension.value = copy;
        long extensionType = extension.type;
        ParameterUtils.checkVarint(extensionType, "extension type");
        // Example: type 1 passes and type 2 is rejected. The value was copied first, so the stored
        // bytes do not follow later changes to the caller's array.
        if (extensionType % 2L != 1L) {
            throw CoroutineUtils.illegalArgument("byte extension type must be odd");
        }
        extensionList.add(extension);
    }

    public final List parameters() {
        return CollectionUtils3.toList(this.parameters);
    }

    public final List requestSpecificParameters() {
        return CollectionUtils3.toList(this.requestSpecificParameters);
    }

    /**
     * Pairs the mutable and then the immutable extension lists; trackProperties below does the
     * same for track properties.
     */
    public final MoqExtensions extensions() {
        return new MoqExtensions(CollectionUtils3.toList(this.mutableExtensions), CollectionUtils3.toList(this.immutableExtensions));
    }

    public final MoqExtensions trackProperties() {
        return new MoqExtensions(CollectionUtils3.toList(this.mutableTrackProperties), CollectionUtils3.toList(this.immutableTrackProperties));
    }
}
