/*
 * Starts "Pop One" on the shared RadiophonyService before each test, then follows isPlaying as
 * call states arrive. One test drives the states through ShadowTelephonyManager once ActivityMain
 * has registered its listener. The other test calls a CallStateListener directly. It shows that
 * the first report is ignored and that a call ending without an earlier stop starts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import backend.BackendStub;

import com.allradio.radiofm.activities.ActivityMain;
import com.allradio.radiofm.services.RadiophonyService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CallStateListenerTest {

    private BackendStub backend;

    @Before
    public void playAStation() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
        // No stream server is needed, because AppDriver.startBackend gives every data source media
        // info, so the MediaPlayer shadow prepares this URL.
        RadiophonyService.getInstance().setCurrentStation(new Station("http://stream.test/pop-one", "Pop One",
                "Pop", "", "pop.png"));
        RadiophonyService.play();
        assertTrue(RadiophonyService.getInstance().isPlaying());
    }

    @After
    public void stopAll() {
        RadiophonyService.stop();
        backend.stop();
    }

    @Test
    public void aRingingOrTakenCallStopsPlaybackAndItsEndPlaysAgain() {
        Robolectric.setupActivity(ActivityMain.class);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));

        // Ringing and off-hook both stop playback while the station stays set, so the later idle
        // plays it again.
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(RadiophonyService.getInstance().isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(RadiophonyService.getInstance().isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(RadiophonyService.getInstance().isPlaying());
        assertEquals("Pop One", RadiophonyService.getInstance().getCurrentStation().getName());

        // A second cycle shows the listener still reacts after it has resumed playback.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(RadiophonyService.getInstance().isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(RadiophonyService.getInstance().isPlaying());
    }

    @Test
    public void theFirstReportIsSkippedAndAnEndWithoutAStopDoesNotPlay() {
        CallStateListener listener = new CallStateListener();
        // This first report is skipped, so playback continues although the state is ringing.
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        assertTrue(RadiophonyService.getInstance().isPlaying());

        RadiophonyService.stop();
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        // Playback was stopped directly, not by the listener, so the end of the call does not
        // restart it.
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertFalse(RadiophonyService.getInstance().isPlaying());
    }
}
