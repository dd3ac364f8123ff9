/*
 * Builds the main screen: a DrawerLayout holding a navigation drawer with help, permission,
 * policy, rate and share rows, plus a home area with a toolbar, a more button and a container that
 * receives a SettingsFragment. onCreate inflates the layout, finds every needed view by id and
 * stops at the first one that is missing, then routes all clickable views to the single onClick
 * dispatcher. It also starts a Play in-app update query and keeps the AppUpdateManager and
 * UpdateListener in fields, so showUpdateSnackbar and onActivityResult can later detach the
 * listener through unregisterUpdateListener. onResume repeats the update query each time the
 * screen comes back.
 */
package app.launch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c4_2;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gartatra.lntelli.lsland.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.notify.ButtonClickListener;
import app.device.AnalyticsTracker;
import app.device.AppConfig;

import ui.MainBinding;

import pb.UpdateListener;
import pb.UpdateSuccessListener;

import app.util.StringUtils;

import app.core.AppContextHolder;

import app.ui.SettingsFragment;

import app.device.DeviceUtils;

public class MainPageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity instance; onCreate sets it to true when the launching
     * intent's action matches, and nothing in this class sets it back to false.
     */
    public static boolean openedFromIntent = false;
    public MainBinding binding;
    /**
     * Assigned near the end of onCreate; until then it is null, which is why
     * unregisterUpdateListener and onResume check it first.
     */
    public AppUpdateManager appUpdateManager;
    public AppConfig settings;
    public SettingsFragment mainFragment;

    public UpdateListener updateListener;
    /**
     * Looks up a string by its resource name in another package's Resources, using
     * getResourcesForApplication and then getIdentifier. Any failure, such as the package not
     * being installed or the name resolving to id 0, is caught and logged, and the method returns
     * an empty string instead of throwing.
     */
    public final String getStringByName(String name) {
        try {
            Resources res = getPackageManager().getResourcesForApplication(StringUtils.decode("", ""));
            return res.getString(res.getIdentifier(name, StringUtils.decode("", ""), StringUtils.decode("", "")));
        } catch (
                Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Shows an indefinite snackbar on the view held in binding.home.e, so it stays until dismissed
     * or its restart action is pressed. The action is handled by ButtonClickListener built with
     * this activity and the value 8.
     */
    public final void showUpdateSnackbar() {
        int messageId = R.string.update_is_download;
        View anchorView = (RelativeLayout) binding.home.e;
        String text = getResources().getString(messageId);
        Snackbar.make(anchorView, text, Snackbar.LENGTH_INDEFINITE).setAction(R.string.restart, new ButtonClickListener(this, 8))
                .setActionTextColor(Color.BLACK).show();
        // After the snackbar is shown, the update listener is taken off the manager.
        unregisterUpdateListener();
    }


    /**
     * Both fields must be non-null before unregistering; if either is still unset, for example
     * before onCreate reaches the update setup, the call does nothing.
     */
    public final void unregisterUpdateListener() {
        AppUpdateManager manager = appUpdateManager;
        if (manager != null) {
            UpdateListener listener = updateListener;
            if (listener != null) {
                manager.unregisterListener(listener);
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result detaches the update listener, whatever its request or
        // result code.
        unregisterUpdateListener();
    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does the default
     * behaviour run.
     */
    @Override
    public final void onBackPressed() {
        // the drawer sits at END (ivMore opens it there)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches on the id of the clicked view. The help, permission, rate and share rows close
     * the drawer before acting, and the more button opens it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_help) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
            startActivity(new Intent(this, InstructionsActivity.class));
        } else if (v.getId() == R.id.ll_permission) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
            startActivity(new Intent(this, AuthorizationActivity.class));
        } else if (v.getId() == R.id.ll_policy) {
            startActivity(new Intent(this, PolicyActivity.class));

        } else if (v.getId() == R.id.ll_rate) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
            // Logs an analytics event before trying to open the rating target.
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
            try {
                startActivity(new Intent(StringUtils.decode(
                        "",
                        ""), Uri.parse(StringUtils.decode(
                        "",
                        ""))));
            } catch (Exception e) {
                // Any failure to start the rating intent, such as no app handling it, is swallowed
                // and the click simply ends.
                return;
            }

        } else if (v.getId() == R.id.ll_share) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(StringUtils.decode("", ""));
            String textKey = StringUtils.decode("", "");
            String shareText;
            try {
                shareText = AppContextHolder.context.getString(R.string.share_app);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // If the share_app string cannot be resolved, the numeric resource id is used as
                // the share text instead. The chooser title below follows the same fallback.
                shareText = String.valueOf(R.string.share_app);
            }
            sendIntent.putExtra(textKey, shareText);
            sendIntent.putExtra(
                    StringUtils.decode("", ""),
                    StringUtils.decode(
                            "",
                            ""));
            sendIntent.setType(StringUtils.decode("", ""));
            String chooserTitle;
            try {
                chooserTitle = AppContextHolder.context.getString(R.string.share_app);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                chooserTitle = String.valueOf(R.string.share_app);
            }
            // Wrapping the send intent in a chooser lets the user pick the target app. If no
            // activity can take it, startActivity throws ActivityNotFoundException, and the catch
            // shows the unable_to_share toast instead of crashing.
            Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, R.string.unable_to_share, Toast.LENGTH_LONG).show();
            }

        } else if (v.getId() == R.id.ivMore) {
            // The drawer is opened only from this button, since the toggle below has its indicator
            // turned off.
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root returned is the layout's own top view, which is
        // later cast to DrawerLayout.
        View root = getLayoutInflater().inflate(R.layout.is_activity_main_page, null, false);
        int missingId = R.id.drawer;
        View drawerView = root.findViewById(missingId);
        // Each lookup reuses missingId, so the NullPointerException message ends with the name of
        // the exact view that was not found, in Android's package:id/name form, for example ending
        // in id/ll_rate when that row is absent.
        if (drawerView == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_help;
        LinearLayout helpItem = (LinearLayout) drawerView.findViewById(missingId);
        if (helpItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_permission;
        LinearLayout permissionItem = (LinearLayout) drawerView.findViewById(missingId);
        if (permissionItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_policy;
        LinearLayout policyItem = (LinearLayout) drawerView.findViewById(missingId);
        if (policyItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_rate;
        LinearLayout rateItem = (LinearLayout) drawerView.findViewById(missingId);
        if (rateItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_share;
        LinearLayout shareItem = (LinearLayout) drawerView.findViewById(missingId);
        if (shareItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.tv_name;
        TextView nameText = (TextView) drawerView.findViewById(missingId);
        if (nameText == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        // The casts here and below assume the layout's element types: the drawer view must be a
        // RelativeLayout and the root a DrawerLayout, otherwise a ClassCastException is thrown.
        RelativeLayout drawerRoot = (RelativeLayout) drawerView;
        c4_2 drawerBinding = new c4_2();
        drawerBinding.a = drawerRoot;
        drawerBinding.b = helpItem;
        drawerBinding.d = permissionItem;
        drawerBinding.e = policyItem;
        drawerBinding.f = rateItem;
        drawerBinding.g = shareItem;
        drawerBinding.c = nameText;
        DrawerLayout rootLayout = (DrawerLayout) root;

        missingId = R.id.home;
        View homeView = root.findViewById(missingId);
        if (homeView == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ivMore;
        ImageView moreButton = (ImageView) homeView.findViewById(missingId);
        if (moreButton == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_container;
        LinearLayoutCompat container = (LinearLayoutCompat) homeView.findViewById(missingId);
        if (container == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.mainAppBar;
        AppBarLayout appBar = (AppBarLayout) homeView.findViewById(missingId);
        if (appBar == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.mainRlContainer;
        RelativeLayout mainContainer = (RelativeLayout) homeView.findViewById(missingId);
        if (mainContainer == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        RelativeLayout homeRoot = (RelativeLayout) homeView;
        missingId = R.id.toolBar;
        Toolbar homeToolbar = (Toolbar) homeView.findViewById(missingId);
        if (homeToolbar == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        c4_2 homeBinding = new c4_2();
        homeBinding.a = homeRoot;
        homeBinding.b = moreButton;
        homeBinding.c = container;
        homeBinding.d = appBar;
        homeBinding.e = mainContainer;
        // homeRoot is stored in both a and f.
        homeBinding.f = homeRoot;
        homeBinding.g = homeToolbar;

        // The binding is built before setContentView, because binding.root supplies the content
        // view.
        binding = new MainBinding(rootLayout, drawerBinding, rootLayout, homeBinding, 8);
        String action = getIntent().getAction();
        // The status bar is coloured with top_bar_color, with the extra flag set to true.
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
        settings = AppConfig.getInstance();

        setContentView(binding.root);
        Toolbar toolbar = (Toolbar) binding.home.g;
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setTitle(R.string.app_name);
        // Any launching intent without an action skips both checks, because action is null.
        if (action != null && action.equals(StringUtils.decode("", ""))) {
            MainPageActivity.openedFromIntent = true;
        }
        if (action != null && action.equals(StringUtils.decode("", ""))) {
            MainPageActivity.openedFromIntent = true;
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                        R.string.open_navigation, R.string.close_navigation);
        // With the indicator disabled, the toggle shows no drawer icon on the toolbar. syncState
        // and the drawer listener still keep its state in step with the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
        binding.drawerLayout.addDrawerListener(toggle);

        ((LinearLayout) binding.navigation.f).setOnClickListener(this);

        ((LinearLayout) binding.navigation.e).setOnClickListener(this);

        ((LinearLayout) binding.navigation.b).setOnClickListener(this);

        ((LinearLayout) binding.navigation.g).setOnClickListener(this);

        ((LinearLayout) binding.navigation.d).setOnClickListener(this);
        ((ImageView) binding.home.b).setOnClickListener(this);

        mainFragment = new SettingsFragment();

        // The fragment is placed into ll_container under a tag, replacing anything already in that
        // container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_container, mainFragment, StringUtils.decode("", ""))
                .commit();

        // Starts a background thread running the b_2 runnable built with this activity and 23.
        Runnable call = new androidx.activity.b_2(this, 23);
        new Thread(call).start();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The listener is created here and kept in a field so unregisterUpdateListener can later
        // pass this same instance to unregisterListener.
        updateListener = new UpdateListener(this);
        // The update-info query runs asynchronously; UpdateSuccessListener with variant 1 receives
        // the result only if the task succeeds.
        appUpdateInfoTask.addOnSuccessListener(new UpdateSuccessListener(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {

        // Queries update info again on each resume, this time handing the result to
        // UpdateSuccessListener with variant 0; the null check skips it if the manager was never
        // created.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(this, 0));
        }

        super.onResume();
    }
}
