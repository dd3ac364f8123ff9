/*
 * Runs the power menu screen, its four pickers (apps, white-list apps, contacts, quick controls)
 * and the app search screen under Robolectric. Each test builds a real activity, clicks its views,
 * flushes the main looper, then reads back what AppConfig.store holds and which keys reached
 * `posted`. Rows are pushed straight into each picker's public lists, then the RecyclerView is
 * laid out by hand so view holders exist to click. `waitFor` pumps the main looper and its clock
 * for results that come back from loader threads or the image libraries.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.device.AppConfig;
import app.device.MenuResources;
import app.util.StringUtils;

/**
 * The power menu editor and its pickers, run under Robolectric through the app's own classes.
 *
 * Where the lists stay empty: the launcher query of the app pickers (AppListActivity:57-58,
 * AppListActivity2:56-57, AppSelectActivity:57-58) and the contacts query (ContactLoadRunnable:42-52) use
 * hidden strings (action, category, projection, column names), so the apps and contacts this test gives
 * Robolectric are not found. The tests check that point, then hand the rows the query would give to the
 * picker's own list to test the rest of the screen (rows, icons, search, saving).
 */
@RunWith(RobolectricTestRunner.class)
public class PowerMenuTest {

    /**
     * One package stands for both the installed launcher app and the bean handed to the pickers,
     * so the saved `pckName` can be compared to it directly.
     */
    private static final String OTHER_PACKAGE = "com.example.notes";
    private static final String OTHER_LABEL = "Notes";

