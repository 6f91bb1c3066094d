/*
 * Holds thirty-six shared ConfigKey3 constants, each built once during class initialization by
 * ModelHelpers.newLongWrapper from a long literal. The constants are created in declaration order,
 * and every reader of a field gets the same object.
 */
package app.ui;

public abstract class MobileConfigKeysI {
    /**
     * Each literal is passed to newLongWrapper exactly as written, so editing a literal changes
     * the key for every reader of that field.
     */
    public static final ConfigKey3 configKey00 = ModelHelpers.newLongWrapper(2342161647824350053L);
    public static final ConfigKey3 configKey01 = ModelHelpers.newLongWrapper(36318638604626752L);
    public static final ConfigKey3 configKey02 = ModelHelpers.newLongWrapper(36318638601743138L);
    public static final ConfigKey3 configKey03 = ModelHelpers.newLongWrapper(36318638601677601L);
    public static final ConfigKey3 configKey04 = ModelHelpers.newLongWrapper(36318638596434671L);
    public static final ConfigKey3 configKey05 = ModelHelpers.newLongWrapper(36318638602988337L);
    public static final ConfigKey3 configKey06 = ModelHelpers.newLongWrapper(36318638603578168L);
    public static final ConfigKey3 configKey07 = ModelHelpers.newLongWrapper(36318638604233533L);
    public static final ConfigKey3 configKey08 = ModelHelpers.newLongWrapper(36318638605937485L);
    public static final ConfigKey3 configKey09 = ModelHelpers.newLongWrapper(36318638607248212L);
    public static final ConfigKey3 configKey0A = ModelHelpers.newLongWrapper(36318638603905851L);
    public static final ConfigKey3 configKey0B = ModelHelpers.newLongWrapper(36318638605019971L);
    public static final ConfigKey3 configKey0C = ModelHelpers.newLongWrapper(36318638605085508L);
    public static final ConfigKey3 configKey0D = ModelHelpers.newLongWrapper(36318638604299070L);
    public static final ConfigKey3 configKey0E = ModelHelpers.newLongWrapper(36318638604561215L);
    public static final ConfigKey3 configKey0F = ModelHelpers.newLongWrapper(36318638608034650L);
    public static final ConfigKey3 configKey0G = ModelHelpers.newLongWrapper(36318638606789457L);
    public static final ConfigKey3 configKey0H = ModelHelpers.newLongWrapper(36318638596172524L);
    public static final ConfigKey3 configKey0I = ModelHelpers.newLongWrapper(36318638599711505L);
    public static final ConfigKey3 configKey0J = ModelHelpers.newLongWrapper(36318638607051603L);
    public static final ConfigKey3 configKey0K = ModelHelpers.newLongWrapper(36318638592305865L);
    public static final ConfigKey3 configKey0L = ModelHelpers.newLongWrapper(36600113582707035L);
    public static final ConfigKey3 configKey0M = ModelHelpers.newLongWrapper(36600113582969180L);
    public static final ConfigKey3 configKey0N = ModelHelpers.newLongWrapper(36881588557382559L);
    public static final ConfigKey3 configKey0O = ModelHelpers.newLongWrapper(36600113580544338L);
    public static final ConfigKey3 configKey0P = ModelHelpers.newLongWrapper(36600113585262950L);
    public static final ConfigKey3 configKey0Q = ModelHelpers.newLongWrapper(36881588557841312L);
    public static final ConfigKey3 configKey0R = ModelHelpers.newLongWrapper(36600113581199702L);
    public static final ConfigKey3 configKey0S = ModelHelpers.newLongWrapper(36600113581068629L);
    public static final ConfigKey3 configKey0T = ModelHelpers.newLongWrapper(36318638592502475L);
    public static final ConfigKey3 configKey0U = ModelHelpers.newLongWrapper(36318638592436938L);
    public static final ConfigKey3 configKey0V = ModelHelpers.newLongWrapper(36318638599645968L);
    public static final ConfigKey3 configKey0W = ModelHelpers.newLongWrapper(36600113576284482L);
    public static final ConfigKey3 configKey0X = ModelHelpers.newLongWrapper(36318638608952160L);
    public static final ConfigKey3 configKey0Y = ModelHelpers.newLongWrapper(36600113585787239L);
    public static final ConfigKey3 configKey0Z = ModelHelpers.newLongWrapper(36600113585852776L);
}
