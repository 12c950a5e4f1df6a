/*
 * Counts errors met while walking a file tree and keeps only the first maxErrors of them;
 * appendPath and popPath move currentPath down and up, so each stored error can name the path
 * where it happened.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Keeps track of failures while walking a file tree, storing at most
 * [maxErrors] of them.
 */
internal class FailureTracker(
    val maxErrors: Int = 64
) {
    var errorCount: Int = 0
    var currentPath: Path? = null
    val errors: MutableList<Exception> = mutableListOf()

    fun recordError(exception: Exception) {
        // The count grows for every error, including those past the storage limit.
        errorCount++
        if (errors.size < maxErrors) {
            errors.add(
                if (currentPath != null) FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
                else exception
            )
        }
    }

    fun appendPath(name: Path) {
        currentPath = currentPath?.resolve(name)
    }

    fun popPath(name: Path) {
        require(name == currentPath?.fileName)
        currentPath = currentPath?.parent
    }
}
