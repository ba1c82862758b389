// Stand-in: play-services-ads 19.0.1, the newest served here, has no nativead.NativeAd. The app
// only declares fields of this type and never uses them, so the class is empty.
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
