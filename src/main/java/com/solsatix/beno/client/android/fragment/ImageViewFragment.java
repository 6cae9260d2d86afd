/*
 * Full-screen, zoomable viewer for one image link. onCreate reads the link, title and share flag
 * from the arguments. onActivityCreated sets up the toolbar, hides the navigation bar and loads
 * the bitmap into a PhotoView. Once the bitmap arrives and sharing is allowed, the download and
 * share items appear. The menu can be built before or after the bitmap arrives, so the wanted
 * visibility is kept in a field and applied from both sides. onDestroy restores the navigation bar
 * and hamburger icon and releases any download in progress.
 */
package com.solsatix.beno.client.android.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.FileUtils;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideDownload;
import com.solsatix.beno.client.android.utils.network.DownloadService;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.util.ShareUtils;
import app.util.StringUtils;

public class ImageViewFragment extends BaseFragment {
    private MenuItem downloadButton;
    private DownloadService downloadService;
    private Bitmap downloadedBitmap;

    /**
     * Defaults to true, both here and when the argument key is missing.
     */
    protected boolean isShareable = true;
    protected String link;
    /**
     * Stays false until the bitmap has loaded; onCreateOptionsMenu reads it if the menu is built
     * afterwards.
     */
    private boolean menuItemVisibility;

    private PhotoView photoView;
    private MenuItem shareButton;
    protected String title;

    private void fillArguments() {
        if (getArguments() != null) {
            link = getArguments().getString("link");
            title = getArguments().getString("title");
            isShareable = getArguments().getBoolean("isShareable", true);
        }
    }

    public static ImageViewFragment newInstance(Bundle arguments) {
        ImageViewFragment imageViewFragment = new ImageViewFragment();
        imageViewFragment.setArguments(arguments);
        return imageViewFragment;
    }

    /**
     * Saves the value and applies it to whichever menu items already exist; items still null pick
     * it up from the field when the menu is created.
     */
    private void setMenuItemVisibility(boolean menuItemVisibility) {
        this.menuItemVisibility = menuItemVisibility;
        if (downloadButton != null) {
            downloadButton.setVisible(menuItemVisibility);
        }

        if (shareButton != null) {
            shareButton.setVisible(this.menuItemVisibility);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarHeader(title);
        setNavigationIcon(NavigationIcon.BACK);
        setNavigationBarVisibility(false);

        // With no link a message appears whose action pops the screen. The code after it still
        // runs, including the load below.
        if (StringUtils.isEmptyOrNullText(link)) {
            UIUtils.SnackBar(getBaseActivity(), getString(R.string.X1011))
                    .setAction(R.string.rs50510, v -> getBaseActivity().popFragment())
                    .show();
        }

        getBaseActivity().showLoadingProgressDialog();

        photoView = getBaseActivity().findViewById(R.id.photo_view);
        // Doubles whatever maximum zoom the view already has; a maximum of 3 becomes 6.
        photoView.setMaximumScale(photoView.getMaximumScale() * 2);
        // The bitmap is kept in a field because sharing later writes this same bitmap to a file.
        // Dismissing here closes the dialog opened just above.
        GlideDownload.Bitmap(getContext(), link, downloadedBitmap -> {

            this.downloadedBitmap = downloadedBitmap;
            photoView.setImageBitmap(downloadedBitmap);
            getBaseActivity().dismissLoadingProgressDialog();
            if (isShareable) {
                setMenuItemVisibility(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // Both items are shown only if the bitmap has already loaded; otherwise
        // setMenuItemVisibility shows them later.
        downloadButton = MenuItemUtils.FindAndShowMenuItem(getBaseActivity(), menu,
                R.id.toolbar_menu_item_download, menuItemVisibility);
        shareButton = MenuItemUtils.FindAndShowMenuItem(getBaseActivity(), menu,
                R.id.toolbar_menu_item_share, menuItemVisibility);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_image_view, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the navigation changes made in onActivityCreated so the next screen gets the
        // usual bar and icon.
        setNavigationBarVisibility(true);
        setNavigationIcon(NavigationIcon.HAMBURGER);

        if (downloadService != null) {
            downloadService.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The file name is the link's last path segment; a path ending in pics/cat.png gives
        // cat.png as the shared file's name.
        Uri uri = link != null ? Uri.parse(link) : null;
        String fileName = uri != null ? uri.getLastPathSegment() : null;
        switch (item.getItemId()) {

            case R.id.toolbar_menu_item_download:
                // The service is kept in a field so onDestroy can release it. The download is
                // saved under the title rather than the link's file name.
                downloadService = new DownloadService(getBaseActivity(), uri.toString(), true);
                downloadService.setFileName(title);
                downloadService.checkPermissionsAndDownload();
                break;

            case R.id.toolbar_menu_item_share:
                // Writes the bitmap already held in memory to the app's pictures directory and
                // shares a URI made for that file, so nothing is fetched again.
                File file = FileUtils.GetAppDirFile(getContext(), Environment.DIRECTORY_PICTURES, fileName);
                FileUtils.WriteBitmapToFile(
                        file, downloadedBitmap);
                Uri shareableUri = FileUtils.MakeShareableUriForAppFile(file);
                ShareUtils.shareUri(getBaseActivity(), shareableUri);
                break;
        }
        return true;
    }

}
