/*
 * Robolectric tests that use the app the way a user does: the launcher is found from the manifest,
 * a button is tapped, the intent it fires is captured, and the screen that intent names is
 * started. Each test then checks the new screen's type, the layout it shows or that its back icon
 * finishes it.
 */
package com.fenrafen.ttdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the screen that an intent names, as Android does. */
    private static Activity start(Intent intent) throws Exception {
        // Works only for intents that name a component, as the launcher's explicit intents and the
        // package's launch intent do.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, so the screen's views exist when the test looks
        // them up.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The manifest's MAIN/LAUNCHER screen; startActivity then only takes declared screens. */
    private static Activity launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrafen.ttdw"));
    }

    /** Taps a launcher button and starts the screen that it asks for. */
    private static Activity open(int button) throws Exception {
        Activity launcher = launch();
        launcher.findViewById(button).performClick();
        // Robolectric records the tap's startActivity instead of running it, so the recorded
        // intent is started by hand.
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void launcherButtonsStartTheFourScreens() throws Exception {
        assertTrue(open(R.id.btn_xueyixue) instanceof XueyixueActivity);
        assertTrue(open(R.id.btn_zhaoyizhao) instanceof ZhaoyizhaoActivity);
        assertTrue(open(R.id.btn_privacy_policy) instanceof set_privacy_policyActivity);
        assertTrue(open(R.id.btn_service_agreement) instanceof set_service_agreementActivity);
    }

    @Test
    public void findScreenShowsItsLayout() throws Exception {
        ViewGroup content = open(R.id.btn_zhaoyizhao).findViewById(android.R.id.content);
        // The first child of the content frame is the root view inflated by setContentView.
        assertEquals(R.layout.activity_zhaoyizhao, content.getChildAt(0).getSourceLayoutResId());
    }

    @Test
    public void privacyPolicyBackIconFinishesIt() throws Exception {
        Activity screen = open(R.id.btn_privacy_policy);
        screen.findViewById(R.id.iv_sprivacy_policy_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceAgreementBackIconFinishesIt() throws Exception {
        Activity screen = open(R.id.btn_service_agreement);
        screen.findViewById(R.id.iv_user_agreement_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
