/*
 * Robolectric tests cover permission onboarding (AuthorizationActivity and the IntroActivity
 * guide) and the help and policy pages. AuthorizationActivity cannot complete onCreate, so it is
 * covered twice. One test finds the frame where it throws in the exception's stack trace. The
 * other calls its listener classes directly on an activity that was built but never created.
 * IntroActivity is walked page by page through its ViewPager, with the looper idled after each
 * change. The help and policy tests check that their OK buttons finish the screen.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import com.gartatra.lntelli.lsland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.StringUtils;
import pb.NotificationSwitchListener;
import pb.PermissionClickListener;

/** Permission onboarding (AuthorizationActivity, IntroActivity) and the help and policy pages. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static void idle() {
        // Runs everything queued on the main looper, so page-change callbacks and click effects
        // posted there have finished before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // AuthorizationActivity.onCreate fetches its NotificationManager by a hidden service name (null here) and
    // parses its status-bar colour from a hidden string: Color.parseColor("") throws, so the screen stops there
    // (AuthorizationActivity, the Color.parseColor(StringUtils.decode(..)) line of onCreate).
    @Test
    public void authorization_stopsAtTheHiddenStatusBarColour() {
        // get() on a freshly built controller attaches the activity without running any lifecycle,
        // so this lookup can be checked even though onCreate throws.
        assertNull(Robolectric.buildActivity(AuthorizationActivity.class).get().getSystemService(StringUtils.decode("", "")));
        try {
            // setup() enters onCreate, which must throw; reaching the next line fails the test.
            Robolectric.buildActivity(AuthorizationActivity.class).setup();
            fail("onCreate went past Color.parseColor(hidden)");
        } catch (RuntimeException expected) {
            // Color.parseColor("") fails on its first character
            StackTraceElement[] trace = expected.getStackTrace();
            // Walks the trace from the innermost frame to the first one in AuthorizationActivity;
            // if no frame matches, the index runs off the array and the test errors.
            int i = 0;
            while (!trace[i].getClassName().equals(AuthorizationActivity.class.getName())) {
                i++;
            }
            assertEquals("onCreate", trace[i].getMethodName());
            // Frame i - 1 is the call made directly from onCreate, so this pins the throw to
            // Color.parseColor itself and not some other line of onCreate.
            assertEquals("android.graphics.Color.parseColor", trace[i - 1].getClassName() + "." + trace[i - 1].getMethodName());
        }
    }

    // The screen's listeners, on an activity attached by Android (onCreate is where the screen stops).
    @Test
    public void authorizationListeners_serviceToggleOpensGuidePromptAsksAndNextGoesHome() {
        // The activity is never created; the listeners below need only it as a context and a
        // target for starting screens and requesting permissions.
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).get();

        // accessibility toggle on: the guide opens
        new NotificationSwitchListener(activity, 0).onCheckedChanged(new ToggleButton(activity), true);
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), guide.getComponent().getClassName());

        // the notification prompt's "agree" asks for POST_NOTIFICATIONS with request code 17
        new PermissionClickListener(activity, 1).onClick(new View(activity));
        // The request code and the first requested permission are both read from the most recent
        // request.
        assertEquals(17, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // next: home, and this screen finishes
        new PermissionClickListener(activity, 2).onClick(new View(activity));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), home.getComponent().getClassName());
        // Going home also finishes this screen, so back from home does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intro_pagesAdvanceWithNextAndStartOpensAccessibilitySettings() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity activity = controller.get();
        // The page layouts, adapter count and dot count must agree at 7, one dot per page.
        assertEquals(7, activity.pageLayouts.length);
        assertEquals(7, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(7, activity.binding.dotContainer.getChildCount());
        // The check box is INVISIBLE rather than GONE on earlier pages.
        assertEquals(View.INVISIBLE, activity.binding.finishCheckBox.getVisibility());
        assertEquals(activity.getString(R.string.next), activity.binding.nextButton.getText().toString());

        // Six clicks move from page 0 to page 6; after each idle the current item equals the loop
        // counter.
        for (int page = 1; page < 7; page++) {
            activity.binding.nextButton.performClick();
            idle();
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
        }
        // last page: the check box and "start"
        assertEquals(View.VISIBLE, activity.binding.finishCheckBox.getVisibility());
        assertEquals(activity.getString(R.string.start), activity.binding.nextButton.getText().toString());

        // start without the box ticked stays
        activity.binding.nextButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.agree_terms_conditions), ShadowToast.getTextOfLatestToast());

        // Ticking the box makes the same button open the system accessibility settings and finish
        // the guide.
        activity.binding.finishCheckBox.performClick();
        activity.binding.nextButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertTrue(activity.isFinishing());

        // back on an earlier page: "next" again and the box hidden
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Going to the last page and then back to page 5 tests that the page-change handling hides
        // the box again, not merely that it was never shown.
        again.binding.viewPager.setCurrentItem(6);
        again.binding.viewPager.setCurrentItem(5);
        idle();
        assertEquals(View.INVISIBLE, again.binding.finishCheckBox.getVisibility());
        assertEquals(again.getString(R.string.next), again.binding.nextButton.getText().toString());
    }

    @Test
    public void help_showsAndOkClosesThroughTheInterstitial() {
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        View ok = activity.findViewById(R.id.tv_ok);
        assertNotNull(ok);
        // isShown also requires every parent to be visible, so OK must be reachable in the
        // inflated layout.
        assertTrue(ok.isShown());
        ok.performClick();
        // Idling lets the interstitial path that closes the screen run to completion before
        // finishing is checked.
        idle();
        assertTrue(activity.isFinishing());
    }

    // The policy page's URL is a hidden string: the WebView is given "" and stays blank.
    @Test
    public void policy_showsItsPageAndOkCloses() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The expected URL is computed with the same StringUtils.decode call rather than written
        // out as a literal.
        assertEquals(StringUtils.decode("", ""), shadowOf(webView).getLastLoadedUrl());
        // This WebView setting must have been switched on by the activity.
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        activity.findViewById(R.id.tv_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
