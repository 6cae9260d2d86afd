/*
 * Shows an empty-state placeholder and then fills the activity's root layout with a panel of
 * labelled test buttons, each of which builds a request or dialog and runs it when tapped. Most
 * buttons build an OrganizationService of type LINK_2 whose attribute list (nativeProcess,
 * nativeFunction, nativeFunctionParams) sets the action, and pass it to
 * OrganizationServiceHandler.processOrganizationService. In onActivityCreated, gatherViews must
 * set rootLayout before creator is built from it, and creator must exist before any helper calls
 * addButton. Only the helpers reached from testPickerFlow add buttons, which is currently just
 * testMediaDialog.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.evlero.EvleRoOptionsSheet
import app.organization.handler.OrganizationServiceHandler
import app.util.ThreadManager
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.test.TestButtonPanel
import com.solsatix.beno.client.android.utils.messageBox.ReaderDialog
import com.solsatix.beno.model.Attribute
import com.solsatix.beno.model.KnoadDesign
import com.solsatix.beno.model.MessageBox
import com.solsatix.beno.model.OrganizationService
import com.solsatix.beno.utils.Enums.KnoadUnitMediaType
import com.solsatix.beno.utils.Enums.NativeFunction
import com.solsatix.beno.utils.Enums.ServiceType
import java.lang.ref.WeakReference

/**
 * Fragment whose view is the shared empty-state layout and whose content is the button panel added
 * under the activity's root layout.
 */
class TestFragment : BaseFragment() {

    /**
     * Stays null until gatherViews looks it up; whatever it holds at that moment is passed to
     * TestButtonPanel.
     */
    private var rootLayout: LinearLayout? = null

    /**
     * lateinit, so any helper that touches creator before onActivityCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creator: TestButtonPanel

    /**
     * setHasOptionsMenu(true) asks the host to include this fragment in options-menu callbacks;
     * the layout is inflated with a null parent, so no parent layout params are applied to its
     * root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.base_fragment_empty, null)
    }

    /**
     * The order is fixed: look up views, build the panel on rootLayout, then add buttons.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading dialog is shown and dismissed in the same synchronous call, so it stays up
        // only while gatherViews runs.
        baseActivity.showLoadingProgressDialog()

        gatherViews()

        baseActivity.dismissLoadingProgressDialog()

        // context is the fragment's nullable context, passed through unchanged.
        creator = TestButtonPanel(context, rootLayout)

        testPickerFlow()
    }

    /**
     * Searches the activity's view hierarchy, not this fragment's own view, so it depends on the
     * inflated layout already being attached. The as casts to non-null types throw if an id is not
     * found. The text becomes the class name, a line break, then the under-construction string,
     * for example "TestFragment" on the first line.
     */
    private fun gatherViews() {
        rootLayout = baseActivity.findViewById(R.id.rootlayout)

        (baseActivity.findViewById<View>(R.id.base_fragment_empty_textView) as TextView)
                .text = String.format("%s\n%s",
                TestFragment::class.java.simpleName,
                resources.getString(R.string.list_under_construction))

        (baseActivity.findViewById<View>(R.id.base_fragment_empty_imageView) as ImageView)
                .setImageResource(R.drawable.ic_warning_white_48dp)
    }

    /**
     * Changing which helpers are called here decides which buttons appear; each helper adds its
     * own buttons in call order.
     */
    private fun testPickerFlow() {

        testMediaDialog()

    }

    /**
     * The sheet callback takes two arguments and ignores both, so choosing an option triggers
     * nothing here.
     */
    private fun testTrackerConfigSheet() {
        creator.addButton("Sheet") {
            EvleRoOptionsSheet.show(requireContext()) { _, _ ->

            }
        }
    }

    /**
     * Logs at error level and then navigates anyway. The bundle holds three strings, and serviceId
     * is three ids joined by "|". The new ListOrganizationsFragment is pushed through the base
     * activity.
     */
    private fun openSphereScreen() {
        LogUtils.e("Not Implemented Yet")
        val bundle = Bundle()
        bundle.putString("organizationId", "86ef24e9-948a-4762-8f5c-2a06582d25ca")
        bundle.putString("serviceId", "5d92076258ec4b269ee8daf6ebbff3ed|031ffa210adc4405805a47ef595aee47|d01a45bcf5264f4d99f8a5c42e503889")
        bundle.putString("serviceName", "Cafe")
        baseActivity.pushFragment(ListOrganizationsFragment.newInstance(bundle))
    }

