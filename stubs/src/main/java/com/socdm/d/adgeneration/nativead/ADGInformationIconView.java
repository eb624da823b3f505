// Stand-in for AdGeneration's ADGInformationIconView (com.socdm.d.adgeneration.nativead): the
// small "i" mark shown beside a native ad.
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ADGInformationIconView extends TextView {
    public ADGInformationIconView(Context context, ADGNativeAd nativeAd) {
        super(context);
        setText("i");
        setGravity(Gravity.CENTER);
        setTextColor(Color.rgb(0x33, 0x33, 0x33));
        setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }
}
