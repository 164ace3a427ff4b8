// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry reachable here serves: the app's generated mapper extends this to pick the binding
// class for a layout id.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
