package app.ui;

/**
 * Property reference whose get reads lineBreakSeed directly, so the result may be null.
 */
public final class LineBreakSeedAccessor extends PropertyReference {
    public static final LineBreakSeedAccessor INSTANCE = new LineBreakSeedAccessor();

    public LineBreakSeedAccessor() {
        super(CaptionLineBreakConfig.class, "lineBreakSeed", "getLineBreakSeed()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CaptionLineBreakConfig) obj).lineBreakSeed;
    }
}
