/*
 * Holds an image's download address and its cache file name; VprImageFilter names the variants
 * kept beside that file.
 */
package unnamed

/**
 * One image of a movie that the VPR ticket shows: where it is downloaded from and the file name
 * it is cached under in the app's files folder (each filter's variant beside it).
 */
class PhotoItem(val url: String, val fileName: String) {

    /** The cached variants of an image: as downloaded, grey, and dimmed and blurred. */
    enum class VprImageFilter {
        NONE,
        GREYSCALE,
        DIMBLUR
    }
}
