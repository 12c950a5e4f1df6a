/*
 * getHive builds a 24-unit ImageVector named "TwoTone.Hive" on its first call and stores it in the
 * static field a, which every later call returns. Eight paths are added to one builder in a fixed
 * order. The first seven are single hexagonal cells, each passed with 0.3f where the last passes
 * 1.0f. The last path holds an outer outline plus seven subpaths that retrace the same cells, and
 * build is called once, after it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the TwoTone.Hive icon once and keeps it in a static field.
 */
@SourceDebugExtension("SMAP\nHive.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Hive.kt\nandroidx/compose/material/icons/twotone/HiveKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,176:1\n212#2,12:177\n233#2,18:190\n253#2:227\n233#2,18:228\n253#2:265\n233#2,18:266\n253#2:303\n233#2,18:304\n253#2:341\n233#2,18:342\n253#2:379\n233#2,18:380\n253#2:417\n233#2,18:418\n253#2:455\n233#2,18:456\n253#2:493\n174#3:189\n705#4,2:208\n717#4,2:210\n719#4,11:216\n705#4,2:246\n717#4,2:248\n719#4,11:254\n705#4,2:284\n717#4,2:286\n719#4,11:292\n705#4,2:322\n717#4,2:324\n719#4,11:330\n705#4,2:360\n717#4,2:362\n719#4,11:368\n705#4,2:398\n717#4,2:400\n719#4,11:406\n705#4,2:436\n717#4,2:438\n719#4,11:444\n705#4,2:474\n717#4,2:476\n719#4,11:482\n72#5,4:212\n72#5,4:250\n72#5,4:288\n72#5,4:326\n72#5,4:364\n72#5,4:402\n72#5,4:440\n72#5,4:478\n*S KotlinDebug\n*F\n+ 1 Hive.kt\nandroidx/compose/material/icons/twotone/HiveKt\n*L\n29#1:177,12\n30#1:190,18\n30#1:227\n39#1:228,18\n39#1:265\n48#1:266,18\n48#1:303\n57#1:304,18\n57#1:341\n66#1:342,18\n66#1:379\n75#1:380,18\n75#1:417\n84#1:418,18\n84#1:455\n93#1:456,18\n93#1:493\n29#1:189\n30#1:208,2\n30#1:210,2\n30#1:216,11\n39#1:246,2\n39#1:248,2\n39#1:254,11\n48#1:284,2\n48#1:286,2\n48#1:292,11\n57#1:322,2\n57#1:324,2\n57#1:330,11\n66#1:360,2\n66#1:362,2\n66#1:368,11\n75#1:398,2\n75#1:400,2\n75#1:406,11\n84#1:436,2\n84#1:438,2\n84#1:444,11\n93#1:474,2\n93#1:476,2\n93#1:482,11\n30#1:212,4\n39#1:250,4\n48#1:288,4\n57#1:326,4\n66#1:364,4\n75#1:402,4\n84#1:440,4\n93#1:478,4\n*E\n")
public final class HiveKt {

    // Cached icon, built on first access.
    @Nullable
    public static ImageVector a;

