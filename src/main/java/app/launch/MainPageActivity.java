package app.launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gartatra.lntelli.lsland.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.e_2;

import app.notify.ButtonClickListener;
import app.device.AnalyticsTracker;
import app.device.AppConfig;

import module.ContextBridge;

import java.util.ArrayList;

import ui.MainBinding;

import pb.UpdateListener;
import pb.UpdateSuccessListener;

import util.StringUtils;

import snackbar.SnackbarBuilder;
import snackbar.SnackbarRecord;
import snackbar.SnackbarManager;
import snackbar.SnackbarCallback;

import appcontext.AppContextHolder;

import app.ui.SettingsFragment;

import display.DeviceUtils;

import provider.ServiceProvider;

import component.PlayCoreBuilder;

public class MainPageActivity extends AppCompatActivity implements View.OnClickListener {
    public static boolean openedFromIntent = false;
    public MainBinding binding;
    public e_2 appUpdateManager;
    public AppConfig helper;
    public SettingsFragment mainFragment;

    public UpdateListener updateListener;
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


    public final void showUpdateSnackbar() {
        int isStow = R.string.update_is_download;
        View v = (RelativeLayout) ((c4_2) binding.home).e;
        String text = getResources().getString(isStow);
        int[] colorRes = SnackbarBuilder.styleAttrs;
        ViewGroup parent = null;
        // walk up to a CoordinatorLayout or the content frame to host the snackbar
        while (true) {
            if (v instanceof CoordinatorLayout) {
                parent = (ViewGroup) v;
                break;
            } else if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    parent = (ViewGroup) v;
                    break;
                } else {
                    parent = (ViewGroup) v;
                }
            }

            if (v != null) {
                ViewParent vp = v.getParent();
                v = vp instanceof View ? (View) vp : null;
            }

