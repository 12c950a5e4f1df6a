/*
 * Draws a rounded-rectangle border along the edges of a draw scope, leaving a gap on one edge or
 * corner where a tinted icon is painted on top. drawIconBorder converts the dp inputs to pixels
 * and, for the chosen position, calls drawArcs for the four corners, drawLines for the four edges,
 * then drawIcon. It passes its own lambdas only for the corner or edges that touch the icon.
 * drawArcs and drawLines fill every omitted corner or edge with a lambda wrapping the plain arc or
 * line helper, then hand all four to invokeAllInOrder or invokeAllSwapped, which run them. The
 * methods whose names end in Default read an int mask whose set bits mark omitted arguments,
 * substitute defaults, and call the matching full method. With zero indents, every plain line
 * stops half a corner box from the canvas side, exactly where the neighbouring plain arc ends.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SourceDebugExtension("SMAP\nBorderWithIcon.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BorderWithIcon.kt\ncom/brabelio/ui/compose/canvas/BorderWithIconKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 DrawScope.kt\nandroidx/compose/ui/graphics/drawscope/DrawScopeKt\n*L\n1#1,418:1\n154#2:419\n121#3,4:420\n*S KotlinDebug\n*F\n+ 1 BorderWithIcon.kt\ncom/brabelio/ui/compose/canvas/BorderWithIconKt\n*L\n36#1:419\n410#1:420,4\n*E\n")
public final class BorderWithIconKt {

    /**
     * Each mask bit is 1 shifted left by the parameter's place after drawScope, counting color as
     * place zero. iconTintColor is place 1, giving bit 2, and position is place 7, giving bit 128.
     * For example, mask 0xe2 sets bits 2, 32, 64 and 128. That call draws with the tint equal to
     * color, a 24 dp icon, the ring switched on and the icon at the bottom-start corner.
     */
    public static void drawIconBorderDefault(
        DrawScope drawScope,
        long color,
        long iconTintColor,
        float curveDp,
        float borderThicknessDp,
        Painter iconPainter,
        float iconSizeDp,
        boolean addBorderAroundIcon,
        IconPosition position,
        int mask,
        Object defaults) {
        // Bit 2 makes the icon tint follow the border colour. Bit 32 sets the icon size to 24 dp,
        // bit 64 turns the ring around the icon on, and bit 128 places the icon at the
        // bottom-start corner. The other parameters have no default, so their bits are not
        // checked.
        if ((mask & 2) != 0) iconTintColor = color;
        // getDp turns the int 24 into a dp value, and drawIconBorder later converts it with toPx,
        // so on a density 2 scope the default icon is 48 px square.
        if ((mask & 32) != 0) iconSizeDp = DpKt.getDp(24);
        if ((mask & 64) != 0) addBorderAroundIcon = true;
        if ((mask & 128) != 0) position = IconPosition.BottomStart;
        // All defaults are settled before this call, so drawIconBorder never sees the mask; color,
        // curveDp, borderThicknessDp and iconPainter always come straight from the caller.
        BorderWithIconKt.drawIconBorder(
            drawScope,
            color,
            iconTintColor,
            curveDp,
            borderThicknessDp,
            iconPainter,
            iconSizeDp,
            addBorderAroundIcon,
            position);
    }

    /**
     * Builds one draw lambda per corner and runs the four through invokeAllInOrder. A corner whose
     * bit is clear is used exactly as passed, so a caller that clears a bit must supply a non-null
     * lambda for that corner. The switch in drawIconBorder clears exactly one corner bit for each
     * of the four corner positions, and none for the four edge positions.
     */
    public static void drawArcs(
        DrawScope drawScope,
        long color,
        float width,
        float height,
        long curveSize,
        float strokeWidthPx,
        int cap,
        Function0<Unit> topLeftCorner,
        Function0<Unit> topRightCorner,
        Function0<Unit> bottomLeftCorner,
        Function0<Unit> bottomRightCorner,
        int mask,
        Object _default) {
        // A set mask bit means this corner was omitted, so a lambda drawing the plain rounded
        // corner is put in its place. Bits 0x40, 0x80, 0x100 and 0x200 stand for the top-left,
        // top-right, bottom-left and bottom-right corners. A call with mask 0x3c0 draws all four
        // default corners.
        if ((mask & 0x40) != 0) topLeftCorner = new Function0<Unit>() {
            // invoke only forwards to invoke_2 and returns Unit.INSTANCE, which lets the object
            // stand where a Function0<Unit> is expected; every lambda below follows the same
            // two-method shape.
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            // Runs when invokeAllInOrder calls it, not when the object is built, and draws with
            // the values captured from this call of drawArcs; it needs no canvas size because its
            // box sits at the origin.
            public final void invoke_2() {
                drawTopLeftCorner(drawScope, color, curveSize, strokeWidthPx, cap);
            }
        };
        // Needs width because the top-right box is placed one corner width left of the canvas's
        // right side.
        if ((mask & 0x80) != 0) topRightCorner = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                drawTopRightCorner(drawScope, color, width, curveSize, strokeWidthPx, cap);
            }
        };
        // Needs only height, which drops the bottom-left box so its bottom side meets the canvas
        // bottom.
        if ((mask & 0x100) != 0) bottomLeftCorner = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                drawBottomLeftCorner(drawScope, color, height, curveSize, strokeWidthPx, cap);
            }
        };
        // Needs both width and height, since the bottom-right box touches two canvas sides at
        // once.
        if ((mask & 0x200) != 0) bottomRightCorner = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                drawBottomRightCorner(drawScope, color, width, height, curveSize, strokeWidthPx, cap);
            }
        };
        // Drawing happens only here. Default corners get their geometry from the values each
        // lambda captured above, and caller lambdas use whatever they captured themselves.
        BorderWithIconKt.invokeAllInOrder(
            drawScope,
            color,
            width,
            height,
            curveSize,
            strokeWidthPx,
            cap,
            topLeftCorner,
            topRightCorner,
            bottomLeftCorner,
            bottomRightCorner);
    }

    /**
     * Builds one lambda per edge and runs them through invokeAllSwapped. The default edges run
     * clockwise: top from left to right, right from top to bottom, bottom from right to left, and
     * left from bottom to top. So each default edge's start indent trims the end after the
     * previous edge clockwise, and its end indent trims the end next to the following edge. One
     * indent pair therefore shortens all four defaults alike.
     */
    public static void drawLines(
        DrawScope drawScope,
        long color,
        float width,
        float height,
        long curveSize,
        float strokeWidthPx,
        int cap,
        float givenStartIndent,
        float givenEndIndent,
        Function0<Unit> leftEdge,
        Function0<Unit> topEdge,
        Function0<Unit> rightEdge,
        Function0<Unit> bottomEdge,
        int mask,
        Object _default) {
        // Declared without an initializer and assigned exactly once below, so both stay
        // effectively final and the anonymous edge classes may capture them.
        float startIndent;
        float endIndent;
        // Bit 0x40 resets the start indent to zero and bit 0x80 resets the end indent. The indents
        // are read once here and captured by every default edge lambda below.
        startIndent = (mask & 0x40) != 0 ? 0.0f : givenStartIndent;
        endIndent = (mask & 0x80) != 0 ? 0.0f : givenEndIndent;
        // Bits 0x100, 0x200, 0x400 and 0x800 stand for the left, top, right and bottom edges. A
        // set bit replaces that edge with its default straight line. For example, mask 0xec0 keeps
        // only the caller's left edge and draws the other three as defaults.
        if ((mask & 0x100) != 0) leftEdge = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // With startIndent 8 on a 400 px canvas and a 32 px box, the default left edge
                // runs from y = 376 up to y = 16.
                drawLeftEdge(drawScope, color, height, curveSize, strokeWidthPx, cap, startIndent, endIndent);
            }
        };
        if ((mask & 0x200) != 0) topEdge = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // The top edge needs only the width, since it always lies on y = 0.
                drawTopEdge(drawScope, color, width, curveSize, strokeWidthPx, cap, startIndent, endIndent);
            }
        };
        if ((mask & 0x400) != 0) rightEdge = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // The right edge needs width for its x position and height for its length.
                drawRightEdge(drawScope, color, width, height, curveSize, strokeWidthPx, cap, startIndent, endIndent);
            }
        };
        if ((mask & 0x800) != 0) bottomEdge = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // The bottom edge needs width for its length and height for its y position.
                drawBottomEdge(drawScope, color, width, height, curveSize, strokeWidthPx, cap, startIndent, endIndent);
            }
        };
        // The four edge lambdas are run here; the indents already live inside the default lambdas
        // built above.
        BorderWithIconKt.invokeAllSwapped(
            drawScope,
            color,
            width,
            height,
            curveSize,
            strokeWidthPx,
            cap,
            startIndent,
            endIndent,
            leftEdge,
            topEdge,
            rightEdge,
            bottomEdge);
    }

    /**
     * Forwards every argument unchanged to drawBottomLine; the default bottom lambda in drawLines
     * reaches the line through here.
     */
    public static final void drawBottomEdge(
        DrawScope $this$drawBottomEdge, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        BorderWithIconKt.drawBottomLine($this$drawBottomEdge, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Its endpoints are (0, canvasHeight - h / 2) at 180 degrees and (w / 2, canvasHeight) at 90
     * degrees, with w and h the box size. drawLeftLine and drawBottomLine stop at those points
     * when their indents are zero. For example, a 400 px tall canvas and a 32 px box give (0, 384)
     * and (16, 400).
     */
    public static final void drawBottomLeftArc(
        DrawScope $this$drawBottomLeftArc, long color, float canvasHeight, long curveSize, float strokeWidth, int cap) {
        // The sweep from 90 to 180 degrees is the lower-left quarter. The box is shifted up by one
        // corner height, so its bottom side lies on the canvas bottom.
        DrawScope.drawArc$default(
            $this$drawBottomLeftArc,
            color,
            90f,
            90f,
            false,
            OffsetKt.Offset(0f, canvasHeight - PackedSizeKt.getHeight(curveSize)),
            curveSize,
            0f,
            new Stroke(strokeWidth, 0f, cap, 0, null, 26, null),
            null,
            0,
            0x340,
            null);
    }

    /**
     * Only cap has a default, and no other mask bit is read. With the bit set, the arc gets a butt
     * cap whatever value was passed as cap; every other argument goes through unchanged.
     */
    public static void drawBottomLeftArcDefault(
        DrawScope drawScope,
        long color,
        float canvasHeight,
        long curveSize,
        float strokeWidth,
        int cap,
        int mask,
        Object _default) {
        // The cap bit sits at a different position in each default helper, because it follows the
        // argument count. Here it is 0x10, for the bottom-right arc it is 0x20, and for the
        // top-left arc it is 8.
        if ((mask & 0x10) != 0) cap = StrokeCap.Companion.getButt();
        BorderWithIconKt.drawBottomLeftArc(drawScope, color, canvasHeight, curveSize, strokeWidth, cap);
    }

    /**
     * drawArcs' default bottom-left lambda calls this, so a change here reaches every position
     * that keeps the plain bottom-left corner, which is all of them except BottomStart.
     */
    public static final void drawBottomLeftCorner(
        DrawScope $this$drawBottomLeftCorner, long color, float canvasHeight, long curveSize, float strokeWidth, int cap) {
        BorderWithIconKt.drawBottomLeftArc($this$drawBottomLeftCorner, color, canvasHeight, curveSize, strokeWidth, cap);
    }

    /**
     * With zero indents, a 300 px wide canvas and a 32 px box, the line runs from (284,
     * canvasHeight) to (16, canvasHeight). If the two indents together exceed canvasWidth minus
     * one box width, the start point moves left of the end point, and the line is still drawn
     * between them.
     */
    public static final void drawBottomLine(
        DrawScope $this$drawBottomLine, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        // Runs from right to left. The start indent shortens the right end and the end indent
        // shortens the left end. Both ends stop half a corner width from the canvas sides.
        DrawScope.drawLine$default(
            $this$drawBottomLine,
            color,
            OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize) / 2 - startIndent, canvasHeight),
            OffsetKt.Offset(PackedSizeKt.getWidth(curveSize) / 2 + endIndent, canvasHeight),
            strokeWidth,
            cap,
            null,
            0f,
            null,
            0,
            0x1e0,
            null);
    }

    /**
     * drawIconBorder calls this from BottomStart with mask 96 and from BottomEnd with mask 160, so
     * only the end next to the icon corner is trimmed.
     */
    public static void drawBottomLineDefault(
        DrawScope drawScope,
        long color,
        float canvasWidth,
        float canvasHeight,
        long curveSize,
        float strokeWidth,
        int cap,
        float startIndent,
        float endIndent,
        int mask,
        Object _default) {
        // Bits 0x20, 0x40 and 0x80 reset the cap, the start indent and the end indent, in that
        // order.
        if ((mask & 0x20) != 0) cap = StrokeCap.Companion.getButt();
        if ((mask & 0x40) != 0) startIndent = 0f;
        if ((mask & 0x80) != 0) endIndent = 0f;
        BorderWithIconKt.drawBottomLine(drawScope, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Endpoints are (canvasWidth, canvasHeight - h / 2) at 0 degrees and (canvasWidth - w / 2,
     * canvasHeight) at 90 degrees. drawRightLine and drawBottomLine stop at those points when
     * their indents are zero.
     */
    public static final void drawBottomRightArc(
        DrawScope $this$drawBottomRightArc, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap) {
        // The sweep from 0 to 90 degrees is the lower-right quarter. The box is shifted so it
        // touches both the right edge and the bottom edge.
        DrawScope.drawArc$default(
            $this$drawBottomRightArc,
            color,
            0f,
            90f,
            false,
            OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize), canvasHeight - PackedSizeKt.getHeight(curveSize)),
            curveSize,
            0f,
            new Stroke(strokeWidth, 0f, cap, 0, null, 26, null),
            null,
            0,
            0x340,
            null);
    }

    /**
     * cap is place 5 after the receiver, counting color as zero, so its bit is 0x20; no other bit
     * is read.
     */
    public static void drawBottomRightArcDefault(
        DrawScope drawScope,
        long color,
        float canvasWidth,
        float canvasHeight,
        long curveSize,
        float strokeWidth,
        int cap,
        int mask,
        Object _default) {
        if ((mask & 0x20) != 0) cap = StrokeCap.Companion.getButt();
        BorderWithIconKt.drawBottomRightArc(drawScope, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap);
    }

    /**
     * Called by drawArcs' default bottom-right lambda; every position except BottomEnd draws this
     * corner through it.
     */
    public static final void drawBottomRightCorner(
        DrawScope $this$drawBottomRightCorner, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap) {
        BorderWithIconKt.drawBottomRightArc($this$drawBottomRightCorner, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap);
    }

    // Moves the canvas to the icon's offset, draws the tinted icon, then moves it back.
    public static final void drawIcon(DrawScope $this$drawIcon, long iconOffset, Painter icon, float iconSize, long tintColor) {
        // iconOffset is the icon's top-left corner in canvas pixels. Unpacking it once means the
        // same left and top are used to translate and to translate back, so the transform returns
        // exactly to where it was.
        float left = PackedOffsetKt.getX(iconOffset);
        float top = PackedOffsetKt.getY(iconOffset);
        // The translate must be undone by line 316. Otherwise everything drawn later in this scope
        // would be shifted. If the draw throws, the translate is not reverted.
        $this$drawIcon.getDrawContext().getTransform().translate(left, top);
        // The painter fills an iconSize by iconSize square at the translated origin, with a tint
        // filter built from tintColor.
        Painter.draw$default(
            icon,
            $this$drawIcon,
            SizeKt.Size(iconSize, iconSize),
            0f,
            ColorFilterFactory.ColorFilterFactoryCompanion.tint$default(ColorFilterFactory.Companion, tintColor, 0, 2, null),
            2,
            null);
        $this$drawIcon.getDrawContext().getTransform().translate(-left, -top);
    }

    /**
     * Works in three passes per position: corner arcs through drawArcs, edges through drawLines,
     * then the icon through drawIcon. For Start, Top, End and Bottom, all four plain corners are
     * drawn. One edge becomes two segments with a gap at its midpoint, plus an optional half ring.
     * For the four corner positions, that corner's arc becomes an optional quarter ring, and its
     * two neighbouring edges are trimmed next to the icon.
     */
    public static final void drawIconBorder(
        @NonNull DrawScope $this$drawIconBorder,
        long color,
        long iconTintColor,
        float curveDp,
        float borderThicknessDp,
        @NonNull Painter iconPainter,
        float iconSizeDp,
        boolean addBorderAroundIcon,
        @NonNull IconPosition position) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, before
        // anything is drawn, so a null position never reaches the switch.
        Intrinsics.checkNotNullParameter($this$drawIconBorder, "$this$drawIconBorder");
        Intrinsics.checkNotNullParameter(iconPainter, "iconPainter");
        Intrinsics.checkNotNullParameter(position, "position");
        // All geometry below is in pixels. The corner box is square, curveDp by curveDp, and each
        // straight line starts half a corner box in from the canvas edge, where the corner arc
        // ends. For example, with curveDp at 16 dp and density 2, the box is 32 px and the lines
        // begin 16 px from each corner.
        float canvasWidth = PackedSizeKt.getWidth($this$drawIconBorder.getSize());
        float canvasHeight = PackedSizeKt.getHeight($this$drawIconBorder.getSize());
        // toPx scales dp by the scope's density; for example, 2 dp at density 3 gives a 6 px
        // stroke.
        float strokeWidth = $this$drawIconBorder.toPx(borderThicknessDp);
        // Width and height get the same value, so each corner oval is a circle and each plain
        // corner is a circular quarter arc.
        long curveSize = SizeKt.Size($this$drawIconBorder.toPx(curveDp), $this$drawIconBorder.toPx(curveDp));
        float iconSize = $this$drawIconBorder.toPx(iconSizeDp);
        // The gap reserved around the icon is half the icon size. The cut in the border and the
        // ring both span iconSize + iconAreaSpace, which is 1.5 times the icon. For example, a 48
        // px icon leaves a 72 px gap centred on the icon.
        float iconAreaSpace = iconSize / 2;
        // In every branch the corners are drawn first, then the edges, then the icon. Because the
        // icon is painted last, it covers any stroke underneath it. A position with no matching
        // case draws nothing at all.
        switch (position) {
            // Icon on the left edge, centred vertically; all corners stay plain and only the left
            // edge is replaced.
            case Start:
                // Mask 0x3c0 sets all four corner bits, so drawArcs replaces each null here with
                // the plain arc.
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    null,
                    null,
                    0x3c0,
                    null);
                // Only the left edge is replaced. It is split into two segments that stop at the
                // gap around the icon. For example, with a 400 px height and a 48 px icon, the gap
                // runs from y = (400 - 72) / 2 = 164 to y = 236.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        // The upper segment runs down from the end of the top-left arc at y = h /
                        // 2 to the top of the gap. With the ring on, both segments use a butt cap,
                        // so they stop flush where the ring starts. With it off, round caps soften
                        // the ends at the gap.
                        public final void invoke_2() {
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(0f, PackedSizeKt.getHeight(curveSize) / 2),
                                OffsetKt.Offset(0f, (canvasHeight - iconSize - iconAreaSpace) / 2),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // The lower segment mirrors the upper one, from the bottom-left arc's
                            // end up to the bottom of the gap at (canvasHeight + iconSize +
                            // iconAreaSpace) / 2.
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(0f, canvasHeight - PackedSizeKt.getHeight(curveSize) / 2),
                                OffsetKt.Offset(0f, (canvasHeight + iconSize + iconAreaSpace) / 2),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // The ring's radius is (iconSize + iconAreaSpace) / 2, which is 36 px
                            // for a 48 px icon. Its two ends therefore land exactly on the segment
                            // ends, at canvasHeight / 2 minus and plus 36.
                            if (addBorderAroundIcon) {
                                // A half circle of diameter iconSize + iconAreaSpace, centred on
                                // the midpoint of the left edge. The sweep from 270 to 450 degrees
                                // covers only the inside half of the circle, so the ring joins the
                                // two segments inside the canvas.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    270f,
                                    180f,
                                    false,
                                    OffsetKt.Offset(-((iconSize + iconAreaSpace) / 2), (canvasHeight - iconSize - iconAreaSpace) / 2),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    null,
                    null,
                    0xec0,
                    null);
                // The icon's top-left is pulled back by half its size, so its centre sits exactly
                // on the canvas edge, at (0, canvasHeight / 2). This drawing extends outside the
                // canvas.
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(-iconAreaSpace, canvasHeight / 2 - iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the top edge: the same pieces as Start, moved to y = 0 and spread
            // along x.
            case Top:
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    null,
                    null,
                    0x3c0,
                    null);
                // Mask 0xdc0 leaves only bit 0x200 clear, so the top edge comes from the lambda
                // below and the other three edges are plain.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // For a 300 px wide canvas and a 48 px icon, the left segment ends at
                            // x = (300 - 72) / 2 = 114. The right segment, drawn from the
                            // top-right arc's end, stops at x = 186.
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(PackedSizeKt.getWidth(curveSize) / 2, 0f),
                                OffsetKt.Offset((canvasWidth - iconSize - iconAreaSpace) / 2, 0f),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize) / 2, 0f),
                                OffsetKt.Offset((canvasWidth + iconSize + iconAreaSpace) / 2, 0f),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // Only with the ring on; in the same example its ends meet the segment
                            // ends at x = 114 and x = 186.
                            if (addBorderAroundIcon) {
                                // The sweep from 0 to 180 degrees is the lower half of the circle,
                                // which is the half that lies inside the canvas when the icon sits
                                // on the top edge.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    0f,
                                    180f,
                                    false,
                                    OffsetKt.Offset((canvasWidth - iconSize - iconAreaSpace) / 2, -((iconSize + iconAreaSpace) / 2)),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    null,
                    0xdc0,
                    null);
                // For the same numbers the top-left corner is (126, -24), so the icon's centre is
                // (150, 0) and its upper half lies above the canvas.
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(canvasWidth / 2 - iconAreaSpace, -iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the right edge; a mirror of Start at x = canvasWidth.
            case End:
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    null,
                    null,
                    0x3c0,
                    null);
                // Mask 0xbc0 leaves only the right-edge bit 0x400 clear, so only that edge comes
                // from the lambda below.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Both segments sit at x = canvasWidth and run from the top-right and
                            // bottom-right arc ends toward the gap centred at canvasHeight / 2.
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(canvasWidth, PackedSizeKt.getHeight(curveSize) / 2),
                                OffsetKt.Offset(canvasWidth, (canvasHeight - iconSize - iconAreaSpace) / 2),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(canvasWidth, canvasHeight - PackedSizeKt.getHeight(curveSize) / 2),
                                OffsetKt.Offset(canvasWidth, (canvasHeight + iconSize + iconAreaSpace) / 2),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // Placing the box's left side at canvasWidth minus the radius puts the
                            // ring centre at (canvasWidth, canvasHeight / 2), so the half it draws
                            // ends on both segment ends.
                            if (addBorderAroundIcon) {
                                // The sweep from 90 to 270 degrees is the left half of the circle,
                                // which faces into the canvas from the right edge.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    90f,
                                    180f,
                                    false,
                                    OffsetKt.Offset(canvasWidth - (iconSize + iconAreaSpace) / 2, (canvasHeight - iconSize - iconAreaSpace) / 2),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    0xbc0,
                    null);
                // The icon's centre lands at (canvasWidth, canvasHeight / 2), with its right half
                // outside the canvas.
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(canvasWidth - iconAreaSpace, canvasHeight / 2 - iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the bottom edge; a mirror of Top at y = canvasHeight.
            case Bottom:
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    null,
                    null,
                    0x3c0,
                    null);
                // Mask 0x7c0 leaves only the bottom-edge bit 0x800 clear.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    null,
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // The left segment starts at the bottom-left arc's end, (w / 2,
                            // canvasHeight), and runs right to the gap.
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(PackedSizeKt.getWidth(curveSize) / 2, canvasHeight),
                                OffsetKt.Offset((canvasWidth - iconSize - iconAreaSpace) / 2, canvasHeight),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // The right segment starts at the bottom-right arc's end and runs left
                            // to the gap.
                            DrawScope.drawLine$default(
                                $this$drawIconBorder,
                                color,
                                OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize) / 2, canvasHeight),
                                OffsetKt.Offset((canvasWidth + iconSize + iconAreaSpace) / 2, canvasHeight),
                                strokeWidth,
                                addBorderAroundIcon ? StrokeCap.Companion.getButt() : StrokeCap.Companion.getRound(),
                                null,
                                0f,
                                null,
                                0,
                                0x1e0,
                                null);
                            // The ring centre is (canvasWidth / 2, canvasHeight), with the same
                            // radius as in the other edge layouts.
                            if (addBorderAroundIcon) {
                                // The sweep from 180 to 360 degrees is the upper half of the
                                // circle, which faces into the canvas from the bottom edge.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    180f,
                                    180f,
                                    false,
                                    OffsetKt.Offset((canvasWidth - iconSize - iconAreaSpace) / 2, canvasHeight - (iconSize + iconAreaSpace) / 2),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    0x7c0,
                    null);
                // The icon's centre lands at (canvasWidth / 2, canvasHeight).
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(canvasWidth / 2 - iconAreaSpace, canvasHeight - iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the top-left canvas corner. No edge gets a gap here; the corner arc
            // is swapped, and the two edges meeting there are trimmed.
            case TopStart:
                // Mask 0x380 leaves only bit 0x40 clear, so the lambda below takes the top-left
                // corner and the other three corners stay plain.
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            if (addBorderAroundIcon) {
                                // This only replaces the top-left corner arc. With
                                // addBorderAroundIcon false, that corner is left empty, and the
                                // icon alone covers it. The quarter ring from 0 to 90 degrees,
                                // centred on the canvas corner, is the part that lies inside the
                                // canvas.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    0f,
                                    90f,
                                    false,
                                    OffsetKt.Offset(-((iconSize + iconAreaSpace) / 2), -((iconSize + iconAreaSpace) / 2)),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    null,
                    null,
                    0x380,
                    null);
                // Mask 0xcc0 leaves bits 0x100 and 0x200 clear, so the left and top edges come
                // from the two lambdas below; right and bottom stay plain.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Masks 48 and 80 keep the cap at its butt default. The left line's
                            // end next to the icon is pulled in by strokeWidth + iconAreaSpace /
                            // 2. For example, with a 4 px stroke and a 72 px icon area, it stops
                            // 40 px short. Note that iconAreaSpace / 2 is a quarter of the icon.
                            BorderWithIconKt.drawLeftLineDefault($this$drawIconBorder, color, canvasHeight, curveSize, strokeWidth, 0, 0f, strokeWidth + iconAreaSpace / 2, 48, null);
                        }
                    },
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 80 sets bits 0x10 and 0x40, giving a butt cap and a zero end
                            // indent, while startIndent trims the left end next to the icon. With
                            // a 4 px stroke, a 48 px icon and a 32 px box, the line starts at x =
                            // 16 + 4 + 12 = 32.
                            BorderWithIconKt.drawTopLineDefault($this$drawIconBorder, color, canvasWidth, curveSize, strokeWidth, 0, strokeWidth + iconAreaSpace / 2, 0f, 80, null);
                        }
                    },
                    null,
                    null,
                    0xcc0,
                    null);
                // The offset (-iconAreaSpace, -iconAreaSpace) centres the icon on (0, 0), leaving
                // only its lower-right quarter inside the canvas.
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(-iconAreaSpace, -iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the top-right corner; a mirror of TopStart.
            case TopEnd:
                // Mask 0x340 leaves only bit 0x80 clear, so the top-right corner comes from the
                // lambda below.
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        // With addBorderAroundIcon false this draws nothing, so no arc appears at
                        // the top-right corner.
                        public final void invoke_2() {
                            if (addBorderAroundIcon) {
                                // The sweep from 90 to 180 degrees is the quarter of the circle
                                // that lies inside the canvas at the top-right corner.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    90f,
                                    90f,
                                    false,
                                    OffsetKt.Offset(canvasWidth - (iconSize + iconAreaSpace) / 2, -((iconSize + iconAreaSpace) / 2)),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    null,
                    0x340,
                    null);
                // Mask 0x9c0 leaves bits 0x200 and 0x400 clear, so the top and right edges come
                // from the lambdas below.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 48 sets bits 0x10 and 0x20, giving a butt cap and a zero start
                            // indent, while endIndent trims the right end of the top line, next to
                            // the icon.
                            BorderWithIconKt.drawTopLineDefault($this$drawIconBorder, color, canvasWidth, curveSize, strokeWidth, 0, 0f, strokeWidth + iconAreaSpace / 2, 48, null);
                        }
                    },
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 160 sets bits 0x20 and 0x80, giving a butt cap and a zero end
                            // indent, while startIndent trims the top end of the right line, next
                            // to the icon.
                            BorderWithIconKt.drawRightLineDefault($this$drawIconBorder, color, canvasWidth, canvasHeight, curveSize, strokeWidth, 0, strokeWidth + iconAreaSpace / 2, 0f, 160, null);
                        }
                    },
                    null,
                    0x9c0,
                    null);
                // Centres the icon on (canvasWidth, 0).
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(canvasWidth - iconAreaSpace, -iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the bottom-left corner; a mirror of TopStart.
            case BottomStart:
                // Mask 0x2c0 leaves only bit 0x100 clear, so the bottom-left corner comes from the
                // lambda below.
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            if (addBorderAroundIcon) {
                                // The sweep from 270 to 360 degrees is the quarter of the circle
                                // that lies inside the canvas at the bottom-left corner.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    270f,
                                    90f,
                                    false,
                                    OffsetKt.Offset(-((iconSize + iconAreaSpace) / 2), canvasHeight - (iconSize + iconAreaSpace) / 2),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    null,
                    0x2c0,
                    null);
                // Mask 0x6c0 leaves bits 0x100 and 0x800 clear, so the left and bottom edges come
                // from the lambdas below.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 80 gives a butt cap and a zero end indent; startIndent trims
                            // the bottom end of the left line, where it leaves the icon's corner
                            // going up.
                            BorderWithIconKt.drawLeftLineDefault($this$drawIconBorder, color, canvasHeight, curveSize, strokeWidth, 0, strokeWidth + iconAreaSpace / 2, 0f, 80, null);
                        }
                    },
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 96 sets bits 0x20 and 0x40, giving a butt cap and a zero start
                            // indent; endIndent trims the left end of the bottom line, next to the
                            // icon.
                            BorderWithIconKt.drawBottomLineDefault($this$drawIconBorder, color, canvasWidth, canvasHeight, curveSize, strokeWidth, 0, 0f, strokeWidth + iconAreaSpace / 2, 96, null);
                        }
                    },
                    0x6c0,
                    null);
                // Centres the icon on (0, canvasHeight).
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(-iconAreaSpace, canvasHeight - iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            // Icon centred on the bottom-right corner; a mirror of TopStart.
            case BottomEnd:
                // Mask 0x1c0 leaves only bit 0x200 clear, so the bottom-right corner comes from
                // the lambda below.
                BorderWithIconKt.drawArcs(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    null,
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            if (addBorderAroundIcon) {
                                // The sweep from 180 to 270 degrees is the quarter of the circle
                                // that lies inside the canvas at the bottom-right corner.
                                DrawScope.drawArc$default(
                                    $this$drawIconBorder,
                                    color,
                                    180f,
                                    90f,
                                    false,
                                    OffsetKt.Offset(canvasWidth - (iconSize + iconAreaSpace) / 2, canvasHeight - (iconSize + iconAreaSpace) / 2),
                                    SizeKt.Size(iconSize + iconAreaSpace, iconSize + iconAreaSpace),
                                    0f,
                                    new Stroke(strokeWidth, 0f, StrokeCap.Companion.getButt(), 0, null, 26, null),
                                    null,
                                    0,
                                    0x340,
                                    null);
                            }
                        }
                    },
                    0x1c0,
                    null);
                // Mask 0x3c0 leaves bits 0x400 and 0x800 clear, so the right and bottom edges come
                // from the lambdas below, while left and top stay plain.
                BorderWithIconKt.drawLines(
                    $this$drawIconBorder,
                    color,
                    canvasWidth,
                    canvasHeight,
                    curveSize,
                    strokeWidth,
                    StrokeCap.Companion.getButt(),
                    0f,
                    0f,
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 96 gives a butt cap and a zero start indent; endIndent trims
                            // the bottom end of the right line, next to the icon.
                            BorderWithIconKt.drawRightLineDefault($this$drawIconBorder, color, canvasWidth, canvasHeight, curveSize, strokeWidth, 0, 0f, strokeWidth + iconAreaSpace / 2, 96, null);
                        }
                    },
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            // Mask 160 gives a butt cap and a zero end indent; startIndent trims
                            // the right end of the bottom line, where it begins beside the icon.
                            BorderWithIconKt.drawBottomLineDefault($this$drawIconBorder, color, canvasWidth, canvasHeight, curveSize, strokeWidth, 0, strokeWidth + iconAreaSpace / 2, 0f, 160, null);
                        }
                    },
                    0x3c0,
                    null);
                // Centres the icon on (canvasWidth, canvasHeight).
                BorderWithIconKt.drawIcon(
                    $this$drawIconBorder,
                    OffsetKt.Offset(canvasWidth - iconAreaSpace, canvasHeight - iconAreaSpace),
                    iconPainter,
                    iconSize,
                    iconTintColor);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards unchanged to drawLeftLine; the default left lambda in drawLines reaches the line
     * through here.
     */
    public static final void drawLeftEdge(
        DrawScope $this$drawLeftEdge, long color, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        BorderWithIconKt.drawLeftLine($this$drawLeftEdge, color, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * With zero indents, a 400 px tall canvas and a 32 px box, the line runs from (0, 384) to (0,
     * 16), meeting the ends of the bottom-left and top-left arcs.
     */
    public static final void drawLeftLine(
        DrawScope $this$drawLeftLine, long color, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        // Runs from bottom to top. The start indent shortens the bottom end and the end indent
        // shortens the top end.
        DrawScope.drawLine$default(
            $this$drawLeftLine,
            color,
            OffsetKt.Offset(0f, canvasHeight - PackedSizeKt.getHeight(curveSize) / 2 - startIndent),
            OffsetKt.Offset(0f, PackedSizeKt.getHeight(curveSize) / 2 + endIndent),
            strokeWidth,
            cap,
            null,
            0f,
            null,
            0,
            0x1e0,
            null);
    }

    /**
     * drawIconBorder calls this from TopStart with mask 48 and from BottomStart with mask 80, so
     * only the end next to the icon corner is trimmed.
     */
    public static void drawLeftLineDefault(
        DrawScope drawScope,
        long color,
        float canvasHeight,
        long curveSize,
        float strokeWidth,
        int cap,
        float startIndent,
        float endIndent,
        int mask,
        Object _default) {
        // Bits 0x10, 0x20 and 0x40 reset the cap, the start indent and the end indent, in that
        // order.
        if ((mask & 0x10) != 0) cap = StrokeCap.Companion.getButt();
        if ((mask & 0x20) != 0) startIndent = 0f;
        if ((mask & 0x40) != 0) endIndent = 0f;
        BorderWithIconKt.drawLeftLine(drawScope, color, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Forwards unchanged to drawRightLine; the default right lambda in drawLines reaches the line
     * through here.
     */
    public static final void drawRightEdge(
        DrawScope $this$drawRightEdge, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        BorderWithIconKt.drawRightLine($this$drawRightEdge, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * With zero indents the endpoints are (canvasWidth, h / 2) and (canvasWidth, canvasHeight - h
     * / 2), the ends of the top-right and bottom-right arcs.
     */
    public static final void drawRightLine(
        DrawScope $this$drawRightLine, long color, float canvasWidth, float canvasHeight, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        // Runs from top to bottom. The start indent shortens the top end and the end indent
        // shortens the bottom end.
        DrawScope.drawLine$default(
            $this$drawRightLine,
            color,
            OffsetKt.Offset(canvasWidth, PackedSizeKt.getHeight(curveSize) / 2 + startIndent),
            OffsetKt.Offset(canvasWidth, canvasHeight - PackedSizeKt.getHeight(curveSize) / 2 - endIndent),
            strokeWidth,
            cap,
            null,
            0f,
            null,
            0,
            0x1e0,
            null);
    }

    /**
     * drawIconBorder calls this from TopEnd with mask 160 and from BottomEnd with mask 96.
     */
    public static void drawRightLineDefault(
        DrawScope drawScope,
        long color,
        float canvasWidth,
        float canvasHeight,
        long curveSize,
        float strokeWidth,
        int cap,
        float startIndent,
        float endIndent,
        int mask,
        Object _default) {
        // Bits 0x20, 0x40 and 0x80 reset the cap, the start indent and the end indent, in that
        // order.
        if ((mask & 0x20) != 0) cap = StrokeCap.Companion.getButt();
        if ((mask & 0x40) != 0) startIndent = 0f;
        if ((mask & 0x80) != 0) endIndent = 0f;
        BorderWithIconKt.drawRightLine(drawScope, color, canvasWidth, canvasHeight, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Forwards unchanged to drawTopLine; no height is needed because the top edge lies at y = 0.
     */
    public static final void drawTopEdge(
        DrawScope $this$drawTopEdge, long color, float canvasWidth, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        BorderWithIconKt.drawTopLine($this$drawTopEdge, color, canvasWidth, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Endpoints are (0, h / 2) at 180 degrees and (w / 2, 0) at 270 degrees: the top end of the
     * left line and the left end of the top line.
     */
    public static final void drawTopLeftArc(
        DrawScope $this$drawTopLeftArc, long color, long curveSize, float strokeWidth, int cap) {
        // The sweep from 180 to 270 degrees is the upper-left quarter of an oval the size of the
        // corner box, placed at the origin.
        DrawScope.drawArc$default(
            $this$drawTopLeftArc,
            color,
            180f,
            90f,
            false,
            OffsetKt.Offset(0f, 0f),
            curveSize,
            0f,
            new Stroke(strokeWidth, 0f, cap, 0, null, 26, null),
            null,
            0,
            0x340,
            null);
    }

    /**
     * cap is place 3 after the receiver, counting color as zero, so its bit is 8; no other bit is
     * read.
     */
    public static void drawTopLeftArcDefault(
        DrawScope drawScope,
        long color,
        long curveSize,
        float strokeWidth,
        int cap,
        int mask,
        Object _default) {
        if ((mask & 8) != 0) cap = StrokeCap.Companion.getButt();
        BorderWithIconKt.drawTopLeftArc(drawScope, color, curveSize, strokeWidth, cap);
    }

    /**
     * Called by drawArcs' default top-left lambda; every position except TopStart draws this
     * corner through it.
     */
    public static final void drawTopLeftCorner(
        DrawScope $this$drawTopLeftCorner, long color, long curveSize, float strokeWidth, int cap) {
        BorderWithIconKt.drawTopLeftArc($this$drawTopLeftCorner, color, curveSize, strokeWidth, cap);
    }

    /**
     * With zero indents, a 300 px wide canvas and a 32 px box, the line runs from (16, 0) to (284,
     * 0).
     */
    public static final void drawTopLine(
        DrawScope $this$drawTopLine, long color, float canvasWidth, long curveSize, float strokeWidth, int cap, float startIndent, float endIndent) {
        // Runs from left to right. The start indent shortens the left end and the end indent
        // shortens the right end.
        DrawScope.drawLine$default(
            $this$drawTopLine,
            color,
            OffsetKt.Offset(PackedSizeKt.getWidth(curveSize) / 2 + startIndent, 0f),
            OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize) / 2 - endIndent, 0f),
            strokeWidth,
            cap,
            null,
            0f,
            null,
            0,
            0x1e0,
            null);
    }

    /**
     * drawIconBorder calls this from TopStart with mask 80 and from TopEnd with mask 48.
     */
    public static void drawTopLineDefault(
        DrawScope drawScope,
        long color,
        float canvasWidth,
        long curveSize,
        float strokeWidth,
        int cap,
        float startIndent,
        float endIndent,
        int mask,
        Object _default) {
        // Bits 0x10, 0x20 and 0x40 reset the cap, the start indent and the end indent, in that
        // order.
        if ((mask & 0x10) != 0) cap = StrokeCap.Companion.getButt();
        if ((mask & 0x20) != 0) startIndent = 0f;
        if ((mask & 0x40) != 0) endIndent = 0f;
        BorderWithIconKt.drawTopLine(drawScope, color, canvasWidth, curveSize, strokeWidth, cap, startIndent, endIndent);
    }

    /**
     * Endpoints are (canvasWidth - w / 2, 0) at 270 degrees and (canvasWidth, h / 2) at 360
     * degrees, matching the top line's right end and the right line's top end.
     */
    public static final void drawTopRightArc(
        DrawScope $this$drawTopRightArc, long color, float canvasWidth, long curveSize, float strokeWidth, int cap) {
        // The sweep from 270 to 360 degrees is the upper-right quarter. The box is shifted left by
        // one corner width, so its right side lies on the canvas edge.
        DrawScope.drawArc$default(
            $this$drawTopRightArc,
            color,
            270f,
            90f,
            false,
            OffsetKt.Offset(canvasWidth - PackedSizeKt.getWidth(curveSize), 0f),
            curveSize,
            0f,
            new Stroke(strokeWidth, 0f, cap, 0, null, 26, null),
            null,
            0,
            0x340,
            null);
    }

    /**
     * cap is place 4 after the receiver, counting color as zero, so its bit is 0x10; no other bit
     * is read.
     */
    public static void drawTopRightArcDefault(
        DrawScope drawScope,
        long color,
        float canvasWidth,
        long curveSize,
        float strokeWidth,
        int cap,
        int mask,
        Object _default) {
        if ((mask & 0x10) != 0) cap = StrokeCap.Companion.getButt();
        BorderWithIconKt.drawTopRightArc(drawScope, color, canvasWidth, curveSize, strokeWidth, cap);
    }

    /**
     * Called by drawArcs' default top-right lambda; every position except TopEnd draws this corner
     * through it.
     */
    public static final void drawTopRightCorner(
        DrawScope $this$drawTopRightCorner, long color, float canvasWidth, long curveSize, float strokeWidth, int cap) {
        BorderWithIconKt.drawTopRightArc($this$drawTopRightCorner, color, canvasWidth, curveSize, strokeWidth, cap);
    }

    /**
     * Runs the four corner lambdas in a fixed order: top-left, top-right, bottom-left,
     * bottom-right. Every lambda must be non-null. drawArcs replaces any omitted corner with the
     * plain arc before calling this, so callers of drawArcs may pass null, but direct callers may
     * not.
     */
    public static final void invokeAllInOrder(
        DrawScope $this$invokeAllInOrder,
        long color,
        float width,
        float height,
        long curveSize,
        float strokeWidthPx,
        int cap,
        Function0<Unit> topLeftCorner,
        Function0<Unit> topRightCorner,
        Function0<Unit> bottomLeftCorner,
        Function0<Unit> bottomRightCorner) {
        // Each lambda runs to completion before the next one starts; if one throws, the corners
        // after it are not drawn.
        topLeftCorner.invoke();
        topRightCorner.invoke();
        bottomLeftCorner.invoke();
        bottomRightCorner.invoke();
    }

    // Edges are drawn in the order left, top, bottom, right.
    public static final void invokeAllSwapped(
        DrawScope $this$invokeAllSwapped,
        long color,
        float width,
        float height,
        long curveSize,
        float strokeWidthPx,
        int cap,
        float startIndent,
        float endIndent,
        Function0<Unit> leftEdge,
        Function0<Unit> topEdge,
        Function0<Unit> rightEdge,
        Function0<Unit> bottomEdge) {
        // Left and top run first, then bottom before right. Each edge draws independently, so the
        // order only matters where strokes overlap, and later strokes paint over earlier ones at
        // shared pixels.
        leftEdge.invoke();
        topEdge.invoke();
        bottomEdge.invoke();
        rightEdge.invoke();
    }

}
