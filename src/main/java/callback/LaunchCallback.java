/*
 * One-method hook that lets the choice code run the launch without knowing which class performs
 * it.
 */
package callback;

// What a confirm or cancel choice runs (pb.NotificationServiceLauncher).
public interface LaunchCallback {
    void launchNotificationService();
}
