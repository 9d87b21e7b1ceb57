// Stand-in for the old Android data binding runtime (package android.databinding), which is not
// served; written from what the generated bindings call.
package android.databinding;

/**
 * Holder of instance binding adapters. The app's adapters are all static, so the generated code
 * only passes a component around and never asks it for anything.
 */
public interface DataBindingComponent {
}
