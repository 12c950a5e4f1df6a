/*
 * Holds the android.graphics.RenderEffect given at construction; both the overriding b() and d()
 * return that same instance.
 */
package unnamed;

import android.graphics.RenderEffect;

@xua
public final class nd0 extends ayi {
    @bsf
    public final RenderEffect b;

    public nd0(@bsf RenderEffect renderEffect) {
        super(null);
        this.b = renderEffect;
    }

    @Override // unnamed.ayi
    @bsf
    public RenderEffect b() {
        return this.b;
    }

    @bsf
    public final RenderEffect d() {
        return this.b;
    }
}
