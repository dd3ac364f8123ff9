// Stand-in for an unidentified library insets-event type named by app.listener.ViewCallback.
package event;

public class InsetsEvent {
}