    /**
     * The application Robolectric gives the current test; its shadow grants permissions and its
     * package manager takes the fake launcher app.
     */
    private Application app;
    /**
     * Every key delivered on the settings channel during a test, in arrival order; asserts only
     * use `contains`, so repeats do no harm.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the settings channel the island observes
        LiveEventBus.get(StringUtils.decode("", ""), String.class).observeForever(posted::add);
        // The flag is static, so building a new activity does not reset it; clearing it here keeps
        // one test's value out of the next.
        MainPageActivity.openedFromIntent = false;
    }

    // ---------------------------------------------------------------- power menu screen

    @Test
    public void powerMenuToggleIsStoredAndPosted() {
        // `setup()` takes the activity through create, start, resume and visible, so the toggle's
        // listener is attached before it is clicked.
        PowerMenuActivity activity = Robolectric.buildActivity(PowerMenuActivity.class).setup().get();
        ToggleButton toggle = activity.findViewById(R.id.tb_enable_menu);
        // With nothing stored yet, the screen starts with the power menu off.
        assertFalse(toggle.isChecked());

        toggle.performClick();
        // Flushes work the click posted to the main thread, such as the bus delivery into
        // `posted`, before anything is asserted.
        idle();

        // Reading with a default of false means this passes only if true was actually written.
        assertTrue(AppConfig.store.decodeBool(AppConfig.KEY_POWER_MENU, false));
        assertTrue(posted.contains(AppConfig.KEY_POWER_MENU));

        // reopened, the screen shows the stored state
        PowerMenuActivity again = Robolectric.buildActivity(PowerMenuActivity.class).setup().get();
        assertTrue(((ToggleButton) again.findViewById(R.id.tb_enable_menu)).isChecked());
    }

    @Test
    public void powerMenuRowsOpenThePickers() {
        PowerMenuActivity activity = Robolectric.buildActivity(PowerMenuActivity.class).setup().get();
        // The shadow records started intents in a queue; `getNextStartedActivity` takes them one
        // at a time, so each click's intent is read straight after that click.
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.srl_add_apps).performClick();
        assertEquals(AppListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.srl_add_controls).performClick();
        assertEquals(ControllerSelectActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // without the contacts permission the row asks for it (request code 27) and opens no picker
        activity.findViewById(R.id.srl_add_contacts).performClick();
        // A null intent, or one without a component, also counts as "no picker", since a
        // permission request need not record a started activity.
        Intent next = shadow.getNextStartedActivity();
        assertTrue(next == null || next.getComponent() == null
                || !next.getComponent().getClassName().equals(ContactPickerActivity.class.getName()));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // 27 is the request code the activity passes with the request; the test has to follow it
        // if that code changes.
        assertEquals(27, request.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);

        // with it, the row opens the contacts picker
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The same activity is clicked again; granting the permission on the application is enough
        // for the second click to take the picker path without rebuilding the screen.
        activity.findViewById(R.id.srl_add_contacts).performClick();
        assertEquals(ContactPickerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- apps (AppListActivity)

    @Test
    public void appsPickerListsIconsAndSavesTheTickedApps() {
        // Registers a MAIN/LAUNCHER activity with an icon for the other package, so a launcher
        // query with the standard action and category would return it.
        installLauncherApp(OTHER_PACKAGE, OTHER_LABEL);
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_apps_container);

        // the launcher query uses a hidden action and category (AppListActivity:57-58): no app is found
        assertEquals(0, activity.installedApps.size());
        // The adapter reads the same empty list, so the screen shows no rows at all.
        assertEquals(0, list.getAdapter().getItemCount());

        // the rows that query would give
        giveApps(activity.installedApps, activity.filteredApps, activity.appsByKey);
        // The bean went into the full list, the shown list and the key map together; the adapter
        // sees it only after this notify.
        activity.adapter.notifyDataSetChanged();
        // Robolectric does not lay the list out again after a notify, so without this
        // `findViewHolderForAdapterPosition` would return null.
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(OTHER_LABEL, ((TextView) row.itemView.findViewById(R.id.tv_app_label)).getText().toString());
        // the icon comes through Picasso and the app's request handler (icons.ImageConfig)
        ImageView icon = row.itemView.findViewById(R.id.iv_app_icon);
        // Picasso loads the icon away from the main thread and sets it on the main thread, so it
        // is polled for up to ten seconds instead of read at once.
        assertTrue("app icon loaded", waitFor(() -> icon.getDrawable() != null));

        ((CheckBox) row.itemView.findViewById(R.id.ck_app_selected)).performClick();
        // Confirm writes the ticked apps to the store and finishes the screen; the idle below lets
        // the bus delivery arrive.
        activity.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertTrue(activity.isFinishing());
        // Read back from the store: exactly one entry, because only row 0 was ticked.
        List<AppDetailsBean> saved = AppConfig.loadAppList().list;
        assertEquals(1, saved.size());
        assertEquals(OTHER_PACKAGE, saved.get(0).pckName);
        assertTrue(posted.contains(AppConfig.appListKey));
    }

    @Test
    public void appsPickerCancelLeavesWithoutSaving() {
        // Nothing is ticked and no rows are given; Cancel alone must finish the screen.
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        activity.findViewById(R.id.tvCancel).performClick();
        assertTrue(activity.isFinishing());
        // An empty stored list and no posted `appListKey` show that Cancel wrote nothing.
        assertEquals(0, AppConfig.loadAppList().list.size());
        assertFalse(posted.contains(AppConfig.appListKey));
    }

    // ---------------------------------------------------------------- apps white list (AppListActivity2)

    @Test
    public void whiteListPickerSavesTheTickedApps() {
        installLauncherApp(OTHER_PACKAGE, OTHER_LABEL);
        // The white-list picker keeps its rows in `appList` and `appAdapter` rather than the names
        // the first apps picker uses.
        AppListActivity2 activity = Robolectric.buildActivity(AppListActivity2.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_apps_container);

        // the same hidden launcher query (AppListActivity2:56-57)
        assertEquals(0, activity.appList.size());

        giveApps(activity.appList, activity.filteredApps, activity.appsByKey);
        activity.appAdapter.notifyDataSetChanged();
        layout(list);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_app_selected)).performClick();
        activity.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertTrue(activity.isFinishing());
        // The white list is saved through `getSelectedApps` under `selectedAppsKey`, separate from
        // the power menu's `appListKey`.
        assertEquals(OTHER_PACKAGE, AppConfig.getSelectedApps().list.get(0).pckName);
        assertTrue(posted.contains(AppConfig.selectedAppsKey));
    }

    // ---------------------------------------------------------------- contacts (ContactPickerActivity)

    @Test
    public void contactsPickerLoadsOffTheMainThreadAndSavesTheTickedContacts() {
        // The permission and the provider are set up before the activity is built, so both are in
        // place when setup starts loading.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers `PhoneProvider` under the contacts authority, so resolver queries on
        // ContactsContract URIs reach it.
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        ContactPickerActivity activity = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        View spinner = activity.findViewById(R.id.contacrs_pb);

        // the loader thread queries the contacts and hands the result back to the main thread, which hides the spinner
        assertTrue("contacts loaded", waitFor(() -> spinner.getVisibility() == View.GONE));
        // its projection and column names are hidden strings (ContactLoadRunnable:42-52): no contact is read
        assertEquals(0, activity.contacts.size());

        // the rows that query would give: one with a photo uri, one without
        Uri photo = Uri.parse("content://com.android.contacts/contacts/1/photo");
        // Alice gets a photo uri and Bob none, covering both avatar paths; rows are added straight
        // to the list the adapter reads.
        activity.contacts.add(contact("1", "Alice", "5551", photo));
        activity.contacts.add(contact("2", "Bob", "5552", null));
        activity.contactsAdapter.notifyDataSetChanged();
        RecyclerView list = activity.findViewById(R.id.rv_contacts_data);
        layout(list);
        // Position 1 is Bob, the second row added.
        View bob = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tv_contacts_name)).getText().toString());
        // With no photo, the icon view shows the name's first letter: "Bob" gives "B".
        assertEquals("B", ((TextView) bob.findViewById(R.id.tv_contacts_icon)).getText().toString());
        // Glide cannot open the photo here, so the avatar falls back to the initial
        View alice = list.findViewHolderForAdapterPosition(0).itemView;
        // The fallback happens only after Glide fails to open the uri, which is asynchronous,
        // hence the polling.
        assertTrue("avatar fell back to the initial",
                waitFor(() -> "A".equals(((TextView) alice.findViewById(R.id.tv_contacts_icon)).getText().toString())));

        ((CheckBox) alice.findViewById(R.id.ck_app_selected)).performClick();
        // This picker confirms with `tvDone`, not `tvConfirm`.
        activity.findViewById(R.id.tvDone).performClick();
        idle();

        assertTrue(activity.isFinishing());
        PhoneContactList saved = AppConfig.getPhoneNumberList();
        assertEquals(1, saved.list.size());
        // Only Alice was ticked, so her number alone is saved.
        assertEquals("5551", saved.list.get(0).phoneNumber);
        // the photo uri went through Gson with the Uri adapter and came back
        assertEquals(photo, saved.list.get(0).uri);
        assertTrue(posted.contains(AppConfig.CONTACTS_KEY));
    }

    @Test
    public void contactsPickerCancelLeaves() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Only Cancel is clicked; no provider is set up because no rows are checked.
        ContactPickerActivity activity = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        activity.findViewById(R.id.tvCancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(posted.contains(AppConfig.CONTACTS_KEY));
    }

    // ---------------------------------------------------------------- quick controls (ControllerSelectActivity)

    @Test
    public void controlsPickerListsTheTilesAndSavesTheTickedOnes() {
        // One row per entry of `MenuResources.titles`, with nothing filtered out.
        ControllerSelectActivity activity = Robolectric.buildActivity(ControllerSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.is_rv_controllers);
        assertEquals(MenuResources.titles.length, list.getAdapter().getItemCount());

        // `holderAt` scrolls to the row and lays the list out before reading it, so rows below the
        // fold also have holders.
        View torch = holderAt(list, 0).itemView;
        // Row 0 is the torch tile, the same tile saved first below.
        assertEquals(app.getString(R.string.torch), ((TextView) torch.findViewById(R.id.tv_controllers_name)).getText().toString());
        assertNotNull(torch.findViewById(R.id.cv_controllers_icon));

        // Two tiles, rows 0 and 1, are ticked; they are saved in list order, so the torch is entry
        // 0.
        tick(list, 0);
        tick(list, 1);
        activity.findViewById(R.id.tvConfirm).performClick();
        idle();

        assertTrue(activity.isFinishing());
        ListBean saved = AppConfig.getSelectedMenus();
        assertEquals(2, saved.list.size());
        assertEquals(app.getString(R.string.torch), saved.list.get(0).label);
        // The saved icon is the resource at the same index of `MenuResources.icons` as the tile's
        // row.
        assertEquals(MenuResources.icons[0], saved.list.get(0).icon);
        assertTrue(posted.contains(AppConfig.controllerMenusKey));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void searchNarrowsTheAppsList() {
        AppSelectActivity activity = Robolectric.buildActivity(AppSelectActivity.class).setup().get();
        // AppSelectActivity's launcher query is hidden too (AppSelectActivity:57-58); the rows it would give:
        activity.apps.add(app("com.example.notes", "Notes"));
        activity.apps.add(app("com.example.maps", "Maps"));
        activity.apps.add(app("com.example.mail", "Mail"));
        activity.displayList.addAll(activity.apps);
        activity.adapter.notifyDataSetChanged();

        EditText search = activity.findViewById(R.id.edSearchContent);
        // Counts are read without idling, so the filter runs synchronously on each text change;
        // "ma" keeps Maps and Mail, not Notes.
        search.setText("ma");
        assertEquals(2, activity.adapter.getItemCount());
        // Upper-case "NOT" still matches "Notes", so the match ignores case.
        search.setText("NOT");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Notes", activity.displayList.get(0).label);
        // An empty query restores all three rows.
        search.setText("");
        assertEquals(3, activity.adapter.getItemCount());
    }

    @Test
    public void searchNarrowsTheContactsList() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactPickerActivity activity = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        // Waits for the loader's hand-back to run before rows are added, so the test's rows are
        // added after it.
        waitFor(() -> activity.findViewById(R.id.contacrs_pb).getVisibility() == View.GONE);
        activity.contacts.add(contact("1", "Alice", "5551", null));
        activity.contacts.add(contact("2", "Bob", "5552", null));
        activity.contacts.add(contact("3", "Alan", "7773", null));
        activity.contactsAdapter.notifyDataSetChanged();

        EditText search = activity.findViewById(R.id.et_contacts_find);
        // "al" matches Alice and Alan by name; here the narrowed count arrives through the looper,
        // so it is polled.
        search.setText("al");
        assertTrue(waitFor(() -> activity.contactsAdapter.getItemCount() == 2));
        // "777" matches no name, only Alan's number 7773, so numbers are searched as well.
        search.setText("777");
        assertTrue(waitFor(() -> activity.contactsAdapter.getItemCount() == 1));

        // a contact ticked in a narrowed list is ticked in the full list that is saved
        RecyclerView list = activity.findViewById(R.id.rv_contacts_data);
        layout(list);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_app_selected)).performClick();
        search.setText("");
        assertTrue(waitFor(() -> activity.contactsAdapter.getItemCount() == 3));
        // Alan is index 2 of the full list, so the tick made in the narrowed list is kept once the
        // full list is shown.
        assertTrue(((ContactBean) activity.contacts.get(2)).isSelected);
    }

    @Test
    public void atMostFifteenControlsCanBeTicked() {
        ControllerSelectActivity activity = Robolectric.buildActivity(ControllerSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.is_rv_controllers);
        // The loop never ticks the tile with this label, so it is not among the fifteen.
        String sim = app.getString(R.string.switch_sim);
        int ticked = 0;
        int position = 0;
        // `ticked` counts rows ticked and `position` counts rows walked; on exit `position` is the
        // row right after the fifteenth tick.
        while (ticked < 15) {
            if (!((MenuBean) activity.menuItems.get(position)).label.equals(sim)) {
                tick(list, position);
                ticked++;
            }
            position++;
        }
        assertEquals(15, countSelected(activity.menuItems));

        // the sixteenth is refused with a toast and unticked
        CheckBox sixteenth = tick(list, position);
        // Both the checkbox and the bean are set back, so the refusal leaves no half-ticked row.
        assertFalse(sixteenth.isChecked());
        assertFalse(((MenuBean) activity.menuItems.get(position)).isSelected);
        assertEquals(app.getString(R.string.max_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(15, countSelected(activity.menuItems));

        // unticking one makes room again
        tick(list, 0);
        // Row 0, the torch, was the first tick of the loop, so clicking it again unticks it: 15
        // becomes 14.
        assertEquals(14, countSelected(activity.menuItems));
        // With one free place the row refused before is now accepted, bringing the count back to
        // 15.
        assertTrue(tick(list, position).isChecked());
        assertEquals(15, countSelected(activity.menuItems));
    }

    @Test
    public void aSavedSelectionIsTickedWhenThePickerReopens() {
        // A stored selection is written as Gson JSON of a ListBean under `controllerMenusKey`, the
        // key the picker saves to, so the picker reads it on open.
        ListBean menus = new ListBean();
        MenuBean wifi = new MenuBean();
        wifi.label = app.getString(R.string.wifi);
        wifi.isSelected = true;
        menus.list.add(wifi);
        AppConfig.store.encode(AppConfig.controllerMenusKey, new Gson().toJson(menus));

        // The saved bean carries only a label and `isSelected`; the Wi-Fi tile is row 1, the torch
        // row 0.
        ControllerSelectActivity activity = Robolectric.buildActivity(ControllerSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.is_rv_controllers);
        assertTrue(((CheckBox) holderAt(list, 1).itemView.findViewById(R.id.ck_app_selected)).isChecked());
        assertFalse(((CheckBox) holderAt(list, 0).itemView.findViewById(R.id.ck_app_selected)).isChecked());
        assertEquals(1, countSelected(activity.menuItems));

        // saved again unchanged, the selection stays
        activity.findViewById(R.id.tvConfirm).performClick();
        // Read with no idle in between, so the store write happens during the click itself.
        assertEquals(wifi.label, AppConfig.getSelectedMenus().list.get(0).label);
    }

    // ---------------------------------------------------------------- helpers

    /** A content provider for the contacts the test gives, answering with the real Phone columns. */
    public static class PhoneProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever uri, projection or selection is asked for, the cursor has only these three
            // Phone columns and two fixed rows; for any other column name `getColumnIndex` returns
            // -1.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{1L, "Alice", "5551"});
            cursor.addRow(new Object[]{2L, "Bob", "5552"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any uri.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: insert, delete and update change nothing and report no
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Installs a package with a MAIN/LAUNCHER activity named `<package>.MainActivity`, both labels
     * set to `label`, and an icon, as a launcher app would look to the package manager.
     */
    private void installLauncherApp(String packageName, String label) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.name = label;
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        // Returns the registered ActivityInfo, so its label can be set like the application's.
        ActivityInfo activityInfo = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        activityInfo.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        // An 8×8 bitmap filled with one colour gives the package manager a real drawable to hand
        // out as the icon.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new BitmapDrawable(app.getResources(), bitmap));
    }

    @SuppressWarnings("unchecked")
    private static void giveApps(List all, List shown, java.util.Map byKey) {
        AppDetailsBean bean = app(OTHER_PACKAGE, OTHER_LABEL);
        all.add(bean);
        shown.add(bean);
        // The key joins label, infoName and pckName: "Notes" + "com.example.notes.MainActivity" +
        // "com.example.notes".
        byKey.put(bean.label + bean.infoName + bean.pckName, bean);
    }

    private static AppDetailsBean app(String packageName, String label) {
        AppDetailsBean bean = new AppDetailsBean();
        bean.pckName = packageName;
        // `infoName` follows the same `<package>.MainActivity` form `installLauncherApp`
        // registers.
        bean.infoName = packageName + ".MainActivity";
        bean.label = label;
        return bean;
    }

    private static ContactBean contact(String id, String name, String number, Uri uri) {
        ContactBean bean = new ContactBean();
        bean.id = id;
        bean.phoneName = name;
        bean.phoneNumber = number;
        bean.uri = uri;
        return bean;
    }

    /**
     * Every item is cast to MenuBean, so this is only for the controls picker's list.
     */
    private static int countSelected(List items) {
        int n = 0;
        for (Object item : items) {
            if (((MenuBean) item).isSelected) {
                n++;
            }
        }
        return n;
    }

    /**
     * The box is returned so callers can read its state after the click listener has run, for
     * example to see a refused tick.
     */
    private static CheckBox tick(RecyclerView list, int position) {
        CheckBox box = holderAt(list, position).itemView.findViewById(R.id.ck_app_selected);
        box.performClick();
        return box;
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // Scrolling alone binds nothing; the layout pass is what creates the holder at `position`.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void layout(RecyclerView list) {
        // Pending main-thread work, such as an adapter update, runs first so the layout sees the
        // current data.
        idle();
        // Measures and lays out at the list's own current size and bounds, which makes
        // RecyclerView bind children for the adapter's present contents.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static void idle() {
        // Runs the main-thread tasks that are due now without moving the clock, unlike `waitFor`.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A no-argument check that `waitFor` calls again and again; tests pass it as a lambda.
     */
    private interface Condition {
        boolean holds();
    }

    // Runs the main looper until the condition holds (work done on other threads posts back to it)
    private static boolean waitFor(Condition condition) {
        // The deadline is ten seconds of real time, since the other threads run on the real clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // lets the clock run too: delayed messages of other threads' loopers wait for it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.holds()) {
                return true;
            }
            try {
                // A real pause gives loader and image threads time to post their results back.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and reports the condition as not met.
                return false;
            }
        }
        // One last check after the deadline, so a result that arrived during the final sleep still
        // counts.
        return condition.holds();
    }
}
