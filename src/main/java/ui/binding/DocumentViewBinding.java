/*
 * Gives typed references to the four views of the fragment_documentview layout, so callers do not
 * repeat id lookups. inflate builds the view tree and hands it to bind. bind finds each child by
 * id, checks that none is absent, and only then builds the holder of final fields. getRoot returns
 * the inflated top view, which bind casts to ConstraintLayout.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

public final class DocumentViewBinding {
    public final android.widget.Button agreementButton;
    public final techpaliyal.com.curlviewanimation.CurlView curlPdfView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.webkit.WebView webView;

    /**
     * Same object as the view given to bind, and readable only through getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private DocumentViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                android.widget.Button agreementButton,
                                techpaliyal.com.curlviewanimation.CurlView curlPdfView,
                                androidx.recyclerview.widget.RecyclerView recyclerView,
                                android.webkit.WebView webView) {
        this.rootView = rootView;
        this.agreementButton = agreementButton;
        this.curlPdfView = curlPdfView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static DocumentViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // false is always passed here, so the inflater only uses root for layout parameters.
        // Attaching is done by hand below, which means root must be non-null whenever attachToRoot
        // is true.
        android.view.View view = inflater.inflate(R.layout.fragment_documentview, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static DocumentViewBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // id is set before every lookup, so when a break leaves this block it still holds the id
        // that failed. For example, a layout without webview reports the R.id.webview name.
        missingId: {
            id = R.id.button_aggrement;
            android.widget.Button agreementButton = ViewBindings.findChildViewById(v, id);
            if (agreementButton == null) {
                break missingId;
            }
            id = R.id.curlpdfview;
            techpaliyal.com.curlviewanimation.CurlView curlPdfView = ViewBindings.findChildViewById(v, id);
            if (curlPdfView == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(v, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.webview;
            android.webkit.WebView webView = ViewBindings.findChildViewById(v, id);
            if (webView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is not a ConstraintLayout, even
            // after all four children were found.
            return new DocumentViewBinding((androidx.constraintlayout.widget.ConstraintLayout) v, agreementButton, curlPdfView, recyclerView, webView);
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
