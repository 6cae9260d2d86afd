package com.solsatix.beno.client.android.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.ConferenceOperations;
import com.solsatix.beno.client.android.network.response.UpdateConferenceParticipantResponse;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.utils.Enums;
import com.facebook.react.modules.core.PermissionListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jitsi.meet.sdk.JitsiMeetActivityDelegate;
import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
import org.jitsi.meet.sdk.JitsiMeetView;
import org.jitsi.meet.sdk.JitsiMeetViewListener;

import app.util.StringUtils;

// ConferenceActivity => Conference Odalarında açılan ekran
public class ConferenceActivity extends BaseActivity implements JitsiMeetViewListener, JitsiMeetActivityInterface {
    private String roomType; //Toplantıyı açan odanın tipi bilgisini string olarak taşıyan değişken
    private Enums.RoomType room_type; // String olarak gelen değeri dönüştürüp enum olarak taşıyan değişken
    private String roomName; // String olarak gelen oda adını taşıyan değişken
    private String roomMembers; // String olarak gelen odaya dahil olan kullanıcıları taşıyan değişken
    private JitsiMeetView view;
    private String enteredID; // Toplantı açmaya kullanıcının ID'si
    private String enteredName;// String olarak gelen girilen kullanıcının adını taşıyan değişken
    /**
     * Set to true only in onConferenceTerminated and never reset. Once true, the service callbacks
     * treat every later response as part of leaving and close the screen.
     */
    private boolean didLeftConferenceRoom; // Çıkış olup olmadığını belirten değişken

    // String olarak gelen roomMembers değişkeninden liste oluşturan fonksiyon
    private List<String> createRoomMembersList(String _members) {
        // Splits on commas. Without a comma the whole string becomes one entry, so "" gives [""]
        // rather than an empty list. Example: "11,22,33" gives [11, 22, 33]. The returned list is
        // fixed-size, so callers must copy it before removing.
        List<String> members;
        if (_members.contains(",")) {
            members = Arrays.asList(_members.split(","));
        } else {
            members = Arrays.asList(_members);
        }
        return members;
    }

    // Gelen List<String> olan değişkenden , ile ayrılmış bir string oluşturan fonksiyon
    private String createRoomMembersString(List<String> _members) {
        // An empty list gives "". Otherwise the trailing comma is dropped: [11, 33] becomes
        // "11,33", and [""] becomes "", which sendConferenceNotification treats as no recipients.
        String membersString = "";
        if (!_members.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String item : _members) {
                stringBuilder.append(item).append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            membersString = stringBuilder.toString();
        }
        return membersString;
    }

    // Gelen ekrandaki tüm değişkenleri dolduran fonksiyon
    private void fillArguments() {
        // Bundle kontrol edilir
        if (getIntent() != null) {
            // Bundle alınır
            Intent arguments = getIntent();
            // roomType değişkenini doldurur
            roomType = arguments.getStringExtra("roomType");
            // roomName değişkenini doldurur
            roomName = arguments.getStringExtra("roomName");
            // roomMembers değişkenini doldurur
            roomMembers = arguments.getStringExtra("roomMembers");
            // enteredID değişkenini doldurur
            enteredID = arguments.getStringExtra("enteredID");
            // Girilen kullanıcının adını doldurur
            enteredName = arguments.getStringExtra("enteredName");
            // String olarak gelen roomType değişkenini enum olarak çevirir
            room_type = Enums.RoomType.fromValue(roomType);
        }
    }

    // String olarak gelen roomMembers değişkenini gereksiz enteredID değerinden arındıran ve tekrar liste şeklinde döndüren fonksiyon
    private List<String> removeEnteredIDFromRoomMembersList(String _enteredID) {
        // A null or empty roomMembers is treated as "", so the result is [""] and nobody is
        // notified.
        String _members = StringUtils.isNotEmptyOrNullText(roomMembers) ? roomMembers : "";
        // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and remove
        // on it would throw.
        List<String> _membersList = new ArrayList<>(createRoomMembersList(_members));
        if (_membersList.contains(_enteredID)) {
            // Removes only the first match, so a duplicated own ID leaves one copy in the list.
            // Example: "11,22,33" with "22" gives [11, 33].
            _membersList.remove(_enteredID);
        }
        return _membersList;
    }

    /**
     * Every exit path funnels through here. It calls the Jitsi delegate directly rather than this
     * class's onBackPressed, so no confirmation dialog is shown.
     */
    private void popActivity() {
        JitsiMeetActivityDelegate.onBackPressed();
    }

