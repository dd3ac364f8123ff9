/*
 * Lets the user pick phone contacts and saves the picks. onCreate inflates the layout, checks each
 * required child view, builds the binding, attaches a ContactAdapter over the shared contacts
 * list, shows the progress bar and starts a background thread running ContactLoadRunnable with
 * this activity. increaseContacts collects the selected beans from contacts, serializes them to
 * JSON with Gson, stores the string under AppConfig.CONTACTS_KEY, posts that key on an event
 * channel and closes the activity.
 */
package app.launch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.json.UriTypeAdapter;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import app.binding.ContactPickerBinding;
import app.device.AppConfig;
import app.device.SpacingItemDecoration;
import pb.ContactLoadRunnable;
import pb.ContactsClickListener;
import app.notify.ContactAdapter;
import app.util.StringUtils;

public class ContactPickerActivity extends AppCompatActivity {
  public static final int DEFAULT_INDEX = 0x0;
  public final ArrayList contacts = new ArrayList<>();
  public ContactAdapter contactsAdapter;
  public ContactPickerBinding binding;
  public AppConfig settings;

  /**
   * Builds a fresh PhoneContactList holding only beans with isSelected set; with none selected the
   * stored JSON carries an empty list.
   */
  public void increaseContacts(View view) {
    PhoneContactList phoneContactList = new PhoneContactList();
    phoneContactList.list = new ArrayList<>();
    for (ContactBean contact : (ArrayList<ContactBean>) contacts) {
      if (contact.isSelected) phoneContactList.list.add(contact);
    }
    // Registers UriTypeAdapter so Gson writes any android.net.Uri value it meets in the beans
    // through that adapter.
    Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter()).create();
    String json = gson.toJson(phoneContactList);
    // The JSON is stored before the event is posted, so a receiver that reads CONTACTS_KEY on the
    // event already finds the new value.
    AppConfig.store.encode(AppConfig.CONTACTS_KEY, json);
    LiveEventBus.get(StringUtils.decode("", ""), String.class).post(AppConfig.CONTACTS_KEY);
    finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.is_activity_increase_contacts, null, false);
    // Id of the view being looked up; reported if the layout lacks it
    int viewId = R.id.contacrs_pb;
    ProgressBar progressBar = (ProgressBar) view.findViewById(viewId);
    // Each lookup first updates viewId, so when a check fails viewId identifies the missing view
    // used in the exception at the end.
    if (progressBar != null) {
      viewId = R.id.et_contacts_find;
      EditText searchField = (EditText) view.findViewById(viewId);
      if (searchField != null) {
        viewId = R.id.llContainer;
        LinearLayoutCompat container = (LinearLayoutCompat) view.findViewById(viewId);
        if (container != null) {
          viewId = R.id.rlButtonContainer;
          RelativeLayout buttonContainer = (RelativeLayout) view.findViewById(viewId);
          if (buttonContainer != null) {
            viewId = R.id.rv_contacts_data;
            RecyclerView contactList = (RecyclerView) view.findViewById(viewId);
            if (contactList != null) {
              viewId = R.id.tvCancel;
              TextView cancelView = (TextView) view.findViewById(viewId);
              if (cancelView != null) {
                viewId = R.id.tvDone;
                TextView doneView = (TextView) view.findViewById(viewId);
                if (doneView != null) {
                  // The root is cast to RelativeLayout, so the layout's top element must be one.
                  binding = new ContactPickerBinding((RelativeLayout) view, progressBar, searchField, container,
                      buttonContainer, contactList, cancelView, doneView);
                  setContentView(binding.getRoot());
                  settings = AppConfig.getInstance();
                  binding.recyclerView.setHasFixedSize(true);
                  binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                  binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.margin, 1));
                  contactsAdapter = new ContactAdapter();
                  // Both adapter fields refer to this same list object, so the beans the adapter
                  // shows are the ones increaseContacts later scans.
                  contactsAdapter.filteredContacts = contacts;
                  contactsAdapter.contacts = contacts;
                  binding.recyclerView.setAdapter(contactsAdapter);
                  // Visible while the loader thread fills the contacts list.
                  binding.progressBar.setVisibility(View.VISIBLE);
                  // Contacts are loaded off the main thread
                  Thread thread = new Thread(new ContactLoadRunnable(this, 0x0));
                  thread.start();
                  // Both buttons share one listener class and differ only in the integer passed
                  // along with this activity.
                  binding.cancelButton.setOnClickListener(new ContactsClickListener(this, 0x0));
                  binding.doneButton.setOnClickListener(new ContactsClickListener(this, 1));
                  binding.searchInput.addTextChangedListener(new t2_2(this, 0x5));
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message ends with the resource name of viewId,
    // e.g. the name for R.id.tvDone when only that view is absent.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
  }
}
