/*
 * Pairs an incoming resource reference with the Resources held in the field and returns them in a
 * new ResourcesResource. A null reference returns null before the field is checked.
 */
package app.ui;

import android.content.res.Resources;

import redex.$StoreFenceHelper;

/**
 * Wraps a resource reference together with the Resources it was decoded with.
 */
public final class ResourcesEncoderFactory implements ImageTransform {

    public Resources resources;

    @Override
    public final ResourceReference transform(TransformContext context, ResourceReference resourceReference) {
        Resources resources = this.resources;
        if (resourceReference == null) {
            return null;
        }
        ResourcesResource resource = new ResourcesResource();
        // The resources field must be set before transform is called with a non-null reference.
        Checks.checkNotNull(resources);
        resource.resources = resources;
        resource.reference = resourceReference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resource;
    }
}
