/*
 * Shows menu entries the user can mark, built from the parallel arrays in MenuResources. onCreate
 * checks the layout's required child views, builds the binding, creates one MenuBean per title,
 * flags those whose label matches a saved menu from AppConfig ignoring case, and attaches a
 * SelectControllersAdapter over menuItems. The confirm and abolish buttons get
 * SelectedMenusSaveListener instances holding this activity.
 */
package app.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;

import java.util.ArrayList;

import app.device.AppConfig;
import app.device.MenuResources;
import app.device.SpacingItemDecoration;
import pb.SelectedMenusSaveListener;
import app.notify.SelectControllersAdapter;
import app.util.StringUtils;

public class ControllerSelectActivity extends AppCompatActivity {
  public static final int DEFAULT_INDEX = 0x0;
  public AppConfig settings;
  public SelectControllersAdapter controllerAdapter;
  public ArrayList menuItems;
  public z_2 binding;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.is_activity_item_select, null, false);
    // Id of the view being looked up; reported if the layout lacks it
    int viewId = R.id.is_rv_controllers;
    RecyclerView controllerList = (RecyclerView) view.findViewById(viewId);
    // viewId always names the view being checked, so the exception after the chain can report
    // which one is missing.
    if (controllerList != null) {
      viewId = R.id.llContainer;
      LinearLayoutCompat container = (LinearLayoutCompat) view.findViewById(viewId);
      if (container != null) {
        viewId = R.id.rlButtonContainer;
        RelativeLayout buttonContainer = (RelativeLayout) view.findViewById(viewId);
        if (buttonContainer != null) {
          viewId = R.id.tvAbolish;
          TextView abolishView = (TextView) view.findViewById(viewId);
          if (abolishView != null) {
            viewId = R.id.tvConfirm;
            TextView confirmView = (TextView) view.findViewById(viewId);
            if (confirmView != null) {
              RelativeLayout root = (RelativeLayout) view;
              binding = new z_2(root, controllerList, container, buttonContainer, abolishView, confirmView);
              setContentView(root);
              settings = AppConfig.getInstance();
              menuItems = new ArrayList<>();
              // titles sets the count, so icons and startAnims must have at least as many elements
              // or the indexing throws.
              for (int i = 0; i < MenuResources.titles.length; i++) {
                MenuBean menu = new MenuBean();
                menu.isSelected = false;
                menu.icon = MenuResources.icons[i];
                menu.startAnim = MenuResources.startAnims[i];
                // title and label get the same localized string; label is what the saved-menu
                // match below compares.
                menu.title = getString(MenuResources.titles[i]);
                menu.label = getString(MenuResources.titles[i]);
                menuItems.add(menu);
              }
              binding.tvConfirm.setOnClickListener(new SelectedMenusSaveListener(this,0x0));
              binding.tvAbolish.setOnClickListener(new SelectedMenusSaveListener(this,0x1));

              // Mark the menus that are already saved as selected
              ListBean savedMenus = AppConfig.getSelectedMenus();
              // Every saved entry is compared with every menu item, so the cost is saved count
              // times menu count, and several menus sharing a label are all marked.
              for (int k = 0x0; k < savedMenus.list.size(); k++) {
                for (MenuBean menuBean : (ArrayList<MenuBean>) menuItems) {
                  if (menuBean.label.equalsIgnoreCase(savedMenus.list.get(k).label))
                    menuBean.isSelected = true;
                }
              }
              // The adapter is created after marking, so it starts from the restored selection.
              controllerAdapter = new SelectControllersAdapter(this, menuItems);
              ((RecyclerView) findViewById(R.id.is_rv_controllers)).addItemDecoration(new SpacingItemDecoration(this, R.dimen.margin, 0));
              ((RecyclerView) findViewById(R.id.is_rv_controllers)).setAdapter(controllerAdapter);
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message ends with the resource name of the
    // missing view.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
  }
}
