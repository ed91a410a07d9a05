package util

import com.valrovik.wikimbti.WikiMbtiApplication

/** The app's own files. */
object FileHelper {
    /** The root of the app's private files. */
    val rootDir: String get() = WikiMbtiApplication.appContext.filesDir.path

    /** A file name with the characters that no file system takes replaced by "_". */
    fun sanitizeName(name: String) = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")
}
