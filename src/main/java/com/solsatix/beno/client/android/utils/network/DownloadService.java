/*
 * Downloads one URL into the public Downloads folder through the system DownloadManager and, when
 * it finishes, offers to share the saved file. The constructor takes the file name and extension
 * from the URL and registers a completion receiver on the activity, so destroy must run while the
 * activity is still referenced. setFileName may rename the target before
 * checkPermissionsAndDownload requests storage permissions and runs startDownload, which enqueues
 * the request and stores its id. The receiver matches finished downloads against that id and shows
 * the folder path with a share action.
 */
package com.solsatix.beno.client.android.utils.network;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import app.util.ShareUtils;
import app.util.StringUtils;

import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.FileUtils;
import com.solsatix.beno.client.android.utils.PermissionUtil;
import com.solsatix.beno.client.android.utils.UIUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 *
 *  Bu servis indirme işlerini halletmek icin eklendi.
 *
 */
public class DownloadService {

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE };
    private String fileName;
    /**
     * Taken once from the URL's file name at construction; setFileName reuses it, so a rename
     * keeps the URL's extension.
     */
    private String extension;
    private Uri uri;
    private boolean showNotification;
    private String notificationTitle;
    private String notificationDesc;
    private WeakReference<BaseActivity> weakReference;
    /**
     * Stays zero until startDownload stores the enqueued id; the receiver ignores every broadcast
     * whose id differs, and a broadcast without an id reads as -1.
     */
    private long downloadID = 0L;
    PermissionUtil permissionUtil;

    /**
     *
     * @param downloadUrl  Indirmek istenen URL
     * @param showNotification  Indirme sirasinda bir notification gozukup gozukmemesi
     * @param weakReference  Activity
     */
    public DownloadService(BaseActivity weakReference, String downloadUrl, boolean showNotification){
        this.uri= Uri.parse(downloadUrl);
        // For example, a URL ending in /files/report.pdf gives the fileName report.pdf, which is
        // the name used in Downloads unless setFileName changes it.
        this.fileName= uri.getLastPathSegment();
        this.weakReference = new WeakReference<>(weakReference);
        this.showNotification = showNotification;
        this.extension = StringUtils.fileExtensionOf(fileName);
        this.permissionUtil = new PermissionUtil(weakReference.getApplicationContext());
        weakReference.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Servis baslatilmadan once download klasorunde bu dosyayi varsa iptal eder.
     *
     * Sonrasinda indirme islemini baslatir
     */
    private void startDownload(){

        BaseActivity baseActivity = weakReference.get();

        // When the title is empty, the title and description both come from the same string
        // resource, with the title prefixed by the file name.
        if(StringUtils.isEmptyOrNullText(notificationTitle)){
            notificationTitle = String.format("%s %s", fileName, baseActivity.getString(R.string.X3005));
            notificationDesc = baseActivity.getString(R.string.X3005);
        }

        String finalDestinationPath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName;

        // An existing file with the same name is deleted first, so the saved download replaces any
        // earlier copy under that name.
        if(com.blankj.utilcode.util.FileUtils.isFileExists(finalDestinationPath)){
            com.blankj.utilcode.util.FileUtils.delete(finalDestinationPath);
        }

        DownloadManager.Request request= new DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(showNotification ? DownloadManager.Request.VISIBILITY_VISIBLE : DownloadManager.Request.VISIBILITY_HIDDEN)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);

        if(showNotification) {
            request.setTitle(notificationTitle)
                    .setDescription(notificationDesc);
        }

        DownloadManager downloadManager= (DownloadManager) baseActivity.getSystemService(Context.DOWNLOAD_SERVICE);

        // The id is stored only when a DownloadManager is available; otherwise a different message
        // is shown and downloadID keeps its previous value.
        if(downloadManager != null){
            downloadID= downloadManager.enqueue(request);
            if(showNotification)
                UIUtils.SnackBar(baseActivity, baseActivity.getString(R.string.X3005)).show();
        }else{
            UIUtils.SnackBar(baseActivity, baseActivity.getString(R.string.X1291)).show();
        }
    }

    /**
     * Storage permission lari varsa verir ve indirme islemini baslatir
     */
    public void checkPermissionsAndDownload(){
        // startDownload runs only from the callback given to requestPermissions, and the lambda
        // returns null because that callback must return a value.
        this.permissionUtil.requestPermissions(STORAGE_PERMISSIONS, ()->{
            startDownload();
            return null;
        }, null);
    }

    /**
     * Servisten ayrilirken kaydini silen metod
     */
    public void destroy(){
        // Unregisters from the same activity the constructor registered on, so that activity must
        // still be referenced when this runs.
        this.weakReference.get().unregisterReceiver(this.downloadCompleteReceiver);
    }

    /**
     * Indirilen dosyanin isminin ayarlanmasi yapilir
     * @param name dosya ismi
     */
    public DownloadService setFileName(String name){
        // Empty or null names are ignored. For example, the name summary with the extension pdf
        // gives summary.pdf; the extension always comes from the URL, never from the new name.
        if(StringUtils.isEmptyOrNullText(name)) return this;
        this.fileName = String.format("%s.%s", name, this.extension);
        return this;
    }

    /**
     * Dosya indirdikten linki paylasmak icin olan broadcast
     */
    private BroadcastReceiver downloadCompleteReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == id) {

                File downloadLocation= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                String message= String.format("%s %s", context.getString(R.string.X3010), downloadLocation.getAbsolutePath());
                final BaseActivity activity= weakReference.get();
                if(activity != null && !activity.isFinishing()) {
                    UIUtils.SnackBar(activity, message)
                            .setDuration(20000)
                            .setAction(R.string.X3007, view -> {
                                // The file is rebuilt from fileName only when the action is
                                // tapped, so a file that was moved or deleted since then leads to
                                // a toast instead of a share.
                                File file= new File(downloadLocation, fileName);
                                Uri uri = FileUtils.MakeShareableUriForAppFile(file);
                                if(file.exists())
                                    ShareUtils.shareFile(weakReference.get(), "", uri);
                                else
                                    Toast.makeText(activity, R.string.X1011, Toast.LENGTH_LONG).show();
                            })
                            .show();
                }
                else{
                    // If the activity is gone or finishing, the same message is shown as a toast
                    // on the broadcast's context instead of a snackbar.
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            }
        }
    };
}
