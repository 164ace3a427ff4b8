/*
 * Maps a stored theme name to AppCompat's default night mode. Light and dark force that mode, and
 * any other value follows the system on Android Q and later, or battery saver on older releases.
 */
package org.pelbevik.khotbahjumat.utils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {
    public static final String LIGHT_MODE = "light";
    public static final String DARK_MODE = "dark";
    public static final String DEFAULT_MODE = "default";

    public static void applyTheme(String theme) {
        // Switching on a null string throws NullPointerException, so callers must pass a non-null
        // name.
        switch (theme) {
            case LIGHT_MODE:
                AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                if (BuildCompat.isAtLeastQ())
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                break;
        }
    }
}
