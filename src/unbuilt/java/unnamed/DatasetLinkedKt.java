/*
 * Lazily builds and caches a 24-by-24 vector named "Outlined.DatasetLinked" from seven separate
 * paths. Each path gets a fresh PathBuilder and freshly read fill type, fill, stroke cap and
 * stroke join. Its nodes are then passed with the one shared ImageVector.Builder to
 * ImageVector.Builder.d. Only the seventh call's result is built, and the vector is kept in a
 * static field so that each later call returns it without rebuilding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nDatasetLinked.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DatasetLinked.kt\nandroidx/compose/material/icons/outlined/DatasetLinkedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,112:1\n212#2,12:113\n233#2,18:126\n253#2:163\n233#2,18:164\n253#2:201\n233#2,18:202\n253#2:239\n233#2,18:240\n253#2:277\n233#2,18:278\n253#2:315\n233#2,18:316\n253#2:353\n233#2,18:354\n253#2:391\n174#3:125\n705#4,2:144\n717#4,2:146\n719#4,11:152\n705#4,2:182\n717#4,2:184\n719#4,11:190\n705#4,2:220\n717#4,2:222\n719#4,11:228\n705#4,2:258\n717#4,2:260\n719#4,11:266\n705#4,2:296\n717#4,2:298\n719#4,11:304\n705#4,2:334\n717#4,2:336\n719#4,11:342\n705#4,2:372\n717#4,2:374\n719#4,11:380\n72#5,4:148\n72#5,4:186\n72#5,4:224\n72#5,4:262\n72#5,4:300\n72#5,4:338\n72#5,4:376\n*S KotlinDebug\n*F\n+ 1 DatasetLinked.kt\nandroidx/compose/material/icons/outlined/DatasetLinkedKt\n*L\n29#1:113,12\n30#1:126,18\n30#1:163\n38#1:164,18\n38#1:201\n56#1:202,18\n56#1:239\n63#1:240,18\n63#1:277\n70#1:278,18\n70#1:315\n84#1:316,18\n84#1:353\n98#1:354,18\n98#1:391\n29#1:125\n30#1:144,2\n30#1:146,2\n30#1:152,11\n38#1:182,2\n38#1:184,2\n38#1:190,11\n56#1:220,2\n56#1:222,2\n56#1:228,11\n63#1:258,2\n63#1:260,2\n63#1:266,11\n70#1:296,2\n70#1:298,2\n70#1:304,11\n84#1:334,2\n84#1:336,2\n84#1:342,11\n98#1:372,2\n98#1:374,2\n98#1:380,11\n30#1:148,4\n38#1:186,4\n56#1:224,4\n63#1:262,4\n70#1:300,4\n84#1:338,4\n98#1:376,4\n*E\n")
public final class DatasetLinkedKt {
    // Null until the first getter call; because the field is public and non-final, setting it to
    // null forces a rebuild on the next call.
    @Nullable
    public static ImageVector _datasetLinked;

    @NonNull
    public static final ImageVector getDatasetLinked(@NonNull Icons.Outlined outlined) {
        // Reading the field once keeps the null check and the returned value consistent.
        ImageVector imageVector = _datasetLinked;
        if (imageVector != null) {
            return imageVector;
        }
        // Created once and shared by all seven ImageVector.Builder.d calls below; the viewport is
        // 24 by 24, and every plain number given to k and d below lies between 3 and 24.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.DatasetLinked", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96,
                null);
        int fillType = VectorKt.c();
        // The three companions are held in locals so that all seven paths read their fill, cap and
        // join from the same objects.
        Color.Companion colors = Color.Companion;
        SolidColor fill = new SolidColor(colors.a(), null);
        StrokeCap.Companion strokeCaps = StrokeCap.Companion;
        int strokeCap = strokeCaps.a();
        StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
        int strokeJoin = strokeJoins.a();
        PathBuilder path = new PathBuilder();
        // First of seven paths; each one begins with a k call and ends with close() before its
        // nodes are read.
        path.k(7.0f, 17.0f);
        path.h(1.09f);
        path.e(0.28f, -1.67f, 1.24f, -3.1f, 2.6f, -4.0f);
        path.g(7.0f);
        path.s(17.0f);
        path.close();
        // The returned value is not kept; the same builder is passed again in each following call,
        // and only the last call's result is built.
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Paint values are read again for each path, so every path gets its own fill type,
        // SolidColor, cap and join, even though they come from the same sources.
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        // A new PathBuilder per path means getNodes() reflects only the calls made for this path.
        path = new PathBuilder();
        path.k(5.0f, 19.0f);
        path.s(5.0f);
        path.h(14.0f);
        path.t(7.0f);
        path.h(1.0f);
        path.e(0.34f, 0.0f, 0.67f, 0.04f, 1.0f, 0.09f);
        path.s(5.0f);
        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.g(5.0f);
        path.d(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        path.t(14.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(3.81f);
        path.e(-0.35f, -0.61f, -0.6f, -1.28f, -0.72f, -2.0f);
        path.g(5.0f);
        path.close();
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        path = new PathBuilder();
        // Paths three and four use the identical h, t, h sequence with 4, 4 and -4, and differ
        // only in the first k argument: 7 here and 13 in the next path, a gap of 6.
        path.k(7.0f, 7.0f);
        path.h(4.0f);
        path.t(4.0f);
        path.h(-4.0f);
        path.close();
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        path = new PathBuilder();
        path.k(13.0f, 7.0f);
        path.h(4.0f);
        path.t(4.0f);
        path.h(-4.0f);
        path.close();
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        path = new PathBuilder();
        // Paths five and six share magnitudes with opposite signs: this path's e(-1.1, 0, -2,
        // -0.9, -2, -2) and p(0.9, -2, 2, -2) appear in path six as e(1.1, 0, 2, 0.9, 2, 2) and
        // p(-0.9, 2, -2, 2).
        path.k(16.0f, 20.0f);
        path.h(-2.0f);
        path.e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.p(0.9f, -2.0f, 2.0f, -2.0f);
        path.h(2.0f);
        path.t(-2.0f);
        path.h(-2.0f);
        path.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        path.e(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        path.h(2.0f);
        path.s(20.0f);
        path.close();
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        path = new PathBuilder();
        // Unlike path five, this path ends with a d call whose first value, 24, is the largest
        // number anywhere in the icon.
        path.k(20.0f, 14.0f);
        path.h(-2.0f);
        path.t(2.0f);
        path.h(2.0f);
        path.e(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        path.p(-0.9f, 2.0f, -2.0f, 2.0f);
        path.h(-2.0f);
        path.t(2.0f);
        path.h(2.0f);
        path.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        path.d(24.0f, 15.79f, 22.21f, 14.0f, 20.0f, 14.0f);
        path.close();
        ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        fillType = VectorKt.c();
        fill = new SolidColor(colors.a(), null);
        strokeCap = strokeCaps.a();
        strokeJoin = strokeJoins.a();
        path = new PathBuilder();
        // The seventh path uses only j calls, five of them after this k.
        path.k(20.0f, 19.0f);
        path.j(0.0f, -2.0f);
        path.j(-3.0f, 0.0f);
        path.j(-3.0f, 0.0f);
        path.j(0.0f, 2.0f);
        path.j(5.0f, 0.0f);
        path.close();
        // build() runs once, on the result of the seventh call, which was given the same builder
        // as the six before it.
        ImageVector datasetLinked = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f,
                14336, null).build();
        // Cached before returning, so each later call takes the null-check exit above.
        _datasetLinked = datasetLinked;
        return datasetLinked;
    }
}
