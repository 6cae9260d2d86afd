package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Share sheets and store / browser links started from an activity.
 */
object ShareUtils {

    /** Opens the store page of [packageName], or of this app when it is null. */
    @JvmStatic
    fun openStore(activity: Activity?, packageName: String?) {
        activity ?: return
        val id = packageName ?: activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=$id")
        }
    }

    @JvmStatic
    fun openAppStore(activity: Activity?, packageName: String?) = openStore(activity, packageName)

    @JvmStatic
    fun openPlayStore(activity: Activity?, packageName: String?) = openStore(activity, packageName)

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shares [text] as plain text, with [title] as subject and chooser title. */
    @JvmStatic
    fun shareText(activity: Activity?, title: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity?.startActivity(Intent.createChooser(intent, title))
    }

    @JvmStatic
    fun share(activity: Activity?, title: String?, text: String?) = shareText(activity, title, text)

    @JvmStatic
    fun shareLink(activity: Activity?, title: String?, link: String?) = shareText(activity, title, link)

    /** Shares the content at [uri] with its own MIME type. */
    @JvmStatic
    fun shareFile(activity: Activity?, title: String?, uri: Uri?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType(uri?.let { activity.contentResolver.getType(it) } ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    @JvmStatic
    fun shareUri(activity: Activity?, uri: Uri?) = shareFile(activity, "", uri)

    @JvmStatic
    fun share(activity: Activity?, uri: Uri?) = shareFile(activity, "", uri)
}
