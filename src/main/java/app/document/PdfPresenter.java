/*
 * Shows a PDF fetched by URL, keeping its bytes and a page number in the "cachePdf" disk cache
 * under a key made from the URL's hashCode. load records the URL and key, then loadPdf runs on a
 * pool thread. A cache hit renders on the main thread; a miss downloads the bytes, stores them and
 * renders them on the main thread. renderPdf reports a null result, or hands a PdfRenderer to the
 * view and calls finishLoading, or sends an IOException to showLoadError. load must run before
 * release, since release writes under the key that load sets.
 */
package app.document;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.FileUtils;
import com.solsatix.beno.client.android.utils.network.DownloadUtils;

import kotlin.Unit;

import java.io.IOException;

import app.util.CommonUtils2;
import app.util.ThreadManager;

public class PdfPresenter extends BaseDocumentRenderer {

    /**
     * Holds the last non-null bytes passed to renderPdf; it is set before the renderer is built,
     * so it is filled even when rendering then fails.
     */
    public byte[] pdfBytes;
    public boolean loading;

    private String url = "";
    /**
     * Read from the cache in load and written back in release, as a string under cacheKey +
     * pageKey; for example, key "123" gives "123currentPage".
     */
    private int savedPage;
    private String cacheKey;
    private String pageKey = "currentPage";
    private CacheDiskUtils cache = CacheDiskUtils.getInstance("cachePdf");

    public PdfPresenter(DocumentView view, boolean isInteractive) {
        super(view, isInteractive);
    }


    @Override
    public void release() {
        cache.put(cacheKey + pageKey, String.valueOf(savedPage));
    }

    @Override
    public void load(String url) {
        this.url = url;
        cacheKey = String.valueOf(url.hashCode());
        // A missing entry falls back to "0"; a stored value that is not an integer makes parseInt
        // throw here.
        savedPage = Integer.parseInt(cache.getString(cacheKey + pageKey, "0"));

        ThreadManager.getInstance().submit(this::loadPdf);
    }

    private void loadPdf() {
        byte[] cacheValue = cache.getBytes(cacheKey);
        if (cacheValue != null) {
            LogUtils.i("Pdf Loading From Cache");
            ThreadManager.getInstance().runOnMain(() -> renderCached(cacheValue));
        } else {
            LogUtils.i("Pdf Loading From Web");
            downloadPdf();
        }
    }

    private void renderCached(byte[] value) {
        renderPdf(value);
    }

    private void downloadPdf() {
        DownloadUtils pdfDownloader = new DownloadUtils(url);
        pdfDownloader.urlToByteArray(this::onDownloaded,
                this::onDownloadFailed);
    }

    private Unit onDownloaded(byte[] stream) {
        // The bytes are stored before rendering, so the next load of the same URL takes the cache
        // branch in loadPdf.
        cache.put(cacheKey, stream);
        ThreadManager.getInstance().runOnMain(() -> renderDownloaded(stream));
        // Returns null as the Unit that the download callback type requires.
        return null;
    }

    private Unit onDownloadFailed(String message) {
        LogUtils.i(message);
        // On failure the navigation bar is hidden and the load error is shown on the main thread.
        ThreadManager.getInstance().runOnMain(() -> {
            getView().setNavigationBarVisibility(false);
            showLoadError(new IOException(message));
        });
        return null;
    }

    private void renderDownloaded(byte[] stream) {
        renderPdf(stream);
    }

    private void renderPdf(byte[] stream) {
        if (stream == null) {
            getView().showMessage(CommonUtils2.getString2(R.string.X1011));
            return;
        } else {
            pdfBytes = stream;
        }

        // An IOException while building the renderer skips finishLoading, so the share and
        // download buttons stay hidden.
        try {
            ParcelFileDescriptor fileDescriptor = FileUtils.getFileDescriptor(stream);
            PdfRenderer renderer = new PdfRenderer(fileDescriptor);
            getView().showPdf(renderer);
        } catch (IOException e) {
            LogUtils.i("Get error");
            showLoadError(e);
            return;
        }

        // Reached only after a successful render.
        finishLoading();
    }

    public void finishLoading() {
        getView().showShareAndDownloadButtons(true);
        getView().progressBarVisibility(false);
        getView().enableScreenOrientation(true, true);

        if (isInteractive()) {
            getView().showAcceptanceButton();
        }
    }

    public void showLoadError(Throwable error) {
        LogUtils.e(error.getMessage());
        getView().showShareAndDownloadButtons(false);
        getView().progressBarVisibility(false);
        getView().showMessage(CommonUtils2.getString2(R.string.X1011));
    }
}
