/*
 * Sets the app's default theme once per process start, then builds the Room database and the
 * bookmark repository that screens share; screens reach it by casting getApplication() to App.
 */
package org.pelbevik.khotbahjumat;

import android.app.Application;

import androidx.room.Room;

import org.pelbevik.khotbahjumat.database.AppDatabase;
import org.pelbevik.khotbahjumat.database.DataRepository;
import org.pelbevik.khotbahjumat.utils.ThemeHelper;

public class App extends Application {

    private DataRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeHelper.applyTheme(ThemeHelper.DEFAULT_MODE);
        repository = new DataRepository(
                Room.databaseBuilder(this, AppDatabase.class, "khotbahjumat.db").build());
    }

    public DataRepository getRepository() {
        return repository;
    }
}
