/*
 * Stand-in for the androidx data-binding runtime, which Maven Central does not serve.
 * The component the generated bindings pass around; this project declares no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
