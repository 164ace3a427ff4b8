// Stand-in for Play Services' open-source licence screen
// (com.google.android.gms:play-services-oss-licenses), which no registry reachable here serves:
// a plain screen that opens and names the libraries, titled by the manifest's label.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("AndroidX, Material Components, Room, Paging and Glide: Apache License 2.0.");
        setContentView(text);
    }
}
