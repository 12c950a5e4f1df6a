/*
 * Adapts an android.graphics.PathMeasure to PathMeasureSource. Paths are accepted only as
 * AndroidPath, and anything else throws UnsupportedOperationException. The position and tangent
 * lookups share two lazily allocated two-float buffers that are reused on every call; getPosTan
 * fills both each time and each lookup reads one buffer as a packed Offset.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

@SourceDebugExtension({"SMAP\nAndroidPathMeasure.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AndroidPathMeasure.android.kt\nandroidx/compose/ui/graphics/AndroidPathMeasure\n+ 2 AndroidPath.android.kt\nandroidx/compose/ui/graphics/AndroidPath_androidKt\n*L\n1#1,86:1\n35#2,5:87\n35#2,5:92\n*S KotlinDebug\n*F\n+ 1 AndroidPathMeasure.android.kt\nandroidx/compose/ui/graphics/AndroidPathMeasure\n*L\n43#1:87,5\n49#1:92,5\n*E\n"})
public final class AndroidPathMeasure implements PathMeasureSource {

    @NotNull
    public final PathMeasure a;

    // Position buffer filled by getPosTan.
    @Nullable
    public float[] b;

    // Tangent buffer filled by getPosTan.
    @Nullable
    public float[] c;

    public AndroidPathMeasure(@NotNull PathMeasure pathMeasure) {
        this.a = pathMeasure;
    }

    // Binds a path to the measure: null is passed on as null, and z goes straight to setPath as
    // its forceClosed argument.
    @Override
    public void a(@Nullable Path2 path, boolean z) {
        PathMeasure pathMeasure = this.a;
        Path path2;
        if (path != null) {
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            path2 = ((AndroidPath) path).B();
        } else {
            path2 = null;
        }
        pathMeasure.setPath(path2, z);
    }

    // Returns the tangent at the given distance.
    @Override
    public long b(float f) {
        if (this.b == null) {
            this.b = new float[2];
        }
        if (this.c == null) {
            this.c = new float[2];
        }
        // When getPosTan returns false the result is Unspecified rather than whatever the buffers
        // last held.
        return this.a.getPosTan(f, this.b, this.c) ? OffsetKt.Offset(this.c[0], this.c[1]) : PackedOffsetKt.Companion.getUnspecified();
    }

    @Override
    public boolean d(float startDistance, float stopDistance, @NotNull Path2 dest, boolean startWithMoveTo) {
        PathMeasure pathMeasure = this.a;
        if (!(dest instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        return pathMeasure.getSegment(startDistance, stopDistance, ((AndroidPath) dest).B(), startWithMoveTo);
    }

    // Returns the position at the given distance.
    @Override
    public long e(float distance) {
        if (this.b == null) {
            this.b = new float[2];
        }
        // The tangent buffer is needed too, since getPosTan always writes both arrays even though
        // only the position is returned.
        if (c == null) {
            c = new float[2];
        }
        return this.a.getPosTan(distance, this.b, c) ? OffsetKt.Offset(this.b[0], this.b[1]) : PackedOffsetKt.Companion.getUnspecified();
    }

    @Override
    public float getLength() {
        return this.a.getLength();
    }
}
