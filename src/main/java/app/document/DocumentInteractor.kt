/*
 * Supplies the resource strings the document presenter formats into messages.
 */
package app.document

import com.solsatix.beno.client.android.base.ResourceProvider

interface DocumentInteractor : ResourceProvider
