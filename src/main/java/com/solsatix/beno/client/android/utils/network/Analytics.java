/*
 * Wraps Firebase Analytics and Crashlytics in one shared instance, which newInstance creates and
 * getInstance later returns. The constructor initialises the Firebase app and both clients. If any
 * of that throws, the stack trace is printed and the clients stay null. logEvent, setOrganization
 * and setUserInfo each check the analytics client first and only log an error when it is missing.
 * setUserInfo tags both clients with the user's details and then sends a login event through
 * logEvent.
 */
package com.solsatix.beno.client.android.utils.network;

import android.content.Context;
import android.os.Bundle;

import app.util.DateUtils;
import app.util.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.model.PersonInfoBasic;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

public class Analytics {

    /**
     * Set only by newInstance, so getInstance returns null until newInstance has run; callers such
     * as the service error handler depend on it being created first.
     */
    private static volatile Analytics instance;

    private FirebaseAnalytics firebaseAnalytics;
    private FirebaseCrashlytics crashlytics;

    private Analytics(Context context){
        try {
            FirebaseApp.initializeApp(context);
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            this.crashlytics = FirebaseCrashlytics.getInstance();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static synchronized Analytics getInstance(){
        return instance;
    }

    /**
     * Each call replaces the shared instance with a new one, so the most recent context passed is
     * the one in use.
     */
    public static Analytics newInstance(Context context){
        instance = new Analytics(context);
        return instance;
    }

    public FirebaseCrashlytics getCrashlytics() {
        return crashlytics;
    }

    public void logEvent(String event, Bundle bundle){
        if(this.firebaseAnalytics == null){
            LogUtils.e("Firebase not initialize");
            return;
        }

        // The caller's bundle is changed in place, and these two keys overwrite any values the
        // caller stored under the same names.
        bundle.putString("mobile","android");
        bundle.putString("time", DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM_SS, new Date()));
        firebaseAnalytics.logEvent(event,bundle);
    }

    public void setOrganization(String organization){
        if(this.firebaseAnalytics == null){
            LogUtils.e("Firebase not initialize");
            return;
        }

        this.firebaseAnalytics.setUserProperty("organization",organization);
    }

    public void setUserInfo(PersonInfoBasic user){

        if(this.firebaseAnalytics == null){
            LogUtils.e("Firebase not initialize");
            return;
        }

        String deviceInfo= AppConfig.getDeviceInfo();
        String identityNo= user.getIdentityNo();
        // Only email and name go through masking, and the same masked values are reused for the
        // Crashlytics keys, the analytics user properties and the login event bundle.
        String email= StringUtils.maskEmail(user.getEmail());
        String name= StringUtils.maskName(user.getFullName());
        this.crashlytics.setUserId(identityNo);
        this.crashlytics.setCustomKey("mail", email);
        this.crashlytics.setCustomKey("name", name);
        this.crashlytics.setCustomKey("deviceInfo", deviceInfo);

        this.firebaseAnalytics.setUserId(identityNo);
        this.firebaseAnalytics.setUserProperty("name",name);
        this.firebaseAnalytics.setUserProperty("mail",email);
        this.firebaseAnalytics.setUserProperty("deviceInfo",deviceInfo);

        Bundle bundle= new Bundle();
        bundle.putString("mail", email);
        logEvent("beno_login", bundle);
    }

    public void logRequest(ServiceInfo info, String message){
    }


}
