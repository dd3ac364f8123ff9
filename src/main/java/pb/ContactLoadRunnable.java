/*
 * Loads phone contacts for ContactPickerActivity in two steps selected by mode. Mode 0 queries the
 * phone table of the contacts provider and keeps one entry per contact id. It marks the entries
 * whose number is already in AppConfig's saved list, appends them to host.contacts and then posts
 * a mode 1 instance with runOnUiThread. Mode 1 refreshes the adapter and hides the progress bar,
 * so the data is complete before the view is told to redraw.
 */
package pb;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import app.device.AppConfig;
import app.launch.ContactPickerActivity;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 联系人加载异步任务
 * 包含后台查询系统联系人数据库和前台刷新UI两个场景
 */
public final class ContactLoadRunnable implements Runnable {
    public final ContactPickerActivity host; // 宿主Activity实例
    public final int mode; // 模式（0:后台查询数据库、其他:前台刷新UI）

    public ContactLoadRunnable(ContactPickerActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: // 情况0：后台查询系统联系人数据库并加载到列表
                // 联系人列表
                var contactList = new ArrayList<ContactBean>();
                try {
                    // The projection, selection and sort order come from StringUtils.decode, and
                    // no selection arguments are passed. A null cursor or an empty one leaves the
                    // list empty, but the marking and the UI refresh below still run.
                    Cursor cursor = host.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", "")}, StringUtils.decode("", ""), null, StringUtils.decode("", ""));
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            // 去重用
                            var seenIds = new HashSet<String>();
                            while (cursor.moveToNext()) {
                                // A bad row is logged and skipped without ending the loop; one
                                // example is a contact id that Long.parseLong rejects.
                                try {
                                    String contactId = cursor.getString(cursor.getColumnIndex(StringUtils.decode("", "")));
                                    if (!seenIds.contains(contactId)) {
                                        String name = cursor.getString(cursor.getColumnIndex(StringUtils.decode("", "")));
                                        String number = cursor.getString(cursor.getColumnIndex(StringUtils.decode("", "")));
                                        // The contact id is appended to the Contacts content URI,
                                        // and one more decoded path segment is added to build the
                                        // entry's uri.
                                        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                                        Uri entryUri = Uri.withAppendedPath(contactUri, StringUtils.decode("", ""));
                                        var contact = new ContactBean();
                                        contact.uri = entryUri;
                                        contact.phoneNumber = number;
                                        contact.phoneName = name;
                                        contact.id = contactId;
                                        // 添加到联系人列表中
                                        contactList.add(contact);
                                        seenIds.add(contactId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 查出已保存的联系人，便于重新进入后选中处理
                PhoneContactList savedList = AppConfig.getPhoneNumberList();
                // 本地保存的联系人（按号码索引）
                var savedMap = new HashMap<String, ContactBean>();
                for (int i = 0; i < savedList.list.size(); i++) {
                    // If two saved entries share a number, the map keeps the later one. That does
                    // not matter here, because only the presence of the number is checked.
                    savedMap.put(savedList.list.get(i).phoneNumber, savedList.list.get(i));
                }
                // 标记已选中联系人（方便重新进入时UI显示）
                for (var contact : contactList) {
                    if (savedMap.get(contact.phoneNumber) != null) {
                        contact.isSelected = true;
                    }
                }
                // 将加载完成的联系人添加到总列表中
                host.contacts.addAll(contactList);
                // 刷新UI
                host.runOnUiThread(new ContactLoadRunnable(host, 1));
                break;
            default: // 其他情况：加载完成后刷新列表并隐藏加载指示器
                host.contactsAdapter.notifyDataSetChanged();
                host.findViewById(R.id.contacrs_pb).setVisibility(View.GONE);
                break;
        }
    }
}