    // roomType'ına göre kimlere mesaj gönderileceğini bir demet oluştura fonksiyon
    private void sendConferenceNotification(String _message, String _roomMembersString) {
        // An empty recipient string means there is nobody to notify, so the screen is just closed,
        // whatever the room type.
        if (StringUtils.isNotEmptyOrNullText(_roomMembersString)) {
            String _members;
            // room_type must have been set by fillArguments, since a switch on a null enum throws.
            switch (room_type) {
                // General rooms never send notifications; they only close after leaving.
                case GENERAL:
                    if (didLeftConferenceRoom) {
                        popActivity();
                    }
                    break;
                case GROUP:
                    if (didLeftConferenceRoom) {
                        // On leave, group members get the message with an empty payload. The
                        // screen closes later, when SEND_NOTIFICATION succeeds.
                        ConferenceOperations.SendNotification(ConferenceActivity.this, ServiceInfo.SEND_NOTIFICATION, _roomMembersString, _message, "");
                    } else {
                        // The @{...} parts are not format specifiers and go out literally. Only
                        // roomName and roomType are filled in, e.g.
                        // "roomName=r1;roomType=GROUP;enteredID=@{receiver.getIdentityNo()};...".
                        _members = String.format("roomName=%s;roomType=%s;enteredID=@{receiver.getIdentityNo()};enteredName=@{receiver.getFullName()}", roomName, roomType);
                        ConferenceOperations.SendNotification(ConferenceActivity.this, ServiceInfo.SEND_NOTIFICATION, _roomMembersString, _message, _members);
                    }
                    break;
                case PRIVATE:
                    if (didLeftConferenceRoom) {
                        // Leaving a private room closes the screen without notifying the other
                        // side.
                        popActivity();
                    } else {
                        _members = String.format("roomName=%s;roomType=%s;enteredID=@{receiver.getIdentityNo()};enteredName=@{receiver.getFullName()}", roomName, roomType);
                        ConferenceOperations.SendNotification(ConferenceActivity.this, ServiceInfo.SEND_NOTIFICATION, _roomMembersString, _message, _members);
                    }
                    break;
            }
        } else {
            popActivity();
        }
    }

