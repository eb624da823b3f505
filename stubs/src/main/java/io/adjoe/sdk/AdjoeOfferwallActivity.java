// Part of the adjoe stand-in (not the adjoe SDK): the offerwall, a plain activity with no offers
// that tells the offerwall listener when it opens and closes. The app's manifest must declare it
// for the offerwall to open.
package io.adjoe.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdjoeOfferwallActivity extends Activity {
    private static final String TYPE = "OFFERWALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Offerwall");
        setContentView(text);
        if (Adjoe.offerwallListener != null) {
            Adjoe.offerwallListener.onOfferwallOpened(TYPE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Adjoe.offerwallListener != null) {
            Adjoe.offerwallListener.onOfferwallClosed(TYPE);
        }
    }
}