    /**
     * Adds three share buttons in this order. Each parameter string is a list of key=value pairs
     * ended by ";". Case 1 has a title, text with a link and an image URL, case 2 has an empty
     * shareImage value, and case 3 has no shareImage key at all.
     */
    private fun shareButtonTest() {
        val testCase1 = "title textLink Image"
        val testParam1 = "shareTitle=(Başlık)Sende Katıl!;shareText=(Yazı)Detaylı bilgi için https://portal.example/External/KnoadDetail.xhtml?knoadId=730618e8dbdd4dc3b2be06f68fd1f9cf&organizationId=9fc87663-fc98-4137-8987-ab8f72c4b07a&locale=tr;shareImage=https://storage.example/media-bucket/9fc87663-fc98-4137-8987-ab8f72c4b07a/test/materials/aec0495cf2584bb8aca90e3e07c8e656.png;"

        val testCase2 = "title text"
        val testParam2 = "shareTitle=(Başlık)Sende Katıl!;shareText=(Yazı)Detaylı bilgi;shareImage=;"

        val testCase3 = "title text noImage"
        val testParam3 = "shareTitle=(Başlık)Sende Katıl!;shareText=(Yazı)Detaylı bilgi;"

        testShareFunction(testCase1, testParam1)
        testShareFunction(testCase2, testParam2)
        testShareFunction(testCase3, testParam3)

    }

    /**
     * The service uses a raw sms: URI as its serviceLink and sets no attributes; %20 in the body
     * is the percent-encoded space.
     */
    private fun smsSendTest() {

        creator.addButton("SMS") {
            val organizationService = OrganizationService()
            organizationService.serviceType = ServiceType.LINK_2.id
            organizationService.serviceLink = "sms:05550001234?body=Hello%20World"

            val osh = OrganizationServiceHandler(this, organizationService)
            osh.processOrganizationService()

        }
    }

    /**
     * Sets the same extraActionParams string both as an attribute and on the handler. Unlike the
     * other helpers, nativeProcess is "1001". The \$ escape makes the dollar sign literal, so
     * Kotlin does not treat it as a string template.
     */
    private fun openEvleRo() {
        val attributeList = ArrayList<Attribute>()
        attributeList.add(Attribute("extraActionParams", "iOS@relatedMenuItem=321d2e7028834a489ac56ceb386bfe44;;\$EyeTrackingFragment@relatedMenuItem=321d2e7028834a489ac56ceb386bfe44;;"))
        attributeList.add(Attribute("nativeProcess", "1001"))


        // Unlike the button-driven helpers, this one also sets serviceOrganizationId and
        // serviceName, and it runs as soon as it is called, with no button.
        val organizationService = OrganizationService().apply {
            this.serviceType = ServiceType.LINK_2.id
            this.attributes = attributeList
            this.serviceOrganizationId = "1d14f811-945c-4c4a-8432-9002e252f639"
            this.serviceName = "Göz Takip"
        }

        OrganizationServiceHandler(this, organizationService).apply {
            this.extraActionParams = "iOS@relatedMenuItem=321d2e7028834a489ac56ceb386bfe44;;\$EyeTrackingFragment@relatedMenuItem=321d2e7028834a489ac56ceb386bfe44;;"
            this.processOrganizationService()
        }

    }

    /**
     * The button label is the text itself, and the parameter wraps it as copyText=<text>; so
     * copyPrm "abc" becomes "copyText=abc;". The text is inserted as is, so a ";" or "=" inside it
     * ends up in the parameter string unescaped.
     */
    private fun testCopyNativeFunction(copyPrm: String) {

        creator.addButton(copyPrm) {
            val attributeList = ArrayList<Attribute>()
            attributeList.add(Attribute("nativeProcess", "1002"))
            attributeList.add(Attribute("nativeFunction", NativeFunction.COPY.id))
            val copyParams = "copyText=$copyPrm;"

            attributeList.add(Attribute("nativeFunctionParams", copyParams))

            val organizationService = OrganizationService().apply {
                this.serviceType = ServiceType.LINK_2.id
                this.attributes = attributeList
            }

            OrganizationServiceHandler(this, organizationService).processOrganizationService()
        }
    }