    // Getter => getRoomName() Bu değişkene erişmek için kullanıldı.
    public String getRoomName() {
        return roomName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        JitsiMeetActivityDelegate.onActivityResult(
                this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Only the positive button does; the negative
        // button or cancelling just dismisses the dialog.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.X1012))
                .setMessage(getString(R.string.X5007))
                .setPositiveButton(R.string.X1393, (dialog, which) -> {
                    popActivity();
                })
                .setNegativeButton(R.string.X1394, null).setCancelable(true).show();
    }

    @Override
    public void onConferenceJoined(Map<String, Object> data) {
        // Durum için metot başlatılır.
        String enteredStatus = "";

        // Kullanıcı, 3 toplantı odasına da katılabilir. Her odanın kendine has kodlaması vardır.
        switch (room_type) {
            // Each room type has its own join status. If none matches, enteredStatus stays "" and
            // no update is sent.
            case GENERAL:
                // Genel Toplantı Odasına kullanıcı giriş yaptı.
                enteredStatus = "VCCE";
                break;
            case GROUP:
                // Grup Toplantı Odasına kullanıcı giriş yaptı.
                enteredStatus = "VCGE";
                break;
            case PRIVATE:
                // Özel Toplantı Odasına kullanıcı giriş yaptı.
                enteredStatus = "VCPE";
                break;
        }

        // Durum değeri boşmu kontrol edilir.
        if (StringUtils.isNotEmptyOrNullText(enteredStatus)) {
            // Boş değil ise servis ile durum kullanıcıya atanır.
            ConferenceOperations.UpdateConferenceParticipant(ConferenceActivity.this, ServiceInfo.UPDATE_CONFERENCE_PARTICIPANT, roomName, enteredID, enteredStatus);
        }
    }

    @Override
    public void onConferenceWillJoin(Map<String, Object> data) {
    }

    /**
     * The flag is set before the update call so that its success callback takes the leave branch
     * and sends "VCL". All three room types report the same status.
     */
    @Override
    public void onConferenceTerminated(Map<String, Object> data) {
        // Toplantıdan çıkıldı.
        didLeftConferenceRoom = true;

        // Kullanıcı, 3 toplantı odasına da katılabilir. Her odanın kendine has kodlaması vardır.
        switch (room_type) {
            case GENERAL:
                // Genel Toplantı Odasından kullanıcı çıkış yaptı.
                ConferenceOperations.UpdateConferenceParticipant(ConferenceActivity.this, ServiceInfo.UPDATE_CONFERENCE_PARTICIPANT, roomName, enteredID, "VCL");
                break;
            case GROUP:
                // Grup Toplantı Odasından kullanıcı çıkış yaptı.
                ConferenceOperations.UpdateConferenceParticipant(ConferenceActivity.this, ServiceInfo.UPDATE_CONFERENCE_PARTICIPANT, roomName, enteredID, "VCL");
                break;
            case PRIVATE:
                // Özel Toplantı Odasından kullanıcı çıkış yaptı.
                ConferenceOperations.UpdateConferenceParticipant(ConferenceActivity.this, ServiceInfo.UPDATE_CONFERENCE_PARTICIPANT, roomName, enteredID, "VCL");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is built, because roomName, enteredName and room_type all come
        // from the intent here.
        fillArguments();

        view = new JitsiMeetView(this);
        view.setListener(this);

        JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
        userInfo.setDisplayName(enteredName);// Kullanıcı adı girilir.
        userInfo.setEmail(null);
        try {
            // The avatar is the same fixed image for every user. A malformed URL only leaves the
            // avatar unset.
            userInfo.setAvatar(new URL("https://storage.example/materials/avatar.png"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Konferans varsayılan ayarları yapılır.
        JitsiMeetConferenceOptions options = null;
        try {
            // Chat, invite and calendar are turned off and picture-in-picture is on. The server
            // address comes from AppConfig.
            options = new JitsiMeetConferenceOptions.Builder()
                    .setRoom(roomName)
                    .setUserInfo(userInfo)
                    .setSubject(getString(R.string.X5005))
                    .setAudioOnly(false)// Sadece sesli mi bilgisi
                    .setAudioMuted(false)// Sessiz mi bilgisi
                    .setVideoMuted(false)// Video kapalı mı  bilgisi
                    .setWelcomePageEnabled(false)
                    .setFeatureFlag("chat.enabled", false)
                    .setFeatureFlag("pip.enabled", true)
                    .setFeatureFlag("invite.enabled", false)
                    .setFeatureFlag("calendar.enabled", false)
                    .setServerURL(new URL(AppConfig.getConferenceURL()))//konferans sunucusunu ayarlar.
                    .build();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        view.join(options);

        setContentView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view is disposed before the delegate's host destroy. After this, view is null and
        // must not be used.
        view.dispose();
        view = null;

        JitsiMeetActivityDelegate.onHostDestroy(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        JitsiMeetActivityDelegate.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        JitsiMeetActivityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Durum barının rengi değiştirilerek transparan hale getirilir.
        BarUtils.setStatusBarColor(ConferenceActivity.this, ContextCompat.getColor(this, R.color.transparent));
        // Nav barın rengi değiştirilerek transparan hale getirilir.
        BarUtils.setNavBarColor(ConferenceActivity.this, ContextCompat.getColor(this, R.color.transparent));

        JitsiMeetActivityDelegate.onHostResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The Jitsi host is paused in onStop rather than onPause, so it keeps running while the
        // activity is only partly hidden, as in picture-in-picture.
        JitsiMeetActivityDelegate.onHostPause(this);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Requests go through the delegate so the listener is reached when
        // onRequestPermissionsResult forwards the result.
        JitsiMeetActivityDelegate.requestPermissions(this, permissions, requestCode, listener);
    }

    @Override
    public void serviceRequestOnFailure(int operationCode, ServiceInfo info, ServiceErrorResponse errorResponse, Object... extraParams) {
        super.serviceRequestOnFailure(operationCode, info, errorResponse, extraParams);
    }

    @Override
    public void serviceRequestOnSuccess(int operationCode, ServiceInfo info, ResponseModel responseModel, Object... extraParams) {
        super.serviceRequestOnSuccess(operationCode, info, responseModel, extraParams);
        switch (info) {
            case UPDATE_CONFERENCE_PARTICIPANT:
                UpdateConferenceParticipantResponse response = (UpdateConferenceParticipantResponse) responseModel;
                // Anything but a true result counts as not joined. This only matters for private
                // rooms.
                boolean didParticipantJoined = Boolean.valueOf(response.result);
                String message = "";
                // After leaving, the message is always "VCL", and sendConferenceNotification
                // decides per room type whether to send or just close.
                if (didLeftConferenceRoom) {
                    // Hem toplantı odasından çıkıldı hem de çıkış servisi çağrıldı.
                    message = "VCL";
                } else {
                    // Kullanıcı, 3 toplantı odasına da katılabilir. Her odanın kendine has kodlaması vardır.
                    switch (room_type) {
                        case GENERAL:
                            // Genel Toplantı Odasına kullanıcı giriş yaptı.
                            message = "VCCE";
                            break;
                        case GROUP:
                            // Grup Toplantı Odasına kullanıcı giriş yaptı.
                            message = "VCGE";
                            break;
                        case PRIVATE:
                            // Özel Toplantı Odasına kullanıcı giriş yaptı.
                            if (didParticipantJoined) { // Kendine arama gitti mi kontrol edildi.
                                message = "VCPE";
                            } else {
                                message = "";
                            }
                            break;
                    }
                }
                if (StringUtils.isNotEmptyOrNullText(message)) {
                    // The user's own ID is dropped from the recipients, so nobody is notified
                    // about themselves.
                    sendConferenceNotification(message, createRoomMembersString(removeEnteredIDFromRoomMembersList(enteredID)));
                }
                break;
            case SEND_NOTIFICATION:
                // Only a successful send closes the screen; serviceRequestOnFailure leaves it
                // open.
                if (didLeftConferenceRoom) {
                    popActivity();
                }
                break;
            default:
                break;
        }
    }
}
