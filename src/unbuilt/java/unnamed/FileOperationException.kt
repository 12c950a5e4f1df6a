/*
 * An `IOException` tied to a file, an optional second file and a reason.
 */
package unnamed

import java.io.File
import java.io.IOException

public open class FileOperationException(
    val file: File,
    val other: File? = null,
    val reason: String? = null
) : IOException(buildMessage(file, other, reason))
