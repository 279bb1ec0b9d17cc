/*
 * Drives the app's activities under Robolectric and checks them through what the stubbed SDKs log
 * to ShadowLog: AppMetrica's "activate" and "resumed" lines, and Appodeal's "show N" line for each
 * ad it shows. Each test builds an activity with start and, for the home screen, calls passSplash
 * to run the delayed switch from the splash to the menu. The stub's ad cache is static, so a test
 * that needs a known cache state first shows the types to clear them.
 */
package vip.cherkapp.tipsforexplorationlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExplorationLiteTest {

    /**
     * BUTTONS, TITLES and PAGES are parallel by index: BUTTONS[i] on the home menu opens
     * PAGES.get(i), and that page shows TITLES[i].
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
    private static final int[] TITLES = {R.string.page1, R.string.page2, R.string.page3, R.string.page4, R.string.page5};
    private static final List<Class<? extends Activity>> PAGES = List.of(PageExplorationLite1.class,
            PageExplorationLite2.class, PageExplorationLite3.class, PageExplorationLite4.class, PageExplorationLite5.class);

    private static Activity start(Class<? extends Activity> activity) {
        // setup() runs the whole launch through onResume, so the analytics resume callback has
        // already logged by the time this returns.
        return Robolectric.buildActivity(activity).setup().get();
    }

    private static void passSplash() {
        // Advances the paused main looper's clock by five seconds, running every task posted with
        // a delay up to then, such as the splash's switch to the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    // What the activity shows: the one view its layout set.
    private static TextView shown(Activity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String lastAd() {
        // Returns the newest "Appodeal" message, for example "show 128", or null when nothing has
        // been logged under that tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Appodeal");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void appStartActivatesAnalyticsAndTracksTheLauncher() {
        start(HomeExplorationLite.class);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YandexMetrica");
        // Activation must be the first analytics line and the launcher's resume the last, so
        // activation happens before HomeExplorationLite resumes.
        assertEquals("activate", logs.get(0).msg);
        assertEquals("resumed HomeExplorationLite", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void splashShowsTheNameAndCachesBothAds() {
        // Ads cached by an earlier test's activity are shown first, so only this launch caches.
        Appodeal.show(null, 128);
        Appodeal.show(null, 3);
        Activity home = start(HomeExplorationLite.class);
        assertEquals(home.getString(R.string.app_name), shown(home).getText().toString());
        // 131 is 128 + 3, so this holds only if both ad types were cached.
        assertTrue(Appodeal.isLoaded(131));
        // The splash layout is still in place, so the menu buttons do not exist yet.
        assertNull(home.findViewById(R.id.button1));
        // Caching logs nothing; only show does, so no ad line means none was shown during the
        // splash.
        assertNull(lastAd());
    }

    @Test
    public void afterTheSplashTheAdAndTheHomeMenuAreShown() {
        Activity home = start(HomeExplorationLite.class);
        passSplash();
        assertEquals("show 128", lastAd());
        for (int button : BUTTONS) {
            assertNotNull(home.findViewById(button));
        }
    }

    @Test
    public void aSplashLeftByRotationShowsNoSecondAd() {
        // recreate() destroys and rebuilds the home activity while the splash is still pending.
        Robolectric.buildActivity(HomeExplorationLite.class).setup().recreate();
        passSplash();
        // Exactly one ad line across both instances, not one per instance.
        assertEquals(1, ShadowLog.getLogsForTag("Appodeal").size());
    }

    @Test
    public void eachHomeButtonOpensItsOwnPage() {
        Activity home = start(HomeExplorationLite.class);
        passSplash();
        for (int i = 0; i < 5; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            assertEquals(PAGES.get(i).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachPageShowsItsTitleAndBackShowsTheAd() {
        for (int i = 0; i < 5; i++) {
            Activity page = start(PAGES.get(i));
            assertEquals(page.getString(TITLES[i]), shown(page).getText().toString());
            page.onBackPressed();
            assertTrue(page.isFinishing());
            assertEquals("show 128", lastAd());
        }
    }

    @Test
    public void withoutTheCachedAdTheOtherTypeIsShown() {
        Activity home = start(HomeExplorationLite.class);
        // Showing 128 now clears that type from the cache, so when the splash ends only type 3 is
        // left and the app shows it instead.
        Appodeal.show(home, 128);
        passSplash();
        assertEquals("show 3", lastAd());

        for (Class<? extends Activity> type : PAGES) {
            Activity page = start(type);
            Appodeal.show(page, 128);
            page.onBackPressed();
            assertEquals("show 3", lastAd());
        }
    }
}
