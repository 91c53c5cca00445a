/*
 * Pauses the radio service when a call rings or is answered, and resumes it when the phone returns
 * to idle, but only if this listener was the one that stopped it. Any failure while talking to the
 * service is swallowed.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.allradio.radiofm.services.RadiophonyService;

public class CallStateListener extends PhoneStateListener {

    /**
     * Set when a call interrupted playback and cleared once playback restarts on idle. Ringing
     * followed by off-hook stops playback only once, since the second state finds nothing playing.
     */
    private boolean wasPlaying = false;

    private boolean skipInitialState = true;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // The first callback is ignored, so only later state changes touch playback.
        if (skipInitialState) {
            skipInitialState = false;
            return;
        }
        super.onCallStateChanged(state, incomingNumber);

        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    if (RadiophonyService.getInstance().isPlaying()) {
                        RadiophonyService.stop();
                        wasPlaying = true;
                    }
                } catch (Exception e) {
                }
                break;

            case TelephonyManager.CALL_STATE_RINGING:
                try {
                    if (RadiophonyService.getInstance().isPlaying()) {
                        RadiophonyService.stop();
                        wasPlaying = true;
                    }
                } catch (Exception e) {
                }
                break;

            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    if (wasPlaying) {
                        RadiophonyService.play();
                        wasPlaying = false;
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
