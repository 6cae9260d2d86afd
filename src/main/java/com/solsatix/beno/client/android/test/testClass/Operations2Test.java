/*
 * Manual harness for network operations that acts as the RequestCallBack for calls started by its
 * inner test classes. Each test method passes the enclosing instance, Operations2Test.this, plus a
 * ServiceInfo tag and literal identifiers to a static operations method. Results come back through
 * serviceRequestOnFailure, which logs the error, or serviceRequestOnSuccess, which picks the
 * response type by the ServiceInfo tag. The inner classes are non-static, so they can only be
 * created from an Operations2Test instance.
 */
package com.solsatix.beno.client.android.test.testClass;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.response.CheckSession;
import com.solsatix.beno.client.android.network.response.FormOperations;
import com.solsatix.beno.client.android.network.response.GetBanksResponse;
import com.solsatix.beno.client.android.network.response.GetCreditCardTypesResponse;
import com.solsatix.beno.client.android.network.response.GetDemoInfoResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse;
import com.solsatix.beno.client.android.network.response.GetMessageBoxResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.network.response.GetSessionResponse;
import com.solsatix.beno.client.android.network.response.LoginResponse;

public class Operations2Test implements RequestCallBack {

    @Override
    public void serviceRequestOnFailure(final int requestCode, final ServiceInfo serviceInfo, final ServiceErrorResponse responseError, final Object... arguments) {
        // Logs at error level through LogUtils; a null responseError makes toString throw
        // NullPointerException.
        LogUtils.e(responseError.toString());
    }


    @Override
    public void serviceRequestOnSuccess(final int requestCode, final ServiceInfo serviceInfo, final ResponseModel responseModel, final Object... arguments) {
        // Each case casts responseModel to the type its tag implies, so a mismatched model throws
        // ClassCastException, and a null serviceInfo throws NullPointerException at the switch. A
        // tag with no case, such as ORGANIZATIONAL_SERVICE_CALL or SCRIPT_RUNNER_SERVICE, falls
        // through and nothing happens.
        switch (serviceInfo) {
            case GET_SESSION:
                GetSessionResponse getSessionResponse = (GetSessionResponse) responseModel;
                break;
            case CHECK_SESSION:
                CheckSession checkSession = (CheckSession) responseModel;
                break;
            case GET_DEMO_INFO:
                GetDemoInfoResponse getDemoInfoResponse = (GetDemoInfoResponse) responseModel;
                break;
            case GET_PARAMETERS:
            // Three tags share one response type, so GET_PARAMETERS, GET_GENDERS and GET_LANGUAGES
            // all reach the GetParametersResponse cast.
            case GET_GENDERS:
            case GET_LANGUAGES:
                GetParametersResponse getParametersResponse = (GetParametersResponse) responseModel;
                break;
            case GET_BANKS:
                GetBanksResponse getBanksResponse = (GetBanksResponse) responseModel;
                break;
            case GET_CREDIT_CARD_TYPES:
                GetCreditCardTypesResponse getCreditCardTypesResponse = (GetCreditCardTypesResponse) responseModel;
                break;
            case LOGIN:
                LoginResponse loginResponse = (LoginResponse) responseModel;
                // This case is the only one that calls a method on the model, so a null
                // LoginResponse fails here with NullPointerException, while the other cases only
                // cast and accept null.
                String identity = loginResponse.getIdentityNo();
                break;
            case GET_KNOAD_DETAIL:
                GetKnoadDetailResponse getKnoadDetailResponse = (GetKnoadDetailResponse) responseModel;
                break;
            case GET_MESSAGEBOX:
                GetMessageBoxResponse getMessageBoxResponse = (GetMessageBoxResponse) responseModel;
                break;
        }
    }

    public class OrganizationOperationsTest {
        public void GetMessageBox() {

            // Passes the outer instance as the callback, so the reply arrives in
            // serviceRequestOnSuccess or serviceRequestOnFailure above.
            OrganizationOperations.CallOrganizationService(Operations2Test.this, ServiceInfo.ORGANIZATIONAL_SERVICE_CALL, "9fc87663-fc98-4137-8987-ab8f72c4b07a", "parent|5a955040421f4cec86241aba747a11a7");
        }


        public void GetOrgServices() {
            // Unlike the call above, this one takes a trailing false argument, and the success
            // switch has no case for its GET_ORGANIZATION_SERVICES tag.
            OrganizationOperations.GetOrganizationServices(Operations2Test.this, ServiceInfo.GET_ORGANIZATION_SERVICES, "9fc87663-fc98-4137-8987-ab8f72c4b07a", "f17035b278064d5cb65f073900d0b785|a88440116d45402298122f92fe89121d", false);
        }
    }


    public class BenoOperationsTest {

        public void GetScriptRunnerService() {
            // The last argument is a single literal string of several name=value settings
            // separated by semicolons, sent as it stands.
            BenoOperations.ScriptRunnerService(Operations2Test.this, ServiceInfo.SCRIPT_RUNNER_SERVICE, "54ddc6f5-3591-4eca-ace9-3ba8fb00d6d1", "parent|064b24df1b8b4e73a5fdbc6c076aa2dc", "rateType=656b945dba734aa98df186efb886b587;dataDesignRowIDs=[d0cbf98d68424a81b3ad56596c802977,706663f3dda841a9a2166011405ab702,107b2910e5604a439f2ab9ecc96f5d06,9340f8071faa48f48da16d2fcf37c439,53ae8d48390f48ca9294af6ec17dadf0,1c065e402d294716934b7580fa47079f];tempCouponRowID=912cd89d774f48ec8bdcb3359e654029;rateMainType=e91d280389cf438281257f56750e59e2;matchID=d0cbf98d68424a81b3ad56596c802977;");
        }

    }


    public class FormOperationsTest {

        public void GetDynamicReportQueryBuilder() {
            // FormOperations is imported from the response package, not the operations package the
            // other calls use, and the success switch has no case for
            // GET_DYNAMICREPORT_QUERYBUILDER.
            FormOperations.GetDynamicReportQueryBuilder(Operations2Test.this, ServiceInfo.GET_DYNAMICREPORT_QUERYBUILDER, "9fc87663-fc98-4137-8987-ab8f72c4b07a", "06e17c291c4341bfaae1f72b1e467906|7b9f9e554dad48b78c8ecee7c4288e2b");
        }

    }
}
