// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which no
// registry reachable here serves: only the setter that the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Setting the same text again would move the cursor and redraw for nothing.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