            if (v == null) {
                break;
            }
        }

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(colorRes);
            int snackbarStyleAttr = a.getResourceId(0, -1);
            int snackbarLayoutStyleAttr =a.getResourceId(1, -1);
            a.recycle();
            SnackbarContentLayout contentView = (SnackbarContentLayout)inflater.inflate(snackbarStyleAttr == -1 || snackbarLayoutStyleAttr == -1 ? com.google.android.material.R.layout.design_layout_snackbar_include : com.google.android.material.R.layout.mtrl_layout_snackbar_include, parent, false);
            SnackbarBuilder builder = new SnackbarBuilder(context, parent, contentView, contentView);
            ((SnackbarContentLayout)builder.view.getChildAt(0)).getMessageView().setText(text);
            builder.duration = -2;
            int actionText = R.string.restart;
            View.OnClickListener listener = new ButtonClickListener(this, 8);
            CharSequence text1 = context.getText(actionText);
            Button button = ((SnackbarContentLayout)builder.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(text1)) {
                button.setVisibility(8);
                button.setOnClickListener((View.OnClickListener)null);
                builder.hasAction = false;
            } else {
                builder.hasAction = true;
                button.setVisibility(0);
                button.setText(text1);
                button.setOnClickListener(new androidx.appcompat.widget.c_2(4,builder, listener));
            }

            ((SnackbarContentLayout)builder.view.getChildAt(0)).getActionView().setTextColor(Color.BLACK);
            SnackbarManager manager = SnackbarManager.getInstance();
            int count = builder.duration;
            int targetDuration;
            if (count == -2) {
                targetDuration = -2;
            } else {
                int totalDuration;
                if (Build.VERSION.SDK_INT >= 29) {
                    int flags = 3;
                    if (builder.hasAction) {
                        flags |= 4;
                    }

                    totalDuration = builder.accessibilityManager.getRecommendedTimeoutMillis(count, flags);
                } else {
                    if (builder.hasAction && builder.accessibilityManager.isTouchExplorationEnabled()) {
                        totalDuration = -2;
                    } else {
                        totalDuration = count;
                    }
                }

                targetDuration = totalDuration;
            }

            int duration = targetDuration;
            SnackbarCallback callback = builder.managerCallback;
            synchronized(manager.lock) {
                if (manager.isCurrent(callback)) {
                    SnackbarRecord record = manager.currentSnackbar;
                    record.duration = duration;
                    manager.handler.removeCallbacksAndMessages(record);
                    manager.scheduleTimeout(manager.currentSnackbar);
                } else {
                    if (manager.nextSnackbar == null || callback == null || manager.nextSnackbar.callback.get() != callback) {
                        manager.nextSnackbar = new SnackbarRecord(duration, callback);
                    } else {
                        manager.nextSnackbar.duration = duration;
                    }

                    if (manager.currentSnackbar == null || !manager.cancel(manager.currentSnackbar, 4)) {
                        manager.currentSnackbar = null;
                        manager.showNext();
                    }
                }
            }
            unregisterUpdateListener();
        }
    }


    public final void unregisterUpdateListener() {
        e_2 manager = appUpdateManager;
        if (manager != null) {
            UpdateListener listener = updateListener;
            if (listener != null) {
                synchronized (manager) {
                    com.google.android.play.core.appupdate.c_2 registry = manager.b;
                    synchronized (registry) {
                        registry.a.e("unregisterListener");
                        registry.d.remove(listener);
                        registry.a();
                    }
                }
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        unregisterUpdateListener();
    }

    @Override
    public final void onBackPressed() {
        if (((DrawerLayout) binding.drawerLayout).n()) {
            ((DrawerLayout) binding.drawerLayout).c();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_help) {
            if (((DrawerLayout) binding.drawerLayout).n()) {
                ((DrawerLayout) binding.drawerLayout).c();
            }
            startActivity(new Intent(this, InstructionsActivity.class));
        } else if (v.getId() == R.id.ll_permission) {
            if (((DrawerLayout) binding.drawerLayout).n()) {
                ((DrawerLayout) binding.drawerLayout).c();
            }
            startActivity(new Intent(this, AuthorizationActivity.class));
        } else if (v.getId() == R.id.ll_policy) {
            startActivity(new Intent(this, PolicyActivity.class));

        } else if (v.getId() == R.id.ll_rate) {
            if (((DrawerLayout) binding.drawerLayout).n()) {
                ((DrawerLayout) binding.drawerLayout).c();
            }
            AnalyticsTracker.getInstance().logEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
            try {
                startActivity(new Intent(StringUtils.decode(
                        "",
                        ""), Uri.parse(StringUtils.decode(
                        "",
                        ""))));
            } catch (Exception e) {
                return;
            }

        } else if (v.getId() == R.id.ll_share) {
            if (((DrawerLayout) binding.drawerLayout).n()) {
                ((DrawerLayout) binding.drawerLayout).c();
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(StringUtils.decode("", ""));
            String textKey = StringUtils.decode("", "");
            String shareText;
            try {
                shareText = AppContextHolder.getContext().getString(R.string.share_app);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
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
                chooserTitle = AppContextHolder.getContext().getString(R.string.share_app);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                chooserTitle = String.valueOf(R.string.share_app);
            }
            Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, R.string.unable_to_share, Toast.LENGTH_LONG).show();
            }

        } else if (v.getId() == R.id.ivMore) {
            ((DrawerLayout) binding.drawerLayout).r(GravityCompat.END);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.is_activity_main_page, null, false);
        int missingId = R.id.drawer;
        View drawerView = com.bumptech.glide.c_2.w(missingId, root);
        if (drawerView == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_help;
        LinearLayout helpItem = (LinearLayout) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (helpItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_permission;
        LinearLayout permissionItem = (LinearLayout) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (permissionItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_policy;
        LinearLayout policyItem = (LinearLayout) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (policyItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_rate;
        LinearLayout rateItem = (LinearLayout) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (rateItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_share;
        LinearLayout shareItem = (LinearLayout) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (shareItem == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.tv_name;
        TextView nameText = (TextView) com.bumptech.glide.c_2.w(missingId, drawerView);
        if (nameText == null) {
            String resourceName = drawerView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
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
        View homeView = com.bumptech.glide.c_2.w(missingId, root);
        if (homeView == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ivMore;
        ImageView moreButton = (ImageView) com.bumptech.glide.c_2.w(missingId, homeView);
        if (moreButton == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.ll_container;
        LinearLayoutCompat container = (LinearLayoutCompat) com.bumptech.glide.c_2.w(missingId, homeView);
        if (container == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.mainAppBar;
        AppBarLayout appBar = (AppBarLayout) com.bumptech.glide.c_2.w(missingId, homeView);
        if (appBar == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        missingId = R.id.mainRlContainer;
        RelativeLayout mainContainer = (RelativeLayout) com.bumptech.glide.c_2.w(missingId, homeView);
        if (mainContainer == null) {
            String resourceName = homeView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        RelativeLayout homeRoot = (RelativeLayout) homeView;
        missingId = R.id.toolBar;
        Toolbar homeToolbar = (Toolbar) com.bumptech.glide.c_2.w(missingId, homeView);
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
        homeBinding.f = homeRoot;
        homeBinding.g = homeToolbar;

        binding = new MainBinding(rootLayout, drawerBinding, rootLayout, homeBinding, 8);
        String action = getIntent().getAction();
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
        helper = AppConfig.getInstance();

        setContentView((DrawerLayout) binding.root);
        Toolbar toolbar = (Toolbar) ((c4_2) binding.home).g;
        k(toolbar);
        h().V(R.string.app_name);
        if (action != null && action.equals(StringUtils.decode("", ""))) {
            MainPageActivity.openedFromIntent = true;
        }
        if (action != null && action.equals(StringUtils.decode("", ""))) {
            MainPageActivity.openedFromIntent = true;
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
        androidx.appcompat.app.f_2 toggle =
                new androidx.appcompat.app.f_2(this, (DrawerLayout) binding.drawerLayout, toolbar,
                        R.string.open_navigation, R.string.close_navigation);
        if (toggle.e) {
            Drawable homeIndicator = toggle.d;
            boolean warned = toggle.h;
            androidx.appcompat.app.c_2 delegate = toggle.a;
            if (!warned && !delegate.e()) {
                toggle.h = true;
            }
            delegate.k(homeIndicator, 0);
            toggle.e = false;
        }
        // sync the toggle with the drawer's current open state
        DrawerLayout toggleDrawer = toggle.b;
        if (toggleDrawer.n()) {
            toggle.a(1.0F);
        } else {
            toggle.a(0.0F);
        }
        if (toggle.e) {
            int contentDescription = toggleDrawer.n() ? toggle.g : toggle.f;
            Drawable slider = toggle.c;
            boolean warned = toggle.h;
            androidx.appcompat.app.c_2 delegate = toggle.a;
            if (!warned && !delegate.e()) {
                toggle.h = true;
            }
            delegate.k(slider, contentDescription);
        }
        DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
        if (drawerLayout.v == null) {
            drawerLayout.v = new ArrayList<>();
        }
        drawerLayout.v.add(toggle);

        ((LinearLayout) ((c4_2) binding.navigation).f).setOnClickListener(this);

        ((LinearLayout) ((c4_2) binding.navigation).e).setOnClickListener(this);

        ((LinearLayout) ((c4_2) binding.navigation).b).setOnClickListener(this);

        ((LinearLayout) ((c4_2) binding.navigation).g).setOnClickListener(this);

        ((LinearLayout) ((c4_2) binding.navigation).d).setOnClickListener(this);
        ((ImageView) ((c4_2) binding.home).b).setOnClickListener(this);

        mainFragment = new SettingsFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_container, mainFragment, StringUtils.decode("", ""))
                .commit();

        Runnable call = new androidx.activity.b_2(this, 23);
        new Thread(call).start();
        Context applicationContext = getApplicationContext();
        c4_2 updateComponent;
        // create the shared app update component once
        synchronized (com.google.android.play.core.appupdate.b_2.class) {
            if (com.google.android.play.core.appupdate.b_2.a == null) {
                PlayCoreBuilder componentBuilder = new PlayCoreBuilder((Object) null);
                Context appContext = applicationContext.getApplicationContext();
                Context context = appContext != null ? appContext : applicationContext;
                componentBuilder.contextBridge = new ContextBridge(context);
                com.google.android.play.core.appupdate.b_2.a = componentBuilder.build();
            }
            updateComponent = com.google.android.play.core.appupdate.b_2.a;
        }
        appUpdateManager = (e_2) ((ServiceProvider) updateComponent.g).get();
        Task appUpdateInfoTask = appUpdateManager.a();
        updateListener = new UpdateListener(this);
        appUpdateInfoTask.addOnSuccessListener(new UpdateSuccessListener(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {

        if (appUpdateManager != null) {
            appUpdateManager.a().addOnSuccessListener(new UpdateSuccessListener(this, 0));
        }

        super.onResume();
    }
}
