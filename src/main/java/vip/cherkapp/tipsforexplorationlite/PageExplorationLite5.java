/*
 * Shows the fifth page layout; on creation it initializes Appodeal with the shared key and
 * manually caches value 131. On Back it shows value 128 if isLoaded is true, and value 3
 * otherwise.
 */
package vip.cherkapp.tipsforexplorationlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class PageExplorationLite5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(this, Constants.APPODEAL_KEY, 131);
        Appodeal.setAutoCache(131, false);
        Appodeal.cache(this, 131);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Appodeal.isLoaded(128)) {
            Appodeal.show(this, 128);
        } else {
            Appodeal.show(this, 3);
        }
    }
}
