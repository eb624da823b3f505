// Stand-in for Google Play services' OssLicensesMenuActivity (com.google.android.gms.oss.licenses),
// not the OSS licences plugin: no licence list is generated for this build, so the activity shows
// a plain title. The app's manifest must declare it.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Open source licenses");
        setContentView(title);
    }
}
