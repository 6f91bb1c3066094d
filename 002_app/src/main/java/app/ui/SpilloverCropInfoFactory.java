/*
 * Merges two crop sources into one CropParams. Height and offset are each taken from the second
 * source when it holds a non-null value, and from the first source otherwise.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SpilloverCropInfoFactory {
    public static CropParams createSmartCropInfo(CropParamsSource cropParamsSource, CropParamsSource cropParamsSource2) {
        Double cropOffset;
        Double cropHeight = cropParamsSource.getCropHeight();
        Double cropOffset2 = cropParamsSource.getCropOffset();
        // Example: first (height 0.5, offset 0.1) and second (height null, offset 0.3) give height
        // 0.5, offset 0.3; a field that is null in both sources stays null.
        Double cropHeight2 = cropParamsSource2.getCropHeight() != null ? cropParamsSource2.getCropHeight() : cropHeight;
        if (cropParamsSource2.getCropOffset() == null) {
            cropOffset = cropOffset2;
        } else {
            cropOffset = cropParamsSource2.getCropOffset();
        }
        CropParams cropParams = new CropParams("XDTIGSpilloverSmartCropInfoDict");
        cropParams.cropHeight = cropHeight2;
        cropParams.cropOffset = cropOffset;
        // Store fence so the fields are visible before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cropParams;
    }
}
