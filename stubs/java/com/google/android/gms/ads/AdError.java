// Stand-in for Google Mobile Ads, which no registry here serves: no network; ads are placeholders.
package com.google.android.gms.ads;

public class AdError {
}
