/*
 * Robolectric tests follow the launcher splash into MainPageActivity and the screens it opens.
 * Each test builds an activity, lets the main looper run, and then checks one of four things: the
 * next started activity or service, view state, values kept in AppConfig.store, or the ads held by
 * AdManager. setUp clears the static AdManager instance, so each test starts without the ads,
 * loading flags and click counts a previous test left. startHome stops the lifecycle at onStart.
 * next pops one started intent at a time, so a test that clicks several rows checks them strictly
 * in click order.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import app.core.HeadsetService;
import app.device.AppConfig;
import app.ui.SettingsFragment;
import app.util.StringUtils;
import pb.UpdateSuccessListener;

// The home screen: launcher splash -> MainPageActivity with its drawer and SettingsFragment.
// SettingsFragment.onResume stops at a hidden string (the NotificationManager is fetched by a hidden service name
// and is null), so the home screen is driven up to onStart here.
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without this reset, the appOpenAd, loadedAds and clickCount checked by later tests could
        // come from an earlier test's activity.
        AdManager.instance = null;
    }

    private MainPageActivity startHome() {
        // Only the activity is kept; the controller is dropped, so no test moves the home screen
        // past onStart.
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).create().start();
        // Runs work posted during create and start before any view or fragment is inspected.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private Intent next(Activity activity) {
        // Returns the oldest intent not yet read and removes it, or null when nothing was started,
        // in which case the callers' getComponent() throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashShowsTheAppOpenAdThenOpensHome() {
        // setup() runs the whole lifecycle through resume, so the splash's ad-and-navigate path
        // completes inside this one call.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = next(splash);
        assertEquals(MainPageActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the ad was shown and dismissed: SplashAdCallback preloaded the next app-open ad
        assertNotNull(AdManager.instance.appOpenAd);
        // A false loading flag shows the reload started after dismissal had already finished, not
        // just begun.
        assertFalse(AdManager.instance.loading);
    }

    @Test
    public void splashOpensHomeWhenTheAppOpenAdFailsToShow() {
        // the app-open ad kept from an earlier start was shown already: the SDK refuses to show it again
        AdManager manager = AdManager.getInstance(app);
        // Loads and then shows the app-open ad once with no activity, so the manager holds an ad
        // that has already been used when the splash starts.
        manager.loadAppOpen(IsAdUnited.APP_OPEN);
        AppOpenAd stale = manager.appOpenAd;
        stale.show(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(MainPageActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the stale ad is dropped and a new one loaded
        assertNotNull(manager.appOpenAd);
        // Checking identity, not just presence, proves the used ad was replaced rather than kept.
        assertNotSame(stale, manager.appOpenAd);
    }

    @Test
    public void homeShowsSettingsFragmentInItsContainer() {
        MainPageActivity home = startHome();
        assertTrue(home.mainFragment.isAdded());
        // rl_menu is searched for only inside ll_container, which proves the fragment's layout was
        // placed in that container.
        assertNotNull(home.findViewById(R.id.ll_container).findViewById(R.id.rl_menu));
        assertNotNull(home.findViewById(R.id.ll_help));
        // the home native ad loaded through the stand-in into its container
        assertEquals(View.VISIBLE, home.mainFragment.binding.homeNative.getVisibility());
        assertNotNull(home.mainFragment.binding.homeNative.findViewById(R.id.tv_title));
    }

    @Test
    public void drawerOpensFromMoreAndClosesOnBack() {
        MainPageActivity home = startHome();
        DrawerLayout drawer = home.binding.drawerLayout;
        // END is the edge the drawer opens from; it must start closed for the click below to mean
        // anything.
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        home.findViewById(R.id.ivMore).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // With the drawer open, back closes it instead of finishing; idling lets the close
        // animation settle before the state is read.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainPageActivity home = startHome();
        // Each click is followed by exactly one next() call, so every popped intent belongs to the
        // row just clicked.
        home.findViewById(R.id.ll_help).performClick();
        assertEquals(InstructionsActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.ll_permission).performClick();
        assertEquals(AuthorizationActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.ll_policy).performClick();
        assertEquals(PolicyActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        MainPageActivity home = startHome();
        SettingsFragment fragment = home.mainFragment;
        fragment.binding.rlMenu.performClick();
        assertEquals(PowerMenuActivity.class.getName(), next(home).getComponent().getClassName());
        fragment.binding.rlVisibility.performClick();
        assertEquals(VisibilitySettingsActivity.class.getName(), next(home).getComponent().getClassName());
        fragment.binding.rlCusIsland.performClick();
        assertEquals(ApertureSetupActivity.class.getName(), next(home).getComponent().getClassName());
        fragment.binding.rlComingCall.performClick();
        assertEquals(CallInSetupActivity.class.getName(), next(home).getComponent().getClassName());
        fragment.binding.rlPositionContainer.performClick();
        assertEquals(IslandPositionActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void islandToggleStoresStateAndStartsTheHeadsetService() {
        MainPageActivity home = startHome();
        SettingsFragment fragment = home.mainFragment;
        // The toggle starts checked, so the first click turns the island off and the second turns
        // it back on.
        assertTrue(fragment.binding.tbtnEnableIsland.isChecked());

        fragment.binding.tbtnEnableIsland.performClick();
        // A default of true means only a stored false can make this pass; a missing key would read
        // true and fail.
        assertFalse(AppConfig.store.decodeBool(AppConfig.keyIslandEnabled, true));
        // Turning the island off shows up as a stop request for HeadsetService on the application,
        // not as a start.
        assertEquals(HeadsetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        fragment.binding.tbtnEnableIsland.performClick();
        // The default is flipped to false here, so again only an explicitly stored value can
        // satisfy the check.
        assertTrue(AppConfig.store.decodeBool(AppConfig.keyIslandEnabled, false));
        assertEquals(HeadsetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void leavingASettingsScreenShowsTheInterstitialUntilTheClickCap() {
        InstructionsActivity help = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        AdManager ads = help.adHelper;
        // setup() must already have cached the BACK_INSERT interstitial, otherwise back would have
        // no ad to show.
        assertNotNull(ads.getCachedInterstitial(IsAdUnited.BACK_INSERT));
        help.onBackPressed();
        // shown and dismissed: the callback finished the screen, and the style-2 unit was loaded again
        assertTrue(help.isFinishing());
        // The reload is looked up in loadedAds under the unit's ad key, which is where the manager
        // keeps loaded units.
        assertNotNull(ads.loadedAds.get(IsAdUnited.BACK_INSERT.getAdKey()));

        // With clickCount at 5, the next screen finds no cached BACK_INSERT interstitial, and back
        // finishes it without showing an ad.
        ads.clickCount = 5;
        InstructionsActivity help2 = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        assertNull(help2.adHelper.getCachedInterstitial(IsAdUnited.BACK_INSERT));
        help2.onBackPressed();
        assertTrue(help2.isFinishing());
    }

    @Test
    public void downloadedUpdateShowsTheRestartSnackbarWhichCompletesIt() {
        MainPageActivity home = startHome();
        // onCreate makes the real Play manager (it never answers under Robolectric) and checks at once, so the fake
        // goes into the activity's field and onCreate's check (kind 1) is run again on it
        FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
        home.appUpdateManager = updates;
        // Version code 2 with FLEXIBLE makes the fake report a flexible update as available.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        updates.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(home, 1));
        ShadowLooper.idleMainLooper();
        // The confirmation dialog only appears if the listener asked the fake manager to start an
        // update flow.
        assertTrue(updates.isConfirmationDialogVisible());
        // These steps walk the fake through accepted, downloading and downloaded in the order the
        // Play library reports them; only the last one triggers the Snackbar.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        ShadowLooper.idleMainLooper();
        // the registered UpdateListener got DOWNLOADED and showed the Snackbar
        TextView text = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.update_is_download), text.getText().toString());
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Clicking the action calls completeUpdate, which the fake records as the install splash
        // screen being shown.
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void interstitialPaidEventLogsRevenue() {
        InstructionsActivity help = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        // The stand-in's paid event is worth 0, so the revenue total (revenueKey) is left alone. The threshold sums
        // sit under hidden keys (all "" here): seeded at 0.05, the zero event still crosses them, logs the sum
        // events and resets the sum.
        String sumKey = StringUtils.decode("", "");
        // This stored long is the sum that the log assertion below reports as 0.05.
        AppConfig.store.encode(sumKey, 50000L);
        // Clearing the log first means the match below can only come from this back press.
        ShadowLog.clear();
        help.onBackPressed();
        // A zero-value event leaves revenueKey unset rather than writing a total.
        assertNull(AppConfig.store.decodeString(AppConfig.revenueKey));
        // The sum is reset to 0 after its event is logged, so the seeded 50000 must be gone.
        assertEquals(0L, AppConfig.store.decodeLong(sumKey));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("value=0.05")));
    }
}