    // The Icons.TwoTone argument is only the extension receiver and is never read, so any instance
    // gives the same result.
    @NonNull
    public static final ImageVector getHive(@NonNull Icons.TwoTone twoToneIconTheme) {
        // A cache hit returns the same instance every time. There is no lock, so concurrent first
        // calls may each build an icon, and the field keeps whichever was stored last.
        ImageVector imageVector = a;
        // A null field is the only signal that the vector has not been built yet. Because a is
        // public and not final, any code that writes null into it forces a full rebuild on the
        // next call.
        if (imageVector != null) {
            // This check cannot throw, since the local copy was just tested. Returning the local
            // rather than re-reading a means a write to the field between the test and the return
            // has no effect on this call.
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size is 24dp square with a 24×24 viewport, so the path coordinates below are in
        // 0..24 units. Mask 96 sets bits 5 and 6 (32 + 64). Under Kotlin's default-argument
        // convention, the 0L and 0 in those positions are ignored and the declared defaults are
        // used.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Hive", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // All seven aliases refer to one builder, so every call below acts on that same object, in
        // order.
        ImageVector.Builder builder2 = builder;
        // builder8 receives the first path and plain builder receives the last, so the order of
        // the d calls sets the order of paths inside the builder.
        ImageVector.Builder builder3 = builder;
        ImageVector.Builder builder4 = builder;
        ImageVector.Builder builder5 = builder;
        ImageVector.Builder builder6 = builder;
        ImageVector.Builder builder7 = builder;
        ImageVector.Builder builder8 = builder;
        // The fill type, SolidColor, cap and join values are fetched again for each of the eight
        // paths. Each path therefore gets its own SolidColor instance, even though the calls are
        // the same.
        int pathFillType = VectorKt.c();
        Color.Companion colorCompanion;
        // The assignment inside the argument keeps Color.Companion in a local, so the seven later
        // SolidColor constructions can reuse it.
        SolidColor solidColor = new SolidColor((colorCompanion = Color.Companion).a(), null);
        StrokeCap.Companion strokeCapCompanion = StrokeCap.Companion;
        int value = strokeCapCompanion.a();
        StrokeJoin.Companion strokeJoinCompanion = StrokeJoin.Companion;
        int value2 = strokeJoinCompanion.a();
        // Each path gets a fresh PathBuilder, so nodes from one cell never leak into the next. Its
        // nodes are read only after close.
        PathBuilder pathBuilder = new PathBuilder();
        // The relative steps give vertices (5.92,7), (4.79,9), (5.92,11), (8.06,11), (9.19,9),
        // (8.06,7). This is a flat-topped hexagon 4.4 wide and 4 tall, repeated at other offsets
        // below.
        pathBuilder.moveTo(5.92f, 7.0f);
        pathBuilder.lineToRelative(-1.13f, 2.0f);
        pathBuilder.lineToRelative(1.13f, 2.0f);
        pathBuilder.lineToRelative(2.14f, 0.0f);
        pathBuilder.lineToRelative(1.13f, -2.0f);
        pathBuilder.lineToRelative(-1.13f, -2.0f);
        // After the five relative steps the pen is at (8.06,7), so close draws the top edge back
        // to (5.92,7), 2.14 long; that edge has no explicit call.
        pathBuilder.close();
        // This call and the next six differ from the last one only in path data, and in passing
        // 0.3f where the last passes 1.0f.
        ImageVector.Builder.d(builder8, pathBuilder.getNodes(), pathFillType, "", solidColor, 0.3f, null, 0.3f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType2 = VectorKt.c();
        SolidColor solidColor2 = new SolidColor(colorCompanion.a(), null);
        int value3 = strokeCapCompanion.a();
        int value4 = strokeJoinCompanion.a();
        PathBuilder pathBuilder2 = new PathBuilder();
        // This cell and the one at (10.92,4) use steps of 1.12/1.14 and 1.98/2.02 instead of 1.13
        // and 2. That matches their outlines in the last path to within 0.01.
        pathBuilder2.moveTo(10.94f, 16.0f);
        // Traced: (10.94,16), (9.80,18.02), (10.92,20), (13.08,20), (14.20,18.02), (13.06,16).
        // This is the bottom-centre cell, 2.16 wide at the bottom and 2.12 at the top.
        pathBuilder2.lineToRelative(-1.14f, 2.02f);
        pathBuilder2.lineToRelative(1.12f, 1.98f);
        pathBuilder2.lineToRelative(2.16f, 0.0f);
        pathBuilder2.lineToRelative(1.12f, -1.98f);
        pathBuilder2.lineToRelative(-1.14f, -2.02f);
        pathBuilder2.close();
        ImageVector.Builder.d(builder7, pathBuilder2.getNodes(), pathFillType2, "", solidColor2, 0.3f, null, 0.3f, 1.0f, value3, value4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType3 = VectorKt.c();
        SolidColor solidColor3 = new SolidColor(colorCompanion.a(), null);
        int value5 = strokeCapCompanion.a();
        int value6 = strokeJoinCompanion.a();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Traced from the right-hand vertex: (13.06,14), (14.19,12), (13.06,10), (10.94,10),
        // (9.81,12), (10.94,14). This is the centre cell.
        pathBuilder3.moveTo(13.06f, 14.0f);
        pathBuilder3.lineToRelative(1.13f, -2.0f);
        pathBuilder3.lineToRelative(-1.13f, -2.0f);
        // A top edge of 2.12 here, against 2.14 in the side cells, makes the centre cell slightly
        // narrower than its neighbours.
        pathBuilder3.lineToRelative(-2.12f, 0.0f);
        pathBuilder3.lineToRelative(-1.13f, 2.0f);
        pathBuilder3.lineToRelative(1.13f, 2.0f);
        pathBuilder3.close();
        ImageVector.Builder.d(builder6, pathBuilder3.getNodes(), pathFillType3, "", solidColor3, 0.3f, null, 0.3f, 1.0f, value5, value6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType4 = VectorKt.c();
        SolidColor solidColor4 = new SolidColor(colorCompanion.a(), null);
        int value7 = strokeCapCompanion.a();
        int value8 = strokeJoinCompanion.a();
        PathBuilder pathBuilder4 = new PathBuilder();
        // The first cell shifted down by 6 gives vertices (5.92,13), (4.79,15), (5.92,17),
        // (8.06,17), (9.19,15), (8.06,13), the lower-left cell.
        pathBuilder4.moveTo(5.92f, 13.0f);
        pathBuilder4.lineToRelative(-1.13f, 2.0f);
        pathBuilder4.lineToRelative(1.13f, 2.0f);
        pathBuilder4.lineToRelative(2.14f, 0.0f);
        pathBuilder4.lineToRelative(1.13f, -2.0f);
        pathBuilder4.lineToRelative(-1.13f, -2.0f);
        pathBuilder4.close();
        ImageVector.Builder.d(builder5, pathBuilder4.getNodes(), pathFillType4, "", solidColor4, 0.3f, null, 0.3f, 1.0f, value7, value8, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType5 = VectorKt.c();
        SolidColor solidColor5 = new SolidColor(colorCompanion.a(), null);
        int value9 = strokeCapCompanion.a();
        int value10 = strokeJoinCompanion.a();
        PathBuilder pathBuilder5 = new PathBuilder();
        // 15.94 is 24 - 8.06, so this upper-right cell mirrors the upper-left one about x = 12,
        // with vertices (15.94,7) to (18.08,11).
        pathBuilder5.moveTo(15.94f, 7.0f);
        pathBuilder5.lineToRelative(-1.13f, 2.0f);
        pathBuilder5.lineToRelative(1.13f, 2.0f);
        pathBuilder5.lineToRelative(2.14f, 0.0f);
        pathBuilder5.lineToRelative(1.13f, -2.0f);
        pathBuilder5.lineToRelative(-1.13f, -2.0f);
        pathBuilder5.close();
        ImageVector.Builder.d(builder4, pathBuilder5.getNodes(), pathFillType5, "", solidColor5, 0.3f, null, 0.3f, 1.0f, value9, value10, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType6 = VectorKt.c();
        SolidColor solidColor6 = new SolidColor(colorCompanion.a(), null);
        int value11 = strokeCapCompanion.a();
        int value12 = strokeJoinCompanion.a();
        PathBuilder pathBuilder6 = new PathBuilder();
        // Traced: (10.92,4), (9.80,5.98), (10.94,8), (13.06,8), (14.20,5.98), (13.08,4). This
        // top-centre cell mirrors the bottom-centre one about y = 12, with its wider edge on top.
        pathBuilder6.moveTo(10.92f, 4.0f);
        pathBuilder6.lineToRelative(-1.12f, 1.98f);
        pathBuilder6.lineToRelative(1.14f, 2.02f);
        pathBuilder6.lineToRelative(2.12f, 0.0f);
        pathBuilder6.lineToRelative(1.14f, -2.02f);
        pathBuilder6.lineToRelative(-1.12f, -1.98f);
        pathBuilder6.close();
        ImageVector.Builder.d(builder3, pathBuilder6.getNodes(), pathFillType6, "", solidColor6, 0.3f, null, 0.3f, 1.0f, value11, value12, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType7 = VectorKt.c();
        SolidColor solidColor7 = new SolidColor(colorCompanion.a(), null);
        int value13 = strokeCapCompanion.a();
        int value14 = strokeJoinCompanion.a();
        PathBuilder pathBuilder7 = new PathBuilder();
        // The lower-right cell is the upper-right one moved down by 6, mirroring the lower-left
        // cell about x = 12.
        pathBuilder7.moveTo(15.94f, 13.0f);
        pathBuilder7.lineToRelative(-1.13f, 2.0f);
        pathBuilder7.lineToRelative(1.13f, 2.0f);
        pathBuilder7.lineToRelative(2.14f, 0.0f);
        pathBuilder7.lineToRelative(1.13f, -2.0f);
        pathBuilder7.lineToRelative(-1.13f, -2.0f);
        pathBuilder7.close();
        ImageVector.Builder.d(builder2, pathBuilder7.getNodes(), pathFillType7, "", solidColor7, 0.3f, null, 0.3f, 1.0f, value13, value14, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int pathFillType8 = VectorKt.c();
        SolidColor solidColor8 = new SolidColor(colorCompanion.a(), null);
        int value15 = strokeCapCompanion.a();
        int value16 = strokeJoinCompanion.a();
        PathBuilder pathBuilder8 = new PathBuilder();
        // The outer outline is symmetric about x = 12 and y = 12; for example, 21.5 mirrors 2.5.
        // It runs (21.5,9), (19.25,5), (15.94,5), (14.25,2), (9.75,2), (8.06,5), (4.75,5),
        // (2.5,9), (4.19,12), (2.5,15), then back round the lower half.
        pathBuilder8.moveTo(21.5f, 9.0f);
        pathBuilder8.lineToRelative(-2.25f, -4.0f);
        pathBuilder8.horizontalLineToRelative(-3.31f);
        pathBuilder8.lineToRelative(-1.69f, -3.0f);
        pathBuilder8.horizontalLineToRelative(-4.5f);
        pathBuilder8.lineTo(8.06f, 5.0f);
        pathBuilder8.horizontalLineTo(4.75f);
        pathBuilder8.lineTo(2.5f, 9.0f);
        pathBuilder8.lineToRelative(1.69f, 3.0f);
        pathBuilder8.lineTo(2.5f, 15.0f);
        // The lower half runs (4.75,19), (8.06,19), (9.75,22), (14.25,22), (15.94,19), (19.25,19),
        // (21.5,15), (19.81,12). The outline spans 2.5 to 21.5 across and 2 to 22 down.
        pathBuilder8.lineToRelative(2.25f, 4.0f);
        pathBuilder8.horizontalLineToRelative(3.31f);
        pathBuilder8.lineToRelative(1.69f, 3.0f);
        pathBuilder8.horizontalLineToRelative(4.5f);
        pathBuilder8.lineToRelative(1.69f, -3.0f);
        pathBuilder8.horizontalLineToRelative(3.31f);
        pathBuilder8.lineToRelative(2.25f, -4.0f);
        pathBuilder8.lineToRelative(-1.69f, -3.0f);
        // The explicit lineTo already returns to the start point (21.5,9), so the close that
        // follows adds a zero-length segment.
        pathBuilder8.lineTo(21.5f, 9.0f);
        pathBuilder8.close();
        // Each later subpath traces one of the seven cells above, in a different order. This one
        // is the lower-left cell from (5.92,13), matching within 0.01.
        pathBuilder8.moveTo(8.06f, 17.0f);
        pathBuilder8.horizontalLineTo(5.92f);
        pathBuilder8.lineToRelative(-1.12f, -2.0f);
        pathBuilder8.lineToRelative(1.12f, -2.0f);
        pathBuilder8.horizontalLineToRelative(2.14f);
        pathBuilder8.lineToRelative(1.12f, 2.0f);
        pathBuilder8.lineTo(8.06f, 17.0f);
        pathBuilder8.close();
        // Upper-left cell, traced (8.06,11), (5.92,11), (4.79,9), (5.91,7), (8.05,7), (9.17,9);
        // the 1.12 steps leave it within 0.01 of the first path.
        pathBuilder8.moveTo(8.06f, 11.0f);
        pathBuilder8.horizontalLineTo(5.92f);
        pathBuilder8.lineTo(4.79f, 9.0f);
        pathBuilder8.lineToRelative(1.12f, -2.0f);
        pathBuilder8.horizontalLineToRelative(2.14f);
        pathBuilder8.lineToRelative(1.12f, 2.0f);
        pathBuilder8.lineTo(8.06f, 11.0f);
        pathBuilder8.close();
        // Bottom-centre cell: (13.08,20), (10.92,20), (9.8,18.02), (10.94,16), (13.06,16),
        // (14.19,18.02).
        pathBuilder8.moveTo(13.08f, 20.0f);
        pathBuilder8.horizontalLineToRelative(-2.16f);
        pathBuilder8.lineTo(9.8f, 18.02f);
        pathBuilder8.lineTo(10.94f, 16.0f);
        pathBuilder8.horizontalLineToRelative(2.12f);
        pathBuilder8.lineToRelative(1.13f, 2.02f);
        pathBuilder8.lineTo(13.08f, 20.0f);
        pathBuilder8.close();
        // Centre cell, begun at its left vertex: (9.81,12), (10.93,10), (13.05,10), (14.17,12),
        // (13.05,14), (10.93,14).
        pathBuilder8.moveTo(9.81f, 12.0f);
        pathBuilder8.lineToRelative(1.12f, -2.0f);
        pathBuilder8.horizontalLineToRelative(2.12f);
        pathBuilder8.lineToRelative(1.12f, 2.0f);
        pathBuilder8.lineToRelative(-1.12f, 2.0f);
        pathBuilder8.horizontalLineToRelative(-2.12f);
        pathBuilder8.lineTo(9.81f, 12.0f);
        pathBuilder8.close();
        // Top-centre cell: (13.06,8), (10.94,8), (9.8,5.98), (10.92,4), (13.08,4), (14.2,5.98).
        pathBuilder8.moveTo(13.06f, 8.0f);
        pathBuilder8.horizontalLineToRelative(-2.12f);
        pathBuilder8.lineTo(9.8f, 5.98f);
        pathBuilder8.lineTo(10.92f, 4.0f);
        pathBuilder8.horizontalLineToRelative(2.16f);
        pathBuilder8.lineToRelative(1.12f, 1.98f);
        pathBuilder8.lineTo(13.06f, 8.0f);
        pathBuilder8.close();
        // Lower-right cell: (18.08,17), (15.94,17), (14.82,15), (15.94,13), (18.08,13), (19.2,15).
        pathBuilder8.moveTo(18.08f, 17.0f);
        pathBuilder8.horizontalLineToRelative(-2.14f);
        pathBuilder8.lineToRelative(-1.12f, -2.0f);
        pathBuilder8.lineToRelative(1.12f, -2.0f);
        pathBuilder8.horizontalLineToRelative(2.14f);
        pathBuilder8.lineToRelative(1.12f, 2.0f);
        pathBuilder8.lineTo(18.08f, 17.0f);
        pathBuilder8.close();
        // Upper-right cell: (18.08,11), (15.94,11), (14.82,9), (15.94,7), (18.08,7), (19.2,9).
        pathBuilder8.moveTo(18.08f, 11.0f);
        pathBuilder8.horizontalLineToRelative(-2.14f);
        pathBuilder8.lineToRelative(-1.12f, -2.0f);
        pathBuilder8.lineToRelative(1.12f, -2.0f);
        pathBuilder8.horizontalLineToRelative(2.14f);
        pathBuilder8.lineToRelative(1.12f, 2.0f);
        pathBuilder8.lineTo(18.08f, 11.0f);
        pathBuilder8.close();
        // This last call passes 1.0f in the two places where the seven cell paths pass 0.3f. build
        // is chained on the value d returns, after all eight paths are added, and it is the only
        // build call.
        ImageVector build = ImageVector.Builder.d(builder, pathBuilder8.getNodes(), pathFillType8, "", solidColor8, 1.0f, null, 1.0f, 1.0f, value15, value16, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The icon is stored before returning, so every later call takes the early return above.
        a = build;
        // If build returned null this throws before the caller gets a value. The field would
        // already hold that null, so the next call would build again.
        Intrinsics.checkNotNull(build);
        return build;
    }
}
