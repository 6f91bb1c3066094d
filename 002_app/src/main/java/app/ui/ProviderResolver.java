/*
 * Maps an int kind to a model type, casts the stored input to that type and returns
 * ProtoSizeCalculator.computeSerializedSize for it. There are seventy numbered cases plus a
 * default, each naming one type. kind and value are fixed by the constructor, so an instance
 * always sizes the same input through the same branch. Kinds 0 to 69 have their own cases; every
 * other kind, negative or above 69, falls to GeneratedTransition. An input of the wrong type
 * throws ClassCastException at the cast, before any sizing happens.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderResolver implements BinaryInvoker, Function0 {
    /**
     * Chooses the model type in invoke(). Renumbering the cases changes what every existing kind
     * value means to its callers.
     */
    public final int kind;
    /**
     * Input that invoke() sizes. Its runtime type must match the type that the kind's case casts
     * to.
     */
    public final Object value;

    /**
     * Input first, kind second, the same order as LazyFactory4's constructor.
     */
    public ProviderResolver(Object o, int i) {
        kind = i;
        value = o;
    }

    /**
     * Every branch here breaks to the same size computation, so the result is always the return
     * value of that one call.
     */
    @Override
    public final Object invoke() {
        int i = kind;
        Object o = value;
        // Each cast type must be assignable to ScreenState3 for the assignment in its case to
        // compile, so a new case needs a type that is one.
        ScreenState3 model;
        switch (i) {
            // Example: kind 0 with a ClipContent input passes the cast, reads ClipContent.CREATOR,
            // breaks, and the ClipContent's serialized size is returned.
            case 0:
                { model = (ClipContent)o; ClipContentCreator creator = ClipContent.CREATOR; break; }
            case 1:
                { model = (ProtoModel3b)o; ProtoModel3bCreator creator = ProtoModel3b.CREATOR; break; }
            case 2:
                { model = (ProtoModel8z)o; ProtoModel8zCreator creator = ProtoModel8z.CREATOR; break; }
            case 3:
                { model = (ProtoModel5c)o; ProtoModel5cCreator creator = ProtoModel5c.CREATOR; break; }
            case 4:
                { model = (ProtoModel9z)o; ProtoModel9zCreator creator = ProtoModel9z.CREATOR; break; }
            case 5:
                { model = (ProtoModel1x)o; ProtoModel1xCreator creator = ProtoModel1x.CREATOR; break; }
            case 6:
                { model = (ProtoModelBqk)o; ProtoModelBqkCreator creator = ProtoModelBqk.CREATOR; break; }
            case 7:
                { model = (DynamicPhotoImageRepresentation)o; DynamicPhotoImageRepresentationCreator creator = DynamicPhotoImageRepresentation.CREATOR; break; }
            case 8:
                { model = (DynamicPhotoVideoRepresentation)o; DynamicPhotoVideoRepresentationCreator creator = DynamicPhotoVideoRepresentation.CREATOR; break; }
            case 9:
                { model = (GeneratedTtsAudio)o; GeneratedTtsAudioCreator creator = GeneratedTtsAudio.CREATOR; break; }
            // Example: kind 10 with a StickerContent input fails this cast with
            // ClassCastException, and no size is computed.
            case 10:
                { model = (ImageContent)o; ImageContentCreator creator = ImageContent.CREATOR; break; }
            // ImportedFont is the only case that reads a defaultInstance field instead of CREATOR.
            // The cast and the sizing work as in the other cases.
            case 11:
                { model = (ImportedFont)o; ImportedFontDefault defaultInstance = ImportedFont.defaultInstance; break; }
            case 12:
                { model = (ProtoModelP0B)o; ProtoModelP0BCreator creator = ProtoModelP0B.CREATOR; break; }
            case 13:
                { model = (ProtoModelP0C)o; ProtoModelP0CCreator creator = ProtoModelP0C.CREATOR; break; }
            case 14:
                { model = (ProtoModelOsR)o; ProtoModelOsRCreator creator = ProtoModelOsR.CREATOR; break; }
            case 15:
                { model = (RemoteFontRef)o; RemoteFontRefCreator creator = RemoteFontRef.CREATOR; break; }
            case 16:
                { model = (ProtoModel3e)o; ProtoModel3eCreator creator = ProtoModel3e.CREATOR; break; }
            case 17:
                { model = (StickerAsset)o; StickerAssetCreator creator = StickerAsset.CREATOR; break; }
            // StickerAsset is kind 17 and StickerContent is kind 18; passing either type under the
            // other's kind fails the cast.
            case 18:
                { model = (StickerContent)o; StickerContentCreator creator = StickerContent.CREATOR; break; }
            case 19:
                { model = (ProtoModelOxP)o; ProtoModelOxPCreator creator = ProtoModelOxP.CREATOR; break; }
            case 20:
                { model = (ProtoModelOsX)o; ProtoModelOsXCreator creator = ProtoModelOsX.CREATOR; break; }
            case 21:
                { model = (ProtoModelP0D)o; ProtoModelP0DCreator creator = ProtoModelP0D.CREATOR; break; }
            case 22:
                { model = (ProtoModel6g)o; ProtoModel6gCreator creator = ProtoModel6g.CREATOR; break; }
            case 23:
                { model = (TextToSpeechConfig)o; TextToSpeechConfigCreator creator = TextToSpeechConfig.CREATOR; break; }
            case 24:
                { model = (ProtoModel2h)o; ProtoModel2hCreator creator = ProtoModel2h.CREATOR; break; }
            case 25:
                { model = (ProtoModelOxU)o; ProtoModelOxUCreator creator = ProtoModelOxU.CREATOR; break; }
            case 26:
                { model = (CarouselMediaContentHolder)o; CarouselMediaContentHolderCreator creator = CarouselMediaContentHolder.CREATOR; break; }
            case 27:
                { model = (ProtoModelBo1)o; ProtoModelBo1Creator creator = ProtoModelBo1.CREATOR; break; }
            case 28:
                { model = (AudioEnhanceBakedMix)o; AudioEnhanceBakedMixCreator creator = AudioEnhanceBakedMix.CREATOR; break; }
            case 29:
                { model = (ProtoModelP0E)o; ProtoModelP0ECreator creator = ProtoModelP0E.CREATOR; break; }
            case 30:
                { model = (ProtoModelP0F)o; ProtoModelP0FCreator creator = ProtoModelP0F.CREATOR; break; }
            case 31:
                { model = (ProtoModelOw0)o; ProtoModelOw0Creator creator = ProtoModelOw0.CREATOR; break; }
            case 32:
                { model = (CustomLutEffect)o; CustomLutEffectCreator creator = CustomLutEffect.CREATOR; break; }
            case 33:
                { model = (ProtoModelOw1)o; ProtoModelOw1Creator creator = ProtoModelOw1.CREATOR; break; }
            case 34:
                { model = (ProtoModel3f)o; ProtoModel3fCreator creator = ProtoModel3f.CREATOR; break; }
            case 35:
                { model = (ProtoModelOw2)o; ProtoModelOw2Creator creator = ProtoModelOw2.CREATOR; break; }
            case 36:
                { model = (ProtoModelP0G)o; ProtoModelP0GCreator creator = ProtoModelP0G.CREATOR; break; }
            case 37:
                { model = (ProtoModelBoJ)o; ProtoModelBoJCreator creator = ProtoModelBoJ.CREATOR; break; }
            case 38:
                { model = (ProtoModelOw3)o; ProtoModelOw3Creator creator = ProtoModelOw3.CREATOR; break; }
            case 39:
                { model = (ProtoModelOt0)o; ProtoModelOt0Creator creator = ProtoModelOt0.CREATOR; break; }
            case 40:
                { model = (ProtoModelBqO)o; ProtoModelBqOCreator creator = ProtoModelBqO.CREATOR; break; }
            case 41:
                { model = (PresetFilter)o; PresetFilterCreator creator = PresetFilter.CREATOR; break; }
            case 42:
                { model = (ProtoModel1c)o; ProtoModel1cCreator creator = ProtoModel1c.CREATOR; break; }
            case 43:
                { model = (ProtoModelP0H)o; ProtoModelP0HCreator creator = ProtoModelP0H.CREATOR; break; }
            case 44:
                { model = (TintAdjustment)o; TintAdjustmentCreator creator = TintAdjustment.CREATOR; break; }
            case 45:
                { model = (VisualEffect)o; VisualEffectCreator creator = VisualEffect.CREATOR; break; }
            case 46:
                { model = (AuthoringClient)o; AuthoringClientCreator creator = AuthoringClient.CREATOR; break; }
            case 47:
                { model = (ProtoModel3g)o; ProtoModel3gCreator creator = ProtoModel3g.CREATOR; break; }
            case 48:
                { model = (ProtoModelOw4)o; ProtoModelOw4Creator creator = ProtoModelOw4.CREATOR; break; }
            case 49:
                { model = (ProtoModelOw5)o; ProtoModelOw5Creator creator = ProtoModelOw5.CREATOR; break; }
            // Kinds 50 to 53 take CutoutMask, Subject, SubjectEffect and SubjectEffectMask in that
            // order, each with its own CREATOR.
            case 50:
                { model = (CutoutMask)o; CutoutMaskCreator creator = CutoutMask.CREATOR; break; }
            case 51:
                { model = (Subject)o; SubjectCreator creator = Subject.CREATOR; break; }
            case 52:
                { model = (SubjectEffect)o; SubjectEffectCreator creator = SubjectEffect.CREATOR; break; }
            case 53:
                { model = (SubjectEffectMask)o; SubjectEffectMaskCreator creator = SubjectEffectMask.CREATOR; break; }
            case 54:
                { model = (ProtoModelOw6)o; ProtoModelOw6Creator creator = ProtoModelOw6.CREATOR; break; }
            case 55:
                { model = (ProtoModelOt1)o; ProtoModelOt1Creator creator = ProtoModelOt1.CREATOR; break; }
            case 56:
                { model = (MediaLibraryEntry)o; MediaLibraryEntryCreator creator = MediaLibraryEntry.CREATOR; break; }
            case 57:
                { model = (ProtoModel6f)o; ProtoModel6fCreator creator = ProtoModel6f.CREATOR; break; }
            case 58:
                { model = (ErrorReport)o; ErrorReportCreator creator = ErrorReport.CREATOR; break; }
            case 59:
                { model = (ProvenanceEntry)o; ProvenanceEntryCreator creator = ProvenanceEntry.CREATOR; break; }
            case 60:
                { model = (ProtoModelOt2)o; ProtoModelOt2Creator creator = ProtoModelOt2.CREATOR; break; }
            case 61:
                { model = (ProtoModel6c)o; ProtoModel6cCreator creator = ProtoModel6c.CREATOR; break; }
            case 62:
                { model = (CatalogReference)o; CatalogReferenceCreator creator = CatalogReference.CREATOR; break; }
            case 63:
                { model = (ProtoModel2c)o; ProtoModel2cCreator creator = ProtoModel2c.CREATOR; break; }
            case 64:
                { model = (ProtoModelOt4)o; ProtoModelOt4Creator creator = ProtoModelOt4.CREATOR; break; }
            case 65:
                { model = (ProtoModel1d)o; ProtoModel1dCreator creator = ProtoModel1d.CREATOR; break; }
            case 66:
                { model = (ProtoModelOw7)o; ProtoModelOw7Creator creator = ProtoModelOw7.CREATOR; break; }
            // Oy8Holder is sized like every other type here, through its own cast and CREATOR
            // read.
            case 67:
                { model = (Oy8Holder)o; Oy8HolderCreator creator = Oy8Holder.CREATOR; break; }
            case 68:
                { model = (TemplateSlot)o; TemplateSlotCreator creator = TemplateSlot.CREATOR; break; }
            case 69:
                { model = (ProtoModel3h)o; ProtoModel3hCreator creator = ProtoModel3h.CREATOR; break; }
            // Reached for any kind outside 0 to 69, for example 70 or -1, which are then sized as
            // GeneratedTransition.
            default:
                { model = (GeneratedTransition)o; GeneratedTransitionCreator creator = GeneratedTransition.CREATOR; break; }
        }
        // The only exit of invoke(). A null o passes whichever cast ran and arrives here as null.
        return ProtoSizeCalculator.computeSerializedSize(model);
    }
}
