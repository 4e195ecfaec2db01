// Stand-in for the ironSource SDK, which no registry here serves: no network; ads are placeholders.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
