package com.solsatix.beno.utils

/**
 * File extensions and MIME types the app opens, uploads or shows, and the payment types it
 * supports.
 */
class FileTypes {

    companion object {

        /** Turns on the debug labels of message box controls and the click toasts. */
        const val DEBUG = false

        /** Office documents, opened through the Google Docs viewer. */
        @JvmField
        val extensions: List<String> = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "rtf", "txt")

        @JvmField
        val documentExtensions: List<String> = extensions

        @JvmField
        val imageExtensions: List<String> = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

        @JvmField
        val IMAGE_EXTENSIONS: List<String> = imageExtensions

        /** Pages shown in the app's web view. */
        @JvmField
        val WEB_VIEW_EXTENSIONS: List<String> = listOf("html", "htm", "php", "asp", "aspx", "jsp") + extensions

        /** Files that may be uploaded to a wall. */
        @JvmField
        val allowedExtensions: List<String> = listOf("pdf") + extensions + imageExtensions +
                listOf("mp3", "m4a", "wav", "mp4", "3gp", "mov")

        @JvmField
        val SUPPORTED_PAYMENT_TYPES: List<Enums.PaymentType> =
            listOf(Enums.PaymentType.CREDITCARD_CASH, Enums.PaymentType.CREDITCARD_INSTALLMENTS)

        /** Date selection values of the statement filters and the labels they show. */
        @JvmField
        val labelResources: Map<String, Int> = linkedMapOf()

        val imageMimeType = "image/*"

        val videoMimeType = "video/*"

        val wbVideoMimeType = "video/mp4"

        val audioMimeType = "audio/*"

        val fileMimeType = "*/*"
    }
}
