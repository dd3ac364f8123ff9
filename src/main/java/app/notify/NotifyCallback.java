/*
 * Declares two callbacks: a plain refresh and an action on an IsInfoBean with an int.
 */
package app.notify;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

public interface NotifyCallback {
    void refresh();

    void onItemAction(IsInfoBean isInfoBean, int i);
}
