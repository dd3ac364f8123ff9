// Stand-in for Pangle's region setting (not the app's app.device.DeviceUtils).
package device;

public final class DeviceUtils {
    public static int regionType;
}
