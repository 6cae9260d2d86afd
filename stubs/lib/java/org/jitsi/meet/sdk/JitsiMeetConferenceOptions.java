// Stand-in for the Jitsi Meet SDK: which room on which server to join, as whom, and with which settings.
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class JitsiMeetConferenceOptions {
    private final URL serverURL;
    private final String room;
    private final String subject;
    private final JitsiMeetUserInfo userInfo;
    /**
     * Audio-only, the two mute settings, the welcome page setting and the feature flags are kept
     * but never read in this stub, so they change nothing here, whereas the Jitsi Meet SDK applies
     * them to the conference it joins.
     */
    private final boolean audioOnly;
    private final boolean audioMuted;
    private final boolean videoMuted;
    private final boolean welcomePageEnabled;
    private final Map<String, Boolean> featureFlags;

    private JitsiMeetConferenceOptions(Builder builder) {
        serverURL = builder.serverURL;
        room = builder.room;
        subject = builder.subject;
        userInfo = builder.userInfo;
        audioOnly = builder.audioOnly;
        audioMuted = builder.audioMuted;
        videoMuted = builder.videoMuted;
        welcomePageEnabled = builder.welcomePageEnabled;
        featureFlags = new HashMap<>(builder.featureFlags);
    }

    URL getServerURL() {
        return serverURL;
    }

    String getRoom() {
        return room;
    }

    String getSubject() {
        return subject;
    }

    JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private String subject;
        private JitsiMeetUserInfo userInfo;
        private boolean audioOnly;
        private boolean audioMuted;
        private boolean videoMuted;
        private boolean welcomePageEnabled;
        private final Map<String, Boolean> featureFlags = new HashMap<>();

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public Builder setAudioMuted(boolean audioMuted) {
            this.audioMuted = audioMuted;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            this.videoMuted = videoMuted;
            return this;
        }

        public Builder setWelcomePageEnabled(boolean welcomePageEnabled) {
            this.welcomePageEnabled = welcomePageEnabled;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.put(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
