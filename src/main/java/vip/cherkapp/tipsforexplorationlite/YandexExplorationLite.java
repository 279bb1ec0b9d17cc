/*
 * As an Application subclass, its onCreate activates Yandex Metrica with the shared key and then
 * turns on automatic tracking of activities.
 */
package vip.cherkapp.tipsforexplorationlite;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class YandexExplorationLite extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetrica.activate(getApplicationContext(), Constants.YANDEX_KEY);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
