// Stand-in for the ad service's banner size, which can't be had here; BANNER is the size AdBanner asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
