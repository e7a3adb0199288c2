// Stand-in for the AdMob banner view: an ad service is not rebuilt here. It is an empty
// RelativeLayout that takes the banner's place in the layout and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    /**
     * Ad attributes in the layout are ignored here, while the AdMob banner reads them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for no ad: the stand-in has no ad service behind it. */
    public void loadAd(AdRequest request) {
    }
}