    /**
     * Same attribute shape as the copy test, but with NativeFunction.SHARE; prm is passed through
     * verbatim as nativeFunctionParams.
     */
    private fun testShareFunction(title: String, prm: String) {

        creator.addButton(title) {
            val attributeList = ArrayList<Attribute>()
            attributeList.add(Attribute("nativeProcess", "1002"))
            attributeList.add(Attribute("nativeFunction", NativeFunction.SHARE.id))

            val sharePrm = prm
            attributeList.add(Attribute("nativeFunctionParams", sharePrm))

            val organizationService = OrganizationService().apply {
                this.serviceType = ServiceType.LINK_2.id
                this.attributes = attributeList
            }

            OrganizationServiceHandler(this, organizationService).processOrganizationService()
        }
    }

    /**
     * Sets only nativeProcess and nativeFunction, with no nativeFunctionParams attribute.
     */
    private fun testOpenAppStoreFunction() {

        creator.addButton("Open Google Play") {
            val attributeList = ArrayList<Attribute>()
            attributeList.add(Attribute("nativeProcess", "1002"))
            attributeList.add(Attribute("nativeFunction", NativeFunction.APP_STORE_LINK_OPEN.id))

            val organizationService = OrganizationService().apply {
                this.serviceType = ServiceType.LINK_2.id
                this.attributes = attributeList
            }

            OrganizationServiceHandler(this, organizationService).processOrganizationService()
        }
    }

    /**
     * Same shape as testOpenAppStoreFunction; only the NativeFunction id differs.
     */
    private fun testShareAppStoreFunction() {

        creator.addButton("Share Google Play") {
            val attributeList = ArrayList<Attribute>()
            attributeList.add(Attribute("nativeProcess", "1002"))
            attributeList.add(Attribute("nativeFunction", NativeFunction.APP_STORE_LINK_SHARE.id))

            val organizationService = OrganizationService().apply {
                this.serviceType = ServiceType.LINK_2.id
                this.attributes = attributeList
            }

            OrganizationServiceHandler(this, organizationService).processOrganizationService()
        }
    }

    /**
     * Shows one ReaderDialog automatically after runDelayed(1000, ...) and also adds a button that
     * shows the same text again. In the text, \\n is a backslash followed by n rather than a line
     * break, and the long runs of spaces are kept exactly.
     */
    private fun testReaderDialog() {
        ThreadManager.getInstance().runDelayed(1000, {
            ReaderDialog("totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta                       totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta                                                            totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta \\ntotam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta \\n\\ntotam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta ", 12.0f).show()
        })

        // Unlike the delayed dialog above, this one opens only when the button is tapped.
        creator.addButton("Reader Test") {
            ReaderDialog("totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta                       totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta                                                            totam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta \\ntotam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta \\n\\ntotam ullam, vel? Commodi consequuntur quae quibusdam quidem sunt tempora! Aliquam aperiam culpa, distinctio dolorum nemo omnis pariatur saepe tenetur. Culpa cum cumque, deserunt dicta in inventore iusto placeat sed soluta vitae? Dolor incidunt maxime quam recusandae! Aliquam, blanditiis consectetur delectus inventore itaque maiores quae qui quibusdam soluta ", 12.0f).show()
        }
    }

    /**
     * Builds a KNOAD_13 service with its id, name, thumbnail, design and message box, all under
     * the same organizationId. The extraActionParams attribute leaves parentRowID and lookupRowID
     * empty and sets only pageKey.
     */
    private fun testOrgService() {

        creator.addButton("Call OrgSer Handler") {
            val attributeList = ArrayList<Attribute>()
            attributeList.add(Attribute("extraActionParams", "parentRowID=;lookupRowID=;pageKey=itumd_hakkimizda;"))

            val organizationService = OrganizationService()
            organizationService.serviceType = ServiceType.KNOAD_13.id
            organizationService.serviceOrganizationId = "9fc87663-fc98-4137-8987-ab8f72c4b07a"
            // serviceId is three ids joined by "|", the same form used in openSphereScreen.
            organizationService.serviceId = "f17035b278064d5cb65f073900d0b785|a88440116d45402298122f92fe89121d|c3b6bb274e7e4644a6d72189eeb0e9f5"
            organizationService.serviceName = "Hakkimizda"
            organizationService.serviceThumbnail = "https://storage.example/media-bucket/9fc87663-fc98-4137-8987-ab8f72c4b07a/test/ServicePictures/thumb_servicePhoto_9fc87663-fc98-4137-8987-ab8f72c4b07a_f17035b278064d5cb65f073900d0b785|a88440116d45402298122f92fe89121d|c3b6bb274e7e4644a6d72189eeb0e9f5_20180703144404.png"
            organizationService.attributes = attributeList

            val knoadDesign = KnoadDesign()
            knoadDesign.designId = "915c8c76846f4c61a8a70232a3ca40ac"
            knoadDesign.organizationId = "9fc87663-fc98-4137-8987-ab8f72c4b07a"

            organizationService.design = knoadDesign


            val msgBox = MessageBox()
            msgBox.messageBoxId = "7b2421c1943a4f83ae014ef5d6202a51"
            msgBox.organizationId = "9fc87663-fc98-4137-8987-ab8f72c4b07a"
            organizationService.messageBox = msgBox

            // knoadId and rowId are set on the handler before processOrganizationService runs, so
            // it sees them when it processes the service.
            val osh = OrganizationServiceHandler(this, organizationService)
            osh.knoadId = "0"
            osh.rowId = "b98e830742084c72b98d67f6b317048e"
            osh.processOrganizationService()
        }
    }

