/*
 * Lets the user pick an image from the gallery or camera, preview it and upload it, or delete the
 * current photo, then finishes the hosting activity with a result code. After onCreate copies the
 * arguments, onViewCreated requests camera and storage permissions; the first callback opens the
 * picker dialog and the second pops the fragment. A dialog choice starts an activity for a result,
 * and onActivityResult stores the chosen URI, shows it and makes the upload menu item visible,
 * while a cancelled pick reopens the dialog. Tapping upload sends the URI through
 * UploadImageManager; choosing delete calls UploadOperations.DeletePhoto.
 */
package com.solsatix.beno.client.android.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.UploadOperations
import com.solsatix.beno.client.android.utils.FileUtils
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils
import com.solsatix.beno.client.android.utils.network.UploadImageManager
import com.solsatix.beno.utils.Enums
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.FragmentSelectMediaBinding
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class SelectMediaFragment : Hilt_SelectMediaFragment() {
    @Inject
    lateinit var permissionUtil: PermissionUtil
    /**
     * Set only by a successful pick in onActivityResult; uploadButtonOnClick does nothing while it
     * is null.
     */
    private var selectedPhotoUri: Uri? = null
    private var mediaType = Enums.SelectableMediaType.NONE
    private var pictureType = Enums.PictureType.NONE
    private var groupId = ""
    private var showDeletePhoto = false
    /**
     * Assigned in onCreateOptionsMenu and read in onActivityResult and onOptionsItemSelected.
     */
    private lateinit var uploadButton: MenuItem
    /**
     * Assigned only when the camera option is chosen, and read only for a CAMERA result.
     */
    private lateinit var photoFile: File

    companion object {
        /**
         * These values serve both as dialog item ids, matched in dialogItemSelected, and as
         * request codes for startActivityForResult, so they must stay distinct.
         */
        private const val GALLERY = 300
        private const val CAMERA = 301
        private const val DELETE = 302

        @JvmStatic
        fun newInstance(bundle: Bundle): SelectMediaFragment {
            val fragment = SelectMediaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun fillArguments() {
        arguments?.run {
            // getInt returns 0 for a missing key, and that 0 is what getById receives.
            pictureType = Enums.PictureType.getById(getInt("pictureType"))
            mediaType = Enums.SelectableMediaType.getById(getInt("mediaType"))
            groupId = getString("groupId", "")
            showDeletePhoto = getBoolean("showDeletePhoto")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes other than OK and CANCELED fall through with no action.
        when (resultCode) {
            Activity.RESULT_OK -> {
                selectedPhotoUri = when (requestCode) {
                    // The camera writes to photoFile through EXTRA_OUTPUT, so its URI is rebuilt
                    // from the file; other pickers return it in data, which may be null.
                    CAMERA -> { Uri.fromFile(photoFile) }
                    else -> { data?.data }
                }
                getBinding().selectMediaImage.setImageURI(selectedPhotoUri)
                uploadButton.isVisible = true
            }
            // A cancelled pick shows the picker dialog again instead of leaving an empty screen.
            Activity.RESULT_CANCELED -> { chooseMediaPicker() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        super.onCreateOptionsMenu(menu, inflater)
        uploadButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_upload, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSelectMediaBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Only the upload item has an action, yet true is returned for every item after super
        // runs.
        if (uploadButton == item) uploadButtonOnClick()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(BaseFragment.NavigationIcon.BACK)
        permissionUtil.requestPermissions(PermissionUtil.CAM_AND_STORAGE_PERMISSIONS, { chooseMediaPicker() }, { baseActivity.popFragment() })
    }

    private fun chooseMediaPicker() {
        // IMAGE is the only supported type; anything else shows a toast and pops the fragment.
        when (mediaType) {
            Enums.SelectableMediaType.IMAGE -> showImagePickerDialog()
            else -> {
                Toast.makeText(activity, "Wrong Media Type", Toast.LENGTH_LONG).show()
                baseActivity.popFragment()
            }
        }
    }

    private fun dialogItemSelected(itemId: Int) {
        when (itemId) {
            GALLERY -> {
                Intent(Intent.ACTION_GET_CONTENT)
                    .also { intent ->
                        intent.type = "image/*"
                        startActivityForResult(intent, GALLERY)
                    }
            }
            CAMERA -> {
                // The file name is fixed, so each capture targets the same file returned by
                // FileUtils.GetAppDirFile.
                photoFile = FileUtils.GetAppDirFile(context, Environment.DIRECTORY_PICTURES, "benoImage.jpg")

                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .also { intent ->
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.MakeShareableUriForAppFile(photoFile))
                        baseActivity.startActivityForResult(intent, CAMERA)
                    }
            }
            DELETE -> callDeletePhotoService()
        }
    }

    private fun showImagePickerDialog() {
        val items = mutableListOf<Pair<Int, String>>(
            GALLERY to getString(R.string.X2118),
            CAMERA to getString(R.string.X2119)
        )

        // The delete entry appears only when the showDeletePhoto argument was true.
        if (showDeletePhoto) items.add(DELETE to getString(R.string.X1659))

        DialogList<Pair<Int, String>>(baseActivity)
            .also {
                // setCancelable(false) is applied, the cancel listener pops the fragment, and an
                // item click passes the pair's Int id to dialogItemSelected while the String is
                // used as its title.
                it.setCancelable(false)
                it.setItems(items)
                it.setDialogTitle(getString(R.string.X1839))
                it.setItemTitle { item -> item.second }
                it.setCancelClickListener { _, _ -> baseActivity.popFragment() }
                it.setItemClickListener { item -> dialogItemSelected(item.first) }
                it.show()
            }
    }

    private fun uploadButtonOnClick() {
        selectedPhotoUri?.also { uri ->
            baseActivity.showLoadingProgressDialog()

            // The activity is passed through a WeakReference; both callbacks dismiss the loading
            // dialog shown just before.
            UploadImageManager(WeakReference(baseActivity), uri, pictureType, groupId,
                { message ->

                    LogUtils.e(message)
                    baseActivity.dismissLoadingProgressDialog()
                    // The alert text comes from elvis on whether message is non-empty, with
                    // message and the R.string.X1291 string as the two choices.
                    UIUtils.AlertDialog(context, message.isNotEmpty().elvis(message, getString(R.string.X1291)))
                        .show()
                },
                {
                    baseActivity.dismissLoadingProgressDialog()
                    baseActivity.apply {
                        // Upload success finishes the hosting activity with result code 201, and
                        // the callback's value is logged after that.
                        setResult(201)
                        finish()
                    }
                    LogUtils.i(it)
                }).upload()
        }
    }

    private fun callDeletePhotoService() {
        baseActivity.showLoadingProgressDialog()
        // Success finishes the activity with RESULT_OK; failure first passes the response to
        // ServiceRequestErrorHandler and then finishes with RESULT_CANCELED.
        UploadOperations.DeletePhoto(object : RequestCallBack {
            override fun serviceRequestOnSuccess(statusCode: Int, serviceInfo: ServiceInfo?, model: ResponseModel?, vararg responseParams: Any?) {
                baseActivity.dismissLoadingProgressDialog()
                baseActivity.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun serviceRequestOnFailure(statusCode: Int, serviceInfo: ServiceInfo?, response: ServiceErrorResponse?, vararg responseParams: Any?) {
                baseActivity.dismissLoadingProgressDialog()
                ServiceRequestUtils.ServiceRequestErrorHandler(response, responseParams)
                baseActivity.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }, ServiceInfo.DELETE_PHOTO, pictureType, groupId, "")
    }

    private var _binding: FragmentSelectMediaBinding? = null
    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FragmentSelectMediaBinding = _binding!!
}
