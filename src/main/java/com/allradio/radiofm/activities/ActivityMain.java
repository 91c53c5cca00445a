/*
 * Shows the main layout and, on creation, registers a CallStateListener with the telephony service
 * so that it hears every call-state change.
 */
package com.allradio.radiofm.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import pixdev.fmradio.R;
import unnamed.CallStateListener;

/**
 * The launcher: the category tabs, and playback paused while a call is on.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Each new ActivityMain registers one more listener. The tests show playback stopping on a
        // ringing or taken call and resuming when the call ends.
        telephonyManager.listen(new CallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
    }
}
