/*
 * Common base for document renderers, holding the target view and an interactivity flag that
 * subclasses read.
 */
package app.document

internal abstract class BaseDocumentRenderer(private val view: DocumentView, private val interactive: Boolean) {
	protected val isInteractive: Boolean get() = interactive

	abstract fun load(url: String)

	abstract fun release()

	protected fun getView(): DocumentView {
		return view
	}
}
