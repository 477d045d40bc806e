/*
 * Stand-in for the A3L Messaging SDK's ADM helper (a downloaded AAR, on no registry). ADM is
 * available where the device's Amazon Device Messaging class loads.
 */
package com.amazon.A3L.messaging.ADM;

import android.content.Context;

public class ADMMessagingHelper {
    public boolean isADMAvailable(Context context) {
        try {
            Class.forName("com.amazon.device.messaging.ADM");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
