/*
 * Starts the app under Robolectric as Android would and prints what it shows: either the launcher
 * activity and each in-app activity it leads to, or one of two services after a simulated
 * connection. startLauncher and startService drive the component, and both pass each root view to
 * show. show lays the view out if needed, prints its visible tree through print and idName, and
 * saves a drawing. A failure while starting is printed by stopped, and the run still shows
 * whatever is on screen.
 */
package com.gartatra.lntelli.lsland;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command, not a test of the suite: starts the app as Android would and prints what
 * is on screen. -Dstart=launcher (default) | accessibility | listener.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    // Any value other than launcher or accessibility takes the notification listener path, whether
    // it is listener or a misspelling.
    String mode = System.getProperty("start", "launcher");
    Context context = org.robolectric.RuntimeEnvironment.getApplication();
    if (mode.equals("launcher")) {
      startLauncher(context);
    } else {
      startService(context, mode.equals("accessibility") ? "app.core.AppApplication" : "app.core.NotificationBridgeService");
    }
  }

  /**
   * Prints the throwable and its frames up to and including the first frame outside the platform,
   * JDK and Robolectric packages, so the trace ends where app code ran; with no such frame the
   * whole trace prints, and causes never print.
   */
  private static void stopped(Throwable t) {
    System.out.println("STOPPED: " + t);
    for (StackTraceElement e : t.getStackTrace()) {
      System.out.println("    at " + e);
      // The prefix android also matches androidx, so AndroidX frames are passed over like the
      // platform's.
      if (!e.getClassName().startsWith("android") && !e.getClassName().startsWith("java")
          && !e.getClassName().startsWith("org.robolectric") && !e.getClassName().startsWith("jdk")
          && !e.getClassName().startsWith("sun") && !e.getClassName().startsWith("com.android")) {
        break;
      }
    }
  }

  private void startLauncher(Context context) throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
    Activity activity = null;
    while (intent != null) {
      // Only the first intent lacks a component, so info is read only on the first pass; every
      // later intent has passed the check below.
      String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
      System.out.println("START " + name);
      org.robolectric.android.controller.ActivityController<? extends Activity> controller =
          Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
      // Taken before setup, so an activity whose setup throws is still the one shown after the
      // break.
      activity = controller.get();
      try {
        // setup runs create, start, postCreate, resume and visible; idling the main looper then
        // runs posted work, so starts made from handlers are recorded too.
        controller.setup();
        ShadowLooper.idleMainLooper();
      } catch (Throwable t) {
        stopped(t);
        break;
      }
      // Takes and removes the oldest recorded start, so each start is followed at most once.
      intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
      // An implicit intent or one for another package ends the chain: splash, then main, then a
      // browser VIEW intent prints STARTED for the last one and shows main.
      if (intent != null && (intent.getComponent() == null
          || !intent.getComponent().getPackageName().equals(context.getPackageName()))) {
        System.out.println("STARTED (outside the app) " + intent);
        intent = null;
      }
    }
    show(activity.getWindow().getDecorView());
  }

  private void startService(Context context, String name) throws Exception {
    System.out.println("BIND " + name);
    try {
      bind(context, name);
    } catch (Throwable t) {
      // Method.invoke wraps what the connect or post callback throws in InvocationTargetException,
      // so the cause is printed to reach the app's frames; errors from creating the service arrive
      // unwrapped.
      stopped(t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t);
    }
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    // mViews is a private field of a hidden platform class; if it is absent, NoSuchFieldException
    // ends the run instead of printing windows.
    java.lang.reflect.Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    java.util.List<?> roots = (java.util.List<?>) views.get(global.getMethod("getInstance").invoke(null));
    if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
      System.out.println("TOAST \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
    }
    System.out.println(roots.size() + " window(s) shown");
    for (Object root : roots) {
      show((View) root);
    }
  }

  private void bind(Context context, String name) throws Exception {
    Service service = Robolectric.setupService(Class.forName(name).asSubclass(Service.class));
    String connect = name.endsWith("AppApplication") ? "onServiceConnected" : "onListenerConnected";
    Method m = findMethod(service.getClass(), connect);
    m.setAccessible(true);
    m.invoke(service);
    ShadowLooper.idleMainLooper();
    if (!name.endsWith("AppApplication")) {
      Notification n = new Notification.Builder(context, "start").setSmallIcon(android.R.drawable.sym_def_app_icon)
          .setContentTitle("Hello").setContentText("A message").build();
      StatusBarNotification sbn = new StatusBarNotification(context.getPackageName(), context.getPackageName(), 1, null,
          Process.myUid(), Process.myPid(), n, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
      // getMethod sees public methods, inherited ones included, so the platform's
      // onNotificationPosted runs when the service does not override it.
      Method posted = service.getClass().getMethod("onNotificationPosted", StatusBarNotification.class);
      posted.invoke(service, sbn);
      ShadowLooper.idleMainLooper();
      System.out.println("POSTED " + sbn.getKey());
    }
  }

  /**
   * Searches c and then each superclass, private and protected methods included, so the nearest
   * override wins; overloads with parameters are skipped, and NoSuchMethodException follows once
   * Object has been searched.
   */
  private static Method findMethod(Class<?> c, String name) throws NoSuchMethodException {
    for (; c != null; c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.getName().equals(name) && m.getParameterCount() == 0) {
          return m;
        }
      }
    }
    throw new NoSuchMethodException(name);
  }

  /**
   * A root never laid out reports 0 by 0, so it is measured and laid out at exactly 1080 by 1920
   * before printing and drawing.
   */
  private void show(View root) throws Exception {
    int w = root.getWidth() > 0 ? root.getWidth() : 1080;
    int h = root.getHeight() > 0 ? root.getHeight() : 1920;
    if (root.getWidth() == 0) {
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
    }
    print(root, 0);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Relative to the working directory and rewritten by each call, so with several window roots
    // only the last one's image remains.
    File out = new File("target/screen.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("PNG " + out.getAbsolutePath());
  }

  private void print(View v, int depth) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = v.getId() != View.NO_ID && v.getId() > 0 ? idName(v) : "";
    // Buttons and edit fields are TextViews too; a TextView with id title at depth 2 prints as
    // four spaces, android.widget.TextView #title "Hello".
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println("  ".repeat(depth) + v.getClass().getName() + (id.isEmpty() ? "" : " #" + id) + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        print(g.getChildAt(i), depth + 1);
      }
    }
  }

  /**
   * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an id with no
   * resource entry, such as one from View.generateViewId, and then the bare number is printed.
   */
  private static String idName(View v) {
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return String.valueOf(v.getId());
    }
  }
}
