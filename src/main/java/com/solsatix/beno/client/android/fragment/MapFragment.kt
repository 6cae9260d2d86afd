/*
 * Hosts a Compose map screen inside a Hilt-injected fragment. onCreate reads the map parameters
 * from the arguments bundle and builds a MapScreenViewModel through the injected assisted factory,
 * passing four of those values. onCreateView then renders MapScreen with that view model. The
 * injected factory must be in place before onCreate runs, because onCreate uses it.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solsatix.beno.model.OrganizationInfoBasic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.map.MapScreen
import app.map.MapScreenViewModel

@AndroidEntryPoint
class MapFragment: Hilt_MapFragment() {

	/**
	 * These fields are assigned only inside the arguments block of onCreate, so the fragment has
	 * to be created with an arguments bundle, as newInstance does.
	 */
	private lateinit var organizations: Array<OrganizationInfoBasic>
	private lateinit var categoryId: String
	private lateinit var keyword: String
	private lateinit var serviceID: String
	private lateinit var serviceOrganizationID: String
	private lateinit var targetMapAnnotation: String
	private lateinit var extraActionParams: String
	private lateinit var runScriptServiceID: String
	private lateinit var viewModel: MapScreenViewModel

	@Inject
	lateinit var viewModelFactory: MapScreenViewModel.AssistedFactory

	/**
	 * The keys are private, so callers building the bundle must use the same literal strings.
	 */
	companion object {
		private const val ORGANIZATIONS = "organizations"
		private const val CATEGORY_ID = "categoryID"
		private const val KEYWORD = "keyword"
		private const val SERVICE_ID = "serviceID"
		private const val SERVICE_ORG_ID = "serviceOrganizationID"
		private const val TARGET_MAP_ANNOTATION = "targetMapAnnotation"
		private const val EXTRA_ACTION_PARAMS = "extraActionParams"
		private const val RUN_SCRIPT_SERVICE_ID = "runScriptServiceID"

		@JvmStatic
		fun newInstance(args: Bundle): MapFragment {
			return MapFragment().apply {
				arguments = args
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// A missing value, or one that is not an array, becomes an empty array instead of
			// failing.
			organizations = it.getSerializable(ORGANIZATIONS) as? Array<OrganizationInfoBasic> ?: arrayOf()
			categoryId = it.getString(CATEGORY_ID, "")
			keyword = it.getString(KEYWORD, "")
			serviceID = it.getString(SERVICE_ID, "")
			serviceOrganizationID = it.getString(SERVICE_ORG_ID, "")
			targetMapAnnotation = it.getString(TARGET_MAP_ANNOTATION, "")
			extraActionParams = it.getString(EXTRA_ACTION_PARAMS, "")
			runScriptServiceID = it.getString(RUN_SCRIPT_SERVICE_ID, "")
		}
		// create(Class) is called directly on the returned factory here, not through a
		// ViewModelProvider.
		this.viewModel = MapScreenViewModel.Factory.create(viewModelFactory, extraActionParams, runScriptServiceID, serviceOrganizationID, targetMapAnnotation).create(MapScreenViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// All of the map UI is composed by MapScreen from the view model.
		return ComposeView(requireContext()).apply {
			setContent {
				MapScreen(viewModel)
			}
		}
	}

}
