/*
 * Builds a Compose vector icon named "Filled.NoteAdd" on the first call and stores it in a static
 * field, so later calls hand back that same instance. The builder gets 24 for every size argument.
 * One path of three call groups, each closed by c(), goes in together with a SolidColor made from
 * Colors.Black.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nNoteAdd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoteAdd.kt\nandroidx/compose/material/icons/filled/NoteAddKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,72:1\n212#2,12:73\n233#2,18:86\n253#2:123\n174#3:85\n705#4,2:104\n717#4,2:106\n719#4,11:112\n72#5,4:108\n*S KotlinDebug\n*F\n+ 1 NoteAdd.kt\nandroidx/compose/material/icons/filled/NoteAddKt\n*L\n35#1:73,12\n36#1:86,18\n36#1:123\n35#1:85\n36#1:104,2\n36#1:106,2\n36#1:112,11\n36#1:108,4\n*E\n"})
public final class NoteAddIconKt {
    // This stays null until getNoteAdd first stores its result. It is public and static, so all
    // callers share one icon, and resetting it to null makes the next call rebuild.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getNoteAdd(@NotNull IconGroups.Filled filled) {
        // Once the icon is cached, no builder or path is created again.
        ImageVector imageVector = NoteAddIconKt.cachedIcon;
        if(imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.NoteAdd", DpKt.g(24f), DpKt.g(24f), 24f, 24f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // The literal coordinates passed to k and i all lie between 2 and 22, within the 24-unit
        // sizes given to the builder.
        pathBuilder.k(14f, 2f);
        pathBuilder.i(6f, 2f);
        pathBuilder.e(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f);
        pathBuilder.i(4f, 20f);
        pathBuilder.e(0f, 1.1f, 0.89f, 2f, 1.99f, 2f);
        pathBuilder.i(18f, 22f);
        pathBuilder.e(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder.i(20f, 8f);
        pathBuilder.j(-6f, -6f);
        pathBuilder.c();
        pathBuilder.k(16f, 16f);
        pathBuilder.h(-3f);
        pathBuilder.t(3f);
        pathBuilder.h(-2f);
        pathBuilder.t(-3f);
        pathBuilder.i(8f, 16f);
        pathBuilder.t(-2f);
        pathBuilder.h(3f);
        pathBuilder.t(-3f);
        pathBuilder.h(2f);
        pathBuilder.t(3f);
        pathBuilder.h(3f);
        pathBuilder.t(2f);
        pathBuilder.c();
        pathBuilder.k(13f, 9f);
        pathBuilder.i(13f, 3.5f);
        pathBuilder.i(18.5f, 9f);
        pathBuilder.i(13f, 9f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), BlendModeDefaults.c(), "", new SolidColor(Colors.Black.a(), null), 1f, null, 1f, 1f, StrokeCap.Butt.a(), StrokeJoin.Miter.a(), 1f, 0f, 0f, 0f, 14336, null).f();
        // The icon is stored before returning so the next call takes the cached path.
        NoteAddIconKt.cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }

    // The body is empty; the method only carries the deprecation that points callers to the
    // auto-mirrored NoteAdd.
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.NoteAdd", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Filled.NoteAdd", imports = {"androidx.compose.material.icons.automirrored.filled.NoteAdd"}))
    public static void noteAddLegacy(IconGroups.Filled filled) {
    }
}
