/*
 * Shows a document in the view's web view and sends URLs whose extension is in
 * FileTypes.extensions through the Google Docs viewer. Page progress reaching 100 counts as the
 * end of loading.
 */
package app.document;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solsatix.beno.utils.FileTypes;

import app.util.StringUtils;

public class WebPresenter extends BaseDocumentRenderer {
    public WebPresenter(DocumentView view, boolean isInteractive) {
        super(view, isInteractive);
    }

    @Override
    public void release() {

    }

    // creates an anonymous web chrome client for displaying loading status
    private WebChromeClient createChromeClient() {
        return new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100 the progress bar is hidden, and interactive presenters also show the
                // acceptance button.
                if (newProgress >= 100) {
                    getView().progressBarVisibility(false);

                    if (isInteractive()) {
                        getView().showAcceptanceButton();
                    }
                }
            }
        };
    }

    @Override
    public void load(String documentUrl) {
        String extension = StringUtils.fileExtensionOf(documentUrl);
        if (FileTypes.extensions.contains(extension)) {
            // For example, a URL ending in a listed extension becomes the viewer address, with the
            // original URL appended as its url parameter.
            documentUrl = "https://docs.google.com/viewer?embedded=true&url=" + documentUrl;
        }

        getView().showWebView(createChromeClient(), documentUrl);
    }
}
