package unnamed

import java.util.regex.Pattern

/** The renderer part of an image address that carries its size: "/renderer/<width>/<height>". */
val PATTERN_RENDERER: Pattern = Pattern.compile("/renderer/\\d+/\\d+")

/** The "/<width>/<height>" part inside a renderer part. */
val PATTERN_DIMENSIONS: Pattern = Pattern.compile("/\\d+/\\d+")
