/*
 * Exposes loaded PDF bytes and a teardown hook for the document screen.
 */
package app.document

interface PdfContentProvider {
    val pdfBytes: ByteArray?
    fun onDestroy()
}
