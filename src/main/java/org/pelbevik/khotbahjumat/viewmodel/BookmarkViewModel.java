/*
 * Exposes the repository's bookmark list to the UI through a MediatorLiveData that starts at null
 * and forwards each new list the repository emits.
 */
package org.pelbevik.khotbahjumat.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import org.pelbevik.khotbahjumat.App;
import org.pelbevik.khotbahjumat.database.DataRepository;
import org.pelbevik.khotbahjumat.database.SinglePost;

public class BookmarkViewModel extends AndroidViewModel {
    private final DataRepository dataRepository;
    private final MediatorLiveData<List<SinglePost>> bookmarks;

    public BookmarkViewModel(Application application) {
        super(application);
        bookmarks = new MediatorLiveData<>();
        bookmarks.setValue(null);

        // The application must be the App class, otherwise this cast throws ClassCastException.
        dataRepository = ((App) application).getRepository();
        bookmarks.addSource(dataRepository.getBookmarks(), bookmarks::setValue);

    }

    public LiveData<List<SinglePost>> getBookmarks() {
        return bookmarks;
    }
}
