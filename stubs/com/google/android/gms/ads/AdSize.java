// Stand-in for the ad service's banner size, which can't be had here; g is the size AdBanner asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}
