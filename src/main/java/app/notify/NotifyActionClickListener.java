/*
 * Click handler for the buttons of a notification card, where the action code passed at
 * construction picks the effect. Codes 2 and 3 send the PendingIntent at the adapter's cancel or
 * answer index, and any other code outside 0 to 3 sends action 0; all three then call
 * shrinkToPill. Code 0 calls shrinkToPill and, for a clearable notification, dismisses it through
 * the listener service. Code 1 adds the package to the saved app list, dismisses the notification
 * the same way and shows a toast.
 */
package app.notify;

import android.service.notification.NotificationListenerService;
import android.view.View;
import android.widget.Toast;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import app.core.AppApplication;
import app.core.NotificationBridgeService;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;

public final class NotifyActionClickListener implements View.OnClickListener {
    public final NotifyAdapter adapter;
    public final IsInfoBean info;
    public final int action;

    public NotifyActionClickListener(NotifyAdapter adapter, IsInfoBean info, int action) {
        this.action = action;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        IsInfoBean info = this.info;
        switch (action) {
            // The indexes come from the adapter, so a card can map its buttons to different action
            // slots. The get() calls sit outside the try, so an index past the list throws
            // IndexOutOfBoundsException uncaught.
            case 2: {
                if (
                    info.actions
                        .get(adapter.cancelActionIndex)
                        .actionIntent != null
                ) {
                    try {
                        info.actions
                            .get(adapter.cancelActionIndex)
                            .actionIntent.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((AppApplication) adapter.context).shrinkToPill();
                break;
            }

            case 3: {
                // agree sends the answer action: the other index from cancel's, as swapped apps need
                if (
                    info.actions
                        .get(adapter.answerActionIndex)
                        .actionIntent != null
                ) {
                    try {
                        info.actions
                            .get(adapter.answerActionIndex)
                            .actionIntent.send();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((AppApplication) adapter.context).shrinkToPill();
                break;
            }

            case 0: {
                ((AppApplication) adapter.context).shrinkToPill();
                if (info.isClear) {
                    // cancelNotification(key) asks the system to remove the notification with that
                    // key; errors from the call are caught and printed.
                    NotificationListenerService rootService = NotificationBridgeService.instance;
                    String key = info.key;
                    rootService.getClass();
                    try {
                        rootService.cancelNotification(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            // default is written before case 1, but Java still sends 1 to its own label, so
            // default covers only codes other than 0 to 3.
            default: {
                adapter.getClass();
                // a call card with one action: cancel sends that one action
                if (
                    info.actions
                            .get(0)
                            .actionIntent != null
                ) {
                    try {
                        info.actions
                                .get(0)
                                .actionIntent.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((AppApplication) adapter.context).shrinkToPill();
                break;
            }

            case 1: {
                // The list is loaded, extended with a bean holding only this package name, and
                // saved back whole through static AppConfig calls. The prefs getClass() calls only
                // throw when prefs is null.
                HeadsetBatteryHelper helper = adapter.prefsHolder;
                helper.prefs.getClass();
                AppListBean appList = AppConfig.loadAppList();
                AppDetailsBean detailsBean = new AppDetailsBean();
                detailsBean.pckName = info.pckName;
                appList.list.add(detailsBean);
                helper.prefs.getClass();
                AppConfig.saveAppList(appList);
                if (info.isClear) {
                    NotificationListenerService rootService = NotificationBridgeService.instance;
                    String key = info.key;
                    rootService.getClass();
                    try {
                        rootService.cancelNotification(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The toast uses the context held by the adapter and a long duration.
                Toast.makeText(adapter.context, R.string.notify_is_block, Toast.LENGTH_LONG).show();
                break;
            }

        }
    }
}
