package vip.cherkapp.tipsforexplorationlite;

/**
 * Holds the keys both SDKs are started with; each placeholder must be replaced with a real key.
 */
public class Constants {

//    Appodeal key
    public static final String APPODEAL_KEY = "YOUR_APPODEAL_APP_KEY";

//    Yandex metrica key
    public static final String YANDEX_KEY = "YOUR_YANDEX_METRICA_API_KEY";
}
