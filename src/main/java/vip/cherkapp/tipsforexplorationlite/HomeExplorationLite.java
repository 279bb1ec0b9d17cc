/*
 * Shows a splash layout for five seconds while the Appodeal SDK is initialized and asked to cache
 * ads. It then shows an ad and swaps in a home layout whose five buttons each open one of five
 * page activities. All layout switching and button wiring run inside the delayed task on the
 * Handler field. onDestroy clears that Handler so the task cannot run after the activity is gone.
 */
package vip.cherkapp.tipsforexplorationlite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;

public class HomeExplorationLite extends AppCompatActivity {

    // Kept so that onDestroy can cancel the splash task of a screen that is left or rotated early.
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Autocaching is switched off for value 131 before cache is called, so loading for that
        // value comes only from this explicit request.
        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(this, Constants.APPODEAL_KEY, 131);
        Appodeal.setAutoCache(131, false);
        Appodeal.cache(this, 131);

        handler.postDelayed(new Runnable() {
            public void run() {

                // Value 128 is shown only when isLoaded reports it ready; otherwise value 3 is
                // shown instead.
                if (Appodeal.isLoaded(128)) {
                    Appodeal.show(HomeExplorationLite.this, 128);
                } else {
                    Appodeal.show(HomeExplorationLite.this, 3);
                }

                // The buttons exist only in the home layout, so they must be looked up after this
                // call; before it, findViewById searches the splash layout and finds none.
                setContentView(R.layout.activity_home);

                Button button1 = findViewById(R.id.button1);
                Button button2 = findViewById(R.id.button2);
                Button button3 = findViewById(R.id.button3);
                Button button4 = findViewById(R.id.button4);
                Button button5 = findViewById(R.id.button5);

                // One listener serves all five buttons, mapping button1 to button5 by view id onto
                // pages 1 to 5.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    Intent intent;
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.button1:
                                intent = new Intent(HomeExplorationLite.this, PageExplorationLite1.class);
                                break;
                            case R.id.button2:
                                intent = new Intent(HomeExplorationLite.this, PageExplorationLite2.class);
                                break;
                            case R.id.button3:
                                intent = new Intent(HomeExplorationLite.this, PageExplorationLite3.class);
                                break;
                            case R.id.button4:
                                intent = new Intent(HomeExplorationLite.this, PageExplorationLite4.class);
                                break;
                            case R.id.button5:
                                intent = new Intent(HomeExplorationLite.this, PageExplorationLite5.class);
                                break;
                        }
                        startActivity(intent);
                    }
                };

                button1.setOnClickListener(onClickListener);
                button2.setOnClickListener(onClickListener);
                button3.setOnClickListener(onClickListener);
                button4.setOnClickListener(onClickListener);
                button5.setOnClickListener(onClickListener);
            }
        }, 5000L);
        //the splash screen stays for 5 seconds after launching the app before the home layout is shown
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this Handler, the five second
        // splash task included.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
