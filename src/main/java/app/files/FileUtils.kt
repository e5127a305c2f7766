package app.files

import java.io.File

/** Deletes cache files and directories from disk. */
object FileUtils {

    /** Deletes [file]; a directory goes with everything in it. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()

    /** Deletes everything inside [directory] and keeps the directory itself. */
    @JvmStatic
    fun deleteFiles(directory: File) {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
