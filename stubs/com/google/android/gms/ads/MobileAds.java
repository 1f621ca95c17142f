// Stand-in for the ad SDK's MobileAds, which is not served: initialize starts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