    /**
     * Eleven media entries in order: two SOUND, four VIDEO, five IMAGE. Each is paired with the
     * URL passed to MediaDialog.
     */
    private fun testMediaDialog() {
        val testList = listOf(
                /*Sound*/
                Pair<KnoadUnitMediaType, String>(KnoadUnitMediaType.SOUND, "https://storage.example/media-bucket/d34d8f05fe6a4e069dc21493fd638bb5/test/materials/d3c0eabd245e46fd8a2b5a78d3bc292c.mp3"),
                Pair(KnoadUnitMediaType.SOUND, " https://storage.example/media-bucket/a662c798-d1cf-406e-8eef-f9f0b5514748/test/materials/a8e1e97110f840b48ca3869052db66c2.mp3"),

                /*Video*/
                Pair(KnoadUnitMediaType.VIDEO, "https://storage.example/media-bucket/6ca08558-f770-4ce1-a729-db0f4fd448ef/test/materials/d1245d475d984559881ca95fc4182050.mov"),
                Pair(KnoadUnitMediaType.VIDEO, "https://storage.example/media-bucket/d02a2e85-d759-4010-9516-163a0bd587d6/test/materials/105fa2a3193944099a1e3939476ccfeb.mov"),
                Pair(KnoadUnitMediaType.VIDEO, "https://storage.example/media-bucket/7e68a2205fee4f63b992112107d8364d/test/materials/b968f16e95264fd383953d0632bd12c2.mov"),
                Pair(KnoadUnitMediaType.VIDEO, "http://techslides.com/demos/sample-videos/small.mp4"),

                /*IMAGES*/
                Pair(KnoadUnitMediaType.IMAGE, "https://storage.example/media-bucket/7e68a2205fee4f63b992112107d8364d/test/materials/1eedbeb781794b928a4d34665c287635.jpg"),
                Pair(KnoadUnitMediaType.IMAGE, "https://storage.example/media-bucket/7e68a2205fee4f63b992112107d8364d/test/materials/9171113437a04e9d8e10739d382846a3.jpeg"),
                Pair(KnoadUnitMediaType.IMAGE, "https://storage.example/media-bucket/d34d8f05fe6a4e069dc21493fd638bb5/test/materials/296ff5af33924f66b1c251b4385488d5.jpg"),
                Pair(KnoadUnitMediaType.IMAGE, "https://storage.example/media-bucket/7e68a2205fee4f63b992112107d8364d/test/materials/f89ae8f076e248b4b41690aef863e9b7.jpeg"),
                Pair(KnoadUnitMediaType.IMAGE, "https://storage.example/media-bucket/6ca08558-f770-4ce1-a729-db0f4fd448ef/test/materials/32f1dc3afb9a417f9aa10b4a647a0893.jpeg")
        )


        // The label is the list index plus the enum name, so the buttons read "0 SOUND", "2 VIDEO"
        // and "6 IMAGE" for the first of each kind. Reordering the list changes the numbers.
        testList.forEachIndexed { index, pair ->
            creator.addButton("$index ${pair.first.name}") {
                // this is wrapped in a WeakReference, so the dialog does not hold it strongly.
                MediaDialog(WeakReference(this), pair.first, pair.second).show()
            }
        }

    }

    companion object {

        /**
         * The args bundle is not attached to the new fragment, so this returns the same result as
         * the no-argument overload.
         */
        @JvmStatic
        fun newInstance(args: Bundle): TestFragment {
            val fragment = TestFragment()
            return fragment
        }

        @JvmStatic
        fun newInstance(): TestFragment {
            val fragment = TestFragment()
            return fragment
        }
    }
}
