// Stand-in for Unity Ads, which no registry here serves: no network; ads are placeholders.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
