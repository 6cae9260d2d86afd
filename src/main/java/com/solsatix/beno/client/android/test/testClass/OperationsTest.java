/*
 * Harness with the same callback shape as Operations2Test: its inner test classes start session,
 * login and statement requests through static operations methods, passing OperationsTest.this as
 * the RequestCallBack. Replies come back to serviceRequestOnSuccess, which casts the model by
 * ServiceInfo tag, or to serviceRequestOnFailure, which logs the error. The success switch here
 * has no GET_MESSAGEBOX case, so such replies are ignored.
 */
package com.solsatix.beno.client.android.test.testClass;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.CheckSessionOperations;
import com.solsatix.beno.client.android.network.operations.LoginOperations;
import com.solsatix.beno.client.android.network.operations.StatementOperations;
import com.solsatix.beno.client.android.network.response.CheckSession;
import com.solsatix.beno.client.android.network.response.GetBanksResponse;
import com.solsatix.beno.client.android.network.response.GetCreditCardTypesResponse;
import com.solsatix.beno.client.android.network.response.GetDemoInfoResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.network.response.GetSessionResponse;
import com.solsatix.beno.client.android.network.response.LoginResponse;

public class OperationsTest implements RequestCallBack {

    @Override
    public void serviceRequestOnFailure(final int requestCode, final ServiceInfo serviceInfo, final ServiceErrorResponse responseError, final Object... arguments) {
        // Logs at error level; a null responseError makes toString throw NullPointerException.
        LogUtils.e(responseError.toString());
    }


    @Override
    public void serviceRequestOnSuccess(final int requestCode, final ServiceInfo serviceInfo, final ResponseModel responseModel, final Object... arguments) {
        // A case's cast throws ClassCastException if the model doesn't match its tag, and a null
        // serviceInfo throws NullPointerException at the switch; tags with no case do nothing.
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
                // Only this case calls a method on the model, so a null LoginResponse fails here
                // and nowhere else in the switch.
                String identity = loginResponse.getIdentityNo();
                break;
            case GET_KNOAD_DETAIL:
                GetKnoadDetailResponse getKnoadDetailResponse = (GetKnoadDetailResponse) responseModel;
                break;
        }
    }

    public class CheckSessionTest {
        public void CheckSession() {
            // Passes a literal 0 as the third argument; the reply is handled by the CHECK_SESSION
            // case above.
            CheckSessionOperations.CheckSession(OperationsTest.this, ServiceInfo.CHECK_SESSION, 0);

        }

        public void GetSession() {
            // Takes only the callback and tag; its reply reaches the GET_SESSION case.
            CheckSessionOperations.GetSession(OperationsTest.this, ServiceInfo.GET_SESSION);
        }
    }

    public class LoginOperationsTest {

        public void GetDemoInfo() {
            // The reply is cast to GetDemoInfoResponse in the GET_DEMO_INFO case.
            LoginOperations.GetDemoInfo(OperationsTest.this, ServiceInfo.GET_DEMO_INFO);
        }
    }

    public class StatementOperationsTest {

        public void GetCreditCardTypes() {
            // Sends the literal string "62" as the third argument; the reply is cast in the
            // GET_CREDIT_CARD_TYPES case.
            StatementOperations.GetCreditCardTypes(OperationsTest.this, ServiceInfo.GET_CREDIT_CARD_TYPES, "62");
        }

        public void GetBank() {
            // The reply is cast to GetBanksResponse in the GET_BANKS case.
            StatementOperations.GetBanks(OperationsTest.this, ServiceInfo.GET_BANKS);
        }

    }
}
