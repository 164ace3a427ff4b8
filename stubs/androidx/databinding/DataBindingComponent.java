// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry reachable here serves. The app declares no binding adapters of its own that need an
// instance, so the component is an empty marker, as the generated one would be.
package androidx.databinding;

public interface DataBindingComponent {
}
