package app.util

import java.io.File
import java.util.Locale

object MimeTypeResolver {

    /**
     * Keys keep their leading dot and are lowercase to match the dot-inclusive, lowercased suffix
     * built in getMimeType.
     */
    private val mimeTypes: MutableMap<String?, String?> = mutableMapOf(
        ".doc" to "application/msword",
        ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ".xls" to "application/vnd.ms-excel",
        ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        ".pdf" to "application/pdf",
        ".pps" to "application/vnd.ms-powerpoint",
        ".ppt" to "application/vnd.ms-powerpoint",
        ".pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        ".z" to "application/x-compress",
        ".zip" to "application/x-zip-compressed"
    )

    fun getMimeType(file: File): String {
        val name = file.name
        val dotIndex = name.lastIndexOf(".")
        if (dotIndex < 0) {
            return "*/*"
        }

        // Only the text after the last dot counts, for example "Report.Final.PDF" gives ".pdf",
        // which maps to "application/pdf".
        val extension = name.substring(dotIndex).lowercase(Locale.getDefault())
        if (extension.isEmpty()) {
            return "*/*"
        }

        return mimeTypes[extension] ?: return "*/*"
    }
}
