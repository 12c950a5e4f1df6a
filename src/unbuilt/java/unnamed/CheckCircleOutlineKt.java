/*
 * Lazily builds and caches the outlined check-circle icon as a 24 by 24 dp vector. The first call
 * traces one path with three closed subpaths: an outer circle of radius 10, an inner circle of
 * radius 8 and a check mark. It fills the path black and stores the result in the static field.
 * Later calls return that stored vector.
 */
package unnamed;

@SourceDebugExtension("SMAP\nCheckCircleOutline.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckCircleOutline.kt\nandroidx/compose/material/icons/outlined/CheckCircleOutlineKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 CheckCircleOutline.kt\nandroidx/compose/material/icons/outlined/CheckCircleOutlineKt\n*L\n29#1:57,12\n30#1:70,18\n30#1:107\n29#1:69\n30#1:88,2\n30#1:90,2\n30#1:96,11\n30#1:92,4\n*E\n")
public final class CheckCircleOutlineKt {

    @Nullable
    public static ImageVector _checkCircleOutline;

    @NotNull
    public static final ImageVector getCheckCircleOutline(@NotNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector imageVector = _checkCircleOutline;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // A 24 dp default size over a 24-unit viewport maps one path unit to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.CheckCircleOutline", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        // This arc ends at (2+10, 12+10) = (12,22). Its first control point mirrors (2,6.48) about
        // (2,12), giving (2,17.52). The offset 10 - 4.48 = 5.52 keeps each of the four arcs close
        // to a circle.
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();
        // The inner circle winds opposite to the outer one, so the default non-zero fill leaves
        // its inside empty apart from the check mark.
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        path.close();
        // Check mark corners, with relative steps resolved: (16.59,7.58), (10,14.17),
        // (7.41,11.59), (6,13), (10,17), (18,9).
        path.moveTo(16.59f, 7.58f);
        path.lineTo(10.0f, 14.17f);
        path.lineToRelative(-2.59f, -2.58f);
        path.lineTo(6.0f, 13.0f);
        path.lineToRelative(4.0f, 4.0f);
        path.lineToRelative(8.0f, -8.0f);
        path.close();
        ImageVector built = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _checkCircleOutline = built;
        Intrinsics.checkNotNull(built);
        return built;
    }
}
