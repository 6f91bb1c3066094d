/*
 * Stores eleven constructor arguments and, when invoked with two arguments, forwards them to one
 * of two render calls chosen by variant, then returns Unit. Each branch casts the same untyped
 * fields to different types, so model and value change roles between the sprite and the product
 * tile.
 */
package app.ui;

import X._0VN;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RenderAction extends LambdaBase implements SuspendFunction2 {
    // Selects which composable is rendered: 2 renders a product tile, anything else a pet sprite.
    public final int variant;
    public final String label;
    public final boolean visible;
    public final int count;
    public final int flags;
    public final boolean isEnabled;
    public final Object model;
    public final Object modifier;
    public final Object value;
    public final float size;
    public final int changed;

    /**
     * Argument order differs from the field order: obj becomes modifier, obj2 model, obj3 value
     * and i4 variant.
     */
    public RenderAction(Object obj, Object obj2, Object obj3, String str, float f, int i, int i2, int i3, int i4, boolean z, boolean z2) {
        super(2);
        this.variant = i4;
        this.model = obj2;
        this.label = str;
        this.size = f;
        this.isEnabled = z;
        this.modifier = obj;
        this.count = i;
        this.visible = z2;
        this.value = obj3;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 2, for example 0 or 5, takes the sprite branch.
        if (this.variant != 2) {
            _0VN composer = CollectionUtils4.composerFor(obj, obj2);
            PetSpriteConfig petSpriteConfig = (PetSpriteConfig) this.model;
            String str = this.label;
            float f = this.size;
            boolean z = this.isEnabled;
            Modifier3 modifier3 = (Modifier3) this.modifier;
            int i = this.count;
            boolean z2 = this.visible;
            // The casts throw ClassCastException if model or value hold the other branch's types;
            // changed goes through BitSpreader.spreadOddBits while flags passes unchanged.
            ProfilePetComposables.ProfilePetSprite(composer, modifier3, petSpriteConfig, str, (Function0) this.value, f, i, BitSpreader.spreadOddBits(this.changed), this.flags, z, z2);
        } else {
            _0VN composer = CollectionUtils4.composerFor(obj, obj2);
            // Here value is the tile and model the media, whereas the sprite branch casts value to
            // a Function0.
            ProductTile productTile = (ProductTile) this.value;
            MediaModel4 mediaModel4 = (MediaModel4) this.model;
            int i2 = this.count;
            float f2 = this.size;
            boolean z3 = this.isEnabled;
            Modifier3 modifier3_2 = (Modifier3) this.modifier;
            String str2 = this.label;
            boolean z4 = this.visible;
            ProductTile.renderProductTile(composer, modifier3_2, mediaModel4, productTile, str2, f2, i2, BitSpreader.spreadOddBits(this.changed), this.flags, z3, z4);
        }
        // Both branches end here.
        return Unit.INSTANCE;
    }
}
