package app.ui;

public abstract class TextLayoutFactory {
    /**
     * Returns a remembered BadgeMeasure for the current typeface, density and direction. It is
     * rebuilt when any of these or size changes.
     */
    public static final BadgeMeasure create(ComposeRecorder recorder, int size, int changedFlags, int defaultFlags) {
        boolean sizeChanged = true;
        // Bit 0 of defaultFlags means no size was passed, so size falls back to 8.
        if ((defaultFlags & 1) != 0) {
            size = 8;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(218784619);
        }
        LocalKey typefaceKey = CompositionLocals.LOCAL_TYPEFACE;
        ComposeRecorderImpl recorderImpl = (ComposeRecorderImpl) recorder;
        TypefaceCache typefaceCache = (TypefaceCache) LocalResolver.resolve(typefaceKey, ComposeRecorderImpl.currentLocals(recorderImpl));
        DensityScope densityScope = (DensityScope) LocalResolver.resolve(CompositionLocals.LOCAL_DENSITY, ComposeRecorderImpl.currentLocals(recorderImpl));
        DirectionMode directionMode = (DirectionMode) LocalResolver.resolve(CompositionLocals.LOCAL_DIRECTION, ComposeRecorderImpl.currentLocals(recorderImpl));
        // The measure is rebuilt when any input changed
        boolean invalid = recorder.changed(typefaceCache) | recorder.changed(densityScope) | recorder.changedInt(directionMode.ordinal())
                | (((changedFlags & 0xe ^ 6) <= 4 || !recorder.changedInt(size)) && (changedFlags & 6) != 4 ? false : sizeChanged);
        // The size term is true when (changedFlags & 6) is 4, or when (changedFlags & 0xe) ^ 6
        // exceeds 4 and the recorder sees a new size. For example, changedFlags 4 forces a rebuild
        // without asking the recorder.
        Object remembered = recorder.rememberedValue();
        // On first composition the EMPTY marker is found, so a measure is always built and stored.
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new BadgeMeasure(typefaceCache, densityScope, directionMode, size);
            recorderImpl.storeValue(remembered);
        }
        BadgeMeasure badgeMeasure = (BadgeMeasure) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(2033026127);
        }
        return badgeMeasure;
    }
}
