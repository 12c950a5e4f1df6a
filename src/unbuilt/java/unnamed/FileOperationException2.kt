package unnamed

import java.io.File

/**
 * Represents an exception that occurs during file operations.
 *
 * @param file The file involved.
 * @param other Another file involved, if any.
 * @param reason The reason for the exception.
 */
class FileOperationException2(file: File, other: File? = null, reason: String? = null): FileOperationException(file, other, reason)
