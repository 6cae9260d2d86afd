/*
 * Two static lists of ServiceInfo values, each filled once by a static initializer when the class
 * loads. ResponseCryptHelper reads NoTokenServiceList to decide whether an outgoing request needs
 * a server token fetched before it is encrypted.
 */
package com.solsatix.beno.client.android.network.utils.constants;

import com.solsatix.beno.client.android.network.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkCommons {

    /**
     * A request whose body opens with one of these services' tags is encrypted with a locally
     * built token instead of one fetched from the server, so adding a service here removes its
     * server token call.
     */
    public static final List<ServiceInfo> NoTokenServiceList = new ArrayList<>();

    static {
        NoTokenServiceList.add(ServiceInfo.GET_SERVER_TOKEN);
        NoTokenServiceList.add(ServiceInfo.GET_ENVIRONMENT_PARAMETERS);
        NoTokenServiceList.add(ServiceInfo.GET_LANGUAGES);
        NoTokenServiceList.add(ServiceInfo.GET_GENDERS);
        NoTokenServiceList.add(ServiceInfo.LOGIN);
        NoTokenServiceList.add(ServiceInfo.CHECK_SESSION);
        NoTokenServiceList.add(ServiceInfo.RESET_PASSWORD_REQUEST);
        NoTokenServiceList.add(ServiceInfo.CHANGE_PASSWORD);
        NoTokenServiceList.add(ServiceInfo.CHECK_ACCOUNT);
        NoTokenServiceList.add(ServiceInfo.VERIFY_TCKN);
        NoTokenServiceList.add(ServiceInfo.GET_DOCUMENT);
        NoTokenServiceList.add(ServiceInfo.ADD_PERSON_USER);
        NoTokenServiceList.add(ServiceInfo.GET_CITIES);
        NoTokenServiceList.add(ServiceInfo.GET_TOWNS);

    }

    /**
     * Holds only the message box service.
     */
    public static final List<ServiceInfo> RepeatServiceList = new ArrayList<>();

    static {
        RepeatServiceList.add(ServiceInfo.GET_MESSAGEBOX);
    }
}
