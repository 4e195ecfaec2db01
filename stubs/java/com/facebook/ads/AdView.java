// Stand-in for the Audience Network SDK, which no registry here serves: no network; ads are placeholders.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Only sets the text Ad at once; the SDK's AdView loads an ad over the network and reports to
     * a listener.
     */
    public void loadAd() {
        setText("Ad");
    }
}
