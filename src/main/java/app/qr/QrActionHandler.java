/*
 * Routes a scanned code's parameters either to a screen or to an organization service call. handle
 * picks the path by parameter type. Full QR parameters go through handleQrOperation, which opens a
 * fragment inside FragmentControlActivity with a bundle built from the parameters. Basic
 * parameters go straight to the service call. That call resolves an organization id after a
 * loading dialog is shown. Its callback finds the UI through the fragment stored under
 * "ActiveFragment" in the app session, closes the dialog and, on success, passes the service to
 * OrganizationServiceHandler.
 */
package app.qr;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt;
import com.solsatix.beno.client.android.fragment.ProductDetailFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.response.GetOrganizationServiceResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;
import com.solsatix.beno.model.OrganizationInfo;
import com.solsatix.beno.utils.Enums;

import java.io.Serializable;

import app.action.ActionParams;
import app.action.BasicActionParams;
import app.action.FullActionParams;
import app.organization.handler.OrganizationServiceHandler;
import session.AppSession;
import app.util.StringUtils;

public class QrActionHandler implements Serializable {

  /**
   * Assumes actionParams is a FullActionParams; only handle calls it, after an instanceof check.
   */
  private void handleQrOperation(BaseActivity activity, ActionParams actionParams) {
    FullActionParams qrParams = (FullActionParams) actionParams;
    Enums.OperationType typeEnum = qrParams.getOperationType();

    // NONE means the code named no operation, so nothing is opened.
    if (typeEnum == Enums.OperationType.NONE) {
      LogUtils.e("QR operation type must not be null");
      return;
    }

    // Every case shares one intent and one bundle; each screen case sets its fragment, attaches
    // the bundle and starts the activity itself.
    IntentHelper intent = new IntentHelper(activity, FragmentControlActivity.class);
    Bundle bundle = new Bundle();

    switch (qrParams.getOperationType()) {
      case ORGANIZATION: {
        intent.setFragment(OrganizationViewFragment.class.getName());
        bundle.putString("organizationId", qrParams.getIdentityNo());
        intent.setFragmentParameters(bundle);
        intent.startActivity();
      }
      break;
      case PERSON: {
        intent.setFragment(OtherAccountInfoFragmentKt.class.getName());
        bundle.putString("identityNo", qrParams.getIdentityNo());
        bundle.putBoolean("isOnlyView", true);
        intent.setFragmentParameters(bundle);
        intent.startActivity();
      }
      break;
      // Product detail and product parse open the same fragment with the same keys; parse differs
      // only by the addToBasket flag.
      case PRODUCT_DETAIL: {
        intent.setFragment(ProductDetailFragment.class.getName());
        bundle.putString("organizationId", qrParams.getIdentityNo());
        bundle.putString("productId", qrParams.getProductId());
        intent.setFragmentParameters(bundle);
        intent.startActivity();
      }
      break;
      case PRODUCT_PARSE: {
        intent.setFragment(ProductDetailFragment.class.getName());
        bundle.putString("organizationId", qrParams.getIdentityNo());
        bundle.putString("productId", qrParams.getProductId());
        bundle.putBoolean("addToBasket", true);
        intent.setFragmentParameters(bundle);
        intent.startActivity();
      }
      break;
      case KNOAD_DETAIL: {
        intent.setFragment(KnoadDetailFragment.class.getName());
        bundle.putString("identityNo", qrParams.getIdentityNo());
        bundle.putString("knoadId", qrParams.getKnoadId());
        intent.setFragmentParameters(bundle);
        intent.startActivity();
      }
      break;
      case CALL_SERVICE: {
        // Without a service id there is nothing to request, so no dialog is shown and the scan has
        // no effect.
        if (StringUtils.isNotEmptyOrNullText(qrParams.getServiceId())) {
          activity.showLoadingProgressDialog();
          callOrganizationService(activity, qrParams);
        }
      }
      break;
      // Coupon, service and link codes are accepted but do nothing.
      case COUPON: {
      }
      break;
      case SERVICE: {
      }
      break;
      case LINK_PARSE: {
      }
      break;
      // Any other operation type is only logged as a warning.
      default: {
        LogUtils.w(qrParams.getOperationType().name() + " QR NOT HANDLED");
      }
      break;
    }
  }

