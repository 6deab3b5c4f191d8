// Stand-in for the app-generated data-binding component interface (the data-binding runtime is not
// served by Maven Central). Every binding adapter of this app is static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
