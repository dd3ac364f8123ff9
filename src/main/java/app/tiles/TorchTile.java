/*
 * Picks the first camera that reports a flash unit and follows that camera's torch state through a
 * callback registered in the constructor.
 */
package app.tiles;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.device.HeadsetBatteryHelper;

// The flashlight: switched through the camera service, its state kept by the torch callback.
public final class TorchTile extends BaseTile {
    public boolean torchOn;
    public CameraManager cameraManager;
    public String cameraId;

    public TorchTile(Context context, HeadsetBatteryHelper helper) {
        super(context, helper);
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Without a camera service, cameraId stays null, no callback is registered, and torchOn
        // stays false.
        if (cameraManager == null) {
            return;
        }
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // This characteristic may be null; Boolean.TRUE.equals treats null as no flash.
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    break;
                }
            }
            // With a null handler the callback runs on the constructing thread's looper, and it
            // also reports the current state right after registration.
            cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String id, boolean enabled) {
                    // Updates from other cameras are ignored; if no flash camera was found,
                    // cameraId is null and every update is ignored.
                    if (id.equals(cameraId)) {
                        torchOn = enabled;
                    }
                }
            }, null);
        } catch (Exception e) {
            // A failure keeps whatever cameraId was found before it, and torchOn stays false.
            e.printStackTrace();
        }
    }
}
