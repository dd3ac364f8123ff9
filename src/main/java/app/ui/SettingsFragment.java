/*
 * Settings screen that binds its layout by hand and offers a toggle that stores an enable flag and
 * passes it to HeadsetBatteryHelper.toggleService. Five rows each open a settings activity and log
 * an analytics event. The lifecycle order matters: onAttach stores the context, onCreateView
 * builds the binding, and onViewCreated reads system services, loads a native ad, starts a remote
 * config fetch and wires the listeners. onResume then relies on fields set in those steps. The
 * context is cast to MainPageActivity, so the fragment must be hosted by that activity.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.sdk.a0_2;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.AdLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import app.ads.AdEventListener;
import app.ads.AdManager;
import app.databinding.SettingFragmentBinding;
import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.launch.ApertureSetupActivity;
import app.launch.CallInSetupActivity;
import app.launch.IslandPositionActivity;
import app.launch.MainPageActivity;
import app.launch.PowerMenuActivity;
import app.launch.VisibilitySettingsActivity;

import app.widget.NativeAdContainer;

import app.util.StringUtils;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    public static final int initialMode = 0;
    /**
     * Assigned in onCreateView; onClick and onViewCreated read its fields and assume the view has
     * already been created.
     */
    public SettingFragmentBinding binding;
    public Context context;
    /**
     * Set in onViewCreated; onResume dereferences it, which works because onViewCreated always
     * precedes onResume in the fragment lifecycle.
     */
    public NotificationManager notificationManager;
    public AppConfig settingsStore;
    /**
     * Stays null if getInstance throws; the fetch below then throws a NullPointerException, which
     * its own try block catches and prints.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Keeps the host context, which onViewCreated uses for system services and casts to
     * MainPageActivity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Matches the clicked view by identity against the five rows registered in onViewCreated;
        // any other view falls through with no effect. Each branch starts its activity first, then
        // logs an event.
        if (view == binding.rlMenu) {
            startActivity(new Intent(getActivity(), PowerMenuActivity.class));
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
        } else if (view == binding.rlVisibility) {
            startActivity(new Intent(getActivity(), VisibilitySettingsActivity.class));
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
        } else if (view == binding.rlCusIsland) {
            startActivity(new Intent(getActivity(), ApertureSetupActivity.class));
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
        } else if (view == binding.rlComingCall) {
            startActivity(new Intent(getActivity(), CallInSetupActivity.class));
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
        } else if (view == binding.rlPositionContainer) {
            startActivity(new Intent(getActivity(), IslandPositionActivity.class));
            AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the root is returned detached for the
        // fragment manager to attach.
        View view = inflater.inflate(R.layout.is_setting_fragment, null, false);
        // Every child view is required; the id of the first missing one ends up in the exception
        int id = R.id.homeNative;
        NativeAdContainer nativeAdContainer = (NativeAdContainer) view.findViewById(id);
        if (nativeAdContainer != null) {
            id = R.id.iv_call;
            // Several of these views are only checked for presence and are not kept in the
            // binding.
            if ((ImageView) view.findViewById(id) != null) {
                id = R.id.iv_cus;
                if ((ImageView) view.findViewById(id) != null) {
                    id = R.id.ivEnable;
                    if ((ImageView) view.findViewById(id) != null) {
                        id = R.id.iv_island;
                        if ((RImageView) view.findViewById(id) != null) {
                            id = R.id.iv_location;
                            if ((ImageView) view.findViewById(id) != null) {
                                id = R.id.iv_menu;
                                if ((ImageView) view.findViewById(id) != null) {
                                    id = R.id.iv_visibility;
                                    if ((ImageView) view.findViewById(id) != null) {
                                        id = R.id.rl_coming_call;
                                        RConstraintLayout comingCallLayout = (RConstraintLayout) view.findViewById(id);
                                        if (comingCallLayout != null) {
                                            id = R.id.rl_cus_island;
                                            RConstraintLayout cusIslandLayout = (RConstraintLayout) view.findViewById(id);
                                            if (cusIslandLayout != null) {
                                                id = R.id.rl_enable_island;
                                                if ((ShapeRelativeLayout) view.findViewById(id) != null) {
                                                    id = R.id.rl_menu;
                                                    RConstraintLayout menuLayout = (RConstraintLayout) view.findViewById(id);
                                                    if (menuLayout != null) {
                                                        id = R.id.rlPositionContainer;
                                                        RConstraintLayout positionLayout = (RConstraintLayout) view.findViewById(id);
                                                        if (positionLayout != null) {
                                                            id = R.id.rl_visibility;
                                                            RConstraintLayout visibilityLayout = (RConstraintLayout) view.findViewById(id);
                                                            if (visibilityLayout != null) {
                                                                id = R.id.spl_container;
                                                                if ((ShapeRelativeLayout) view.findViewById(id) != null) {
                                                                    id = R.id.tbtn_enable_island;
                                                                    ToggleButton enableToggle = (ToggleButton) view.findViewById(id);
                                                                    if (enableToggle != null) {
                                                                        id = R.id.tv_enable_island;
                                                                        if ((TextView) view.findViewById(id) != null) {
                                                                            // Only eight of the checked views go into the
                                                                            // binding: the root, the ad container, the five
                                                                            // clickable rows and the toggle.
                                                                            this.binding = new SettingFragmentBinding((RelativeLayout) view, nativeAdContainer, comingCallLayout, cusIslandLayout,
                                                                                    menuLayout, positionLayout, visibilityLayout, enableToggle);
                                                                            return (RelativeLayout) view;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message ends with the full resource
        // name of that id, such as the one for tv_enable_island if that view is the first missing.
        throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        // The service is only switched on here, never off; this needs notifications enabled and
        // the stored flag, which reads as true when it was never saved.
        if (notificationManager.areNotificationsEnabled()) {
            settingsStore.getClass();
            if (AppConfig.store.decodeBool(AppConfig.keyIslandEnabled, true)) {
                HeadsetBatteryHelper.toggleService(getActivity(), true);
            }
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned object is cast to NotificationManager, so a service of any other type would
        // throw ClassCastException here.
        notificationManager = (NotificationManager) context.getSystemService(StringUtils.decode("", ""));
        settingsStore = AppConfig.getInstance();
        AdManager adManager = AdManager.getInstance(context);
        FragmentActivity activity = getActivity();
        IsAdUnited keyAdNative = IsAdUnited.HOME_NATIVE;
        NativeAdContainer nativeAdContainer = binding.homeNative;
        // The native ad is requested only while the click count is below 5: at 4 clicks an ad
        // loads with HOME_NATIVE's ad id, and at 5 or more nothing is requested.
        int clickCount = adManager.clickCount;
        boolean stopAd = clickCount >= 5;
        if (!stopAd) {
            AdLoader.Builder nativeAdBuilder;
            if (stopAd) {
                nativeAdBuilder = new AdLoader.Builder(activity, AdManager.logTag);
            } else {
                nativeAdBuilder = new AdLoader.Builder(activity, keyAdNative.getAdId());
            }
            // forNativeAd registers f_2, built on the ad container, as the callback for a loaded
            // ad, while AdEventListener receives the ad events for the same ad unit key.
            nativeAdBuilder.forNativeAd(new androidx.core.app.f_2(nativeAdContainer, 10));
            nativeAdBuilder.withAdListener(new AdEventListener(adManager, keyAdNative));
            // The request object is the manager's shared adRequest, not one built for this screen.
            nativeAdBuilder.build().loadAd(adManager.adRequest);
        }
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The fetch passes 3600 seconds, so config fetched less than an hour ago may be served
            // from cache. Because the listener is scoped to the activity, it is dropped when
            // MainPageActivity stops.
            remoteConfig.fetch(3600L).addOnCompleteListener((MainPageActivity) context, new androidx.core.app.f_2(this, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToggleButton toggleButton = binding.tbtnEnableIsland;
        settingsStore.getClass();
        // The stored state is set before the listener is attached, so restoring it does not fire
        // SwitchCheckListener and toggle the service again.
        toggleButton.setChecked(AppConfig.store.decodeBool(AppConfig.keyIslandEnabled, true));
        binding.tbtnEnableIsland.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));
        LocationManager locationManager = (LocationManager) context.getSystemService(StringUtils.decode("", ""));
        // All five rows route to this fragment's onClick, which tells them apart by view identity.
        binding.rlCusIsland.setOnClickListener(this);
        binding.rlComingCall.setOnClickListener(this);
        binding.rlMenu.setOnClickListener(this);
        binding.rlPositionContainer.setOnClickListener(this);
        binding.rlVisibility.setOnClickListener(this);
        // Queued on the toggle's message queue to run on the main thread about 100 ms later.
        binding.tbtnEnableIsland.postDelayed(new a0_2(1), 100);
        ((MainPageActivity) context).getClass();
    }
}
