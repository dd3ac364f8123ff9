/*
 * Drives four settings screens (aperture, island position, visibility, incoming call) through
 * their toggles, radios, rows, BubbleSeekBar tracks and the colour picker dialog. Seek bars are
 * moved by real touch events at a chosen fraction of the track, and colours are chosen by clicking
 * a row of the AlertDialog list. After each action the test reads AppConfig.store for the stored
 * value and checks `posted` to tell settings that are stored and posted from those that are only
 * stored. The bus observer is added before each test and removed after it, so no test's list
 * collects another's keys.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.gartatra.lntelli.lsland.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.device.AppConfig;
import app.util.StringUtils;

/** The settings screens reached from the home screen's rows, driven through their controls. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Keys delivered on the settings channel during the current test.
     */
    private final List<String> posted = new ArrayList<>();
    private final Observer<String> observer = posted::add;

    @Before
    public void observeSettingsChannel() {
        // the channel the island listens on (AppApplication); its name is a hidden string
        LiveEventBus.get(StringUtils.decode("", ""), String.class).observeForever(observer);
    }

    @After
    public void stopObserving() {
        LiveEventBus.get(StringUtils.decode("", ""), String.class).removeObserver(observer);
    }

    private static void idle() {
        // Runs the main-thread tasks due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a user's tap on the seek bar's track at the given fraction of its width
    private static void tap(BubbleSeekBar bar, float fraction) {
        // The bar's first child is taken to be the SeekBar that receives the touches.
        SeekBar seekBar = (SeekBar) bar.getChildAt(0);
        // A width of zero means the bar was never laid out, and the computed x would mean nothing.
        assertTrue(seekBar.getWidth() > 0);
        // x is the left padding plus the fraction of the track between paddings: width 200,
        // paddings 10 and 10, fraction 0.5 give 10 + 0.5 × 180 = 100.
        float x = seekBar.getPaddingLeft() + fraction * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        float y = seekBar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    // picks the colour at the given position of the colour picker dialog that is showing
    private static void pickColor(int position) {
        // The colour picker is the most recent dialog shown; it must be an AlertDialog with a
        // list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        // Clicks the list row, which runs the dialog's item listener as a user's pick would.
        shadowOf(list).performItemClick(position);
        idle();
        // The dialog closes itself once a colour is picked.
        assertFalse(dialog.isShowing());
    }

    private static void backFinishesThroughInterstitial(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        // After back and a looper flush the activity must be finishing; nothing else about the
        // path is checked.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void apertureScreen_widthColoursAndGlowAreStoredAndPosted() {
        // The controller is kept to hand to the back helper at the end.
        ActivityController<ApertureSetupActivity> controller = Robolectric.buildActivity(ApertureSetupActivity.class).setup();
        ApertureSetupActivity activity = controller.get();
        assertEquals(activity.getString(R.string.cus_island), activity.getSupportActionBar().getTitle());

        // border width: 1..5 in 4 sections, starting at the stored default 2
        BubbleSeekBar width = activity.binding.barApertureWidth;
        assertEquals(1f, width.getMin(), 0f);
        assertEquals(5f, width.getMax(), 0f);
        assertEquals(2, width.getProgress());
        // A tap at the right end gives the maximum, 5, stored under the width key at once.
        tap(width, 1f);
        assertEquals(5, width.getProgress());
        assertEquals(5, AppConfig.store.decodeInt(AppConfig.KEY_APERTURE_WIDTH, 0));
        // Half way along 1..5 is 1 + 0.5 × 4 = 3.
        tap(width, 0.5f);
        assertEquals(3, AppConfig.store.decodeInt(AppConfig.KEY_APERTURE_WIDTH, 0));

        // gradient start and end colours through the colour picker
        activity.binding.ivDefault1.performClick();
        // Row 0 of the colour list is #f44336, the start colour stored as an int.
        pickColor(0);
        assertEquals(Color.parseColor("#f44336"), AppConfig.store.decodeInt(AppConfig.KEY_START_COLOR, 0));
        // The start swatch is tinted with the picked colour.
        assertNotNull(activity.binding.ivDefault1.getColorFilter());
        activity.binding.ivDefault2.performClick();
        // Row 5 is #2196f3, stored as the end colour.
        pickColor(5);
        assertEquals(Color.parseColor("#2196f3"), AppConfig.store.decodeInt(AppConfig.KEY_END_COLOR, 0));

        // glow toggle, on by default
        assertTrue(activity.binding.tbBrightness.isChecked());
        activity.binding.tbBrightness.performClick();
        // The default of true means this passes only if false was written.
        assertFalse(AppConfig.store.decodeBool(AppConfig.KEY_BRIGHTNESS, true));
        assertTrue(posted.contains(AppConfig.KEY_BRIGHTNESS));

        backFinishesThroughInterstitial(controller);
    }

    @Test
    public void islandPositionScreen_alignmentSizeMarginsHeightAndTextColour() {
        ActivityController<IslandPositionActivity> controller = Robolectric.buildActivity(IslandPositionActivity.class).setup();
        IslandPositionActivity activity = controller.get();
        assertEquals(activity.getString(R.string.island_position), activity.getSupportActionBar().getTitle());

        // alignment: centre by default
        assertTrue(activity.binding.centerRadio.isChecked());
        activity.binding.leftRadio.performClick();
        // Left is stored as 1; the alignment is posted as well as stored.
        assertEquals(1, AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 0));
        assertTrue(posted.contains(AppConfig.KEY_ALIGNMENT));

        // size 0..3, default 1
        BubbleSeekBar size = activity.binding.cameraCountSeekBar;
        assertEquals(1, size.getProgress());
        // Range 0..3, so a tap at the right end stores 3; the -1 default separates "not written"
        // from a stored 0.
        tap(size, 1f);
        assertEquals(3, AppConfig.store.decodeInt(AppConfig.KEY_SIZE, -1));
        assertTrue(posted.contains(AppConfig.KEY_SIZE));

        // side margin, top margin, height: their stored defaults, then a user's change is stored and posted
        assertEquals(5, activity.binding.marginHorSeekBar.getProgress());
        assertEquals(25, activity.binding.marginTopSeekBar.getProgress());
        assertEquals(AppConfig.getIslandHeight(), activity.binding.viewHeightSeekBar.getProgress());
        // A tap at either end stores that bar's own max or min, so these checks don't depend on
        // the exact ranges.
        tap(activity.binding.marginHorSeekBar, 1f);
        assertEquals((int) activity.binding.marginHorSeekBar.getMax(), AppConfig.store.decodeInt(AppConfig.KEY_MARGIN_HOR, -1));
        tap(activity.binding.marginTopSeekBar, 0f);
        assertEquals((int) activity.binding.marginTopSeekBar.getMin(), AppConfig.store.decodeInt(AppConfig.KEY_MARGIN_TOP, -1));
        tap(activity.binding.viewHeightSeekBar, 1f);
        assertEquals((int) activity.binding.viewHeightSeekBar.getMax(), AppConfig.getIslandHeight());
        assertTrue(posted.contains(AppConfig.KEY_MARGIN_HOR));
        assertTrue(posted.contains(AppConfig.KEY_MARGIN_TOP));
        assertTrue(posted.contains(AppConfig.KEY_VIEW_HEIGHT));

        // text colour through the colour picker
        activity.binding.textColorLayout.performClick();
        // Row 1 is #e91e63, read back through `getTextColor`.
        pickColor(1);
        assertEquals(Color.parseColor("#e91e63"), AppConfig.getTextColor());
        assertTrue(posted.contains(AppConfig.KEY_TEXT_COLOR));

        backFinishesThroughInterstitial(controller);
    }

    @Test
    public void visibilityScreen_togglesStoredAndShowOnAppsOpensThePicker() {
        ActivityController<VisibilitySettingsActivity> controller = Robolectric.buildActivity(VisibilitySettingsActivity.class).setup();
        VisibilitySettingsActivity activity = controller.get();
        assertEquals(activity.getString(R.string.setting_island_visibility), activity.getSupportActionBar().getTitle());

        // Defaults: auto hide on, expanded view off, music wave on; each read below uses the
        // opposite default.
        assertTrue(activity.binding.hideModeToggle.isChecked());
        assertFalse(activity.binding.maxScreenToggle.isChecked());
        assertTrue(activity.binding.musicToggle.isChecked());
        activity.binding.hideModeToggle.performClick();
        activity.binding.maxScreenToggle.performClick();
        activity.binding.musicToggle.performClick();
        assertFalse(AppConfig.store.decodeBool(AppConfig.KEY_AUTO_HIDE, true));
        assertTrue(AppConfig.store.decodeBool(AppConfig.KEY_SHOW_EXPANDED, false));
        assertFalse(AppConfig.store.decodeBool(AppConfig.musicWaveKey, true));
        assertTrue(posted.contains(AppConfig.KEY_AUTO_HIDE));
        assertTrue(posted.contains(AppConfig.KEY_SHOW_EXPANDED));
        assertFalse(posted.contains(AppConfig.musicWaveKey)); // the music wave is stored only

        // The row opens the app search screen that PowerMenuTest fills by hand.
        activity.binding.showOnAppLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSelectActivity.class.getName(), next.getComponent().getClassName());

        backFinishesThroughInterstitial(controller);
    }

    @Test
    public void callInScreen_headsUpAutoPromptAndSwap() {
        ActivityController<CallInSetupActivity> controller = Robolectric.buildActivity(CallInSetupActivity.class).setup();
        CallInSetupActivity activity = controller.get();
        assertEquals(activity.getString(R.string.setting_island_coming_call), activity.getSupportActionBar().getTitle());

        // Heads-up starts off.
        assertFalse(activity.binding.tbHeadsUp.isChecked());
        activity.binding.tbHeadsUp.performClick();
        assertTrue(AppConfig.store.decodeBool(AppConfig.headsUpKey, false));
        assertFalse(posted.contains(AppConfig.headsUpKey)); // heads-up is stored only

        activity.binding.tbAutoPrompt.performClick();
        assertTrue(AppConfig.store.decodeBool(AppConfig.autoPromptKey, false));
        assertTrue(posted.contains(AppConfig.autoPromptKey));

        activity.binding.srlSwapActions.performClick();
        assertTrue(AppConfig.store.decodeBool(AppConfig.swapActionsKey, false));

        // up behaves as back
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alignmentListener_leftCentreRightAre1_2_3() {
        IslandPositionActivity activity = Robolectric.buildActivity(IslandPositionActivity.class).setup().get();
        // Right first, because centre is already checked and clicking a checked radio changes
        // nothing; this way the centre click does store a new value.
        activity.binding.rightRadio.performClick();
        assertEquals(3, AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 0));
        activity.binding.centerRadio.performClick();
        assertEquals(2, AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 0));
        activity.binding.leftRadio.performClick();
        assertEquals(1, AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 0));
    }

    @Test
    public void seekBars_holdTheirRangesAndSteps() {
        IslandPositionActivity position = Robolectric.buildActivity(IslandPositionActivity.class).setup().get();
        BubbleSeekBar size = position.binding.cameraCountSeekBar;
        assertEquals(0f, size.getMin(), 0f);
        assertEquals(3f, size.getMax(), 0f);
        // a value outside the range is held to it
        size.setProgress(9f);
        assertEquals(3, size.getProgress());
        size.setProgress(-2f);
        assertEquals(0, size.getProgress());
        // section steps: a tap between two sections takes the nearest one
        tap(size, 0.4f);
        assertEquals(1, size.getProgress());

        ApertureSetupActivity aperture = Robolectric.buildActivity(ApertureSetupActivity.class).setup().get();
        BubbleSeekBar width = aperture.binding.barApertureWidth;
        // A tap at the left end gives the minimum, 1, which is stored.
        tap(width, 0f);
        assertEquals(1, width.getProgress());
        assertEquals(1, AppConfig.store.decodeInt(AppConfig.KEY_APERTURE_WIDTH, 0));
        // the border width is stored only, not posted
        assertFalse(posted.contains(AppConfig.KEY_APERTURE_WIDTH));
    }
}
