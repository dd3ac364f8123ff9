/*
 * Click handler for ContactPickerActivity chosen by mode: mode 0 closes the screen, and any other
 * mode passes the clicked view to host.increaseContacts.
 */
package pb;

import android.view.View;

import app.launch.ContactPickerActivity;

/**
 * 联系人界面点击事件监听器
 * 包含退出按钮和添加联系人两个场景
 */
public final class ContactsClickListener implements View.OnClickListener {
    public final ContactPickerActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（0:退出、其他:添加联系人）

    public ContactsClickListener(ContactPickerActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // 情况0：退出页面（关闭Activity）
                host.finish();
                break;
            default: // 其他情况：添加联系人
                // The clicked view is passed on unchanged, so increaseContacts receives the button
                // that was pressed.
                host.increaseContacts(view);
                break;
        }
    }
}