  /**
   * Basic parameters skip screen routing. As in CALL_SERVICE, the request is made only with a
   * service id, and the dialog is shown first so the callback can dismiss it.
   */
  private void startServiceCall(BaseActivity activity, ActionParams actionParams) {
    if (StringUtils.isNotEmptyOrNullText(actionParams.getServiceId())) {
      activity.showLoadingProgressDialog();
      callOrganizationService(activity, actionParams);
    }
  }

  //Service Call
  private void callOrganizationService(final BaseActivity activity, final ActionParams actionParams) {

    // Resolved once before the request; it can still be null or empty if neither the code nor the
    // session supplies one.
    String orgId = resolveOrganizationId(actionParams);

    RequestCallBack getOrganizationServiceCallback = new RequestCallBack() {

      @Override
      public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... args) {

        // The fragment is looked up from the session when the response arrives. If none is stored,
        // the loading dialog is closed on the calling activity and the method returns early.
        BaseFragment currentFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");

        if (currentFragment == null) {
          activity.dismissLoadingProgressDialog();
          return;
        }
        // The dialog is closed on the stored fragment's activity, which may differ from the
        // activity that opened it.
        currentFragment.getBaseActivity().dismissLoadingProgressDialog();
        GetOrganizationServiceResponse organizationServiceResponse = (GetOrganizationServiceResponse) responseModel;
        // A success with no service closes the dialog and does nothing else.
        if (organizationServiceResponse.getService() != null) {
          OrganizationServiceHandler organizationServiceHandler = new OrganizationServiceHandler(currentFragment, organizationServiceResponse.getService());
          organizationServiceHandler.setExtraActionParams(buildExtraParams(actionParams));
          organizationServiceHandler.processOrganizationService();
        }
      }

      @Override
      public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... args) {
        // Failure mirrors success: the dialog is closed on whichever activity is reachable, and
        // both branches pass the error to the shared error handler.
        BaseFragment currentFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");

        if (currentFragment == null) {
          activity.dismissLoadingProgressDialog();
          ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse);
          return;
        }
        currentFragment.getBaseActivity().dismissLoadingProgressDialog();
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse);
      }
    };
    // Request code 0 is ignored by the callback. The unmodified extra params go with the request,
    // while the barcode-augmented string goes only to the handler.
    OrganizationOperations.GetOrganizationService(getOrganizationServiceCallback, ServiceInfo.GET_ORGANIZATION_SERVICE, 0, orgId, actionParams.getServiceId(), actionParams.getExtraActionParams());
  }


  //build extra param str from the extra action params and, for basic params, the raw code
  private String buildExtraParams(ActionParams actionParams) {

    // Example: extra params "a=1" with raw code "8690123" give "a=1;barcode=8690123;". Any other
    // params type returns its extra params unchanged.
    if (actionParams instanceof BasicActionParams) {
      BasicActionParams basicParams = (BasicActionParams) actionParams;
      return basicParams.getExtraActionParams() + ";barcode=" + basicParams.getRawCode() + ";";

    } else {
      return actionParams.getExtraActionParams();
    }
  }


  ////FIND ORGANIZATION ID, FIRST FIND FROM SCAN QR URL, OTHERWISE FIND FR. APP SESSION
  private String resolveOrganizationId(ActionParams actionParams) {

    // Lookup order is the scanned parameters, then the session's stored organization id, then the
    // clientOrganization entry's identity number; each later source is read only while the id is
    // null or empty.
    String orgId = actionParams.getServiceOrganizationId();

    if (StringUtils.isEmptyOrNullText(orgId)) {
      orgId = AppSession.getInstance().getValues().getOrganizationId();
    }

    if (StringUtils.isEmptyOrNullText(orgId)) {
      if (AppSession.getInstance().getSessionData().containsKey("clientOrganization")) {
        OrganizationInfo clientOrganizationInfo = (OrganizationInfo) AppSession.getInstance().getSessionData().get("clientOrganization");

        // The key can be present with a null value, so presence alone is not enough.
        if (clientOrganizationInfo != null) {
          orgId = clientOrganizationInfo.getIdentityNo();
        }
      }
    }
    return orgId;
  }


  /**
   * Entry point. FullActionParams is tested first, so an object matching both types takes the
   * screen-routing path; any other ActionParams type is ignored.
   */
  public void handle(BaseActivity activity, ActionParams actionParams) {
    if (actionParams instanceof FullActionParams) {
      handleQrOperation(activity, actionParams);
    } else if (actionParams instanceof BasicActionParams) {
      startServiceCall(activity, actionParams);
    }
  }
}
